/*
 * Lets the user edit a profile and submit it with api.submitVerity. On start, getUserInfo loads
 * the current values into five string fields and the text views. Three rows open UserMoreInfoAct
 * with a code, and two open UserXinxiangAct and UserSignAct; edited values come back as
 * Event.ChangInfos into changeInfo. The date, height and city are chosen in dialogs that are built
 * on first use, and those values are read back from their text views. The submit button sends only
 * when every checked value is present, and it stays disabled while a request is running.
 */
package com.bradatix.zhiyu.ui.common.editinfo;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.zenviren.network.net.Api;
import com.zenviren.network.net.BaseResponse;
import com.zenviren.network.net.HttpOnNextListener2;
import com.zenviren.network.response.data.UserVerifyInfoData;
import com.zenviren.network.share.Event;
import com.zenviren.network.util.ToastSimple;
import com.orhanobut.logger.Logger;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.base.BaseActivity;
import com.bradatix.zhiyu.data.entity.ProvinceEntity;
import com.bradatix.zhiyu.util.BindEventBus;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

@BindEventBus
public class EditUserInfoAct extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.ll_shengri)
    RelativeLayout ll_shengri;
    @BindView(R.id.ll_didian)
    RelativeLayout ll_didian;
    @BindView(R.id.tv_nicheng)
    TextView tv_nicheng;
    @BindView(R.id.tv_weixin_num)
    TextView tv_weixin_num;
    @BindView(R.id.tv_shengri)
    TextView tv_shengri;
    @BindView(R.id.tv_didian)
    TextView tv_didian;
    @BindView(R.id.tv_height)
    TextView tv_height;
    @BindView(R.id.tv_xingxiang)
    TextView tv_xingxiang;
    @BindView(R.id.tv_introduce)
    TextView tv_introduce;
    @BindView(R.id.tv_zhiye)
    TextView tv_zhiye;
    @BindView(R.id.sure)
    TextView sure;
    @BindView(R.id.ll_height)
    RelativeLayout ll_height;
    @BindView(R.id.ll_nicheng)
    RelativeLayout ll_nicheng;
    @BindView(R.id.rl_weixin)
    RelativeLayout rl_weixin;

    @BindView(R.id.ll_zhiye)
    RelativeLayout ll_zhiye;
    @BindView(R.id.rll_introduce)
    RelativeLayout rll_introduce;
    @BindView(R.id.ll_xingxiang)
    RelativeLayout ll_xingxiang;
    /**
     * Values for submit. nick, wechat_account, zhiYepro, introduce and xingxiang start from the
     * loaded profile and are replaced by changeInfo events, while the date, city and height come
     * from the text views instead.
     */
    private String zhiYepro;
    private String wechat_account;
    private String introduce;
    private String nick;
    private String xingxiang;
    /**
     * Each dialog is created on its first click and reused afterwards, so later clicks keep the
     * previous selection.
     */
    private TimePickerView birthdayDialog;
    private OptionsPickerView addressDialog;
    private OptionsPickerView heightDilalog;
    /**
     * Height labels from "150cm" to "190cm"; index i holds the height 150 + i.
     */
    private ArrayList<String> ageList;
    private ArrayList<ProvinceEntity> provinceList;
    /**
     * City names per province, index-aligned with provinceList, so cityList.get(p) holds the
     * cities of province p.
     */
    private ArrayList<ArrayList<String>> cityList;

    /**
     * Injected through activityComponent in injectDagger.
     */
    @Inject
    Api api;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_edit_user_info;
    }

    @Override
    protected void injectDagger() {
        activityComponent().inject(this);
    }

    @Override
    protected void initViewsAndEvents() {
        eventClick(iv_back).subscribe(o -> {
            close();
        });
        tv_title.setText("编辑个人信息");
        eventClick(ll_xingxiang).subscribe(o -> {
            // Passes the current xingxiang so the next screen can show it. REORDER_TO_FRONT brings
            // an existing instance of that activity forward instead of stacking a new one.
            Intent intent = new Intent(mContext, UserXinxiangAct.class);
            intent.putExtra("from", "");
            intent.putExtra("intro", xingxiang);
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(intent);
        });
        eventClick(rll_introduce).subscribe(o -> {
            Intent mIntent = new Intent(mContext, UserSignAct.class);
            mIntent.putExtra("from", "");
            mIntent.putExtra("signature", introduce);
            mIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(mIntent);
        });
        eventClick(ll_zhiye).subscribe(o -> {
            // The clazz code tells UserMoreInfoAct which value to edit, and the reply comes back
            // to changeInfo with the same code: 3 sets zhiYepro, 2 sets wechat_account and 1 sets
            // nick.
            Bundle bundle = new Bundle();
            bundle.putInt("clazz", 3);
            startActivity(UserMoreInfoAct.class, bundle);
        });
        eventClick(rl_weixin).subscribe(o -> {
            Bundle bundle = new Bundle();
            bundle.putInt("clazz", 2);
            startActivity(UserMoreInfoAct.class, bundle);
        });
        eventClick(ll_nicheng).subscribe(o -> {
            Bundle bundle = new Bundle();
            bundle.putInt("clazz", 1);
            startActivity(UserMoreInfoAct.class, bundle);
        });
        eventClick(ll_shengri).subscribe(o -> {
            if (birthdayDialog == null) {
                Calendar selectedDate = Calendar.getInstance();
                // Calendar months are zero-based, so (1990, 0, 1) is the first day of January
                // 1990, the initial selection.
                selectedDate.set(1990, 0, 1);

                Calendar startDate = Calendar.getInstance();
                startDate.set(1900, 0, 1);

                Calendar endDate = Calendar.getInstance();
                // Month 11 is December, so the latest selectable day is the last day of the year
                // 18 years before the current one.
                endDate.set(endDate.get(Calendar.YEAR) - 18, 11, 31);

                // getTime formats the selection as yyyy-MM-dd and writes it to tv_shengri, which
                // is the text addverity sends.
                birthdayDialog = new TimePickerView.Builder(mContext, (date, v) -> {//选中事件回调
                    String time = getTime(date);
                    tv_shengri.setText(time);

                })
                        .setType(new boolean[]{true, true, true, false, false, false})
                        .setLabel("", "", "", "", "", "")
                        .isCenterLabel(false)
                        .setDividerColor(mContext.getResources().getColor(R.color.E1E1E1))
                        .setTextColorCenter(mContext.getResources().getColor(R.color.FF323653))
                        .setContentSize(21)
                        .setDate(selectedDate)
                        .setRangDate(startDate, endDate)
                        .setDecorView(null)
                        .build();
            }

            // The dialog is shown on every click, whether it was just built or reused.
            birthdayDialog.show(tv_shengri);
        });
        eventClick(ll_height).subscribe(o -> {

            if (heightDilalog == null) {
                ageList = new ArrayList<>();
                // The bounds, 150 inclusive to 191 exclusive, give 41 entries.
                for (int i = 150; i < 191; i++) {
                    ageList.add(i + "cm");
                }
                heightDilalog = new OptionsPickerView.Builder(mContext, (options1, options2, options3, v) -> {
                    //返回的分别是三个级别的选中位置
                    String opt1tx = ageList.get(options1);
                    // options1 indexes ageList, and only the first picker level is used.
                    tv_height.setText(opt1tx);
                })
                        .setDividerColor(mContext.getResources().getColor(R.color.E1E1E1))
                        .setTextColorCenter(mContext.getResources().getColor(R.color.FF323653))
                        .setContentTextSize(20)
                        .build();
                heightDilalog.setPicker(ageList);
                // Index 15 preselects "165cm", since 150 + 15 = 165.
                heightDilalog.setSelectOptions(15);
            }
            heightDilalog.show();

        });
        eventClick(ll_didian).subscribe(o -> {
            // The asset is read and parsed again on every click, and cityList is rebuilt each
            // time.
            provinceList = getAddress(mContext, "province_cities.json");
            cityList = new ArrayList<>();
            // If reading or parsing fails, getAddress returns null and the click does nothing; by
            // then cityList has already been reset to empty.
            if (provinceList == null) {
                return;
            }
            for (ProvinceEntity province : provinceList) {
                List<ProvinceEntity.CitiesBean> cities = province.getCities();
                ArrayList<String> cityStringList = new ArrayList<>();
                for (ProvinceEntity.CitiesBean city : cities) {
                    cityStringList.add(city.getCity());
                }
                cityList.add(cityStringList);

            }
            // The callback reads the current cityList field, which each click rebuilds from the
            // same asset in the same order.
            if (addressDialog == null) {
                addressDialog = new OptionsPickerView.Builder(mContext, (options1, options2, options3, v) -> {
                    //返回的分别是三个级别的选中位置
                    String opt2tx = cityList.get(options1).get(options2);
                    tv_didian.setText(opt2tx);
                })
                        .setDividerColor(mContext.getResources().getColor(R.color.E1E1E1))
                        .setTextColorCenter(mContext.getResources().getColor(R.color.FF323653))
                        .setContentTextSize(20)
                        .build();
                addressDialog.setPicker(provinceList, cityList);
                // Preselects province index 4 and its city at index 1.
                addressDialog.setSelectOptions(4, 1);
            }
            addressDialog.show();

        });

        // The checks run in a fixed order and stop at the first missing value, showing a toast for
        // it. TextUtils.isEmpty treats null and "" alike, and zhiYepro is not checked.
        eventClick(sure).subscribe(o -> {
            if (TextUtils.isEmpty(introduce)) {
                ToastSimple.show2("请填写个性签名");
                return;
            }
            if (TextUtils.isEmpty(xingxiang)) {
                ToastSimple.show2("请选择形象标签");
                return;
            }
            if (TextUtils.isEmpty(wechat_account)) {
                ToastSimple.show2("请填写微信号");
                return;
            }
            if (TextUtils.isEmpty(nick)) {
                ToastSimple.show2("请填写昵称");
                return;
            }
            if (TextUtils.isEmpty(tv_shengri.getText().toString())) {
                ToastSimple.show2("请选择出生日期");
                return;
            }
            if (TextUtils.isEmpty(tv_didian.getText().toString())) {
                ToastSimple.show2("请选择所在城市");
                return;
            }

            if (TextUtils.isEmpty(tv_height.getText().toString())) {
                ToastSimple.show2("请选择身高");
                return;
            }

            addverity();

        });
        getUserInfo();

    }

    /**
     * Runs on the main thread, so the text views can be updated directly.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void changeInfo(Event.ChangInfos changInfo) {
        Logger.e("收到回调 ==changInfo.clazz==" + changInfo.clazz);
        int clazz = changInfo.clazz;
        // Code 10 is ignored. Codes 1, 2 and 3 match the UserMoreInfoAct codes, 12 and 13 update
        // introduce and xingxiang, and any other code is dropped.
        int i = 10;
        if (clazz != i) {
            switch (clazz) {
                case 1:
                    nick = changInfo.info;
                    tv_nicheng.setText(changInfo.info);
                    break;
                case 2:
                    wechat_account = changInfo.info;
                    tv_weixin_num.setText(wechat_account);
                    break;
                case 3:
                    zhiYepro = changInfo.info;
                    tv_zhiye.setText(zhiYepro);
                    break;
                default:
                    switch (clazz) {
                        case 12:
                            introduce = changInfo.info;
                            tv_introduce.setText(introduce);
                            break;
                        case 13:
                            xingxiang = changInfo.info;
                            tv_xingxiang.setText(xingxiang);
                            break;
                        default:
                            break;
                    }
                    break;
            }

        }
    }

    private String getTime(Date date) {
        // Creates a new formatter on each call, giving a zero-padded four-digit year, two-digit
        // month and two-digit day, joined by hyphens.
        return new SimpleDateFormat("yyyy-MM-dd").format(date);
    }

    /**
     * Reads an asset as UTF-8, joins its lines without separators, and parses the text with
     * fastjson as a JSON array of ProvinceEntity. Any exception, such as a missing asset or bad
     * JSON, is printed and yields null.
     */
    public ArrayList<ProvinceEntity> getAddress(Context context, String filename) {
        final StringBuilder stringBuilder = new StringBuilder();
        AssetManager assetManager = context.getAssets();
        BufferedReader bf = null;
        try {
            bf = new BufferedReader(
                    new InputStreamReader(assetManager.open(filename), "utf-8"));
            String line;
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
            ArrayList<ProvinceEntity> list =
                    (ArrayList<ProvinceEntity>) JSON.parseArray(stringBuilder.toString(), ProvinceEntity.class);
            return list;
        } catch (Exception e) {
            e.printStackTrace();

            return null;
        } finally {
            // The reader is closed on both the success and failure paths, and a failure to close
            // is only printed.
            if (bf != null) {
                try {
                    bf.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void addverity() {
        // The button stays disabled until a callback runs, so repeated taps cannot resend the same
        // form; every callback path re-enables it.
        sure.setEnabled(false);
        String year_month = tv_shengri.getText().toString();
        String birth_place = tv_didian.getText().toString();
        String height = tv_height.getText().toString();

        // The date, city and height are sent exactly as displayed; for example, the height goes as
        // "165cm".
        subscription = api.submitVerity(introduce, xingxiang, wechat_account,
                nick, year_month, birth_place, zhiYepro,
                height, new HttpOnNextListener2<Integer>() {
                    @Override
                    public void onNext(Integer needVerity) {
                        sure.setEnabled(true);
                        // Only a result of 1 shows success and closes the screen. Any other
                        // non-null value leaves the screen open with no message, and null counts
                        // as failure.
                        if (needVerity != null) {
                            if (needVerity == 1) {
                                ToastSimple.show2("提交成功");
                                close();
                            }
                        } else {
                            ToastSimple.show2("提交失败");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The error and fail paths both run the base handling first, then
                        // re-enable the button so the user can retry.
                        super.onError(e);
                        sure.setEnabled(true);
                        ToastSimple.show2("提交失败");
                    }

                    @Override
                    public void onFail(BaseResponse baseResponse) {
                        super.onFail(baseResponse);
                        sure.setEnabled(true);
                        ToastSimple.show2("提交失败");
                    }
                });


    }

    private void getUserInfo() {
        // Only onNext is overridden, so if loading fails the string fields stay null and the
        // submit checks stop at the first of them.
        subscription = api.getUserInfoProfile(new HttpOnNextListener2<UserVerifyInfoData>() {

            @Override
            public void onNext(UserVerifyInfoData authenticateEntity) {
                // Fills the five string fields used on submit. The date, city and height are kept
                // only in their text views.
                zhiYepro = authenticateEntity.getProfession();
                wechat_account = authenticateEntity.getWechat();
                xingxiang = authenticateEntity.getIntro_tags();
                nick = authenticateEntity.getNickname();
                introduce = authenticateEntity.getSignature();
                tv_shengri.setText(authenticateEntity.getBirthday());
                tv_didian.setText(authenticateEntity.getCity());
                tv_height.setText(authenticateEntity.getHeight());
                tv_introduce.setText(introduce);
                tv_nicheng.setText(nick);
                tv_weixin_num.setText(wechat_account);
                tv_xingxiang.setText(xingxiang);
                tv_zhiye.setText(zhiYepro);
            }
        });

    }
}
