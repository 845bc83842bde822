/*
 * Feeds rows from mList to a ListView or GridView. getView gets the row's type and reuses the
 * holder from convertView's tag if its viewType matches. Otherwise it inflates the layout for that
 * type and creates a holder, then calls onBind. The add, remove and clear methods change mList and
 * call notifyDataSetChanged so the view redraws.
 */
package com.zenviren.superAdapter.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * ListView/GridView adapter over a list, with one row layout or several through
 * {@link IMultiItemViewType}. Rows are recycled per view type; subclasses fill them in
 * {@link #onBind}.
 */
public abstract class SuperAdapter<T> extends BaseAdapter {
    protected Context mContext;
    protected List<T> mList;
    protected int mLayoutResId;
    protected IMultiItemViewType<T> mMultiItemViewType;
    protected LayoutInflater mLayoutInflater;

    public SuperAdapter(Context context, List<T> list, int layoutResId) {
        mContext = context;
        // A null list becomes an empty ArrayList. A given list is used as is, so the caller and
        // the adapter share its changes.
        mList = list == null ? new ArrayList<T>() : list;
        mLayoutResId = layoutResId;
        mLayoutInflater = LayoutInflater.from(context);
    }

    public SuperAdapter(Context context, List<T> list, IMultiItemViewType<T> multiItemViewType) {
        // Passes 0 as the layout id. When the type source is non-null, this 0 is never read,
        // because mMultiItemViewType picks the layout.
        this(context, list, 0);
        mMultiItemViewType = multiItemViewType;
    }

    protected abstract void onBind(int viewType, BaseViewHolder holder, int position, T item);

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public T getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids do not stay stable across inserts or removals.
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // ListView requires every value from getItemViewType to lie between 0 and this count minus
        // 1. It reads the count when the adapter is set.
        return mMultiItemViewType != null ? mMultiItemViewType.getViewTypeCount() : 1;
    }

    @Override
    public int getItemViewType(int position) {
        return mMultiItemViewType != null ? mMultiItemViewType.getItemViewType(position, mList.get(position)) : 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int viewType = getItemViewType(position);
        BaseViewHolder holder = null;
        if (convertView != null && convertView.getTag() instanceof BaseViewHolder) {
            holder = (BaseViewHolder) convertView.getTag();
            // A row of another type cannot be reused, so the holder is dropped and a new row is
            // inflated.
            if (holder.viewType != viewType) {
                holder = null;
            }
        }
        if (holder == null) {
            int layoutId = mMultiItemViewType != null ? mMultiItemViewType.getLayoutId(viewType) : mLayoutResId;
            // Inflating with the parent but attachToRoot false applies layout params suited to the
            // parent without adding the row. The AdapterView adds the row itself.
            holder = new BaseViewHolder(mLayoutInflater.inflate(layoutId, parent, false), viewType);
        }
        onBind(viewType, holder, position, mList.get(position));
        return holder.getItemView();
    }

    /** The live list: changes to it show after notifyDataSetChanged. */
    public List<T> getAllData() {
        return mList;
    }

    public void add(T item) {
        mList.add(item);
        notifyDataSetChanged();
    }

    public void addAll(List<T> items) {
        // Null or empty input changes nothing and skips the redraw.
        if (items != null && !items.isEmpty()) {
            mList.addAll(items);
            notifyDataSetChanged();
        }
    }

    public void replaceAll(List<T> items) {
        // When items is mList itself, clearing first would empty both. So the list is left as is
        // and only redrawn.
        if (items != mList) {
            mList.clear();
            if (items != null) {
                mList.addAll(items);
            }
        }
        notifyDataSetChanged();
    }

    public void remove(int position) {
        // An index outside the list throws IndexOutOfBoundsException. With an Integer item type,
        // remove(5) picks this index overload, so pass an Integer object to remove by value.
        mList.remove(position);
        notifyDataSetChanged();
    }

    public void remove(T item) {
        // Removes only the first equal item, and redraws only if one was found.
        if (mList.remove(item)) {
            notifyDataSetChanged();
        }
    }

    public void clear() {
        mList.clear();
        notifyDataSetChanged();
    }
}
