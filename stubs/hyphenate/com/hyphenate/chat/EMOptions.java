// Stand-in for the Hyphenate (Easemob) IM SDK: com.hyphenate.chat.EMOptions (kept, not acted on: there is no server here).
package com.hyphenate.chat;

public class EMOptions {
    private boolean autoLogin = true;
    private boolean acceptInvitationAlways;

    public void setAutoLogin(boolean autoLogin) {
        this.autoLogin = autoLogin;
    }

    public boolean getAutoLogin() {
        return autoLogin;
    }

    public void setAcceptInvitationAlways(boolean acceptInvitationAlways) {
        this.acceptInvitationAlways = acceptInvitationAlways;
    }

    public boolean getAcceptInvitationAlways() {
        return acceptInvitationAlways;
    }
}
