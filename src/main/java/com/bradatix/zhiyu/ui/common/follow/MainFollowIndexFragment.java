/*
 * Builds a two-page swipeable screen: page 0 is a MainFollowFragment and page 1 is a
 * MainDynamicsChildFragment created with argument 0, with a TitleIndicator tab strip above them.
 * initViewsAndEvents creates both child fragments and then calls initFragments. initFragments
 * fills two parallel lists, one of pages and one of titles, and backs a FragmentPagerAdapter with
 * them. It then styles the indicator and attaches it to the pager. The lists must stay the same
 * length and in the same order, because getItem and getPageTitle read the same position from each.
 */
package com.bradatix.zhiyu.ui.common.follow;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.View;

import butterknife.BindView;

import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.base.BaseFragment;
import com.bradatix.zhiyu.ui.blockfragment.MainDynamicsChildFragment;
import com.bradatix.zhiyu.ui.blockfragment.MainFollowFragment;
import com.bradatix.zhiyu.widget.pageIndicator.TitleIndicator;

import java.util.ArrayList;
import java.util.List;

/**
 * 关注页，包括关注的人和关注动态
 */
public class MainFollowIndexFragment extends BaseFragment {
    @BindView(R.id.title_indicator)
    TitleIndicator title_indicator;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    /**
     * Tab titles, matched to fragmentList by index (position 0 is "关注的人", position 1 is "关注动态").
     */
    private List<String> stringList = new ArrayList<>();
    private List<Fragment> fragmentList = new ArrayList<>();

    private MainFollowFragment fragment1;
    private MainDynamicsChildFragment fragment2;


    @Override
    protected int getContentViewId() {
        return R.layout.fragment_main_index_follow;
    }

    @Override
    protected void initDagger() {
    }

    @Override
    protected void initViewsAndEvents(View view) {
        fragment1 = MainFollowFragment.newInstance();
        fragment2 = MainDynamicsChildFragment.newInstance(0);
        initFragments();

    }

    /**
     * Both lists are cleared before filling, so a repeated call still yields exactly two pages
     * instead of four.
     */
    private void initFragments() {
        fragmentList.clear();
        fragmentList.add(fragment1);
        fragmentList.add(fragment2);

        stringList.clear();
        stringList.add("关注的人");
        stringList.add("关注动态");
        // The child fragment manager is used because these pages are nested inside this fragment
        // rather than the activity.
        viewpager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragmentList.get(position);
            }

            @Override
            public int getCount() {
                return fragmentList.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return stringList.get(position);
            }
        });
        // A limit of 1 keeps one neighbour alive, so with only two pages both stay created while
        // the user swipes between them.
        viewpager.setOffscreenPageLimit(1);
        title_indicator.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.text_size32));
        title_indicator.setItemUnderHeight(getResources().getDimensionPixelSize(R.dimen.y6));
        title_indicator.setIsAllInScreen(true);
        title_indicator.setBoldType(false);//字体类型
        title_indicator.setItemPaddingLeft(getResources().getDimensionPixelSize(R.dimen.x14));
        title_indicator.setItemPaddingRight(getResources().getDimensionPixelSize(R.dimen.x14));
        title_indicator.setLinePaddingLeft(getResources().getDimensionPixelSize(R.dimen.x35));
        title_indicator.setLinePaddingRight(getResources().getDimensionPixelSize(R.dimen.x35));
        title_indicator.setItemUnderColor(ContextCompat.getColor(mContext, R.color.color_30D9C4));
        title_indicator.setTextColorResId(R.color.selector_tab_main_text);
        // The indicator is attached last, once the pager already has its adapter and every style
        // setting has been applied.
        title_indicator.setViewPager(viewpager);
    }
}
