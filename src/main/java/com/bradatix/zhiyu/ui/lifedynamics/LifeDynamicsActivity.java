/*
 * Shows a paged, pull-to-refresh feed of moments for one user or, in the SHOW_DONG mode, a
 * separate feed, with a profile header row placed first on every first page. initViewsAndEvents
 * reads the mode from the bundle, wires refresh and load-more to getData, and builds the adapter,
 * whose listeners send likes, deletes, gifts, comments, follows and reports to Api calls that
 * update rows in place. getData and setData share page, listData and the adapter: page 1 clears
 * and rebuilds the list, and later pages only append. A header background change goes from
 * selectImgs to the picker result in onActivityResult, then to an upload on a worker thread, then
 * to a refresh. EventBus subscribers let other screens trigger a reload, update a like or remove a
 * row here.
 */
package com.bradatix.zhiyu.ui.lifedynamics;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.content.PermissionChecker;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.zenviren.network.net.Api;
import com.zenviren.network.net.BaseResponse;
import com.zenviren.network.net.HttpOnNextListener;
import com.zenviren.network.net.HttpOnNextListener2;
import com.zenviren.network.response.bean.LifeMsgBean;
import com.zenviren.network.response.bean.MomentsBean;
import com.zenviren.network.response.bean.ToastBean;
import com.zenviren.network.response.data.MomentsData;
import com.zenviren.network.response.data.ReviewData;
import com.zenviren.network.share.Event;
import com.zenviren.network.share.Share;
import com.zenviren.network.util.DateUtils;
import com.zenviren.network.util.ToastSimple;
import com.zenviren.superAdapter.recycler.IMultiItemViewType;
import com.zenviren.superAdapter.recycler.SuperAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.orhanobut.logger.Logger;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.bradatix.bean.EaseGiftBean;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.adapter.DynamicsAdapter;
import com.bradatix.zhiyu.base.BaseActivity;
import com.bradatix.zhiyu.data.DialogListData;
import com.bradatix.zhiyu.dialog.AccountBindingDialog;
import com.bradatix.zhiyu.dialog.DynamicsGiftDialog;
import com.bradatix.zhiyu.dialog.GiftAnimDialog;
import com.bradatix.zhiyu.dialog.ListItemDialog;
import com.bradatix.zhiyu.dialog.ProfitTipDialog;
import com.bradatix.zhiyu.dialog.TipDialog;
import com.bradatix.zhiyu.dialog.TipTitleOneDialog;
import com.bradatix.zhiyu.dialog.TipTitleTwoDialog;
import com.bradatix.zhiyu.ui.common.wallet.recharge.RechargeActivity;
import com.bradatix.zhiyu.util.BindEventBus;
import com.bradatix.zhiyu.widget.HidingScrollListener;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@BindEventBus
public class LifeDynamicsActivity extends BaseActivity {

    /**
     * All network requests here go through this injected Api, which injectDagger fills; most calls
     * store their result in subscription.
     */
    @Inject
    Api acApi;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.iv_next)
    ImageView iv_next;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.smartrefresh)
    SmartRefreshLayout smartrefresh;
    @BindView(R.id.rec_data)
    RecyclerView rec_data;
    private DynamicsAdapter mAdapter;
    /**
     * Page number of the next request; onRefresh resets it to 1, onLoadMore raises it before
     * getData, and setData uses page == 1 to choose between rebuilding and appending.
     */
    private int page = 1;
    /**
     * Page size, sent only with momentsList; the SHOW_DONG request does not pass it.
     */
    private int page_num = 20;
    /**
     * Owner of the feed, taken from the bundle; it is compared with the logged-in uid to decide on
     * follow buttons and the release button, and it is sent with momentsList.
     */
    private String userId = "";
    /**
     * Backing list handed to the adapter constructor; on page 1 it is cleared, refilled as header
     * plus moments, and passed to replaceAll.
     */
    private List<MomentsBean> listData = new ArrayList<>();
    /**
     * Built lazily in showDialog with one report entry of type 3, which firstDatas holds.
     */
    private ListItemDialog firstDialog;
    private List<DialogListData> firstDatas;
    private ListItemDialog releaseDialog;
    /**
     * Last picker result; it is passed back to the picker as preselected media, and
     * onActivityResult reads the file path from it.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private TipDialog doubleBtnTipDialog;
    /**
     * Request code for the detail and message screens; onActivityResult has no case for it, so
     * returning from them changes nothing here.
     */
    private static final int REFRESH_CODE = 1008;
    private int isShowFollow = 1;  //是否显示关注按钮
    /**
     * Reused gift animation dialog; a Handler post dismisses it 3000 ms after each show.
     */
    private GiftAnimDialog animdialog;
    /**
     * Main-thread Handler; onDestroy removes its pending callbacks.
     */
    private Handler handler = new Handler();
    /**
     * Created on the first upload and kept for later ones.
     */
    private UploadManager uploadManager;
    @BindView(R.id.iv_release)
    ImageView iv_release;
    @BindView(R.id.iv_moment_null)
    ImageView iv_moment_null;
    /**
     * Gift catalogue from giftChatList; sendGift opens the gift dialog only when this is non-null.
     */
    private List<EaseGiftBean> list;
    private LifeMsgBean newsMsgBean;
    /**
     * One blocked-user dialog shared by four handlers and built on first use; it cannot be
     * cancelled, and its OK button finishes the activity.
     */
    private TipTitleOneDialog titleOneDialog;


    //显示的是单个用户的动态
    public static final int SHOW_USER = 1;
    public static final int SHOW_MINE = 0;
    public static final int SHOW_DONG = 2;
    /**
     * Feed mode, which stays SHOW_MINE when there is no bundle or no key. SHOW_USER relabels the
     * title and hides the next and release buttons, and SHOW_DONG switches getData to
     * getDongDynamics.
     */
    private int showInfo;
    /**
     * Low-balance dialog, built the first time a gift send fails with result 200002.
     */
    private ProfitTipDialog tipDialog;


    @Override
    protected int getContentViewId() {
        return R.layout.activity_life_dynamics;
    }


    @Override
    protected void injectDagger() {
        activityComponent().inject(this);
    }

    @Override
    protected void initViewsAndEvents() {
        setStatusBar(R.color.title_background);

        // With no bundle, userId stays empty and showInfo stays SHOW_MINE.
        if (getBundle() != null) {
            this.userId = getBundle().getString("user_id", "");
            this.showInfo = getBundle().getInt("showInfo", SHOW_MINE);
            if (showInfo == SHOW_USER) {
                newsMsgBean = (LifeMsgBean) getBundle().getSerializable("newsbean");
                tv_title.setText("Ta的动态");
                iv_next.setVisibility(View.GONE);
                iv_release.setVisibility(View.GONE);
            }
        }

        eventClick(iv_back).subscribe(o -> closeWithInputMethod());

        // A pull restarts at page 1 and re-enables load more, which setData turns off once a later
        // page comes back empty.
        smartrefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getData();
                smartrefresh.setEnableLoadMore(true);
            }
        });
        // page is raised before the request, so setData sees a value above 1 and appends.
        smartrefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                getData();
            }
        });
        // The first load runs through the refresh listener set above, so it follows the same path
        // as a manual pull.
        smartrefresh.autoRefresh();

        eventClick(iv_release).subscribe(
                o -> {
                    this.startActivity(ReleaseDynamicsActivity.class);
                }
        );

        // For the own feed or SHOW_DONG, the follow flag is 1 and the release button hides and
        // reappears through onHide and onShow as the list scrolls. Otherwise the flag is 0 and the
        // button stays hidden. The flag must be set here, before initAdapter passes it to the
        // adapter constructor.
        if (TextUtils.equals(userId, Share.get().getUserUid()) || showInfo == SHOW_DONG) {
            isShowFollow = 1;

            rec_data.addOnScrollListener(new HidingScrollListener() {
                @Override
                public void onHide() {
                    iv_release.setVisibility(View.GONE);
                    iv_release.setAnimation(AnimationUtils.makeOutAnimation(LifeDynamicsActivity.this, true));
                }

                @Override
                public void onShow() {
                    iv_release.setVisibility(View.VISIBLE);
                    iv_release.setAnimation(AnimationUtils.makeInAnimation(LifeDynamicsActivity.this, false));
                }
            });

        } else {
            isShowFollow = 0;
            iv_release.setVisibility(View.GONE);
        }

        initAdapter();
        // Caches the gift catalogue; an empty or null reply leaves list null, and sendGift then
        // fetches the balance but opens no dialog.
        subscription = acApi.giftChatList(list -> {
            if (list != null && list.size() > 0) {
                this.list = list;
            }
        });

    }

    /**
     * Builds the adapter over listData and attaches every row action. The tap, like, gift and
     * comment handlers show titleOneDialog instead of acting when the row has is_black 1.
     */
    private void initAdapter() {
        rec_data.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        // The view type is the row's moment_type: 0 is text, 1 picture, 2 video, and any other
        // value, such as the 3 that setData gives the profile row, uses the header layout.
        mAdapter = new DynamicsAdapter(mContext, isShowFollow, listData, new IMultiItemViewType<MomentsBean>() {
            @Override
            public int getItemViewType(int position, MomentsBean t) {
                return t.getMoment_type();
            }

            @Override
            public int getLayoutId(int viewType) {
                switch (viewType) {
                    case 0:
                        return R.layout.item_dong_dynamics_text;
                    case 1:
                        return R.layout.item_dong_dynamics_picture;
                    case 2:
                        return R.layout.item_dong_dynamics_video;
                    default:
                        return R.layout.item_dynamics_head;
                }
            }
        });
        mAdapter.setOnItemClickListener(new SuperAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType, int position) {
                // position indexes getAllData(), which counts the header row at 0.
                if (mAdapter.getAllData().get(position).getIs_black() == 1) {
                    if (titleOneDialog == null) {
                        titleOneDialog = new TipTitleOneDialog(mContext);
                        titleOneDialog.setContent("对方已将你拉黑，无法点赞、评论、打赏对方动态");
                        titleOneDialog.setCancelable(false);
                        titleOneDialog.setClickListener(new TipTitleOneDialog.ClickListener() {
                            @Override
                            public void clickOk() {
                                LifeDynamicsActivity.this.finish();
                            }
                        });
                    }
                    titleOneDialog.show();
                } else {
                    // Rows with an empty moment_id open nothing; other rows open the detail screen
                    // with the id and the position.
                    if (mAdapter.getAllData() != null && !mAdapter.getAllData().isEmpty() && !TextUtils.isEmpty(mAdapter.getAllData().get(position).getMoment_id())) {
                        Bundle bundle = new Bundle();
                        bundle.putString("Moment_id", mAdapter.getAllData().get(position).getMoment_id());
                        bundle.putInt("position", position);
                        Intent intent = new Intent(LifeDynamicsActivity.this, LifeDynamicsDetailActivity.class);
                        intent.putExtras(bundle);
                        startActivityForResult(intent, REFRESH_CODE);
                    }
                }
            }
        });

        mAdapter.setNewMsgListener(new DynamicsAdapter.NewMsgListener() {
            @Override
            public void onclick() {
                Intent intent = new Intent(LifeDynamicsActivity.this, LifeDynamicsMsgActivity.class);
                startActivityForResult(intent, REFRESH_CODE);
            }
        });
        mAdapter.setLikeListener(new DynamicsAdapter.LikeListener() {
            @Override
            public void thumbsCallBack(int pos, MomentsBean bean, String str) {
                if (bean.getIs_black() == 0) {
                    // An empty str marks a like, so on success is_like becomes 1; any non-empty
                    // str sets it to 0. Rows whose is_black is neither 0 nor 1 do nothing.
                    subscription = acApi.momentsLike(bean.getMoment_id(), str, result -> {
                        bean.setIs_like(TextUtils.isEmpty(str) ? 1 : 0);
                    });
                } else if (bean.getIs_black() == 1) {
                    if (titleOneDialog == null) {
                        titleOneDialog = new TipTitleOneDialog(mContext);
                        titleOneDialog.setContent("对方已将你拉黑，无法点赞、评论、打赏对方动态");
                        titleOneDialog.setCancelable(false);
                        titleOneDialog.setClickListener(new TipTitleOneDialog.ClickListener() {
                            @Override
                            public void clickOk() {
                                LifeDynamicsActivity.this.finish();
                            }
                        });
                    }
                    titleOneDialog.show();
                }
            }

            // Confirmation dialog owned by this listener, built once and reused for every delete.
            AccountBindingDialog mDialog;

            @Override
            public void thumbsdel(MomentsBean bean, int pos) {
                if (mDialog == null) {
                    mDialog = new AccountBindingDialog(mContext);
                    mDialog.setContent("确定删除吗？");
                    mDialog.setLeftTerxt("取消", getResources().getColor(R.color.B9BBC4));
                    mDialog.setRightTerxt("确定");
                }
                // The listener is replaced on each call so that the confirmation deletes the most
                // recently tapped row rather than the first one.
                mDialog.setClickListener(() -> {
                    subscription = acApi.momentsDel(bean.getMoment_id(), result -> {
                        mAdapter.remove(pos);
                        // A size of 1 means only the profile header is left, so the empty-feed
                        // image appears.
                        if (mAdapter.getAllData().size() == 1) {
                            iv_moment_null.setVisibility(View.VISIBLE);
                        } else {
                            iv_moment_null.setVisibility(View.GONE);
                        }
                    });
                });
                mDialog.show();
            }

            @Override
            public void refreBgImg() {
                // A header background change goes through the picker, and the upload follows in
                // onActivityResult.
                selectImgs();
            }


            @Override
            public void sendGift(MomentsBean bean) {
                if (bean.getIs_black() == 1) {
                    if (titleOneDialog == null) {
                        titleOneDialog = new TipTitleOneDialog(mContext);
                        titleOneDialog.setContent("对方已将你拉黑，无法点赞、评论、打赏对方动态");
                        titleOneDialog.setCancelable(false);
                        titleOneDialog.setClickListener(new TipTitleOneDialog.ClickListener() {
                            @Override
                            public void clickOk() {
                                LifeDynamicsActivity.this.finish();
                            }
                        });
                    }
                    titleOneDialog.show();
                } else {
                    // Gifts to the user's own moments get a toast instead.
                    if (TextUtils.equals(Share.get().getUserUid(), bean.getUser_id())) {
                        ToastSimple.show2("(●ˇ∀ˇ●)不能给自己送礼哟~");
                    } else {
                        // The value that walletBaoshi returns is shown in the gift dialog as its
                        // number, via b + "".
                        subscription = acApi.walletBaoshi(b -> {
                            if (list != null) {
                                final DynamicsGiftDialog dialog = new DynamicsGiftDialog(mContext, list);
                                dialog.setNum(b + "");
                                dialog.setCommit(new DynamicsGiftDialog.OnCommitListener() {
                                    @Override
                                    public void commit(EaseGiftBean data) {
                                        // Sends the chosen gift for this moment. On success the
                                        // gift dialog closes and the animation dialog shows the
                                        // gift's big icon and the server message.
                                        acApi.dynamicsSendGift(data.getId(), bean.getMoment_id(), new HttpOnNextListener2<ReviewData>() {
                                            @Override
                                            public void onNext(ReviewData reviewData) {
                                                dialog.dismiss();
                                                if (animdialog == null) {
                                                    animdialog = new GiftAnimDialog(mContext);
                                                }
                                                animdialog.setContent(data.getBig_icon(), reviewData.getMsg());
                                                animdialog.setCancelable(false);
                                                animdialog.show();
                                                // Auto-dismiss after 3000 ms; onDestroy clears this
                                                // post if the screen goes first.
                                                handler.postDelayed(() -> {
                                                    if (animdialog != null) {
                                                        animdialog.dismiss();
                                                    }
                                                }, 3000);
                                            }

                                            @Override
                                            public void onFail(BaseResponse response) {
                                                super.onFail(response);
                                                // Only result 200002 gets the low-balance dialog,
                                                // whose recharge button opens RechargeActivity;
                                                // other failures get only the superclass handling.
                                                if (response.getResult() == 200002) {
                                                    if (tipDialog == null) {
                                                        tipDialog = new ProfitTipDialog(mContext);
                                                        tipDialog.setTitle("您的宝石余额不够哦~");
                                                        tipDialog.setLeftOkText("取消", getResources().getColor(R.color.FF027BFF));
                                                        tipDialog.setcancel("充值");
                                                        tipDialog.setClickListener(() -> startActivity(RechargeActivity.class));
                                                        tipDialog.setCancleListener(() -> {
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
                    }
                }
            }

            @Override
            public void ping(int pos) {
                if (mAdapter.getAllData().get(pos).getIs_black() == 1) {
                    if (titleOneDialog == null) {
                        titleOneDialog = new TipTitleOneDialog(mContext);
                        titleOneDialog.setContent("对方已将你拉黑，无法点赞、评论、打赏对方动态");
                        titleOneDialog.setCancelable(false);
                        titleOneDialog.setClickListener(new TipTitleOneDialog.ClickListener() {
                            @Override
                            public void clickOk() {
                                LifeDynamicsActivity.this.finish();
                            }
                        });
                    }
                    titleOneDialog.show();
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("Moment_id", mAdapter.getAllData().get(pos).getMoment_id());
                    bundle.putInt("position", pos);
                    Intent intent = new Intent(LifeDynamicsActivity.this, LifeDynamicsDetailActivity.class);
                    intent.putExtras(bundle);
                    startActivityForResult(intent, REFRESH_CODE);
                }
            }
        });
        mAdapter.setFollowListener(new DynamicsAdapter.FollowListener() {
            @Override
            public void follow(MomentsBean bean) {
                // Toggles the follow: a followed author (1) is unfollowed with 0, and any other
                // value is followed with 1.
                followUser(bean.getUser_id(), bean.getIs_followed() == 1 ? 0 : 1);
            }
        });

        mAdapter.setMoreListener(new DynamicsAdapter.MoreListener() {
            @Override
            public void more(MomentsBean bean) {
                showDialog(bean);
            }
        });

        rec_data.setAdapter(mAdapter);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            // Drops the pending gift-dialog dismiss so it cannot run after destroy.
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Both sources share one reply path: each stops the refresh and load-more spinners, and on
     * page 1 empties listData and the adapter before setData rebuilds.
     */
    private void getData() {
        if (showInfo == SHOW_DONG) {
            // The SHOW_DONG request passes 1 and page, but not page_num or userId.
            subscription = acApi.getDongDynamics(1, page, momentsData -> {
                smartrefresh.finishRefresh(true);
                smartrefresh.finishLoadMore(true);
                if (page == 1) {
                    listData.clear();
                    if (mAdapter != null) {
                        mAdapter.clear();
                    }
                }
                setData(momentsData);
            });

        } else {
            subscription = acApi.momentsList(page, page_num, userId, data -> {
                smartrefresh.finishRefresh(true);
                smartrefresh.finishLoadMore(true);
                if (page == 1) {
                    listData.clear();
                    if (mAdapter != null) {
                        mAdapter.clear();
                    }
                }
                setData(data);
            });
        }
    }

    /**
     * On page 1 the profile row gets moment_type 3 and goes first, followed by the moments; for
     * example, 20 moments give 21 rows. Later pages only append, and an empty or null list stops
     * load more. A null reply on page 1 adds nothing, though getData has already cleared the old
     * rows.
     */
    private void setData(MomentsData data) {
        if (data != null) {
            if (page == 1) {
                data.getProfile().setMoment_type(3);

                // The empty-feed image depends only on the moments, not on the header.
                if (data.getList() != null && data.getList().size() > 0)
                    iv_moment_null.setVisibility(View.GONE);
                else
                    iv_moment_null.setVisibility(View.VISIBLE);

                listData.add(data.getProfile());
                if (data.getList() != null && data.getList().size() > 0) {
                    listData.addAll(data.getList());
                }
                // replaceAll receives listData, the same list the adapter was built on.
                mAdapter.replaceAll(listData);
            } else {
                if (data.getList() == null || data.getList().size() == 0) {
                    smartrefresh.setEnableLoadMore(false);
                } else {
                    mAdapter.addAll(data.getList());
                }
            }
        } else {
            // A null reply on a later page also stops load more.
            if (page != 1) {
                smartrefresh.setEnableLoadMore(false);
            }
        }
    }

    private void reFollow(String targetUserId, int followed) {
        // One user can own several rows, so every matching row is updated.
        for (MomentsBean mData : mAdapter.getAllData()) {
            if (TextUtils.equals(mData.getUser_id(), targetUserId)) {
                mData.setIs_followed(followed);
            }
        }
        // Redraws the whole list because matching rows can be anywhere.
        mAdapter.notifyDataSetChanged();
    }

    /**
     * i > 0 follows at once; 0 or less asks for confirmation and then unfollows. On success both
     * paths toast the server message, update every row of that author through reFollow, and post
     * Event.Follow with the same id and value.
     */
    public void followUser(final String id, final int i) {
        if (i > 0) {
            subscription = acApi.follow(id, new HttpOnNextListener<ToastBean>() {
                @Override
                public void onNext(ToastBean bean) {
                    ToastSimple.show2(bean.getMsg());
                    reFollow(id, i);
                    EventBus.getDefault().post(new Event.Follow(id,i));
                }
            });

        } else {
            // A new confirmation dialog is made on each call, unlike the cached dialogs.
            TipTitleTwoDialog dialog = new TipTitleTwoDialog(this);
            dialog.setBtnText("取消", "确定");
            dialog.setContent("确定不再关注Ta?");
            dialog.setClickListener(new TipTitleTwoDialog.ClickListener() {
                @Override
                public void clickOk() {
                    subscription = acApi.unfollow(id, new HttpOnNextListener<ToastBean>() {
                        @Override
                        public void onNext(ToastBean bean) {
                            ToastSimple.show2(bean.getMsg());
                            reFollow(id, i);
                            EventBus.getDefault().post(new Event.Follow(id,i));
                        }
                    });
                }
            });
            dialog.show();
        }
    }

    /**
     * The entry list is built once, but the callback is set on every call so that it reports the
     * moment passed in this time.
     */
    public void showDialog(final MomentsBean momentsBean) {
        if (firstDialog == null) {
            firstDatas = new ArrayList<>();
            firstDatas.add(new DialogListData("举报", 3));
            firstDialog = new ListItemDialog(mContext);
        }
        firstDialog.setListData(firstDatas);
        firstDialog.setClickCallBack(clickType -> {
            // Type 3 is the only entry; the report sends the author id and the moment id.
            if (clickType == 3) {
                subscription = acApi.reportDong(momentsBean.getUser_id(), momentsBean.getMoment_id(), new HttpOnNextListener<ToastBean>() {
                    @Override
                    public void onNext(ToastBean bean) {
                        ToastSimple.show2(bean.getMsg());
                    }
                });
            }
        });
        firstDialog.show();
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void refreshData(Event.RefreshMoment refresh) {
        smartrefresh.autoRefresh();
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void refreshZan(Event.Zan zan) {
        // Updates the like state of the row at zan.pos with zan.bean.
        mAdapter.updataZan(zan.pos, zan.bean);
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void Del(Event.Del del) {
        if (mAdapter != null) {
            mAdapter.remove(del.pos);
            if (mAdapter.getAllData().size() == 1) {
                iv_moment_null.setVisibility(View.VISIBLE);
            } else {
                iv_moment_null.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picker result is handled, and only with RESULT_OK.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    selectList = PictureSelector.obtainMultipleResult(data);
                    // Takes the compressed file of the first selection, which maxSelectNum(1)
                    // makes the only one.
                    String path = selectList.get(0).getCompressPath();
                    // Requests an upload token for "moment" first; the "x:" params are Qiniu
                    // custom variables that mark the upload as a moment poster.
                    subscription = acApi.getUploadToken("moment", token -> {
                        Map<String, String> params = new HashMap<>();
                        params.put("x:upload_type", "moment_poster");
                        params.put("x:feed_id", "");
                        // The upload runs on a new thread, and the UploadManager is created once
                        // and reused.
                        new Thread(() -> {

                            if (uploadManager == null) {
                                uploadManager = new UploadManager();
                            }
                            // The key is the getUserDongdong value, "_", a timestamp and the file
                            // extension; for "/sd/a.jpg" the suffix is ".jpg". On success the feed
                            // refreshes to show the new header; on failure a message appears and
                            // info.error is logged.
                            uploadManager.put(path, Share.get().getUserDongdong() + "_" + DateUtils.currentTimeStamp() + path.substring(path.lastIndexOf(".")), token, (key, info, response) -> {
                                if (info.isOK()) {
                                    smartrefresh.autoRefresh();
                                    Logger.e("上传成功");
                                } else {
                                    showMessage2("上传失败");
                                    Logger.e(info.error);
                                }
                            }, new UploadOptions(params, null, false, (key, percent) -> {
                                Logger.e("上传进度：" + percent);
                            }, null));
                        }).start();
                    });
                    break;

            }

        }
    }

    /**
     * Both read and write storage must be granted; otherwise permissionCheck only explains and
     * requests nothing. The picker takes one gallery image without the camera, crops it at 5:2
     * without free-style crop, compresses it, and returns under CHOOSE_REQUEST.
     */
    private void selectImgs() {
        int read = PermissionChecker.checkSelfPermission(mContext, Manifest.permission.READ_EXTERNAL_STORAGE);
        int write = PermissionChecker.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (read == PermissionChecker.PERMISSION_GRANTED && write == PermissionChecker.PERMISSION_GRANTED) {
            PictureSelector.create(this)
                    .openGallery(PictureMimeType.ofImage())
                    .theme(R.style.picture_white_style)
                    .maxSelectNum(1)
                    .minSelectNum(1)
                    .imageSpanCount(4)
                    .selectionMode(PictureConfig.SINGLE)
                    .previewImage(true)
                    .previewVideo(false)
                    .enablePreviewAudio(false)
                    .isCamera(false)
                    .isZoomAnim(true)
                    .enableCrop(true)
                    .compress(true)
                    .synOrAsy(true)
                    .glideOverride(180, 180)
                    .withAspectRatio(5, 2)
                    .hideBottomControls(true)
                    .isGif(false)
                    .freeStyleCropEnabled(false)
                    .circleDimmedLayer(false)
                    .showCropFrame(false)
                    .showCropGrid(false)
                    .openClickSound(false)
                    .selectionMedia(selectList)
                    .minimumCompressSize(100)
                    .forResult(PictureConfig.CHOOSE_REQUEST);

        } else {
            permissionCheck();
        }
    }

    /**
     * The tip dialog is built once and reused; its text tells the user to grant storage permission
     * in the system settings.
     */
    private void permissionCheck() {
        if (doubleBtnTipDialog == null) {
            doubleBtnTipDialog = new TipDialog(mContext);
            doubleBtnTipDialog.setContent("读写手机存储权限未允许。从手机中选择视频或图片需要使用读写手机存储权限，请在设置-->权限管理(应用管理)-->权限中授予。");
        }
        doubleBtnTipDialog.show();
    }
}
