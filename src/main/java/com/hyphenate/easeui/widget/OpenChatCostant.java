/*
 * Attribute keys that OpenChatTipRow reads: REMINDING as a flag and MSGCONTENT as the tip text.
 */
package com.hyphenate.easeui.widget;

public class OpenChatCostant {

    //chat tip
    public static final String REMINDING = "chatreminding";
    public static final String MSGCONTENT = "msgContent";
    public static final String TEST = "test";

}
