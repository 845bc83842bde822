/*
 * Shows a gift-rank list in a three-column grid with pull-to-refresh and paging, plus a bar with
 * the current user's own rank. The arguments supply a rank string and an int type. A non-empty
 * rank string selects getStartRank, otherwise getNewStartRank is used, and both hand their result
 * to setData. On page 1 setData moves the second entry to the front and replaces the list; on
 * later pages it appends. The span lookup puts the first three entries side by side and each later
 * entry on its own row.
 */
package com.bradatix.zhiyu.ui.blockfragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.zenviren.network.net.Api;
import com.zenviren.network.net.HttpOnNextListener;
import com.zenviren.network.response.bean.GiftRankBean;
import com.zenviren.network.share.Share;
import com.zenviren.superAdapter.recycler.SuperAdapter;
import com.zenviren.widget.CircleImageView;
import com.zenviren.widget.RoundLinearLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.adapter.StartRankAdapter;
import com.bradatix.zhiyu.base.BaseActivity;
import com.bradatix.zhiyu.base.BaseFragment;
import com.bradatix.zhiyu.ui.common.showmain.ShowMainActivity2;
import com.bradatix.zhiyu.util.GlideUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 明星榜
 */

public class StartRankFragment extends BaseFragment {

    @BindView(R.id.rec_data)
    RecyclerView rec_data;
    @BindView(R.id.smartrefresh)
    SmartRefreshLayout smartrefresh;
    /**
     * Argument keys written by newInstance and read back in initViewsAndEvents.
     */
    public static final String TYPE = "type";
    public static final String ARGUMENT = "argument";
    /**
     * Rank string from ARGUMENT; when null or empty, getData switches to getNewStartRank.
     */
    private String rankType;

    /**
     * type is sent with both rank calls; page is 1-based, reset to 1 by refresh and incremented by
     * load-more.
     */
    private int type, page = 1;
    @Inject
    Api fgApi;
    private StartRankAdapter startRankAdapter;

    public static StartRankFragment newInstance(String argument, int type) {
        Bundle args = new Bundle();
        args.putString(ARGUMENT, argument);
        args.putInt(TYPE, type);
        StartRankFragment rankFragment = new StartRankFragment();
        rankFragment.setArguments(args);
        return rankFragment;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_start_rank;
    }

    @Override
    protected void initDagger() {
        ((BaseActivity) mContext).activityComponent().inject(this);
    }

    /**
     * Own-rank bar; setData hides it on an empty first page or when the reported rank is below 1.
     */
    @BindView(R.id.rll)
    RoundLinearLayout rll;//我的排名
    @BindView(R.id.civ_my_icon)
    CircleImageView civ_my_icon;
    @BindView(R.id.tv_my_rank)
    TextView tv_my_rank;

    @Override
    protected void initViewsAndEvents(View contentView) {
        // Without arguments rankType stays null and type 0, so getData calls getNewStartRank with
        // "0".
        Bundle arguments = getArguments();
        if (arguments != null) {
            rankType = arguments.getString(ARGUMENT);
            type = arguments.getInt(TYPE);
        }

        smartrefresh.autoRefresh();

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
                page++;

                getData();
            }
        });

        GridLayoutManager manager = new GridLayoutManager(mContext,3);
        // Spans out of 3 columns: a single entry fills the row, otherwise positions 0 to 2 take
        // one column each and the rest a full row. For example, with 5 entries, 0, 1 and 2 share
        // the first row, and 3 and 4 get a row each.
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Reads the adapter's current size on each layout pass, so the rule follows
                // replaceAll and addAll.
                int size = startRankAdapter.getAllData().size();
                if(size == 1){
                     return 3;
                }else if(position<3){
                     return 1;
                }else {
                    return 3;
                }
            }
        });
        rec_data.setLayoutManager(manager);
        startRankAdapter = new StartRankAdapter(mContext, new ArrayList<>());
        rec_data.setAdapter(startRankAdapter);
        startRankAdapter.setOnItemClickListener(new SuperAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int viewType, int position) {
                Bundle bundle = new Bundle();
                // The id comes from the adapter's data at the clicked position and is turned into
                // a string for the "user_id" extra.
                bundle.putString("user_id", ((GiftRankBean.ListBean) startRankAdapter.getAllData().get(position)).getUser_id()+"");
                startActivity(ShowMainActivity2.class, bundle);
            }
        });
    }

    private void getData() {
        if (!TextUtils.isEmpty(rankType)) {
            // The returned handle is stored in the inherited subscription field, overwriting the
            // previous one.
            subscription = fgApi.getStartRank(rankType, page, type, new HttpOnNextListener<GiftRankBean>() {
                @Override
                public void onNext(GiftRankBean giftRankBean) {
                    setData(giftRankBean);
                }
            });
        } else { //新明星榜
            // Here type is sent as a string and rankType is not sent.
            subscription = fgApi.getNewStartRank(type+"", page, new HttpOnNextListener<GiftRankBean>() {
                @Override
                public void onNext(GiftRankBean giftRankBean) {
                    setData(giftRankBean);
                }
            });
        }
    }

    private void setData(GiftRankBean giftRankBean) {
        // Ends both the refresh and the load-more indicators, whichever one started the request.
        smartrefresh.finishRefresh(true);
        smartrefresh.finishLoadMore(true);
        // An empty first page clears the list and hides the own-rank bar. An empty later page
        // disables load-more.
        if(giftRankBean.getList().size() ==0){
            if(page == 1){
                startRankAdapter.replaceAll(new ArrayList<GiftRankBean.ListBean>());
                rll.setVisibility(View.GONE);
            }else {
                smartrefresh.setEnableLoadMore(false);
            }
            return;
        }
        if(page == 1){
            List<GiftRankBean.ListBean> list = giftRankBean.getList();
            // Moves the second entry to the front of the response list in place, so A, B, C
            // becomes B, A, C; replaceAll then receives this same reordered list. With a single
            // entry nothing moves.
            if(list.size()>1) {
                list.add(0, list.remove(1));
            }
            startRankAdapter.replaceAll(giftRankBean.getList());
            // A rank below 1 hides the bar; otherwise it shows the stored user avatar and white
            // HTML text built from myInfo.
            if(giftRankBean.getMy_info().getRank()<1){
                rll.setVisibility(View.GONE);
            }else {
                GiftRankBean.MyInfoBean myInfo = giftRankBean.getMy_info();
                rll.setVisibility(View.VISIBLE);
                GlideUtils.setUrlImage(mContext,Share.get().getUserAvatar(),civ_my_icon);
                String myS = "<font color='#ffffff'>我的排名：第</font>"+"<font color='#ffffff'>"+myInfo.getRank()+"</font>"+"<font color='#ffffff'>名，收获</font>"+"<font color='#ffffff'>"+myInfo.getRank()+"</font>"+"<font color='#ffffff'>甜币</font>";
                tv_my_rank.setText(Html.fromHtml(myS));
            }

        }else {
            // Later pages are appended as they arrive; the front swap applies only to page 1.
            startRankAdapter.addAll(giftRankBean.getList());
        }
    }

}
