/*
 * Reward dialog that shows amounts and tips from an ActTipData and reacts to the receive button.
 * setData must run before the button is tapped, because the click handler reads the stored data.
 * The click path branches on the user's gender from Share. For 0 it closes this dialog and opens a
 * GirlLoginAnimDialog with the coin amount. Otherwise it shows a success label and the opened
 * image, then dismisses once RxCountDown.countdown(2) completes.
 */
package com.bradatix.zhiyu.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zenviren.network.response.data.ActTipData;
import com.zenviren.network.share.Share;
import com.zenviren.network.util.RxCountDown;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.base.BaseDialog;

import rx.Observer;

public class PromotionDialog extends BaseDialog {
    @BindView(R.id.tv_xiaolu)
    TextView tv_xiaolu;
    @BindView(R.id.tv_baoshi)
    TextView tv_baoshi;
    @BindView(R.id.tv_tip)
    TextView tv_tip;
    @BindView(R.id.tv_small)
    TextView tv_small;
    @BindView(R.id.tv_receive)
    TextView tv_receive;
    @BindView(R.id.iv_img_top)
    ImageView iv_img_top;
    @BindView(R.id.ll_left)
    LinearLayout ll_left;

    private ActTipData data;


    public PromotionDialog(@NonNull Context context) {
        super(context, R.style.MyZenvirenAlertDialog);
        initSetMATCHMATCH();
        initDialog();
    }


    @Override
    protected int getContentViewId() {
        return R.layout.dialog_promotion;
    }

    @Override
    protected void injectDagger() {

    }

    @Override
    protected void initViewsAndEvents() {
        eventClick(tv_receive).subscribe(aVoid -> {
            // Only this branch reads data; it dismisses first, then shows the follow-up dialog
            // built from mContext with an empty second argument.
            if (Share.get().getUserGender() == 0) {
                dismiss();
                GirlLoginAnimDialog girlLoginAnimDialog = new GirlLoginAnimDialog(mContext);
                girlLoginAnimDialog.setContent(data.getSend_coin() + "", "");
                girlLoginAnimDialog.show();
            } else {
                tv_receive.setText("领取成功");
                iv_img_top.setImageResource(R.drawable.ic_login_open);
                // Only completion matters here; ticks and errors are ignored, so an error leaves
                // the dialog open.
                RxCountDown.countdown(2).subscribe(new Observer<Integer>() {
                    @Override
                    public void onCompleted() {
                        dismiss();
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Integer integer) {

                    }
                });
            }


        });
    }

    /**
     * Numbers and tips are turned into text by concatenating with an empty string; the extra tip
     * falls back to empty when TextUtils reports it empty. The views must already be bound.
     */
    public void setData(ActTipData data) {
        this.data = data;
        tv_xiaolu.setText(data.getSend_xiaolu() + "");
        tv_baoshi.setText(data.getSend_coin() + "");
        tv_tip.setText(data.getTip() + "");
        tv_small.setText(TextUtils.isEmpty(data.getExtra_tip()) ? "" : data.getExtra_tip());
        tv_receive.setText(data.getButton_text()+"");
    }


    public void setImgTop(int res) {
        iv_img_top.setImageResource(res);
    }


    /**
     * Takes a View visibility constant, such as View.GONE, and applies it to the left block.
     */
    public void setLuLuVsib(int vsi) {
        ll_left.setVisibility(vsi);
    }


}
