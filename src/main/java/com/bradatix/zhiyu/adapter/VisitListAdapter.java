/*
 * Lists profile visitors with avatar, name, visit time and an age badge whose colour and icon
 * follow gender. An unread dot shows while the bean's read flag is 0. A tap marks the bean read
 * and hands it to the ClickListener, but only when a listener is set. The dot hides only on the
 * next bind of that row.
 */
package com.bradatix.zhiyu.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.LayoutRes;
import android.view.View;

import com.zenviren.network.response.bean.VisitorBean;
import com.zenviren.superAdapter.recycler.BaseViewHolder;
import com.zenviren.superAdapter.recycler.SuperAdapter;
import com.zenviren.widget.CircleImageView;
import com.zenviren.widget.RoundTextView;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.base.BaseActivity;
import com.bradatix.zhiyu.util.GlideUtils;

import java.util.List;

public class VisitListAdapter extends SuperAdapter<VisitorBean.ListBean> {

    /**
     * While null, taps neither mark the visitor read nor report anything.
     */
    private ClickListener listener;


    public VisitListAdapter(Context context, List<VisitorBean.ListBean> datas, @LayoutRes int layoutId) {
        super(context, datas, layoutId);
    }


    @Override
    public void onBind(int viewType, BaseViewHolder holder, int position, VisitorBean.ListBean listBean) {

        CircleImageView civ_icon = holder.getView(R.id.civ_icon);
        GlideUtils.setUrlUserImage(mContext, listBean.getAvatar(), civ_icon);
        holder.setText(R.id.tv_name, listBean.getNickname());
        holder.setText(R.id.tv_time, listBean.getTime());
        holder.setText(R.id.tv_age, listBean.getAge() + "");
        RoundTextView rt_tv_age = holder.getView(R.id.tv_age);


        Drawable nav_up;

        // Gender 0 gets the F0A1E3 badge and girl icon; every other value gets FF65CCFC and the
        // boy icon.
        if (listBean.getGender() == 0) {
            rt_tv_age.getDelegate().setBackgroundColor(mContext.getResources().getColor(R.color.F0A1E3));
            nav_up = mContext.getResources().getDrawable(R.drawable.ic_girl_3030);


        } else {
            rt_tv_age.getDelegate().setBackgroundColor(mContext.getResources().getColor(R.color.FF65CCFC));
            nav_up = mContext.getResources().getDrawable(R.drawable.ic_boy_3030);

        }

        if (nav_up != null) {
            int left = mContext.getResources().getDimensionPixelSize(R.dimen.x6);

            // The bounds shift the icon right by the x6 dimension, e.g. left 6 and width 30 give
            // bounds from 6 to 36; setCompoundDrawables uses these bounds as given.
            nav_up.setBounds(left, 0, left + nav_up.getMinimumWidth(), nav_up.getMinimumHeight());

            rt_tv_age.setCompoundDrawables(nav_up, null, null, null);

        }

        // Both branches set the dot, so a recycled row never keeps another visitor's unread mark.
        if (listBean.getRead() == 0) {
            holder.getView(R.id.iv_point).setVisibility(View.VISIBLE);

        } else {
            holder.getView(R.id.iv_point).setVisibility(View.GONE);

        }

        ((BaseActivity) mContext).eventClick(holder.getItemView()).subscribe(aVoid -> {
            if (listener != null) {
                // Only the bean's field changes here; the dot stays visible until the row is bound
                // again.
                if (listBean.getRead()==0){
                    listBean.setRead(1);

                }

                listener.clickCallBack(listBean);
            }
        });

    }

    public void setLikeListener(ClickListener listener) {
        this.listener = listener;
    }

    public interface ClickListener {
        void clickCallBack(VisitorBean.ListBean listBean);
    }
}
