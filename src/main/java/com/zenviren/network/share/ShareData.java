/*
 * Typed get/save pairs over Android SharedPreferences hold the app's session, location, filter,
 * chat and display-text settings. The Favor library supplies the implementation. Each method's
 * @Favor text is the preference key. A getter returns the @Default text, converted to its return
 * type, while nothing is stored under that key. A getter and its saver share nothing but that
 * stored entry, so a save is seen by every later get on the same key, including gets from other
 * methods that name it.
 */
package com.zenviren.network.share;

import com.cocosw.favor.AllFavor;
import com.cocosw.favor.Commit;
import com.cocosw.favor.Default;
import com.cocosw.favor.Favor;

@AllFavor
public interface ShareData {
    /**
     * These constants repeat the key texts that the annotations write out as literals; the
     * annotations do not reference them. Renaming a constant moves no stored data, and changing
     * only an annotation literal leaves earlier saves unreadable under the new key. Keys are
     * case-sensitive, so mixed styles such as "IS_AGENT" and "isCourse" must stay spelled exactly.
     */
    String ACCESS_TOKEN = "accessToken";
    String ACT_LINK = "link";
    String APPCON_CHAT_MSGNUM = "appcon_chat_msgnum";
    String APPCON_CHAT_MSGTIM = "appcon_chat_msgtim";
    String BACK_NEXUS_EASEMOB = "back_nexus_easemob";
    String BD_CITY = "baiduCity";
    String BD_DISTRICT = "baiduDistrict";
    String BD_LATITUDE = "latitude";
    String BD_LONGITUDE = "longitude";
    String BOX_LINK = "box_link";
    String BOX_SHOW = "box_show";
    String BOY_GIRLMAIN_ID = "girlMainId";
    String BOY_GIRLMAIN_NAME = "girlMainName";
    String CBACK_NEXUS_TIP = "cback_nexus_tip";
    String CHAT_CALLBACK_DURATION = "chat_callback_duration";
    String CHAT_KEFU_AVATAR = "chat_kefu_avatar";
    String CHAT_KEFU_EASEMOB = "chat_kefu_easemob";
    String CHAT_KEFU_NAME = "chat_kefu_name";
    String DEFAULT_CITY = "defaultCity";
    String DEFAULT_CITY_ID = "defaultCityId";
    String DEFAULT_DISTRICT = "defaultDistrict";
    String DEFAULT_DIS_ID = "defaultDisId";
    String DEFAULT_LOCATION = "defaultLocation";
    String EASEMOB_PASSWORD = "easeMobPassWord";
    String EASEMOB_USERNAME = "easeMobUserName";
    String EMC_ONLINE = "emcOnline";
    String FILTER_AGE = "filter_age";
    String FILTER_HEIGHT = "filter_height";
    String FILTER_MALL_ID = "filter_mall_id";
    String GIRL_MALL_MAX_NUM = "girl_mall_max_num";
    String GIRL_NOT_OPEN_HOME_CANCEL = "girl_not_open_home_cancel";
    String GIRL_NOT_OPEN_HOME_OK = "girl_not_open_home_ok";
    String GIRL_NOT_OPEN_HOME_TIP = "girl_not_open_home_tip";
    String ISSHOWSKIP = "ISSHOWSKIP";
    String IS_AGENT = "IS_AGENT";
    String IS_COURSE = "isCourse";
    String IS_FIRST_START = "isFirstStart";
    String KEFU_WECHAT = "KEFU_WECHAT";
    String LAST_REQ_TIME = "lastReqTime";
    String LOCATION_SAVE = "LOCATION_SAVE";
    String LOCATION_SHOW_TIPS = "LOCATION_SHOW_TIPS";
    String Loading = "Loading";
    String LogIcon = "LogIcon";
    String MAIL_TIP = "mailTip";
    String MANUFACTURER = "manufacturer";
    String MATCH_INFO = "match_info";
    String MENU = "menu";
    String MOMENT_MAX_DURATION = "moment_max_duration";
    String MOMENT_MAX_SIZE = "moment_max_size";
    String MSG_TIP = "msgTip";
    String MSG_TIP_MAIN = "msgTipMain";
    String NEW_GUIDE = "new_guide";
    String ONLY_VERIFIED = "only_verified";
    String PHONE_UID = "uid";
    String PHONE_VALUE = "phoneValue";
    /**
     * PRE_FRIST_DDID holds the same text as IS_AGENT, so both constants address the single entry
     * behind getIsAgent and getPreAgent.
     */
    String PRE_FRIST_DDID = "IS_AGENT";
    String PUSH_TIP = "pushTip";
    String REFRESH_TOKEN = "refreshToken";
    String REG_SEND = "reg_send";
    String SELECTACTION = "select_action";
    String SYS_VERSION = "sysVersion";
    String TEXT_BIG_GIFT_TIP = "text_big_gift_tip";
    String TEXT_BIG_GIFT_TIP_DETAIL = "text_big_gift_tip_detail";
    String TEXT_BIG_GIFT_TITLE = "text_big_gift_title";
    String TEXT_CHAT_TIP = "text_chat_tip";
    String TEXT_MORE_GIFT_BUTTON = "text_more_gift_button";
    String TEXT_SEND_GIFT_BUTTON = "text_send_gift_button";
    String TEXT_SIGNUP_BUTTON = "text_signup_button";
    String TEXT_SMALL_GIFT_TIP = "text_small_gift_tip";
    String TEXT_SMALL_GIFT_TIP_DETAIL = "text_small_gift_tip_detail";
    String TEXT_SMALL_GIFT_TITLE = "text_small_gift_title";
    String TEXT_TIP_GIFT_DETAI = "text_tip_gift_detai";
    String TEXT_TIP_GIRLMALL = "text_tip_girlmall";
    String USER_AVATAR = "userAvatar";
    String USER_DONGDONG = "userDongdong";
    String USER_GENDER = "userGender";
    String USER_INFO = "userInfo";
    String USER_NICKNAME = "userNickname";
    String USER_PHONE = "userPhone";
    String USER_UID = "userUid";
    String USER_VIP = "userVip";
    String USER_XINGZUO = "USER_XINGZUO";
    String VERSION_NAME = "versionName";
    String WEB_START_TYPE = "webType";
    String WEB_URL = "WEB_URL";
    String WEB_USER_ID = "webUserId";
    String XINGZUO_LINK = "xingzuo_link";

    /**
     * Boolean defaults are written as the text "true" or "false" and converted to the return type,
     * so getSelectAction yields false until saveSelectAction stores a value.
     */
    @Default("false")
    @Favor("select_action")
    boolean getSelectAction();

    @Commit
    @Favor("select_action")
    void saveSelectAction(boolean selectAction);
    //screen

    @Default("true")
    @Favor("isFirstStart")
    boolean getIsFirstStart();

    /**
     * getIsFirstStart defaults to true, so it reads false only once false has been saved here;
     * clearing the preferences brings true back.
     */
    @Commit
    @Favor("isFirstStart")
    void saveIsFirstStart(boolean isFirstStart);
    //User Section

    @Default("")
    @Favor("accessToken")
    String getAccessToken();

    /**
     * Access and refresh tokens are plain strings with an empty default, so an empty result means
     * either nothing was saved or an empty string was saved; the two cases look the same.
     */
    @Commit
    @Favor("accessToken")
    void saveAccessToken(String accessToken);

    @Default("")
    @Favor("refreshToken")
    String getRefreshToken();

    @Commit
    @Favor("refreshToken")
    void saveRefreshToken(String refreshToken);

    /**
     * getMatchinfo and saveMatchInfo differ in capitalisation but address the same "match_info"
     * entry, because only the annotation key links them.
     */
    @Default("")
    @Favor("match_info")
    String getMatchinfo();

    @Commit
    @Favor("match_info")
    void saveMatchInfo(String match_info);

    /**
     * Integer defaults are parsed from text, so getUserVip returns 0 before any save.
     */
    @Default("0")
    @Favor("userVip")
    int getUserVip();

    @Commit
    @Favor("userVip")
    void saveUserVip(int userVip);

    /**
     * The default city and district getters fall back to fixed place names rather than empty text,
     * so callers get a displayable name before any location is stored. The city and district id
     * getters beside them still default to empty.
     */
    @Default("深圳市")
    @Favor("defaultCity")
    String getDefaultCity();

    @Commit
    @Favor("defaultCity")
    void saveDefaultCity(String city);

    @Default("南山区")
    @Favor("defaultDistrict")
    String getDefaultDistrict();

    @Commit
    @Favor("defaultDistrict")
    void saveDefaultDistrict(String district);

    @Default("")
    @Favor("defaultLocation")
    String getDefaultLocation();

    @Commit
    @Favor("defaultLocation")
    void saveDefaultLocation(String location);

    /**
     * The baiduCity and baiduDistrict entries are separate keys from defaultCity and
     * defaultDistrict, so saving one pair never changes the other.
     */
    @Default("")
    @Favor("baiduCity")
    String getBaiduCity();

    @Commit
    @Favor("baiduCity")
    void saveBaiduCity(String city);

    /**
     * getMenuGuide reads the "new_guide" key, matching the constant NEW_GUIDE and not MENU; the
     * "menu" key belongs to getMenu.
     */
    @Default("0")
    @Favor("new_guide")
    int getMenuGuide();

    @Commit
    @Favor("new_guide")
    void saveMenuGuide(int citys);


    @Default("")
    @Favor("baiduDistrict")
    String getBaiduDistrict();

    @Commit
    @Favor("baiduDistrict")
    void saveBaiduDistrict(String city);

    @Default("")
    @Favor("defaultCityId")
    String getDefaultCityId();

    @Commit
    @Favor("defaultCityId")
    void saveDefaultCityId(String cityId);

    @Default("")
    @Favor("defaultDisId")
    String getDefaultDisId();

    @Commit
    @Favor("defaultDisId")
    void saveDefaultDisId(String disId);

    @Default("")
    @Favor("phoneValue")
    String getPhoneValue();

    @Commit
    @Favor("phoneValue")
    void savePhoneValue(String value);

    /**
     * getPhoneUid uses the bare key "uid", which is distinct from the "userUid" entry of
     * getUserUid, so the two ids are stored and cleared independently.
     */
    @Default("")
    @Favor("uid")
    String getPhoneUid();

    @Commit
    @Favor("uid")
    void savePhoneUid(String uid);

    @Default("")
    @Favor("userInfo")
    String getUserInfo();

    @Commit
    @Favor("userInfo")
    void saveUserInfo(String userInfo);

    /**
     * Gender reads -1 until saveUserGender stores a value, so callers can test for -1 to detect
     * that nothing has been saved, provided -1 itself is never saved.
     */
    @Default("-1")
    @Favor("userGender")
    int getUserGender();

    @Commit
    @Favor("userGender")
    void saveUserGender(int gender);

    @Default("")
    @Favor("userPhone")
    String getUserPhone();

    @Commit
    @Favor("userPhone")
    void saveUserPhone(String phone);

    /**
     * getWebUrl falls back to the base address in the annotation only while WEB_URL is unset; once
     * saveWebUrl runs, the saved text wins for every later read.
     */
    @Default("http://api.example/api/")
    @Favor("WEB_URL")
    String getWebUrl();

    @Commit
    @Favor("WEB_URL")
    void saveWebUrl(String userWebUrl);

    @Default("")
    @Favor("easeMobUserName")
    String getEaseMobUserName();

    @Commit
    @Favor("easeMobUserName")
    void saveEaseMobUserName(String easemob);

    @Default("")
    @Favor("easeMobPassWord")
    String getEaseMobPassWord();

    @Commit
    @Favor("easeMobPassWord")
    void saveEaseMobPassWord(String easemob);

    @Default("")
    @Favor("userAvatar")
    String getUserAvatar();

    @Commit
    @Favor("userAvatar")
    void saveUserAvatar(String userAvatar);


    @Default("")
    @Favor("userNickname")
    String getUserNickname();

    @Commit
    @Favor("userNickname")
    void saveUserNickname(String userNickname);

    /**
     * getLocation uses the "LOCATION_SAVE" key, which is separate from "defaultLocation" of
     * getDefaultLocation and from "LOCATION_SHOW_TIPS" of getShowLocation.
     */
    @Default("")
    @Favor("LOCATION_SAVE")
    String getLocation();

    @Commit
    @Favor("LOCATION_SAVE")
    void saveLocation(String location);

    /**
     * The last request time is kept as text that defaults to "0", so a caller comparing times must
     * parse it itself.
     */
    @Default("0")
    @Favor("lastReqTime")
    String getLastReqTime();

    @Commit
    @Favor("lastReqTime")
    void saveLastReqTime(String userLastRequestTime);

    @Default("")
    @Favor("userUid")
    String getUserUid();

    @Commit
    @Favor("userUid")
    void saveUserUid(String userUid);

    /**
     * The defaults differ across these flags: getMsgTip and getPushTip start true, while
     * getMsgTipMain and getMailTip start false.
     */
    @Default("true")
    @Favor("msgTip")
    boolean getMsgTip();

    @Commit
    @Favor("msgTip")
    void saveMsgTip(boolean readed);

    @Default("false")
    @Favor("msgTipMain")
    boolean getMsgTipMain();

    @Commit
    @Favor("msgTipMain")
    void saveMsgTipMain(boolean readed);

    @Default("false")
    @Favor("mailTip")
    boolean getMailTip();

    @Commit
    @Favor("mailTip")
    void saveMailTip(boolean readed);


    @Default("true")
    @Favor("pushTip")
    boolean getPushTip();

    @Commit
    @Favor("pushTip")
    void savePushTip(boolean showed);

    @Default("0")
    @Favor("box_show")
    int getBoxShow();

    @Favor("box_show")
    void saveBoxShow(int show);

    @Default("")
    @Favor("box_link")
    String getBoxLink();

    @Commit
    @Favor("box_link")
    void saveBoxLink(String boxUrl);

    @Default("")
    @Favor("link")
    String getActLink();

    @Commit
    @Favor("link")
    void saveActLink(String actLink);


    @Default("0")
    @Favor("back_nexus_easemob")
    int getBackNexusEasemob();

    @Commit
    @Favor("back_nexus_easemob")
    void saveBackNexusEasemob(int back);


    /**
     * The tip key is "cback_nexus_tip", with a leading c as in CBACK_NEXUS_TIP, while the
     * neighbouring integer uses "back_nexus_easemob".
     */
    @Default("")
    @Favor("cback_nexus_tip")
    String getBackNexusTip();

    @Commit
    @Favor("cback_nexus_tip")
    void saveBackNexusTip(String tip);

    @Default("")
    @Favor("xingzuo_link")
    String getXingZuoLink();

    @Commit
    @Favor("xingzuo_link")
    void saveXingZuoLink(String xingzuo_link);

    @Default("")
    @Favor("USER_XINGZUO")
    String getUserXingZuo();

    @Commit
    @Favor("USER_XINGZUO")
    void saveUserXingZuo(String xingzuo);

    @Default("true")
    @Favor("isCourse")
    boolean getIsCourse();

    @Commit
    @Favor("isCourse")
    void saveIsCourse(boolean isCourse);

    /**
     * Latitude and longitude are stored as text with empty defaults, so callers must check for
     * empty before parsing either into a number.
     */
    @Default("")
    @Favor("latitude")
    String getLatitude();

    @Commit
    @Favor("latitude")
    void saveLatitude(String latitude);

    @Default("")
    @Favor("longitude")
    String getLongitude();

    @Commit
    @Favor("longitude")
    String saveLongitude(String longitude);

    /**
     * getGirlMallMaxNum returns 3 until an integer is saved under "girl_mall_max_num".
     */
    @Default("3")
    @Favor("girl_mall_max_num")
    int getGirlMallMaxNum();

    @Commit
    @Favor("girl_mall_max_num")
    void saveGirlMallMaxNum(int num);

    /**
     * Text settings like this one carry built-in display text as their default, so the UI shows
     * that text until a replacement is saved under the same key.
     */
    @Default("知遇提醒：你们可以私信聊天啦，文明聊天交友哦")
    @Favor("text_chat_tip")
    String getTextChatTip();

    @Commit
    @Favor("text_chat_tip")
    void saveTextChatTip(String tip);

    @Default("")
    @Favor("userDongdong")
    String getUserDongdong();

    @Commit
    @Favor("userDongdong")
    void saveUserDongdong(String value);


    @Default("")
    @Favor("girlMainId")
    String getGirlMainId();

    @Commit
    @Favor("girlMainId")
    void saveGirlMainId(String value);

    @Default("")
    @Favor("girlMainName")
    String getGirlMainName();

    @Commit
    @Favor("girlMainName")
    void saveGirlMainName(String value);

    /**
     * The filter mall id defaults to the text "0", while the filter age and height below default
     * to empty, so a check for "unset" differs between them.
     */
    @Default("0")
    @Favor("filter_mall_id")
    String getFilterMallId();

    @Commit
    @Favor("filter_mall_id")
    void saveFilterMallId(String value);

    /**
     * The "Loading" key begins with a capital letter, like its constant Loading, and must keep
     * that case.
     */
    @Default("0")
    @Favor("Loading")
    String getLoading();

    @Commit
    @Favor("Loading")
    void saveLoading(String value);

    //easemob status
    @Default("false")
    @Favor("emcOnline")
    boolean getEmcOnline();

    @Commit
    @Favor("emcOnline")
    void saveEmcOnline(boolean value);


    @Default("")
    @Favor("LOCATION_SHOW_TIPS")
    String getShowLocation();

    @Commit
    @Favor("LOCATION_SHOW_TIPS")
    void saveShowLocation(String locaiton);

    /**
     * The three girl_not_open_home getters default to a prompt and two button labels, each
     * replaceable on its own through its saver.
     */
    @Default("对方暂时没有开启主场，去邀请Ta聊天吧~")
    @Favor("girl_not_open_home_tip")
    String getGirlNotOpenHomeTip();

    @Commit
    @Favor("girl_not_open_home_tip")
    void saveGirlNotOpenHomeTip(String value);

    @Default("暂不")
    @Favor("girl_not_open_home_cancel")
    String getGirlNotOpenHomeCancel();

    @Commit
    @Favor("girl_not_open_home_cancel")
    void saveGirlNotOpenHomeCancel(String value);

    @Default("邀请聊天")
    @Favor("girl_not_open_home_ok")
    String getGirlNotOpenHomeOk();

    @Commit
    @Favor("girl_not_open_home_ok")
    void saveGirlNotOpenHomeOk(String value);

    @Default("")
    @Favor("reg_send")
    String getRegSend();

    @Commit
    @Favor("reg_send")
    void saveRegSend(String value);

    @Default("")
    @Favor("filter_age")
    String getFilterAge();

    @Commit
    @Favor("filter_age")
    void saveFilterAge(String value);

    @Default("")
    @Favor("filter_height")
    String getFilterHeight();

    @Commit
    @Favor("filter_height")
    void saveFilterHeight(String value);

    /**
     * only_verified, LogIcon and ISSHOWSKIP all hold text that defaults to "0", so callers compare
     * strings rather than numbers.
     */
    @Default("0")
    @Favor("only_verified")
    String getOnlyVerified();

    @Commit
    @Favor("only_verified")
    void saveOnlyVerified(String value);

    @Default("0")
    @Favor("LogIcon")
    String getLogIcon();

    @Commit
    @Favor("LogIcon")
    void saveLogIcon(String value);

    @Default("0")
    @Favor("ISSHOWSKIP")
    String getSkip();

    @Commit
    @Favor("ISSHOWSKIP")
    void saveSkip(String value);

    @Default("")
    @Favor("versionName")
    String getVersionName();

    @Commit
    @Favor("versionName")
    void saveVersionName(String value);


    @Default("")
    @Favor("sysVersion")
    String getSysVersion();

    @Commit
    @Favor("sysVersion")
    void saveSysVersion(String value);

    @Default("")
    @Favor("manufacturer")
    String getManufacturer();

    @Commit
    @Favor("manufacturer")
    void saveManufacturer(String value);


    @Default("")
    @Favor("menu")
    String getMenu();

    @Commit
    @Favor("menu")
    void saveMenu(String value);

    @Default("")
    @Favor("webType")
    String getWebType();

    @Commit
    @Favor("webType")
    void saveWebType(String value);

    @Default("")
    @Favor("webUserId")
    String getWebUserId();

    @Commit
    @Favor("webUserId")
    void saveWebUserId(String value);

    /**
     * getKefuWechat returns the fixed default "service_wechat" until saveKefuWechat stores another
     * value.
     */
    @Default("service_wechat")
    @Favor("KEFU_WECHAT")
    String getKefuWechat();

    @Commit
    @Favor("KEFU_WECHAT")
    void saveKefuWechat(String value);

    @Default("")
    @Favor("text_tip_girlmall")
    String getTextTipGirlmall();

    @Commit
    @Favor("text_tip_girlmall")
    void saveTextTipGirlmall(String value);

    /**
     * The key text must stay exactly as written, matching TEXT_TIP_GIFT_DETAI; altering it would
     * stop reads of values saved earlier.
     */
    @Default("")
    @Favor("text_tip_gift_detai")
    String getTextTipGiftDetai();

    @Commit
    @Favor("text_tip_gift_detai")
    void saveTextTipGiftDetai(String value);

    @Default("随手小礼")
    @Favor("text_small_gift_title")
    String getTextSmallGiftTitle();

    @Commit
    @Favor("text_small_gift_title")
    void saveTextSmallGiftTitle(String value);


    @Default("小礼品送出不再退回")
    @Favor("text_small_gift_tip")
    String getTextSmallGiftTip();

    @Commit
    @Favor("text_small_gift_tip")
    void saveTextSmallGiftTip(String value);

    @Default("")
    @Favor("text_small_gift_tip_detail")
    String getTextSmallGiftTipDetail();

    @Commit
    @Favor("text_small_gift_tip_detail")
    void saveTextSmallGiftTipDetail(String value);

    @Default("豪气大礼")
    @Favor("text_big_gift_title")
    String getTextBigGiftTitle();

    @Commit
    @Favor("text_big_gift_title")
    void saveTextBigGiftTitle(String value);


    @Default("三天内女孩未答应与你面基，礼物将自动退回账户")
    @Favor("text_big_gift_tip")
    String getTextBigGiftTip();

    @Commit
    @Favor("text_big_gift_tip")
    void saveTextBigGiftTip(String value);

    @Default("")
    @Favor("text_big_gift_tip_detail")
    String getTextBigGiftTipDetail();

    @Commit
    @Favor("text_big_gift_tip_detail")
    void saveTextBigGiftTipDetail(String value);

    @Default("传达心意")
    @Favor("text_send_gift_button")
    String getTextSendGiftButton();

    @Commit
    @Favor("text_send_gift_button")
    void saveTextSendGiftButton(String value);

    @Default("选Ta面基")
    @Favor("text_signup_button")
    String getTextSignupButton();

    @Commit
    @Favor("text_signup_button")
    void saveTextSignupButton(String value);

    /**
     * The method name differs from its key "text_more_gift_button"; only the annotation decides
     * which entry is read or written.
     */
    @Default("加送惊喜")
    @Favor("text_more_gift_button")
    String getTextMoreGftButton();

    @Commit
    @Favor("text_more_gift_button")
    void saveTextMoreGftButton(String value);

    /**
     * getAppconChatMsgnum returns the integer 3 by default, while the neighbouring
     * getAppconChatMsgTim keeps its default "1440" as text.
     */
    @Default("3")
    @Favor("appcon_chat_msgnum")
    int getAppconChatMsgnum();

    @Favor("appcon_chat_msgnum")
    void saveAppconChatMsgnum(int value);

    @Default("1440")
    @Favor("appcon_chat_msgtim")
    String getAppconChatMsgTim();

    @Commit
    @Favor("appcon_chat_msgtim")
    void saveAppconChatMsgTim(String value);

    @Default("")
    @Favor("chat_kefu_easemob")
    String getChatKefuEasemob();

    @Commit
    @Favor("chat_kefu_easemob")
    void saveChatKefuEasemob(String value);

    @Default("")
    @Favor("chat_kefu_avatar")
    String getChatKefuAvatar();

    @Commit
    @Favor("chat_kefu_avatar")
    void saveChatKefuAvatar(String value);

    @Default("Hi空间客服")
    @Favor("chat_kefu_name")
    String getChatKefuName();

    @Commit
    @Favor("chat_kefu_name")
    void saveChatKefuName(String value);

    /**
     * getChatDuration reads "chat_callback_duration" as an integer, returning 0 until a value is
     * saved.
     */
    @Default("0")
    @Favor("chat_callback_duration")
    int getChatDuration();

    @Commit
    @Favor("chat_callback_duration")
    void saveChatDuration(int value);


    /**
     * getIsAgent and getPreAgent share the "IS_AGENT" key, so a value saved through savePreAgent
     * is returned by getIsAgent and the reverse. Both default to "0".
     */
    @Default("0")
    @Favor("IS_AGENT")
    String getIsAgent();

    @Commit
    @Favor("IS_AGENT")
    void saveIsAgent(String value);

    @Default("0")
    @Favor("IS_AGENT")
    String getPreAgent();

    @Commit
    @Favor("IS_AGENT")
    void savePreAgent(String value);

    @Default("50")
    @Favor("moment_max_size")
    int getMomentMaxSize();

    @Favor("moment_max_size")
    void saveMomentMaxSize(int value);

    @Default("30")
    @Favor("moment_max_duration")
    int getMomentMaxDuration();

    @Favor("moment_max_duration")
    void saveMomentMaxDuration(int value);

}
