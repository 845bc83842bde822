/*
 * Shows the bills of category 3 from api.walletDetail as a paged list with pull-to-refresh and
 * load-more. The field page is the next page to request. A refresh resets it to 1 and clears the
 * end-of-data flag, while load-more requests whatever page is current. The shared callback appends
 * results, advances page only after a non-empty page, marks the end on an empty one, and shows a
 * placeholder image when nothing has loaded. The first load comes from autoRefresh at the end of
 * setup.
 */
package com.bradatix.zhiyu.ui.common.wallet.profitdetailed;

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

public class ExchangeRecordFragment  extends BaseFragment {
    @BindView(R.id.rec_record)
    RecyclerView rec_record;
    @BindView(R.id.iv_data_null)
    ImageView iv_data_null;

    @BindView(R.id.smartrefresh)
    SmartRefreshLayout smartrefresh;
    /**
     * The adapter is built over this same list instance, so the code changes mData in place and
     * calls notifyDataSetChanged rather than replacing the list.
     */
    private List<BillData> mData = new ArrayList<>();
    private BillAdapter mAdapter;
    /**
     * Next page to request, starting at 1. It only grows after a response that contains rows.
     */
    private int page = 1;
    @Inject
    Api api;
    @Override
    protected int getContentViewId() {
        return R.layout.fragment_recharge_record;
    }

    /**
     * Injection goes through the host activity's component, so the fragment must be attached to a
     * BaseActivity or the cast throws ClassCastException.
     */
    @Override
    protected void initDagger() {
        ((BaseActivity) mContext).activityComponent().inject(this);
    }

    @Override
    protected void initViewsAndEvents(View view) {
        mAdapter = new BillAdapter(R.layout.item__rec_record, mData);
        rec_record.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        rec_record.setAdapter(mAdapter);


        smartrefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Clears the end-of-data flag that an earlier empty page may have set, so
                // load-more works again after a refresh.
                smartrefresh.setNoMoreData(false);
                page = 1;
                walletDetail();
            }
        });
        smartrefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                walletDetail();
            }
        });
        // Triggers the refresh listener above, which performs the first fetch with page 1.
        smartrefresh.autoRefresh();
    }

    private void walletDetail() {
        subscription = api.walletDetail(3, page, list -> {
            // Both indicators are stopped because the same callback serves refresh and load-more
            // and does not know which gesture started the request.
            smartrefresh.finishLoadMore();
            smartrefresh.finishRefresh();
            // On page 1 the old rows are dropped before the new rows are added. For example, a
            // refresh that returns 10 rows leaves exactly 10 rows and sets page to 2, so the next
            // load-more asks for page 2.
            if (page == 1) {
                mData.clear();
                mAdapter.notifyDataSetChanged();
            }
            if (list != null && list.size() > 0) {
                mData.addAll(list);
                mAdapter.notifyDataSetChanged();
                iv_data_null.setVisibility(View.GONE);
                page++;
            } else {
                // An empty or null page leaves page unchanged and stops further load-more until
                // the next refresh.
                smartrefresh.setNoMoreData(true);
            }

            // The placeholder reappears only when the whole list is empty, for example when a
            // refresh returns no rows, not when a later page comes back empty.
            if (mData.isEmpty()) {
                iv_data_null.setVisibility(View.VISIBLE);
            }
        });
    }
}
