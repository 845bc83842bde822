/*
 * Gives fragments that extend it a shared lifecycle frame. Subclasses supply a layout id,
 * injection setup and view setup, and this class calls them in order: initDagger in onCreate,
 * inflation in onCreateView, then view binding, optional event-bus registration and
 * initViewsAndEvents in onViewCreated. onDestroyView undoes the binding and the registration and
 * cancels whatever the shared subscription field holds at that moment. Helpers cover throttled
 * click streams, activity launches, toasts, a single-video picker, city data loaded from a bundled
 * asset, and a prompt that leads to the app's notification settings.
 */
package com.bradatix.zhiyu.base;

import android.app.Activity;
import android.content.Intent;
import android.content.res.AssetManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.NotificationManagerCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.zenviren.network.base.AppHolder;
import com.zenviren.network.base.BaseView;
import com.zenviren.network.net.Api;
import com.zenviren.network.util.ToastSimple;
import com.jakewharton.rxbinding.view.RxView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.data.CityData;
import com.bradatix.zhiyu.dialog.TipTwoBtnImgTxtDialog;
import com.bradatix.zhiyu.util.BindEventBus;

import de.greenrobot.event.EventBus;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;

public abstract class BaseFragment extends Fragment implements BaseView {

    /**
     * Set in onAttach and set again from getActivity() in onCreate. Intents, the notice dialog and
     * close() use it, so it is only valid once the fragment is attached.
     */
    protected Activity mContext;
    /**
     * Holds one subscription at a time. statBehavior overwrites it, and onDestroyView cancels only
     * what it refers to then.
     */
    public Subscription subscription;
    /**
     * Only assigned when a layout id is supplied; otherwise it stays null.
     */
    public LayoutInflater mInflater;

    /**
     * Assigned in onViewCreated. It is null-checked in onDestroyView because a fragment that never
     * reached onViewCreated has nothing to unbind.
     */
    Unbinder unbinder;


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mContext = activity;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getActivity();
        initDagger();
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // An id of 0 means the subclass has no layout. The default Fragment behaviour is used and
        // mInflater is left unset.
        if (getContentViewId() != 0) {
            mInflater = inflater;
            return inflater.inflate(getContentViewId(), null);
        } else {
            return super.onCreateView(inflater, container, savedInstanceState);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding has to happen before initViewsAndEvents so that annotated view fields are filled
        // when subclass setup code runs.
        unbinder = ButterKnife.bind(this, view);
        // Registration depends on the class annotation, and onDestroyView repeats the same check,
        // so register and unregister stay paired per instance.
        if (getClass().isAnnotationPresent(BindEventBus.class)) {
            EventBus.getDefault().register(this);
        }
        initViewsAndEvents(view);
    }

    @Override
    public void showProgress(String tag) {

    }

    @Override
    public void showProgress(String tag, int time) {

    }

    @Override
    public void hideProgress() {

    }

    /**
     * REORDER_TO_FRONT brings an already running instance of the target activity forward instead
     * of stacking a new one.
     */
    public void startActivity(Class<?> cls) {
        Intent intent = new Intent(mContext, cls);
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(intent);
    }

    public void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(mContext, cls);
        // A null bundle is allowed and simply adds no extras.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(intent);
    }

    public Observable<Void> eventClick(View view) {
        // Default throttle window of 1000 ms.
        return eventClick(view, 1000);
    }

    // 自定义时间
    public Observable<Void> eventClick(View view, final int milliseconds) {
        // throttleFirst passes the first click and drops the rest inside the window. With 1000 ms,
        // clicks at 0, 400 and 1200 ms emit at 0 and 1200 only.
        return RxView.clicks(view)
                .throttleFirst(milliseconds, TimeUnit.MILLISECONDS);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
        if (this.getClass().isAnnotationPresent(BindEventBus.class)) {
            EventBus.getDefault().unregister(this);
        }
        // The subscription is cancelled last, after the view is unbound and the bus is
        // unregistered.
        unSubscription();
    }

    public void unSubscription() {
        // The isUnsubscribed check keeps a second call from unsubscribing again.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    @Override
    public void showMessage(String message, double seconds) {
        ToastSimple.show(message, seconds);
    }

    public void showMessage2(String msg) {
        ToastSimple.show2(msg);
    }

    protected void setListEmpty() {
    }

    protected abstract int getContentViewId();

    protected abstract void initViewsAndEvents(View view);

    protected abstract void initDagger();


    @Override
    public void showErrorMessage(String code, String msg) {
    }

    @Override
    public void close() {
        // Finishes the whole host activity, not just this fragment.
        mContext.finish();
    }

    public void openVideoSelect() {
         // Minimum and maximum of 1 together mean the picker returns exactly one video.
         PictureSelector.create(this)
                .openGallery(PictureMimeType.ofVideo())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .theme(R.style.picture_white_style)//主题样式设置 具体参考 values/styles
                .maxSelectNum(1)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(1)// 多选 or 单选
                .previewVideo(false)// 是否可预览视频
                .isCamera(false)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                .sizeMultiplier(0.5f)// glide 加载图片大小
                .setOutputCameraPath("/CustomPath")// 自定义拍照保存路径,可不填
                .withAspectRatio(1, 1)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .openClickSound(false)// 是否开启点击声音
                 .minimumCompressSize(100) // 小于100kb的图片不压缩
                .synOrAsy(true) //同步true或异步false 压缩 默认同步
                .forResult(190);//结果回调onActivityResult code
   }




    /**
     * Reads the bundled asset cities.json as UTF-8 and parses it as a JSON array of CityData. Any
     * failure to open, read or parse is only printed, so the method returns null then.
     * getActivity() must be non-null, so call it only while attached.
     */
    public List<CityData> getCityData() {
        BufferedReader reader = null;
        List<CityData> list = null;
        StringBuilder responseBuilder = new StringBuilder();
        AssetManager assetManager = getActivity().getAssets();
        try {
            reader = new BufferedReader(new InputStreamReader(assetManager.open("cities.json"), "utf-8"));
            String line;
            while ((line = reader.readLine()) != null) {
                // Lines are joined with no separator. Between JSON tokens, newlines are only
                // whitespace.
                responseBuilder.append(line);
            }
            list = JSON.parseArray(responseBuilder.toString(), CityData.class);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The reader is null when the asset failed to open, so there is nothing to close.
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return list;
    }




    //检测通知权限
    protected void checkNoticePermission(String tip, String tipDetail) {
        // Checks the app-wide notification switch; when notifications are on, nothing is shown.
        boolean noticeEnabled = NotificationManagerCompat.from(AppHolder.app()).areNotificationsEnabled();
        if (!noticeEnabled) {
            TipTwoBtnImgTxtDialog b = new TipTwoBtnImgTxtDialog(mContext);
            b.setContent(tip, R.drawable.bg_msg_open_tip, tipDetail);
            b.setBtnText("暂不开启", "去开启");
            b.setClickListener(new TipTwoBtnImgTxtDialog.ClickListener() {
                @Override
                public void clickOk() {
                    Intent localIntent = new Intent();
                    // Opens the system app-details screen for this package, where the user can
                    // turn notifications on.
                    localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                    localIntent.setData(Uri.fromParts("package", AppHolder.app().getPackageName(), null));
                    startActivity(localIntent);
                }

                @Override
                public void clickCancel() {
                }
            });
            b.show();
        }
    }


    /**
     * The returned subscription replaces the shared field, and the result callback ignores its
     * value.
     */
    protected void statBehavior(Api api, String pageKey, String itemKey, String opType, String extraInfo) {
        subscription = api.statBehavior(pageKey, itemKey, opType, extraInfo, o -> {
        });
    }

}
