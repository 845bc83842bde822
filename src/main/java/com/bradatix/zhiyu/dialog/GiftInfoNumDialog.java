/*
 * Lets the user choose how many of one gift to send. It shows the gift's image, name and total gem
 * value, and recalculates the total whenever the AddSubUtils counter changes. The send button
 * passes the current count and the gift to the listener registered through setCommit, then closes
 * the dialog. The gift bean comes from the constructor and must not be null.
 */
package com.bradatix.zhiyu.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.zenviren.network.response.bean.HomeGiftInfoBean;
import com.zenviren.widget.RoundTextView;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.base.BaseDialog;
import com.bradatix.zhiyu.util.GlideUtils;
import com.bradatix.zhiyu.widget.AddSubUtils;

public class GiftInfoNumDialog extends BaseDialog {
    @BindView(R.id.addsub)
    AddSubUtils addsub;
    @BindView(R.id.iv_gift)
    ImageView iv_gift;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_value)
    TextView tv_value;
    @BindView(R.id.rtv_send)
    RoundTextView rtv_send;

    private HomeGiftInfoBean.MeetWayGiftBean.ListBean lastBean;

    /**
     * Starts at 1 to match the single-gift total shown initially, and follows the AddSubUtils
     * callback after that.
     */
    private int num = 1;
    private OnCommitListener listener;

    public GiftInfoNumDialog(Context context, HomeGiftInfoBean.MeetWayGiftBean.ListBean lastBean) {
        super(context, R.style.MyZenvirenAlertDialog);
        this.lastBean = lastBean;
        initDialog();
    }

    @Override
    protected void initViewsAndEvents() {
        // The initial total is one gift's price, matching num's starting value of 1.
        GlideUtils.setUrlImage(mContext, lastBean.getBig_icon(), iv_gift);
        tv_title.setText(lastBean.getName());
        tv_value.setText("总价值:" + lastBean.getCoin() + "宝石");

        addsub.setOnChangeValueListener(new AddSubUtils.OnChangeValueListener() {
            @Override
            public void onChangeValue(int value, int view) {
                // Total is price times count: a 20-gem gift at count 3 shows 60. The count is
                // saved for the send button.
                tv_value.setText("总价值:" + lastBean.getCoin() * value + "宝石");
                GiftInfoNumDialog.this.num = value;
            }
        });

        rtv_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a listener the button does nothing and the dialog stays open.
                if (listener != null) {
                    listener.commit(num, lastBean);
                    dismiss();
                }
            }
        });
    }

    /**
     * Only one listener is kept; a new call replaces the previous one.
     */
    public void setCommit(OnCommitListener listener) {
        this.listener = listener;
    }

    public interface OnCommitListener {
        void commit(int num, HomeGiftInfoBean.MeetWayGiftBean.ListBean lastBean);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.dialog_gift_info_num;
    }

    @Override
    protected void injectDagger() {

    }
}
