// Stand-in for the Hyphenate (Easemob) IM SDK: com.hyphenate.chat.EMClient. There is no IM server: login succeeds for any
// non-empty user name and password and makes that user the current one for this process; logout clears it.
package com.hyphenate.chat;

import android.content.Context;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.EMError;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMClient {
    private static final EMClient INSTANCE = new EMClient();

    private final EMChatManager chatManager = new EMChatManager();
    private final EMCallManager callManager = new EMCallManager();
    private final List<EMConnectionListener> connectionListeners = new CopyOnWriteArrayList<>();
    private volatile String currentUser;
    private EMOptions options;
    private Context appContext;

    private EMClient() {
    }

    public static EMClient getInstance() {
        return INSTANCE;
    }

    /** Keeps the options (there is nothing to connect to) and the context the incoming-call broadcast is sent with. */
    public void init(Context context, EMOptions options) {
        this.appContext = context == null ? null : context.getApplicationContext();
        this.options = options;
    }

    public void setDebugMode(boolean debugMode) {
    }

    public EMOptions getOptions() {
        return options;
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    public EMCallManager callManager() {
        return callManager;
    }

    /**
     * Succeeds for any non-empty user name and password: the user becomes the current one. The callback runs at once; then a
     * call still ringing for this user sends the incoming-call broadcast (once init has given a context).
     */
    public void login(String username, String password, EMCallBack callback) {
        if (username == null || username.trim().isEmpty()) {
            callback.onError(EMError.INVALID_USER_NAME, "user name is empty");
            return;
        }
        if (password == null || password.isEmpty()) {
            callback.onError(EMError.INVALID_PASSWORD, "password is empty");
            return;
        }
        currentUser = username;
        callback.onSuccess();
        for (EMConnectionListener l : connectionListeners) {
            l.onConnected();
        }
        callManager.onLogin(username, appContext);
    }

    /** Clears the current user; returns EMError.EM_NO_ERROR. */
    public int logout(boolean unbindToken) {
        currentUser = null;
        return EMError.EM_NO_ERROR;
    }

    public void logout(boolean unbindToken, EMCallBack callback) {
        logout(unbindToken);
        if (callback != null) {
            callback.onSuccess();
        }
    }

    /** Connected while someone is logged in (there is no network link to lose). */
    public boolean isConnected() {
        return currentUser != null;
    }

    public boolean isLoggedInBefore() {
        return currentUser != null;
    }

    /** The logged-in user name, or null. */
    public String getCurrentUser() {
        return currentUser;
    }

    public void addConnectionListener(EMConnectionListener listener) {
        if (listener != null && !connectionListeners.contains(listener)) {
            connectionListeners.add(listener);
        }
    }

    public void removeConnectionListener(EMConnectionListener listener) {
        connectionListeners.remove(listener);
    }
}
