/*
 * Shows a paged, vertically scrolling list of users from fgApi.getIndexHome, filtered by type,
 * sex, is_verified and city, with pull-to-refresh and load-more through SmartRefreshLayout.
 * initViewsAndEvents sets up the adapter and the refresh, load-more and retry handlers, then
 * starts an automatic refresh. Each of those paths ends in getGirlList, which sends the current
 * page and filters and merges the reply into indexList. The page field is shared state: refresh
 * and refreshData reset it to 1, and only a non-empty reply advances it, so a failed or empty load
 * asks for the same page again. refreshData relies on smartrefresh already being bound.
 */
package com.bradatix.zhiyu.ui.blockfragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenviren.network.net.Api;
import com.zenviren.network.net.BaseResponse;
import com.zenviren.network.net.HttpOnNextListener2;
import com.zenviren.network.response.data.MyFollowBean;
import com.zenviren.network.share.Event;
import com.zenviren.network.share.Share;
import com.zenviren.widget.RoundTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.adapter.MainNearPersonAdapter;
import com.bradatix.zhiyu.base.BaseActivity;
import com.bradatix.zhiyu.base.BaseFragment;
import com.bradatix.zhiyu.ui.common.showmain.ShowMainActivity2;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MainNearPersonFragment extends BaseFragment {
    @BindView(R.id.rec_girl_list)
    RecyclerView rec_girl_list;
    @BindView(R.id.smartrefresh)
    SmartRefreshLayout smartrefresh;
    private MainNearPersonAdapter mAdapter;
    /**
     * The adapter is built on this same list, so clearing or adding to it and then notifying the
     * adapter changes what is shown; the click handler also indexes into it.
     */
    private List<MyFollowBean.ListBean>indexList;
    public TextView mEmptyText;
    private String type;
    @Inject
    Api fgApi;
    /**
     * Starts at -1 until refreshData copies a filter in; it is passed to getIndexHome unchanged.
     */
    private int sex = -1;
    private int is_verified = 0;
    /**
     * Next page to request, starting at 1; onNext advances it only after a non-empty reply.
     */
    private int page = 1;
    public View mEmptyLayout;
    @BindView(R.id.ll_error_layout)
    LinearLayout ll_error_layout;
    @BindView(R.id.rtv_restart)
    RoundTextView rtv_restart;
    /**
     * The filter event last passed to refreshData, kept so getEvent can hand it back; it stays
     * null until then.
     */
    private Event.ConditionEvent event;
    private String city;
    /**
     * The type goes into the arguments under "type", which initViewsAndEvents reads back; a
     * fragment built without arguments keeps type null.
     */
    public static MainNearPersonFragment getInstance(String type){
        Bundle bundle = new Bundle();
        bundle.putString("type",type);
        MainNearPersonFragment fragment = new MainNearPersonFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Copies the filters and resets page, then autoRefresh runs the refresh listener, which sends
     * the request with the new filters.
     */
    public void refreshData(Event.ConditionEvent event){
        this.event = event;
        this.sex = event.sex;
        this.is_verified = event.is_verity;
        this.city = event.city;
        page = 1;
        smartrefresh.autoRefresh();
    }

    public Event.ConditionEvent getEvent() {
        return event;
    }

    @Override
    protected void initDagger() {
        ((BaseActivity)mContext).activityComponent().inject(MainNearPersonFragment.this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_main_new_person;
    }

    @Override
    protected void initViewsAndEvents(View view) {
        if (getArguments()!=null) {
            type = getArguments().getString("type");
        }
        // The empty view is inflated once and handed to the adapter only after a load leaves the
        // list empty.
        mEmptyLayout = View.inflate(getContext(), R.layout.view_main_follow_empty, null);
        mEmptyText = (TextView) mEmptyLayout.findViewById(R.id.tv_empty);
        mEmptyText.setText("该地区没有用户，换个地区试试吧");
        indexList = new ArrayList<>();
        page = 1;
        mAdapter = new MainNearPersonAdapter(indexList);
        rec_girl_list.setLayoutManager(new LinearLayoutManager(mContext));
        rec_girl_list.setNestedScrollingEnabled(false);
        rec_girl_list.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                Bundle bundle = new Bundle();
                // The user id is turned into a string by concatenation, so an id of 42 is sent as
                // "42".
                bundle.putString("user_id",indexList.get(i).getUser_id()+"");
                startActivity(ShowMainActivity2.class,bundle);
            }
        });

        smartrefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                //下拉刷新
                page = 1;
                getGirlList();
                // Clears the no-more-data state that an earlier empty page set, so load-more works
                // again after a refresh.
                smartrefresh.setNoMoreData(false);
            }
        });

        smartrefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                //上拉加载
                getGirlList();
            }
        });

        eventClick(rtv_restart)
                .subscribe(o -> {
                   // Retry hides the error layout and asks again for the unchanged page.
                   ll_error_layout.setVisibility(View.GONE);
                   getGirlList();
                });

        smartrefresh.autoRefresh();
    }

    private void getGirlList() {
        final String location = Share.get().getLocation();
        // Location is read on each call, so a changed location applies to the next request.
        subscription = fgApi.getIndexHome(type,page,location,sex,is_verified,city,new HttpOnNextListener2<MyFollowBean>() {
            @Override
            public void onNext(MyFollowBean bean) {
                // Both indicators are finished whichever gesture started the request.
                smartrefresh.finishRefresh(true);
                smartrefresh.finishLoadMore(true);
                smartrefresh.setVisibility(View.VISIBLE);
                ll_error_layout.setVisibility(View.GONE);
                //请求成功
                if (page==1){
                    indexList.clear();
                }
                if (bean!=null){
                    if (bean.getList() != null && bean.getList().size() > 0){
                        indexList.addAll(bean.getList());
                        mAdapter.notifyDataSetChanged();
                        page++;
                    }else {
                        // An empty or missing list marks no more data and leaves page as it is; a
                        // null bean changes neither.
                        smartrefresh.setNoMoreData(true);
                    }
                }
                if (indexList.isEmpty()) {
                    mAdapter.setEmptyView(mEmptyLayout);
                    mAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFail(BaseResponse response) {
                super.onFail(response);
                smartrefresh.finishRefresh(true);
                smartrefresh.finishLoadMore(true);
                // Only a first-page failure replaces the list with the error layout; a failed
                // load-more keeps the loaded rows and page, so retry asks for the same page.
                if (page == 1) {
                    smartrefresh.setVisibility(View.GONE);
                    ll_error_layout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Thrown errors get the same handling as onFail.
                super.onError(e);
                smartrefresh.finishRefresh(true);
                smartrefresh.finishLoadMore(true);
                if (page == 1) {
                    smartrefresh.setVisibility(View.GONE);
                    ll_error_layout.setVisibility(View.VISIBLE);
                }
            }
        });
    }


}
