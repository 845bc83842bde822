/*
 * Shows a dialog from dialog_edit_info_tip that cannot be dismissed by the back key or by a touch
 * outside, so only its two views close it. Both views report through one ClickListener with an
 * action code and then dismiss the dialog: tv_to_edit passes 1 and iv_close passes 0.
 */
package com.bradatix.zhiyu.dialog;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.base.BaseDialog;

public class TipEditInfoDialog extends BaseDialog {
    @BindView(R.id.iv_close)
    ImageView iv_close;
    @BindView(R.id.tv_to_edit)
    TextView tv_to_edit;

    private ClickListener clickListener;

    @Override
    protected int getContentViewId() {
        return R.layout.dialog_edit_info_tip;
    }

    public TipEditInfoDialog(Context context)
    {
        super(context, R.style.MyZenvirenAlertDialog);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        initDialog();
    }

    @Override
    protected void injectDagger() {

    }

    @Override
    protected void initViewsAndEvents() {
        // When no listener is set, the callback is skipped but the dialog still dismisses.
        eventClick(tv_to_edit).subscribe(aVoid -> {
            if(clickListener!=null)
            {
                clickListener.clickCallback(1);
            }
            dismiss();
        });
        eventClick(iv_close).subscribe(aVoid -> {
            if(clickListener!=null)
            {
                clickListener.clickCallback(0);
            }
            dismiss();
        });
    }

    public void setClickListener(ClickListener clickListener)
    {
        this.clickListener = clickListener;
    }

    public interface ClickListener{
        /**
         * action is 1 for the edit view and 0 for the close view; this dialog sends no other
         * value.
         */
        void clickCallback(int action);
    }
}
