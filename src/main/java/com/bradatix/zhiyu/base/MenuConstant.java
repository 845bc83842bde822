/*
 * Collects lowercase string keys as public constants of a class with no behaviour, so callers can
 * share one spelling instead of repeating literals. Matches on these keys are exact and
 * case-sensitive String comparisons.
 */
package com.bradatix.zhiyu.base;

public class MenuConstant {
    //商城
    public static final String SHANGCHENG = "mall";

    public static final String OPRATE = "oprate";

    //邀请
    public static final String INVITE = "invite";

    //排行榜
    public static final String RANK_LIST = "rank_list";

    public static final String GIRLMALL_LIST = "girlmall_list";

    //崇拜我的人
    public static final String FANS = "fans";

    //访客
    public static final String VISITOR = "visitor";

    //钱包
    public static final String WALLET = "wallet";

    public static final String SETTING = "setting";

    public static final String EXCHANGE_CODE = "exchange_code";

    public static final String CHAT_FRIENDS = "chat_friends";

    //微信
    public static final String WEI_CHAT = "wechat";

    /**
     * Holds the value "micro", which differs from WEI_CHAT's "wechat", so the two keys never match
     * each other.
     */
    public static final String MICRO_CHAT = "micro";

    public static final String BOX = "box";

    //发动态
    public static final String MOMENT = "moment";

    public static final String HELP_CENTER = "help_center";

    //精粹方案
    public static final String ELITE_PAN = "plan";

    //我的动态
    public static final String MY_MOMENT = "my_moment";

    /**
     * Like most constants here, the key is the constant name in lowercase, "schedule".
     */
    public static final String SCHEDULE = "schedule";

    public static final String FAVORITE = "favorite";

    public static final String MATCH = "match";

    //积分详情
    public static final String CREDIT = "credit";

    //发现菜单
    public static final String DISCOVER_MENU = "discover_menu";

    //我菜单
    public static final String MINE_MENU = "mine_menu";

    // 已报名大咖
    public static final String SIGNUP_LIST = "signup_list";

    // 新手指引
    public static final String NEW_TASK = "new_task";

    // 会员详情
    public static final  String MEMBER = "member";

    // 个人认证
    public static final  String USER_VERIFY = "user_verify";

    //活动中心
    public static final String ACT_CENTER = "act_center";
}
