/*
 * Binds ChatBean rows for a RecyclerView with two view types: type 0 is the new-friend header and
 * any positive type is a contact row. A contact row gets its avatar, name, an optional tag text,
 * then either customer-service details or gender, age and VIP details. Taps and long presses
 * forward the bean to callbacks that the owner sets. The header row shows a capped count of new
 * friends and forwards taps.
 */
package com.bradatix.im.msglist;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenviren.network.response.bean.ChatBean;
import com.zenviren.superAdapter.recycler.BaseViewHolder;
import com.zenviren.superAdapter.recycler.IMultiItemViewType;
import com.zenviren.superAdapter.recycler.SuperAdapter;
import com.zenviren.widget.CircleImageView;
import com.zenviren.widget.RoundLinearLayout;
import com.zenviren.widget.RoundTextView;
import com.jakewharton.rxbinding.view.RxView;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.util.GlideUtils;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class DongListAdapter extends SuperAdapter<ChatBean> {

    public DongListAdapter(Context context, List<ChatBean> items, IMultiItemViewType<ChatBean> multiItemViewType) {
        super(context, items, multiItemViewType);
    }

    @Override
    public void onBind(int viewType, BaseViewHolder holder, final int position, ChatBean bean) {

        // Any positive type takes the contact branch, and only type 0 renders the header.
        if (viewType > 0) { // viewType == 1

            CircleImageView civIcon = holder.getView(R.id.civ_icon);
            GlideUtils.setUrlUserImage(mContext, bean.getAvatar(), civIcon);
            holder.setText(R.id.tv_name, bean.getNick_name());
            RoundTextView rtvXinzuo = holder.getView(R.id.rtv_xinzuo);
            // Holders are recycled, so visibility is set in both branches; a null or empty tag
            // hides the badge instead of leaving an old value showing.
            if (TextUtils.isEmpty(bean.getXingzuo())) {
                rtvXinzuo.setVisibility(View.GONE);
            } else {
                rtvXinzuo.setVisibility(View.VISIBLE);
                rtvXinzuo.setText(bean.getXingzuo());
            }

            // Customer-service rows show the service tip instead of the ID and hide the
            // gender, age and VIP views.
            if (bean.getIs_kefu() == 1) {
                holder.setText(R.id.tv_dongdong, bean.getKefu_tip());
                holder.setVisibility(R.id.rll_sex, View.GONE);
                holder.setVisibility(R.id.iv_user_sex, View.GONE);
                holder.setVisibility(R.id.tv_user_age, View.GONE);
                holder.setVisibility(R.id.rtv_vip, View.GONE);
            } else {
                holder.setText(R.id.tv_dongdong, "知遇号：" + bean.getDongdong());
                ImageView ivUserSex = holder.getView(R.id.iv_user_sex);
                RoundLinearLayout rllSex = holder.getView(R.id.rll_sex);
                TextView tvUserAge = holder.getView(R.id.tv_user_age);
                // Reset to VISIBLE because a recycled holder may have had these views hidden by a
                // customer-service row.
                rllSex.setVisibility(View.VISIBLE);
                ivUserSex.setVisibility(View.VISIBLE);
                tvUserAge.setVisibility(View.VISIBLE);
                // Gender 0 picks the girl icon and the F0A1E3 colour, and any other value picks
                // the boy icon and the FF65CCFC colour.
                ivUserSex.setImageResource(bean.getGender() == 0 ? R.drawable.ic_girl_3030 : R.drawable.ic_boy_3030);
                rllSex.setRvbackgroundColor(mContext.getResources().getColor(bean.getGender() == 0 ? R.color.F0A1E3 : R.color.FF65CCFC));
                tvUserAge.setText(bean.getAge());

                RoundTextView rtvVip = holder.getView(R.id.rtv_vip);
                // A level above 0 shows, for example, "VIP3" for 3, and 0 or less hides the label.
                if (bean.getVip() > 0) {
                    rtvVip.setVisibility(View.VISIBLE);
                    rtvVip.setText("VIP" + bean.getVip());
                } else {
                    rtvVip.setVisibility(View.GONE);
                }
            }
            holder.setText(R.id.tv_time, bean.getAdd_time());

            // throttleFirst passes the first tap and drops any others within 1000 ms, so a double
            // tap opens one screen; the callback runs only if a listener is set by then.
            RxView.clicks(holder.getItemView()).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(avoid -> {
                if (itemListener != null){
                    itemListener.clickCallBack(bean);
                }
            });
            holder.getItemView().setOnLongClickListener(v -> {
                if (itemLongListener != null){
                    itemLongListener.longClickCallBack(bean,position);
                }
                // Returning true consumes the long press, so no ordinary click is delivered after
                // it.
                return true;
            });

        } else { // 新的朋友 viewType == 0

            if (bean.getNewFriendNum() > 0) {
                // Counts from 1 to 98 show as digits, and 99 or more shows "99+", so 99 and 120
                // both become "99+".
                if (bean.getNewFriendNum() < 99){
                    holder.setText(R.id.tv_new_friend_num,""+bean.getNewFriendNum());
                }else {
                    holder.setText(R.id.tv_new_friend_num, "99+");
                }
                holder.setVisibility(R.id.tv_new_friend_num, View.VISIBLE);
            } else {
                // A count of 0 or less hides the badge.
                holder.setVisibility(R.id.tv_new_friend_num, View.GONE);
            }

            RxView.clicks(holder.getItemView()).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(avoid -> {
                if (itemListener != null) itemListener.clickCallBack(bean);
            });
        }
    }

    /**
     * Null until set; the bind code checks the listener when the tap happens, so it can be set
     * after rows are bound.
     */
    private ItemListener itemListener;
    public void setItemListener(ItemListener itemListener) {
        this.itemListener = itemListener;
    }
    public interface ItemListener{
        void clickCallBack(ChatBean bean);
    }

    private ItemLongListener itemLongListener;
    public void setItemLongListener(ItemLongListener itemLongListener) {
        this.itemLongListener = itemLongListener;
    }
    /**
     * position is the adapter position captured when the row was last bound.
     */
    public interface ItemLongListener{
        void longClickCallBack(ChatBean bean,int position);
    }
}
