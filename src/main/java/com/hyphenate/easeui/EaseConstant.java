package com.hyphenate.easeui;

/**
 * Keys shared by the EaseUI screens: fragment arguments and message attributes.
 */
public class EaseConstant {
    /** Chat types of the "chatType" argument. */
    public static final int CHATTYPE_SINGLE = 1;
    public static final int CHATTYPE_GROUP = 2;
    public static final int CHATTYPE_CHATROOM = 3;

    public static final String EXTRA_CHAT_TYPE = "chatType";
    /** The chat partner's IM account. */
    public static final String EXTRA_USER_ID = "userId";
    public static final String EXTRA_USER_NAME = "userName";
    public static final String EXTRA_USER_AVATAR = "userAvatar";
    /** The chat partner's app user id. */
    public static final String EXTRA_CHAT_USER_ID = "chatUserId";
    public static final String EXTRA_USER_XINZUO = "EXTRA_USER_XINZUO";
    public static final String EXTRA_USER_VIP = "EXTRA_USER_VIP";
    /** A system text to send when the chat opens. */
    public static final String EXTRA_SYS_MSG = "sysMsg";

    public static final String MESSAGE_ATTR_IS_BIG_EXPRESSION = "em_is_big_expression";
    public static final String MESSAGE_ATTR_EXPRESSION_ID = "em_expression_id";
    /** The local tip that replaces a recalled message. */
    public static final String MESSAGE_ATTR_RECALL = "message_recall";
}
