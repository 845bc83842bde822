/*
 * Runs a startup screen that caches the user profile and app configuration, finds the device
 * location, resolves it to a default city and district, and then opens the main screen.
 * initViewsAndEvents starts the profile and configuration requests together, and every outcome of
 * the configuration request starts a location lookup. On a successful fix, StartLatListener sends
 * the coordinates to v2RadarLocate. On a failed fix it waits for a countdown and calls
 * noLocationInfo, which may prompt for location settings or open a city picker. The flow ends in
 * saveData, which records the place, passes selectOther on and closes this activity. The dialogs
 * are built lazily and reused, and the animator and countdown are released in onDestroy.
 */
package com.bradatix.zhiyu.ui.locatonac;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.amap.api.location.AMapLocation;
import com.bigkoo.pickerview.OptionsPickerView;
import com.zenviren.network.net.Api;
import com.zenviren.network.net.BaseResponse;
import com.zenviren.network.net.HttpOnNextListener2;
import com.zenviren.network.response.data.AddressData;
import com.zenviren.network.response.data.AppConfigureData;
import com.zenviren.network.response.data.V2RaderLocateData;
import com.zenviren.network.share.Event;
import com.zenviren.network.share.Share;
import com.zenviren.network.util.RxCountDown;
import com.zenviren.widget.CircleImageView;
import com.zenviren.widget.RoundTextView;
import com.hyphenate.chat.EMClient;
import com.hyphenate.easeui.utils.MapUtils;
import com.orhanobut.logger.Logger;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.base.BaseActivity;
import com.bradatix.zhiyu.dialog.TipTwoBtnImgTxtDialog;
import com.bradatix.zhiyu.ui.login.LoginActivity;
import com.bradatix.zhiyu.ui.main.MainNewV180Activity;
import com.bradatix.zhiyu.util.BindEventBus;
import com.bradatix.zhiyu.util.GlideUtils;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;

@BindEventBus
public class LocationActivity extends BaseActivity {

    /**
     * Network client set by the members injector. Every request on this screen goes through it.
     */
    @Inject
    Api acApi;


    /**
     * Bound to the tv_loacation view. It shows the cached city or a locating placeholder at start,
     * and saveData overwrites it with the chosen city.
     */
    @BindView(R.id.tv_loacation)
    TextView tv_title;

    @BindView(R.id.tl_tab)
    TabLayout tabLayout;

    @BindView(R.id.iv_scan)
    ImageView iv_scan;


    @BindView(R.id.iv_user_icon)
    CircleImageView iv_user_icon;

    /**
     * Filled by saveData with the city alone, or with the city and district joined by a dot.
     */
    @BindView(R.id.tv_location_tip)
    TextView tv_location_tip;



    /**
     * Replaced each time the configuration request finishes. onActivityResult reuses it to retry
     * the lookup after the settings screen.
     */
    private MapUtils mapUtils;
    /**
     * Built on the first successful city list and reused afterwards, so later calls only show it
     * again with the first list's data.
     */
    private OptionsPickerView citySelectDialog;
    /**
     * Built once with the text of the first checkLocate response that asks for it. Later shows
     * reuse that content.
     */
    private TipTwoBtnImgTxtDialog tipDialog;

    /**
     * Passed to the main screen as the "other" extra. It stays -1 unless the picker's first-level
     * entry with id "0" is chosen, which sets it to 0.
     */
    private int selectOther = -1;

    /**
     * Kept so onDestroy can cancel the animation, which repeats forever.
     */
    private ValueAnimator scaleXAnimator;

    /**
     * Countdown started after a failed fix. It is unsubscribed in onDestroy so its completion
     * cannot reach noLocationInfo after teardown.
     */
    private Subscription countDownSubscription;


    @Override
    protected void injectDagger() {
        // The activity component fills the @Inject fields, here acApi, through
        // LocationActivity_MembersInjector.
        activityComponent().inject(this);
    }


    @Override
    protected int getContentViewId() {
        return R.layout.activity_location;
    }

    @Override
    protected void initViewsAndEvents() {
        // Sets the status bar colours and tabs, starts both network requests, shows the cached
        // city or a placeholder, loads the avatar and starts the scan animation. The location flow
        // continues asynchronously from the configuration callbacks.
        setStatus(R.color.title_background);
        setStatusBar(R.color.title_background);
        setDefultTitle();


        // Caches the whole profile as JSON, plus gender, nickname and avatar as separate values.
        // setDefultTitle has already run by now, so the tabs use the gender stored before this
        // response.
        subscription = acApi.getUserProfile(Share.get().getUserUid(), songsData -> {
            String json = JSON.toJSONString(songsData);
            Share.get().saveUserInfo(json);
            Share.get().saveUserGender(songsData.getGender());
            Share.get().saveUserNickname(songsData.getNickname());
            Share.get().saveUserAvatar(songsData.getAvatar());
        });


        // Every appConf outcome starts the GPS lookup.
        subscription = acApi.appConf(new HttpOnNextListener2<AppConfigureData>() {


            @Override
            public void onNext(AppConfigureData data) {
                if (data != null) {
                    if (data.getMoment() != null) {
                        Share.get().saveMomentMaxDuration(data.getMoment().getMax_duration());
                        Share.get().saveMomentMaxSize(data.getMoment().getMax_size());
                    }
                    if (data.getText() != null) {
                        Share.get().saveTextSignupButton(data.getText().getSignup_button() + "");
                        Share.get().saveTextMoreGftButton(data.getText().getMore_gift_button() + "");
                        Share.get().saveTextBigGiftTitle(data.getText().getBig_gift_title() + "");
                        Share.get().saveTextBigGiftTip(data.getText().getBig_gift_tip() + "");
                        Share.get().saveTextSmallGiftTitle(data.getText().getSmall_gift_title() + "");
                        Share.get().saveTextSmallGiftTip(data.getText().getSmall_gift_tip() + "");
                        // Unlike the neighbouring values, these two detail texts are passed to
                        // Share without the + "" conversion.
                        Share.get().saveTextBigGiftTipDetail(data.getText().getBig_gift_tip_detail());
                        Share.get().saveTextSmallGiftTipDetail(data.getText().getSmall_gift_tip_detail());
                        Share.get().saveTextSendGiftButton(data.getText().getSend_gift_button() + "");

                        Share.get().saveTextChatTip(data.getText().getChat_tip() + "");
                        Share.get().saveTextTipGirlmall(data.getText().getTip_girlmall() + "");
                        Share.get().saveTextTipGiftDetai(data.getText().getTip_gift_detail() + "");
                    }
                    if (data.getAct_box() != null) {
                        Share.get().saveBoxShow(data.getAct_box().getShow());
                        Share.get().saveBoxLink(data.getAct_box().getLink() + "");
                        Share.get().saveXingZuoLink(data.getAct_box().getXingzuo_link() + "");
                    }
                    if (data.getMatch_info() != null) {
                        // match_info and, below, the menu settings are stored as single JSON
                        // strings rather than field by field.
                        String match_data = JSON.toJSONString(data.getMatch_info());
                        Share.get().saveMatchInfo(match_data);
                    }
                    if (data.getChat() != null) {
                        Share.get().saveAppconChatMsgnum(data.getChat().getOff_msg_num());
                        Share.get().saveAppconChatMsgTim(data.getChat().getOff_duration() + "");
                        Share.get().saveChatKefuAvatar(data.getChat().getKefu_avatar() + "");
                        Share.get().saveChatKefuName(data.getChat().getKefu_name() + "");
                        Share.get().saveChatKefuEasemob(data.getChat().getKefu_easemob() + "");
                        Share.get().saveChatDuration(data.getChat().getChat_callback_duration());
                    }
                    if (data.getGirlmall() != null) {
                        Share.get().saveGirlNotOpenHomeTip(data.getGirlmall().getInvite_tip());
                        // The first two entries of the invite button list are stored as the cancel
                        // label and the confirm label, in that order.
                        Share.get().saveGirlNotOpenHomeCancel(data.getGirlmall().getInivte_button().get(0));
                        Share.get().saveGirlNotOpenHomeOk(data.getGirlmall().getInivte_button().get(1));
                        Share.get().saveGirlMallMaxNum(data.getGirlmall().getMax_num());
                    }
                    if (data.getMenu() != null) {
                        Share.get().saveMenuGuide(data.getMenu().getNew_guide());
                        String menu = JSON.toJSONString(data.getMenu().getSetting());
                        Share.get().saveMenu(menu);
                    }
                    if (data.getAct_center() != null) {
                        Share.get().saveActLink(data.getAct_center().getLink());
                    }
                }
                mapUtils = new MapUtils();
                // StartLatListener receives the result and carries the flow on.
                mapUtils.getLonLat(mContext, new StartLatListener());
            }

            @Override
            public void onFail(BaseResponse baseResponse) {
                mapUtils = new MapUtils();
                mapUtils.getLonLat(mContext, new StartLatListener());
            }

            @Override
            public void onError(Throwable t) {
                mapUtils = new MapUtils();
                mapUtils.getLonLat(mContext, new StartLatListener());
            }
        });


        // An empty default district id means no place has been saved yet, so the locating
        // placeholder is shown until saveData writes a city.
        if (TextUtils.isEmpty(Share.get().getDefaultDisId())) {
            tv_title.setText("定位中…");
        } else {
            tv_title.setText(Share.get().getDefaultCity());
        }
        GlideUtils.setUrlUserImage(mContext, Share.get().getUserAvatar(), iv_user_icon);
        giftAnimation(iv_scan);
    }

    private void setDefultTitle() {
        // Gender 1 gets one set of three tab labels and any other value gets the other set. The
        // indicator is hidden by setting its height to 0.
        if (Share.get().getUserGender() == 1) {
            tabLayout.addTab(tabLayout.newTab().setText("附近"));
            tabLayout.addTab(tabLayout.newTab().setText("新人"));
            tabLayout.addTab(tabLayout.newTab().setText("榜单"));
        } else {
            tabLayout.addTab(tabLayout.newTab().setText("主场"));
            tabLayout.addTab(tabLayout.newTab().setText("帅哥"));
            tabLayout.addTab(tabLayout.newTab().setText("榜单"));
        }
        tabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.title_background));
        tabLayout.setSelectedTabIndicatorHeight(0);
    }

    @Override
    public void onDestroy() {
        // Stops the endless animation and any pending countdown before the base teardown runs.
        if (scaleXAnimator != null)
            scaleXAnimator.cancel();
        if (countDownSubscription != null)
            countDownSubscription.unsubscribe();
        super.onDestroy();
    }


    /**
     * Location callback. It is created again for each lookup, and acts only on a non-null result.
     */
    class StartLatListener implements MapUtils.LonLatListener {


        @Override
        public void getLonLat(AMapLocation aMapLocation) {
            if (aMapLocation != null) {
                // Error code 0 means a usable fix. Any other code starts a countdown and then
                // noLocationInfo, and a null result leaves the flow where it is.
                if (aMapLocation.getErrorCode() == 0) {
                    //定位成功回调信息，设置相关消息
                    aMapLocation.getLocationType();//获取当前定位结果来源，如网络定位结果，详见定位类型表
                    Share.get().saveLatitude(aMapLocation.getLatitude() + "");//获取纬度
                    Share.get().saveLongitude(aMapLocation.getLongitude() + "");//获取经度
                    Share.get().saveBaiduCity(aMapLocation.getCity());
                    Share.get().saveBaiduDistrict(aMapLocation.getDistrict());
                    Logger.e(aMapLocation.getCity() + "=============" + aMapLocation.getLatitude() + "======" + aMapLocation.getLongitude() + "=============" + aMapLocation.getDistrict());
                    // The argument is longitude, then latitude, joined by a comma: a longitude of
                    // 113.9 and a latitude of 22.5 give "113.9,22.5".
                    getLocation(aMapLocation.getLongitude() + "," + aMapLocation.getLatitude());
                } else {
                    // Only onCompleted acts, so noLocationInfo runs once after countdown(2)
                    // finishes.
                    countDownSubscription = RxCountDown.countdown(2).subscribe(new Observer<Integer>() {
                        @Override
                        public void onCompleted() {
                            noLocationInfo();
                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onNext(Integer integer) {

                        }
                    });
                }
            }
        }

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 127 is the one used when the prompt opens the location settings. On return
        // the lookup is retried with the existing mapUtils, whatever resultCode is.
        if (requestCode == 127) {
            mapUtils.getLonLat(mContext, new StartLatListener());
        }
    }


    /**
     * 无定位信息时弹窗提示开启定位，否则使用已有地址或手动选择城市
     */
    private void noLocationInfo() {
        // On the first start the server check is skipped and the city picker opens at once. On
        // later starts checkLocate decides whether to show the enable-location prompt.
        if (!Share.get().getIsFirstStart()) {
            subscription = acApi.checkLocate(null, bean -> {
                // is_show 1 shows the prompt. A null bean or any other value goes to the saved
                // place if a district id exists, and to the picker otherwise.
                if (bean != null && bean.getIs_show() == 1) {
                    if (tipDialog == null) {
                        tipDialog = new TipTwoBtnImgTxtDialog(mContext);
                        // Cancelling is disabled, so the dialog closes only through one of its two
                        // buttons.
                        tipDialog.setCancelable(false);
                        tipDialog.setCanceledOnTouchOutside(false);
                        tipDialog.setContent(bean.getText(), R.drawable.bg_location_open_tip, bean.getTitle());
                        tipDialog.setBtnText("以后再说", "开启定位");
                        tipDialog.setClickListener(new TipTwoBtnImgTxtDialog.ClickListener() {
                            @Override
                            public void clickOk() {
                                // Opens the system location settings with code 127.
                                // onActivityResult then retries the lookup.
                                Intent intent = new Intent();
                                intent.setAction(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                startActivityForResult(intent, 127);
                            }

                            @Override
                            public void clickCancel() {
                                // Declining uses a previously saved place when there is one, and
                                // the city picker otherwise.
                                if (!TextUtils.isEmpty(Share.get().getDefaultDisId())) {
                                    saveData();
                                } else {
                                    citySelect();
                                }
                            }
                        });
                    }
                    tipDialog.show();
                } else {
                    if (!TextUtils.isEmpty(Share.get().getDefaultDisId())) {
                        saveData();
                    } else {
                        citySelect();
                    }
                }
            });
        } else {
            citySelect();
        }
    }

    /**
     * 根据经纬度获取地址定位
     *
     * @param location
     */
    public void getLocation(String location) {
        // Sends the coordinates with the cached city and district. Every outcome leads to either
        // the city picker or saveData.
        subscription = acApi.v2RadarLocate(location, Share.get().getBaiduCity(), Share.get().getBaiduDistrict(), new HttpOnNextListener2<V2RaderLocateData>() {
            @Override
            public void onNext(V2RaderLocateData locationData) {
                // The coordinates are stored as the default location before the response is
                // examined, including when the user is later sent to the picker.
                Share.get().saveDefaultLocation(location);
                if (locationData != null) {
                    // is_established 0 sends the user to the picker even though a fix exists. Any
                    // other value takes the area, city and city id from the response and sets the
                    // district id to "0".
                    if (locationData.getIs_established() == 0) {
                        citySelect();
                    } else {
                        Share.get().saveDefaultDistrict(locationData.getArea() + "");
                        Share.get().saveDefaultDisId("0");
                        Share.get().saveDefaultCity(locationData.getCity() + "");
                        Share.get().saveDefaultCityId(locationData.getCity_id() + "");
                        saveData();
                    }
                } else {
                    //默认为深圳
                    Share.get().saveDefaultDistrict("");
                    Share.get().saveDefaultDisId("0");
                    Share.get().saveDefaultCity("深圳");
                    Share.get().saveDefaultCityId("36");
                    saveData();
                }
            }

            @Override
            public void onFail(BaseResponse baseResponse) {
                // Same fixed fallback as a null response: empty district, district id "0", city 深圳
                // with city id "36".
                Share.get().saveDefaultDistrict("");
                Share.get().saveDefaultDisId("0");
                Share.get().saveDefaultCity("深圳");
                Share.get().saveDefaultCityId("36");
                saveData();
            }

            @Override
            public void onError(Throwable t) {
                //默认为深圳
                Share.get().saveDefaultDistrict("");
                Share.get().saveDefaultDisId("0");
                Share.get().saveDefaultCity("深圳");
                Share.get().saveDefaultCityId("36");
                saveData();
            }
        });
    }


    /**
     * 定位失败手动选择城市地址
     */
    private void citySelect() {
        // Loads the selectable cities. A null or empty list falls back to the fixed default city
        // instead of showing the picker.
        subscription = acApi.girlmallCityList(cityListBeans -> {
            if (cityListBeans != null && cityListBeans.size() > 0) {
                if (citySelectDialog == null) {
                    // The district name lists are built in the same order as cityListBeans, so
                    // index options1 picks matching entries in both. A city without districts gets
                    // an empty list.
                    List<List<String>> districtList = new ArrayList<>();
                    for (AddressData listBean : cityListBeans) {
                        List<String> sectionName = new ArrayList<>();
                        if (listBean.getDistrict() != null) {
                            for (AddressData.DistrictBean disBean : listBean.getDistrict()) {
                                sectionName.add(disBean.getName());
                            }
                        }
                        districtList.add(sectionName);
                    }
                    citySelectDialog = new OptionsPickerView.Builder(LocationActivity.this, (options1, option2, options3, v) -> {
                        // A city with id "0" stores the fixed default and sets selectOther to 0. A
                        // city without districts stores that city with district id "0". Otherwise
                        // the district at option2 supplies the id, but index 0 stores an empty
                        // name. For example, option2 0 stores the first district's id with no
                        // name, while option2 2 stores the third district's name and id.
                        if (cityListBeans.get(options1).getId().equals("0")) {
                            selectOther = 0;
                            Share.get().saveDefaultDistrict("");
                            Share.get().saveDefaultDisId("0");
                            Share.get().saveDefaultCity("深圳");
                            Share.get().saveDefaultCityId("36");
                        } else if (cityListBeans.get(options1).getDistrict() == null || cityListBeans.get(options1).getDistrict().isEmpty()) {
                            Share.get().saveDefaultDistrict("");
                            Share.get().saveDefaultDisId("0");
                            Share.get().saveDefaultCity(cityListBeans.get(options1).getCity());
                            Share.get().saveDefaultCityId(cityListBeans.get(options1).getId());
                        } else {
                            if (option2 == 0) {
                                Share.get().saveDefaultDistrict("");
                            } else {
                                Share.get().saveDefaultDistrict(cityListBeans.get(options1).getDistrict().get(option2).getName());
                            }
                            Share.get().saveDefaultDisId(cityListBeans.get(options1).getDistrict().get(option2).getId());
                            Share.get().saveDefaultCity(cityListBeans.get(options1).getCity());
                            Share.get().saveDefaultCityId(cityListBeans.get(options1).getId());
                        }
                        // Marks the place as chosen by hand before leaving the screen.
                        Share.get().saveSelectAction(true);
                        saveData();
                    }).setLayoutRes(R.layout.pickerview_city_select, v -> {
                        // The finish button in the custom layout hands the current selection to
                        // the callback above through returnData, then closes the dialog.
                        RoundTextView tv_finish = v.findViewById(R.id.tv_finish);
                        tv_finish.setOnClickListener(v1 -> {
                            citySelectDialog.returnData();
                            citySelectDialog.dismiss();
                        });
                    }).isDialog(true).build();
                    citySelectDialog.setPicker(cityListBeans, districtList);
                    // Outside taps and the back key cannot dismiss the picker, so only the finish
                    // button closes it.
                    citySelectDialog.setDialogOutSideCancelable(false);
                    citySelectDialog.setKeyBackCancelable(false);
                }
                citySelectDialog.show();
            } else {
                Share.get().saveDefaultDistrict("");
                Share.get().saveDefaultDisId("0");
                Share.get().saveDefaultCity("深圳");
                Share.get().saveDefaultCityId("36");
                saveData();
            }
        });

    }

    private void saveData() {
        // Final step of the flow. It clears the first-start flag, writes the saved place into both
        // labels, starts the main screen with selectOther as "other" and closes this activity.
        Share.get().saveIsFirstStart(false);

        if (tv_location_tip != null) {
            String dis = Share.get().getDefaultDistrict();
            if (TextUtils.isEmpty(dis)) {
                tv_location_tip.setText(Share.get().getDefaultCity());
            } else {
                tv_location_tip.setText(Share.get().getDefaultCity() + "." + Share.get().getDefaultDistrict());
            }
        }
        if (tv_title != null) {
            tv_title.setText(Share.get().getDefaultCity());
        }
        Bundle b = new Bundle();
        b.putInt("other", selectOther);
        startActivity(MainNewV180Activity.class, b);
        close();
    }



    private void giftAnimation(ImageView iv_gift) {
        // Scales the icon horizontally from 0 to 1.05 and back over 3000 ms. Pivot 0 anchors the
        // scale at the left edge. The repeat is infinite, which is why onDestroy must cancel it,
        // and REVERSE mode plays the symmetric values the same way in both directions.
        scaleXAnimator = ObjectAnimator.ofFloat(iv_gift, "scaleX", 0f, 1.05f, 0f);
        iv_gift.setPivotX(0f);
        scaleXAnimator.setRepeatCount(ValueAnimator.INFINITE);  //设置重复次数
        scaleXAnimator.setRepeatMode(ValueAnimator.REVERSE);
        scaleXAnimator.setDuration(3000);
        scaleXAnimator.start();
    }


    @Subscribe(threadMode = ThreadMode.MainThread)
    public void closeToLogin(Event.ExitToLogin event) {
        Share.clear();

        new Thread(() -> EMClient.getInstance().logout(true)).start();

        startActivity(LoginActivity.class);
        close();
    }

}
