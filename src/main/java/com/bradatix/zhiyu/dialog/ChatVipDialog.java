/*
 * Shows a VIP prompt with two tappable texts. tv_cancel reports clickNot and tv_msg reports
 * clickBuy to the optional ClickListener, and either tap then closes the dialog. setContent writes
 * the prompt into tv_msg, the same view that acts as the buy button.
 */
package com.bradatix.zhiyu.dialog;

import android.content.Context;
import android.widget.TextView;

import butterknife.BindView;

import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.base.BaseDialog;

/**
 * 聊天_vip弹框
 */
public class ChatVipDialog extends BaseDialog {

    @BindView(R.id.tv_cancel)
    TextView rtv_cancel;
    @BindView(R.id.tv_msg)
    TextView tv_msg;
    private ClickListener clickListener;

    public ChatVipDialog(Context context) {
        super(context, R.style.MyZenvirenAlertDialog);
        initDialog();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.dialog_chat_show_vip;
    }

    @Override
    protected void injectDagger() {

    }

    @Override
    protected void initViewsAndEvents() {
        eventClick(rtv_cancel).subscribe(runnable -> {
            if (clickListener != null)
                clickListener.clickNot();
            // Closing happens after the listener call, whether or not a listener is set.
            dismiss();
        });
        eventClick(tv_msg).subscribe(runnable -> {
            if (clickListener != null)
                clickListener.clickBuy();
            dismiss();
        });
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setContent(String content) {
        // The null check makes setContent do nothing if tv_msg has not been bound yet.
        if (tv_msg != null)
            tv_msg.setText(content);
    }

    public interface ClickListener {
        void clickNot();

        void clickOk();

        void clickBuy();
    }
}
