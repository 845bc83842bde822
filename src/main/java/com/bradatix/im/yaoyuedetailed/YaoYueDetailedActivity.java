/*
 * Shows the message history with one other user, loaded through the injected presenter, and lets
 * the viewer confirm a proposed time, open an evaluation or jump into chat. The user id, name,
 * avatar and gender come from the launch bundle. Each messageDetailList result fills the list and
 * stores the peer's chat account in easemob_account, which the chat button and setMsg later read.
 * Confirming a time calls scheduleConfirm, and its callback reloads the list, opens chat with the
 * returned system message, sends that message to the peer and posts a CancelMet event. A
 * RfreshMetMsg event on the bus also triggers a reload.
 */
package com.bradatix.im.yaoyuedetailed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.zenviren.network.response.data.ConfirmData;
import com.zenviren.network.response.data.JianMianDetailData;
import com.zenviren.network.response.data.JianMianDetailNewData;
import com.zenviren.network.share.Event;
import com.zenviren.network.share.Share;
import com.zenviren.network.util.DateUtils;
import com.zenviren.superAdapter.list.IMultiItemViewType;
import com.zenviren.widget.CircleImageView;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.bradatix.im.chat.ChatActivity;
import com.bradatix.im.jianmiandetailed.JianMianMsgContract;
import com.bradatix.im.jianmiandetailed.JianMianMsgPresent;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.adapter.YaoYueDetailedAdapter;
import com.bradatix.zhiyu.base.BaseActivity;
import com.bradatix.zhiyu.ui.common.evaluate.EvaluateActivity;
import com.bradatix.zhiyu.util.BindEventBus;
import com.bradatix.zhiyu.util.GlideUtils;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import javax.inject.Inject;

@BindEventBus
public class YaoYueDetailedActivity extends BaseActivity implements JianMianMsgContract.View {

    /**
     * Must be injected before attachView is called on it, which is why both steps sit in
     * injectDagger in that order.
     */
    @Inject
    JianMianMsgPresent present;

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.iv_girl_icon)
    CircleImageView iv_girl_icon;
    @BindView(R.id.tv_girl_name)
    TextView tv_girl_name;
    @BindView(R.id.iv_next)
    ImageView iv_next;
    @BindView(R.id.lv_msg)
    ListView lv_msg;
    @BindView(R.id.tv_to_chat)
    TextView tv_to_chat;

    /**
     * Id of the other user, from the launch bundle. Every messageDetailList call and the
     * evaluation bundle use it.
     */
    private String msg_user_id;
    /**
     * Chat account of the other user. It stays null until messageDetailListCallBack first receives
     * non-null data.
     */
    private String easemob_account;
    private String user_name;
    private String user_avatar;
    /**
     * Read with getInt, so a missing key gives 0.
     */
    private int user_gender;
    /**
     * Rebuilt on every callback that returns a non-empty list; a null or empty list leaves the
     * previous adapter and its rows on screen.
     */
    private YaoYueDetailedAdapter mAdapter;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_yao_yue_detailed;
    }

    @Override
    protected void injectDagger() {
        activityComponent().inject(this);
        present.attachView(this);
    }

    @Override
    protected void initViewsAndEvents() {
        eventClick(iv_back).subscribe(v -> close());
        msg_user_id = getBundle().getString("user_id");
        user_name = getBundle().getString("user_name");
        user_avatar = getBundle().getString("user_avatar");
        user_gender = getBundle().getInt("user_gender");

        tv_girl_name.setText(user_name);
        GlideUtils.setUrlUserImage(mContext, user_avatar, iv_girl_icon);

        //约约详情
        subscription = present.messageDetailList(msg_user_id, "4", 1);

        //跳转聊天界面
        eventClick(tv_to_chat).subscribe(v -> {
            // userId is whatever easemob_account holds at tap time, so its value depends on a
            // detail load having completed.
            Intent intent = new Intent(mContext, ChatActivity.class);
            intent.putExtra("userId", easemob_account);
            intent.putExtra("userAvatar", user_avatar);
            intent.putExtra("userName", user_name);
            mContext.startActivity(intent);
        });
    }

    @Override
    public void messageDetailListCallBack(JianMianDetailNewData data) {
        // A null result changes nothing on screen.
        if (data != null) {
            easemob_account = data.getEasemob_account();
            // The chat button is shown only when the confirmed flag is exactly 1; any other value,
            // such as 0, hides it.
            if (data.getSchedule_confirmed() == 1) {
                tv_to_chat.setVisibility(View.VISIBLE);
            } else {
                tv_to_chat.setVisibility(View.GONE);
            }

            // A null or empty list skips building an adapter, so both the existing rows and the
            // existing row-action callback stay in place.
            if (data.getList() != null && data.getList().size() > 0) {
                mAdapter = new YaoYueDetailedAdapter(mContext, data.getList(), new IMultiItemViewType<JianMianDetailData>() {

                    @Override
                    public int getViewTypeCount() {
                        // ListView requires every view type to be below this count, so each row
                        // type, such as 414, must stay under 10000.
                        return 10000;
                    }

                    @Override
                    public int getItemViewType(int position, JianMianDetailData model) {
                        // Each row's own type number is used as its view type; for example, a row
                        // with type 405 gets the evaluate layout.
                        return model.getType();
                    }

                    @Override
                    public int getLayoutId(int viewType) {
                        // Types 414 and 404 share the cancel layout. Any type not listed returns 0
                        // as the layout id.
                        switch (viewType) {
                            case 401:
                                return R.layout.item_yaoyue_type_time;
                            case 403:
                                return R.layout.item_yaoyue_type_met_time_tip;
                            case 402:
                                return R.layout.item_yaoyue_type_met_reach;
                            case 414:
                            case 404:
                                return R.layout.item_yaoyue_type_cancel;
                            case 405:
                                return R.layout.item_yaoyue_type_evaluate;
                            case 406:
                                return R.layout.item_yaoyue_type_tip_gift;
                        }
                        return 0;
                    }
                });

                lv_msg.setAdapter(mAdapter);

                // Rows report actions back with their time, schedule id and type. Only types 405
                // and 401 are handled here; any other type is ignored.
                mAdapter.setTime(new YaoYueDetailedAdapter.getTime() {

                    @Override
                    public void setTimes(String time, String scheduleId, int type) {
                        switch (type) {
                            case 405:
                                // Hands the other user's id, name, avatar and gender to the
                                // evaluation screen, along with the row time reformatted by
                                // DateUtils.dateToYearWeek as weekTime.
                                Bundle bundle = new Bundle();
                                bundle.putString("schedule_id", scheduleId);
                                bundle.putString("msg_user_id", msg_user_id);
                                bundle.putString("user_name", user_name);
                                bundle.putString("user_avatar", user_avatar);
                                bundle.putInt("user_gender", user_gender);
                                bundle.putString("weekTime", DateUtils.dateToYearWeek(time));
                                ((BaseActivity) mContext).startActivity(EvaluateActivity.class, bundle);
                                break;
                            case 401://确认约会
                                // Replaces the stored subscription; the result arrives in
                                // scheduleConfirmCallBack.
                                subscription = present.scheduleConfirm(scheduleId, time);
                                break;
                        }
                    }
                });
            }
        }
    }

    /**
     * Runs after a time is confirmed. The chat screen gets the account returned in data, while
     * setMsg sends to easemob_account from the earlier detail load. The reload is started first,
     * so it runs alongside the chat launch.
     */
    @Override
    public void scheduleConfirmCallBack(ConfirmData data) {
        //刷新约会详情
        subscription = present.messageDetailList(msg_user_id, "4", 1);
        
        Intent intent = new Intent(mContext, ChatActivity.class);
        intent.putExtra("userId", data.getEasemob_account());
        intent.putExtra("userAvatar", user_avatar);
        intent.putExtra("userName", user_name);
        // sysMsg carries the server's system text into the chat screen; the same text is sent to
        // the peer just below.
        intent.putExtra("sysMsg", data.getSys_msg());
        mContext.startActivity(intent);

        //往对方发系统消息
        setMsg(data.getSys_msg());

        // Lets other screens on the default bus react to the confirmation.
        EventBus.getDefault().post(new Event.CancelMet());
    }

    /**
     * Builds a text message addressed to easemob_account. It attaches the viewer's own nickname
     * and avatar from Share, and the other user's name and avatar from the launch bundle, as
     * attributes.
     */
    private void setMsg(String sysMsg) {
        EMMessage message = EMMessage.createTxtSendMessage(sysMsg, easemob_account);
        message.setAttribute("userName", Share.get().getUserNickname());
        message.setAttribute("userAvatar", Share.get().getUserAvatar());
        message.setAttribute("friendsName", user_name);
        message.setAttribute("friendsAvatar", user_avatar);

        EMClient.getInstance().chatManager().sendMessage(message);
    }

    /**
     * Runs on the main thread whenever a RfreshMetMsg event is posted, and reloads with the same
     * arguments as the first load.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void freshData(Event.RfreshMetMsg msg) {
        //刷新约会详情
        subscription = present.messageDetailList(msg_user_id, "4", 1);
    }
}
