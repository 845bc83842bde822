/*
 * Shows a report sheet whose list of reasons stays hidden until the report button, or
 * setItemsShow, makes it visible. Each reason button sends a fixed code (1 to 5, or 99 for the
 * last) to the optional callback and then dismisses the dialog. Cancel just dismisses. dismiss
 * hides the list again, so the next showing starts collapsed.
 */
package com.bradatix.zhiyu.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;

import butterknife.BindView;

import com.zenviren.widget.RoundLinearLayout;
import com.zenviren.widget.RoundTextView;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.base.BaseDialog;

public class ReportDialog extends BaseDialog {

    @BindView(R.id.rll_list)
    RoundLinearLayout rll_list;
    @BindView(R.id.rtv_cancel)
    RoundTextView rtv_cancel;
    @BindView(R.id.rtv_report)
    RoundTextView rtv_report;
    @BindView(R.id.rtv_report_1)
    RoundTextView rtv_report_1;
    @BindView(R.id.rtv_report_2)
    RoundTextView rtv_report_2;
    @BindView(R.id.rtv_report_3)
    RoundTextView rtv_report_3;
    @BindView(R.id.rtv_report_4)
    RoundTextView rtv_report_4;
    @BindView(R.id.rtv_report_5)
    RoundTextView rtv_report_5;
    @BindView(R.id.rtv_report_99)
    RoundTextView rtv_report_99;

    /**
     * May be null; reason taps then only dismiss the dialog.
     */
    private ClickCallBack clickCallBack;

    public ReportDialog(@NonNull Context context) {
        super(context, R.style.MyZenvirenAlertDialog);
        initSetMATCHWRAP();
        initDialog();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.dialog_report;
    }

    @Override
    protected void injectDagger() {

    }

    @Override
    protected void initViewsAndEvents() {
        eventClick(rtv_cancel).subscribe(v -> dismiss());
        eventClick(rtv_report).subscribe(v -> rll_list.setVisibility(View.VISIBLE));
        eventClick(rtv_report_1).subscribe(v -> listenerCallBack(1));
        eventClick(rtv_report_2).subscribe(v -> listenerCallBack(2));
        eventClick(rtv_report_3).subscribe(v -> listenerCallBack(3));
        eventClick(rtv_report_4).subscribe(v -> listenerCallBack(4));
        eventClick(rtv_report_5).subscribe(v -> listenerCallBack(5));
        // The last reason sends 99 rather than 6, so receivers must handle that code separately.
        eventClick(rtv_report_99).subscribe(v -> listenerCallBack(99));
    }

    private void listenerCallBack(int type) {
        // The callback runs before dismiss, so it sees the dialog still showing.
        if (clickCallBack != null) clickCallBack.callBack(type);
        dismiss();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Collapsing the list after dismiss makes the next showing start with only the report and
        // cancel buttons.
        rll_list.setVisibility(View.GONE);
    }

    /**
     * Opens the reason list at once, skipping the report button press.
     */
    public void setItemsShow() {
        rll_list.setVisibility(View.VISIBLE);
    }

    public void setClickCallBack(ClickCallBack callBack) {
        this.clickCallBack = callBack;
    }

    public interface ClickCallBack {
        void callBack(int type);
    }
}
