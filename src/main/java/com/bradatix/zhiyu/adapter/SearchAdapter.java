/*
 * Binds each search result user into the home-style row: avatar, nickname, xingzuo text, a
 * per-minute price, an intro line, and an age badge whose icon and background follow gender. Each
 * optional view has its visibility set in both branches, so a recycled row keeps nothing from an
 * earlier user.
 */
package com.bradatix.zhiyu.adapter;

import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenviren.network.response.data.IndexSearchData;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.util.GlideUtils;

import java.util.List;

public class SearchAdapter extends BaseQuickAdapter<IndexSearchData.ListBean, BaseViewHolder> {

    //0:女1：男
    public SearchAdapter(@Nullable List<IndexSearchData.ListBean> data) {
        super(R.layout.item_index_new_home, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IndexSearchData.ListBean item) {


        GlideUtils.setUrlImageAD(mContext, item.getAvatar(), (ImageView) helper.getView(R.id.civ_icon));
        helper.setText(R.id.tv_name, item.getNickname());
        if (!TextUtils.isEmpty(item.getXingzuo())) {
            helper.setText(R.id.tv_xingzuo, item.getXingzuo());
            // In BaseQuickAdapter the boolean passed to setGone means visible, so true shows the
            // view and false removes it from layout.
            helper.setGone(R.id.tv_xingzuo, true);

        } else {
            helper.setGone(R.id.tv_xingzuo, false);

        }

        int chat_price = item.getChat_price();
        int video_price = item.getVideo_price();
        // Shows the lower non-zero of the two prices. Chat 30 with video 20 shows 20, chat 30 with
        // video 0 shows 30, and chat 0 with video 50 shows 50. When both are 0, the price block is
        // hidden.
        if (chat_price == 0 && video_price == 0) {
            helper.setGone(R.id.price_voice, false);

        } else if (chat_price > video_price) {
            helper.setGone(R.id.price_voice, true);


            helper.setText(R.id.price_tv, (video_price != 0 ? video_price : chat_price) + "宝石/分钟");
        } else {
            helper.setGone(R.id.price_voice, true);

            helper.setText(R.id.price_tv, (chat_price == 0 ? video_price : chat_price) + "宝石/分钟");
        }


        // Intro tags are joined with a space after each one. With no tags, or a null list, the
        // line still shows, holding a fixed default sentence.
        if (item.getIntro() != null && item.getIntro().size() > 0) {
            StringBuilder stringBuilder = new StringBuilder();
            for (String s : item.getIntro()) {
                stringBuilder.append(s).append(" ");
            }
            helper.setText(R.id.tv_msg, stringBuilder.toString());
            helper.setGone(R.id.tv_msg, true);

        } else {
            helper.setGone(R.id.tv_msg, true);
            helper.setText(R.id.tv_msg, "陪你一起虚度时光～");
        }

        //设置年龄
        if (TextUtils.isEmpty(item.getAge()) || TextUtils.equals("0", item.getAge())) {
            helper.setText(R.id.tv_age, "");

        } else {
            helper.setText(R.id.tv_age, item.getAge() + "");
        }
        TextView tv_age = helper.getView(R.id.tv_age);

        Drawable drawable;
        // Gender 0 picks the girl icon and the f0a1e3 shape. Any other value picks the boy icon
        // and the 65ccfc shape.
        if (item.getGender() == 0) {
            drawable = mContext.getResources().getDrawable(R.drawable.ic_girl_3030);
        } else {
            drawable = mContext.getResources().getDrawable(R.drawable.ic_boy_3030);
        }
        if (drawable != null) {
            /// 这一步必须要做,否则不会显示.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getMinimumHeight());
            tv_age.setCompoundDrawables(drawable, null, null, null);
        }
        tv_age.setBackgroundResource(item.getGender() == 0 ? R.drawable.shape_radius8_f0a1e3 : R.drawable.shape_radius8_65ccfc);

    }
}
