/*
 * Shows a three-page relation screen. The intent supplies parallel title and count arrays plus a
 * start index, the pages are built in a fixed order, and an indicator bar with a sliding colour
 * bar is tied to a swipeable pager. The header text is rebuilt from one index into both arrays
 * whenever the page changes, so title and num must line up with the page order.
 */
package com.bradatix.zhiyu.ui.common.myrelation;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.shizhefei.view.indicator.FixedIndicatorView;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.slidebar.ColorBar;
import com.shizhefei.view.viewpager.SViewPager;
import com.bradatix.im.msglist.MsgDongFragment;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.adapter.MyViewPagerAdapter;
import com.bradatix.zhiyu.base.BaseActivity;
import com.bradatix.zhiyu.listener.MOnTransitionTextListener;
import com.bradatix.zhiyu.ui.blockfragment.MyRelationFragment;

import java.util.ArrayList;
import java.util.List;

public class MyRelationActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.vp_indicator)
    FixedIndicatorView vp_indicator;
    @BindView(R.id.vp_infos)
    SViewPager vp_infos;
    /**
     * Page labels from the "title" extra; after setup it holds at most one entry per page.
     */
    private String[] title;
    /**
     * Counters from the "num" extra, read at the same index as title; "0" means no count is shown.
     */
    private String[] num;
    /**
     * Start page index from the "select" extra; it indexes title and num directly, so it must lie
     * within both arrays.
     */
    private int select;
    private List<Fragment> fragments;
    private IndicatorViewPager indicatorViewPager;
    private LayoutInflater inflate;


    @Override
    protected int getContentViewId() {
        return R.layout.activity_my_relation;
    }

    @Override
    protected void initViewsAndEvents() {
        Bundle bundle = getIntent().getExtras();
        title = bundle.getStringArray("title");
        num = bundle.getStringArray("num");
        select = bundle.getInt("select");

        inflate = LayoutInflater.from(getApplicationContext());

        eventClick(iv_back).subscribe(v -> {
            close();
        });
        // The count in brackets appears only when it is non-zero, e.g. title "Fans" with num "5"
        // gives "Fans(5)", while num "0" gives plain "Fans".
        tv_title.setText(title[select] + (TextUtils.equals(num[select], "0") ? "" : ("(" + num[select] + ")")));
        // The order of the pages here fixes the meaning of each title and num index: 0 is the
        // message page, then the relation pages built with 1 and 0.
        fragments = new ArrayList<>();
        fragments.add(new MsgDongFragment());
        fragments.add(MyRelationFragment.newInstance(1));
        fragments.add(MyRelationFragment.newInstance(0));
        // Menu counters past the three relation pages (e.g. sign-ups) have no page here.
        title = java.util.Arrays.copyOf(title, Math.min(title.length, fragments.size()));
        // The bar colour matches the selected-text colour set on the indicator below; its height
        // and width come from dimension resources.
        ColorBar colorBar = new ColorBar(this, Color.parseColor("#323653"), getResources().getDimensionPixelSize(R.dimen.y6));
        colorBar.setWidth(getResources().getDimensionPixelSize(R.dimen.x40));
        vp_indicator.setScrollBar(colorBar);
        vp_indicator.setOnTransitionListener(new MOnTransitionTextListener().setColor(Color.parseColor("#323653"), Color.parseColor("#888888")));
        vp_infos.setCanScroll(true);
        // With three pages, a limit of 3 keeps every page retained while swiping, so no page is
        // rebuilt.
        vp_infos.setOffscreenPageLimit(3);
        indicatorViewPager = new IndicatorViewPager(vp_indicator, vp_infos);
        indicatorViewPager.setAdapter(new MyViewPagerAdapter(mContext, getSupportFragmentManager(), title, fragments, inflate));
        //设置当前页面
        indicatorViewPager.setCurrentItem(select, false);
        indicatorViewPager.setOnIndicatorPageChangeListener(new com.shizhefei.view.indicator.IndicatorViewPager.OnIndicatorPageChangeListener() {
            @Override
            public void onIndicatorPageChange(int preItem, int currentItem) {
                // Same format as the initial header, using the new page's index into title and
                // num.
                tv_title.setText(title[currentItem] + (TextUtils.equals(num[currentItem], "0") ? "" : ("(" + num[currentItem] + ")")));
            }
        });
    }

    @Override
    protected void injectDagger() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
