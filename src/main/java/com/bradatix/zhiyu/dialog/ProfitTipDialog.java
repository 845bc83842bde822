/*
 * Tip dialog with a message and either a single confirm button or a bottom row holding a cancel
 * button and a right-hand confirm button. initViewsAndEvents wires all three buttons: both confirm
 * buttons call the ClickListener, the cancel button calls the CancleListener, and every button
 * then dismisses the dialog whether or not a listener is set. Callers switch to the two-button row
 * by calling setLeftOkText or setcancel, which hide rtv_ok and show rll_bottom.
 */
package com.bradatix.zhiyu.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.zenviren.widget.RoundLinearLayout;
import com.zenviren.widget.RoundTextView;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.base.BaseDialog;

public class ProfitTipDialog extends BaseDialog {

    @BindView(R.id.rtv_ok)
    RoundTextView rtv_ok;

    @BindView(R.id.tv_msg)
    TextView tv_msg;

    @BindView(R.id.rtv_cancel)
    RoundTextView rtv_cancel;

    @BindView(R.id.rtv_right_ok)
    RoundTextView rtv_right_ok;

    @BindView(R.id.rll_bottom)
    RoundLinearLayout rll_bottom;

    private ClickListener clickListener;
    private CancleListener cancleListener;



    public interface ClickListener {
        public void clickOk();
    }

    public interface CancleListener {
        public void cancleCallBack();
    }


    public ProfitTipDialog(Context context) {
        super(context, R.style.MyZenvirenAlertDialog);
        initDialog();
    }


    @Override
    protected int getContentViewId() {
        return R.layout.dialog_profit_tip;
    }

    @Override
    protected void injectDagger() {

    }

    @Override
    protected void initViewsAndEvents() {
        // Both confirm buttons behave the same, so whichever layout is showing, a confirm tap
        // reaches clickOk.
        eventClick(rtv_ok)
                .subscribe(aVoid -> {
                    if (clickListener != null)
                        clickListener.clickOk();
                    dismiss();
                });
        eventClick(rtv_right_ok)
                .subscribe(aVoid -> {
                    if (clickListener != null)
                        clickListener.clickOk();
                    dismiss();
                });
        eventClick(rtv_cancel)
                .subscribe(aVoid -> {
                    if (cancleListener != null)
                        cancleListener.cancleCallBack();
                    dismiss();
                });
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setCancleListener(CancleListener cancleListener) {
        this.cancleListener = cancleListener;
    }

    /**
     * Overloads Dialog.setTitle; a String argument resolves here and fills the message view, not
     * the window title. Before the views are bound it does nothing.
     */
    public void setTitle(String title) {
        if (tv_msg != null)
            tv_msg.setText(title);
    }

    /**
     * Switches to the two-button row and restyles rtv_cancel; rtv_ok and rll_bottom are used
     * without a null check, so call this only after the views are bound.
     */
    public void setLeftOkText(String title, int color) {
        rtv_ok.setVisibility(View.GONE);
        rll_bottom.setVisibility(View.VISIBLE);
        if (rtv_cancel != null) {
            rtv_cancel.setText(title);
            rtv_cancel.setTextColor(color);
        }
    }

    /**
     * Also switches to the two-button row, but labels rtv_right_ok, the confirm button; the cancel
     * button keeps its text from the layout.
     */
    public void setcancel(String title) {
        rtv_ok.setVisibility(View.GONE);
        rll_bottom.setVisibility(View.VISIBLE);
        if (rtv_right_ok != null) {
            rtv_right_ok.setText(title);
        }
    }
}
