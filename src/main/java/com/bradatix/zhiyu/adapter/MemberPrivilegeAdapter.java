/*
 * Binds a member-privilege list with two layouts. View type 0 is a text-only row. Any other view
 * type is an icon row with a word and an optional level label. The IMultiItemViewType passed in
 * picks the type.
 */
package com.bradatix.zhiyu.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.zenviren.network.response.bean.MemberBean;
import com.zenviren.superAdapter.recycler.BaseViewHolder;
import com.zenviren.superAdapter.recycler.IMultiItemViewType;
import com.zenviren.superAdapter.recycler.SuperAdapter;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.util.GlideUtils;

import java.util.List;

public class MemberPrivilegeAdapter extends SuperAdapter<MemberBean.WordsBean> {

    public MemberPrivilegeAdapter(Context context, List items, IMultiItemViewType<MemberBean.WordsBean> viewTypeSupport) {
        super(context, items, viewTypeSupport);
    }


    @Override
    public void onBind(int viewType, BaseViewHolder holder, int position, MemberBean.WordsBean item) {
        if (viewType == 0) {
            holder.setText(R.id.text, item.getWord());
        } else {
            // A resId of -1 or below means no icon. The drawable is cleared so a recycled view
            // does not keep the last row's icon.
            if (item.getResId() > -1) {
                GlideUtils.setResUserImage(mContext,item.getResId(), (ImageView) holder.getView(R.id.iv_icon));
            } else {
                ((ImageView) holder.getView(R.id.iv_icon)).setImageDrawable(null);
            }
            holder.setText(R.id.tv_1, item.getWord());
            // Only an exactly empty level hides tv_2. A null level takes the visible branch.
            if (! "".equals(item.getLevel())) {
                holder.getView(R.id.tv_2).setVisibility(View.VISIBLE);
                holder.setText(R.id.tv_2, item.getLevel());
            } else {
                holder.getView(R.id.tv_2).setVisibility(View.GONE);
            }

        }
    }
}
