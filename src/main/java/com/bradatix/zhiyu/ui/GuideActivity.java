/*
 * Shows three guide images in a BGABanner, reveals the next panel only on the last page, and on
 * its click records that the first start is over and moves to LoginActivity. The activity is its
 * own banner adapter, setting each page's drawable from the Integer model. Back needs two presses
 * within two seconds to leave, and each press also finishes SplashActivity through AppManager.
 */
package com.bradatix.zhiyu.ui;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.zenviren.network.manage.AppManager;
import com.zenviren.network.net.Api;
import com.zenviren.network.share.Share;
import com.zenviren.widget.RoundTextView;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.base.BaseActivity;
import com.bradatix.zhiyu.ui.login.LoginActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class GuideActivity extends BaseActivity implements BGABanner.Adapter<ImageView, Integer>{

    @BindView(R.id.banner_main_alpha)
    BGABanner banner_main_alpha;

    @BindView(R.id.tv_next)
    RoundTextView tv_next;

    @BindView(R.id.ll_next)
    LinearLayout ll_next;

    private int selectPosition;//记录当前滑动位置

    /**
     * Supplied by Dagger in injectDagger and used here for the view statistic.
     */
    @Inject
    Api acApi;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_guide;
    }

    @Override
    protected void injectDagger() {
        activityComponent().inject(this);
    }

    @Override
    protected void initViewsAndEvents() {
        setStatusBar(R.color.title_background);

        List<Integer> imgs = new ArrayList<>();
        imgs.add(R.drawable.ic_guide_one);
        imgs.add(R.drawable.ic_guide_two);
        imgs.add(R.drawable.ic_guide_three);

        banner_main_alpha.setAdapter(this);
        // No tips are passed, so pages carry no captions.
        banner_main_alpha.setData(imgs, null);

        eventClick(ll_next).subscribe(o -> {

            // Clearing the flag makes SplashActivity skip the guide on later starts.
            Share.get().saveIsFirstStart(false);

            startActivity(LoginActivity.class);
            close();
        });

        banner_main_alpha.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) { }

            @Override
            public void onPageSelected(int position) {
                selectPosition = position;
                // With three images, position 2 shows the panel; swiping back to 0 or 1 hides it
                // again.
                if (position==imgs.size()-1){
                    ll_next.setVisibility(View.VISIBLE);
                } else {
                    ll_next.setVisibility(View.GONE);
                }

            }

            @Override
            public void onPageScrollStateChanged(int i) { }
        });

        // Reports a view event for page p-guide.
        statBehavior(acApi, "p-guide", null, "view", null);
    }

    @Override
    public void fillBannerItem(BGABanner banner, ImageView itemView, Integer model, int position) {
        itemView.setImageResource(model);
    }

    /**
     * Time of the last back press that showed the exit hint; it starts at 0, so the first press
     * always shows the hint.
     */
    private long mExitTime;

    @Override
    public void onBackPressed() {
        AppManager.get().finishActivity(SplashActivity.class);
        // Example: presses at t and t+1500 ms exit; at t and t+2500 ms the second only shows the
        // hint again and restarts the window.
        if ((System.currentTimeMillis() - mExitTime) > 2000) {
            showMessage("再按一次退出程序", 2.0);
            mExitTime = System.currentTimeMillis();
        } else {
            super.onBackPressed();
        }
    }
}
