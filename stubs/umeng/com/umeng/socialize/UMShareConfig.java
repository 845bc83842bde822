// Stand-in for the Umeng share SDK: com.umeng.socialize.UMShareConfig (sign-in options; the stand-in signs in the same way either way).
package com.umeng.socialize;

public class UMShareConfig {

    public UMShareConfig isNeedAuthOnGetUserInfo(boolean needAuth) {
        return this;
    }
}
