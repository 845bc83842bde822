/*
 * Shows a two-button dialog from dialog_tip_two_btn_img_txt with a header image, a title and body
 * text. One ClickListener receives both buttons: tv_cancel calls clickCancel and tv_ok calls
 * clickOk. Each button then dismisses the dialog.
 */
package com.bradatix.zhiyu.dialog;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.base.BaseDialog;

public class TipTwoBtnImgTxtDialog extends BaseDialog {
    @BindView(R.id.iv_title)
    ImageView iv_title;
    @BindView(R.id.tv_tip_title)
    TextView tv_tip_title;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.tv_cancel)
    TextView tv_cancel;
    @BindView(R.id.tv_ok)
    TextView tv_ok;

    /**
     * A listener must implement both methods, so there is no way to listen to only one button.
     */
    private ClickListener clickListener;

    @Override
    protected int getContentViewId() {
        return R.layout.dialog_tip_two_btn_img_txt;
    }

    public TipTwoBtnImgTxtDialog(Context context)
    {
        super(context, R.style.MyZenvirenAlertDialog);
        initDialog();
    }

    @Override
    protected void injectDagger() {

    }

    @Override
    protected void initViewsAndEvents() {
        // With no listener set, both buttons still dismiss the dialog.
        eventClick(tv_cancel).subscribe(aVoid -> {
            if(clickListener!=null)
            {
                clickListener.clickCancel();
            }
            dismiss();
        });
        eventClick(tv_ok).subscribe(aVoid -> {
            if(clickListener!=null)
            {
                clickListener.clickOk();
            }
            dismiss();
        });
    }
    /**
     * Sets only the body text; the image and title keep whatever the layout or an earlier call
     * gave them.
     */
    public void setContent(String content)
    {
        tv_content.setText(content);
    }
    public void setContent(String content, @DrawableRes int res, String title)
    {
        iv_title.setImageResource(res);
        tv_tip_title.setText(title);
        tv_content.setText(content);
    }
    /**
     * Labels are set as given. Unlike in TipTitleTwoDialog, empty text does not hide a button.
     */
    public void setBtnText(String cancel, String ok)
    {
        tv_cancel.setText(cancel);
        tv_ok.setText(ok);
    }

    public void setClickListener(ClickListener clickListener)
    {
        this.clickListener = clickListener;
    }

    public interface ClickListener{
        void clickCancel();
        void clickOk();
    }
}
