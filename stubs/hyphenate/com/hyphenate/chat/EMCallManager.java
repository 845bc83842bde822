// Stand-in for the Hyphenate (Easemob) call SDK: com.hyphenate.chat.EMCallManager. It keeps the calls between the users of
// this process (one session per user, no audio or video) and tells the state listeners about the logged-in user's side.
// A call rings (CONNECTING, CONNECTED) until the callee answers, refuses or someone hangs up; the callee's device is this
// process once the callee logs in here, which sends the incoming-call broadcast while the call still rings.
package com.hyphenate.chat;

import android.content.Context;
import android.content.Intent;

import com.hyphenate.exceptions.EMNoActiveCallException;
import com.hyphenate.exceptions.EMServiceNotReadyException;
import com.hyphenate.exceptions.HyphenateException;
import com.hyphenate.media.EMCallSurfaceView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMCallManager {
    private static final String INCOMING_CALL_ACTION = "com.hyphenate.action.incoming.call";

    private final List<EMCallStateChangeListener> listeners = new CopyOnWriteArrayList<>();
    /** Each user's current call, by user name; both sides of a call share its id. */
    private final Map<String, EMCallSession> sessions = new HashMap<>();

    EMCallManager() {
    }

    public void addCallStateChangeListener(EMCallStateChangeListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeCallStateChangeListener(EMCallStateChangeListener listener) {
        listeners.remove(listener);
    }

    /** The action of the broadcast an incoming call sends (extras "from", "type" voice/video, "to"). */
    public String getIncomingCallBroadcastAction() {
        return INCOMING_CALL_ACTION;
    }

    /** The logged-in user's call, or null. */
    public synchronized EMCallSession getCurrentCallSession() {
        String me = EMClient.getInstance().getCurrentUser();
        return me == null ? null : sessions.get(me);
    }

    /** No relay server is involved here. */
    public boolean isDirectCall() {
        return true;
    }

    private void notifyState(EMCallStateChangeListener.CallState state, EMCallStateChangeListener.CallError error) {
        for (EMCallStateChangeListener l : listeners) {
            l.onCallStateChanged(state, error);
        }
    }

    private void makeCall(String to, String ext, EMCallSession.Type type) throws EMServiceNotReadyException {
        String me = EMClient.getInstance().getCurrentUser();
        if (me == null) {
            throw new EMServiceNotReadyException("not logged in");
        }
        EMCallStateChangeListener.CallError refused = null;
        synchronized (this) {
            if (sessions.containsKey(me)) {
                throw new EMServiceNotReadyException("another call is going on");
            }
            if (to == null || to.isEmpty() || to.equals(me)) {
                refused = EMCallStateChangeListener.CallError.ERROR_UNAVAILABLE;
            } else if (sessions.containsKey(to)) {
                refused = EMCallStateChangeListener.CallError.ERROR_BUSY;
            } else {
                String callId = String.valueOf(System.nanoTime());
                sessions.put(me, new EMCallSession(callId, me, to, type, ext, false));
                sessions.put(to, new EMCallSession(callId, to, me, type, ext, true));
            }
        }
        notifyState(EMCallStateChangeListener.CallState.CONNECTING, EMCallStateChangeListener.CallError.ERROR_NONE);
        if (refused != null) {
            notifyState(EMCallStateChangeListener.CallState.DISCONNECTED, refused);
        } else {
            notifyState(EMCallStateChangeListener.CallState.CONNECTED, EMCallStateChangeListener.CallError.ERROR_NONE);
        }
    }

    public void makeVoiceCall(String to) throws EMServiceNotReadyException {
        makeCall(to, "", EMCallSession.Type.VOICE);
    }

    public void makeVoiceCall(String to, String ext) throws EMServiceNotReadyException {
        makeCall(to, ext, EMCallSession.Type.VOICE);
    }

    public void makeVideoCall(String to) throws EMServiceNotReadyException {
        makeCall(to, "", EMCallSession.Type.VIDEO);
    }

    public void makeVideoCall(String to, String ext) throws EMServiceNotReadyException {
        makeCall(to, ext, EMCallSession.Type.VIDEO);
    }

    private synchronized EMCallSession requireSession() throws EMNoActiveCallException {
        EMCallSession session = getCurrentCallSession();
        if (session == null) {
            throw new EMNoActiveCallException("no active call");
        }
        return session;
    }

    private synchronized EMCallSession requireRinging() throws EMNoActiveCallException {
        EMCallSession session = requireSession();
        if (!session.isIncoming() || session.isAccepted()) {
            throw new EMNoActiveCallException("no incoming call is ringing");
        }
        return session;
    }

    /** Ends the call on both sides. */
    private synchronized void drop(EMCallSession session) {
        sessions.remove(session.getLocalName());
        EMCallSession peer = sessions.get(session.getRemoteName());
        if (peer != null && peer.getCallId().equals(session.getCallId())) {
            sessions.remove(session.getRemoteName());
        }
    }

    /** Answers the incoming call that rings for the logged-in user. */
    public void answerCall() throws EMNoActiveCallException {
        synchronized (this) {
            EMCallSession session = requireRinging();
            session.setAccepted();
            EMCallSession peer = sessions.get(session.getRemoteName());
            if (peer != null) {
                peer.setAccepted();
            }
        }
        notifyState(EMCallStateChangeListener.CallState.ACCEPTED, EMCallStateChangeListener.CallError.ERROR_NONE);
    }

    /** Turns down the incoming call that rings for the logged-in user. */
    public void rejectCall() throws EMNoActiveCallException {
        drop(requireRinging());
        notifyState(EMCallStateChangeListener.CallState.DISCONNECTED, EMCallStateChangeListener.CallError.ERROR_NONE);
    }

    /** Hangs up the logged-in user's call (ringing or talking). */
    public void endCall() throws EMNoActiveCallException {
        drop(requireSession());
        notifyState(EMCallStateChangeListener.CallState.DISCONNECTED, EMCallStateChangeListener.CallError.ERROR_NONE);
    }

    /** The user's device is this process now: a call still ringing for the user announces itself with the broadcast. */
    void onLogin(String user, Context context) {
        EMCallSession session;
        synchronized (this) {
            session = sessions.get(user);
        }
        if (context != null && session != null && session.isIncoming() && !session.isAccepted()) {
            context.sendBroadcast(new Intent(INCOMING_CALL_ACTION)
                    .setPackage(context.getPackageName())
                    .putExtra("from", session.getRemoteName())
                    .putExtra("type", session.getType() == EMCallSession.Type.VIDEO ? "video" : "voice")
                    .putExtra("to", user));
        }
    }

    /** Muting and unmuting only need a call here; there is no stream to stop. */
    public void pauseVoiceTransfer() throws HyphenateException {
        requireSession();
    }

    public void resumeVoiceTransfer() throws HyphenateException {
        requireSession();
    }

    public void pauseVideoTransfer() throws HyphenateException {
        requireSession();
    }

    public void resumeVideoTransfer() throws HyphenateException {
        requireSession();
    }

    /** Nothing is drawn here, so the views are not used. */
    public void setSurfaceView(EMCallSurfaceView local, EMCallSurfaceView opposite) {
    }
}
