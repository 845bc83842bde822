/*
 * Shows one user's videos in a two-column grid and checks each play request before opening the
 * player. After injection attaches the presenter, setup reads the "user_id" argument and asks the
 * presenter for the list. The answer arrives in videoListCallBack, which builds the adapter and
 * wires each item's play action. Playing first calls watchCheck, then either opens the player or
 * shows a dialog whose confirmation calls watchVideo. A refresh event reloads the list, and the
 * EventBus registration made in setup is undone in onDestroy.
 */
package com.bradatix.zhiyu.ui.common.showmain.showvideo;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.zenviren.network.base.AppHolder;
import com.zenviren.network.net.Api;
import com.zenviren.network.net.BaseResponse;
import com.zenviren.network.net.HttpOnNextListener2;
import com.zenviren.network.response.bean.PhotoItemBean;
import com.zenviren.network.response.data.CheckVideoData;
import com.zenviren.network.share.Event;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.adapter.ShowVideoAdapter;
import com.bradatix.zhiyu.base.BaseActivity;
import com.bradatix.zhiyu.base.BaseFragment;
import com.bradatix.zhiyu.dialog.CheckVideoDialog;
import com.bradatix.zhiyu.ui.DetailPlayer;
import com.bradatix.zhiyu.ui.common.wallet.MyNewWalletAct;
import com.bradatix.zhiyu.util.SpaceItemDecoration;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.List;

import javax.inject.Inject;

public class ShowVideoFragment extends BaseFragment implements ShowVideoContract.View{
    @BindView(R.id.rl_data_null)
    RelativeLayout rl_data_null;
    @BindView(R.id.rec_show_video)
    RecyclerView rec_show_video;
    @Inject
    ShowVideoPresent present;
    @Inject
    Api acApi;
    private String user_id;
    @Override
    protected void initDagger() {
        ((BaseActivity) mContext).activityComponent().inject(this);
        present.attachView(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_show_video;
    }

    @Override
    protected void initViewsAndEvents(View view) {
        EventBus.getDefault().register(this);
        // Throws if the fragment was created without arguments; freshInfo reuses the same id.
        user_id = getArguments().getString("user_id");
        SpaceItemDecoration spaceItemDecoration = new SpaceItemDecoration(20);
        rec_show_video.addItemDecoration(spaceItemDecoration);
        rec_show_video.setLayoutManager(new GridLayoutManager(AppHolder.app(),2));
        // Each request replaces the shared subscription field, so it only holds the most recent
        // call.
        subscription = present.getShowVideoList(user_id);
    }

    @Override
    public void videoListCallBack(List<PhotoItemBean> photoItemBeans) {
        // A null or empty result shows the empty-state layout and leaves any earlier adapter in
        // place.
        if (photoItemBeans != null && photoItemBeans.size() > 0){
            ShowVideoAdapter showPhotoAdapter = new ShowVideoAdapter(mContext,photoItemBeans, R.layout.item_video_more_rec);
            showPhotoAdapter.setPlayListener(item -> {
                subscription = acApi.watchCheck(item.getId(), (CheckVideoData checkVideoData)->{
                    // A check result of 1 opens the player at once, with the item's content as
                    // "videourl" and its poster as "videoimg"; any other result goes through the
                    // dialog.
                    if (checkVideoData.getCheck_result() == 1){
                        Bundle bundle = new Bundle();
                        bundle.putString("videourl",item.getContent());
                        bundle.putString("videoimg",item.getPoster());
                        startActivity(DetailPlayer.class,bundle);
                    }else{
                        CheckVideoDialog checkVideoDialog = new CheckVideoDialog(mContext);
                        checkVideoDialog.setData(checkVideoData);
                        checkVideoDialog.setClickListener(()->{
                            // Runs only when the dialog's click listener fires; on success it
                            // opens the player with the same bundle as the direct path.
                            subscription = acApi.watchVideo(item.getId(), new HttpOnNextListener2() {
                                @Override
                                public void onNext(Object o) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("videourl",item.getContent());
                                    bundle.putString("videoimg",item.getPoster());
                                    startActivity(DetailPlayer.class,bundle);
                                }

                                @Override
                                public void onFail(BaseResponse response) {
                                    // Result 100008 opens the wallet screen instead of showing the
                                    // response's message.
                                    if (response.getResult() == 100008){
                                        startActivity(MyNewWalletAct.class);
                                    }else{
                                        showMessage2(response.getRes_info());
                                    }
                                }
                            });
                        });
                        checkVideoDialog.show();
                    }
                });
            });
            rec_show_video.setAdapter(showPhotoAdapter);
            rl_data_null.setVisibility(View.GONE);
        }else{
            rl_data_null.setVisibility(View.VISIBLE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void freshInfo(Event.RfreshMyInfo rfreshMyInfo){
        // Reloads with the user_id read at setup; the result again goes through videoListCallBack,
        // which builds a new adapter.
        subscription = present.getShowVideoList(user_id);
    }

    @Override
    public void onDestroy() {
        // Pairs with the register call in initViewsAndEvents, so refresh events stop reaching a
        // destroyed fragment.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
