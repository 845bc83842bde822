/*
 * Feeds an indexable city list. The base IndexableAdapter asks for two kinds of row, index headers
 * and city rows. This class inflates a layout and a holder for each kind and fills the single
 * TextView in it. Headers show the index title string and city rows show CityData.getCity().
 */
package com.bradatix.zhiyu.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.data.CityData;
import com.bradatix.zhiyu.widget.keywordview.IndexableAdapter;

public class CityAdapter extends IndexableAdapter<CityData> {

    private LayoutInflater mInflater;

    public CityAdapter(Context context) {
        // The inflater is taken once from the context and reused for every row created.
        mInflater = LayoutInflater.from(context);
    }


    @Override
    public RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent) {
        // attachToRoot is false, so layout params come from the RecyclerView while the
        // RecyclerView attaches the row itself.
        View view = mInflater.inflate(R.layout.item_index_city, parent, false);
        return new IndexVH(view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
        View view = mInflater.inflate(R.layout.item_city, parent, false);
        return new ContentVH(view);
    }

    @Override
    public void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle) {
        // The cast holds only for holders made by onCreateTitleViewHolder; a holder of another
        // class throws ClassCastException here.
        IndexVH indexVH = (IndexVH) holder;
        indexVH.tv.setText(indexTitle);
    }

    @Override
    public void onBindContentViewHolder(RecyclerView.ViewHolder holder, CityData entity) {
        ContentVH contentVH = (ContentVH) holder;
        contentVH.tv.setText(entity.getCity());
    }


    /**
     * Caches the header TextView so each bind skips findViewById.
     */
    private class IndexVH extends RecyclerView.ViewHolder {

        TextView tv;

        public IndexVH(View itemView) {
            super(itemView);
            tv = (TextView) itemView.findViewById(R.id.tv_index);
        }
    }

    /**
     * Caches the tv_name TextView from item_city for the city name.
     */
    private class ContentVH extends RecyclerView.ViewHolder {

        TextView tv;

        public ContentVH(View itemView) {
            super(itemView);
            tv = (TextView) itemView.findViewById(R.id.tv_name);
        }
    }

}
