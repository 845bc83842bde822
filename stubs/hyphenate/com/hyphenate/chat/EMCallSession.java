// Stand-in for the Hyphenate (Easemob) call SDK: com.hyphenate.chat.EMCallSession (the current call's parties, type and ext).
package com.hyphenate.chat;

/**
 * Holds one call's id, both party names, type, ext string and incoming flag; after construction
 * only the accepted flag changes.
 */
public class EMCallSession {

    public enum Type {VOICE, VIDEO}

    private final String callId;
    private final String localName;
    private final String remoteName;
    private final Type type;
    private final String ext;
    private final boolean incoming;
    private boolean accepted;

    EMCallSession(String callId, String localName, String remoteName, Type type, String ext, boolean incoming) {
        this.callId = callId;
        this.localName = localName;
        this.remoteName = remoteName;
        this.type = type;
        this.ext = ext;
        this.incoming = incoming;
    }

    public String getCallId() {
        return callId;
    }

    public String getLocalName() {
        return localName;
    }

    public String getRemoteName() {
        return remoteName;
    }

    public Type getType() {
        return type;
    }

    public String getExt() {
        return ext;
    }

    boolean isIncoming() {
        return incoming;
    }

    boolean isAccepted() {
        return accepted;
    }

    void setAccepted() {
        accepted = true;
    }
}
