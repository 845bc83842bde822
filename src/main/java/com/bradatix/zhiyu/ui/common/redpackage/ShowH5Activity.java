/*
 * Shows a web page whose URL and title come from the launching intent's extras in an X5WebView,
 * with back handling that walks the page history. initViewsAndEvents calls initWebView, which sets
 * up the view, registers the "android" script bridge and loads the link. The WebViewClient sends
 * some payment URLs to outside apps, keeps other links in the view, and records each page's host
 * as it starts. Only pages on the starting link's host get device and account parameters from the
 * bridge, signed by getSign with sortMapByKey. close and onBackPressed go back through web history
 * before leaving, and onDestroy tears the view down.
 */
package com.bradatix.zhiyu.ui.common.redpackage;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenviren.network.share.Share;
import com.zenviren.network.util.MD5Utils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.orhanobut.logger.Logger;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.base.BaseActivity;
import com.bradatix.zhiyu.util.X5WebView;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

public class ShowH5Activity extends BaseActivity {


    @BindView(R.id.wallet_webView)
    X5WebView mWebView;
    @BindView(R.id.tv_title)
    TextView tv_title;

    /**
     * Read from the extras in initWebView. link is both the first URL loaded and the host the
     * bridge checks pages against.
     */
    private String link, title, from;
    /** Host of the page in the WebView; the bridge gives its data only to pages on the link's host. */
    private volatile String pageHost;
    private WebSettings mWebSettings;

    @Override
    protected void injectDagger() {

    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_show_h5;
    }

    private void initWebView() {
        // Without extras all three fields stay null, and with link null the bridge answers "{}" to
        // every call.
        if (getIntent() != null && getIntent().getExtras() != null) {
            link = getIntent().getExtras().getString("link");
            title = getIntent().getExtras().getString("title");
            from = getIntent().getExtras().getString("from");
        }
        tv_title.setText(title);
        mWebSettings = mWebView.getSettings();
        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setJavaScriptEnabled(true);
        // The bridge is registered before the load at the end of this method, so the first page
        // can already reach it as "android".
        mWebView.addJavascriptInterface(new JsInteration(), "android");
        mWebSettings.setUseWideViewPort(true);
        mWebSettings.setLoadWithOverviewMode(true);
        mWebSettings.setSupportZoom(true);
        mWebSettings.setBuiltInZoomControls(true);
        mWebSettings.setDisplayZoomControls(false);
        mWebSettings.setAllowFileAccess(true);
        mWebSettings.setDomStorageEnabled(true);
        mWebSettings.setDatabaseEnabled(true);
        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        mWebSettings.setLoadsImagesAutomatically(true);
        mWebSettings.setDefaultTextEncodingName("utf-8");
        mWebView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Logger.e("===========" + url);
                // URLs on this payment host go to the stock browser activity by explicit class
                // name, or to any app that handles ACTION_VIEW if that activity is absent.
                // Returning false lets the WebView load the same URL too.
                if (url.startsWith("https://wx.tenpay.com")) {
                    try {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        intent.setClassName("com.android.browser",
                                "com.android.browser.BrowserActivity");
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        try {
                            Intent intent2 = new Intent();
                            intent2.setAction(Intent.ACTION_VIEW);
                            intent2.setData(Uri.parse(url));
                            startActivity(intent2);
                        } catch (ActivityNotFoundException e1) {
                        }
                    }
                    return false;
                } else if (url.startsWith("weixin://wap/pay?") || url.startsWith("alipays://platformapi/startApp?")) {
                    try {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        showMessage2("请安装客户端");
                    }
                    return true;
                } else {
                    view.loadUrl(url);
                    return true;
                }
            }

            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                Logger.e("开始加载了");
                // getCommonData compares this host with the link's host to decide whether to
                // answer.
                pageHost = Uri.parse(s).getHost();
            }

            @Override
            public void onPageFinished(WebView webView, String s) {
            }

            // Any certificate error cancels the load, so a page with a bad certificate is not
            // shown.
            @Override
            public void onReceivedSslError(WebView webView,
                                           SslErrorHandler sslErrorHandler, SslError sslError) {
                super.onReceivedSslError(webView, sslErrorHandler, sslError);
                sslErrorHandler.cancel();
            }

        });
        // Set before loading so that a bridge call made before the first onPageStarted still sees
        // the starting host.
        pageHost = link == null ? null : Uri.parse(link).getHost();
        mWebView.loadUrl(link);
    }

    public class JsInteration {

        /**
         * The page may pass an optional JSON object string and gets a JSON object string back.
         */
        @JavascriptInterface
        public String getCommonData(String data) {
            Logger.e("" + data);
            // The volatile host is read once into a local, so the check and the rest of the call
            // use one value even if a new page starts meanwhile.
            String host = pageHost;
            // The match ignores case, so a host in capitals matches the same host in lower case. A
            // null host or link, or any other host, gets an empty JSON object.
            if (host == null || link == null || !host.equalsIgnoreCase(Uri.parse(link).getHost())) {
                return "{}";
            }
            Map<String, String> refultMap;
            // The page's own keys are kept and sorted by the TreeMap, but the fixed keys below
            // overwrite any it sends. Empty or missing input starts from an empty map.
            if (TextUtils.isEmpty(data)) {
                refultMap = new TreeMap<>();
            } else {
                refultMap = new Gson().fromJson(data, new TypeToken<TreeMap<String, String>>() {
                }.getType());
            }
            // These fixed keys always fill the map before signing, so getSign never gets an empty
            // map.
            refultMap.put("appid", "1");
            refultMap.put("platform", "2");
            refultMap.put("channel", "");
            refultMap.put("lang", "ch");
            refultMap.put("cid", Share.get().getPhoneValue());
            refultMap.put("new_cid", Share.get().getPhoneUid());
            refultMap.put("sys_version", Share.get().getSysVersion());
            refultMap.put("device", "");
            refultMap.put("version", Share.get().getVersionName());
            // The signature covers every key put so far, including the page's own. accessToken is
            // added after signing, so it is not part of the signature.
            refultMap.put("sign", getSign(refultMap));
            refultMap.put("accessToken", Share.get().getAccessToken());
            return new GsonBuilder().enableComplexMapKeySerialization().create().toJson(refultMap);
        }
    }

    /**
     * Follows the same history rule as onBackPressed, but with no history left it ends through the
     * base close instead.
     */
    @Override
    public void close() {
        if (mWebView.canGoBack()) {
            String url = mWebView.getUrl();
            if (url.contains("refer=xldd_pay")) {
                super.onBackPressed();
            } else {
                mWebView.goBack();
            }
        } else {
            super.close();
        }
    }

    @Override
    public void onBackPressed() {
        // Back goes through web history first. Only a page whose URL contains "refer=xldd_pay", or
        // an empty history, leaves the activity.
        if (mWebView.canGoBack()) {
            String url = mWebView.getUrl();
            if (url.contains("refer=xldd_pay")) {
                super.onBackPressed();
            } else {
                mWebView.goBack();
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        // Blank content and an empty history come before destroy. Nulling the field keeps a second
        // call from reaching the destroyed view.
        if (mWebView != null) {
            mWebView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            mWebView.clearHistory();
            mWebView.destroy();
            mWebView = null;
        }
        super.onDestroy();
    }

    @Override
    protected void initViewsAndEvents() {
        initWebView();
    }

    /**
     * The title bar's back button finishes at once and skips the web history that the system back
     * key walks.
     */
    @OnClick({R.id.rl_back})
    public void ViewOnclick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
        }
    }

    /**
     * Sorts entries by key with sortMapByKey, skips null values, joins them as key=value with &,
     * then takes the MD5 hash and upper-cases it. For example {lang=ch, appid=1, channel=} becomes
     * "appid=1&channel=&lang=ch" before hashing, so empty values still count.
     */
    private String getSign(Map<String, String> params) {
        Map<String, String> paramsT = sortMapByKey(params);
        StringBuffer signBuffer = new StringBuffer();
        Iterator iterator = paramsT.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            if (entry.getValue() == null) {
                continue;
            }
            // The separator goes before every pair except the first, so the string never starts or
            // ends with &.
            signBuffer.append(signBuffer.length() > 0 ? "&" : "");
            signBuffer.append(entry.getKey().toString());
            signBuffer.append("=");
            signBuffer.append(entry.getValue().toString());
        }
        String sign = signBuffer.toString();
        Logger.e("参数JSON：" + sign);
        return MD5Utils.encryptMD5(sign).toUpperCase();
    }

    /**
     * Copies the map into a TreeMap in natural String order. A null or empty map gives null, so
     * getSign depends on getting at least one entry.
     */
    public Map<String, String> sortMapByKey(Map<String, String> oriMap) {
        if (oriMap == null || oriMap.isEmpty()) {
            return null;
        }
        Map<String, String> sortedMap = new TreeMap<String, String>((key1, key2) -> key1.compareTo(key2));
        sortedMap.putAll(oriMap);
        return sortedMap;
    }
}
