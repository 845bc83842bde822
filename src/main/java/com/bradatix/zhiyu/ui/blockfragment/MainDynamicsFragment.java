/*
 * Hosts four child pages in a ViewPager under a TitleIndicator tab strip and sends condition
 * filters to whichever page is showing. initViewsAndEvents creates two MainNearPersonFragment and
 * two MainNearDynamicsChildFragment pages, then initFragments fixes their order and wires the
 * pager, and selectPostion follows the selected page. A ConditionEvent from the event bus is
 * forwarded to the page at that index. Tapping the condition text opens ConditionInfoAct with that
 * page's current filter copied into a Bundle. The fragment fields are shared state that the
 * adapter overwrites with the instances it actually attaches.
 */
package com.bradatix.zhiyu.ui.blockfragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenviren.network.net.Api;
import com.zenviren.network.share.Event;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.base.BaseFragment;
import com.bradatix.zhiyu.ui.common.channels.ConditionInfoAct;
import com.bradatix.zhiyu.util.BindEventBus;
import com.bradatix.zhiyu.widget.pageIndicator.TitleIndicator;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@BindEventBus
public class MainDynamicsFragment extends BaseFragment {

    @BindView(R.id.tv_condition_info)
    TextView tv_condition;

    @BindView(R.id.title_indicator)
    TitleIndicator title_indicator;

    @BindView(R.id.viewpager)
    ViewPager viewpager;

    @Inject
    Api fgApi;

    private List<String> stringList = new ArrayList<>();
    private List<Fragment> fragmentList = new ArrayList<>();

    /**
     * Page order differs from the field numbering: fragment2 is page 0, fragment4 page 1,
     * fragment1 page 2 and fragment3 page 3, as initFragments adds them.
     */
    private MainNearDynamicsChildFragment fragment1, fragment3;//附近动态;广场
    private MainNearPersonFragment fragment2, fragment4;//附近的人;新注册

    /**
     * Starts at 0, matching the pager's first page until onPageSelected reports a change. The
     * trailing note pairs each index with the argument its page was created with; for example,
     * page 2 was built with newInstance(0).
     */
    private int selectPostion; //0:1;1:4;2:0;3:2;

    /**
     * Runs on the main thread, and only the selected page refreshes, so the other pages keep their
     * earlier filter. The null checks cover an event that arrives before initViewsAndEvents has
     * created the pages.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void refreshData(Event.ConditionEvent event) {
        if (selectPostion == 0) {//附近的人
            if (fragment2 != null) {
                fragment2.refreshData(event);
            }
        } else if (selectPostion == 1) {//新注册
            if (fragment4 != null) {
                fragment4.refreshData(event);
            }
        } else if (selectPostion == 2){//附近动态
            if (fragment1 != null){
                fragment1.refreshData(event);
            }
        }else if (selectPostion == 3){//广场
            if (fragment3 != null){
                fragment3.refreshData(event);
            }
        }

    }

    @OnClick({R.id.tv_condition_info})
    public void ViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_condition_info: {
                    Bundle bundle = new Bundle();
                    // from carries the page index itself as text, so on page 3 it is "3", not the
                    // creation argument listed in the note.
                    bundle.putString("from", "" + selectPostion);//0:1;1:4;2:0;3:2;
                    // The filter values are copied only when the selected page exists and already
                    // holds an event; otherwise the Bundle carries from alone.
                    if (selectPostion == 0) {
                        if (fragment2 != null) {
                            Event.ConditionEvent event = fragment2.getEvent();
                            if (event != null) {
                                bundle.putString("city", event.city);
                                bundle.putInt("sex", event.sex);
                                bundle.putInt("is_verified", event.is_verity);
                            }
                        }
                    } else if (selectPostion == 1) {
                        if (fragment4 != null) {
                            Event.ConditionEvent event = fragment4.getEvent();
                            if (event != null) {
                                bundle.putString("city", event.city);
                                bundle.putInt("sex", event.sex);
                                bundle.putInt("is_verified", event.is_verity);
                            }
                        }
                    } else if (selectPostion == 2){
                        if (fragment1 != null){
                            Event.ConditionEvent event = fragment1.getEvent();
                            if (event != null) {
                                bundle.putString("city", event.city);
                                bundle.putInt("sex", event.sex);
                                bundle.putInt("is_verified", event.is_verity);
                            }
                        }
                    }else if (selectPostion == 3){
                        if (fragment3 != null){
                            Event.ConditionEvent event = fragment3.getEvent();
                            if (event != null) {
                                bundle.putString("city", event.city);
                                bundle.putInt("sex", event.sex);
                                bundle.putInt("is_verified", event.is_verity);
                            }
                        }
                    }
                    startActivity(ConditionInfoAct.class, bundle);
                break;
            }

        }
    }



    @Override
    protected int getContentViewId() {
        return R.layout.fragment_main_dong_dynamics;
    }

    @Override
    protected void initDagger() {

    }

    @Override
    protected void initViewsAndEvents(View view) {

        // initFragments reads these four fields, so they must be assigned before it runs.
        fragment1 = MainNearDynamicsChildFragment.newInstance(0);//附近动态
        fragment2 = MainNearPersonFragment.getInstance("1");//附近的人
        fragment4 = MainNearPersonFragment.getInstance("4");//新注册的人
        fragment3 = MainNearDynamicsChildFragment.newInstance(2);//广场

        initFragments();
    }

    private void initFragments() {

        // Clearing first keeps four entries if this runs again. The order of the add calls fixes
        // each page's index, which refreshData, ViewClick and instantiateItem all depend on.
        fragmentList.clear();
        fragmentList.add(fragment2);
        fragmentList.add(fragment4);
        fragmentList.add(fragment1);
        fragmentList.add(fragment3);

        // Titles go in the same order as the pages, because getPageTitle indexes this list with
        // the page position.
        stringList.clear();
        stringList.add("附近的人");
        stringList.add("新注册");
        stringList.add("附近动态");
        stringList.add("广场");

        // The child fragment manager ties the pages' lifecycle to this fragment. instantiateItem
        // stores the attached instance (new or restored), so the fields above remain the live pages.
        viewpager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragmentList.get(position);
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                Fragment f = (Fragment) super.instantiateItem(container, position);
                fragmentList.set(position, f);
                // Each cast relies on the order in fragmentList, so reordering pages without
                // changing these branches throws ClassCastException.
                if (position == 0) {
                    fragment2 = (MainNearPersonFragment) f;
                } else if (position == 1) {
                    fragment4 = (MainNearPersonFragment) f;
                } else if (position == 2) {
                    fragment1 = (MainNearDynamicsChildFragment) f;
                } else if (position == 3) {
                    fragment3 = (MainNearDynamicsChildFragment) f;
                }
                return f;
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
        // Keeps one page on each side of the current one built. For example, while page 0 shows,
        // page 1 keeps its view, and pages 2 and 3 may have their views destroyed.
        viewpager.setOffscreenPageLimit(1);

        // All sizes and paddings come from getDimensionPixelSize, so they are pixel values.
        // setViewPager comes last, after the adapter that supplies the titles and count has been
        // attached.
        title_indicator.setTextSize(0, getResources().getDimensionPixelSize(R.dimen.text_size32));
        title_indicator.setItemUnderHeight(getResources().getDimensionPixelSize(R.dimen.y6));
        title_indicator.setIsAllInScreen(false);
        title_indicator.setBoldType(false);
        title_indicator.setItemPaddingLeft(getResources().getDimensionPixelSize(R.dimen.x14));
        title_indicator.setItemPaddingRight(getResources().getDimensionPixelSize(R.dimen.x14));
        title_indicator.setLinePaddingLeft(getResources().getDimensionPixelSize(R.dimen.x35));
        title_indicator.setLinePaddingRight(getResources().getDimensionPixelSize(R.dimen.x35));
        title_indicator.setItemUnderColor(ContextCompat.getColor(mContext, R.color.color_30D9C4));
        title_indicator.setTextColorResId(R.color.selector_tab_main_text);
        title_indicator.setViewPager(viewpager);


        viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only the index is stored; refreshData and ViewClick read it later to pick a
                // page.
                selectPostion = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

}
