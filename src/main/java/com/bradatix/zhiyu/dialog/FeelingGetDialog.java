/*
 * Shows a reached match count, two avatars and a styled unlock message built from a
 * ChatCallbackBean. The close icon only dismisses; the OK button dismisses and then runs the
 * listener registered with addClickListener. setData fills every view, so it needs the views bound
 * and a bean whose unlock info and avatar list are not null.
 */
package com.bradatix.zhiyu.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.zenviren.network.response.bean.ChatCallbackBean;
import com.zenviren.network.share.Share;
import com.zenviren.widget.CircleImageView;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.base.BaseDialog;
import com.bradatix.zhiyu.util.GlideUtils;
import com.bradatix.zhiyu.util.SpanUtils;

public class FeelingGetDialog extends BaseDialog {

    @BindView(R.id.tv_heart_num)
    TextView tv_heart_num;
    @BindView(R.id.iv_close)
    ImageView iv_close;
    @BindView(R.id.civ_1)
    CircleImageView civ_1;
    @BindView(R.id.civ_2)
    CircleImageView civ_2;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.rtv_ok)
    TextView rtv_ok;
    private ChatCallbackBean data;
    private ClickListener listener;

    public FeelingGetDialog(@NonNull Context context) {
        super(context, R.style.MyZenvirenAlertDialog);
        initDialog();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.dialog_feeling_get;
    }

    @Override
    protected void injectDagger() {

    }

    @Override
    protected void initViewsAndEvents() {
        this.eventClick(iv_close).subscribe(v -> {
            dismiss();
        });
        // The dialog is dismissed before the listener runs, so the listener sees it already
        // closed.
        this.eventClick(rtv_ok).subscribe(v -> {
            dismiss();
            if (listener != null) {
                listener.onclick();
            }
        });
    }

    public void setData(ChatCallbackBean data) {
        this.data = data;
        // A gender value of 1 gets one button label, and every other value, including unknown
        // ones, gets the other.
        if (Share.get().getUserGender() == 1) {
            rtv_ok.setText("现在约Ta");
        } else {
            rtv_ok.setText("邀请他来主场");
        }
        // Appending "" makes the count a String, so a numeric value is shown as text rather than
        // being passed to setText(int), which takes a resource id.
        tv_heart_num.setText(data.getMatch_num()+"");

        // The first line states the unlock threshold. The unlock words follow on a second line,
        // set in the text_size36 dimension and the F8B730 colour.
        tv_content.setText(new SpanUtils()
                .appendLine("你和Ta的好感度已达" +
                        data.getUnlocked_info().getUnlock_lmt() + "解锁了")
                .append(data.getUnlocked_info().getUnlock_words())
                .setFontSize(mContext.getResources().getDimensionPixelSize(R.dimen.text_size36), false)
                .setForegroundColor(mContext.getResources().getColor(R.color.F8B730))
                .create());
        // The first URL goes to civ_1 and a second, if there is one, to civ_2.
        if (data.getAvatar().size() > 0) {
            GlideUtils.setUrlImage(mContext, data.getAvatar().get(0), civ_1);
            if (data.getAvatar().size() > 1)
                GlideUtils.setUrlImage(mContext, data.getAvatar().get(1), civ_2);
        }
    }

    /**
     * Only one listener is kept; a new call replaces the previous one.
     */
    public void addClickListener(ClickListener listener) {
        this.listener = listener;
    }

    public interface ClickListener {
        void onclick();
    }
}
