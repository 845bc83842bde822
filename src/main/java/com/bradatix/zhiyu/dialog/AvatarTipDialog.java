/*
 * Prompt dialog with a close icon and an OK button. Both dismiss the dialog, and OK then fires the
 * optional callback.
 */
package com.bradatix.zhiyu.dialog;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.base.BaseDialog;

/**
 * 上传头像前的提示：确认后由调用方打开相册
 */
public class AvatarTipDialog extends BaseDialog {

    @BindView(R.id.iv_close)
    ImageView iv_close;
    @BindView(R.id.rtv_ok)
    TextView rtv_ok;

    private ClickCallBack clickCallBack;

    public AvatarTipDialog(Context context) {
        super(context, R.style.MyZenvirenAlertDialog);
        initDialog();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.dialog_avatar_tip;
    }

    @Override
    protected void injectDagger() {

    }

    @Override
    protected void initViewsAndEvents() {
        eventClick(iv_close).subscribe(aVoid -> dismiss());
        // Dismiss runs before the callback here, the reverse of AccountBindingDialog, so the
        // callback runs after this dialog has been told to close.
        eventClick(rtv_ok).subscribe(aVoid -> {
            dismiss();
            // With no callback set, OK only closes the dialog.
            if (clickCallBack != null) {
                clickCallBack.clickBack();
            }
        });
    }

    public void setClickCallBack(ClickCallBack clickCallBack) {
        this.clickCallBack = clickCallBack;
    }

    public interface ClickCallBack {
        void clickBack();
    }
}
