/*
 * Displays one agent's profile and earnings breakdown, fetched once from the server, and lets the
 * user open a chat with that agent or phone them. The target user id arrives as the "user_id"
 * intent extra and is sent together with the logged-in user's id from Share. When the response
 * arrives, it is kept in agentDetail and written into the bound text views. The chat and phone
 * actions read agentDetail and do nothing until it is set. Calling goes through a CALL_PHONE
 * permission request and continues in onPermissionSuccess.
 */
package com.bradatix.zhiyu.ui.common.wallet;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenviren.network.net.Api;
import com.zenviren.network.net.HttpOnNextListener2;
import com.zenviren.network.response.data.AgentDetailData;
import com.zenviren.network.share.Share;
import com.zenviren.widget.CircleImageView;
import com.bradatix.im.chat.ChatActivity;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.base.BaseActivity;
import com.bradatix.zhiyu.util.GlideUtils;

import javax.inject.Inject;

public class EarningsDetailsAct extends BaseActivity {


    @Inject
    Api      api;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.image_avatar)
    CircleImageView image_avatar;
    @BindView(R.id.tv_nick)
    TextView tv_nick;
    @BindView(R.id.tv_ddid)
    TextView tv_ddid;
    @BindView(R.id.tv_pro)
    TextView tv_pro;
    @BindView(R.id.tv_agent)
    TextView tv_agent;
    @BindView(R.id.tv_last_login_time)
    TextView tv_last_login_time;
    @BindView(R.id.tv_day_coin)
    TextView tv_day_coin;
    @BindView(R.id.tv_total_coin)
    TextView tv_total_coin;
    @BindView(R.id.tv_day_server_coin)
    TextView tv_day_server_coin;
    @BindView(R.id.tv_total_my_server_coin)
    TextView tv_total_my_server_coin;
    @BindView(R.id.tv_my_server_brokerage)
    TextView tv_my_server_brokerage;
    @BindView(R.id.tv_total_my_server_brokerage)
    TextView tv_total_my_server_brokerage;
    @BindView(R.id.tv_day_recharge_coin)
    TextView tv_day_recharge_coin;
    @BindView(R.id.tv_total_my_recharge_coin)
    TextView tv_total_my_recharge_coin;
    @BindView(R.id.tv_total_my_recharge_brokerage)
    TextView tv_total_my_recharge_brokerage;
    @BindView(R.id.tv_my_recharge_brokerage)
    TextView tv_my_recharge_brokerage;
    @BindView(R.id.tv_day_invite_coin)
    TextView tv_day_invite_coin;
    @BindView(R.id.tv_total_my_invite_coin)
    TextView tv_total_my_invite_coin;
    @BindView(R.id.tv_my_invite_brokerage)
    TextView tv_my_invite_brokerage;
    @BindView(R.id.tv_total_my_invite_brokerage)
    TextView tv_total_my_invite_brokerage;
    @BindView(R.id.tv_dayNextTotalBrokerage)
    TextView tv_dayNextTotalBrokerage;
    @BindView(R.id.tv_nextTotalBrokerage)
    TextView tv_nextTotalBrokerage;
    /**
     * Id of the agent whose details are shown; it stays null when the intent has no extras, and is
     * then sent to getAgentDetail as null.
     */
    private String agent_user_id;
    /**
     * Last server response; null until the request succeeds, which the chat and call handlers
     * check before using it.
     */
    private AgentDetailData agentDetail;




    @Override
    protected int getContentViewId() {
        return R.layout.activity_earnings_details;
    }

    @Override
    protected void injectDagger() {
        // Fills the injected api field that getAgentDetail relies on.
        activityComponent().inject(this);
    }

    @Override
    protected void initViewsAndEvents() {

        tv_title.setText("收益详情");

        // Both null checks guard the extras lookup; without extras agent_user_id keeps its null
        // default.
        if (getIntent() != null && getIntent().getExtras() != null)
            agent_user_id = getIntent().getExtras().getString("user_id");

        // The request is made after agent_user_id is read, because that id is its first argument.
        getAgentDetail();
    }

    /**
     * One handler serves the back, send and phone views, dispatched on the clicked view's id.
     */
    @OnClick({R.id.iv_back, R.id.tv_send, R.id.tv_phone})
    public void OnviewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_send:
                // Taps before the detail response arrives are ignored; the chat screen needs the
                // agent's chat username, avatar and nickname from it.
                if (agentDetail != null) {
                    Intent intent = new Intent(mContext, ChatActivity.class);
                    intent.putExtra("userId", agentDetail.getEasemob_username());
                    intent.putExtra("userAvatar", agentDetail.getAvatar());
                    intent.putExtra("userName", agentDetail.getNickname());
                    mContext.startActivity(intent);

                }
                break;
            case R.id.tv_phone:
                // Request code 128 is passed along, but onPermissionSuccess below does not look at
                // the code.
                getPermission(128, Manifest.permission.CALL_PHONE);

                break;
            default:
                break;
        }
    }

    /**
     * Fetches the agent detail asynchronously; only onNext is overridden here, so all screen
     * updates happen in that callback.
     */
    private void getAgentDetail() {
        // The logged-in user's id is sent as the second argument next to the agent's id.
        String user_id = Share.get().getUserUid();
        HttpOnNextListener2<AgentDetailData> listener = new HttpOnNextListener2<AgentDetailData>() {
            @Override
            public void onNext(AgentDetailData agentDetailData) {
                // Stored first so the chat and call handlers can use this response.
                agentDetail = agentDetailData;
                GlideUtils.setUrlImage(mContext, agentDetailData.getAvatar(), image_avatar);
                tv_nick.setText(agentDetailData.getNickname());
                // Profile lines get a fixed label prefix followed by the raw value.
                tv_ddid.setText("知遇号：" + agentDetailData.getDodo_id());
                tv_pro.setText("职业认证：" + agentDetailData.getProfession());
                tv_agent.setText("代理等级:" + agentDetailData.getLevel_name());
                tv_last_login_time.setText("最近活跃:" + agentDetailData.getLast_login_time());
                // Each amount is shown as the getter's value with a 元 suffix and no further
                // formatting, e.g. a value printing as 12.5 becomes "12.5元".
                tv_day_coin.setText(agentDetailData.getDay_coin() + "元");
                tv_total_coin.setText(agentDetailData.getTotal_coin() + "元");
                tv_day_server_coin.setText(agentDetailData.getDay_server_coin() + "元");
                tv_total_my_server_coin.setText(agentDetailData.getTotal_my_server_coin() + "元");
                tv_my_server_brokerage.setText(agentDetailData.getMy_server_brokerage() + "元");
                tv_total_my_server_brokerage.setText(agentDetailData.getTotal_my_server_brokerage() + "元");
                tv_day_recharge_coin.setText(agentDetailData.getDay_recharge_coin() + "元");
                tv_total_my_recharge_coin.setText(agentDetailData.getTotal_my_recharge_coin() + "元");
                tv_my_recharge_brokerage.setText(agentDetailData.getMy_recharge_brokerage() + "元");
                tv_total_my_recharge_brokerage.setText(agentDetailData.getTotal_my_recharge_brokerage() + "元");
                tv_day_invite_coin.setText(agentDetailData.getDay_invite_coin() + "元");
                tv_total_my_invite_coin.setText(agentDetailData.getTotal_my_invite_coin() + "元");
                tv_my_invite_brokerage.setText(agentDetailData.getMy_invite_brokerage() + "元");
                tv_total_my_invite_brokerage.setText(agentDetailData.getTotal_my_invite_brokerage() + "元");
                tv_dayNextTotalBrokerage.setText(agentDetailData.getDayNextTotalBrokerage() + "元");
                tv_nextTotalBrokerage.setText(agentDetailData.getNextTotalBrokerage() + "元");


            }
        };
        // The returned handle is kept in the inherited subscription field.
        subscription = api.getAgentDetail(agent_user_id, user_id, listener);
    }


    /**
     * Places the call once the permission is reported granted; nothing happens if the detail
     * response has not arrived yet.
     */
    @Override
    public void onPermissionSuccess(int requestCode) {
        if (agentDetail != null) {
            String phone = agentDetail.getPhone();
            Intent intent;
            // 判断手机号码的位数
            if (phone.length() != 11) {
                // 直接进入拨号界面
                intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
            } else {
                // 直接拨打电话号码
                intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
            }
            // ACTION_CALL needs CALL_PHONE at runtime, so the intent is started only while that
            // permission is held; otherwise the method returns without acting.
            if (ActivityCompat.checkSelfPermission(EarningsDetailsAct.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            startActivity(intent);
        }

    }

    /**
     * A denied permission leaves the screen unchanged.
     */
    @Override
    public void onPermissionFail(int requestCode) {

    }
}
