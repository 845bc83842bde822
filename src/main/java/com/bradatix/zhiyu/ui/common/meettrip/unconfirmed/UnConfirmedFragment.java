/*
 * Shows a pull-to-refresh list of MetData meeting entries fetched through the injected Api, and
 * shows an image instead when the response is empty. initViewsAndEvents registers with EventBus,
 * wires the refresh and load-more gestures, builds an adapter whose row layout follows the stored
 * user gender, and sends row actions to other screens. Every reload goes through getData. It is
 * triggered by those gestures, by an Event.ComfirlMet posted on the default bus, and by returning
 * from the screen started with request code 2001. The fragment stays registered on EventBus until
 * onDestroy.
 */
package com.bradatix.zhiyu.ui.common.meettrip.unconfirmed;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.zenviren.network.net.Api;
import com.zenviren.network.response.data.MetData;
import com.zenviren.network.share.Event;
import com.zenviren.network.share.Share;
import com.zenviren.superAdapter.recycler.IMultiItemViewType;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.adapter.UnConfirmedAdapter;
import com.bradatix.zhiyu.base.BaseActivity;
import com.bradatix.zhiyu.base.BaseFragment;
import com.bradatix.zhiyu.ui.boymodule.boyseegirl.BoySeeGirlHomeActivity;
import com.bradatix.zhiyu.ui.girlmodule.girlseeboy.GirlSeeBoyInfoActivity;
import com.bradatix.zhiyu.ui.girlmodule.timeselect.MetTimeSetActivity;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class UnConfirmedFragment extends BaseFragment {


    /**
     * Filled by initDagger through the hosting activity's component; getData dereferences it, so
     * it must be injected before any reload.
     */
    @Inject
    Api api;
    @BindView(R.id.smartrefresh)
    SmartRefreshLayout smartrefresh;
    @BindView(R.id.rec_meeting)
    RecyclerView rec_meeting;
    @BindView(R.id.iv_data_null)
    ImageView iv_data_null;
    /**
     * Backing list shared with the adapter; getData clears and refills it on every response
     * instead of appending.
     */
    private List<MetData> metList;
    private UnConfirmedAdapter mAdapter;
    private int page = 1;

    /**
     * Casts mContext to BaseActivity, so the fragment only works inside a BaseActivity subclass;
     * any other host raises ClassCastException here.
     */
    @Override
    protected void initDagger() {
        ((BaseActivity) mContext).activityComponent().inject(this);
    }

    @Override
    protected void initViewsAndEvents(View rootView) {

        // Paired with the unregister in onDestroy; freshData receives events only while this
        // registration holds.
        EventBus.getDefault().register(this);

        metList = new ArrayList<>();

        rec_meeting.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        smartrefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                page = 1;
                getData();
                // Load-more is switched back on after each pull-down, so the footer gesture is
                // available again.
                smartrefresh.setEnableLoadMore(true);
            }
        });

        smartrefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                page++;
                getData();
            }
        });
        // autoRefresh fires the OnRefreshListener set above, so the list request also starts
        // through that listener.
        smartrefresh.autoRefresh();
        mAdapter = new UnConfirmedAdapter(mContext, metList, new IMultiItemViewType<MetData>() {
            @Override
            public int getItemViewType(int position, MetData metData) {
                // The type depends only on the stored gender, not on the row: gender 0 gives type
                // 0 and item_unconfirmed_girl, and any other value gives type 1 and
                // item_unconfirmed_boy, so all rows share one layout at a time.
                int type = Share.get().getUserGender();
                return type == 0 ? 0 : 1;
            }

            @Override
            public int getLayoutId(int viewType) {
                return viewType == 0 ? R.layout.item_unconfirmed_girl : R.layout.item_unconfirmed_boy;
            }
        });

        // checkInfo and goHome open screens with bundles copied from the row's MetData; recive
        // starts MetTimeSetActivity for a result.
        mAdapter.setUnConfirmedListener(new UnConfirmedAdapter.UnConfirmedListener() {
            @Override
            public void checkInfo(MetData data) {
                Bundle bundle = new Bundle();
                bundle.putString("user_id", data.getUser_id());
                bundle.putString("user_name", data.getNickname());
                bundle.putString("user_avatar", data.getAvatar());
                bundle.putString("mall_id", data.getGirlmall_id());
                ((BaseActivity) mContext).startActivity(GirlSeeBoyInfoActivity.class, bundle);
            }

            @Override
            public void recive(MetData data) {
                Intent intent = new Intent(getActivity(), MetTimeSetActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("user_id", data.getUser_id());
                bundle.putString("mall_id", data.getGirlmall_id());
                bundle.putString("user_name", data.getNickname());
                bundle.putString("user_avatar", data.getAvatar());
                bundle.putString("easemob_account", data.getEasemob_account());
                bundle.putString("meet_way", data.getMeet_way());
                intent.putExtras(bundle);
                // Request code 2001 is matched in onActivityResult, which reloads the list
                // whatever resultCode comes back.
                startActivityForResult(intent, 2001);

            }

            @Override
            public void goHome(MetData data) {
                Bundle bundle = new Bundle();
                bundle.putString("girlmall_id", data.getGirlmall_id());
                ((BaseActivity) mContext).startActivity(BoySeeGirlHomeActivity.class, bundle);
            }
        });
        rec_meeting.setAdapter(mAdapter);
        getData();

    }


    public void getData() {
        // The call passes -1 as its first argument, and the returned subscription replaces
        // whatever the inherited subscription field held.
        subscription = api.scheduleList(-1, metDataList -> {
            // Both the header and the footer are finished on every response, because either
            // gesture may have started the request.
            smartrefresh.finishRefresh(true);
            smartrefresh.finishLoadMore(true);
            // Cleared before the check, so a null or empty response leaves no stale rows behind.
            metList.clear();
            if (metDataList != null && metDataList.size() > 0) {
                //如果有数据
                metList.addAll(metDataList);
                iv_data_null.setVisibility(View.GONE);
                mAdapter.replaceAll(metList);
            } else {
                // Null and empty responses take this branch alike: the adapter is emptied and the
                // empty-state image is shown.
                mAdapter.clear();
                iv_data_null.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_meeting;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Any Event.ComfirlMet posted on the default bus triggers a full reload; the event object
     * itself is not read.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void freshData(Event.ComfirlMet met) {
        getData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes only reach the superclass.
        if (requestCode == 2001) {
            getData();
        }
    }
}
