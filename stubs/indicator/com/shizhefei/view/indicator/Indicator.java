// Stand-in for shizhefei ViewPagerIndicator (com.shizhefei.view) Indicator: a row of tabs fed by an adapter.
package com.shizhefei.view.indicator;

import android.view.View;
import android.view.ViewGroup;

import com.shizhefei.view.indicator.slidebar.ScrollBar;

public interface Indicator {

    void setAdapter(IndicatorAdapter adapter);

    IndicatorAdapter getIndicatorAdapter();

    void setCurrentItem(int item);

    void setCurrentItem(int item, boolean anim);

    int getCurrentItem();

    void setScrollBar(ScrollBar scrollBar);

    void setOnTransitionListener(OnTransitionListener listener);

    void setOnIndicatorItemClickListener(OnIndicatorItemClickListener listener);

    void setOnItemSelectListener(OnItemSelectedListener listener);

    /** Supplies the tab views. */
    abstract class IndicatorAdapter {
        private Runnable observer;

        public abstract int getCount();

        public abstract View getView(int position, View convertView, ViewGroup parent);

        public void notifyDataSetChanged() {
            if (observer != null) {
                observer.run();
            }
        }

        void setObserver(Runnable observer) {
            this.observer = observer;
        }
    }

    /** Returning true consumes the click, so the tab is not selected. */
    interface OnIndicatorItemClickListener {
        boolean onItemClick(View clickItemView, int position);
    }

    interface OnItemSelectedListener {
        void onItemSelected(View selectItemView, int select, int preSelect);
    }

    /** Called for each tab with how selected it is (0 to 1). */
    interface OnTransitionListener {
        void onTransition(View view, int position, float selectPercent);
    }
}
