/*
 * Shows a full-window gift notice with an image, a composed message, a legend line and a
 * tv_receive button. Tapping tv_receive calls the optional ReListener's reOpen and then dismisses.
 * Closing by an outside touch or the back key dismisses without calling the listener.
 */
package com.bradatix.zhiyu.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.base.BaseDialog;
import com.bradatix.zhiyu.util.GlideUtils;

public class HomeOpenDialog extends BaseDialog {

    @BindView(R.id.tv_sendmsg)
    TextView tv_sendmsg;
    @BindView(R.id.iv_gift)
    ImageView iv_gift;

    @BindView(R.id.tv_receive)
    TextView tv_receive;
    @BindView(R.id.tv_legend)
    TextView tv_legend;

    private ReListener listener;

    @Override
    protected int getContentViewId() {
        return R.layout.dialog_home_open_tip;
    }

    @Override
    protected void injectDagger() {
    }

    @SuppressLint("CheckResult")
    @Override
    protected void initViewsAndEvents() {
        eventClick(tv_receive).subscribe(o -> {
            if(listener != null){
                listener.reOpen();
            }
            dismiss();
        });
    }

    public HomeOpenDialog(@NonNull Context context) {
        super(context, R.style.MyZenvirenAlertDialog);

          /*设置Dialog属性*/
        setCancelable(false);
        // This call also turns cancelling back on, overriding the setCancelable(false) above.
        setCanceledOnTouchOutside(true);
        initSetMATCHMATCH();
        initDialog();
    }

    /**
     * 设置礼物图片和话术
     *
     * @param imgurl
     * @param giftname
     * @param msg
     */
    public void setGiftImg(String imgurl, String giftname, String msg, String legend) {
        GlideUtils.setUrlImageNull(mContext, imgurl, iv_gift);
        // Builds the message from fixed text around giftname and msg; for giftname "X" and msg
        // "10" it reads 送你一颗X 价值10知遇币, and a null argument shows up as the text null.
        tv_sendmsg.setText("送你一颗" + giftname + " 价值" + msg + "知遇币");
        tv_legend.setText(legend);
    }

    public void setReListener(ReListener reListener){
        this.listener = reListener;
    }

    public interface ReListener{
        void reOpen();
    }
}
