/*
 * Full-screen dialog that shows a gift image over a line of text, opened with the dialogWindowAnim
 * window animation. setContent loads the image from a URL and sets the text.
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

public class GiftAnimDialog extends BaseDialog {
    @BindView(R.id.tv_sendmsg)
    TextView tv_sendmsg;
    @BindView(R.id.iv_gift)
    ImageView iv_gift;

    public GiftAnimDialog(Context context) {
        super(context, R.style.MyZenvirenAlertDialog);
        // Because setCanceledOnTouchOutside(true) also turns cancelable back on, the dialog can be
        // closed by an outside touch and by the back key.
        setCancelable(false);
        setCanceledOnTouchOutside(true);
        // initSet runs before initDialog(), so the full-screen size and animation are in place
        // when the content is set up.
        initSet();
        initDialog();
    }

    public void setContent(String gift, String send) {
        // Needs the views bound, since it writes to iv_gift and tv_sendmsg directly.
        GlideUtils.setUrlImageNull(mContext, gift, iv_gift);
        tv_sendmsg.setText(send);
    }

    private void initSet() {
        Window window = getWindow();
        /**以下代码用于让window充满全屏*/
        View decorView = window.getDecorView();
        // Zeroing the decor view's padding removes the default inset, so MATCH_PARENT really
        // reaches the screen edges.
        decorView.setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(wl);

        // 设置window的动画
        window.setWindowAnimations(R.style.dialogWindowAnim);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.dialog_gift_anim;
    }

    @Override
    protected void initViewsAndEvents() {

    }

    @Override
    protected void injectDagger() {

    }
}
