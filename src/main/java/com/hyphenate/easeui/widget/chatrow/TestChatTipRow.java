/*
 * Shows a system tip as one centred line from an inflated layout, reading the MSGCONTENT attribute
 * first and falling back to the text body. It hides the gift tip and the shared time, avatar, read
 * mark, progress and status views.
 */
package com.hyphenate.easeui.widget.chatrow;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.R;
import com.hyphenate.easeui.widget.OpenChatCostant;

/**
 * Centered grey tip row (e.g. "您撤回了一条消息"): shows the msgContent attribute, else the text of the
 * message, with no avatar, time stamp, read mark or send status.
 */
public class TestChatTipRow extends EaseChatRow {
    private TextView tv_open_tip;
    private TextView tv_gift_tip;

    public TestChatTipRow(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }

    @Override
    protected void onInflateView() {
        inflater.inflate(R.layout.ease_row_open_chat_tip, this);
    }

    @Override
    protected void onFindViewById() {
        tv_open_tip = (TextView) findViewById(R.id.tv_open_tip);
        tv_gift_tip = (TextView) findViewById(R.id.tv_gift_tip);
    }

    @Override
    protected void onSetUpView() {
        // An absent or empty attribute falls back to the text body. For any other body type, the
        // empty attribute text is shown.
        String text = message.getStringAttribute(OpenChatCostant.MSGCONTENT, "");
        if (TextUtils.isEmpty(text) && message.getBody() instanceof EMTextMessageBody) {
            text = ((EMTextMessageBody) message.getBody()).getMessage();
        }
        tv_open_tip.setText(text);
        tv_gift_tip.setVisibility(View.GONE);
        // Runs after the base has set up the time and read mark, so hiding them here overrides
        // what the base decided.
        timeStampView.setVisibility(View.GONE);
        userAvatarView.setVisibility(View.GONE);
        ackedView.setVisibility(View.GONE);
    }

    @Override
    protected void onViewUpdate(EMMessage msg) {
        // The status views stay hidden whatever the send state is.
        progressBar.setVisibility(View.GONE);
        statusView.setVisibility(View.GONE);
    }
}
