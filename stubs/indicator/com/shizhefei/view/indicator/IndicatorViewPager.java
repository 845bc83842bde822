// Stand-in for shizhefei ViewPagerIndicator (com.shizhefei.view) IndicatorViewPager: keeps an Indicator and a ViewPager on the same page.
package com.shizhefei.view.indicator;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

public class IndicatorViewPager {

    private final Indicator indicator;
    private final ViewPager viewPager;
    private OnIndicatorPageChangeListener pageChangeListener;

    public interface OnIndicatorPageChangeListener {
        void onIndicatorPageChange(int preItem, int currentItem);
    }

    public IndicatorViewPager(Indicator indicator, ViewPager viewPager) {
        this.indicator = indicator;
        this.viewPager = viewPager;
        indicator.setOnItemSelectListener(new Indicator.OnItemSelectedListener() {
            @Override
            public void onItemSelected(View selectItemView, int select, int preSelect) {
                if (IndicatorViewPager.this.viewPager.getCurrentItem() != select) {
                    IndicatorViewPager.this.viewPager.setCurrentItem(select, false);
                }
            }
        });
        // Only page selection is passed on to the indicator. The library also forwards scroll
        // offsets, so its bar and tab colours follow a drag between pages, which this stub never
        // does.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            private int pre = IndicatorViewPager.this.viewPager.getCurrentItem();

            @Override
            public void onPageSelected(int position) {
                IndicatorViewPager.this.indicator.setCurrentItem(position, true);
                int old = pre;
                pre = position;
                if (pageChangeListener != null) {
                    pageChangeListener.onIndicatorPageChange(old, position);
                }
            }
        });
    }

    public void setAdapter(IndicatorPagerAdapter adapter) {
        indicator.setAdapter(adapter.getIndicatorAdapter());
        viewPager.setAdapter(adapter.getPagerAdapter());
    }

    public void setCurrentItem(int item, boolean anim) {
        viewPager.setCurrentItem(item, anim);
        indicator.setCurrentItem(item, anim);
    }

    public int getCurrentItem() {
        return viewPager.getCurrentItem();
    }

    public void setOnIndicatorPageChangeListener(OnIndicatorPageChangeListener listener) {
        this.pageChangeListener = listener;
    }

    /** Both halves of an IndicatorViewPager adapter: the tabs and the pages. */
    public interface IndicatorPagerAdapter {
        Indicator.IndicatorAdapter getIndicatorAdapter();

        PagerAdapter getPagerAdapter();
    }

    /** Tabs from getViewForTab, pages are the fragments from getFragmentForPage. */
    public static abstract class IndicatorFragmentPagerAdapter implements IndicatorPagerAdapter {

        private final FragmentPagerAdapter pagerAdapter;
        private final Indicator.IndicatorAdapter indicatorAdapter = new Indicator.IndicatorAdapter() {
            @Override
            public int getCount() {
                return IndicatorFragmentPagerAdapter.this.getCount();
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                return getViewForTab(position, convertView, parent);
            }
        };

        public IndicatorFragmentPagerAdapter(FragmentManager fragmentManager) {
            pagerAdapter = new FragmentPagerAdapter(fragmentManager) {
                @Override
                public Fragment getItem(int position) {
                    return getFragmentForPage(position);
                }

                @Override
                public int getCount() {
                    return IndicatorFragmentPagerAdapter.this.getCount();
                }

                @Override
                public int getItemPosition(Object object) {
                    return IndicatorFragmentPagerAdapter.this.getItemPosition(object);
                }
            };
        }

        public abstract int getCount();

        public abstract View getViewForTab(int position, View convertView, ViewGroup container);

        public abstract Fragment getFragmentForPage(int position);

        public int getItemPosition(Object object) {
            return PagerAdapter.POSITION_UNCHANGED;
        }

        public void notifyDataSetChanged() {
            indicatorAdapter.notifyDataSetChanged();
            pagerAdapter.notifyDataSetChanged();
        }

        @Override
        public Indicator.IndicatorAdapter getIndicatorAdapter() {
            return indicatorAdapter;
        }

        @Override
        public PagerAdapter getPagerAdapter() {
            return pagerAdapter;
        }
    }
}
