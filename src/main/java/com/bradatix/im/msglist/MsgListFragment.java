/*
 * Shows the chat conversation list with its search box and title bar hidden, sending taps to one
 * of two chat screens and long presses to a delete dialog. setUpView registers with the EventBus,
 * builds its own Api on an OkHttpClient that adds a bearer token, and reads the support account's
 * id, avatar and name from default SharedPreferences. onDestroy undoes the registration and
 * cancels the last stats subscription. Returning from a chat started with request code 1001, or
 * receiving a MainHaogan event, re-fetches profile data for the listed conversation ids, stores it
 * as JSON under msg_list_info and redraws. A DelChatLu event only refreshes the list.
 */
package com.bradatix.im.msglist;

import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.zenviren.network.base.AppHolder;
import com.zenviren.network.net.Api;
import com.zenviren.network.net.HttpLoggingInterceptor;
import com.zenviren.network.net.HttpOnNextListener;
import com.zenviren.network.response.data.UserInfoData;
import com.zenviren.network.share.Event;
import com.zenviren.network.share.Share;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.EaseConstant;
import com.hyphenate.easeui.adapter.EaseConversationAdapter;
import com.hyphenate.easeui.ui.EaseConversationListFragment;
import com.orhanobut.logger.Logger;
import com.bradatix.im.chat.ChatActivity;
import com.bradatix.im.chat.CustomerActivity;
import com.bradatix.zhiyu.dialog.DelBackDialog;
import com.bradatix.zhiyu.util.SPUtils;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import rx.Subscription;

public class MsgListFragment extends EaseConversationListFragment {

    private Api fgApi;

    /**
     * Holds the handle from the latest statBehavior call. Each call replaces it, and
     * unSubscription cancels whichever one is held.
     */
    public Subscription subscription;

    /**
     * Support account's chat id, avatar and display name, read once in setUpView. A conversation
     * whose id equals kefuEasemob opens CustomerActivity with these values, and a long press on it
     * does nothing.
     */
    private String kefuEasemob;
    private String kefuIcon;
    private String kefuName;

    private SharedPreferences sharedPreferences;

    @Override
    protected void initView() {
        super.initView();
    }

    @Override
    protected void setUpView() {
        super.setUpView();
        // Registered here and unregistered in onDestroy, so freshInfo and nba receive events only
        // between those two points.
        EventBus.getDefault().register(this);
        // fgApi is built before the click listeners below, because the delete action uses it for
        // its stats call.
        fgApi = new Api(getOkApi(), getActivity());
        hideTitleBar();
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        kefuEasemob = sharedPreferences.getString("chat_kefu_easemob", "");
        kefuIcon = sharedPreferences.getString("chat_kefu_avatar", "");
        // The name falls back to a fixed default when the preference is absent, while id and
        // avatar fall back to empty strings.
        kefuName = sharedPreferences.getString("chat_kefu_name", "Hi空间客服");
        // 隐藏搜索
        query.setVisibility(View.GONE);
        // Short clicks are checked in order: the user's own id shows a toast, the support id opens
        // CustomerActivity, and any other id opens ChatActivity.
        conversationListView.getAdapter().setItemClickListener(new EaseConversationAdapter.ListItemClickListener() {
            private DelBackDialog delDialog;

            @Override
            public boolean onShortClick(EMConversation entity) {
                String conversationId = entity.conversationId();
                if (conversationId.equals(EMClient.getInstance().getCurrentUser())) {
                    Toast.makeText(getActivity(), "不能和自己聊天", Toast.LENGTH_SHORT).show();
                } else if (conversationId.equals(kefuEasemob)) {
                    Intent intent = new Intent(getActivity(), CustomerActivity.class);
                    intent.putExtra("userId", kefuEasemob);
                    intent.putExtra("userAvatar", kefuIcon);
                    intent.putExtra("userName", kefuName);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getActivity(), ChatActivity.class);
                    // 群组传2，聊天室传3
                    if (entity.isGroup()) {
                        if (entity.getType() == EMConversation.EMConversationType.ChatRoom) {
                            intent.putExtra(EaseConstant.EXTRA_CHAT_TYPE, EaseConstant.CHATTYPE_CHATROOM);
                        } else {
                            intent.putExtra(EaseConstant.EXTRA_CHAT_TYPE, EaseConstant.CHATTYPE_GROUP);
                        }
                    }
                    EMMessage lastMessage = entity.getLastMessage();
                    //传递头像和姓名
                    String fridensAvatar = "";
                    String fridensName = "";
                    //星座和vip
                    String xin = "";
                    int vip = 0;
                    if (lastMessage != null) {
                        Logger.e("聊天 ==lastMessage=");
                        String easemobName = Share.get().getEaseMobUserName();
                        String from = lastMessage.getFrom();
                        Logger.e("聊天 ==lastMessage==fridensName==" + fridensName);
                        if (!easemobName.equals(from)) {
                            fridensAvatar = lastMessage.getStringAttribute("userAvatar", "");
                            fridensName = lastMessage.getStringAttribute("userName", "");
                            xin = lastMessage.getStringAttribute("EXTRA_USER_XINZUO", "");
                            vip = lastMessage.getIntAttribute("EXTRA_USER_VIP", 0);
                        } else {
                            fridensAvatar = lastMessage.getStringAttribute("friendsAvatar", "");
                            fridensName = lastMessage.getStringAttribute("friendsName", "");
                            xin = lastMessage.getStringAttribute("EXTRA_FRIENDS_XINZUO", "");
                            vip = lastMessage.getIntAttribute("EXTRA_FRIENDS_VIP", 0);
                        }
                    }
                    //传星座和VIP
                    intent.putExtra("userId", conversationId);
                    intent.putExtra("userAvatar", fridensAvatar);
                    intent.putExtra("userName", fridensName);
                    intent.putExtra("EXTRA_USER_XINZUO", xin);
                    intent.putExtra("EXTRA_USER_VIP", vip);
                    // Request code 1001 is what onActivityResult checks to re-fetch profile info
                    // when this chat screen returns.
                    startActivityForResult(intent, 1001);
                }
                // Every branch ends here and returns false.
                return false;
            }

            @Override
            public void onLongClick(EMConversation entity) {
                // The dialog is created once and reused. Its click listener is replaced on every
                // long press, so it acts on the conversation pressed most recently.
                if (!entity.conversationId().equals(kefuEasemob)) {
                    if (delDialog == null) {
                        delDialog = new DelBackDialog(getActivity());
                        delDialog.setItemContent("删除");
                    }
                    delDialog.setClickListener(() -> {
                        statBehavior(fgApi, "p-message", "v-chat-delete", "click", null);
                        // The true flag tells the chat SDK to delete the conversation's messages
                        // as well. refresh then redraws the list without it.
                        EMClient.getInstance().chatManager().deleteConversation(entity.conversationId(), true);
                        refresh();
                    });
                    delDialog.show();
                }
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for the chat started with 1001 trigger a re-fetch; all other results go
        // only to the superclass.
        if (requestCode == 1001) {
            fetchConversationUserInfo();
        }
    }

    /**
     * Joins all conversation ids with "|" and asks for their profiles in one request; for example,
     * ids a, b and c become "a|b|c". Nothing is sent when the list is empty. The response is
     * serialized to JSON and overwrites msg_list_info, and then the adapter is told to redraw.
     */
    private void fetchConversationUserInfo() {
        if (conversationList.size() > 0) {
            StringBuffer easemob = new StringBuffer();
            for (int i = 0; i < conversationList.size(); i++) {
                easemob.append(conversationList.get(i).conversationId());
                if (i < conversationList.size() - 1) {
                    easemob.append("|");
                }
            }
            fgApi.getUserProfileEasemob(easemob.toString(), new HttpOnNextListener<List<UserInfoData>>() {
                @Override
                public void onNext(List<UserInfoData> c) {
                    String userInfoJson = JSON.toJSONString(c);
                    SPUtils.getInstance().put("msg_list_info",userInfoJson);
                    conversationListView.getAdapter().notifyDataSetChanged();

                }
            });
        }
    }

    // 上报用户行为统计
    protected void statBehavior(Api acApi, String pageId, String viewId, String actionType, String zoneId) {
        // The result callback ignores the response; only the Subscription is kept so it can be
        // cancelled.
        subscription = acApi.statBehavior(pageId, viewId, actionType, zoneId, o -> {});

    }

    /**
     * Builds the client for fgApi with 15-second connect, read and write timeouts. An auth
     * interceptor is always added, and a response logger is added in debug builds only.
     */
    private OkHttpClient getOkApi() {
        Interceptor interceptor = chain -> {
            Request request = chain.request();
            // The token is read from Share on every request, so a token stored after setUpView
            // still applies. With no token, the request goes out unchanged.
            if (TextUtils.isEmpty(Share.get().getAccessToken())) {
                return chain.proceed(request);
            }
            Request authorised = request.newBuilder()
                    .header("Authorization", "Bearer " + Share.get().getAccessToken())
                    .build();
            return chain.proceed(authorised);
        };

        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .writeTimeout(15, TimeUnit.SECONDS)
                .addInterceptor(interceptor);

        // The logger is added after the auth interceptor, so it runs later in the chain and sees
        // requests with the Authorization header already set. Both response bodies and response
        // headers are logged.
        if (AppHolder.isDebug()) {
            HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
            logging.setRspBody(true);
            logging.setRspHeader(true);
            builder.addInterceptor(logging);
        }
        return builder.build();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering matches the register call in setUpView, so no events reach the destroyed
        // fragment.
        EventBus.getDefault().unregister(this);
        unSubscription();
    }

    public void unSubscription() {
        // Does nothing when no stats call was made or the last one has already been unsubscribed.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    /**
     * Delivered on the main thread, because refresh redraws the list.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void freshInfo(Event.DelChatLu event) {
        refresh();
    }

    /**
     * Delivered on the main thread. It re-fetches profiles for the conversations currently in the
     * list.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void nba(Event.MainHaogan mainEvent) {
        fetchConversationUserInfo();
    }

}
