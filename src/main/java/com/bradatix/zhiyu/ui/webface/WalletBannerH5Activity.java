/*
 * Shows a web page from the "link" extra in a WebView and links it to native screens in both
 * directions. initViewsAndEvents sets up the WebView and a client that sends payment URLs to
 * outside apps and records each loading page's host. It also registers JsInteration as the page's
 * "android" object. Page scripts call that bridge to get signed request parameters (only when the
 * page host matches the link's host), to open native screens, or to open a share chooser. The
 * native side calls page functions such as appShare(), taskList() and getMallList(), and two flags
 * set by bridge calls tell onResume which page list to refresh.
 */
package com.bradatix.zhiyu.ui.webface;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;

import com.zenviren.network.share.Share;
import com.zenviren.network.util.MD5Utils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.orhanobut.logger.Logger;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.base.BaseActivity;
import com.bradatix.zhiyu.data.DialogListData;
import com.bradatix.zhiyu.dialog.ListItemDialog;
import com.bradatix.zhiyu.dialog.ShareInvitDialog;
import com.bradatix.zhiyu.share.DoEvent;
import com.bradatix.zhiyu.ui.common.changenickname.ChangeNicknameActivity;
import com.bradatix.zhiyu.ui.common.editinfo.EditInfoActivity;
import com.bradatix.zhiyu.ui.common.invitingfriends.InvitingFriendsActivity;
import com.bradatix.zhiyu.ui.common.showmain.ShowMainActivity2;
import com.bradatix.zhiyu.ui.common.tag.TagActivity;
import com.bradatix.zhiyu.ui.common.wallet.MyNewWalletAct;
import com.bradatix.zhiyu.ui.common.wallet.profit.MyProfitActivity;
import com.bradatix.zhiyu.ui.common.wallet.recharge.RechargeActivity;
import com.bradatix.zhiyu.ui.girlmodule.homecourt.HomeCourtActvity;
import com.bradatix.zhiyu.ui.lifedynamics.LifeDynamicsActivity;
import com.bradatix.zhiyu.util.UMShareUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import de.greenrobot.event.EventBus;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public class WalletBannerH5Activity extends BaseActivity{

    @BindView(R.id.iv_back)
    ImageView iv_back;

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.iv_next)
    ImageView iv_next;

    @BindView(R.id.tv_next)
    TextView tv_next;

    @BindView(R.id.button1)
    RadioButton button1;

    @BindView(R.id.button2)
    RadioButton button2;

    @BindView(R.id.wallet_webView)
    WebView wallet_webView;

    private WebSettings mWebSettings;
    /**
     * Start URL from the bundle; besides being loaded first, its host is the one getCommonData
     * requires the current page to match.
     */
    private String link;
    /** Host of the page in the WebView; the bridge gives its data only to pages on the link's host. */
    private volatile String pageHost;
    /**
     * Pending-refresh flag with inverted sense: toFinishTask sets it false, and the next onResume
     * sets it back to true and calls the page's taskList(), so each trip to a task screen causes
     * one refresh.
     */
    private boolean isFirst=true;
    /**
     * Same pattern for the mall list: the "girl_mall" bridge action clears it, and onResume
     * restores it and calls window.globalVue.getMallList().
     */
    private boolean isBoxMall=true;
    /**
     * Query marker that controls sharing: the share icon is visible only while the current URL
     * contains it, and a tap runs the page's appShare() only then.
     */
    private String shareMark="__share__=1";


    @Override
    protected int getContentViewId() {
        return R.layout.activity_wallet_banner_h5;
    }

    @Override
    protected void injectDagger() {

    }


    @Override
    protected void initViewsAndEvents() {

        // The back icon goes through close(), which steps back through web history before leaving
        // the activity.
        eventClick(iv_back).subscribe(aVoid -> close());

        // The starting bundle must carry "link"; the contains check below dereferences it without
        // a null test.
        link=getBundle().getString("link");

        Logger.e("==========="+link);

        //初始化界面

        iv_next.setImageResource(R.drawable.ic_share_rigjt);
        tv_title.setVisibility(View.VISIBLE);
        tv_next.setVisibility(View.GONE);


        // Sets the initial share-icon state from the start URL; onReceivedTitle recomputes it for
        // each later page.
        if(link.contains(shareMark)){
            iv_next.setVisibility(View.VISIBLE);
        }else{
            iv_next.setVisibility(View.GONE);
        }

        // Re-checks the live URL at tap time, because the page may have moved to a URL without the
        // marker since the icon was last updated.
        eventClick(iv_next).subscribe(aVoid -> {
           if(wallet_webView.getUrl().contains(shareMark)){
               wallet_webView.loadUrl("javascript:appShare()");
           }
        });


        mWebSettings = wallet_webView.getSettings();

        //支持网页js交互
        mWebSettings.setJavaScriptEnabled(true);

        // Exposes the JsInteration methods to page scripts as window.android; every page loaded in
        // this view can call them, which is why getCommonData checks the page host itself.
        wallet_webView.addJavascriptInterface(new JsInteration(), "android");

        //设置自适应屏幕，两者合用
        mWebSettings.setUseWideViewPort(true); //将图片调整到适合webview的大小
        mWebSettings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        mWebSettings.setSupportZoom(true);
        // Built-in zoom with display controls turned off gives pinch-to-zoom without on-screen
        // zoom buttons.
        mWebSettings.setBuiltInZoomControls(true);
        mWebSettings.setDisplayZoomControls(false);
        mWebSettings.setAllowFileAccess(true); // 允许访问文件
        mWebSettings.setDomStorageEnabled(true);// 开启DOM storage API功能
        mWebSettings.setDatabaseEnabled(true);  //开启database storage API功能
        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);// 支持通过JS打开新窗口
        mWebSettings.setLoadsImagesAutomatically(true); //支持自动加载图片
        mWebSettings.setDefaultTextEncodingName("utf-8");//设置编码格式

        // setMixedContentMode exists only from Lollipop on, so older devices keep their default
        // behaviour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mWebSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }


        wallet_webView.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Logger.e("==========="+url);

                // A URL on this payment host is handed to an outside viewer. The stock browser
                // component is tried first. If it is absent, any app that handles the view intent
                // is used. If neither exists, the failure is swallowed.
                if (url.startsWith("https://wx.tenpay.com")) {
                    try {
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.VIEW");
                        Uri content_url = Uri.parse(url);
                        intent.setData(content_url);
                        intent.setClassName("com.android.browser","com.android.browser.BrowserActivity");
                        startActivity(intent);

                    } catch (ActivityNotFoundException e) {
                      try {
                          Intent intent = new Intent();
                          intent.setAction("android.intent.action.VIEW");
                          Uri content_url = Uri.parse(url);
                          intent.setData(content_url);
                          startActivity(intent);

                      } catch (ActivityNotFoundException e2) {
                      }
                    }

                    // Returning false tells the WebView to go on loading this URL itself as well,
                    // after the intent has been fired.
                    return false;
                }

                // App-scheme payment links cannot be rendered by the WebView, so they go to
                // whichever app handles the scheme. When none is installed, a prompt asks the user
                // to install the client, and returning true stops the WebView from trying to load
                // the scheme.
                if (url.startsWith("weixin://wap/pay?") || url.startsWith("alipays://platformapi/startApp?")) {
                    try {
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.VIEW");
                        Uri content_url = Uri.parse(url);
                        intent.setData(content_url);
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        showMessage2("请安装客户端");
                    }
                    return true;
                }

                // Every other URL is loaded in this same WebView, so navigation stays inside the
                // activity and its back history.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                Logger.e("开始加载了");
                // Updated as each page starts loading, so a getCommonData call from the new page
                // is checked against that page's host rather than the previous one's.
                pageHost = Uri.parse(url).getHost();
            }

            @Override
            public void onPageFinished(WebView view, String url) {

            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // 证书无效时拒绝加载
                handler.cancel();
            }
        });
        wallet_webView.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onReceivedTitle(WebView view, String title) {
                if(tv_title!=null){
                    tv_title.setText(""+title);
                }

                // Runs whenever a page reports its title, so the share icon follows the marker in
                // the current URL after each navigation.
                if(wallet_webView.getUrl().contains(shareMark)){
                    iv_next.setVisibility(View.VISIBLE);
                }else{
                    iv_next.setVisibility(View.GONE);
                }

            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                Logger.e(newProgress + "%");
            }
        });

        // Seeds pageHost before the first load, so bridge calls are checked even before
        // onPageStarted has fired.
        pageHost = Uri.parse(link).getHost();
        wallet_webView.loadUrl(link);
    }

    @Override
    public void onResume(){
        super.onResume();

        // A flag is false only after a bridge call has opened a native screen. Each refresh runs
        // once, and the flag is reset before the JavaScript call.
        if(!isFirst){
            isFirst=true;
            wallet_webView.loadUrl("javascript:taskList()");
        }

        if(!isBoxMall){
            isBoxMall=true;
            wallet_webView.loadUrl("javascript:window.globalVue.getMallList()");
        }
    }

    /**
     * Back-icon handler: while the WebView has history it steps back, except on a URL containing
     * "refer=xldd_pay", where the activity is left instead. With no history it falls back to
     * BaseActivity.close().
     */
    @Override
    public void close() {
        if(wallet_webView.canGoBack()){
            //支付回跳页面直接退出
            if(wallet_webView.getUrl().contains("refer=xldd_pay")){
                super.onBackPressed();
            }else{
                wallet_webView.goBack();
            }
        }else{
            super.close();
        }
    }

    /**
     * Hardware back follows the same rules as close(), but uses the default back handling when
     * there is no web history.
     */
    @Override
    public void onBackPressed() {
        if(wallet_webView.canGoBack()){
            //支付回跳页面直接退出
            if(wallet_webView.getUrl().contains("refer=xldd_pay")){
                super.onBackPressed();
            }else{
                wallet_webView.goBack();
            }
        }else{
           super.onBackPressed();
        }
    }

    @Override
    public void onDestroy(){
        // Teardown order: blank the content and history, detach the view from its parent, then
        // destroy it, since WebView.destroy is meant for a view already removed from the
        // hierarchy; the field is nulled afterwards.
        if (wallet_webView != null) {

            wallet_webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            wallet_webView.clearHistory();

            ((ViewGroup) wallet_webView.getParent()).removeView(wallet_webView);
            wallet_webView.destroy();
            wallet_webView = null;
        }
        super.onDestroy();
    }



    /**
     * Bridge object registered as window.android. Page scripts call its methods on a WebView
     * thread, not the UI thread, so the dialog work it starts is posted with runOnUiThread.
     * pageHost, which it reads, is volatile for the same reason.
     */
    public class JsInteration {

        @JavascriptInterface
        public String getCommonData(String json){
            Logger.e(""+json);
            String host = pageHost;
            if (host == null || !host.equalsIgnoreCase(Uri.parse(link).getHost())) {
                return "{}";
            }

            Map<String,String> maps ;
            // Empty or null input starts from an empty sorted map; other input must be a flat JSON
            // object with string values so it can be parsed into a TreeMap.
            if(TextUtils.isEmpty(json)){
                 maps=new TreeMap();
            }else{
                maps = new Gson().fromJson(json, new TypeToken<TreeMap<String,String>>(){}.getType());
            }

            // These fixed fields overwrite any keys of the same name sent by the page; the page's
            // other keys are kept and signed along with them.
            maps.put("appid", "1");
            maps.put("platform","2");
            maps.put("channel","");
            maps.put("lang","ch");
            maps.put("cid",Share.get().getPhoneValue());
            maps.put("new_cid",Share.get().getPhoneUid());
            maps.put("sys_version",Share.get().getSysVersion());// 系统版本号
            maps.put("device",""); //设备型号
            maps.put("version",Share.get().getVersionName());
            // The sign is computed before accessToken is added, so the token is returned but not
            // signed. For example, with only appid=1, channel="" and lang=ch the signed string
            // would be appid=1&channel=&lang=ch.
            maps.put("sign", getSign(maps));
            maps.put("accessToken",Share.get().getAccessToken());

            return new GsonBuilder().enableComplexMapKeySerialization().create().toJson(maps);
        }

        @JavascriptInterface
        public void getShareData(String url,String title,String content,String img){
            shareMethod( url,  title, content, img);
        }

        @JavascriptInterface
        public void toWalletActivity(){
            //跳到钱包页面
            startActivity(MyNewWalletAct.class);
        }

        @JavascriptInterface
        public void toShowUserInfo(String url,String other_uid){
            Bundle bundle=new Bundle();
            switch (url){
                case "showmain":
                    bundle.putString("user_id", other_uid);
                    startActivity(ShowMainActivity2.class,bundle);
                    break;
                case "invit_friends":
                    startActivity(InvitingFriendsActivity.class);
                    break;
                case "invit_dialog":
                    initInvitDialog();
                    break;
                case "my_profit":
                    startActivity(MyProfitActivity.class);
                    break;
                case "girl_mall":
                    // Marks the mall list for refresh, so the page's getMallList() runs when this
                    // activity resumes after the mall screen.
                    isBoxMall=false;
                    bundle.putString("mall_id", other_uid);
                    startActivity(HomeCourtActvity.class,bundle);
                    break;
                case "girl_main":
                    //定位到女生大厅
                    if(other_uid.equals("0")) {
                        EventBus.getDefault().post(new DoEvent.SelectBuildMall(0));
                    }else{
                        EventBus.getDefault().post(new DoEvent.SelectBuildMall(1));
                    }
                    //关闭当前页面
                    finish();
                    break;
                case "cityPower":

                    break;
                case "recharge":
                    startActivity(RechargeActivity.class);
                    break;
            }
        }


        @JavascriptInterface
        public void toFinishTask(String activity){
            isFirst=false;
            Bundle bundle=new Bundle();
            List<Object> listtag = new ArrayList<>();
            // Each TagActivity case gets this empty "tags" list together with its own "clazz"
            // value; the other cases start their screens without this bundle.
            bundle.putSerializable("tags", (Serializable) listtag);

            switch (activity){
                case "nickname":
                    //昵称
                    startActivity(ChangeNicknameActivity.class);
                    break;
                case "wechat":
                    Bundle bundle1=new Bundle();
                    // Opens the same screen as "nickname" but with an "index" extra of 4;
                    // "hometown" below uses 5.
                    bundle1.putInt("index",4);
                    startActivity(ChangeNicknameActivity.class,bundle1);
                    break;

                case "profession":
                    bundle.putInt("clazz",1);
                    startActivity(TagActivity.class,bundle);
                    break;
                case "education":
                    bundle.putInt("clazz",4);
                    startActivity(TagActivity.class,bundle);
                    break;

                case "foodtag":
                    bundle.putInt("clazz",2);
                    startActivity(TagActivity.class,bundle);
                    break;

                case "musictag":
                    bundle.putInt("clazz",3);
                    startActivity(TagActivity.class,bundle);
                    break;

                case "BoyMainActivity":
                    break;

                case "GirlMainActivity":
                    break;

                case "ed_video":
                    Bundle bundle2=new Bundle();
                    bundle2.putInt("video",1);
                    startActivity(EditInfoActivity.class,bundle2);
                    break;

                case "EditInfoActivity":
                    startActivity(EditInfoActivity.class);
                    break;

                case "hometown":
                    //家乡
                    Bundle bundle3=new Bundle();
                    bundle3.putInt("index",5);
                    startActivity(ChangeNicknameActivity.class,bundle3);
                    break;

                case "lifedynamics":
                    //动态
                    Bundle bundle4=new Bundle();
                    // Opens the dynamics screen for the stored user id in SHOW_MINE mode.
                    bundle4.putString("user_id",Share.get().getUserUid());
                    bundle4.putInt("showInfo",LifeDynamicsActivity.SHOW_MINE);
                    startActivity(LifeDynamicsActivity.class,bundle4);
                    break;
            }
        }
    }


    private ShareInvitDialog invitDialog;
    private ListItemDialog secondDialog;
    /**
     * Both dialogs are created lazily and reused. This one is posted to the UI thread because its
     * caller is a bridge method running on a WebView thread.
     */
    private void initInvitDialog(){

        runOnUiThread(() -> {
            if(invitDialog==null)invitDialog=new ShareInvitDialog(mContext);
            invitDialog.show();
        });
    }


    /**
     * Joins key=value pairs in ascending key order with "&". Keys whose value is null are skipped,
     * while empty strings still appear as "key=". The string is then passed to MD5Utils.encryptMD5
     * and the result upper-cased. The map must not be empty, since sortMapByKey returns null for
     * one; getCommonData always passes entries.
     */
    private String getSign(Map<String,String> paramValues) {

        Map<String,String> param=sortMapByKey(paramValues);
        StringBuffer sb = new StringBuffer();
        Set<Map.Entry<String,String>> set=param.entrySet();
        for(Iterator<Map.Entry<String,String>> it=set.iterator();it.hasNext();){
            Map.Entry<String,String> entry = it.next();
            if(entry.getValue()==null)continue;
            sb.append(sb.length()>0?"&":"").append(entry.getKey().toString()).append("=").append(entry.getValue().toString());
        }

        String params_str = sb.toString();

        Logger.e("参数JSON："+params_str);

        String sign = MD5Utils.encryptMD5(params_str).toUpperCase();//字符串转成大写

        return sign;
    }


    /**
     * 对map集合按key进行排序
     * @param map
     * @return 排序后的map，map为空时返回null
     */
    public Map<String,String> sortMapByKey(Map<String,String> map) {
        if (map == null||map.isEmpty()) {
            return null;
        }

        // Case-sensitive lexicographic order, the same as String's natural order: uppercase keys
        // sort before lowercase, so "Zeta" comes before "alpha".
        Map<String,String> sortMap = new TreeMap<>((o1, o2) -> o1.compareTo(o2));

        sortMap.putAll(map);

        return sortMap;
    }



    /**
     * Shows a reusable platform chooser. Its item list is built only once, but the click callback
     * is replaced on every call, so a choice always shares the latest URL, title, description and
     * thumbnail.
     */
    public void shareMethod(final String Url,final String Title,final String Description,final String thumbnail){

        runOnUiThread(() -> {

            UMShareUtils share=new UMShareUtils();
            if(secondDialog==null){
                List<DialogListData> list1 = new ArrayList<>();
                // Each item carries an id that the click callback's switch maps to one share
                // platform; ids outside 101–105 share nothing.
                list1.add(new DialogListData("微信好友", 102));
                list1.add(new DialogListData("朋友圈", 104));
                list1.add(new DialogListData("QQ好友", 101));
                list1.add(new DialogListData("新浪微博", 103));
                list1.add(new DialogListData("QQ空间", 105));

                secondDialog = new ListItemDialog(mContext);

                secondDialog.setListData(list1);
            }

                secondDialog.setClickCallBack(postion -> {

                    UMWeb web = new UMWeb(Url);
                    web.setTitle(Title);//标题
                    web.setThumb(new UMImage(mContext, thumbnail));  //缩略图
                    web.setDescription(Description);//描述
                    switch (postion) {

                        case 101:
                            // Inside these lambdas this is the activity, which the share action
                            // uses as its host.
                            new ShareAction(this)
                                    .setPlatform(SHARE_MEDIA.QQ)
                                    .withMedia(web)
                                    .setCallback(share).share();
                            break;
                        case 102:

                            new ShareAction(this)
                                    .setPlatform(SHARE_MEDIA.WEIXIN)
                                    .withMedia(web)
                                    .setCallback(share).share();
                            break;
                        case 103:
                            new ShareAction(this)
                                    .setPlatform(SHARE_MEDIA.SINA)
                                    .withMedia(web)
                                    .setCallback(share).share();
                            break;
                        case 104:
                            new ShareAction(this)
                                    .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                                    .withMedia(web)
                                    .setCallback(share).share();
                            break;
                        case 105:
                            new ShareAction(this)
                                    .setPlatform(SHARE_MEDIA.QZONE)
                                    .withMedia(web)
                                    .setCallback(share).share();
                            break;
                    }
                });

            secondDialog.show();
        });

    }



}
