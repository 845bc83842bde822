/*
 * String constants that the existing comments group into three sets: message-type keys for link,
 * text and in-app messages, the link fields, and routing fields. COMMON_TITLE shares the value
 * "title" with DianPuCostant.TITLE.
 */
package com.hyphenate.easeui.widget;

public class ServiceCostant {

    //url常量
    public static final String COMMON_H5_MSG = "common_h5_msg";
    public static final String URL = "url";
    public static final String COMMON_TITLE = "title";
    public static final String COMMON_IMAGE = "image";
    public static final String COMMON_CONTENT = "content";

    //路由常量
    public static final String JUMP_TYPE = "jump_type";
    public static final String PARAM = "param";
    public static final String REDIRECT_KEY = "redirect_key";

    //文字
    public static final String COMMON_TEXT_MSG = "common_text_msg";

    //app内跳转
    public static final String COMMON_APP_MSG = "common_app_msg";
}
