/*
 * Presents one flat list of positions: headers first at 0..h-1, then the wrapped adapter's rows,
 * then the footers. Headers and footers get view types from two reserved ranges near
 * Integer.MIN_VALUE, and onCreateViewHolder maps those types back to the stored View. All other
 * types go to the wrapped adapter. An observer on the wrapped adapter passes its changes on,
 * shifted by the header count. Adding or removing a header or footer refreshes the whole list.
 */
package com.bradatix.zhiyu.widget.headfootrec;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps a RecyclerView adapter and shows header views before and footer views after its rows.
 * Positions seen by the wrapped adapter are its own (headers subtracted); changes it reports are
 * passed on shifted by the header count.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public class HeaderAndFooterRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    // Header i gets type MIN_VALUE + i and footer j gets MIN_VALUE / 2 + j, so the wrapped adapter
    // must not use these values. The two ranges stay apart while there are fewer than 2^30
    // headers.
    private static final int TYPE_HEADER_BASE = Integer.MIN_VALUE;
    private static final int TYPE_FOOTER_BASE = Integer.MIN_VALUE / 2;

    private final RecyclerView.Adapter innerAdapter;
    private final List<View> headerViews = new ArrayList<>();
    private final List<View> footerViews = new ArrayList<>();

    public HeaderAndFooterRecyclerViewAdapter(RecyclerView.Adapter innerAdapter) {
        this.innerAdapter = innerAdapter;
        innerAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                // Example: with 2 headers, a change at inner position 5 is reported at outer
                // position 7.
                notifyItemRangeChanged(positionStart + getHeaderViewsCount(), itemCount);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyItemRangeInserted(positionStart + getHeaderViewsCount(), itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyItemRangeRemoved(positionStart + getHeaderViewsCount(), itemCount);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                // A move is reported as a full refresh, not as a shifted move.
                notifyDataSetChanged();
            }
        });
    }

    public RecyclerView.Adapter getInnerAdapter() {
        return innerAdapter;
    }

    public void addHeaderView(View header) {
        // Null and repeated views are ignored. A View can have only one parent, so the same view
        // cannot appear twice.
        if (header == null || headerViews.contains(header)) return;
        headerViews.add(header);
        notifyDataSetChanged();
    }

    public void addFooterView(View footer) {
        if (footer == null || footerViews.contains(footer)) return;
        footerViews.add(footer);
        notifyDataSetChanged();
    }

    public void removeFooterView(View footer) {
        if (footerViews.remove(footer)) notifyDataSetChanged();
    }

    public int getHeaderViewsCount() {
        return headerViews.size();
    }

    public int getFooterViewsCount() {
        return footerViews.size();
    }

    public boolean isHeader(int position) {
        return position < headerViews.size();
    }

    public boolean isFooter(int position) {
        // True for every position after the wrapped rows. Example: with 1 header and 10 rows,
        // positions 11 and above are footers.
        return position >= headerViews.size() + innerAdapter.getItemCount();
    }

    @Override
    public int getItemCount() {
        return headerViews.size() + innerAdapter.getItemCount() + footerViews.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (isHeader(position)) return TYPE_HEADER_BASE + position;
        // Turns the position into a footer index. Example: with 1 header and 10 rows, position 12
        // is footer 1, with type MIN_VALUE / 2 + 1.
        if (isFooter(position)) return TYPE_FOOTER_BASE + position - headerViews.size() - innerAdapter.getItemCount();
        return innerAdapter.getItemViewType(position - headerViews.size());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The header range is checked before the footer range. Any other type is created by the
        // wrapped adapter.
        if (viewType >= TYPE_HEADER_BASE && viewType < TYPE_HEADER_BASE + headerViews.size()) {
            return new FixedViewHolder(headerViews.get(viewType - TYPE_HEADER_BASE));
        }
        if (viewType >= TYPE_FOOTER_BASE && viewType < TYPE_FOOTER_BASE + footerViews.size()) {
            return new FixedViewHolder(footerViews.get(viewType - TYPE_FOOTER_BASE));
        }
        return innerAdapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Header and footer views are already filled in. Only wrapped rows are bound, with the
        // header count subtracted from the position.
        if (holder instanceof FixedViewHolder) return;
        innerAdapter.onBindViewHolder(holder, position - headerViews.size());
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        // In a grid, headers and footers take a whole row.
        if (manager instanceof GridLayoutManager) {
            GridLayoutManager grid = (GridLayoutManager) manager;
            // This lookup replaces any lookup already on the grid. It is installed only if the
            // layout manager was set before this adapter was attached; otherwise the check above
            // finds none.
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return isHeader(position) || isFooter(position) ? grid.getSpanCount() : 1;
                }
            });
        }
    }

    static class FixedViewHolder extends RecyclerView.ViewHolder {
        FixedViewHolder(View itemView) {
            super(itemView);
            // Keeps layout params the view already has. Otherwise the view spans the list width
            // and wraps its content height.
            if (itemView.getLayoutParams() == null) {
                itemView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        }
    }
}
