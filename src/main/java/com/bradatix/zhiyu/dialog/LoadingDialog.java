/*
 * Shows a modal loading message that neither the back key nor an outside touch can dismiss. The
 * message is assigned before initDialog(), so it is already set whenever initViewsAndEvents()
 * copies it into tv_loading.
 */
package com.bradatix.zhiyu.dialog;

import android.content.Context;
import android.widget.TextView;

import butterknife.BindView;

import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.base.BaseDialog;

/**
 * 加载中弹框，点外面和返回键都不关闭，由 close() 关闭（BaseDialog）
 */
public class LoadingDialog extends BaseDialog {

    @BindView(R.id.tv_loading)
    TextView tv_loading;

    /**
     * Text for tv_loading; a null message leaves the label empty.
     */
    private String message;

    public LoadingDialog(Context context, String message) {
        super(context, R.style.MyZenvirenAlertDialog);
        this.message = message;
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        initDialog();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.dialog_loading;
    }

    @Override
    protected void injectDagger() {

    }

    @Override
    protected void initViewsAndEvents() {
        tv_loading.setText(message);
    }
}
