// Stand-in for the Hyphenate (Easemob) IM SDK: com.hyphenate.chat.EMCustomMessageBody (custom event + string params).
package com.hyphenate.chat;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds an event name and string params; null params become an empty map.
 */
public class EMCustomMessageBody extends EMMessageBody {
    private final String event;
    private Map<String, String> params = new HashMap<>();

    public EMCustomMessageBody(String event) {
        this.event = event;
    }

    public String event() {
        return event;
    }

    public Map<String, String> getParams() {
        return params;
    }

    public void setParams(Map<String, String> params) {
        this.params = params == null ? new HashMap<String, String>() : params;
    }

    @Override
    EMMessageBody copy() {
        EMCustomMessageBody body = new EMCustomMessageBody(event);
        body.setParams(new HashMap<>(params));
        return body;
    }

    @Override
    public String toString() {
        return "custom:\"" + event + "\"" + params;
    }
}
