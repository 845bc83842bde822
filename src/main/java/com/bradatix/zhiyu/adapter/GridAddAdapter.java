/*
 * Drives a grid where items fill positions 0 to list.size()-1. While the count is below selectMax,
 * one extra add cell sits at position list.size(). getItemCount and getItemViewType share that
 * rule, and onBindViewHolder branches on it. The add cell shows addIconRes and calls the add
 * listener. An item cell is drawn by the subclass's bindItem, and its taps go to onItemClick.
 * Every cell is built in code as a square frame holding a picture and a bottom label, so
 * subclasses only set those two views.
 */
package com.bradatix.zhiyu.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bradatix.zhiyu.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the picture/video grids: square cells for the items, followed by an "add" cell while
 * fewer than selectMax items are shown. A tap on the add cell calls onAddPicClickListener; taps on
 * items go to the subclass. Subclasses fill a cell's image and label.
 */
public abstract class GridAddAdapter<T> extends RecyclerView.Adapter<GridAddAdapter.ViewHolder> {
    private static final int TYPE_ITEM = 1;
    private static final int TYPE_ADD = 2;
    protected final Context mContext;
    protected List<T> list = new ArrayList<>();
    /**
     * The item count at which the add cell disappears; it is 9 unless setSelectMax changes it.
     */
    private int selectMax = 9;
    /**
     * May be null; taps on the add cell then do nothing.
     */
    private final onAddPicClickListener addListener;

    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    protected GridAddAdapter(Context context, onAddPicClickListener addListener) {
        this.mContext = context;
        this.addListener = addListener;
    }

    public void setList(List<T> list) {
        // The caller's list is kept by reference, so edits to it show after the next notify. Null
        // becomes an empty list, which leaves only the add cell.
        this.list = list == null ? new ArrayList<>() : list;
        notifyDataSetChanged();
    }

    public void setSelectMax(int selectMax) {
        // A new limit redraws at once, so lowering it to the current item count hides the add cell
        // right away.
        this.selectMax = selectMax;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // With selectMax 9, three items give four cells (the fourth is the add cell) and nine
        // items give nine cells with no add cell. A selectMax of 0 or below never shows the add
        // cell.
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only position list.size() can be the add cell. When the list is full, that position lies
        // past getItemCount and is never bound.
        return position == list.size() ? TYPE_ADD : TYPE_ITEM;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both view types use the same cell; they differ only in how onBindViewHolder fills it.
        return new ViewHolder(mContext);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The label is hidden first because cells are recycled. Otherwise a label shown by
        // bindItem for one item would remain on the add cell or on another item.
        holder.tv_label.setVisibility(View.GONE);
        if (getItemViewType(position) == TYPE_ADD) {
            holder.iv_picture.setImageResource(addIconRes());
            // The add cell's listener replaces any item listener left on a recycled view.
            holder.itemView.setOnClickListener(v -> {
                if (addListener != null) addListener.onAddPicClick();
            });
            return;
        }
        // The label stays hidden unless bindItem shows it.
        bindItem(holder, position, list.get(position));
        holder.itemView.setOnClickListener(v -> {
            // The position is read at tap time and checked against the list. A tap on a row being
            // removed (position -1) or past a shrunken list is dropped.
            int p = holder.getAdapterPosition();
            if (p >= 0 && p < list.size()) onItemClick(p, list.get(p), v);
        });
    }

    /**
     * Subclasses override this to show their own add picture.
     */
    protected int addIconRes() {
        return R.drawable.pro_add_icon;
    }

    protected abstract void bindItem(ViewHolder holder, int position, T item);

    protected abstract void onItemClick(int position, T item, View v);

    /** A square cell: the picture with an optional label at its bottom. */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Filled by the subclass in bindItem, including the add picture for empty slots in some
         * grids.
         */
        public final ImageView iv_picture;
        public final TextView tv_label;

        ViewHolder(Context context) {
            // The root is a SquareFrame, so a cell's height always equals its width.
            super(new SquareFrame(context));
            FrameLayout frame = (FrameLayout) itemView;
            frame.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            iv_picture = new ImageView(context);
            iv_picture.setScaleType(ImageView.ScaleType.CENTER_CROP);
            frame.addView(iv_picture, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            tv_label = new TextView(context);
            tv_label.setTextColor(Color.WHITE);
            // Half-transparent black (alpha 0x80) behind the white label text.
            tv_label.setBackgroundColor(0x80000000);
            tv_label.setGravity(Gravity.CENTER);
            tv_label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
            frame.addView(tv_label, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        }
    }

    private static class SquareFrame extends FrameLayout {
        SquareFrame(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // The width spec is passed as the height spec, so the frame is measured as tall as it
            // is wide and follows the column width.
            super.onMeasure(widthMeasureSpec, widthMeasureSpec);
        }
    }
}
