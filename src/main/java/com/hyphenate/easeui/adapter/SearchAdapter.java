/*
 * Feeds a list view with address search results. Each row shows the result's title above its
 * address name, with a check icon only when isChoose is set. The list is held by reference, so
 * setData replaces it and redraws. Unlike the look in AddressAdapter, an unchosen row drops the
 * icon's space entirely.
 */
package com.hyphenate.easeui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.SearchAddressInfo;

import java.util.ArrayList;

public class SearchAdapter extends BaseAdapter {
    private ArrayList<SearchAddressInfo> mData;
    private Context context;

    public SearchAdapter(Context context, ArrayList<SearchAddressInfo> searchList) {
       this.context = context;
       mData = searchList;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        View inflate = View.inflate(context, R.layout.address_adapter, null);
        TextView  address=inflate.findViewById(R.id.address);
        TextView  des=inflate.findViewById(R.id.des);
        ImageView check=inflate.findViewById(R.id.check);
        SearchAddressInfo mDatum = mData.get(i);
        if (mDatum.isChoose){
            check.setVisibility(View.VISIBLE);
        }else {
            // GONE removes the icon from layout, so unchosen rows give its width to the text.
            check.setVisibility(View.GONE);
        }
        address.setText(mDatum.title);
        des.setText(mDatum.addressName);
        return inflate;
    }
    /**
     * Keeps the given list itself, not a copy, and forces the view to rebind every row.
     */
    public void  setData( ArrayList<SearchAddressInfo> data){
        mData =data;
        notifyDataSetChanged();
    }
}
