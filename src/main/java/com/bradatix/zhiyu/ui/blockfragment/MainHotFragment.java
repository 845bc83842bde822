/*
 * Shows a paged, pull-to-refresh list of entries fetched through the injected Api, and opens a
 * profile screen keyed by an entry's user id when it is tapped. initViewsAndEvents puts the
 * adapter over mDataList, hooks up refresh and load-more, and starts the first fetch. Every fetch
 * goes through getFollowList, which appends results and moves the paging state forward. The
 * refresh and load-more listeners share page and offset_id: refresh resets them and clears the
 * list, while load-more reuses whatever the last response left. getFollowList needs fgApi, which
 * is set through initDagger.
 */
package com.bradatix.zhiyu.ui.blockfragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenviren.network.net.Api;
import com.zenviren.network.net.BaseResponse;
import com.zenviren.network.net.HttpOnNextListener2;
import com.zenviren.network.response.bean.V3MallNearbyBean;
import com.zenviren.network.response.data.V3MallNearbyData;
import com.zenviren.network.util.ToastSimple;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.adapter.NewIndexHotAdapter;
import com.bradatix.zhiyu.base.BaseActivity;
import com.bradatix.zhiyu.base.BaseFragment;
import com.bradatix.zhiyu.ui.common.showmain.ShowMainActivity2;
import com.bradatix.zhiyu.util.MainLooper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 描述：热门
 */

public class MainHotFragment extends BaseFragment {
    /**
     * The adapter is built over this same list, so items appended here appear after
     * notifyDataSetChanged. Refreshing clears it.
     */
    private List<V3MallNearbyBean> mDataList = new ArrayList<>();
    /**
     * Built once in initViewsAndEvents; the refresh listener and getFollowList call
     * notifyDataSetChanged on it after they change mDataList.
     */
    private NewIndexHotAdapter mAdapter;
    /**
     * Assigned through the activity component in initDagger; it is package-visible so the members
     * injector can set it directly.
     */
    @Inject
    Api fgApi;
    @BindView(R.id.rec_data)
    RecyclerView rec_data;
    @BindView(R.id.smartrefresh)
    SmartRefreshLayout smartrefresh;
    public View mEmptyLayout;
    public TextView mEmptyText;
    /**
     * One-based page number sent with each request. It grows only after a non-empty response and
     * goes back to 1 on refresh. For example, the first load sends 1 and, if items come back, the
     * next load-more sends 2.
     */
    private int page = 1;
    /**
     * Sent with every request and never reassigned in this class, so each call passes "0".
     */
    private String mall_id = "0";
    /**
     * Paging cursor from the server. It starts at "0", is replaced by every non-null response,
     * even one with an empty list, and is reset to "0" on refresh.
     */
    private String offset_id = "0";
    public static MainHotFragment newInstance() {
        return new MainHotFragment();
    }

    @Override
    protected void initDagger() {
        ((BaseActivity) mContext).activityComponent().inject(this);
    }

    @Override
    protected void initViewsAndEvents(View view) {
        // Inflated without a parent because the adapter attaches it as its empty view, shown while
        // mDataList holds no items.
        mEmptyLayout = View.inflate(getContext(), R.layout.view_main_follow_empty, null);
        mEmptyText = mEmptyLayout.findViewById(R.id.tv_empty);
        mEmptyText.setText("亲，你还没有热门哦～");
        mAdapter = new NewIndexHotAdapter(mDataList);
        mAdapter.setEmptyView(mEmptyLayout);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        rec_data.setAdapter(mAdapter);
        rec_data.setLayoutManager(manager);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                Bundle bundle = new Bundle();
                // Position i indexes mDataList directly, which matches the rows because the
                // adapter wraps this same list and no header rows are added here.
                bundle.putString("user_id", mDataList.get(i).getUser_id());//获取用户id
                 startActivity(ShowMainActivity2.class,bundle);
            }
        });

        smartrefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The paging state and the list are reset before getFollowList runs, so the
                // response fills the screen from the first page instead of appending to old rows.
                page = 1;
                offset_id = "0";
                mDataList.clear();
                mAdapter.notifyDataSetChanged();
                getFollowList();
                // Turns load-more back on, since an earlier empty response may have switched it
                // off.
                smartrefresh.setEnableLoadMore(true);
            }
        });

        smartrefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getFollowList();
            }
        });

        // Initial load, sent with page 1 and offset "0".
        getFollowList();
    }

    private void getFollowList() {
        // page and offset_id carry the paging position; the other literal arguments are the same
        // on every call from this screen.
        fgApi.v3GirlmallNearby(0, page, 18, mall_id, offset_id, false, new HttpOnNextListener2<V3MallNearbyData>() {
            @Override
            public void onNext(V3MallNearbyData result) {
                // The null checks cover a response that arrives after unbind has cleared the view
                // fields.
                if (smartrefresh != null) {
                    // Both spinners are stopped, since this callback cannot tell whether a refresh
                    // or a load-more started the request.
                    smartrefresh.finishRefresh(true);
                    smartrefresh.finishLoadMore(true);
                }
                if (result != null) {
                    // The cursor is taken before the list is checked, so even an empty final page
                    // updates it.
                    offset_id = result.getOffset_id();
                    if (result.getList() != null && result.getList().size() > 0) {
                        mDataList.addAll(result.getList());
                        mAdapter.notifyDataSetChanged();
                        page++;
                    } else {
                        if (smartrefresh != null) {
                            // An empty list counts as the end of the data: load-more stays off
                            // until a refresh turns it back on.
                            smartrefresh.setEnableLoadMore(false);
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // The toast and spinner reset are posted through MainLooper. The list and paging
                // state are left untouched, so the next load-more asks for the same page and
                // offset again.
                MainLooper.getInstance().post(new Runnable() {
                    @Override
                    public void run() {
                      ToastSimple.show2("服务异常");
                        if (smartrefresh != null) {
                            smartrefresh.finishRefresh(true);
                            smartrefresh.finishLoadMore(true);
                        }
                    }
                });
            }

            @Override
            public void onFail(BaseResponse baseResponse) {
                super.onFail(baseResponse);
                // Handled exactly like onError: the toast and spinner reset are posted, and the
                // paging state is kept.
                MainLooper.getInstance().post(new Runnable() {
                    @Override
                    public void run() {
                        ToastSimple.show2("服务异常");
                        if (smartrefresh != null) {
                            smartrefresh.finishRefresh(true);
                            smartrefresh.finishLoadMore(true);
                        }
                    }
                });
            }
        });
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_main_follow;
    }
}
