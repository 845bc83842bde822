/*
 * Feeds an indexable college list the same way the city list does: index headers and college rows
 * each get an inflated layout and a holder with one TextView. It reuses the city item layouts, so
 * both lists look alike. Rows show CollegeData.getCollegename().
 */
package com.bradatix.zhiyu.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.data.CollegeData;
import com.bradatix.zhiyu.widget.keywordview.IndexableAdapter;

public class CollegeAdapter extends IndexableAdapter<CollegeData> {

    private LayoutInflater mInflater;

    public CollegeAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
    }


    @Override
    public RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent) {
        // The header layout is the city one, so a change to item_index_city affects this list too.
        View view = mInflater.inflate(R.layout.item_index_city, parent, false);
        return new IndexVH(view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
        // The row layout is also item_city, shared with the city list.
        View view = mInflater.inflate(R.layout.item_city, parent, false);
        return new ContentVH(view);
    }

    @Override
    public void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle) {
        // The cast holds only for holders made by onCreateTitleViewHolder; any other class throws
        // ClassCastException.
        IndexVH indexVH = (IndexVH) holder;
        indexVH.tv.setText(indexTitle);
    }

    @Override
    public void onBindContentViewHolder(RecyclerView.ViewHolder holder, CollegeData entity) {
        ContentVH contentVH = (ContentVH) holder;
        // Only the college name is shown; no other CollegeData field is read here.
        contentVH.tv.setText(entity.getCollegename());
    }


    /**
     * Caches the tv_index TextView so binding does no lookup per row.
     */
    private class IndexVH extends RecyclerView.ViewHolder {

        TextView tv;

        public IndexVH(View itemView) {
            super(itemView);
            tv = (TextView) itemView.findViewById(R.id.tv_index);
        }
    }

    private class ContentVH extends RecyclerView.ViewHolder {

        TextView tv;

        public ContentVH(View itemView) {
            super(itemView);
            tv = (TextView) itemView.findViewById(R.id.tv_name);
        }
    }

}
