/*
 * Shows a vertically scrolling list of MetData records in a pull-to-refresh layout, loaded by
 * calling api.scheduleList with argument 2. initViewsAndEvents creates the shared metList, wires
 * the refresh and load-more listeners, then calls autoRefresh so the refresh listener performs the
 * first load through getListData. The getListData callback closes both refresh indicators,
 * replaces the contents of metList and shows or hides the empty-state image. The Api instance
 * arrives through initDagger from the hosting activity's component.
 */
package com.bradatix.zhiyu.ui.common.meettrip.cancelmet;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.zenviren.network.net.Api;
import com.zenviren.network.response.data.MetData;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.adapter.CannelMeetAdapter;
import com.bradatix.zhiyu.base.BaseActivity;
import com.bradatix.zhiyu.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CannelMetFragment extends BaseFragment {
    @BindView(R.id.smartrefresh)
    SmartRefreshLayout smartrefresh;
    @BindView(R.id.rec_meeting)
    RecyclerView rec_meeting;
    @BindView(R.id.iv_data_null)
    ImageView iv_data_null;
    @Inject
    Api api;
    /**
     * Page counter, reset to 1 on pull-to-refresh and incremented on each load-more gesture.
     */
    private int page = 1;
    /**
     * Created in initViewsAndEvents and handed to the adapter, so it must exist before the adapter
     * is built and before any response clears it.
     */
    private List<MetData> metList;
    private CannelMeetAdapter mAdapter;

    /**
     * The cast of mContext means the fragment must be hosted by a BaseActivity, otherwise a
     * ClassCastException is thrown before api is set.
     */
    @Override
    protected void initDagger() {
        ((BaseActivity) mContext).activityComponent().inject(this);
    }

    @Override
    protected void initViewsAndEvents(View view) {
        subscription =api.scheduleList(1, new Api.NetDataCallback<List<MetData>>() {
            @Override
            public void onSuccess(List<MetData> list) {

            }
        });

        metList=new ArrayList<>();
        rec_meeting.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));

        smartrefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getListData();
                // Turns load-more back on after a refresh so pulling up works again on the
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
        // Starts a refresh programmatically, which fires the onRefresh listener above and so
        // performs the first load.
        smartrefresh.autoRefresh();

        mAdapter=new CannelMeetAdapter(mContext,metList,R.layout.item_cannel_meet_rec);
        rec_meeting.setAdapter(mAdapter);
    }
    public void getListData(){
        subscription =api.scheduleList(2, new Api.NetDataCallback<List<MetData>>() {
            @Override
            public void onSuccess(List<MetData> data) {
                // Both indicators are finished because this one callback serves refresh and
                // load-more alike, whichever gesture started the request.
                smartrefresh.finishRefresh(true);
                smartrefresh.finishLoadMore(true);
                // Clearing first makes each response replace what was shown rather than append to
                // it; a null or empty response leaves the list empty and shows the placeholder
                // image.
                metList.clear();
                if (data != null&&data.size()>0) {
                    metList.addAll(data);
                    mAdapter.replaceAll(metList);
                    iv_data_null.setVisibility(View.GONE);
                } else {
                    mAdapter.replaceAll(metList);
                    iv_data_null.setVisibility(View.VISIBLE);
                }
            }
        });
    }


    @Override
    protected int getContentViewId() {
        return R.layout.fragment_meeting;
    }
}
