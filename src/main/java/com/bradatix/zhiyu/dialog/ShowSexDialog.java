/*
 * A sex-confirmation dialog. It cannot be cancelled with back or an outside tap, so it only closes
 * through its close and confirm buttons. The caller fills the icon, text colour and label with
 * setIvSex, which also stores the value that confirm reports back. Both buttons call the optional
 * callback and then dismiss.
 */
package com.bradatix.zhiyu.dialog;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.zenviren.widget.RoundLinearLayout;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.base.BaseDialog;

/**
 * 性别选择弹窗
 */
public class ShowSexDialog extends BaseDialog {

    @BindView(R.id.ll_top)
    RoundLinearLayout ll_top;
    @BindView(R.id.iv_close)
    ImageView iv_close;
    @BindView(R.id.iv_sex)
    ImageView iv_sex;
    @BindView(R.id.tv_sex)
    TextView tv_sex;
    @BindView(R.id.tv_confirm)
    TextView tv_confirm;

    /**
     * Value sent on confirm. It stays 0 unless setIvSex sets it, and the close button overwrites
     * it.
     */
    private int sex;
    private SelectSexCallBack selectBack;


    public ShowSexDialog(Context context) {
        super(context, R.style.MyZenvirenAlertDialog);
        // With both cancel routes disabled, every close goes through one of the two handlers, so
        // the callback always fires once a listener is set.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        initDialog();
    }

    @Override
    protected void injectDagger() {
    }

    @Override
    protected int getContentViewId() {
        return R.layout.dialog_show_sex;
    }

    @Override
    protected void initViewsAndEvents() {

        eventClick(iv_close).subscribe((e) -> {

            if(selectBack!=null){
                // The close button reports its value only when a callback is registered; otherwise
                // the stored sex is left as it was.
                sex=-1;
                selectBack.sexBack(sex);
            }

            dismiss();

        });
        eventClick(tv_confirm).subscribe((e) -> {

            if(selectBack!=null){
                // Reports whatever setIvSex stored last.
                selectBack.sexBack(sex);
            }

            dismiss();

        });

    }


    public interface SelectSexCallBack {
        void sexBack(int sex);
    }

    /**
     * Writes into the bound views directly, so it must be called after the views are bound.
     */
    public void setIvSex(int sex, int resSex, int color, String text) {
        this.sex = sex;
        iv_sex.setImageResource(resSex);
        tv_sex.setTextColor(color);
        tv_sex.setText(text);
    }

    /**
     * 描述：设置关闭/确认时的性别回调，关闭时回传-1
     *
     */
    public void setSelectBack(SelectSexCallBack selectBack) {
        this.selectBack= selectBack;
    }

}
