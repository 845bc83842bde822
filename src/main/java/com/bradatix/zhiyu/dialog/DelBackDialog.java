/*
 * Single-action prompt whose only bound view is tv_del. setItemContent sets its text, and tapping
 * it notifies the optional ClickListener and then closes the dialog. Any other way of closing is
 * left to the base dialog.
 */
package com.bradatix.zhiyu.dialog;

import android.content.Context;
import android.widget.TextView;

import butterknife.BindView;

import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.base.BaseDialog;

/**
 * 删除底图提示框
 */
public class DelBackDialog extends BaseDialog {

    @BindView(R.id.tv_del)
    TextView tv_del;

    private ClickListener clickListener;

    public DelBackDialog(Context context) {
        super(context, R.style.MyZenvirenAlertDialog);
        initDialog();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.dialog_del_back;
    }

    @Override
    protected void injectDagger() {

    }

    @Override
    protected void initViewsAndEvents() {
        eventClick(tv_del).subscribe(runnable -> {
            // The listener is optional; dismiss still runs when none is set.
            if (clickListener != null)
                clickListener.clickOk();
            dismiss();
        });
    }

    public void setItemContent(String itemContent) {
        // Not null-checked, so tv_del must already be bound when this is called.
        tv_del.setText(itemContent);
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface ClickListener {
        void clickOk();
    }
}
