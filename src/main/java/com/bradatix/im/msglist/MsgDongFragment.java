/*
 * Shows the friend list with a fixed new-friend header row above it and reloads the list on each
 * resume. initViewsAndEvents seeds mFriendList with the header bean, sets up DongListAdapter with
 * a position-based layout rule and routes taps. The header opens the new-friend list,
 * customer-service rows open the customer chat, and other rows open a profile for a result.
 * getFriedList posts the new-friend count on EventBus and rebuilds the rows with the same header
 * bean first. A long press asks for confirmation, then deleteFriend removes the friend on the
 * server, deletes the conversation and drops the row.
 */
package com.bradatix.im.msglist;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.zenviren.network.net.Api;
import com.zenviren.network.net.HttpOnNextListener;
import com.zenviren.network.net.HttpOnNextListener2;
import com.zenviren.network.response.bean.ChatBean;
import com.zenviren.network.response.data.ChatListData;
import com.zenviren.network.share.Event;
import com.zenviren.superAdapter.recycler.IMultiItemViewType;
import com.zenviren.widget.RoundLinearLayout;
import com.hyphenate.chat.EMClient;
import com.bradatix.im.chat.CustomerActivity;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.base.BaseActivity;
import com.bradatix.zhiyu.base.BaseFragment;
import com.bradatix.zhiyu.dialog.TipTitleTwoDialog;
import com.bradatix.zhiyu.ui.common.showmain.ShowMainActivity2;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * @describe 消息----动动
 */
public class MsgDongFragment extends BaseFragment {

    @BindView(R.id.rec_data)
    RecyclerView rec_data;
    @BindView(R.id.ll_search)
    RoundLinearLayout ll_search;

    @Inject
    Api fgApi;

    private DongListAdapter dongAdapter;
    private List<ChatBean> mFriendList;
    /**
     * One bean serves as the header across reloads; only its count changes.
     */
    private ChatBean mNewFriendBean;

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_msg_dong;
    }

    @Override
    protected void initDagger() {
        ((BaseActivity) mContext).activityComponent().inject(this);
    }

    private int count = 0;
    @Override
    protected void initViewsAndEvents(View v) {

        mFriendList = new ArrayList<>();
        //新朋友加进去
        mNewFriendBean = new ChatBean();
        // The flag makes the tap handler send this row to the new-friend list.
        mNewFriendBean.setIs_NewFriend(1);
        mFriendList.add(mNewFriendBean);

        dongAdapter = new DongListAdapter(mContext, mFriendList, new IMultiItemViewType<ChatBean>() {
            @Override
            public int getItemViewType(int position, ChatBean messageBean) {
                // The type depends only on position: 0 is the header and every later position is a
                // contact, so the header must stay first in mFriendList.
                return position > 0 ? 1 : 0;
            }

            @Override
            public int getLayoutId(int viewType) {
                if (viewType > 0) {
                    return R.layout.item_msg_dong;
                } else {
                    return R.layout.item_new_friend_num;
                }
            }
        });
        rec_data.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        rec_data.setAdapter(dongAdapter);
        // The header flag is checked before the customer-service flag, and every other row opens a
        // profile.
        dongAdapter.setItemListener(bean -> {
            if (bean.getIs_NewFriend() == 1) { // 新的朋友
                Intent intent = new Intent(mContext,NewFriendListAct.class);
                mContext.startActivity(intent);
            } else if (bean.getIs_kefu() == 1) {
                Intent intent = new Intent(mContext, CustomerActivity.class);
                intent.putExtra("userId", bean.getEasemob_account());
                intent.putExtra("userAvatar", bean.getAvatar());
                intent.putExtra("userName", bean.getNick_name());
                mContext.startActivity(intent);
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("user_id", bean.getUser_id());
                Intent intent = new Intent(mContext, ShowMainActivity2.class);
                intent.putExtras(bundle);
                // Started with request code 2001 so that onActivityResult can react when the
                // profile screen returns.
                startActivityForResult(intent,2001);
            }
        });
        dongAdapter.setItemLongListener((bean, position) -> showNormalDialog(bean));
        eventClick(ll_search).subscribe(avoid ->{
            startActivity(SearchDongActivity.class);
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads each time the fragment resumes, so friend changes made on other screens appear
        // on return.
        getFriedList();
    }

    // 删除好友
    private void showNormalDialog(ChatBean item) {

        TipTitleTwoDialog dialog = new TipTitleTwoDialog(mContext);
        dialog.setTitle("提示");
        dialog.setContent("是否删除该好友");
        dialog.setBtnText("取消", R.color.FF027BFF, "确定", R.color.FF027BFF);
        dialog.show();
        // Only clickOk is overridden, so only the confirm button leads to deleteFriend.
        dialog.setClickListener(new TipTitleTwoDialog.ClickListener() {
            @Override
            public void clickOk() {
                deleteFriend(item);
            }
        });
    }

    @Override
    public void onActivityResult(int mRequestCode, int mResultCode, Intent mIntent) {
        super.onActivityResult(mRequestCode, mResultCode, mIntent);
        // Any return with request 2001 posts MainHaogan, whatever the result code.
        if (mRequestCode == 2001) {
            EventBus.getDefault().post(new Event.MainHaogan());
        }
    }

    /**
     * 获取好友列表
     */
    public void getFriedList(){
        subscription = fgApi.messageChatList(new HttpOnNextListener<ChatListData>() {
            @Override
            public void onNext(ChatListData result) {

                if (result != null) {

                    //新增好友数量
                    Event.FriendCount friendCount = new Event.FriendCount();
                    // The count is posted before the list check, so listeners get it even when the
                    // list is null.
                    friendCount.count = result.getNew_friends_num();
                    EventBus.getDefault().post(friendCount);

                    // The rows and badge count are rebuilt even when the friend list is empty.
                    if (result.getList() != null){
                        // Clearing and then re-adding the header first keeps it at position 0,
                        // which the view-type rule relies on.
                        mFriendList.clear();
                        mNewFriendBean.setIs_NewFriend(1);
                        mNewFriendBean.setNewFriendNum(result.getNew_friends_num());
                        mFriendList.add(mNewFriendBean);
                        mFriendList.addAll(result.getList());
                        dongAdapter.replaceAll(mFriendList);
                        dongAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    private void deleteFriend(ChatBean item){

        subscription = fgApi.opFriendList("delete", item.getUser_id(), new HttpOnNextListener2<Integer>() {
            @Override
            public void onNext(Integer dataBean) {
                // 删除会话
                EMClient.getInstance().chatManager().deleteConversation(item.getEasemob_account(),true);
                // Posted so that screens listening on EventBus can update once the conversation is
                // gone.
                EventBus.getDefault().post(new Event.DelChatLu());

                DongListAdapter adapter = (DongListAdapter) rec_data.getAdapter();
                // The row is removed from the adapter's list only after the server call succeeds.
                adapter.remove(item);
            }
        });
    }
}
