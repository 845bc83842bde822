/*
 * Binds nearby-user records into the same card layout as the home list but loads the avatar
 * through a different Glide helper. It fills the nickname, optional constellation, intro line and
 * age label, and gives the age label a background by gender. Row views are recycled between
 * records, so every optional view is set in both branches.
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

public class NewPersonAdapter extends BaseQuickAdapter<V3MallNearbyBean, BaseViewHolder> {
    public NewPersonAdapter(@Nullable List<V3MallNearbyBean> data) {
        super(R.layout.item_index_new_home, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, V3MallNearbyBean item) {
        GlideUtils.setUrlImageAD(mContext, item.getAvatar(), (ImageView) helper.getView(R.id.civ_icon));
        helper.setText(R.id.tv_name, item.getNickname());
        // setGone(id, true) makes the view visible, and false removes it from layout.
        if (!TextUtils.isEmpty(item.getXingzuo())) {
            helper.setText(R.id.tv_xingzuo, item.getXingzuo());
            helper.setGone(R.id.tv_xingzuo, true);
        } else {
            helper.setGone(R.id.tv_xingzuo, false);
        }

        int chat_price = item.getChat_price();
        int video_price = item.getVideo_price();
        // price_voice is hidden in every branch here, yet price_tv still gets the lower nonzero
        // price: chat 50 and video 40 give "40宝石/分钟". Equal nonzero prices give that shared
        // price.
        if (chat_price == 0 && video_price == 0) {
            helper.setGone(R.id.price_voice, false);
        } else if (chat_price > video_price) {
            helper.setGone(R.id.price_voice, false);
            helper.setText(R.id.price_tv, (video_price != 0 ? video_price : chat_price) + "宝石/分钟");
        } else {
            helper.setGone(R.id.price_voice, false);
            helper.setText(R.id.price_tv, (chat_price != 0 ? chat_price : video_price) + "宝石/分钟");
        }

        // Each intro entry is followed by one space, so ["a", "b"] becomes "a b ". With no
        // entries, a fixed placeholder is shown instead.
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

        // An age string of exactly "0" shows as empty text, leaving only the gender icon and
        // background on the label.
        if (!TextUtils.equals(item.getAge(), "0")) {
            helper.setText(R.id.tv_age, item.getAge());
        } else {
            helper.setText(R.id.tv_age, "");
        }
        TextView sexTextView = helper.getView(R.id.tv_age);
        Drawable drawable;


        if (item.getGender() == 0) {
            //女孩
            drawable = mContext.getResources().getDrawable(R.drawable.ic_girl_3030);
        } else {
            //男孩
            drawable = mContext.getResources().getDrawable(R.drawable.ic_boy_3030);
        }
        // Bounds must be set before setCompoundDrawables or the icon is not drawn. The icon goes
        // on the left of the age text.
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(),
                    drawable.getMinimumHeight());
            sexTextView.setCompoundDrawables(drawable, null, null, null);
        }
        // Gender 0 gets the shape_radius8_f0a1e3 background and any other value gets
        // shape_radius8_65ccfc, following the same split as the icon above.
        sexTextView.setBackgroundResource(item.getGender() == 0 ? R.drawable.shape_radius8_f0a1e3 : R.drawable.shape_radius8_65ccfc);
    }
}
