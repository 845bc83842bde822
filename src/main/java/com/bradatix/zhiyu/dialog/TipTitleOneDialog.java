/*
 * Shows a titled one-button dialog from dialog_tip_title_one. Setters fill in the title, the
 * content and its gravity, and the button label. Pressing tv_confirm calls the optional listener's
 * clickOk and then dismisses the dialog.
 */
package com.bradatix.zhiyu.dialog;

import android.content.Context;
import android.widget.TextView;

import butterknife.BindView;

import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.base.BaseDialog;

public class TipTitleOneDialog extends BaseDialog {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.tv_confirm)
    TextView tv_confirm;

    private ClickListener clickListener;
    @Override
    protected int getContentViewId() {
        return R.layout.dialog_tip_title_one;
    }

    public TipTitleOneDialog(Context context) {
        super(context, R.style.MyZenvirenAlertDialog);
        initDialog();
    }

    @Override
    protected void injectDagger() {

    }

    @Override
    protected void initViewsAndEvents() {
        // The listener is looked up at click time, so it can be set or swapped after construction.
        eventClick(tv_confirm).subscribe(aVoid -> {
            if(clickListener!=null)
            {
                clickListener.clickOk();
            }
            dismiss();
        });
    }
    /**
     * Each setter writes straight to a bound view, so the binding must already be in place.
     */
    public void setTitle(String title)
    {
        tv_title.setText(title);
    }

    public void setContent(String content)
    {
        tv_content.setText(content);
    }

    /**
     * gravity takes android.view.Gravity flags; for example, Gravity.CENTER centers the content.
     */
    public void setContentPosition(int gravity)
    {
        tv_content.setGravity(gravity);
    }
    public void setBtnText(String text)
    {
        tv_confirm.setText(text);
    }

    public void setClickListener(ClickListener clickListener)
    {
        this.clickListener = clickListener;
    }

    public interface ClickListener{
        void clickOk();
    }
}
