/*
 * Holds only public string constants and has no methods or state. Page keys start with "p-", view
 * keys start with "v-", and the two action names have no prefix. Every value in the class is a
 * distinct string.
 */
package com.bradatix;

/**
 * 用户行为汇总MAP
 */
public class HaviorUtils {

    //页面group
    public static final String P_MENU = "p-menu";      //底部菜单页面
    public static final String P_GIFT  = "p-gift";      //礼物清单，道具清单
    public static final String P_BOY_REC = "p-boy-rec";    //分类推荐页面
    public static final String P_BOY_NEARBY = "p-boy-nearby"; //同城推荐
    /**
     * Its value "p-girl-mall" differs from P_GIRLMALL's "p-girlmall" only by a hyphen, and the two
     * names order the words differently, so match on the value, not the name.
     */
    public static final String P_MALL_GIRL = "p-girl-mall";    //手机摇妹排序页面
    public static final String P_GIRLMALL = "p-girlmall";    //逛妹子页面
    public static final String P_INVITE = "p-invite";       //手机摇妹邀请约见弹窗
    public static final String P_GIRL_INVITE = "p-girl-invite";   //主动搭讪弹窗
    public static final String P_MESSAGE = "p-message";     //消息页面
    public static final String P_GUIDE = "p-guide";       //新手引导

    /**  一级菜单 */
    //首页长按弹窗
    public static final String v_profile = "v-profile";    //进入更多资料
    public static final String v_chat = "v-chat";       //立即聊天
    public static final String v_invite = "v-invite";      //立即约见  //V会员升级
    public static final String v_chat_delete = "v-chat-delete";  //删除聊天
    public static final String v_share = "v-share";       //分享
    /**
     * Shares the "girlmall" part with P_GIRLMALL, so only the "v-" or "p-" prefix tells the view
     * key from the page key.
     */
    public static final String v_girlmall = "v-girlmall";  //逛妹子

    //点宝箱通知
    public static final String v_box      = "v-box";  //点击宝箱
    public static final String v_meet      = "v-meet";  //广场妹子排序

    //等级排行榜
    public static final String v_rank_more      = "v-rank-more";  //等级排行榜更多

    //开始答案prize
    public static final String v_begin      = "v-begin";  //开始答案

    //取礼物
    public static final String v_fetch_gift      = "v-fetch-gift";  //取礼物
    public static final String v_gift = "v-gift";  //选择礼物

    //任务
    public static final String v_task = "v-task";  //任务

    /**
     * "click" and "view" carry neither prefix, so they cannot equal any page or view key above.
     */
    public static final String ACT_CLICK = "click";
    public static final String ACT_VIEW = "view";
}
