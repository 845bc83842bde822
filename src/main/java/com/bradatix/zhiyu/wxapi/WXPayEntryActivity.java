/*
 * Receives WeChat payment results: the SDK handle is built when views initialise and is fed each
 * launching intent, and onResp shows a message for the outcome code, broadcasts that code on the
 * default EventBus, then closes the screen.
 */
package com.bradatix.zhiyu.wxapi;

import android.content.Intent;

import com.zenviren.network.share.Event;
import com.orhanobut.logger.Logger;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.base.BaseActivity;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import de.greenrobot.event.EventBus;

public class WXPayEntryActivity extends BaseActivity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void injectDagger() {

    }

    @Override
    protected void initViewsAndEvents() {
        api = WXAPIFactory.createWXAPI(this, "WX_APP_ID_PLACEHOLDER");
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent() returning the latest intent, since the activity may be
        // reused rather than recreated.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {

    }

    @Override
    public void onResp(BaseResp resp) {
        Logger.d("onPayFinish, errCode = " + resp.errCode + "   errStr" + resp.errStr + "  transaction" + resp.transaction + "    openId" + resp.openId);
        // 0 = success, -1 = general error, -2 = cancelled by user
        if(resp.errCode==0){
            showMessage("支付成功",3);
        }else if (resp.errCode == -1){
            showMessage("支付失败",3);
        }else if(resp.errCode == -2){
            showMessage("已取消支付",3);
        }
        // Posted for every code, including ones with no message, so listeners receive the raw
        // errCode.
        EventBus.getDefault().post(new Event.wxPayCallBack(resp.errCode));
        // Closes right after posting, so this screen serves only as a relay.
        finish();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_wxpay_entry;
    }
}
