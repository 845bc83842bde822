/*
 * Wraps a RecyclerView row and caches its child views by id after the first lookup. Its setters
 * return the holder so calls can chain. Unlike the list holder, it stores no view type, because
 * RecyclerView tracks each holder's type itself.
 */
package com.zenviren.superAdapter.recycler;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * ViewHolder that finds row views by id once and keeps them.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {
    private final SparseArray<View> views = new SparseArray<>();

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int id) {
        View view = views.get(id);
        if (view == null) {
            view = itemView.findViewById(id);
            // A null from findViewById is not remembered, since get also returns null. So a
            // missing id is looked up again on every call.
            views.put(id, view);
        }
        // Unchecked cast: the caller's target type decides the class, and a mismatch throws
        // ClassCastException where the result is assigned.
        return (V) view;
    }

    public View getItemView() {
        return itemView;
    }

    public BaseViewHolder setText(int viewId, CharSequence text) {
        TextView view = getView(viewId);
        view.setText(text);
        return this;
    }

    public BaseViewHolder setTextColor(int viewId, int textColor) {
        TextView view = getView(viewId);
        view.setTextColor(textColor);
        return this;
    }

    public BaseViewHolder setImageResource(int viewId, int imageResId) {
        ImageView view = getView(viewId);
        view.setImageResource(imageResId);
        return this;
    }

    public BaseViewHolder setVisibility(int viewId, int visibility) {
        // getView gives null for an id not in the row, so this throws NullPointerException.
        getView(viewId).setVisibility(visibility);
        return this;
    }
}
