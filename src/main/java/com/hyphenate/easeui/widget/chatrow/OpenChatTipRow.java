/*
 * Tip row shown when a chat opens. It displays the message's text, or a built-in default, and may
 * add a clickable gift prompt controlled by a value in shared preferences. It hides the inherited
 * timestamp, avatar and ackedView, and every status handler keeps the progress bar and status view
 * hidden.
 */
package com.hyphenate.easeui.widget.chatrow;

import android.content.Context;
import android.preference.PreferenceManager;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.R;
import com.hyphenate.easeui.utils.SpannableStringUtils;
import com.hyphenate.easeui.widget.OpenChatCostant;

public class OpenChatTipRow extends EaseChatRow {
    TextView tv_open_tip;
    private TextView tv_gift_tip;

    public OpenChatTipRow(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }

    @Override
    protected void onInflateView() {
        inflater.inflate(R.layout.ease_row_open_chat_tip, this);
    }

    @Override
    protected void onFindViewById() {
        tv_open_tip = (TextView) findViewById(R.id.tv_open_tip);
        tv_gift_tip = (TextView)findViewById(R.id.tv_gift_tip);
    }

    @Override
    protected void onSetUpView() {
        // The flag defaults to true; when the content attribute is absent, the built-in reminder
        // text is shown instead.
        if(message.getBooleanAttribute(OpenChatCostant.REMINDING,true)) {
            tv_open_tip.setText(message.getStringAttribute(OpenChatCostant.MSGCONTENT, "hi空间提醒：你们可以私信聊天啦，文明聊天交友哦"));
        }
        // Read from the default SharedPreferences under the same key string as
        // CardCostant.CARD_USERGENDER, defaulting to 0, so the gift prompt stays hidden until 1
        // has been stored.
        int value = PreferenceManager.getDefaultSharedPreferences(context).getInt("userGender", 0);

        //赠送礼物引导，仅在 userGender 为 1 时展示
        if (value == 1) {
            tv_gift_tip.setVisibility(View.VISIBLE);
            View.OnClickListener giftTipListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // itemClickListener may be unset, in which case the tap is ignored.
                    if (itemClickListener != null) {
                        itemClickListener.onGiftTipClick();
                    }
                }
            };
            // Passes the color R.color.F8B730, the full sentence, its substring 送个小礼物 and the
            // listener to SpannableStringUtils.setTextHighLightWithClick.
            SpannableStringUtils.setTextHighLightWithClick(ContextCompat.getColor(context, R.color.F8B730), true, tv_gift_tip,
                    "开启和Ta的聊天啦，送个小礼物喔", "送个小礼物", giftTipListener);
        }else {
            tv_gift_tip.setVisibility(View.GONE);
        }
        // These inherited views are hidden on every setup, so the tip never shows a timestamp, an
        // avatar or ackedView.
        timeStampView.setVisibility(View.GONE);
        userAvatarView.setVisibility(View.GONE);
        ackedView.setVisibility(View.GONE);
    }

    @Override
    protected void onViewUpdate(EMMessage msg) {
        // Each handler below sets both views to GONE, so the progress bar and status view stay
        // hidden whatever the status.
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
        progressBar.setVisibility(View.GONE);
        statusView.setVisibility(View.GONE);

    }

    private void onMessageSuccess() {
        progressBar.setVisibility(View.GONE);
        statusView.setVisibility(View.GONE);

    }

    private void onMessageError() {
        progressBar.setVisibility(View.GONE);
        statusView.setVisibility(View.GONE);
    }

    private void onMessageInProgress() {
        progressBar.setVisibility(View.GONE);
        statusView.setVisibility(View.GONE);
    }

}
