/*
 * Shows a paged list of RankGiftData rows for one mall_id taken from the launch bundle, loaded
 * through Api.getRankGift. Pull to refresh, the first autoRefresh and every onResume set page to
 * 1, while load more moves it forward; all of them end in getData. Its callback clears the rows on
 * page 1, appends otherwise, and turns load more off when a page comes back empty. The adapter is
 * built on the first non-empty response and reused after that. Tapping a row opens the profile
 * screen for the signed-in user's own row, or, when the stored gender is 0, logs an event and
 * opens the other user's info screen.
 */
package com.bradatix.zhiyu.ui.common.rank;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.zenviren.network.net.Api;
import com.zenviren.network.net.HttpOnNextListener;
import com.zenviren.network.response.data.RankGiftData;
import com.zenviren.network.share.Share;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.adapter.RankOldGiftAdapter;
import com.bradatix.zhiyu.base.BaseActivity;
import com.bradatix.zhiyu.ui.common.showmain.ShowMainActivity2;
import com.bradatix.zhiyu.ui.girlmodule.girlseeboy.GirlSeeBoyInfoActivity;

import java.util.List;

import javax.inject.Inject;

/**
 * 礼物榜
 */
public class GiftRankActivity extends BaseActivity {


    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rec_rank)
    RecyclerView rec_rank;
    @BindView(R.id.smartrefresh)
    SmartRefreshLayout smartrefresh;

    /**
     * Read once from the launch bundle. It is sent with every rank request and passed on to the
     * info screen a row tap opens.
     */
    private String mall_id;
    /**
     * One-based page number of the next request. getData reads it both to build the request and,
     * in the callback, to decide whether to clear the rows.
     */
    private int page = 1;
    /**
     * Stays null until the first non-empty response. After that the same instance gets every later
     * page, so the click handler is attached only once.
     */
    private RankOldGiftAdapter oldAdapter;

    @Inject
    Api acApi;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_gift_rank;
    }

    @Override
    protected void injectDagger() {
        activityComponent().inject(this);
    }

    @Override
    protected void initViewsAndEvents() {
        eventClick(iv_back).subscribe(o -> close());
        tv_title.setText("礼物榜");

        // A vertical list that is not reversed, so rank order runs top to bottom.
        rec_rank.setLayoutManager(new LinearLayoutManager(this.mContext, RecyclerView.VERTICAL, false));
        mall_id = getBundle().getString("mall_id");

        // The listeners are registered before autoRefresh, so the refresh it starts reaches
        // getData through onRefresh.
        smartrefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getData();
                // Load more is turned back on because an earlier empty page may have switched it
                // off.
                smartrefresh.setEnableLoadMore(true);
            }
        });
        smartrefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is raised before the request, so a first load more after a refresh asks
                // for page 2, the next for page 3.
                ++page;
                getData();
            }
        });
        smartrefresh.autoRefresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, including the first one, in addition to the autoRefresh. page
        // goes back to 1 here, so the list is reloaded from the first page.
        page = 1;
        getData();
        smartrefresh.setEnableLoadMore(true);
    }

    private void getData() {
        // subscription is overwritten on each call, so it only ever refers to the latest request.
        subscription = acApi.getRankGift(mall_id, page, new HttpOnNextListener<List<RankGiftData>>() {
            @Override
            public void onNext(List<RankGiftData> list) {
                // The rows are cleared before the list is checked, so an empty page 1 leaves the
                // screen with no rows.
                if(page == 1){
                    if( oldAdapter != null) {
                        oldAdapter.clear();
                    }
                }

                // Both indicators are finished whichever gesture started the request, so neither
                // keeps spinning.
                smartrefresh.finishRefresh(true);
                smartrefresh.finishLoadMore(true);
                // A null or empty list means there are no more pages. For example, if page 3 is
                // empty, load more goes off until a refresh or resume turns it back on.
                if(list!=null&&list.size()>0) {
                    if (oldAdapter == null) {
                        oldAdapter = new RankOldGiftAdapter(mContext, list, R.layout.item_rank_gift_rec);
                        oldAdapter.setItemClick(data -> {
                            // The stored uid string is compared with the row's user id turned to
                            // text. A uid of "1024" and a user_id of 1024 match, and the user's
                            // own profile opens. When the ids differ and the gender is not 0, the
                            // tap does nothing.
                            if(Share.get().getUserUid().equals(data.getUser_id()+"")){
                                Bundle b1 = new Bundle();
                                b1.putString("user_id", data.getUser_id()+"");
                                startActivity(ShowMainActivity2.class, b1);
                            }else {
                                //去骚扰男用户数据
                                if (Share.get().getUserGender() == 0) {
                                    //去骚扰埋点
                                    statBehavior(acApi, "p-girlmall", "v-fetch-gift", "click", null);
                                    // Each value gets +"" to turn it into text, which is what the
                                    // info screen reads from its bundle.
                                    Bundle b = new Bundle();
                                    b.putString("user_id", data.getUser_id()+"");
                                    b.putString("user_name", data.getNickname()+"");
                                    b.putString("user_avatar", data.getAvatar()+"");
                                    b.putString("mall_id", mall_id);
                                    startActivity(GirlSeeBoyInfoActivity.class, b);
                                }
                            }
                        });
                        rec_rank.setAdapter(oldAdapter);
                    } else {
                        // Rows for later pages are appended below the ones already shown.
                        oldAdapter.addAll(list);
                    }
                }else {
                    smartrefresh.setEnableLoadMore(false);
                }
            }
        });
    }
}
