/*
 * Offers three actions: the title button sends code 0, preview sends 1 and delete sends 2. Each
 * goes to the optional callback and then closes the dialog, and cancel only closes it.
 * setShootShow shows or hides the preview row and the delete row together, and setTitle relabels
 * the code-0 button.
 */
package com.bradatix.zhiyu.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.zenviren.widget.RoundTextView;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.base.BaseDialog;

public class SelectDialog extends BaseDialog {

    @BindView(R.id.rtv_cancel)
    RoundTextView rtv_cancel;
    @BindView(R.id.ll_delete)
    LinearLayout ll_delete;
    @BindView(R.id.ll_preview_lay)
    LinearLayout ll_preview_lay;
    @BindView(R.id.rtv_preview_view)
    RoundTextView rtv_preview_view;
    @BindView(R.id.rtv_select_phone)
    RoundTextView rtv_select_phone;

    /**
     * May be null; the action buttons then only dismiss.
     */
    private ClickCallBack clickCallBack;

    public SelectDialog(@NonNull Context context) {
        super(context, R.style.MyZenvirenAlertDialog);
        initSetMATCHWRAP();
        initDialog();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.dialog_selsect;
    }

    @Override
    protected void injectDagger() {

    }

    @Override
    protected void initViewsAndEvents() {
        eventClick(rtv_cancel).subscribe(v -> dismiss());
        eventClick(rtv_select_phone).subscribe(v -> listenerCallBack(0));
        eventClick(rtv_preview_view).subscribe(v -> listenerCallBack(1));
        // Delete is bound on its whole row layout rather than on a text button.
        eventClick(ll_delete).subscribe(v -> listenerCallBack(2));
    }

    private void listenerCallBack(int type) {
        // The callback runs before dismiss, so it is called while the dialog is still showing.
        if (clickCallBack != null) clickCallBack.callBack(type);
        dismiss();
    }

    public void setTitle(String title) {
        // Changes only the text of the button that sends code 0, not the dialog's window title.
        rtv_select_phone.setText(title);
    }

    public void setClickCallBack(ClickCallBack callBack) {
        this.clickCallBack = callBack;
    }

    /**
     * 是否显示预览和删除按钮
     */
    public void setShootShow(boolean isShow) {
        // Both rows share one flag, so preview and delete cannot be shown apart.
        ll_preview_lay.setVisibility(isShow ? View.VISIBLE : View.GONE);
        ll_delete.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    public interface ClickCallBack {
        void callBack(int type);
    }
}
