/*
 * Hosts a ViewPager whose private PagesAdapter makes one CENTER_CROP ImageView for each entry in
 * models. The Adapter fills each page, and taps on a page go to the Delegate. setData replaces
 * models, rebuilds the pages and restarts auto play. autoPlayTask then advances one page every
 * AUTO_PLAY_INTERVAL and reposts itself while autoPlaying stays true. A touch or detaching stops
 * it, and only startAutoPlay or another setData starts it again.
 */
package com.bradatix.zhiyu.widget.banner;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * In-app picture banner (profile photos): one ImageView page per model, filled by the Adapter,
 * taps reported to the Delegate, flipping to the next page every few seconds until stopAutoPlay
 * or a touch. Same calls as the library banner the other screens use.
 */
public class BGABanner extends FrameLayout {
    /**
     * Milliseconds before the first automatic page turn and between later turns.
     */
    private static final long AUTO_PLAY_INTERVAL = 3000;
    private final ViewPager viewPager;
    private final List<Object> models = new ArrayList<>();
    private Adapter adapter;
    private Delegate delegate;
    /**
     * A run of autoPlayTask that is already queued checks this flag, so it stops rescheduling once
     * stopAutoPlay clears it.
     */
    private boolean autoPlaying = false;

    private final Runnable autoPlayTask = new Runnable() {
        @Override
        public void run() {
            // With fewer than two pages there is nothing to flip to. The task then ends without
            // reposting and runs again only after startAutoPlay.
            if (!autoPlaying || models.size() < 2) return;
            // Wraps from the last page back to the first. Example: with 3 models, item 2 goes to
            // (2 + 1) % 3 = 0.
            viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % models.size(), true);
            postDelayed(this, AUTO_PLAY_INTERVAL);
        }
    };

    public interface Adapter<V extends View, M> {
        void fillBannerItem(BGABanner banner, V itemView, M model, int position);
    }

    public interface Delegate<V extends View, M> {
        void onBannerItemClick(BGABanner banner, V itemView, M model, int position);
    }

    public BGABanner(Context context) {
        this(context, null);
    }

    public BGABanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        viewPager.setAdapter(new PagesAdapter());
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Read only when a page is created. Pages that already exist are not refilled, so set the
     * adapter before setData.
     */
    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        viewPager.addOnPageChangeListener(listener);
    }

    /** Shows one page per model; null or empty shows none. The tips are not displayed. */
    public void setData(List<?> models, List<String> tips) {
        // Cancels any pending flip before the list is replaced.
        stopAutoPlay();
        this.models.clear();
        if (models != null) this.models.addAll(models);
        // getItemPosition returns POSITION_NONE, so this refresh rebuilds every page instead of
        // keeping old ImageViews for the new models.
        viewPager.getAdapter().notifyDataSetChanged();
        viewPager.setCurrentItem(0, false);
        startAutoPlay();
    }

    public int getCurrentItem() {
        return viewPager.getCurrentItem();
    }

    public void startAutoPlay() {
        // Removes any queued task first, so repeated calls leave only one task pending instead of
        // several that would each flip the page.
        stopAutoPlay();
        autoPlaying = true;
        postDelayed(autoPlayTask, AUTO_PLAY_INTERVAL);
    }

    public void stopAutoPlay() {
        autoPlaying = false;
        removeCallbacks(autoPlayTask);
    }

    @Override
    public boolean onInterceptTouchEvent(android.view.MotionEvent ev) {
        // Once the user touches the pictures the automatic flipping ends.
        stopAutoPlay();
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAutoPlay();
        super.onDetachedFromWindow();
    }

    private class PagesAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return models.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }

        @SuppressWarnings("unchecked")
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Every page gets a new ImageView and nothing is reused. destroyItem just removes it
            // from the pager.
            ImageView itemView = new ImageView(getContext());
            itemView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Object model = models.get(position);
            if (adapter != null) adapter.fillBannerItem(BGABanner.this, itemView, model, position);
            // The delegate field is read when the tap happens, so a delegate set after the pages
            // were built still receives clicks.
            itemView.setOnClickListener(v -> {
                if (delegate != null) delegate.onBannerItemClick(BGABanner.this, itemView, model, position);
            });
            container.addView(itemView);
            return itemView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
