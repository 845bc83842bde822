/*
 * Shows a one-button tip dialog built from dialog_tip. Callers set the message text, its gravity
 * and the button label, and can react to the button through an optional ClickListener. Pressing
 * the button calls clickOk first when a listener is set, then dismisses the dialog.
 */
package com.bradatix.zhiyu.dialog;

import android.content.Context;
import android.widget.TextView;

import butterknife.BindView;

import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.base.BaseDialog;

public class TipDialog extends BaseDialog {
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.rtv_ok)
    TextView rtv_ok;

    private ClickListener clickListener;

    @Override
    protected int getContentViewId() {
        return R.layout.dialog_tip;
    }

    public TipDialog(Context context)
    {
        super(context, R.style.MyZenvirenAlertDialog);
        initDialog();
    }

    @Override
    protected void injectDagger() {

    }

    @Override
    protected void initViewsAndEvents() {
        // The listener is read at click time, so setClickListener works whether it is called
        // before or after this subscription.
        eventClick(rtv_ok).subscribe(aVoid -> {
            if(clickListener!=null)
            {
                clickListener.clickOk();
            }
            dismiss();
        });
    }
    /**
     * tv_content must already be bound when this runs; otherwise setText is called on null and
     * throws.
     */
    public void setContent(String content)
    {
        tv_content.setText(content);
    }

    public void setBtnText(String text)
    {
        rtv_ok.setText(text);
    }
    public void setContentPosition(int gravity)
    {
        tv_content.setGravity(gravity);
    }

    public void setClickListener(ClickListener clickListener)
    {
        this.clickListener = clickListener;
    }

    public interface ClickListener{
        void clickOk();
    }
}
