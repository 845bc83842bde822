/*
 * Shows a paged list of partner entries with an invite total, loading pages from the injected Api
 * into a RecyclerView inside a pull-to-refresh layout. acApi and the bound view fields must be set
 * before initViewsAndEvents runs, because it wires the adapter and listeners and then fires the
 * first request. Refresh and load-more both go through getPartnerList, which fills mDataList and
 * uses page as a cursor: page 1 replaces the rows, later pages append them, and an empty reply
 * marks the end.
 */
package com.bradatix.zhiyu.ui.common.invitingfriends;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.zenviren.network.net.Api;
import com.zenviren.network.net.HttpOnNextListener2;
import com.zenviren.network.response.data.PartnerData;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.adapter.MyRewardAdapter;
import com.bradatix.zhiyu.base.BaseActivity;
import com.bradatix.zhiyu.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MyRewardFragment extends BaseFragment {

    @BindView(R.id.rec_data)
    RecyclerView rec_data;
    @BindView(R.id.smartrefresh)
    SmartRefreshLayout smartrefresh;
    @BindView(R.id.tv_count)
    TextView tv_count;
    /**
     * Changed in place only and never reassigned, so the list handed to MyRewardAdapter stays the
     * one being filled.
     */
    private List<PartnerData.ListBean> mDataList = new ArrayList<>();
    private MyRewardAdapter mAdapter;
    public View mEmptyLayout;
    private TextView mEmptyText;
    /**
     * Starts at 1, so the first request at startup sends 1. A refresh sets it back to 1.
     */
    private int page = 1;
    @Inject
    Api acApi;

    @Override
    protected void initDagger() {
        ((BaseActivity) mContext).activityComponent().inject(this);
    }


    @Override
    protected void initViewsAndEvents(View rootView) {
        // Inflated with no parent and kept here until a reply leaves the list empty.
        mEmptyLayout = View.inflate(mContext, R.layout.view_main_follow_empty, null);
        mEmptyText = (TextView) mEmptyLayout.findViewById(R.id.tv_empty);
        mAdapter = new MyRewardAdapter(mDataList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        rec_data.setLayoutManager(layoutManager);
        rec_data.setAdapter(mAdapter);
        smartrefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Going back to page 1 and clearing the no-more flag lets load-more work again
                // after an earlier reply marked the end.
                page = 1;
                smartrefresh.setNoMoreData(false);
                getPartnerList();
            }
        });
        smartrefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getPartnerList();
            }
        });
        getPartnerList();
    }

    private void getPartnerList() {
        subscription = acApi.getPartnerList(page, 1, new HttpOnNextListener2<PartnerData>() {
            @Override
            public void onNext(PartnerData data) {
                // Both indicators are stopped whichever one started the request.
                smartrefresh.finishLoadMore();
                smartrefresh.finishRefresh();
                // Old rows are dropped inside the reply rather than before the request, so the
                // list stays visible until new data arrives.
                if (page == 1) {
                    mDataList.clear();
                }
                // A null reply, a null list and an empty list all count as the end: load-more is
                // disabled and page stays the same.
                if (data == null || data.getList() == null || data.getList().isEmpty()) {
                    smartrefresh.setNoMoreData(true);
                } else {
                    mDataList.addAll(data.getList());
                    // page moves on only after a non-empty reply; for example, once pages 1 and 2
                    // have loaded, page is 3 for the next load-more.
                    page++;
                    mAdapter.notifyDataSetChanged();
                    tv_count.setText("邀请总人数："+data.getRec_num()+"人");
                }
                // Covers a first page that comes back empty, which leaves no rows after the clear
                // above.
                if (mDataList.isEmpty()) {
                    mAdapter.setEmptyView(mEmptyLayout);
                    mEmptyText.setText("亲，你还没有邀请人哦");
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
    }


    @Override
    protected int getContentViewId() {
        return R.layout.fragment_my_reward;
    }

}
