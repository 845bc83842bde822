/*
 * Fills each PK-record row with a sender name, the record's detail text and its creation time.
 */
package com.bradatix.zhiyu.adapter;

import android.content.Context;

import com.zenviren.network.response.data.DongTaiData;
import com.zenviren.superAdapter.recycler.BaseViewHolder;
import com.zenviren.superAdapter.recycler.SuperAdapter;
import com.bradatix.zhiyu.R;

import java.util.List;

public class PkInfoAdapter extends SuperAdapter<DongTaiData> {
    public PkInfoAdapter(Context context, List<DongTaiData> list, int resLayout) {
        super(context, list, resLayout);
    }

    @Override
    public void onBind(int viewType, BaseViewHolder holder, int position, DongTaiData item) {
        String name = "" + item.getNickname();
        // Names longer than six characters are cut to the first six plus "...", so an
        // eight-character name shows six characters and "...". The row then adds ":" after the
        // name.
        if (name.length() > 6) {
            name = item.getNickname().substring(0, 6) + "...";
        } else {
            name = item.getNickname();
        }

        holder.setText(R.id.tv_user_name, name + ":");
        holder.setText(R.id.tv_gift_send_info, item.getPk_detial());
        holder.setText(R.id.tv_send_time, item.getCreated_at());

    }
}
