/*
 * Lists invited users in pages of 20, with pull-to-refresh and load-more. A refresh resets page to
 * 1 and reloads; load-more increments page first, and getData then appends. getData's callback
 * reads page to decide whether to clear the rows and, on the first page, whether to show the empty
 * image. On failure it steps page back so the same page is asked for next time. autoRefresh at
 * start-up sends the first load through the refresh path.
 */
package com.bradatix.zhiyu.ui.common.invitingfriends;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.zenviren.network.net.Api;
import com.zenviren.network.net.BaseResponse;
import com.zenviren.network.net.HttpOnNextListener2;
import com.zenviren.network.response.data.InvitUserData;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.adapter.InviteListAdapter;
import com.bradatix.zhiyu.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class InviteListActivity extends BaseActivity {

    @Inject
    Api acApi;

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rec_invitel_list)
    RecyclerView rec_invitel_list;
    @BindView(R.id.smartrefresh)
    SmartRefreshLayout smartrefresh;
    @BindView(R.id.iv_invite_null)
    ImageView iv_invite_null;

    /**
     * Every row loaded so far; after each successful page it is handed in full to replaceAll.
     */
    private List<InvitUserData> dataList;
    private InviteListAdapter mAdapter;

    /**
     * page is 1-based; page_num is the page size sent with each request.
     */
    private int page = 1, page_num = 20;


    @Override
    protected int getContentViewId() {
        return R.layout.activity_invite_list;
    }

    @Override
    protected void injectDagger() {
        activityComponent().inject(this);
    }

    @Override
    protected void initViewsAndEvents() {
        eventClick(iv_back).subscribe(o -> close());
        tv_title.setText("已邀请好友");
        rec_invitel_list.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        dataList = new ArrayList<>();
        mAdapter = new InviteListAdapter(mContext, dataList, R.layout.item_rec_invite_list);
        rec_invitel_list.setAdapter(mAdapter);

        smartrefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Back to the first page; the callback will then clear the earlier rows.
                page = 1;
                getData();
                // Turns load-more back on after an empty later page switched it off; this runs as
                // soon as the request is sent, before its answer arrives.
                smartrefresh.setEnableLoadMore(true);
            }
        });
        smartrefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page advances before the request, and onFail or onError steps it back.
                page++;
                getData();
            }
        });
        // Fires onRefresh as if the user had pulled, so the first load takes the same path as a
        // refresh.
        smartrefresh.autoRefresh();
    }

    private void getData() {

        subscription = acApi.inviteUsers(page, page_num, new HttpOnNextListener2<List<InvitUserData>>() {
            @Override
            public void onNext(List<InvitUserData> data) {
                // Only the first page chooses between the empty image and the list: a null or
                // empty answer hides the refresh layout and shows iv_invite_null.
                if (page == 1) {
                    dataList.clear();
                    if (data == null || data.size() == 0) {
                        iv_invite_null.setVisibility(View.VISIBLE);
                        smartrefresh.setVisibility(View.GONE);
                    } else {
                        iv_invite_null.setVisibility(View.GONE);
                        smartrefresh.setVisibility(View.VISIBLE);
                    }
                }
                // Both finish calls are made because the callback does not track whether a refresh
                // or a load-more started the request.
                smartrefresh.finishRefresh(true);
                smartrefresh.finishLoadMore(true);
                // An empty page after the first marks the end of the data, so load-more stays off
                // until the next refresh; an empty first page only leaves the list cleared.
                if (data != null && data.size() > 0) {
                    dataList.addAll(data);
                } else {
                    if (page != 1) {
                        smartrefresh.setEnableLoadMore(false);
                    }
                }
                // Gets the accumulated rows: after pages 1 and 2 of 20 each it holds 40.
                mAdapter.replaceAll(dataList);
            }

            @Override
            public void onFail(BaseResponse baseResponse) {
                // Undoes the advance from onLoadMore so a retry asks for the same page: a failed
                // page 3 leaves page at 2, and the next load-more requests 3 again; page 1 stays
                // at 1.
                if (page > 1) {
                    page--;
                }
                smartrefresh.finishRefresh(true);
                smartrefresh.finishLoadMore(true);
            }

            @Override
            public void onError(Throwable e) {
                // The same rollback applies to an exception as to a failed response.
                if (page > 1) {
                    page--;
                }
                smartrefresh.finishRefresh(true);
                smartrefresh.finishLoadMore(true);
            }
        });

    }
}
