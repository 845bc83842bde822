/*
 * Binds followed-user cards: avatar, name, optional constellation, a per-minute price, intro tags,
 * age and an age chip styled by gender.
 */
package com.bradatix.zhiyu.adapter;

import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenviren.network.response.data.MyFollowBean;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.util.GlideUtils;

import java.util.List;

public class NewIndexAdapter extends BaseQuickAdapter<MyFollowBean.ListBean, BaseViewHolder> {


    public NewIndexAdapter(@Nullable List<MyFollowBean.ListBean> data) {
        super(R.layout.item_index_new_home, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyFollowBean.ListBean item) {

        GlideUtils.setUrlImage(mContext, item.getAvatar(), (ImageView) helper.getView(R.id.civ_icon));

        helper.setText(R.id.tv_name, item.getNickname());
        if(!TextUtils.isEmpty(item.getXingzuo())){
            helper.setText(R.id.tv_xingzuo,item.getXingzuo());
            helper.setGone(R.id.tv_xingzuo,true);

        }else{
            helper.setGone(R.id.tv_xingzuo,false);
        }

        int chat_price = item.getChat_price();
        int video_price = item.getVideo_price();
        // Shows the lower non-zero price of the two, or hides the price row when both are zero;
        // e.g. chat 30 and video 20 shows 20, chat 30 and video 0 shows 30, chat 10 and video 50
        // shows 10, and chat 0 and video 50 shows 50.
        if(chat_price==0 && video_price==0){
            helper.setGone(R.id.price_voice,false);
        }else if(chat_price>video_price){
            helper.setGone(R.id.price_voice,true);
            helper.setText(R.id.price_tv,(video_price==0?chat_price:video_price)+"宝石/分钟");
        }else{
            helper.setGone(R.id.price_voice,true);
            helper.setText(R.id.price_tv,(chat_price==0?video_price:chat_price)+"宝石/分钟");
        }

        // Intro tags are joined with a space after each, e.g. ["a","b"] gives "a b "; a null or
        // empty list shows the fixed fallback line instead.
        if(item.getIntro()!=null && item.getIntro().size()>0){
            StringBuilder builder=new StringBuilder();
            for (String temp:item.getIntro()) {
                builder.append(temp);
                builder.append(" ");
            }
            helper.setText(R.id.tv_msg,builder.toString());
            helper.setGone(R.id.tv_msg, true);
        }else{
            helper.setGone(R.id.tv_msg, true);
            helper.setText(R.id.tv_msg,"陪你一起虚度时光～");
        }

        helper.setText(R.id.tv_age, item.getAge() + "");

        TextView tv = helper.getView(R.id.tv_age);
        Drawable drawable;
        // Gender 0 gets the girl icon and the shape_radius8_f0a1e3 chip; any other value gets the
        // boy icon and the shape_radius8_65ccfc chip.
        if (item.getGender()==0) {
            drawable = mContext.getResources().getDrawable(R.drawable.ic_girl_3030);
        } else {
            drawable = mContext.getResources().getDrawable(R.drawable.ic_boy_3030);
        }
        if (drawable != null) {
            // setCompoundDrawables draws with the drawable's own bounds, so the bounds are set
            // first from its intrinsic width and minimum height.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getMinimumHeight());
            tv.setCompoundDrawables(drawable, null, null, null);
        }
        tv.setBackgroundResource(item.getGender()==0? R.drawable.shape_radius8_f0a1e3:R.drawable.shape_radius8_65ccfc);

    }
}
