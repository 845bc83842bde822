/*
 * Lets the user pick a gender and sends the choice to the server through SexPresent. Tapping
 * either option fills one shared ShowSexDialog for that option. The dialog's selection callback
 * highlights the chosen option, stores the gender in Share and starts the upload. When the
 * presenter reports success through upSexCallBack, the screen opens the next screen, finishes both
 * login screens and closes. The presenter is attached in injectDagger, which is what lets it call
 * upSexCallBack later.
 */
package com.bradatix.zhiyu.ui.common.sex;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zenviren.network.manage.AppManager;
import com.zenviren.network.share.Share;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.base.BaseActivity;
import com.bradatix.zhiyu.dialog.ShowSexDialog;
import com.bradatix.zhiyu.ui.login.InvitationCodeAct;
import com.bradatix.zhiyu.ui.login.Login2Activity;
import com.bradatix.zhiyu.ui.login.LoginActivity;
import com.bradatix.zhiyu.ui.main.MainNewV180Activity;

import javax.inject.Inject;

public class SexActivity extends BaseActivity implements SexContract.View {
    @BindView(R.id.iv_girl)
    ImageView iv_girl;
    @BindView(R.id.tv_girl)
    TextView tv_girl;
    @BindView(R.id.ll_girl)
    LinearLayout ll_girl;
    @Inject
    SexPresent present;
    @BindView(R.id.iv_boy)
    ImageView iv_boy;
    @BindView(R.id.tv_boy)
    TextView tv_boy;
    @BindView(R.id.ll_boy)
    LinearLayout ll_boy;
    @BindView(R.id.ll_back)
    LinearLayout ll_back;

    /**
     * Holds -1 until the dialog reports 0 or 1. The value is passed as the "gender" extra when the
     * invitation-code screen opens.
     */
    private int gender = -1;
    private ShowSexDialog sexDialog;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_sex;
    }

    @Override
    protected void injectDagger() {
        activityComponent().inject(this);
        // Without this attach, the presenter would have no view to call upSexCallBack on after the
        // upload succeeds.
        present.attachView(this);
    }

    @Override
    protected void initViewsAndEvents() {
        // One dialog serves both options; setIvSex rewrites its icon, color and text before each
        // show.
        sexDialog = new ShowSexDialog(mContext);
        eventClick(ll_girl).subscribe(o -> {
            // The 0 passed here pairs with case 0 in the selection callback below, which is the
            // branch that highlights the girl option.
            sexDialog.setIvSex(0,R.drawable.ic_girl_dialog,getResources().getColor(R.color.F0A1E3),"我是女孩");
            sexDialog.show();
        });
        eventClick(ll_boy).subscribe(o -> {
            sexDialog.setIvSex(1,R.drawable.ic_boy_dialog,getResources().getColor(R.color.F8B730),"我是男孩");
            sexDialog.show();
        });
        eventClick(ll_back).subscribe(aVoid -> {
            // Share is cleared before closing, so backing out discards whatever Share held for
            // this login.
            Share.clear();
            close();
        });
        // Type -1 only resets gender, with no view change and no request. Type 0 and type 1 each
        // highlight their option and upload. Any other value is ignored.
        sexDialog.setSelectBack(type -> {
            switch (type) {
                case -1:

                    gender = -1;
                    break;
                case 0:
                    gender = 0;
                    // The gender is saved locally before the request is sent, so Share holds it
                    // even if the upload later fails.
                    Share.get().saveUserGender(gender);
                    iv_girl.setImageResource(R.drawable.ic_girl_select);
                    tv_girl.setTextColor(getResources().getColor(R.color.FF737686));
                    iv_boy.setImageResource(R.drawable.ic_boy_normol);
                    tv_boy.setTextColor(getResources().getColor(R.color.B9BBC4));
                    // Each new choice replaces the stored subscription with the newest request.
                    subscription = present.upSexService(gender);

                    break;
                case 1:
                    gender = 1;
                    Share.get().saveUserGender(gender);
                    iv_girl.setImageResource(R.drawable.ic_girl_normol);
                    tv_girl.setTextColor(getResources().getColor(R.color.B9BBC4));
                    iv_boy.setImageResource(R.drawable.ic_boy_select);
                    tv_boy.setTextColor(getResources().getColor(R.color.FF737686));
                    subscription = present.upSexService(gender);
                    break;
                default:
                    break;
            }

        });
    }

    @Override
    public void upSexCallBack() {
        // An agent flag of "1" goes straight to the main screen. Any other value goes to the
        // invitation-code screen, carrying the chosen gender.
        if (Share.get().getIsAgent().equals("1")){
            startActivity(MainNewV180Activity.class);
        }else {
            Bundle bundle = new Bundle();
            bundle.putInt("gender",gender);
            startActivity(InvitationCodeAct.class,bundle);
        }
        // Both login screens are finished so that pressing back from the next screen cannot return
        // to them.
        AppManager.get().finishActivity(Login2Activity.class);
        AppManager.get().finishActivity(LoginActivity.class);
        close();

    }
}
