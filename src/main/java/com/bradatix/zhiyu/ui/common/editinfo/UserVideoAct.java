/*
 * Manages a user's own introduction videos in two non-scrolling lists: a vertical list of fixed
 * slots, and a two-column grid of custom videos with an add tile. Both lists are filled from
 * getMaterialList and reloaded after a delete or when a refresh event arrives on EventBus. Tapping
 * a slot that needs a video, a custom video or the add tile sets videoType and opens a shared
 * SelectDialog. Choosing shoot records feed_id and requests camera and storage permissions, and
 * success with code 1001 opens video selection. The picked file is passed to PlaybackActivity
 * together with videoType and feed_id as they were set before.
 */
package com.bradatix.zhiyu.ui.common.editinfo;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.zenviren.network.net.Api;
import com.zenviren.network.net.HttpOnNextListener2;
import com.zenviren.network.response.bean.OffiSelfBean;
import com.zenviren.network.response.bean.PhotoItemBean;
import com.zenviren.network.response.data.SelfVideoListData;
import com.zenviren.network.share.Event;
import com.zenviren.network.util.ToastSimple;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.orhanobut.logger.Logger;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.adapter.GridImageAdapter;
import com.bradatix.zhiyu.adapter.IntroduceVideoAdapter;
import com.bradatix.zhiyu.base.BaseActivity;
import com.bradatix.zhiyu.dialog.SelectDialog;
import com.bradatix.zhiyu.dialog.TipDialog;
import com.bradatix.zhiyu.ui.DetailPlayer;
import com.bradatix.zhiyu.ui.common.video.playupdata.PlaybackActivity;
import com.bradatix.zhiyu.util.BindEventBus;
import com.bradatix.zhiyu.util.SpaceItemDecoration;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@BindEventBus
public class UserVideoAct extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rec_introduce)
    RecyclerView rec_introduce;
    @BindView(R.id.rec_video_more)
    RecyclerView rec_video_more;

    private SelectDialog videoDialog;
    private IntroduceVideoAdapter introduceVideoAdapter;
    private GridImageAdapter videoMoreAdapter;
    private List<OffiSelfBean> offiSelfList;
    private List<PhotoItemBean> photoItemList;

    private TipDialog tipDialog;
    /**
     * Every click path writes this before opening the dialog: v_0 for the grid and the add tile,
     * v_1 to v_4 for slot positions 0 to 3. It is read when the picked video is forwarded.
     */
    private String videoType; // v_0,v_1,v_2,v_3,v_4
    /**
     * Holds the id of the custom video being replaced, or an empty string for a new upload; it is
     * set when shoot is chosen in the dialog.
     */
    private String feed_id = "";
    private List<LocalMedia> selectList = new ArrayList<>();

    @Inject
    Api acApi;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_user_video;
    }

    @Override
    protected void injectDagger() {
        ((BaseActivity)mContext).activityComponent().inject(this);
    }

    @Override
    protected void initViewsAndEvents() {
        eventClick(iv_back).subscribe(v -> close());
        tv_title.setText("上传本人视频");

        offiSelfList = new ArrayList<>();
        photoItemList = new ArrayList<>();

        //offiSelfList
        rec_introduce.setNestedScrollingEnabled(false);//禁止recyclerview滚动
        rec_introduce.setLayoutManager(new LinearLayoutManager(mContext,RecyclerView.VERTICAL,false){
            @Override
            public boolean canScrollVertically() {
                return false;
            }//禁止滚动
        });
        introduceVideoAdapter = new IntroduceVideoAdapter(mContext , offiSelfList , R.layout.item_introduce_video_rec);
        // isCertain decides between playing the slot's video in DetailPlayer and opening the
        // upload dialog; for example, position 2 sets v_3. A position above 3 leaves videoType at
        // whatever the last click set.
        introduceVideoAdapter.setItemClick((pos , isCertain , offiSelfBean) -> {
            if(!isCertain){
                switch (pos){
                    case 0://v_1
                        videoType = "v_1";
                        break;
                    case 1://v_2
                        videoType = "v_2";
                        break;
                    case 2://v_3
                        videoType = "v_3";
                        break;
                    case 3://v_4
                        videoType = "v_4";
                        break;
                    default:break;
                }
                initVideoDialog(offiSelfBean);
            }else{
                Bundle bundle = new Bundle();
                bundle.putString("videourl" , offiSelfBean.getContent());
                bundle.putString("videoimg" , offiSelfBean.getPoster());
                startActivity(DetailPlayer.class , bundle);
            }
        });
        rec_introduce.setAdapter(introduceVideoAdapter);


        //photoItemList
        int spaceInPixels = mContext.getResources().getDimensionPixelSize(R.dimen.x10);
        SpaceItemDecoration spaceItemDecoration = new SpaceItemDecoration(spaceInPixels);
        rec_video_more.addItemDecoration(spaceItemDecoration);
        rec_video_more.setNestedScrollingEnabled(false);//禁止recyclerview滚动
        rec_video_more.setLayoutManager(new GridLayoutManager(mContext , 2){
            @Override
            public boolean canScrollVertically() {
                return false;
            }//禁止滚动
        });
        // onAddPicClickListener is a field initializer, so it is already assigned when this line
        // runs during initViewsAndEvents.
        videoMoreAdapter = new GridImageAdapter(mContext , onAddPicClickListener);
        // The adapter keeps this same list instance, which is why getVideoList clears and refills
        // it in place rather than assigning a new list.
        videoMoreAdapter.setList(photoItemList);
        videoMoreAdapter.setOnItemClickListener(bean -> {
            videoType = "v_0";
            initVideoDialog(bean);
        });
        rec_video_more.setAdapter(videoMoreAdapter);

        // This is the first load, and both lists stay empty until the request answers.
        getVideoList();
    }

    /**自定义视频 ++**/
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = () -> {
        //上传自定义视频
        videoType = "v_0";
        // A null bean marks a new upload, so choosing shoot later clears feed_id, and the dialog
        // is shown with setShootShow(false).
        initVideoDialog(null);
    };

    @Override
    public void onPermissionSuccess(int requestCode) {
        super.onPermissionSuccess(requestCode);
        // 1001 is the code that the dialog's shoot option passes to getPermission; other codes are
        // ignored here.
        if(requestCode == 1001){
            openVideoSelect();
        }
    }

    @Override
    public void onPermissionFail(int requestCode) {
        super.onPermissionFail(requestCode);
        // Every failed permission request shows the same toast, whatever its code.
        ToastSimple.show2("缺少相应权限");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // 图片、视频、音频选择结果回调
            switch (requestCode) {
                // 189 is the request code of the video picker. Only the first selected item is
                // used, so the selection must hold at least one entry.
                case 189:
                    selectList = PictureSelector.obtainMultipleResult(data);
                    String filePath = selectList.get(0).getPath();
                    Bundle bundle = new Bundle();
                    Logger.e(filePath);
                    bundle.putString("filePath" , filePath);
                    // videoType and feed_id are read here as they were last set, by a list click
                    // and by the shoot option.
                    bundle.putString("type" , videoType);
                    bundle.putString("feed_id" , feed_id);
                    bundle.putString("uploadType" , "material");
                    startActivity(PlaybackActivity.class , bundle);
                    break;
            }
        }
    }

    private void initVideoDialog(PhotoItemBean photoItemBean){
        if(videoDialog == null){
            videoDialog = new SelectDialog(mContext);
        }
        // The SelectDialog is created once and reused, but its callback is replaced on every call
        // so that it acts on the bean passed this time.
        videoDialog.setClickCallBack( i-> {
            switch (i){
                case 0://拍摄
                    if(photoItemBean != null){
                        feed_id = photoItemBean.getId();//不为空，说明是修改
                    }else{
                        feed_id = "";
                    }
                    getPermission(1001 , Manifest.permission.CAMERA,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE
                    );
                    break;
                case 1://查看
                    Bundle bundle = new Bundle();
                    // The view and delete options dereference photoItemBean, so they need it to be
                    // non-null, which is the case when the dialog was opened from a list item.
                    bundle.putString("videourl" , photoItemBean.getContent());
                    bundle.putString("videoimg" , photoItemBean.getPoster());
                    startActivity(DetailPlayer.class , bundle);
                    break;
                case 2://删除
                    feedDel(photoItemBean.getId());
                    break;
                default:break;
            }
        });
        if(photoItemBean == null){
            videoDialog.setShootShow(false);
        }else{
            videoDialog.setShootShow(true);
        }
        videoDialog.show();
    }

    /**
     * Both refresh events are handled on the main thread and reload the whole list from the
     * server.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void freshUserVideo(Event.RfreshUserVideo event){
        getVideoList();
    }
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void freshEditVideo(Event.RfreshEditVideo event){
        getVideoList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters from the default EventBus after the base class has done its own teardown.
        EventBus.getDefault().unregister(this);
    }

    private void feedDel(String feedId){
        // After a successful delete, the whole list is fetched again instead of the item being
        // removed locally.
        subscription = acApi.deleteVerify(feedId, new HttpOnNextListener2<Integer>() {
            @Override
            public void onNext(Integer integer) {
                getVideoList();
            }
        });
    }

    /**
     * 获取视频列表
     */
    private void getVideoList(){
        subscription = acApi.getMaterialList("1", new HttpOnNextListener2<SelfVideoListData>() {
            @Override
            public void onNext(SelfVideoListData selfVideoListData) {
                // A null response leaves both lists as they were. Otherwise the slot list object
                // is replaced and handed to its adapter through replaceAll, while the grid list is
                // cleared and refilled in place because its adapter holds that instance.
                if(selfVideoListData != null){
                    photoItemList.clear();
                    offiSelfList = selfVideoListData.getCertain();
                    introduceVideoAdapter.replaceAll(offiSelfList);
                    photoItemList.addAll(selfVideoListData.getDiy());
                    videoMoreAdapter.notifyDataSetChanged();
                }
            }
        });
    }
}
