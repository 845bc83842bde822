/*
 * Two static helpers that read the RecyclerView's current adapter and add the view to that
 * adapter's headers or footers. Both throw IllegalStateException when the adapter is not the
 * wrapper adapter.
 */
package com.bradatix.zhiyu.widget.headfootrec;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Adds header and footer views to a RecyclerView whose adapter is a
 * HeaderAndFooterRecyclerViewAdapter; set that adapter first.
 */
public class RecyclerViewUtils {

    public static void setHeaderView(RecyclerView recyclerView, View view) {
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        // instanceof is false for null, so calling this before any adapter is set also throws. A
        // view that was already added is ignored by addHeaderView.
        if (!(adapter instanceof HeaderAndFooterRecyclerViewAdapter)) {
            throw new IllegalStateException("Set a HeaderAndFooterRecyclerViewAdapter before adding a header");
        }
        ((HeaderAndFooterRecyclerViewAdapter) adapter).addHeaderView(view);
    }

    public static void setFooterView(RecyclerView recyclerView, View view) {
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (!(adapter instanceof HeaderAndFooterRecyclerViewAdapter)) {
            throw new IllegalStateException("Set a HeaderAndFooterRecyclerViewAdapter before adding a footer");
        }
        ((HeaderAndFooterRecyclerViewAdapter) adapter).addFooterView(view);
    }
}
