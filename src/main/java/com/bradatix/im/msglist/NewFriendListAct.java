/*
 * Lists incoming friend requests page by page in a pull-to-refresh list, and lets the user open a
 * requester's profile, accept a request or reject it. initViewsAndEvents wires the adapter, the
 * refresh and load-more listeners and the back button, then calls autoRefresh, which starts the
 * first getFriedList call. The page field is shared by both gestures: refresh resets it to 1, each
 * non-empty response advances it, and an empty or null response marks no more data. Accept and
 * reject send an operation to the server; when it answers 1, they set status 1 or 2 on the
 * matching row and redraw.
 */
package com.bradatix.im.msglist;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenviren.network.net.Api;
import com.zenviren.network.net.HttpOnNextListener2;
import com.zenviren.network.response.bean.ChatBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.adapter.NewFriendAdapter;
import com.bradatix.zhiyu.base.BaseActivity;
import com.bradatix.zhiyu.ui.common.showmain.ShowMainActivity2;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class NewFriendListAct extends BaseActivity {

    @BindView(R.id.rec_data)
    RecyclerView rec_data;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(com.zenviren.network.R.id.tv_title)
    TextView tv_title;

    /**
     * Set through activityComponent in injectDagger; every request on this screen goes through it.
     */
    @Inject
    Api fgApi;

    private NewFriendAdapter dongAdapter;

    private List<ChatBean> mFriendList;

    /**
     * Next page to request, starting at 1. It goes up only after a page returns rows.
     */
    private int page = 1;

    @BindView(R.id.smartrefresh)
    SmartRefreshLayout smartrefresh;

    /**
     * Inflated once, and attached as the adapter's empty view only when the list is still empty
     * after a response.
     */
    public View mEmptyLayout;
    private TextView mEmptyText;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_new_friend;
    }

    @Override
    protected void injectDagger() {
        activityComponent().inject(this);
    }

    @Override
    protected void initViewsAndEvents() {

        mEmptyLayout = View.inflate(mContext, R.layout.view_main_follow_empty, null);
        mEmptyText = mEmptyLayout.findViewById(com.zenviren.network.R.id.tv_empty);

        mFriendList = new ArrayList<>();
        dongAdapter = new NewFriendAdapter(mFriendList);
        rec_data.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        rec_data.setAdapter(dongAdapter);
        dongAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The user id is read before the switch. Clicks on any other child view do
                // nothing.
                String userId = mFriendList.get(position).getUser_id();
                switch (view.getId()){
                    case R.id.new_friend_icon:
                        Bundle bundle = new Bundle();
                        bundle.putString("user_id",userId);
                        startActivity(ShowMainActivity2.class,bundle);
                        break;
                    case R.id.tv_agree:
                        getFriendAgree(userId);
                        break;
                    case R.id.tv_reject:
                        getFriendReject(userId);
                        break;
                }
            }
        });

        smartrefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Going back to page 1 and clearing the no-more-data flag lets load-more work
                // again after an earlier list end.
                page = 1;
                smartrefresh.setNoMoreData(false);
                getFriedList();
            }
        });

        smartrefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Requests the current page value, which the last non-empty response already
                // advanced.
                getFriedList();
            }
        });

        eventClick(iv_back).subscribe(aVoid -> close());
        tv_title.setText("新的朋友");
        // Starts a refresh, so the first page loads through onRefresh.
        smartrefresh.autoRefresh();
    }

    private void getFriedList() {
        subscription = fgApi.getFriendList(page, new HttpOnNextListener2<List<ChatBean>>() {
            @Override
            public void onNext(List<ChatBean> chatBeans) {
                // Both finish calls run so the indicator stops, whichever gesture started the
                // request.
                smartrefresh.finishLoadMore();
                smartrefresh.finishRefresh();
                // Only page 1 clears the list, so load-more appends; an empty first page leaves
                // it empty.
                if (page == 1)
                    mFriendList.clear();
                if (chatBeans != null) {
                    if (chatBeans.size() > 0) {
                        mFriendList.addAll(chatBeans);
                        dongAdapter.notifyDataSetChanged();
                        // For example, after page 1 returns rows, page becomes 2 and the next
                        // load-more requests page 2.
                        page++;
                    } else {
                        smartrefresh.setNoMoreData(true);
                    }
                } else {
                    smartrefresh.setNoMoreData(true);
                }

                // The empty view and its text are set only when no rows remain, for instance after
                // an empty first page.
                if (mFriendList.isEmpty()) {
                    dongAdapter.setEmptyView(mEmptyLayout);
                    mEmptyText.setText("亲，你还没有新朋友哦");
                    dongAdapter.notifyDataSetChanged();
                }
            }

        });

    }

    private void getFriendAgree(String userId) {
        subscription = fgApi.opFriendList("agree", userId, new HttpOnNextListener2<Integer>() {
            @Override
            public void onNext(Integer result) {
                // Only a result of 1 changes anything. The first row whose user id matches is
                // marked with status 1, and the search stops there.
                if (result == 1) {
                    for (int i = 0; i < mFriendList.size(); i++) {
                        ChatBean chatBean = mFriendList.get(i);
                        if (chatBean.getUser_id().equals(userId)) {
                            chatBean.setStatus(1);
                            break;
                        }
                    }
                    // 更新联系人列表
                    dongAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    private void getFriendReject(String userId) {
        subscription = fgApi.opFriendList("reject", userId, new HttpOnNextListener2<Integer>() {
            @Override
            public void onNext(Integer integer) {
                // Same as the accept path, but the matching row gets status 2.
                if (integer == 1) {
                    for (int i = 0; i < mFriendList.size(); i++) {
                        ChatBean chatBean = mFriendList.get(i);
                        if (chatBean.getUser_id().equals(userId)) {
                            chatBean.setStatus(2);
                            break;
                        }
                    }
                    // 更新联系人列表
                    dongAdapter.notifyDataSetChanged();
                }
            }
        });

    }

}
