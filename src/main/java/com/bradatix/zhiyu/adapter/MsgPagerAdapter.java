/*
 * Supplies the three message-area pages from a given fragment list and keeps the view of the page
 * currently shown. getPrimaryItem returns that view to the DragDetailFragmentPagerAdapter base.
 */
package com.bradatix.zhiyu.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.view.ViewGroup;

import com.bradatix.zhiyu.widget.DragDetailFragmentPagerAdapter;

import java.util.List;

public class MsgPagerAdapter extends DragDetailFragmentPagerAdapter {

    /**
     * Must hold at least three fragments, because getCount is fixed at 3 and getItem indexes
     * straight into this list.
     */
    public List<Fragment> fragmentList;
    //缓存
    private View mCurrentView;


    public MsgPagerAdapter(FragmentManager fm, List<Fragment> fragmentList) {
        super(fm);
        this.fragmentList = fragmentList;
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        if (object instanceof View) {
            mCurrentView = (View) object;
        } else if (object instanceof Fragment) {
            // Fragment.getView returns null until the fragment's view exists, so the cached view
            // can be null.
            mCurrentView = ((Fragment) object).getView();
        }
    }

    /**
     * 返回当前页面的view
     **/
    @Override
    public View getPrimaryItem() {
        return mCurrentView;
    }

    @Override
    public int getCount() {
        // Fixed regardless of fragmentList size.
        return 3;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Position 0 is "消息", 1 is "面基", and any other position is "好友".
        return position == 0 ? "消息" : position == 1 ? "面基" : "好友";
    }
}
