package com.bradatix.im;

import com.zenviren.network.share.Share;

/**
 * 聊天模块常量
 */
public class Constant {

    /**
     * 大表情图片地址前缀，跟随当前服务器地址
     */
    public static String baseUrl = Share.get().getWebUrl() + "emoji/";
}
