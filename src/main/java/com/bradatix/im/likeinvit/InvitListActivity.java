/*
 * Shows a paged, pull-to-refresh list from girlmallInviteMyList, where tapping a row opens
 * ShowMainActivity2 with that row's user_id. The refresh and load-more listeners both set the
 * shared page counter and call getData. getData's callback clears the adapter on page 1, finishes
 * both indicators, then creates the adapter on the first non-empty data or appends to it. The
 * first load comes from autoRefresh at the end of initViewsAndEvents, not from a direct getData
 * call.
 */
package com.bradatix.im.likeinvit;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.zenviren.network.net.Api;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.adapter.InvitListAdapter;
import com.bradatix.zhiyu.base.BaseActivity;
import com.bradatix.zhiyu.ui.common.showmain.ShowMainActivity2;

import javax.inject.Inject;

public class InvitListActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(com.zenviren.network.R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.smartrefresh)
    SmartRefreshLayout smartrefresh;
    @BindView(R.id.rec_data)
    RecyclerView rec_data;

    /**
     * Stays null until the first non-empty response, when getData creates it; later pages append
     * to it, so an empty first page leaves the RecyclerView with no adapter.
     */
    private InvitListAdapter invitAdapter;

    @Inject
    Api acApi;

    /**
     * 1-based page number shared by both listeners and read inside getData's callback; a refresh
     * resets it to 1, while load-more increments it before fetching, so the second load asks for
     * page 2.
     */
    private int page=1;
    @Override
    protected void injectDagger() {
        activityComponent().inject(this);
    }

    @Override
    protected int getContentViewId() {
        // The same layout id is used by LikeGirlActivity and VisitListActivity.
        return R.layout.activity_like_girl;
    }

    @Override
    protected void initViewsAndEvents() {
        eventClick(iv_back).subscribe(unit -> close());
        tv_title.setText("邀请的Ta");
        rec_data.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL,false));
        smartrefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getData();
                // Turns load-more back on, since an earlier empty page may have disabled it.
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
        // Starts the refresh animation and fires the refresh listener, so page 1 loads without any
        // user action.
        smartrefresh.autoRefresh();
    }

    private void getData() {
        subscription = acApi.girlmallInviteMyList(page, data -> {
            // Clearing waits for the response rather than happening in onRefresh, so the old rows
            // stay visible until the new first page arrives.
            if (page == 1 && invitAdapter != null) {
                invitAdapter.clear();
            }
            // Both indicators are finished whichever gesture started the request.
            smartrefresh.finishRefresh(true);
            smartrefresh.finishLoadMore(true);
            if (data != null && data.size() > 0) {
                if (invitAdapter == null) {
                    invitAdapter = new InvitListAdapter(mContext, data, R.layout.view_item_invit_rec);
                    // The row click casts mContext to BaseActivity to reach its
                    // startActivity(Class, Bundle) helper.
                    invitAdapter.setLikeListener(t -> {
                        Bundle bundle = new Bundle();
                        bundle.putString("user_id", t.getUser_id());
                        ((BaseActivity) mContext).startActivity(ShowMainActivity2.class, bundle);
                    });
                    rec_data.setAdapter(invitAdapter);
                } else {
                    invitAdapter.addAll(data);
                }
            } else {
                // An empty later page means there is nothing more to load
                if (page != 1) {
                    smartrefresh.setEnableLoadMore(false);
                }
            }
        });
    }
}
