/*
 * Shows a one-button dialog from dialog_tip_img_txt with a header image, a title and body text.
 * setContent fills all three in one call. Pressing rtv_ok calls the optional listener's clickOk
 * and then dismisses the dialog.
 */
package com.bradatix.zhiyu.dialog;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.base.BaseDialog;

public class TipImgTxtDialog extends BaseDialog {
    @BindView(R.id.iv_title)
    ImageView iv_title;
    @BindView(R.id.tv_tip_title)
    TextView tv_tip_title;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.rtv_ok)
    TextView rtv_ok;

    private ClickListener clickListener;

    @Override
    protected int getContentViewId() {
        return R.layout.dialog_tip_img_txt;
    }

    public TipImgTxtDialog(Context context)
    {
        super(context, R.style.MyZenvirenAlertDialog);
        initDialog();
    }

    @Override
    protected void injectDagger() {

    }

    @Override
    protected void initViewsAndEvents() {
        // A null listener only skips the callback; the dialog still dismisses.
        eventClick(rtv_ok).subscribe(aVoid -> {
            if(clickListener!=null)
            {
                clickListener.clickOk();
            }
            dismiss();
        });
    }
    /**
     * res must be a drawable resource id. The image, title and content are set in that order, and
     * all three views must already be bound.
     */
    public void setContent(String content, @DrawableRes int res, String title)
    {
        iv_title.setImageResource(res);
        tv_tip_title.setText(title);
        tv_content.setText(content);
    }

    public void setClickListener(ClickListener clickListener)
    {
        this.clickListener = clickListener;
    }

    public interface ClickListener{
        void clickOk();
    }
}
