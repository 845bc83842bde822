/*
 * Same paged bill list as PayRecordFragment, but it calls api.walletBill with 0 as the first
 * argument. Pull-to-refresh sets page to 1 and load-more reuses the current page, both through
 * getListData. The callback clears mData on page 1, appends any items, advances page only on a
 * non-empty result, and shows the empty-state image whenever mData ends up empty.
 */
package com.bradatix.zhiyu.ui.common.wallet.userbill;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.zenviren.network.net.Api;
import com.zenviren.network.response.data.BillData;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.adapter.BillAdapter;
import com.bradatix.zhiyu.base.BaseActivity;
import com.bradatix.zhiyu.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class RechargeRecordFragment extends BaseFragment {

    @BindView(R.id.rec_record)
    RecyclerView rec_record;
    @BindView(R.id.iv_data_null)
    ImageView iv_data_null;
    @BindView(R.id.smartrefresh)
    SmartRefreshLayout smartrefresh;

    /**
     * Shared with BillAdapter from construction onward; loads change this list and then notify the
     * adapter.
     */
    private List<BillData> mData = new ArrayList<>();
    /**
     * Page to request next, starting at 1; a refresh followed by one non-empty load-more leaves it
     * at 3.
     */
    private int page = 1;
    /**
     * Number of entries asked for per request.
     */
    private int page_num = 20;
    private BillAdapter mAdapter;
    @Inject
    Api api;


    @Override
    protected int getContentViewId() {
        return R.layout.fragment_recharge_record;
    }

    @Override
    protected void initDagger() {
        ((BaseActivity) mContext).activityComponent().inject(this);
    }

    @Override
    protected void initViewsAndEvents(View rootView) {

        smartrefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // With page at 1 the callback clears mData first, so a refresh replaces the old
                // entries.
                page = 1;
                getListData();
                // Undoes the load-more disable set by an earlier empty page.
                smartrefresh.setEnableLoadMore(true);
            }
        });
        smartrefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // page already advanced after the last successful load
                getListData();
            }
        });
        // Starts the refresh listener so the first page is loaded as soon as the views are set up.
        smartrefresh.autoRefresh();
        iv_data_null.setImageResource(R.drawable.tip_bill_null);

        rec_record.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mAdapter = new BillAdapter(R.layout.item__rec_record, mData);
        rec_record.setAdapter(mAdapter);

    }

    private void getListData() {
        subscription = api.walletBill(0, page, page_num, new Api.SimpleCallBack<List<BillData>>() {
            @Override
            public void onSuccess(List<BillData> billData) {
                // Both indicators are finished because this callback handles refresh and load-more
                // alike.
                smartrefresh.finishRefresh(true);
                smartrefresh.finishLoadMore(true);
                if (page == 1) mData.clear();
                if (billData != null && billData.size() > 0) {
                    iv_data_null.setVisibility(View.GONE);
                    smartrefresh.setVisibility(View.VISIBLE);
                    mData.addAll(billData);
                    mAdapter.notifyDataSetChanged();
                    rec_record.scrollBy(0, 100);
                    page++;
                } else {
                    // A null or empty page turns off load more until the next refresh, and page
                    // stays where it was.
                    smartrefresh.setEnableLoadMore(false);
                }

                // An empty refresh clears mData and leads here, hiding the list and showing the
                // image; a later empty page does not, because earlier items remain.
                if (mData.isEmpty()) {
                    iv_data_null.setVisibility(View.VISIBLE);
                    smartrefresh.setVisibility(View.GONE);
                }
            }
        });
    }
}
