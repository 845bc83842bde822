/*
 * Binds MsgLikeData summary rows: an icon chosen by the row's key, the title with its total count
 * and a label for new items. A tap clears the new count on the data object and reports the key to
 * a listener that the owner sets.
 */
package com.bradatix.im.msglist;

import android.content.Context;
import android.text.TextUtils;

import com.zenviren.network.response.data.MsgLikeData;
import com.zenviren.superAdapter.recycler.BaseViewHolder;
import com.zenviren.superAdapter.recycler.SuperAdapter;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.base.BaseActivity;

import java.util.List;

public class LikeListAdapter extends SuperAdapter<MsgLikeData> {

    public LikeListAdapter(Context context, List<MsgLikeData> items, int layoutResId) {
        super(context, items, layoutResId);
    }

    @Override
    public void onBind(int viewType, BaseViewHolder holder, int position, MsgLikeData likeData) {

        // "signup" and "invite" share one icon, and "visit" and "schedule" share another; any
        // other key leaves whatever icon the layout or a recycled holder already shows.
        switch (likeData.getKey()) {
            case "like":
                holder.setImageResource(R.id.iv_icon, R.drawable.ic_msg_like);
                break;
            case "signup":
                holder.setImageResource(R.id.iv_icon, R.drawable.ic_msg_want);
                break;
            case "visit":
                holder.setImageResource(R.id.iv_icon, R.drawable.ic_msg_trip);
                break;
            case "invite":
                holder.setImageResource(R.id.iv_icon, R.drawable.ic_msg_want);
                break;
            case "schedule":
                holder.setImageResource(R.id.iv_icon, R.drawable.ic_msg_trip);
                break;
        }

        // Title and total are joined as "Title(5)" for a total of 5.
        holder.setText(R.id.tv_item_name, likeData.getTitle() + "(" + likeData.getNum() + ")");

        // A null or empty new_num sets blank text, which also clears text left on a recycled
        // holder.
        if (!TextUtils.isEmpty(likeData.getNew_num())) {
            holder.setText(R.id.tv_item_num, "+" + likeData.getNew_num() + "新访客");
        } else {
            holder.setText(R.id.tv_item_num, "");
        }

        ((BaseActivity) mContext).eventClick(holder.getItemView()).subscribe(avoid -> {
            if (itemListener != null) {
                // new_num is emptied only when a listener exists, so the next bind shows no
                // new-item label.
                likeData.setNew_num("");
                itemListener.clickCallBack(likeData.getKey());
            }
        });
    }

    private ItemListener itemListener;
    public void setItemListener(ItemListener itemListener) {
        this.itemListener = itemListener;
    }
    public interface ItemListener{
        void clickCallBack(String key);
    }
}
