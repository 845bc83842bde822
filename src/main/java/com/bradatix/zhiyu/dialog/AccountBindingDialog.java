/*
 * Two-button confirm dialog. initViewsAndEvents fills in the default texts, and setContent,
 * setLeftTerxt and setRightTerxt can replace them afterwards, because the views are bound during
 * construction. Cancel only dismisses the dialog, while OK calls the listener if one is set and
 * then dismisses.
 */
package com.bradatix.zhiyu.dialog;

import android.content.Context;
import android.widget.TextView;

import butterknife.BindView;

import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.base.BaseDialog;

/**
 * 两个按钮的确认框。默认文案是提示绑定支付宝账号，也被动态页用作删除确认
 */
public class AccountBindingDialog extends BaseDialog {

    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.rtv_cancel)
    TextView rtv_cancel;
    @BindView(R.id.rtv_ok)
    TextView rtv_ok;

    private ClickListener clickListener;

    /**
     * initDialog runs inside the constructor, so the text setters work as soon as the object
     * exists.
     */
    public AccountBindingDialog(Context context) {
        super(context, R.style.MyZenvirenAlertDialog);
        initDialog();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.dialog_account_binding;
    }

    @Override
    protected void injectDagger() {

    }

    @Override
    protected void initViewsAndEvents() {
        tv_content.setText("您还未绑定支付宝账号，请先绑定后再提现");
        rtv_cancel.setText("取消");
        rtv_ok.setText("去绑定");
        eventClick(rtv_cancel).subscribe(aVoid -> dismiss());
        // 先回调再关闭
        eventClick(rtv_ok).subscribe(aVoid -> {
            if (clickListener != null) {
                clickListener.clickOk();
            }
            dismiss();
        });
    }

    /**
     * Replaces the default prompt written in initViewsAndEvents.
     */
    public void setContent(String content) {
        tv_content.setText(content);
    }

    /**
     * color 是颜色值，不是资源ID
     */
    public void setLeftTerxt(String text, int color) {
        rtv_cancel.setText(text);
        // A resource id passed here would be read as an ARGB value, so resolve the color before
        // calling.
        rtv_cancel.setTextColor(color);
    }

    public void setRightTerxt(String text) {
        rtv_ok.setText(text);
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * The only callback, and it covers the OK button alone; cancel has no callback.
     */
    public interface ClickListener {
        void clickOk();
    }
}
