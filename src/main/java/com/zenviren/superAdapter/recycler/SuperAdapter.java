/*
 * Adapts mList to a RecyclerView. onCreateViewHolder inflates the layout for a view type and
 * attaches one click listener per holder that reports the holder's current position.
 * onBindViewHolder sets itemView and calls onBind. The list-changing methods call the narrowest
 * notify method they can, so RecyclerView can animate inserts and removals.
 */
package com.zenviren.superAdapter.recycler;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter over a list, with one row layout or several through
 * {@link IMultiItemViewType}. Subclasses fill rows in {@link #onBind}; {@link #itemView} is the row
 * being bound while onBind runs.
 */
public abstract class SuperAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {
    protected Context mContext;
    protected List<T> mList;
    protected int mLayoutResId;
    protected IMultiItemViewType<T> mMultiItemViewType;
    protected LayoutInflater mLayoutInflater;
    /** The row of the item that onBind is filling. */
    protected View itemView;
    /**
     * Read when a click happens, not when the holder is made. So a listener set after rows exist
     * still receives clicks.
     */
    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View itemView, int viewType, int position);
    }

    public SuperAdapter(Context context, List<T> list, int layoutResId) {
        mContext = context;
        // A null list becomes a new empty ArrayList. Otherwise the caller's list is shared, not
        // copied.
        mList = list == null ? new ArrayList<T>() : list;
        mLayoutResId = layoutResId;
        mLayoutInflater = LayoutInflater.from(context);
    }

    public SuperAdapter(Context context, List<T> list, IMultiItemViewType<T> multiItemViewType) {
        // Passes 0 as the layout id. When the type source is non-null, onCreateViewHolder never
        // reads it.
        this(context, list, 0);
        mMultiItemViewType = multiItemViewType;
    }

    public abstract void onBind(int viewType, BaseViewHolder holder, int position, T item);

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public OnItemClickListener getOnItemClickListener() {
        return mOnItemClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        if (mMultiItemViewType != null) {
            return mMultiItemViewType.getItemViewType(position, mList.get(position));
        }
        // With a single layout, every item has type 0.
        return 0;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        int layoutId = mMultiItemViewType != null ? mMultiItemViewType.getLayoutId(viewType) : mLayoutResId;
        View view = mLayoutInflater.inflate(layoutId, parent, false);
        final BaseViewHolder holder = new BaseViewHolder(view);
        // Attached once per holder, not on each bind, so rebinding adds no listeners.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getAdapterPosition gives the row's current place after moves or removals. It is
                // NO_POSITION while the row is being removed or before layout catches up, and such
                // clicks are dropped.
                int position = holder.getAdapterPosition();
                if (mOnItemClickListener != null && position != RecyclerView.NO_POSITION) {
                    // viewType is the value captured when the holder was created. Holders are
                    // reused only within their own type, so it still matches.
                    mOnItemClickListener.onItemClick(v, viewType, position);
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // Set before onBind so subclasses can use itemView inside it. It changes on every bind, so
        // reading it outside onBind gives whichever row was bound last.
        itemView = holder.itemView;
        onBind(holder.getItemViewType(), holder, position, mList.get(position));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public T getItem(int position) {
        return mList.get(position);
    }

    /** The live list: changes to it show after a notify call. */
    public List<T> getAllData() {
        return mList;
    }

    public void add(T item) {
        mList.add(item);
        // Index of the new last item; for example, a size of 5 after adding gives 4.
        notifyItemInserted(mList.size() - 1);
    }

    public void addAll(List<T> items) {
        if (items == null || items.isEmpty()) {
            return;
        }
        // The size before the append is the first new index. With 3 old items and 2 new ones, the
        // notified range covers positions 3 and 4.
        int start = mList.size();
        mList.addAll(items);
        notifyItemRangeInserted(start, items.size());
    }

    public void replaceAll(List<T> items) {
        // If items is mList itself, clearing would empty the source too. So the list is left
        // unchanged and only refreshed.
        if (items != mList) {
            mList.clear();
            if (items != null) {
                mList.addAll(items);
            }
        }
        notifyDataSetChanged();
    }

    public void remove(int position) {
        mList.remove(position);
        // An out-of-range index throws from mList.remove before any notify. After removing index 2
        // from 5 items, the size is 4, so the range call below rebinds 4 - 2 = 2 rows, positions 2
        // and 3.
        notifyItemRemoved(position);
        // later rows moved up: rebind them so positions captured in onBind stay right
        notifyItemRangeChanged(position, mList.size() - position);
    }

    public void remove(T item) {
        // indexOf uses equals and finds the first match. A missing item leaves the list and the
        // view unchanged.
        int position = mList.indexOf(item);
        if (position >= 0) {
            remove(position);
        }
    }

    public void clear() {
        mList.clear();
        notifyDataSetChanged();
    }
}
