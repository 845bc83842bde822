/*
 * Edits one text value of the user's profile, chosen by the bundle's "index" value. With no bundle
 * it edits the nickname. Indexes 2, 3 and 6–9 post an AddLikeTag event, while index 5 (hometown)
 * and the default nickname path send v2UpUserInfo with a field code. Index 4 swaps in the
 * wechat_layout panel, fills it from api.getWeChatInfo and saves it with updateWechatInfo. Every
 * path that succeeds posts an EventBus event and closes the screen, and the field clazz carries
 * the chosen index from setup to the save handler.
 */
package com.bradatix.zhiyu.ui.common.changenickname;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zenviren.network.net.Api;
import com.zenviren.network.net.HttpOnNextListener;
import com.zenviren.network.share.Event;
import com.zenviren.network.share.Share;
import com.zenviren.widget.FilterEditText;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.base.BaseActivity;

import de.greenrobot.event.EventBus;

import java.util.Map;

import javax.inject.Inject;

import rx.functions.Action1;

public class ChangeNicknameActivity extends BaseActivity {

    @Inject
    Api api;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_next)
    TextView tv_next;
    @BindView(R.id.fet_nickname)
    FilterEditText fet_nickname;
    @BindView(R.id.iv_clear)
    ImageView iv_clear;
    @BindView(R.id.common_layout)
    RelativeLayout common_layout;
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

    /**
     * Stays -1 when there is no bundle or the bundle has no "index" key. Both cases fall into the
     * nickname branch of the save switch.
     */
    private int clazz = -1;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_change_nickname;
    }

    @Override
    protected void injectDagger() {
        activityComponent().inject(this);
    }

    @Override
    protected void initViewsAndEvents() {
        setStatusBar(R.color.title_background);
        Bundle bundle = getBundle();

        fet_nickname.isSupportChinese(true);

        // Sets the common editor as the default; only case 4 swaps the two panels.
        common_layout.setVisibility(View.VISIBLE);
        wechat_layout.setVisibility(View.GONE);

        if(bundle != null){
            // An index that is not listed, such as 1, leaves the title and hint untouched, but
            // saving still follows the nickname branch.
            clazz = bundle.getInt("index", -1);

            switch (clazz){
                case 2:  // 喜欢的美食
                    tv_title.setText("喜欢的美食");
                    fet_nickname.setHint("请输入你喜欢的美食");
                    break;
                case 3: // 喜欢的音乐
                    tv_title.setText("喜欢的音乐");
                    fet_nickname.setHint("请输入你喜欢的音乐");
                    break;
                case 4: // 微信号
                    // Index 4 hides tv_next, so the save on this screen goes through rtv_confrim
                    // in the wechat panel.
                    common_layout.setVisibility(View.GONE);
                    wechat_layout.setVisibility(View.VISIBLE);
                    tv_next.setVisibility(View.GONE);
                    tv_title.setText("微信号");
                    fet_nickname.setHint("请输入微信号");

                    String account = bundle.getString("wechat_account");
                    if(!TextUtils.isEmpty(account)){
                        // Prefills the common editor from "wechat_account" when the bundle has
                        // one, placing the cursor at the end.
                        fet_nickname.setText(account);
                        fet_nickname.setSelection(account.length());
                    }
                    // LengthFilter cuts longer input, so pasting 250 characters keeps only the
                    // first 200.
                    fet_nickname.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});

                    // Fills the wechat_layout fields once the server answers. Until then they keep
                    // whatever the layout gave them.
                    getWechatInfo();
                    break;
                case 5: // 家乡
                    tv_title.setText("家乡");

                    String hometown = bundle.getString("hometown");
                    if(!TextUtils.isEmpty(hometown)){
                        fet_nickname.setText(hometown);
                        fet_nickname.setSelection(hometown.length());
                    }
                    fet_nickname.setHint("请输入你的家乡名称");
                    break;
                case 6: // 喜欢的游戏
                    tv_title.setText("喜欢的游戏");
                    fet_nickname.setHint("请输入你喜欢的游戏");
                    break;
                case 7: // 喜欢的电影
                    tv_title.setText("喜欢的电影");
                    fet_nickname.setHint("请输入你喜欢的电影");
                    break;
                case 8: // 喜欢的宠物
                    tv_title.setText("喜欢的宠物");
                    fet_nickname.setHint("请输入你喜欢的宠物");
                    break;
                case 9: // 想去的地方
                    tv_title.setText("想去的地方");
                    fet_nickname.setHint("请输入你想去的地方");
                    break;
            }
        }else {
            tv_title.setText("昵称");

            // Nickname mode prefills the current nickname from Share and puts the cursor after its
            // last character.
            String nickname = Share.get().getUserNickname();
            fet_nickname.setText(nickname);
            fet_nickname.setSelection(nickname.length());
            // The 11-character cap applies only to the nickname; the other indexes except 4 set no
            // limit here.
            fet_nickname.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        }
        tv_next.setText("保存");

        eventClick(iv_back).subscribe(aVoid -> close());

        RxTextView.afterTextChangeEvents(fet_nickname).subscribe(textViewAfterTextChangeEvent -> {
            // Based on the untrimmed text, so "  " shows the clear icon even though save would
            // reject it as empty.
            if (fet_nickname.getText().toString().length() > 0) {
                iv_clear.setVisibility(View.VISIBLE);
            } else {
                iv_clear.setVisibility(View.GONE);
            }
        });

        eventClick(iv_clear).subscribe(aVoid -> {
            fet_nickname.setText("");
            iv_clear.setVisibility(View.GONE);
        });

        eventClick(tv_next).subscribe(aVoid -> {
            String personValue = fet_nickname.getText().toString().trim();
            switch (clazz){
                // Handles -1 and any index not listed below. It sends field code 0 and, on
                // success, also stores the nickname in Share before posting.
                default:  // 昵称
                    if(TextUtils.isEmpty(personValue)){
                        showMessage2("请输入昵称");
                        return;
                    }
                    subscription = api.v2UpUserInfo(personValue, 0, o -> {
                        Share.get().saveUserNickname(personValue);
                        // The event carries the same code sent to the server (0 here, 9 and 11
                        // below), so listeners can tell which field changed.
                        EventBus.getDefault().post(new Event.ChangInfos(personValue, 0));
                        close();
                    });
                    break;
                case 2:  // 喜欢的美食
                    if(TextUtils.isEmpty(personValue)) {
                        showMessage2("请输入美食名称");
                        return;
                    }
                    // No server call is made here. The event carries only the text and not clazz,
                    // so the food, music, game, movie, pet and place indexes all post the same
                    // thing.
                    EventBus.getDefault().post(new Event.AddLikeTag(personValue));
                    close();
                    break;
                case 3: // 喜欢的音乐
                    if(TextUtils.isEmpty(personValue)) {
                        showMessage2("请输入音乐名称");
                        return;
                    }
                    EventBus.getDefault().post(new Event.AddLikeTag(personValue));
                    close();
                    break;
                case 4: // 微信号
                    if(TextUtils.isEmpty(personValue)){
                        showMessage2("微信号不能为空");
                        return;
                    }
                    // Uses code 9, the same code the rtv_confrim path posts after
                    // updateWechatInfo.
                    subscription = api.v2UpUserInfo(personValue,9,o -> {
                        EventBus.getDefault().post(new Event.ChangInfos(personValue, 9));
                        close();
                    });
                    break;
                case 5: // 家乡
                    if(TextUtils.isEmpty(personValue)){
                        showMessage2("请输入家乡名称");
                        return;
                    }
                    // Hometown is saved with code 11 and, unlike the nickname, is not written to
                    // Share.
                    subscription = api.v2UpUserInfo(personValue,11,o -> {
                        EventBus.getDefault().post(new Event.ChangInfos(personValue, 11));
                        close();
                    });
                    break;
                case 6: // 喜欢的游戏
                    if(TextUtils.isEmpty(personValue)) {
                        showMessage2("请输入游戏名称");
                        return;
                    }
                    EventBus.getDefault().post(new Event.AddLikeTag(personValue));
                    close();
                    break;
                case 7: // 喜欢的电影
                    if(TextUtils.isEmpty(personValue)) {
                        showMessage2("请输入电影名称");
                        return;
                    }
                    EventBus.getDefault().post(new Event.AddLikeTag(personValue));
                    close();
                    break;
                case 8: // 喜欢的宠物
                    if(TextUtils.isEmpty(personValue)) {
                        showMessage2("请输入宠物名称");
                        return;
                    }
                    EventBus.getDefault().post(new Event.AddLikeTag(personValue));
                    close();
                    break;
                case 9: // 想去的地方
                    if(TextUtils.isEmpty(personValue)) {
                        showMessage2("请输入地方名称");
                        return;
                    }
                    EventBus.getDefault().post(new Event.AddLikeTag(personValue));
                    close();
                    break;
            }
        });

        // 微信号
        eventClick(rtv_confrim).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // The name is trimmed, but the price is not. A price of "" is rejected, while " "
                // passes the check.
                String name = fet_wechat_nickname.getText().toString().trim();
                if(TextUtils.isEmpty(name)){
                    showMessage2("微信号不能为空");
                    return;
                }
                String price = fet_wechat_price.getText().toString();
                if(TextUtils.isEmpty(price)){
                    showMessage2("微信号价格不能为空");
                    return;
                }
                api.updateWechatInfo(name, price, new HttpOnNextListener() {
                    @Override
                    public void onNext(Object o) {
                        // The event carries only the name with code 9; the price is sent to the
                        // server but not included in the event.
                        EventBus.getDefault().post(new Event.ChangInfos(name, 9));
                        close();
                    }
                });
            }
        });
    }

    /**
     * 获取用户微信账号信息
     */
    private void getWechatInfo(){
        // Looks up the current user by the uid kept in Share.
        String uid = Share.get().getUserUid();
        subscription = api.getWeChatInfo(uid, o -> {
            // The response is cast to Map<String,String> without a check, and the "wechat" and
            // "price" keys are read from it.
            Map<String,String> map = (Map<String, String>) o;
            String wechat_account = map.get("wechat");
            if(!TextUtils.isEmpty(wechat_account)){
                fet_wechat_nickname.setText(wechat_account);
                fet_wechat_nickname.setSelection(wechat_account.length());
            }
            String price = map.get("price");
            // A price of "0" counts as unset and leaves the field blank, but "0.0" would still be
            // shown.
            if(!TextUtils.isEmpty(price) && !price.equals("0")){
                fet_wechat_price.setText(price);
            }
        });
    }
}
