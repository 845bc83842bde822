/*
 * Hosts a chat's message list: a ListView that fills this frame and is fed by an
 * EaseMessageAdapter, which init builds from a conversation and an optional custom row provider.
 * Call init before anything else, because setItemClickListener and both refresh methods do nothing
 * while no adapter exists. The refresh methods run at once on the main thread and are posted to
 * the view's queue from any other thread, so the adapter and list are only touched on the main
 * thread.
 */
package com.hyphenate.easeui.widget;

import android.content.Context;
import android.graphics.Color;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.adapter.EaseMessageAdapter;
import com.hyphenate.easeui.widget.chatrow.EaseCustomChatRowProvider;

/**
 * The message list of a chat: a ListView over the conversation's messages. refresh calls may
 * come from any thread.
 */
public class EaseChatMessageList extends FrameLayout {
    protected ListView listView;
    /**
     * Stays null until init, and each init replaces it, dropping any click listener set on the
     * previous adapter.
     */
    protected EaseMessageAdapter messageAdapter;

    /** Clicks on the parts of a chat row. */
    public interface MessageListItemClickListener {
        /** @return true when handled */
        boolean onBubbleClick(EMMessage message);

        void onBubbleLongClick(EMMessage message);

        void onUserAvatarClick(String username);

        void onUserAvatarLongClick(String username);

        /** The "send a small gift" link of the chat-opened tip. */
        void onGiftTipClick();
    }

    public EaseChatMessageList(Context context) {
        this(context, null);
    }

    public EaseChatMessageList(Context context, AttributeSet attrs) {
        super(context, attrs);
        listView = new ListView(context);
        listView.setDivider(null);
        listView.setSelector(new android.graphics.drawable.ColorDrawable(Color.TRANSPARENT));
        // Normal transcript mode makes the list follow new rows only when its last row is already
        // showing; refreshSelectLast scrolls down explicitly in every case.
        listView.setTranscriptMode(ListView.TRANSCRIPT_MODE_NORMAL);
        addView(listView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void init(EMConversation conversation, EaseCustomChatRowProvider customChatRowProvider) {
        messageAdapter = new EaseMessageAdapter(getContext(), conversation, customChatRowProvider);
        listView.setAdapter(messageAdapter);
        // Opening a conversation therefore shows its newest message.
        refreshSelectLast();
    }

    public void setItemClickListener(MessageListItemClickListener listener) {
        // Register the listener after init, because before it the call has no effect.
        if (messageAdapter != null) {
            messageAdapter.setItemClickListener(listener);
        }
    }

    /** Reloads the messages. */
    public void refresh() {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                if (messageAdapter != null) {
                    messageAdapter.refresh();
                }
            }
        });
    }

    /** Reloads the messages and scrolls to the newest. */
    public void refreshSelectLast() {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                if (messageAdapter != null) {
                    messageAdapter.refresh();
                    // The count is read after the reload, so a just-added message is included;
                    // with 20 messages, row 19 is selected.
                    listView.setSelection(messageAdapter.getCount() - 1);
                }
            }
        });
    }

    private void runOnMain(Runnable r) {
        // On the main thread the work is done before the call returns; from another thread, post
        // runs it later.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            post(r);
        }
    }

    public ListView getListView() {
        return listView;
    }
}
