/*
 * String keys that CardChatRow reads from message attributes to fill a user card; CARD_MSG and
 * CARD_USERID are not read by that row.
 */
package com.hyphenate.easeui.widget;

public class CardCostant {
	
    //card
    public static final String CARD_MSG = "card_msg";
    public static final String CARD_USERAVATAR = "userAvatar";
    public static final String CARD_USERGENDER = "userGender";
    public static final String CARD_USERAGE = "userAge";
    public static final String CARD_USERINTRO = "userIntro";
    public static final String CARD_USERNAME = "userName";
    public static final String CARD_USERXIONGZUO = "userXingzuo";
    public static final String CARD_USERID = "userId";
}
