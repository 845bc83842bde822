/*
 * Draws a row of page-indicator dots that follows a ScrollLayout. bindScrollViewGroup stores the
 * child count, draws the dots once, and redraws them whenever the layout reports a screen change.
 * Dots are shown in windows of six pages. An extra dot goes before the window when the current
 * page is past the first six, and another goes after it when pages remain beyond the window.
 */
package com.hyphenate.easeui.widget.PageView;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.hyphenate.easeui.R;

public class PageControlView extends LinearLayout {
    private Context context;
    private int count;
    /**
     * The screen-change listener updates this value; setPage only stores it and does not redraw
     * the dots.
     */
    private int page = 0;
    public int resSelectedDot = R.drawable.dot_selected;
    public int resUnSelectedDot = R.drawable.dot_unselected;

    public int getPage() {
	return page;
    }

    public void setPage(int page) {
	this.page = page;
    }

    public int getResSelectedDot() {
	return resSelectedDot;
    }

    public void setResSelectedDot(int resSelectedDot) {
	this.resSelectedDot = resSelectedDot;
    }

    public int getResUnSelectedDot() {
	return resUnSelectedDot;
    }

    public void setResUnSelectedDot(int resUnSelectedDot) {
	this.resUnSelectedDot = resUnSelectedDot;
    }

    public PageControlView(Context context) {
	super(context);
	init(context);
    }

    public PageControlView(Context context, AttributeSet attrs) {
	super(context, attrs);
	init(context);
    }

    /**
     * 关联ScrollViewGroup
     *
     * @param scrollLayout
     */
    public void bindScrollViewGroup(ScrollLayout scrollLayout) {
	// The count is read only once, here, so children added to the layout later do not change the
	// dots.
	this.count = scrollLayout.getChildCount();
	generatePageControl(scrollLayout.getCurrentScreenIndex());
	scrollLayout.setOnScreenChangeListener(new ScrollLayout.OnScreenChangeListener() {

	    @Override
	    public void onScreenChange(int currentIndex) {
		page = currentIndex;
		generatePageControl(currentIndex);
	    }
	});
    }

    private void init(Context context) {
	this.context = context;
    }

    private void generatePageControl(int currentIndex) {
	this.removeAllViews();
	// same is the 1-based number of the current page.
	int same = currentIndex + 1;
	// With one page or none, the old dots are removed and nothing new is drawn.
	if (count > 1) {
	 // 对于6个点一改变的地方的一些判断
	    int sum = same % 6 == 0 ? same / 6 - 1 : same / 6;
            sum = sum * 6;
	    if (sum < 0) {
		sum = 0;
	    }
	    // A leading dot, drawn with the selected image, appears only when the window does not
	    // start at page 1.
	    if (same > 6) {
		ImageView imageView = new ImageView(context);
        imageView.setPadding(context.getResources().getDimensionPixelSize(R.dimen.x8),
                0,context.getResources().getDimensionPixelSize(R.dimen.x8), 0);
		imageView.setImageResource(resSelectedDot);
	    addView(imageView);
	    }

	    // Example with count 10 and currentIndex 7: same is 8 and sum is 6, so a leading dot is
	    // added. The loop draws pages 7 to 10 with page 8 selected and stops at 11. No trailing
	    // dot follows, because 10 is not above 12.
	    for (int i = 0; i < 6; i++) {
		if (sum + i + 1 > count || count < 2) {
		    break;
		} else {
		    ImageView imageView = new ImageView(context);
            imageView.setPadding(context.getResources().getDimensionPixelSize(R.dimen.x8),
                    0,context.getResources().getDimensionPixelSize(R.dimen.x8), 0);
		    if (sum + i + 1 == same) {
			imageView.setImageResource(resSelectedDot);
		    } else {
			imageView.setImageResource(resUnSelectedDot);
		    }
		    this.addView(imageView);
		}
	    }
	    // A trailing unselected dot marks pages beyond the window; for example, count 10 at
	    // currentIndex 5 gets one after pages 1 to 6.
	    if (count > 6 + sum) {
		ImageView imageView = new ImageView(context);
        imageView.setPadding(context.getResources().getDimensionPixelSize(R.dimen.x8),
                0,context.getResources().getDimensionPixelSize(R.dimen.x8), 0);
		imageView.setImageResource(resUnSelectedDot);
        addView(imageView);
	    }
	}
    }

}
