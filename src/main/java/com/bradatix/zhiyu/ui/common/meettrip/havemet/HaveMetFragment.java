/*
 * Lists MetData records from api.scheduleList with argument 1 in a pull-to-refresh RecyclerView,
 * and reloads whenever an Event.CompleteMet or Event.RfreshMetMsg is posted on the default
 * EventBus. initViewsAndEvents registers with the bus, builds metList and the listeners, and calls
 * autoRefresh so the first refresh runs getListData. Registration there is paired with
 * unregistration in onDestroy, so moving one of them to another lifecycle point can leave the
 * fragment subscribed after it is destroyed.
 */
package com.bradatix.zhiyu.ui.common.meettrip.havemet;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.zenviren.network.net.Api;
import com.zenviren.network.response.data.MetData;
import com.zenviren.network.share.Event;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.adapter.HaveMeetAdapter;
import com.bradatix.zhiyu.base.BaseActivity;
import com.bradatix.zhiyu.base.BaseFragment;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class HaveMetFragment extends BaseFragment {
    @BindView(R.id.smartrefresh)
    SmartRefreshLayout smartrefresh;
    @BindView(R.id.rec_meeting)
    RecyclerView rec_meeting;
    @BindView(R.id.iv_data_null)
    ImageView iv_data_null;
    @Inject
    Api api;
    private int page = 1;
    private List<MetData> metList;
    private HaveMeetAdapter mAdapter;

    @Override
    protected void initDagger() {
        ((BaseActivity)mContext).activityComponent().inject(this);
    }

    @Override
    protected void initViewsAndEvents(View view) {
        // Registration makes both @Subscribe freshData overloads receive events.
        EventBus.getDefault().register(this);

        metList=new ArrayList<>();
        rec_meeting.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));

        smartrefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getListData();
                // Load-more is turned back on after each refresh so pulling up works again on the
                // reloaded list.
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
        smartrefresh.autoRefresh();

        mAdapter=new HaveMeetAdapter(mContext,metList,R.layout.item_have_meet_rec);
        rec_meeting.setAdapter(mAdapter);
    }
    public void getListData(){
        subscription =api.scheduleList(1, new Api.NetDataCallback<List<MetData>>() {
            @Override
            public void onSuccess(List<MetData> data) {
                // The same callback ends both a refresh and a load-more, so both indicators are
                // finished.
                smartrefresh.finishRefresh(true);
                smartrefresh.finishLoadMore(true);
                // Each response replaces the list rather than appending; a null or empty response
                // shows the placeholder image and only notifies the adapter.
                metList.clear();
                if (data != null&&data.size()>0) {
                    metList.addAll(data);
                    iv_data_null.setVisibility(View.GONE);
                    mAdapter.replaceAll(metList);
                } else {
                    iv_data_null.setVisibility(View.VISIBLE);
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initViewsAndEvents, so the bus stops delivering events
        // to this fragment once it is destroyed.
        EventBus.getDefault().unregister(this);
    }
    /**
     * ThreadMode.MainThread delivers both overloads on the main thread, so the reload may touch
     * views; the message contents are ignored and the list is simply fetched again.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void freshData(Event.CompleteMet msg){
        getListData();
    }
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void freshData(Event.RfreshMetMsg msg){
        getListData();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_meeting;
    }
}
