/*
 * Reward dialog like PromotionDialog but without stored data or a gender branch. setData only
 * fills the amount and tip views. Tapping receive always shows the success label and the
 * first-time opened image, then dismisses once RxCountDown.countdown(1) completes.
 */
package com.bradatix.zhiyu.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.zenviren.network.response.data.ActTipData;
import com.zenviren.network.util.RxCountDown;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.base.BaseDialog;

import rx.Observer;

public class PromotionFirstDialog extends BaseDialog {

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


    public PromotionFirstDialog(@NonNull Context context) {
        super(context, R.style.MyZenvirenAlertDialog);
        initSetMATCHMATCH();
        initDialog();
    }


    @Override
    protected int getContentViewId() {
        return R.layout.dialog_first_promotion;
    }

    @Override
    protected void injectDagger() {

    }

    @Override
    protected void initViewsAndEvents() {
        // Each tap starts its own countdown; the dialog closes on that countdown's completion, and
        // ticks or errors do nothing.
        eventClick(tv_receive).subscribe(aVoid -> {
            tv_receive.setText("领取成功");
            iv_img_top.setImageResource(R.drawable.ic_login_first_open);
            RxCountDown.countdown(1).subscribe(new Observer<Integer>() {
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
        });
    }

    /**
     * Unlike PromotionDialog.setData, the data is not kept and the receive button keeps its layout
     * text; the extra tip falls back to empty when TextUtils reports it empty.
     */
    public void setData(ActTipData data) {
        tv_xiaolu.setText(data.getSend_xiaolu()+"");
        tv_baoshi.setText(data.getSend_coin()+"");
        tv_tip.setText(data.getTip()+"");
        tv_small.setText(TextUtils.isEmpty(data.getExtra_tip()) ? "" : data.getExtra_tip());
    }

}
