/*
 * Binds each nearby-user record into a home-list card with an avatar, nickname, optional
 * constellation tag, per-minute price badge, joined intro line and an age label with a gender
 * icon. The library calls convert once for each visible row. Row views are recycled, so every
 * optional view is explicitly shown or hidden in both branches and nothing carries over from a
 * previous record.
 */
package com.bradatix.zhiyu.adapter;

import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenviren.network.response.bean.V3MallNearbyBean;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.util.GlideUtils;

import java.util.List;

public class NewIndexHotAdapter extends BaseQuickAdapter<V3MallNearbyBean, BaseViewHolder> {
    public NewIndexHotAdapter(@Nullable List<V3MallNearbyBean> data) {
        super(R.layout.item_index_new_home, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, V3MallNearbyBean item) {
        GlideUtils.setUrlImage(mContext, item.getAvatar(), (ImageView) helper.getView(R.id.civ_icon));
        helper.setText(R.id.tv_name, item.getNickname());
        // BaseViewHolder.setGone takes a visibility flag: true makes the view VISIBLE, and false
        // sets it GONE so it takes no layout space.
        if (!TextUtils.isEmpty(item.getXingzuo())) {
            helper.setText(R.id.tv_xingzuo, item.getXingzuo());
            helper.setGone(R.id.tv_xingzuo, true);
        } else {
            helper.setGone(R.id.tv_xingzuo, false);
        }

        int chat_price = item.getChat_price();
        int video_price = item.getVideo_price();
        // Both prices zero hides the price badge. Otherwise the lower nonzero price is shown: chat
        // 30 and video 20 show "20宝石/分钟", and chat 30 with video 0 shows "30宝石/分钟". Equal nonzero
        // prices show that shared price.
        if (chat_price == 0 && video_price == 0) {
            helper.setGone(R.id.price_voice, false);
        } else if (chat_price > video_price) {
            helper.setGone(R.id.price_voice, true);
            helper.setText(R.id.price_tv, (video_price != 0 ? video_price : chat_price) + "宝石/分钟");
        } else {
            helper.setGone(R.id.price_voice, true);
            helper.setText(R.id.price_tv, (chat_price != 0 ? chat_price : video_price) + "宝石/分钟");
        }

        // Each intro entry is followed by a space, so ["a", "b"] shows "a b ". A null or empty
        // list falls back to a fixed placeholder line.
        if (item.getIntro() != null && item.getIntro().size() > 0) {
            StringBuilder sb_massage = new StringBuilder();
            for (String temp : item.getIntro()) {
                sb_massage.append(temp);
                sb_massage.append(" ");
            }
            helper.setText(R.id.tv_msg, sb_massage.toString());
            helper.setGone(R.id.tv_msg, true);
        } else {
            helper.setGone(R.id.tv_msg, true);
            helper.setText(R.id.tv_msg, "陪你一起虚度时光～");
        }

        helper.setText(R.id.tv_age, item.getAge() + "");
        TextView sexTextView = helper.getView(R.id.tv_age);
        Drawable drawable;
        if (item.getGender() == 0) {
            //女孩
            drawable = mContext.getResources().getDrawable(R.drawable.ic_girl_3030);
        } else {
            //男孩
            drawable = mContext.getResources().getDrawable(R.drawable.ic_boy_3030);
        }
        // setCompoundDrawables draws nothing unless the drawable has bounds, so they are set first
        // from the drawable's own size. The icon then sits left of the age text: the girl icon for
        // gender 0 and the boy icon for any other value.
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(),
                    drawable.getMinimumHeight());
            sexTextView.setCompoundDrawables(drawable, null, null, null);
        }
    }
}
