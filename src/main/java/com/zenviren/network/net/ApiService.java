/*
 * Declares the client-side HTTP contract for the app's backend. Each method maps one relative POST
 * path to an RxJava 1 Observable of BaseResponse, and that Observable is cold: a request goes out
 * only when it is subscribed. Retrofit builds the implementation at runtime from the annotations,
 * so the interface holds no state and imposes no call order. Apart from one method that sends a
 * prepared RequestBody, every call takes a string map that Retrofit writes into the URL query
 * string, and the POST body is left empty. Several paths are declared more than once with
 * different payload types, so choosing the method chooses how the same reply is decoded.
 */
package com.zenviren.network.net;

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
import com.bradatix.bean.EaseGiftBean;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface ApiService {


    /**
     * Paired with getIndexHomeByMan on the same path. The outgoing request is identical, and this
     * variant decodes the reply into MomentsData. Retrofit rejects null map keys or values with an
     * IllegalArgumentException while building the request, so callers must fill every entry.
     */
    @POST("v1.5/index/home")
    Observable<BaseResponse<MomentsData>> getIndexHome(@QueryMap Map<String, String> maps);

    /**
     * The server sees no difference between this call and getIndexHome. Only the local decoding
     * changes, here into MyFollowBean.
     */
    @POST("v1.5/index/home")
    Observable<BaseResponse<MyFollowBean>> getIndexHomeByMan(@QueryMap Map<String, String> maps);

    /**
     * Same split as the home pair. This variant reads index/follow into MomentsData, and
     * getIndexListByMan reads it into MyFollowBean. getMyfollowList uses the separate
     * index/follow/list path.
     */
    @POST("v1.5/index/follow")
    Observable<BaseResponse<MomentsData>> getIndexList(@QueryMap Map<String, String> maps);

    @POST("v1.5/index/follow")
    Observable<BaseResponse<MyFollowBean>> getIndexListByMan(@QueryMap Map<String, String> maps);

    /**
     * The type argument is left off BaseResponse, so the converter is given no payload class for
     * this call. The same raw form recurs on many calls below, such as feedback, authLogout and
     * privacySet.
     */
    @POST("captcha/register")
    Observable<BaseResponse> getCheckCode(@QueryMap Map<String, String> maps);

    /**
     * register and upSanFangData both decode into LoginData. Code that consumes a login result can
     * therefore take either reply through one type.
     */
    @POST("auth/register")
    Observable<BaseResponse<LoginData>> register(@QueryMap Map<String, String> maps);

    @POST("feedback")
    Observable<BaseResponse>  feedback(@QueryMap Map<String, String> maps);

    /**
     * messageTotal reads message/total into MsgTipData. v2MessageTotal reads the separate
     * v2/message/total path into V2MsgData, so these are two endpoints, not two decodings of one.
     */
    @POST("message/total")
    Observable<BaseResponse<MsgTipData>> messageTotal(@QueryMap Map<String, String> maps);

    /**
     * userBlacklistOp posts to the sibling blacklist/op path and decodes to BackCheckData, a
     * different type from this call's BackUserData.
     */
    @POST("user/blacklist")
    Observable<BaseResponse<BackUserData>> userBlacklist(@QueryMap Map<String, String> maps);

    @POST("user/blacklist/op")
    Observable<BaseResponse<BackCheckData>> userBlacklistOp(@QueryMap Map<String, String> maps);

    /**
     * getUserProfile and getUserProfileEasemob post to the same user/profile path. This one
     * expects a single UserInfoData object and the other a JSON array of them. The map a caller
     * sends must lead the server to return the shape its chosen method declares, or the converter
     * cannot map it.
     */
    @POST("user/profile")
    Observable<BaseResponse<UserInfoData>> getUserProfile(@QueryMap Map<String, String> maps);

    @POST("user/profile")
    Observable<BaseResponse<List<UserInfoData>>> getUserProfileEasemob(@QueryMap Map<String, String> maps);

    @POST("user/match_info")
    Observable<BaseResponse<FeelingBean>> feeling(@QueryMap Map<String, String> maps);

    /**
     * getUserInfoProfile targets user/profile/list, not user/profile, and decodes into
     * UserVerifyInfoData.
     */
    @POST("user/profile/list")
    Observable<BaseResponse<UserVerifyInfoData>> getUserInfoProfile(@QueryMap Map<String, String> maps);

    /**
     * getProfilePhotoList and getUserfeedInfo use different paths but share UserfeedInfoData. One
     * model therefore covers both replies.
     */
    @POST("user/profile/photo_list")
    Observable<BaseResponse<UserfeedInfoData>> getProfilePhotoList(@QueryMap Map<String, String> maps);

    @POST("user/feed/info")
    Observable<BaseResponse<UserfeedInfoData>> getUserfeedInfo(@QueryMap Map<String, String> maps);

    @POST("moments/like")
    Observable<BaseResponse<DynamiceLikeBean>> momentsLike(@QueryMap Map<String, String> maps);

    @POST("moments/comment")
    Observable<BaseResponse<DynamiceCommentBean>> commentDetail(@QueryMap Map<String, String> maps);

    @POST("moments/gifts")
    Observable<BaseResponse<DynamiceGiftListBean>> dynamicsDetailGiftInfo(@QueryMap Map<String, String> maps);

    /**
     * dynamicsSendGift, giftChatSend and giftSend post to gift/moment_send, gift/chat_send and
     * v2/gift/send. All three decode into ReviewData, so the result handling after a send is
     * shared across the three paths.
     */
    @POST("gift/moment_send")
    Observable<BaseResponse<ReviewData>> dynamicsSendGift(@QueryMap Map<String, String> maps);

    /**
     * moments/msg is declared twice: here as DynamiceMsgListBean, and again as momentsMsgNum with
     * LifeMsgBean.
     */
    @POST("moments/msg")
    Observable<BaseResponse<DynamiceMsgListBean>> momentsMsgList(@QueryMap Map<String, String> maps);

    @POST("auth/logout")
    Observable<BaseResponse> authLogout(@QueryMap Map<String, String> maps);

    /**
     * v2/girlmall/op is declared twice. closeHome reads the reply as a ToastBean, and v2GirlmallOp
     * reads it as a bare Integer. Both requests are built the same way, so any difference the
     * server acts on comes only from the map contents.
     */
    @POST("v2/girlmall/op")
    Observable<BaseResponse<ToastBean>> closeHome(@QueryMap Map<String, String> maps);

    @POST("v2/girlmall/op")
    Observable<BaseResponse<Integer>> v2GirlmallOp(@QueryMap Map<String, String> maps);

    @POST("user/chat/invite")
    Observable<BaseResponse<Integer>> addFriendList(@QueryMap Map<String, String> maps);

    @POST("user/search")
    Observable<BaseResponse<ChatListData>> userSearch(@QueryMap Map<String, String> maps);

    @POST("moments/info")
    Observable<BaseResponse<MomentData>> momentsInfo(@QueryMap Map<String, String> maps);

    /**
     * The payload is declared as a boxed Integer rather than an object. commentFeed shares this
     * form with updateTag, deleteVerify, sendComment and several others.
     */
    @POST("comment/feed")
    Observable<BaseResponse<Integer>> commentFeed(@QueryMap Map<String, String> maps);

    /**
     * walletDetail and walletBill use different paths, but both yield a List of BillData.
     * getWalletDatail is a different endpoint: it reads wallet/coindetail into WalletDatailData.
     */
    @POST("wallet/detail")
    Observable<BaseResponse<List<BillData>>> walletDetail(@QueryMap Map<String, String> maps);

    @POST("app/conf")
    Observable<BaseResponse<AppConfigureData>> appConf(@QueryMap Map<String, String> maps);

    /**
     * xcx/costellate appears twice: decoded as MyXingZuo here, and as CostellateBean in
     * getCostellate further down.
     */
    @POST("xcx/costellate")
    Observable<BaseResponse<MyXingZuo>> xcxCostellate(@QueryMap Map<String, String> maps);

    /*
   * 选择Tag
   * */
    @POST("user/tag/update")
    Observable<BaseResponse<Integer>> updateTag(@QueryMap Map<String, String> maps);

    /**
     * getUserPhotoList reads user/photo/list into PhotoData. getProfilePhotoList uses the separate
     * user/profile/photo_list path.
     */
    @POST("user/photo/list")
    Observable<BaseResponse<PhotoData>> getUserPhotoList(@QueryMap Map<String, String> maps);

    /**
     * user/privacy_set serves two methods. privacySet leaves the payload untyped, and
     * getPrivacySet decodes it into PrivateSetBean. Only the map tells the two requests apart.
     */
    @POST("user/privacy_set")
    Observable<BaseResponse> privacySet(@QueryMap Map<String, String> maps);

    /**
     * accuse/info backs both accuseDetail (AccuseDetailData) and accuseInfo (AccuseInfoData).
     * Likewise, accuse/post backs accusePost and reportDong, which decode to AccuseSubmitData and
     * ToastBean.
     */
    @POST("accuse/info")
    Observable<BaseResponse<AccuseDetailData>> accuseDetail(@QueryMap Map<String, String> maps);

    @POST("accuse/info")
    Observable<BaseResponse<AccuseInfoData>> accuseInfo(@QueryMap Map<String, String> maps);

    @POST("accuse/post")
    Observable<BaseResponse<AccuseSubmitData>> accusePost(@QueryMap Map<String, String> maps);

    @POST("moments/list")
    Observable<BaseResponse<MomentsData>> momentsList(@QueryMap Map<String, String> maps);

    /**
     * moments/pub has two decodings: momentsPub reads the payload as a string-to-string map, and
     * monmentPub reads it as an Integer. A reply that fits one may not fit the other, so a caller
     * switching between them must expect the matching payload.
     */
    @POST("moments/pub")
    Observable<BaseResponse<Map<String, String>>> momentsPub(@QueryMap Map<String, String> maps);

    @POST("moments/pub")
    Observable<BaseResponse<Integer>> monmentPub(@QueryMap Map<String, String> maps);

    /**
     * message/list is declared three times, each expecting a JSON array of a different element
     * type: PeiDuiBean here, PersonMsgData in messagePersonlist and XiTongMsgData in
     * messageXiTonglist. The requests differ only in the map. The caller must pair the map it
     * sends with the method whose element type fits the list that comes back.
     */
    @POST("message/list")
    Observable<BaseResponse<List<PeiDuiBean>>> messagePeiduilist(@QueryMap Map<String, String> maps);

    /**
     * chatApplyDelete posts to message/chat_apply/del with the raw envelope. messageChatApply
     * reads the parent message/chat_apply path into V2ChatApplyListData.
     */
    @POST("message/chat_apply/del")
    Observable<BaseResponse> chatApplyDelete(@QueryMap Map<String, String> maps);

    @POST("message/list")
    Observable<BaseResponse<List<PersonMsgData>>> messagePersonlist(@QueryMap Map<String, String> maps);

    @POST("message/list")
    Observable<BaseResponse<List<XiTongMsgData>>> messageXiTonglist(@QueryMap Map<String, String> maps);

    @POST("message/detail/list")
    Observable<BaseResponse<JianMianDetailNewData>> messageDetailList(@QueryMap Map<String, String> maps);

    @POST("act/tip")
    Observable<BaseResponse<ActTipData>> actTip(@QueryMap Map<String, String> maps);

    /**
     * captchaVerify shares the captcha prefix with getCheckCode. Both are declared with the raw
     * envelope, so neither gives callers a typed payload.
     */
    @POST("captcha/verify")
    Observable<BaseResponse> captchaVerify(@QueryMap Map<String,String> maps);

    @POST("index/banner")
    Observable<BaseResponse<IndexBannerData>> getIndexBanner(@QueryMap Map<String, String> maps);

    @POST("girlmall/recgirl")
    Observable<BaseResponse<List<RecgirlData>>> girlmallListRecgirl(@QueryMap Map<String, String> maps);

    @POST("girlmall/invite")
    Observable<BaseResponse<InviteMsgBean>> girlmallInvite(@QueryMap Map<String, String> maps);

    @POST("check/locate")
    Observable<BaseResponse<ShowTipBean>> checkLocate(@QueryMap Map<String, String> maps);
    /*
    * 分享成功的页面
    * */
    @POST("share/info")
    Observable<BaseResponse<InvitFdData>> shareInfo(@QueryMap Map<String, String> maps);

    @POST("stat/behavior")
    Observable<BaseResponse> statBehavior(@QueryMap Map<String, String> maps);

    @POST("wechat/info")
    Observable<BaseResponse> getWeChatInfo(@QueryMap Map<String, String> maps);

    @POST("auth/social_auth")
    Observable<BaseResponse<LoginData>> upSanFangData(@QueryMap Map<String, String> maps);

    @POST("invite/users")
    Observable<BaseResponse<List<InvitUserData>>> inviteUsers(@QueryMap Map<String, String> maps);

    @POST("start_up")
    Observable<BaseResponse<StartUpData>> startUpApp(@QueryMap Map<String, String> maps);

    @POST("gift/list")
    Observable<BaseResponse<GiftClazzListData>> giftList(@QueryMap Map<String, String> maps);

    /**
     * The payload is a bare String. This is the only method in the interface whose type argument
     * is String.
     */
    @POST("upload/token")
    Observable<BaseResponse<String>> getUploadToken(@QueryMap Map<String, String> maps);

    @POST("v2/check/version")
    Observable<BaseResponse<UpdateData>> checkVersion(@QueryMap Map<String, String> maps);

    @POST("girlmall/begin")
    Observable<BaseResponse<HomeBeginData>> homeBegin(@QueryMap Map<String, String> maps);

    @POST("user/set_channels")
    Observable<BaseResponse<SetMyChannelData>> setMyChannels(@QueryMap Map<String, String> maps);

    /**
     * micro/update is declared twice: as updatePriceUser with an Integer payload, and as
     * updateMicroInfo with the raw envelope. Both build the same kind of query-string request.
     */
    @POST("micro/update")
    Observable<BaseResponse<Integer>> updatePriceUser(@QueryMap Map<String, String> maps);

    @POST("micro/update")
    Observable<BaseResponse> updateMicroInfo(@QueryMap Map<String, String> maps);

    @POST("v2/mymenu")
    Observable<BaseResponse<MyMenuBean>> getMyMenu(@QueryMap Map<String, String> maps);

    @POST("user/verify/detail")
    Observable<BaseResponse<List<VerifyDetailData>>> getVerifyDeatail(@QueryMap Map<String, String> maps);

    @POST("rank/myinfo")
    Observable<BaseResponse<MyRankData>> rankMyinfo(@QueryMap Map<String, String> maps);

    @POST("rank/gift")
    Observable<BaseResponse<List<RankGiftData>>> getRankGift(@QueryMap Map<String, String> maps);

    @POST("rank/like")
    Observable<BaseResponse<List<RankLikeData>>> getRankLike(@QueryMap Map<String, String> maps);
    /*
    * 删除微简历相册内容
    * */
    @POST("user/material/del")
    Observable<BaseResponse<Integer>> deleteVerify(@QueryMap Map<String, String> maps);
    @POST("gift/news")
    Observable<BaseResponse<GiftNewsData>> giftNews(@QueryMap Map<String, String> maps);

    /**
     * sendList and receiveList read gift/send_list and gift/receive_list into the same
     * SendGiftBean. One model therefore covers both lists.
     */
    @POST("gift/send_list")
    Observable<BaseResponse<SendGiftBean>> sendList(@QueryMap Map<String, String> maps);

    @POST("gift/receive_list")
    Observable<BaseResponse<SendGiftBean>> receiveList(@QueryMap Map<String, String> maps);

    @POST("girlmall/info")
    Observable<BaseResponse<GirlMallInfoData>> girlMallInfo(@QueryMap Map<String, String> maps);

    /**
     * giftReceiveByone and v2GiftReceiveByone post to gift/receive_byone and
     * v2/gift/receive_byone. Both decode into ReceiveByoneData.
     */
    @POST("gift/receive_byone")
    Observable<BaseResponse<ReceiveByoneData>> giftReceiveByone(@QueryMap Map<String, String> maps);

    @POST("rank/unfetched_gift")
    Observable<BaseResponse<UnfetchedGiftBean>> unfetchedGift(@QueryMap Map<String, String> maps);

    @POST("gift/chat_send")
    Observable<BaseResponse<ReviewData>>  giftChatSend(@QueryMap Map<String, String> maps);

    /**
     * The element type EaseGiftBean is imported from a package outside com.zenviren.network. It is
     * the only payload type here with that origin.
     */
    @POST("gift/chat_list")
    Observable<BaseResponse<List<EaseGiftBean>>>  giftChatList(@QueryMap Map<String, String> maps);

    @POST("v2/gift/send")
    Observable<BaseResponse<ReviewData>> giftSend(@QueryMap Map<String, String> maps);

    @POST("invite/pub")
    Observable<BaseResponse<ToastBean>> girlDynamics(@QueryMap Map<String, String> maps);

    @POST("chat_apply/accept")
    Observable<BaseResponse<ChatSApplyCallBackData>> chatApplyAccept(@QueryMap Map<String, String> maps);

    @POST("v2/mall/list")
    Observable<BaseResponse<V2MallListData>> v2MallList(@QueryMap Map<String, String> maps);

    /**
     * veifyList posts to user/material/verify and decodes EliteInfoData. It is separate from
     * getUserVerify and upUserVerify, which use user/verify.
     */
    @POST("user/material/verify")
    Observable<BaseResponse<EliteInfoData>> veifyList(@QueryMap Map<String, String> maps);
    /**
     * getShowApply reuses MyFollowBean, the same payload type as getIndexHomeByMan,
     * getIndexListByMan and getMyfollowList. One parsing model serves all four.
     */
    @POST("moments/show/apply")
    Observable<BaseResponse<MyFollowBean>> getShowApply(@QueryMap Map<String, String> maps);
    /**
     * The only call here that sends a request body. The caller builds the okhttp3 RequestBody,
     * including its media type, and Retrofit writes it unchanged. No query map is involved, so the
     * server reads the parameters from the body instead of the URL.
     */
    @POST("micro/charge")
    Observable<BaseResponse> sendMicroChargeInfo(@Body RequestBody body);

    /**
     * followList, userSearch and messageChatList all decode into ChatListData from three different
     * paths.
     */
    @POST("user/follow/list")
    Observable<BaseResponse<ChatListData>> followList(@QueryMap Map<String, String> maps);

    @POST("wechat/get_coin")
    Observable<BaseResponse> getWeChatInfoPrice(@QueryMap Map<String, String> maps);
    /*
   *真人视频是否已认证
   * */
    @POST("watch/check")
    Observable<BaseResponse<CheckVideoData>> watchCheck(@QueryMap Map<String, String> maps);
    /*
   *视频聊天
   * */
    @POST("micro/call")
    Observable<BaseResponse> sendMicroChatInfo(@QueryMap Map<String, String> maps);
    @POST("user/partner/profit")
    Observable<BaseResponse<PartnerInfoData>> getPartnerInfo(@QueryMap Map<String, String> maps);
    @POST("config/price_list")
    Observable<BaseResponse<ConfigPriceData>> getConfigList(@QueryMap Map<String, String> maps);
    @POST("user/partner/list")
    Observable<BaseResponse<PartnerData>> getPartnerList(@QueryMap Map<String, String> maps);
    /**
     * user/partner/exchange serves two methods: getPartnerExchangeList as a list of ExchangeData,
     * and getPartnerExchange as a string map. The map supplied decides which reply the server
     * gives, and the caller must choose the method whose type fits it.
     */
    @POST("user/partner/exchange")
    Observable<BaseResponse<List<ExchangeData>>> getPartnerExchangeList(@QueryMap Map<String, String> maps);
    @POST("user/partner/exchange")
    Observable<BaseResponse<Map<String, String>>> getPartnerExchange(@QueryMap Map<String, String> maps);
    /**
     * Declared with a raw Map payload, so the entry types are whatever the converter produces for
     * each JSON value. checkFriendList uses the same raw form.
     */
    @POST("user/partner/withdraw")
    Observable<BaseResponse<Map>> getPartnerWithDraw(@QueryMap Map<String, String> maps);
    @POST("user/my_channels")
    Observable<BaseResponse<MyChannelsData>> getMyChannels(@QueryMap Map<String, String> maps);
    @POST("xcx/costellate")
    Observable<BaseResponse<CostellateBean>> getCostellate(@QueryMap Map<String, String> maps);
    /*
    *绑定支付宝
    * */
    @POST("wallet/bind_alipay")
    Observable<BaseResponse<AliPayData>> bindAliPay(@QueryMap Map<String, String> maps);
    @POST("message/chat/callback")
    Observable<BaseResponse<ChatCallbackBean>> chatCallback(@QueryMap Map<String, String> maps);
    /*
  * 更新用户信息
  * */
    @POST("user/update_profile")
    Observable<BaseResponse> v2UpUserInfo(@QueryMap Map<String, String> maps);
    @POST("act/list")
    Observable<BaseResponse<List<CityActData>>> actCityList(@QueryMap Map<String, String> maps);
    /*
   *提现接口信息
   * */
    @POST("wallet/withdraw")
    Observable<BaseResponse> walletWithdraw(@QueryMap Map<String, String> maps);
    @POST("v2/invite/check")
    Observable<BaseResponse<InviteCheckData>> v2InviteCheck(@QueryMap Map<String, String> maps);
    /*
   *积分兑换接口
   * */
    @POST("wallet/exchange")
    Observable<BaseResponse> walletExchange(@QueryMap Map<String, String> maps);
    /*
   *更新微信号信息
   * */
    @POST("wechat/update_wechat")
    Observable<BaseResponse> updateWechatInfo(@QueryMap Map<String, String> maps);
    /**
     * userHeartBeat returns a string map payload. Retrofit does not repeat a request by itself, so
     * any periodic sending must come from the caller scheduling new subscriptions.
     */
    @POST("user/upload/heartbeat")
    Observable<BaseResponse<Map<String, String>>> userHeartBeat(@QueryMap Map<String, String> maps);
    @POST("v2/message/notice")
    Observable<BaseResponse<MessageNoticeData>> v2MessageNotice(@QueryMap Map<String, String> maps);

    /*
   *  #推荐接口
   * */
    @POST("v2/girlmall/recgirl")
    Observable<BaseResponse<RecgirlEntity>> v2GirlmallRecgirl(@QueryMap Map<String, String> maps);

    /**
     * v2/gift/alllist is read twice: by bigGiftDialogInfo into HomeGiftInfoBean, and by
     * smallGiftDialogInfo into HomeGiftInfoBean2.
     */
    @POST("v2/gift/alllist")
    Observable<BaseResponse<HomeGiftInfoBean>> bigGiftDialogInfo(@QueryMap Map<String, String> maps);

    @POST("user/bind_phone")
    Observable<BaseResponse> bindPhone(@QueryMap Map<String, String> maps);

    /**
     * checkAliPayBind posts to the same path as bindAliPay and decodes the same AliPayData. The
     * two requests differ only in the map the caller passes.
     */
    @POST("wallet/bind_alipay")
    Observable<BaseResponse<AliPayData>> checkAliPayBind(@QueryMap Map<String, String> maps);

    /**
     * checkFriendList reads user/chat/check as a raw Map. isMessageFree posts to
     * message/chat/check and declares Map<String, Integer>; despite the similar names, the paths
     * differ.
     */
    @POST("user/chat/check")
    Observable<BaseResponse<Map>> checkFriendList(@QueryMap Map<String, String> maps);

    /**
     * deleteFriend posts to message/chat_list/op with the raw envelope. opFriendList uses
     * user/chat/op and returns an Integer, so the two are not interchangeable.
     */
    @POST("message/chat_list/op")
    Observable<BaseResponse> deleteFriend(@QueryMap Map<String, String> maps);

    /**
     * followUser and unfollowUser post to user/follow and user/unfollow, and both decode into
     * ToastBean.
     */
    @POST("user/follow")
    Observable<BaseResponse<ToastBean>> followUser(@QueryMap Map<String, String> maps);

    @POST("agent/detail")
    Observable<BaseResponse<AgentDetailData>> getAgentDetail(@QueryMap Map<String, String> maps);

    @POST("agent/info")
    Observable<BaseResponse<AgentInfoData>> getAgentInfo(@QueryMap Map<String, String> maps);

    @POST("agent/item")
    Observable<BaseResponse<AgentItemData>> getAgentItem(@QueryMap Map<String, String> maps);

    @POST("agent/list")
    Observable<BaseResponse<AgentListData>> getAgentList(@QueryMap Map<String, String> maps);

    @POST("schedule/status")
    Observable<BaseResponse<ChatScheduleBean>> getChatScheduleStatus(@QueryMap Map<String, String> maps);

    @POST("girlmall/check_other")
    Observable<BaseResponse<List<CheckOtherData>>> getCheckOtherList(@QueryMap Map<String, String> maps);

    @POST("v2/banner/list")
    Observable<BaseResponse<BannerBean>> getDiscoverBanner(@QueryMap Map<String, String> maps);

    /**
     * getDongDynamics reads moments/union/list into MomentsData. That payload type is shared with
     * momentsList, getIndexHome and getIndexList.
     */
    @POST("moments/union/list")
    Observable<BaseResponse<MomentsData>> getDongDynamics(@QueryMap Map<String, String> maps);

    /**
     * restaurant/district, restaurant/city_list and restaurant/list all declare JSON array
     * payloads: DPAreaData, IdataCityData and DianPuData respectively.
     */
    @POST("restaurant/district")
    Observable<BaseResponse<List<DPAreaData>>> getDpDistrictList(@QueryMap Map<String, String> maps);

    @POST("user/chat/list")
    Observable<BaseResponse<List<ChatBean>>> getFriendList(@QueryMap Map<String, String> maps);

    @POST("city/mall_list")
    Observable<BaseResponse<GirlMallListData>> getGiftMallList(@QueryMap Map<String, String> maps);

    @POST("rank/gift_total")
    Observable<BaseResponse<GiftRankBean>> getGiftTotal(@QueryMap Map<String, String> maps);

    @POST("girlmall/invite/list")
    Observable<BaseResponse<List<MallInviteListData>>> getGirlMallInviteList(@QueryMap Map<String, String> maps);

    /**
     * getHomeList reads mall/list as a list of GirlMainData. v2MallList uses the separate
     * v2/mall/list path and expects a single V2MallListData object.
     */
    @POST("mall/list")
    Observable<BaseResponse<List<GirlMainData>>> getHomeList(@QueryMap Map<String, String> maps);

    @POST("restaurant/city_list")
    Observable<BaseResponse<List<IdataCityData>>> getIdataCity(@QueryMap Map<String, String> maps);

    /**
     * index/tag/list is decoded twice: as TagBean by getIndexTagList, and as TagCommentBean by
     * getTagList.
     */
    @POST("index/tag/list")
    Observable<BaseResponse<TagBean>> getIndexTagList(@QueryMap Map<String, String> maps);

    /**
     * user/material/list serves getMaterialList as SelfVideoListData and
     * getMaterialVoiceOrPictrueList as SelfVoiceOrPictrueListData. SelfVideoListData is also what
     * getVideoList reads from user/video/list.
     */
    @POST("user/material/list")
    Observable<BaseResponse<SelfVideoListData>> getMaterialList(@QueryMap Map<String, String> maps);

    @POST("user/material/list")
    Observable<BaseResponse<SelfVoiceOrPictrueListData>> getMaterialVoiceOrPictrueList(@QueryMap Map<String, String> maps);

    @POST("micro/info")
    Observable<BaseResponse> getMicroInfo(@QueryMap Map<String, String> maps);

    @POST("index/follow/list")
    Observable<BaseResponse<MyFollowBean>> getMyfollowList(@QueryMap Map<String, String> maps);

    @POST("nearby/mall/list")
    Observable<BaseResponse<LuMallListBean>> getNearByMallList(@QueryMap Map<String, String> maps);

    @POST("index/new_commer")
    Observable<BaseResponse<NewGirlBean>> getNewGirl(@QueryMap Map<String, String> maps);

    @POST("rank/new_commer")
    Observable<BaseResponse<GiftRankBean>> getNewGirlTotal(@QueryMap Map<String, String> maps);

    @POST("pay")
    Observable<BaseResponse<PayData>> getPayInfo(@QueryMap Map<String, String> maps);

    @POST("pay/info")
    Observable<BaseResponse<List<PayInfoData>>> getPayinfoList(@QueryMap Map<String, String> maps);

    @POST("config/poster_list")
    Observable<BaseResponse<PosterListData>> getPosterList(@QueryMap Map<String, String> maps);

    @POST("user/privacy_set")
    Observable<BaseResponse<PrivateSetBean>> getPrivacySet(@QueryMap Map<String, String> maps);

    @POST("user/profession_list")
    Observable<BaseResponse<ProfessionData>> getProfessionList(@QueryMap Map<String, String> maps);

    @POST("restaurant/list")
    Observable<BaseResponse<List<DianPuData>>> getRestaurantInfoList(@QueryMap Map<String, String> maps);

    /**
     * user/video/list has two decodings: a JSON array of PhotoItemBean here, and a single
     * SelfVideoListData object in getVideoList. The payload must be an array for one method and an
     * object for the other.
     */
    @POST("user/video/list")
    Observable<BaseResponse<List<PhotoItemBean>>> getShowVideoList(@QueryMap Map<String, String> maps);

    @POST("index/tag/list")
    Observable<BaseResponse<TagCommentBean>> getTagList(@QueryMap Map<String, String> maps);

    @POST("moments/theme/list")
    Observable<BaseResponse<ThemeListData>> getThemeList(@QueryMap Map<String, String> maps);

    @POST("comment/list")
    Observable<BaseResponse<UserCommentData>> getUserComment(@QueryMap Map<String, String> maps);

    /**
     * user/verify is read by getUserVerify into UserVerifyBean. upUserVerify also calls it, with
     * the raw envelope.
     */
    @POST("user/verify")
    Observable<BaseResponse<UserVerifyBean>> getUserVerify(@QueryMap Map<String, String> maps);

    @POST("user/video/list")
    Observable<BaseResponse<SelfVideoListData>> getVideoList(@QueryMap Map<String, String> maps);

    @POST("wallet/coindetail")
    Observable<BaseResponse<WalletDatailData>> getWalletDatail(@QueryMap Map<String, String> maps);

    @POST("user/member/charge")
    Observable<BaseResponse<UserMemberData>> getusermember(@QueryMap Map<String, String> maps);

    @POST("v2/gift/return")
    Observable<BaseResponse> giftBack(@QueryMap Map<String, String> maps);

    @POST("girlmall/like")
    Observable<BaseResponse<ReviewData>> girlMallLike(@QueryMap Map<String, String> maps);

    @POST("girlmall/pk/list")
    Observable<BaseResponse<List<DongTaiData>>> girlmalPkList(@QueryMap Map<String, String> maps);

    @POST("girlmall/city/list")
    Observable<BaseResponse<List<AddressData>>> girlmallCityList(@QueryMap Map<String, String> maps);

    /**
     * girlmall/mylist is declared three times: InfiHomeDatas here, HomeListParentData in
     * girlmallMyList, and a bare List of HomeListData in girlmallUserList. The first two expect an
     * object payload and the third an array. The map sent has to produce the shape the chosen
     * method declares.
     */
    @POST("girlmall/mylist")
    Observable<BaseResponse<InfiHomeDatas>> girlmallInfoList(@QueryMap Map<String, String> maps);

    @POST("girlmall/invite/my_list")
    Observable<BaseResponse<List<InvitMsgData>>> girlmallInviteMyList(@QueryMap Map<String, String> maps);

    @POST("girlmall/mylist")
    Observable<BaseResponse<HomeListParentData>> girlmallMyList(@QueryMap Map<String, String> maps);

    @POST("girlmall/share")
    Observable<BaseResponse<MallShare>> girlmallShare(@QueryMap Map<String, String> maps);

    @POST("girlmall/signup")
    Observable<BaseResponse> girlmallSignUp(@QueryMap Map<String, String> maps);

    @POST("girlmall/signup/list")
    Observable<BaseResponse<List<SeeGirlData>>> girlmallSignupList(@QueryMap Map<String, String> maps);

    @POST("girlmall/mylist")
    Observable<BaseResponse<List<HomeListData>>> girlmallUserList(@QueryMap Map<String, String> maps);

    /**
     * Declares the payload as a map from string to Integer. A reply whose values are not numbers
     * cannot be mapped into that type.
     */
    @POST("message/chat/check")
    Observable<BaseResponse<Map<String, Integer>>> isMessageFree(@QueryMap Map<String, String> maps);

    @POST("user/member")
    Observable<BaseResponse<MemberBean>> member(@QueryMap Map<String, String> maps);

    @POST("message/chat_apply")
    Observable<BaseResponse<V2ChatApplyListData>> messageChatApply(@QueryMap Map<String, String> maps);

    @POST("message/chat/list")
    Observable<BaseResponse<ChatListData>> messageChatList(@QueryMap Map<String, String> maps);

    @POST("message/myinfo")
    Observable<BaseResponse<List<MsgLikeData>>> messageMyinfo(@QueryMap Map<String, String> maps);

    @POST("moments/comment/del")
    Observable<BaseResponse> momentsComDel(@QueryMap Map<String, String> maps);

    @POST("moments/del")
    Observable<BaseResponse> momentsDel(@QueryMap Map<String, String> maps);

    @POST("moments/detail")
    Observable<BaseResponse<MomentDetailBean>> momentsDetail(@QueryMap Map<String, String> maps);

    /**
     * Reuses moments/msg, which momentsMsgList decodes as DynamiceMsgListBean. Here the reply is
     * read as LifeMsgBean.
     */
    @POST("moments/msg")
    Observable<BaseResponse<LifeMsgBean>> momentsMsgNum(@QueryMap Map<String, String> maps);

    @POST("user/chat/op")
    Observable<BaseResponse<Integer>> opFriendList(@QueryMap Map<String, String> maps);

    /**
     * payUserMember and getPayInfo both yield PayData, from different paths: user/member/pay and
     * pay.
     */
    @POST("user/member/pay")
    Observable<BaseResponse<PayData>> payUserMember(@QueryMap Map<String, String> maps);

    @POST("wechat/pay_baoshi")
    Observable<BaseResponse> payWeChatInfo(@QueryMap Map<String, String> maps);

    @POST("draw/redpacket")
    Observable<BaseResponse<RedPackageData>> receiveRedpack(@QueryMap Map<String, String> maps);

    @POST("report")
    Observable<BaseResponse> report(@QueryMap Map<String, String> maps);

    @POST("accuse/post")
    Observable<BaseResponse<ToastBean>> reportDong(@QueryMap Map<String, String> maps);

    @POST("schedule/cancel")
    Observable<BaseResponse> scheduleCancel(@QueryMap Map<String, String> maps);

    @POST("schedule/choose")
    Observable<BaseResponse> scheduleChoose(@QueryMap Map<String, String> maps);

    @POST("schedule/comment")
    Observable<BaseResponse<CommentData>> scheduleComment(@QueryMap Map<String, String> maps);

    /**
     * scheduleComplete and scheduleConfirm share ConfirmData, although they post to separate
     * paths.
     */
    @POST("schedule/complete")
    Observable<BaseResponse<ConfirmData>> scheduleComplete(@QueryMap Map<String, String> maps);

    @POST("schedule/confirm")
    Observable<BaseResponse<ConfirmData>> scheduleConfirm(@QueryMap Map<String, String> maps);

    @POST("schedule/list")
    Observable<BaseResponse<List<MetData>>> scheduleList(@QueryMap Map<String, String> maps);

    /**
     * schedule/time_ops returns a list of DateBean. v2ScheduleTimeOps on v2/schedule/time_ops
     * returns a single TimeOpsData, so the two are separate endpoints with different payload
     * shapes.
     */
    @POST("schedule/time_ops")
    Observable<BaseResponse<List<DateBean>>> scheduleTimeOps(@QueryMap Map<String, String> maps);

    @POST("agent/search")
    Observable<BaseResponse<SearchAgentData>> searchAgentList(@QueryMap Map<String, String> maps);

    @POST("index/search")
    Observable<BaseResponse<IndexSearchData>> searchFromIndex(@QueryMap Map<String, String> maps);

    @POST("index/search_rec")
    Observable<BaseResponse<IndexSearchReCData>> searchRec(@QueryMap Map<String, String> maps);

    /**
     * sendComment posts to comment/update and commentFeed to comment/feed. Both declare an Integer
     * payload.
     */
    @POST("comment/update")
    Observable<BaseResponse<Integer>> sendComment(@QueryMap Map<String, String> maps);

    @POST("user/set_invitation_code")
    Observable<BaseResponse<Map<String, String>>> setInviteCode(@QueryMap Map<String, String> maps);

    @POST("v2/gift/alllist")
    Observable<BaseResponse<HomeGiftInfoBean2>> smallGiftDialogInfo(@QueryMap Map<String, String> maps);

    /**
     * submitVerity and submitVerityfile post to different paths but both declare an Integer
     * payload.
     */
    @POST("user/profile/verify")
    Observable<BaseResponse<Integer>> submitVerity(@QueryMap Map<String, String> maps);

    @POST("callback/qiniu")
    Observable<BaseResponse<Integer>> submitVerityfile(@QueryMap Map<String, String> maps);

    @POST("user/unfollow")
    Observable<BaseResponse<ToastBean>> unfollowUser(@QueryMap Map<String, String> maps);

    @POST("user/verify")
    Observable<BaseResponse> upUserVerify(@QueryMap Map<String, String> maps);

    /**
     * updateUserTag targets user/tag/update like updateTag above, but drops the Integer payload
     * type. Callers that need the returned number must use updateTag.
     */
    @POST("user/tag/update")
    Observable<BaseResponse> updateUserTag(@QueryMap Map<String, String> maps);

    @POST("user/feed/del")
    Observable<BaseResponse> userFeedDel(@QueryMap Map<String, String> maps);

    @POST("user/share")
    Observable<BaseResponse<MallShare>> userShare(@QueryMap Map<String, String> maps);

    @POST("v2/chat/apply")
    Observable<BaseResponse<V2ChatApplyData>> v2ChatApply(@QueryMap Map<String, String> maps);

    @POST("v2/city/op")
    Observable<BaseResponse<V2CityOpData>> v2CityOp(@QueryMap Map<String, String> maps);

    @POST("v2/gift/fetch")
    Observable<BaseResponse> v2GiftFetch(@QueryMap Map<String, String> maps);

    @POST("v2/gift/list")
    Observable<BaseResponse<V2GiftData>> v2GiftList(@QueryMap Map<String, String> maps);

    @POST("v2/gift/rank")
    Observable<BaseResponse<V2MainRankData>> v2GiftRank(@QueryMap Map<String, String> maps);

    @POST("v2/gift/receive_byone")
    Observable<BaseResponse<ReceiveByoneData>> v2GiftReceiveByone(@QueryMap Map<String, String> maps);

    @POST("v2/girlmall/check")
    Observable<BaseResponse<MallCheckData>> v2GirlmallCheck(@QueryMap Map<String, String> maps);

    @POST("v2/girlmall/invite/open")
    Observable<BaseResponse<GirlmallInviteOpenData>> v2GirlmallInviteOpen(@QueryMap Map<String, String> maps);

    /**
     * v2GirlmallOpList reads v2/girlmall/op_list as a list of LikeGirlData. It is a different path
     * from the v2/girlmall/op endpoint used by closeHome and v2GirlmallOp.
     */
    @POST("v2/girlmall/op_list")
    Observable<BaseResponse<List<LikeGirlData>>> v2GirlmallOpList(@QueryMap Map<String, String> maps);

    /**
     * v2GirlmallSignup and girlmallSignUp post to v2/girlmall/signup and girlmall/signup. Both
     * return the raw envelope.
     */
    @POST("v2/girlmall/signup")
    Observable<BaseResponse> v2GirlmallSignup(@QueryMap Map<String, String> maps);

    @POST("v2/invite/list")
    Observable<BaseResponse<List<V2InviteListData>>> v2InviteList(@QueryMap Map<String, String> maps);

    @POST("v2/message/total")
    Observable<BaseResponse<V2MsgData>> v2MessageTotal(@QueryMap Map<String, String> maps);

    @POST("v2/radar/locate")
    Observable<BaseResponse<V2RaderLocateData>> v2RadarLocate(@QueryMap Map<String, String> maps);

    @POST("v2/rank/signup")
    Observable<BaseResponse<RankSignupData>> v2RankSignup(@QueryMap Map<String, String> maps);

    @POST("v2/schedule/time_ops")
    Observable<BaseResponse<TimeOpsData>> v2ScheduleTimeOps(@QueryMap Map<String, String> maps);

    @POST("v3/girlmall/nearby")
    Observable<BaseResponse<V3MallNearbyData>> v3GirlmallNearby(@QueryMap Map<String, String> maps);

    /**
     * v3GirlmallRecgirl and v2GirlmallRecgirl decode into the same RecgirlEntity. The
     * girlmall/recgirl path used by girlmallListRecgirl yields a list of RecgirlData instead.
     */
    @POST("v3/girlmall/recgirl")
    Observable<BaseResponse<RecgirlEntity>> v3GirlmallRecgirl(@QueryMap Map<String, String> maps);

    @POST("visitor/list")
    Observable<BaseResponse<VisitorBean>> visitorList(@QueryMap Map<String, String> maps);

    @POST("wallet/banner")
    Observable<BaseResponse<BannerData>> walletBanner(@QueryMap Map<String, String> maps);

    @POST("wallet/baoshi")
    Observable<BaseResponse<Integer>> walletBaoshi(@QueryMap Map<String, String> maps);

    @POST("wallet/bill")
    Observable<BaseResponse<List<BillData>>> walletBill(@QueryMap Map<String, String> maps);

    /**
     * wallet/exchange is declared twice: as walletExchange with the raw envelope, and here as a
     * list of DuiHuanData.
     */
    @POST("wallet/exchange")
    Observable<BaseResponse<List<DuiHuanData>>> walletExchangeList(@QueryMap Map<String, String> maps);

    /**
     * wallet/income is decoded as a bare Integer here and as IncomeBean in walletIncomeRMB. The
     * two requests can differ only by their maps.
     */
    @POST("wallet/income")
    Observable<BaseResponse<Integer>> walletIncome(@QueryMap Map<String, String> maps);

    @POST("wallet/income")
    Observable<BaseResponse<IncomeBean>> walletIncomeRMB(@QueryMap Map<String, String> maps);

    /**
     * watchVideo posts to watch/video with the raw envelope. watchCheck, on watch/check, is the
     * call that returns CheckVideoData.
     */
    @POST("watch/video")
    Observable<BaseResponse> watchVideo(@QueryMap Map<String, String> maps);
}
