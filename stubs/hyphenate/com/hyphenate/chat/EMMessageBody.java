// Stand-in for the Hyphenate (Easemob) IM SDK: com.hyphenate.chat.EMMessageBody (base of the message bodies).
package com.hyphenate.chat;

public abstract class EMMessageBody {
    /** A copy for the receiver's side of a delivered message. */
    abstract EMMessageBody copy();
}
