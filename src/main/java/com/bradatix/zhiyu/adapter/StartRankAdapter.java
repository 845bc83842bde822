/*
 * Binds gift-rank entries into a list whose first three positions use podium layouts and whose
 * later positions use plain list rows. The constructor's view-type rule picks a layout for each
 * position, and onBind reads that same view type and position to choose the rank artwork or a
 * "NO." label, so the two must change together. A single-entry list is handled separately in both
 * places: it gets the centre podium layout and the list_1 artwork.
 */
package com.bradatix.zhiyu.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.zenviren.network.response.bean.GiftRankBean;
import com.zenviren.superAdapter.recycler.BaseViewHolder;
import com.zenviren.superAdapter.recycler.IMultiItemViewType;
import com.zenviren.superAdapter.recycler.SuperAdapter;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.util.GlideUtils;

import java.util.List;

/**
 * 星光榜
 */
public class StartRankAdapter extends SuperAdapter<GiftRankBean.ListBean> {

    public StartRankAdapter(Context mContext, List<GiftRankBean.ListBean> list) {
        super(mContext, list, new IMultiItemViewType<GiftRankBean.ListBean>() {

            @Override
            public int getItemViewType(int position, GiftRankBean.ListBean listBean) {
                // A lone entry gets type 1, the centre podium layout. Otherwise position 1 is the
                // centre slot (type 1), positions 0 and 2 flank it (type 0), and from position 3
                // on the position itself is returned, which getLayoutId sends to the default case;
                // e.g. position 4 yields type 4 and item_start_rank_list.
                if (list.size() == 1) {
                    return 1;
                } else {
                    if (position == 1) {
                        return 1;
                    } else if (position < 3) {
                        return 0;
                    } else {
                        return position;
                    }
                }
            }

            @Override
            public int getLayoutId(int viewType) {
                int resId;
                switch (viewType) {
                    case 0:
                        resId = R.layout.item_start_rank_top;
                        break;
                    case 1:
                        resId = R.layout.item_start_rank_top_center;
                        break;
                    default:
                        resId = R.layout.item_start_rank_list;
                        break;
                }
                return resId;
            }
        });
    }

    @Override
    public void onBind(int viewType, BaseViewHolder holder, int position, GiftRankBean.ListBean itemData) {
        GlideUtils.setUrlImage(mContext, itemData.getAvatar(), (ImageView) holder.getView(R.id.civ_icon));
        holder.setText(R.id.tv_name, itemData.getNickname());
        holder.setText(R.id.tv_age, itemData.getAge());
        // Gender 1 shows the boy icon; any other value, including 0, shows the girl icon.
        if (itemData.getGender() == 1) {
            holder.setImageResource(R.id.sex_img, R.drawable.ic_boy_3030);
        } else {
            holder.setImageResource(R.id.sex_img, R.drawable.ic_girl_3030);
        }

        if (getAllData().size() == 1) {
            GlideUtils.setResUserImage(mContext, R.drawable.list_1a, (ImageView) holder.getView(R.id.iv_back));
            GlideUtils.setResUserImage(mContext, R.drawable.list_1, (ImageView) holder.getView(R.id.iv_bottom));
        } else {
            // With several entries only types 0 and 1, i.e. positions 0 to 2, enter here: position
            // 1 gets the list_1 images, position 0 the list_2 ones and position 2 the list_3 ones.
            // Later rows instead show a one-based rank, so position 3 reads "NO.4".
            if (!(viewType - 1 > 0)) {
                switch (position) {
                    case 0:
                        GlideUtils.setResUserImage(mContext, R.drawable.list_2a, (ImageView) holder.getView(R.id.iv_back));
                        GlideUtils.setResUserImage(mContext, R.drawable.list_2, (ImageView) holder.getView(R.id.iv_bottom));
                        break;
                    case 1:
                        GlideUtils.setResUserImage(mContext, R.drawable.list_1a, (ImageView) holder.getView(R.id.iv_back));
                        GlideUtils.setResUserImage(mContext, R.drawable.list_1, (ImageView) holder.getView(R.id.iv_bottom));
                        break;
                    case 2:
                        GlideUtils.setResUserImage(mContext, R.drawable.list_3a, (ImageView) holder.getView(R.id.iv_back));
                        GlideUtils.setResUserImage(mContext, R.drawable.list_3, (ImageView) holder.getView(R.id.iv_bottom));
                        break;
                }
                holder.setText(R.id.tv_age, itemData.getAge());
            } else
                holder.setText(R.id.tv_no, "NO." + (position + 1));

        }
    }

}
