/*
 * Shows one user's feed profile page. It reads mall_id from the fragment arguments, loads the
 * profile through api.getUserfeedInfo, and fills the header, the follow button, the verification
 * icons, a photo and video banner, and a horizontal list of either videos or life moments. The
 * response sets photoList, user_id, medias and profile_or_moment, which later click handlers and
 * banner callbacks read, so those handlers rely on the load having finished. A follow change goes
 * through followUser, which posts an EventBus Follow event; freshTitle receives it and redraws the
 * button through setFollow.
 */
package com.bradatix.zhiyu.ui.blockfragment;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.zenviren.network.net.Api;
import com.zenviren.network.net.BaseResponse;
import com.zenviren.network.net.HttpOnNextListener;
import com.zenviren.network.net.HttpOnNextListener2;
import com.zenviren.network.response.bean.PhotoItemBean;
import com.zenviren.network.response.bean.ToastBean;
import com.zenviren.network.share.Event;
import com.zenviren.network.share.Share;
import com.zenviren.network.util.ToastSimple;
import com.zenviren.widget.RoundLinearLayout;
import com.zenviren.widget.RoundRelativeLayout;
import com.zenviren.widget.RoundTextView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.adapter.UserFeedVideoAdapter;
import com.bradatix.zhiyu.adapter.UserLifeAdapter;
import com.bradatix.zhiyu.base.BaseActivity;
import com.bradatix.zhiyu.base.BaseFragment;
import com.bradatix.zhiyu.dialog.CheckVideoDialog;
import com.bradatix.zhiyu.dialog.TipDialog;
import com.bradatix.zhiyu.dialog.TipTitleTwoDialog;
import com.bradatix.zhiyu.ui.DetailPlayer;
import com.bradatix.zhiyu.ui.common.editinfo.EditInfoActivity;
import com.bradatix.zhiyu.ui.common.showmain.ShowMainActivity2;
import com.bradatix.zhiyu.ui.common.wallet.MyNewWalletAct;
import com.bradatix.zhiyu.ui.lifedynamics.LifeDynamicsActivity;
import com.bradatix.zhiyu.util.GlideUtils;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The fragment is its own banner adapter, which loads each slot's picture in fillBannerItem, and
 * its own banner delegate, which opens image previews in onBannerItemClick.
 */
public class FeedInfoFragment extends BaseFragment implements BGABanner.Adapter<ImageView, PhotoItemBean>, BGABanner.Delegate<ImageView, PhotoItemBean> {

    /**
     * Filled by initDagger through the host activity's component; initViewsAndEvents calls api, so
     * injection must already have happened.
     */
    @Inject
    Api api;

    @BindView(R.id.iv_userpic_null)
    ImageView iv_userpic_null;
    @BindView(R.id.banner_main_alpha)
    BGABanner banner_main_alpha;
    @BindView(R.id.iv_play_video)
    ImageView iv_play_video;
    @BindView(R.id.tv_user_name)
    TextView tv_user_name;
    @BindView(R.id.tv_info)
    TextView tv_info;
    @BindView(R.id.tv_last_time)
    TextView tv_last_time;
    @BindView(R.id.rll_sex)
    RoundLinearLayout rll_sex;
    @BindView(R.id.rrl_follow)
    RoundRelativeLayout rrl_follow;
    @BindView(R.id.iv_follow)
    ImageView iv_follow;
    @BindView(R.id.tv_follow)
    TextView tv_follow;
    @BindView(R.id.ll_1)
    LinearLayout ll_1;
    @BindView(R.id.iv_icon1)
    ImageView iv_icon1;
    @BindView(R.id.iv_icon2)
    ImageView iv_icon2;
    @BindView(R.id.iv_icon3)
    ImageView iv_icon3;
    @BindView(R.id.iv_gender)
    ImageView iv_gender;
    @BindView(R.id.tv_user_age)
    TextView tv_user_age;
    @BindView(R.id.tv_videos)
    TextView tv_videos;
    @BindView(R.id.rec_video)
    RecyclerView rec_video;
    @BindView(R.id.rll_video)
    RelativeLayout rll_video;
    @BindView(R.id.rtv_xinzuo)
    RoundTextView rtv_xinzuo;
    @BindView(R.id.rtv_vip)
    RoundTextView rtv_vip;
    @BindView(R.id.rtv_check)
    RoundTextView rtv_check;

    /**
     * Key read from the "mall_id" fragment argument and sent to getUserfeedInfo to choose which
     * profile loads.
     */
    String mall_id;

    /**
     * Bit flags tested against the verify tag in parseVerify; each bit controls one icon,
     * independently of the others.
     */
    private final static int IS_XUELI = 0x01;
    private final static int IS_SHENFEN = 0x02;
    private final static int IS_SHIPIN = 0x04;

    /**
     * Banner items from the response, in banner order; null until the load returns. The page
     * listener, the play button and image clicks all index into it by banner position.
     */
    private List<PhotoItemBean> photoList;
    /**
     * Id of the shown user, taken from the loaded profile; compared with Share's own uid to tell
     * the viewer's own page apart, and used to filter Follow events.
     */
    private String user_id;
    /**
     * Banner index of the video slot last shown, or -1 while no video slot has been shown.
     */
    private int videoIndex = -1;

    /**
     * Preview list holding only the image items of photoList, in the same relative order, filled
     * once the profile loads.
     */
    private List<LocalMedia> medias = new ArrayList<>();

    //显示生活动态或视频 列表
    private int profile_or_moment = 0;


    @Override
    protected int getContentViewId() {
        return R.layout.fragment_feed_info;
    }

    @Override
    protected void initDagger() {
        ((BaseActivity) mContext).activityComponent().inject(this);
    }

    @Override
    protected void initViewsAndEvents(View mRootView) {
        // Registered here and unregistered in onDestroy, so freshTitle receives Follow events only
        // while the fragment exists.
        EventBus.getDefault().register(this);
        mall_id = getArguments().getString("mall_id");
        // With nested scrolling off and vertical scrolling refused, the horizontal list does not
        // take vertical drags from the surrounding page.
        rec_video.setNestedScrollingEnabled(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rec_video.setLayoutManager(linearLayoutManager);
        // Starts the asynchronous load; the listeners set up below are in place before its
        // response arrives.
        getUserData();
        banner_main_alpha.setDelegate(this);

        eventClick(rll_video)
                .subscribe(dummy -> {
                    // Value 2 opens the moment feed for this user; values 1 and 0 open a page with
                    // the "video" flag, which is the editor for the viewer's own profile and
                    // ShowMainActivity2 for anyone else.
                    if (profile_or_moment == 2) {
                        Bundle bundle = new Bundle();
                        bundle.putString("user_id", user_id);
                        bundle.putInt("showInfo", LifeDynamicsActivity.SHOW_USER);
                        startActivity(LifeDynamicsActivity.class, bundle);
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putInt("video", 1);
                        if (Share.get().getUserUid().equals(user_id)) {
                            startActivity(EditInfoActivity.class, bundle);
                        } else {
                            bundle.putString("user_id", user_id);
                            startActivity(ShowMainActivity2.class, bundle);
                        }
                    }

                });

        // The stroke width stands in for the follow state: setFollow draws width 1 when not
        // followed and 0 when followed, so a tap on an unfollowed user passes 1 (follow) and a tap
        // on a followed one passes 0 (ask, then unfollow).
        eventClick(rrl_follow)
                .subscribe(dummy -> followUser(user_id, rrl_follow.getDelegate().getStrokeWidth()));

        banner_main_alpha.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Records the index of the latest video slot the user paged to and shows the play
                // button only while a video slot is on screen; the null checks cover callbacks
                // after the views are unbound.
                if (photoList != null && photoList.get(i).getType().equals("video")) {
                    videoIndex = i;
                    if (iv_play_video != null) {
                        iv_play_video.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (iv_play_video != null) {
                        iv_play_video.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });


        eventClick(iv_play_video)
                .subscribe(dummy -> {
                    // The index is copied once so that the callbacks below use the video that was
                    // tapped, even if the banner pages on before the server answers.
                    int vp = videoIndex;
                    banner_main_alpha.stopAutoPlay();
                    // A check_result of 1 plays at once. Any other result shows CheckVideoDialog
                    // with the returned data, and confirming it calls watchVideo before playing.
                    subscription = api.watchCheck(photoList.get(vp).getId(), data -> {
                        if (data.getCheck_result() == 1) {
                            Bundle bundle = new Bundle();
                            bundle.putString("videourl", photoList.get(vp).getContent());
                            bundle.putString("videoimg", photoList.get(vp).getPoster());

                            startActivity(DetailPlayer.class, bundle);
                        } else {
                            CheckVideoDialog cvd = new CheckVideoDialog(mContext);
                            cvd.setData(data);
                            cvd.setClickListener(() -> {
                                subscription = api.watchVideo(photoList.get(vp).getId(), new HttpOnNextListener2() {
                                    @Override
                                    public void onNext(Object o) {
                                        Bundle bundle = new Bundle();
                                        bundle.putString("videourl", photoList.get(vp).getContent());
                                        bundle.putString("videoimg", photoList.get(vp).getPoster());

                                        startActivity(DetailPlayer.class, bundle);
                                    }

                                    @Override
                                    public void onFail(BaseResponse resp) {
                                        // Result code 100008 opens the wallet screen; any other
                                        // failure shows the server's res_info text.
                                        if (resp.getResult() == 100008) {
                                            startActivity(MyNewWalletAct.class);
                                        } else {
                                            showMessage2(resp.getRes_info());
                                        }
                                    }
                                });
                            });
                            cvd.show();
                        }
                    });

                    // Autoplay resumes as soon as the request is sent, not when it completes.
                    banner_main_alpha.startAutoPlay();
                });

        eventClick(iv_userpic_null)
        .subscribe(dummy -> {
            startActivity(EditInfoActivity.class);
        });

    }

    /**
     * Runs on the main thread because it changes views. It applies only Follow events for the user
     * this page shows.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void freshTitle(Event.Follow follow) {
        // TextUtils.equals does not throw on null, so events that arrive before user_id is set are
        // compared without error.
        if (TextUtils.equals(follow.id, user_id)) {
            setFollow(follow.isFollow);
        }
    }

    /**
     * An isFollow above zero follows straight away. Zero or less asks for confirmation first and
     * unfollows only on OK. Either path, when it succeeds, shows the server's message and posts
     * Follow with the same isFollow value, so freshTitle draws 1 as followed and 0 as not
     * followed.
     */
    public void followUser(String userid, int isFollow) {
        if (isFollow > 0) {
            subscription = api.follow(userid, new HttpOnNextListener<ToastBean>() {
                @Override
                public void onNext(ToastBean request) {
                    ToastSimple.show2(request.getMsg());
                    EventBus.getDefault().post(new Event.Follow(userid, isFollow));
                }
            });
        } else {
            TipTitleTwoDialog dialog = new TipTitleTwoDialog(getActivity());
            dialog.setBtnText("取消", "确定");
            dialog.setContent("确定不再关注Ta?");
            dialog.setClickListener(new TipTitleTwoDialog.ClickListener() {
                @Override
                public void clickOk() {
                    subscription = api.unfollow(userid, new HttpOnNextListener<ToastBean>() {
                        @Override
                        public void onNext(ToastBean request) {
                            ToastSimple.show2(request.getMsg());
                            EventBus.getDefault().post(new Event.Follow(userid, isFollow));
                        }
                    });
                }
            });
            dialog.show();
        }
    }


    /**
     * Any value above zero draws the followed style with no stroke. Zero or less draws the
     * unfollowed style with a stroke width of 1, which the follow click later reads back as its
     * isFollow argument.
     */
    private void setFollow(int follow) {
        if (follow > 0) {
            rrl_follow.getDelegate().setStrokeWidth(0);
            rrl_follow.getDelegate().setBackgroundColor(getResources().getColor(R.color.F3FFFFFF));
            tv_follow.setText("已关注");
            iv_follow.setImageResource(R.drawable.zc_gz2);
        } else {
            rrl_follow.getDelegate().setStrokeWidth(1);
            rrl_follow.getDelegate().setBackgroundColor(getResources().getColor(R.color.FF00000000));
            tv_follow.setText("关注");
            iv_follow.setImageResource(R.drawable.zc_gz1);
        }
    }


    private void getUserData() {
        // Every view update happens inside this callback; a null response leaves the page as it
        // is.
        subscription = api.getUserfeedInfo(mall_id, data -> {
            if (data != null) {
                user_id = data.getProfile().getUser_id();
                tv_user_name.setText(data.getProfile().getNickname());
                tv_user_age.setText(data.getProfile().getAge());

                if (!TextUtils.isEmpty(data.getProfile().getTag_desc())) {
                    tv_info.setVisibility(View.VISIBLE);
                    tv_info.setText(data.getProfile().getTag_desc());
                } else {
                    tv_info.setVisibility(View.GONE);
                }

                if (!TextUtils.isEmpty(data.getProfile().getOnline_time())) {
                    tv_last_time.setVisibility(View.VISIBLE);
                    tv_last_time.setText(data.getProfile().getOnline_time());
                } else {
                    tv_last_time.setVisibility(View.GONE);
                }

                // On the viewer's own profile the follow button is hidden rather than styled.
                if (TextUtils.equals(data.getProfile().getUser_id(), Share.get().getUserUid())) {
                    rrl_follow.setVisibility(View.GONE);
                } else {
                    setFollow(data.getProfile().getIs_followed());
                }

                // Gender 0 selects the ic_girl_3030 icon and colour F0A1E3; any other value
                // selects the ic_boy_3030 icon and colour FF65CCFC.
                if (data.getProfile().getGender() == 0) {
                    iv_gender.setImageResource(R.drawable.ic_girl_3030);
                    rll_sex.setRvbackgroundColor(mContext.getResources().getColor(R.color.F0A1E3));
                } else {
                    iv_gender.setImageResource(R.drawable.ic_boy_3030);
                    rll_sex.setRvbackgroundColor(mContext.getResources().getColor(R.color.FF65CCFC));
                }

                if( TextUtils.isEmpty(data.getProfile().getXingzuo())) {
                    rtv_xinzuo.setVisibility(View.GONE);
                } else {
                    rtv_xinzuo.setVisibility(View.VISIBLE);
                    rtv_xinzuo.setText(data.getProfile().getXingzuo());
                }

                // A vip level above zero shows as "VIP" plus the number, for example level 3 shows
                // "VIP3"; zero or less hides the badge.
                if(data.getProfile().getVip()>0){
                    rtv_vip.setVisibility(View.VISIBLE);
                    rtv_vip.setText("VIP"+data.getProfile().getVip());
                } else {
                    rtv_vip.setVisibility(View.GONE);
                }
                rtv_check.setVisibility(data.getProfile().getVerified()==1?View.VISIBLE:View.GONE);

                // Worked example: a tag of 5 is 0x04 | 0x01, so iv_icon1 and iv_icon3 show and
                // iv_icon2 is hidden.
                parseVerify(Integer.valueOf(data.getProfile().getVerify_tag()));

                // The adapter is attached before setData so that fillBannerItem draws the items as
                // soon as they are set.
                banner_main_alpha.setAdapter(this);
                photoList = data.getPhoto();
                // Only a video in slot 0 sets videoIndex and shows the play button here. Videos
                // further along show it through onPageSelected.
                if (photoList != null && photoList.size() > 0) {
                    if (photoList.get(0).getType().equals("video")) {
                        iv_play_video.setVisibility(View.VISIBLE);
                        videoIndex = 0;
                    }
                    banner_main_alpha.setData(data.getPhoto(), null);
                } else {
                    // With no photos the placeholder replaces the banner; it stays enabled, and so
                    // opens the profile editor, only when the page is the viewer's own.
                    iv_userpic_null.setVisibility(View.VISIBLE);
                    iv_userpic_null.setEnabled(true);
                    if(!user_id.equals(Share.get().getUserUid())){
                        iv_userpic_null.setEnabled(false);
                    }
                    banner_main_alpha.setVisibility(View.GONE);
                }

                // Mode 1 needs a non-empty video list and mode 2 a non-empty moment list; any
                // other combination hides the section and leaves profile_or_moment at 0.
                if (data.getShow_profile_or_moment() == 1 && data.getVideo() != null && data.getVideo().size() > 0) {
                    profile_or_moment = 1;
                    tv_videos.setText("视频动态");
                    UserFeedVideoAdapter rvVideo = new UserFeedVideoAdapter(mContext, data.getVideo(), R.layout.item_user_feed_video);
                    rvVideo.setGirl_id(user_id);
                    rec_video.setAdapter(rvVideo);
                } else if (data.getShow_profile_or_moment() == 2 && data.getMoment_list() != null && data.getMoment_list().size() > 0) {
                    profile_or_moment = 2;
                    tv_videos.setText("生活动态");
                    // Only the moment list changes the title colour; the video branch keeps the
                    // layout's colour.
                    tv_videos.setTextColor(ContextCompat.getColor(mContext, R.color.FFB600));
                    UserLifeAdapter rec = new UserLifeAdapter(mContext, data.getMoment_list(), R.layout.item_rec_life);
                    rec.setLifeItemListener(() -> {
                        Bundle bundle = new Bundle();
                        bundle.putString("user_id", user_id);
                        bundle.putInt("showInfo", LifeDynamicsActivity.SHOW_USER);
                        startActivity(LifeDynamicsActivity.class, bundle);
                    });
                    rec_video.setAdapter(rec);
                } else {
                    rll_video.setVisibility(View.GONE);
                }

                // Collects only the "image" items so that the preview indices in onBannerItemClick
                // can skip the video slots.
                if (photoList != null) {
                    for (PhotoItemBean bean : photoList) {
                        if (bean.getType().equals("image")) {
                            LocalMedia media = new LocalMedia();
                            media.setPath(bean.getContent());
                            medias.add(media);
                        }
                    }
                }

                // Status 0 shows a dialog that cannot be dismissed; its OK button closes the host
                // activity, so the profile cannot be browsed.
                if (data.getProfile().getStatus() == 0) {
                    TipDialog dialog = new TipDialog(getActivity());
                    dialog.setCancelable(false);
                    dialog.setBtnText("确定");
                    dialog.setContent("因为对方内容涉及不良信息，账号已经被临时冻结");
                    dialog.setClickListener(new TipDialog.ClickListener() {
                        @Override
                        public void clickOk() {
                            getActivity().finish();
                        }
                    });
                    dialog.show();
                }

            }
        });
    }


    @Override
    public void fillBannerItem(BGABanner banner, ImageView itemView, PhotoItemBean model, int position) {
        // Video slots show their poster image, and every other type loads content as an image URL.
        if (model.getType().equals("video")) {
            GlideUtils.setUrlImage(mContext, model.getPoster(), itemView);
        } else {
            GlideUtils.setUrlImage(mContext, model.getContent(), itemView);
        }
    }

    @Override
    public void onBannerItemClick(BGABanner banner, ImageView itemView, PhotoItemBean model, int position) {
        // Clicks on video slots do nothing here; those slots play through iv_play_video instead.
        if (model.getType().equals("image")) {
            // medias holds only the images, so skip every video slot before this position
            int index = position;
            // Worked example: with photoList [video, image, video, image], a tap at position 3
            // skips two videos, giving index 1, which is the second entry of medias.
            for (int j = 0; j < position; j++) {
                if (photoList.get(j).getType().equals("video")) {
                    index--;
                }
            }
            PictureSelector.create(this)
                    .themeStyle(R.style.picture_white_style)
                    .openExternalPreview(index, medias);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initViewsAndEvents; without it the bus would keep
        // calling freshTitle on a destroyed fragment.
        EventBus.getDefault().unregister(this);
    }


    //解析认证类型
    private void parseVerify(int tag) {
        // Zero hides the whole icon row. Otherwise the row shows, and each icon appears only when
        // its bit is set: 0x04 drives iv_icon1, 0x02 drives iv_icon2 and 0x01 drives iv_icon3.
        if (tag == 0) {
            ll_1.setVisibility(View.GONE);
        } else {
            ll_1.setVisibility(View.VISIBLE);
            if ((tag & IS_SHIPIN) == IS_SHIPIN) {
                iv_icon1.setVisibility(View.VISIBLE);
            } else {
                iv_icon1.setVisibility(View.GONE);
            }

            if ((tag & IS_SHENFEN) == IS_SHENFEN) {
                iv_icon2.setVisibility(View.VISIBLE);
            } else {
                iv_icon2.setVisibility(View.GONE);
            }

            if ((tag & IS_XUELI) == IS_XUELI) {
                iv_icon3.setVisibility(View.VISIBLE);
            } else {
                iv_icon3.setVisibility(View.GONE);
            }
        }

    }
}
