/*
 * Shows a paged, pull-to-refresh list of chat users fetched by followList for a relation type
 * given at creation. initViewsAndEvents reads the type, builds the empty-state layout, and wires
 * refresh and load-more. Refresh resets page to 1 and load-more advances it, and both then call
 * getData. The getData callback replaces the list on page 1 and appends on later pages. The
 * listeners and that callback share page and mFriendList, and tapping a row opens
 * ShowMainActivity2 for that user.
 */
package com.bradatix.zhiyu.ui.blockfragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.zenviren.network.net.Api;
import com.zenviren.network.net.HttpOnNextListener;
import com.zenviren.network.response.bean.ChatBean;
import com.zenviren.network.response.data.ChatListData;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.bradatix.im.msglist.DongListAdapter;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.base.BaseActivity;
import com.bradatix.zhiyu.base.BaseFragment;
import com.bradatix.zhiyu.ui.common.showmain.ShowMainActivity2;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

public class MyRelationFragment extends BaseFragment {
	@Inject
	Api fgApi;
	/**
	 * Backing list handed to the adapter; it is emptied and refilled on every first-page response.
	 */
	private List<ChatBean> mFriendList;
	/**
	 * 1-based page number sent to followList; refresh resets it to 1 and load-more increments it
	 * before fetching.
	 */
	private int page = 1;
	private DongListAdapter dongAdapter;
	/**
	 * Relation type read from the "type" argument, 0 when there are no arguments; it filters
	 * followList and picks the empty-state wording.
	 */
	private int type;
	@BindView(R.id.rec_data)
	RecyclerView rec_data;
	@BindView(R.id.smartrefresh)
	SmartRefreshLayout smartrefresh;
	/**
	 * Keeps type in the arguments bundle under "type", where initViewsAndEvents reads it back, so
	 * it is restored when the fragment is re-created.
	 */
	public static MyRelationFragment newInstance(int type) {
		MyRelationFragment fragment = new MyRelationFragment();
		Bundle args = new Bundle();
		args.putInt("type",type);
		fragment.setArguments(args);
		return fragment;
	}
	@Override
	public void onAttach(Context context) {
		super.onAttach(context);

	}

	@Override
	protected int getContentViewId() {
		return R.layout.fragment_recyclerview;
	}

	@Override
	protected void initDagger() {
		((BaseActivity) mContext).activityComponent().inject(this);
	}

	private StatusLayoutManager statusLayoutManager;

	@Override
	protected void initViewsAndEvents(View contentView) {
		// type must be known before the empty text is built
		type = getArguments()!=null?getArguments().getInt("type"):0;
		initNull();
		mFriendList = new ArrayList<>();
		smartrefresh.autoRefresh();

		smartrefresh.setOnRefreshListener(new OnRefreshListener() {
			@Override
			public void onRefresh(@NonNull RefreshLayout refreshLayout) {
				page = 1;
				getData();
				// Re-enables load-more, which an empty or null earlier response may have switched
				// off.
				smartrefresh.setEnableLoadMore(true);
			}
		});

		smartrefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
			@Override
			public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
				// Advances before the call so getData asks for the next page; page stays advanced
				// even if that page comes back empty.
				page++;

				getData();
			}
		});

		rec_data.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
		// Every row uses view type 1 with the item_msg_dong layout.
		dongAdapter = new DongListAdapter(mContext, mFriendList, new com.zenviren.superAdapter.recycler.IMultiItemViewType<ChatBean>() {
			@Override
			public int getItemViewType(int position, ChatBean friend) {
				return 1;
			}

			@Override
			public int getLayoutId(int itemType) {
				return R.layout.item_msg_dong;
			}
		});
		rec_data.setAdapter(dongAdapter);
		// A tap passes the row's user id under "user_id" to ShowMainActivity2.
		dongAdapter.setItemListener(friend -> {
			Bundle bundle = new Bundle();
			bundle.putString("user_id", friend.getUser_id());
			startActivity(ShowMainActivity2.class, bundle);
		});
		getData();
	}

	/**
	 * The callback decides between replacing and appending from page as it stands when the
	 * response arrives, not when the request was sent.
	 */
	private void getData() {
		fgApi.followList(type, page, new HttpOnNextListener<ChatListData>() {
			@Override
			public void onNext(ChatListData chatListData) {
				smartrefresh.finishRefresh(true);
				smartrefresh.finishLoadMore(true);
				// A null body or list ends the spinners and disables load-more but leaves the
				// shown rows and status layout unchanged.
				if (chatListData == null || chatListData.getList() == null) {
					smartrefresh.setEnableLoadMore(false);

					return;
				}
				if (page == 1) {
					if (!mFriendList.isEmpty())
						mFriendList.clear();

					// An empty first page shows the empty layout after mFriendList was already
					// cleared, and stops further loading.
					if (chatListData.getList().size() == 0) {
						statusLayoutManager.showEmptyLayout();
						smartrefresh.setEnableLoadMore(false);

						return;
					}

					statusLayoutManager.showSuccessLayout();
					mFriendList.addAll(chatListData.getList());
					dongAdapter.replaceAll(mFriendList);
				} else {
					// On later pages an empty list is taken as the end and disables load-more;
					// otherwise the items go straight to the adapter.
					if (!chatListData.getList().isEmpty()) {
						dongAdapter.addAll(chatListData.getList());
					} else {
						smartrefresh.setEnableLoadMore(false);
					}
				}
			}
		});
	}

	/**
	 * Builds the empty state over rec_data; type 1 gets the follow wording, any other value the
	 * fans wording, and the retry button stays hidden.
	 */
	private void initNull() {
		statusLayoutManager = new StatusLayoutManager.Builder(rec_data)
				.setDefaultEmptyText("暂无"+(type==1?"关注":"粉丝"))
				.setDefaultEmptyImg(R.drawable.dy_zwsj)
				.setDefaultEmptyClickViewText("retry")
				.setDefaultEmptyClickViewTextColor(getResources().getColor(R.color.B9BBC4))
				.setDefaultEmptyClickViewVisible(false)
				.build();
	}
}
