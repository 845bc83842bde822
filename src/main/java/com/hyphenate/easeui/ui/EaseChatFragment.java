/*
 * Builds the chat screen in code: a hidden title bar, a header row of meeting, heart, voice and
 * video controls, the message list and the input menu. onActivityCreated reads the arguments, then
 * initView wires the input menu, then setUpView opens the conversation and connects the list. The
 * helper therefore has to be set before setUpView for its row provider and clicks to take effect.
 * Between onResume and onStop the fragment listens to the IM client and refreshes the list on new,
 * read, delivered, recalled and changed messages. Permission requests end in onPermissionSuccess
 * or onPermissionFail, which subclasses override.
 */
package com.hyphenate.easeui.ui;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.EaseConstant;
import com.hyphenate.easeui.R;
import com.hyphenate.easeui.domain.EaseEmojicon;
import com.hyphenate.easeui.domain.EaseEmojiconGroupEntity;
import com.hyphenate.easeui.model.MsgSuccessBean;
import com.hyphenate.easeui.widget.EaseChatExtendMenu;
import com.hyphenate.easeui.widget.EaseChatInputMenu;
import com.hyphenate.easeui.widget.EaseChatMessageList;
import com.hyphenate.easeui.widget.EaseTitleBar;
import com.hyphenate.easeui.widget.chatrow.EaseCustomChatRowProvider;
import com.hyphenate.util.DensityUtil;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Chat with one IM account: the conversation's messages in a list and the input menu. The
 * arguments name the partner: "userId" (IM account), "chatUserId", "userName", "userAvatar",
 * "EXTRA_USER_XINZUO", "EXTRA_USER_VIP" (int), optional "chatType" (1 single, 2 group, 3 room) and
 * "sysMsg". Subclasses set a {@link EaseChatFragmentHelper} in setUpView before calling super.
 * <p>
 * A sent message goes out through the IM chat manager, then {@link #sendMessageIsFree} runs for
 * the subclass's per-message charging; a sent and a received message each post a MsgSuccessBean.
 * A bubble click the helper leaves unhandled posts the message on the EventBus.
 */
public class EaseChatFragment extends Fragment implements EMMessageListener {
    /** "More" panel item that opens the restaurant list. */
    protected static final int ITEM_DIANPU = 11;

    /**
     * Never null after onActivityCreated: an empty bundle is used when no arguments were given.
     */
    protected Bundle fragmentArgs;
    /**
     * Defaults to single chat when the argument is absent.
     */
    protected int chatType;
    /**
     * Null when the argument is missing. In that case no conversation is opened and sendMessage
     * returns without sending.
     */
    protected String toChatUsername;
    protected String toChatUserUid;
    protected String toChatUserNike;
    protected String toChatUserAvatar;
    protected String toChatUserXinZuo;
    protected int toChatUserVip;
    protected String sys_Msg;
    /** Action of the meeting button (tv_met_time); empty until a subclass sets one. */
    protected String met_timeType = "";
    /** Filled by subclasses from the message price check. */
    protected int isFree;
    protected int msgBaoshi;

    protected EaseTitleBar titleBar;
    protected EaseChatMessageList messageList;
    protected EaseChatInputMenu inputMenu;
    protected FrameLayout rl_heart;
    protected TextView tv_num;
    protected TextView tv_met_time;
    protected TextView mVoiceBtn;
    protected TextView mVideoBtn;

    /**
     * Null when toChatUsername is null. Otherwise it is the conversation opened in setUpView,
     * which creates it if absent.
     */
    protected EMConversation conversation;
    /** The message last long-pressed, for the context menu result. */
    protected EMMessage contextMenuMessage;
    protected ClipboardManager clipboard;
    /**
     * Main-thread handler that runOnUi uses to move IM callbacks onto the UI thread. Its pending
     * posts are dropped in onDestroy.
     */
    protected Handler handler = new Handler(Looper.getMainLooper());
    protected EaseChatExtendMenu.EaseChatExtendMenuItemClickListener extendMenuItemClickListener;
    protected EaseChatFragmentHelper chatFragmentHelper;

    /**
     * Each call site in this class checks the helper for null before calling it.
     */
    public interface EaseChatFragmentHelper {
        /** Adds the app's attributes to a message about to be sent. */
        void onSetMessageAttributes(EMMessage message);

        void onEnterToChatDetails();

        void onAvatarClick(String username);

        void onAvatarLongClick(String username);

        /** @return true when handled */
        boolean onMessageBubbleClick(EMMessage message);

        void onMessageBubbleLongClick(EMMessage message);

        /** @return true when handled */
        boolean onExtendMenuItemClick(int itemId, View view);

        /** Rows of the app's own message kinds; null for none. */
        default EaseCustomChatRowProvider onSetCustomChatRowProvider() {
            return null;
        }

        void onVoiceClick();

        void onVideoClick();
    }

    public void setChatFragmentHelper(EaseChatFragmentHelper chatFragmentHelper) {
        this.chatFragmentHelper = chatFragmentHelper;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Delegates with roaming set to false.
        return onCreateView(inflater, container, savedInstanceState, false);
    }

    /** Builds the chat view; roaming (loading history from the server) is not used here. */
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState, boolean roaming) {
        Context context = inflater.getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFF5F5F5);

        titleBar = new EaseTitleBar(context);
        // the chat screens show their own header
        titleBar.setVisibility(View.GONE);
        root.addView(titleBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout header = new LinearLayout(context);
        header.setGravity(Gravity.CENTER_VERTICAL);
        int pad = DensityUtil.dip2px(context, 8);
        // Every header control starts hidden; subclasses show the ones they use.
        tv_met_time = headerButton(context, "约见");
        tv_met_time.setVisibility(View.GONE);
        header.addView(tv_met_time);
        // A zero-width view with weight 1 pushes the meeting button left and the other controls
        // right.
        header.addView(new View(context), new LinearLayout.LayoutParams(0, 1, 1));
        rl_heart = new FrameLayout(context);
        rl_heart.setVisibility(View.GONE);
        tv_num = new TextView(context);
        tv_num.setTextColor(0xFFFF2770);
        tv_num.setPadding(pad, pad / 2, pad, pad / 2);
        rl_heart.addView(tv_num);
        header.addView(rl_heart);
        mVoiceBtn = headerButton(context, "语音");
        mVoiceBtn.setVisibility(View.GONE);
        header.addView(mVoiceBtn);
        mVideoBtn = headerButton(context, "视频");
        mVideoBtn.setVisibility(View.GONE);
        header.addView(mVideoBtn);
        root.addView(header, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        messageList = new EaseChatMessageList(context);
        // Height 0 with weight 1 lets the list take all the height left between the header and the
        // input menu.
        root.addView(messageList, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        inputMenu = new EaseChatInputMenu(context);
        root.addView(inputMenu, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return root;
    }

    private static TextView headerButton(Context context, String text) {
        TextView button = new TextView(context);
        int pad = DensityUtil.dip2px(context, 8);
        button.setText(text);
        button.setTextColor(Color.DKGRAY);
        button.setPadding(pad, pad / 2, pad, pad / 2);
        return button;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Arguments are read here, before initView and setUpView, because both rely on the fields
        // set below.
        fragmentArgs = getArguments() != null ? getArguments() : new Bundle();
        chatType = fragmentArgs.getInt(EaseConstant.EXTRA_CHAT_TYPE, EaseConstant.CHATTYPE_SINGLE);
        toChatUsername = fragmentArgs.getString(EaseConstant.EXTRA_USER_ID);
        toChatUserUid = fragmentArgs.getString(EaseConstant.EXTRA_CHAT_USER_ID, "");
        toChatUserNike = fragmentArgs.getString(EaseConstant.EXTRA_USER_NAME, "");
        toChatUserAvatar = fragmentArgs.getString(EaseConstant.EXTRA_USER_AVATAR, "");
        toChatUserXinZuo = fragmentArgs.getString(EaseConstant.EXTRA_USER_XINZUO, "");
        toChatUserVip = fragmentArgs.getInt(EaseConstant.EXTRA_USER_VIP, 0);
        sys_Msg = fragmentArgs.getString(EaseConstant.EXTRA_SYS_MSG);
        clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        // initView has to run first: it creates the listener that registerExtendMenuItem passes to
        // the menu.
        initView();
        setUpView();
    }

    /** Wires the input menu: its "more" items and its emojis. */
    protected void initView() {
        // The helper's "handled" result is ignored here.
        extendMenuItemClickListener = new EaseChatExtendMenu.EaseChatExtendMenuItemClickListener() {
            @Override
            public void onClick(int itemId, View view) {
                if (chatFragmentHelper != null) {
                    chatFragmentHelper.onExtendMenuItemClick(itemId, view);
                }
            }
        };
        registerExtendMenuItem();
        // The base passes an empty group list; an overriding initEmoj adds its groups before
        // calling super.
        initEmoj(new ArrayList<EaseEmojiconGroupEntity>());
        inputMenu.setChatInputMenuListener(new EaseChatInputMenu.ChatInputMenuListener() {
            @Override
            public void onSendMessage(String content) {
                sendTextMessage(content);
            }

            @Override
            public void onBigExpressionClicked(EaseEmojicon emojicon) {
                // Name and identity code come from setters and may be null;
                // sendBigExpressionMessage copes with both.
                sendBigExpressionMessage(emojicon.getName(), emojicon.getIdentityCode());
            }
        });
    }

    /** Registers the items of the "more" panel; subclasses add theirs after calling super. */
    protected void registerExtendMenuItem() {
        inputMenu.registerExtendMenuItem("店铺", R.drawable.custom_dianpu, ITEM_DIANPU, extendMenuItemClickListener);
    }

    /** Gives the input menu its emoji groups; subclasses add their groups, then call super. */
    public void initEmoj(List<EaseEmojiconGroupEntity> emojiconGroupList) {
        inputMenu.init(emojiconGroupList);
    }

    /** Opens the conversation (creating it) and fills the message list. */
    protected void setUpView() {
        titleBar.setTitle(toChatUserNike);
        if (toChatUsername != null) {
            // The true flag creates the conversation when none exists yet.
            conversation = EMClient.getInstance().chatManager().getConversation(toChatUsername, conversationType(), true);
        }
        if (conversation != null) {
            conversation.markAllMessagesAsRead();
        }
        // The provider is asked for only once, here, so a helper set after setUpView supplies no
        // custom rows.
        messageList.init(conversation, chatFragmentHelper != null ? chatFragmentHelper.onSetCustomChatRowProvider() : null);
        messageList.setItemClickListener(new EaseChatMessageList.MessageListItemClickListener() {
            @Override
            public boolean onBubbleClick(EMMessage message) {
                // Returning true in both branches tells the adapter's wrapper the click is
                // handled, so a presenter row never gets its own bubble click from this screen.
                if (chatFragmentHelper != null && chatFragmentHelper.onMessageBubbleClick(message)) {
                    return true;
                }
                EventBus.getDefault().post(message);
                return true;
            }

            @Override
            public void onBubbleLongClick(EMMessage message) {
                // Stored first so the context-menu result can find the message even when no helper
                // is set.
                contextMenuMessage = message;
                if (chatFragmentHelper != null) {
                    chatFragmentHelper.onMessageBubbleLongClick(message);
                }
            }

            @Override
            public void onUserAvatarClick(String username) {
                if (chatFragmentHelper != null) {
                    chatFragmentHelper.onAvatarClick(username);
                }
            }

            @Override
            public void onUserAvatarLongClick(String username) {
                if (chatFragmentHelper != null) {
                    chatFragmentHelper.onAvatarLongClick(username);
                }
            }

            @Override
            public void onGiftTipClick() {
                inputMenu.showTipGift();
            }
        });
        mVoiceBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (chatFragmentHelper != null) {
                    chatFragmentHelper.onVoiceClick();
                }
            }
        });
        mVideoBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (chatFragmentHelper != null) {
                    chatFragmentHelper.onVideoClick();
                }
            }
        });
    }

    /**
     * Any chatType other than group or room, including the default 1, maps to a one-to-one Chat.
     */
    private EMConversation.EMConversationType conversationType() {
        if (chatType == EaseConstant.CHATTYPE_GROUP) {
            return EMConversation.EMConversationType.GroupChat;
        } else if (chatType == EaseConstant.CHATTYPE_CHATROOM) {
            return EMConversation.EMConversationType.ChatRoom;
        }
        return EMConversation.EMConversationType.Chat;
    }

    protected void sendTextMessage(String content) {
        sendMessage(EMMessage.createTxtSendMessage(content, toChatUsername));
    }

    protected void sendBigExpressionMessage(String name, String identityCode) {
        // A name of "smile" gives the text "[smile]", and a null name gives "[表情]". The identity
        // code attribute is only added when a code exists.
        EMMessage message = EMMessage.createTxtSendMessage("[" + (name == null ? "表情" : name) + "]", toChatUsername);
        message.setAttribute(EaseConstant.MESSAGE_ATTR_IS_BIG_EXPRESSION, true);
        if (identityCode != null) {
            message.setAttribute(EaseConstant.MESSAGE_ATTR_EXPRESSION_ID, identityCode);
        }
        sendMessage(message);
    }

    /** Sends through the IM chat manager, then lets the subclass charge for it. */
    protected void sendMessage(EMMessage message) {
        // Without a message or a partner, nothing is sent and no charge hook runs.
        if (message == null || toChatUsername == null) {
            return;
        }
        // Helper attributes are set before the chat type and the send, so they travel with the
        // message.
        if (chatFragmentHelper != null) {
            chatFragmentHelper.onSetMessageAttributes(message);
        }
        // For single chat the message keeps the chat type it was created with.
        if (chatType == EaseConstant.CHATTYPE_GROUP) {
            message.setChatType(EMMessage.ChatType.GroupChat);
        } else if (chatType == EaseConstant.CHATTYPE_CHATROOM) {
            message.setChatType(EMMessage.ChatType.ChatRoom);
        }
        // Only success is reported; errors and progress are ignored. runOnUi makes the EventBus
        // post happen on the main thread.
        message.setMessageStatusCallback(new EMCallBack() {
            @Override
            public void onSuccess() {
                runOnUi(new Runnable() {
                    @Override
                    public void run() {
                        EventBus.getDefault().post(new MsgSuccessBean(true));
                    }
                });
            }

            @Override
            public void onError(int code, String error) {
            }

            @Override
            public void onProgress(int progress, String status) {
            }
        });
        // sendMessageIsFree and the list refresh run right after this call, independently of the
        // status callback.
        EMClient.getInstance().chatManager().sendMessage(message);
        sendMessageIsFree(message);
        refreshSelectLast();
    }

    /** Called with every sent message; the base charges nothing. */
    public void sendMessageIsFree(EMMessage message) {
    }

    protected void refreshSelectLast() {
        if (messageList != null) {
            messageList.refreshSelectLast();
        }
    }

    /** Asks for the permissions still missing; the answer comes to onPermissionSuccess/Fail. */
    public void getPermission(int requestCode, String... permissions) {
        // Collects only the permissions not yet granted.
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(getActivity(), permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        // When everything is already granted, or no permissions were passed, success is reported
        // at once and no dialog appears.
        if (missing.isEmpty()) {
            onPermissionSuccess(requestCode);
        } else {
            requestPermissions(missing.toArray(new String[0]), requestCode);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Starts false for an empty result, such as a cancelled request, and any denied entry
        // makes it false. For example, [GRANTED, DENIED] leads to onPermissionFail.
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                granted = false;
            }
        }
        if (granted) {
            onPermissionSuccess(requestCode);
        } else {
            onPermissionFail(requestCode);
        }
    }

    public void onPermissionSuccess(int requestCode) {
    }

    public void onPermissionFail(int requestCode) {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Added on resume and removed on stop, so messages that arrive while the screen is stopped
        // only appear at the next refresh.
        EMClient.getInstance().chatManager().addMessageListener(this);
        if (messageList != null) {
            messageList.refresh();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        EMClient.getInstance().chatManager().removeMessageListener(this);
    }

    /**
     * In single chat, a message belongs here when it came from the partner. In group and room
     * chats, it belongs here when it was sent to the partner id.
     */
    private boolean isOfThisChat(EMMessage message) {
        if (toChatUsername == null) {
            return false;
        }
        if (message.getChatType() == EMMessage.ChatType.Chat) {
            return toChatUsername.equals(message.getFrom());
        }
        return toChatUsername.equals(message.getTo());
    }

    private void runOnUi(Runnable r) {
        // Runs the task inline when already on the main thread, and posts it otherwise.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            handler.post(r);
        }
    }

    @Override
    public void onMessageReceived(final List<EMMessage> messages) {
        runOnUi(new Runnable() {
            @Override
            public void run() {
                // Posts one MsgSuccessBean(false) per matching message but refreshes only once per
                // batch; messages of other chats are ignored.
                boolean mine = false;
                for (EMMessage message : messages) {
                    if (isOfThisChat(message)) {
                        mine = true;
                        EventBus.getDefault().post(new MsgSuccessBean(false));
                    }
                }
                if (mine) {
                    refreshSelectLast();
                }
            }
        });
    }

    @Override
    public void onCmdMessageReceived(List<EMMessage> messages) {
    }

    @Override
    public void onMessageRead(List<EMMessage> messages) {
        // Refreshes the whole list whichever chat the event belongs to, as the delivered, recalled
        // and changed handlers below also do.
        messageList.refresh();
    }

    @Override
    public void onMessageDelivered(List<EMMessage> messages) {
        messageList.refresh();
    }

    @Override
    public void onMessageRecalled(List<EMMessage> messages) {
        messageList.refresh();
    }

    @Override
    public void onMessageChanged(EMMessage message, Object change) {
        messageList.refresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EMClient.getInstance().chatManager().removeMessageListener(this);
        // Drops pending posts so no queued task touches the views after destruction.
        handler.removeCallbacksAndMessages(null);
    }
}
