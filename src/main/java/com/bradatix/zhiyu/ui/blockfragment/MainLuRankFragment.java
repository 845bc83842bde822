/*
 * Fragment hosting four ranking tabs, each a StartRankFragment built from a period key and the
 * type passed in through newInstance. initViewsAndEvents reads that type from the arguments and
 * creates the child pages in tab order. It then styles the tab indicator and links it to the pager
 * through an adapter that uses this fragment's child fragment manager.
 */
package com.bradatix.zhiyu.ui.blockfragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.zenviren.network.net.Api;
import com.shizhefei.view.indicator.FixedIndicatorView;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.slidebar.ColorBar;
import com.shizhefei.view.viewpager.SViewPager;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.adapter.MyViewPagerAdapter;
import com.bradatix.zhiyu.base.BaseActivity;
import com.bradatix.zhiyu.base.BaseFragment;
import com.bradatix.zhiyu.listener.MOnTransitionTextListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MainLuRankFragment extends BaseFragment {
    @Inject Api fgApi;

    /**
     * Bundle key under which newInstance stores the type that initViewsAndEvents later reads back.
     */
    public static final String ARGUMENT = "argument";

    @BindView(R.id.vp_indicator)
    FixedIndicatorView vp_indicator;
    @BindView(R.id.vp_infos)
    SViewPager vp_infos;

    private IndicatorViewPager indicatorViewPager;
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Tab titles line up by index with the fragments list built in initViewsAndEvents, so both
     * must keep the same order.
     */
    private String[] tabNames = {"周榜", "月榜", "总榜", "新人榜"};
    private LayoutInflater inflate;
    private int type;


    public static MainLuRankFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt(ARGUMENT, type);
        MainLuRankFragment fragment = new MainLuRankFragment();
        fragment.setArguments(args);
        return fragment;
    }

    // Initialize Fragment with Dagger.
    protected void initDagger() {
        ((BaseActivity) mContext).activityComponent().inject(this);
    }

    @Override
    protected void initViewsAndEvents(View rootView){
        inflate = LayoutInflater.from(mContext);

        Bundle bundle = getArguments();
        if (bundle != null) {
            // Without arguments the type keeps its default of 0, and every tab page receives 0.
            type = bundle.getInt(ARGUMENT);
        }

        fragments.add(StartRankFragment.newInstance("week", type));
        fragments.add(StartRankFragment.newInstance("month", type));
        fragments.add(StartRankFragment.newInstance("total", type));
        // The fourth tab passes an empty period string rather than a named one.
        fragments.add(StartRankFragment.newInstance("", type));

        ColorBar colorBar = new ColorBar(mContext, Color.parseColor("#fe5988"), getResources().getDimensionPixelSize(R.dimen.y8));
        colorBar.setWidth(getResources().getDimensionPixelSize(R.dimen.x16));
        vp_indicator.setScrollBar(colorBar);
        vp_indicator.setOnTransitionListener(new MOnTransitionTextListener().setColor(Color.parseColor("#fe5988"), Color.parseColor("#737686")));

        vp_infos.setCanScroll(true);
        // A limit of 4 covers the other three pages of this four-tab pager, so every tab page
        // stays alive once created.
        vp_infos.setOffscreenPageLimit(4);
        indicatorViewPager = new IndicatorViewPager(vp_indicator, vp_infos);
        // Child fragment manager is used because the pages are nested inside this fragment.
        indicatorViewPager.setAdapter(new MyViewPagerAdapter(mContext, getChildFragmentManager(), tabNames, fragments, inflate));
        // Opens on the first tab without a scroll animation.
        indicatorViewPager.setCurrentItem(0, false);
    }

    @Override
    protected int getContentViewId(){
        return R.layout.fragment_lu_rank;
    }
}
