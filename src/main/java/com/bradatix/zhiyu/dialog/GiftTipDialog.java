/*
 * Shows a full-window gift tip with an image and a message, and reports every dismissal to an
 * optional GoToPKListener. A tap on ll_layout only dismisses. The overridden dismiss closes the
 * dialog and then calls getoPk. Callers supply the listener through setGotoPkListener and the
 * content through setGiftImg.
 */
package com.bradatix.zhiyu.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.base.BaseDialog;
import com.bradatix.zhiyu.util.GlideUtils;

public class GiftTipDialog extends BaseDialog {

    @BindView(R.id.ll_layout)
    LinearLayout ll_layout;
    @BindView(R.id.iv_gift)
    ImageView iv_gift;
    @BindView(R.id.iv_goto_pk)
    ImageView iv_goto_pk;
    @BindView(R.id.tv_sendmsg)
    TextView tv_sendmsg;

    private GoToPKListener listener;

    @Override
    protected int getContentViewId() {
        return R.layout.dialog_gift_tip;
    }

    @SuppressLint("CheckResult")
    @Override
    protected void initViewsAndEvents() {
        // The tap handler does not call the listener itself; it reaches the listener through the
        // dismiss override.
        eventClick(ll_layout).subscribe(o -> {
            dismiss();
        });
    }

    @Override
    public void dismiss() {
        // The listener runs after every dismissal, whether from a tap on ll_layout or an outside
        // touch that cancels the dialog, so it must not call dismiss() again.
        super.dismiss();
        if (listener != null) {
            listener.getoPk();
        }
    }

    /**
     * Loads imgurl into iv_gift through GlideUtils and sets msg as the text; it dereferences both
     * views, so they must be bound first.
     */
    public void setGiftImg(String imgurl, String msg) {
        GlideUtils.setUrlImageNull(mContext, imgurl, iv_gift);
        tv_sendmsg.setText(msg);
    }

    @Override
    protected void injectDagger() {
    }

    public GiftTipDialog(Context context) {
        super(context, R.style.MyZenvirenAlertDialog);

        /*设置Dialog属性*/
        setCancelable(false);
        // Android's setCanceledOnTouchOutside(true) also makes the dialog cancelable, so after
        // both calls the back key and an outside touch can close it.
        setCanceledOnTouchOutside(true);
        initSetMATCHMATCH();
        initDialog();
    }

    public void setGotoPkListener(GoToPKListener listener){
        this.listener = listener;
    }

    public interface GoToPKListener{
        void getoPk();
    }
}
