/*
 * Shows a paged list of bill records inside a pull-to-refresh layout. Both refresh and load-more
 * go through walletDetail, which asks the Api for the page held in page. Its callback clears the
 * list when page is 1, then either appends the results and advances page, or marks the list as
 * having no more data when the page comes back empty. The empty-data image is shown whenever the
 * shared mData list ends up empty.
 */
package com.bradatix.zhiyu.ui.common.wallet.profitdetailed;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.zenviren.network.net.Api;
import com.zenviren.network.net.HttpOnNextListener;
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

import rx.functions.Action1;

public class WithdrawalsRecordFragment extends BaseFragment {
    @BindView(R.id.rec_record)
    RecyclerView rec_record;
    @BindView(R.id.iv_data_null)
    ImageView iv_data_null;
    @BindView(R.id.smartrefresh)
    SmartRefreshLayout smartrefresh;
    @Inject
    Api api;
    private BillAdapter mAdapter;
    /**
     * The adapter is built on this same list, so changes here appear once notifyDataSetChanged is
     * called.
     */
    private List<BillData> mData = new ArrayList<>();
    /**
     * Next page to request, starting at 1; it advances only after a non-empty page arrives, so an
     * empty reply repeats the same page on the next load-more.
     */
    private int page = 1;

    @Override
    protected void initDagger() {
        ((BaseActivity) mContext).activityComponent().inject(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_recharge_record;
    }

    @Override
    protected void initViewsAndEvents(View view) {

        mAdapter = new BillAdapter(R.layout.item__rec_record, mData);
        rec_record.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        rec_record.setAdapter(mAdapter);

        smartrefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Clears the no-more-data flag so load-more works again after an earlier empty
                // page.
                smartrefresh.setNoMoreData(false);
                page = 1;
                walletDetail();
            }
        });

        smartrefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                walletDetail();
            }
        });
        // Fires the refresh listener at once, so page 1 loads as soon as the views are set up.
        smartrefresh.autoRefresh();
    }

    private void walletDetail() {
        this.subscription = api.walletDetail(2, page, new HttpOnNextListener<List<BillData>>() {
            @Override
            public void onNext(List<BillData> billData) {
                smartrefresh.finishLoadMore();
                smartrefresh.finishRefresh();

                // Refresh resets page to 1 before calling, so this branch replaces the list
                // instead of appending: with pages 1 and 2 shown, a refresh leaves only the new
                // page 1.
                if (page == 1) {
                    mData.clear();
                    mAdapter.notifyDataSetChanged();
                }
                if (billData != null && billData.size() > 0) {
                    mData.addAll(billData);
                    mAdapter.notifyDataSetChanged();
                    iv_data_null.setVisibility(View.GONE);
                    page++;
                } else
                    smartrefresh.setNoMoreData(true);
                // Checked after the append, so the image appears only when nothing at all is
                // loaded, not when a later page is merely empty.
                if (mData.isEmpty())
                    iv_data_null.setVisibility(View.VISIBLE);
            }
        });
    }
}
