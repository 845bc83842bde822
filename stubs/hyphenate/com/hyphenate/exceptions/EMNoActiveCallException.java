// Stand-in for the Hyphenate (Easemob) IM SDK: com.hyphenate.exceptions.EMNoActiveCallException (answer/reject/end without a call).
package com.hyphenate.exceptions;

import com.hyphenate.EMError;

public class EMNoActiveCallException extends HyphenateException {
    public EMNoActiveCallException(String message) {
        super(EMError.CALL_INVALID_ID, message);
    }
}
