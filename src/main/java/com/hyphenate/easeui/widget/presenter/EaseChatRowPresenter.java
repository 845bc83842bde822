/*
 * Holds the row for one kind of chat message. createChatRow builds and keeps the row through the
 * subclass, and setup fills that same row, so createChatRow must run before setup. Received
 * messages pass through handleReceiveMessage before the row is filled; it and onBubbleClick do
 * nothing unless a subclass overrides them.
 */
package com.hyphenate.easeui.widget.presenter;

import android.content.Context;
import android.widget.BaseAdapter;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.widget.EaseChatMessageList;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;

/**
 * Builds one kind of chat row and handles its messages: received ones when shown, and bubble
 * clicks that the chat screen leaves unhandled.
 */
public abstract class EaseChatRowPresenter {
    /**
     * Replaced on every createChatRow call. It is null before the first call, when setup would
     * fail on it.
     */
    private EaseChatRow chatRow;

    public EaseChatRow createChatRow(Context cxt, EMMessage message, int position, BaseAdapter adapter) {
        chatRow = onCreateChatRow(cxt, message, position, adapter);
        return chatRow;
    }

    public void setup(EMMessage message, int position, EaseChatMessageList.MessageListItemClickListener itemClickListener) {
        if (message.direct() == EMMessage.Direct.RECEIVE) {
            handleReceiveMessage(message);
        }
        chatRow.setUpView(message, position, itemClickListener);
    }

    public EaseChatRow getChatRow() {
        return chatRow;
    }

    protected abstract EaseChatRow onCreateChatRow(Context cxt, EMMessage message, int position, BaseAdapter adapter);

    protected void handleReceiveMessage(EMMessage message) {
    }

    public void onBubbleClick(EMMessage message) {
    }
}
