/*
 * Shows the paged list of followed users in a RecyclerView inside a SmartRefreshLayout and opens a
 * user's page on tap. Pull-to-refresh resets page to 1, and load-more reuses the current page.
 * getFollowList sends page and the stored location to fgApi.getIndexList. A non-empty response is
 * added to mDataList, which the adapter was built on, and advances page; an empty one turns
 * load-more off. A failure on the first page swaps the list for an error layout whose retry button
 * loads again.
 */
package com.bradatix.zhiyu.ui.blockfragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenviren.network.net.Api;
import com.zenviren.network.net.BaseResponse;
import com.zenviren.network.net.HttpOnNextListener2;
import com.zenviren.network.response.data.MyFollowBean;
import com.zenviren.network.share.Share;
import com.zenviren.widget.RoundTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.adapter.NewIndexAdapter;
import com.bradatix.zhiyu.base.BaseActivity;
import com.bradatix.zhiyu.base.BaseFragment;
import com.bradatix.zhiyu.ui.common.showmain.ShowMainActivity2;
import com.bradatix.zhiyu.util.MainLooper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MainFollowFragment extends BaseFragment {

    /**
     * Every request goes through this field, so it must be injected before the first refresh.
     */
    @Inject
    Api fgApi;
    @BindView(R.id.ll_error_layout)
    LinearLayout ll_error_layout;
    @BindView(R.id.rtv_restart)
    RoundTextView rtv_restart;

    @BindView(R.id.rec_data)
    RecyclerView rec_data;

    @BindView(R.id.smartrefresh)
    SmartRefreshLayout smartrefresh;


    /**
     * Set on the adapter as its empty view once a response leaves mDataList empty.
     */
    public View mEmptyLayout;
    private NewIndexAdapter mAdapter;
    private List<MyFollowBean.ListBean> mDataList;
    /**
     * Next page to request, counted from 1. It resets to 1 on refresh and rises by one only after
     * a page brings data.
     */
    private int page;
    public static MainFollowFragment newInstance() {
        MainFollowFragment recommendFragment = new MainFollowFragment();
        return recommendFragment;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_main_follow;
    }

    public MainFollowFragment() {
        mDataList = new ArrayList<>();
        page = 1;
    }

    /**
     * The host must be a BaseActivity; any other context makes the cast throw ClassCastException.
     */
    @Override
    protected void initDagger() {
        ((BaseActivity) mContext).activityComponent().inject(this);
    }

    @Override
    protected void initViewsAndEvents(View view) {

        mEmptyLayout = View.inflate(getContext(), R.layout.view_main_follow_empty, null);

        mAdapter = new NewIndexAdapter(mDataList);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle mBundle = new Bundle();
                // position indexes mDataList directly. That is the list the adapter was given, and
                // onNext changes it before notifying the adapter.
                mBundle.putString("user_id", mDataList.get(position).getUser_id() + "");
                startActivity(ShowMainActivity2.class, mBundle);

            }
        });

        page = 1;
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        rec_data.setAdapter(mAdapter);
        rec_data.setLayoutManager(manager);
        smartrefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // With page reset, onNext clears the list before adding the response. Re-enabling
                // load-more undoes an earlier end-of-list.
                page = 1;
                getFollowList(false);
                smartrefresh.setEnableLoadMore(true);
            }
        });
        smartrefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Asks for the current page without resetting it. After two successful pages, page
                // is 3, so this requests page 3.
                getFollowList(false);
            }
        });

        // Each retry tap hides the error layout and asks for the current page. That page is still
        // 1, because the error layout appears only when the first page fails.
        eventClick(rtv_restart).subscribe(o -> {
            ll_error_layout.setVisibility(View.GONE);
            getFollowList(true);
        });
        // Started after the listeners are set, so the onRefresh above performs the first load.
        smartrefresh.autoRefresh();


    }

    private void getFollowList(boolean showProgress) {
        String mPosition = Share.get().getLocation();
        fgApi.getIndexList(page, mPosition, new HttpOnNextListener2<MyFollowBean>() {
            @Override
            public void onNext(MyFollowBean myFollowBean) {
                // unbind in the view binding sets smartrefresh to null, so this check skips a
                // response that arrives after the views are released.
                if (smartrefresh != null) {
                    smartrefresh.finishRefresh(true);
                    smartrefresh.finishLoadMore(true);
                    smartrefresh.setVisibility(View.VISIBLE);
                    ll_error_layout.setVisibility(View.GONE);
                    // page is still the number just requested, so page 1 replaces the list and
                    // later pages append to it.
                    if (page == 1) {
                        mDataList.clear();
                    }

                    if (myFollowBean != null) {
                        if (myFollowBean.getList() != null && myFollowBean.getList().size() > 0) {
                            mDataList.addAll(myFollowBean.getList());
                            mAdapter.notifyDataSetChanged();
                            page += 1;
                        } else {
                            // An empty or missing list marks the end, and load-more stays off
                            // until the next pull-to-refresh turns it back on. A null response
                            // changes neither page nor load-more.
                            smartrefresh.setEnableLoadMore(false);
                        }
                    }

                    if (mDataList.isEmpty()) {
                        mAdapter.setEmptyView(mEmptyLayout);
                        mAdapter.notifyDataSetChanged();
                    }

                }

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Errors post to the main looper before touching views. Only a first-page failure
                // hides the list. A later failure keeps the loaded rows and leaves page unchanged,
                // so the next load-more asks for the same page again.
                MainLooper.getInstance().post(new Runnable() {
                    @Override
                    public void run() {
                        if (smartrefresh != null) {
                            if (page == 1) {
                                smartrefresh.setVisibility(View.GONE);
                                ll_error_layout.setVisibility(View.VISIBLE);
                            }
                            smartrefresh.finishRefresh(true);
                            smartrefresh.finishLoadMore(true);
                        }
                    }
                });
            }

            @Override
            public void onFail(BaseResponse response) {
                super.onFail(response);
                MainLooper.getInstance().post(new Runnable() {
                    @Override
                    public void run() {
                        if (smartrefresh != null) {
                            if (page == 1) {
                                smartrefresh.setVisibility(View.GONE);
                                ll_error_layout.setVisibility(View.VISIBLE);
                            }
                            smartrefresh.finishRefresh(true);
                            smartrefresh.finishLoadMore(true);
                        }
                    }
                });
            }
        });
    }

}
