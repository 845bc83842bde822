/*
 * Edit-profile screen that shows the user's main video, avatar, photo grid and voice clip, and
 * lets the user replace, preview or delete each one. initViewsAndEvents builds a two-page pager,
 * starts the photo-list fetch and wires the click handlers. userPhotoListCallBack redraws the
 * views from PhotoData and rebuilds medias, the list used for previews. A picked photo goes
 * through onActivityResult to a "photo" token request, and uploadTokenCallBack uploads it on a
 * worker thread using the feed_id and picPositin set earlier by the select dialog; on success it
 * refetches the list and sends a heartbeat. Voice clips use the same token-then-upload path inside
 * initRecordDialog, while playback shares one MediaPlayer and Timer that releasePlayer tears down.
 */
package com.bradatix.zhiyu.ui.common.editinfo;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.PermissionChecker;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zenviren.network.net.Api;
import com.zenviren.network.net.BaseResponse;
import com.zenviren.network.net.HttpOnNextListener2;
import com.zenviren.network.response.bean.PhotoItemBean;
import com.zenviren.network.response.data.PhotoData;
import com.zenviren.network.share.Event;
import com.zenviren.network.share.Share;
import com.zenviren.network.util.DateUtils;
import com.zenviren.network.util.StringUtil;
import com.zenviren.widget.RoundTextView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.orhanobut.logger.Logger;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.adapter.GridPictureAdapter;
import com.bradatix.zhiyu.adapter.SlideFragmentPagerAdapter;
import com.bradatix.zhiyu.base.BaseActivity;
import com.bradatix.zhiyu.data.DialogListData;
import com.bradatix.zhiyu.dialog.ListItemDialog;
import com.bradatix.zhiyu.dialog.RecordVoiceDialog;
import com.bradatix.zhiyu.dialog.SelectDialog;
import com.bradatix.zhiyu.dialog.TipDialog;
import com.bradatix.zhiyu.dialog.UpdataDialog;
import com.bradatix.zhiyu.ui.DetailPlayer;
import com.bradatix.zhiyu.ui.boymodule.boyseegirl.BoySeeGirlHomeActivity;
import com.bradatix.zhiyu.ui.common.personalmain.uservideo.UserVideoFragment;
import com.bradatix.zhiyu.ui.common.redpackage.RedPackageShowAct;
import com.bradatix.zhiyu.ui.common.video.playupdata.PlaybackActivity;
import com.bradatix.zhiyu.util.BindEventBus;
import com.bradatix.zhiyu.util.GlideUtils;
import com.bradatix.zhiyu.widget.pageIndicator.TitleIndicator;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

@BindEventBus
public class EditInfoActivity extends BaseActivity implements EditInfoContract.View {

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.title_indicator)
    TitleIndicator title_indicator;
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    @BindView(R.id.iv_video_pc)
    ImageView iv_video_pc;
    @BindView(R.id.iv_avatar_pc)
    ImageView iv_avatar_pc;
    @BindView(R.id.iv_play)
    ImageView iv_play;
    @BindView(R.id.rec_user_pics)
    RecyclerView rec_user_pics;

    /**
     * Presenter used for the photo list and photo upload token; each call's return value is stored
     * in subscription.
     */
    @Inject
    EditInfoPresent present;

    @Override
    protected void injectDagger() {
        // attachView has to come after inject, because present stays null until
        // activityComponent() fills it.
        activityComponent().inject(this);
        present.attachView(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_edit_info;
    }

    /**
     * Called directly, without the presenter, for deletes, the voice token, the voice removal
     * update and the heartbeat.
     */
    @Inject
    Api acApi;
    @BindView(R.id.tv_status_video)
    RoundTextView tv_status_video;
    @BindView(R.id.rll_info_tip)
    RelativeLayout rll_info_tip;
    @BindView(R.id.tv_tip_msg)
    TextView tv_tip_msg;
    @BindView(R.id.iv_tip_close)
    ImageView iv_tip_close;
    @BindView(R.id.tv_status_img)
    RoundTextView tv_status_img;
    /**
     * Starting pager page, read from the "video" extra; 0 shows UserEditInfoFragment and 1 shows
     * UserVideoFragment.
     */
    private int videoShow = 0;
    private GridPictureAdapter gridAdapter;
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * picPositin starts at -1. The avatar tap sets it to 0 and the add tile sets it to 1. A grid
     * item tap sets it to 1. showPosition is the preview index into medias.
     */
    private int picPositin = -1, showPosition = 0;
    /**
     * Preview list for PictureSelector, holding the avatar first when there is one and then at
     * most 8 grid photos; it is cleared and rebuilt on each userPhotoListCallBack.
     */
    private List<LocalMedia> medias = new ArrayList<>();
    /**
     * feed_id is the id of the photo being replaced, or "" for a new photo, and is sent as
     * x:feed_id. video_id is passed on to PlaybackActivity in the same way.
     */
    private String feed_id = "", video_id = "";
    private SelectDialog selectDialogPic, selectVideoDialog;
    private UpdataDialog updataDialog;
    private TipDialog doubleBtnTipDialog;


    //语音条==================================================================================
    @BindView(R.id.ll_voice_record)
    LinearLayout ll_voice_record;
    @BindView(R.id.ll_voice_has)
    LinearLayout ll_voice_has;

    private ListItemDialog voiceItemDialog;
    private RecordVoiceDialog recordVoiceDialog;
    @BindView(R.id.tv_voice_time)
    TextView tv_voice_time;
    private String audioUrl;//音频地址
    private int audioLength;//音频时长
    MediaPlayer mediaPlayer = null;//播放器


    @Override
    protected void initViewsAndEvents() {
        // Created first because both upload paths show it, drive its progress bar and dismiss it.
        updataDialog = new UpdataDialog(mContext);
        Bundle bundle = getBundle();
        if (null != bundle) {
            // Missing extras fall back to page 0 and gift 0, and girlmall_id then comes back null.
            videoShow = bundle.getInt("video", 0);
            gift = bundle.getInt("gift", 0);
            girlmall_id = bundle.getString("girlmall_id");
        }
        tv_title.setText("基本资料");
        List<Fragment> fragmentList = new ArrayList<>();
        UserEditInfoFragment editInfoFragment = new UserEditInfoFragment();
        UserVideoFragment userVideoFragment = new UserVideoFragment();
        fragmentList.add(editInfoFragment);
        fragmentList.add(userVideoFragment);
        // List order sets the page indices, so it must match the values videoShow can hold.
        SlideFragmentPagerAdapter fragmentAdapter = new SlideFragmentPagerAdapter(getSupportFragmentManager(), fragmentList);
        viewPager.setAdapter(fragmentAdapter);
        title_indicator.setTextSize(16);
        title_indicator.setItemUnderHeight(getResources().getDimensionPixelSize(R.dimen.y4));
        title_indicator.setIsAllInScreen(true);
        title_indicator.setLinePaddingLeft(getResources().getDimensionPixelSize(R.dimen.x88));
        title_indicator.setLinePaddingRight(getResources().getDimensionPixelSize(R.dimen.x88));
        title_indicator.setTabUnderHeight(getResources().getDimensionPixelSize(R.dimen.y1));
        title_indicator.setTabUnderColor(ContextCompat.getColor(mContext, R.color.E1E1E1));
        title_indicator.setDivederColor(ContextCompat.getColor(mContext, R.color.transparent));
        title_indicator.setDividerWidth(getResources().getDimensionPixelSize(R.dimen.x1));
        title_indicator.setDividerPadding(getResources().getDimensionPixelSize(R.dimen.y30));
        title_indicator.setItemUnderColor(ContextCompat.getColor(mContext, R.color.color_30D9C4));
        title_indicator.setTextColorResId(R.color.selector_tab_main_text);
        title_indicator.setViewPager(viewPager);
        // Runs after setViewPager so the indicator follows the page it opens on.
        viewPager.setCurrentItem(videoShow);
        //获取个人图片列表=============
        subscription = present.getUserPhotoList();
        // Four columns, with vertical scrolling turned off so the grid does not scroll on its own.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rec_user_pics.setLayoutManager(layoutManager);
        // Starts empty so the adapter has a list before the first response, which may replace or
        // clear it.
        photoList = new ArrayList<>();
        gridAdapter = new GridPictureAdapter(mContext, onAddPicClickListener);
        gridAdapter.setList(photoList);
        gridAdapter.setOnItemClickListener((bean, position) -> {
            // medias holds the avatar first when there is one, then the grid photos, so grid
            // position n previews at n + 1, or at n without an avatar.
            picPositin = 1;
            showPosition = avatarBean != null ? position + 1 : position;
            initSelectDialog(bean);
        });
        rec_user_pics.setAdapter(gridAdapter);
        eventClick(iv_back).subscribe(o -> close());
        eventClick(iv_video_pc).subscribe(o -> initVideoDialog());
        eventClick(iv_avatar_pc).subscribe(o -> {
            // 0 marks an avatar change, so uploadTokenCallBack sends upload type p_1 rather than
            // p_0.
            picPositin = 0;
            showPosition = 0;
            // avatarBean is null when there is no avatar; the dialog then hides its view and
            // delete options, and the album path sends an empty feed_id.
            initSelectDialog(avatarBean);
        });
        //录音
        eventClick(ll_voice_record).subscribe(o -> initRecordDialog());
        eventClick(iv_tip_close).subscribe(o -> rll_info_tip.setVisibility(View.GONE));
        //点击语音显示的布局
        eventClick(ll_voice_has).subscribe(o -> {
            // Resets the label that the playback timer overwrote, and stops any playback, before
            // the menu opens.
            tv_voice_time.setText("已录制" + StringUtil.formatTime(audioLength));
            releasePlayer();
            // The menu is built once; its callback reads the audioUrl field at click time, so a
            // later recording is what gets played.
            if (null == voiceItemDialog) {
                List<DialogListData> listdata = new ArrayList<>();
                DialogListData dataReplace = new DialogListData("播放", 1);
                listdata.add(dataReplace);
                DialogListData data = new DialogListData("替换语音", 2);
                listdata.add(data);
                data = new DialogListData("删除语音", 3);
                listdata.add(data);
                voiceItemDialog = new ListItemDialog(mContext);
                voiceItemDialog.setListData(listdata);
                voiceItemDialog.setClickCallBack(pos -> {
                    switch (pos) {
                        case 1:
                            startPlaying(audioUrl);
                            break;
                        case 2:
                            initRecordDialog();
                            break;
                        case 3:
                            // On success only the record bar comes back; audioUrl and audioLength
                            // keep their old values until a new clip is shown.
                            subscription = acApi.v2UpUserInfo("0", 13, result -> {
                                //隐藏录音
                                showRecord();
                            });
                            break;
                    }
                });
            }
            voiceItemDialog.show();
        });

    }

    @Override
    public void onPause() {
        // Stops playback when the screen leaves the foreground and restores the recorded-length
        // text that the timer replaced.
        super.onPause();
        releasePlayer();
        tv_voice_time.setText("已录制" + StringUtil.formatTime(audioLength));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks are ignored, so picPositin and feed_id keep the values from the last
        // dialog tap.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    selectList = PictureSelector.obtainMultipleResult(data);
                    // Only the first item is used, and its compressed path is stored so
                    // uploadTokenCallBack can read it on the upload thread.
                    this.picPath = selectList.get(0).getCompressPath();
                    upDataPic();
                    break;
                // Picked videos are not uploaded here: the raw path and video_id ("" when there is
                // no main video) go to PlaybackActivity with type v_1.
                case 189://选择视频
                    selectList = PictureSelector.obtainMultipleResult(data);
                    String path = selectList.get(0).getPath();
                    Bundle bundle = new Bundle();
                    Logger.e(path);
                    bundle.putString("filePath", path);
                    bundle.putString("type", "v_1");
                    bundle.putString("feed_id", video_id);
                    startActivity(PlaybackActivity.class, bundle);
                    break;
            }
        }
    }

    private PhotoItemBean videoBean, avatarBean;

    /**
     * Dialog for the main video with three indices: 0 picks from the album, 1 plays the video and
     * 2 deletes it.
     */
    private void initVideoDialog() {
        if (selectVideoDialog == null) {
            selectVideoDialog = new SelectDialog(mContext);
            selectVideoDialog.setTitle("选择一段视频");
        }
        selectVideoDialog.setClickCallBack(index -> {
            switch (index) {
                case 0://相册
                    // video_id is set before the permission check so it is ready when the pick
                    // result returns.
                    if (videoBean != null) {
                        video_id = videoBean.getId();
                    } else {
                        video_id = "";
                    }
                    // Without storage permission only the explanation dialog appears; no runtime
                    // permission request is made here.
                    if (PermissionChecker.checkSelfPermission(mContext, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                        openVideoSelect();
                    } else {
                        permissionCheck();
                    }
                    break;
                case 1://查看视频
                    Bundle bundle = new Bundle();
                    bundle.putString("videourl", videoBean.getContent());
                    bundle.putString("videoimg", videoBean.getPoster());
                    startActivity(DetailPlayer.class, bundle);
                    break;
                case 2://删除
                    feedDel(videoBean.getId());
                    break;
            }
        });
        // The view and delete options are shown only when a main video exists.
        if (videoBean == null) {
            selectVideoDialog.setShootShow(false);
        } else {
            selectVideoDialog.setShootShow(true);
        }
        selectVideoDialog.show();
    }

    /**
     * The tip dialog is built once and reused on later permission misses.
     */
    private void permissionCheck() {
        if (doubleBtnTipDialog == null) {
            doubleBtnTipDialog = new TipDialog(mContext);
            doubleBtnTipDialog.setContent("读写手机存储权限未允许。从手机中选择视频或图片需要使用读写手机存储权限，请在设置-->权限管理(应用管理)-->权限中授予。");
        }
        doubleBtnTipDialog.show();
    }

    /**
     * Shared by avatar taps, grid items and the add tile; a null bean means a new photo rather
     * than a replacement.
     */
    private void initSelectDialog(PhotoItemBean bean) {
        if (selectDialogPic == null) {
            selectDialogPic = new SelectDialog(mContext);
        }
        // The callback is set again on every call because it captures this bean; keeping an
        // earlier one would act on the photo tapped before.
        selectDialogPic.setClickCallBack(index -> {
            switch (index) {
                case 0://相册
                    if (bean != null) {
                        feed_id = bean.getId();
                    } else {
                        feed_id = "";
                    }

                    if (PermissionChecker.checkSelfPermission(mContext, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                        openAlbum();
                    } else {
                        permissionCheck();
                    }
                    break;
                case 1://查看照片
                    // Opens the preview at showPosition, which the tap handlers set from the
                    // avatar-first layout of medias.
                    PictureSelector.create(this).themeStyle(R.style.picture_white_style)
                            .openExternalPreview(showPosition, medias);
                    break;
                case 2://删除
                    feedDel(bean.getId());
                    break;
            }
        });
        // The same rule as the video dialog: view and delete appear only for an existing photo.
        if (bean == null) {
            selectDialogPic.setShootShow(false);
        } else {
            selectDialogPic.setShootShow(true);
        }
        selectDialogPic.show();
    }

    /**
     * The add tile marks a grid photo (picPositin 1) with a null bean, so the upload goes out as
     * p_0 with an empty feed_id.
     */
    private GridPictureAdapter.onAddPicClickListener onAddPicClickListener = () -> {
        picPositin = 1;
        initSelectDialog(null);
    };
    /**
     * Set in onActivityResult and read by uploadTokenCallBack when the token arrives.
     */
    private String picPath;

    /**
     * Upload type comes from picPositin: an avatar tap gives p_1 and a grid or add tap gives p_0.
     * The key is the user id, "_", a timestamp and the extension of picPath, so "…/a.jpg" ends in
     * ".jpg".
     */
    @Override
    public void uploadTokenCallBack(String token) {
        updataDialog.show();
        Map<String, String> params = new HashMap<>();
        if (picPositin == 0) {
            params.put("x:upload_type", "p_1");
        } else {
            params.put("x:upload_type", "p_0");
        }
        params.put("x:feed_id", feed_id);
        // The upload runs on a new thread, and its result handler refreshes the screen when it
        // finishes.
        new Thread(() -> {
            UploadManager uploadManager = new UploadManager();
            uploadManager.put(picPath, Share.get().getUserDongdong() + "_" + DateUtils.currentTimeStamp() + picPath.substring(picPath.lastIndexOf(".")), token,
                    (key, info, response) -> {
                        updataDialog.dismiss();
                        updataDialog.setProgressBar(0);
                        if (info.isOK()) {
                            showMessage2("更新成功");
                            // After a successful upload the picture cache is cleared and the list
                            // is refetched, so the grid and medias show the new photo.
                            PictureFileUtils.deleteCacheDirFile(EditInfoActivity.this);
                            subscription = present.getUserPhotoList();
                            //发送心跳
                            userHeart();
                        } else {
                            // The dialog is already dismissed at this point; a failure is only
                            // logged.
                            if (!TextUtils.isEmpty(info.error)) {
                                Logger.e(info.error);
                            }
                        }
                    }, new UploadOptions(params, null, false, (s, v) -> {
                Logger.e("上传进度：" + v);
                updataDialog.setProgressBar(v);
            }, null));
        }).start();
    }

    private List<PhotoItemBean> photoList;
    private String girlmall_id;
    private int gift;

    /**
     * Clears avatarBean, videoBean and medias first so nothing stale is left over; null data
     * leaves them cleared but does not touch the views.
     */
    @Override
    public void userPhotoListCallBack(PhotoData data) {
        avatarBean = null;
        videoBean = null;
        medias.clear();
        if (null != data) {
            if (data.getShow_profile_tip() == 1) {
                // isFirstEntry limits the tip to one showing per activity, even though the list is
                // refetched after every change.
                if (isFirstEntry) {
                    isFirstEntry = false;
                    rll_info_tip.setVisibility(View.VISIBLE);
                    tv_tip_msg.setText(data.getProfile_tip() + "");
                }
            }
            //视频---------------
            videoBean = data.getMain_video();
            if (null != videoBean) {
                GlideUtils.setUrlImage(mContext, videoBean.getPoster(), iv_video_pc);
                iv_play.setVisibility(View.VISIBLE);
                // An empty status leaves the label as it was; it is hidden only in the no-video
                // branch.
                if (!TextUtils.isEmpty(videoBean.getStatus())) {
                    tv_status_video.setText(videoBean.getStatus());
                    tv_status_video.setVisibility(View.VISIBLE);
                }
            } else {
                iv_video_pc.setImageResource(R.drawable.bg_up_video);
                iv_play.setVisibility(View.GONE);
                tv_status_video.setVisibility(View.GONE);
            }

            //头像---------------------
            avatarBean = data.getAvatar();
            if (null != avatarBean) {
                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath(avatarBean.getContent());
                medias.add(localMedia);
                // The avatar URL is saved to Share, or "" when there is none, so other screens can
                // read it.
                Share.get().saveUserAvatar(avatarBean.getContent());
                GlideUtils.setUrlImage(mContext, avatarBean.getContent(), iv_avatar_pc);
                if (!TextUtils.isEmpty(avatarBean.getStatus())) {
                    tv_status_img.setText(avatarBean.getStatus());
                    tv_status_img.setVisibility(View.VISIBLE);
                }
            } else {
                iv_avatar_pc.setImageResource(R.drawable.bg_up_pic_b);
                Share.get().saveUserAvatar("");
                tv_status_img.setVisibility(View.GONE);
            }
            // The grid is hidden only when there is neither an avatar nor any photo.
            if (null == avatarBean && (data.getPhoto_list() == null || data.getPhoto_list().size() == 0)) {
                rec_user_pics.setVisibility(View.GONE);
            } else {
                rec_user_pics.setVisibility(View.VISIBLE);
                // A non-empty server list replaces photoList; otherwise the current list is
                // cleared in place and the adapter gets an empty list.
                if (null != data.getPhoto_list() && data.getPhoto_list().size() > 0) {
                    photoList = data.getPhoto_list();
                } else {
                    photoList.clear();
                }
                gridAdapter.setList(photoList);
                gridAdapter.notifyDataSetChanged();
                // Caps preview entries at 8; for example, 11 photos plus an avatar give medias 9
                // entries.
                int showCount = photoList.size() > 8 ? 8 : photoList.size();
                for (int i = 0; i < showCount; i++) {
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(photoList.get(i).getContent());
                    medias.add(localMedia);
                }
            }
            //语音录制
            if (TextUtils.isEmpty(data.getVoice())) {
                showRecord();
            } else {
                showVoice(data.getVoice(), data.getVoice_duration());
            }
        }
    }

    /**
     * Only asks for a "photo" token; the upload itself happens once uploadTokenCallBack receives
     * it.
     */
    private void upDataPic() {
        subscription = present.getUploadToken("photo");
    }

    /**
     * Runs on the main thread, so it can start the fetch that later redraws the views.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void freshEdit(Event.RfreshEditVideo mEvent) {
        subscription = present.getUserPhotoList();
    }

    @Override
    public void onDestroy() {
        // The player and timer are released before the activity is destroyed.
        releasePlayer();
        super.onDestroy();
    }

    /**
     * Cleared the first time the profile tip is shown.
     */
    private boolean isFirstEntry = true;

    /**
     * The parameter shadows the feed_id field, so a delete leaves the field unchanged; a
     * successful delete triggers a refetch.
     */
    private void feedDel(String feed_id) {
        subscription = acApi.userFeedDel(feed_id, result -> subscription = present.getUserPhotoList());
    }

    @Override
    public void close() {
        // gift 1001 from the extras opens BoySeeGirlHomeActivity with girlmall_id; any other value
        // posts RfreshMyInfo instead. Both paths then call super.close.
        if (gift == 1001) {
            Bundle bundle = new Bundle();
            bundle.putString("girlmall_id", girlmall_id);
            startActivity(BoySeeGirlHomeActivity.class, bundle);
        } else {
            EventBus.getDefault().post(new Event.RfreshMyInfo());
        }
        super.close();
    }

    @Override
    public void onBackPressed() {
        // Back goes through close so it gets the same navigation or event as the back icon.
        close();
    }

    /**
     * 显示录制的音频
     */
    private void showVoice(String audioUrl, int audioLength) {
        this.audioUrl = audioUrl;
        this.audioLength = audioLength;
        ll_voice_record.setVisibility(View.GONE);
        ll_voice_has.setVisibility(View.VISIBLE);
        tv_voice_time.setText("已录制" + StringUtil.formatTime(audioLength));
    }

    /**
     * 显示录音条
     */
    private void showRecord() {
        ll_voice_record.setVisibility(View.VISIBLE);
        ll_voice_has.setVisibility(View.GONE);
    }

    /**
     * The dialog and its confirm listener are built once. A confirmed clip fetches a "voice" token
     * and uploads with a ".amr" key, and on success the local voicePath becomes audioUrl.
     */
    private void initRecordDialog() {
        if (recordVoiceDialog == null) {
            recordVoiceDialog = new RecordVoiceDialog(mContext);
            recordVoiceDialog.setComfirmVoiceListener((voicePath, second) -> subscription = acApi.getUploadToken("voice", token -> {
                updataDialog.show();
                Map<String, String> params = new HashMap<>();
                params.put("x:upload_type", "voice");
                new Thread(() -> {
                    UploadManager uploadManager = new UploadManager();
                    uploadManager.put(voicePath, Share.get().getUserDongdong() + "_" + DateUtils.currentTimeStamp() + ".amr", token,
                            (key, info, response) -> {
                                updataDialog.dismiss();
                                updataDialog.setProgressBar(0);
                                if (info.isOK()) {
                                    showVoice(voicePath, second);
                                    //发送心跳
                                    userHeart();
                                } else {
                                    showMessage2("上传失败");
                                    Logger.e(info.error);
                                }
                            }, new UploadOptions(params, null, false, (s, v) -> {
                        Logger.e("上传进度：" + v);
                        updataDialog.setProgressBar(v);
                    }, null));
                }).start();
            }));
        }
        recordVoiceDialog.show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        // Empty or missing arrays are ignored, and only the first result is checked.
        if (permissions != null && permissions.length > 0 && grantResults != null && grantResults.length > 0) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                showMessage2("请再次按下语音键");
            } else {
                showMessage2("您拒绝了录音权限,请在设置中打开");
            }
        }
    }

    //计时器
    private Timer timer;
    private TimerTask timerTask;

    /**
     * A new Timer is made on each playback, so releasePlayer must cancel the previous one first.
     */
    private void initTimer() {
        timer = new Timer();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(() -> {
                    if (mediaPlayer != null) {
                        // Shows whole seconds played; for example, 4500 ms becomes 4.
                        tv_voice_time.setText(StringUtil.formatRecordTime(mediaPlayer.getCurrentPosition() / 1000));
                    }
                });
            }
        };
    }

    /**
     * Replaces mediaPlayer without releasing it; the clip-row click calls releasePlayer before
     * this menu can run. Once prepareAsync finishes, playback starts and the timer ticks every 500
     * ms.
     */
    private void startPlaying(String url) {
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnCompletionListener(mp -> {
            releasePlayer();
            tv_voice_time.setText("已录制" + StringUtil.formatTime(audioLength));
        });
        mediaPlayer.setOnPreparedListener(mp -> {
            mp.start();
            initTimer();
            timer.schedule(timerTask, 0, 500);
        });
        try {
            mediaPlayer.reset();//重置为初始状态
            mediaPlayer.setDataSource(url);
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Nulls both fields after use, so repeated calls, such as completion followed by onPause, do
     * nothing more.
     */
    private void releasePlayer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    //客户端心跳
    boolean isUserHear = false;

    private void userHeart() {
        if (isUserHear) {
            return;
        }
        String user_uid = Share.get().getUserUid();
        isUserHear = true;
        String location = Share.get().getLocation();
        subscription = acApi.userHeartBeat(user_uid, location, new HttpOnNextListener2<Map<String, String>>() {
            @Override
            public void onNext(Map<String, String> resultMap) {
                isUserHear = false;
                String show_red_packet = resultMap.get("show_red_packet");
                Logger.e("show_red_packet ==" + show_red_packet);
                // The red-packet screen opens only when show_red_packet is exactly "1".
                if (TextUtils.isEmpty(show_red_packet) || !show_red_packet.equals("1")) {
                    return;
                }
                String type = resultMap.get("type");
                Bundle bundle = new Bundle();
                bundle.putString("from", "MainNewV180Activity");
                bundle.putString("type", type);
                startActivity(RedPackageShowAct.class, bundle);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                isUserHear = false;
            }

            @Override
            public void onFail(BaseResponse mBaseResponse) {
                super.onFail(mBaseResponse);
                isUserHear = false;
            }
        });
    }
}
