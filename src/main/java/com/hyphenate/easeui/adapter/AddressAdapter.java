/*
 * Feeds a list view with address entries. Each row shows the entry's title above its address name,
 * plus a check icon that is visible only when the entry's isChoose flag is set. The adapter keeps
 * the caller's list by reference, and setData swaps in a new list and asks the view to redraw.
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

/**
 * The row count comes straight from the held list, so it must not be null when the view first asks
 * for it.
 */
public class AddressAdapter extends BaseAdapter {
    private ArrayList<SearchAddressInfo> mData;
    private Context context;
    public AddressAdapter(Context context, ArrayList<SearchAddressInfo> data){
        this.context = context;
        mData = data;
    }
    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View inflate = View.inflate(context, R.layout.address_adapter, null);
        TextView  address=inflate.findViewById(R.id.address);
        TextView  des=inflate.findViewById(R.id.des);
        ImageView check=inflate.findViewById(R.id.check);
        SearchAddressInfo mDatum = mData.get(position);
        // INVISIBLE keeps the icon's space, so text stays aligned between chosen and unchosen
        // rows.
        if (mDatum.isChoose){
            check.setVisibility(View.VISIBLE);
        }else {
            check.setVisibility(View.INVISIBLE);
        }
        address.setText(mDatum.title);
        des.setText(mDatum.addressName);
        return inflate;
    }

    /**
     * Stores the given list itself rather than a copy, then triggers a full redraw.
     */
    public void  setData( ArrayList<SearchAddressInfo> data){
        mData =data;
        notifyDataSetChanged();
    }
}
