/*
 * Asks the user to pay to view a video. setData writes the cost and the remaining balance into the
 * bound texts. tv_continue forwards the choice to a TipTitleDialog.ClickListener, and tv_to_edit
 * opens EditInfoActivity instead; both paths then close the dialog. setData needs a non-null
 * CheckVideoData after construction, because it reads its getters and writes the bound views
 * directly.
 */
package com.bradatix.zhiyu.dialog;

import android.content.Context;
import android.graphics.Paint;
import android.widget.TextView;

import butterknife.BindView;

import com.zenviren.network.response.data.CheckVideoData;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.base.BaseDialog;
import com.bradatix.zhiyu.ui.common.editinfo.EditInfoActivity;

/**
 * 视频查看
 */
public class CheckVideoDialog extends BaseDialog {

    @BindView(R.id.tv_msg_tip)
    TextView tv_msg_tip;
    @BindView(R.id.tv_yue)
    TextView tv_yue;
    @BindView(R.id.tv_continue)
    TextView tv_continue;
    @BindView(R.id.tv_to_edit)
    TextView tv_to_edit;
    /**
     * Typed as TipTitleDialog.ClickListener, not the nested ClickListener below, so callers of
     * setClickListener pass that interface.
     */
    private TipTitleDialog.ClickListener clickListener;
    private CheckVideoData data;

    public CheckVideoDialog(Context context) {
        super(context, R.style.MyZenvirenAlertDialog);
        initDialog();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.dialog_check_video;
    }

    @Override
    protected void injectDagger() {

    }

    @Override
    protected void initViewsAndEvents() {
        // Adds underline to the paint's existing flags.
        tv_to_edit.getPaint().setFlags(tv_to_edit.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
        eventClick(tv_to_edit).subscribe(runnable -> {
            // The activity is started before dismiss, so the dialog closes right after the edit
            // screen is launched.
            startActivity(EditInfoActivity.class);
            dismiss();
        });
        eventClick(tv_continue).subscribe(runnable -> {
            if (clickListener != null)
                clickListener.clickOk();
            dismiss();
        });
    }

    public void setData(CheckVideoData data) {
        this.data = data;
        // Example: cost_coin 20 shows 看Ta视频需要付费20宝石哦, and remain_coin 100 shows 100宝石 on the next
        // line.
        tv_msg_tip.setText("看Ta视频需要付费" + data.getCost_coin() + "宝石哦");
        tv_yue.setText(data.getRemain_coin() + "宝石");
    }

    public void setClickListener(TipTitleDialog.ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface ClickListener {
        void clickOk();
    }


}
