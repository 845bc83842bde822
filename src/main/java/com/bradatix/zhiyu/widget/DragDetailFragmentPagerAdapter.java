/*
 * A fragment pager adapter that remembers the view of the page the ViewPager marks as primary, so
 * getPrimaryItem can return the shown page's view; subclasses supply the pages.
 */
package com.bradatix.zhiyu.widget;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;
import android.view.ViewGroup;

public abstract class DragDetailFragmentPagerAdapter extends FragmentPagerAdapter {
    private View mCurrentView;

    public DragDetailFragmentPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        if (object instanceof View) {
            mCurrentView = (View) object;
        } else if (object instanceof Fragment) {
            // This can be null if the fragment has not yet created its view, and getPrimaryItem
            // also returns null before the first call.
            mCurrentView = ((Fragment) object).getView();
        }
    }

    public View getPrimaryItem(){
        return mCurrentView;
    }
}
