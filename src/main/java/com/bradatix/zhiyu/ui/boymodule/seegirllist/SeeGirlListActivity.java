/*
 * Shows entries from api.girlmallSignupList in a RecyclerView with pull-to-refresh and load-more.
 * Refresh and load-more both change the shared page counter and then call getListData. Its
 * callback replaces the adapter contents for page 1 and appends them for later pages. Tapping an
 * entry's play listener opens BoySeeGirlHomeActivity with that entry's girlmall_id.
 */
package com.bradatix.zhiyu.ui.boymodule.seegirllist;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.zenviren.network.net.Api;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.adapter.SeeGirlListAdapter;
import com.bradatix.zhiyu.base.BaseActivity;
import com.bradatix.zhiyu.ui.boymodule.boyseegirl.BoySeeGirlHomeActivity;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * 男士看女孩列表页
 */
public class SeeGirlListActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.iv_data_null)
    ImageView iv_data_null;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rec_data)
    RecyclerView rec_data;
    @BindView(R.id.smartrefresh)
    SmartRefreshLayout smartrefresh;

    @Inject Api api;
    private SeeGirlListAdapter mAdapter;
    /**
     * 1-based number of the page last requested; reset to 1 on refresh and incremented before each
     * load-more.
     */
    private int page = 1;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_see_girl_list;
    }

    @Override
    protected void injectDagger() {
        activityComponent().inject(this);
    }

    @Override
    protected void initViewsAndEvents() {
        eventClick(iv_back).subscribe((v)->close());
        tv_title.setText("想见的女孩");

        smartrefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getListData();
                // Turns load-more back on, since an empty first page switches it off.
                smartrefresh.setEnableLoadMore(true);
            }
        });
        smartrefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                getListData();
            }
        });
        // Starts onRefresh at once, so the first page loads without any user gesture.
        smartrefresh.autoRefresh();

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rec_data.setLayoutManager(mLayoutManager);
        // The adapter starts with an empty list; items arrive only from getListData's callback.
        mAdapter = new SeeGirlListAdapter(mContext, new ArrayList<>(), R.layout.view_card_item_see_girl);
        mAdapter.setPlayListener(data -> {
            Bundle bundle = new Bundle();
            bundle.putString("girlmall_id", data.getGirlmall_id());
            startActivity(BoySeeGirlHomeActivity.class, bundle);
        });
        rec_data.setAdapter(mAdapter);
    }
    public void getListData() {
        // Each request replaces subscription with its new handle. Both the refresh and load-more
        // indicators are finished, whichever one started the request.
        subscription = api.girlmallSignupList(page, list -> {
            smartrefresh.finishRefresh(true);
            smartrefresh.finishLoadMore(true);
            // For example, a refresh sets page to 1 and replaces the list, and a load-more then
            // sets page to 2 and appends. An empty first page shows the empty image and disables
            // load-more. An empty later page appends nothing and leaves load-more on.
            if (page == 1) {
                if (list.size() == 0) {
                    iv_data_null.setVisibility(View.VISIBLE);
                    mAdapter.replaceAll(list);
                    smartrefresh.setEnableLoadMore(false);
                } else {
                    iv_data_null.setVisibility(View.GONE);
                    mAdapter.replaceAll(list);
                }
            } else {
                iv_data_null.setVisibility(View.GONE);
                mAdapter.addAll(list);
            }
        });
    }
}
