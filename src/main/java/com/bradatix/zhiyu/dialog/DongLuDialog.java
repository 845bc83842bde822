/*
 * Shows a notice built from a V2ChatApplyData response, with a close icon and an action button
 * that calls ConfirmListener.confirmBack and then closes. The constructor runs initSetMATCHMATCH
 * before initDialog. setData picks a layout by errcode: 100030 gets a larger, recoloured message
 * and no close icon, while any other code fills both message lines. The button label comes from
 * the first entry of getButton.
 */
package com.bradatix.zhiyu.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.zenviren.network.response.data.V2ChatApplyData;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.base.BaseDialog;

/**
 * 冻结文案
 */
public class DongLuDialog extends BaseDialog {

    @BindView(R.id.tv_msg_content)
    TextView tv_msg_content;
    @BindView(R.id.tv_msg_tip)
    TextView tv_msg_tip;
    @BindView(R.id.tv_receive)
    TextView tv_receive;
    @BindView(R.id.iv_close)
    ImageView iv_close;
    /**
     * Optional; if it is null, pressing tv_receive only dismisses the dialog.
     */
    private ConfirmListener listener;

    public DongLuDialog(@NonNull Context context) {
        super(context, R.style.MyZenvirenAlertDialog);
        initSetMATCHMATCH();
        initDialog();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.dialog_dong_lu;
    }

    @Override
    protected void injectDagger() {

    }

    @Override
    protected void initViewsAndEvents() {
        eventClick(iv_close).subscribe(runnable -> {
            dismiss();
        });
        eventClick(tv_receive).subscribe(runnable -> {
            if (listener != null) {
                listener.confirmBack();
            }
            dismiss();
        });
    }

    public void setData(V2ChatApplyData data) {
        if (data.getErrcode() == 100030) {
            // getDimensionPixelSize already returns pixels, so COMPLEX_UNIT_PX keeps setTextSize
            // from scaling the value again.
            tv_msg_content.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimensionPixelSize(R.dimen.text_size32));
            tv_msg_content.setTextColor(mContext.getResources().getColor(R.color.A02624));
            // Appending an empty string makes a String for setText, so a null message shows as the
            // text null.
            tv_msg_content.setText(data.getMsg() + "");
            // With the close icon gone, tv_receive is the only bound view that dismisses.
            // tv_msg_tip keeps its layout text in this branch.
            iv_close.setVisibility(View.GONE);
        } else {
            tv_msg_content.setText(data.getMsg() + "");
            tv_msg_tip.setText(data.getMsg_extra() + "");
        }
        // A null or empty button list throws here. The catch then shows 返回数据错误 and leaves
        // tv_receive with its layout text.
        try {
            tv_receive.setText(data.getButton().get(0) + "");
        } catch (Exception exception) {
            showMessage2("返回数据错误");
        }
    }

    public void setConfirmListener(ConfirmListener listener) {
        this.listener = listener;
    }

    public interface ConfirmListener {
        void confirmBack();
    }
}
