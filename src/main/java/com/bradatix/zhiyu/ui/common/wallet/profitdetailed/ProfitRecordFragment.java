/*
 * Shows the bills of category 1 from api.walletDetail as a paged list with pull-to-refresh and
 * load-more, using the same paging scheme as the exchange list. The field page is the next page to
 * request. Refresh resets it to 1, and each non-empty response advances it. Tapping a row reads
 * that row's jump_info: "chat" opens ShowMainActivity2 with the user id, and "girlmall" opens
 * HomeCourtActvity with the mall id. Setup ends with autoRefresh, which starts the first fetch.
 */
package com.bradatix.zhiyu.ui.common.wallet.profitdetailed;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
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
import com.bradatix.zhiyu.ui.common.showmain.ShowMainActivity2;
import com.bradatix.zhiyu.ui.girlmodule.homecourt.HomeCourtActvity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ProfitRecordFragment extends BaseFragment {
    @BindView(R.id.rec_record)
    RecyclerView rec_record;
    @BindView(R.id.iv_data_null)
    ImageView iv_data_null;

    @BindView(R.id.smartrefresh)
    SmartRefreshLayout smartrefresh;
    /**
     * Shared with the adapter by reference, which lets the click handler index it by adapter
     * position.
     */
    private List<BillData> mData = new ArrayList<>();
    private BillAdapter mAdapter;
    /**
     * Next page to request, starting at 1. It is reset only by a refresh.
     */
    private int page = 1;
    @Inject
    Api api;

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_recharge_record;
    }

    /**
     * Injects through the host's activity component, so the fragment must live in a BaseActivity
     * or the cast fails.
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


        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Positions map directly onto mData because the adapter was built over this same
                // list.
                BillData bill = mData.get(position);
                // Rows without jump_info ignore the tap. Any view value other than the two cases
                // below also does nothing.
                if (bill.getJump_info() != null) {
                    switch (bill.getJump_info().getView()){
                        case "chat":
                            Bundle bundle = new Bundle();
                            bundle.putString("user_id", bill.getJump_info().getUser_id());
                            startActivity(ShowMainActivity2.class, bundle);
                            break;
                        case "girlmall":
                            Bundle bundle2 = new Bundle();
                            bundle2.putString("mall_id", bill.getJump_info().getGirlmall_id());
                            startActivity(HomeCourtActvity.class, bundle2);
                            break;
                        default:
                            break;
                    }
                }
            }
        });



        smartrefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Re-enables load-more that an earlier empty page switched off, then reloads from
                // the first page.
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
        // Fires the refresh listener, which makes the first request with page 1.
        smartrefresh.autoRefresh();
    }

    private void walletDetail() {
        subscription = api.walletDetail(1, page, list -> {
            // Both indicators are finished because this callback serves both refresh and
            // load-more.
            smartrefresh.finishLoadMore();
            smartrefresh.finishRefresh();
            // A first-page response replaces the list instead of appending to it. For example,
            // after pages 1 and 2 loaded 20 rows, a refresh that returns 8 rows leaves 8 rows and
            // page 2.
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
                // An empty page keeps page where it was and stops load-more until the next
                // refresh.
                smartrefresh.setNoMoreData(true);
            }

            // Shown only when no rows are loaded at all, so an empty later page keeps the existing
            // rows visible.
            if (mData.isEmpty()) {
                iv_data_null.setVisibility(View.VISIBLE);
            }
        });
    }
}
