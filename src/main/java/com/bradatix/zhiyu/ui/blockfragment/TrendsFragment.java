/*
 * Shows one user's recent moments in a list that does not scroll by itself. getPkData loads them
 * for a user id, and a multi-type adapter draws them. An empty result shows a placeholder whose
 * button sends an invite. On success it offers a gift flow: smallGiftDialogInfo loads a picker,
 * giftSend sends the chosen gift, and an animation plays for 3000 ms, followed by a tip dialog or
 * a GiftBillRefresh event. initViewsAndEvents must run before getPkData, since it sets mall_id,
 * creates mAdapter and registers with EventBus, which onDestroy undoes.
 */
package com.bradatix.zhiyu.ui.blockfragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.zenviren.network.net.Api;
import com.zenviren.network.net.HttpOnNextListener;
import com.zenviren.network.net.HttpOnNextListener2;
import com.zenviren.network.response.bean.HomeGiftInfoBean;
import com.zenviren.network.response.bean.HomeGiftInfoBean2;
import com.zenviren.network.response.bean.MomentsBean;
import com.zenviren.network.response.bean.ToastBean;
import com.zenviren.network.response.data.MomentsData;
import com.zenviren.network.response.data.ReviewData;
import com.zenviren.network.share.Event;
import com.zenviren.network.share.Share;
import com.zenviren.network.util.ToastSimple;
import com.zenviren.superAdapter.recycler.IMultiItemViewType;
import com.zenviren.superAdapter.recycler.SuperAdapter;
import com.zenviren.widget.RoundTextView;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.adapter.DongDynamicsAdapter;
import com.bradatix.zhiyu.base.BaseActivity;
import com.bradatix.zhiyu.base.BaseFragment;
import com.bradatix.zhiyu.dialog.GiftAnimDialog;
import com.bradatix.zhiyu.dialog.HomeSmallGiftDialog;
import com.bradatix.zhiyu.dialog.TipEditInfoDialog;
import com.bradatix.zhiyu.dialog.TipImgTxtDialog;
import com.bradatix.zhiyu.dialog.TipTitleTwoDialog;
import com.bradatix.zhiyu.ui.common.editinfo.EditInfoActivity;
import com.bradatix.zhiyu.ui.lifedynamics.LifeDynamicsActivity;
import com.bradatix.zhiyu.ui.lifedynamics.LifeDynamicsDetailActivity;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class TrendsFragment extends BaseFragment {
    /**
     * Filled through the component injection in initDagger; every network request in this fragment
     * goes through it.
     */
    @Inject Api fgApi;


    @BindView(R.id.rec_dongtai)
    RecyclerView rec_dongtai;
    @BindView(R.id.ll_null)
    LinearLayout ll_null;
    @BindView(R.id.rtv_yao)
    RoundTextView rtv_yao;
    @BindView(R.id.rtv_more)
    RoundTextView rtv_more;

    private DongDynamicsAdapter mAdapter;
    /**
     * Empty list handed to the adapter at construction; later loads go through
     * mAdapter.replaceAll.
     */
    private List<MomentsBean> listBeans = new ArrayList<>();


    @Override protected int getContentViewId () {
        return R.layout.fragment_trends;
    }

    @Override protected void initDagger () {
        ((BaseActivity) mContext).activityComponent().inject(this);
    }


    /**
     * mall_id comes from the arguments and is sent with invite and gift requests; id is the user
     * last passed to getPkData, reused by the more button and by the delete-event reload.
     */
    private String mall_id, id;
    /**
     * Created with no looper argument, so it posts to the thread that builds the fragment;
     * onDestroy clears its pending tasks.
     */
    private Handler handler = new Handler();

    @Override
    protected void initViewsAndEvents(View v) {
        EventBus.getDefault().register(this);
        // getString with a default gives an empty string when the key is missing, not null.
        mall_id = getArguments().getString("mall_id", "");

        // Scrolling is off both for nested scrolling and in the layout manager, so the list never
        // scrolls on its own.
        rec_dongtai.setNestedScrollingEnabled(false);
        rec_dongtai.setLayoutManager(
                new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false) {
                    @Override public boolean canScrollVertically() {
                        return false;
                    }
                });
        initAdapter();
    }

    /**
     * Stores id, then requests that user's moments. The more button's listener is set again on
     * each call and reads the id field when clicked.
     */
    public void getPkData(String id) {
        this.id = id;
        subscription = fgApi.homeMomentsList(id, new HttpOnNextListener<MomentsData>() {
            @Override public void onNext(MomentsData momentsData) {
                // A null or empty list clears the adapter and shows the placeholder instead of the
                // list.
                if (momentsData.getList() == null || momentsData.getList().size() == 0) {
                    mAdapter.replaceAll(new ArrayList<>());
                    ll_null.setVisibility(View.VISIBLE);
                    // Hidden when the requested id equals the stored uid of the signed-in user.
                    if (TextUtils.equals(id, Share.get().getUserUid())) rtv_yao.setVisibility(View.GONE);
                    rtv_yao.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // ret 1 counts as success and opens a two-button dialog whose confirm
                            // button starts showGiftDialog; any other ret shows the server's
                            // message as a toast.
                            fgApi.yaoGirlDynamics(mall_id, id,
                                    new HttpOnNextListener<ToastBean>() {
                                        @Override public void onNext(ToastBean toastBean) {
                                            if (toastBean.getRet() == 1) {
                                                TipTitleTwoDialog dialog = new TipTitleTwoDialog(mContext);
                                                dialog.setTitle("对方已收到邀请");
                                                dialog.setContent("送份礼物提现你的心意");
                                                dialog.setBtnText("我再想想", "去送礼");
                                                dialog.setClickListener(new TipTitleTwoDialog.ClickListener() {
                                                    @Override public void clickOk() {
                                                        showGiftDialog();
                                                    }
                                                });
                                                dialog.show();
                                            }else {
                                                ToastSimple.show2(toastBean.getMsg());
                                            }
                                        }
                                    });
                        }
                    });
                }else {
                    // Only exactly three items show the more button: 3 results give VISIBLE, 2 or
                    // 4 give GONE.
                    if (momentsData.getList().size() == 3) rtv_more .setVisibility(View.VISIBLE);
                    else rtv_more .setVisibility(View.GONE);
                    ll_null.setVisibility(View.GONE);
                    mAdapter.replaceAll(momentsData.getList());
                }
            }
        });
        // Opens LifeDynamicsActivity in its single-user mode for the current id.
        rtv_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("user_id", id);
                bundle.putInt("showInfo", LifeDynamicsActivity.SHOW_USER);
                startActivity(LifeDynamicsActivity.class, bundle);
            }
        });
    }


    /**
     * Builds the adapter with one layout per moment type, wires like and click handlers to the
     * detail screen, and attaches it to the list.
     */
    private void initAdapter() {
        mAdapter = new DongDynamicsAdapter(mContext, 0, listBeans, new IMultiItemViewType<MomentsBean>() {
            @Override
            public int getItemViewType(int i, MomentsBean momentsBeanBean) {
                // The bean's moment type is the view type that getLayoutId receives below.
                return momentsBeanBean.getMoment_type();
            }

            @Override
            public int getLayoutId(int type) {
                // Stays 0 for any type outside the three cases, so such an item gets no layout id.
                int view = 0;
                // 0 = text, 1 = picture, 2 = video
                switch (type) {
                    case 0:
                        view = R.layout.item_dong_dynamics_text;
                        break;
                    case 1:
                        view = R.layout.item_dong_dynamics_picture;
                        break;
                    case 2:
                        view = R.layout.item_dong_dynamics_video;
                        break;
                }
                return view;
            }
        });
        mAdapter.setLikeListener(new DongDynamicsAdapter.LikeListener() {
            @Override
            public void thumbsCallBack(MomentsBean bean, String id, int posi) {
                // The new state depends on the id passed by the adapter: empty sets is_like to 1,
                // non-empty sets it to 0, and the bean changes only when the request returns.
                subscription = fgApi.momentsLike(bean.getMoment_id(), id,
                        likeBean -> bean.setIs_like(TextUtils.isEmpty(id) ? 1 : 0));
            }

            @Override
            public void thumbsdel(MomentsBean bean, int pos) {
            }

            @Override
            public void sendGift(MomentsBean bean) {
            }

            // Opens the detail screen for item i, passing its moment id and position, like a row
            // click does.
            @Override
            public void zan(int i) {
                Bundle bundle = new Bundle();
                bundle.putString("Moment_id",
                        mAdapter.getAllData().get(i).getMoment_id());
                bundle.putInt("position", i);
                Intent intent = new Intent(getActivity(), LifeDynamicsDetailActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        mAdapter.setOnItemClickListener(new SuperAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int viewType, int pos) {
                Bundle bundle = new Bundle();
                bundle.putString("Moment_id",
                        mAdapter.getAllData().get(pos).getMoment_id());
                bundle.putInt("position", pos);
                Intent intent = new Intent(getActivity(), LifeDynamicsDetailActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        // No item animator, so row changes apply without animation.
        rec_dongtai.setItemAnimator(null);
        mAdapter.setGone();
        rec_dongtai.setAdapter(mAdapter);
    }


    /**
     * Applies a like change posted elsewhere to the row at event.pos, on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void freshZan(Event.Zan event){
        mAdapter.updataZan(event.pos, event.bean);
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void Del(Event.Del event){
        // Reloads only once getPkData has set id; before the first load the event is ignored.
        if (!TextUtils.isEmpty(id)) getPkData(id);
    }

    /**
     * A non-null reply shows the small gift dialog. Committing sends count copies of the chosen
     * gift for mall_id, with an empty string as the extra argument.
     */
    private void showGiftDialog() {
        subscription = fgApi.smallGiftDialogInfo(mall_id, new HttpOnNextListener<HomeGiftInfoBean2>() {
            @Override public void onNext(HomeGiftInfoBean2 homeGiftInfoBean2) {
                if (homeGiftInfoBean2 != null) {
                    HomeSmallGiftDialog instance = HomeSmallGiftDialog.getInstance(homeGiftInfoBean2);
                    instance.show(getActivity());
                    instance.setCommit(new HomeSmallGiftDialog.OnCommitListener() {
                        @Override public void commit(int count, HomeGiftInfoBean.MeetWayGiftBean.ListBean bean) {
                            subscription = fgApi.giftSend(mall_id,
                                    bean.getId(), count,
                                    "", new HttpOnNextListener2<ReviewData>() {
                                        @Override public void onNext(ReviewData reviewData) {
                                            String msg = reviewData.getMsg();
                                            String title = reviewData.getTitle();
                                            String tip = reviewData.getTip();
                                            int show_tip = reviewData.getShow_tip();
                                            // Reused if one still exists, otherwise created; the
                                            // delayed task below dismisses it and sets the field
                                            // back to null.
                                            if (animDialog == null) animDialog = new GiftAnimDialog(mContext);
                                            animDialog.setContent(bean.getBig_icon(), msg);
                                            animDialog.show();
                                            // After 3000 ms the animation closes. show_tip 1 opens
                                            // giftTip with checkStep 0; any other value posts
                                            // GiftBillRefresh at once.
                                            handler.postDelayed(() -> {
                                                if (animDialog != null) animDialog.dismiss();

                                                animDialog = null;
                                                if (show_tip == 1)
                                                    giftTip(tip, R.drawable.bg_gift_title, title, 0);
                                                else EventBus.getDefault().post(new Event.GiftBillRefresh());
                                            }, 3000);
                                            // The picker closes right away, while the animation is
                                            // still on screen.
                                            instance.dismiss();
                                        }
                                    });
                        }

                    });
                }
            }
        });
    }

    /**
     * Built once and reused; later giftTip calls only change its content and show it again.
     */
    private TipImgTxtDialog giftDialog;
    private GiftAnimDialog animDialog;
    /**
     * Shows a tip that cannot be cancelled by back or outside touch. The click listener is
     * attached only when the dialog is first built, so it keeps that first call's checkStep:
     * 100002 opens an edit-info prompt, 0 or 100003 posts GiftBillRefresh, other values do
     * nothing.
     */
    private void giftTip(String content, int resId, String title, int checkStep) {
        if (giftDialog == null) {
            giftDialog = new TipImgTxtDialog(mContext);
            giftDialog.setCancelable(false);
            giftDialog.setCanceledOnTouchOutside(false);
            giftDialog.setClickListener(() -> {
                if (checkStep == 100002) {
                    TipEditInfoDialog dialog = new TipEditInfoDialog(mContext);
                    // which 0 only dismisses the prompt; which 1 opens EditInfoActivity with gift
                    // 1001 and the mall id; close() runs after either choice.
                    dialog.setClickListener(which->{
                        switch (which){
                            case 0:
                                dialog.dismiss();
                                break;
                            case 1:
                                Bundle bundle = new Bundle();
                                bundle.putInt("gift", 1001);
                                bundle.putString("girlmall_id", mall_id);
                                startActivity(EditInfoActivity.class, bundle);
                                break;
                        }
                        close();
                    });
                    dialog.show();
                } else if (checkStep == 0 || checkStep == 100003)
                    EventBus.getDefault().post(new Event.GiftBillRefresh());
            });
        }
        giftDialog.setContent(content, resId, title);
        giftDialog.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing all pending tasks keeps the delayed animation callback from running after
        // destruction.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        // Pairs with the register call in initViewsAndEvents.
        EventBus.getDefault().unregister(this);
    }
}
