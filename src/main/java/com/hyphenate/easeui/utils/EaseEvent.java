package com.hyphenate.easeui.utils;

/**
 * EventBus events of the chat screens.
 */
public class EaseEvent {

    /** Posted after the chat partner is blocked: the open chat clears its messages and closes. */
    public static class ClearMsgs {
    }

    /** Posted when locating the user failed: the chat screen offers to open the location settings. */
    public static class LocationFail {
    }
}
