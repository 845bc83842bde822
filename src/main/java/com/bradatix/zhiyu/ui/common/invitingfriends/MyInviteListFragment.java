/*
 * Shows a paged list of partners from acApi.getPartnerList in a RecyclerView, with pull-to-refresh
 * and load-more driven by a SmartRefreshLayout. The first display, refresh and load-more all go
 * through getPartnerList, which requests the current page. Its response handler either appends
 * rows and advances page or marks the end of the data. It shows an empty view when nothing has
 * been loaded.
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
import com.bradatix.zhiyu.adapter.MyInviteAdapter;
import com.bradatix.zhiyu.base.BaseActivity;
import com.bradatix.zhiyu.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MyInviteListFragment extends BaseFragment {

    @BindView(R.id.rec_data)
    RecyclerView rec_data;
    @BindView(R.id.smartrefresh)
    SmartRefreshLayout smartrefresh;
    @Inject
    Api acApi;
    @BindView(R.id.tv_count)
    TextView tv_count;
    /**
     * Shared with MyInviteAdapter. After each change the adapter is told to redraw rather than
     * given a new list.
     */
    private List<PartnerData.ListBean> mDataList = new ArrayList<>();

    private MyInviteAdapter mAdapter;
    /**
     * Next page to request: it starts at 1, pull-to-refresh sets it back to 1, and each non-empty
     * response raises it by one.
     */
    private int page = 1;
    private TextView mEmptyText;
    //设置空视图
    public View mEmptyLayout;


    @Override
    protected void initDagger() {
        ((BaseActivity) mContext).activityComponent().inject(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_my_reward;
    }

    @Override
    protected void initViewsAndEvents(View view) {
        // Inflated without a parent. It reaches the screen only through setEmptyView, once a
        // response leaves the list empty.
        mEmptyLayout = View.inflate(mContext, R.layout.view_main_follow_empty, null);
        mEmptyText = (TextView) mEmptyLayout.findViewById(R.id.tv_empty);

        mAdapter = new MyInviteAdapter(mDataList);

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        rec_data.setLayoutManager(layoutManager);
        rec_data.setAdapter(mAdapter);

        smartrefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting page restarts from the first page and makes the next response clear
                // the old rows. Lifting noMoreData lets load-more work again.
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
        subscription = acApi.getPartnerList(page, 0, new HttpOnNextListener2<PartnerData>() {
            @Override
            public void onNext(PartnerData partnerListData) {
                // Both finish calls run whichever gesture started the request, so neither
                // indicator is left spinning.
                smartrefresh.finishLoadMore();
                smartrefresh.finishRefresh();
                // Clearing waits for the response, so the old rows stay visible while a refresh is
                // in flight.
                if (page == 1) {
                    mDataList.clear();
                }
                // A null body, a null list or an empty list ends paging without moving page. For
                // example, after pages 1 and 2 return rows, page is 3. An empty page 3 then leaves
                // it at 3 and turns load-more off.
                if (partnerListData == null || partnerListData.getList() == null || partnerListData.getList().isEmpty()) {
                    smartrefresh.setNoMoreData(true);
                } else {
                    mDataList.addAll(partnerListData.getList());
                    page++;
                    mAdapter.notifyDataSetChanged();
                    // The count text changes only on non-empty responses.
                    tv_count.setText("邀请总人数：" + partnerListData.getRec_num() + "人");
                }
                // This is checked after either branch, so an empty first page shows the empty view
                // with its message.
                if (mDataList.isEmpty()) {
                    mAdapter.setEmptyView(mEmptyLayout);
                    mEmptyText.setText("亲，你还没有邀请人哦");
                    mAdapter.notifyDataSetChanged();
                }

            }

        });
    }
}
