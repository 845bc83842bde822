/*
 * Builds each chat row as a TestChatTipRow from the context, message, position and adapter it
 * receives. Received messages and bubble clicks are handled by empty methods, so neither does
 * anything here.
 */
package com.hyphenate.easeui.widget.presenter;

import android.content.Context;
import android.widget.BaseAdapter;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.hyphenate.easeui.widget.chatrow.TestChatTipRow;

public class TestTipPresenter extends EaseChatRowPresenter{
    @Override
    protected EaseChatRow onCreateChatRow(Context cxt, EMMessage message, int position, BaseAdapter adapter) {
        return new TestChatTipRow(cxt,message,position,adapter);
    }

    @Override
    protected void handleReceiveMessage(EMMessage message) {

    }

    @Override
    public void onBubbleClick(EMMessage message) {

    }
}
