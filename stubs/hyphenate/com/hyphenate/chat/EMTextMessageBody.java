// Stand-in for the Hyphenate (Easemob) IM SDK: com.hyphenate.chat.EMTextMessageBody.
package com.hyphenate.chat;

public class EMTextMessageBody extends EMMessageBody {
    private String message;

    public EMTextMessageBody(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    @Override
    EMMessageBody copy() {
        return new EMTextMessageBody(message);
    }

    @Override
    public String toString() {
        return "txt:\"" + message + "\"";
    }
}
