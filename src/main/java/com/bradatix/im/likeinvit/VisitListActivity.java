/*
 * Lists who viewed the user, via girlVisitList, with the same page-and-refresh pattern as the
 * other lists but a response object that carries a level, a list and a visitor count. When the
 * level is above 1, the list feeds a VisitListAdapter whose rows open ShowMainActivity2 with the
 * visitor's user_id. Otherwise tv_num shows the visitor count and rtv_vip opens MemberActivity.
 * When the stored user gender is 1, the list is also hidden and rl_vip shown. Leaving through
 * iv_back sets RESULT_OK before closing.
 */
package com.bradatix.im.likeinvit;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zenviren.network.net.Api;
import com.zenviren.network.response.bean.VisitorBean;
import com.zenviren.network.share.Share;
import com.zenviren.widget.RoundTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.adapter.VisitListAdapter;
import com.bradatix.zhiyu.base.BaseActivity;
import com.bradatix.zhiyu.ui.common.member.MemberActivity;
import com.bradatix.zhiyu.ui.common.showmain.ShowMainActivity2;
import com.bradatix.zhiyu.util.SpanUtils;

import javax.inject.Inject;

public class VisitListActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(com.zenviren.network.R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.smartrefresh)
    SmartRefreshLayout smartrefresh;
    @BindView(R.id.rec_data)
    RecyclerView rec_data;
    @BindView(R.id.rl_vip)
    RelativeLayout rl_vip;
    @BindView(R.id.tv_num)
    TextView tv_num;
    @BindView(R.id.rtv_vip)
    RoundTextView rtv_vip;

    /**
     * Created on the first non-empty visitor list and appended to afterwards.
     */
    private VisitListAdapter adapter;

    @Inject
    Api acApi;

    /**
     * Reset to 1 on refresh and incremented before each load-more.
     */
    private int page=1;
    @Override
    protected void injectDagger() {
        activityComponent().inject(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_like_girl;
    }

    @Override
    protected void initViewsAndEvents() {
        eventClick(iv_back).subscribe(unit -> {
            // Only the iv_back path sets RESULT_OK; the result is set before close so it reaches
            // the caller.
            setResult(RESULT_OK);
            close();
        });
        tv_title.setText("谁看过我");
        rec_data.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL,false));
        smartrefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getData();
                // Re-enables load-more that an earlier empty page may have disabled.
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
        // Fires the refresh listener, so page 1 loads on entry.
        smartrefresh.autoRefresh();
    }

    private void getData() {
        subscription = acApi.girlVisitList(page, data -> {
            if (page == 1 && adapter != null) {
                adapter.clear();
            }
            smartrefresh.finishRefresh(true);
            smartrefresh.finishLoadMore(true);
            // The visitor list is only shown above level 1; otherwise only the visitor count and the membership prompt
            if (data.getLevel() > 1) {
                // An empty page 1 adds nothing after the clear, and load-more stays enabled.
                if (data != null && data.getList().size() > 0) {
                    if (adapter == null) {
                        adapter = new VisitListAdapter(mContext, data.getList(), R.layout.view_item_visit_boy);
                        adapter.setLikeListener(new VisitListAdapter.ClickListener() {
                            @Override
                            public void clickCallBack(VisitorBean.ListBean t) {
                                Bundle bundle = new Bundle();
                                // Appending to "" turns the user id into the String the bundle
                                // needs.
                                bundle.putString("user_id", t.getUser_id() + "");
                                startActivity(ShowMainActivity2.class, bundle);
                            }
                        });
                        rec_data.setAdapter(adapter);
                    } else {
                        adapter.addAll(data.getList());
                    }
                } else {
                    // Only later pages show the message and disable load-more; an empty first page
                    // shows neither.
                    if (page != 1) {
                        showMessage2("已无更多数据");
                        smartrefresh.setEnableLoadMore(false);
                    }
                }
            } else {
                // Only when the gender value is 1 is the list swapped for the rl_vip panel; for
                // other values the list stays visible, while tv_num and rtv_vip are still set.
                if (Share.get().getUserGender() == 1) {
                    smartrefresh.setVisibility(View.GONE);
                    rl_vip.setVisibility(View.VISIBLE);
                }
                // The count is made a String with + "" before being appended between two fixed
                // texts; the color comes from the app's R and the size from the network module's
                // R.
                tv_num.setText(new SpanUtils().append("过去有").append(data.getVisitor_num() + "").setForegroundColor(mContext.getResources().getColor(R.color.F8B730))
                        .setFontSize(mContext.getResources().getDimensionPixelSize(com.zenviren.network.R.dimen.text_size48), false).append("个人看过你").create());
                // This listener is set again on every response that takes this branch, each time
                // replacing the previous one.
                rtv_vip.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(MemberActivity.class);
                    }
                });
            }
        });
    }

}
