package com.bradatix.zhiyu.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.zenviren.network.response.bean.V3MallNearbyBean;
import com.zenviren.superAdapter.recycler.BaseViewHolder;
import com.zenviren.superAdapter.recycler.IMultiItemViewType;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.util.GlideUtils;

import java.util.List;

/**
 * The nearby list with a banner header: the item at position 0 is a placeholder whose row
 * (view type 0) holds the banner, every later item is a user card (item_index_new_home) that
 * opens through the ClickGirlListener of BoyGirlListAdapter.
 */
public class BoyGirlListAdapter2 extends BoyGirlListAdapter {
    private BGABanner banner;

    public BoyGirlListAdapter2(Context context, List<V3MallNearbyBean> dates, IMultiItemViewType<V3MallNearbyBean> multiItemViewType) {
        super(context, dates, multiItemViewType);
    }

    @Override
    public void onBind(int viewType, BaseViewHolder holder, int position, V3MallNearbyBean item) {
        if (viewType == 0) {
            // Kept so the host can fill it; null until the header row is bound.
            banner = holder.getView(R.id.banner);
            return;
        }
        GlideUtils.setUrlImage(mContext, item.getAvatar(), (ImageView) holder.getView(R.id.civ_icon));
        holder.setText(R.id.tv_name, item.getNickname());
        TextView tv_xingzuo = holder.getView(R.id.tv_xingzuo);
        tv_xingzuo.setText(item.getXingzuo());
        tv_xingzuo.setVisibility(TextUtils.isEmpty(item.getXingzuo()) ? View.GONE : View.VISIBLE);
        // The lower non-zero of the two per-minute prices; none when both are 0.
        int chat = item.getChat_price(), video = item.getVideo_price();
        int price = chat == 0 ? video : (video == 0 ? chat : Math.min(chat, video));
        holder.getView(R.id.price_voice).setVisibility(price == 0 ? View.GONE : View.VISIBLE);
        holder.setText(R.id.price_tv, price + "宝石/分钟");
        holder.setText(R.id.tv_msg, item.getIntro() != null && !item.getIntro().isEmpty()
                ? TextUtils.join(" ", item.getIntro()) : "陪你一起虚度时光～");
        TextView tv_age = holder.getView(R.id.tv_age);
        tv_age.setText(item.getAge() + "");
        Drawable drawable = mContext.getResources().getDrawable(item.getGender() == 0 ? R.drawable.ic_girl_3030 : R.drawable.ic_boy_3030);
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getMinimumHeight());
            tv_age.setCompoundDrawables(drawable, null, null, null);
        }
        holder.getItemView().setOnClickListener(v -> {
            int adapterPosition = holder.getAdapterPosition();
            if (adapterPosition > 0) performClick(adapterPosition);
        });
    }

    public BGABanner getBanner() {
        return banner;
    }

    /** Replaces the users and keeps the header placeholder at position 0. */
    public void replaceList(List<V3MallNearbyBean> list) {
        mList.clear();
        mList.add(new V3MallNearbyBean());
        if (list != null) mList.addAll(list);
        setmLastPosition(-1);
        notifyDataSetChanged();
    }
}
