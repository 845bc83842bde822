/*
 * setDatas builds one flat rows list that mixes String title rows and T content rows, and every
 * adapter method reads that list. The view type depends on the row's class, and binding casts the
 * row back to that class. Sorting compares only the group letter. Collections.sort is stable, so
 * entries within a group keep their input order. Because rows are added in sorted order, each
 * letter appears once, and '#' sorts before 'A'.
 */
package com.bradatix.zhiyu.widget.keywordview;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Indexed list adapter: setDatas sorts the entries by their index text and puts a title row
 * (the upper-case first letter, "#" for anything else) before each group. Subclasses make and
 * fill the title and content rows.
 */
public abstract class IndexableAdapter<T extends IndexableEntity> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_TITLE = 0;
    private static final int TYPE_CONTENT = 1;
    /** Each row is either a String (title) or a T (content). */
    private final List<Object> rows = new ArrayList<>();

    public void setDatas(List<T> datas) {
        rows.clear();
        if (datas != null) {
            // Sorts a copy, so the caller's list keeps its order.
            List<T> sorted = new ArrayList<>(datas);
            Collections.sort(sorted, (a, b) -> indexOf(a).compareTo(indexOf(b)));
            String last = null;
            for (T entity : sorted) {
                String index = indexOf(entity);
                // A title row is added only when the letter differs from the previous entry's
                // letter. Example: Bob, amy, 3d, Ann gives the rows #, 3d, A, amy, Ann, B, Bob.
                if (!index.equals(last)) {
                    rows.add(index);
                    last = index;
                }
                rows.add(entity);
            }
        }
        notifyDataSetChanged();
    }

    private String indexOf(T entity) {
        String text = entity.getFieldIndexBy();
        if (text == null || text.isEmpty()) return "#";
        // Uses only the first character, upper-cased with the root locale so the result does not
        // depend on the device language. Anything outside A–Z, such as a digit or a Chinese
        // character, falls under '#'.
        String first = text.substring(0, 1).toUpperCase(Locale.ROOT);
        return first.charAt(0) >= 'A' && first.charAt(0) <= 'Z' ? first : "#";
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Decided for each row from what setDatas stored, so title rows and content rows get
        // separate holders.
        return rows.get(position) instanceof String ? TYPE_TITLE : TYPE_CONTENT;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return viewType == TYPE_TITLE ? onCreateTitleViewHolder(parent) : onCreateContentViewHolder(parent);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object row = rows.get(position);
        if (row instanceof String) {
            onBindTitleViewHolder(holder, (String) row);
        } else {
            onBindContentViewHolder(holder, (T) row);
        }
    }

    public abstract RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent);

    public abstract RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent);

    public abstract void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle);

    public abstract void onBindContentViewHolder(RecyclerView.ViewHolder holder, T entity);
}
