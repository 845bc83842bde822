/*
 * Shows the list of people the user invited, in one of two modes chosen by the text in edt_ddid. A
 * text watcher sets isSearch to 1 when the box is empty and to 2 when it has text. Refresh,
 * load-more and the search button all branch on that value: mode 1 calls getAgentList with the
 * current page and sort_type, and mode 2 calls searchAgentList. Both responses rewrite the shared
 * list that the adapter renders, stop the SmartRefreshLayout spinners and show mEmptyLayout as a
 * header when nothing is left. Tapping a row opens EarningsDetailsAct and tapping an avatar opens
 * ShowMainActivity2, each with the row's user_id as a string.
 */
package com.bradatix.zhiyu.ui.common.invitingfriends;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenviren.network.net.Api;
import com.zenviren.network.net.BaseResponse;
import com.zenviren.network.net.HttpOnNextListener2;
import com.zenviren.network.response.data.AgentListData;
import com.zenviren.network.response.data.SearchAgentData;
import com.zenviren.network.share.Share;
import com.zenviren.network.util.ToastSimple;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.adapter.InviteNewManAdapter;
import com.bradatix.zhiyu.base.BaseActivity;
import com.bradatix.zhiyu.ui.common.showmain.ShowMainActivity2;
import com.bradatix.zhiyu.ui.common.wallet.EarningsDetailsAct;
import com.bradatix.zhiyu.util.KeyboardUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 我邀请的人的列表页面
 */
public class IniviteNewManAct extends BaseActivity {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartrefresh)
    SmartRefreshLayout smartrefresh;


    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_sort_money)
    TextView tv_sort_money;
    @BindView(R.id.tv_sort_last_login)
    TextView tv_sort_last_login;
    @BindView(R.id.edt_ddid)
    EditText edt_ddid;

    private InviteNewManAdapter mAdapter;
    /**
     * Backing list handed to the adapter. Both request paths change it in place and then call
     * notifyDataSetChanged.
     */
    private List<AgentListData.ListBean> list = new ArrayList<>();
    /**
     * Next page to request. It is reset to 1 by refresh and by the sort and search clicks, and
     * advances only when a response reports more data.
     */
    private int page = 1;
    private int sort_type = 1;//    排序方式 1 收益高低 排序 2最后登录时间排序
    /**
     * Written only by the text watcher: 1 when the search box is empty, 2 when it holds text.
     */
    private int isSearch = 1;//是否搜索

    @Override
    protected int getContentViewId() {
        return R.layout.activity_new_inivite_list;
    }

    @Override
    protected boolean isEmptyLayout() {
        return true;
    }

    @Override
    protected void injectDagger() {
        activityComponent().inject(this);
    }


    @Override
    protected void initViewsAndEvents() {
        tv_title.setText("我邀请的人");
        mAdapter = new InviteNewManAdapter(list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(layoutManager);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The id is turned into a string by concatenation, so a numeric user id 42 is
                // passed as "42".
                String userUid = "" + list.get(position).getUser_id();
                Bundle bundle;
                switch (view.getId()) {
                    case R.id.ll_item:
                        bundle = new Bundle();
                        bundle.putString("user_id", userUid);
                        startActivity(EarningsDetailsAct.class, bundle);
                        break;
                    case R.id.image_avatar:
                        bundle = new Bundle();
                        bundle.putString("user_id", userUid);
                        startActivity(ShowMainActivity2.class, bundle);
                        break;
                }
            }
        });
        smartrefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // A paging-mode refresh restarts from page 1 and clears the no-more-data flag, so
                // load-more works again after an earlier last page.
                if (isSearch == 1) {
                    page = 1;
                    getAgentList(true, false);
                    smartrefresh.setNoMoreData(false);
                } else {
                    searchAgentList();//搜索的刷新
                }
            }
        });
        smartrefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // A paging-mode load-more appends the current page without resetting it. In search
                // mode the same single search runs again and replaces the list.
                if (isSearch == 1) {
                    getAgentList(false, false);
                } else {
                    searchAgentList();//搜索的刷新
                }
            }
        });
        initlisten();
        // autoRefresh fires the onRefresh listener above, so with an empty box the first load
        // requests page 1 sorted by earnings.
        smartrefresh.autoRefresh();
    }


    private void initlisten() {
        edt_ddid.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only the mode changes here. Clearing the box does not reload the list until the
                // next refresh or click.
                if (TextUtils.isEmpty(editable.toString())) {
                    isSearch = 1;
                } else {
                    isSearch = 2;
                }
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.tv_search, R.id.tv_sort_money, R.id.tv_sort_last_login})
    public void OnviewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_search://搜索
                // With an empty box the search button reloads page 1 with a loading dialog,
                // instead of searching.
                if (isSearch == 1) {
                    page = 1;
                    getAgentList(true, true);
                } else {
                    searchAgentList();
                }
                // The keyboard is hidden in both branches.
                KeyboardUtils.hideSoftInput(edt_ddid);
                break;
            // A sort click resets the page, stores the new sort_type and highlights the chosen
            // label. It reloads only in paging mode; in search mode the new order applies at the
            // next paging load.
            case R.id.tv_sort_money:
                page = 1;
                sort_type = 1;
                tv_sort_last_login.setTextColor(Color.parseColor("#ff2e2e2e"));
                tv_sort_money.setTextColor(Color.parseColor("#fff09901"));
                if (isSearch == 1) {
                    getAgentList(true, true);
                }
                break;
            case R.id.tv_sort_last_login:
                page = 1;
                sort_type = 2;
                tv_sort_last_login.setTextColor(Color.parseColor("#fff09901"));
                tv_sort_money.setTextColor(Color.parseColor("#ff2e2e2e"));
                if (isSearch == 1) {
                    getAgentList(true, true);
                }
                break;
        }
    }

    @Inject
    Api api;

    /**
     * When isRefresh is true the response replaces the list, and when it is false the response is
     * appended. Page and sort_type are sent as strings, so page 3 sorted by last login goes out as
     * "3" and "2".
     */
    private void getAgentList(final boolean isRefresh, boolean isShowDialog) {
        String userUid = Share.get().getUserUid();
        HttpOnNextListener2<AgentListData> listener2 = new HttpOnNextListener2<AgentListData>() {
            @Override
            public void onNext(AgentListData o) {
                smartrefresh.finishRefresh(true);
                smartrefresh.finishLoadMore(true);
                // The old rows are cleared only when the response arrives, so they stay visible
                // while the request runs.
                if (isRefresh) {
                    list.clear();
                }
                if (o.getList() != null && !o.getList().isEmpty()) {
                    list.addAll(o.getList());
                    mAdapter.notifyDataSetChanged();
                }
                // Example: page 1 comes back with is_end 0, so page becomes 2 for the next
                // load-more. With is_end 1, load-more is disabled and page stays unchanged.
                if (o.getIs_end() == 1) {
                    smartrefresh.setNoMoreData(true);
                } else {
                    page++;
                }
                // Any earlier empty header is removed. When nothing is left to show, the empty
                // layout is added as an adapter header.
                mAdapter.removeHeaderView(mEmptyLayout);
                if (list.isEmpty()) {
                    mAdapter.addHeaderView(mEmptyLayout);
                    mAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFail(BaseResponse o) {
                // A failure only stops the spinners. The list and page are untouched, so a retry
                // requests the same page again.
                super.onFail(o);
                smartrefresh.finishRefresh(true);
                smartrefresh.finishLoadMore(true);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                smartrefresh.finishRefresh(true);
                smartrefresh.finishLoadMore(true);
            }
        };
        // The returned handle is stored in subscription, replacing any earlier one.
        subscription = api.getAgentList(userUid, "" + page, "" + sort_type, isShowDialog, listener2);
    }

    private void searchAgentList() {
        String userUid = Share.get().getUserUid();
        // The search term is read from the box at the moment of the call.
        String dodo_id = edt_ddid.getText().toString();//搜索的知遇号
        if (TextUtils.isEmpty(dodo_id)) {
            ToastSimple.show2("请输入知遇号");
            return;
        }
        HttpOnNextListener2<SearchAgentData> listener3 = new HttpOnNextListener2<SearchAgentData>() {
            @Override
            public void onNext(SearchAgentData o) {
                smartrefresh.finishRefresh(true);
                smartrefresh.finishLoadMore(true);
                // Every successful search clears the list first, so the search view shows at most
                // one row.
                list.clear();
                mAdapter.removeHeaderView(mEmptyLayout);
                if (o != null) {
                    // The single search result is copied field by field into a ListBean, so the
                    // adapter renders it like an ordinary list row.
                    AgentListData.ListBean listBean = new AgentListData.ListBean();
                    listBean.setAvatar(o.getAvatar());
                    listBean.setDay_coin(o.getDay_coin());
                    listBean.setDodo_id(o.getDodo_id());
                    listBean.setNickname(o.getNickname());
                    listBean.setProfession(o.getProfession());
                    listBean.setTotal_coin(o.getTotal_coin());
                    listBean.setUser_id(o.getUser_id());
                    list.add(listBean);
                    mAdapter.notifyDataSetChanged();
                }
                if (list.isEmpty()) {
                    mAdapter.addHeaderView(mEmptyLayout);
                    mEmptyText.setText("亲，没有相关数据哦~");
                    mAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFail(BaseResponse o) {
                super.onFail(o);
                smartrefresh.finishRefresh(true);
                smartrefresh.finishLoadMore(true);
                // The error header appears only when no rows are showing. Otherwise the previous
                // results stay on screen.
                if (list.isEmpty()) {
                    // The header is removed before it is added, so repeated failures never stack
                    // two copies.
                    mAdapter.removeHeaderView(mEmptyLayout);
                    mAdapter.addHeaderView(mEmptyLayout);
                    mEmptyText.setText("亲，数据获取异常~");
                    mAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                smartrefresh.finishRefresh(true);
                smartrefresh.finishLoadMore(true);
                // Same handling as onFail: the error header appears only when no rows are showing,
                // and removing it first prevents a duplicate.
                if (list.isEmpty()) {
                    mAdapter.removeHeaderView(mEmptyLayout);
                    mAdapter.addHeaderView(mEmptyLayout);
                    mEmptyText.setText("亲，数据获取异常~");
                    mAdapter.notifyDataSetChanged();
                }
            }
        };
        subscription = api.searchAgentList(userUid, dodo_id, listener3);
    }
}
