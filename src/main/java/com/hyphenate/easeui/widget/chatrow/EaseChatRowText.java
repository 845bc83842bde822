/*
 * Builds the row for a text message entirely in code, using the ids the base class looks up, then
 * shows either the text or a big expression picture in the bubble. Whether the message was sent or
 * received decides which side the avatar and bubble go on, and whether the read mark, progress and
 * error views exist; this is fixed when the row is built. onFindViewById picks up the two content
 * views, onSetUpView chooses which one shows, and onViewUpdate shows progress or failure for sent
 * messages.
 */
package com.hyphenate.easeui.widget.chatrow;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.EaseConstant;
import com.hyphenate.easeui.R;
import com.hyphenate.easeui.domain.EaseEmojicon;
import com.hyphenate.easeui.widget.EaseChatInputMenu;
import com.hyphenate.util.DensityUtil;

/**
 * Row of a plain text message (or a big expression, shown as its picture when this device knows
 * it), avatar on the sender's side. Its views are built here, with the ids the base looks up.
 */
public class EaseChatRowText extends EaseChatRow {
    private TextView contentView;
    private ImageView expressionView;

    public EaseChatRowText(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }

    @Override
    protected void onInflateView() {
        // Read once at construction from the constructor's message. The layout keeps this side
        // even if setUpView later passes a message of the other direction.
        boolean send = message.direct() == EMMessage.Direct.SEND;
        int pad = dp(8);
        // Half the padding goes above and below: 8 dp gives 4 dp, so neighbouring rows end up 8 dp
        // apart.
        setPadding(pad, pad / 2, pad, pad / 2);

        TextView time = new TextView(context);
        time.setId(R.id.timestamp);
        time.setTextSize(12);
        time.setTextColor(Color.GRAY);
        time.setGravity(Gravity.CENTER);
        // The time line comes first in this vertical row, above the avatar and bubble. The base
        // shows or hides it.
        addView(time, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        LinearLayout line = new LinearLayout(context);
        line.setOrientation(HORIZONTAL);
        // Sent rows pack toward the end edge and received rows toward the start edge.
        line.setGravity(send ? Gravity.END | Gravity.CENTER_VERTICAL : Gravity.START | Gravity.CENTER_VERTICAL);
        addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        ImageView avatar = new ImageView(context);
        avatar.setId(R.id.iv_userhead);
        LayoutParams avatarLp = new LayoutParams(dp(40), dp(40));

        LinearLayout bubble = new LinearLayout(context);
        bubble.setId(R.id.bubble);
        bubble.setPadding(dp(10), dp(8), dp(10), dp(8));
        GradientDrawable bg = new GradientDrawable();
        bg.setCornerRadius(dp(8));
        bg.setColor(send ? 0xFF30D9C4 : Color.WHITE);
        bubble.setBackground(bg);
        TextView content = new TextView(context);
        // Both content views sit in the bubble, and onSetUpView shows exactly one of them.
        content.setId(R.id.tv_chatcontent);
        content.setTextSize(15);
        content.setTextColor(send ? Color.WHITE : Color.BLACK);
        // Long text wraps at 240 dp instead of widening the bubble.
        content.setMaxWidth(dp(240));
        bubble.addView(content);
        ImageView expression = new ImageView(context);
        expression.setId(R.id.iv_expression);
        expression.setVisibility(GONE);
        bubble.addView(expression, new LayoutParams(dp(100), dp(100)));
        LayoutParams bubbleLp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        bubbleLp.setMargins(dp(8), 0, dp(8), 0);

        // Only sent rows get the read mark, progress and error views, placed before the bubble so
        // they sit on its inner side. Received rows lack these ids, so the base's lookups return
        // detached views for them.
        if (send) {
            TextView ack = new TextView(context);
            ack.setId(R.id.tv_ack);
            ack.setText("已读");
            ack.setTextSize(11);
            ack.setTextColor(Color.GRAY);
            line.addView(ack);
            ProgressBar progress = new ProgressBar(context);
            progress.setId(R.id.progress_bar);
            line.addView(progress, new LayoutParams(dp(20), dp(20)));
            ImageView status = new ImageView(context);
            status.setId(R.id.msg_status);
            status.setImageResource(android.R.drawable.stat_notify_error);
            line.addView(status, new LayoutParams(dp(20), dp(20)));
            line.addView(bubble, bubbleLp);
            line.addView(avatar, avatarLp);
        } else {
            // Received rows put the avatar first, on the start side.
            line.addView(avatar, avatarLp);
            line.addView(bubble, bubbleLp);
        }
    }

    private int dp(float value) {
        return DensityUtil.dip2px(context, value);
    }

    @Override
    protected void onFindViewById() {
        // These views exist because the base calls onInflateView before this method.
        contentView = (TextView) findViewById(R.id.tv_chatcontent);
        expressionView = (ImageView) findViewById(R.id.iv_expression);
    }

    @Override
    protected void onSetUpView() {
        EaseEmojicon emojicon = null;
        // Only a message flagged as a big expression is looked up. An unknown id gives null, and
        // the row falls back to the text.
        if (message.getBooleanAttribute(EaseConstant.MESSAGE_ATTR_IS_BIG_EXPRESSION, false)) {
            emojicon = EaseChatInputMenu.getBigExpression(message.getStringAttribute(EaseConstant.MESSAGE_ATTR_EXPRESSION_ID, ""));
        }
        if (emojicon != null) {
            contentView.setVisibility(GONE);
            expressionView.setVisibility(VISIBLE);
            // Uses the big icon when it is set, and the small icon otherwise.
            expressionView.setImageResource(emojicon.getBigIcon() != 0 ? emojicon.getBigIcon() : emojicon.getIcon());
        } else {
            expressionView.setVisibility(GONE);
            contentView.setVisibility(VISIBLE);
            // A body that is not text shows an empty string.
            String text = message.getBody() instanceof EMTextMessageBody ? ((EMTextMessageBody) message.getBody()).getMessage() : "";
            // A null text is shown as an empty string.
            contentView.setText(TextUtils.isEmpty(text) ? "" : text);
        }
    }

    @Override
    protected void onViewUpdate(EMMessage msg) {
        // Received rows have no progress or error views of their own, so they are left untouched.
        if (msg.direct() != EMMessage.Direct.SEND) {
            return;
        }
        EMMessage.Status status = msg.status();
        // CREATE and INPROGRESS show the spinner, FAIL shows the error icon, and any other status
        // hides both.
        progressBar.setVisibility(status == EMMessage.Status.INPROGRESS || status == EMMessage.Status.CREATE ? VISIBLE : GONE);
        statusView.setVisibility(status == EMMessage.Status.FAIL ? VISIBLE : GONE);
    }
}
