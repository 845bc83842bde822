// Stand-in for the Hyphenate (Easemob) IM SDK: com.hyphenate.exceptions.HyphenateException.
package com.hyphenate.exceptions;

public class HyphenateException extends Exception {
    protected int errorCode = -1;

    public HyphenateException() {
    }

    public HyphenateException(String message) {
        super(message);
    }

    public HyphenateException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getDescription() {
        return getMessage();
    }
}
