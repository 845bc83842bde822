// Stand-in for the Hyphenate (Easemob) call SDK: com.hyphenate.chat.EMCallStateChangeListener (call states and errors).
package com.hyphenate.chat;

/**
 * Callback that reports each change of a call's state together with an error code.
 */
public interface EMCallStateChangeListener {

    enum CallState {
        IDLE, RINGING, ANSWERING, CONNECTING, CONNECTED, ACCEPTED, DISCONNECTED,
        NETWORK_UNSTABLE, NETWORK_NORMAL, NETWORK_DISCONNECTED,
        VOICE_PAUSE, VOICE_RESUME, VIDEO_PAUSE, VIDEO_RESUME
    }

    enum CallError {
        ERROR_NONE, ERROR_TRANSPORT, ERROR_UNAVAILABLE, REJECTED, ERROR_BUSY, ERROR_NORESPONSE, ERROR_NO_DATA,
        ERROR_LOCAL_SDK_VERSION_OUTDATED, ERROR_REMOTE_SDK_VERSION_OUTDATED
    }

    void onCallStateChanged(CallState callState, CallError error);
}
