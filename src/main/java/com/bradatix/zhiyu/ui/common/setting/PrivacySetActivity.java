/*
 * Shows gift-wall and rank privacy switches and keeps them in step with the server. getSet loads
 * both statuses into hide_gift and hide_rank and sets the switches without firing events. Later
 * clicks are debounced and compared with those flags, and only a real change is sent through
 * setUp, after which the flag is updated.
 */
package com.bradatix.zhiyu.ui.common.setting;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.zenviren.network.net.Api;
import com.zenviren.widget.RoundRelativeLayout;
import com.jakewharton.rxbinding.view.RxView;
import com.kyleduo.switchbutton.SwitchButton;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.base.BaseActivity;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class PrivacySetActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @Inject
    Api acApi;

    @BindView(R.id.rl_blacklist)
    RoundRelativeLayout rl_blacklist;
    @BindView(R.id.sb_hide_gift)
    SwitchButton sb_hide_gift;
    @BindView(R.id.sb_hide_rank)
    SwitchButton sb_hide_rank;
    /**
     * Last state read from or sent to the server, where true means hidden; both stay false until
     * getSet's response arrives.
     */
    boolean hide_gift,hide_rank;
    @Override
    protected int getContentViewId() {
        return R.layout.activity_privacy_set;
    }

    @Override
    protected void injectDagger() {
        activityComponent().inject(this);
    }

    @Override
    protected void initViewsAndEvents() {
        tv_title.setText("隐私设置");
        eventClick(iv_back).subscribe(o -> close());
        eventClick(rl_blacklist).subscribe(o -> startActivity(BackListActivity.class));
        getSet();
        // a checked switch means "hidden", which the server stores as status 0
        RxView.clicks(sb_hide_gift).throttleWithTimeout(1000, TimeUnit.MILLISECONDS).doOnNext(v-> {
            // throttleWithTimeout passes a click on only after 1000 ms with no further click.
            // Toggling on, off, on quickly gives one check with the switch on. Toggling on then
            // off gives a state equal to the flag, so no request is sent.
            boolean isCheck=sb_hide_gift.isChecked();
            if (isCheck!=hide_gift){
                setUp("giftwall",isCheck ? 0 : 1);
                hide_gift=isCheck;
            }
        }).subscribe();
        RxView.clicks(sb_hide_rank).throttleWithTimeout(1000, TimeUnit.MILLISECONDS).doOnNext(v-> {
            boolean isCheck=sb_hide_rank.isChecked();
            if (isCheck!=hide_rank){
                setUp("rank",isCheck ? 0 : 1);
                hide_rank=isCheck;
            }
        }).subscribe();
    }

    private void setUp(String field,int status){
        // The callback is empty, so the response is not used, and the caller updates its flag
        // straight after this call returns.
        subscription = acApi.privacySet(field, status, _null -> {

        });
    }


    private void getSet(){
        subscription = acApi.getPrivacySet(bean -> {
            hide_gift=bean.getGiftwall_status()==0;
            hide_rank=bean.getRank_status()==0;
            sb_hide_gift.setCheckedNoEvent(hide_gift);
            sb_hide_rank.setCheckedNoEvent(hide_rank);
        });
    }
}
