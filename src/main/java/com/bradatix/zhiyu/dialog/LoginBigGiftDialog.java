/*
 * Shows a full-screen gift dialog with a title, a tip, an image loaded from a URL and one action
 * button, laid out by dialog_big_gift_login. The constructor sets up the window size and animation
 * before BaseDialog's initDialog runs. Callers then fill the views through setContent and may
 * register a DialogBtnOkListener. The close icon only dismisses. The action button first notifies
 * the listener, if one is set, and then dismisses, so listener code runs while the dialog is still
 * showing.
 */
package com.bradatix.zhiyu.dialog;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.base.BaseDialog;
import com.bradatix.zhiyu.util.GlideUtils;

public class LoginBigGiftDialog extends BaseDialog {

    @BindView(R.id.iv_close)
    ImageView iv_close;
    @BindView(R.id.tv_msg_title)
    TextView tv_msg_title;
    @BindView(R.id.tv_msg_tip)
    TextView tv_msg_tip;
    @BindView(R.id.iv_gift)
    ImageView iv_gift;
    @BindView(R.id.tv_button)
    TextView tv_button;

    private DialogBtnOkListener okListener;

    public interface DialogBtnOkListener {
        void OkCallBack();
    }


    public LoginBigGiftDialog(Context context) {
        super(context, R.style.MyZenvirenAlertDialog);
        setCancelable(false);
        setCanceledOnTouchOutside(true);

        // initSet runs first so the window attributes are in place before initDialog.
        initSet();
        initDialog();
    }

    @Override
    protected void injectDagger() {

    }

    @Override
    protected void initViewsAndEvents() {
        eventClick(iv_close).subscribe(o -> dismiss());
        // A null listener is allowed; the button then behaves like the close icon.
        eventClick(tv_button).subscribe(o -> {
            if (okListener != null) {
                okListener.OkCallBack();
            }
            dismiss();
        });
    }

    @Override
    protected int getContentViewId() {
        return R.layout.dialog_big_gift_login;
    }

    public void setContent(String tip_msg, String tip, String btn_ok, String image_url) {
        // Arguments map in order to the title, the tip and the button label, while image_url is
        // handed to GlideUtils for iv_gift.
        GlideUtils.setUrlImageNull(mContext, image_url, iv_gift);
        tv_msg_title.setText(tip_msg);
        tv_msg_tip.setText(tip);
        tv_button.setText(btn_ok);
    }

    //获取标准窗口
    private void initSet() {
        Window window = getWindow();
        View DecorView = window.getDecorView();
        // Clearing the decor padding lets the MATCH_PARENT size below reach the screen edges
        // instead of keeping the default dialog inset.
        DecorView.setPadding(0, 0, 0, 0);
        //获取DecoreView(包含ActionBar与TitleBar)

        WindowManager.LayoutParams params = window.getAttributes();
        //充满全屏，同样设置宽高
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        window.setWindowAnimations(R.style.dialogWindowAnim);
    }

    /**
     * Replaces any earlier listener; passing null turns the button into a plain dismiss.
     */
    public void setDialogBtnOkListener(final DialogBtnOkListener okListener) {
        this.okListener = okListener;
    }

}
