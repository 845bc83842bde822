/*
 * Shows a screen with a back button, a help link and four tabbed fragments in a swipeable pager,
 * opened on the tab given by the bundle's "index" int. initViewsAndEvents sets the title and help
 * icon and attaches the click handlers. It then builds the fragment list and links the indicator
 * to the pager through IndicatorViewPager and MyViewPagerAdapter. Position i in tabNames labels
 * fragments.get(i), so the two lists and index must stay in step.
 */
package com.bradatix.zhiyu.ui.common.meettrip;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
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
import com.bradatix.zhiyu.ui.common.meettrip.cancelmet.CannelMetFragment;
import com.bradatix.zhiyu.ui.common.meettrip.havemet.HaveMetFragment;
import com.bradatix.zhiyu.ui.common.meettrip.tomeet.ToMeetFragment;
import com.bradatix.zhiyu.ui.common.meettrip.unconfirmed.UnConfirmedFragment;
import com.bradatix.zhiyu.ui.webface.WalletBannerH5Activity;

import java.util.ArrayList;
import java.util.List;

public class MeetTripActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_next)
    TextView tv_next;
    @BindView(R.id.vp_indicator)
    FixedIndicatorView vp_indicator;
    @BindView(R.id.vp_infos)
    SViewPager vp_infos;

    private IndicatorViewPager indicatorViewPager;
    private LayoutInflater inflate;
    /**
     * Starting tab. It stays 0 when there is no bundle or no "index" key, and it is used as a
     * pager position, so 0 to 3 match the four tabs.
     */
    private int index = 0;
    private List<Fragment> fragments;
    /**
     * Labels are given in the same order as the fragments added below.
     */
    private String[] tabNames = new String[]{"待确认", "待面基", "已面基", "已取消"};

    @Override
    protected int getContentViewId() {
        return R.layout.activity_meet_trip;
    }

    /**
     * No injected fields are declared in this class, so this hook has nothing to do.
     */
    @Override
    protected void injectDagger() {

    }

    @Override
    protected void initViewsAndEvents() {
        // Handed to the pager adapter together with tabNames.
        inflate = LayoutInflater.from(getApplicationContext());
        tv_title.setText("面基行程");
        if (getBundle() != null) {
            index = getBundle().getInt("index", 0);
        }
        Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.icon_help);
        if (drawable != null) {
            // setCompoundDrawables draws the drawable at its current bounds, which start empty, so
            // without this line the help icon would not appear.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            tv_next.setCompoundDrawablePadding(getResources().getDimensionPixelSize(R.dimen.x10));
            tv_next.setCompoundDrawables(null, null, drawable, null);
            tv_next.setText("帮助");
        }
        eventClick(iv_back).subscribe((o) -> {
            close();
        });
        // Opens WalletBannerH5Activity with the help page address under the "link" key.
        eventClick(tv_next).subscribe((o) -> {
            Bundle bundle = new Bundle();
            bundle.putString("link", "http://help.example/problems.html");
            startActivity(WalletBannerH5Activity.class, bundle);
        });
        // The add order sets tab positions: 0 unconfirmed, 1 to-meet, 2 met, 3 cancelled, matching
        // tabNames.
        fragments = new ArrayList<>();
        UnConfirmedFragment unConfirmedFragment = new UnConfirmedFragment();
        ToMeetFragment toMeetFragment = new ToMeetFragment();
        HaveMetFragment haveMetFragment = new HaveMetFragment();
        CannelMetFragment cannelMetFragment = new CannelMetFragment();
        fragments.add(unConfirmedFragment);
        fragments.add(toMeetFragment);
        fragments.add(haveMetFragment);
        fragments.add(cannelMetFragment);


        // The underline bar under the selected tab gets its color, thickness and fixed width from
        // resources.
        ColorBar colorBar = new ColorBar(this, Color.parseColor("#323653"), getResources().getDimensionPixelSize(R.dimen.y3));
        colorBar.setWidth(getResources().getDimensionPixelSize(R.dimen.x144));
        vp_indicator.setScrollBar(colorBar);

        vp_indicator.setOnTransitionListener(new MOnTransitionTextListener().setColor(Color.parseColor("#323653"),
                Color.parseColor("#737686")));//设置滚动监听

        vp_infos.setCanScroll(true);
        // Keeps up to two pages on each side alive; from tab 1, tabs 0, 2 and 3 all stay loaded,
        // while from tab 0 tab 3 may be released.
        vp_infos.setOffscreenPageLimit(2);
        indicatorViewPager = new IndicatorViewPager(vp_indicator, vp_infos);

        indicatorViewPager.setAdapter(new MyViewPagerAdapter(mContext, getSupportFragmentManager(), tabNames, fragments, inflate));

        // This must come after setAdapter, since the pager has no pages before that; false jumps
        // to the tab without animation.
        indicatorViewPager.setCurrentItem(index, false);

    }
}
