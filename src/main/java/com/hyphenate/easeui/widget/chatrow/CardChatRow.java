/*
 * Chat row that shows a user card built from message attributes. onInflateView inflates one layout
 * for both directions, onFindViewById binds its views, and onSetUpView fills them. onViewUpdate
 * maps the send status onto the progress bar and status view inherited from EaseChatRow.
 */
package com.hyphenate.easeui.widget.chatrow;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.R;
import com.hyphenate.easeui.widget.CardCostant;
import com.hyphenate.easeui.widget.GiftCostant;

public class CardChatRow extends EaseChatRow{
    ImageView iv_icon;
    TextView tv_name;
    TextView tv_age;
    TextView tv_constellation;
    TextView tv_intro;
    ImageView iv_sex;
    RelativeLayout rl_age;
    public CardChatRow(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }

    @Override
    protected void onInflateView() {
        inflater.inflate(R.layout.ease_row_open_card, this);
    }

    @Override
    protected void onFindViewById() {
        // Each of these ids must exist in ease_row_open_card, which onInflateView inflates;
        // otherwise the field stays null and onSetUpView fails when it uses it.
        iv_icon = (ImageView) findViewById(R.id.iv_icon);
        tv_name = (TextView) findViewById(R.id.tv_name);
        tv_age = (TextView) findViewById(R.id.tv_age);
        tv_constellation = (TextView) findViewById(R.id.tv_constellation);
        tv_intro = (TextView) findViewById(R.id.tv_intro);
        iv_sex =(ImageView)findViewById(R.id.iv_sex);
        rl_age = (RelativeLayout)findViewById(R.id.rl_age);
    }

    @Override
    protected void onSetUpView() {
        // The flag defaults to true, so the card is filled unless the attribute is present and
        // false.
        if(message.getBooleanAttribute(GiftCostant.GIFT_MSG,true)) {
            final RequestOptions options = new RequestOptions();
            options.centerCrop();
            // Glide loads the avatar URL into iv_icon asynchronously, center-cropped; a missing
            // attribute passes an empty string.
            Glide.with(context).load(message.getStringAttribute(CardCostant.CARD_USERAVATAR, ""))
                    .apply(options).into(iv_icon);
            tv_name.setText(message.getStringAttribute(CardCostant.CARD_USERNAME, ""));
            tv_age.setText(message.getStringAttribute(CardCostant.CARD_USERAGE, ""));
            // Only this branch changes tv_constellation's visibility; when the attribute is empty,
            // the view keeps whatever visibility it already had.
            if(!TextUtils.isEmpty(message.getStringAttribute(CardCostant.CARD_USERXIONGZUO, ""))) {
                tv_constellation.setVisibility(View.VISIBLE);
                tv_constellation.setText(message.getStringAttribute(CardCostant.CARD_USERXIONGZUO, ""));
            }
            tv_intro.setText(message.getStringAttribute(CardCostant.CARD_USERINTRO, ""));

            // Gender defaults to 1, so only an explicit 0 selects custom_round_age_bg and
            // custom_card_girl. Any other value, or a missing attribute, selects
            // custom_round_age_bg2 and custom_card_boy.
            if(message.getIntAttribute(CardCostant.CARD_USERGENDER, 1) == 0) {
                rl_age.setBackground(getResources().getDrawable(R.drawable.custom_round_age_bg));
                iv_sex.setImageResource(R.drawable.custom_card_girl);
            }else{
                rl_age.setBackground(getResources().getDrawable(R.drawable.custom_round_age_bg2));
                iv_sex.setImageResource(R.drawable.custom_card_boy);
            }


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
