/*
 * Hosts two fragment pages in a swipeable pager with a styled tab indicator, and decides where the
 * user goes on leaving. The optional "from" extra is read first. When it names
 * VideoVerifyActivity, both the back icon and the hardware back key start MainNewV180Activity with
 * a "from" marker before closing; otherwise they just close. The title starts as a fixed string
 * and is replaced by the "title" extra whenever extras are present.
 */
package com.bradatix.zhiyu.ui.common.editinfo;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.base.BaseActivity;
import com.bradatix.zhiyu.ui.main.MainNewV180Activity;
import com.bradatix.zhiyu.widget.SimpleViewpagerIndicator;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

//精英人士信息编辑
public class EditEliteInfoAct extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.vp_indicator)
    SimpleViewpagerIndicator indicator;
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    /**
     * Tab titles by page index. The pager adapter reads this array and fragments with the same
     * position, so both must keep the same length and order.
     */
    private String[] title = {"设置收费", "申请认证"};
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Name of the screen that opened this one, or null when no extras were given.
     */
    private String from;

    @Override
    protected void injectDagger() {
        activityComponent().inject(this);
    }

    @Override
    protected void initViewsAndEvents() {
        if(getIntent()!=null&&getIntent().getExtras()!=null){
            from = getIntent().getExtras().getString("from");
        }
        eventClick(iv_back).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // The TextUtils.isEmpty check covers a missing extra before the string comparison.
                if(!TextUtils.isEmpty(from)&&from.equals("VideoVerifyActivity")){
                    Bundle bundle=new Bundle();
                    bundle.putString("from","EditEliteInfoAct");
                    startActivity(MainNewV180Activity.class,bundle);
                }
                close();
            }
        });

        tv_title.setText("开通服务");
        if (getIntent().getExtras() != null) {
            String status = getIntent().getExtras().getString("title");
            tv_title.setText(status);

        }
        // The order in which pages are added sets the tab order: the price page first, the info
        // page second, matching the title array.
        EditElitePriceFragment fragment1 = new EditElitePriceFragment();

        EditEliteInfoFragment fragment2 = new EditEliteInfoFragment();
        fragments.add(fragment1);
        fragments.add(fragment2);
        // Chained styling of the indicator, applied once before the pager is linked to it.
        indicator.setExpand(true)
                .setIndicatorWrapText(true)
                .setIndicatorColor(Color.parseColor("#30D9C4"))
                .setIndicatorHeight(3)
                .setTabTextSize(15)
                .setTabTextColor(Color.parseColor("#868686"))
                .setTabTypeface(null)
                .setTabTypefaceStyle(Typeface.NORMAL)
                .setTabPadding(0)
                .setSelectedTabTextSize(18)
                .setSelectedTabTextColor(Color.parseColor("#30D9C4"))
                .setScrollOffset(120);
        viewPager.setAdapter(new VpAdapter(getSupportFragmentManager()));
        indicator.setViewPager(viewPager);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Mirrors the back icon's handling, so both exits route the same way.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if(!TextUtils.isEmpty(from)&&from.equals("VideoVerifyActivity")){
                Bundle bundle=new Bundle();
                bundle.putString("from","EditEliteInfoAct");
                startActivity(MainNewV180Activity.class,bundle);
            }
            close();
            return true;
        }else{
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_edit_eliteinfo;
    }

    /**
     * Pager adapter over the activity's fixed fragments list. FragmentPagerAdapter keeps the
     * fragments it has created, so getItem is asked only for pages not made yet.
     */
    class VpAdapter extends FragmentPagerAdapter {

        VpAdapter(FragmentManager fm) {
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
            return fragments.get(position);
        }
    }

}
