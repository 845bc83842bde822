/*
 * Presents the complaint menu for one user whose ids arrive in the launching bundle. One row opens
 * the complaint form screen, another opens the missed-appointment rules screen, and a third
 * blacklists the user after a confirmation dialog. The user id read in initViewsAndEvents is
 * copied into a fresh bundle for each child screen, so it is read before any click handler is
 * registered.
 */
package com.bradatix.zhiyu.ui.complaint;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.zenviren.network.net.Api;
import com.zenviren.widget.RoundRelativeLayout;
import com.hyphenate.easeui.utils.EaseEvent;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.base.BaseActivity;
import com.bradatix.zhiyu.dialog.DoubleBtnTipDialog;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

public class ComplaintActivity extends BaseActivity {
    @Inject
    Api acApi;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.rrl_content)
    RoundRelativeLayout rrl_content;
    @BindView(R.id.rrl_miss_tip)
    RoundRelativeLayout rrl_miss_tip;
    @BindView(R.id.rrl_add_back)
    RoundRelativeLayout rrl_add_back;
    private DoubleBtnTipDialog tipDialog;
    /**
     * Both stay null when the activity starts without a bundle, and userId is then forwarded to
     * the child screens as null.
     */
    private String userId,easeUserId;

    @Override
    protected void injectDagger() {
        activityComponent().inject(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_complaint;
    }

    @Override
    protected void initViewsAndEvents() {
        if (getBundle() != null) {
            userId=getBundle().getString("user_id");
            easeUserId=getBundle().getString("ease_userid");
        }
        eventClick(iv_back).subscribe(aVoid -> close());
        tv_title.setText("投诉");
        eventClick(rrl_content).subscribe(aVoid -> {
            Bundle  bundle=new Bundle();
            bundle.putString("user_id",userId);
            startActivity(ComplaitContentActivity.class,bundle);
        });
        eventClick(rrl_miss_tip).subscribe(aVoid -> {
            Bundle  bundle=new Bundle();
            bundle.putString("user_id",userId);
            startActivity(MissComplaintsActivity.class,bundle);
        });
        eventClick(rrl_add_back).subscribe(aVoid -> {
            // The dialog and its confirm listener are built on the first tap only and reused on
            // later taps; the listener reads the userId field when confirm is pressed.
            if (tipDialog==null) {//拉黑
                tipDialog = new DoubleBtnTipDialog(mContext);
                // Only a successful "add" blacklist call shows the message, posts the event that
                // clears messages, and then closes this screen, in that order.
                tipDialog.setConfirmListener(() -> subscription = acApi.userBlacklistOp(userId, "add", voidData -> {
                    ComplaintActivity.this.showMessage2("拉黑成功");
                    EventBus.getDefault().post(new EaseEvent.ClearMsgs());
                    close();
                }));
            }
            tipDialog.show();
        });
    }
}
