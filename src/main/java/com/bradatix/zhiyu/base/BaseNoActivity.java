/*
 * Abstract base Activity that fixes the order of setup and teardown and provides shared helpers
 * for its subclasses. onCreate registers the activity with AppManager, sets the subclass layout,
 * binds views with ButterKnife, runs the subclass injection and registers with EventBus when
 * annotated. It then calls the subclass's initViewsAndEvents and finally logs in to the chat
 * service if the stored flag says it is offline. onDestroy undoes those steps and releases the
 * single shared subscription that statBehavior fills. Runtime permissions flow from getPermission
 * through onRequestPermissionsResult into the overridable onPermissionSuccess and onPermissionFail
 * hooks. The isImmersionBar flag gates every status-bar helper, and the rest are helpers for click
 * throttling, media picking, sharing, marquee pages and push tags.
 */
package com.bradatix.zhiyu.base;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson.JSON;
import com.zenviren.network.base.BaseView;
import com.zenviren.network.injection.ActivityModule;
import com.zenviren.network.manage.AppManager;
import com.zenviren.network.manage.DialogManager;
import com.zenviren.network.net.Api;
import com.zenviren.network.response.data.DongTaiData;
import com.zenviren.network.response.data.MallShare;
import com.zenviren.network.share.Share;
import com.zenviren.network.util.InputMethodUtils;
import com.zenviren.network.util.RxCountDown;
import com.zenviren.network.util.ToastSimple;
import com.gyf.barlibrary.BarHide;
import com.gyf.barlibrary.ImmersionBar;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.jakewharton.rxbinding.view.RxView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.orhanobut.logger.Logger;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.component.ActivityComponent;
import com.bradatix.zhiyu.component.DaggerActivityComponent;
import com.bradatix.zhiyu.data.CityData;
import com.bradatix.zhiyu.dialog.LoadingDialog;
import com.bradatix.zhiyu.ui.main.MainNewV180Activity;
import com.bradatix.zhiyu.util.BindEventBus;
import com.bradatix.zhiyu.util.StatusBarSettingUtils;
import com.bradatix.zhiyu.util.UMShareUtils;
import com.bradatix.zhiyu.util.UmengUtils;
import com.bradatix.zhiyu.widget.MyScrollView;
import com.bradatix.zhiyu.widget.UPMarqueeView;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import de.greenrobot.event.EventBus;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import kr.co.namee.permissiongen.PermissionGen;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * BaseView's progress and error callbacks are empty here, so only showMessage produces visible
 * feedback unless a subclass overrides the others.
 */
public abstract class BaseNoActivity extends Activity implements BaseView {

    /**
     * Returning 0 makes onCreate skip setContentView, so the subclass must supply its own content
     * before any view lookup.
     */
    protected abstract int getContentViewId();

    /**
     * Called near the end of onCreate, after ButterKnife binding and injectDagger, so bound fields
     * and injected members are ready; it runs before the chat login check.
     */
    protected abstract void initViewsAndEvents();

    /**
     * Called after view binding and before EventBus registration; a subclass can obtain its
     * component from activityComponent().
     */
    protected abstract void injectDagger();

    /**
     * Never assigned in this class; onDestroy closes it only when a subclass has set it.
     */
    protected LoadingDialog dialog;
    /**
     * Holds one subscription at a time: statBehavior overwrites it, and unSubscription, also
     * called from onDestroy, releases whichever one is held.
     */
    public Subscription subscription;

    Unbinder unbinder;
    protected Context mContext = null;
    /**
     * Request codes meant for getPermission; the same code comes back in onPermissionSuccess or
     * onPermissionFail so a subclass can tell the requests apart.
     */
    public final int SDK_PERMISSION_REQUEST = 127;
    public final int TELEPHONE_PERMISSION_REQUEST = 128;
    public final int READ_AND_WRITE = 129;

    /**
     * These three stay null unless isEmptyLayout() returns true; the layout is inflated with no
     * parent, so a subclass has to attach mEmptyLayout itself.
     */
    public ImageView mEmptyImg;
    public TextView mEmptyText;
    public View mEmptyLayout;
    /**
     * Built lazily by activityComponent() and reused afterwards.
     */
    private ActivityComponent mActivityComponent; //dagger2
    /**
     * Assigned only by setStatus or setNoStatus; onDestroy destroys it when it is non-null.
     */
    protected ImmersionBar mImmersionBar;
    /**
     * Looked up after setContentView, so it is null when the layout has no ll_statusbar view;
     * setStatusBar and setStatusBarDrawable check for that.
     */
    public LinearLayout mLlStatusBar;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept for inflation, dialogs, toasts and the keyboard helper used throughout the class.
        mContext = this;
        // Tracking the activity lets AppManager finish it, or all activities in exit(); onDestroy
        // removes it again with finishActivity.
        AppManager.get().addActivity(this);
        if (getContentViewId() != 0) {
            setContentView(getContentViewId());
        }
        if (isEmptyLayout()) {
            mEmptyLayout = View.inflate(mContext, R.layout.empty_listview_layout, null);
            mEmptyText = (TextView) mEmptyLayout.findViewById(R.id.tv_empty);
            mEmptyImg = (ImageView) mEmptyLayout.findViewById(R.id.iv_moment_null);
        }
        mLlStatusBar = (LinearLayout) findViewById(R.id.ll_statusbar);
        // Binding happens after setContentView so ButterKnife can find the layout's views.
        unbinder = ButterKnife.bind(this);
        injectDagger();
        // Only classes annotated with BindEventBus are registered; onDestroy checks the same
        // annotation, so registration and unregistration stay paired.
        if (getClass().isAnnotationPresent(BindEventBus.class)) {
            EventBus.getDefault().register(this);
        }
        // The flag is reset to false before initViewsAndEvents, so a subclass must call
        // setImmersionBar(true) there or later for the status-bar helpers to do anything.
        setImmersionBar(false);
        initViewsAndEvents();

        // Attempted on every creation while the stored online flag is false; logonEMC's callbacks
        // update that flag, so a failed login is retried by the next activity created.
        if (!Share.get().getEmcOnline()) {
            logonEMC(Share.get().getEaseMobUserName(), Share.get().getEaseMobPassWord());
        }
    }

    private boolean isImmersionBar = false;

    /**
     * Only stores the flag; nothing is applied until one of the status-bar methods is called.
     */
    public void setImmersionBar(boolean immersionBar) {
        isImmersionBar = immersionBar;
    }

    //设置状态栏颜色
    public void setStatusBar(int color) {
        // With the flag off the placeholder bar is hidden. With it on, color is a color resource
        // id; the background is applied only when dark status-bar font is supported, while
        // StatusBarSettingUtils is applied either way.
        if (!(isImmersionBar)) {
            Logger.e("不支持深字体 不支持沉浸式");
            if (mLlStatusBar != null) {
                mLlStatusBar.setVisibility(View.GONE);
            }
            return;
        } else {
            if (mLlStatusBar != null) {
                if (ImmersionBar.isSupportStatusBarDarkFont()) {
                    mLlStatusBar.setBackgroundColor(getResources().getColor(color));
                }
                StatusBarSettingUtils.setStatusBar(this, mLlStatusBar);

            }
        }
    }

    /**
     * 通过Drawable设置状态栏
     *
     * @param id      drawble文件资源id
     */
    public void setStatusBarDrawable(int id) {
        // Same flow as setStatusBar, but the placeholder background comes from a drawable resource
        // id.
        if (!(isImmersionBar)) {
            Logger.e("不支持深字体 不支持沉浸式");
            if (mLlStatusBar != null) {
                mLlStatusBar.setVisibility(View.GONE);
            }
            return;
        } else {
            if (mLlStatusBar != null) {
                if (ImmersionBar.isSupportStatusBarDarkFont()) {
                    mLlStatusBar.setBackgroundResource(id);
                }
                StatusBarSettingUtils.setStatusBar(this, mLlStatusBar);

            }
        }
    }

    //状态栏
    public void setStatus(int color) {
        // Without the flag nothing is configured. Otherwise a new ImmersionBar is built with
        // fitsSystemWindows. The status bar becomes white when dark font is supported; otherwise
        // dark font is requested with 0.3 alpha. A navigation bar, if present, is hidden, else it
        // is colored. The settings take effect only at init().
        if (!(isImmersionBar)) {
            Logger.e("不支持深字体 不支持沉浸式");
            return;
        }
        Logger.e("支持深色字体");
        mImmersionBar = ImmersionBar.with(this).fitsSystemWindows(true);

        if (ImmersionBar.isSupportStatusBarDarkFont()) {
            mImmersionBar.statusBarColor(R.color.white);
        } else {
            mImmersionBar.statusBarDarkFont(true, 0.3f);
        }

        if (ImmersionBar.hasNavigationBar(this)) {
            mImmersionBar.hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR);
            mImmersionBar.navigationBarEnable(false);
        } else {
            mImmersionBar.navigationBarColor(R.color.FF454963);
        }
        mImmersionBar.init();
    }

    //状态栏
    public void setNoStatus() {
        if (!(isImmersionBar)) {
            Logger.e("不支持深字体 不支持沉浸式");
            return;
        }
        // Applies ImmersionBar with its default settings; the result is kept so onDestroy can
        // destroy it.
        mImmersionBar = ImmersionBar.with(this);

        mImmersionBar.init();
    }

    /**
     * 得到DaggerActivityComponent
     *
     * @return DaggerActivityComponent
     */
    public ActivityComponent activityComponent() {
        // The first call builds the component from the application component and an ActivityModule
        // for this activity; later calls return the same instance.
        if (null == mActivityComponent) {
            mActivityComponent = DaggerActivityComponent.builder()
                    .applicationComponent(BaseApp.get(this).getAppComponent())
                    .activityModule(new ActivityModule(this))
                    .build();
        }
        return mActivityComponent;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Umeng session tracking needs onResume and onPause paired in every activity, which this
        // base class guarantees.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void onDestroy() {
        // The shared dialog is dismissed before the activity is torn down, so it does not outlive
        // its window.
        DialogManager.INSTANCE.dismiss();
        super.onDestroy();
        AppManager.get().finishActivity(this);
        if (mImmersionBar != null) {
            mImmersionBar.destroy();
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
        if (getClass().isAnnotationPresent(BindEventBus.class)) {
            EventBus.getDefault().unregister(this);
        }
        // Releases only the latest subscription stored in the shared field.
        unSubscription();
        if (dialog != null) {
            dialog.close();
        }
    }

    /**
     * Unsubscribes only when a subscription exists and is still active, so calling this twice does
     * nothing extra.
     */
    public void unSubscription() {
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    public void startActivity(Class<?> cls) {
        Intent intent = new Intent(this, cls);
        // REORDER_TO_FRONT brings an existing instance of the target activity in the task to the
        // front instead of creating another.
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(intent);
    }

    /**
     * resultCoode is the request code that comes back in onActivityResult.
     */
    public void startResultActivity(Class<?> cls, int resultCoode) {
        Intent intent = new Intent(this, cls);
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivityForResult(intent, resultCoode);
    }

    public void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        // A null bundle is allowed and simply adds no extras.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(intent);
    }

    //视图绑定
    public Observable<Void> eventClick(View o) {
        // Default throttle of 1000 ms: the first click passes and any clicks in the following
        // second are dropped.
        return eventClick(o, 1000);
    }

    //视图绑定
    public Observable<Void> eventClick(View o, int time) {
        // throttleFirst passes the first click and then ignores clicks until the window ends; with
        // time 1000, clicks at 0, 400 and 1200 ms emit at 0 and 1200 ms. Results are delivered on
        // the main thread.
        return RxView.clicks(o)
                .throttleFirst(time, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread());
    }

    //视图绑定
    public void eventClick(List<View> o) {
        // Each view gets its own throttled stream, so a fast click on one view does not block
        // another; every click ends up in onclickforAll with the clicked view.
        Observable.from(o)
                .subscribe(view -> {
                    RxView.clicks(view)
                            .throttleFirst(1000, TimeUnit.MILLISECONDS)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(aVoid -> {
                                onclickforAll(view);
                            });
                });
    }

    /**
     * Empty hook for eventClick(List); a subclass overrides it to tell the views apart.
     */
    protected void onclickforAll(View view) {

    }

    public Bundle getBundle() {
        // Intent.getExtras() returns null when the starting intent carried no extras, so callers
        // must check.
        return getIntent().getExtras();
    }

    @Override
    public void showProgress(String message) {
    }

    @Override
    public void showProgress(String message, int delay) {
    }

    @Override
    public void hideProgress() {
    }

    @Override
    public void showMessage(String message, double seconds) {
        // The seconds value is passed straight to ToastSimple to set how long the message shows.
        ToastSimple.show(message, seconds);
    }

    public void showMessage2(String message) {
        ToastSimple.show2(message);
    }

    @Override
    public void showErrorMessage(String message, String type) {
    }

    @Override
    public void close() {
        finish();
    }

    public void closeWithInputMethod() {
        // onNext hides the keyboard on the main thread. onCompleted then schedules finish() 500 ms
        // later on a computation worker, giving the keyboard time to close first.
        Observable
                .just("")
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {
                        Schedulers.computation().createWorker()
                                .schedule(() -> finish(), 500, TimeUnit.MILLISECONDS);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(String s) {
                        InputMethodUtils.hide(mContext);
                    }
                });

    }

    protected boolean isEmptyLayout() {
        return false;
    }

    public void closeToLoginActivity(Activity mActivity) {
        // Everything happens on completion of a single-item stream: the logout event is reported
        // to Umeng with the current user's stored id. Nothing else is done here.
        Observable
                .just("")
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {
                        UmengUtils.toLogoutClick(mContext, Share.get().getUserDongdong());
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(String s) {

                    }
                });

    }

    public void exit() {
        // Once the RxCountDown stream completes, this activity and every activity tracked by
        // AppManager are finished, then the process is killed and System.exit is called; tick
        // values are ignored.
        RxCountDown.countdown(2).
                subscribe(new Subscriber<Integer>() {
                    @Override
                    public void onCompleted() {
                        close();
                        AppManager.get().finishAllActivity();

                        android.os.Process.killProcess(android.os.Process.myPid());
                        System.exit(0);
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(Integer integer) {
                    }
                });
    }

    public List<CityData> getCityData(Context context, String str) {
        // Reads the named asset as UTF-8 and joins its lines without separators, which is enough
        // for JSON, then parses the text as an array of CityData.
        StringBuilder stringBuilder = new StringBuilder();
        AssetManager assetManager = context.getAssets();
        BufferedReader bf = null;
        try {
            bf = new BufferedReader(new InputStreamReader(
                    assetManager.open(str), "utf-8"));
            String line;
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
            List<CityData> mCityDatas = JSON.parseArray(stringBuilder.toString(), CityData.class);
            return mCityDatas;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (bf != null) {
                try {
                    bf.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

    /**
     * Gender 0 becomes the tag "female" and 1 becomes "male"; any other value leaves an empty
     * string, which is still added as the single tag. The user id is the alias, and the JPush
     * callback only logs the result code.
     */
    public void setAliasAndTags() {
        String alias = Share.get().getUserDongdong();
        int sex = Share.get().getUserGender();
        String gendertag = "";
        switch (sex) {
            case 0://女
                gendertag = "female";
                break;
            case 1://男
                gendertag = "male";
                break;
            default:
                break;
        }

        Set<String> sets = new HashSet<>();
        sets.add(gendertag);
        JPushInterface.setAliasAndTags(getApplicationContext(), alias, sets,
                (i, s, set) -> Logger.i("极光推送返回code ： " + i + "|" + s));
    }

    /*****************动态权限获取*****************************************************************************************/

    /**
     * 动态权限获取检测
     *
     * @param requestCode 请求码
     * @param permission  请求权限
     */
    public void getPermission(int requestCode, String... permission) {
        // Below API 23 permissions are granted at install time, so success is reported at once
        // without asking.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            List<String> deniedPermissions = findDeniedPermissions(this, permission);
            // If any permission is denied, all requested permissions are asked for again, not only
            // the denied ones; for example, camera granted and storage denied asks for both.
            if (deniedPermissions.size() > 0) {
                PermissionGen.with(BaseNoActivity.this)
                        .addRequestCode(requestCode)
                        .permissions(
                                permission
                        )
                        .request();
            } else {
                // When everything is already granted, the success hook runs synchronously before
                // getPermission returns.
                onPermissionSuccess(requestCode);
            }
        } else {
            onPermissionSuccess(requestCode);
        }
    }

    /**
     * 权限通过
     *
     * @param requestCode 请求码
     */
    public void onPermissionSuccess(int requestCode) {
    }

    /**
     * 权限拒绝
     *
     * @param requestCode 请求码
     */
    public void onPermissionFail(int requestCode) {
    }


    /**
     * 检测权限
     *
     * @param activity    当前页面
     * @param permissions 权限字符串
     * @return 返回被拒绝的权限
     */
    @TargetApi(23)
    public static List<String> findDeniedPermissions(Activity activity, String... permissions) {
        List<String> denyPermissions = new ArrayList<>();
        for (String value : permissions) {
            if (activity.checkSelfPermission(value) != PackageManager.PERMISSION_GRANTED) {
                denyPermissions.add(value);
            }
        }
        return denyPermissions;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        //任一权限未通过即视为失败
        if (grantResults.length == 0) {
            onPermissionFail(requestCode);
            return;
        }
        // Success needs every entry granted; for results [GRANTED, DENIED] the loop stops at index
        // 1 and reports failure once.
        for (int i = 0; i < grantResults.length; i++) {
            // An empty grantResults is reported as failure above, so a cancelled request
            // reaches onPermissionFail.
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                onPermissionFail(requestCode);
                return;
            }
        }
        onPermissionSuccess(requestCode);
    }
    /*****************动态权限获取END*****************************************************************************************/

    /**
     * {@link  PictureMimeType#ofAll()}：代表加载所有媒体，包括音频&视频&图片(视频和音频只能单独使用)
     * {@link PictureMimeType#ofImage()}：只加载图片信息
     * {@link PictureMimeType#ofVideo()}：只加载视频信息
     * {@link PictureMimeType#ofAudio()}：只加载音频信息
     */
    public void openAlbum() {
        // Picks exactly one image from the gallery or camera. It is cropped with a free-style
        // frame starting at 1:1 and compressed unless under 100 KB. The result arrives in
        // onActivityResult under PictureConfig.CHOOSE_REQUEST.
        PictureSelector.create(BaseNoActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_white_style)
                .maxSelectNum(1)
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(PictureConfig.SINGLE)
                .previewImage(true)// 是否可预览图片
                .enablePreviewAudio(false) // 是否可播放音频
                .isCamera(true)// 是否显示拍照按钮
                .imageFormat(".png")// 拍照保存图片格式后缀,默认jpeg
                .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                .sizeMultiplier(0.5f)// glide 加载图片大小 0~1之间 如设置 .glideOverride()无效
                .enableCrop(true)
                .compress(true)
                .withAspectRatio(1, 1)
                .hideBottomControls(true)
                .freeStyleCropEnabled(true)
                .circleDimmedLayer(false)// 是否圆形裁剪
                .showCropFrame(true)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(true)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .openClickSound(false)// 是否开启点击声音
                .previewEggs(true)//预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .synOrAsy(true)//同步true或异步false 压缩 默认同步
                .scaleEnabled(true)
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
    }

    public void openVideoSelect(){
        // Picks exactly one video without a camera option; the result arrives in onActivityResult
        // with request code 189, which keeps it apart from the image picker's code.
        PictureSelector.create(BaseNoActivity.this)
                .openGallery(PictureMimeType.ofVideo())
                .theme(R.style.picture_white_style)
                .maxSelectNum(1)
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(PictureConfig.SINGLE)
                .previewVideo(false)//是否可预览视频
                .isCamera(false)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                .sizeMultiplier(0.5f)// glide 加载图片大小 0~1之间 如设置 .glideOverride()无效
                .setOutputCameraPath("/CustomPath")// 自定义拍照保存路径
                .withAspectRatio(1, 1)
                .openClickSound(false)// 是否开启点击声音
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .synOrAsy(true)//同步true或异步false 压缩 默认同步
                .forResult(189);//结果回调onActivityResult code
    }


    /*******************************绑定固定标题******************************************/
    public void setScrtitle(MyScrollView contentScrollView, View view_one, View view_two) {

        // Crossfades two views over the first 400 px of scroll: at y = 100, view_two gets alpha
        // 0.25 and view_one 0.75; from 400 on they are fully swapped. Negative y, as in
        // overscroll, leaves the alphas unchanged.
        contentScrollView.setScrollViewListener(new MyScrollView.ScrollViewListener() {

            int yh = 400;

            @Override
            public void onScrollChanged(MyScrollView scrollView, int x, int y, int oldx, int oldy) {
                if (y >= 0) {
                    if (y <= yh) {
                        view_two.setAlpha((float) y / yh);
                        view_one.setAlpha(1 - (float) y / yh);
                    } else {
                        view_two.setAlpha(1);
                        view_one.setAlpha(0);
                    }

                }
            }
        });
    }



    /******分享*****************************************************************************************/

    /**
     * 分享朋友圈
     *
     * @param mallshare
     */
    public void shareMethod(MallShare mallshare) {
        // Builds a bottom-sheet dialog over the full screen width, hides the ll_share_mdm entry
        // and wires four buttons to shareinfo codes 102, 104, 105 and 101.
        final Dialog dialog = new Dialog(mContext, R.style.BottomDialog);

        View contentView = LayoutInflater.from(mContext).inflate(R.layout.invite_share_dialog, null);

        contentView.findViewById(R.id.ll_share_mdm).setVisibility(View.GONE);

        //微信分享
        contentView.findViewById(R.id.ll_share_wechat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareinfo(102, mallshare);
            }
        });
        //微信朋友圈
        contentView.findViewById(R.id.ll_share_pyq).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareinfo(104, mallshare);
            }
        });
        //QQ空间
        contentView.findViewById(R.id.ll_share_qqf).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareinfo(105, mallshare);
            }
        });
        //QQ好友
        contentView.findViewById(R.id.ll_share_qq).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareinfo(101, mallshare);
            }
        });

        dialog.setContentView(contentView);
        // The layout params exist only after setContentView has added the view to the dialog,
        // since the view was inflated with no parent; reading them earlier would return null.
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        // Gravity and window animation are set before show() so the sheet slides in at the bottom
        // on first display.
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        dialog.show();
    }

    /**
     * 分享朋友圈
     *
     * @param mallshare
     */
    public void shareByMethod(MallShare mallshare) {
        // Same dialog as shareMethod, but inflated from user_share_dialog.
        final Dialog dialog = new Dialog(mContext, R.style.BottomDialog);

        View contentView = LayoutInflater.from(mContext).inflate(R.layout.user_share_dialog, null);

        contentView.findViewById(R.id.ll_share_mdm).setVisibility(View.GONE);

        //微信分享
        contentView.findViewById(R.id.ll_share_wechat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareinfo(102, mallshare);
            }
        });
        //微信朋友圈
        contentView.findViewById(R.id.ll_share_pyq).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareinfo(104, mallshare);
            }
        });
        //QQ空间
        contentView.findViewById(R.id.ll_share_qqf).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareinfo(105, mallshare);
            }
        });
        //QQ好友
        contentView.findViewById(R.id.ll_share_qq).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareinfo(101, mallshare);
            }
        });

        dialog.setContentView(contentView);
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        dialog.show();
    }

    /**
     * 分享
     *
     * @param type
     * @param detial
     */
    private void shareinfo(int type, final MallShare detial) {
        // Builds one web share from the MallShare link, title, thumbnail and description. The code
        // picks the platform: 101 QQ, 102 WeChat, 103 Sina, 104 WeChat moments and 105 QZone. Any
        // other code shares nothing. UMShareUtils receives the share result callbacks.
        UMShareUtils mUmShareUtils = new UMShareUtils();
        UMWeb web = new UMWeb(detial.getLink());
        web.setTitle(detial.getTitle());//标题
        UMImage umImage = new UMImage(mContext, detial.getThumb());
        web.setThumb(umImage);
        web.setDescription(detial.getDesc());// 描述
        switch (type) {
            case 101:
                new ShareAction(BaseNoActivity.this).setPlatform(SHARE_MEDIA.QQ)
                        .withMedia(web)
                        .setCallback(mUmShareUtils)
                        .share();
                break;
            case 102:
                new ShareAction(BaseNoActivity.this).setPlatform(SHARE_MEDIA.WEIXIN)
                        .withMedia(web)
                        .setCallback(mUmShareUtils)
                        .share();
                break;
            case 103:
                new ShareAction(BaseNoActivity.this).setPlatform(SHARE_MEDIA.SINA)
                        .withMedia(web)
                        .setCallback(mUmShareUtils)
                        .share();
                break;
            case 104:
                new ShareAction(BaseNoActivity.this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                        .withMedia(web)
                        .setCallback(mUmShareUtils)
                        .share();
                break;
            case 105:
                new ShareAction(BaseNoActivity.this).setPlatform(SHARE_MEDIA.QZONE)
                        .withMedia(web)
                        .setCallback(mUmShareUtils)
                        .share();
                break;
        }
    }

    /***************************************信息轮播*************************************************************************************/

    /**
     * 信息轮播适配
     *
     * @param upMarqueeView
     * @param myroompklist
     */
    public void setMarqueeView(UPMarqueeView upMarqueeView, List<DongTaiData> myroompklist) {
        // Packs the items three to a marquee page. For seven items, pages start at i = 0, 3 and 6,
        // and the last page fills only its first row. An empty list gives the marquee no pages.
        List<View> noticeView = new ArrayList<>();
        for (int i = 0; i < myroompklist.size(); i += 3) {
            LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.item_news_infos, null);
            TextView textView_one = linearLayout.findViewById(R.id.tv_user_name);
            TextView textView_infoes_one = linearLayout.findViewById(R.id.tv_news_info);
            TextView textView_time_one = linearLayout.findViewById(R.id.tv_send_time);
            TextView textView_two = linearLayout.findViewById(R.id.tv_user_two);
            TextView textView_infoes_two = linearLayout.findViewById(R.id.tv_news_two);
            TextView textView_time_two = linearLayout.findViewById(R.id.tv_time_two);
            TextView textView_three = linearLayout.findViewById(R.id.tv_user_three);
            TextView textView_infoes_three = linearLayout.findViewById(R.id.tv_news_three);
            TextView textView_time_three = linearLayout.findViewById(R.id.tv_time_three);
            setUpViewData(myroompklist.get(i), textView_one, textView_infoes_one, textView_time_one);
            if (myroompklist.size() > i + 1) {
                setUpViewData(myroompklist.get(i + 1), textView_two, textView_infoes_two, textView_time_two);
            }
            if (myroompklist.size() > i + 2) {
                setUpViewData(myroompklist.get(i + 2), textView_three, textView_infoes_three, textView_time_three);
            }
            noticeView.add(linearLayout);
        }
        upMarqueeView.setViews(noticeView);
    }

    /**
     * 信息轮播数据绑定
     *
     * @param dongTaiData
     * @param textView_one
     * @param textView_infoes_one
     * @param textView_time_one
     */
    private void setUpViewData(DongTaiData dongTaiData, TextView textView_one, TextView textView_infoes_one, TextView textView_time_one) {
        // Nicknames longer than six characters keep their first six plus "..."; for example, a
        // nine-character name shows six characters, "..." and then ":".
        String username_one = "" + dongTaiData.getNickname();
        textView_one.setText((username_one.length() > 6 ? dongTaiData.getNickname().substring(0, 6) + "..." : dongTaiData.getNickname()) + ":");
        textView_infoes_one.setText(dongTaiData.getPk_detial());
        textView_time_one.setText(dongTaiData.getCreated_at());
    }

    /**************************************************************************************************************/


    public void backMain() {
        // Goes through startActivity(Class), so an existing main activity is brought to the front
        // rather than recreated.
        startActivity(MainNewV180Activity.class);
    }

    /**
     * The x pair drives translationX and the y pair drives alpha, despite the parameter names. For
     * example, (v, 0, 200, 1, 0) slides 200 px right while fading out over 500 ms.
     */
    protected void boxAnimator(View imageView, float xFrom, float xTo, float yFrom, float yTo) {
        //两组动画分别对应 X 轴位移和透明度
        ObjectAnimator animatorAlphaX = ObjectAnimator.ofFloat(imageView, "translationX", xFrom, xTo);
        ObjectAnimator animatorAlphaY = ObjectAnimator.ofFloat(imageView, "alpha", yFrom, yTo);
        AnimatorSet animatorSet = new AnimatorSet();
        //两组动画同时开始
        animatorSet.play(animatorAlphaX).with(animatorAlphaY);
        animatorSet.setDuration(500);
        animatorSet.start();
    }


    protected void statBehavior(Api api, String pageKey, String itemKey, String opType,
                                String extraInfo) {

        // The new request replaces whatever subscription the shared field held, and the response
        // callback does nothing; only the latest one is released in onDestroy.
        subscription = api.statBehavior(pageKey, itemKey, opType, extraInfo, o -> {});
    }



    private static final String LKL_SERVICE_ACTION = "lkl_cloudpos_mid_service";

    //环信登录
    public void logonEMC(final String userName, final String password) {
        Logger.i("环信登录：" + userName);
        // The login runs only when both credentials are non-empty. Success stores the online flag,
        // loads all conversations and dismisses the shared dialog. Failure stores offline, so the
        // next onCreate tries again.
        if (!TextUtils.isEmpty(userName) && !TextUtils.isEmpty(password)) {
            EMClient.getInstance().login(userName, password, new EMCallBack() {
                @Override
                public void onSuccess() {
                    Logger.i("环信登录成功：" + userName);
                    Share.get().saveEmcOnline(true);
                    EMClient.getInstance().chatManager().loadAllConversations();
                    DialogManager.INSTANCE.dismiss();
                }

                @Override
                public void onError(int code, String message) {
                    Logger.i("环信登录失败:" + userName + "\n" + code + ":" + message);
                    Share.get().saveEmcOnline(false);
                    DialogManager.INSTANCE.dismiss();
                }

                @Override
                public void onProgress(int progress, String status) {
                }
            });
        }
    }



    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        // onPostCreate runs after onCreate has finished, so the debug hook sees the fully set-up
        // view tree.
        super.onPostCreate(savedInstanceState);
        addDebugTextView();
    }

    /**
     * Empty by default; a subclass can override it to add a debug view after creation.
     */
    protected void addDebugTextView() {

    }



}
