/*
 * Builds one child view per adapter item and keeps the selected positions in a sorted set, which
 * it mirrors onto each view's selected state. setAdapter registers this layout as the adapter's
 * change listener. After that, setSelectedList or notifyDataChanged on the adapter calls
 * onChanged, which drops the current selection and rebuilds every view, starting again from the
 * adapter's pre-checked positions. A tap runs doSelect, which applies max_select and reports a
 * copy of the set, and then the tag-click listener, whose return value is ignored.
 */
package com.zenviren.widget.flowlayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import com.bradatix.zhiyu.R;

import java.util.HashSet;
import java.util.Set;
import java.util.TreeSet;

/**
 * FlowLayout filled from a {@link TagAdapter}. A tap toggles the tag's selection (shown through
 * the view's selected state) within the max_select limit (-1 unlimited, 0 no selection, 1 single
 * choice that moves with the tap), then reports to the listeners.
 */
public class TagFlowLayout extends FlowLayout implements TagAdapter.OnDataChangedListener {
    private TagAdapter mTagAdapter;
    private int mSelectedMax;
    /**
     * Positions are child indices of the current build; the TreeSet keeps them ascending for
     * getSelectedList.
     */
    private final Set<Integer> mSelectedView = new TreeSet<>();
    private OnSelectListener mOnSelectListener;
    private OnTagClickListener mOnTagClickListener;

    public interface OnSelectListener {
        void onSelected(Set<Integer> selectPosSet);
    }

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    public TagFlowLayout(Context context) {
        this(context, null);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.TagFlowLayout);
        // A missing max_select attribute means unlimited (-1).
        mSelectedMax = ta.getInt(R.styleable.TagFlowLayout_max_select, -1);
        ta.recycle();
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        mOnSelectListener = onSelectListener;
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        mOnTagClickListener = onTagClickListener;
    }

    public void setAdapter(TagAdapter adapter) {
        mTagAdapter = adapter;
        mTagAdapter.setOnDataChangedListener(this);
        // Cleared here because changeAdapter only ever adds to the selection.
        mSelectedView.clear();
        changeAdapter();
    }

    public TagAdapter getAdapter() {
        return mTagAdapter;
    }

    @SuppressWarnings("unchecked")
    private void changeAdapter() {
        removeAllViews();
        TagAdapter adapter = mTagAdapter;
        Set<Integer> preChecked = adapter.getPreCheckedList();
        for (int i = 0; i < adapter.getCount(); i++) {
            final View tagView = adapter.getView(this, i, adapter.getItem(i));
            final int position = i;
            addView(tagView);
            // Only pre-checked positions inside 0..count-1 are ever checked here, so larger ones
            // in the adapter's set are ignored.
            if (preChecked.contains(i)) {
                mSelectedView.add(i);
            }
            tagView.setSelected(mSelectedView.contains(i));
            tagView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is fixed for each build; a rebuild makes new views and new
                    // listeners.
                    doSelect(tagView, position);
                    if (mOnTagClickListener != null) {
                        mOnTagClickListener.onTagClick(tagView, position, TagFlowLayout.this);
                    }
                }
            });
        }
        mSelectedView.retainAll(validPositions(adapter.getCount()));
    }

    private static Set<Integer> validPositions(int count) {
        Set<Integer> all = new HashSet<>();
        for (int i = 0; i < count; i++) {
            all.add(i);
        }
        return all;
    }

    private void doSelect(View child, int position) {
        if (mSelectedView.contains(position)) {
            mSelectedView.remove(position);
            child.setSelected(false);
        } else {
            // With a limit of 0 an unselected tag cannot be selected, but a pre-checked one can
            // still be deselected.
            if (mSelectedMax == 0) {
                return;
            }
            // Single choice moves the selection. For example, with {2} selected, a tap on 5
            // deselects child 2 and leaves {5}.
            if (mSelectedMax == 1 && mSelectedView.size() == 1) {
                int pre = mSelectedView.iterator().next();
                mSelectedView.clear();
                // The index is checked before getChildAt, which does not guard the index itself.
                if (pre < getChildCount()) {
                    getChildAt(pre).setSelected(false);
                }
            } else if (mSelectedMax > 0 && mSelectedView.size() >= mSelectedMax) {
                // A full selection ignores the tap. For example, with max 3 and three selected, a
                // fourth tap changes nothing and the listener is not called.
                return;
            }
            mSelectedView.add(position);
            child.setSelected(true);
        }
        if (mOnSelectListener != null) {
            // The listener gets a copy, so changing it does not touch the layout's selection.
            mOnSelectListener.onSelected(new HashSet<>(mSelectedView));
        }
    }

    public void setMaxSelectCount(int count) {
        // Lowering the limit below the current count clears the whole selection without calling
        // the listener. For example, with 3 selected and a new limit of 2, none stay selected. A
        // negative count keeps the selection.
        if (mSelectedView.size() > count && count >= 0) {
            mSelectedView.clear();
            for (int i = 0; i < getChildCount(); i++) {
                getChildAt(i).setSelected(false);
            }
        }
        mSelectedMax = count;
    }

    /** A copy of the selected positions, in ascending order. */
    public Set<Integer> getSelectedList() {
        return new TreeSet<>(mSelectedView);
    }

    public int getSelectSize() {
        return mSelectedView.size();
    }

    @Override
    public void onChanged() {
        // A data change drops selections made by taps; only the adapter's pre-checked positions
        // come back.
        mSelectedView.clear();
        changeAdapter();
    }
}
