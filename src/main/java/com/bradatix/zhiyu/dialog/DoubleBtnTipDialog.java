/*
 * Generic two-button prompt. setContent fills the message, setBtnText relabels cancel and confirm,
 * and setConfirmListener registers the callback. Cancel only dismisses. Confirm calls confirmBack
 * when a listener is set and then dismisses, so the callback runs while the dialog is still
 * showing.
 */
package com.bradatix.zhiyu.dialog;

import android.content.Context;
import android.widget.TextView;

import butterknife.BindView;

import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.base.BaseDialog;

/**
 * 双按钮提示框
 */
public class DoubleBtnTipDialog extends BaseDialog {

    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.tv_cancel)
    TextView tv_cancel;
    @BindView(R.id.tv_confirm)
    TextView tv_confirm;

    /**
     * Optional. It is read at click time, so setting it after the dialog is shown still takes
     * effect.
     */
    private ConfirmListener listener;

    public DoubleBtnTipDialog(Context context) {
        super(context, R.style.MyZenvirenAlertDialog);
        initDialog();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.dialog_double_btn_tip;
    }

    @Override
    protected void injectDagger() {

    }

    @Override
    protected void initViewsAndEvents() {
        eventClick(tv_cancel).subscribe(runnable -> {
            dismiss();
        });
        eventClick(tv_confirm).subscribe(runnable -> {
            if (listener != null) {
                listener.confirmBack();
            }
            dismiss();
        });
    }

    /**
     * tv_content is not null-checked, so this must run only after the views are bound.
     */
    public void setContent(String content) {
        tv_content.setText(content);
    }

    /**
     * Both labels are set together; pass the current text for a button that should keep its label.
     */
    public void setBtnText(String cancelText, String confirmText) {
        tv_cancel.setText(cancelText);
        tv_confirm.setText(confirmText);
    }

    public void setConfirmListener(ConfirmListener listener) {
        this.listener = listener;
    }

    public interface ConfirmListener {
        void confirmBack();
    }
}
