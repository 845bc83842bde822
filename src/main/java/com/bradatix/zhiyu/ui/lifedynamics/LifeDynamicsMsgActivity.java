/*
 * Shows a paged list of like and comment messages on moments. Pulling down, or an EventBus
 * RefreshMoment event, reloads page 1. Pulling up asks for the next page of 20. Each reply is
 * merged into msgList and shown through a freshly built adapter, and tapping a row opens
 * LifeDynamicsDetailActivity with that row's moment id. The activity registers with EventBus in
 * initViewsAndEvents and unregisters in onDestroy, and it returns RESULT_OK whether it is left by
 * the back icon or the back key.
 */
package com.bradatix.zhiyu.ui.lifedynamics;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.zenviren.network.net.Api;
import com.zenviren.network.response.bean.DynamiceMsgListBean;
import com.zenviren.network.share.Event;
import com.zenviren.superAdapter.recycler.BaseViewHolder;
import com.zenviren.superAdapter.recycler.SuperAdapter;
import com.zenviren.widget.CircleImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.base.BaseActivity;
import com.bradatix.zhiyu.util.GlideUtils;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class LifeDynamicsMsgActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_next)
    TextView tv_next;
    @BindView(R.id.rec_data)
    RecyclerView rec_data;
    @BindView(R.id.smartrefresh)
    SmartRefreshLayout smartrefresh;
    @BindView(R.id.iv_moment_null)
    ImageView iv_moment_null;
    @Inject
    Api acApi;
    /**
     * 1-based page index: reset to 1 on refresh and advanced before each load-more request.
     * getData reads it both for the request and to decide whether the reply replaces or extends
     * msgList.
     */
    private int page = 1;
    /**
     * Page size sent with every request.
     */
    private int page_num = 20;
    /**
     * Holds every item loaded since the last refresh; each adapter is built over a copy of it.
     */
    private List<DynamiceMsgListBean.ListBean> msgList = new ArrayList<>();


    @Override
    protected int getContentViewId() {
        return R.layout.activity_life_dynamics_msg;
    }

    @Override
    protected void injectDagger() {
        activityComponent().inject(this);
    }

    @Override
    protected void initViewsAndEvents() {
        // Pairs with unregister in onDestroy; without it refreshData would never receive
        // RefreshMoment events.
        EventBus.getDefault().register(this);
        eventClick(iv_back).subscribe(o -> {
            setResult(RESULT_OK);
            close();
        });
        tv_title.setText("动态消息");
        rec_data.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        smartrefresh.setOnRefreshListener(new OnRefreshListener() {//下拉刷新
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Resetting page before getData makes the reply clear msgList instead of appending
                // to it.
                page = 1;
                getData();
                smartrefresh.setEnableLoadMore(true);
            }
        });
        smartrefresh.setOnLoadMoreListener(new OnLoadMoreListener() {//上拉加载
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Page is advanced before the request, so after pages 1 and 2 are shown, pulling
                // up requests page 3 and its items are appended after the first 40.
                page += 1;
                getData();
            }
        });
        // Triggers onRefresh, so the first load runs the same path as a pull-down.
        smartrefresh.autoRefresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Sends the request for the current page; the reply updates msgList and replaces the
     * RecyclerView's adapter.
     */
    private void getData() {
        subscription = acApi.momentsMsgList(page, page_num, bean -> {
            // Both indicators are stopped because the reply does not record whether a refresh or a
            // load-more started it.
            smartrefresh.finishRefresh(true);
            smartrefresh.finishLoadMore(true);
            SuperAdapter<DynamiceMsgListBean.ListBean> superAdapter;
            if (page == 1) {
                msgList.clear();
            }
            // A null list leaves msgList as it was, so the already loaded rows are shown again.
            if (bean.getList() != null) {
                msgList.addAll(bean.getList());
            }
            // Each reply builds a new adapter over all pages loaded so far and sets it on the
            // RecyclerView.
            superAdapter = new SuperAdapter<DynamiceMsgListBean.ListBean>(this, new ArrayList<>(msgList), R.layout.item_dynamics_msg) {
                @Override
                public void onBind(int viewType, BaseViewHolder holder, int position, DynamiceMsgListBean.ListBean item) {
                    CircleImageView view = holder.getView(R.id.civ_icon);
                    GlideUtils.setUrlImage(mContext, item.getAvatar(), view);
                    holder.setText(R.id.tv_name, item.getNickname());
                    holder.setText(R.id.tv_time, item.getMsg_time());
                    // "like" rows show only the iv_zan icon. "comment", "comment_back" and any
                    // other type hide the icon and show the message content.
                    switch (item.getMsg_type()) {
                        case "like":
                            holder.getView(R.id.iv_zan).setVisibility(View.VISIBLE);
                            holder.getView(R.id.tv_content).setVisibility(View.GONE);
                            break;
                        case "comment":
                        case "comment_back":
                            holder.getView(R.id.tv_content).setVisibility(View.VISIBLE);
                            holder.getView(R.id.iv_zan).setVisibility(View.GONE);
                            holder.setText(R.id.tv_content, item.getContent());
                            break;
                        default:
                            holder.getView(R.id.tv_content).setVisibility(View.VISIBLE);
                            holder.getView(R.id.iv_zan).setVisibility(View.GONE);
                            holder.setText(R.id.tv_content, item.getContent());
                            break;
                    }
                    // For "text" moments, moment_content is shown as text. For any other moment
                    // type it is treated as an image URL and loaded into iv_original.
                    if (TextUtils.equals("text", item.getMoment_type())) {
                        holder.setText(R.id.tv_original, item.getMoment_content());
                        holder.getView(R.id.iv_original).setVisibility(View.GONE);
                    } else {
                        holder.getView(R.id.iv_original).setVisibility(View.VISIBLE);
                        GlideUtils.setUrlImage(mContext, item.getMoment_content(), (ImageView) holder.getView(R.id.iv_original));
                    }
                }
            };
            superAdapter.setOnItemClickListener(new SuperAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int viewType, int position) {
                    Bundle bundle = new Bundle();
                    // position indexes the adapter's own data, which is the list of all loaded
                    // pages.
                    bundle.putString("Moment_id", superAdapter.getAllData().get(position).getMoment_id());
                    startActivity(LifeDynamicsDetailActivity.class, bundle);
                }
            });
            rec_data.setAdapter(superAdapter);
        });
    }

    /**
     * Runs on the main thread because autoRefresh touches views.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void refreshData(Event.RefreshMoment refresh) {
        smartrefresh.autoRefresh();
    }

    @Override
    public void onBackPressed() {
        // Sets the same OK result as the back icon before the default back handling finishes the
        // activity.
        setResult(RESULT_OK);
        super.onBackPressed();
    }
}
