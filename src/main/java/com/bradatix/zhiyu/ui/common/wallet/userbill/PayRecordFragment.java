/*
 * Shows paged bill entries in a pull-to-refresh list, fetched through api.walletBill with 1 as its
 * first argument. A refresh resets page to 1 and a load-more asks for the current page, and both
 * go through getListData. Its callback replaces or extends mData, advances page only when items
 * came back, and switches between the list and an empty-state image.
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

public class PayRecordFragment extends BaseFragment {

    @BindView(R.id.rec_record)
    RecyclerView rec_record;
    @BindView(R.id.iv_data_null)
    ImageView iv_data_null;
    @BindView(R.id.smartrefresh)
    SmartRefreshLayout smartrefresh;

    private BillAdapter mAdapter;

    /**
     * Next page to request, starting at 1; it rises by one after each non-empty result, so after
     * two successful loads it is 3.
     */
    private int page = 1;
    /**
     * Page size sent with every request.
     */
    private int page_num = 20;
    /**
     * Handed to BillAdapter at construction; the callback edits it in place and then calls
     * notifyDataSetChanged.
     */
    private List<BillData> mData = new ArrayList<>();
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
                // Going back to 1 makes the callback clear mData before adding, so a refresh
                // replaces the list instead of appending to it.
                page = 1;
                getListData();
                // Turns load more back on after an empty page switched it off.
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
        // Fires the refresh listener, so the first page is requested as the fragment opens.
        smartrefresh.autoRefresh();
        iv_data_null.setImageResource(R.drawable.tip_bill_null);

        rec_record.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mAdapter = new BillAdapter(R.layout.item__rec_record, mData);
        rec_record.setAdapter(mAdapter);

    }

    private void getListData() {
        subscription = api.walletBill(1, page, page_num, new Api.SimpleCallBack<List<BillData>>() {
            @Override
            public void onSuccess(List<BillData> billData) {
                // One callback serves both gestures, so both indicators are finished whichever one
                // started the request.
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
                    // A null or empty page stops paging until the next refresh; page is not
                    // advanced, so it keeps pointing at that same page.
                    smartrefresh.setEnableLoadMore(false);
                }

                // Checked after the merge: a refresh that returns nothing leaves mData empty and
                // shows the image, while an empty later page keeps the items already shown.
                if (mData.isEmpty()) {
                    iv_data_null.setVisibility(View.VISIBLE);
                    smartrefresh.setVisibility(View.GONE);
                }
            }
        });
    }

}
