/*
 * Shows a two-button dialog from dialog_title_tip with a title and a message. Each button can
 * report to its own listener and then dismisses the dialog. The pairing follows the code, not the
 * field names: rtv_right_ok reports to ClickCancel.clickNot and takes its label from
 * setCancelText. rtv_cancel reports to ClickListener.clickOk and takes its label and color from
 * setOkText.
 */
package com.bradatix.zhiyu.dialog;

import android.content.Context;
import android.widget.TextView;

import butterknife.BindView;

import com.zenviren.widget.RoundTextView;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.base.BaseDialog;

public class TipTitleDialog extends BaseDialog {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_msg)
    TextView tv_msg;
    @BindView(R.id.rtv_cancel)
    RoundTextView rtv_cancel;
    @BindView(R.id.rtv_right_ok)
    RoundTextView rtv_right_ok;

    private ClickListener clickListener;
    private ClickCancel clickCancel;

    @Override
    protected int getContentViewId() {
        return R.layout.dialog_title_tip;
    }

    public TipTitleDialog(Context context)
    {
        super(context, R.style.MyZenvirenAlertDialog);
        initDialog();
    }

    @Override
    protected void injectDagger() {

    }

    @Override
    protected void initViewsAndEvents() {
        // Either listener may be null; the dialog dismisses in both cases.
        eventClick(rtv_right_ok).subscribe(aVoid -> {
            if(clickCancel !=null)
            {
                clickCancel.clickNot();
            }
            dismiss();
        });
        eventClick(rtv_cancel).subscribe(aVoid -> {
            if(clickListener !=null)
            {
                clickListener.clickOk();
            }
            dismiss();
        });
    }

    public void setClickCancel(ClickCancel clickCancel)
    {
        this.clickCancel = clickCancel;
    }

    public void setClickListener(ClickListener clickListener)
    {
        this.clickListener = clickListener;
    }

    /**
     * Neither text view is null-checked here, unlike in the two label setters.
     */
    public void setTitleMsg(String title, String msg)
    {
        tv_title.setText(title);
        tv_msg.setText(msg);
    }

    public void setCancelText(String text)
    {
        // If the field is not bound yet, the label is skipped without an error.
        if(rtv_right_ok!=null)
            rtv_right_ok.setText(text);
    }

    public void setOkText(String text, int textColor)
    {
        if(rtv_cancel!=null)
        {
            rtv_cancel.setText(text);
            // textColor is a color value passed straight to setTextColor, not a resource id.
            rtv_cancel.setTextColor(textColor);
        }
    }

    public interface ClickCancel{
        void clickNot();
    }

    public interface ClickListener{
        void clickOk();
    }
}
