/*
 * Lists MetData records from api.scheduleList with argument 0 and lets the user confirm one: an
 * item's action opens a confirmation dialog whose OK calls api.scheduleComplete with that item's
 * id. On success it reloads this list, posts Event.CompleteMet on the default EventBus, which
 * HaveMetFragment listens for, and starts EvaluateActivity with the schedule id. The fragment also
 * reloads when an Event.CancelMet is posted; bus registration in initViewsAndEvents is paired with
 * unregistration in onDestroy.
 */
package com.bradatix.zhiyu.ui.common.meettrip.tomeet;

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
import com.bradatix.zhiyu.adapter.ToMeetAdapter;
import com.bradatix.zhiyu.base.BaseActivity;
import com.bradatix.zhiyu.base.BaseFragment;
import com.bradatix.zhiyu.dialog.TipTitleDialog;
import com.bradatix.zhiyu.ui.common.evaluate.EvaluateActivity;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ToMeetFragment extends BaseFragment {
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
    private ToMeetAdapter mAdapter;
    /**
     * Created lazily on the first tap and reused afterwards, so its title and button texts are set
     * only once.
     */
    private TipTitleDialog tipTitleDialog;

    @Override
    protected void initDagger() {
        ((BaseActivity)mContext).activityComponent().inject(this);
    }

    @Override
    protected void initViewsAndEvents(View view) {
        EventBus.getDefault().register(this);

        metList=new ArrayList<>();
        rec_meeting.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));

        smartrefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getData();
                smartrefresh.setEnableLoadMore(true);
            }
        });
        smartrefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                getData();
            }
        });
        smartrefresh.autoRefresh();

        // Every row gets the same view type, chosen from the user gender held by Share: gender 0
        // gives type 0, and any other value gives type 1.
        mAdapter=new ToMeetAdapter(mContext, metList, new IMultiItemViewType<MetData>() {
            @Override
            public int getItemViewType(int i, MetData data) {
                return Share.get().getUserGender()==0?0:1;
            }

            @Override
            public int getLayoutId(int i) {
                // Type 0 maps to the girl item layout, and every other type maps to the boy item
                // layout.
                if (i == 0) {
                    return R.layout.item_to_meet_girl;
                } else {
                    return R.layout.item_to_meet_boy;
                }
            }
        });

        mAdapter.setMeetAction((data, flag) -> {
            // The null check keeps a single dialog instance, so repeated taps do not create new
            // dialogs.
            if (tipTitleDialog==null) {
                tipTitleDialog=new TipTitleDialog(mContext);
                tipTitleDialog.setTitleMsg("确认面基","您送的礼物将送入女生\n账户中。是否确认面基？");
                tipTitleDialog.setCancelText("取消");
                tipTitleDialog.setOkText("确定", getResources().getColor(R.color.FF027BFF));
            }
            // rebind on every click so the confirmation targets the item just tapped
            tipTitleDialog.setClickListener(() -> {
                // The callback captures the tapped item's data, so the id sent to scheduleComplete
                // and the id put in the bundle are the same.
                subscription = api.scheduleComplete(data.getId(), data1 -> {
                    showMessage2("确认面基成功");
                    // Reloading refreshes this list, and posting CompleteMet makes HaveMetFragment
                    // reload its list as well.
                    getData();
                    EventBus.getDefault().post(new Event.CompleteMet());

                    Bundle bundle=new Bundle();
                    // EvaluateActivity receives the completed schedule's id under the key
                    // schedule_id.
                    bundle.putString("schedule_id",data.getId());
                    ((BaseActivity)mContext).startActivity(EvaluateActivity.class,bundle);
                }) ;
            });

            tipTitleDialog.show();
        });
        rec_meeting.setAdapter(mAdapter);
    }

    public void getData(){
        // Both refresh indicators are finished in this callback, whichever gesture started the
        // request, and each response replaces metList rather than appending to it.
        subscription =api.scheduleList(0, data -> {
            smartrefresh.finishRefresh(true);
            smartrefresh.finishLoadMore(true);
            metList.clear();
            if (data != null&&data.size()>0) {
                metList.addAll(data);
                iv_data_null.setVisibility(View.GONE);
                mAdapter.replaceAll(metList);
            } else {
                // The empty branch calls mAdapter.clear() instead of replaceAll, so the adapter's
                // rows are emptied along with metList before the placeholder image is shown.
                mAdapter.clear();
                iv_data_null.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with register in initViewsAndEvents so the bus stops delivering CancelMet to a
        // destroyed fragment.
        EventBus.getDefault().unregister(this);
    }
    //取消面基数据更新
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void freshData(Event.CancelMet msg){
        // Runs on the main thread because of ThreadMode.MainThread, and does a full reload that
        // ignores the message contents.
        getData();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_meeting;
    }
}
