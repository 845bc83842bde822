/*
 * Shows a phone number with a cancel and a confirm button; pressing confirm calls the caller's
 * ClickListener and then closes the dialog. The constructor applies the shared alert style and
 * runs initDialog. After that, setTelNum and setCancelSure fill the bound views. The confirm
 * handler reads the listener field only when pressed, so setClickListener can be called any time
 * before the press.
 */
package com.bradatix.zhiyu.dialog;

import android.content.Context;
import android.widget.TextView;

import butterknife.BindView;

import com.zenviren.widget.RoundRelativeLayout;
import com.zenviren.widget.RoundTextView;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.base.BaseDialog;

/**
 * 打电话对话框
 */
public class CallTelDialog extends BaseDialog {

    @BindView(R.id.rtv_cancel)
    RoundTextView rtv_cancel;
    @BindView(R.id.rtv_right_ok)
    RoundTextView rtv_right_ok;
    @BindView(R.id.tv_telephone)
    TextView tv_telephone;
    @BindView(R.id.ll_top)
    RoundRelativeLayout ll_top;

    /**
     * Optional. It is read at click time, so if it is still null, confirm only dismisses the
     * dialog.
     */
    private ClickListener clickListener;

    public CallTelDialog(Context context) {
        super(context, R.style.MyZenvirenAlertDialog);
        initDialog();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.dialog_call_tel;
    }

    @Override
    protected void injectDagger() {

    }

    @Override
    protected void initViewsAndEvents() {
        eventClick(rtv_cancel).subscribe(runnable -> {
            dismiss();
        });
        eventClick(rtv_right_ok).subscribe(runnable -> {
            if (clickListener != null) {
                clickListener.clickOk();
            }
            // Dismiss runs after the callback whether or not a listener was set, so the callback
            // sees the dialog still showing.
            dismiss();
        });
    }

    /**
     * tv_telephone is used without a null check, so this must run only after the views are bound.
     */
    public void setTelNum(String telNum) {
        tv_telephone.setText(telNum);
    }

    public void setCancelSure(String cancelText, String sureText) {
        rtv_cancel.setText(cancelText);
        rtv_right_ok.setText(sureText);
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface ClickListener {
        void clickOk();

    }
}
