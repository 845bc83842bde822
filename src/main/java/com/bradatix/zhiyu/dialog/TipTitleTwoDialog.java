/*
 * Shows a titled dialog from dialog_tip_title_two with a cancel button and a confirm button.
 * Setters change the title and content text, their size and the content gravity, plus the button
 * labels, visibility and colors. Cancel only dismisses the dialog; confirm calls the optional
 * listener's clickOk and then dismisses.
 */
package com.bradatix.zhiyu.dialog;

import android.content.Context;
import android.support.annotation.ColorRes;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.base.BaseDialog;

public class TipTitleTwoDialog extends BaseDialog {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.tv_cancel)
    TextView tv_cancel;
    @BindView(R.id.tv_confirm)
    TextView tv_confirm;

    private ClickListener clickListener;
    @Override
    protected int getContentViewId() {
        return R.layout.dialog_tip_title_two;
    }

    public TipTitleTwoDialog(Context context) {
        super(context, R.style.MyZenvirenAlertDialog);
        initDialog();
    }

    @Override
    protected void injectDagger() {

    }

    @Override
    protected void initViewsAndEvents() {
        // No callback is offered for cancel; it only closes the dialog.
        eventClick(tv_cancel).subscribe(aVoid -> dismiss());
        eventClick(tv_confirm).subscribe(aVoid -> {
            if(clickListener!=null)
            {
                clickListener.clickOk();
            }
            dismiss();
        });
    }
    public void setTitle(String title)
    {
        tv_title.setText(title);
    }
    public void setTitleSize(float size){
        // setTextSize(float) reads size in scaled pixels (sp).
        tv_title.setTextSize(size);
    }
    public void setContent(String content)
    {
        tv_content.setText(content);
    }
    public void setContentSize(float size){
        tv_content.setTextSize(size);
    }

    public void setContentPosition(int gravity)
    {
        tv_content.setGravity(gravity);
    }
    /**
     * An empty or null label hides its button with GONE, which also frees its layout space. For
     * example, setBtnText(null, "OK") leaves only the confirm button. A non-empty label shows the
     * button again after an earlier hide.
     */
    public void setBtnText(String cancel, String ok)
    {
        if (!TextUtils.isEmpty(cancel)){
            tv_cancel.setText(cancel);
            tv_cancel.setVisibility(View.VISIBLE);
        }else {
            tv_cancel.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(ok)){
            tv_confirm.setText(ok);
            tv_confirm.setVisibility(View.VISIBLE);
        }else {
            tv_confirm.setVisibility(View.GONE);
        }
    }

    public void setCancelColor(@ColorRes int colorRes) {
        // colorRes is a resource id, not a color value; it is turned into a color through
        // mContext.
        tv_cancel.setTextColor(ContextCompat.getColor(mContext, colorRes));
    }

    /**
     * Unlike the two-argument overload, this one never changes visibility. A button hidden earlier
     * stays hidden even after it gets text here.
     */
    public void setBtnText(String cancel, @ColorRes int cancelColorRes, String ok, @ColorRes int okColorRes) {
        tv_cancel.setText(cancel);
        tv_cancel.setTextColor(ContextCompat.getColor(mContext, cancelColorRes));
        tv_confirm.setText(ok);
        tv_confirm.setTextColor(ContextCompat.getColor(mContext, okColorRes));
    }

    public void setClickListener(ClickListener clickListener)
    {
        this.clickListener = clickListener;
    }

    public interface ClickListener{
        void clickOk();
    }
}
