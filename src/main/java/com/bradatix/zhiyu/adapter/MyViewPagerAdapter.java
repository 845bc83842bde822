/*
 * Pairs a tab strip with fragment pages for an indicator-driven pager. Tab views are inflated from
 * tab_top and carry their titles from tabNames, and pages are taken from fragmentList by the same
 * index. getCount uses the title array, so fragmentList needs at least as many fragments as there
 * are titles.
 */
package com.bradatix.zhiyu.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenviren.network.util.DrawUtil;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.bradatix.zhiyu.R;

import java.util.List;

public class MyViewPagerAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {
    /**
     * Set to the fragment's view whenever a page is requested; a fragment whose view has not been
     * created yet yields null here.
     */
    private View mCurrentView;//缓存fragment view
    private Context mContext;
    private String[] tabNames;
    private LayoutInflater inflate;
    private List<Fragment> fragmentList;

    public MyViewPagerAdapter(Context context,FragmentManager fragmentManager,String[]mTabs, List<Fragment> fragmentList,LayoutInflater inflate){
        super(fragmentManager);
        this.mContext=context;
        this.tabNames=mTabs;
        this.fragmentList=fragmentList;
        this.inflate=inflate;
    }
    @Override
    public int getCount() {
        return tabNames.length;
    }

    @Override
    public View getViewForTab(int position, View convertView, ViewGroup container) {
        // A reused convertView keeps the state of its last tab, so the divider visibility and the
        // text are set again on every call.
        if (convertView == null) {
            convertView = inflate.inflate(R.layout.tab_top, container, false);
        }
        TextView textView = convertView.findViewById(R.id.tv_name);
        View line=convertView.findViewById(R.id.line);
        // The first tab hides its divider line; every other tab shows it.
        if(position==0){
            line.setVisibility(View.GONE);
        }else{
            line.setVisibility(View.VISIBLE);
        }
        textView.setText(tabNames[position]);
        // 10 dp of horizontal padding is converted to pixels for the current screen density.
        int padding=DrawUtil.dipToPix(mContext,10);
        textView.setPadding(padding,0,padding,0);
        return convertView;
    }

    @Override
    public Fragment getFragmentForPage(int position) {
        mCurrentView=fragmentList.get(position).getView();
        return fragmentList.get(position);
    }

    @Override
    public int getItemPosition(Object object) {
        // 这是ViewPager适配器的特点,有两个值 POSITION_NONE，POSITION_UNCHANGED，默认就是POSITION_UNCHANGED，
        // 表示数据没变化不用更新。notifyDataChange的时候重新调用getViewForPage
        return PagerAdapter.POSITION_NONE;
    }
}
