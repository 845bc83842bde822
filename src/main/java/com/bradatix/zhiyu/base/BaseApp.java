/*
 * Starts app-wide services once per process and holds state shared across screens. onCreate stores
 * the instance first and sets the global context and version info that the network layer reads. It
 * then starts logging, the database, push, analytics and sharing, and the chat client. The call
 * receiver, the charge receiver and the connection listener come after the chat client setup,
 * since the call filter's action is read from that client. The Dagger application component is
 * built on first request and reused. The greeting gift list is a single list that lives as long as
 * the process.
 */
package com.bradatix.zhiyu.base;

import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;

import com.bradatix.im.receiver.CallReceiver;
import com.bradatix.im.receiver.ChargeRecordReceiver;
import com.bradatix.zhiyu.BuildConfig;
import com.bradatix.zhiyu.component.ApplicationComponent;
import com.bradatix.zhiyu.component.DaggerApplicationComponent;
import com.bradatix.zhiyu.db.DBManager;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.EMError;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMOptions;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;
import com.zenviren.network.base.AppHolder;
import com.zenviren.network.injection.ApiModule;
import com.zenviren.network.injection.ApplicationModule;
import com.zenviren.network.response.data.RedPackageData;
import com.zenviren.network.share.Event;
import com.zenviren.network.share.Share;

import java.util.ArrayList;
import java.util.List;

import cn.jpush.android.api.JPushInterface;
import de.greenrobot.event.EventBus;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 应用入口：初始化网络、数据库、推送、日志和环信监听
 */
public class BaseApp extends Application {

    /**
     * Set at the start of onCreate; getInstance returns null before then.
     */
    private static BaseApp instance;

    /**
     * Built on the first call to getAppComponent and reused after that.
     */
    private ApplicationComponent mAppComponent;

    /**
     * 搭讪礼物列表，红包页写入，搭讪页读取
     */
    private final List<RedPackageData.ChatUpListBean> list = new ArrayList<>();

    /**
     * 本次启动是否已打开定位页（LocationActivity：配置、城市），主界面据此每次启动只打开一次
     */
    public boolean located;

    public static BaseApp get(Context context) {
        // The cast works only while the manifest names this class as the application.
        // ChargeRecordReceiver uses it to reach the OkHttpClient.
        return (BaseApp) context.getApplicationContext();
    }

    public static BaseApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before anything else, so code started below can already call getInstance.
        instance = this;
        // 网络层和 Share 读取的全局 Context
        AppHolder.init(this, BuildConfig.DEBUG);
        // 每个请求都带上的应用和系统版本
        Share.get().saveVersionName(BuildConfig.VERSION_NAME);
        Share.get().saveSysVersion(Build.VERSION.RELEASE);

        // Clearing before adding leaves exactly one Android adapter, so each log line is printed
        // once.
        Logger.clearLogAdapters();
        Logger.addLogAdapter(new AndroidLogAdapter());

        //数据库
        DBManager.me().init(this);

        //极光推送
        JPushInterface.setDebugMode(BuildConfig.DEBUG);
        JPushInterface.init(this);

        //友盟统计和分享
        UMConfigure.init(this, "YOUR_UMENG_APP_KEY", BuildConfig.FLAVOR, UMConfigure.DEVICE_TYPE_PHONE, "");
        PlatformConfig.setWeixin("YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET");
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
        PlatformConfig.setSinaWeibo("YOUR_WEIBO_APP_KEY", "YOUR_WEIBO_APP_SECRET", "http://sns.example/callback");

        //环信
        EMOptions options = new EMOptions();
        // Contact invitations are not accepted automatically.
        options.setAcceptInvitationAlways(false);
        // The chat client is initialised here, before callManager is read below for the
        // incoming-call action.
        EMClient.getInstance().init(this, options);
        EMClient.getInstance().setDebugMode(BuildConfig.DEBUG);

        //来电广播，打开语音/视频通话页
        IntentFilter callFilter = new IntentFilter(EMClient.getInstance().callManager().getIncomingCallBroadcastAction());
        // The export flag exists from Android 13 (TIRAMISU). RECEIVER_NOT_EXPORTED limits delivery
        // to broadcasts sent by this app, and older versions use the two-argument call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(new CallReceiver(), callFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(new CallReceiver(), callFilter);
        }
        //通话结束后的计费记录上报（通话页在应用内发出）
        IntentFilter chargeFilter = new IntentFilter(ChargeRecordReceiver.ACTION);
        // The same version split applies to the charge receiver. A sender must use exactly
        // ChargeRecordReceiver.ACTION and put the record key in the msgID extra.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(new ChargeRecordReceiver(), chargeFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(new ChargeRecordReceiver(), chargeFilter);
        }

        //环信：账号在其他设备登录时退回登录页
        EMClient.getInstance().addConnectionListener(CONNECTION_LISTENER);
    }

    /**
     * 只用静态实例，应用重建时不会重复注册
     */
    private static final EMConnectionListener CONNECTION_LISTENER = new EMConnectionListener() {
        // Nothing happens on connect; only the disconnect reason is acted on.
        @Override
        public void onConnected() {
        }

        @Override
        public void onDisconnected(int error) {
            // Any error code other than login on another device is ignored.
            if (error == EMError.USER_LOGIN_ANOTHER_DEVICE) {
                Logger.e("环信账号在其他设备登录");
                // The account is marked offline in Share before the exit event is scheduled.
                Share.get().saveEmcOnline(false);
                // 订阅者在主线程处理
                AndroidSchedulers.mainThread().createWorker()
                        .schedule(() -> EventBus.getDefault().post(new Event.ExitToLogin()));
            }
        }
    };

    public ApplicationComponent getAppComponent() {
        // Built from the application and API modules on the first call; every later call returns
        // the same component.
        if (mAppComponent == null) {
            mAppComponent = DaggerApplicationComponent.builder()
                    .applicationModule(new ApplicationModule(this))
                    .apiModule(new ApiModule(this))
                    .build();
        }
        return mAppComponent;
    }

    /**
     * Returns the live list, not a copy, so callers see later setList and clear calls.
     */
    public List<RedPackageData.ChatUpListBean> getList() {
        return list;
    }

    public void setList(List<RedPackageData.ChatUpListBean> list) {
        // The contents are replaced in place, so a reference taken from getList stays valid. The
        // argument must not be null.
        this.list.clear();
        this.list.addAll(list);
    }

    /**
     * Empties the shared list; the same list object stays in use.
     */
    public void clear() {
        list.clear();
    }
}
