/*
 * Builds one TextView per adapter page inside a LinearLayout that fills the horizontal scroll
 * view, and listens to the ViewPager for scroll and selection events. onPageScrolled stores the
 * left page and its fraction toward the next page in currentPosition and currentOffset, and
 * scrolls the strip to follow. onDraw reads those two fields to place the underline, moving it
 * between the bounds of the current and the next title. setViewPager must be called before any
 * title appears. Settings that shape the tabs, such as allInScreen and item paddings, apply only
 * when notifyDataSetChanged rebuilds them.
 */
package com.bradatix.zhiyu.widget.pageIndicator;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Tab strip for a ViewPager: one title per page (from the adapter's page titles), an underline
 * under the current title that follows the swipe, an optional line under the whole strip and
 * optional dividers between titles. Tapping a title selects its page.
 */
public class TitleIndicator extends HorizontalScrollView implements ViewPager.OnPageChangeListener {
    /**
     * Holds exactly one TextView per page, in page order, so a child index equals a page index;
     * styling, scrolling and drawing all rely on this.
     */
    protected final LinearLayout tabsContainer;
    protected ViewPager pager;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    protected float textSizePx;
    /**
     * Used only when above zero; otherwise the selected title keeps textSizePx.
     */
    protected float selectedTextSizePx = -1;
    protected ColorStateList textColors = ColorStateList.valueOf(Color.DKGRAY);
    protected Typeface typeface;
    protected int typefaceStyle = Typeface.NORMAL;
    protected boolean boldType = false;
    protected boolean allInScreen = true;
    protected boolean scrollFollow = true;
    /**
     * Pixels left of the followed tab that stay visible when the strip scrolls.
     */
    protected int scrollOffset = 0;
    protected int itemPaddingLeft, itemPaddingRight;
    protected int linePaddingLeft, linePaddingRight;
    protected boolean lineWrapText = false;
    protected boolean showUnderLine = true;
    protected int itemUnderHeight, itemUnderColor = Color.DKGRAY;
    protected int tabUnderHeight, tabUnderColor = Color.TRANSPARENT;
    protected int dividerColor = Color.TRANSPARENT, dividerWidth, dividerPadding;

    /**
     * Page whose title the underline starts from; currentOffset is the 0..1 fraction of the swipe
     * toward the next page.
     */
    private int currentPosition = 0;
    private float currentOffset = 0f;

    public TitleIndicator(Context context) {
        this(context, null);
    }

    public TitleIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Stretches the container to the view's width when the titles are narrower, which the
        // equal-weight layout of allInScreen needs.
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        // A ViewGroup skips onDraw by default; without this the lines and dividers would never be
        // painted.
        setWillNotDraw(false);
        tabsContainer = new LinearLayout(context);
        addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Defaults: 15sp title text and a 2dp underline, converted to pixels for this display.
        textSizePx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15, getResources().getDisplayMetrics());
        itemUnderHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics());
    }

    public void setViewPager(ViewPager pager) {
        this.pager = pager;
        // Removing first keeps a second call from registering the listener twice.
        pager.removeOnPageChangeListener(this);
        pager.addOnPageChangeListener(this);
        currentPosition = pager.getCurrentItem();
        notifyDataSetChanged();
    }

    /** Rebuilds the titles from the pager's adapter. */
    public void notifyDataSetChanged() {
        // Clearing first lets repeated calls rebuild without duplicate tabs; with no pager or
        // adapter the strip stays empty.
        tabsContainer.removeAllViews();
        PagerAdapter adapter = pager == null ? null : pager.getAdapter();
        if (adapter == null) return;
        for (int i = 0; i < adapter.getCount(); i++) {
            // A final copy, so each tab's click lambda selects its own page.
            final int position = i;
            TextView tab = new TextView(getContext());
            CharSequence title = adapter.getPageTitle(i);
            tab.setText(title == null ? "" : title);
            tab.setGravity(Gravity.CENTER);
            tab.setSingleLine();
            tab.setPadding(itemPaddingLeft, 0, itemPaddingRight, 0);
            tab.setOnClickListener(v -> pager.setCurrentItem(position));
            // With allInScreen every tab gets width 0 and weight 1, so all pages share the width
            // equally. Otherwise tabs wrap their text and the strip can scroll.
            LinearLayout.LayoutParams lp = allInScreen
                    ? new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f)
                    : new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
            tabsContainer.addView(tab, lp);
        }
        updateTabStyles();
    }

    protected void updateTabStyles() {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            TextView tab = (TextView) tabsContainer.getChildAt(i);
            boolean selected = i == currentPosition;
            tab.setSelected(selected);
            tab.setTextColor(textColors);
            // The selected size applies only when it is set above zero.
            tab.setTextSize(TypedValue.COMPLEX_UNIT_PX, selected && selectedTextSizePx > 0 ? selectedTextSizePx : textSizePx);
            // Bold is forced only on the selected title when boldType is on; other titles use
            // typefaceStyle.
            tab.setTypeface(typeface, selected && boldType ? Typeface.BOLD : typefaceStyle);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // The ViewPager reports the left page of a swipe plus a fraction. Styles are not updated
        // here, so the highlighted title changes only on selection or when scrolling stops.
        currentPosition = position;
        currentOffset = positionOffset;
        if (scrollFollow && tabsContainer.getChildCount() > position) {
            View tab = tabsContainer.getChildAt(position);
            // Example: tab left 300, width 200, offset 0.5, scrollOffset 50 gives 300 + 100 − 50 =
            // 350. Math.max keeps the target from going below 0.
            int target = tab.getLeft() + (int) (positionOffset * tab.getWidth()) - scrollOffset;
            scrollTo(Math.max(0, target), 0);
        }
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        currentPosition = position;
        currentOffset = 0f;
        updateTabStyles();
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // When the swipe settles, position and offset are resynced from the pager, so the
        // underline rests exactly on the current page.
        if (state == ViewPager.SCROLL_STATE_IDLE && pager != null) {
            currentPosition = pager.getCurrentItem();
            currentOffset = 0f;
            updateTabStyles();
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // This runs before the children are drawn, so the titles paint over these lines. Container
        // child coordinates are used as they are, because the container starts at x 0 of the
        // scrolled content.
        super.onDraw(canvas);
        int count = tabsContainer.getChildCount();
        int height = getHeight();
        if (tabUnderHeight > 0) {
            paint.setColor(tabUnderColor);
            // The strip line spans the whole container, not just the visible width.
            canvas.drawRect(0, height - tabUnderHeight, tabsContainer.getWidth(), height, paint);
        }
        if (dividerWidth > 0) {
            paint.setColor(dividerColor);
            for (int i = 0; i < count - 1; i++) {
                View tab = tabsContainer.getChildAt(i);
                canvas.drawRect(tab.getRight(), dividerPadding, tab.getRight() + dividerWidth, height - dividerPadding, paint);
            }
        }
        // Skips the underline when there are no tabs or the stored position is beyond them.
        if (!showUnderLine || count == 0 || currentPosition >= count) return;
        float[] cur = lineBounds((TextView) tabsContainer.getChildAt(currentPosition));
        float left = cur[0], right = cur[1];
        // Interpolates toward the next title. Example: current bounds 100..200, next 200..360,
        // offset 0.25 gives left 125 and right 240.
        if (currentOffset > 0f && currentPosition < count - 1) {
            float[] next = lineBounds((TextView) tabsContainer.getChildAt(currentPosition + 1));
            left += currentOffset * (next[0] - left);
            right += currentOffset * (next[1] - right);
        }
        paint.setColor(itemUnderColor);
        canvas.drawRect(left, height - itemUnderHeight, right, height, paint);
    }

    private float[] lineBounds(TextView tab) {
        // Sizes the line to the measured text, centred in the tab. Example: a tab spanning
        // 100..300 with 80px of text gives 160..240.
        if (lineWrapText) {
            float textWidth = tab.getPaint().measureText(tab.getText().toString());
            float center = (tab.getLeft() + tab.getRight()) / 2f;
            return new float[]{center - textWidth / 2, center + textWidth / 2};
        }
        // Otherwise the line spans the tab inset by the line paddings.
        return new float[]{tab.getLeft() + linePaddingLeft, tab.getRight() - linePaddingRight};
    }

    public void setTextSize(int unit, float size) {
        // Converts from the given unit to pixels before restyling the existing tabs.
        textSizePx = TypedValue.applyDimension(unit, size, getResources().getDisplayMetrics());
        updateTabStyles();
    }

    public void setTextSize(float sp) {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
    }

    public void setIsAllInScreen(boolean allInScreen) {
        // Takes effect at the next notifyDataSetChanged, which rebuilds the layout params.
        this.allInScreen = allInScreen;
    }

    public void setIsScrollFollow(boolean scrollFollow) {
        this.scrollFollow = scrollFollow;
    }

    public void setBoldType(boolean boldType) {
        this.boldType = boldType;
        updateTabStyles();
    }

    public void setTextColorResId(int colorResId) {
        textColors = getResources().getColorStateList(colorResId);
        updateTabStyles();
    }

    public void setItemPaddingLeft(int px) {
        // Item paddings reach the tabs only when notifyDataSetChanged rebuilds them.
        itemPaddingLeft = px;
    }

    public void setItemPaddingRight(int px) {
        itemPaddingRight = px;
    }

    public void setLinePaddingLeft(int px) {
        // Line paddings are read at the next draw, with no redraw requested here.
        linePaddingLeft = px;
    }

    public void setLinePaddingRight(int px) {
        linePaddingRight = px;
    }

    public void setItemUnderHeight(int px) {
        itemUnderHeight = px;
        invalidate();
    }

    public void setItemUnderColor(int color) {
        itemUnderColor = color;
        invalidate();
    }

    public void setTabUnderHeight(int px) {
        tabUnderHeight = px;
        invalidate();
    }

    public void setTabUnderColor(int color) {
        tabUnderColor = color;
        invalidate();
    }

    public void setDivederColor(int color) {
        dividerColor = color;
        invalidate();
    }

    public void setDividerWidth(int px) {
        dividerWidth = px;
        invalidate();
    }

    public void setDividerPadding(int px) {
        dividerPadding = px;
        invalidate();
    }
}
