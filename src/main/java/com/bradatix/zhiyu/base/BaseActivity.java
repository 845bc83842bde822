/*
 * Base screen for the app's activities: onCreate runs a fixed setup sequence and then hands
 * control to the subclass's initViewsAndEvents, and onDestroy undoes that setup in reverse. The
 * setup registers with AppManager, sets the layout, binds views, injects dependencies, registers
 * with EventBus when the class carries BindEventBus, and logs in to EMClient if the saved online
 * flag is false. Subclasses also inherit helpers for throttled clicks, navigation, runtime
 * permissions, picture and video picking, share dialogs, a paged marquee, push tags and behaviour
 * statistics. The status bar methods all check the isImmersionBar flag, which onCreate resets to
 * false before subclass setup runs. The fields subscription, dialog and mImmersionBar are released
 * in onDestroy.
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
import android.support.v7.app.AppCompatActivity;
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
import com.luck.picture.lib.config.PictureMimeType;
import com.orhanobut.logger.Logger;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.component.ActivityComponent;
import com.bradatix.zhiyu.component.DaggerActivityComponent;
import com.bradatix.zhiyu.data.CityData;
import com.bradatix.zhiyu.dialog.ListItemDialog;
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
 * Subclasses must supply getContentViewId, injectDagger and initViewsAndEvents. The BaseView
 * progress and error methods are empty here, so a screen that needs them overrides them.
 */
public abstract class BaseActivity extends AppCompatActivity implements BaseView {
    private static final String LKL_SERVICE_ACTION = "lkl_cloudpos_mid_service";

    protected Context mContext = null;

    /**
     * Request codes meant for getPermission; the same value comes back unchanged in
     * onPermissionSuccess or onPermissionFail, so a screen can tell its requests apart.
     */
    public final int SDK_PERMISSION_REQUEST = 127;
    public final int TELEPHONE_PERMISSION_REQUEST = 128;
    public final int READ_AND_WRITE = 129;

    public LinearLayout mLlStatusBar;
    public TextView mEmptyText;
    public ImageView mEmptyImg;
    public View mEmptyLayout;
    /**
     * Shared slot for one running Rx request. statBehavior writes it and unSubscription cancels
     * whatever it holds last, so an earlier value that is overwritten is no longer cancelled here.
     */
    public Subscription subscription;
    /**
     * 以沉浸式方案作为背景的页面使用boolen值控制
     */
    private boolean isImmersionBar = false;

    /**
     * 沉浸式状态栏
     */
    protected ImmersionBar mImmersionBar;

    /**
     * The order matters: the layout must be set before findViewById and ButterKnife.bind can find
     * views, and injectDagger runs after binding so injected objects can use bound views. Setup
     * ends with initViewsAndEvents.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        AppManager.get().addActivity(this);
        // getContentViewId returning 0 skips setContentView, and the status bar lookup that
        // follows then finds nothing.
        if (getContentViewId() != 0) {
            setContentView(getContentViewId());
        }

        // The empty view is inflated without a parent, so it only appears once a subclass attaches
        // it. mEmptyText and mEmptyImg are null unless isEmptyLayout returns true.
        if (isEmptyLayout()) {
            mEmptyLayout = View.inflate(mContext, R.layout.empty_listview_layout, null);
            mEmptyText = (TextView) mEmptyLayout.findViewById(R.id.tv_empty);
            mEmptyImg = (ImageView) mEmptyLayout.findViewById(R.id.iv_moment_null);
        }

        // Optional placeholder view for the status bar; it is null in layouts that lack
        // ll_statusbar, and the status bar setters check for that.
        mLlStatusBar = (LinearLayout) findViewById(R.id.ll_statusbar);

        unbinder = ButterKnife.bind(this);
        injectDagger();

        //Bus EventBus
        if (getClass().isAnnotationPresent(BindEventBus.class)) {
            EventBus.getDefault().register(this);
        }

        // Resets the flag on every creation, so a subclass that wants immersive mode must call
        // setImmersionBar(true) during initViewsAndEvents before it calls setStatus, setStatusBar
        // or setNoStatus.
        setImmersionBar(false);

        initViewsAndEvents();
        //检查是否在环信登录
        if (!Share.get().getEmcOnline()) {
            logonEMC(Share.get().getEaseMobUserName(), Share.get().getEaseMobPassWord());
        }

    }

    /**
     * 设置沉浸式任务条
     *
     * @param isImmersionBar
     */
    public void setImmersionBar(boolean isImmersionBar) {
        // Only stores the flag; nothing is drawn until one of the status bar setters is called.
        this.isImmersionBar = isImmersionBar;
    }

    /**
     * 设置沉浸式任务条--全局用户可修该代码
     *
     * @param colorRes
     */
    public void setStatusBar(int colorRes) {
        // With immersion off, the placeholder is hidden so the layout does not reserve empty space
        // above the content. With immersion on, the colour is applied only when dark status bar
        // fonts are supported, but StatusBarSettingUtils still receives the placeholder either
        // way.
        if (!isImmersionBar) {
            Logger.e("不支持深字体 不支持沉浸式");
            if (mLlStatusBar != null)
                mLlStatusBar.setVisibility(View.GONE);
            return;
        }
        if (mLlStatusBar != null) {
            if (ImmersionBar.isSupportStatusBarDarkFont()) {
                mLlStatusBar.setBackgroundColor(getResources().getColor(colorRes));
            }
            StatusBarSettingUtils.setStatusBar(this, mLlStatusBar);
        }
    }


    /**
     * 设置沉浸式任务条--全局用户可修该代码
     *
     * @param colorRes
     */
    public void setStatusBarDrawable(int colorRes) {
        // Same flow as setStatusBar, but takes a drawable resource as the background instead of a
        // colour.
        if (!isImmersionBar) {
            Logger.e("不支持深字体 不支持沉浸式");
            if (mLlStatusBar != null)
                mLlStatusBar.setVisibility(View.GONE);
            return;
        }
        if (mLlStatusBar != null) {
            if (ImmersionBar.isSupportStatusBarDarkFont()) {
                mLlStatusBar.setBackgroundResource(colorRes);
            }
            StatusBarSettingUtils.setStatusBar(this, mLlStatusBar);
        }
    }


    /**
     * 设置状态栏
     * 支持深色字体
     * <p>
     *
     * @param color
     */
    public void setStatus(int color) {
        // Builds and applies a full ImmersionBar setup. On devices with a navigation bar, that bar
        // is hidden and left out of the immersion; otherwise it is tinted. The built instance is
        // kept in mImmersionBar so onDestroy can destroy it.
        if (!isImmersionBar) {
            Logger.e("不支持深字体 不支持沉浸式");
            return;
        }

            Logger.e("支持深色字体");
            mImmersionBar = ImmersionBar.with(this)
                    .fitsSystemWindows(true);
            // When dark fonts are supported, the status bar is plain white. Otherwise dark font is
            // requested with the 0.3 value that the library applies when it cannot darken the
            // text.
            if (ImmersionBar.isSupportStatusBarDarkFont()) {
                // 支持深色字体
                mImmersionBar.statusBarColor(R.color.white);
            } else {
                // 不支持深色字体
                mImmersionBar.statusBarDarkFont(true, 0.3f);
            }
            if (ImmersionBar.hasNavigationBar(this)) {
                // 有导航栏时隐藏虚拟按键
                mImmersionBar.hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR);
                //不使用状态栏一体化 即不让导航栏也变灰
                mImmersionBar.navigationBarEnable(false);
            } else {
                // 虚拟按键颜色渲染
                mImmersionBar.navigationBarColor(R.color.FF454963);
            }

            // Nothing set on the builder takes effect until init is called.
            mImmersionBar.init();

    }

    /**
     * 不添加任何状态
     *
     */
    public void setNoStatus() {
        if (!isImmersionBar) {
            Logger.e("不支持深字体 不支持沉浸式");
            return;
        }
        // Applies ImmersionBar with its defaults and no colours, still gated by the immersion
        // flag.
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.init();
    }

    /**
     * 获取资源ID
     *
     * @return
     */
    protected abstract int getContentViewId();

    /**
     * 注入依赖关系
     */
    protected abstract void injectDagger();

    /**
     * 初始化布局
     */
    protected abstract void initViewsAndEvents();

    /**
     * 是否加载空布局
     */
    protected boolean isEmptyLayout() {
        // Override to return true when the screen needs the shared empty-list view created in
        // onCreate.
        return false;
    }

    /**
     * Set in onCreate and released in onDestroy.
     */
    Unbinder unbinder;
    private ActivityComponent mActivityComponent;

    //获取ActivityComponent
    public ActivityComponent activityComponent() {
        if (mActivityComponent == null) {
            mActivityComponent = DaggerActivityComponent.builder()
                    .applicationComponent(BaseApp.get(this).getAppComponent())
                    .activityModule(new ActivityModule(this)).build();
        }
        return mActivityComponent;
    }


    @Override
    public void onResume() {
        // The MobclickAgent onResume and onPause calls are paired so Umeng can measure time spent
        // on each page.
        super.onResume();
        //统计友盟
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        //统计友盟
        MobclickAgent.onPause(this);
    }

    private ListItemDialog firstDialog;
    private ListItemDialog secondDialog;



    @Override
    public void onDestroy() {
        // Shared dialogs are dismissed before super.onDestroy, while the window still exists. The
        // later steps mirror onCreate: the AppManager entry, the view binding, the EventBus
        // registration (under the same annotation check) and the request subscription.
        DialogManager.INSTANCE.dismiss();
        super.onDestroy();
        AppManager.get().finishActivity(this);
        if (mImmersionBar != null)
            mImmersionBar.destroy();
        if (unbinder != null) unbinder.unbind();
        //Bus EventBus
        if (getClass().isAnnotationPresent(BindEventBus.class))
            EventBus.getDefault().unregister(this);

        unSubscription();

        // Closes the picture-section loading dialog if a subclass created one.
        if (dialog != null) {
            dialog.close();
        }

    }

    /**
     * 取消订阅
     */
    public void unSubscription() {
        // Guarded so that calling it twice, or before any request, does nothing.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    //-----------------------------------Activity screen----------------------

    public void startActivity(Class<?> clz) {
        // REORDER_TO_FRONT brings an existing instance of the target activity in this task to the
        // front instead of stacking a new copy; backMain relies on this for the main screen.
        Intent intent = new Intent(this, clz);
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(intent);
    }

    /**
     * The result arrives in onActivityResult with requestCode. If an existing instance is
     * reordered rather than created, this uses the same flag as startActivity.
     */
    public void startResultActivity(Class<?> clz, int requestCode) {
        Intent intent = new Intent(this, clz);
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivityForResult(intent, requestCode);
    }

    /**
     * A null bundle simply starts the activity without extras.
     */
    public void startActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(this, clz);
        if (bundle != null)
            intent.putExtras(bundle);
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(intent);
    }


    //-----------------------------------RxJava----------------------

    public Observable<Void> eventClick(View v) {
        // throttleFirst passes the first click and drops any further click within 1000 ms. For
        // example, taps at 0, 300 and 1200 ms emit only at 0 and 1200. The caller subscribes and
        // owns the subscription.
        return RxView.clicks(v)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Same as the one-argument version, with the throttle window i given in milliseconds.
     */
    public Observable<Void> eventClick(View v, int i) {
        return RxView.clicks(v)
                .throttleFirst(i, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * 设置多个view的防抖操作
     *
     * @param views
     */
    public void eventClick(List<View> views) {
        // Subscribes each view's throttled clicks here and routes every click to onclickforAll
        // with the clicked view, so a subclass overrides that one method and switches on the view.
        Observable.from(views).subscribe(view -> RxView.clicks(view)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(aVoid -> onclickforAll(view)));
    }

    protected void onclickforAll(View view) {

    }

    //------------------Intent Bundle------------------------

    public Bundle getBundle() {
        // Returns null when the starting intent carried no extras, so callers must check before
        // reading keys.
        return getIntent().getExtras();
    }

    //-----------------------------------ToastSimple----------------------

    @Override
    public void showMessage(String msg, double seconds) {
        // Delegates to ToastSimple with the given display duration.
        ToastSimple.show(msg, seconds);
    }

    public void showMessage2(String msg) {
        ToastSimple.show2(msg);
    }

    @Override
    public void showProgress(String msg) {

    }

    @Override
    public void showProgress(String msg, int type) {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showErrorMessage(String title, String msg) {

    }

    @Override
    public void close() {
        finish();
    }

    /**
     * 关闭键盘后延时关闭页面
     */
    public void closeWithInputMethod() {
        Observable.just("").
                subscribeOn(AndroidSchedulers.mainThread()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {
                        // The delayed finish runs on a computation-scheduler worker, not the main
                        // thread.
                        Schedulers.computation().createWorker().schedule(() -> {
                            finish();
                        }, 500, TimeUnit.MILLISECONDS);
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

    /**
     * 退出登录统计
     *
     * @param closeActivity
     */
    public void closeToLoginActivity(Activity closeActivity) {
        Observable.just("").
                subscribeOn(AndroidSchedulers.mainThread()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {
                        //友盟统计退出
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

    /**
     * 退出
     */
    public void exit() {
        // Only onCompleted acts: after the RxCountDown stream ends, this screen closes, every
        // activity AppManager tracks is finished, and the process is killed and exits.
        RxCountDown.countdown(2).subscribe(new Subscriber<Integer>() {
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
            public void onNext(Integer i) {

            }
        });
    }


    /**
     * 解析asset下的文件，并生成城市bean
     *
     * @param context
     * @param path
     * @return
     */
    public List<CityData> getCityData(Context context, String path) {
        BufferedReader reader = null;
        StringBuilder json = new StringBuilder();
        try {
            AssetManager manager = context.getAssets();
            reader = new BufferedReader(new InputStreamReader(manager.open(path), "utf-8"));
            String line;
            while ((line = reader.readLine()) != null) {
                json.append(line);
            }
            return JSON.parseArray(json.toString(), CityData.class);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

    /*设置推送tag跟别名*/
    public void setAliasAndTags() {
        //Get the user's information
        String alias = Share.get().getUserDongdong();
        // Gender 0 becomes the tag female and 1 becomes male. Any other value leaves an empty
        // string, which is still added to the tag set.
        int sex = Share.get().getUserGender();
        String sexTags = "";

        switch (sex) {
            case 0:
                sexTags = "female";
                break;
            case 1:
                sexTags = "male";
                break;
        }
        Set<String> tagSet = new HashSet<>();
        tagSet.add(sexTags);

        // The alias is the stored user id. The callback only logs the JPush result code and
        // message.
        JPushInterface.setAliasAndTags(getApplicationContext(), alias, tagSet, (errorCode, s, set) -> {
            //for test  0表示成功
            Logger.i("极光推送返回code ： " + errorCode + "|" + s);
        });

    }


    /**------------------Runtime permission------------------------------------------------------*/
    public void getPermission(int requestCode, String... permissions) {
        // Below Android M, permissions are granted at install, so success is reported at once. On
        // M and above, if any permission is still denied, the whole list is requested through
        // PermissionGen, not only the denied ones. The answer comes back through
        // onRequestPermissionsResult. For example, CAMERA granted and RECORD_AUDIO denied requests
        // both; if both are granted, onPermissionSuccess runs at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (findDeniedPermissions(this, permissions).size() > 0) {
                PermissionGen.with(BaseActivity.this).
                        addRequestCode(requestCode).
                        permissions(permissions).request();
            } else {
                onPermissionSuccess(requestCode);
            }
        } else {
            onPermissionSuccess(requestCode);
        }
    }

    //获取未授权的权限
    @TargetApi(23)
    public static List<String> findDeniedPermissions(Activity activity, String... permission) {
        List<String> denyPermissions = new ArrayList<>();
        for (String value : permission) {
            if (activity.checkSelfPermission(value) != PackageManager.PERMISSION_GRANTED) {
                denyPermissions.add(value);
            }
        }
        return denyPermissions;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // An empty grantResults is a cancelled request and calls onPermissionFail. The first
        // denied entry calls onPermissionFail once and stops the loop.
        if (grantResults.length == 0) {
            onPermissionFail(requestCode);
            return;
        }
        // Success is reported only if every entry equals PERMISSION_GRANTED, so each result ends
        // in exactly one of the two hooks.
        boolean isAllSuccess = true;
        for (int grant : grantResults) {
            if (grant != PackageManager.PERMISSION_GRANTED) {
                isAllSuccess = false;
                onPermissionFail(requestCode);
                break;
            }
        }
        if (isAllSuccess) {
            onPermissionSuccess(requestCode);
        }
    }

    /**
     * Empty hooks for subclasses, called from getPermission and onRequestPermissionsResult with
     * the caller's request code.
     */
    public void onPermissionSuccess(int requestCode) {
    }

    public void onPermissionFail(int requestCode) {
    }


    /**------------------EMC------------------------------------------------------*/

    public void logonEMC(String userName, String passWord) {
        Logger.i("环信登录：" + userName);
        // The login is skipped entirely when the user name or password is empty, and the online
        // flag is then left unchanged.
        if (!TextUtils.isEmpty(userName) && !TextUtils.isEmpty(passWord))
            EMClient.getInstance().login(userName, passWord, new EMCallBack() {

                @Override
                public void onSuccess() {
                    Logger.i("环信登录成功：" + userName);
                    // Saving true makes later onCreate calls skip login; loadAllConversations then
                    // loads the stored chats into memory.
                    Share.get().saveEmcOnline(true);

                    EMClient.getInstance().chatManager().loadAllConversations();
                    DialogManager.INSTANCE.dismiss();
                }

                @Override
                public void onProgress(int progress, String status) {
                }

                @Override
                public void onError(final int code, final String message) {
                    Logger.i("环信登录失败:" + userName + "\n" + code + ":" + message);
                    // Storing false on failure makes the next activity creation try the login
                    // again. Both outcomes dismiss the shared dialog.
                    Share.get().saveEmcOnline(false);
                    DialogManager.INSTANCE.dismiss();

                }
            });
    }

    //------------------------------picture select-----------------------
    protected LoadingDialog dialog;

    /**
     * Request codes passed to forResult; the selection comes back to onActivityResult under these
     * values.
     */
    private final static int PIC_SELECT = 188;
    private final static int VIDEO_SELECT = 189;

    /**
     * Opens the gallery for exactly one image, with a camera button, a square crop and
     * compression. The result arrives under PIC_SELECT.
     */
    public void openAlbum() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_white_style)// 主题样式设置  具体参考 values/styles
                .maxSelectNum(1)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(1)// 单选
                .previewImage(true)// 是否可预览图片
                .enablePreviewAudio(false) // 是否可播放音频
                .isCamera(true)// 是否显示拍照按钮
                .imageFormat(".png")// 拍照保存图片格式后缀
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .sizeMultiplier(0.5f)// glide 加载图片大小 0~1之间
                .enableCrop(true)// 是否裁剪
                .compress(true)// 是否压缩
                .withAspectRatio(1, 1)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .hideBottomControls(true)// 是否隐藏uCrop工具栏
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                .circleDimmedLayer(false)// 是否圆形裁剪
                .showCropFrame(true)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(true)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .openClickSound(false)// 是否开启点击声音
                .previewEggs(true)// 预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .synOrAsy(true)//同步true或异步false 压缩
                .scaleEnabled(true)// 裁剪是否可放大缩小图片
                .forResult(PIC_SELECT);//结果回调onActivityResult code
    }

    /**
     * Opens the gallery for exactly one video, with no camera button and no preview. The result
     * arrives under VIDEO_SELECT.
     */
    public void openVideoSelect() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofVideo())
                .theme(R.style.picture_white_style)// 主题样式设置  具体参考 values/styles
                .maxSelectNum(1)// 最大选择数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(1)// 单选
                .previewVideo(false)// 是否可预览视频
                .isCamera(false)// 是否显示拍照按钮
                .isZoomAnim(true)// 列表点击 缩放效果
                .sizeMultiplier(0.5f)// glide 加载图片大小 0~1之间
                .setOutputCameraPath("/CustomPath")// 自定义拍照保存路径
                .withAspectRatio(1, 1)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .openClickSound(false)// 是否开启点击声音
                .minimumCompressSize(100)// 小于100kb的不压缩
                .synOrAsy(true)//同步true或异步false 压缩
                .forResult(VIDEO_SELECT);//结果回调onActivityResult code
    }

    /**
     * 动态标题顶部显示
     */
    public void setScrtitle(MyScrollView scrollView, View title_bottom, View title_top) {
        // Cross-fades two title views over the first 400 px of scroll. For example, y = 100 gives
        // scale 0.25, so the top title is at alpha 0.25 and the bottom title at 0.75. Past 400 px
        // the top title is fully shown and the bottom one hidden. Negative y from overscroll is
        // ignored.
        scrollView.setScrollViewListener(new MyScrollView.ScrollViewListener() {
            private int distance = 400;

            @Override
            public void onScrollChanged(MyScrollView scrollView, int x, int y, int oldx, int oldy) {
                if (y < 0) {
                    return;
                }
                float scale;
                if (y <= distance) {
                    scale = (float) y / (float) distance;
                    title_top.setAlpha(scale);
                    title_bottom.setAlpha(1 - scale);

                } else {
                    title_top.setAlpha(1);
                    title_bottom.setAlpha(0);
                }
            }
        });
    }

    /**
     * 分享弹框
     */
    public void shareMethod(MallShare share) {
        // The dialog uses the invite layout; shareByMethod is the same dialog with the user
        // layout. The ll_share_mdm entry is hidden, and the four remaining buttons map to
        // shareinfo codes 102 (WeChat), 104 (WeChat moments), 105 (QZone) and 101 (QQ).
        Dialog dialog = new Dialog(mContext, R.style.BottomDialog);
        View root = LayoutInflater.from(mContext).inflate(
                R.layout.invite_share_dialog, null);
        root.findViewById(R.id.ll_share_mdm).setVisibility(View.GONE);
        root.findViewById(R.id.ll_share_wechat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareinfo(102, share);

            }
        });
        root.findViewById(R.id.ll_share_pyq).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareinfo(104, share);
            }
        });
        root.findViewById(R.id.ll_share_qqf).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareinfo(105, share);
            }
        });
        root.findViewById(R.id.ll_share_qq).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareinfo(101, share);
            }
        });
        //将布局设置给Dialog
        dialog.setContentView(root);
        //宽度铺满屏幕
        ViewGroup.LayoutParams dialogW = root.getLayoutParams();
        dialogW.width = getResources().getDisplayMetrics().widthPixels;
        root.setLayoutParams(dialogW);
        //设置从底部弹出
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        //设置动画
        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        dialog.show();
    }

    public void shareByMethod(MallShare share) {
        // Same flow as shareMethod, but inflates user_share_dialog; the button-to-code mapping is
        // the same.
        Dialog dialog = new Dialog(mContext, R.style.BottomDialog);
        View root = LayoutInflater.from(mContext).inflate(
                R.layout.user_share_dialog, null);
        root.findViewById(R.id.ll_share_mdm).setVisibility(View.GONE);
        root.findViewById(R.id.ll_share_wechat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareinfo(102, share);
            }
        });
        root.findViewById(R.id.ll_share_pyq).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareinfo(104, share);
            }
        });
        root.findViewById(R.id.ll_share_qqf).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareinfo(105, share);
            }
        });
        root.findViewById(R.id.ll_share_qq).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareinfo(101, share);
            }
        });
        //将布局设置给Dialog
        dialog.setContentView(root);
        //宽度铺满屏幕
        ViewGroup.LayoutParams dialogW = root.getLayoutParams();
        dialogW.width = getResources().getDisplayMetrics().widthPixels;
        root.setLayoutParams(dialogW);
        //设置从底部弹出
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        //设置动画
        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        dialog.show();
    }

    private void shareinfo(int type, MallShare share) {
        // Builds one web-link share from the MallShare link, title, thumbnail and description,
        // then sends it to the platform picked by type. Codes 101 to 105 map to QQ, WeChat, Sina,
        // WeChat moments and QZone; any other code shares nothing. Each share gets a new
        // UMShareUtils callback.
        UMShareUtils umShareUtils = new UMShareUtils();
        UMWeb uMWeb = new UMWeb(share.getLink());
        uMWeb.setTitle(share.getTitle());
        uMWeb.setThumb(new UMImage(mContext, share.getThumb()));
        uMWeb.setDescription(share.getDesc());
        switch (type) {
            case 101:
                new ShareAction(this).setPlatform(SHARE_MEDIA.QQ).withMedia(uMWeb)
                        .setCallback(umShareUtils).share();
                break;
            case 102:
                new ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(uMWeb)
                        .setCallback(umShareUtils).share();
                break;
            case 103:
                new ShareAction(this).setPlatform(SHARE_MEDIA.SINA).withMedia(uMWeb)
                        .setCallback(umShareUtils).share();
                break;
            case 104:
                new ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withMedia(uMWeb)
                        .setCallback(umShareUtils).share();
                break;
            case 105:
                new ShareAction(this).setPlatform(SHARE_MEDIA.QZONE).withMedia(uMWeb)
                        .setCallback(umShareUtils).share();
                break;
        }
    }

    /**
     * 公告
     */
    public void setMarqueeView(UPMarqueeView upview, List<DongTaiData> lable) {
        //轮播的布局，每页三条
        List<View> views = new ArrayList<>();
        // Builds one page per three items. For example, 7 items give pages starting at 0, 3 and 6,
        // and the last page fills only its first slot; unfilled slots keep the layout's default
        // text. An empty list hands an empty page list to the marquee.
        for (int i = 0; i < lable.size(); i = i + 3) {
            LinearLayout moreView = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.item_news_infos, null);

            TextView userName1 = moreView.findViewById(R.id.tv_user_name);
            TextView answerInfo1 = moreView.findViewById(R.id.tv_news_info);
            TextView timeName1 = moreView.findViewById(R.id.tv_send_time);

            TextView userName2 = moreView.findViewById(R.id.tv_user_two);
            TextView answerInfo2 = moreView.findViewById(R.id.tv_news_two);
            TextView timeName2 = moreView.findViewById(R.id.tv_time_two);

            TextView userName3 = moreView.findViewById(R.id.tv_user_three);
            TextView answerInfo3 = moreView.findViewById(R.id.tv_news_three);
            TextView timeName3 = moreView.findViewById(R.id.tv_time_three);

            // The arguments go in the order name, info view, time view, which fixes which data
            // field each view shows in setUpViewData.
            setUpViewData(lable.get(i), userName1, answerInfo1, timeName1);
            if (lable.size() > i + 1)
                setUpViewData(lable.get(i + 1), userName2, answerInfo2, timeName2);
            if (lable.size() > i + 2)
                setUpViewData(lable.get(i + 2), userName3, answerInfo3, timeName3);
            views.add(moreView);
        }
        //设置轮播的数据
        upview.setViews(views);
    }

    private void setUpViewData(DongTaiData data, TextView tv_name, TextView tv_time, TextView tv_desc) {
        //设置内容，昵称超过6个字截断
        String name = data.getNickname() + "";
        if (name.length() > 6) {
            name = data.getNickname().substring(0, 6) + "...";
        }
        tv_name.setText(name + ":");
        // The second TextView (the info view from setMarqueeView) shows getPk_detial, and the
        // third (the time view) shows getCreated_at.
        tv_time.setText(data.getPk_detial());
        tv_desc.setText(data.getCreated_at());
    }

    public void backMain() {
        // Goes through startActivity with REORDER_TO_FRONT, so an existing main screen in the task
        // is brought forward instead of being recreated.
        startActivity(MainNewV180Activity.class);
    }

    /**
     * 平移加透明度动画
     */
    protected void boxAnimator(View view, float distanceStart, float distanceEnd, float alphaStart, float alphaEnd) {
        // Runs the horizontal translation and the alpha change together over 500 ms. For example,
        // a start of -100 and an end of 0, with alpha 0 to 1, slides the view in from the left
        // while fading it in.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationX", distanceStart, distanceEnd);
        ObjectAnimator animator2 = ObjectAnimator.ofFloat(view, "alpha", alphaStart, alphaEnd);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(animator).with(animator2);
        animatorSet.setDuration(500);
        animatorSet.start();
    }

    //行为统计
    protected void statBehavior(Api mNetManger, String pageKey, String itemKey, String opType, String extraInfo){
        // Stores the request in the shared subscription field so onDestroy can cancel it. The
        // result callback ignores the response.
        subscription = mNetManger.statBehavior(pageKey, itemKey, opType, extraInfo, basebean->{

        });
    }


    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        // onPostCreate runs after onCreate and after state restore, so addDebugTextView sees the
        // finished layout. The hook is empty unless a subclass overrides it.
        super.onPostCreate(savedInstanceState);
        addDebugTextView();
    }
    protected void addDebugTextView() {
    }
}
