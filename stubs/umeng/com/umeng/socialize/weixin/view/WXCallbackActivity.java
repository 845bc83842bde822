// Stand-in for the Umeng share SDK: com.umeng.socialize.weixin.view.WXCallbackActivity (WeChat's answer screen; WeChat never
// answers here, so the screen just closes).
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.os.Bundle;

public class WXCallbackActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
