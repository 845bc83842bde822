/*
 * Wraps a Retrofit service, built over an injected OkHttp client, in one method per server call;
 * each method returns the RxJava Subscription for its request. A request method starts from a
 * fresh sorted map of device and app fields made by commonData and adds its own parameters. It
 * then stores an uppercase MD5 of the sorted key=value pairs under the key sign, so signing has to
 * come after every other put. The signed map goes to the matching ApiService method, handle moves
 * the work off the main thread and back, and a ProgressSubscriber built with the shared Context
 * hands the result to the caller's listener. sendMicroChargeInfo is the one call that signs only
 * the common fields and posts a JSON body instead of a map.
 */
package com.zenviren.network.net;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.zenviren.network.base.ActivityContext;
import com.zenviren.network.response.bean.BannerBean;
import com.zenviren.network.response.bean.ChatBean;
import com.zenviren.network.response.bean.ChatCallbackBean;
import com.zenviren.network.response.bean.ChatScheduleBean;
import com.zenviren.network.response.bean.CostellateBean;
import com.zenviren.network.response.bean.DynamiceCommentBean;
import com.zenviren.network.response.bean.DynamiceGiftListBean;
import com.zenviren.network.response.bean.DynamiceLikeBean;
import com.zenviren.network.response.bean.DynamiceMsgListBean;
import com.zenviren.network.response.bean.FeelingBean;
import com.zenviren.network.response.bean.GiftRankBean;
import com.zenviren.network.response.bean.HomeGiftInfoBean;
import com.zenviren.network.response.bean.HomeGiftInfoBean2;
import com.zenviren.network.response.bean.IncomeBean;
import com.zenviren.network.response.bean.InviteMsgBean;
import com.zenviren.network.response.bean.LifeMsgBean;
import com.zenviren.network.response.bean.LuMallListBean;
import com.zenviren.network.response.bean.MemberBean;
import com.zenviren.network.response.bean.MomentDetailBean;
import com.zenviren.network.response.bean.MyMenuBean;
import com.zenviren.network.response.bean.NewGirlBean;
import com.zenviren.network.response.bean.PeiDuiBean;
import com.zenviren.network.response.bean.PhotoItemBean;
import com.zenviren.network.response.bean.PrivateSetBean;
import com.zenviren.network.response.bean.SendGiftBean;
import com.zenviren.network.response.bean.ShowTipBean;
import com.zenviren.network.response.bean.TagBean;
import com.zenviren.network.response.bean.ToastBean;
import com.zenviren.network.response.bean.UnfetchedGiftBean;
import com.zenviren.network.response.bean.UserVerifyBean;
import com.zenviren.network.response.bean.VisitorBean;
import com.zenviren.network.response.data.AccuseDetailData;
import com.zenviren.network.response.data.AccuseInfoData;
import com.zenviren.network.response.data.AccuseSubmitData;
import com.zenviren.network.response.data.ActTipData;
import com.zenviren.network.response.data.AddressData;
import com.zenviren.network.response.data.AgentDetailData;
import com.zenviren.network.response.data.AgentInfoData;
import com.zenviren.network.response.data.AgentItemData;
import com.zenviren.network.response.data.AgentListData;
import com.zenviren.network.response.data.AliPayData;
import com.zenviren.network.response.data.AppConfigureData;
import com.zenviren.network.response.data.BackCheckData;
import com.zenviren.network.response.data.BackUserData;
import com.zenviren.network.response.data.BannerData;
import com.zenviren.network.response.data.BillData;
import com.zenviren.network.response.data.ChatListData;
import com.zenviren.network.response.data.ChatSApplyCallBackData;
import com.zenviren.network.response.data.CheckOtherData;
import com.zenviren.network.response.data.CheckVideoData;
import com.zenviren.network.response.data.CityActData;
import com.zenviren.network.response.data.CommentData;
import com.zenviren.network.response.data.ConfigPriceData;
import com.zenviren.network.response.data.ConfirmData;
import com.zenviren.network.response.data.DPAreaData;
import com.zenviren.network.response.data.DateBean;
import com.zenviren.network.response.data.DianPuData;
import com.zenviren.network.response.data.DongTaiData;
import com.zenviren.network.response.data.DuiHuanData;
import com.zenviren.network.response.data.EliteInfoData;
import com.zenviren.network.response.data.ExchangeData;
import com.zenviren.network.response.data.GiftClazzListData;
import com.zenviren.network.response.data.GiftNewsData;
import com.zenviren.network.response.data.GirlMainData;
import com.zenviren.network.response.data.GirlMallInfoData;
import com.zenviren.network.response.data.GirlMallListData;
import com.zenviren.network.response.data.GirlmallInviteOpenData;
import com.zenviren.network.response.data.HomeBeginData;
import com.zenviren.network.response.data.HomeListData;
import com.zenviren.network.response.data.HomeListParentData;
import com.zenviren.network.response.data.IdataCityData;
import com.zenviren.network.response.data.IndexBannerData;
import com.zenviren.network.response.data.IndexSearchData;
import com.zenviren.network.response.data.IndexSearchReCData;
import com.zenviren.network.response.data.InfiHomeDatas;
import com.zenviren.network.response.data.InvitFdData;
import com.zenviren.network.response.data.InvitMsgData;
import com.zenviren.network.response.data.InvitUserData;
import com.zenviren.network.response.data.InviteCheckData;
import com.zenviren.network.response.data.JianMianDetailNewData;
import com.zenviren.network.response.data.LikeGirlData;
import com.zenviren.network.response.data.LoginData;
import com.zenviren.network.response.data.MallCheckData;
import com.zenviren.network.response.data.MallInviteListData;
import com.zenviren.network.response.data.MallShare;
import com.zenviren.network.response.data.MessageNoticeData;
import com.zenviren.network.response.data.MetData;
import com.zenviren.network.response.data.MomentData;
import com.zenviren.network.response.data.MomentsData;
import com.zenviren.network.response.data.MsgLikeData;
import com.zenviren.network.response.data.MsgTipData;
import com.zenviren.network.response.data.MyChannelsData;
import com.zenviren.network.response.data.MyFollowBean;
import com.zenviren.network.response.data.MyRankData;
import com.zenviren.network.response.data.MyXingZuo;
import com.zenviren.network.response.data.PartnerData;
import com.zenviren.network.response.data.PartnerInfoData;
import com.zenviren.network.response.data.PayData;
import com.zenviren.network.response.data.PayInfoData;
import com.zenviren.network.response.data.PersonMsgData;
import com.zenviren.network.response.data.PhotoData;
import com.zenviren.network.response.data.PosterListData;
import com.zenviren.network.response.data.ProfessionData;
import com.zenviren.network.response.data.RankGiftData;
import com.zenviren.network.response.data.RankLikeData;
import com.zenviren.network.response.data.RankSignupData;
import com.zenviren.network.response.data.ReceiveByoneData;
import com.zenviren.network.response.data.RecgirlData;
import com.zenviren.network.response.data.RecgirlEntity;
import com.zenviren.network.response.data.RedPackageData;
import com.zenviren.network.response.data.ReviewData;
import com.zenviren.network.response.data.SearchAgentData;
import com.zenviren.network.response.data.SeeGirlData;
import com.zenviren.network.response.data.SelfVideoListData;
import com.zenviren.network.response.data.SelfVoiceOrPictrueListData;
import com.zenviren.network.response.data.SetMyChannelData;
import com.zenviren.network.response.data.StartUpData;
import com.zenviren.network.response.data.TagCommentBean;
import com.zenviren.network.response.data.ThemeListData;
import com.zenviren.network.response.data.TimeOpsData;
import com.zenviren.network.response.data.UpdateData;
import com.zenviren.network.response.data.UserCommentData;
import com.zenviren.network.response.data.UserInfoData;
import com.zenviren.network.response.data.UserMemberData;
import com.zenviren.network.response.data.UserVerifyInfoData;
import com.zenviren.network.response.data.UserfeedInfoData;
import com.zenviren.network.response.data.V2ChatApplyData;
import com.zenviren.network.response.data.V2ChatApplyListData;
import com.zenviren.network.response.data.V2CityOpData;
import com.zenviren.network.response.data.V2GiftData;
import com.zenviren.network.response.data.V2InviteListData;
import com.zenviren.network.response.data.V2MainRankData;
import com.zenviren.network.response.data.V2MallListData;
import com.zenviren.network.response.data.V2MsgData;
import com.zenviren.network.response.data.V2RaderLocateData;
import com.zenviren.network.response.data.V3MallNearbyData;
import com.zenviren.network.response.data.VerifyDetailData;
import com.zenviren.network.response.data.WalletDatailData;
import com.zenviren.network.response.data.XiTongMsgData;
import com.zenviren.network.response.entity.SendMicroChargeInfo;
import com.zenviren.network.share.Share;
import com.zenviren.network.util.ApkUtils;
import com.zenviren.network.util.MD5Utils;
import com.orhanobut.logger.Logger;
import com.bradatix.bean.EaseGiftBean;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.inject.Named;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.jackson.JacksonConverterFactory;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Holds one Retrofit-generated ApiService and the injected Context, both set once in the
 * constructor and never reassigned. Each request method builds its own local map, so concurrent
 * calls share no mutable state inside this class beyond those two references.
 */
public class Api {
    /**
     * Passed unchanged to every ProgressSubscriber this class creates and read nowhere else.
     */
    private Context mContext;
    /**
     * Retrofit proxy created once in the constructor; every request method goes through it, so the
     * base URL, converter and call adapter chosen there apply to all calls.
     */
    private ApiService mApiService;

    /**
     * The client is the one bound under the name api by the injector, so any client-level settings
     * come from that binding and not from this class.
     */
    public Api(@Named("api") OkHttpClient okHttpClient, @ActivityContext Context context) {
        this.mContext = context;
        // The base URL is read from Share only here, so a later change to the stored web URL does
        // not reach an existing instance, which must be rebuilt to use it. Retrofit rejects a base
        // URL whose path does not end in a slash, so an unusable stored value makes construction
        // throw.
        String url = Share.get().getWebUrl();
        //处理retrofit
        Retrofit retrofit = new Retrofit.Builder()
                .addConverterFactory(JacksonConverterFactory.create())
                .client(okHttpClient)
                .baseUrl(url)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        // Jackson decodes response bodies into the generic types the ApiService methods declare,
        // and the RxJava adapter turns each service call into a cold Observable, so no request is
        // sent until the chain from handle is subscribed.
        mApiService = retrofit.create(ApiService.class);

    }


    /**
     * A new TreeMap per request keeps keys in ascending order from the start and keeps parameters
     * from leaking between requests. These nine keys are the base of every signature; because a
     * map holds one value per key, a later put of the same key replaces the value, as the
     * v3GirlmallNearby and v3GirlmallNewNearby overloads do with channel.
     */
    private Map<String, String> commonData() {
        Map<String, String> map = new TreeMap<>();
        map.put("appid", "1");
        map.put("platform", "2");
        map.put("channel", ApkUtils.getChannel());
        map.put("lang", "ch");
        // cid and new_cid both come from Share at call time, so they reflect whatever Share holds
        // when the request is built, not when this instance was created.
        map.put("cid", Share.get().getPhoneValue());
        map.put("new_cid", Share.get().getPhoneUid());
        map.put("sys_version", Share.get().getSysVersion());
        map.put("device", "");
        map.put("version", Share.get().getVersionName());
        return map;

    }

    /**
     * 通过key,排序被传入的map
     */
    public Map<String, String> sortMapByKey(Map<String, String> map) {
        if (map == null || map.isEmpty()) {
            return null;
        }
        // compareTo orders by UTF-16 code unit, and an underscore (95) sorts below every lowercase
        // letter (97 and up). Example: girl_id and girlmall_id agree up to girl, then '_' (95)
        // beats 'm' (109), so girl_id comes first; page sorts before page_num because it is a
        // prefix.
        Map<String, String> sortMap = new TreeMap<>((o1, o2) -> o1.compareTo(o2));
        sortMap.putAll(map);
        return sortMap;
    }

    /**
     * 获取并打印签名数据
     */

    private String getSign(Map<String, String> map) {
        Map<String, String> sortMap = sortMapByKey(map);
        StringBuffer sb = new StringBuffer();
        // Walks entries in ascending key order and joins them as key=value with '&'; the hasNext
        // check leaves no trailing separator, so {appid=1, page=2} becomes appid=1&page=2.
        Iterator iterator = sortMap.entrySet().iterator();
        Map.Entry entry;
        while (iterator.hasNext()) {
            entry = (Map.Entry) iterator.next();
            if (entry != null) {
                // Keys and values go through toString, so a null value under any key throws
                // NullPointerException here before any request exists. A parameter that is left
                // out of the map is neither signed nor sent, which is why optional parameters
                // below are put only when present.
                sb.append(entry.getKey().toString()).append("=").append(entry.getValue().toString()).append(iterator.hasNext() ? "&" : "");
            }
        }
        String json = sb.toString();
        // Hashes the joined string with MD5Utils and uppercases the result. The server has to
        // rebuild the same sorted string to match, so renaming a key, changing how a value is
        // turned into text, or changing the order rule changes every signature.
        String md5 = MD5Utils.encryptMD5(json).toUpperCase();
        // Logs every computed signature at error level through Logger.
        Logger.e("MD5签名：" + md5);
        return md5;

    }

    /**
     * 统一线程调度：在新线程中订阅与取消订阅，在主线程回调，结束后断开与订阅者的引用
     *
     * @param observable
     * @param <T>
     * @return
     */
    private <T> Observable handle(Observable<T> observable) {
        // observeOn affects only the steps after it, so placing it after subscribeOn leaves the
        // network call on the worker thread while moving delivery to the main thread.
        // Schedulers.newThread gives each subscription its own new thread rather than a pooled
        // one, and unsubscribing also runs on a fresh thread.
        return observable.unsubscribeOn(Schedulers.newThread()).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).onTerminateDetach();
    }

    /**********************************下面是用到的一些网络接口******************************************/

    /**
     * 启动app
     *
     * @param subscriber
     * @return
     */
    public Subscription startUpApp(HttpOnNextListener2<StartUpData> subscriber) {
        // Carries no parameters of its own, so the signature covers just commonData's nine keys.
        Map<String, String> map = commonData();
        map.put("sign", getSign(map));
        return handle(mApiService.startUpApp(map)).subscribe(new ProgressSubscriber<StartUpData>(subscriber, mContext, false));
    }

    /**
     * 获取手机验证码
     *
     * @param phone
     * @param subscriber
     * @return
     */
    public Subscription getCheckCode(String phone, HttpOnNextListener subscriber) {
        // Adds phone before signing; unlike startUpApp, this call passes true to
        // ProgressSubscriber.
        Map<String, String> map = commonData();
        map.put("phone", phone);
        map.put("sign", getSign(map));
        return handle(mApiService.getCheckCode(map)).subscribe(new ProgressSubscriber(subscriber, mContext, true));
    }

    /**
     * 注册
     *
     * @param phone
     * @param code
     * @param subscriber
     * @return
     */
    public Subscription register(String phone, String code, String referrer, HttpOnNextListener2<LoginData> subscriber) {
        // phone is sent under username and code under captcha, the same captcha key that bindPhone
        // and captchaVerify use. referrer is put unconditionally, so a caller without a referrer
        // must still pass a non-null value or getSign throws.
        Map<String, String> map = commonData();
        map.put("username", phone);
        map.put("referrer", referrer);
        map.put("captcha", code);
        map.put("sign", getSign(map));
        return handle(mApiService.register(map)).subscribe(new ProgressSubscriber<LoginData>(subscriber, mContext, true));
    }

    /**
     * 获取上传token
     *
     * @param type
     * @param subscriber
     * @return
     */
    public Subscription getUploadToken(String type, HttpOnNextListener<String> subscriber) {
        // type is the only added parameter, and the listener receives the result as a plain
        // String.
        Map<String, String> map = commonData();
        map.put("type", type);
        map.put("sign", getSign(map));
        return handle(mApiService.getUploadToken(map)).subscribe(new ProgressSubscriber<String>(subscriber, mContext, true));
    }

    /**
     * 支付获取订单信息
     *
     * @param subjectId
     * @param price
     * @param payChannel
     * @return
     */
    public Subscription getPayInfo(String subjectId, double price, String payChannel, HttpOnNextListener<PayData> subscriber) {
        // price is turned into text by concatenating a double, so 6 becomes 6.0 and 0.1 stays 0.1.
        // That exact text is both signed and sent, so the server receives Java's decimal form of
        // the double.
        Map<String, String> map = commonData();
        map.put("subject_id", subjectId);
        map.put("price", price + "");
        map.put("pay_channel", payChannel);
        map.put("sign", getSign(map));
        return handle(mApiService.getPayInfo(map)).subscribe(new ProgressSubscriber<PayData>(subscriber, mContext, false));
    }

    /**
     * 微信或短信登录
     *
     * @param nickname
     * @param avatar
     * @param openid
     * @param subscriber
     * @return
     */
    public Subscription upSanFangData(String nickname, String avatar, String openid, int platType, String username, String captcha, HttpOnNextListener<LoginData> subscriber) {
        // nickname and avatar are always present because empty or null values are replaced before
        // signing. username and captcha are dropped only when null, so an empty string is still
        // sent and signed. openid is put unconditionally and must be non-null.
        Map<String, String> map = commonData();
        if (!TextUtils.isEmpty(nickname)) {
            map.put("nickname", nickname);
        } else {
            // The fallback nickname is WX followed by the current epoch milliseconds, so two
            // fallbacks differ unless they are made within the same millisecond.
            map.put("nickname", "WX"+ System.currentTimeMillis());
        }
        if (!TextUtils.isEmpty(avatar)) {
            map.put("avatar", avatar);
        } else {
            // The fallback avatar is a fixed URL string used whenever the caller supplies none.
            map.put("avatar", "http://images.example/official/default_avatar.png");
        }
        map.put("openid", openid);
        // platType is an int written as its decimal text, so 1 is sent as 1.
        map.put("plat_type", platType + "");
        if (username != null) {
            map.put("username", username);
        }
        if (captcha != null) {
            map.put("captcha", captcha);
        }
        map.put("sign", getSign(map));
        return handle(mApiService.upSanFangData(map)).subscribe(new ProgressSubscriber<LoginData>(subscriber, mContext, true));

    }

    /**
     * 获取主页面列表
     *
     * @param listener
     * @return
     */
    public Subscription getHomeList(String disId, String cityId, HttpOnNextListener<List<GirlMainData>> listener) {
        // district_id is always sent and must be non-null, while city_id is optional; an empty
        // cityId is dropped rather than sent as an empty value.
        Map<String, String> map = commonData();
        map.put("district_id", disId);
        if (!TextUtils.isEmpty(cityId)) {
            map.put("city_id", cityId);
        }
        map.put("sign", getSign(map));
        return handle(mApiService.getHomeList(map)).subscribe(new ProgressSubscriber<List<GirlMainData>>(listener, mContext, false));

    }

    /**
     * 首页 申请开始
     *
     * @param girlId
     * @param mallId
     * @param listener
     * @return
     */
    public Subscription homeBegin(String girlId, String mallId, HttpOnNextListener<HomeBeginData> listener) {
        // Shares its service call with homeListBegin; this variant sends a single mall_id and no
        // batch flag.
        Map<String, String> map = commonData();
        map.put("girl_id", girlId);
        map.put("mall_id", mallId);
        map.put("sign", getSign(map));
        return handle(mApiService.homeBegin(map)).subscribe(new ProgressSubscriber<HomeBeginData>(listener, mContext, false));
    }

    /**
     * 首页 一键申请
     *
     * @param girlId
     * @param mallId
     * @param listener
     * @return
     */
    public Subscription homeListBegin(String girlId, String mallId, HttpOnNextListener<HomeBeginData> listener) {
        // Uses the homeBegin service call, but replaces mall_id with certain_mall_ids and adds
        // batch_begin=1. mallId is sent exactly as given, so any list format it carries must be
        // built by the caller.
        Map<String, String> map = commonData();
        map.put("girl_id", girlId);
        map.put("certain_mall_ids", mallId);
        map.put("batch_begin", "1");
        map.put("sign", getSign(map));
        return handle(mApiService.homeBegin(map)).subscribe(new ProgressSubscriber<HomeBeginData>(listener, mContext, false));
    }

    /**
     * 首页相亲 详情
     *
     * @param girlmallId
     * @param listener
     * @return
     */
    public Subscription girlMallInfo(String girlmallId, boolean isShow, HttpOnNextListener<GirlMallInfoData> listener) {
        // isShow is passed straight to ProgressSubscriber, so the caller picks that flag per call.
        Map<String, String> map = commonData();
        map.put("girlmall_id", girlmallId);
        map.put("sign", getSign(map));
        return handle(mApiService.girlMallInfo(map)).subscribe(new ProgressSubscriber<GirlMallInfoData>(listener, mContext, isShow));
    }

    /**
     * 获取 礼物 排行
     *
     * @param girlmallId
     * @param page
     * @param listener
     * @return
     */
    public Subscription getRankGift(String girlmallId, int page, HttpOnNextListener<List<RankGiftData>> listener) {
        // The gift and like rankings share the girlmall_id plus page shape and differ only in the
        // service method and the element type of the list.
        Map<String, String> map = commonData();
        map.put("girlmall_id", girlmallId);
        map.put("page", page + "");
        map.put("sign", getSign(map));
        return handle(mApiService.getRankGift(map)).subscribe(new ProgressSubscriber<List<RankGiftData>>(listener, mContext, false));
    }

    /**
     * 获取 点赞 排行
     *
     * @param girlmallId
     * @param page
     * @param listener
     * @return
     */
    public Subscription getRankLike(String girlmallId, int page, HttpOnNextListener<List<RankLikeData>> listener) {
        Map<String, String> map = commonData();
        map.put("girlmall_id", girlmallId);
        map.put("page", page + "");
        map.put("sign", getSign(map));
        return handle(mApiService.getRankLike(map)).subscribe(new ProgressSubscriber<List<RankLikeData>>(listener, mContext, false));
    }

    /**
     * 获取相亲申请
     *
     * @param girlmallId
     * @param page
     * @param listener
     * @return
     */
    public Subscription getGirlMallInviteList(String girlmallId, int page, HttpOnNextListener<List<MallInviteListData>> listener) {
        // page_num is fixed at 10, so only page varies between calls to this method.
        Map<String, String> map = commonData();
        map.put("girlmall_id", girlmallId);
        map.put("page", page + "");
        map.put("page_num", "10");
        map.put("sign", getSign(map));
        return handle(mApiService.getGirlMallInviteList(map)).subscribe(new ProgressSubscriber<List<MallInviteListData>>(listener, mContext, false));
    }

    /**
     * 获取 充值列表
     *
     * @param listener
     * @return
     */
    public Subscription getPayinfoList(HttpOnNextListener<List<PayInfoData>> listener) {
        // Sends only the common fields and the sign.
        Map<String, String> map = commonData();
        map.put("sign", getSign(map));
        return handle(mApiService.getPayinfoList(map)).subscribe(new ProgressSubscriber<List<PayInfoData>>(listener, mContext, false));
    }

    /**
     * 注册时 获取 城市
     *
     * @param listener
     * @return
     */
    public Subscription getIdataCity(HttpOnNextListener<List<IdataCityData>> listener) {
        // Sends only the common fields; the result is delivered as a list of IdataCityData.
        Map<String, String> map = commonData();
        map.put("sign", getSign(map));
        return handle(mApiService.getIdataCity(map)).subscribe(new ProgressSubscriber<List<IdataCityData>>(listener, mContext, false));
    }

    /**
     * 获取 点评 对应区域
     *
     * @param cityId
     * @param listener
     * @return
     */
    public Subscription getDpDistrictList(String cityId, HttpOnNextListener<List<DPAreaData>> listener) {
        // cityId is put unconditionally and must be non-null.
        Map<String, String> map = commonData();
        map.put("city_id", cityId);
        map.put("sign", getSign(map));
        return handle(mApiService.getDpDistrictList(map)).subscribe(new ProgressSubscriber<List<DPAreaData>>(listener, mContext, false));
    }

    /**
     * 获取 点评 列表
     *
     * @param cityId
     * @param orderType
     * @param listener
     * @return
     */
    public Subscription getRestaurantInfoList(String cityId, String districtId, String longtitude, String latitude, int range, int orderType, int p, HttpOnNextListener<List<DianPuData>> listener) {
        // districtId is optional by a null check only, so an empty string is still sent.
        // Coordinates are gated on longtitude alone: when it is non-null, latitude must be
        // non-null too or getSign throws, and range is sent only together with them. Example:
        // longtitude null with range 5 sends no lon, lat or range.
        Map<String, String> map = commonData();
        map.put("city_id", cityId);
        if (districtId != null) {
            map.put("district_id", districtId);
        }
        if (longtitude != null) {
            map.put("lon", longtitude);
            map.put("lat", latitude);
            map.put("range", range + "");
        }
        map.put("order_type", orderType + "");
        map.put("page", p + "");
        map.put("sign", getSign(map));

        return handle(mApiService.getRestaurantInfoList(map)).subscribe(new ProgressSubscriber<List<DianPuData>>(listener, mContext, false));
    }

    /**
     * 用户资料
     *
     * @param uid
     * @param listener
     * @return
     */
    public Subscription getUserProfile(String uid, HttpOnNextListener<UserInfoData> listener) {
        // uid is sent as profile_user_id, the key that several profile calls in this class share.
        Map<String, String> map = commonData();
        map.put("profile_user_id", uid);
        map.put("sign", getSign(map));
        return handle(mApiService.getUserProfile(map)).subscribe(new ProgressSubscriber<UserInfoData>(listener, mContext, false));
    }

    /**
     * 获取 用户列表
     *
     * @param easemobAccounts
     * @param listener
     * @return
     */
    public Subscription getUserProfileEasemob(String easemobAccounts, HttpOnNextListener<List<UserInfoData>> listener) {
        // The accounts are sent as one string value, so any joining of several accounts has to
        // happen before the call.
        Map<String, String> map = commonData();
        map.put("easemob_accounts", easemobAccounts);
        map.put("sign", getSign(map));
        return handle(mApiService.getUserProfileEasemob(map)).subscribe(new ProgressSubscriber<List<UserInfoData>>(listener, mContext, false));
    }

    /**
     * 获取用户兴趣标签列表
     *
     * @param type
     * @param listener
     * @return
     */
    public Subscription getIndexTagList(String type, HttpOnNextListener<TagBean> listener) {
        // type is checked for null only, so an empty string is still signed and sent.
        Map<String, String> map = commonData();
        if (type != null) {
            map.put("type", type);
        }
        map.put("sign", getSign(map));
        return handle(mApiService.getIndexTagList(map)).subscribe(new ProgressSubscriber<TagBean>(listener, mContext, false));
    }

    /**
     * 更新用户标签
     *
     * @param value
     * @param type  2 美食， 3 音乐， 6游戏，7影视，8宠物，9地方
     * @return
     */
    public Subscription updateUserTag(String value, int type, HttpOnNextListener listener) {
        // Only codes 2, 3, 6, 7, 8 and 9 add a field. Any other type, such as 4, matches no case,
        // so the request carries just the common fields and sign and value is ignored.
        Map<String, String> map = commonData();

        switch (type) {
            case 2:
                map.put("food", value);
                break;
            case 3:
                map.put("music", value);
                break;
            case 6:
                map.put("game", value);
                break;
            case 7:
                map.put("movie", value);
                break;
            case 8:
                map.put("pet", value);
                break;
            case 9:
                map.put("place", value);
                break;
        }

        map.put("sign", getSign(map));
        return handle(mApiService.updateUserTag(map)).subscribe(new ProgressSubscriber(listener, mContext, false));
    }

    /**
     * 照片 获取
     *
     * @param listener
     * @return
     */
    public Subscription getUserPhotoList(HttpOnNextListener<PhotoData> listener) {
        // Sends only the common fields; the result is a single PhotoData.
        Map<String, String> map = commonData();
        map.put("sign", getSign(map));
        return handle(mApiService.getUserPhotoList(map)).subscribe(new ProgressSubscriber<PhotoData>(listener, mContext, false));
    }

    /**
     * 获取视频列表
     *
     * @param listener
     * @return
     */
    public Subscription getVideoList(HttpOnNextListener<SelfVideoListData> listener) {
        // Sends only the common fields; the result is a SelfVideoListData.
        Map<String, String> map = commonData();
        map.put("sign", getSign(map));
        return handle(mApiService.getVideoList(map)).subscribe(new ProgressSubscriber<SelfVideoListData>(listener, mContext, false));
    }

    /**
     * 获取个人信息
     *
     * @param listener
     * @return
     */
    public Subscription getUserfeedInfo(String girlmallId, HttpOnNextListener<UserfeedInfoData> listener) {
        // girlmall_id is the only added key. The result type is shared with getProfilePhotoList,
        // which asks by profile_user_id instead.
        Map<String, String> map = commonData();
        map.put("girlmall_id", girlmallId);
        map.put("sign", getSign(map));
        return handle(mApiService.getUserfeedInfo(map)).subscribe(new ProgressSubscriber<UserfeedInfoData>(listener, mContext, false));
    }

    /**
     * 获取查看同城女
     *
     * @param page
     * @param listener
     * @return
     */
    public Subscription getCheckOtherList(String page, boolean isShow, HttpOnNextListener2<List<CheckOtherData>> listener) {
        // page is taken as a String and sent exactly as given, while most paged calls here take an
        // int and convert it.
        Map<String, String> map = commonData();
        map.put("page", page);
        map.put("sign", getSign(map));
        return handle(mApiService.getCheckOtherList(map)).subscribe(new ProgressSubscriber<List<CheckOtherData>>(listener, mContext, isShow));
    }

    /**
     * 获取 查看视频 女用户自己的视频
     *
     * @param id
     * @param listener
     * @return
     */
    public Subscription getShowVideoList(String id, HttpOnNextListener<List<PhotoItemBean>> listener) {
        // id is sent as feed_user_id.
        Map<String, String> map = commonData();
        map.put("feed_user_id", id);
        map.put("sign", getSign(map));
        return handle(mApiService.getShowVideoList(map)).subscribe(new ProgressSubscriber<List<PhotoItemBean>>(listener, mContext, false));
    }

    /**
     * 女用户个人照片
     *
     * @param uid
     * @param listener
     * @return
     */
    public Subscription getProfilePhotoList(String uid, HttpOnNextListener<UserfeedInfoData> listener) {
        Map<String, String> map = commonData();
        map.put("profile_user_id", uid);
        map.put("sign", getSign(map));
        return handle(mApiService.getProfilePhotoList(map)).subscribe(new ProgressSubscriber<UserfeedInfoData>(listener, mContext, false));
    }

    /**
     * 约他
     *
     * @param girlmallId
     * @param loverId
     * @param listener
     * @return
     */
    public Subscription girlmallInvite(String girlmallId, String loverId, HttpOnNextListener2<InviteMsgBean> listener) {
        // loverId is sent as invited_id, the same key that addFriendList, opFriendList and
        // checkFriendList use.
        Map<String, String> map = commonData();
        map.put("girlmall_id", girlmallId);
        map.put("invited_id", loverId);
        map.put("sign", getSign(map));
        return handle(mApiService.girlmallInvite(map)).subscribe(new ProgressSubscriber<InviteMsgBean>(listener, mContext, false));
    }

    /**
     * 获取重温相亲
     *
     * @param loverId
     * @param page
     * @param listener
     * @return
     */
    public Subscription girlmallListRecgirl(String loverId, int page, boolean isShow, HttpOnNextListener<List<RecgirlData>> listener) {
        // loverId is sent under mall_id, and page is converted from int to text.
        Map<String, String> map = commonData();
        map.put("mall_id", loverId);
        map.put("page", page + "");
        map.put("sign", getSign(map));
        return handle(mApiService.girlmallListRecgirl(map)).subscribe(new ProgressSubscriber<List<RecgirlData>>(listener, mContext, false));
    }

    /**
     * 约会列表
     *
     * @param girlmallId
     * @param listener
     * @return
     */
    public Subscription girlmalPkList(String girlmallId, HttpOnNextListener<List<DongTaiData>> listener) {
        // girlmall_id is the only added key; the result is a list of DongTaiData.
        Map<String, String> map = commonData();
        map.put("girlmall_id", girlmallId);
        map.put("sign", getSign(map));
        return handle(mApiService.girlmalPkList(map)).subscribe(new ProgressSubscriber<List<DongTaiData>>(listener, mContext, false));
    }

    /**
     * 获取礼物列表
     *
     * @param listener
     * @return
     */
    public Subscription giftList(HttpOnNextListener<GiftClazzListData> listener) {
        // Sends only the common fields; the result is a GiftClazzListData.
        Map<String, String> map = commonData();
        map.put("sign", getSign(map));
        return handle(mApiService.giftList(map)).subscribe(new ProgressSubscriber<GiftClazzListData>(listener, mContext, false));
    }

    /**
     * 获取钻石个数
     *
     * @param listener
     * @return
     */
    public Subscription walletBaoshi(HttpOnNextListener<Integer> listener) {
        // The listener receives a single Integer from this call.
        Map<String, String> map = commonData();
        map.put("sign", getSign(map));
        return handle(mApiService.walletBaoshi(map)).subscribe(new ProgressSubscriber<Integer>(listener, mContext, false));
    }

    /**
     * 发送礼物检查
     *
     * @param girlmallId
     * @param giftId
     * @param num
     * @param positon
     * @param listener
     * @return
     */
    public Subscription giftSend(String girlmallId, String giftId, int num, String positon, HttpOnNextListener2<ReviewData> listener) {
        // num is sent as gift_num and positon as meet_way, and sign_up=1 is fixed.
        // giftSendAndSignUp uses the same service call but leaves out gift_num and meet_way.
        Map<String, String> map = commonData();
        map.put("girlmall_id", girlmallId);
        map.put("gift_id", giftId);
        map.put("gift_num", num + "");
        map.put("meet_way", positon);
        map.put("sign_up", "1");
        map.put("sign", getSign(map));
        return handle(mApiService.giftSend(map)).subscribe(new ProgressSubscriber<ReviewData>(listener, mContext, false));
    }

    /**
     * 排行榜中我的排名
     *
     * @param girlmallId
     * @param listener
     * @return
     */
    public Subscription rankMyinfo(String girlmallId, HttpOnNextListener<MyRankData> listener) {
        // girlmall_id is the only added key; the result is a MyRankData.
        Map<String, String> map = commonData();
        map.put("girlmall_id", girlmallId);
        map.put("sign", getSign(map));
        return handle(mApiService.rankMyinfo(map)).subscribe(new ProgressSubscriber<MyRankData>(listener, mContext, false));
    }

    /**
     * 点赞
     *
     * @param girlmallId
     * @param listener
     * @return
     */
    public Subscription girlMallLike(String girlmallId, boolean isShow, HttpOnNextListener<ReviewData> listener) {
        // Like girlMallInfo, this call hands the caller's isShow to ProgressSubscriber.
        Map<String, String> map = commonData();
        map.put("girlmall_id", girlmallId);
        map.put("sign", getSign(map));
        return handle(mApiService.girlMallLike(map)).subscribe(new ProgressSubscriber<ReviewData>(listener, mContext, isShow));
    }

    /**
     * 一键领取
     *
     * @param senderId
     * @param girlmallId
     * @param listener
     * @return
     */
    public Subscription giftReceiveByone(String senderId, String girlmallId, HttpOnNextListener<ReceiveByoneData> listener) {
        // Sends the same two keys as v2GiftReceiveByone, but through a separate service method.
        Map<String, String> map = commonData();
        map.put("girlmall_id", girlmallId);
        map.put("sender_id", senderId);
        map.put("sign", getSign(map));
        return handle(mApiService.giftReceiveByone(map)).subscribe(new ProgressSubscriber<ReceiveByoneData>(listener, mContext, false));
    }

    /**
     * 获取日程
     *
     * @param girlmallId
     * @param signupId
     * @param listener
     * @return
     */
    public Subscription scheduleTimeOps(String girlmallId, String signupId, HttpOnNextListener<List<DateBean>> listener) {
        // Sends the same keys as v2ScheduleTimeOps; this call yields a list of DateBean, while the
        // v2 call yields a TimeOpsData.
        Map<String, String> map = commonData();
        map.put("girlmall_id", girlmallId);
        map.put("signup_id", signupId);
        map.put("sign", getSign(map));
        return handle(mApiService.scheduleTimeOps(map)).subscribe(new ProgressSubscriber<List<DateBean>>(listener, mContext, false));
    }


    /**
     * num is sent as with_partner and positon as meet_way, and timeOps is forwarded as one string.
     * A raw listener with a subscriber typed List<DateBean> compiles because handle returns a raw
     * Observable.
     */
    public Subscription scheduleChoose(String boyId, String girlmallId, String timeOps, int num, String positon, HttpOnNextListener listener) {
        Map<String, String> map = commonData();
        map.put("boy_id", boyId);
        map.put("girlmall_id", girlmallId);
        map.put("time_ops", timeOps);
        map.put("with_partner", num + "");
        map.put("meet_way", positon);
        map.put("sign", getSign(map));
        return handle(mApiService.scheduleChoose(map)).subscribe(new ProgressSubscriber<List<DateBean>>(listener, mContext, true));
    }

    /**
     * 获取 消息列表
     *
     * @param girlmallId
     * @param signupId
     * @param listener
     * @return
     */
    public Subscription messageDetailList(String girlmallId, String signupId, int page, HttpOnNextListener<JianMianDetailNewData> listener) {
        // The first String fills msg_user_id and the second fills msg_category, so arguments must
        // follow those keys; page is converted from int.
        Map<String, String> map = commonData();
        map.put("msg_user_id", girlmallId);
        map.put("msg_category", signupId);
        map.put("page", page + "");
        map.put("sign", getSign(map));
        return handle(mApiService.messageDetailList(map)).subscribe(new ProgressSubscriber<JianMianDetailNewData>(listener, mContext, false));
    }

    /**
     * 获取排行榜
     *
     * @param listener
     * @return
     */
    public Subscription girlmallMyList(HttpOnNextListener<HomeListParentData> listener) {
        // Sends only the common fields; the result is a HomeListParentData.
        Map<String, String> map = commonData();
        map.put("sign", getSign(map));
        return handle(mApiService.girlmallMyList(map)).subscribe(new ProgressSubscriber<HomeListParentData>(listener, mContext, false));
    }

    /**
     * 获取约会
     *
     * @param type
     * @param listener
     * @return
     */
    public Subscription scheduleList(int type, HttpOnNextListener<List<MetData>> listener) {
        // type is sent as meet_done, converted from int to text.
        Map<String, String> map = commonData();
        map.put("meet_done", type + "");
        map.put("sign", getSign(map));
        return handle(mApiService.scheduleList(map)).subscribe(new ProgressSubscriber<List<MetData>>(listener, mContext, false));
    }

    public Subscription scheduleCancel(String scheduleId, String reason, HttpOnNextListener listener) {
        // reason is put unconditionally, so a cancellation without a reason must still pass a
        // non-null string or getSign throws.
        Map<String, String> map = commonData();
        map.put("schedule_id", scheduleId);
        map.put("reason", reason);
        map.put("sign", getSign(map));
        return handle(mApiService.scheduleCancel(map)).subscribe(new ProgressSubscriber<List<MetData>>(listener, mContext, false));
    }

    /**
     * 获取相亲消息
     *
     * @param listener
     * @return
     */
    public Subscription messageTotal(HttpOnNextListener<MsgTipData> listener) {
        // last_req_time is read from Share when the request is built; nothing in this class writes
        // it back after the reply.
        Map<String, String> map = commonData();
        map.put("last_req_time", Share.get().getLastReqTime());
        map.put("sign", getSign(map));
        return handle(mApiService.messageTotal(map)).subscribe(new ProgressSubscriber<MsgTipData>(listener, mContext, false));
    }

    /**
     * 相亲消息 系统消息
     *
     * @param sign_uo_id
     * @param page
     * @param listener
     * @return
     */
    public Subscription messageXiTonglist(String sign_uo_id, int page, HttpOnNextListener2<List<XiTongMsgData>> listener) {
        // The caller's category string fills msg_category.
        Map<String, String> map = commonData();
        map.put("msg_category", sign_uo_id);
        map.put("page", page + "");
        map.put("sign", getSign(map));
        return handle(mApiService.messageXiTonglist(map)).subscribe(new ProgressSubscriber<List<XiTongMsgData>>(listener, mContext, false));
    }

    /**
     * 相亲消息 配队列表
     *
     * @param page
     * @param listener
     * @return
     */
    public Subscription messagePeiDuilist(int page, HttpOnNextListener2<List<PeiDuiBean>> listener) {
        // msg_category is fixed at 6 here, while messageXiTonglist and messagePersonlist take it
        // from the caller.
        Map<String, String> map = commonData();
        map.put("msg_category", "6");
        map.put("page", page + "");
        map.put("sign", getSign(map));
        return handle(mApiService.messagePeiduilist(map)).subscribe(new ProgressSubscriber<List<PeiDuiBean>>(listener, mContext, false));
    }

    /**
     * 相亲消息 私聊
     *
     * @param sign_up_id
     * @param page
     * @param listener
     * @return
     */
    public Subscription messagePersonlist(String sign_up_id, int page, HttpOnNextListener2<List<PersonMsgData>> listener) {
        // Same shape as messageXiTonglist: the caller's string fills msg_category, with a
        // different service method and result type.
        Map<String, String> map = commonData();
        map.put("msg_category", sign_up_id);
        map.put("page", page + "");
        map.put("sign", getSign(map));
        return handle(mApiService.messagePersonlist(map)).subscribe(new ProgressSubscriber<List<PersonMsgData>>(listener, mContext, false));
    }

    /**
     * 查看相亲
     *
     * @param page
     * @param listener
     * @return
     */
    public Subscription girlmallSignupList(int page, HttpOnNextListener<List<SeeGirlData>> listener) {
        // page is the only added key.
        Map<String, String> map = commonData();
        map.put("page", page + "");
        map.put("sign", getSign(map));
        return handle(mApiService.girlmallSignupList(map)).subscribe(new ProgressSubscriber<List<SeeGirlData>>(listener, mContext, false));
    }

    /**
     * 确认约会
     *
     * @param signupId
     * @param meetTime
     * @param listener
     * @return
     */
    public Subscription scheduleConfirm(String signupId, String meetTime, HttpOnNextListener<ConfirmData> listener) {
        // signupId is sent as schedule_id, the key that scheduleComplete, scheduleCancel and
        // scheduleComment also use.
        Map<String, String> map = commonData();
        map.put("schedule_id", signupId);
        map.put("meet_time", meetTime);
        map.put("sign", getSign(map));
        return handle(mApiService.scheduleConfirm(map)).subscribe(new ProgressSubscriber<ConfirmData>(listener, mContext, false));
    }

    /**
     * 完成日程
     *
     * @param signupId
     * @param listener
     * @return
     */
    public Subscription scheduleComplete(String signupId, HttpOnNextListener<ConfirmData> listener) {
        // Sends schedule_id alone and reuses ConfirmData as its result type.
        Map<String, String> map = commonData();
        map.put("schedule_id", signupId);
        map.put("sign", getSign(map));
        return handle(mApiService.scheduleComplete(map)).subscribe(new ProgressSubscriber<ConfirmData>(listener, mContext, false));
    }

    /**
     * 评论日程
     *
     * @param id
     * @param star
     * @param comment
     * @param botton
     * @param listener
     * @return
     */
    public Subscription scheduleComment(String id, int star, String comment, String botton, HttpOnNextListener<CommentData> listener) {
        // star is sent as text. comment and the tags string from botton are dropped when empty, so
        // a star-only rating sends just schedule_id and star.
        Map<String, String> map = commonData();
        map.put("schedule_id", id);
        map.put("star", star + "");
        if (!TextUtils.isEmpty(comment)) {
            map.put("comment", comment);

        }
        if (!TextUtils.isEmpty(botton)) {
            map.put("tags", botton);

        }
        map.put("sign", getSign(map));
        return handle(mApiService.scheduleComment(map)).subscribe(new ProgressSubscriber<CommentData>(listener, mContext, false));
    }

    /**
     * 获取钱包列表
     *
     * @param type
     * @param page
     * @param listener
     * @return
     */
    public Subscription walletBill(int type, int page, int pageNum, HttpOnNextListener<List<BillData>> listener) {
        // pageNum is chosen by the caller here, while walletDetail fixes it at 20.
        Map<String, String> map = commonData();
        map.put("type", type + "");
        map.put("page", page + "");
        map.put("page_num", pageNum + "");
        map.put("sign", getSign(map));
        return handle(mApiService.walletBill(map)).subscribe(new ProgressSubscriber<List<BillData>>(listener, mContext, false));
    }

    /**
     * 获取钻石收益
     *
     * @param listener
     * @return
     */
    public Subscription walletIncome(HttpOnNextListener<Integer> listener) {
        // Same empty request as walletBaoshi but a different service method; the listener receives
        // an Integer.
        Map<String, String> map = commonData();
        map.put("sign", getSign(map));
        return handle(mApiService.walletIncome(map)).subscribe(new ProgressSubscriber<Integer>(listener, mContext, false));
    }

    /**
     * 首次充值
     *
     * @param listener
     * @return
     */
    public Subscription walletIncomeRMB(HttpOnNextListener<IncomeBean> listener) {
        // Differs from walletIncome by with_rmb=1 and its IncomeBean result.
        Map<String, String> map = commonData();
        map.put("with_rmb", 1 + "");
        map.put("sign", getSign(map));
        return handle(mApiService.walletIncomeRMB(map)).subscribe(new ProgressSubscriber<IncomeBean>(listener, mContext, false));
    }

    /**
     * @param type
     * @param page
     * @param listener
     * @return
     */
    public Subscription walletDetail(int type, int page, HttpOnNextListener<List<BillData>> listener) {
        // page_num is fixed at 20, and type and page are converted from int.
        Map<String, String> map = commonData();
        map.put("type", type + "");
        map.put("page", page + "");
        map.put("page_num", 20 + "");
        map.put("sign", getSign(map));
        return handle(mApiService.walletDetail(map)).subscribe(new ProgressSubscriber<List<BillData>>(listener, mContext, false));
    }

    /**
     * 获取兑换列表
     *
     * @param act
     * @param type
     * @param listener
     * @return
     */
    public Subscription walletExchangeList(String act, int type, HttpOnNextListener<List<DuiHuanData>> listener) {
        // act and type select the list; act must be non-null.
        Map<String, String> map = commonData();
        map.put("act", act);
        map.put("type", type + "");
        map.put("sign", getSign(map));
        return handle(mApiService.walletExchangeList(map)).subscribe(new ProgressSubscriber<List<DuiHuanData>>(listener, mContext, false));
    }

    /**
     * 执行兑换
     *
     * @param act
     * @param type
     * @param baoshi
     * @param dong
     * @param listener
     * @return
     */
    public Subscription walletExchange(String act, int type, int baoshi, int dong, HttpOnNextListener listener) {
        // baoshi and dong are sent as separate integer fields alongside act and type.
        Map<String, String> map = commonData();
        map.put("act", act);
        map.put("baoshi", baoshi + "");
        map.put("dong", dong + "");
        map.put("type", type + "");
        map.put("sign", getSign(map));
        return handle(mApiService.walletExchange(map)).subscribe(new ProgressSubscriber(listener, mContext, false));
    }

    /**
     * 获取绑定
     *
     * @param act
     * @param listener
     * @return
     */
    public Subscription checkAliPayBind(String act, HttpOnNextListener<AliPayData> listener) {
        // act is the only added key; the result is the same AliPayData type that bindAliPay
        // returns.
        Map<String, String> map = commonData();
        map.put("act", act);
        map.put("sign", getSign(map));
        return handle(mApiService.checkAliPayBind(map)).subscribe(new ProgressSubscriber<AliPayData>(listener, mContext, false));
    }

    /**
     * 执行绑定
     *
     * @param act
     * @param realname
     * @param cardid
     * @param alipay
     * @param phone
     * @param captor
     * @param listener
     * @return
     */
    public Subscription bindAliPay(String act, String realname, String cardid, String alipay, String phone, String captor, HttpOnNextListener<AliPayData> listener) {
        // All six fields are put unconditionally, so each must be non-null; captor is sent under
        // captcha.
        Map<String, String> map = commonData();
        map.put("act", act);
        map.put("real_name", realname);
        map.put("card_id", cardid);
        map.put("alipay_account", alipay);
        map.put("phone", phone);
        map.put("captcha", captor);
        map.put("sign", getSign(map));
        return handle(mApiService.bindAliPay(map)).subscribe(new ProgressSubscriber<AliPayData>(listener, mContext, false));
    }

    /**
     * 提现
     *
     * @param dong
     * @param baoshi
     * @param type
     * @param listener
     * @return
     */
    public Subscription walletWithdraw(int dong, long baoshi, int type, HttpOnNextListener listener) {
        // The int dong is sent under money and the long baoshi under dong, so callers must order
        // their arguments by these keys.
        Map<String, String> map = commonData();
        map.put("money", dong + "");
        map.put("dong", baoshi + "");
        map.put("type", type + "");
        map.put("sign", getSign(map));
        return handle(mApiService.walletWithdraw(map)).subscribe(new ProgressSubscriber(listener, mContext, false));
    }

    /**
     * 获取查看信息
     *
     * @param id
     * @param listener
     * @return
     */
    public Subscription watchCheck(String id, HttpOnNextListener<CheckVideoData> listener) {
        // video_id is the only added key; watchVideo sends the same key to a separate service
        // method.
        Map<String, String> map = commonData();
        map.put("video_id", id);
        map.put("sign", getSign(map));
        return handle(mApiService.watchCheck(map)).subscribe(new ProgressSubscriber<CheckVideoData>(listener, mContext, false));
    }

    /**
     * 真正查看 视频
     *
     * @param id
     * @param listener2
     * @return
     */
    public Subscription watchVideo(String id, HttpOnNextListener2 listener2) {
        // Takes a raw listener, and the subscriber is typed CheckVideoData.
        Map<String, String> map = commonData();
        map.put("video_id", id);
        map.put("sign", getSign(map));
        return handle(mApiService.watchVideo(map)).subscribe(new ProgressSubscriber<CheckVideoData>(listener2, mContext, false));
    }

    public Subscription userFeedDel(String id, HttpOnNextListener listener) {
        // id is sent as feed_id.
        Map<String, String> map = commonData();
        map.put("feed_id", id);
        map.put("sign", getSign(map));
        return handle(mApiService.userFeedDel(map)).subscribe(new ProgressSubscriber(listener, mContext, false));
    }

    /**
     * 首页取消弹窗提示所需数据  提示列表
     *
     * @param listener
     * @return
     */
    public Subscription girlmallUserList(HttpOnNextListener<List<HomeListData>> listener) {
        // mode=simple is fixed; girlmallInfoList sends the same key and value.
        Map<String, String> map = commonData();
        map.put("mode", "simple");
        map.put("sign", getSign(map));
        return handle(mApiService.girlmallUserList(map)).subscribe(new ProgressSubscriber<List<HomeListData>>(listener, mContext, false));
    }

    /************通讯**************/
    public Subscription report(String girlmallId, String otherId, int subjectId, HttpOnNextListener listener) {
        // Both ids are optional and dropped when empty, while subject_id is always sent, so a call
        // may carry subject_id alone.
        Map<String, String> map = commonData();
        if (!TextUtils.isEmpty(girlmallId)) {
            map.put("girlmall_id", girlmallId);
        }
        if (!TextUtils.isEmpty(otherId)) {
            map.put("report_user_id", otherId);
        }
        map.put("subject_id", subjectId + "");
        map.put("sign", getSign(map));
        return handle(mApiService.report(map)).subscribe(new ProgressSubscriber(listener, mContext, false));
    }

    public Subscription checkVersion(HttpOnNextListener<UpdateData> listener) {
        // Sends only the common fields, whose version value is what the result depends on
        // server-side.
        Map<String, String> map = commonData();
        map.put("sign", getSign(map));
        return handle(mApiService.checkVersion(map)).subscribe(new ProgressSubscriber<UpdateData>(listener, mContext, false));
    }

    public Subscription walletBanner(HttpOnNextListener<BannerData> listener) {
        // Sends only the common fields; the result is a BannerData.
        Map<String, String> map = commonData();
        map.put("sign", getSign(map));
        return handle(mApiService.walletBanner(map)).subscribe(new ProgressSubscriber<BannerData>(listener, mContext, false));
    }

    public Subscription feedback(String detail, HttpOnNextListener listener) {
        // detail is put unconditionally and must be non-null.
        Map<String, String> map = commonData();

        map.put("detail", detail);
        map.put("sign", getSign(map));
        return handle(mApiService.feedback(map)).subscribe(new ProgressSubscriber(listener, mContext, false));
    }

    public Subscription shareInfo(HttpOnNextListener<InvitFdData> listener) {
        // Sends only the common fields and passes true to ProgressSubscriber.
        Map<String, String> map = commonData();

        map.put("sign", getSign(map));
        return handle(mApiService.shareInfo(map)).subscribe(new ProgressSubscriber<InvitFdData>(listener, mContext, true));
    }

    public Subscription bindPhone(String phone, String captcha, HttpOnNextListener listener) {
        // phone and captcha are both required by getSign's null rule.
        Map<String, String> map = commonData();

        map.put("phone", phone);
        map.put("captcha", captcha);
        map.put("sign", getSign(map));
        return handle(mApiService.bindPhone(map)).subscribe(new ProgressSubscriber(listener, mContext, false));
    }


    public Subscription authLogout(HttpOnNextListener listener) {
        // Sends only the common fields; nothing in this class clears stored session data
        // afterwards.
        Map<String, String> map = commonData();
        map.put("sign", getSign(map));
        return handle(mApiService.authLogout(map)).subscribe(new ProgressSubscriber(listener, mContext, false));
    }


    /**
     * page and page_num both come from the caller as ints.
     */
    public Subscription inviteUsers(int page, int page_num, HttpOnNextListener2<List<InvitUserData>> listener) {
        Map<String, String> map = commonData();

        map.put("page", page + "");
        map.put("page_num", page_num + "");
        map.put("sign", getSign(map));
        return handle(mApiService.inviteUsers(map)).subscribe(new ProgressSubscriber<List<InvitUserData>>(listener, mContext, false));
    }

    public Subscription captchaVerify(String phone, String code, HttpOnNextListener listener) {
        // Uses the same phone and captcha keys as bindPhone, against a separate service method.
        Map<String, String> map = commonData();

        map.put("phone", phone);
        map.put("captcha", code);
        map.put("sign", getSign(map));
        return handle(mApiService.captchaVerify(map)).subscribe(new ProgressSubscriber(listener, mContext, false));
    }

    public Subscription giftChatList(HttpOnNextListener<List<EaseGiftBean>> listener) {
        // The result is a list of EaseGiftBean from an outside package.
        Map<String, String> map = commonData();

        map.put("sign", getSign(map));
        return handle(mApiService.giftChatList(map)).subscribe(new ProgressSubscriber<List<EaseGiftBean>>(listener, mContext, false));
    }

    public Subscription giftChatSend(String uid, String sendGiftId, HttpOnNextListener2 listener) {
        // uid is sent as receiver_id and the gift id as gift_id; the listener and subscriber are
        // raw.
        Map<String, String> map = commonData();

        map.put("receiver_id", uid);
        map.put("gift_id", sendGiftId);
        map.put("sign", getSign(map));
        return handle(mApiService.giftChatSend(map)).subscribe(new ProgressSubscriber(listener, mContext, false));
    }

    public Subscription actTip(HttpOnNextListener<ActTipData> listener) {
        // Sends only the common fields; the result is an ActTipData.
        Map<String, String> map = commonData();

        map.put("sign", getSign(map));
        return handle(mApiService.actTip(map)).subscribe(new ProgressSubscriber<ActTipData>(listener, mContext, false));
    }

    public Subscription girlmallShare(String girlmallId, HttpOnNextListener<MallShare> listener) {
        // girlmall_id is the only added key; userShare returns the same MallShare type, keyed by
        // share_user_id.
        Map<String, String> map = commonData();

        map.put("girlmall_id", girlmallId);
        map.put("sign", getSign(map));
        return handle(mApiService.girlmallShare(map)).subscribe(new ProgressSubscriber<MallShare>(listener, mContext, false));
    }

    public Subscription userShare(String shareId, HttpOnNextListener<MallShare> listener) {
        // shareId is sent as share_user_id.
        Map<String, String> map = commonData();

        map.put("share_user_id", shareId);
        map.put("sign", getSign(map));
        return handle(mApiService.userShare(map)).subscribe(new ProgressSubscriber<MallShare>(listener, mContext, false));
    }

    /**
     * 相亲市 获取所有城市列表
     *
     * @param listener
     * @return
     */
    public Subscription girlmallCityList(HttpOnNextListener<List<AddressData>> listener) {
        // Sends only the common fields; the result is a list of AddressData.
        Map<String, String> map = commonData();

        map.put("sign", getSign(map));
        return handle(mApiService.girlmallCityList(map)).subscribe(new ProgressSubscriber<List<AddressData>>(listener, mContext, false));
    }

    /**
     * 获取相亲市列表
     *
     * @return
     */
    public Subscription v2GirlmallRecgirl(int page, int page_num, String mallId, String only_verified, String dodoCity, String dodoArea, String signupTime, String age, String height, String longlat, String city, String area, boolean showProg, HttpOnNextListener<RecgirlEntity> listener) {
        // mallId + "" turns a null into the text null instead of throwing, while signupTime and
        // only_verified are put bare and must be non-null. dodoCity and dodoArea go under city_id
        // and area_id, city and area under locate_city and locate_area; these, age, height and
        // longlat are each dropped when empty.
        Map<String, String> map = commonData();

        map.put("page", page + "");
        map.put("page_num", page_num + "");
        map.put("mall_id", mallId + "");
        map.put("offset_id", signupTime);
        map.put("only_verified", only_verified);
        if (!TextUtils.isEmpty(dodoCity)) {
            map.put("city_id", dodoCity);
        }
        if (!TextUtils.isEmpty(dodoArea)) {
            map.put("area_id", dodoArea);
        }
        if (!TextUtils.isEmpty(age)) {
            map.put("age", age);
        }
        if (!TextUtils.isEmpty(height)) {
            map.put("height", height);
        }
        if (!TextUtils.isEmpty(longlat)) {
            map.put("longlat", longlat);
        }
        if (!TextUtils.isEmpty(city)) {
            map.put("locate_city", city);
        }
        if (!TextUtils.isEmpty(area)) {
            map.put("locate_area", area);
        }
        map.put("sign", getSign(map));
        return handle(mApiService.v2GirlmallRecgirl(map)).subscribe(new ProgressSubscriber<RecgirlEntity>(listener, mContext, showProg));
    }

    /**
     * 相亲市列表接口头像操作接口
     *
     * @param uid      女用户id
     * @param type     1 喜欢 2 不喜欢
     * @param girlMall 点赞的女用户相亲id 可不填
     * @return
     */
    public Subscription v2GirlmallOp(String uid, String type, String girlMall, HttpOnNextListener<Integer> listener) {
        // uid is sent as girl_id and type as act, and girlmall_id is added only when girlMall is
        // non-empty.
        Map<String, String> map = commonData();

        map.put("girl_id", uid);
        map.put("act", type);
        if (!TextUtils.isEmpty(girlMall)) {
            map.put("girlmall_id", girlMall);
        }
        map.put("sign", getSign(map));
        return handle(mApiService.v2GirlmallOp(map)).subscribe(new ProgressSubscriber<Integer>(listener, mContext, false));
    }

    /**
     * 我的喜欢
     *
     * @param listener
     * @return
     */
    public Subscription messageMyinfo(HttpOnNextListener<List<MsgLikeData>> listener) {
        // Sends only the common fields; the result is a list of MsgLikeData.
        Map<String, String> map = commonData();
        map.put("sign", getSign(map));
        return handle(mApiService.messageMyinfo(map)).subscribe(new ProgressSubscriber<List<MsgLikeData>>(listener, mContext, false));
    }

    /**
     * type is sent as act, the same key v2GirlmallOp uses, here together with a page.
     */
    public Subscription v2GirlmallOpList(String type, int page, HttpOnNextListener<List<LikeGirlData>> listener) {
        Map<String, String> map = commonData();
        map.put("act", type);
        map.put("page", page + "");
        map.put("sign", getSign(map));
        return handle(mApiService.v2GirlmallOpList(map)).subscribe(new ProgressSubscriber<List<LikeGirlData>>(listener, mContext, false));
    }

    /**
     * 我的相亲邀请列表
     *
     * @param page
     * @param listener
     * @return
     */
    public Subscription girlmallInviteMyList(int page, HttpOnNextListener<List<InvitMsgData>> listener) {
        // page is the only added key.
        Map<String, String> map = commonData();

        map.put("page", page + "");
        map.put("sign", getSign(map));
        return handle(mApiService.girlmallInviteMyList(map)).subscribe(new ProgressSubscriber<List<InvitMsgData>>(listener, mContext, false));
    }

    /**
     * 访客列表
     *
     * @param page
     * @param listener
     * @return
     */
    public Subscription girlVisitList(int page, HttpOnNextListener<VisitorBean> listener) {
        // Calls the visitorList service method, and page is the only added key.
        Map<String, String> map = commonData();

        map.put("page", page + "");
        map.put("sign", getSign(map));
        return handle(mApiService.visitorList(map)).subscribe(new ProgressSubscriber<VisitorBean>(listener, mContext, false));
    }

    public Subscription checkLocate(String type, HttpOnNextListener<ShowTipBean> listener) {
        // type is added only when non-empty.
        Map<String, String> map = commonData();
        if (!TextUtils.isEmpty(type)) {
            map.put("type", type);
        }
        map.put("sign", getSign(map));
        return handle(mApiService.checkLocate(map)).subscribe(new ProgressSubscriber<ShowTipBean>(listener, mContext, false));
    }

    public Subscription giftNews(HttpOnNextListener<GiftNewsData> listener) {
        // Sends only the common fields; the result is a GiftNewsData.
        Map<String, String> map = commonData();

        map.put("sign", getSign(map));
        return handle(mApiService.giftNews(map)).subscribe(new ProgressSubscriber<GiftNewsData>(listener, mContext, false));
    }

    /**
     * girlmallid and signupid go to girlmall_id and signup_id, both put bare.
     */
    public Subscription v2ScheduleTimeOps(String girlmallid, String signupid, HttpOnNextListener<TimeOpsData> listener) {
        Map<String, String> map = commonData();

        map.put("girlmall_id", girlmallid);
        map.put("signup_id", signupid);
        map.put("sign", getSign(map));
        return handle(mApiService.v2ScheduleTimeOps(map)).subscribe(new ProgressSubscriber<TimeOpsData>(listener, mContext, false));
    }

    /**
     * 获取 动态列表
     *
     * @param page
     * @param page_num
     * @param user_id
     * @return
     */
    public Subscription momentsList(int page, int page_num, String user_id, HttpOnNextListener<MomentsData> listener) {
        // user_id is sent as profile_user_id and must be non-null.
        Map<String, String> map = commonData();

        map.put("page", page + "");
        map.put("page_num", page_num + "");
        map.put("profile_user_id", user_id);
        map.put("sign", getSign(map));
        return handle(mApiService.momentsList(map)).subscribe(new ProgressSubscriber<MomentsData>(listener, mContext, false));
    }

    /**
     * 首页 获取 动态列表 最新动态
     *
     * @param user_id
     * @return
     */
    public Subscription homeMomentsList(String user_id, HttpOnNextListener<MomentsData> listener) {
        // Uses the momentsList service call with page fixed at 1, origin=girlmall and no page_num.
        Map<String, String> map = commonData();

        map.put("page", "1");
        map.put("profile_user_id", user_id);
        map.put("origin", "girlmall");
        map.put("sign", getSign(map));
        return handle(mApiService.momentsList(map)).subscribe(new ProgressSubscriber<MomentsData>(listener, mContext, false));
    }

    /**
     * 动态消息
     *
     * @return
     */
    public Subscription momentsMsgNum(int page, int page_num, HttpOnNextListener<LifeMsgBean> listener) {
        // act=check_new separates this from momentsMsgList, which sends act=get_list with the same
        // paging keys.
        Map<String, String> map = commonData();

        map.put("act", "check_new");
        map.put("page", page + "");
        map.put("page_num", page_num + "");
        map.put("sign", getSign(map));
        return handle(mApiService.momentsMsgNum(map)).subscribe(new ProgressSubscriber<LifeMsgBean>(listener, mContext, false));
    }

    /**
     * Same paging keys as momentsMsgNum, but act=get_list and a different service method.
     */
    public Subscription momentsMsgList(int page, int page_num, HttpOnNextListener<DynamiceMsgListBean> listener) {
        Map<String, String> map = commonData();

        map.put("act", "get_list");
        map.put("page", page + "");
        map.put("page_num", page_num + "");
        map.put("sign", getSign(map));
        return handle(mApiService.momentsMsgList(map)).subscribe(new ProgressSubscriber<DynamiceMsgListBean>(listener, mContext, false));
    }

    /**
     * 动态详情
     *
     * @return
     */
    public Subscription momentsDetail(String dongtai_id, HttpOnNextListener<MomentDetailBean> listener) {
        // The id is sent as moment_id, the key every moment call here uses.
        Map<String, String> map = commonData();

        map.put("moment_id", dongtai_id);
        map.put("sign", getSign(map));
        return handle(mApiService.momentsDetail(map)).subscribe(new ProgressSubscriber<MomentDetailBean>(listener, mContext, false));
    }

    /**
     * 评论动态
     *
     * @return
     */
    public Subscription commentDetail(String dongtaiId, String content, String commentId, String commentUserId, HttpOnNextListener<DynamiceCommentBean> listener) {
        // comment is required; comment_id and comment_user_id are both optional and dropped when
        // empty.
        Map<String, String> map = commonData();

        map.put("moment_id", dongtaiId);
        map.put("comment", content);
        if (!TextUtils.isEmpty(commentId)) {
            map.put("comment_id", commentId);
        }
        if (!TextUtils.isEmpty(commentUserId)) {
            map.put("comment_user_id", commentUserId);
        }
        map.put("sign", getSign(map));
        return handle(mApiService.commentDetail(map)).subscribe(new ProgressSubscriber<DynamiceCommentBean>(listener, mContext, false));
    }

    /**
     * images, video, words and voice are each dropped when empty. locate_place is always put, so
     * personAddress must be non-null.
     */
    public Subscription momentsPub(String image, String video, String voice, String content, String personAddress, String place, HttpOnNextListener<Map<String, String>> listener) {
        Map<String, String> map = commonData();
        if (!TextUtils.isEmpty(image)) {
            map.put("images", image);
        }
        if (!TextUtils.isEmpty(video)) {
            map.put("video", video);
        }
        if (!TextUtils.isEmpty(content)) {
            map.put("words", content);
        }
        if (!TextUtils.isEmpty(voice)) {
            map.put("voice", voice);
        }

        map.put("locate_place", personAddress);

        // An empty or null place falls back to Share's default location, so locate_lonlat is
        // always present.
        if (TextUtils.isEmpty(place)) {
            map.put("locate_lonlat", Share.get().getDefaultLocation());
        } else {
            map.put("locate_lonlat", place);
        }
        map.put("sign", getSign(map));
        return handle(mApiService.momentsPub(map)).subscribe(new ProgressSubscriber<Map<String, String>>(listener, mContext, false));
    }

    /**
     * op is added only when type is non-empty.
     */
    public Subscription momentsLike(String dongtaiId, String type, HttpOnNextListener<DynamiceLikeBean> listener) {
        Map<String, String> map = commonData();

        map.put("moment_id", dongtaiId);
        if (!TextUtils.isEmpty(type)) {
            map.put("op", type);
        }
        map.put("sign", getSign(map));
        return handle(mApiService.momentsLike(map)).subscribe(new ProgressSubscriber<DynamiceLikeBean>(listener, mContext, false));
    }

    public Subscription momentsDel(String dongtaiId, HttpOnNextListener listener) {
        // moment_id is the only added key.
        Map<String, String> map = commonData();

        map.put("moment_id", dongtaiId);
        map.put("sign", getSign(map));
        return handle(mApiService.momentsDel(map)).subscribe(new ProgressSubscriber(listener, mContext, false));
    }

    public Subscription momentsComDel(String commentId, HttpOnNextListener listener) {
        // comment_id is the only added key.
        Map<String, String> map = commonData();

        map.put("comment_id", commentId);
        map.put("sign", getSign(map));
        return handle(mApiService.momentsComDel(map)).subscribe(new ProgressSubscriber(listener, mContext, false));
    }

    public Subscription momentsInfo(String userId, HttpOnNextListener<MomentData> listener) {
        // userId is sent as profile_user_id.
        Map<String, String> map = commonData();

        map.put("profile_user_id", userId);
        map.put("sign", getSign(map));
        return handle(mApiService.momentsInfo(map)).subscribe(new ProgressSubscriber<MomentData>(listener, mContext, false));
    }

    public Subscription v2GirlmallCheck(HttpOnNextListener<MallCheckData> listener) {
        // Sends only the common fields; the result is a MallCheckData.
        Map<String, String> map = commonData();
        map.put("sign", getSign(map));
        return handle(mApiService.v2GirlmallCheck(map)).subscribe(new ProgressSubscriber<MallCheckData>(listener, mContext, false));
    }

    public Subscription accuseInfo(String type, HttpOnNextListener<AccuseInfoData> listener) {
        // type is put unconditionally.
        Map<String, String> map = commonData();
        map.put("type", type);
        map.put("sign", getSign(map));
        return handle(mApiService.accuseInfo(map)).subscribe(new ProgressSubscriber<AccuseInfoData>(listener, mContext, false));
    }

    public Subscription accuseDetail(String reportId, HttpOnNextListener<AccuseDetailData> listener) {
        // reportId is sent under the key type.
        Map<String, String> map = commonData();
        map.put("type", reportId);
        map.put("sign", getSign(map));
        return handle(mApiService.accuseDetail(map)).subscribe(new ProgressSubscriber<AccuseDetailData>(listener, mContext, false));
    }

    /**
     * phone and accused_user_id are required; images, real_name and detail are dropped when empty,
     * and type is converted from int.
     */
    public Subscription accusePost(int type, String images, String phone, String name, String userId, String content, HttpOnNextListener<AccuseSubmitData> listener) {
        Map<String, String> map = commonData();
        map.put("type", type + "");
        if (!TextUtils.isEmpty(images)) {
            map.put("images", images);
        }
        map.put("phone", phone);
        if (!TextUtils.isEmpty(name)) {
            map.put("real_name", name);
        }
        map.put("accused_user_id", userId);
        if (!TextUtils.isEmpty(content)) {
            map.put("detail", content);
        }
        map.put("sign", getSign(map));
        return handle(mApiService.accusePost(map)).subscribe(new ProgressSubscriber(listener, mContext, false));

    }

    /**
     * type is sent as op_type and userId as black_user_id.
     */
    public Subscription userBlacklistOp(String userId, String type, HttpOnNextListener<BackCheckData> listener) {
        Map<String, String> map = commonData();
        map.put("black_user_id", userId);
        map.put("op_type", type);
        map.put("sign", getSign(map));
        return handle(mApiService.userBlacklistOp(map)).subscribe(new ProgressSubscriber(listener, mContext, false));
    }

    public Subscription userBlacklist(HttpOnNextListener<BackUserData> listener) {
        // Sends only the common fields; the result is a BackUserData.
        Map<String, String> map = commonData();
        map.put("sign", getSign(map));
        return handle(mApiService.userBlacklist(map)).subscribe(new ProgressSubscriber<BackUserData>(listener, mContext, false));
    }

    /**
     * 获取 相亲市列表
     *
     * @return
     */
    public Subscription v2MallList(String cityId, String areaId, int page, String longlat, HttpOnNextListener<V2MallListData> listener) {
        // areaId is sent as district_id, and all four values are put unconditionally.
        Map<String, String> map = commonData();

        map.put("city_id", cityId);
        map.put("district_id", areaId);
        map.put("page", page + "");
        map.put("longlat", longlat);
        map.put("sign", getSign(map));
        return handle(mApiService.v2MallList(map)).subscribe(new ProgressSubscriber<V2MallListData>(listener, mContext, false));
    }

    /**
     * 获取邀请列表
     *
     * @return
     */
    public Subscription v2InviteList(int page, int page_num, HttpOnNextListener<List<V2InviteListData>> listener) {
        // page and page_num both come from the caller.
        Map<String, String> map = commonData();

        map.put("page", page + "");
        map.put("page_num", page_num + "");
        map.put("sign", getSign(map));
        return handle(mApiService.v2InviteList(map)).subscribe(new ProgressSubscriber<List<V2InviteListData>>(listener, mContext, false));
    }

    /**
     * 检查是否可以邀请
     *
     * @return
     */
    public Subscription v2InviteCheck(HttpOnNextListener<InviteCheckData> listener) {
        // Sends only the common fields; the result is an InviteCheckData.
        Map<String, String> map = commonData();

        map.put("sign", getSign(map));
        return handle(mApiService.v2InviteCheck(map)).subscribe(new ProgressSubscriber<InviteCheckData>(listener, mContext, false));
    }

    /**
     * 获取热门
     *
     * @return
     */
    public Subscription v2GiftRank(HttpOnNextListener<V2MainRankData> listener) {
        // Sends only the common fields; the result is a V2MainRankData.
        Map<String, String> map = commonData();

        map.put("sign", getSign(map));
        return handle(mApiService.v2GiftRank(map)).subscribe(new ProgressSubscriber<V2MainRankData>(listener, mContext, false));
    }

    /**
     * 定位
     *
     * @return
     */
    public Subscription v2RadarLocate(String coordinate, String city, String county, HttpOnNextListener2<V2RaderLocateData> listener) {
        // coordinate, city and county go to longlat, locate_city and locate_area, the location
        // keys v2GirlmallRecgirl also uses; here all three are put bare.
        Map<String, String> map = commonData();

        map.put("longlat", coordinate);
        map.put("locate_city", city);
        map.put("locate_area", county);
        map.put("sign", getSign(map));
        return handle(mApiService.v2RadarLocate(map)).subscribe(new ProgressSubscriber<V2RaderLocateData>(listener, mContext, false));
    }

    /**
     * 获取星座
     *
     * @param type
     * @param optionType
     * @param listener
     * @return
     */
    public Subscription xcxCostellate(String type, String optionType, String birthday, HttpOnNextListener<MyXingZuo> listener) {
        // All three strings are put unconditionally, optionType under op_type; getCostellate fixes
        // op_type at 3 instead.
        Map<String, String> map = commonData();

        map.put("type", type);
        map.put("op_type", optionType);
        map.put("birthday", birthday);
        map.put("sign", getSign(map));
        return handle(mApiService.xcxCostellate(map)).subscribe(new ProgressSubscriber<MyXingZuo>(listener, mContext, false));
    }

    public Subscription actCityList(String type, HttpOnNextListener<List<CityActData>> listener) {
        // type is sent under the key from.
        Map<String, String> map = commonData();

        map.put("from", type);
        map.put("sign", getSign(map));
        return handle(mApiService.actCityList(map)).subscribe(new ProgressSubscriber<List<CityActData>>(listener, mContext, false));
    }

    public Subscription v2CityOp(String type, String cityId, String city, HttpOnNextListener<V2CityOpData> listener) {
        // type is required, and city_id and city are each dropped when empty.
        Map<String, String> map = commonData();

        map.put("type", type);
        if (!TextUtils.isEmpty(cityId)) {
            map.put("city_id", cityId);
        }
        if (!TextUtils.isEmpty(city)) {
            map.put("city", city);
        }
        map.put("sign", getSign(map));
        return handle(mApiService.v2CityOp(map)).subscribe(new ProgressSubscriber<V2CityOpData>(listener, mContext, false));
    }

    /**
     * 相亲市中是否开通邀请功能
     *
     * @param mallId
     * @param listener
     * @return
     */
    public Subscription v2GirlmallInviteOpen(String mallId, HttpOnNextListener<GirlmallInviteOpenData> listener) {
        // mallId is sent as girlmall_id.
        Map<String, String> map = commonData();

        map.put("girlmall_id", mallId);
        map.put("sign", getSign(map));
        return handle(mApiService.v2GirlmallInviteOpen(map)).subscribe(new ProgressSubscriber<GirlmallInviteOpenData>(listener, mContext, false));
    }

    /**
     * 获取 app 是否有关配置
     *
     * @param listener
     * @return
     */
    public Subscription appConf(HttpOnNextListener2<AppConfigureData> listener) {
        // Sends only the common fields; the result is an AppConfigureData.
        Map<String, String> map = commonData();

        map.put("sign", getSign(map));
        return handle(mApiService.appConf(map)).subscribe(new ProgressSubscriber<AppConfigureData>(listener, mContext, false));
    }

    /**
     * 相亲市 用户相亲资料
     *
     * @param profileId
     * @param all
     * @param smallid
     * @param loverId
     * @param listener
     * @return
     */
    public Subscription girlmallInfoList(String profileId, String all, String smallid, String loverId, HttpOnNextListener<InfiHomeDatas> listener) {
        // Optional fields are checked against null only, so empty strings are still sent; smallid
        // goes under confirm_chat and loverId under other_user_id, and profileId must be non-null.
        Map<String, String> map = commonData();

        map.put("profile_user_id", profileId);

        if (all != null) {
            map.put("show_all", all);
        }
        if (smallid != null) {
            map.put("confirm_chat", smallid);
        }
        if (loverId != null) {
            map.put("other_user_id", loverId);
        }
        //精简字段
        map.put("mode", "simple");
        map.put("sign", getSign(map));
        return handle(mApiService.girlmallInfoList(map)).subscribe(new ProgressSubscriber<InfiHomeDatas>(listener, mContext, false));
    }


    //按 type 更新对应的用户资料字段
    public Subscription v2UpUserInfo(String data, int type, HttpOnNextListener listener) {
        Map<String, String> map = commonData();

        // The profile id always comes from Share's current user, not from the caller.
        map.put("profile_user_id", Share.get().getUserUid());
        // type picks one field from 0 to 15; for example 10 sends height=data. Any other type
        // matches no case, so only profile_user_id, the common fields and the sign are sent.
        switch (type) {
            case 0:
                map.put("nickname", data);
                break;
            case 1:
                map.put("modify_gender", data);
                break;
            case 2:
                map.put("birthday", data);
                break;
            case 3:
                map.put("avatar", data);
                break;
            case 4:
                map.put("profession", data);
                break;
            case 5:
                map.put("college", data);
                break;
            case 6:
                map.put("age", data);
                break;
            case 7:
                map.put("education", data);
                break;
            case 8:
                map.put("city", data);
                break;
            case 9:
                map.put("wechat_account", data);
                break;
            case 10:
                map.put("height", data);
                break;
            case 11:
                map.put("hometown", data);
                break;
            case 12:
                map.put("self_intro", data);
                break;
            case 13:
                map.put("voice", data);
                break;
            case 14:
                map.put("intro", data);
                break;
            case 15:
                // Type 15 writes the signature key, the same key submitVerity fills, which differs
                // from the computed sign key.
                map.put("signature", data);
                break;
        }
        map.put("sign", getSign(map));
        return handle(mApiService.v2UpUserInfo(map)).subscribe(new ProgressSubscriber(listener, mContext, true));
    }

    /**
     * 获取 礼物信息
     *
     * @param listener
     * @return
     */
    public Subscription v2GiftList(HttpOnNextListener<V2GiftData> listener) {
        // Sends only the common fields and passes true to ProgressSubscriber.
        Map<String, String> map = commonData();

        map.put("sign", getSign(map));
        return handle(mApiService.v2GiftList(map)).subscribe(new ProgressSubscriber<V2GiftData>(listener, mContext, true));
    }

    /**
     * 送礼物后 进行相亲
     *
     * @param mallId
     * @param sendGiftId
     * @param listener
     * @return
     */
    public Subscription v2GirlmallSignup(String mallId, String sendGiftId, HttpOnNextListener2 listener) {
        // mallId goes to girlmall_id and sendGiftId to gift_send_id.
        Map<String, String> map = commonData();

        map.put("girlmall_id", mallId);
        map.put("gift_send_id", sendGiftId);
        map.put("sign", getSign(map));
        return handle(mApiService.v2GirlmallSignup(map)).subscribe(new ProgressSubscriber(listener, mContext, true));
    }

    /**
     * 排行
     *
     * @param mallId
     * @param type
     * @param listener
     * @return
     */
    public Subscription v2RankSignup(String mallId, int type, HttpOnNextListener<RankSignupData> listener) {
        // type is sent as page, and page_num is fixed at 20.
        Map<String, String> map = commonData();

        map.put("girlmall_id", mallId);
        map.put("page", type + "");
        map.put("page_num", 20 + "");
        map.put("sign", getSign(map));
        return handle(mApiService.v2RankSignup(map)).subscribe(new ProgressSubscriber<RankSignupData>(listener, mContext, false));
    }

    /**
     * 申请聊天
     *
     * @param loverId
     * @param type
     * @param act_type
     * @param listener
     * @return
     */
    public Subscription v2ChatApply(String loverId, String type, String act_type, HttpOnNextListener<V2ChatApplyData> listener) {
        // loverId fills girlmall_id and type fills girl_id, so arguments must follow those keys.
        Map<String, String> map = commonData();

        map.put("girlmall_id", loverId);
        map.put("girl_id", type);
        map.put("act_type", act_type);
        map.put("sign", getSign(map));
        return handle(mApiService.v2ChatApply(map)).subscribe(new ProgressSubscriber<V2ChatApplyData>(listener, mContext, true));
    }

    /**
     * 获取消息总数
     *
     * @param listener
     * @return
     */
    public Subscription v2MessageTotal(HttpOnNextListener<V2MsgData> listener) {
        // Reads the same last_req_time from Share as messageTotal, against a different service
        // method.
        Map<String, String> map = commonData();

        map.put("last_req_time", Share.get().getLastReqTime());
        map.put("sign", getSign(map));
        return handle(mApiService.v2MessageTotal(map)).subscribe(new ProgressSubscriber<V2MsgData>(listener, mContext, false));
    }

    /**
     * 消息界面 聊天列表
     *
     * @param listener
     * @return
     */
    public Subscription messageChatApply(HttpOnNextListener<V2ChatApplyListData> listener) {
        // Sends only the common fields and passes true to ProgressSubscriber.
        Map<String, String> map = commonData();

        map.put("sign", getSign(map));
        return handle(mApiService.messageChatApply(map)).subscribe(new ProgressSubscriber<V2ChatApplyListData>(listener, mContext, true));
    }

    /**
     * 接收请求 并得到 uid
     *
     * @param sysType
     * @param listener
     * @return
     */
    public Subscription chatApplyAccept(String sysType, HttpOnNextListener<ChatSApplyCallBackData> listener) {
        // sysType is sent as msg_id.
        Map<String, String> map = commonData();

        map.put("msg_id", sysType);
        map.put("sign", getSign(map));
        return handle(mApiService.chatApplyAccept(map)).subscribe(new ProgressSubscriber<ChatSApplyCallBackData>(listener, mContext, true));
    }

    /**
     * 删除请求
     *
     * @param sysType
     * @param listener
     * @return
     */
    public Subscription chatApplyDelete(String sysType, HttpOnNextListener listener) {
        // Sends the same msg_id key as chatApplyAccept, to the delete service method.
        Map<String, String> map = commonData();

        map.put("msg_id", sysType);
        map.put("sign", getSign(map));
        return handle(mApiService.chatApplyDelete(map)).subscribe(new ProgressSubscriber(listener, mContext, true));
    }

    /**
     * 相亲市接口
     *
     * @return
     */
    public Subscription v3GirlmallNearby(int page, int page_num, String mallId, String cityId, String areaId, String signup, String longlat, String city, String area, boolean isShow, HttpOnNextListener2<V3MallNearbyData> listener) {
        // profession is fixed at 0. mallId and signup are put bare and must be non-null, while the
        // location and area filters are dropped when empty.
        Map<String, String> map = commonData();

        map.put("page", page + "");
        map.put("page_num", page_num + "");

        map.put("mall_id", mallId);

        map.put("profession", "0");
        if (!TextUtils.isEmpty(cityId)) {
            map.put("city_id", cityId);
        }

        if (!TextUtils.isEmpty(areaId)) {
            map.put("area_id", areaId);

        }
        map.put("offset_id", signup);
        if (!TextUtils.isEmpty(longlat)) {
            map.put("longlat", longlat);

        }
        if (!TextUtils.isEmpty(city)) {
            map.put("locate_city", city);

        }
        if (!TextUtils.isEmpty(area)) {
            map.put("locate_area", area);
        }
        map.put("sign", getSign(map));
        return handle(mApiService.v3GirlmallNearby(map)).subscribe(new ProgressSubscriber<V3MallNearbyData>(listener, mContext, isShow));
    }

    /**
     * 获取 轮播图展示
     * 男用户列表
     *
     * @param page
     * @param cityname
     * @param longlat
     * @param isshow
     * @param listener2
     * @return
     */
    public Subscription v3GirlmallNearby(int page, String cityname, String longlat, boolean isshow, HttpOnNextListener2<V3MallNearbyData> listener2) {
        // cityname is put under channel, replacing the value commonData took from ApkUtils because
        // a map keeps one value per key; both the signature and the request carry the city name
        // there. page_num is fixed at 20.
        Map<String, String> map = commonData();

        map.put("page", page + "");
        map.put("page_num", 20 + "");

        map.put("channel", cityname);
        if (!TextUtils.isEmpty(longlat)) {
            map.put("longlat", longlat);

        }
        map.put("sign", getSign(map));
        return handle(mApiService.v3GirlmallNearby(map)).subscribe(new ProgressSubscriber<V3MallNearbyData>(listener2, mContext, isshow));
    }

    /**
     * 获取轮播图展示
     * 男用户列表
     *
     * @param page
     * @param channel
     * @param isShow
     * @param listener2
     * @return
     */
    public Subscription v3GirlmallNewNearby(int page, String channel, boolean isShow,HttpOnNextListener2<V3MallNearbyData> listener2) {
        // channel here also replaces commonData's channel, and no page_num is sent.
        Map<String, String> map = commonData();

        map.put("page", page + "");
        map.put("channel", channel);
        map.put("sign", getSign(map));
        return handle(mApiService.v3GirlmallNearby(map)).subscribe(new ProgressSubscriber<V3MallNearbyData>(listener2, mContext, isShow));
    }

    /**
     * 获取最新展示
     * 男用户列表
     *
     * @param page
     * @param mallid
     * @param p
     * @param listener2
     * @return
     */
    public Subscription v3GirlmallNewNearby(int page, String mallid, String p,boolean isShow, HttpOnNextListener2<V3MallNearbyData> listener2) {
        // mall_id is fixed at 0 whatever is passed; the mallid argument goes to offset_id and p to
        // profession.
        Map<String, String> map = commonData();

        map.put("page", page + "");
        map.put("page_num", 20 + "");
        map.put("mall_id", "0");
        map.put("offset_id", mallid);

        map.put("profession", p);
        map.put("sign", getSign(map));
        return handle(mApiService.v3GirlmallNearby(map)).subscribe(new ProgressSubscriber<V3MallNearbyData>(listener2, mContext, isShow));
    }

    /**
     * 相亲市 附近列表
     *
     * @param type
     * @param page
     * @param pagenum
     * @param mallid
     * @param offsetId
     * @param listener2
     * @return
     */
    public Subscription v3GirlmallNearby(int type, int page, int pagenum, String mallid, String offsetId, boolean isShow, HttpOnNextListener2<V3MallNearbyData> listener2) {
        //相亲市接口
        Map<String, String> map = commonData();

        // Among the overloads that share the v3GirlmallNearby service call, only this one sends
        // type.
        map.put("page", page + "");
        map.put("type", type + "");
        map.put("page_num", pagenum + "");
        map.put("mall_id", mallid);
        map.put("offset_id", offsetId);
        map.put("sign", getSign(map));
        return handle(mApiService.v3GirlmallNearby(map)).subscribe(new ProgressSubscriber<V3MallNearbyData>(listener2, mContext, isShow));
    }

    /**
     * @param pagenum
     * @param pagecont
     * @param id_sign
     * @param char_cont
     * @param sign_id
     * @param listener2
     * @return
     */
    public Subscription v3GirlmallRecgirl(int pagenum, int pagecont, String id_sign, String char_cont, String sign_id, HttpOnNextListener<RecgirlEntity> listener2) {
        //重温相亲
        Map<String, String> map = commonData();

        // id_sign goes to offset_id, char_cont to city_id and sign_id to area_id, all put bare.
        map.put("page", pagenum + "");
        map.put("page_num", pagecont + "");
        map.put("offset_id", id_sign);
        map.put("city_id", char_cont);
        map.put("area_id", sign_id);
        map.put("sign", getSign(map));
        return handle(mApiService.v3GirlmallRecgirl(map)).subscribe(new ProgressSubscriber<RecgirlEntity>(listener2, mContext, false));
    }

    /**
     * 一键领取礼物
     *
     * @param senderId
     * @param malllId
     * @param listener
     * @return
     */
    public Subscription v2GiftReceiveByone(String senderId, String malllId, HttpOnNextListener<ReceiveByoneData> listener) {
        // Same keys as giftReceiveByone, sent through the v2 service method.
        Map<String, String> map = commonData();

        map.put("girlmall_id", malllId);
        map.put("sender_id", senderId);
        map.put("sign", getSign(map));
        return handle(mApiService.v2GiftReceiveByone(map)).subscribe(new ProgressSubscriber<ReceiveByoneData>(listener, mContext, false));
    }

    /**
     * 点击领取礼物
     *
     * @param mallid
     * @param type
     * @param g_id
     * @param listener
     * @return
     */
    public Subscription v2GiftFetch(String mallid, String type, String g_id, HttpOnNextListener listener) {
        // type is sent as gift_type and g_id as gift_send_id.
        Map<String, String> map = commonData();

        map.put("girlmall_id", mallid);
        map.put("gift_type", type);
        map.put("gift_send_id", g_id);
        map.put("sign", getSign(map));
        return handle(mApiService.v2GiftFetch(map)).subscribe(new ProgressSubscriber<ReceiveByoneData>(listener, mContext, false));
    }

    /**
     * 一键领取
     *
     * @param mallid
     * @param userid
     * @param listener
     * @return
     */
    public Subscription v2GiftFetchAll(String mallid, String userid, HttpOnNextListener listener) {
        // Uses the v2GiftFetch service call with gift_type fixed at small, and sends sender_id
        // instead of gift_send_id.
        Map<String, String> map = commonData();

        map.put("girlmall_id", mallid);
        map.put("gift_type", "small");
        map.put("sender_id", userid);
        map.put("sign", getSign(map));
        return handle(mApiService.v2GiftFetch(map)).subscribe(new ProgressSubscriber<ReceiveByoneData>(listener, mContext, false));
    }

    /**
     * 消息模块接口
     *
     * @param listener2
     * @return
     */
    public Subscription v2MessageNotice(HttpOnNextListener<MessageNoticeData> listener2) {
        // The listener is typed MessageNoticeData, and the subscriber is raw.
        Map<String, String> map = commonData();
        map.put("sign", getSign(map));
        return handle(mApiService.v2MessageNotice(map)).subscribe(new ProgressSubscriber(listener2, mContext, false));
    }

    /**
     * 消息中心 列表界面
     *
     * @param listener
     * @return
     */
    public Subscription messageChatList(HttpOnNextListener<ChatListData> listener) {
        // Sends only the common fields; the subscriber is raw.
        Map<String, String> map = commonData();
        map.put("sign", getSign(map));
        return handle(mApiService.messageChatList(map)).subscribe(new ProgressSubscriber(listener, mContext, false));
    }

    /**
     * data is sent as dongdong.
     */
    public Subscription userSearch(String data, HttpOnNextListener<ChatListData> listener) {
        Map<String, String> map = commonData();
        map.put("dongdong", data);
        map.put("sign", getSign(map));
        return handle(mApiService.userSearch(map)).subscribe(new ProgressSubscriber<ChatListData>(listener, mContext, true));
    }

    /**************************************统计 接口Api********************************************/
    public Subscription statBehavior(String pageKey, String itemKey, String opType, String extraInfo, HttpOnNextListener listener) {
        // All four fields are optional; with every one empty the request carries only the common
        // fields and sign.
        Map<String, String> map = commonData();
        if (!TextUtils.isEmpty(pageKey)) {
            map.put("page_key", pageKey);
        }
        if (!TextUtils.isEmpty(itemKey)) {
            map.put("item_key", itemKey);
        }
        if (!TextUtils.isEmpty(opType)) {
            map.put("op_type", opType);
        }
        if (!TextUtils.isEmpty(extraInfo)) {
            map.put("extra_info", extraInfo);
        }
        map.put("sign", getSign(map));
        return handle(mApiService.statBehavior(map)).subscribe(new ProgressSubscriber(listener, mContext, false));
    }

    /**
     * chat_user_id is dropped when empty, while act=del is always sent.
     */
    public Subscription deleteFriend(String uid, HttpOnNextListener listener) {
        Map<String, String> map = commonData();
        if (!TextUtils.isEmpty(uid)) {
            map.put("chat_user_id", uid);
        }
        map.put("act", "del");

        map.put("sign", getSign(map));
        return handle(mApiService.deleteFriend(map)).subscribe(new ProgressSubscriber(listener, mContext, false));
    }

    /**
     * 礼物回赠
     *
     * @param id
     * @param listener
     * @return
     */
    public Subscription giftBack(String id, HttpOnNextListener listener) {
        // gift_send_id is dropped when empty.
        Map<String, String> map = commonData();
        if (!TextUtils.isEmpty(id)) {
            map.put("gift_send_id", id);
        }

        map.put("sign", getSign(map));
        return handle(mApiService.giftBack(map)).subscribe(new ProgressSubscriber(listener, mContext, false));

    }

    /**
     * 首页相亲 小礼物
     *
     * @param gifForFds
     * @param id
     * @param listener
     * @return
     */
    public Subscription giftSendAndSignUp(String gifForFds, String id, HttpOnNextListener<ReviewData> listener) {
        // Uses the giftSend service call with sign_up=1, and gifForFds fills girlmall_id.
        Map<String, String> map = commonData();

        map.put("girlmall_id", gifForFds);
        map.put("gift_id", id);
        map.put("sign_up", "1");
        map.put("sign", getSign(map));
        return handle(mApiService.giftSend(map)).subscribe(new ProgressSubscriber<ReviewData>(listener, mContext, false));
    }

    /**
     * 礼物送出记录
     *
     * @param uid
     * @param listener
     * @return
     */

    public Subscription sendGiftSendList(String uid, HttpOnNextListener<SendGiftBean> listener) {
        // page is fixed at 1, so this method only ever asks for the first page.
        Map<String, String> map = commonData();

        map.put("profile_user_id", uid);
        map.put("page", "1");
        map.put("sign", getSign(map));
        return handle(mApiService.sendList(map)).subscribe(new ProgressSubscriber<>(listener, mContext, false));

    }

    /**
     * 礼物接受记录
     *
     * @param uid
     * @param listener
     * @return
     */
    public Subscription receiveGiftList(String uid, HttpOnNextListener<SendGiftBean> listener) {
        // Mirrors sendGiftSendList through the receiveList service method, also on page 1 only.
        Map<String, String> map = commonData();

        map.put("profile_user_id", uid);
        map.put("page", "1");
        map.put("sign", getSign(map));
        return handle(mApiService.receiveList(map)).subscribe(new ProgressSubscriber<>(listener, mContext, false));

    }

    /**
     * 获取菜单配置信息
     *
     * @param seq
     * @param listener
     * @return
     */
    public Subscription getMenu(int seq, HttpOnNextListener<MyMenuBean> listener) {
        Map<String, String> map = commonData();

        // seq 0 asks for discover, 1 for user, and any other value sends no menu_type.
        if (seq == 0) {
            map.put("menu_type", "discover");
        } else if (seq == 1) {
            map.put("menu_type", "user");
        }

        map.put("sign", getSign(map));
        return handle(mApiService.getMyMenu(map)).subscribe(new ProgressSubscriber<MyMenuBean>(listener, mContext, false));
    }

    /**
     * 获取 banner
     *
     * @param seq
     * @param listener
     * @return
     */
    public Subscription getBanner(int seq, HttpOnNextListener<BannerBean> listener) {
        // Only seq 0 adds type=discover; other values send the common fields alone.
        Map<String, String> map = commonData();

        if (seq == 0) {
            map.put("type", "discover");
        }

        map.put("sign", getSign(map));
        return handle(mApiService.getDiscoverBanner(map)).subscribe(new ProgressSubscriber<BannerBean>(listener, mContext, false));
    }

    /**
     * 获取 banner
     *
     * @param seq
     * @param listener
     * @return
     */
    public Subscription getBanner(int seq, HttpOnNextListener2<BannerBean> listener) {
        // Same body as the other getBanner; Java picks the overload from the listener's static
        // type, so a bare null argument would not compile as ambiguous.
        Map<String, String> map = commonData();

        if (seq == 0) {
            map.put("type", "discover");
        }

        map.put("sign", getSign(map));
        return handle(mApiService.getDiscoverBanner(map)).subscribe(new ProgressSubscriber<BannerBean>(listener, mContext, false));
    }


    public Subscription getDongDynamics(int type, int pageno, HttpOnNextListener<MomentsData> listener) {
        Map<String, String> map = commonData();

        map.put("type", type + "");
        // city_id and district_id come from Share's defaults at call time rather than from the
        // caller.
        map.put("city_id", Share.get().getDefaultCityId());
        map.put("district_id", Share.get().getDefaultDisId());
        map.put("page", pageno + "");

        map.put("sign", getSign(map));
        return handle(mApiService.getDongDynamics(map)).subscribe(new ProgressSubscriber<MomentsData>(listener, mContext, false));

    }

    public Subscription follow(String followUid, HttpOnNextListener<ToastBean> subscriber) {
        // follow sends follow_id, while unfollow sends unfollow_user_id for the same kind of id.
        Map<String, String> map = commonData();
        map.put("follow_id", followUid);

        map.put("sign", getSign(map));
        return handle(mApiService.followUser(map)).subscribe(new ProgressSubscriber<ToastBean>(subscriber, mContext, false));
    }

    public Subscription unfollow(String followUid, HttpOnNextListener<ToastBean> subscriber) {
        Map<String, String> map = commonData();
        // unfollow_user_id is the only added key.
        map.put("unfollow_user_id", followUid);

        map.put("sign", getSign(map));
        return handle(mApiService.unfollowUser(map)).subscribe(new ProgressSubscriber<ToastBean>(subscriber, mContext, false));
    }

    public Subscription followList(int type, int page, HttpOnNextListener<ChatListData> subscriber) {
        Map<String, String> map = commonData();

        // type and page are converted from int.
        map.put("type", type + "");
        map.put("page", page + "");
        map.put("sign", getSign(map));
        return handle(mApiService.followList(map)).subscribe(new ProgressSubscriber<ChatListData>(subscriber, mContext, false));

    }


    public Subscription reportDong(String userId, String dongtaiId, HttpOnNextListener<ToastBean> subscriber) {
        Map<String, String> map = commonData();

        // type is fixed at 3 and sent with accused_user_id and moment_id through the reportDong
        // service method, not accusePost.
        map.put("type", "3");
        map.put("accused_user_id", userId);
        map.put("moment_id", dongtaiId);
        map.put("sign", getSign(map));
        return handle(mApiService.reportDong(map)).subscribe(new ProgressSubscriber<ToastBean>(subscriber, mContext, false));
    }

    public Subscription feeling(String matchUserId, String page_from, HttpOnNextListener<FeelingBean> subscriber2) {
        Map<String, String> map = commonData();

        // page_from is sent as query_from.
        map.put("match_user_id", matchUserId);
        map.put("query_from", page_from);
        map.put("sign", getSign(map));
        return handle(mApiService.feeling(map)).subscribe(new ProgressSubscriber<FeelingBean>(subscriber2, mContext, false));
    }


    public Subscription chatCallback(String userId, int fromSend, int fromReceive, HttpOnNextListener<ChatCallbackBean> subscriber2) {
        Map<String, String> map = commonData();

        map.put("chat_user_id", userId);
        // The two counts go as send_msg_num and receive_msg_num.
        map.put("send_msg_num", fromSend + "");
        map.put("receive_msg_num", fromReceive + "");
        map.put("sign", getSign(map));
        return handle(mApiService.chatCallback(map)).subscribe(new ProgressSubscriber<ChatCallbackBean>(subscriber2, mContext, false));

    }

    public Subscription member(HttpOnNextListener<MemberBean> subscriber2) {
        // Sends only the common fields; the result is a MemberBean.
        Map<String, String> map = commonData();

        map.put("sign", getSign(map));
        return handle(mApiService.member(map)).subscribe(new ProgressSubscriber<MemberBean>(subscriber2, mContext, false));

    }

    public Subscription closeHome(String beginUserId, String string, HttpOnNextListener<ToastBean> subscriber2) {
        Map<String, String> map = commonData();

        // act=close is fixed, and the second string argument becomes girlmall_id.
        map.put("girl_id", beginUserId);
        map.put("act", "close");
        map.put("girlmall_id", string);

        map.put("sign", getSign(map));
        return handle(mApiService.closeHome(map)).subscribe(new ProgressSubscriber<ToastBean>(subscriber2, mContext, false));

    }

    public Subscription bigGiftDialogInfo(String userId, HttpOnNextListener<HomeGiftInfoBean> listener2) {
        Map<String, String> map = commonData();

        // Big gifts send gift_type 2 with chat_user_id, and small gifts send gift_type 1 with
        // girlmall_id taken from userId.
        map.put("gift_type", "2");
        map.put("chat_user_id", userId);
        map.put("sign", getSign(map));
        return handle(mApiService.bigGiftDialogInfo(map)).subscribe(new ProgressSubscriber<HomeGiftInfoBean>(listener2, mContext, true));
    }

    public Subscription smallGiftDialogInfo(String userId, HttpOnNextListener<HomeGiftInfoBean2> listener2) {
        Map<String, String> map = commonData();

        map.put("gift_type", "1");
        // girlmall_id is filled from the userId argument.
        map.put("girlmall_id", userId);

        map.put("sign", getSign(map));
        return handle(mApiService.smallGiftDialogInfo(map)).subscribe(new ProgressSubscriber<HomeGiftInfoBean2>(listener2, mContext, false));
    }

    public Subscription dynamicsSendGift(String giftId, String dongtaiId, HttpOnNextListener2<ReviewData> listener2) {
        Map<String, String> map = commonData();

        // giftId and dongtaiId go to gift_id and moment_id.
        map.put("gift_id", giftId);
        map.put("moment_id", dongtaiId);

        map.put("sign", getSign(map));
        return handle(mApiService.dynamicsSendGift(map)).subscribe(new ProgressSubscriber<ReviewData>(listener2, mContext, false));
    }

    public Subscription dynamicsDetailGiftInfo(String moment_id, String page, HttpOnNextListener<DynamiceGiftListBean> listener2) {
        Map<String, String> map = commonData();

        // page is taken as a String and sent as given.
        map.put("moment_id", moment_id);
        map.put("page", page);

        map.put("sign", getSign(map));
        return handle(mApiService.dynamicsDetailGiftInfo(map)).subscribe(new ProgressSubscriber<DynamiceGiftListBean>(listener2, mContext, false));
    }

    public Subscription unfetchedGift(String girlmall_id, int page, HttpOnNextListener<UnfetchedGiftBean> listener2) {
        Map<String, String> map = commonData();

        map.put("girlmall_id", girlmall_id);
        // page is converted from int.
        map.put("page", page + "");
        map.put("sign", getSign(map));
        return handle(mApiService.unfetchedGift(map)).subscribe(new ProgressSubscriber<UnfetchedGiftBean>(listener2, mContext, false));
    }

    /**
     * 获取用户认证信息
     */
    public Subscription getUserVerifyInfo(HttpOnNextListener<UserVerifyBean> listener2) {
        Map<String, String> map = commonData();

        // op=info reads through getUserVerify, while the upload methods below send op=post to
        // upUserVerify.
        map.put("op", "info");

        map.put("sign", getSign(map));
        return handle(mApiService.getUserVerify(map)).subscribe(new ProgressSubscriber<UserVerifyBean>(listener2, mContext, false));
    }


    /**
     * The four upload methods differ only in what accompanies verify_type: video here,
     * verify_photo in upUserIDVerifyInfo (plus profession in its longer overload), and
     * verify_photo, school and school_time in upUserStuVerifyInfo.
     */
    public Subscription upVideoVerifyInfo(String type, String video, HttpOnNextListener listener2) {
        Map<String, String> map = commonData();

        map.put("op", "post");
        map.put("verify_type", type);
        map.put("video", video);

        map.put("sign", getSign(map));
        return handle(mApiService.upUserVerify(map)).subscribe(new ProgressSubscriber<UserVerifyBean>(listener2, mContext, true));

    }

    /**
     * imgUrl is sent as verify_photo.
     */
    public Subscription upUserIDVerifyInfo(String type, String imgUrl, HttpOnNextListener listener2) {
        Map<String, String> map = commonData();

        map.put("op", "post");
        map.put("verify_type", type);
        map.put("verify_photo", imgUrl);

        map.put("sign", getSign(map));
        return handle(mApiService.upUserVerify(map)).subscribe(new ProgressSubscriber<UserVerifyBean>(listener2, mContext, true));

    }

    /**
     * Adds profession to the shorter overload's fields.
     */
    public Subscription upUserIDVerifyInfo(String type, String imgUrl, String profession, HttpOnNextListener listener2) {
        Map<String, String> map = commonData();

        map.put("op", "post");
        map.put("verify_type", type);
        map.put("verify_photo", imgUrl);
        map.put("profession", profession);

        map.put("sign", getSign(map));
        return handle(mApiService.upUserVerify(map)).subscribe(new ProgressSubscriber<UserVerifyBean>(listener2, mContext, true));

    }


    /**
     * Unlike the other upload calls, this one passes false to ProgressSubscriber.
     */
    public Subscription upUserStuVerifyInfo(String type, String imgUrl, String schoolName, String schoolTime, HttpOnNextListener listener2) {
        Map<String, String> map = commonData();

        map.put("op", "post");
        map.put("verify_type", type);
        map.put("verify_photo", imgUrl);
        map.put("school", schoolName);
        map.put("school_time", schoolTime);

        map.put("sign", getSign(map));
        return handle(mApiService.upUserVerify(map)).subscribe(new ProgressSubscriber<UserVerifyBean>(listener2, mContext, false));

    }


    /**
     * 约她
     *
     * @param girlmallId
     * @param girlId
     * @param listener
     * @return
     */
    public Subscription yaoGirlDynamics(String girlmallId, String girlId, HttpOnNextListener<ToastBean> listener) {
        // girlmallId and girlId go to girlmall_id and girl_id through the girlDynamics service
        // method.
        Map<String, String> map = commonData();

        map.put("girlmall_id", girlmallId);
        map.put("girl_id", girlId);
        map.put("sign", getSign(map));
        return handle(mApiService.girlDynamics(map)).subscribe(new ProgressSubscriber<ToastBean>(listener, mContext, false));

    }

    /**
     * 查看收到/送出礼物排行版
     * 查看市区  神秘排行榜
     *
     * @param type
     * @param page
     * @param resource 0 收到礼物排行榜，其他值 送出礼物排行
     * @param listener
     * @return
     */
    public Subscription getStartRank(String type, int page, int resource, HttpOnNextListener<GiftRankBean> listener) {
        Map<String, String> map = commonData();

        map.put("rank_type", type);
        map.put("page", page + "");
        // resource 0 gives type=receive, and every other value, such as 1 or -1, gives send.
        map.put("type", resource == 0 ? "receive" : "send");

        map.put("sign", getSign(map));
        return handle(mApiService.getGiftTotal(map)).subscribe(new ProgressSubscriber<GiftRankBean>(listener, mContext, false));
    }

    public Subscription getNewStartRank(String type, int page, HttpOnNextListener<GiftRankBean> listener) {
        Map<String, String> map = commonData();

        // type is sent as rank_gender.
        map.put("rank_gender", type);
        map.put("page", page + "");
        map.put("sign", getSign(map));
        return handle(mApiService.getNewGirlTotal(map)).subscribe(new ProgressSubscriber<GiftRankBean>(listener, mContext, false));
    }

    public Subscription getNewGirl(String cityId, int page, HttpOnNextListener<NewGirlBean> listener) {
        Map<String, String> map = commonData();

        // cityId is put unconditionally and must be non-null.
        map.put("page", page + "");
        map.put("city_id", cityId);

        map.put("sign", getSign(map));
        return handle(mApiService.getNewGirl(map)).subscribe(new ProgressSubscriber<NewGirlBean>(listener, mContext, false));
    }


    public Subscription getCostellate(HttpOnNextListener2<CostellateBean> listener) {
        Map<String, String> map = commonData();
        // op_type is fixed at 3 here, while xcxCostellate takes it from the caller.
        map.put("op_type", "3");
        map.put("sign", getSign(map));
        return handle(mApiService.getCostellate(map)).subscribe(new ProgressSubscriber<CostellateBean>(listener, mContext, false));
    }


    public Subscription getGiftMallList(String city_id, String longlat, String _id, HttpOnNextListener<GirlMallListData> listener) {
        Map<String, String> map = commonData();
        // All three values are put bare; _id goes to girl_id.
        map.put("city_id", city_id);
        map.put("longlat", longlat);
        map.put("girl_id", _id);
        map.put("sign", getSign(map));
        return handle(mApiService.getGiftMallList(map)).subscribe(new ProgressSubscriber<GirlMallListData>(listener, mContext, true));
    }

    public Subscription getChatScheduleStatus(String uid, HttpOnNextListener<ChatScheduleBean> listener) {
        Map<String, String> map = commonData();
        // uid is sent as chat_user_id and true is passed to ProgressSubscriber.
        map.put("chat_user_id", uid);
        map.put("sign", getSign(map));
        return handle(mApiService.getChatScheduleStatus(map)).subscribe(new ProgressSubscriber<ChatScheduleBean>(listener, mContext, true));
    }

    public Subscription getNearByMallList(int page, String id, HttpOnNextListener<LuMallListBean> listener) {
        Map<String, String> map = commonData();
        // id is sent as district_id.
        map.put("page", page + "");
        map.put("district_id", id);
        map.put("sign", getSign(map));
        return handle(mApiService.getNearByMallList(map)).subscribe(new ProgressSubscriber<LuMallListBean>(listener, mContext, true));

    }


    public Subscription getPrivacySet(HttpOnNextListener<PrivateSetBean> listener) {
        Map<String, String> map = commonData();
        // type=info reads the settings, and privacySet writes one with the caller's type.
        map.put("type", "info");
        map.put("sign", getSign(map));
        return handle(mApiService.getPrivacySet(map)).subscribe(new ProgressSubscriber<PrivateSetBean>(listener, mContext, true));
    }


    public Subscription privacySet(String type, int booleanValue, HttpOnNextListener listener) {
        Map<String, String> map = commonData();
        map.put("type", type);
        // booleanValue is an int sent as op, so 1 is sent as 1 and 0 as 0.
        map.put("op", booleanValue + "");
        map.put("sign", getSign(map));
        return handle(mApiService.privacySet(map)).subscribe(new ProgressSubscriber(listener, mContext, false));
    }


    public Subscription getWeChatInfo(String uid, HttpOnNextListener listener) {
        Map<String, String> map = commonData();
        // type=info goes to the getWeChatInfo service method, separate from the one the next three
        // methods share.
        map.put("type", "info");
        map.put("profile_user_id", uid);
        map.put("sign", getSign(map));
        return handle(mApiService.getWeChatInfo(map)).subscribe(new ProgressSubscriber(listener, mContext, true));
    }

    /**
     * payWeChatInfo, getWeChatInfoPrice and updateWechatInfo share one service call and differ by
     * type (pay, get, update); here currentDiamond is sent as price.
     */
    public Subscription payWeChatInfo(String currentDiamond, String uid, HttpOnNextListener2 listener) {
        Map<String, String> map = commonData();
        map.put("type", "pay");
        map.put("price", currentDiamond);
        map.put("profile_user_id", uid);
        map.put("sign", getSign(map));
        return handle(mApiService.payWeChatInfo(map)).subscribe(new ProgressSubscriber(listener, mContext, true));

    }

    public Subscription getWeChatInfoPrice(String uid, HttpOnNextListener3 listener) {
        Map<String, String> map = commonData();
        // type=get with profile_user_id only, and the listener is a HttpOnNextListener3.
        map.put("type", "get");
        map.put("profile_user_id", uid);
        map.put("sign", getSign(map));
        return handle(mApiService.payWeChatInfo(map)).subscribe(new ProgressSubscriber(listener, mContext, true));
    }

    public Subscription updateWechatInfo(String str, String price, HttpOnNextListener listener) {
        Map<String, String> map = commonData();
        // type=update sends the caller's string under wechat and the price as text.
        map.put("type", "update");
        map.put("wechat", str);
        map.put("price", price);
        map.put("sign", getSign(map));
        return handle(mApiService.payWeChatInfo(map)).subscribe(new ProgressSubscriber(listener, mContext, true));
    }

    public Subscription getMicroInfo(HttpOnNextListener listener) {
        Map<String, String> map = commonData();

        // Sends only the common fields; the listener and subscriber are raw.
        map.put("sign", getSign(map));
        return handle(mApiService.getMicroInfo(map)).subscribe(new ProgressSubscriber(listener, mContext, true));
    }

    public Subscription updateMicroInfo(String currentDiamond, String currentDiamond2, String voiceAccpet, String videoAccept, HttpOnNextListener listener) {
        Map<String, String> map = commonData();
        // currentDiamond goes to chat_price and currentDiamond2 to video_price, with both accept
        // flags put bare.
        map.put("chat_price", currentDiamond);
        map.put("video_price", currentDiamond2);
        map.put("voice_accept", voiceAccpet);
        map.put("video_accept", videoAccept);
        map.put("sign", getSign(map));
        return handle(mApiService.updateMicroInfo(map)).subscribe(new ProgressSubscriber(listener, mContext, true));
    }

    public Subscription sendMicroChargeInfo(SendMicroChargeInfo sendMicroBean, HttpOnNextListener3 listener) {

        Map<String, String> map = commonData();

        // The map is used only to compute a sign over commonData's fields, so no bean field other
        // than sign is covered by that digest.
        sendMicroBean.setSign(getSign(map));
        // fastjson serializes the whole bean, sign included, so the common fields reach the server
        // only if the bean itself carries them.
        String  json = JSONObject.toJSONString(sendMicroBean);
        // The media type names no charset, so OkHttp encodes the string as UTF-8.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        // Logs the full JSON payload, sign included, at error level.
        Logger.e("Micro===" +json);
        return handle(mApiService.sendMicroChargeInfo(body)).subscribe(new ProgressSubscriber(listener, mContext, true));
    }

    public Subscription sendMicroChatInfo(String uid,String type, HttpOnNextListener2 listener) {
        Map<String, String> map = commonData();
        // uid is sent as receive_user_id and type as chat_type.
        map.put("receive_user_id", uid);
        map.put("chat_type", type);
        map.put("sign", getSign(map));
        return handle(mApiService.sendMicroChatInfo(map)).subscribe(new ProgressSubscriber(listener, mContext, true));
    }


    public Subscription getMyfollowList(int page, boolean isShow, HttpOnNextListener2<MyFollowBean> listener) {
        Map<String, String> map = commonData();
        // page_num is fixed at 10, and isShow is forwarded to ProgressSubscriber.
        map.put("page_num", "10");
        map.put("page", page + "");
        map.put("sign", getSign(map));
        return handle(mApiService.getMyfollowList(map)).subscribe(new ProgressSubscriber(listener, mContext, isShow));
    }

    public Subscription sendComment(int type, int star, String contera, String toUid, HttpOnNextListener2<Integer> listener) {
        Map<String, String> map = commonData();
        // star is sent as score, contera as comment and toUid as comment_user_id; commentFeed uses
        // the same keys without type.
        map.put("type", type + "");
        map.put("score", star + "");
        map.put("comment", contera);
        map.put("comment_user_id", toUid);
        map.put("sign", getSign(map));
        return handle(mApiService.sendComment(map)).subscribe(new ProgressSubscriber(listener, mContext, false));
    }

    public Subscription updateTag(String tag, HttpOnNextListener2<Integer> listener) {
        Map<String, String> map = commonData();
        // Writes intro for the current user from Share, the key v2UpUserInfo's type 14 also
        // writes.
        map.put("profile_user_id", Share.get().getUserUid());
        map.put("intro", tag);
        map.put("sign", getSign(map));
        return handle(mApiService.updateTag(map)).subscribe(new ProgressSubscriber(listener, mContext, false));

    }

    public Subscription getTagList(String type, HttpOnNextListener2<TagCommentBean> listener) {
        Map<String, String> map = commonData();
        // type is the only added key; the overload below also sends uid.
        map.put("type", type);
        map.put("sign", getSign(map));
        return handle(mApiService.getTagList(map)).subscribe(new ProgressSubscriber(listener, mContext, false));
    }

    public Subscription getTagList(String type, String uid, HttpOnNextListener2<TagCommentBean> listener) {
        Map<String, String> map = commonData();
        // Adds uid under the key uid to the single-argument overload's request.
        map.put("type", type);
        map.put("uid", uid);
        map.put("sign", getSign(map));
        return handle(mApiService.getTagList(map)).subscribe(new ProgressSubscriber(listener, mContext, false));
    }

    public Subscription getUserComment(String uid, int page, HttpOnNextListener2<UserCommentData> listener) {
        Map<String, String> map = commonData();
        map.put("comment_user_id", uid);
        map.put("page", page + "");
        // page_num is fixed at 50.
        map.put("page_num", "50");
        map.put("sign", getSign(map));
        return handle(mApiService.getUserComment(map)).subscribe(new ProgressSubscriber(listener, mContext, false));
    }

    public Subscription updatePriceUser(String wechat_price, String message_price, String chat_price, String voiceAccept, String video_price, String videoAccept, HttpOnNextListener2<Integer> listener) {
        Map<String, String> map = commonData();
        // All six values are put unconditionally and must be non-null.
        map.put("wechat_price", wechat_price);
        map.put("message_price", message_price);

        map.put("chat_price", chat_price);
        map.put("voice_accept", voiceAccept);

        map.put("video_price", video_price);
        map.put("video_accept", videoAccept);

        map.put("sign", getSign(map));
        return handle(mApiService.updatePriceUser(map)).subscribe(new ProgressSubscriber(listener, mContext, true));
    }

    public Subscription submitVerity(String sign, String zuoyou, String wechat, String nickName, String birtday, String cityName, String profession, String mHeight, HttpOnNextListener2<Integer> listener) {
        Map<String, String> map = commonData();
        // The sign argument is stored under signature, so it is part of the digest and cannot
        // collide with the computed sign key added below; zuoyou goes under intro_tags.
        map.put("signature", sign);
        map.put("intro_tags", zuoyou);
        map.put("wechat", wechat);
        map.put("nickname", nickName);
        map.put("birthday", birtday);
        map.put("city", cityName);
        map.put("profession", profession);
        map.put("height", mHeight);

        map.put("sign", getSign(map));
        return handle(mApiService.submitVerity(map)).subscribe(new ProgressSubscriber(listener, mContext, true));
    }

    public Subscription veifyList(HttpOnNextListener2<EliteInfoData> listener) {
        Map<String, String> map = commonData();
        map.put("sign", getSign(map));
        return handle(mApiService.veifyList(map)).subscribe(new ProgressSubscriber(listener, mContext, true));
    }

    public Subscription submitVerityfile(String key, String hash, String bucket, String mFileSize, String openId, String image1, String type1, String id, HttpOnNextListener2<Integer> mListener) {
        Map<String, String> map = commonData();
        // Forwards eight caller values under key, hash, bucket, fsize, endUser, upload_type, type
        // and verify_id; all are put bare and must be non-null.
        map.put("key", key);
        map.put("hash", hash);

        map.put("bucket", bucket);
        map.put("fsize", mFileSize);

        map.put("endUser", openId);
        map.put("upload_type", image1);

        map.put("type", type1);
        map.put("verify_id", id);

        map.put("sign", getSign(map));
        return handle(mApiService.submitVerityfile(map)).subscribe(new ProgressSubscriber(mListener, mContext, true));

    }

    public Subscription getMaterialList(String type, HttpOnNextListener2<SelfVideoListData> mListener) {
        Map<String, String> map = commonData();
        // type is the only added key; getMaterialVoiceOrPictrueList sends the same key to another
        // service method.
        map.put("type", type);
        map.put("sign", getSign(map));
        return handle(mApiService.getMaterialList(map)).subscribe(new ProgressSubscriber(mListener, mContext, true));
    }

    public Subscription getMaterialVoiceOrPictrueList(String type, HttpOnNextListener2<SelfVoiceOrPictrueListData> mListener) {
        Map<String, String> map = commonData();
        // Same request as getMaterialList but a different service method and result type.
        map.put("type", type);
        map.put("sign", getSign(map));
        return handle(mApiService.getMaterialVoiceOrPictrueList(map)).subscribe(new ProgressSubscriber(mListener, mContext, true));
    }

    public Subscription getUserInfoProfile(HttpOnNextListener2<UserVerifyInfoData> mListener) {
        Map<String, String> map = commonData();
        // Sends only the common fields and passes true to ProgressSubscriber.
        map.put("sign", getSign(map));
        return handle(mApiService.getUserInfoProfile(map)).subscribe(new ProgressSubscriber(mListener, mContext, true));
    }

    public Subscription deleteVerify(String id, HttpOnNextListener2<Integer> listener) {
        Map<String, String> map = commonData();
        // id is sent as verify_id, the key submitVerityfile also fills.
        map.put("verify_id", id);
        map.put("sign", getSign(map));
        return handle(mApiService.deleteVerify(map)).subscribe(new ProgressSubscriber(listener, mContext, true));
    }

    public Subscription getusermember(HttpOnNextListener2<UserMemberData> listener) {
        Map<String, String> map = commonData();
        // Sends only the common fields; the result is a UserMemberData.
        map.put("sign", getSign(map));
        return handle(mApiService.getusermember(map)).subscribe(new ProgressSubscriber(listener, mContext, true));

    }

    public Subscription payUserMember(int subjectId, String price, String payChannel, HttpOnNextListener2<PayData> listener) {
        Map<String, String> map = commonData();
        // subject_type is fixed at 1. price is taken as text, unlike getPayInfo's double, so its
        // form is whatever the caller supplies.
        map.put("subject_type", 1 + "");
        map.put("subject_id", subjectId + "");
        map.put("price", price);
        map.put("pay_channel", payChannel);
        map.put("sign", getSign(map));
        return handle(mApiService.payUserMember(map)).subscribe(new ProgressSubscriber(listener, mContext, true));
    }

    public Subscription getFriendList(int page, HttpOnNextListener2<List<ChatBean>> listener) {
        Map<String, String> map = commonData();
        // page is the only added key.
        map.put("page", page + "");
        map.put("sign", getSign(map));
        return handle(mApiService.getFriendList(map)).subscribe(new ProgressSubscriber(listener, mContext, false));
    }

    public Subscription addFriendList(String toUserId, HttpOnNextListener<Integer> listener) {
        Map<String, String> map = commonData();
        // toUserId is sent as invited_id.
        map.put("invited_id", toUserId);
        map.put("sign", getSign(map));
        return handle(mApiService.addFriendList(map)).subscribe(new ProgressSubscriber(listener, mContext, true));
    }

    public Subscription opFriendList(String type, String toUserId, HttpOnNextListener2<Integer> listener) {
        Map<String, String> map = commonData();
        map.put("invited_id", toUserId);
        // type is sent as op together with invited_id.
        map.put("op", type);
        map.put("sign", getSign(map));
        return handle(mApiService.opFriendList(map)).subscribe(new ProgressSubscriber(listener, mContext, true));
    }

    public Subscription checkFriendList(String toUserId, HttpOnNextListener2<Map> listener) {
        Map<String, String> map = commonData();
        // invited_id is the only added key, and the result arrives as a raw Map.
        map.put("invited_id", toUserId);
        map.put("sign", getSign(map));
        return handle(mApiService.checkFriendList(map)).subscribe(new ProgressSubscriber(listener, mContext, false));
    }

    public Subscription getPartnerList(int page, int type, HttpOnNextListener2<PartnerData> listener) {
        Map<String, String> map = commonData();
        // page and type are converted from int.
        map.put("page", page + "");
        map.put("type", type + "");
        map.put("sign", getSign(map));
        return handle(mApiService.getPartnerList(map)).subscribe(new ProgressSubscriber(listener, mContext, false));
    }

    public Subscription getPartnerInfo(HttpOnNextListener2<PartnerInfoData> listener) {
        // Sends only the common fields; the result is a PartnerInfoData.
        Map<String, String> map = commonData();
        map.put("sign", getSign(map));
        return handle(mApiService.getPartnerInfo(map)).subscribe(new ProgressSubscriber(listener, mContext, false));
    }

    public Subscription getPartnerWithDraw(String num, HttpOnNextListener2<List<PartnerData>> listener) {
        Map<String, String> map = commonData();
        // num is sent as money, taken as text.
        map.put("money", num);
        map.put("sign", getSign(map));

        return handle(mApiService.getPartnerWithDraw(map)).subscribe(new ProgressSubscriber(listener, mContext, false));
    }

    public Subscription getPartnerExchange(String wallet, String money, HttpOnNextListener2<Map<String, String>> listener) {
        Map<String, String> map = commonData();
        // type=exchange is fixed; wallet goes to baoshi and money to price.
        map.put("type", "exchange");
        map.put("baoshi", wallet);
        map.put("price", money);
        map.put("sign", getSign(map));
        return handle(mApiService.getPartnerExchange(map)).subscribe(new ProgressSubscriber(listener, mContext, false));
    }

    public Subscription getPartnerExchangeList(HttpOnNextListener2<List<ExchangeData>> listener) {
        Map<String, String> map = commonData();
        // type=info lists options against a separate service method from getPartnerExchange.
        map.put("type", "info");
        map.put("sign", getSign(map));
        return handle(mApiService.getPartnerExchangeList(map)).subscribe(new ProgressSubscriber(listener, mContext, false));
    }

    public Subscription isMessageFree(String uid, String type, HttpOnNextListener2<Map<String, Integer>> mHttpOnNextListener2) {
        Map<String, String> map = commonData();
        // type is sent as is_free and uid as chat_user_id.
        map.put("is_free", type);
        map.put("chat_user_id", uid);
        map.put("sign", getSign(map));
        return handle(mApiService.isMessageFree(map)).subscribe(new ProgressSubscriber(mHttpOnNextListener2, mContext, false));
    }

    public Subscription getIndexBanner(HttpOnNextListener2<IndexBannerData> listener) {
        // Sends only the common fields and passes true to ProgressSubscriber.
        Map<String, String> map = commonData();
        map.put("sign", getSign(map));
        return handle(mApiService.getIndexBanner(map)).subscribe(new ProgressSubscriber(listener, mContext, true));

    }

    public Subscription commentFeed(String star, String uid, String coment, HttpOnNextListener2<Integer> mListener) {
        Map<String, String> map = commonData();
        // star arrives as text and is sent as score, uid as comment_user_id and coment as comment.
        map.put("score", star);
        map.put("comment_user_id", uid);
        map.put("comment", coment);
        map.put("sign", getSign(map));
        return handle(mApiService.commentFeed(map)).subscribe(new ProgressSubscriber(mListener, mContext, true));
    }

    public Subscription setInviteCode(String type, String synopsis, HttpOnNextListener2<Map<String, String>> mListener) {
        Map<String, String> map = commonData();
        // type is sent as invite_user_id and synopsis as invitation_code.
        map.put("invite_user_id", type);
        map.put("invitation_code", synopsis);
        map.put("sign", getSign(map));
        return handle(mApiService.setInviteCode(map)).subscribe(new ProgressSubscriber(mListener, mContext, true));
    }

    public Subscription getAgentInfo(String uid, HttpOnNextListener2<AgentInfoData> mListener) {
        Map<String, String> map = commonData();
        // uid is sent as agent_uid, unlike the agent_user_id key the agent list calls use.
        map.put("agent_uid", uid);
        map.put("sign", getSign(map));
        return handle(mApiService.getAgentInfo(map)).subscribe(new ProgressSubscriber(mListener, mContext, true));

    }

    public Subscription getWalletDatail(String uid, HttpOnNextListener2<WalletDatailData> type1) {
        Map<String, String> map = commonData();
        // uid is sent as wallet_user_id.
        map.put("wallet_user_id", uid);
        map.put("sign", getSign(map));
        return handle(mApiService.getWalletDatail(map)).subscribe(new ProgressSubscriber(type1, mContext, true));

    }

    public Subscription getAgentItem(HttpOnNextListener2<AgentItemData> mHttpOnNextListener2) {
        // Sends only the common fields; the result is an AgentItemData.
        Map<String, String> map = commonData();

        map.put("sign", getSign(map));
        return handle(mApiService.getAgentItem(map)).subscribe(new ProgressSubscriber(mHttpOnNextListener2, mContext, true));
    }

    public Subscription payUserAgent(int age, String avatar, String nickname, HttpOnNextListener2<PayData> listener) {
        Map<String, String> map = commonData();
        // Uses the getPayInfo service call: the int age becomes subject_id, avatar becomes price
        // and nickname becomes pay_channel, so callers pass a subject id, price text and channel
        // in those positions.
        map.put("subject_id", age + "");
        map.put("price", avatar);
        map.put("pay_channel", nickname);
        map.put("sign", getSign(map));
        return handle(mApiService.getPayInfo(map)).subscribe(new ProgressSubscriber(listener, mContext, true));
    }

    public Subscription searchFromIndex(String beginUserId, String string, boolean isShow, HttpOnNextListener2<IndexSearchData> mListener) {
        Map<String, String> map = commonData();
        // beginUserId is sent as where and the second string as page.
        map.put("where", beginUserId);
        map.put("page", string);
        map.put("sign", getSign(map));
        return handle(mApiService.searchFromIndex(map)).subscribe(new ProgressSubscriber(mListener, mContext, isShow));
    }

    public Subscription userHeartBeat(String beginUserId, String string, HttpOnNextListener2<Map<String, String>> listener) {
        Map<String, String> map = commonData();
        map.put("upload_user_id", beginUserId);
        // A null or empty string becomes an empty last_location, so the key is always present and
        // a null never reaches getSign; upload_user_id is put bare.
        if (TextUtils.isEmpty(string)) {
            map.put("last_location", "");
        } else {
            map.put("last_location", string);
        }
        map.put("sign", getSign(map));
        return handle(mApiService.userHeartBeat(map)).subscribe(new ProgressSubscriber(listener, mContext, false));

    }

    public Subscription getAgentList(String uid, String page, String from, boolean isShow, HttpOnNextListener2<AgentListData> agentListData) {
        Map<String, String> map = commonData();
        // from is sent as sort_type and page as given, and isShow is forwarded.
        map.put("agent_user_id", uid);
        map.put("page", page);
        map.put("sort_type", from);
        map.put("sign", getSign(map));
        return handle(mApiService.getAgentList(map)).subscribe(new ProgressSubscriber(agentListData, mContext, isShow));
    }

    public Subscription searchAgentList(String uid, String name, HttpOnNextListener2<SearchAgentData> mListener) {
        Map<String, String> map = commonData();
        map.put("agent_user_id", uid);
        // name is sent as dodo_id next to agent_user_id.
        map.put("dodo_id", name);
        map.put("sign", getSign(map));
        return handle(mApiService.searchAgentList(map)).subscribe(new ProgressSubscriber(mListener, mContext, true));
    }

    public Subscription getAgentDetail(String uid, String profileId, HttpOnNextListener2<AgentDetailData> mListener) {
        Map<String, String> map = commonData();
        // uid and profileId go to agent_user_id and profile_user_id.
        map.put("agent_user_id", uid);
        map.put("profile_user_id", profileId);
        map.put("sign", getSign(map));
        return handle(mApiService.getAgentDetail(map)).subscribe(new ProgressSubscriber(mListener, mContext, false));
    }

    public Subscription getMyChannels(HttpOnNextListener2<MyChannelsData> myChannelsDataHttpOnNextListener) {
        // Sends only the common fields; the result is a MyChannelsData.
        Map<String, String> map = commonData();

        map.put("sign", getSign(map));
        return handle(mApiService.getMyChannels(map)).subscribe(new ProgressSubscriber(myChannelsDataHttpOnNextListener, mContext, true));

    }

    public Subscription setMyChannels(String str, HttpOnNextListener2<SetMyChannelData> mListener) {
        Map<String, String> map = commonData();
        // The string is sent under channels, a key distinct from commonData's channel.
        map.put("channels", str);
        map.put("sign", getSign(map));
        return handle(mApiService.setMyChannels(map)).subscribe(new ProgressSubscriber(mListener, mContext, true));
    }

    public Subscription searchRec(HttpOnNextListener2<IndexSearchReCData> mHttpOnNextListener2) {
        // Sends only the common fields; the result is an IndexSearchReCData.
        Map<String, String> map = commonData();

        map.put("sign", getSign(map));
        return handle(mApiService.searchRec(map)).subscribe(new ProgressSubscriber(mHttpOnNextListener2, mContext, true));
    }

    public Subscription getVerifyDeatail(int type, HttpOnNextListener2<List<VerifyDetailData>> mListener) {
        Map<String, String> map = commonData();
        // type is converted from int.
        map.put("type", type + "");
        map.put("sign", getSign(map));
        return handle(mApiService.getVerifyDeatail(map)).subscribe(new ProgressSubscriber(mListener, mContext, true));
    }

    public Subscription getConfigList(HttpOnNextListener2<ConfigPriceData> mListener) {
        // Sends only the common fields; the result is a ConfigPriceData.
        Map<String, String> map = commonData();

        map.put("sign", getSign(map));
        return handle(mApiService.getConfigList(map)).subscribe(new ProgressSubscriber(mListener, mContext, true));
    }

    public Subscription getPosterList(HttpOnNextListener2<PosterListData> listener) {
        // Sends only the common fields; the result is a PosterListData.
        Map<String, String> map = commonData();
        map.put("sign", getSign(map));
        return handle(mApiService.getPosterList(map)).subscribe(new ProgressSubscriber(listener, mContext, true));
    }

    public Subscription getProfessionList(HttpOnNextListener2<ProfessionData> listener) {
        // Sends only the common fields; the result is a ProfessionData.
        Map<String, String> map = commonData();
        map.put("sign", getSign(map));
        return handle(mApiService.getProfessionList(map)).subscribe(new ProgressSubscriber(listener, mContext, true));
    }

    public Subscription getIndexList(int type, int page, String longtitude, HttpOnNextListener2<MomentsData> mListener) {
        Map<String, String> map = commonData();
        map.put("type", type + "");
        map.put("page", page + "");
        // longtitude + "" turns a null into the text null, so longlat is always present and
        // signed.
        map.put("longlat", longtitude + "");
        map.put("sign", getSign(map));
        return handle(mApiService.getIndexList(map)).subscribe(new ProgressSubscriber(mListener, mContext, false));
    }

    public Subscription getIndexList(int page, String up, HttpOnNextListener2<MyFollowBean> mListener) {
        Map<String, String> map = commonData();
        // type is fixed at 1 and up goes to longlat, sent through the getIndexListByMan service
        // method.
        map.put("type", 1 + "");
        map.put("page", page + "");
        map.put("longlat", up + "");
        map.put("sign", getSign(map));
        return handle(mApiService.getIndexListByMan(map)).subscribe(new ProgressSubscriber(mListener, mContext, false));
    }

    /**
     * The int-type overload calls getIndexHome and the String-type one calls getIndexHomeByMan;
     * Java picks by the first argument's static type, so passing 1 or "1" reaches different
     * service methods. city is dropped when empty, and longlat gets the null-to-text rule.
     */
    public Subscription getIndexHome(int page, int type, String longtitude, int sex, int isVisate, String city, HttpOnNextListener2<MomentsData> mListener) {
        Map<String, String> map = commonData();
        map.put("type", type + "");
        map.put("page", page + "");

        map.put("sex", sex + "");

        map.put("is_verified", isVisate + "");

        if (!TextUtils.isEmpty(city)) {
            map.put("city", city);
        }
        map.put("longlat", longtitude + "");
        map.put("sign", getSign(map));
        return handle(mApiService.getIndexHome(map)).subscribe(new ProgressSubscriber(mListener, mContext, false));
    }

    public Subscription getIndexHome(String type, int page, String longtitude, int sex, int isVisate, String city, HttpOnNextListener2<MyFollowBean> mListener) {
        Map<String, String> map = commonData();
        // type is put bare here, so this overload needs a non-null type string.
        map.put("type", type);
        map.put("page", page + "");

        map.put("sex", sex + "");

        map.put("is_verified", isVisate + "");

        if (!TextUtils.isEmpty(city)) {
            map.put("city", city);
        }
        map.put("longlat", longtitude + "");
        map.put("sign", getSign(map));
        return handle(mApiService.getIndexHomeByMan(map)).subscribe(new ProgressSubscriber(mListener, mContext, false));
    }

    public Subscription getThemeList(HttpOnNextListener2<ThemeListData> mListener) {
        // Sends only the common fields; the result is a ThemeListData.
        Map<String, String> map = commonData();
        map.put("sign", getSign(map));
        return handle(mApiService.getThemeList(map)).subscribe(new ProgressSubscriber(mListener, mContext, false));
    }

    public Subscription getShowApply(HttpOnNextListener2<MyFollowBean> mListener) {
        // Sends only the common fields; the result is a MyFollowBean.
        Map<String, String> map = commonData();
        map.put("sign", getSign(map));
        return handle(mApiService.getShowApply(map)).subscribe(new ProgressSubscriber(mListener, mContext, false));
    }

    public Subscription monmentPub(String themeId, String time, String cont, String address, String isHidden, HttpOnNextListener2<Integer> mListener) {
        Map<String, String> map = commonData();
        // themeId + "" turns a null into text, while time, cont, address and isHidden are put bare
        // and must be non-null; cont goes to desc.
        map.put("theme_id", themeId + "");
        map.put("time", time);
        map.put("desc", cont);
        map.put("address", address);
        map.put("is_hidden", isHidden);
        map.put("sign", getSign(map));
        return handle(mApiService.monmentPub(map)).subscribe(new ProgressSubscriber(mListener, mContext, true));
    }

    public Subscription receiveRedpack(String type, HttpOnNextListener2<RedPackageData> mListener) {
        Map<String, String> map = commonData();
        // type is the only added key, and true is passed to ProgressSubscriber.
        map.put("type", type);
        map.put("sign", getSign(map));
        return handle(mApiService.receiveRedpack(map)).subscribe(new ProgressSubscriber(mListener, mContext, true));
    }

    /**
     * Adapts HttpOnNextListener for callers that only need the success value: onNext forwards
     * straight to onSuccess. Being abstract, it leaves any other methods the interface declares to
     * subclasses.
     */
    public static abstract class NetDataCallback<T> implements HttpOnNextListener<T> {
        @Override
        public void onNext(T t) {
            onSuccess(t);
        }

        public abstract void onSuccess(T t);
    }

    /**
     * Adds nothing to NetDataCallback, so subclasses still implement onSuccess.
     */
    public static abstract class SimpleCallBack<T> extends NetDataCallback<T> {}
}
