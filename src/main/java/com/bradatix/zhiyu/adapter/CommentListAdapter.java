/*
 * Binds each comment of a post's detail: avatar, nickname, time and text, plus a nested
 * RecyclerView of that comment's replies. Taps are handed outward. An avatar tap opens
 * ShowMainActivity2 for the commenter, and the reply button passes the whole comment to
 * ReplyListener. A tap inside the nested list reaches ReplyListListener with both the comment
 * position and the reply position. removeReplyList lets the caller drop one reply from the backing
 * data.
 */
package com.bradatix.zhiyu.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.zenviren.network.response.bean.MomentDetailBean;
import com.zenviren.superAdapter.recycler.BaseViewHolder;
import com.zenviren.superAdapter.recycler.SuperAdapter;
import com.zenviren.widget.CircleImageView;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.base.BaseActivity;
import com.bradatix.zhiyu.ui.common.showmain.ShowMainActivity2;
import com.bradatix.zhiyu.util.GlideUtils;

import java.util.List;

/**
 * 动态详情的评论列表，每条评论内嵌回复列表
 */
public class CommentListAdapter extends SuperAdapter<MomentDetailBean.CommentListBean> {
    /**
     * Both listeners are read when a tap happens, not at bind, so setting them after the list is
     * shown still works; left null, those taps do nothing.
     */
    private ReplyListListener replyListListener;
    private ReplyListener replyListener;

    public CommentListAdapter(Context context, List<MomentDetailBean.CommentListBean> items, int layoutResId) {
        super(context, items, layoutResId);
    }

    @Override
    public void onBind(int position, BaseViewHolder viewHolder, int type, MomentDetailBean.CommentListBean item) {

        CircleImageView civ_icon = viewHolder.getView(R.id.civ_icon);
        GlideUtils.setUrlImage(mContext, item.getAvatar(), civ_icon);
        viewHolder.setText(R.id.tv_name, item.getNickname());
        viewHolder.setText(R.id.tv_time, item.getComment_time());
        viewHolder.setText(R.id.tv_content, item.getComment());
        // mContext must be a BaseActivity, because the click wiring below casts it; any other
        // context throws ClassCastException on bind.
        TextView tv_reply = viewHolder.getView(R.id.tv_reply);


        //点击头像
        ((BaseActivity) mContext).eventClick(civ_icon)
                .subscribe(aVoid -> {
                    Bundle bundle = new Bundle();
                    // The commenter's user_id is the only extra passed to ShowMainActivity2.
                    bundle.putString("user_id", item.getUser_id());
                    ((BaseActivity) mContext).startActivity(ShowMainActivity2.class, bundle);
                });

        //点击回复
        ((BaseActivity) mContext).eventClick(tv_reply)
                .subscribe(aVoid -> {
                    if (replyListener != null) {
                        replyListener.reply(item);
                    }
                });


        //回复列表 Recyclerview
        RecyclerView rec_reply = viewHolder.getView(R.id.rec_reply);
        // Each bind gives the nested list a new LinearLayoutManager and a new ReplyListAdapter
        // over this comment's comment_back list, so a recycled row shows only the replies of the
        // comment now bound.
        rec_reply.setLayoutManager(new LinearLayoutManager(mContext));

        ReplyListAdapter listAdapter = new ReplyListAdapter(mContext, item.getComment_back(), R.layout.item_dynamics_detail_comment_in);
        listAdapter.setReplyListListener(new ReplyListAdapter.ReplyListListener() {
            @Override
            public void replyListOnclik(int pos, MomentDetailBean.CommentListBean.CommentBackBean entity) {
                if (replyListListener != null) {
                    // Adds the outer position to the reply index: tapping the third reply under
                    // the first comment calls replyListOnclik(0, 2, entity). position is the value
                    // captured at bind time.
                    replyListListener.replyListOnclik(position, pos, entity);
                }
            }
        });
        rec_reply.setAdapter(listAdapter);
    }

    public void removeReplyList(int position, int pos) {
        // Removes the reply at pos from the comment at position, and an index out of range throws
        // IndexOutOfBoundsException. Nothing here refreshes views, so the row changes only when it
        // is bound again.
        List<MomentDetailBean.CommentListBean.CommentBackBean> lists = getAllData().get(position).getComment_back();
        lists.remove(pos);
    }

    public void setReplyListener(ReplyListener replyListener) {
        this.replyListener = replyListener;
    }

    public void setReplyListListener(ReplyListListener replyListListener) {
        this.replyListListener = replyListListener;
    }

    /**
     * Gets taps on a reply: position is the comment index and pos the reply index within that
     * comment.
     */
    public interface ReplyListListener {
        void replyListOnclik(int position, int pos, MomentDetailBean.CommentListBean.CommentBackBean entity);
    }

    /**
     * Gets taps on a comment's reply button, with the comment itself.
     */
    public interface ReplyListener {
        void reply(MomentDetailBean.CommentListBean entity);
    }

}
