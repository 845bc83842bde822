/*
 * Lets the user cancel a scheduled meeting by giving a reason, then tells the rest of the app
 * about it. initViewsAndEvents reads schedule_id and type from the launching bundle, picks the
 * warning text by type, and keeps a live character count. A submit checks the reason and shows a
 * confirmation dialog; confirming calls api.scheduleCancel. On success it posts an Event.CancelMet
 * on EventBus and closes the screen.
 */
package com.bradatix.zhiyu.ui.common.cancelmet;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.zenviren.network.net.Api;
import com.zenviren.network.share.Event;
import com.zenviren.widget.FilterEditText;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.base.BaseActivity;
import com.bradatix.zhiyu.dialog.TipTitleDialog;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

public class CancelMetActivity extends BaseActivity{

    @Inject
    Api api;

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_next)
    TextView tv_next;
    @BindView(R.id.tv_tips)
    TextView tv_tips;
    @BindView(R.id.fet_cancel_msg)
    FilterEditText fet_cancel_msg;
    @BindView(R.id.tv_text_amount)
    TextView tv_text_amount;

    /**
     * Read from the bundle key "type", defaulting to 0. A value of 1 selects the refund-and-credit
     * warning; any other value selects the 20% deduction warning.
     */
    private int type;
    private String schedule_id;

    /**
     * Created on the first valid submit and kept for later submits, so its title, button texts and
     * listener are set only once.
     */
    private TipTitleDialog tipDialog;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_cancel_met;
    }

    @Override
    protected void injectDagger() {
        activityComponent().inject(this);
    }

    @Override
    protected void initViewsAndEvents() {
        // Bundle.getString returns null when the key is absent, and that null is passed to
        // scheduleCancel as it is.
        schedule_id = getBundle().getString("schedule_id");
        type = getBundle().getInt("type", 0);

        tv_next.setText("提交");
        fet_cancel_msg.isSupportChinese(true);
        if(type == 1){
            tv_tips.setText("取消面基后将退回对方赠送的面基大礼，并扣除25分信用值，如有特殊原因，请联系客服说明");
        }else {
            tv_tips.setText("取消面基，将扣除20%的面基礼作为违约补偿，扣除后的剩余部分24小时内退还到您的钱包，如因女方问题无法面基，请联系客服说明原因，核实后将全额退回面基礼");
        }

        RxTextView.afterTextChangeEvents(fet_cancel_msg)
                .subscribe(textViewAfterTextChangeEvent -> {
                    // Counts the untrimmed text, so "abc " shows 4/200 even though the submit
                    // check trims it.
                    tv_text_amount.setText(fet_cancel_msg.getText().toString().length() + "/200");
                });

        eventClick(iv_back).subscribe(aVoid -> close());

        eventClick(tv_next).subscribe(aVoid -> {
            String msg = fet_cancel_msg.getText().toString().trim();

            // The check runs on trimmed text: "  abcd  " trims to 4 characters and is rejected,
            // while "abcde" passes.
            if(TextUtils.isEmpty(msg) || msg.length() < 5){
                showMessage2("取消面基原因不能少于5个字");
                return;
            }

            if(tipDialog == null){
                tipDialog = new TipTitleDialog(mContext);
                // The dialog body copies the warning already chosen by type, so it matches the
                // text on the screen.
                tipDialog.setTitleMsg("确定取消面基",tv_tips.getText().toString().trim());
                tipDialog.setCancelText("再想想");
                tipDialog.setOkText("确定", getResources().getColor(R.color.FF737686));

                tipDialog.setClickListener(() -> {
                    // The reason is read again when the user confirms, so edits made after the
                    // dialog was first built are still sent.
                    api.scheduleCancel(schedule_id, fet_cancel_msg.getText().toString().trim(), o -> {
                        showMessage2("取消成功");
                        // Posted before close() so subscribers learn of the cancellation while
                        // this screen is still finishing.
                        EventBus.getDefault().post(new Event.CancelMet());
                        close();
                    });
                });
            }
            tipDialog.show();
        });
    }
}
