/*
 * Full-screen reward dialog that shows a gem count and closes itself. Showing it posts a delayed
 * dismiss on the main looper, and dismissing it removes that post, so a manual close leaves no
 * call pending. A touch outside also closes it.
 */
package com.bradatix.zhiyu.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;

import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.base.BaseDialog;
import com.bradatix.zhiyu.util.MainLooper;

/**
 * 女生登录奖励动画：显示获得的宝石数，2秒后自动关闭
 */
public class GirlLoginAnimDialog extends BaseDialog {

    @BindView(R.id.tv_baoshi)
    TextView tv_baoshi;
    @BindView(R.id.tv_tip)
    TextView tv_tip;

    /**
     * Held in one final field so the same Runnable instance is both posted and removed. A new
     * lambda each time would not match in removeCallbacks.
     */
    private final Runnable autoClose = this::dismiss;

    public GirlLoginAnimDialog(Context context) {
        super(context, R.style.MyZenvirenAlertDialog);
        setCanceledOnTouchOutside(true);
        // Window sizing is applied before initDialog sets the content.
        initSetMATCHMATCH();
        initDialog();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.dialog_girl_login_anim;
    }

    @Override
    protected void injectDagger() {

    }

    @Override
    protected void initViewsAndEvents() {
        // Each show posts a fresh 2000 ms timer.
        setOnShowListener(dialog -> MainLooper.getInstance().postDelayed(autoClose, 2000));
        setOnDismissListener(dialog -> MainLooper.getInstance().removeCallbacks(autoClose));
    }

    /**
     * tip 为空时保留布局里的默认提示
     */
    public void setContent(String coin, String tip) {
        // coin is inserted as given, so "20" shows as +20 followed by the gem label.
        tv_baoshi.setText("+" + coin + "宝石");
        if (!TextUtils.isEmpty(tip)) {
            tv_tip.setText(tip);
        }
    }
}
