/*
 * Chat row that shows a card with title, address, average price and cover image, all read from
 * message attributes. onInflateView picks the layout by message direction, and onFindViewById
 * binds its views. onSetUpView fills the views, and onViewUpdate maps the send status onto the
 * inherited progress bar and status view.
 */
package com.hyphenate.easeui.widget.chatrow;

import android.content.Context;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.R;
import com.hyphenate.easeui.widget.DianPuCostant;

public class DianPuChatRow extends EaseChatRow {
    TextView tv_title;
    RelativeLayout bubble;
    ImageView iv_avgimg;
    TextView tv_address;
    TextView tv_avg_price;
    public DianPuChatRow(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }

    @Override
    protected void onInflateView() {
        // Received and sent messages use different layouts, so both must define the four ids
        // looked up in onFindViewById.
        inflater.inflate(message.direct() == EMMessage.Direct.RECEIVE ? R.layout.ease_row_received_dianpu : R.layout.ease_row_sent_dianpu, this);
    }

    @Override
    protected void onFindViewById() {
        tv_title = (TextView) findViewById(R.id.tv_title);
        iv_avgimg = (ImageView) findViewById(R.id.iv_avgimg);
        tv_address = (TextView)findViewById(R.id.tv_address);
        tv_avg_price = (TextView)findViewById(R.id.tv_avg_price);
    }

    @Override
    protected void onSetUpView() {
        // The flag defaults to true, so the views are filled unless the attribute is present and
        // false.
        if(message.getBooleanAttribute(DianPuCostant.DIANPUMSG,true)) {

            tv_title.setText(message.getStringAttribute(DianPuCostant.TITLE, ""));
            tv_address.setText(message.getStringAttribute(DianPuCostant.ADDRESS, ""));
            // A missing price shows the fallback 无 after the prefix, giving 人均：¥无.
            tv_avg_price.setText("人均：¥"+message.getStringAttribute(DianPuCostant.AVGPRICE, "无"));
            final RequestOptions options = new RequestOptions();
            options.centerCrop();
            // The placeholder shows in iv_avgimg while the cover image loads.
            options.placeholder(R.drawable.ease_default_image);
            // The URL comes from the "coverUrl" key held by DianPuCostant.IMAGEURLS; a missing key
            // passes an empty string.
            Glide.with(context).load(message.getStringAttribute(DianPuCostant.IMAGEURLS, "")).apply(options).into(iv_avgimg);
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
