/*
 * Shows a guide dialog whose one button, iv_goto, first notifies an optional ClickListener and
 * then dismisses. Closing the dialog any other way skips the listener.
 */
package com.bradatix.zhiyu.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.ImageView;

import butterknife.BindView;

import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.base.BaseDialog;

public class GirlGuideDialog extends BaseDialog {

    @BindView(R.id.iv_goto)
    ImageView iv_goto;

    private ClickListener clickListener;

    @Override
    protected int getContentViewId() {
        return R.layout.dialog_girl_guide;
    }

    @Override
    protected void injectDagger() {
    }

    @SuppressLint("CheckResult")
    @Override
    protected void initViewsAndEvents() {
        // clickOk runs before dismiss, so the dialog is still showing when the listener is called.
        eventClick(iv_goto).subscribe(o -> {
            if (clickListener != null) {
                clickListener.clickOk();
            }
            dismiss();
        });
    }

    /**
     * Unlike the gift dialogs, this constructor does no cancel or window-size setup; it calls only
     * initDialog.
     */
    public GirlGuideDialog(Context context) {
        super(context, R.style.MyZenvirenAlertDialog);

        /*设置Dialog属性*/
        initDialog();
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface ClickListener {
        void clickOk();
    }
}
