/*
 * Customizes the EaseUI chat fragment for a service conversation. It registers itself as the
 * fragment's helper, hides the title bar's right side and the heart control, and tags outgoing
 * messages as robot messages. Tapping the current user's own avatar opens that user's profile. It
 * also subscribes to EventBus for EMMessage events and, on the main thread, turns a message's
 * jump_type, redirect_key and param attributes into an activity launch. EventBus registration
 * happens in setUpView and is undone in onDestroy.
 */
package com.bradatix.im.chat;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.zenviren.network.share.Share;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.ui.EaseChatFragment;
import com.hyphenate.easeui.widget.chatrow.EaseCustomChatRowProvider;
import com.hyphenate.easeui.widget.presenter.EaseChatRowPresenter;
import com.orhanobut.logger.Logger;
import com.bradatix.zhiyu.ui.boymodule.boyseegirl.BoySeeGirlHomeActivity;
import com.bradatix.zhiyu.ui.common.showmain.ShowMainActivity2;
import com.bradatix.zhiyu.ui.common.wallet.MyNewWalletAct;
import com.bradatix.zhiyu.ui.lifedynamics.LifeDynamicsDetailActivity;
import com.bradatix.zhiyu.ui.webface.WalletBannerH5Activity;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import org.json.JSONException;
import org.json.JSONObject;

public class CustomerFragment extends EaseChatFragment implements EaseChatFragment.EaseChatFragmentHelper {
    /**
     * Set to true in setUpView and never cleared, so onSetMessageAttributes always adds the robot
     * flag.
     */
    private boolean isRobot;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState, true);
    }

    @Override
    protected void setUpView() {
        // 设置给easeui chat fragment角色，主要是为了实现一些材质接口
        setChatFragmentHelper(this);
        isRobot = true;
        super.setUpView();
        // 隐藏标题栏右侧及心形按钮
        rl_heart.setVisibility(View.GONE);
        titleBar.getRightLayout().setVisibility(View.GONE);
        // Paired with unregister in onDestroy. EventBus throws if the same subscriber registers
        // twice, so setUpView must run only once per instance.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void registerExtendMenuItem() {
        super.registerExtendMenuItem();
    }

    @Override
    public void onSetMessageAttributes(EMMessage message) {
        if (isRobot) {//设置消息extension属性
            // The flag goes into the message's extension attributes under the key
            // em_robot_message.
            message.setAttribute("em_robot_message", isRobot);
        }
    }

    @Override
    public EaseCustomChatRowProvider onSetCustomChatRowProvider() {
        return new CustomChatRowProvider();
    }

    @Override
    public void onEnterToChatDetails() {
    }

    @Override
    public void onAvatarClick(String username) {
        Intent intent = new Intent(getActivity(), ShowMainActivity2.class);
        Bundle bundle = new Bundle();;
        // Only the current user's own avatar opens a profile, passing the stored user uid; taps on
        // the other party's avatar do nothing. REORDER_TO_FRONT brings an existing
        // ShowMainActivity2 forward instead of stacking another one.
        if (username.equals(Share.get().getEaseMobUserName())){
            bundle.putString("user_id", Share.get().getUserUid());
            intent.putExtras(bundle);
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(intent);
        }
    }

    @Override
    public void onAvatarLongClick(String username) {

    }

    @Override
    public boolean onMessageBubbleClick(EMMessage message) {
        return false;
    }

    @Override
    public void onMessageBubbleLongClick(EMMessage message) {

    }

    @Override
    public boolean onExtendMenuItemClick(int itemId, View view) {
        return false;
    }

    @Override
    public void onVoiceClick() {

    }

    @Override
    public void onVideoClick() {

    }

    /**
     * Declares a count of 13 custom row types, maps each message to type 0, and returns null as
     * the presenter for every message.
     */
    private final class CustomChatRowProvider implements EaseCustomChatRowProvider {
        @Override
        public int getCustomChatRowTypeCount() {
            return 13;
        }

        @Override
        public int getCustomChatRowType(EMMessage message) {
            return 0;
            }

        @Override
        public EaseChatRowPresenter getCustomChatRow(EMMessage message, int position, BaseAdapter adapter) {
            return null;
        }
    }

    /**
     * Runs on the main thread whichever thread posted the event, so it can start activities
     * directly. Only messages that have one of the three common_* boolean attributes set are
     * handled. jump_type 1 opens an H5 page and 2 routes by redirect_key; any other value,
     * including the -1 default for a missing attribute, does nothing.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void toEMMessageInfo(EMMessage eMMessage) {
        if (eMMessage.getBooleanAttribute("common_text_msg",false)||
                eMMessage.getBooleanAttribute("common_h5_msg",false)||
                eMMessage.getBooleanAttribute("common_app_msg",false)){
            if (eMMessage.getIntAttribute("jump_type",-1)==1){
                Intent intent = new Intent(getActivity(), WalletBannerH5Activity.class);
                Bundle bundle = new Bundle();
                bundle.putString("link",eMMessage.getStringAttribute("url","")); //h5 url
                intent.putExtras(bundle);
                intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(intent);
            }else if (eMMessage.getIntAttribute("jump_type",-1)==2){
                // Starts as null so that a missing or malformed param attribute, which throws and
                // is only logged, skips every redirect.
                JSONObject jsonObject = null;
                try {
                    jsonObject = eMMessage.getJSONObjectAttribute("param");
                } catch (Exception e) {
                    Logger.e("客服消息跳转参数异常。");
                }
                if (jsonObject!=null){
                    // An absent redirect_key becomes an empty string, which matches no case;
                    // unknown keys likewise do nothing.
                    switch (eMMessage.getStringAttribute("redirect_key","")){
                        case "user_profile":  //客服消息跳转到个人中心
                            String userid = jsonObject.optString("user_id");
                            // optString returns an empty string for a missing key, so the isEmpty
                            // check skips the launch when no id was sent.
                            if (!TextUtils.isEmpty(userid)){
                                Intent intent = new Intent(getActivity(), ShowMainActivity2.class);
                                Bundle bundle = new Bundle();
                                bundle.putString("user_id", userid);
                                intent.putExtras(bundle);
                                intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                                startActivity(intent);
                            }
                            break;
                        case "girlmall_datail": //客服消息跳转到蜜询商品详情
                            String girlmallid = jsonObject.optString("girlmall_id");
                            if (!TextUtils.isEmpty(girlmallid)){
                                Intent intent = new Intent(getActivity(), BoySeeGirlHomeActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putString("girlmall_id", girlmallid);
                                intent.putExtras(bundle);
                                intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                                startActivity(intent);
                            }
                            break;
                        case "moment_datail": //客服消息跳转到动态详情
                            String momentId = jsonObject.optString("moment_id");
                            if (!TextUtils.isEmpty(momentId)){
                                Intent intent = new Intent(getActivity(), LifeDynamicsDetailActivity.class);
                                Bundle bundle = new Bundle();
                                // The extra is put under the capitalised key Moment_id, while the
                                // param key it comes from is moment_id.
                                bundle.putString("Moment_id", momentId);
                                intent.putExtras(bundle);
                                intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                                startActivity(intent);
                            }
                            break;
                        case "wallet": //客服消息跳转到钱包
                            // The wallet case reads nothing from param, but it still runs only
                            // when param parsed.
                            Intent intent = new Intent(getActivity(), MyNewWalletAct.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                            startActivity(intent);
                            break;
                    }
                }
            }
        }

    }

    /**
     * Builds a profile object from the stored session's nickname and phone, with the other five
     * fields set to empty strings.
     */
    private JSONObject getObJson() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("userNickname",Share.get().getUserNickname());
        jsonObject.put("trueName","");
        jsonObject.put("qq","");
        jsonObject.put("phone",Share.get().getUserPhone());
        jsonObject.put("companyName","");
        jsonObject.put("description","");
        jsonObject.put("email","");
        return jsonObject;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops further EMMessage events from reaching the destroyed fragment.
        EventBus.getDefault().unregister(this);
    }
}
