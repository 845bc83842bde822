/*
 * About screen that shows the title and the BuildConfig version, and opens the agreement page in a
 * web activity through a "link" bundle extra. Logo taps are counted toward ServiceUrlActivity. One
 * 'p-about' view event is recorded through acApi when the views are set up.
 */
package com.bradatix.zhiyu.ui.common.aboutus;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.zenviren.network.net.Api;
import com.bradatix.zhiyu.BuildConfig;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.base.BaseActivity;
import com.bradatix.zhiyu.ui.webface.WalletBannerH5Activity;

import javax.inject.Inject;

/**
 * 关于我们: the app version and the user agreement. Tapping the logo five times in a row opens the
 * hidden server address screen.
 */
public class AboutUsActivity extends BaseActivity {
    private static final int SECRET_TAPS = 5;

    @Inject
    Api acApi;

    /**
     * Only reaching SECRET_TAPS resets this count, so taps spread out over time still add up.
     */
    private int logoTaps = 0;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_about_us;
    }

    @Override
    protected void injectDagger() {
        activityComponent().inject(this);
    }

    @Override
    protected void initViewsAndEvents() {
        ((TextView) findViewById(R.id.tv_title)).setText("关于我们");
        ((TextView) findViewById(R.id.tv_version)).setText("版本 " + BuildConfig.VERSION_NAME);
        findViewById(R.id.iv_back).setOnClickListener(v -> close());
        eventClick((View) findViewById(R.id.rl_agreement)).subscribe(aVoid -> {
            Bundle bundle = new Bundle();
            bundle.putString("link", "http://docs.example/user_protocol.html");
            startActivity(WalletBannerH5Activity.class, bundle);
        });
        findViewById(R.id.iv_logo).setOnClickListener((View v) -> {
            // Pre-increment: the fifth tap makes it 5, which opens the screen and resets the count
            // to 0, so five more taps open it again.
            if (++logoTaps >= SECRET_TAPS) {
                logoTaps = 0;
                startActivity(ServiceUrlActivity.class);
            }
        });
        // Runs once per setup of the views, not on every resume.
        statBehavior(acApi, "p-about", null, "view", null);
    }
}
