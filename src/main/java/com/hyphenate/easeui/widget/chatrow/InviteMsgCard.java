/*
 * Chat row for an invitation card. It picks a layout by direction, then shows a rounded poster, a
 * title and direction-specific words. On received messages it wires a button that posts a
 * ClickEvent on EventBus for other code to handle.
 */
package com.hyphenate.easeui.widget.chatrow;

import android.content.Context;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.R;
import com.hyphenate.easeui.widget.InviteMsgCostant;

public class InviteMsgCard extends EaseChatRow{
    private ImageView iv_gift;
    private TextView tv_intro;
    private TextView tv_title;
    private TextView tv_ok;
    public InviteMsgCard(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }

    @Override
    protected void onInflateView() {
        inflater.inflate(message.direct() == EMMessage.Direct.RECEIVE ? R.layout.ease_row_received_invite_card : R.layout.ease_row_sent_invite_card, this);
    }

    @Override
    protected void onFindViewById() {
        iv_gift = (ImageView) findViewById(R.id.iv_gift);
        tv_intro = (TextView) findViewById(R.id.tv_intro);
        tv_title = (TextView)findViewById(R.id.tv_title);
    }

    @Override
    protected void onSetUpView() {
        if(message.getBooleanAttribute(InviteMsgCostant.INVITE_MSG,true)) {
            final RequestOptions options = new RequestOptions();
            options.centerCrop();
            // The poster's corners are rounded with a 25-pixel radius.
            RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(25));
            tv_title.setText(message.getStringAttribute(InviteMsgCostant.MALL_NAME,""));
            Glide.with(context).load(message.getStringAttribute(InviteMsgCostant.MALL_POSTER, "")).apply(requestOptions).into(iv_gift);
            // The sender sees GIRL_WORDS; the receiver sees BOY_WORDS and gets a tappable tv_ok.
            if (message.direct() == EMMessage.Direct.SEND) {
                tv_intro.setText(message.getStringAttribute(InviteMsgCostant.GIRL_WORDS, ""));

            }else {
                // tv_ok is looked up here rather than in onFindViewById, and only when the message
                // was received.
                tv_ok = (TextView) findViewById(R.id.tv_ok);
                // A tap posts a ClickEvent to the default EventBus and leaves the handling to its
                // subscribers. The event carries the code 6003, the sender's id, the GIRLMALL_ID
                // attribute and three empty strings.
                tv_ok.setOnClickListener(v -> de.greenrobot.event.EventBus.getDefault().post(new com.hyphenate.easeui.model.ClickEvent(6003,
                        message.getFrom(), message.getStringAttribute(InviteMsgCostant.GIRLMALL_ID, ""), "", "", "")));
                tv_intro.setText(message.getStringAttribute(InviteMsgCostant.BOY_WORDS, ""));
            }
        }

    }

    /**
     * This method is empty, so send-status changes never alter this row's views.
     */
    @Override
    protected void onViewUpdate(EMMessage msg) {

    }


}
