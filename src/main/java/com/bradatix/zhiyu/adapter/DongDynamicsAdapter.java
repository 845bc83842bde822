/*
 * Binds moment feed rows in a RecyclerView: an optional new-message header row and post rows whose
 * media section depends on the view type (0 voice, 1 pictures, 2 video, 3 project). onBind first
 * fills the common parts of a post (avatar, name, badges, time line, text), then the type-specific
 * section, and subscribes click handlers that change the bound MomentsBean in place and forward
 * events to whichever listeners were set. The constructor's type decides whether the follow button
 * appears, setGone hides the gift, follow and more controls, and setTipBean supplies what the
 * header row shows. Voice rows share playing state through each bean's stopVoice flag across the
 * whole list.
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
import android.widget.TextView;

import com.zenviren.network.response.bean.MomentsBean;
import com.zenviren.network.response.data.MomentsData;
import com.zenviren.network.share.Share;
import com.zenviren.network.util.StringUtil;
import com.zenviren.network.util.ToastSimple;
import com.zenviren.superAdapter.recycler.BaseViewHolder;
import com.zenviren.superAdapter.recycler.IMultiItemViewType;
import com.zenviren.superAdapter.recycler.SuperAdapter;
import com.zenviren.widget.CircleImageView;
import com.zenviren.widget.RoundLinearLayout;
import com.zenviren.widget.RoundTextView;
import com.orhanobut.logger.Logger;
import com.sackcentury.shinebuttonlib.ShineButton;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.base.BaseActivity;
import com.bradatix.zhiyu.ui.DetailPlayer;
import com.bradatix.zhiyu.ui.common.showmain.ShowMainActivity2;
import com.bradatix.zhiyu.util.GlideUtils;
import com.bradatix.zhiyu.util.SPUtils;
import com.bradatix.zhiyu.widget.CountDownTimerLinelayout;
import com.bradatix.zhiyu.widget.goodview.GoodView;

import java.util.List;

import rx.functions.Action1;

public class DongDynamicsAdapter extends SuperAdapter<MomentsBean> {

    /**
     * Data for the header row, set by setTipBean and read only when binding an item whose isMsg is
     * true; while it is null, header rows are bound without any data.
     */
    private MomentsData.NewMsg msg;
    /**
     * Given to the constructor; 0 shows the follow button on other users' posts, and any other
     * value hides it.
     */
    private int type;
    private LikeListener listener;
    private MoreListener moreListener ;
    private VoiceListener voiceListener;
    private FollowListener followListener;
    /**
     * Once setGone sets this it is never cleared, so every later bind hides the gift, follow and
     * more controls.
     */
    private boolean isGone;
    /**
     * Created lazily on the first like and then reused by every row, so its "+1" text setup runs
     * once per adapter.
     */
    private GoodView mGoodView;

    public void setGone() {
        this.isGone = true;
    }

    public DongDynamicsAdapter(Context context, int type,List<MomentsBean> items, IMultiItemViewType<MomentsBean> viewTypeSupport) {
        super(context, items,viewTypeSupport);
        this.type = type;


    }

    @Override

    public void onBind( int viewtype,final BaseViewHolder holder, int position, final MomentsBean item) {
        // Header rows return early, so none of the post binding below runs for them; the count
        // text is the number followed by the new-messages suffix, e.g. 3 gives "3条新消息".
        if (item.isMsg){
            if (msg != null){
                CircleImageView circleImageView = holder.getView(R.id.civ_icon);
                holder.setText(R.id.tv_num,msg.getNew_msg_num()+"条新消息");
                GlideUtils.setUrlImage(mContext, msg.getAvatar(), circleImageView);

            }
            return;
        }
        final CircleImageView civ_user_icon = holder.getView(R.id.civ_user_icon);
        GlideUtils.setUrlUserImage(mContext, item.getAvatar(), civ_user_icon);
        holder.setText(R.id.tv_user_name, item.getNickname());
        final RoundLinearLayout rll_age = holder.getView(R.id.rll_age);
        // Gender 0 picks the girl icon and the pink badge colour; any other value falls to the boy
        // icon and blue colour.
        holder.setImageResource(R.id.iv_sex, item.getGender() == 0 ? R.drawable.ic_girl_3030 : R.drawable.ic_boy_3030);
        rll_age.setRvbackgroundColor(mContext.getResources().getColor(item.getGender() == 0 ? R.color.F0A1E3 : R.color.FF65CCFC));
        // The age is compared as a string, so only exactly "0" is blanked; anything else is shown
        // as given.
        if (!TextUtils.equals(item.getAge(),"0")){
            holder.setText(R.id.tv_age, item.getAge());
        }else {
            holder.setText(R.id.tv_age, "");

        }
        // TextUtils.isEmpty treats null and "" alike, so a missing constellation hides the badge
        // instead of showing an empty one.
        if (!TextUtils.isEmpty(item.getXingzuo())){
            holder.setText(R.id.rtv_xingzuo, item.getXingzuo());
            holder.setVisibility(R.id.rtv_xingzuo,View.VISIBLE);
        }else {
            holder.setVisibility(R.id.rtv_xingzuo,View.GONE);
        }
        final LinearLayout ll_gift =  holder.getView(R.id.ll_gift);
        final LinearLayout ll_zan = holder.getView(R.id.ll_zan);
        final LinearLayout ll_ping = holder.getView(R.id.ll_ping);
        RoundTextView rtv_vip = holder.getView(R.id.rtv_vip);
        // Levels above zero show as a badge, e.g. 3 gives "VIP3"; zero or below hides it.
        if (item.getVip() > 0){
            rtv_vip.setVisibility(View.VISIBLE);
            rtv_vip.setText("VIP"+item.getVip());
        }else {
            rtv_vip.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(item.getLocation())){
            holder.getView(R.id.ll_location).setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_location,item.getLocation());
        }else {
            holder.getView(R.id.ll_location).setVisibility(View.GONE);
        }
        //是否认证
        int verified = item.getVerified();
        ImageView iv_verified = holder.getView(R.id.iv_verified);
        // Only a value of exactly 1 shows the verified mark.
        if (verified == 1){
            iv_verified.setVisibility(View.VISIBLE);
        }else {
            iv_verified.setVisibility(View.GONE);
        }

        TextView tv_follow = holder.getView(R.id.tv_follow);
        // Follow state is drawn only when type is 0; the own-post branch and the isGone step below
        // run later and can hide it again.
        if (type == 0){
            if (item.getIs_followed() == 0){
                tv_follow.setTextColor(mContext.getResources().getColor(R.color.color_30D9C4));
                tv_follow.setText("+关注");
            }else {
                tv_follow.setTextColor(mContext.getResources().getColor(R.color.B9BBC4));
                tv_follow.setText("已关注");
            }
            tv_follow.setVisibility(View.VISIBLE);

        }else {
            tv_follow.setVisibility(View.GONE);

        }

        TextView tv_content = holder.getView(R.id.tv_content);
        final  ImageView tv_thumbs = holder.getView(R.id.iv_thumbs);
        final ShineButton sb_thumbs = holder.getView(R.id.sb_thumbs);
        //时间
        TextView tv_time = holder.getView(R.id.tv_time);
        final TextView tv_thumbs_num = holder.getView(R.id.tv_thumbs_num);
        TextView tv_comment_num = holder.getView(R.id.tv_comment_num);


         // Own posts are found by comparing the post's user_id with the logged-in uid, so
         // getUser_id() must not be null here.
         if (item.getUser_id().equals(Share.get().getUserUid())){
            //删除
            tv_follow.setVisibility(View.GONE);
            // On own posts the time line gets a trailing delete label in a darker colour, and the
            // whole time view becomes the delete trigger, reported through thumbsdel with the
            // bound position.
            String like = "<font color='#B9BBC4'>"+item.getPub_time()+item.getPub_channel()+"<font/>" +
                    "<font color='#454963'>  删除</font>";
           tv_time.setText(Html.fromHtml(like));
            ((BaseActivity)mContext).eventClick(tv_time).subscribe(new Action1<Void>() {
                @Override
                public void call(Void view) {
                    if (listener != null)
                        listener.thumbsdel(item,position);
                }
            });
            tv_comment_num.setText(item.getComment_num()+"");
            tv_thumbs_num.setText(item.getLike_num()+"");
            ll_gift.setVisibility(View.GONE);


        }else {
             // Other users' posts show the distance when it is present; an empty value or "-1"
             // falls back to publish time plus channel.
             if (!TextUtils.isEmpty(item.getDistance()) && !item.getDistance().equals("-1")){

                 String like = "<font color='#B9BBC4'>"+item.getDistance()+"<font/>";
                 tv_time.setText(Html.fromHtml(like));
             }else {
                 String like = "<font color='#B9BBC4'>"+item.getPub_time()+item.getPub_channel()+"<font/>";
                 tv_time.setText(Html.fromHtml(like));
             }

            tv_comment_num.setText(item.getComment_num()+"");
            tv_thumbs_num.setText(item.getLike_num()+"");
            ll_gift.setVisibility(View.VISIBLE);
        }


        if (TextUtils.isEmpty(item.getWords())){

            tv_content.setText("");
            tv_content.setVisibility(View.GONE);
        }else {
            tv_content.setText(item.getWords());
            tv_content.setVisibility(View.VISIBLE);

        }
        // viewtype selects the media section; any value outside 0 to 3 leaves only the common
        // parts bound.
        switch (viewtype){
            case 0://语音
                // The voice section shows only when a voice URL exists; the label starts at the
                // formatted duration.
                if (!TextUtils.isEmpty(item.getVoice())){
                    final CountDownTimerLinelayout tv_voice_time = holder.getView(R.id.tv_voice_time);
                    final int length = item.getVoice_duration();
                    tv_voice_time.setText(StringUtil.formatRecordTime(length));
                    tv_voice_time.setduration(length);
                    holder.setVisibility(R.id.ll_voice_click,View.VISIBLE);
                    LinearLayout ll_voice_click = holder.getView(R.id.ll_voice_click);
                    // Captured at bind time, so the click handler acts on the state from the last
                    // bind; the notifyDataSetChanged calls below rebind every row, which refreshes
                    // these captured values. A row not marked playing (0) has its timer stopped
                    // here.
                    final int stopVoice = item.getStopVoice();
                    Logger.e("CountDownTimer =stopVoice=="+stopVoice);
                    if (stopVoice == 0)
                        tv_voice_time.stopTimer();
                    ((BaseActivity)mContext).eventClick(ll_voice_click).subscribe(new Action1<Void>() {
                        @Override
                        public void call(Void view) {
                            if (voiceListener != null ){
                                String voice = item.getVoice();
                                voiceListener.playVoice(voice);
                                //当前状态
                                //0 :关闭，1：开启
                                if (stopVoice == 1){
                                    // Tapping the row that is playing clears the flag on every
                                    // bean, so after the rebind no row counts down, and this
                                    // view's timer is reset to the full length and stopped.
                                    for (MomentsBean mb : getAllData()) {
                                        mb.setStopVoice(0);
                                    }
                                    notifyDataSetChanged();

                                    tv_voice_time.setduration(length);
                                    tv_voice_time.stopTimer();
                                }else {
                                    // Otherwise every bean with the same voice URL is marked
                                    // playing and all others cleared, e.g. tapping row B while row
                                    // A plays moves the flag from A to B; this view's timer is
                                    // reset to the full length and restarted.
                                    for (MomentsBean mb : getAllData()) {
                                        if (TextUtils.equals(mb.getVoice(), voice)){
                                            mb.setStopVoice(1);
                                        }else {
                                            mb.setStopVoice(0);

                                        }
                                    }
                                    notifyDataSetChanged();

                                    tv_voice_time.setduration(length);
                                    tv_voice_time.stopTimer();
                                    tv_voice_time.startTimer();
                                }

                            }
                        }
                    });
                }else {
                    holder.setVisibility(R.id.ll_voice_click,View.GONE);

                }
                break;
            case 1://图片
                RecyclerView recyclerView = holder.getView(R.id.rec_picture);
                // Nested scrolling is turned off so scroll gestures on the grid go to the outer
                // feed.
                recyclerView.setNestedScrollingEnabled(false);
                recyclerView.setFocusable(false);
                DynamicsitemPicAdapter adapter ;
                // One image uses a single-column list with the large layout; exactly four use a
                // 2-column grid (2 by 2); any other count, e.g. 2, 3 or 5, uses 3 columns with the
                // small layout. getImages() must not be null.
                if (item.getImages().size() == 1){
                    recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false){
                        @Override
                        public boolean canScrollVertically() {
                            return false;
                        }
                    });
                    // A new inner adapter is built on every bind, so the grid always reflects this
                    // bean's images even when the row view is reused.
                    adapter = new DynamicsitemPicAdapter(mContext,item.getImages(), R.layout.item_dynamics_item_picture_one);
                }else {

                    if (item.getImages().size() == 4){
                        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL){
                            @Override
                            public boolean canScrollVertically() {
                                return false;
                            }
                        } );
                    }else {
                        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL){
                            @Override
                            public boolean canScrollVertically() {
                                return false;
                            }
                        } );
                    }
                    adapter = new DynamicsitemPicAdapter(mContext,item.getImages(), R.layout.item_dynamics_item_picture);
                }
                recyclerView.setAdapter(adapter);
                break;
            case 2://视频
                final ImageView iv_picture = holder.getView(R.id.iv_picture);
                GlideUtils.setUrlImage(mContext, item.getVideo().getV_poster(), iv_picture);
                ((BaseActivity)mContext).eventClick(iv_picture).subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void view) {
                        // The player opens only when the link is non-empty; link and poster go to
                        // DetailPlayer under the keys "videourl" and "videoimg", otherwise a short
                        // toast is shown.
                        if (item.getVideo() != null && !TextUtils.isEmpty(item.getVideo().getV_link())){
                            Bundle bundle = new Bundle();
                            bundle.putString("videourl",item.getVideo().getV_link());
                            bundle.putString("videoimg",item.getVideo().getV_poster());
                            Logger.e("播放視頻 ==="+item.getVideo().getV_link());
                            ((BaseActivity)mContext).startActivity(DetailPlayer.class,bundle);
                        }else {
                            ToastSimple.show2("视频地址为空");
                        }
                    }
                });
                break;
            case 3://项目
                // Project rows show theme, time, address and description, then lay out images by
                // the same count rules as the picture case.
                TextView tv_program_theme = holder.getView(R.id.tv_program_theme);
                TextView tv_program_data = holder.getView(R.id.tv_program_data);
                TextView tv_program_location = holder.getView(R.id.tv_program_location);
                TextView tv_program_remark = holder.getView(R.id.tv_program_remark);
                tv_program_theme.setText(item.getTheme());
                tv_program_data.setText(item.getTime());
                tv_program_location.setText(item.getAddress());
                tv_program_remark.setText(item.getDesc());
                RecyclerView recyclerView_program = holder.getView(R.id.rec_picture);
                recyclerView_program.setNestedScrollingEnabled(false);
                recyclerView_program.setFocusable(false);
                DynamicsitemPicAdapter adapter_program ;
                if (item.getImages().size() == 1){
                    recyclerView_program.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false){
                        @Override
                        public boolean canScrollVertically() {
                            return false;
                        }
                    });
                    adapter_program = new DynamicsitemPicAdapter(mContext,item.getImages(), R.layout.item_dynamics_item_picture_one);
                }else {
                    if (item.getImages().size() == 4){
                        recyclerView_program.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL){
                            @Override
                            public boolean canScrollVertically() {
                                return false;
                            }
                        } );
                    }else {
                        recyclerView_program.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL){
                            @Override
                            public boolean canScrollVertically() {
                                return false;
                            }
                        } );
                    }
                    adapter_program = new DynamicsitemPicAdapter(mContext,item.getImages(), R.layout.item_dynamics_item_picture);
                }
                recyclerView_program.setAdapter(adapter_program);
                break;
        }
        //点赞

    if (SPUtils.getInstance().getBoolean("highest_vip",false)){
        // The animated ShineButton is used only when the stored "highest_vip" flag is true;
        // otherwise a plain image toggles the like.
        sb_thumbs.setVisibility(View.VISIBLE);
        tv_thumbs.setVisibility(View.GONE);

        sb_thumbs.setChecked(item.getIs_like()==1 ? true:false);
        // The button's checked state drives the bean: checking adds one to like_num and shows the
        // "+1" pop, unchecking subtracts one but never goes below zero, e.g. 0 stays 0. state is
        // "" for a like and "unlike" for an unlike.
        sb_thumbs.setOnCheckStateChangeListener(new ShineButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(View view, boolean checked) {
                item.setIs_like(checked? 1:0);
                String state = "";
                if (checked){

                    if (mGoodView == null){
                        mGoodView = new GoodView(mContext);
                        mGoodView.setTextInfo("+1", mContext.getResources().getColor(R.color.color_30D9C4), 14);
                    }
                    mGoodView.show(sb_thumbs);
                    item.setLike_num(item.getLike_num()+1);
                }else {
                    state = "unlike";
                    item.setLike_num(item.getLike_num()+ (item.getLike_num() > 0? -1:0));
                }
                // The count label is refreshed here on every post.
                tv_thumbs_num.setText(item.getLike_num()+"");
                if (listener != null)
                    listener.thumbsCallBack(item,state,position);

            }
        });
        ((BaseActivity)mContext).eventClick(ll_zan).subscribe(new Action1<Void>() {
            @Override
            public void call(Void view) {
                // Taps anywhere in the like area are forwarded to the ShineButton, so they go
                // through the same check-change listener as direct taps.
                sb_thumbs.performClick();
            }
        });
    }else {
        sb_thumbs.setVisibility(View.GONE);
        tv_thumbs.setVisibility(View.VISIBLE);
        // The icon and count colour start from the bean's is_like, 1 meaning liked.
        if (item.getIs_like() == 1){
            tv_thumbs.setImageResource(R.drawable.dt_dianz1);
            tv_thumbs_num.setTextColor(mContext.getResources().getColor(R.color.color_30D9C4));
        }else {
            tv_thumbs.setImageResource(R.drawable.dt_dianz2);
            tv_thumbs_num.setTextColor(mContext.getResources().getColor(R.color.B9BBC4));
        }

        ((BaseActivity)mContext).eventClick(ll_zan).subscribe(new Action1<Void>() {
            @Override
            public void call(Void view) {
                String state = "";
                // Each tap flips is_like and adjusts like_num the same way as the ShineButton
                // path, including the floor at zero.
                if (item.getIs_like() == 1){
                    item.setIs_like(0);

                    item.setLike_num(item.getLike_num()+ (item.getLike_num() > 0? -1:0));

                    tv_thumbs.setImageResource(R.drawable.dt_dianz2);
                    tv_thumbs_num.setTextColor(mContext.getResources().getColor(R.color.B9BBC4));

                    state = "unlike";
                }else {
                    item.setIs_like(1);
                    item.setLike_num(item.getLike_num()+1);

                    if (mGoodView == null){
                        mGoodView = new GoodView(mContext);
                        mGoodView.setTextInfo("+1", mContext.getResources().getColor(R.color.color_30D9C4), 14);
                    }
                    tv_thumbs.setImageResource(R.drawable.dt_dianz1);
                    tv_thumbs_num.setTextColor(mContext.getResources().getColor(R.color.color_30D9C4));
                    mGoodView.show(tv_thumbs);

                }
                tv_thumbs_num.setText(item.getLike_num()+"");
                // This path also asks for a partial rebind of the row, passing the bean as
                // payload.
                notifyItemChanged(position,item);
                if (listener != null)
                    listener.thumbsCallBack(item,state,position);
            }
        });
    }

        ((BaseActivity)mContext).eventClick(ll_ping).subscribe(new Action1<Void>() {
            @Override
            public void call(Void view) {
                // Taps on the comment area are reported through zan with the bound position.
                if (listener != null)
                    listener.zan(position);
            }
        });

        ImageView iv_more = holder.getView(R.id.iv_more);
        ((BaseActivity)mContext).eventClick(iv_more).subscribe(new Action1<Void>() {
            @Override
            public void call(Void view) {
                if (moreListener != null)
                    moreListener.more(item);
            }
        });
        ((BaseActivity)mContext).eventClick(civ_user_icon).subscribe(new Action1<Void>() {
            @Override
            public void call(Void view) {
                Bundle bundle = new Bundle();
                // The avatar opens ShowMainActivity2 with the post's user_id under the key
                // "user_id".
                bundle.putString("user_id",item.getUser_id());
                ((BaseActivity)mContext).startActivity(ShowMainActivity2.class,bundle);
            }
        });
        ((BaseActivity)mContext).eventClick(tv_follow).subscribe(new Action1<Void>() {
            @Override
            public void call(Void view) {
                if (followListener != null)
                    followListener.follow(item);
            }
        });
        ((BaseActivity)mContext).eventClick(ll_gift).subscribe(new Action1<Void>() {
            @Override
            public void call(Void view) {
                if (listener != null)
                    listener.sendGift(item);
            }
        });
        // Runs last, so it overrides the visibility set earlier for own posts and by the type
        // check.
        if(isGone){
            ll_gift.setVisibility(View.GONE);
            tv_follow.setVisibility(View.GONE);
            iv_more.setVisibility(View.GONE);
        }

    }

    /**
     * Replaces the bean at the given index and refreshes only that row; position must lie within
     * the list.
     */
    public void updataZan(int position, MomentsBean momentsBean) {
        getAllData().set(position,momentsBean);
        notifyItemChanged(position);
    }


    /**
     * Only stores the data; header rows already on screen keep their old values until they are
     * rebound.
     */
    public void setTipBean(MomentsData.NewMsg msg) {
        this.msg = msg;
    }

    public void removeTip() {
        // Only index 0 is checked; if it holds a post, nothing is removed.
        if (getAllData().get(0).isMsg){
            remove(0);
        }

    }


    public interface VoiceListener{
        void playVoice(String voiceUrl);
    }
    /**
     * Receives the comment-area tap (zan), like or unlike with the updated bean and a state
     * string, deletion of own posts, and gift taps.
     */
    public interface LikeListener{
        void zan(int position);
        void thumbsCallBack(MomentsBean item,String type,int position);
        void thumbsdel(MomentsBean item,int position);
        void sendGift(MomentsBean item);
    }
    public interface FollowListener{ void follow(MomentsBean item);}
    public interface MoreListener{ void more(MomentsBean item);}
    /**
     * Each of these setters keeps one listener; any may stay null, because every handler checks
     * for null before calling.
     */
    public void setVoiceListener(VoiceListener voiceListener){
         this.voiceListener = voiceListener;
    }
    public  void setLikeListener(LikeListener listener){
        this.listener = listener;
    }
    public void setFollowListener(FollowListener followListener){
        this.followListener = followListener;
    }
    public void setMoreListener(MoreListener moreListener){
        this.moreListener = moreListener;
    }
}
