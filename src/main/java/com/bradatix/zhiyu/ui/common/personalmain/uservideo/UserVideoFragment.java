/*
 * Shows a user's videos in two lists and handles adding, previewing and deleting them.
 * initViewsAndEvents sets up a fixed list for the response's certain entries and a two-column grid
 * for its diy entries, then asks the presenter for data. videoListCallBack refills both adapters.
 * Clicks open a SelectDialog whose choices check storage permission before calling
 * openVideoSelect, play the video in DetailPlayer, or delete it through Api and reload. videoType
 * and feed_id carry the clicked slot from the dialog to onActivityResult, which starts
 * PlaybackActivity.
 */
package com.bradatix.zhiyu.ui.common.personalmain.uservideo;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.content.PermissionChecker;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.zenviren.network.net.Api;
import com.zenviren.network.response.bean.OffiSelfBean;
import com.zenviren.network.response.bean.PhotoItemBean;
import com.zenviren.network.response.data.SelfVideoListData;
import com.zenviren.network.share.Event;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.orhanobut.logger.Logger;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.adapter.GridImageAdapter;
import com.bradatix.zhiyu.adapter.IntroduceVideoAdapter;
import com.bradatix.zhiyu.base.BaseActivity;
import com.bradatix.zhiyu.base.BaseFragment;
import com.bradatix.zhiyu.dialog.SelectDialog;
import com.bradatix.zhiyu.dialog.TipDialog;
import com.bradatix.zhiyu.ui.DetailPlayer;
import com.bradatix.zhiyu.ui.common.video.playupdata.PlaybackActivity;
import com.bradatix.zhiyu.util.SpaceItemDecoration;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class UserVideoFragment extends BaseFragment implements UserVideoContract.View{
    @BindView(R.id.rec_introduce)
    RecyclerView rec_introduce;
    @BindView(R.id.rec_video_more)
    RecyclerView rec_video_more;
    /**
     * initDagger fills present and acApi and attaches this fragment as the presenter's view. The
     * getVideoList call in initViewsAndEvents relies on both.
     */
    @Inject
    UserVideoPresent present;
    @Inject
    Api acApi;


    private IntroduceVideoAdapter introduceVideoAdapter;
    /**
     * Rows shown by rec_introduce. videoListCallBack replaces this reference with the response's
     * list and hands it to the adapter through replaceAll.
     */
    private List<OffiSelfBean> offiSelfList;
    private GridImageAdapter videoMoreAdapter;
    /**
     * The same list instance is given to videoMoreAdapter. For that reason the callback clears and
     * refills it in place and then only notifies the adapter.
     */
    private List<PhotoItemBean> photoItemList;
    private List<LocalMedia> selectList = new ArrayList<>();
    private SelectDialog videoDialog;
    private TipDialog tipDialog;
    /**
     * Set on every click path before the dialog opens and read only in onActivityResult. It must
     * still hold the clicked slot's value when the selection result returns.
     */
    private String videoType;
    /**
     * Id of the grid item being replaced, or empty when adding. It is set when the dialog's first
     * choice is taken and passed on to PlaybackActivity.
     */
    private String feed_id="";

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_user_video;
    }

    /**
     * Injection goes through the hosting activity's component, so the fragment must be attached to
     * a BaseActivity. attachView follows injection so the presenter's callback has a view to call.
     */
    @Override
    protected void initDagger() {
        ((BaseActivity)mContext).activityComponent().inject(this);
        present.attachView(this);
    }

    @Override
    protected void initViewsAndEvents(View view) {
        // Registered here and unregistered in onDestroy, so refresh events reach the fragment from
        // view setup until it is destroyed.
        EventBus.getDefault().register(this);
        offiSelfList = new ArrayList<>();
        photoItemList = new ArrayList<>();
        // Both lists have nested scrolling and vertical scrolling turned off. Each list lays out
        // all its rows and does not scroll on its own.
        rec_introduce.setNestedScrollingEnabled(false);
        rec_introduce.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        introduceVideoAdapter = new IntroduceVideoAdapter(mContext, offiSelfList, R.layout.item_introduce_video_rec);
        introduceVideoAdapter.setItemClick((position, isPlaying, offiSelfBean) -> {
            // Position picks the type sent on: 0 gives v_2, 1 gives v_3 and 2 gives v_4. Any other
            // position leaves videoType as an earlier click set it.
            if (!isPlaying) {//未设置进入添加流程
                switch (position){
                    case 0:
                        videoType = "v_2";
                        break;
                    case 1:
                        videoType = "v_3";
                        break;
                    case 2:
                        videoType = "v_4";
                        break;
                }
                initVideoDialog(offiSelfBean);
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("videourl", offiSelfBean.getContent());
                bundle.putString("videoimg", offiSelfBean.getPoster());
                startActivity(DetailPlayer.class, bundle);
            }
        });
        rec_introduce.setAdapter(introduceVideoAdapter);
        SpaceItemDecoration itemDecoration = new SpaceItemDecoration(mContext.getResources().getDimensionPixelSize(R.dimen.x10));
        rec_video_more.addItemDecoration(itemDecoration);
        rec_video_more.setNestedScrollingEnabled(false);
        rec_video_more.setLayoutManager(new GridLayoutManager(mContext, 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // onAddPicClickListener is a field initializer, so it already exists when the adapter
        // receives it here.
        videoMoreAdapter = new GridImageAdapter(mContext, onAddPicClickListener);
        videoMoreAdapter.setList(photoItemList);
        // An existing grid item also uses v_0, but it passes the item so the dialog shows shoot
        // and feed_id can be taken from it.
        videoMoreAdapter.setOnItemClickListener(photoItemBean -> {
            videoType = "v_0";
            initVideoDialog(photoItemBean);
        });
        rec_video_more.setAdapter(videoMoreAdapter);
        // The returned Subscription is stored in subscription, and each later reload overwrites
        // it.
        subscription = present.getVideoList();
    }

    /**
     * 添加回调
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = () -> {
        // Adding passes null. This hides shoot in the dialog and leaves feed_id empty if the first
        // choice is taken.
        videoType = "v_0";
        initVideoDialog(null);
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        getActivity();
        // Only RESULT_OK with request code 190 is handled. The first selected media's path goes to
        // PlaybackActivity together with the videoType and feed_id recorded before selection.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 190:
                    //编辑视频
                    selectList = PictureSelector.obtainMultipleResult(data);
                    String path = selectList.get(0).getPath();
                    Bundle bundle = new Bundle();
                    Logger.e(path);
                    bundle.putString("filePath",path);
                    bundle.putString("type",videoType);
                    bundle.putString("feed_id",feed_id);
                    startActivity(PlaybackActivity.class,bundle);
                    break;
            }
        }
    }

    /**
     * 视频弹窗
     */
    private void initVideoDialog(PhotoItemBean photoItemBean) {
        // One dialog is created lazily and reused. Its callback is replaced on every call, so the
        // captured photoItemBean is always the one just clicked.
        if (videoDialog == null) {
            videoDialog = new SelectDialog(mContext);
        }
        videoDialog.setClickCallBack(index -> {
            switch (index) {
                case 0:
                    //单独上传视频至item
                    if (photoItemBean!=null){
                        feed_id = photoItemBean.getId();
                    }else {
                        feed_id = "";
                    }
                    // Without READ_EXTERNAL_STORAGE granted, the tip dialog is shown instead of
                    // openVideoSelect.
                    int permissionCheck = PermissionChecker.checkSelfPermission(mContext, Manifest.permission.READ_EXTERNAL_STORAGE);
                    if (permissionCheck == PackageManager.PERMISSION_GRANTED) {
                        openVideoSelect();
                    } else {
                        permissionCheck();
                    }
                    break;
                case 1:
                    //预览
                    Bundle bundle = new Bundle();
                    bundle.putString("videourl", photoItemBean.getContent());
                    bundle.putString("videoimg", photoItemBean.getPoster());
                    startActivity(DetailPlayer.class, bundle);
                    break;
                case 2:
                    //删除
                    subscription = acApi.userFeedDel(photoItemBean.getId(), response -> subscription = present.getVideoList());
                    break;
            }
        });
        // setShootShow is true only when an existing item was clicked.
        if (photoItemBean == null) {
            videoDialog.setShootShow(false);
        } else {
            videoDialog.setShootShow(true);
        }
        videoDialog.show();
    }

    /**
     * 视频列表请求回调
     */
    @Override
    public void videoListCallBack(SelfVideoListData selfVideoListData) {
        // A null response leaves both lists as they were.
        if (selfVideoListData != null) {
            photoItemList.clear();
            offiSelfList = selfVideoListData.getCertain();
            introduceVideoAdapter.replaceAll(offiSelfList);
            photoItemList.addAll(selfVideoListData.getDiy());
            videoMoreAdapter.notifyDataSetChanged();
        }
    }
    /**
     * Posted events are handled on the main thread, so the reload starts from there.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void freshUserVideo(Event.RfreshUserVideo freshUserVideo){
        subscription = present.getVideoList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
    /**
     * Same delete-then-reload chain as the dialog's third choice, for a given id.
     */
    private void feedDel(String feed_id){
        subscription = acApi.userFeedDel(feed_id, response ->
                subscription = present.getVideoList());
    }

    private void permissionCheck(){
        // The tip dialog and its text are built once and reused on later calls.
        if (tipDialog == null) {
            tipDialog = new TipDialog(mContext);
            tipDialog.setContent("读写手机存储权限未允许。从手机中选择视频或图片需要使用读写手机存储权限，请在设置-->权限管理(应用管理)-->权限中授予。");
        }
        tipDialog.show();
    }
}
