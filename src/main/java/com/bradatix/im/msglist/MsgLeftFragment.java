package com.bradatix.im.msglist;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zenviren.network.net.Api;
import com.zenviren.network.response.data.MessageNoticeData;
import com.bradatix.im.msgjianmian.JianMianMsgActivity;
import com.bradatix.im.msgpeidui.PeiduiMsgActivity;
import com.bradatix.im.msgxitong.XitongMsgActivity;
import com.bradatix.im.msgyaoyue.YaoYueMsgActivity;
import com.bradatix.im.msgzhuchang.ChatApplyActivity;
import com.bradatix.im.msgzhuchang.ZhuChangMsgActivity;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.adapter.SysMsgAdapter;
import com.bradatix.zhiyu.base.BaseActivity;
import com.bradatix.zhiyu.base.BaseFragment;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * @describe 消息左界面: the notice rows (system, home, invitation, meeting, pairing and chat-invite
 * messages, each opening its list, with a red dot while it has news) above the chat list
 * (MsgListFragment). The first time it loads it may ask to switch notifications on.
 */
public class MsgLeftFragment extends BaseFragment {

    @Inject
    Api fgApi;

    private SysMsgAdapter sysMsgAdapter;
    private MsgListFragment msgListFragment;
    private boolean noticeChecked = false;

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_msg_left;
    }

    @Override
    protected void initDagger() {
        ((BaseActivity) mContext).activityComponent().inject(this);
    }

    @Override
    protected void initViewsAndEvents(View view) {
        RecyclerView rec_sys_msg = view.findViewById(R.id.rec_sys_msg);
        rec_sys_msg.setNestedScrollingEnabled(false);
        rec_sys_msg.setLayoutManager(new LinearLayoutManager(mContext));
        sysMsgAdapter = new SysMsgAdapter(mContext, new ArrayList<>(), R.layout.item_sys_msg);
        sysMsgAdapter.setItemListener((type, pos) -> {
            switch (type) {
                case "sys":
                    startActivity(XitongMsgActivity.class);
                    break;
                case "girlmall_tmp":
                    startActivity(ZhuChangMsgActivity.class);
                    break;
                case "invite_tmp":
                    startActivity(YaoYueMsgActivity.class);
                    break;
                case "meet_tmp":
                    startActivity(JianMianMsgActivity.class);
                    break;
                case "match_tmp":
                    startActivity(PeiduiMsgActivity.class);
                    break;
                case "chat_apply_tmp":
                    startActivity(ChatApplyActivity.class);
                    break;
            }
        });
        rec_sys_msg.setAdapter(sysMsgAdapter);

        // A recreated view gets back the chat list the child manager kept.
        msgListFragment = (MsgListFragment) getChildFragmentManager().findFragmentById(R.id.fl_msg_list);
        if (msgListFragment == null) {
            msgListFragment = new MsgListFragment();
            getChildFragmentManager().beginTransaction().add(R.id.fl_msg_list, msgListFragment).commit();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        getMsgData();
    }

    /** Reloads the notice rows; their red dots decide the message tab's dot (Event.MainMsg type 2). */
    public void getMsgData() {
        // The host may ask before this page has been created.
        if (fgApi == null || sysMsgAdapter == null) return;
        subscription = fgApi.v2MessageTotal(data -> {
            if (data != null && data.getList() != null) {
                sysMsgAdapter.replaceAll(data.getList());
                sysMsgAdapter.hasRed();
            }
        });
        if (!noticeChecked) {
            noticeChecked = true;
            subscription = fgApi.v2MessageNotice((MessageNoticeData notice) -> {
                if (notice != null && notice.getBox() != null && notice.getBox().getShow_notice() == 1) {
                    checkNoticePermission("开启消息通知，不错过Ta的消息", notice.getBox().getTitle());
                }
            });
        }
    }

    /** Re-reads the chat list, e.g. when the message tab is shown again. */
    public void refreshUIWithMessage() {
        if (msgListFragment != null && msgListFragment.isAdded()) {
            msgListFragment.refresh();
        }
    }
}
