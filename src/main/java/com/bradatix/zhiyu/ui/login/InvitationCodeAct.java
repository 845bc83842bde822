/*
 * Lets a user submit an invitation code, then sends them on to the next screen based on the gender
 * passed in the launching Intent. initViewsAndEvents reads stored values from Share to fill the
 * support contact and to show or hide the skip link, and uses gender to show or hide the VIP
 * block. onClickView navigates, shows an explanatory dialog, or calls setInviteCode. On a server
 * response, setInviteCode saves the code, opens the next screen and closes this one. gender is the
 * only state shared between setup and that response callback.
 */
package com.bradatix.zhiyu.ui.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenviren.network.net.Api;
import com.zenviren.network.net.HttpOnNextListener2;
import com.zenviren.network.share.Share;
import com.zenviren.network.util.ToastSimple;
import com.orhanobut.logger.Logger;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.base.BaseActivity;
import com.bradatix.zhiyu.dialog.TipTitleOneDialog;
import com.bradatix.zhiyu.ui.common.member.NewmemberActivity;
import com.bradatix.zhiyu.ui.common.verify.VideoVerifyActivity;
import com.bradatix.zhiyu.ui.main.MainNewV180Activity;

import java.util.Map;

import javax.inject.Inject;

public class InvitationCodeAct extends BaseActivity{

    @Inject
    Api api;
    @BindView(R.id.edt_code)
    EditText edt_code;
    @BindView(R.id.tv_wechat)
    TextView tv_wechat;
    @BindView(R.id.tv_jump)
    TextView tv_jump;
    @BindView(R.id.ll_vip)
    LinearLayout ll_vip;

    /**
     * Read once from the "gender" extra. It is -1 when the extra is absent, and every check below
     * treats -1 like any other non-zero value.
     */
    private int gender;

    @Override
    protected void injectDagger() {
        activityComponent().inject(this);
    }

    @Override
    protected void initViewsAndEvents() {
        String kefuWechat = Share.get().getKefuWechat();
        if (!TextUtils.isEmpty(kefuWechat)){
            tv_wechat.setText(kefuWechat);
        }
        Bundle extras = getIntent().getExtras();
        gender = extras.getInt("gender", -1);
        String skip = Share.get().getSkip();
        Logger.e("邀请码 ==is_show_skip=="+skip);
        // Only the exact string "0" hides the skip link; null or any other stored value leaves it
        // visible.
        if (TextUtils.equals("0", skip)){
            tv_jump.setVisibility(View.GONE);
        } else {
            tv_jump.setVisibility(View.VISIBLE);
        }

        // Gender 0 hides the VIP block, and any other value, including the -1 default, shows it.
        // The same test picks the destination after a successful submission.
        if (gender == 0){
            ll_vip.setVisibility(View.GONE);
        } else {
            ll_vip.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes to LoginActivity rather than the previous screen. Returning true consumes the
        // event, so the default back handling never runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            startActivity(LoginActivity.class);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick({R.id.iv_back, R.id.tv_jump, R.id.tv_show_msg,R.id.tv_show_vip, R.id.tv_sure})
    public void onClickView(View view){

        switch (view.getId()) {
            case R.id.iv_back:
                startActivity(LoginActivity.class);
                finish();
                break;
            case R.id.tv_jump:
                // Skipping submits a fixed literal through the same request as a typed code, so it
                // is saved and navigated exactly like a real submission.
                setInviteCode("123456");
                break;
            case R.id.tv_show_msg:
                TipTitleOneDialog titleOneDialog = new TipTitleOneDialog(mContext);
                titleOneDialog.show();
                titleOneDialog.setTitle("提示");
                titleOneDialog.setContent("过滤非诚意用户,\n打造纯净私密的交友社区,\n保证产品持续稳定运营.");
                titleOneDialog.setBtnText("好的");
                break;
            case R.id.tv_show_vip:
                Bundle bundle = new Bundle();
                bundle.putString("from", "InvitationCodeAct");
                startActivity(NewmemberActivity.class, bundle);
                break;
            case R.id.tv_sure:
                String code = edt_code.getText().toString();
                // An empty field shows a hint toast and sends nothing. Whitespace-only input is
                // not empty here and is sent as typed.
                if (TextUtils.isEmpty(code)){
                    ToastSimple.show2("输入邀请码，找推荐人获取");
                    return;
                }
                setInviteCode(code);

                break;
        }
    }

    /**
     * 提交邀请码
     * @param code
     */
    private void setInviteCode(String code){
        String userUid = Share.get().getUserUid();
        // The subscription is kept in the base-class field. Only onNext is overridden, so saving
        // and navigation happen only when the server answers; failures go to HttpOnNextListener2's
        // own handling.
        subscription = api.setInviteCode(userUid, code, new HttpOnNextListener2<Map<String, String>>() {
            @Override
            public void onNext(Map<String, String> stringStringMap) {
                String info = stringStringMap.get("info");
                // The server's "info" text wins; a missing or empty one falls back to a generic
                // success toast.
                if (!TextUtils.isEmpty(info)){
                    ToastSimple.show2(info);
                } else {
                    ToastSimple.show2("操作成功");
                }
                // Saved whichever path produced the code, including the fixed skip value.
                Share.get().savePreAgent(code+"");

                // Gender 0 continues to video verification, tagged with "from" so that screen
                // knows its origin; every other value goes straight to the main screen.
                if (gender == 0){
                    Bundle bundle = new Bundle();
                    bundle.putString("from", "InvitationCodeAct");
                    startActivity(VideoVerifyActivity.class, bundle);
                } else {
                    startActivity(MainNewV180Activity.class);
                }

                // Closed only after the next activity has been started, so the user never lands
                // back on this screen.
                close();


            }
        });

    }

    @Override
    protected int getContentViewId() {
        return R.layout.invite_code_act;
    }
}
