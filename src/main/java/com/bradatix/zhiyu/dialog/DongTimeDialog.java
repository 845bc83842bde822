/*
 * Shows a daily remaining count from a V2ChatApplyData response, with a close icon and an action
 * view, rtv_dong, that calls ConfirmListener.confirmBack before closing. setData has two layouts.
 * errcode 100030 shows only the message in tv_dong, enlarged and recoloured, and hides tv_free and
 * the close icon. Any other code puts a styled count sentence in tv_dong and chooses tv_free's
 * text by whether the count is zero. The constructor runs initSetMATCHMATCH before initDialog.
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
import com.bradatix.zhiyu.util.SpanUtils;

/**
 * 冻结时间
 */
public class DongTimeDialog extends BaseDialog {

    @BindView(R.id.tv_dong)
    TextView tv_dong;
    @BindView(R.id.tv_free)
    TextView tv_free;
    @BindView(R.id.rtv_dong)
    TextView rtv_dong;
    @BindView(R.id.iv_close)
    ImageView iv_close;
    private ConfirmListener listener;

    public DongTimeDialog(@NonNull Context context) {
        super(context, R.style.MyZenvirenAlertDialog);
        initSetMATCHMATCH();
        initDialog();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.dialog_dong_time;
    }

    @Override
    protected void injectDagger() {

    }

    @Override
    protected void initViewsAndEvents() {
        eventClick(iv_close).subscribe(runnable -> {
            dismiss();
        });
        eventClick(rtv_dong).subscribe(runnable -> {
            if (listener != null)
                listener.confirmBack();
            dismiss();
        });
    }

    public void setData(V2ChatApplyData data) {
        if (data.getErrcode() == 100030) {
            // The pixel size is passed with COMPLEX_UNIT_PX so that setTextSize does not scale it
            // a second time.
            tv_dong.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimensionPixelSize(R.dimen.text_size32));
            tv_dong.setTextColor(mContext.getResources().getColor(R.color.A02624));
            tv_dong.setText(data.getMsg() + "");
            // Hiding the close icon leaves rtv_dong as the only bound view that closes the dialog.
            iv_close.setVisibility(View.GONE);
            tv_free.setVisibility(View.GONE);
        } else {
            // A count of zero uses getMsg and any other count uses getMsg_extra. For example,
            // daily_xiaolu 0 shows msg and 2 shows msg_extra.
            if (data.getDaily_xiaolu() == 0) {
                tv_free.setText(data.getMsg());
            } else {
                tv_free.setText(data.getMsg_extra());
            }
            // Builds 今日剩余的次数N次, with colour F95644 and size text_size64 set right after the count
            // is appended. For example, daily_xiaolu 3 gives 今日剩余的次数3次.
            tv_dong.setText(new SpanUtils().append("今日剩余的次数")
                    .append(data.getDaily_xiaolu() + "")
                    .setForegroundColor(mContext.getResources().getColor(R.color.F95644))
                    .setFontSize(mContext.getResources().getDimensionPixelSize(R.dimen.text_size64), false)
                    .append("次")
                    .create());
        }
    }

    public void setConfirmListener(ConfirmListener listener) {
        this.listener = listener;
    }

    public interface ConfirmListener {
        void confirmBack();
    }
}
