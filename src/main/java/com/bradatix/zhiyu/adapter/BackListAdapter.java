/*
 * Lists blocked users, each with avatar, nickname and the time they were blocked. Tapping the
 * avatar opens ShowMainActivity2 for that user. Long-pressing a row hands the user to the
 * ViewLongClick set through setLongClick. mContext must be a BaseActivity, because both the click
 * stream and the navigation cast to it.
 */
package com.bradatix.zhiyu.adapter;

import android.content.Context;
import android.os.Bundle;

import com.zenviren.network.response.data.BackUser;
import com.zenviren.superAdapter.list.BaseViewHolder;
import com.zenviren.superAdapter.list.SuperAdapter;
import com.zenviren.widget.CircleImageView;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.base.BaseActivity;
import com.bradatix.zhiyu.ui.common.showmain.ShowMainActivity2;
import com.bradatix.zhiyu.util.GlideUtils;

import java.util.List;

public class BackListAdapter extends SuperAdapter<BackUser> {

    private ViewLongClick listener;

    public BackListAdapter(Context context, List<BackUser> dates, int layoutRes) {
        super(context, dates, layoutRes);
    }

    @Override
    protected void onBind(int viewType, BaseViewHolder holder, int position, BackUser item) {

        CircleImageView civIcon = holder.getView(R.id.civ_icon);
        GlideUtils.setUrlUserImage(mContext, item.getAvatar(), civIcon);

        holder.setText(R.id.tv_name, item.getNickname());
        holder.setText(R.id.tv_content, "拉黑时间："+item.getAdd_time());

        ((BaseActivity) mContext).eventClick(civIcon).subscribe(nothing -> {
            // The profile screen receives the user's id under the key user_id.
            Bundle bundle = new Bundle();
            bundle.putString("user_id", item.getUser_id());
            ((BaseActivity) mContext).startActivity(ShowMainActivity2.class, bundle);
        });
        // The listener is optional, so a long press with none set does nothing here. Returning
        // false leaves the long press unconsumed, so the view's other long-press handling can
        // still run.
        holder.getItemView().setOnLongClickListener(view -> {
            if (listener != null){
                listener.longClickBack(item);
            }
            return false;
        });
    }

    public void setLongClick(ViewLongClick longClick){
        this.listener = longClick;
}

    public interface ViewLongClick {
        void longClickBack(BackUser backUser);
    }
}
