/*
 * Chat row for a gift message. It picks a layout by direction, loads the gift icon, and writes a
 * two-line caption whose wording depends on direction. It also shows an optional note under sent
 * messages. onViewUpdate maps the send status onto the progress bar and status view inherited from
 * EaseChatRow.
 */
package com.hyphenate.easeui.widget.chatrow;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.R;
import com.hyphenate.easeui.widget.GiftCostant;

public class GiftChatRow extends EaseChatRow {
    TextView tv_gift_tip;
    ImageView iv_bigicon;
    private TextView tv_message_tip;
    public GiftChatRow(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }

    @Override
    protected void onInflateView() {
        inflater.inflate(message.direct() == EMMessage.Direct.RECEIVE ? R.layout.ease_row_received_gift : R.layout.ease_row_sent_gift, this);
    }

    @Override
    protected void onFindViewById() {
        iv_bigicon = (ImageView) findViewById(R.id.iv_bigicon);
        tv_gift_tip = (TextView) findViewById(R.id.tv_gift_tip);
        tv_message_tip = (TextView) findViewById(R.id.tv_message_tip);
    }

    @Override
    protected void onSetUpView() {
        // The flag defaults to true, so the icon and caption are filled unless the attribute is
        // present and false.
        if(message.getBooleanAttribute(GiftCostant.GIFT_MSG,true)) {
            final RequestOptions options = new RequestOptions();
            options.centerCrop();
            Glide.with(context).load(message.getStringAttribute(GiftCostant.BIG_ICON, "")).apply(options).into(iv_bigicon);
            // Received and sent captions differ only in the verb and the unit. With name X and
            // value 5, a received row reads 收到“X” and then 价值5知遇币 on a second line; a sent row
            // reads 送出“X” and then 价值5宝石. A missing value shows 0.
            if (message.direct() == EMMessage.Direct.RECEIVE) {
                tv_gift_tip.setText("收到“" + message.getStringAttribute(GiftCostant.GIFT_NAME, "") + "”\n价值" + message.getStringAttribute(GiftCostant.GIFT_VALUE, "0") + "知遇币");
            }else {
                tv_gift_tip.setText("送出“" + message.getStringAttribute(GiftCostant.GIFT_NAME, "") + "”\n价值" + message.getStringAttribute(GiftCostant.GIFT_VALUE, "0") + "宝石");
            }
        }

        // The ShieldingRemind note appears only on sent messages whose attribute is non-empty. It
        // is checked outside the flag block, and both branches set its visibility, so it always
        // matches the current message.
        if(message.direct() == EMMessage.Direct.SEND && !TextUtils.isEmpty(message.getStringAttribute("ShieldingRemind", ""))){
            tv_message_tip.setText(message.getStringAttribute("ShieldingRemind", ""));
            tv_message_tip.setVisibility(View.VISIBLE);
        }else {
            tv_message_tip.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onViewUpdate(EMMessage msg) {
        // CREATE and INPROGRESS show the progress bar, SUCCESS hides both views, and FAIL shows
        // only the status view; any other state leaves both views unchanged.
        switch (msg.status()) {
            case CREATE:
                onMessageCreate();
                break;
            case SUCCESS:
                onMessageSuccess();
                break;
            case FAIL:
                onMessageError();
                break;
            case INPROGRESS:
                onMessageInProgress();
                break;
            default:
                break;
        }
    }

    private void onMessageCreate() {
        progressBar.setVisibility(View.VISIBLE);
        statusView.setVisibility(View.GONE);

    }

    private void onMessageSuccess() {
        progressBar.setVisibility(View.GONE);
        statusView.setVisibility(View.GONE);

    }

    private void onMessageError() {
        progressBar.setVisibility(View.GONE);
        statusView.setVisibility(View.VISIBLE);
    }

    private void onMessageInProgress() {
        progressBar.setVisibility(View.VISIBLE);
        statusView.setVisibility(View.GONE);
    }

}
