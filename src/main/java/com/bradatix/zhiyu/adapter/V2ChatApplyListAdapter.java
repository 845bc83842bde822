/*
 * Lists chat requests with avatar, name, time and message, and the row's flag decides which action
 * buttons show. Agree and ignore/chat taps, and avatar taps, are each throttled to one per second.
 * Agree goes to the ApplyActionListener with the bean and its bound position. The ignore button
 * either reports an ignore, for a pending request, or opens ChatActivity with the request's chat
 * account. An avatar tap opens ShowMainActivity2 for the requester.
 */
package com.bradatix.zhiyu.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.zenviren.network.response.bean.V2ChatApplyListBean;
import com.zenviren.superAdapter.recycler.BaseViewHolder;
import com.zenviren.superAdapter.recycler.SuperAdapter;
import com.zenviren.widget.CircleImageView;
import com.zenviren.widget.RoundTextView;
import com.jakewharton.rxbinding.view.RxView;
import com.bradatix.im.chat.ChatActivity;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.base.BaseActivity;
import com.bradatix.zhiyu.ui.common.showmain.ShowMainActivity2;
import com.bradatix.zhiyu.util.GlideUtils;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class V2ChatApplyListAdapter extends SuperAdapter<V2ChatApplyListBean> {

    /**
     * Read at tap time; while null, agree taps do nothing and ignore taps take the chat path.
     */
    private ApplyActionListener actionListener;

    public V2ChatApplyListAdapter(Context context, List<V2ChatApplyListBean> datas, @LayoutRes int layoutId) {
        super(context, datas, layoutId);
    }


    /**
     * The context must be a BaseActivity, since the avatar handler casts mContext to start
     * ShowMainActivity2.
     */
    @Override
    public void onBind(int viewType, BaseViewHolder holder, int realPosition, V2ChatApplyListBean applyListBean) {
        CircleImageView civ_user_icon = holder.getView(R.id.civ_user_icon);
        LinearLayout ll_bottom = holder.getView(R.id.ll_bottom);
        RoundTextView tv_agree = holder.getView(R.id.tv_agree);
        RoundTextView tv_ignore = holder.getView(R.id.tv_ignore);

        GlideUtils.setUrlUserImage(mContext, applyListBean.getAvatar(), civ_user_icon);
        holder.setText(R.id.tv_name, applyListBean.getNick_name());
        holder.setText(R.id.tv_time, applyListBean.getApply_time());
        holder.setText(R.id.tv_tip, applyListBean.getMsg());
        // Flag 0 shows both buttons with tv_ignore as "忽略"; flag 1 hides agree and relabels
        // tv_ignore "聊天"; flag 2 hides the whole bottom bar.
        switch (applyListBean.getFlag()) {
            case 0:
                ll_bottom.setVisibility(View.VISIBLE);
                tv_agree.setVisibility(View.VISIBLE);
                tv_ignore.setText("忽略");
                break;
            case 1:
                ll_bottom.setVisibility(View.VISIBLE);
                tv_agree.setVisibility(View.GONE);
                tv_ignore.setText("聊天");
                break;
            case 2:
                ll_bottom.setVisibility(View.GONE);
                break;
            // Any other flag sets nothing, so a recycled row keeps whatever visibility and label
            // the previous bind left.
            default:
                break;
        }

        // realPosition is captured at bind time, so the listener gets the index the row had when
        // last bound.
        RxView.clicks(tv_agree)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    if (actionListener != null) {
                        actionListener.acceptAction(applyListBean, realPosition);
                    }

                });


        RxView.clicks(civ_user_icon)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    Bundle bundle = new Bundle();
                    bundle.putString("user_id",applyListBean.getUser_id());
                    ((BaseActivity) mContext).startActivity(ShowMainActivity2.class, bundle);

                });

        RxView.clicks(tv_ignore)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    // The flag is read at tap time. With flag 0 and a listener, the tap reports an
                    // ignore. Every other case, including flag 0 with no listener, falls through
                    // to opening a chat.
                    if (actionListener != null && applyListBean.getFlag() == 0) {
                        actionListener.ignoreAction(applyListBean);
                    } else {
                        // With no chat account the tap does nothing; otherwise the account, avatar
                        // and nickname go to ChatActivity as extras.
                        if (!TextUtils.isEmpty(applyListBean.getEasemob_account())) {
                            Intent intent = new Intent(mContext, ChatActivity.class);
                            intent.putExtra("userId", applyListBean.getEasemob_account());
                            intent.putExtra("userAvatar", applyListBean.getAvatar());
                            intent.putExtra("userName", applyListBean.getNick_name());

                            mContext.startActivity(intent);
                        }
                    }

                });
    }

    public interface ApplyActionListener {
        void acceptAction(V2ChatApplyListBean bean, int position);

        void ignoreAction(V2ChatApplyListBean bean);
    }

    public void setApplyActionListener(ApplyActionListener actionListener) {
        this.actionListener = actionListener;
    }

}
