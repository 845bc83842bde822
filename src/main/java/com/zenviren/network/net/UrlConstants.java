/*
 * Holds the app's server endpoints as string constants, with no behavior of its own. Most values
 * are relative paths with no leading slash and no host, grouped loosely by the first path segment;
 * a few are full page addresses, either built from the private STATIC_DOMAIN or written out in
 * full. Some paths exist in several versions that differ only by a prefix such as v1.5/, v2/ or
 * v3/, and several names share one identical path. Because every field is a static final String
 * initialized from constants, Java inlines the values into the classes that use them, so those
 * classes must be recompiled after a change.
 */
package com.zenviren.network.net;

public class UrlConstants {
	/**
	 * Ends with a slash, so each value appended to it, such as api/ or user_protocol.html, needs
	 * no separator of its own.
	 */
	private static final String STATIC_DOMAIN = "https://api.host.example/";
	/**
	 * STATIC_DOMAIN followed by api/, so it also ends with a slash; appending a relative path like
	 * user/profile gives exactly one slash between them.
	 */
	public static final String DOMAIN = STATIC_DOMAIN+"api/";

	/**
	 * The only value here that is neither a path nor a page address.
	 */
	public static final String WX_APP_ID = "YOUR_WX_APP_ID";


	/**星座运势*/
	public static final String XCX_COSTELLATE = "xcx/costellate";
	
	/**
	 * A single segment; PAY_INFO below extends it with /info.
	 */
	public static final String PAY = "pay";
	/**
	 * 充值信息
	 */
	public static final String PAY_INFO = "pay/info";
	/**
	 * 验证接口
	 */
	public static final String CAPTCHA_VERIFY = "captcha/verify";
	/**
	 * 创建账号
	 */
	public static final String REGISTER = "auth/register";
	public static final String CHECK_LOCATE = "check/locate";
	/**
	 * 第三方登陆
	 */
	public static final String SOCIAL_AUTH = "auth/social_auth";

	/**
	 * Shares the captcha/ prefix with CAPTCHA_VERIFY.
	 */
	public static final String CHECK_CODE = "captcha/register";
	//启动APP/
	public static final String START_UP_APP ="start_up";
	//获取appConf
	public static final String APP_CONFIGURE = "app/conf";

	/**
	 * Carries a v2/ prefix, while the other check/ path, CHECK_LOCATE, has none.
	 */
	public static final String CHECK_VERSION = "v2/check/version";
	//--模版服务
	public static final String POSTER_LIST = "config/poster_list";
	/**
	 * Lives under config/ beside POSTER_LIST, not under pay/.
	 */
	public static final String CONFIG_PRICE = "config/price_list";
	/**
	 * VERIFY_DETAIL on the next line extends this path with /detail.
	 */
	public static final String USER_VERIFY = "user/verify";
	public static final String VERIFY_DETAIL = "user/verify/detail";
	public static final String FEEDBACK = "feedback";

	public static final String STAT_BEHAVIOR = "stat/behavior";
	public static final String REPORT = "report";


	//上传心跳
	public static final String USER_HEART_BEAT = "user/upload/heartbeat";

	//踩更新心跳状态
	public static final String MICRO_UPDATE_NGO = "micro/update";

	//雇主更新心跳状态
	public static final String MICRO_USER_UPDATE_NGO = "micro/update";

	//获取踩数据
	public static final String MICRO_GETINGO = "micro/info";

	//雇主启动音频通话
	public static final String SEND_MICRO_UPDATE_INGO = "micro/call";

	//雇主启动音频通话收费
	public static final String SEND_MICRO_CHARGE = "micro/charge";

	//七牛生成uploadToken
	public static final String QINIU_UPLOAD_TOKEN = "upload/token";

	//七牛回调
	public static final String Qiniu_callback = "callback/qiniu";

	//雇主获取商城列表
	public static final String MALL_LIST = "mall/list";

	//发起约聊
	public static final String SCHEDULE_CHOOSE = "schedule/choose";
	/**
	 * 获取城市服务开通城市
	 */
	public static final String ACT_CITY_LIST = "act/list";


	public static final String ACT_TIP = "act/tip";
	/**
	 * These three share user/material/; MATERIAL_DELETE ends in del and LIST_VERIFY in verify.
	 */
	public static final String MATERIAL_LIST = "user/material/list";
	public static final String MATERIAL_DELETE = "user/material/del";
	public static final String LIST_VERIFY = "user/material/verify";
	public static final String VISITOR_LIST = "visitor/list";
	public static final String SHARE_INFO = "share/info";
	public static final String GWALLET_BAOSHI = "wallet/baoshi";
	/**
	 * Unversioned twin of V2_MESSAGE_TOTAL further down; the two differ only by the v2/ prefix.
	 */
	public static final String MESSAGE_TOTAL = "message/total";
	/**
	 * 推送消息列表
	 */
	public static final String MESSAGE_LIST = "message/list";
	public static final String MESSAGE_MYINFO = "message/myinfo";
	public static final String MESSAGE_CHAT_APPLY = "message/chat_apply";
	/**
	 * message/chat/list uses a slash, while DELETE_FRIEND's message/chat_list/op uses an
	 * underscore, so the two are separate paths.
	 */
	public static final String MESSAGE_CHAT_LIST = "message/chat/list";
	public static final String MESSAGE_DETAIL_LIST = "message/detail/list";
	/** 聊天是否免费检查 */
	public static final String MESSAGE_IS_FREE = "message/chat/check";

	/**
	 * USER_INFO_LIST appends /list to this path.
	 */
	public static final String USER_PROFILE = "user/profile";
	public static final String USER_INFO_LIST = "user/profile/list";

	public static final String SCHEDULE_LIST = "schedule/list";
	/**
	 * The path is wallet/coindetail with no separator, unlike WALLET_DETAIL's wallet/detail.
	 */
	public static final String GET_WALLET_DETAIL = "wallet/coindetail";
	/**取消订单**/
	public static final String SCHEDULE_CANCEL = "schedule/cancel";
	public static final String SCHEDULE_COMMENT = "schedule/comment";
	/**确认预约**/
	public static final String SCHEDULE_CONFIRM = "schedule/confirm";
	/**玩耍结束**/
	public static final String SCHEDULE_COMPLETE = "schedule/complete";
	/**获取支付信息**/
	public static final String PAY_WECHAT_INFO = "wechat/pay_baoshi";
	public static final String DELETE_FRIEND = "message/chat_list/op";
	/**微信信息**/
	public static final String WECHAT_INFO  = "wechat/info";
	public static final String FIND_WECHAT_INFO  = "wechat/get_coin";
	public static final String UPDATE_WECHAT  = "wechat/update_wechat";
	/**退出登录**/
	public static final String AUTH_LOGOUT = "auth/logout";
	/**查看账户**/
	public static final String WALLET_DETAIL = "wallet/detail";
	/**修改资料**/
	public static final String UPDATE_PROFILE = "user/update_profile";
	/**
	 * Has no message/ prefix, while CHAT_APPLY_DELETE on the next line does.
	 */
	public static final String CHAT_APPLY_ACCEPT = "chat_apply/accept";
	public static final String CHAT_APPLY_DELETE = "message/chat_apply/del";
	/**聊天回调**/
	public static final String CHAT_CALLBACK = "message/chat/callback";
    /**
     * 搜索
     */
    public static final String INDEX_SEARCH = "index/search";
    public static final String SEARCH_REC = "index/search_rec";
    /**
     * 首页轮播
     */
    public static final String INDEX_BANNER = "index/banner";
    /**
     * Versioned v2/ path under banner/, not under index/ like INDEX_BANNER.
     */
    public static final String DISCOVER_BANNER = "v2/banner/list";

	/** 获取标签列表*/
	public static final String TAG_LIST = "index/tag/list";
	/**
	 * Same path as TAG_LIST above, so both names reach one endpoint.
	 */
	public static final String INDEX_TAG_LIST = "index/tag/list";

	/** 更新标签*/
	public static final String USER_TAG_UPDATA = "user/tag/update";
    /**
     * 我的关注列表
     */
    public static final String MY_FOLLOW_LIST = "index/follow/list";
    /**
     * 关注用户
     */
    public static final String FOLLOW_USER = "user/follow";
    /**
     * 取消关注用户
     */
    public static final String UNFOLLOW_USER = "user/unfollow";
    /**
     * 好友列表
     */
    public static final String USER_FRIEND_LIST = "user/chat/list";
    /**
     * These share user/chat/ with USER_FRIEND_LIST and differ only in the last segment.
     */
    public static final String USER_FRIEND_ADD = "user/chat/invite";
    public static final String USER_FRIEND_CHECK = "user/chat/check";
    public static final String USER_FRIEND_OP = "user/chat/op";
    /**
     * 写评论
     */
    public static final String SEND_COMMENT = "comment/update";
    /**
     * 获取评论列表
     */
    public static final String USER_COMMENT = "comment/list";
    /**
     * Under comment/ together with SEND_COMMENT and USER_COMMENT.
     */
    public static final String COMMENT_FEED = "comment/feed";
    /**
     * 视频详情
     */
    public static final String USER_FEED_INFO = "user/feed/info";
    public static final String USER_FEED_DEL = "user/feed/del";
    /**
     * Its unversioned schedule/ prefix matches SCHEDULE_LIST, not the user/feed/ paths just above.
     */
    public static final String CHAT_SCHEDULE_STATUS = "schedule/status";
	/**新预约聊接口*** */
	public static final String  V2_SCHEDULE_TIME_OPS ="v2/schedule/time_ops";

	/** 授权文件图片 */
	public static final String SUBMIT_VERIFY = "user/profile/verify";

	public static final String MATCH_INFO = "user/match_info";
	/** 新关注信息流 */
	public static final String FOLLOW_INDEX = "v1.5/index/follow";
	/**
	 * 首页接口
	 */
	public static final String HOME_INDEX = "v1.5/index/home";
	/**提交举报*/
	public static final String ACCUSE_POST = "accuse/post";
	/** 获取举报原因 */
	public static final String ACCUSE_INFO = "accuse/info";
	public static final String CITY_MALL_LIST = "city/mall_list";
	public static final String NEARBY_MALL_LIST = "nearby/mall/list";
	/**
	 * 附近区域
	 */
	public static final String IDATA_DISTRICT = "restaurant/district";
	/**
	 * All restaurant/ paths; the city list uses city_list with an underscore.
	 */
	public static final String IDATA_CITY = "restaurant/city_list";
	public static final String IDATA_RESTAURANT_LIST = "restaurant/list";
	public static final String RANK_LIKE = "rank/like";
	/**
	 * 点赞提交
	 */
	public static final String GIRLMALL_LIKE = "girlmall/like";
	/**
	 * 新人
	 */
	public static final String NEW_GIRL = "index/new_commer";

	/**人气排行榜*/
	public static final String RANK_GIFT = "rank/gift";

	/**
	 * Written out with its full host instead of built from STATIC_DOMAIN, so editing STATIC_DOMAIN
	 * leaves it unchanged.
	 */
	public static final String DONG_STORY= "https://api.host.example/app_page/xz_story/index.html";


	/**新人上榜**/
	public static final String NEW_COMMER = "rank/new_commer";

	/**
	 * 绑定手机号接口
	 */
	public static final String BIND_PHONE = "user/bind_phone";
	/** 获取报名接口*/
	public static final String GIRLMALL_SIGNUP_LIST= "girlmall/signup/list";

	/** 报名接口*/
	public static final String GIRLMALL_SIGNUP= "girlmall/signup";

	public static final String MALL_BEGIN= "girlmall/begin";

	/**门店接口**/
	public static final String GIRLMALL_RECGIRL = "girlmall/recgirl";

	/**门店接口**/
	public static final String GIRLMALL_INFO = "girlmall/info";

	public static final String MALL_CHECK_OTHER = "girlmall/check_other";

	/** 首页pk列表*/
	public static final String GIRLMALL_PK_LIST = "girlmall/pk/list";

	/**获取公告信息通知**/
	public static final String V2_MESSAGE_NOTICE = "v2/message/notice";

	/**我的门店情况*/
	public static final String GIRLMALL_MYLIST = "girlmall/mylist";

	/**分享**/
	public static final String GIRLMALL_SHARE = "girlmall/share";

	public static final String V2_GIRLMALL_OP = "v2/girlmall/op";
	/**获取排行榜信息**/
	public static final String RANK_MYINFO = "rank/myinfo";
	public static final String UNFETCHED_GIFT = "rank/unfetched_gift";
	public static final String V2_RANK_SIGNUP = "v2/rank/signup";
	/**
	 * GIFT_LIST and V2_GIFT_LIST below are separate paths differing only by the v2/ prefix.
	 */
	public static final String GIFT_LIST  = "gift/list";
	public static final String SEND_LIST  = "gift/send_list";
	public static final String RECEIVE_LIST  = "gift/receive_list";
	/**
	 * Versioned, while the other gift/ paths on these lines are not.
	 */
	public static final String GIFT_SEND  = "v2/gift/send";

	public static final String V2_MESSAGE_TOTAL  = "v2/message/total";

	/**
	 * 获取城市服务开通城市
	 */
	public static final String GIRLMALL_CITY_LIST = "girlmall/city/list";
	/**
	 * 我的会话礼物列表
	 */
	public static final String GIFT_CHAT_LIST = "gift/chat_list";
	/**首页礼物获取**/
	public static final String GIFT_NEWS  = "gift/news";

	/**首页礼物领取**/
	public static final String V2_GIFT_FETCH  = "v2/gift/fetch";
	/**
	 * V2_GIFT_RECEIVE_BYONE later differs from this only by the v2/ prefix.
	 */
	public static final String GIFT_RECEIVE_BYONE  = "gift/receive_byone";

	public static final String GIFT_CHAT_SEND  = "gift/chat_send";

	/**
	 * Name and path differ: the path is v2/gift/alllist.
	 */
	public static final String GIFT_DIALOG_INFO  = "v2/gift/alllist";

	/**
	 * Like DONG_STORY, a full address that does not follow STATIC_DOMAIN.
	 */
	public static final String CASH_EXPLAIN  = "https://api.host.example/cashhelp.html";


	/**
	 * 约会时间操作
	 */
	public static final String SCHEDULE_TIME_OPS = "schedule/time_ops";

	public static final String GIRLMALL_INVITE = "girlmall/invite";


	/**
	 * STATIC_DOMAIN plus user_protocol.html, a full page address rather than a relative path.
	 */
	public static final String USER_AGREEMENT =STATIC_DOMAIN+"user_protocol.html";

	/**
	 * Built from STATIC_DOMAIN with a nested app_page/ path, as TASK_CENTER is.
	 */
	public static final String RANK_RULE =STATIC_DOMAIN+"app_page/gift_list/rank_rule.html";
	public static final String GIFT_BACK  = "v2/gift/return";

	public static final String SHOW_APPLY  = "moments/show/apply";



	/**
	 * Lives under gift/ although its name starts with MOMENT.
	 */
	public static final String MOMENT_SEND = "gift/moment_send";

	public static final String MY_MENU = "v2/mymenu";
	/**
	 * Under rank/, not gift/.
	 */
	public static final String GIFT_TOTAL = "rank/gift_total";


	public static final String RECEIVE_REDPACK = "draw/redpacket";

	/**
	 * Extends GIRLMALL_INVITE with /list; GIRLMALL_INVITE_MY_LIST extends it with /my_list.
	 */
	public static final String MALL_INVITE_LIST = "girlmall/invite/list";



	/*
	用户主动邀约踩女
	*/
	public static final String GIRLMALL_INVITE_MY_LIST = "girlmall/invite/my_list";

	/*
	用户被踩做约会操作
	*/
	public static final String V2_GIRLMALL_CHECK = "v2/girlmall/check";

	/*
	踩未开逻辑
	*/
	public static final String V2_GIRLMALL_SIGNUP = "v2/girlmall/signup";

	/*填写邀请码*/
	public static final String INVITE_WRITE_CODE = "user/set_invitation_code";

	/*
	查看踩未开逻辑
	*/
	public static final String V2_GIRLMALL_INVITE_OPEN = "v2/girlmall/invite/open";


	/*
	踩准备开逻辑
	*/
	public static final String V2_GIRLMALL_OP_LIST = "v2/girlmall/op_list";



	public static final String COMMON_PROBLEMS =STATIC_DOMAIN+"problems.html";
	public static final String USER_VIDEO_LIST =  "user/video/list";
	public static final String USER_PHOTO_LIST =  "user/photo/list";
	/**
	 * Same path as ACCUSE_POST.
	 */
	public static final String REPORT_DONG =  "accuse/post";
	/**
	 * 升级信誉分规则
	 */
	public static final String USER_MANNER_UP =  STATIC_DOMAIN+"manner.html";

	/**
	 * Unlike USER_MANNER_UP, no .html suffix is appended here, nor for TASK_CENTER and
	 * REDEEM_CODE.
	 */
	public static final String USER_CREDIT =  STATIC_DOMAIN+"credit";
	/**
	 * 任务中心
	 */
	public static final String TASK_CENTER =  STATIC_DOMAIN+"app_page/task_center";

	/**
	 * 兑换码
	 */
	public static final String REDEEM_CODE =  STATIC_DOMAIN+"exchange";

	/**
	 * 黑名单
	 */
	public static final String USER_BLACKLIST =  "user/blacklist";

	/**
	 * 黑名单
	 */
	public static final String USER_BLACKLIST_OP =  "user/blacklist/op";
	public static final String USER_SHARE =  "user/share";
	public static final String WALLET_BANNER =  "wallet/banner";
	public static final String WALLET_BILL =  "wallet/bill";
	public static final String WALLET_EXCHANGE =  "wallet/exchange";
	public static final String WALLET_INCOME =  "wallet/income";
	/**
	 * 搜索主播
	 */
	public static final String USER_SEARCH =  "user/search";

	/**
	 * 佣金支付宝设置
	 */
	public static final String WALLET_BIND_ALIPAY =  "wallet/bind_alipay";

	/**
	 * 佣金支付宝提现
	 */
	public static final String WALLET_WITHDRAW =  "wallet/withdraw";
	/**
	 * 查询头像
	 */

	public static final String PROFILE_PHOTO_LIST =  "user/profile/photo_list";

	/**
	 * 邀请用户
	 */

	public static final String INVITE_USERS =  "invite/users";

	/**
	 * Shares invite/ with INVITE_USERS; the v2/invite/ paths below form a separate versioned set.
	 */
	public static final String INVITE_PUB =  "invite/pub";



	/**
	 * 邀约列表
	 */

	public static final String V2_INVITE_LIST =  "v2/invite/list";

	/**
	 * 邀约检查
	 */

	public static final String V2_INVITE_CHECK =  "v2/invite/check";

	/**
	 * Under v2/chat/, distinct from MESSAGE_CHAT_APPLY's message/chat_apply.
	 */
	public static final String V2_CHAT_APPLY =  "v2/chat/apply";

	/**
	 * 商圈列表
	 */

	public static final String V2_MALL_LIST =  "v2/mall/list";


	public static final String V2_GIRLMALL_RECGIRL =  "v2/girlmall/recgirl";

	/**
	 * Third version of girlmall/recgirl, after GIRLMALL_RECGIRL and V2_GIRLMALL_RECGIRL; only the
	 * prefix changes.
	 */
	public static final String V3_GIRLMALL_RECGIRL =  "v3/girlmall/recgirl";


	public static final String V3_GIRLMALL_NEARBY =  "v3/girlmall/nearby";

	public static final String V2_RADAR_LOCATE =  "v2/radar/locate";


	public static final String V2_GIFT_RECEIVE_BYONE =  "v2/gift/receive_byone";

	public static final String V2_CITY_OP =  "v2/city/op";


	public static final String V2_GIFT_RANK =  "v2/gift/rank";

	/**
	 * The v2/ counterpart of GIFT_LIST.
	 */
	public static final String V2_GIFT_LIST =  "v2/gift/list";





	public static final String MOMENTS_INFO =  "moments/info";

	public static final String USER_PARTNER_LIST =  "user/partner/list";
	/**
	 * The name ends in INFO but the path segment is profit.
	 */
	public static final String USER_PARTNER_INFO =  "user/partner/profit";
	public static final String USER_PARTNER_EXCHANGE =  "user/partner/exchange";
	public static final String USER_PARTNER_WITHDRAW =  "user/partner/withdraw";

	/**
	 * Under moments/ although the name starts with MOMENT_, unlike MOMENT_SEND, which is under
	 * gift/.
	 */
	public static final String MOMENT_GIFT_LIST =  "moments/gifts";


	/**
	 * Same path as USER_TAG_UPDATA.
	 */
	public static final String TAG_UPDATE  = "user/tag/update";

	public static final String PROFESSION_LIST  = "user/profession_list";

	//屏蔽自己接口
	public static final String PRIVACY_SET  = "user/privacy_set";

	public static final String MY_CHANNELS  = "user/my_channels";

	//设置导航
	public static final String SET_CHANNELS  = "user/set_channels";

	/**
	 * user/follow/list, not the index/follow/list of MY_FOLLOW_LIST.
	 */
	public static final String FOLLOW_LIST  = "user/follow/list";

	/*===================代理接口========================*/

	public static final String AGENT_LIST = "agent/list";
	/**
	 * The agent/ paths differ only in their last segment.
	 */
	public static final String AGENT_DETAIL = "agent/detail";
	public static final String AGENT_SEARCH = "agent/search";
	public static final String GET_AGENT_INFO = "agent/info";
	public static final String GET_AGENT_ITEM = "agent/item";

	/*===================观看接口========================*/

	public static final String WATCH_CHECK = "watch/check";
	public static final String WATCH_VIDEO = "watch/video";

	/*===================广播接口========================*/

	public static final String MOMENTS_LIST = "moments/list";

	/*动态聚合列表*/
	public static final String DONG_DYNAMICS = "moments/union/list";

	/*点赞*/
	public static final String MOMENTS_LIKE = "moments/like";

	/*评论*/
	public static final String MOMENTS_COMMENT = "moments/comment";

	/*删除广播*/
	public static final String MOMENTS_DEL = "moments/del";

	/*广播消息获取*/
	public static final String MOMENTS_MSG = "moments/msg";

	/*广播详情获取*/
	public static final String MOMENTS_DETAIL = "moments/detail";

	/*删除评论广播*/
	public static final String MOMENTS_COMMENT_DEL = "moments/comment/del";

	public static final String USER_MEMBER_PAY = "user/member/pay";


	/*星座*/
	public static final String COSTELLATE = "xcx/costellate";

	/**
	 * user/member/charge sits beside user/member/pay and the bare user/member of MEMBER.
	 */
	public static final String USER_MEMBER = "user/member/charge";

	public static final String MEMBER = "user/member";

	/*新主题广播接口*/
	public static final String THEME_LIST = "moments/theme/list";

	/*新广播发布*/
	public static final String MOMENTS_PUB = "moments/pub";

	/**
	 * Identical to MOMENTS_PUB above; either name gives moments/pub.
	 */
	public static final String MONMENTS_PUB = "moments/pub";


}
