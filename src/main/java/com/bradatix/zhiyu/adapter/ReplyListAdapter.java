/*
 * Lists the replies under a comment. Each row shows the replier's name and a styled line "回复
 * <commented nickname>: <comment>" built with SpanUtils. Taps are forwarded with the row position
 * and item to a ReplyListListener.
 */
package com.bradatix.zhiyu.adapter;

import android.content.Context;
import android.view.View;

import com.zenviren.network.response.bean.MomentDetailBean;
import com.zenviren.superAdapter.recycler.BaseViewHolder;
import com.zenviren.superAdapter.recycler.SuperAdapter;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.util.SpanUtils;

import java.util.List;

public class ReplyListAdapter extends SuperAdapter<MomentDetailBean.CommentListBean.CommentBackBean> {

    private ReplyListListener replyListListener;

    public ReplyListAdapter(Context context, List<MomentDetailBean.CommentListBean.CommentBackBean> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    public void onBind(int i, BaseViewHolder baseViewHolder, int position, MomentDetailBean.CommentListBean.CommentBackBean commentListBean) {
        baseViewHolder.setText(R.id.tv_name, commentListBean.getNickname());

        // With commented nickname "A" and comment "hi" the text reads "回复 A: hi". The FF323653
        // color is set right after the nickname segment is appended.
        baseViewHolder.setText(R.id.tv_content, new SpanUtils().append("回复 ").append(commentListBean.getCommented_nickname() + ": ").setForegroundColor(mContext.getResources().getColor(R.color.FF323653)).append(commentListBean.getComment()).create());

        // The listener is read at click time, so it can be set after binding; while it is null a
        // tap does nothing. position is the value captured when this row was bound.
        baseViewHolder.getItemView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (replyListListener != null) {
                    replyListListener.replyListOnclik(position, commentListBean);
                }
            }
        });
    }

    /**
     * Receives the bound position and the reply item so the host can act on that reply.
     */
    public interface ReplyListListener {
        void replyListOnclik(int position, MomentDetailBean.CommentListBean.CommentBackBean replyContent);
    }

    public void setReplyListListener(ReplyListListener replyListListener) {
        this.replyListListener = replyListListener;
    }
}
