/*
 * Attribute keys that InviteMsgCard reads from a message; it reads INVITE_MSG, whose key is
 * "girlmall_msg", as a boolean flag.
 */
package com.hyphenate.easeui.widget;

public class InviteMsgCostant {

	public static final String INVITE_MSG = "girlmall_msg";
	public static final String MALL_POSTER = "mall_poster";
	public static final String MALL_NAME = "mall_name";
	public static final String GIRLMALL_ID = "girlmall_id";
	public static final String GIRL_WORDS = "girl_words";
	public static final String BOY_WORDS = "boy_words";     
     
}
