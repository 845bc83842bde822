/*
 * Shows one moment with its like avatars, gift strip and comment thread. From here the user can
 * comment, reply, delete comments, like, follow, report, delete the moment and send gifts.
 * initViewsAndEvents reads the launch bundle and draws any cached MomentsBean at once. getDetail
 * (also reached through the pull-to-refresh listener) then rebuilds the header, likes and comments
 * from the server, and getGiftInfo refills the gift strip. COMMENT_TYPE, comment_id and
 * comment_user_id are set by the reply and comment taps and read by the send button. Like, delete
 * and follow results are posted on EventBus with outposition so the screen that opened this one
 * can update its row.
 */
package com.bradatix.zhiyu.ui.lifedynamics;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zenviren.network.net.Api;
import com.zenviren.network.net.BaseResponse;
import com.zenviren.network.net.HttpOnNextListener;
import com.zenviren.network.net.HttpOnNextListener2;
import com.zenviren.network.response.bean.DynamiceCommentBean;
import com.zenviren.network.response.bean.DynamiceGiftListBean;
import com.zenviren.network.response.bean.DynamiceLikeBean;
import com.zenviren.network.response.bean.MomentDetailBean;
import com.zenviren.network.response.bean.MomentsBean;
import com.zenviren.network.response.bean.ToastBean;
import com.zenviren.network.response.data.ReviewData;
import com.zenviren.network.share.Event;
import com.zenviren.network.share.Share;
import com.zenviren.network.util.ToastSimple;
import com.zenviren.superAdapter.recycler.BaseViewHolder;
import com.zenviren.superAdapter.recycler.IMultiItemViewType;
import com.zenviren.superAdapter.recycler.SuperAdapter;
import com.zenviren.widget.CircleImageView;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sj.emoji.EmojiBean;
import com.bradatix.bean.EaseGiftBean;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.adapter.CommentListAdapter;
import com.bradatix.zhiyu.adapter.DynamicsAdapter;
import com.bradatix.zhiyu.base.BaseActivity;
import com.bradatix.zhiyu.data.DialogListData;
import com.bradatix.zhiyu.dialog.AccountBindingDialog;
import com.bradatix.zhiyu.dialog.DynamicsGiftDialog;
import com.bradatix.zhiyu.dialog.GiftAnimDialog;
import com.bradatix.zhiyu.dialog.ListItemDialog;
import com.bradatix.zhiyu.dialog.ProfitTipDialog;
import com.bradatix.zhiyu.dialog.TipTitleTwoDialog;
import com.bradatix.zhiyu.ui.common.showmain.ShowMainActivity2;
import com.bradatix.zhiyu.ui.common.wallet.recharge.RechargeActivity;
import com.bradatix.zhiyu.ui.keyboard.QqEmoticonsKeyBoard;
import com.bradatix.zhiyu.ui.keyboard.SimpleCommonUtils;
import com.bradatix.zhiyu.util.GlideUtils;
import com.bradatix.zhiyu.util.KeyboardUtils;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import sj.keyboard.data.EmoticonEntity;
import sj.keyboard.interfaces.EmoticonClickListener;
import sj.keyboard.widget.FuncLayout;

public class LifeDynamicsDetailActivity extends BaseActivity implements FuncLayout.OnFuncKeyBoardListener {

    public static int DEL_CODE = 60001;
    @Inject
    Api acApi;

    @BindView(R.id.ek_bar)
    QqEmoticonsKeyBoard ekBar;
    @BindView(R.id.rec_data)
    RecyclerView rec_data;
    @BindView(R.id.rec_comment)
    RecyclerView rec_comment;
    @BindView(R.id.smartrefresh)
    SmartRefreshLayout smartrefresh;
    //点赞
    @BindView(R.id.rl_zan)
    RelativeLayout rl_zan;
    @BindView(R.id.rec_zan)
    RecyclerView rec_zan;
    @BindView(R.id.rec_gift)
    RecyclerView rec_gift;
    @BindView(R.id.tv_gift_num)
    TextView tv_gift_num;
    @BindView(R.id.iv_moment_null)
    TextView iv_moment_null;
    //返回
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_next)
    ImageView iv_next;
    @BindView(R.id.tv_tips)
    TextView tv_tips;
    @BindView(R.id.ll_gift)
    LinearLayout ll_gift;

    private AccountBindingDialog delectDialog;
    private GiftAnimDialog animdialog;
    private ListItemDialog releaseDialog;
    private ListItemDialog firstDialog;
    private ProfitTipDialog tipDialog;
    private List<DialogListData> firstDatas;
    private int page=1;
    private int page_num=20;
    private boolean isZan=false;
    private MomentsBean momentsBean;
    private String moment_id,moment_user_id;
    private CommentListAdapter commentListAdapter;
    private SuperAdapter<DynamiceGiftListBean.ListBean> giftAdapter;
    private List<DynamiceGiftListBean.ListBean> giftlist;
    private DynamiceGiftListBean giftlistBean;
    /**
     * Created on the main thread; its only use in the code below is dismissing the gift animation
     * 3000 ms after it shows. onDestroy clears it.
     */
    private Handler handler = new Handler();
    // 动态适配器
    private DynamicsAdapter dynamicsAdapter;
    /**
     * Holds exactly one moment: setHeadAdapter clears it and adds the single bean it is given, and
     * followUser searches it for the author.
     */
    private List<MomentsBean> listData = new ArrayList<>();
    /**
     * Row position passed in under "position", -1 when absent; it is echoed back in Event.Zan,
     * Event.Del and the finish4Result intent so the caller can find its item.
     */
    private int outposition;
    //评论类型
    private int COMMENT_TYPE = 1;
    private String comment_id = "";
    private String comment_user_id = "";
    /**
     * Gift catalogue from giftChatList. It stays null until that call returns a non-empty list,
     * and while it is null sendGift shows no gift dialog.
     */
    private List<EaseGiftBean> list;
    @Override
    protected void injectDagger() {
        activityComponent().inject(this);
    }
    @Override
    protected int getContentViewId() {
        return R.layout.activity_life_dynamics_detail;
    }

    @Override
    protected void initViewsAndEvents() {
        tv_title.setText("动态详情");
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        initEmoticonsKeyBoardBar();

        // Eight columns, so like avatars wrap after every eighth user.
        GridLayoutManager layoutManager=new GridLayoutManager(this,8);
        rec_zan.setLayoutManager(layoutManager);
        rec_data.setLayoutManager(new LinearLayoutManager(this));
        // Bundle keys: "MomentsBean" for a cached copy to draw at once, "Moment_id" for the server
        // fetch, and "position" for the caller's row.
        if(getBundle()!=null){
            momentsBean = (MomentsBean) getBundle().getSerializable("MomentsBean");
            moment_id = getBundle().getString("Moment_id","");
            outposition=getBundle().getInt("position",-1);
            Logger.e("动态id=="+moment_id);
            // The cached bean fills the header before the network answers; getDetail later
            // replaces it with server data.
            if (momentsBean!=null){
                setHeadAdapter(momentsBean);
            }
            // With no moment id nothing is fetched, and the refresh listener below just ends the
            // refresh.
            if(!TextUtils.isEmpty(moment_id)){
                getDetail(moment_id);
            }
        }
        //不做加载
        smartrefresh.setEnableLoadMore(false);
        //下拉刷新
        smartrefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page=1;
                if(!TextUtils.isEmpty(moment_id)){
                    getDetail(moment_id);
                }else{
                    refreshLayout.finishRefresh();
                }
            }
        });
        smartrefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
            }
        });
        // autoRefresh runs the refresh listener above, so getDetail is reached through that path
        // as well as through the direct call at the top of this method.
        smartrefresh.autoRefresh();
        //小礼物
        subscription = acApi.giftChatList(( list)->{
            if (list!=null&&list.size()>0){
                this.list=list;
            }
        });
    }


    /**
     * 评论接口
     * @param content
     */
    private void comment(String content) {

        // Empty comment_id and comment_user_id make this a top-level comment. The server answers
        // with the whole comment list, which replaces the adapter contents rather than appending.
        subscription = acApi.commentDetail( moment_id, content, "", "", new HttpOnNextListener<DynamiceCommentBean>() {
            @Override
            public void onNext(DynamiceCommentBean bean) {
                ekBar.reset();
                // The placeholder is hidden only when the returned list has entries; an empty
                // answer leaves the visibility as it was.
                if(bean.getComment_list().size()>0){
                    rec_comment.setVisibility(View.VISIBLE);
                    iv_moment_null.setVisibility(View.GONE);
                    commentListAdapter.replaceAll(bean.getComment_list());
                }
            }
        });

    }

    /**
     * 回复评论
     * @param content
     */
    private void commentIn(String content,String comment_id,String comment_user_id) {
        Logger.e("我要回复评论的id=="+moment_id);
        // Same endpoint as comment, but the parent comment id and the replied-to user id place the
        // new text inside that comment's reply thread.
        subscription = acApi.commentDetail( moment_id, content, comment_id, comment_user_id, new HttpOnNextListener<DynamiceCommentBean>() {
            @Override
            public void onNext(DynamiceCommentBean bean) {
                ekBar.reset();
                commentListAdapter.replaceAll(bean.getComment_list());
            }
        });

    }


    /**
     * Builds a fresh avatar adapter on every call. Tapping an avatar opens ShowMainActivity2 with
     * that user's user_id. The like block is hidden when the list is empty.
     */
    private void setLikeList(List<MomentDetailBean.LikeListBean> listData){
        SuperAdapter<MomentDetailBean.LikeListBean> likeAdapter=new SuperAdapter<MomentDetailBean.LikeListBean>(this,listData,R.layout.item_single_round_img){
            @Override
            public void onBind(int viewType, BaseViewHolder holder, int position, MomentDetailBean.LikeListBean item) {
                CircleImageView iv_icon=holder.getView(R.id.iv_icon);
                GlideUtils.setUrlImage(mContext,item.getAvatar(),iv_icon);
            }
        };
        likeAdapter.setOnItemClickListener(new SuperAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int viewType, int position) {
                Bundle bundle=new Bundle();
                bundle.putString("user_id",listData.get(position).getUser_id());
                ((BaseActivity)mContext).startActivity(ShowMainActivity2.class,bundle);
            }
        });
        rec_zan.setAdapter(likeAdapter);
        if (listData.size()>0){
            rl_zan.setVisibility(View.VISIBLE);
        }else{
            rl_zan.setVisibility(View.GONE);
        }
    }

    /**
     * 获取动态詳情
     * @param moment_id
     */
    private void getDetail(String moment_id) {
        // Ends both refresh states, stores the author id for later ownership checks, then rebuilds
        // header, likes and comments from the one response.
        subscription = acApi.momentsDetail(moment_id, new HttpOnNextListener<MomentDetailBean>() {
            @Override
            public void onNext(MomentDetailBean bean) {
                smartrefresh.finishRefresh(true);
                smartrefresh.finishLoadMore(true);
                moment_user_id=bean.getUser_id();
                setHeadAdapter(bean.getMomentData());
                setLikeList(bean.getLike_list());
                // Both branches set the same hint and label, so ownership does not change the
                // comment box here.
                if (TextUtils.equals(bean.getUser_id(), Share.get().getUserUid())) {
                    ekBar.getEtChat().setHint("请输入评论");
                    tv_tips.setText("评论");
                } else {
                    tv_tips.setText("评论");
                    ekBar.getEtChat().setHint("请输入评论");
                }
                //评论列表
                setCommentList(bean.getComment_list());
                // With no comments, the placeholder text depends on whether the viewer is the
                // moment's author.
                if(bean.getComment_list().size()>0){
                    iv_moment_null.setVisibility(View.GONE);
                }else{
                    rec_comment.setVisibility(View.GONE);
                    iv_moment_null.setVisibility(View.VISIBLE);
                    if  (TextUtils.equals(moment_user_id, Share.get().getUserUid())) {
                        iv_moment_null.setText("暂时无评论");
                    }else{
                        iv_moment_null.setText("快发表评论");
                    }
                }
            }
        });
        // Runs right after the detail request is issued, not inside its callback, so the gift list
        // loads alongside the detail.
        getGiftInfo();
    }

    /**
     * Switches back to top-level commenting by clearing the target ids. The input hint is set by
     * the caller, ping.
     */
    private void setCommentType() {
        COMMENT_TYPE = 1;
        //建议需要评论的主体id号
        comment_id = "";
        comment_user_id = "";
    }

    /**
     * Puts the send button into reply mode for the given comment and user, labels the hint "回复 "
     * plus the nickname, then focuses the input and raises the keyboard.
     */
    private void setCommentUserType(String nickName, String comment_id, String comment_user_id) {
        COMMENT_TYPE = 2;
        this.comment_id = comment_id;
        this.comment_user_id = comment_user_id;
        ekBar.getEtChat().setHint("回复 " + nickName);
        popKeyboard(ekBar.getEtChat());
    }

    /**
     * 评论列表
     * @param commentList
     */
    private void setCommentList(List<MomentDetailBean.CommentListBean> commentList) {
        // A new adapter is created each time the detail loads, so every listener below is bound
        // again and captures the current moment_user_id.
        LinearLayoutManager layoutManager=new LinearLayoutManager(this);
        rec_comment.setLayoutManager(layoutManager);
        commentListAdapter = new CommentListAdapter(mContext,commentList, R.layout.item_dynamics_detail_comment);
        commentListAdapter.setReplyListener(new CommentListAdapter.ReplyListener() {
            @Override
            public void reply(MomentDetailBean.CommentListBean bean) {
                setCommentUserType(bean.getNickname(),bean.getComment_id(),bean.getUser_id());
            }
        });

        commentListAdapter.setReplyListListener(new CommentListAdapter.ReplyListListener() {
            @Override
            public void replyListOnclik(int position, int childPosition, MomentDetailBean.CommentListBean.CommentBackBean commentBackBean) {
                // The menu appears only when the viewer wrote this reply or owns the moment;
                // anyone else goes straight into reply mode.
                if (TextUtils.equals(Share.get().getUserUid(), commentBackBean.getUser_id()) || TextUtils.equals(Share.get().getUserUid(), moment_user_id)) {
                    if (releaseDialog == null) {
                        releaseDialog = new ListItemDialog(mContext);
                    }
                    List<DialogListData> datas = new ArrayList<>();
                    DialogListData data = new DialogListData("回复", 101);
                    datas.add(data);
                    // This test has the same two parts as the outer one, so whenever the menu
                    // shows it offers delete (103) as well as reply (101).
                    if (TextUtils.equals(moment_user_id, Share.get().getUserUid()) || TextUtils.equals(commentBackBean.getUser_id(), Share.get().getUserUid())) {
                        DialogListData data2 = new DialogListData("删除", 103);
                        datas.add(data2);
                    }
                    releaseDialog.setListData(datas);
                    // releaseDialog is shared by the comment and reply menus, so its callback is
                    // replaced on every tap to capture the current item. Codes: 101 reply, 102
                    // delete comment, 103 delete reply.
                    releaseDialog.setClickCallBack(null);
                    releaseDialog.setClickCallBack(new ListItemDialog.ClickCallBack() {
                        @Override
                        public void callBack(int requestType) {
                            switch (requestType) {
                                case 101:
                                    // A reply to a reply uses the parent comment's id (looked up
                                    // by position) with the reply author's user id, so the new
                                    // text joins the same top-level thread.
                                    setCommentUserType(commentBackBean.getNickname(), commentListAdapter.getAllData().get(position).getComment_id(),commentBackBean.getUser_id());
                                    break;
                                case 103:
                                    // Type 2 removes one reply; position picks the parent comment
                                    // and childPosition picks the reply within it.
                                    delComment(2, commentBackBean.getComment_id(), position, childPosition, TextUtils.equals(Share.get().getUserUid(), commentBackBean.getUser_id()));
                                    break;
                            }
                        }
                    });
                    KeyboardUtils.hideSoftInput(ekBar.getEtChat());
                    releaseDialog.show();
                } else {
                    setCommentUserType(commentBackBean.getNickname(), commentListAdapter.getAllData().get(position).getComment_id(),commentBackBean.getUser_id());
                }
            }
        });

        commentListAdapter.setOnItemClickListener(new SuperAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int viewType, int position) {
                eventClick(v).subscribe(aVoid->{
                    // The row is read from the adapter at tap time, so the position must still
                    // match the adapter's current data.
                    MomentDetailBean.CommentListBean commentListBean = commentListAdapter.getAllData().get(position);
                    if (TextUtils.equals(Share.get().getUserUid(), moment_user_id) || TextUtils.equals(Share.get().getUserUid(), commentListBean.getUser_id())) {
                        if (releaseDialog == null) {
                            releaseDialog = new ListItemDialog(mContext);
                        }
                        List<DialogListData> datas = new ArrayList<>();
                        DialogListData data = new DialogListData("回复", 101);
                        datas.add(data);
                        if (TextUtils.equals(moment_user_id, Share.get().getUserUid()) || TextUtils.equals(commentListBean.getUser_id(), Share.get().getUserUid())) {
                            DialogListData data2 = new DialogListData("删除", 102);
                            datas.add(data2);
                        }
                        releaseDialog.setListData(datas);
                        releaseDialog.setClickCallBack(null);
                        releaseDialog.setClickCallBack(new ListItemDialog.ClickCallBack() {
                            @Override
                            public void callBack(int requestType) {
                                switch (requestType) {
                                    case 101:
                                        setCommentUserType(commentListBean.getNickname(), commentListBean.getComment_id(),commentListBean.getUser_id());
                                        break;
                                    case 102:
                                        // Type 1 deletes a whole comment; childPosition is not
                                        // used in that branch, so position is simply passed twice.
                                        delComment(1, commentListBean.getComment_id(), position, position, TextUtils.equals(Share.get().getUserUid(), commentListBean.getUser_id()));
                                        break;
                                }
                            }
                        });
                        KeyboardUtils.hideSoftInput(ekBar.getEtChat());
                        releaseDialog.show();
                    } else {
                        setCommentUserType(commentListBean.getNickname(),commentListBean.getComment_id(),commentListBean.getUser_id());
                    }
                });

            }
        });
        rec_comment.setAdapter(commentListAdapter);
    }

    /**
     * 设置
     * 动态详情里的礼物
     */

    private void setGiftList(DynamiceGiftListBean response) {
        // The field is updated on every call, so the item click listener, which reads the field,
        // always opens the latest gift data.
        this.giftlistBean = response;
        tv_gift_num.setText(""+giftlistBean.getTotal_num()+"份礼物");
        List<DynamiceGiftListBean.ListBean> listData;
        // Shows at most five icons: with 7 gifts, subList(0,5) keeps the first five; with 3, all
        // three are shown. A list of exactly five takes the first branch and gives the same five.
        if(giftlistBean.getList().size()>4){
            listData= giftlistBean.getList().subList(0,5);
        }else{
            listData=giftlistBean.getList();
        }
        // The first response sets up the horizontal list and adapter; later responses refill the
        // same backing list and notify the adapter.
        if (giftlist == null) {
            giftlist = new ArrayList<>();
            giftlist.addAll(listData);
            LinearLayoutManager layoutManager=new LinearLayoutManager(this);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            rec_gift.setLayoutManager(layoutManager);
            giftAdapter=new SuperAdapter<DynamiceGiftListBean.ListBean>(mContext,giftlist,R.layout.item_single_img_80) {
                @Override
                public void onBind(int viewType, BaseViewHolder holder, int position, DynamiceGiftListBean.ListBean item) {
                    GlideUtils.setUrlImage(mContext,item.getIcon(),(ImageView) holder.getView(R.id.iv_icon));
                }
            };
            giftAdapter.setOnItemClickListener(new SuperAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View v, int viewType, int position) {
                    Bundle bundle=new Bundle();
                    bundle.putString("moment_id",moment_id);
                    bundle.putSerializable("giftListBean",giftlistBean);
                    startActivity(LifeDynamicsGiftActivity.class,bundle);
                }
            });
            rec_gift.setAdapter(giftAdapter);
        }else{
            giftlist.clear();
            giftlist.addAll(listData);
            giftAdapter.replaceAll(giftlist);
            giftAdapter.notifyDataSetChanged();
        }
    }

    /**
     * @param type
     * @param comment_id
     * @param position
     * @param isComment_user: 是否是评论人
     */
    private void delComment(int type, String comment_id, int position, int childPosition, boolean isComment_user) {
        // The list is changed only after the server confirms the deletion. Type 1 removes a
        // top-level row and type 2 removes one reply, then redraws its parent row.
        subscription = acApi.momentsComDel(comment_id, new HttpOnNextListener() {
            @Override
            public void onNext(Object o) {
                if (type==1){
                    commentListAdapter.remove(position);
                    // When the last comment is gone, the placeholder text depends on whether the
                    // viewer wrote the deleted comment, not on who owns the moment as in
                    // getDetail.
                    if(commentListAdapter.getItemCount()==0){
                        rec_comment.setVisibility(View.GONE);
                        iv_moment_null.setVisibility(View.VISIBLE);
                        if (isComment_user){
                            iv_moment_null.setText("暂时无评论");
                        }else{
                            iv_moment_null.setText("快发表评论");
                        }
                    }
                }else if(type==2){
                    commentListAdapter.removeReplyList(position, childPosition);
                    commentListAdapter.notifyItemChanged(position);
                }

            }
        });
    }

    /**
     * Rebuilds the one-item header adapter. The row layout follows getMoment_type: 0 text, 1
     * picture, 2 video, and any other value uses item_dynamics_head.
     */
    private void setHeadAdapter(MomentsBean momentsBean) {
        listData.clear();
        listData.add(momentsBean);
        dynamicsAdapter = new DynamicsAdapter(mContext, 1, listData, new IMultiItemViewType<MomentsBean>() {
            @Override
            public int getItemViewType(int position, MomentsBean data) {
                int itemViewType = data.getMoment_type();
                return itemViewType;
            }

            @Override
            public int getLayoutId(int itemType) {
                int layoutId;
                switch (itemType) {
                    // 文字
                    case 0:
                        layoutId = R.layout.item_dong_dynamics_text;
                        break;
                    // 图片
                    case 1:
                        layoutId = R.layout.item_dong_dynamics_picture;
                        break;
                    // 视频
                    case 2:
                        layoutId = R.layout.item_dong_dynamics_video;
                        break;
                    default:
                        layoutId = R.layout.item_dynamics_head;
                        break;
                }
                return layoutId;
            }
        });

        dynamicsAdapter.setLikeListener(new DynamicsAdapter.LikeListener() {
            @Override
            public void thumbsCallBack(int position, MomentsBean item, String isLike) {
                // isLike is forwarded to the server unchanged. The response carries the new like
                // list, which redraws the avatar grid; Event.Zan then tells the caller which row
                // changed.
                subscription = acApi.momentsLike(item.getMoment_id(), isLike, new HttpOnNextListener<DynamiceLikeBean>() {
                    @Override
                    public void onNext(DynamiceLikeBean likeBean) {
                        if (likeBean.getLike_list().size() > 0) {
                            rl_zan.setVisibility(View.VISIBLE);
                            setLikeList(likeBean.getLike_list());
                        } else {
                            rl_zan.setVisibility(View.GONE);

                        }
                        EventBus.getDefault().post(new Event.Zan(outposition,item));
                    }
                });

            }

            //删除动态
            @Override
            public void thumbsdel(MomentsBean bean, int position) {
                // The confirm dialog is built once, but its click listener is rebound on each tap
                // so it deletes the moment passed in now. On success it posts Event.Del and closes
                // this screen.
                if (delectDialog == null) {
                    delectDialog = new AccountBindingDialog(mContext);
                    delectDialog.setContent("确定删除吗？");
                    delectDialog.setLeftTerxt("取消", getResources().getColor(R.color.B9BBC4));
                    delectDialog.setRightTerxt("确定");
                }
                delectDialog.setClickListener(()->{
                    subscription = acApi.momentsDel(bean.getMoment_id(),(o)->{
                        EventBus.getDefault().post(new Event.Del(outposition));
                        finish();
                    });

                });
                delectDialog.show();

            }

            @Override
            public void sendGift(MomentsBean bean) {
                // The viewer cannot gift their own moment. Otherwise the walletBaoshi result is
                // shown as num in the gift dialog, and the dialog opens only once the gift
                // catalogue has loaded.
                if (!TextUtils.equals(Share.get().getUserUid(), moment_user_id)) {
                    subscription = acApi.walletBaoshi(( num)->{
                        if(list!=null){
                            DynamicsGiftDialog dialog=new DynamicsGiftDialog(mContext,list);
                            dialog.setNum(""+num);
                            dialog.setCommit(new DynamicsGiftDialog.OnCommitListener() {
                                @Override
                                public void commit(EaseGiftBean giftBean) {
                                    // On success the gift strip is refetched, the picker closes,
                                    // and a non-cancelable animation shows the gift's big icon and
                                    // the server message; the handler closes it after 3000 ms.
                                    acApi.dynamicsSendGift(giftBean.getId(), bean.getMoment_id(), new HttpOnNextListener2<ReviewData>() {
                                        @Override
                                        public void onNext(ReviewData response) {
                                            getGiftInfo();
                                            dialog.dismiss();
                                            if (animdialog == null) {
                                                animdialog = new GiftAnimDialog(mContext);
                                            }
                                            animdialog.setContent(giftBean.getBig_icon(), response.getMsg());
                                            animdialog.setCancelable(false);
                                            animdialog.show();
                                            handler.postDelayed(() -> {
                                                if (animdialog != null) {
                                                    animdialog.dismiss();
                                                }
                                            }, 3000);
                                        }
                                        @Override
                                        public void onFail(BaseResponse response) {
                                            super.onFail(response);
                                            // Only result 200002 gets extra handling: the tip
                                            // dialog, whose right button opens RechargeActivity.
                                            // Other failures get only the base handling.
                                            if (response.getResult() == 200002) {
                                                // The tip dialog and its listeners are set up once
                                                // and reused on later failures.
                                                if (tipDialog == null) {
                                                    tipDialog = new ProfitTipDialog(mContext);
                                                    tipDialog.setTitle("您的宝石余额不够哦~");
                                                    tipDialog.setLeftOkText("取消", getResources().getColor(R.color.FF027BFF));
                                                    tipDialog.setcancel("充值");
                                                    tipDialog.setClickListener(()->{
                                                        startActivity(RechargeActivity.class);
                                                    });
                                                    tipDialog.setCancleListener(()->{
                                                    });
                                                }
                                                tipDialog.show();
                                            }
                                        }

                                    });

                                }
                            });

                            dialog.show();
                        }
                    });
                } else {
                    ToastSimple.show2("(●ˇ∀ˇ●)不能给自己送礼哟~");
                }

            }

            @Override
            public void refreBgImg() {
            }

            @Override
            public void ping(int position) {
                // Resets to top-level comment mode and picks the hint by ownership: author and
                // visitor get different visibility wording. The input is then focused after the
                // keyboard is requested.
                setCommentType();
                if (TextUtils.equals(moment_user_id, Share.get().getUserUid())) {
                    ekBar.getEtChat().setHint("你的评论对所有人可见");
                } else {
                    ekBar.getEtChat().setHint("评论内容仅双方可见");
                }
                KeyboardUtils.showSoftInput(LifeDynamicsDetailActivity.this);
                ekBar.getEtChat().setFocusable(true);
                ekBar.getEtChat().setFocusableInTouchMode(true);
                ekBar.getEtChat().requestFocus();
            }
        });

        dynamicsAdapter.setFollowListener(new DynamicsAdapter.FollowListener() {
            @Override
            public void follow(MomentsBean item) {
                // Flips the current state: a followed author (1) goes down the unfollow path with
                // 0, anything else follows with 1.
                followUser(item.getUser_id(), item.getIs_followed() == 1 ? 0 : 1);
            }
        });

        dynamicsAdapter.setMoreListener(new DynamicsAdapter.MoreListener() {
            @Override
            public void more(MomentsBean item) {
                showDialog(item);
            }
        });

        rec_data.setAdapter(dynamicsAdapter);
    }

    private void initEmoticonsKeyBoardBar() {

        SimpleCommonUtils.initEmoticonsEditText(ekBar.getEtChat());
        ekBar.setAdapter(SimpleCommonUtils.getCommonAdapter(this, emoticonClickListener));
        ekBar.addOnFuncKeyBoardListener(this);
        // Empty input is ignored. The text goes to commentIn or comment depending on COMMENT_TYPE,
        // and the box is cleared as soon as the request starts. Reply mode stays in force after
        // sending until ping resets it.
        ekBar.getBtnSend().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(TextUtils.isEmpty(ekBar.getEtChat().getText().toString()))return;
                if (COMMENT_TYPE == 2) {
                    commentIn(ekBar.getEtChat().getText().toString(),comment_id,comment_user_id);
                } else {
                    comment(ekBar.getEtChat().getText().toString());
                }
                ekBar.getEtChat().setText("");
            }
        });
    }
    /**
     * The delete key goes to delClick. Otherwise the text of an EmojiBean or EmoticonEntity is
     * inserted at the cursor; other types, or empty text, insert nothing.
     */
    EmoticonClickListener emoticonClickListener = new EmoticonClickListener() {
        @Override
        public void onEmoticonClick(Object o, int actionType, boolean isDelBtn) {
            if (isDelBtn) {
                SimpleCommonUtils.delClick(ekBar.getEtChat());
            } else {
                if (o == null) {
                    return;
                }
                String content = null;
                if (o instanceof EmojiBean) {
                    content = ((EmojiBean) o).emoji;
                } else if (o instanceof EmoticonEntity) {
                    content = ((EmoticonEntity) o).getContent();
                }
                if (TextUtils.isEmpty(content)) {
                    return;
                }
                int index = ekBar.getEtChat().getSelectionStart();
                Editable editable = ekBar.getEtChat().getText();
                editable.insert(index, content);
            }
        }
    };
    /**
     * A follow (flag above 0) is sent at once, while an unfollow first asks for confirmation.
     * Either way only the first bean by that author in listData is updated, the header is redrawn,
     * and Event.Follow carries the id and flag.
     */
    public void followUser(String id, int followFlag) {
        if (followFlag > 0) {
            subscription = acApi.follow(id, new HttpOnNextListener<ToastBean>() {
                @Override
                public void onNext(ToastBean response) {
                    ToastSimple.show2(response.getMsg());
                    if (!listData.isEmpty()) {
                        int size = listData.size();
                        for (int i = 0; i < size; i++) {
                            MomentsBean bean = listData.get(i);
                            if (bean.getUser_id().equals(id)) {
                                bean.setIs_followed(1);
                                break;
                            }
                        }
                        dynamicsAdapter.notifyDataSetChanged();
                    }

                    EventBus.getDefault().post(new Event.Follow(id, followFlag));
                }
            });
        } else {

            TipTitleTwoDialog dialog = new TipTitleTwoDialog(this);
            dialog.setBtnText("取消", "确定");
            dialog.setContent("确定不再关注Ta?");
            dialog.setClickListener(new TipTitleTwoDialog.ClickListener() {
                @Override
                public void clickOk() {
                    subscription = acApi.unfollow(id, new HttpOnNextListener<ToastBean>() {
                        @Override
                        public void onNext(ToastBean response) {
                            ToastSimple.show2(response.getMsg());
                            if (!listData.isEmpty()) {
                                int size = listData.size();
                                for (int i = 0; i < size; i++) {
                                    MomentsBean bean = listData.get(i);
                                    if (bean.getUser_id().equals(id)) {
                                        bean.setIs_followed(0);
                                        break;
                                    }
                                }
                                dynamicsAdapter.notifyDataSetChanged();
                            }
                            EventBus.getDefault().post(new Event.Follow(id, followFlag));
                        }
                    });
                }
            });
            dialog.show();

        }


    }

    /**
     * 获取动态礼物
     */
    private void getGiftInfo() {
        // Each response refills the strip and rebinds the ll_gift click, so that tap opens
        // LifeDynamicsGiftActivity with the latest response.
        acApi.dynamicsDetailGiftInfo(moment_id, "1", new HttpOnNextListener<DynamiceGiftListBean>() {
            @Override
            public void onNext(DynamiceGiftListBean response) {
                setGiftList(response);
                ll_gift.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle=new Bundle();
                        bundle.putString("moment_id",moment_id);
                        bundle.putSerializable("giftListBean",response);
                        startActivity(LifeDynamicsGiftActivity.class,bundle);
                    }
                });
            }
        });
    }
    /**
     * 对方的动态显示更多dialog
     */
    public void showDialog(MomentsBean bean) {
        // The single option, report with code 3, is built once with the dialog; the callback is
        // rebound on each call so it reports the bean passed in.
        if(firstDialog==null){
            firstDatas=new ArrayList<>();
            DialogListData data=new DialogListData("举报",3);
            firstDatas.add(data);
            firstDialog=new ListItemDialog(mContext);
        }
        firstDialog.setListData(firstDatas);
        firstDialog.setClickCallBack((int requestType)->{
            switch (requestType){
                case 3:
                    subscription = acApi.reportDong(bean.getUser_id(),bean.getMoment_id(),new HttpOnNextListener<ToastBean>() {
                        @Override
                        public void onNext(ToastBean response) {
                            ToastSimple.show2(response.getMsg());
                        }
                    });
                    break;
            }

        });
        firstDialog.show();
    }




    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On each ACTION_DOWN, a touch outside the focused text field hides the keyboard. The
        // event is always passed on, so the tapped view still gets it.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // 获得当前得到焦点的View
            View v = getCurrentFocus();
            if (isShouldHideKeyboard(v, ev)) {
                // 获取InputMethodManager，隐藏软键盘
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 点击空白关闭软键盘
     *
     * @param v
     * @param event
     * @return
     */
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        // Checks whether a touch lies outside a focused EditText, comparing the field's window
        // position with the touch point. Example: a field at left 40, top 1000, 600 wide, 100 high
        // contains (300,1050), giving false, but not (300,500), giving true. Points exactly on an
        // edge count as outside, and any other focused view gives false.
        if (v != null && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom) {
                return false;
            } else {
                return true;
            }
        }
        return false;
    }
    /**
     * Runs on the main thread, so the adapter can be redrawn directly.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void freshTitle(Event.Follow event){
        reFollow(event.id,event.isFollow);
    }
    /**
     * Unlike followUser, this updates every bean by that user, then redraws the header.
     */
    private void reFollow(String user_id,int isFollow){
        for (MomentsBean bean: dynamicsAdapter.getAllData()){
            if (TextUtils.equals(bean.getUser_id(),user_id)){
                bean.setIs_followed(isFollow);
            }
        }
        dynamicsAdapter.notifyDataSetChanged();
    }


    /**
     * FuncLayout.OnFuncKeyBoardListener callbacks; opening and closing the emoticon panel needs no
     * extra handling here.
     */
    @Override
    public void OnFuncPop(int height) {

    }
    @Override
    public void OnFuncClose() {

    }

    /**
     * Returns the caller's row position and the isZan flag as RESULT_OK, then closes the screen.
     */
    private void finish4Result() {
        Intent intent = new Intent();
        intent.putExtra("position", outposition);
        intent.putExtra("isZan",isZan);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * Makes the view focusable before requesting focus, then toggles the soft input rather than
     * forcing it open.
     */
    private void popKeyboard(View view) {
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        KeyboardUtils.toggleSoftInput();
    }


    @Override
    public void onPause() {
        super.onPause();
        // Resets the emoticon bar when the screen leaves the foreground; it is also reset after
        // each successful comment or reply.
        ekBar.reset();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the pending 3000 ms dismissal so it cannot run after the activity is destroyed.
        if (handler != null) {
            // handler中所有的消息
            handler.removeCallbacksAndMessages(null);
        }
    }
}
