/*
 * Pages between exactly two fragments with fixed titles. It records the view of the page currently
 * in front and returns it from getPrimaryItem.
 */
package com.bradatix.zhiyu.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.view.ViewGroup;

import com.bradatix.zhiyu.widget.DragDetailFragmentPagerAdapter;

import java.util.List;

public class SlideFragmentPagerAdapter extends DragDetailFragmentPagerAdapter {

    private View mCurrentView;
    public List<Fragment> fragmentList;

    public SlideFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragmentList) {
        super(fm);
        this.fragmentList = fragmentList;
    }

    @Override
    public int getCount() {
        // The count is fixed at two whatever the list size, so fragmentList needs at least two
        // entries or getItem throws.
        return 2;
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Position 0 gets the first title and every other position gets the second.
        return position == 0 ? "资料" : "视频";
    }


    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        if (object instanceof View) {
            mCurrentView = (View) object;
        } else if (object instanceof Fragment) {
            mCurrentView = ((Fragment) object).getView();
        }
    }

    @Override
    public View getPrimaryItem() {
        return mCurrentView;
    }


}
