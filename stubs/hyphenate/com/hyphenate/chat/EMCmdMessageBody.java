// Stand-in for the Hyphenate (Easemob) IM SDK: com.hyphenate.chat.EMCmdMessageBody (command messages: delivered, never stored).
package com.hyphenate.chat;

public class EMCmdMessageBody extends EMMessageBody {
    private final String action;

    public EMCmdMessageBody(String action) {
        this.action = action;
    }

    public String action() {
        return action;
    }

    @Override
    EMMessageBody copy() {
        return new EMCmdMessageBody(action);
    }

    @Override
    public String toString() {
        return "cmd:\"" + action + "\"";
    }
}
