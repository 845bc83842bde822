/*
 * Hosts the bill screen: a back button, a title and a two-tab pager whose pages are
 * RechargeRecordFragment followed by PayRecordFragment. IndicatorViewPager links the
 * FixedIndicatorView tabs to the SViewPager, and MyViewPagerAdapter pairs each tabNames entry with
 * the fragment at the same index.
 */
package com.bradatix.zhiyu.ui.common.wallet.userbill;

import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.shizhefei.view.indicator.FixedIndicatorView;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.slidebar.ColorBar;
import com.shizhefei.view.viewpager.SViewPager;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.adapter.MyViewPagerAdapter;
import com.bradatix.zhiyu.base.BaseActivity;
import com.bradatix.zhiyu.listener.MOnTransitionTextListener;

import java.util.ArrayList;
import java.util.List;

public class UserBillActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.vp_indicator)
    FixedIndicatorView vp_indicator;
    @BindView(R.id.vp_infos)
    SViewPager vp_infos;

    private IndicatorViewPager indicatorViewPager;
    /**
     * Tab titles; their order must match fragments, since the adapter receives both lists side by
     * side.
     */
    private String[] tabNames = {"充值", "支出"};
    private LayoutInflater inflate;
    private List<Fragment> fragments;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_user_bill;
    }

    @Override
    protected void injectDagger() {
    }

    @Override
    protected void initViewsAndEvents() {

        inflate = LayoutInflater.from(getApplicationContext());

        // Each click on the back arrow closes the screen.
        eventClick(iv_back).subscribe(o -> {
            close();
        });
        tv_title.setText("账单");

        fragments = new ArrayList<>();
        RechargeRecordFragment rechargeFragment = new RechargeRecordFragment();
        PayRecordFragment payRecordFragment = new PayRecordFragment();

        // Added in tab order, so index 0 goes with the first title and index 1 with the second.
        fragments.add(rechargeFragment);
        fragments.add(payRecordFragment);

        // Bar under the current tab, using the same color as the first color given to the text
        // listener, with its thickness and width taken from dimension resources.
        ColorBar colorBar = new ColorBar(UserBillActivity.this, Color.parseColor("#323653"), getResources().getDimensionPixelSize(R.dimen.y3));
        colorBar.setWidth(getResources().getDimensionPixelSize(R.dimen.x144));
        vp_indicator.setScrollBar(colorBar);
        vp_indicator.setOnTransitionListener(new MOnTransitionTextListener()
                .setColor(Color.parseColor("#323653"), Color.parseColor("#888888")));
        // Lets the user swipe between pages as well as tap the tabs.
        vp_infos.setCanScroll(true);
        // With only two pages, a limit of 1 keeps both fragments created at once.
        vp_infos.setOffscreenPageLimit(1);
        indicatorViewPager = new IndicatorViewPager(vp_indicator, vp_infos);
        indicatorViewPager.setAdapter(new MyViewPagerAdapter(mContext, getSupportFragmentManager(), tabNames, fragments, inflate));
        // Opens on the first tab without a scroll animation.
        indicatorViewPager.setCurrentItem(0, false);

    }

}
