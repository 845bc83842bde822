/*
 * Shows two swipeable pages under a tab indicator, titled 奖励明细 and 我邀请的人, each backed by a
 * fragment built once at start-up, and the back icon closes the screen. title and fragments run in
 * parallel: index n of one belongs with index n of the other.
 */
package com.bradatix.zhiyu.ui.common.invitingfriends;

import android.graphics.Color;
import android.graphics.Typeface;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;

import butterknife.BindView;

import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.base.BaseActivity;
import com.bradatix.zhiyu.widget.SimpleViewpagerIndicator;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述： 好友邀请页
 */
public class InviteInfoAct extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.vp_indicator)
    SimpleViewpagerIndicator indicator;
    @BindView(R.id.viewpager)
    ViewPager viewPager;

    /**
     * Tab labels by position; the array must be at least as long as fragments, because getCount
     * comes from fragments while getPageTitle indexes this array.
     */
    private String[] title = {"奖励明细", "我邀请的人"};
    private List<Fragment> fragments = new ArrayList<>();


    @Override
    protected void injectDagger() {
        activityComponent().inject(this);
    }

    @Override
    protected void initViewsAndEvents() {
        eventClick(iv_back).subscribe(o -> close());


        // The order they are added fixes the page order: MyRewardFragment at 0 and
        // MyInviteListFragment at 1, matching the two titles.
        MyRewardFragment currencyHostFragment = new MyRewardFragment();
        MyInviteListFragment matchListType = new MyInviteListFragment();
        fragments.add(currencyHostFragment);
        fragments.add(matchListType);


        // Selected tab text is 18 in #30D9C4, other tabs are 15 in #868686, and the tabs expand to
        // fill the width.
        indicator.setExpand(true).setIndicatorWrapText(true).setIndicatorColor(Color.parseColor("#30D9C4"))
                .setIndicatorHeight(3).setShowIndicator(false).setTabTextSize(15)
                .setTabTextColor(Color.parseColor("#868686")).setTabTypeface(null)
                .setTabTypefaceStyle(Typeface.NORMAL).setTabPadding(0).setSelectedTabTextSize(18).setSelectedTabTextColor(Color.parseColor("#30D9C4"))
                .setScrollOffset(100);

        viewPager.setAdapter(new VpAdapter(getSupportFragmentManager()));
        indicator.setViewPager(viewPager);
    }

    /**
     * Fragment 适配器
     */
    class VpAdapter extends FragmentPagerAdapter {

        public VpAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return title[position];
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the prebuilt instances; FragmentPagerAdapter asks for an item only when it
            // holds no fragment for that position yet.
            return fragments.get(position);
        }
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_invite_main;
    }
}
