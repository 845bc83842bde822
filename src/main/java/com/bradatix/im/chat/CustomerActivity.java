/*
 * Hosts a chat screen in a single container. It reads a user id, avatar and name from the
 * launching intent's extras, shows the name as the title, and places a CustomerFragment in the
 * container, passing it the same extras. ButterKnife binds the view fields after setContentView,
 * and they are unbound in onDestroy. Resume and pause are reported to MobclickAgent.
 */
package com.bradatix.im.chat;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.hyphenate.easeui.ui.EaseBaseActivity;
import com.hyphenate.easeui.ui.EaseChatFragment;
import com.bradatix.zhiyu.R;
import com.umeng.analytics.MobclickAgent;

public class CustomerActivity extends EaseBaseActivity {

    @BindView(com.zenviren.network.R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.iv_next)
    ImageView iv_next;
    @BindView(R.id.container)
    FrameLayout container;
    /**
     * Created on first launch; after recreation it is the fragment that the manager restored.
     */
    private EaseChatFragment customerFragment;
    Unbinder unbinder;
    String userId;
    String useravatar;
    String usernikname;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer);
        // Binding must follow setContentView, because the views are looked up in that layout.
        unbinder = ButterKnife.bind(this);

        // The launching intent must carry extras; a missing key leaves the matching string null.
        userId = getIntent().getExtras().getString("userId");
        useravatar = getIntent().getExtras().getString("userAvatar");
        usernikname = getIntent().getExtras().getString("userName");

        tv_title.setText(usernikname);

        // A null saved state means first creation. On recreation the manager has already
        // re-attached the old fragment, so adding one again would stack two chat fragments.
        if (savedInstanceState == null) {
            customerFragment = new CustomerFragment();
            customerFragment.setArguments(getIntent().getExtras());
            this.getSupportFragmentManager().beginTransaction().add(R.id.container, customerFragment).commit();
        } else {
            customerFragment = (EaseChatFragment) this.getSupportFragmentManager().findFragmentById(R.id.container);
        }

        iv_back.setOnClickListener((v) -> {
            finish();
        });
    }
    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }
    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // ButterKnife's unbind throws on a second call, and onDestroy runs once per instance.
        if (unbinder!=null){
            unbinder.unbind();
        }
    }
}
