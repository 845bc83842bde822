/*
 * Shows one paged feed of moments in a pull-to-refresh list; the integer type passed to
 * newInstance selects which feed. initViewsAndEvents registers with EventBus, wires refresh and
 * load-more to getData, starts an automatic refresh, builds the adapter and preloads the gift
 * list. getData then replaces or extends the adapter's rows according to the shared page counter.
 * Row callbacks from the adapter become API calls for like, delete, gift, follow and report, or
 * open the detail and message screens. EventBus events reload the feed or patch rows in place, and
 * a single MediaPlayer plays voice clips, stopped on pause, on scroll and on destroy.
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

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MainDynamicsChildFragment extends BaseFragment {
    @BindView(R.id.rec_data)
    RecyclerView rec_data;
    @BindView(R.id.smartrefresh)
    SmartRefreshLayout smartrefresh;
    @BindView(R.id.rl_empty)
    RelativeLayout iv_moment_null;
    @BindView(R.id.tv_empty)
    TextView tv_empty;
    @BindView(R.id.iv_release)
    ImageView iv_release;
    @Inject
    Api fgApi;

    /**
     * Page of the current request: starts at 1, is reset to 1 on refresh, is incremented on
     * load-more, and is decremented again when a later page fails.
     */
    private int page = 1;

    /**
     * Feed kind read from the arguments. It is passed to the adapter and to getIndexList, and when
     * it is 1, follow events reload the whole feed.
     */
    private int type;

    /**
     * Delete confirmation dialog, built once and reused. Its click listener is replaced on each
     * delete so it acts on the row tapped last.
     */
    private AccountBindingDialog mDialog;

    /**
     * Stores type in the arguments bundle under "type", so it survives fragment re-creation and is
     * read back in initViewsAndEvents.
     */
    public static MainDynamicsChildFragment newInstance(int type) {
        MainDynamicsChildFragment fragment = new MainDynamicsChildFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);

        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Request code for the detail screen; onActivityResult only hands results to the superclass.
     */
    private final static int REFRESH_CODE = 1008;

    /**
     * Built on the first successful gift and reused. It is shown without cancel and is closed by a
     * delayed post on handler.
     */
    private GiftAnimDialog animdialog;
    /**
     * Carries the delayed dismissal of the gift animation; onDestroy clears its pending callbacks.
     */
    private Handler handler = new Handler();

    @Override
    protected void initDagger() {
        ((BaseActivity) mContext).activityComponent().inject(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_recyclerview_dong;
    }

    @Override
    protected void initViewsAndEvents(View view) {
        // EventBus throws if the same subscriber registers twice, so registration happens only
        // when not already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }


        // Falls back to 0 when the fragment was created without arguments.
        type = getArguments() != null ? getArguments().getInt("type") : 0;
        smartrefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Pull-to-refresh restarts at page 1 and re-enables load-more, which getData
                // switches off once a page comes back empty.
                page = 1;
                getData();
                smartrefresh.setEnableLoadMore(true);

            }
        });

        smartrefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // page is raised before the request; the failure handlers in getData lower it
                // again, so a retry asks for the same page.
                page++;
                getData();
            }
        });
        // Fires the refresh listener above, which loads the first page.
        smartrefresh.autoRefresh();
        eventClick(iv_release).subscribe(aVoid -> startActivity(ReleaseDynamicsActivity.class));

        rec_data.setFocusable(false);
        initAdapter();
        // Preloads the gift catalogue for the gift dialog. A null or empty answer keeps the
        // previous list, and sendGift shows nothing while list is still null.
        subscription = fgApi.giftChatList(list -> {
            if (list != null && list.size() > 0) {
                this.list = list;
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops any voice clip when the fragment leaves the foreground.
        stopVoice();
    }

    /**
     * Recharge prompt for a gift request that fails with result 200002. It is built once with its
     * buttons and listeners and then reused.
     */
    private ProfitTipDialog tipDialog;

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Drops the pending gift-animation dismissal so it cannot run after the fragment is
        // destroyed.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        // Frees the MediaPlayer and its native resources.
        releasePlayer();
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void freshTitle(Event.Follow follow) {
        // The type 1 feed reloads from page 1. Other feeds only patch the follow
        // flags of rows already shown.
        if (type == 1) {
            page = 1;
            getData();
        } else {
            Logger.e("全部页面收到刷新==" + follow.isFollow);
            // followUser posts this event with the new flag: 1 after a follow, 0 after an
            // unfollow.
            reFollow(follow.id, follow.isFollow);
        }
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void refreshData(Event.RefreshMoment id) {
        // autoRefresh runs the refresh listener, which also resets page and re-enables load-more.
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

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void freshZan(Event.Zan zan) {
        // Hands the event's position and bean to the adapter so that one row's like state is
        // replaced.
        mAdapter.updataZan(zan.pos, zan.bean);
    }

    private DongDynamicsAdapter mAdapter;

    /**
     * Shared blocked notice, built on first use by the like, gift and item-click paths and reused
     * afterwards.
     */
    private TipTitleOneDialog titleOneDialog;

    /**
     * Builds the adapter on an empty list and wires every row callback to API calls, dialogs or
     * screens, then attaches it to the RecyclerView.
     */
    private void initAdapter() {
        mAdapter = new DongDynamicsAdapter(mContext, type, new ArrayList<>(), new IMultiItemViewType<MomentsBean>() {

            @Override
            public int getItemViewType(int position, MomentsBean momentsBean) {
                // The notice placeholder that getData puts at the top is flagged isMsg and gets
                // view type 100; every other row uses its moment type.
                if (momentsBean.isMsg){
                    return 100;
                }
                return momentsBean.getMoment_type();
            }

            //Type 0  文字，1、图片，2视频
            @Override
            public int getLayoutId(int viewType) {
                // A view type other than 0, 1, 2 or 100 leaves the layout id at 0.
                int id = 0;
                switch (viewType) {
                    case 0:
                        id = R.layout.item_dong_dynamics_text;
                        break;
                    case 1:
                        id = R.layout.item_dong_dynamics_picture;
                        break;
                    case 2:
                        id = R.layout.item_dong_dynamics_video;
                        break;
                    case 100:
                        id = R.layout.item_dong_new_msg;
                        break;
                }
                return id;
            }
        });

        mAdapter.setFollowListener(new DongDynamicsAdapter.FollowListener() {
            @Override
            public void follow(MomentsBean momentsBean) {
                // Toggles the state: a followed user (is_followed 1) gets 0, which asks to confirm
                // an unfollow, and anyone else gets 1, which follows at once.
                followUser(momentsBean.getUser_id(), momentsBean.getIs_followed() == 1 ? 0 : 1);
            }
        });
        mAdapter.setMoreListener(new DongDynamicsAdapter.MoreListener() {
            @Override
            public void more(MomentsBean momentsBean) {
                showDialog(momentsBean);
            }
        });
        mAdapter.setLikeListener(new DongDynamicsAdapter.LikeListener() {

            @Override
            public void thumbsCallBack(MomentsBean momentsBean, String type, int postion) {
                //1为黑名单，0为不是
                if (momentsBean.getIs_black() == 0) {
                    // After success, only the bean's like flag changes: an empty type string marks
                    // it liked (1), and any other value marks it not liked (0).
                    subscription = fgApi.momentsLike(momentsBean.getMoment_id(), type, baseResponse -> {
                        momentsBean.setIs_like(TextUtils.isEmpty(type) ? 1 : 0);
                    });
                } else if (momentsBean.getIs_black() == 1) {
                    // When is_black is 1, the notice is shown instead of calling the API; any
                    // other is_black value besides 0 does nothing.
                    if (titleOneDialog == null) {
                        titleOneDialog = new TipTitleOneDialog(mContext);
                        titleOneDialog.setContent("对方已将你拉黑，无法点赞、评论、打赏对方动态");
                    }
                    titleOneDialog.show();
                }
            }

            @Override
            public void thumbsdel(MomentsBean momentsBean, int postion) {
                if (mDialog == null) {
                    mDialog = new AccountBindingDialog(mContext);
                    mDialog.setContent("确定删除吗？");
                    mDialog.setLeftTerxt("取消", getResources().getColor(R.color.B9BBC4));
                    mDialog.setRightTerxt("确定");
                }
                // The listener is reset on every call, so the reused dialog deletes the row passed
                // this time at the position it had when tapped.
                mDialog.setClickListener(() -> {
                    subscription = fgApi.momentsDel(momentsBean.getMoment_id(), o -> {
                        mAdapter.remove(postion);
                    });
                });
                mDialog.show();
            }

            @Override
            public void sendGift(MomentsBean momentBean) {
                // Blocked rows get the notice and the user's own moments get a toast. Otherwise
                // the gem balance is fetched first and the gift dialog opens with that number.
                if (momentBean.getIs_black() == 1) {
                    if (titleOneDialog == null) {
                        titleOneDialog = new TipTitleOneDialog(mContext);
                        titleOneDialog.setContent("对方已将你拉黑，无法点赞、评论、打赏对方动态");
                    }
                    titleOneDialog.show();
                } else {
                    if (TextUtils.equals(Share.get().getUserUid(), momentBean.getUser_id())) {
                        ToastSimple.show2("(●ˇ∀ˇ●)不能给自己送礼哟~");
                    } else {
                        // The returned integer is the balance shown in the gift dialog.
                        subscription = fgApi.walletBaoshi(integer -> {
                            if (list != null) {
                                DynamicsGiftDialog dialog = new DynamicsGiftDialog(mContext, list);
                                dialog.setNum(integer + "");
                                dialog.setCommit(bean -> {
                                    // Sends the chosen gift for this moment. On success the picker
                                    // closes and the animation dialog shows the gift's big icon
                                    // with the server message.
                                    fgApi.dynamicsSendGift(bean.getId(), momentBean.getMoment_id(), new HttpOnNextListener2<ReviewData>() {
                                        @Override
                                        public void onNext(ReviewData reviewData) {
                                            dialog.dismiss();
                                            if (animdialog == null) {
                                                animdialog = new GiftAnimDialog(mContext);
                                            }
                                            animdialog.setContent(bean.getBig_icon(), reviewData.getMsg());
                                            animdialog.setCancelable(false);
                                            animdialog.show();
                                            // Closes the non-cancelable animation after 3000 ms.
                                            handler.postDelayed(() -> {
                                                if (animdialog != null){
                                                    animdialog.dismiss();
                                                }
                                            }, 3000);
                                        }

                                        @Override
                                        public void onFail(BaseResponse resultException) {
                                            super.onFail(resultException);
                                            //余额不足
                                            if (resultException.getResult() == 200002) {
                                                // Built once: its click listener opens
                                                // RechargeActivity and its cancel listener does
                                                // nothing.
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
                                });
                                dialog.show();
                            }
                        });
                    }
                }
            }

            @Override
            public void zan(int postion) {
                // Opens the detail screen for the row at postion, passing its moment id and
                // position, with REFRESH_CODE as the request code.
                Bundle bundle = new Bundle();
                bundle.putString("Moment_id", mAdapter.getAllData().get(postion).getMoment_id());
                bundle.putInt("position", postion);
                Intent intent = new Intent(getActivity(), LifeDynamicsDetailActivity.class);
                intent.putExtras(bundle);
                startActivityForResult(intent, REFRESH_CODE);
            }
        });
        mAdapter.setVoiceListener(new DongDynamicsAdapter.VoiceListener() {
            @Override
            public void playVoice(String path) {
                Logger.e("录音文件 ==path==" + path);
                // Tapping the clip that is playing stops it, and tapping it again replays it from
                // the start. A different clip stops the current one first.
                if (TextUtils.equals(path, currentPath)) {
                    if (playing) {
                        releasePlayer();
                    } else {
                        startPlaying(path);
                    }
                } else {
                    if (playing) {
                        releasePlayer();
                    }
                    startPlaying(path);
                }
            }
        });
        mAdapter.setOnItemClickListener(new SuperAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int viewType, int position) {
                // View type 100 is the notice row: it opens the message list and asks the adapter
                // to remove the tip.
                if (viewType==100){
                    startActivity(LifeDynamicsMsgActivity.class);
                    mAdapter.removeTip();
                }else if(mAdapter.getAllData().get(position).getIs_black()==1){
               //1为为黑名单
                    if (titleOneDialog == null) {
                        titleOneDialog = new TipTitleOneDialog(mContext);
                        titleOneDialog.setContent("对方已将你拉黑，无法点赞、评论、打赏对方动态");
                    }
                    titleOneDialog.show();
                }else {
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
                // Any state other than idle (0), such as dragging or settling, stops the voice
                // clip.
                if (newState != 0) {
                    stopVoice();
                }
            }
        });

    }

    /**
     * Requests page of the feed type with the stored location. Page 1 replaces the rows, and a
     * later page appends them. Both outcomes update the empty view and the refresh indicators.
     */
    private void getData() {
        String lacation = Share.get().getLocation();
        subscription = fgApi.getIndexList(type, page, lacation, new HttpOnNextListener2<MomentsData>() {
            @Override
            public void onNext(MomentsData momentsData) {
                // Both finish calls are made because this callback serves refresh and load-more
                // alike.
                smartrefresh.finishRefresh(true);
                smartrefresh.finishLoadMore(true);
                if (page == 1) {
                    List<MomentsBean> list = momentsData.getList();
                    // With unread messages, an isMsg placeholder goes first on page 1 so it
                    // renders as the notice row; the adapter gets the notice data for that row.
                    if (momentsData.getNew_msg_notice().getNew_msg_num() > 0) {
                        MomentsBean bean = new MomentsBean();
                        bean.isMsg = true;
                        list.add(0, bean);

                        mAdapter.setTipBean(momentsData.getNew_msg_notice());
                    }


                    if (!momentsData.getList().isEmpty()) {
                        mAdapter.replaceAll(list);
                    } else {
                        mAdapter.clear();
                    }
                } else {
                    if (!momentsData.getList().isEmpty()) {
                        mAdapter.addAll(momentsData.getList());
                    }
                }

                // An empty page switches off load-more until a refresh switches it on again.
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
            public void onFail(BaseResponse resultException) {
                super.onFail(resultException);
                smartrefresh.finishRefresh(false);
                smartrefresh.finishLoadMore(false);
                // Undoes the load-more increment so the next attempt requests the same page; page
                // 1 stays at 1.
                if (page > 1) {
                    page--;
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                smartrefresh.finishRefresh(false);
                smartrefresh.finishLoadMore(false);
                if (page > 1) {
                    page--;
                }
            }

        });
    }

    /**
     * follow is the target state: above 0 follows at once, and anything else asks to confirm the
     * unfollow. Either success posts Event.Follow with the same id and state, which every
     * registered instance of this fragment receives in freshTitle.
     */
    public void followUser(String id, int follow) {
        if (follow > 0) {
            subscription = fgApi.follow(id, new HttpOnNextListener<ToastBean>() {
                @Override
                public void onNext(ToastBean baseResponse) {
                    ToastSimple.show2(baseResponse.getMsg());
                    EventBus.getDefault().post(new Event.Follow(id, follow));
                }
            });
        } else {
            TipTitleTwoDialog dialog = new TipTitleTwoDialog(getActivity());
            dialog.setBtnText("取消", "确定");
            dialog.setContent("确定不再关注Ta?");
            dialog.setClickListener(new TipTitleTwoDialog.ClickListener() {
                @Override
                public void clickOk() {
                    subscription = fgApi.unfollow(id, new HttpOnNextListener<ToastBean>() {
                        @Override
                        public void onNext(ToastBean baseResponse) {
                            ToastSimple.show2(baseResponse.getMsg());
                            EventBus.getDefault().post(new Event.Follow(id, follow));
                        }
                    });
                }
            });
            dialog.show();
        }
    }

    private void reFollow(String id, int follow) {

        // Sets the follow flag on every row by that user, since one user can own several moments,
        // then redraws the whole list.
        for (MomentsBean bean : mAdapter.getAllData()) {
            if (TextUtils.equals(bean.getUser_id(), id)) {
                bean.setIs_followed(follow);
            }
        }
        mAdapter.notifyDataSetChanged();
    }


    /**
     * Report menu built once with a single entry coded 3. Its click callback is replaced on each
     * call so it reports the moment passed last.
     */
    private ListItemDialog firstDialog;
    private List<DialogListData> firstDatas;

    public void showDialog(MomentsBean bean) {

        if (firstDialog == null) {
            firstDatas = new ArrayList<>();
            firstDatas.add(new DialogListData("举报", 3));
            firstDialog = new ListItemDialog(mContext);

        }
        firstDialog.setListData(firstDatas);
        firstDialog.setClickCallBack(which -> {
            if (which == 3) {
                subscription = fgApi.reportDong(bean.getUser_id(), bean.getMoment_id(), new HttpOnNextListener<ToastBean>() {
                    @Override
                    public void onNext(ToastBean baseResponse) {
                        ToastSimple.show2(baseResponse.getMsg());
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
     * Playback state shared by startPlaying, releasePlayer and stopVoice.
     */
    private MediaPlayer mediaPlayer = null;
    /**
     * Clip started last; playVoice compares it to tell "same clip" from "new clip".
     */
    private String currentPath;
    /**
     * True from the start of preparation until completion, release or failure.
     */
    private boolean playing = false;

    private void startPlaying(String path) {
        // free a player left over from a finished playback
        releasePlayer();
        currentPath = path;
        Logger.e("录音文件 ==path==" + path);
        // Set before preparation ends, so a second tap during preparation counts as playing and
        // stops the clip.
        playing = true;
        mediaPlayer = new MediaPlayer();
        // Completion clears playing but keeps the player and currentPath, so tapping the same clip
        // replays it.
        mediaPlayer.setOnCompletionListener(mediaPlayer -> playing = false);
        // Playback starts only when prepareAsync has finished preparing in the background.
        mediaPlayer.setOnPreparedListener(mediaPlayer -> mediaPlayer.start());
        try {
            mediaPlayer.reset();
            mediaPlayer.setDataSource(path);
            mediaPlayer.prepareAsync();//准备完成回调onPrepared()
        } catch (IOException e) {
            e.printStackTrace();
            // A data source that throws IOException frees the player and clears playing before the
            // failure toast.
            releasePlayer();
            ToastSimple.show2("播放失败");
        }
    }

    /**
     * Clears playing even when no player exists, so callers can use it to reset the state.
     */
    private void releasePlayer() {
        playing = false;
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * Gift catalogue from giftChatList; it stays null until a non-empty answer arrives.
     */
    private List<EaseGiftBean> list;

    /**
     * Called on pause and when scrolling starts; it does nothing unless a clip is marked as
     * playing.
     */
    public void stopVoice() {
        if (playing) {
            Logger.e("stopVoice ==停止播放==");
            releasePlayer();
        }
    }
}
