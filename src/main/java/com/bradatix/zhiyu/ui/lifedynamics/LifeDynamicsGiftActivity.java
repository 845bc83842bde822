/*
 * Shows the gifts sent to one moment, under a header with the gift count and their coin value.
 * Data can arrive as a DynamiceGiftListBean in the start bundle, or from paged Api calls keyed by
 * moment_id. Pull-to-refresh reloads page 1, and load-more appends the next page into the same
 * giftListBean. After every response setGiftList rebuilds the list adapter and the header from
 * that bean.
 */
package com.bradatix.zhiyu.ui.lifedynamics;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.zenviren.network.net.Api;
import com.zenviren.network.net.HttpOnNextListener;
import com.zenviren.network.response.bean.DynamiceGiftListBean;
import com.zenviren.superAdapter.recycler.BaseViewHolder;
import com.zenviren.superAdapter.recycler.SuperAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.base.BaseActivity;
import com.bradatix.zhiyu.util.GlideUtils;
import com.bradatix.zhiyu.util.SpanUtils;
import com.bradatix.zhiyu.widget.recyclerviewdecoration.RecyclerViewItemDecoration;

import java.util.List;

import javax.inject.Inject;

public class LifeDynamicsGiftActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_top)
    TextView tv_top;
    @BindView(R.id.rec_gift)
    RecyclerView rec_gift;
    @BindView(R.id.smartrefresh)
    SmartRefreshLayout smartrefresh;
    @Inject
    Api acApi;

    /**
     * Page to request next, starting at 1. Refresh resets it to 1, and load-more increments it
     * before calling getDetail.
     */
    private int page = 1;
    private String moment_id;
    /**
     * Gift data currently shown. Page 1 replaces it, and later pages extend its list.
     */
    private DynamiceGiftListBean giftListBean;


    @Override
    protected void injectDagger() {
        activityComponent().inject(this);
    }

    @Override
    protected void initViewsAndEvents() {
        tv_title.setText("动态详情");
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        rec_gift.setLayoutManager(new LinearLayoutManager(this));
        // Bean data from the bundle is shown at once. Without a bean, the first page is fetched
        // for moment_id.
        if (getBundle() != null) {
            giftListBean = (DynamiceGiftListBean) getBundle().getSerializable("giftListBean");
            moment_id = getBundle().getString("moment_id");
            if (giftListBean != null) {
                setGiftList(giftListBean);
            } else {
                getDetail(moment_id);
            }
        }
        smartrefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getDetail(moment_id);
                // Turns load-more back on, since an empty page may have switched it off.
                smartrefresh.setEnableLoadMore(true);
            }
        });
        smartrefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                getDetail(moment_id);
            }
        });
        // Starts a refresh through the listener above. Page 1 is therefore fetched even when
        // bundle data is already on screen.
        smartrefresh.autoRefresh();
    }

    private void getDetail(String momentId) {
        // The page number is sent as a string; for example, page 3 is sent as "3".
        acApi.dynamicsDetailGiftInfo(momentId, page + "", new HttpOnNextListener<DynamiceGiftListBean>() {
            @Override
            public void onNext(DynamiceGiftListBean bean) {
                smartrefresh.finishRefresh(true);
                smartrefresh.finishLoadMore(true);
                // An empty page means there is nothing more to load, so load-more stays off until
                // the next refresh re-enables it.
                if (bean.getList().size() == 0) {
                    smartrefresh.setEnableLoadMore(false);
                }
                // Later pages append their items to the current list and take the newest totals.
                // For example, 20 rows shown plus a page of 20 gives 40 rows. This assumes page 1
                // has already filled giftListBean.
                if (page == 1) {
                    giftListBean = bean;
                } else {
                   List<DynamiceGiftListBean.ListBean> gift=giftListBean.getList();
                   gift.addAll(bean.getList());
                   giftListBean.setList(gift);
                   giftListBean.setTotal_coin(bean.getTotal_coin());
                   giftListBean.setTotal_num(bean.getTotal_num());
                }
                setGiftList(giftListBean);
            }
        });
    }

    private void setGiftList(DynamiceGiftListBean bean) {
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(this);
        rec_gift.setLayoutManager(linearLayoutManager);
        // A new adapter is built over the whole accumulated list on every call, instead of
        // updating the old one.
        SuperAdapter<DynamiceGiftListBean.ListBean> giftadapter = new SuperAdapter<DynamiceGiftListBean.ListBean>(this, bean.getList(), R.layout.item_dynamics_giftlist) {
            @Override
            public void onBind(int position, BaseViewHolder holder, int viewType, DynamiceGiftListBean.ListBean bean) {
                GlideUtils.setUrlImage(mContext, bean.getAvatar(), (ImageView) holder.getView(R.id.civ_head));
                GlideUtils.setUrlImage(mContext, bean.getIcon(), (ImageView) holder.getView(R.id.iv_icon));
                holder.setText(R.id.tv_name,bean.getNickname());
                holder.setText(R.id.tv_tip,bean.getTip());
            }
        };
        rec_gift.setAdapter(giftadapter);
        rec_gift.addItemDecoration(new RecyclerViewItemDecoration.Builder(this).paddingStart(getResources().getDimensionPixelSize(R.dimen.x142)).color(getResources().getColor(R.color.E1E1E1)).create());
        // The header joins 共收到, total_num, 份礼物,价值, total_coin and 知遇币, with a colour call after
        // each number. For example, 3 gifts worth 60 reads 共收到3份礼物,价值60知遇币.
        tv_top.setText(new SpanUtils().append("共收到").append(""+bean.getTotal_num()).setForegroundColor(getResources().getColor(R.color.FF565D)).append("份礼物,价值").append(""+bean.getTotal_coin()).setForegroundColor(getResources().getColor(R.color.FF565D)).append("知遇币").create());

    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_life_dynamics_gift;
    }
}
