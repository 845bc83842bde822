/*
 * A dialog with three tappable texts, each of which calls one ClickListener method and then closes
 * the dialog: tv_vip calls clickOk, tv_msg calls clickBuy and the cancel text calls clickNot. The
 * constructor calls initDialog. setContent writes to tv_msg only once that view is bound.
 */
package com.bradatix.zhiyu.dialog;

import android.content.Context;
import android.widget.TextView;

import butterknife.BindView;

import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.base.BaseDialog;

public class WechatVipDialog extends BaseDialog {
	@BindView(R.id.tv_vip)
    TextView tv_vip;

    @BindView(R.id.tv_msg)
    TextView tv_msg;

    @BindView(R.id.tv_cancel)
    TextView rtv_cancel;

    private ClickListener clickListener;

    public WechatVipDialog(Context context) {
        super(context, R.style.MyZenvirenAlertDialog);
        initDialog();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.dialog_wechat_show_vip;
    }

    @Override
    protected void injectDagger() {

    }

    @Override
    protected void initViewsAndEvents() {
        // Each handler checks that a listener is set, calls it and then dismisses, so a missing
        // listener still closes the dialog.
        eventClick(rtv_cancel).subscribe(o -> {
            if (clickListener != null) {
                clickListener.clickNot();
            }
            dismiss();
        });
        eventClick(tv_vip)
                .subscribe(o -> {
                    if (clickListener != null) {
                        clickListener.clickOk();
                    }
                    dismiss();
                });
        eventClick(tv_msg)
                .subscribe(o -> {
                    if (clickListener != null) {
                        clickListener.clickBuy();
                    }
                    dismiss();
                });
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Writes to tv_msg, the same text that triggers clickBuy when tapped. It does nothing if the
     * view is not yet bound.
     */
    public void setContent(String msg) {
        if (tv_msg != null) {
            tv_msg.setText(msg);
        }
    }

    public interface ClickListener {
        void clickOk();

        void clickBuy();

        void clickNot();
    }
}
