/*
 * Binds the moment list into rows of three shapes, picked by getMoment_type. Type 4 rows are left
 * unbound. Type 3 rows are a header with a blurred avatar and a new-message bar. Every other row
 * is a post card with profile tags, text, a picture grid or video poster, and like, comment, gift
 * and follow controls. Clicks arrive through the host BaseActivity's eventClick stream, so the
 * context must be a BaseActivity. They are forwarded to four optional listeners, each null-checked
 * before use. Likes are applied to the item bean in place before LikeListener.thumbsCallBack is
 * told, and lifeMsgBean (from updataMsg) feeds only the header, which is redrawn at position 0.
 */
package com.bradatix.zhiyu.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenviren.network.response.bean.LifeMsgBean;
import com.zenviren.network.response.bean.MomentsBean;
import com.zenviren.network.share.Share;
import com.zenviren.superAdapter.recycler.BaseViewHolder;
import com.zenviren.superAdapter.recycler.IMultiItemViewType;
import com.zenviren.superAdapter.recycler.SuperAdapter;
import com.zenviren.widget.CircleImageView;
import com.zenviren.widget.RoundLinearLayout;
import com.sackcentury.shinebuttonlib.ShineButton;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.base.BaseActivity;
import com.bradatix.zhiyu.ui.DetailPlayer;
import com.bradatix.zhiyu.ui.common.showmain.ShowMainActivity2;
import com.bradatix.zhiyu.util.GlideUtils;
import com.bradatix.zhiyu.util.SPUtils;
import com.bradatix.zhiyu.widget.goodview.GoodView;

import java.util.List;

public class DynamicsAdapter extends SuperAdapter<MomentsBean> {
    /**
     * Set once by the constructor; only the value 1 makes the follow button visible on post cards.
     */
    private int type;
    private LikeListener listener;
    private MoreListener moreListener;
    private FollowListener followListener;
    private NewMsgListener newMsgListener;
    /**
     * Stays null until updataMsg is called; while null, the header hides its message count and
     * small icon.
     */
    private LifeMsgBean lifeMsgBean;
    /**
     * Created lazily by whichever like path runs first and then shared by all rows, so its "+1"
     * colour is whatever that first path set: FF565D in the VIP path, color_30D9C4 in the plain
     * path.
     */
    private GoodView mGoodView;

    /**
     * multiItemViewType decides the viewType passed to onBind; only 1 (pictures) and 2 (video) get
     * extra binding below.
     */
    public DynamicsAdapter(Context context, int type, List<MomentsBean> list, IMultiItemViewType<MomentsBean> multiItemViewType) {
        super(context, list, multiItemViewType);
        this.type = type;
    }

    @Override
    public void onBind(int viewType, BaseViewHolder holder, int position, MomentsBean item) {
        // Returning here leaves the holder exactly as its layout inflated it; no avatar, name or
        // click is set.
        if (item.getMoment_type() == 4) { // 剩下的
            return;
        }
        CircleImageView civ_user_icon = holder.getView(R.id.civ_user_icon);
        GlideUtils.setUrlUserImage(mContext, item.getAvatar(), civ_user_icon);
        holder.setText(R.id.tv_user_name, item.getNickname());
        // Header row: it ends with its own return, so none of the post-card binding below runs for
        // it.
        if (item.getMoment_type() == 3) {//消息
            ImageView iv_big_avatar = holder.getView(R.id.iv_big_avatar);
            RelativeLayout rl_msg = holder.getView(R.id.rl_msg);
            TextView tv_title = holder.getView(R.id.tv_title);
            TextView tv_msg = holder.getView(R.id.tv_msg);
            CircleImageView civ_icon = holder.getView(R.id.civ_icon);
            ((BaseActivity) mContext).eventClick(rl_msg).subscribe(o -> {
                if (newMsgListener != null)
                    newMsgListener.onclick();
            });
            // The blurred avatar is loaded for every header, but tapping it to change the
            // background is wired only when the header belongs to the signed-in user.
            GlideUtils.setUrlDynamicsImage2(mContext, item.getBlur_avatar(), iv_big_avatar);
            if (item.getUser_id().equals(Share.get().getUserUid())) {
                ((BaseActivity) mContext).eventClick(iv_big_avatar).subscribe(o -> {
                    if (listener != null)
                        listener.refreBgImg();
                });
                // Repeats the test above, so when reached it is always true; the message bar
                // therefore appears only on the user's own header.
                if (TextUtils.equals(item.getUser_id(), Share.get().getUserUid())) {
                    rl_msg.setVisibility(View.VISIBLE);
                    if (lifeMsgBean == null) {
                        tv_msg.setVisibility(View.GONE);
                        civ_icon.setVisibility(View.GONE);
                    } else if (lifeMsgBean.getType() == 1) {
                        civ_icon.setVisibility(View.VISIBLE);
                        GlideUtils.setUrlImage(mContext, lifeMsgBean.getUser_avatar().get(0), civ_icon);
                    } else {
                        if (!TextUtils.isEmpty(lifeMsgBean.getNew_title()))
                            tv_title.setText(lifeMsgBean.getNew_title());
                        // new_num is a string compared with "0"; for example "3" shows the icon
                        // and the text "3条新消息", while "0" hides both.
                        if (!TextUtils.equals(lifeMsgBean.getNew_num(), "0")) {
                            tv_msg.setVisibility(View.VISIBLE);
                            civ_icon.setVisibility(View.VISIBLE);
                            tv_msg.setText(lifeMsgBean.getNew_num() + "条新消息");
                            GlideUtils.setUrlImage(mContext, lifeMsgBean.getUser_avatar().get(0), civ_icon);
                        } else {
                            tv_msg.setVisibility(View.GONE);
                            civ_icon.setVisibility(View.GONE);
                        }
                    }
                }
            }
            ((BaseActivity) mContext).eventClick(civ_user_icon).subscribe(o -> {
                // The header avatar opens the profile screen with the author's id under "user_id",
                // the same as on post cards.
                Bundle bundle = new Bundle();
                bundle.putString("user_id", item.getUser_id());
                ((BaseActivity) mContext).startActivity(ShowMainActivity2.class, bundle);
            });
            return;
        }

        TextView tv_content = holder.getView(R.id.tv_content);
        ImageView iv_thumbs = holder.getView(R.id.iv_thumbs);
        ShineButton sb_thumbs = holder.getView(R.id.sb_thumbs);
        TextView tv_thumbs_num = holder.getView(R.id.tv_thumbs_num);   // 点赞数
        TextView tv_comment_num = holder.getView(R.id.tv_comment_num);// 评论数
        TextView tv_time = holder.getView(R.id.tv_time);
        RoundLinearLayout rll_age = holder.getView(R.id.rll_age);
        LinearLayout ll_gift = holder.getView(R.id.ll_gift);       // 礼物
        LinearLayout ll_zan = holder.getView(R.id.ll_zan);        //点赞
        LinearLayout ll_ping = holder.getView(R.id.ll_ping);       //评论
        TextView tv_follow = holder.getView(R.id.tv_follow);         //关注

        // Gender 0 gets the girl icon and the F0A1E3 age badge; any other value gets the boy icon
        // and FF65CCFC.
        holder.setImageResource(R.id.iv_sex, item.getGender() == 0 ?
                R.drawable.ic_girl_3030 : R.drawable.ic_boy_3030);

        rll_age.getDelegate().setBackgroundColor(mContext.getResources().getColor(item.getGender() == 0 ?
                R.color.F0A1E3 : R.color.FF65CCFC));
        // A blank age or the string "0" leaves the age text empty rather than hiding the badge.
        if (!TextUtils.isEmpty(item.getAge()) && !TextUtils.equals("0", item.getAge()))
            holder.setText(R.id.tv_age, item.getAge() + "");
        else
            holder.setText(R.id.tv_age, "");

        if (!TextUtils.isEmpty(item.getXingzuo())) {
            holder.setVisibility(R.id.rtv_xingzuo, View.VISIBLE);
            holder.setText(R.id.rtv_xingzuo, item.getXingzuo());
        } else
            holder.setVisibility(R.id.rtv_xingzuo, View.GONE);
        holder.getView(R.id.rtv_vip).setVisibility(item.getVerified() == 1 ? View.VISIBLE : View.GONE);
        // Only adapters built with type 1 show follow state; is_followed 0 shows "+关注", any other
        // value shows a greyed "已关注".
        if (type == 1) {
            tv_follow.setVisibility(View.VISIBLE);
            if (item.getIs_followed() == 0) {
                tv_follow.setTextColor(mContext.getResources().getColor(R.color.color_30D9C4));
                tv_follow.setText("+关注");
            } else {
                tv_follow.setTextColor(mContext.getResources().getColor(R.color.B9BBC4));
                tv_follow.setText("已关注");
            }
        } else
            tv_follow.setVisibility(View.GONE);
        if (TextUtils.isEmpty(item.getLocation())) {
            holder.getView(R.id.ll_location).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.ll_location).setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_location, item.getLocation());
        }
        // Own posts hide follow and the more icon even when type is 1, and the time line gets a
        // delete label whose tap calls thumbsdel; other people's posts show the gift entry
        // instead.
        if (item.getUser_id().equals(Share.get().getUserUid())) { // 自己
            tv_follow.setVisibility(View.GONE);
            holder.getView(R.id.iv_more).setVisibility(View.GONE);
            // Publish time and channel are joined with no separator and drawn grey, followed by "
            // 删除" in a darker colour, all in one TextView so the whole line is the delete target.
            tv_time.setText(Html.fromHtml("<font color='#B9BBC4'>" + item.getPub_time() + item.getPub_channel() + "<font/>" + "<font color='#454963'>" + "  删除" + "</font>"));
            ((BaseActivity) mContext).eventClick(tv_time).subscribe(o -> {
                if (listener != null)
                    listener.thumbsdel(item, position);
            });
            tv_comment_num.setVisibility(View.VISIBLE);
            tv_comment_num.setText(item.getComment_num() + "");
            tv_thumbs_num.setVisibility(View.VISIBLE);
            tv_thumbs_num.setText(item.getLike_num() + "");
            ll_gift.setVisibility(View.GONE);
        } else {
            ll_gift.setVisibility(View.VISIBLE);
            tv_time.setText(Html.fromHtml("<font color='#B9BBC4'>" + item.getPub_time() + item.getPub_channel() + "<font/>"));
            tv_comment_num.setVisibility(View.VISIBLE);
            tv_comment_num.setText(item.getComment_num() + "");
            tv_thumbs_num.setVisibility(View.VISIBLE);
            tv_thumbs_num.setText(item.getLike_num() + "");
        }
        // Empty words both clear and hide the text, so a recycled holder does not keep the
        // previous post's text.
        if (TextUtils.isEmpty(item.getWords())) {
            tv_content.setText("");
            tv_content.setVisibility(View.GONE);
        } else {
            tv_content.setText(item.getWords());
            tv_content.setVisibility(View.VISIBLE);
        }
        ImageView ivMore = holder.getView(R.id.iv_more);
        ((BaseActivity) mContext).eventClick(ivMore).subscribe(o -> {
            if (moreListener != null)
                moreListener.more(item);
        });
        // viewType 1 builds the picture grid, 2 binds the video poster; any other value shows
        // neither.
        switch (viewType) {
            case 1:
                RecyclerView rec_picture = holder.getView(R.id.rec_picture);
                // Disables nested scrolling and, below, vertical scrolling in every layout
                // manager, so the inner grid is laid out at full height and only the outer list
                // scrolls.
                rec_picture.setNestedScrollingEnabled(false);
                RecyclerView.Adapter adapter = null;
                // Layout follows the image count: 1 image gives a single vertical list with the
                // one-picture layout, 4 give a 2-column grid (2 by 2), and any other count gives 3
                // columns, for example 5 images as rows of 3 and 2.
                if (item.getImages().size() == 1) {
                    rec_picture.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false) {
                        @Override
                        public boolean canScrollVertically() {
                            return false;//禁止RecyclerView在垂直方向滚动
                        }
                    });
                    adapter = new DynamicsitemPicAdapter(mContext, item.getImages(), R.layout.item_dynamics_item_picture_one);
                } else {
                    if (item.getImages().size() == 4)
                        rec_picture.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL) {
                            @Override
                            public boolean canScrollVertically() {
                                return false;//禁止RecyclerView在垂直方向滚动
                            }
                        });
                    else
                        rec_picture.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL) {
                            @Override
                            public boolean canScrollVertically() {
                                return false;//禁止RecyclerView在垂直方向滚动
                            }
                        });
                    adapter = new DynamicsitemPicAdapter(mContext, item.getImages(), R.layout.item_dynamics_item_picture);
                }
                // A new layout manager and adapter are made on every bind, so the grid always
                // reflects the current item's images.
                rec_picture.setAdapter(adapter);
                break;
            case 2:
                ImageView iv_picture = holder.getView(R.id.iv_picture);
                // Tapping the poster opens DetailPlayer with the video link under "videourl" and
                // the poster under "videoimg".
                GlideUtils.setUrlImage(mContext, item.getVideo().getV_poster(), iv_picture);
                ((BaseActivity) mContext).eventClick(iv_picture).subscribe(o -> {
                    Bundle bundle = new Bundle();
                    bundle.putString("videourl", item.getVideo().getV_link());
                    bundle.putString("videoimg", item.getVideo().getV_poster());
                    ((BaseActivity) mContext).startActivity(DetailPlayer.class, bundle);
                });
                break;
        }

        // The stored "highest_vip" flag picks the animated ShineButton path; otherwise the plain
        // image toggle below is used, and only one of the two views is visible.
        if (SPUtils.getInstance().getBoolean("highest_vip", false)) {
            sb_thumbs.setVisibility(View.VISIBLE);
            iv_thumbs.setVisibility(View.GONE);
            sb_thumbs.setChecked(item.getIs_like() == 1);

            sb_thumbs.setOnCheckStateChangeListener(new ShineButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(final View view, boolean checked) {
                    // The bean is updated first: a like adds 1, an unlike subtracts 1 but never
                    // goes below 0 (like_num 0 stays 0); actions is "" for a like and "unlike" for
                    // an unlike.
                    item.setIs_like(checked ? 1 : 0);
                    String actions = "";
                    if (checked) {
                        if (mGoodView == null) {
                            mGoodView = new GoodView(mContext);
                            mGoodView.setTextInfo("+1", mContext.getResources().getColor(R.color.FF565D), 14);
                        }
                        mGoodView.show(sb_thumbs);
                        item.setLike_num(item.getLike_num() + 1);
                    } else {
                        actions = "unlike";
                        item.setLike_num(item.getLike_num() + (item.getLike_num() > 0 ? -1 : 0));
                    }
                    // In this path the count text is refreshed only on the user's own posts.
                    if (item.getUser_id().equals(Share.get().getUserUid())) {
                        tv_thumbs_num.setText(item.getLike_num() + "");
                    }
                    if (listener != null) {
                        listener.thumbsCallBack(position, item, actions);
                    }
                }
            });
            ((BaseActivity) mContext).eventClick(ll_zan).subscribe(o -> {
                // Tapping anywhere in the like area forwards to the ShineButton, so it toggles and
                // fires the listener above as if it were tapped itself.
                sb_thumbs.performClick();
            });
        } else {
            sb_thumbs.setVisibility(View.GONE);
            iv_thumbs.setVisibility(View.VISIBLE);
            // Icon and count colour are set from is_like on every bind, because a recycled holder
            // may still show another post's state.
            if (item.getIs_like() == 1) {
                iv_thumbs.setImageResource(R.drawable.dt_dianz1);
                tv_thumbs_num.setTextColor(mContext.getResources().getColor(R.color.color_30D9C4));
            } else {
                iv_thumbs.setImageResource(R.drawable.dt_dianz2);
                tv_thumbs_num.setTextColor(mContext.getResources().getColor(R.color.B9BBC4));
            }
            ((BaseActivity) mContext).eventClick(ll_zan).subscribe(o -> {
                String actions = "";
                // Toggles from the bean's current is_like, so repeated taps alternate; for example
                // like_num 7 becomes 8 on a like and back to 7 on the next tap.
                if (item.getIs_like() == 1) {
                    item.setIs_like(0);
                    item.setLike_num(item.getLike_num() + (item.getLike_num() > 0 ? -1 : 0));
                    iv_thumbs.setImageResource(R.drawable.dt_dianz2);
                    tv_thumbs_num.setTextColor(mContext.getResources().getColor(R.color.B9BBC4));
                    actions = "unlike";
                } else {
                    item.setIs_like(1);
                    item.setLike_num(item.getLike_num() + 1);
                    if (mGoodView == null) {
                        mGoodView = new GoodView(mContext);
                        mGoodView.setTextInfo("+1", mContext.getResources().getColor(R.color.color_30D9C4), 14);
                    }
                    iv_thumbs.setImageResource(R.drawable.dt_dianz1);
                    tv_thumbs_num.setTextColor(mContext.getResources().getColor(R.color.color_30D9C4));
                    mGoodView.show(iv_thumbs);

                }
                tv_thumbs_num.setText(item.getLike_num() + "");
                // Redraws the row with the item as payload after the bean and views are already
                // updated, then reports the change to the listener.
                notifyItemChanged(position, item);
                if (listener != null) {
                    listener.thumbsCallBack(position, item, actions);
                }
            });
        }

        ((BaseActivity) mContext).eventClick(ll_ping).subscribe(o -> {
            // Only the adapter position is passed on, so the listener must read the item itself.
            if (listener != null)
                listener.ping(position);
        });
        ((BaseActivity) mContext).eventClick(ll_gift).subscribe(o -> {
            if (listener != null)
                listener.sendGift(item);
        });
        ((BaseActivity) mContext).eventClick(tv_follow).subscribe(o -> {
            if (followListener != null)
                followListener.follow(item);
        });
        ((BaseActivity) mContext).eventClick(ivMore).subscribe(o -> {
            if (moreListener != null)
                moreListener.more(item);
        });
        ((BaseActivity) mContext).eventClick(civ_user_icon).subscribe(o -> {
            Bundle bundle = new Bundle();
            bundle.putString("user_id", item.getUser_id());
            ((BaseActivity) mContext).startActivity(ShowMainActivity2.class, bundle);
        });

    }

    /**
     * Callbacks for card actions; the int passed to thumbsCallBack and ping is the adapter
     * position, despite the parameter name.
     */
    public interface LikeListener {
        void thumbsCallBack(int type, MomentsBean bean, String actions);

        void ping(int type);

        void sendGift(MomentsBean bean);

        void thumbsdel(MomentsBean bean, int position);

        void refreBgImg();
    }

    /**
     * Replaces the bean at position in the backing list and redraws that row; position must be
     * within the list.
     */
    public void updataZan(int position, MomentsBean bean) {
        getAllData().set(position, bean);
        notifyItemChanged(position);
    }

    /**
     * Stores the message summary for the header and redraws only row 0, which is where the header
     * row is expected to sit.
     */
    public void updataMsg(LifeMsgBean lifeMsgBean) {
        this.lifeMsgBean = lifeMsgBean;
        notifyItemChanged(0);
    }

    public void setNewMsgListener(NewMsgListener newMsgListener) {
        this.newMsgListener = newMsgListener;
    }

    public void setLikeListener(LikeListener listener) {
        this.listener = listener;
    }

    public void setFollowListener(FollowListener followListener) {
        this.followListener = followListener;
    }

    public void setMoreListener(MoreListener moreListener) {
        this.moreListener = moreListener;
    }

    public interface MoreListener {
        void more(MomentsBean bean);
    }

    public interface FollowListener {
        void follow(MomentsBean bean);
    }

    public interface NewMsgListener {
        void onclick();
    }
}
