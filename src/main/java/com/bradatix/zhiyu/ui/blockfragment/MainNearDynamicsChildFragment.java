/*
 * Shows a paged feed of moments in a pull-to-refresh RecyclerView, filled from an injected Api,
 * and lets the user follow, like, delete, report, tip with gifts and play voice clips. Refresh and
 * load-more both go through getData. It reads the shared page counter plus the sex, verified and
 * city filters that refreshData stores. Page 1 replaces the list, optionally with a message-tip
 * item in front, and later pages append to it. EventBus subscribers keep the loaded items in step
 * with follow, like, delete and refresh events, between registration in initViewsAndEvents and
 * unregistration in onDestroy. One MediaPlayer, tracked by playing and currentPath, serves all
 * voice playback.
 */
package com.bradatix.zhiyu.ui.blockfragment;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zenviren.network.net.Api;
import com.zenviren.network.net.BaseResponse;
import com.zenviren.network.net.HttpOnNextListener;
import com.zenviren.network.net.HttpOnNextListener2;
import com.zenviren.network.response.bean.MomentsBean;
import com.zenviren.network.response.bean.ToastBean;
import com.zenviren.network.response.data.MomentsData;
import com.zenviren.network.response.data.ReviewData;
import com.zenviren.network.share.Event;
import com.zenviren.network.share.Share;
import com.zenviren.network.util.ToastSimple;
import com.zenviren.superAdapter.recycler.IMultiItemViewType;
import com.zenviren.superAdapter.recycler.SuperAdapter;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.bradatix.bean.EaseGiftBean;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.adapter.DongDynamicsAdapter;
import com.bradatix.zhiyu.base.BaseActivity;
import com.bradatix.zhiyu.base.BaseFragment;
import com.bradatix.zhiyu.data.DialogListData;
import com.bradatix.zhiyu.dialog.AccountBindingDialog;
import com.bradatix.zhiyu.dialog.DynamicsGiftDialog;
import com.bradatix.zhiyu.dialog.GiftAnimDialog;
import com.bradatix.zhiyu.dialog.ListItemDialog;
import com.bradatix.zhiyu.dialog.ProfitTipDialog;
import com.bradatix.zhiyu.dialog.TipTitleOneDialog;
import com.bradatix.zhiyu.dialog.TipTitleTwoDialog;
import com.bradatix.zhiyu.ui.common.wallet.recharge.RechargeActivity;
import com.bradatix.zhiyu.ui.lifedynamics.LifeDynamicsDetailActivity;
import com.bradatix.zhiyu.ui.lifedynamics.LifeDynamicsMsgActivity;
import com.bradatix.zhiyu.ui.lifedynamics.ReleaseDynamicsActivity;
import com.bradatix.zhiyu.util.BindEventBus;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 生活动态
 */
@BindEventBus
public class MainNearDynamicsChildFragment extends BaseFragment {

    /**
     * Request code sent when the detail screen is opened, either from an item click or from the
     * adapter's zan callback, together with the moment id and list position.
     */
    private static final int REFRESH_CODE = 1008;
    @BindView(R.id.smartrefresh)
    SmartRefreshLayout smartrefresh;
    @BindView(R.id.rl_empty)
    RelativeLayout iv_moment_null;
    @BindView(R.id.iv_release)
    ImageView mIvAdd;
    @BindView(R.id.rec_data)
    RecyclerView rec_data;
    @BindView(R.id.tv_empty)
    TextView tv_empty;
    /**
     * Built once in initAdapter. It holds the loaded moments and, after a first page with unread
     * messages, a tip item at index 0.
     */
    private DongDynamicsAdapter mAdapter;
    @Inject
    Api fgApi;
    /**
     * Gift catalogue for the tipping dialog, filled by giftChatList only when the response is
     * non-empty; while it is null, sendGift fetches the balance but shows no dialog.
     */
    private List<EaseGiftBean> list;
    private ListItemDialog firstDialog;
    private List<DialogListData> firstDatas;
    private AccountBindingDialog mDialog;
    /**
     * Read from the arguments in initViewsAndEvents. It is sent with every feed request, decides
     * how freshTitle reacts and is mapped to the adapter's mode in initAdapter.
     */
    private int type;
    private TipTitleOneDialog titleOneDialog;
    private ProfitTipDialog tipDialog;
    /**
     * Last filter event passed to refreshData; it stays null until that is called and is only
     * handed back through getEvent.
     */
    private Event.ConditionEvent event;
    private String city;


    /**
     * Stores type in the arguments Bundle so it survives fragment recreation; initViewsAndEvents
     * reads it back and uses 0 when there are no arguments.
     */
    public static MainNearDynamicsChildFragment newInstance(int type) {
        MainNearDynamicsChildFragment collectFragment = new MainNearDynamicsChildFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        collectFragment.setArguments(bundle);
        return collectFragment;
    }

    /**
     * One-based page of the next request. Load-more increments it, each refresh path resets it to
     * 1, and a failed request rolls it back.
     */
    private int page = 1;

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_recyclerview_dong;
    }

    /**
     * Defaults sent with every request until a filter event passed to refreshData replaces them.
     */
    private int sex = -1;
    private int is_verified = 0;
    private GiftAnimDialog animdialog;

    public Event.ConditionEvent getEvent() {
        return event;
    }

    /**
     * Saves the filters, goes back to page 1 and re-enables load-more, which an empty page may
     * have switched off. autoRefresh then fires the refresh listener, which calls getData. The
     * views must already be bound.
     */
    public void refreshData(Event.ConditionEvent event) {
        this.event = event;
        sex = event.sex;
        is_verified = event.is_verity;
        city = event.city;
        page = 1;
        iv_moment_null.setVisibility(View.GONE);
        smartrefresh.setEnableLoadMore(true);
        smartrefresh.autoRefresh();
    }


    /**
     * Injects fgApi through the host's component, so the fragment only works inside a
     * BaseActivity; the cast fails for any other host.
     */
    @Override
    protected void initDagger() {
        ((BaseActivity) mContext).activityComponent().inject(this);
    }

    @Override
    protected void initViewsAndEvents(View view) {
        // Keeps the fragment from registering on the bus a second time if the views are
        // initialised again.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);

        type = getArguments() != null ? getArguments().getInt("type") : 0;
        // The page is reset before getData so the request asks for page 1. Re-enabling load-more
        // after it undoes an earlier empty-page stop.
        smartrefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getData();
                smartrefresh.setEnableLoadMore(true);
            }
        });
        // The page is bumped before the request. If it fails, getData steps it back: a failed page
        // 3 returns to 2, so the next pull asks for 3 again.
        smartrefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page = page + 1;
                getData();
            }
        });
        // Starts the first load through the refresh listener, so page 1 is requested with the
        // default filters.
        smartrefresh.autoRefresh();
        eventClick(mIvAdd).subscribe((v) -> startActivity(ReleaseDynamicsActivity.class));
        rec_data.setFocusable(false);
        initAdapter();

        // Gift list fetched once per view setup. An empty or null reply leaves any earlier list in
        // place.
        subscription = fgApi.giftChatList((list) -> {
            if (list != null && list.size() > 0)
                this.list = list;
        });
        tv_empty.setText("该地区没有动态，换个地区试试吧");
    }

    @Override
    public void onPause() {
        super.onPause();
        // Ends any playing voice clip when the fragment is no longer in front; stopVoice does
        // nothing if nothing is playing.
        stopVoice();
    }

    @Override
    public void onDestroy() {

        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
        if (handler != null) {
            // Drops the pending 3-second dismissal of the gift animation so it cannot run after
            // the fragment is destroyed.
            handler.removeCallbacksAndMessages(null);
        }
        releasePlayer();
    }

    /**
     * Runs on the main thread for every Event.Follow posted on the default bus, including the ones
     * followUser posts after a successful follow or unfollow.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void freshTitle(Event.Follow follow) {
        // Type 1 reloads from the first page; other types only update the follow flag of the loaded
        // items.
        if (type == 1) {
            page = 1;
            getData();
        } else {
            Logger.e("全部页面收到刷新==" + follow.isFollow);
            reFollow(follow.id, follow.isFollow);
        }
    }

    /**
     * Overload of refreshData that answers a refresh event. It keeps the current filters and
     * reloads page 1 through the refresh listener.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void refreshData(Event.RefreshMoment moment) {
        page = 1;
        smartrefresh.autoRefresh();
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void Del(Event.Del del) {
        if (mAdapter != null) {
            mAdapter.remove(del.pos);
            if (mAdapter.getAllData().size() == 0) {
                iv_moment_null.setVisibility(View.VISIBLE);
            } else {
                iv_moment_null.setVisibility(View.GONE);
            }
        }
    }

    //    点赞和取消点赞
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void freshZan(Event.Zan zan) {
        // Hands the posted bean and position to the adapter to update that item's like state.
        mAdapter.updataZan(zan.pos, zan.bean);
    }


    private void initAdapter() {
        // Adapter mode: type 0 and type 2 both become 0 and any other value passes through, for
        // example type 1 stays 1.
        int type1 = type == 2 ? 0 : type;
        if (type == 0) {
            type1 = 0;
        }
        mAdapter = new DongDynamicsAdapter(mContext, type1, new ArrayList<>(),
                new IMultiItemViewType<MomentsBean>() {
                    @Override
                    public int getItemViewType(int position, MomentsBean bean) {
                        // The tip item gets view type 100. Moments use their moment type, where 0
                        // to 3 pick text, picture, video and program layouts; any other value
                        // falls back to the text layout, the initial itemId.
                        if (bean.isMsg) {
                            return 100;
                        }
                        return bean.getMoment_type();
                    }

                    @Override
                    public int getLayoutId(int viewType) {
                        int itemId = R.layout.item_dong_dynamics_text;
                        switch (viewType) {
                            case 0:
                                itemId = R.layout.item_dong_dynamics_text;
                                break;
                            case 1:
                                itemId = R.layout.item_dong_dynamics_picture;
                                break;
                            case 2:
                                itemId = R.layout.item_dong_dynamics_video;
                                break;
                            case 3:
                                itemId = R.layout.item_dong_dynamics_program;
                                break;
                            case 100:
                                itemId = R.layout.item_dong_new_msg;//新消息item
                                break;
                        }
                        return itemId;
                    }
                });
        mAdapter.setFollowListener(new DongDynamicsAdapter.FollowListener() {
            @Override
            public void follow(MomentsBean momentsBean) {
                // Flips the follow state: a followed author (1) leads to an unfollow request with
                // 0, any other value to a follow request with 1.
                followUser(momentsBean.getUser_id(), momentsBean.getIs_followed() == 1 ? 0 : 1);
            }
        });
        mAdapter.setVoiceListener(new DongDynamicsAdapter.VoiceListener() {
            @Override
            public void playVoice(String path) {
                // Tapping the playing clip stops it. Tapping the same clip after it stopped plays
                // it again from the start in a new player. Tapping a different clip replaces the
                // current one.
                if (TextUtils.equals(path, currentPath)) {
                    if (playing) {
                        releasePlayer();
                    } else {
                        startPlaying(path);
                    }
                } else {
                    if (mediaPlayer != null) {
                        releasePlayer();
                    }
                    startPlaying(path);
                }
            }
        });
        mAdapter.setMoreListener(new DongDynamicsAdapter.MoreListener() {
            @Override
            public void more(MomentsBean bean) {
                showDialog(bean);
            }
        });
        mAdapter.setLikeListener(new DongDynamicsAdapter.LikeListener() {
            @Override
            public void thumbsCallBack(MomentsBean bean, String isLick, int pos) {
//                判断拉黑和非拉黑
                if (bean.getIs_black() == 0) {
                    // Only authors who have not blocked the user can be liked. On success is_like
                    // becomes 1 when isLick is empty and 0 otherwise, with no list refresh here.
                    subscription = fgApi.momentsLike(bean.getMoment_id(), isLick, res -> {
                        bean.setIs_like(TextUtils.isEmpty(isLick) ? 1 : 0);
                    });
                } else if (bean.getIs_black() == 1) {
                    // The block notice dialog is created on first use and then reused; is_black
                    // values other than 0 and 1 do nothing.
                    if (titleOneDialog == null) {
                        titleOneDialog = new TipTitleOneDialog(mContext);
                        titleOneDialog.setContent("对方已将你拉黑，无法点赞、评论、打赏对方动态");
                    }
                    titleOneDialog.show();
                }
            }

            @Override
            public void thumbsdel(MomentsBean bean, int pos) {
                // The confirmation dialog is built once, but its click listener is replaced on
                // each call so it deletes the bean and position from the latest tap.
                if (mDialog == null) {
                    mDialog = new AccountBindingDialog(mContext);
                    mDialog.setContent("确定删除吗？");
                    mDialog.setLeftTerxt("取消", getResources().getColor(R.color.B9BBC4));
                    mDialog.setRightTerxt("确定");
                }
                mDialog.setClickListener(() -> {
                    subscription = fgApi.momentsDel(bean.getMoment_id(), (requet) -> {
                        mAdapter.remove(pos);
                    });
                });
                mDialog.show();
            }

            //          打赏用户
            @Override
            public void sendGift(MomentsBean bean) {
                // Blocked authors get the block notice and the user's own moments get a toast. Any
                // other moment first loads the user's balance, which is shown in the gift picker.
                if (bean.getIs_black() == 1) {
                    if (titleOneDialog == null) {
                        titleOneDialog = new TipTitleOneDialog(mContext);
                        titleOneDialog.setContent("对方已将你拉黑，无法点赞、评论、打赏对方动态");
                    }
                    titleOneDialog.show();
                } else if (!TextUtils.equals(Share.get().getUserUid(), bean.getUser_id())) {
                    subscription = fgApi.walletBaoshi(balance -> {
                        if (list != null) {
                            DynamicsGiftDialog dialog = new DynamicsGiftDialog(mContext, list);
                            dialog.setNum(balance + "");
                            dialog.setCommit(new DynamicsGiftDialog.OnCommitListener() {
                                @Override
                                public void commit(EaseGiftBean gift) {
                                    // A successful send closes the picker and shows the gift
                                    // animation for 3000 ms, dismissed through handler. The
                                    // animation dialog is reused across sends.
                                    fgApi.dynamicsSendGift(gift.getId(), bean.getMoment_id(), new HttpOnNextListener2<ReviewData>() {
                                        @Override
                                        public void onNext(ReviewData reviewData) {
                                            dialog.dismiss();
                                            if (animdialog == null) {
                                                animdialog = new GiftAnimDialog(mContext);
                                            }
                                            animdialog.setContent(gift.getBig_icon(), reviewData.getMsg());
                                            animdialog.setCancelable(false);
                                            animdialog.show();
                                            handler.postDelayed(() -> {
                                                if (animdialog != null) {
                                                    animdialog.dismiss();
                                                }
                                            }, 3000);
                                        }

                                        @Override
                                        public void onFail(
                                                BaseResponse
                                                        baseResponse) {
                                            super.onFail(baseResponse);
                                            // Only this result opens the recharge prompt, which is
                                            // built once and leads to RechargeActivity. Every
                                            // other failure is left to super.onFail.
                                            if (baseResponse.getResult() == 200002) {  //余额不足
                                                if (tipDialog == null) {
                                                    tipDialog = new ProfitTipDialog(mContext);
                                                    tipDialog.setTitle("您的宝石余额不够哦~");
                                                    tipDialog.setLeftOkText("取消", getResources().getColor(R.color.FF027BFF));
                                                    tipDialog.setcancel("充值");
                                                    tipDialog.setClickListener(() -> {
                                                        startActivity(RechargeActivity.class);
                                                    });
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
                } else {
                    ToastSimple.show2("(●ˇ∀ˇ●)不能给自己送礼哟~");
                }
            }

            @Override
            public void zan(int pos) {
                Bundle bundle = new Bundle();
                // Opens the moment's detail screen the same way as an item click, passing its id
                // and adapter position.
                bundle.putString("Moment_id", mAdapter.getAllData().get(pos).getMoment_id());
                bundle.putInt("position", pos);
                Intent intent = new Intent(getActivity(), LifeDynamicsDetailActivity.class);
                intent.putExtras(bundle);
                startActivityForResult(intent, REFRESH_CODE);
            }
        });
        mAdapter.setOnItemClickListener(new SuperAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType, int position) {
                // Tapping the tip item opens the message list and removes the tip. Items from
                // authors who blocked the user show the notice, and any other item opens its
                // detail screen.
                if (viewType == 100) {
//                    点击了消息
                    startActivity(LifeDynamicsMsgActivity.class);
                    mAdapter.removeTip();
                } else if (mAdapter.getAllData().get(position).getIs_black() == 1) {
                    if (titleOneDialog == null) {
                        titleOneDialog = new TipTitleOneDialog(mContext);
                        titleOneDialog.setContent("对方已将你拉黑，无法点赞、评论、打赏对方动态");
                    }
                    titleOneDialog.show();
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("Moment_id", mAdapter.getAllData().get(position).getMoment_id());
                    bundle.putInt("position", position);
                    Intent intent = new Intent(getActivity(), LifeDynamicsDetailActivity.class);
                    intent.putExtras(bundle);
                    startActivityForResult(intent, REFRESH_CODE);
                }
            }
        });
        rec_data.setNestedScrollingEnabled(true);
        ((SimpleItemAnimator) rec_data.getItemAnimator()).setSupportsChangeAnimations(false);
        rec_data.setLayoutManager(new LinearLayoutManager(mContext));
        rec_data.setAdapter(mAdapter);
        rec_data.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                Logger.e("stopVoice ==onScrollStateChanged=newState=" + newState);
                // Any scroll other than settling to idle stops voice playback, so a clip does not
                // keep playing for an item scrolled away.
                if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                    stopVoice();
                }
            }
        });

    }

    //    获取列表数据
    private void getData() {
        // Each request carries the stored location, the current page, type, the filters and city,
        // so callers must set page before calling.
        String location = Share.get().getLocation();
        subscription = fgApi.getIndexHome(page, type, location, sex, is_verified, city, new HttpOnNextListener2<MomentsData>() {
            @Override
            public void onNext(MomentsData momentsData) {
                // Both indicators are finished whichever gesture started the request, since
                // getData does not know which one it was.
                smartrefresh.finishRefresh(true);
                smartrefresh.finishLoadMore(true);
                // On page 1 a tip bean with isMsg set is put at index 0 when the server reports
                // unread messages, and the adapter keeps the notice for that item.
                if (page == 1) {
                    List<MomentsBean> data = momentsData.getList();
                    if (momentsData.getNew_msg_notice().getNew_msg_num() > 0) {
                        MomentsBean tip = new MomentsBean();
                        tip.isMsg = true;
                        data.add(0, tip);
                        mAdapter.setTipBean(momentsData.getNew_msg_notice());
                    }
                    if (!momentsData.getList().isEmpty())
                        mAdapter.replaceAll(data);
                    else
                        mAdapter.clear();
                } else {
                    if (!momentsData.getList().isEmpty())
                        mAdapter.addAll(momentsData.getList());
                }
                // An empty page disables load-more until a refresh path turns it back on.
                if (momentsData.getList().size() == 0) {
                    smartrefresh.setEnableLoadMore(false);
                }

                if (mAdapter.getAllData().isEmpty()) {
                    iv_moment_null.setVisibility(View.VISIBLE);
                } else {
                    iv_moment_null.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFail(BaseResponse baseResponse) {
                super.onFail(baseResponse);
                // Gives back the page increment of a failed load-more; page 1 is never lowered.
                if (page > 1) page = page - 1;
                smartrefresh.finishRefresh(true);
                smartrefresh.finishLoadMore(true);
                if (mAdapter.getAllData().isEmpty()) {
                    iv_moment_null.setVisibility(View.VISIBLE);
                } else {
                    iv_moment_null.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (page > 1) page = page - 1;
                smartrefresh.finishRefresh(true);
                smartrefresh.finishLoadMore(true);
                if (mAdapter.getAllData().isEmpty()) {
                    iv_moment_null.setVisibility(View.VISIBLE);
                } else {
                    iv_moment_null.setVisibility(View.GONE);
                }
            }
        });
    }


    /**
     * A positive isFollow follows at once; otherwise a confirmation dialog asks first. On success
     * both paths toast the server message and post Event.Follow with the new state for every
     * subscriber.
     */
    public void followUser(String userID, int isFollow) {

        if (isFollow > 0) {
            subscription = fgApi.follow(userID, new HttpOnNextListener<ToastBean>() {
                @Override
                public void onNext(ToastBean toastBean) {
                    ToastSimple.show2(toastBean.getMsg());
                    EventBus.getDefault().post(new Event.Follow(userID, isFollow));
                }
            });

        } else {
            TipTitleTwoDialog dialog = new TipTitleTwoDialog(getActivity());
            dialog.setBtnText("取消", "确定");
            dialog.setContent("确定不再关注Ta?");
            dialog.setClickListener(new TipTitleTwoDialog.ClickListener() {
                @Override
                public void clickOk() {
                    subscription = fgApi.unfollow(userID, new HttpOnNextListener<ToastBean>() {
                        @Override
                        public void onNext(ToastBean toastBean) {
                            ToastSimple.show2(toastBean.getMsg());
                            EventBus.getDefault().post(new Event.Follow(userID, isFollow));
                        }
                    });
                }
            });
            dialog.show();
        }
    }

    /**
     * Updates every loaded moment by that author, since one user may own several items, then
     * redraws the whole list.
     */
    private void reFollow(String userId, int follow) {
        for (MomentsBean bean : mAdapter.getAllData()) {
            if (TextUtils.equals(bean.getUser_id(), userId)) {
                bean.setIs_followed(follow);
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * The menu list is built once with a single report entry numbered 3. The click callback is set
     * again on each call so it reports the bean tapped most recently.
     */
    public void showDialog(MomentsBean bean) {
        if (firstDialog == null) {
            firstDatas = new ArrayList<>();
            DialogListData listData = new DialogListData("举报", 3);
            firstDatas.add(listData);
            firstDialog = new ListItemDialog(mContext);
        }
        firstDialog.setListData(firstDatas);
        firstDialog.setClickCallBack((position) -> {
            // The callback's value is compared with 3, the number given to the report entry; any
            // other value does nothing.
            if (position == 3) {
                subscription = fgApi.reportDong(bean.getUser_id(),
                        bean.getMoment_id(), new HttpOnNextListener<ToastBean>() {
                            @Override
                            public void onNext(ToastBean toastBean) {
                                ToastSimple.show2(toastBean.getMsg());

                            }
                        });
            }

        });
        firstDialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Single shared player; null whenever no clip is loaded.
     */
    private MediaPlayer mediaPlayer = null;

    /**
     * True from the start of preparation until completion or release; playVoice and stopVoice rely
     * on it.
     */
    private boolean playing = false;

    /**
     * Path of the last clip started. It is kept after release so a second tap on the same item can
     * be told apart from a tap on a new one.
     */
    private String currentPath;

    /**
     * Releases any earlier player, records the path and marks playing before the asynchronous
     * prepare. Playback begins in the prepared callback, and completion clears playing.
     */
    private void startPlaying(String url) {
        releasePlayer();
        currentPath = url;
        playing = true;
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnCompletionListener((mp) -> playing = false);
        mediaPlayer.setOnPreparedListener((mp) -> mp.start());
        try {
            mediaPlayer.reset();
            mediaPlayer.setDataSource(url);
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    /**
     * Safe to call repeatedly: it always clears playing and releases the player only when one
     * exists.
     */
    private void releasePlayer() {
        playing = false;
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }


    /**
     * Acts only while a clip is playing. It releases the player, sets every item's stop-voice flag
     * to 0 and redraws the list so items show their stopped state.
     */
    public void stopVoice() {
        if (playing) {
            Logger.e("stopVoice ==停止播放==");
            releasePlayer();
            for (MomentsBean bean : mAdapter.getAllData()) {
                bean.setStopVoice(0);
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Handler on the looper of the thread that creates the fragment. It is used only for the
     * delayed gift-animation dismissal and is cleared in onDestroy.
     */
    private Handler handler = new Handler();

    @Subscribe
    public void changeFragment(Event.StopVoice event) {
        event.from.equals("");
    }
}
