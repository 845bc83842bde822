/*
 * Edits one profile field, chosen by the "clazz" int in the launch bundle. Modes 1 and 3 use the
 * single content field, and mode 2 shows a WeChat account and price form that is prefilled from
 * the server. Typing in content recolors the sure button. Confirming a text mode posts
 * Event.ChangInfos with the value and clazz on EventBus and closes at once. WeChat mode first
 * sends the account and price through api.updateWechatInfo, and posts and closes only on success.
 * Both click handlers read clazz at tap time, and initViewsAndEvents sets it before they are
 * subscribed.
 */
package com.bradatix.zhiyu.ui.common.editinfo;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zenviren.network.net.Api;
import com.zenviren.network.net.HttpOnNextListener;
import com.zenviren.network.share.Event;
import com.zenviren.network.share.Share;
import com.zenviren.network.util.ToastSimple;
import com.zenviren.widget.FilterEditText;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.base.BaseActivity;

import de.greenrobot.event.EventBus;

import java.util.Map;

import javax.inject.Inject;

import rx.functions.Action1;

public class UserMoreInfoAct extends BaseActivity{
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.sure)
    TextView sure;
    @BindView(R.id.content)
    EditText content;
    @BindView(R.id.ll_normal)
    LinearLayout ll_normal;
    @BindView(R.id.wechat_layout)
    LinearLayout wechat_layout;
    @BindView(R.id.iv_wechat_clear)
    ImageView iv_wechat_clear;
    @BindView(R.id.fet_wechat_nickname)
    FilterEditText fet_wechat_nickname;
    @BindView(R.id.fet_wechat_price)
    FilterEditText fet_wechat_price;
    @BindView(R.id.rtv_confrim)
    TextView rtv_confrim;

    @Inject
    Api api;
    /**
     * Stays -1 when there is no bundle or no "clazz" key. It picks both the layout set up below
     * and the branch the sure handler takes.
     */
    private int clazz = -1;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_user_more_info;
    }

    @Override
    protected void injectDagger() {
        activityComponent().inject(this);
    }

    @Override
    protected void initViewsAndEvents() {
        Bundle mBundle = getBundle();
        // Without a bundle, neither layout's visibility is changed here, so both keep whatever the
        // layout file gives them.
        if (mBundle != null) {
            clazz = mBundle.getInt("clazz", -1);
            switch (clazz) {
                case 1:   //设置昵称
                    tv_title.setText("设置昵称");
                    content.setHint("请填写你的昵称");
                    ll_normal.setVisibility(View.VISIBLE);
                    wechat_layout.setVisibility(View.GONE);
                    break;
                case 2:     //设置微信账号
                    tv_title.setText("设置微信账号");
                    content.setHint("请填写本人真实微信");
                    ll_normal.setVisibility(View.GONE);
                    wechat_layout.setVisibility(View.VISIBLE);
                    // The prefill request is made only in mode 2, where the WeChat form is the
                    // visible one.
                    getWechatInfo();
                    break;
                case 3:
                    tv_title.setText("填写职业");
                    content.setHint("如：平面模特");
                    ll_normal.setVisibility(View.VISIBLE);
                    wechat_layout.setVisibility(View.GONE);
                    break;
                // An unknown value leaves the title and hint untouched. If it is positive, the
                // sure handler still posts it with the event.
                default:
                    break;
            }
        }
        eventClick(iv_back).subscribe(aVoid -> close());

        content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // TextUtils.isEmpty is true for null or zero length only, so text of spaces
                // already switches to the gradient, although the sure handler trims before its own
                // empty check.
                if (TextUtils.isEmpty(editable)) {
                    sure.setBackgroundResource(R.drawable.btn_auth_bg);
                } else {
                    sure.setBackgroundResource(R.drawable.shape_gradient_22f4da_83f1ff);
                }
            }
        });
        // This button acts only in WeChat mode. Like sure, it sends the price through
        // updateWechatInfo, but without the 10..1000 range check.
        eventClick(rtv_confrim).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // In the text modes a tap on this button does nothing.
                if (clazz==2){
                    String wechatNickname = fet_wechat_nickname.getText().toString().trim();
                    if (TextUtils.isEmpty(wechatNickname)){
                        showMessage2("微信号不能为空");
                        return;
                    }
                    String wechatPrice = fet_wechat_price.getText().toString();
                    if (TextUtils.isEmpty(wechatPrice)){
                        showMessage2("微信号价格不能为空");
                        return;
                    }
                    api.updateWechatInfo(wechatNickname, wechatPrice, new HttpOnNextListener() {
                        @Override
                        public void onNext(Object o) {
                            // The event carries the account name, not the price.
                            EventBus.getDefault().post(new Event.ChangInfos(wechatNickname,clazz));
                            close();
                        }
                    });
                }
            }
        });
        eventClick(sure).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                if (clazz==2){
                    final String  wechatNickname = fet_wechat_nickname.getText().toString().trim();
                    if (TextUtils.isEmpty(wechatNickname)){
                        showMessage2("微信号不能为空");
                        return;
                    }
                    String wechatPrice = fet_wechat_price.getText().toString();
                    if (TextUtils.isEmpty(wechatPrice)){
                        showMessage2("微信号价格不能为空");
                        return;
                    }
                    int price;
                    try {
                        // Integer.valueOf throws for text that is not a plain integer or is beyond
                        // int range, such as "abc", " 50" (the price is not trimmed) or
                        // "99999999999", and each shows the format message.
                        price = Integer.valueOf(wechatPrice);
                    } catch (NumberFormatException e) {
                        showMessage2("微信号价格格式不正确");
                        return;
                    }
                    // Bounds are inclusive: "10" and "1000" pass, "9" and "1001" are rejected. The
                    // original string is what gets sent, so "010" passes as 10 and goes out as
                    // "010".
                    if (price<10){
                        showMessage2("微信号价格不能少于10");
                        return;
                    }
                    if (price>1000){
                        showMessage2("微信号价格不能大于1000");
                        return;
                    }
                    // The account and price go to updateWechatInfo. The event and close
                    // wait for the success callback.
                    subscription=api.updateWechatInfo(wechatNickname, wechatPrice, o -> {
                        EventBus.getDefault().post(new Event.ChangInfos(wechatNickname,clazz));
                        close();
                    });
                }else {
                    // In modes 1 and 3 the trimmed text is the value, so input of only spaces gets
                    // the toast.
                    String sex = content.getText().toString().trim();
                    if (TextUtils.isEmpty(sex)) {
                        ToastSimple.show3("不能为空", Gravity.CENTER);
                        return;
                    }
                    // With clazz still -1 (no bundle), the screen closes without posting anything.
                    if (clazz > 0) {
                        EventBus.getDefault().post(new Event.ChangInfos(sex, clazz));
                    }
                    // No request is made in these modes, and the value leaves this screen only
                    // through the event.
                    close();
                }


            }
        });
    }
    /***
     * 获取微信信息
     */
    private void getWechatInfo() {
        String uid = Share.get().getUserUid();
        subscription = api.getWeChatInfo(uid, data -> {
            // The response is cast to a Map with String values under "wechat" and "price". A value
            // of another type makes the String cast throw ClassCastException.
            Map map=(Map) data;
            String wechat = (String) map.get("wechat");
            if(!TextUtils.isEmpty(wechat)){
                fet_wechat_nickname.setText(wechat);
                // This puts the caret after the prefilled account so typing continues at the end.
                fet_wechat_nickname.setSelection(wechat.length());
            }
            String price = (String) map.get("price");
            // A price of "0" counts as unset: "0" leaves the field blank so its hint shows, while
            // "50" is filled in.
            if(!TextUtils.isEmpty(price)&&!price.equals("0")){
                fet_wechat_price.setText(price);
            }
        });
    }

}
