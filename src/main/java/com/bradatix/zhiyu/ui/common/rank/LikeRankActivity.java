/*
 * Shows a paged list from Api.unfetchedGift for a mall_id from the launch bundle, with thin
 * divider lines between rows. Refresh and the first autoRefresh set page to 1 and load more raises
 * it; both go through getData. The callback builds the adapter on the first non-empty list and
 * hands it the bundle's user_id. After that it replaces the rows on page 1 and appends on later
 * pages. Row taps go to the user's own profile, or, when the stored gender is 0, log an event and
 * open the other user's info screen.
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
import com.zenviren.network.response.bean.UnfetchedGiftBean;
import com.zenviren.network.share.Share;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.adapter.UnfetchGiftAdapter;
import com.bradatix.zhiyu.base.BaseActivity;
import com.bradatix.zhiyu.ui.common.showmain.ShowMainActivity2;
import com.bradatix.zhiyu.ui.girlmodule.girlseeboy.GirlSeeBoyInfoActivity;
import com.bradatix.zhiyu.widget.recyclerviewdecoration.RecyclerViewItemDecoration;

import javax.inject.Inject;

/**
 * 未领取
 */
public class LikeRankActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rec_rank)
    RecyclerView rec_rank;
    @BindView(R.id.smartrefresh)
    SmartRefreshLayout smartrefresh;

    /**
     * Built lazily on the first non-empty list and kept afterward, so the user_id and click
     * handler are set only once.
     */
    private UnfetchGiftAdapter adapter;

    private String mall_id;
    /**
     * Only given to the adapter; the request itself sends mall_id and page.
     */
    private String user_id;
    private int page = 1;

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
        tv_title.setText("未领取榜");
        rec_rank.setLayoutManager(new LinearLayoutManager(this.mContext, RecyclerView.VERTICAL, false));
        // The same pixel size is used to inset both ends of each divider line.
        int paddingV = getResources().getDimensionPixelSize(R.dimen.x24);
        rec_rank.addItemDecoration(new RecyclerViewItemDecoration.Builder(mContext).
                paddingStart(paddingV). //设置分隔线开始绘制的位置,与间隙的上部
                paddingEnd(paddingV). //设置分隔线结束绘制的位置，与间隙底部的位置
                thickness(2). //设置间隙的厚度
                color(getResources().getColor(R.color.EBEBEB)). //设置间隔的颜色
                create());
        mall_id = getBundle().getString("mall_id");
        user_id = getBundle().getString("user_id");

        // Refresh sets page to 1 so the callback clears or replaces the rows, and turns load more
        // back on.
        smartrefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getData();
                smartrefresh.setEnableLoadMore(true);
            }
        });
        smartrefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is raised before the request, so successive load mores ask for pages 2,
                // 3 and so on.
                ++page;
                getData();
            }
        });
        smartrefresh.autoRefresh();
    }

    private void getData() {
        // subscription is overwritten on each call, so it refers only to the latest request.
        subscription = acApi.unfetchedGift(mall_id,page, new HttpOnNextListener<UnfetchedGiftBean>() {
            @Override
            public void onNext(UnfetchedGiftBean unfetchedGiftBean) {
                // Both indicators are finished first, whether or not the list has content.
                smartrefresh.finishRefresh(true);
                smartrefresh.finishLoadMore(true);
                // A null or empty list on a later page leaves the existing rows and the load more
                // state as they are.
                if(unfetchedGiftBean.getList()!=null&&unfetchedGiftBean.getList().size()>0){
                    // The first non-empty list goes straight into the new adapter, so nothing
                    // needs clearing on that path.
                    if(adapter == null){
                        adapter = new UnfetchGiftAdapter(mContext, unfetchedGiftBean.getList(), R.layout.item_unfetch_gift);
                        // The bundle's user_id is set before the adapter is attached to the list.
                        adapter.setUser_id(user_id);
                        adapter.setItemClick(data -> {
                            // A match with the signed-in uid opens the user's own profile.
                            // Otherwise only gender 0 opens the info screen, and any other gender
                            // ignores the tap.
                            if(Share.get().getUserUid().equals(data.getUser_id()+"")){
                                Bundle b1 = new Bundle();
                                b1.putString("user_id", data.getUser_id()+"");
                                startActivity(ShowMainActivity2.class, b1);
                            }else {

                                //去骚扰男用户数据
                                if (Share.get().getUserGender() == 0) {
                                    //去骚扰埋点
                                    statBehavior(acApi, "p-girlmall", "v-fetch-gift", "click", null);
                                    // All values go in as strings, built with +"", for the info
                                    // screen's bundle.
                                    Bundle b = new Bundle();
                                    b.putString("user_id", data.getUser_id()+"");
                                    b.putString("user_name", data.getNickname()+"");
                                    b.putString("user_avatar", data.getAvatar()+"");
                                    b.putString("mall_id", mall_id);
                                    startActivity(GirlSeeBoyInfoActivity.class, b);
                                }
                            }
                        });
                        rec_rank.setAdapter(adapter);
                    }else {
                        // A non-empty page 1 replaces the old rows.
                        if(page == 1){
                            adapter.clear();
                        }
                        adapter.addAll(unfetchedGiftBean.getList());
                    }
                }else if(page == 1 && adapter != null){
                    adapter.clear();
                }
            }
        });
    }
}
