/*
 * Lists incoming invitation messages, each showing the sender's avatar, nickname, time and age.
 * Tapping a row hands its InvitMsgData to the ClickListener registered through setLikeListener,
 * and nothing happens if none is set. The context must be a BaseActivity, because the click is
 * wired through its eventClick.
 */
package com.bradatix.zhiyu.adapter;

import android.content.Context;

import com.zenviren.network.response.data.InvitMsgData;
import com.zenviren.superAdapter.recycler.BaseViewHolder;
import com.zenviren.superAdapter.recycler.SuperAdapter;
import com.zenviren.widget.CircleImageView;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.base.BaseActivity;
import com.bradatix.zhiyu.util.GlideUtils;

import java.util.List;

import rx.functions.Action1;

public class InvitListAdapter extends SuperAdapter<InvitMsgData> {
    public interface ClickListener {
        void clickCallBack(InvitMsgData bean);
    }

    private ClickListener listener;

    public InvitListAdapter(Context context, List<InvitMsgData> list, int layout) {
        super(context, list, layout);
    }

    @Override
    public void onBind(int viewtype, BaseViewHolder holder, int position, final InvitMsgData data) {
        CircleImageView image = holder.getView(R.id.civ_icon);
        // Uses setUrlUserImage, the user-avatar variant of the loader, rather than setUrlImage.
        GlideUtils.setUrlUserImage(mContext, data.getAvatar(), image);
        holder.setText(R.id.tv_name,data.getNickname());
        holder.setText(R.id.tv_time,data.getTime());
        // Age is numeric, so an empty string is appended to turn it into text for setText.
        holder.setText(R.id.tv_age,data.getAge()+"");
        ((BaseActivity) mContext).eventClick(holder.getItemView()).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                if (listener != null) {
                    listener.clickCallBack(data);
                }
            }
        });
    }

    public void setLikeListener(ClickListener listener) {
        this.listener = listener;
    }
}
