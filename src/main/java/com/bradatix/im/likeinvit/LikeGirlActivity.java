/*
 * Shows the paged list that v2GirlmallOpList returns for the fixed "like" argument, where tapping
 * a row opens BoySeeGirlHomeActivity with that row's girlmall_id. Paging works as in the other
 * lists: the refresh and load-more listeners set page and call getData. Its callback clears on
 * page 1, finishes both indicators, and creates or extends the adapter. The class also holds a
 * swipe menu creator that builds two right-side items and a menu click listener that closes the
 * menu.
 */
package com.bradatix.im.likeinvit;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.zenviren.network.R;
import com.zenviren.network.net.Api;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.bradatix.zhiyu.adapter.LikeGirlListAdapter;
import com.bradatix.zhiyu.base.BaseActivity;
import com.bradatix.zhiyu.ui.boymodule.boyseegirl.BoySeeGirlHomeActivity;
import com.bradatix.zhiyu.widget.menurecyclerview.SwipeMenuCreator;
import com.bradatix.zhiyu.widget.menurecyclerview.SwipeMenuItem;
import com.bradatix.zhiyu.widget.menurecyclerview.SwipeMenuItemClickListener;

import javax.inject.Inject;

public class LikeGirlActivity extends BaseActivity {
    @BindView(com.bradatix.zhiyu.R.id.iv_back)
    ImageView iv_back;
    /**
     * This file imports com.zenviren.network.R, so tv_title and the x188 dimen come from it. Every
     * other id must be written with com.bradatix.zhiyu.R.
     */
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(com.bradatix.zhiyu.R.id.smartrefresh)
    SmartRefreshLayout smartrefresh;
    @BindView(com.bradatix.zhiyu.R.id.rec_data)
    RecyclerView rec_data;

    /**
     * Null until the first non-empty page, then reused so later pages are appended.
     */
    private LikeGirlListAdapter likeAdapter;

    @Inject
    Api acApi;

    /**
     * Reset to 1 by refresh and incremented before each load-more request.
     */
    private int page=1;

    /**
     * Both right-menu items get the same pixel width from the x188 dimen and colors from
     * com.bradatix.zhiyu.R; the creator receives the left and right menus plus the view type and
     * fills only the right one.
     */
    private SwipeMenuCreator swipeMenuCreator = (leftMenu, rightMenu, viewType) -> {
        int width = mContext.getResources().getDimensionPixelOffset(R.dimen.x188);
        rightMenu.addMenuItem(new SwipeMenuItem(mContext).setText("置顶").setTextColor(-1)
                .setBackgroundColorResource(com.bradatix.zhiyu.R.color.B9BBC4).setWidth(width)
                .setHeight(-1));
        rightMenu.addMenuItem(new SwipeMenuItem(mContext).setText("删除").setTextColor(-1)
                .setBackgroundColorResource(com.bradatix.zhiyu.R.color.FF000A).setWidth(width)
                .setHeight(-1));
    };

    /**
     * Closes the menu of the swiped row that was clicked.
     */
    private SwipeMenuItemClickListener mMenuItemClickListener = bridge -> {
        bridge.closeMenu();
        bridge.getDirection();
        bridge.getAdapterPosition();
        bridge.getPosition();
    };

    @Override
    protected void injectDagger() {
        activityComponent().inject(this);
    }

    @Override
    protected int getContentViewId() {
        // Written with com.bradatix.zhiyu.R because the bare R in this file is the network
        // module's.
        return com.bradatix.zhiyu.R.layout.activity_like_girl;
    }

    @Override
    protected void initViewsAndEvents() {
        eventClick(iv_back).subscribe(unit -> close());
        tv_title.setText("喜欢的女孩");
        rec_data.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL,false));
        smartrefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getData();
                // Load-more is re-enabled after a refresh because an earlier empty page may have
                // turned it off.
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
        // Fires the refresh listener, which loads page 1.
        smartrefresh.autoRefresh();
    }

    private void getData() {
        // Each request sends the fixed "like" argument together with the current page.
        subscription = acApi.v2GirlmallOpList("like", page, data -> {
            // Clearing on page 1 inside the callback keeps the old rows on screen until fresh data
            // replaces them.
            if (page == 1 && likeAdapter != null) {
                likeAdapter.clear();
            }
            // Both indicators are finished whichever gesture started the request.
            smartrefresh.finishRefresh(true);
            smartrefresh.finishLoadMore(true);
            if (data != null && data.size() > 0) {
                if (likeAdapter == null) {
                    likeAdapter = new LikeGirlListAdapter(mContext, data, com.bradatix.zhiyu.R.layout.view_card_item_see_girl);
                    // Row clicks pass girlmall_id rather than a user id to the next screen.
                    likeAdapter.setLikeListener(t -> {
                        Bundle bundle = new Bundle();
                        bundle.putString("girlmall_id", t.getGirlmall_id());
                        startActivity(BoySeeGirlHomeActivity.class, bundle);
                    });
                    rec_data.setAdapter(likeAdapter);
                } else {
                    likeAdapter.addAll(data);
                }
            } else {
                // An empty later page means there is nothing more to load
                if (page != 1) {
                    smartrefresh.setEnableLoadMore(false);
                }
            }
        });
    }
}
