/*
 * Shows up to five meet-invite signups for the mall given in the "mall_id" argument, with a
 * placeholder when there are none. The list is requested again on every onResume and displayed
 * through a RankSignupAdapter that is created once and then refreshed.
 */
package com.bradatix.zhiyu.ui.blockfragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zenviren.network.net.Api;
import com.zenviren.network.response.bean.RankSignupBean;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.adapter.RankSignupAdapter;
import com.bradatix.zhiyu.base.BaseActivity;
import com.bradatix.zhiyu.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 面基列表
 */
public class InviteMeetListFragment extends BaseFragment {
    @BindView(R.id.rec_rank)
    RecyclerView rec_rank;
    @BindView(R.id.iv_see_gift_null)
    ImageView iv_see_gift_null;
    @BindView(R.id.tv_see_more)
    TextView tv_see_more;
    @BindView(R.id.tv_null_tip)
    TextView tv_null_tip;
    @BindView(R.id.ll_gidt_see_null)
    LinearLayout ll_gidt_see_null;
    @Inject
    Api api;
    /**
     * Created on the first non-empty response and given the mall id; later responses only call
     * replaceAll.
     */
    private RankSignupAdapter mAdapter;
    /**
     * Holds at most five shown entries; after a short response it refers to the response's own
     * list.
     */
    private List<RankSignupBean> rankList = new ArrayList<>();
    private String mall_id;

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_show_renk_rec;
    }

    @Override
    protected void initDagger() {
        ((BaseActivity) mContext).activityComponent().inject(this);
    }

    @Override
    protected void initViewsAndEvents(View view) {
        // Arguments with a "mall_id" entry must be present, because they are read without a null
        // check.
        mall_id = getArguments().getString("mall_id");
        iv_see_gift_null.setImageResource(R.drawable.ic_gifts_null);
        tv_null_tip.setText("还没有面基邀请哟~~");
        rec_rank.setNestedScrollingEnabled(false);
        // Vertical scrolling is refused by the layout manager and nested scrolling is off, so the
        // list never scrolls by itself.
        rec_rank.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        eventClick(tv_see_more).subscribe(aVoid -> {
            Bundle bundle = new Bundle();
            bundle.putString("mall_id", mall_id);
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        getData();
    }

    /**
     * Requests page 1 of signups. With 7 entries the first five are copied and "see more" is
     * shown; with 4 the list is used directly and the button is hidden.
     */
    private void getData() {

        subscription = api.v2RankSignup(mall_id, 1, data -> {
            rankList.clear();
            // Each of the null response, null list and empty list cases leads to the placeholder
            // branch.
            if (data != null && data.getList() != null && data.getList().size() > 0) {
                ll_gidt_see_null.setVisibility(View.GONE);
                if (data.getList().size() > 5) {
                    for (int i = 0; i < 5; i++) {
                        rankList.add(data.getList().get(i));
                    }
                } else {
                    rankList = data.getList();
                }
                if (null == mAdapter) {
                    mAdapter = new RankSignupAdapter(mContext, rankList, R.layout.item_rank_signup_rec);
                    mAdapter.setMall_id(mall_id);
                    rec_rank.setAdapter(mAdapter);
                } else {
                    mAdapter.replaceAll(rankList);
                }
                // The full response size decides the button, so it appears only when more than
                // five signups exist.
                if (data.getList().size() > 5) {
                    tv_see_more.setVisibility(View.VISIBLE);
                } else {
                    tv_see_more.setVisibility(View.GONE);
                }
            } else {
                // Only the placeholder is shown here; the adapter and the "see more" button keep
                // whatever state the last non-empty response left.
                ll_gidt_see_null.setVisibility(View.VISIBLE);
            }
        });
    }
}
