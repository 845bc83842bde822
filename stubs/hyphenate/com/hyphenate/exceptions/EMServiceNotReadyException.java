// Stand-in for the Hyphenate (Easemob) IM SDK: com.hyphenate.exceptions.EMServiceNotReadyException (call while not logged in).
package com.hyphenate.exceptions;

import com.hyphenate.EMError;

public class EMServiceNotReadyException extends HyphenateException {
    public EMServiceNotReadyException(String message) {
        super(EMError.USER_NOT_LOGIN, message);
    }
}
