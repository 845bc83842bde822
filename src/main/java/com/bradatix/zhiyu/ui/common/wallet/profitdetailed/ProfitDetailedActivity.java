/*
 * Detail screen that hosts three bill-list fragments in a swipeable pager tied to a fixed tab
 * indicator. initViewsAndEvents builds the fragment list, styles the indicator with a colour bar
 * and a text-colour transition, then hands the tab names and fragments to MyViewPagerAdapter
 * through IndicatorViewPager. It opens on the first tab.
 */
package com.bradatix.zhiyu.ui.common.wallet.profitdetailed;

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

public class ProfitDetailedActivity  extends BaseActivity {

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
     * The three names are passed to the adapter together with the three fragments added below, in
     * matching order.
     */
    private String[] tabNames = {"知遇币明细", "宝石明细", "佣金明细"};
    private List<Fragment> fragments;
    private LayoutInflater inflate;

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


        eventClick(iv_back).subscribe(o -> {
            close();
        });

        tv_title.setText("明细");


        fragments = new ArrayList<>();

        ProfitRecordFragment fragment2 = new ProfitRecordFragment();
        WithdrawalsRecordFragment fragment1 = new WithdrawalsRecordFragment();
        ExchangeRecordFragment fragment3 = new ExchangeRecordFragment();


        // Page order follows the add order, not the variable numbering: ProfitRecordFragment is
        // page 0, WithdrawalsRecordFragment is page 1 and ExchangeRecordFragment is page 2.
        fragments.add(fragment2);
        fragments.add(fragment1);
        fragments.add(fragment3);

        // The slide bar under the selected tab uses the same colour as the selected tab text, with
        // height and width taken from the y3 and x96 dimensions.
        ColorBar colorBar = new ColorBar(this, Color.parseColor("#323653"), getResources().getDimensionPixelSize(R.dimen.y3));
        colorBar.setWidth(getResources().getDimensionPixelSize(R.dimen.x96));
        vp_indicator.setScrollBar(colorBar);
        MOnTransitionTextListener onTransitionTextListener = new MOnTransitionTextListener().setColor(Color.parseColor("#323653"), Color.parseColor("#888888"));

        vp_indicator.setOnTransitionListener(onTransitionTextListener);
        vp_infos.setCanScroll(true);
        // Keeps one page on each side alive. With three pages, all of them stay loaded while the
        // middle tab is shown.
        vp_infos.setOffscreenPageLimit(1);


        indicatorViewPager = new IndicatorViewPager(vp_indicator, vp_infos);
        indicatorViewPager.setAdapter(new MyViewPagerAdapter(mContext, getSupportFragmentManager(), tabNames, fragments, inflate));
        // Opens on the first tab without a scroll animation.
        indicatorViewPager.setCurrentItem(0, false);
    }
}
