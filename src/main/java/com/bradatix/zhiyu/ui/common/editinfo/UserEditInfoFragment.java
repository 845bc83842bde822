/*
 * Shows the signed-in user's profile as a list of rows and lets each row be edited, keeping the
 * raw values it needs to reopen an editor in fields. initViewsAndEvents registers with EventBus,
 * fills nickname and gender from Share, asks the presenter for the profile and wires every row's
 * click. The profile arrives in userProfileCallBack, which fills the rows, caches values and tag
 * lists, and saves the profile as JSON in Share. Birthday, height and city are edited in local
 * pickers that send the value through fgApi and update the row only in the success callback; other
 * rows start separate activities carrying the current value. The changeInfo and set*Tag handlers
 * apply EventBus events to fields and rows until onDestroy unregisters them.
 */
package com.bradatix.zhiyu.ui.common.editinfo;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.zenviren.network.net.Api;
import com.zenviren.network.response.data.UserInfoData;
import com.zenviren.network.share.Event;
import com.zenviren.network.share.Share;
import com.zenviren.widget.flowlayout.FlowLayout;
import com.zenviren.widget.flowlayout.TagAdapter;
import com.zenviren.widget.flowlayout.TagFlowLayout;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.base.BaseActivity;
import com.bradatix.zhiyu.base.BaseFragment;
import com.bradatix.zhiyu.data.entity.ProvinceEntity;
import com.bradatix.zhiyu.ui.common.changenickname.ChangeNicknameActivity;
import com.bradatix.zhiyu.ui.common.tag.TagActivity;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class UserEditInfoFragment extends BaseFragment implements EditFramentContract.View
{

    @BindView(R.id.ll_xingzuo)
    RelativeLayout        ll_xingzuo;
    @BindView(R.id.ll_xiangxiang)
    RelativeLayout        ll_xiangxiang;
    @BindView(R.id.ll_sign)
    RelativeLayout        ll_sign;
    @BindView(R.id.ll_hometown)
    RelativeLayout        ll_hometown;
    @BindView(R.id.ll_daxue)
    RelativeLayout        ll_daxue;
    @BindView(R.id.ll_didian)
    RelativeLayout        ll_didian;
    @BindView(R.id.ll_shengri)
    RelativeLayout        ll_shengri;
    @BindView(R.id.ll_nicheng)
    RelativeLayout        ll_nicheng;
    @BindView(R.id.tv_daxue)
    TextView              tv_daxue;
    @BindView(R.id.tv_shengri)
    TextView              tv_shengri;
    @BindView(R.id.tv_didian)
    TextView              tv_didian;
    @BindView(R.id.tv_hometown)
    TextView              tv_hometown;
    @BindView(R.id.tv_xingzuo)
    TextView              tv_xingzuo;
    @BindView(R.id.tv_xingbie)
    TextView              tv_xingbie;
    @BindView(R.id.ll_xingbie)
    RelativeLayout        ll_xingbie;
    @BindView(R.id.tv_zhiye)
    TextView              tv_zhiye;
    @BindView(R.id.tv_nicheng)
    TextView              tv_nicheng;
    @BindView(R.id.tv_xiangxiang)
    TextView              tv_xiangxiang;
    @BindView(R.id.ll_zhiye)
    RelativeLayout        ll_zhiye;
    @BindView(R.id.ll_height)
    RelativeLayout        ll_height;
    @BindView(R.id.tv_height)
    TextView              tv_height;
    @BindView(R.id.rl_weixin)
    RelativeLayout        rl_weixin;
    @BindView(R.id.tv_weixin_num)
    TextView              tv_weixin_num;
    @BindView(R.id.rll_footprint)
    RelativeLayout        rll_footprint;
    @BindView(R.id.rll_animal)
    RelativeLayout        rll_animal;
    @BindView(R.id.rll_my_film)
    RelativeLayout        rll_my_film;
    @BindView(R.id.rll_my_game)
    RelativeLayout        rll_my_game;
    @BindView(R.id.rll_my_music)
    RelativeLayout        rll_my_music;
    @BindView(R.id.rll_my_food)
    RelativeLayout        rll_my_food;
    @BindView(R.id.rll_introduce)
    RelativeLayout        rll_introduce;
    @BindView(R.id.tfl_food_tag)
    TagFlowLayout         tfl_food_tag;
    /**
     * Food tags from the profile or from a FoodTagS event, passed to TagActivity on click; null
     * until one of those assigns it, so a click before the profile loads sends a null list.
     */
    private List<String>  foodTagList;
    @BindView(R.id.tfl_music_tag)
    TagFlowLayout         tfl_music_tag;
    private List<String>  musicTagList;
    @BindView(R.id.tfl_game_tag)
    TagFlowLayout         tfl_game_tag;
    private List<String>  gameTagList;
    @BindView(R.id.tfl_film_tag)
    TagFlowLayout         tfl_film_tag;
    private List<String>  movieTagList;
    @BindView(R.id.tfl_animal_tag)
    TagFlowLayout         tfl_animal_tag;
    private List<String>  petTagList;
    @BindView(R.id.tfl_footprint_tag)
    TagFlowLayout         tfl_footprint_tag;
    private List<String>  placeTagList;
    @BindView(R.id.tv_introduce)
    TextView              tv_introduce;
    @BindView(R.id.tv_sign)
    TextView              tv_sign;

    /**
     * Raw profile values, kept apart from the rows' text so editors get the real value rather than
     * a placeholder; each stays null until userProfileCallBack or changeInfo sets it.
     */
    private String        wechat_account;
    /**
     * Starts as an empty string, and userProfileCallBack turns a null self-intro into "", so the
     * extra sent before or after loading is a string.
     */
    private String        introduce = "";
    /**
     * Comma-joined form of the profile's intro list, or the text from a clazz 14 event; sent as
     * the "intro" extra.
     */
    private String        intro;//相信
    private String        signature;//个性签名
    private String        hometown;//家乡
    private String        education;//教育程度
    private String        zhiYepro;//职业

    /**
     * Pickers are built on the first click of their row and reused afterwards, so their options
     * and ranges are fixed at first use.
     */
    private TimePickerView                birthdayDialog;
    private OptionsPickerView             heightDilalog;
    private OptionsPickerView             addressDialog;
    /**
     * Rebuilt from the asset on every city-row click; the city picker's callback reads cityList
     * through the field, so it sees the latest rebuild.
     */
    private ArrayList<ProvinceEntity>     provinceList;
    private ArrayList<ArrayList<String>>  cityList;
    /**
     * Height labels for the height picker, filled once when that picker is first built.
     */
    private ArrayList<String>             ageList;

    @Inject
    EditFragmentPresent present;
    @Inject
    Api                 fgApi;

    @Override
    protected int getContentViewId()
    {
        return R.layout.fragment_user_edit_info;
    }

    @Override
    protected void initDagger()
    {
        ((BaseActivity) mContext).activityComponent().inject(this);
        present.attachView(this);
    }

    @Override
    protected void initViewsAndEvents(View view)
    {
        // Needed for the @Subscribe methods below to receive events; paired with unregister in
        // onDestroy.
        EventBus.getDefault().register(this);
        tv_nicheng.setText(Share.get().getUserNickname());
        tv_nicheng.setTextColor(ContextCompat.getColor(mContext, R.color.FF737686));
        // A stored gender of 0 shows "女"; any other value shows "男".
        tv_xingbie.setText(Share.get().getUserGender() == 0 ? "女" : "男");
        tv_xingbie.setTextColor(ContextCompat.getColor(mContext, R.color.FF737686));
        // Starts the profile request; the rows below show placeholders from the layout until
        // userProfileCallBack runs.
        subscription = present.getUserProfile(Share.get().getUserUid());
        // Opens the intro editor with the current comma-joined intro and a "from" marker naming
        // this screen.
        eventClick(ll_xiangxiang).subscribe(o -> {
            Intent it = new Intent(mContext, UserXinxiangAct.class);
            it.putExtra("from", "EditInfoActivity");
            it.putExtra("intro", intro);
            //若已存在则将其移到前台
            it.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(it);
        });
        // Same pattern as the intro row, carrying the current signature.
        eventClick(ll_sign).subscribe(o -> {
            Intent it = new Intent(mContext, UserSignAct.class);
            it.putExtra("from", "EditInfoActivity");
            it.putExtra("signature", signature);
            //若已存在则将其移到前台
            it.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(it);
        });
        eventClick(ll_nicheng).subscribe(o -> {
            this.startActivity(ChangeNicknameActivity.class);
        });
        eventClick(ll_shengri).subscribe(o -> {
            if (birthdayDialog == null)
            {
                // Calendar months are zero-based, so 0 is January and 11 is December: the picker
                // opens on 1 January 1990 and allows 1 January 1959 up to 31 December of the
                // current year minus 18.
                Calendar calendar = Calendar.getInstance();
                calendar.set(1990, 0, 1);
                Calendar stgCal = Calendar.getInstance();
                stgCal.set(1959, 0, 1);
                Calendar edCal = Calendar.getInstance();
                edCal.set(edCal.get(Calendar.YEAR) - 18, 11, 31);
                // On selection the date is formatted by getTime and sent as update type 2; only on
                // success is the row updated, then the constellation is requested for the same
                // date, and a non-null result shows the constellation row and posts Event.XingZuo.
                birthdayDialog = new TimePickerView.Builder(mContext, (date, v) -> {
                    String time = getTime(date);
                    // Each request replaces the subscription field, so only the latest request is
                    // held there.
                    subscription = fgApi.v2UpUserInfo(time, 2, stepsData -> {
                        tv_shengri.setText(time);
                        tv_shengri.setTextColor(TextUtils.isEmpty(time) ? ContextCompat.getColor(mContext, R.color.color_30D9C4) : ContextCompat.getColor(mContext, R.color.FF737686));
                        //星座
                        subscription = fgApi.xcxCostellate("2", "2", time, myXingZuo -> {
                            if (myXingZuo != null)
                            {
                                ll_xingzuo.setVisibility(View.VISIBLE);
                                tv_xingzuo.setText(myXingZuo.getMy_info());
                                EventBus.getDefault().post(new Event.XingZuo(myXingZuo.getMy_info()));
                            }
                        });
                    });
                }).setType(new boolean[] { true, true, true, false, false, false }).setLabel("", "", "", "", "", "")
                        .isCenterLabel(false)
                        .setDividerColor(mContext.getResources().getColor(R.color.E1E1E1))
                        .setTextColorCenter(mContext.getResources().getColor(R.color.FF323653)).setContentSize(21)
                        .setDate(calendar).setRangDate(stgCal, edCal).setDecorView(null).build();
            }
            birthdayDialog.show(tv_shengri);
        });
        eventClick(ll_height).subscribe(o -> {
            if (heightDilalog == null)
            {
                // Loop runs for i from 150 to 190, giving 41 labels "150cm" through "190cm".
                ageList = new ArrayList<>();
                for (int i = 150; i < 191; i++)
                {
                    ageList.add(i + "cm");
                }
                heightDilalog = new OptionsPickerView.Builder(mContext, (options1, option2, options3, v) -> {
                    String s = ageList.get(options1);
                    // Sends the chosen label, for example "165cm", as update type 10 and shows it
                    // on success.
                    subscription = fgApi.v2UpUserInfo(s, 10, nullData -> {
                        tv_height.setText(s);
                        tv_height.setTextColor(TextUtils.isEmpty(s) ? ContextCompat.getColor(mContext, R.color.color_30D9C4) : ContextCompat.getColor(mContext, R.color.FF737686));
                    });
                }).setDividerColor(mContext.getResources().getColor(R.color.E1E1E1))
                        .setTextColorCenter(mContext.getResources().getColor(R.color.FF323653)).setContentTextSize(20).build();
                heightDilalog.setPicker(ageList);
                // Index 15 in the list is "165cm", the initial selection.
                heightDilalog.setSelectOptions(15);
            }
            heightDilalog.show();
        });
        eventClick(ll_didian).subscribe(o -> {
            // 解析省市的JSon数据
            provinceList = getAddress(mContext, "province_cities.json");
            cityList = new ArrayList<>();
            // 解析出城市数据
            if (provinceList == null)
            {
                return;
            }
            // Builds one list of city names per province in the same order as provinceList, so
            // picker indexes options1 and options2 address cityList directly.
            for (ProvinceEntity provinceEntity : provinceList)
            {
                List<ProvinceEntity.CitiesBean> cities = provinceEntity.getCities();
                ArrayList<String> alcity = new ArrayList<>();
                for (ProvinceEntity.CitiesBean city : cities)
                {
                    alcity.add(city.getCity());
                }
                cityList.add(alcity);
            }
            if (addressDialog == null)
            {
                addressDialog = new OptionsPickerView.Builder(mContext, (options1, options2, options3, v) -> {
                    // Only the city name is sent, as update type 8, without the province.
                    String address = cityList.get(options1).get(options2);
                    subscription = fgApi.v2UpUserInfo(address, 8, nullData -> {
                        tv_didian.setText(address);
                        tv_didian.setTextColor(TextUtils.isEmpty(address) ? ContextCompat.getColor(mContext, R.color.color_30D9C4) : ContextCompat.getColor(mContext, R.color.FF737686));
                    });
                }).setDividerColor(mContext.getResources().getColor(R.color.E1E1E1))
                        .setTextColorCenter(mContext.getResources().getColor(R.color.FF323653)).setContentTextSize(20).build();
                addressDialog.setPicker(provinceList, cityList);
                // Opens on the province at index 4 and its first city.
                addressDialog.setSelectOptions(4, 0);
            }
            addressDialog.show();
        });
        eventClick(ll_hometown).subscribe(o -> {
            Bundle bundle = new Bundle();
            // Opens the text editor in mode 5 with the current hometown; the WeChat row below uses
            // mode 4.
            bundle.putInt("index", 5);
            bundle.putString("hometown", hometown);
            this.startActivity(ChangeNicknameActivity.class, bundle);
        });
        eventClick(ll_daxue).subscribe(o -> {
            Bundle bundle = new Bundle();
            // 跳转值所在Tag
            bundle.putInt("clazz", 4);
            List<String> tags = new ArrayList<>();
            if (!TextUtils.isEmpty(education))
            {
                tags.add(education);
            }
            bundle.putSerializable("tags", (Serializable) tags);
            startActivity(TagActivity.class, bundle);
        });
        eventClick(ll_zhiye).subscribe(o -> {
            Bundle bundle = new Bundle();
            bundle.putInt("clazz", 1);
            List<String> tags = new ArrayList<>();
            // Profession is stored comma-joined and is split back into separate tags, so "a,b"
            // becomes ["a", "b"].
            if (!TextUtils.isEmpty(zhiYepro))
            {
                String[] strings = zhiYepro.split(",");
                for (int i = 0; i < strings.length; i++)
                {
                    tags.add(strings[i]);
                }
            }
            bundle.putSerializable("tags", (Serializable) tags);
            startActivity(TagActivity.class, bundle);
        });
        eventClick(rl_weixin).subscribe(o -> {
            Bundle bundle = new Bundle();
            bundle.putInt("index", 4);
            bundle.putString("wechat_account", wechat_account);
            this.startActivity(ChangeNicknameActivity.class, bundle);
        });
        // Each tag group opens TagActivity with its own clazz (food 2, music 3, game 6, film 7,
        // pet 8, place 9) and its current list; the group's tag click listener sends the same
        // extras as its row.
        eventClick(rll_my_food).subscribe(o -> {
            Bundle bundle = new Bundle();
            bundle.putInt("clazz", 2);
            bundle.putSerializable("tags", (Serializable) foodTagList);
            startActivity(TagActivity.class, bundle);
        });
        tfl_food_tag.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent)
            {
                Bundle bundle = new Bundle();
                bundle.putInt("clazz", 2);
                bundle.putSerializable("tags", (Serializable) foodTagList);
                startActivity(TagActivity.class, bundle);
                return false;
            }
        });
        eventClick(rll_my_music).subscribe(o -> {
            Bundle bundle = new Bundle();
            bundle.putInt("clazz", 3);
            bundle.putSerializable("tags", (Serializable) musicTagList);
            startActivity(TagActivity.class, bundle);
        });
        tfl_music_tag.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent)
            {
                Bundle bundle = new Bundle();
                bundle.putInt("clazz", 3);
                bundle.putSerializable("tags", (Serializable) musicTagList);
                startActivity(TagActivity.class, bundle);
                return false;
            }
        });
        eventClick(rll_my_game).subscribe(o -> {
            Bundle bundle = new Bundle();
            bundle.putInt("clazz", 6);
            bundle.putSerializable("tags", (Serializable) gameTagList);
            startActivity(TagActivity.class, bundle);
        });
        tfl_game_tag.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent)
            {
                Bundle bundle = new Bundle();
                bundle.putInt("clazz", 6);
                bundle.putSerializable("tags", (Serializable) gameTagList);
                startActivity(TagActivity.class, bundle);
                return false;
            }
        });
        eventClick(rll_my_film).subscribe(o -> {
            Bundle bundle = new Bundle();
            bundle.putInt("clazz", 7);
            bundle.putSerializable("tags", (Serializable) movieTagList);
            startActivity(TagActivity.class, bundle);
        });
        tfl_film_tag.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent)
            {
                Bundle bundle = new Bundle();
                bundle.putInt("clazz", 7);
                bundle.putSerializable("tags", (Serializable) movieTagList);
                startActivity(TagActivity.class, bundle);
                return false;
            }
        });
        eventClick(rll_animal).subscribe(o -> {
            Bundle bundle = new Bundle();
            bundle.putInt("clazz", 8);
            bundle.putSerializable("tags", (Serializable) petTagList);
            startActivity(TagActivity.class, bundle);
        });
        tfl_animal_tag.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent)
            {
                Bundle bundle = new Bundle();
                bundle.putInt("clazz", 8);
                bundle.putSerializable("tags", (Serializable) petTagList);
                startActivity(TagActivity.class, bundle);
                return false;
            }
        });
        eventClick(rll_footprint).subscribe(o -> {
            Bundle bundle = new Bundle();
            bundle.putInt("clazz", 9);
            bundle.putSerializable("tags", (Serializable) placeTagList);
            startActivity(TagActivity.class, bundle);
        });
        tfl_footprint_tag.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent)
            {
                Bundle bundle = new Bundle();
                bundle.putInt("clazz", 9);
                bundle.putSerializable("tags", (Serializable) placeTagList);
                startActivity(TagActivity.class, bundle);
                return false;
            }
        });
        // Opens the self-intro editor with the current text, which is never null.
        eventClick(rll_introduce).subscribe(o -> {
            Bundle bundle = new Bundle();
            bundle.putString("introduce", introduce);
            startActivity(UserIntroduceActivity.class, bundle);
        });
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void userProfileCallBack(UserInfoData data)
    {
        //昵称
        if (!TextUtils.isEmpty(data.getNickname()))
        {
            tv_nicheng.setText(data.getNickname());
        }
        //生日
        tv_shengri.setTextColor(TextUtils.isEmpty(data.getBirthday()) ? ContextCompat.getColor(mContext, R.color.color_30D9C4) : ContextCompat.getColor(mContext, R.color.FF737686));
        tv_shengri.setText(TextUtils.isEmpty(data.getBirthday()) ? "未填写" : data.getBirthday());
        //星座
        tv_xingzuo.setTextColor(TextUtils.isEmpty(data.getXingzuo()) ? ContextCompat.getColor(mContext, R.color.color_30D9C4) : ContextCompat.getColor(mContext, R.color.FF737686));
        if (TextUtils.isEmpty(data.getXingzuo()))
        {
            ll_xingzuo.setVisibility(View.GONE);
        } else
        {
            ll_xingzuo.setVisibility(View.VISIBLE);
            tv_xingzuo.setText(data.getXingzuo());
        }
        //地址
        tv_didian.setTextColor(TextUtils.isEmpty(data.getCity()) ? ContextCompat.getColor(mContext, R.color.color_30D9C4) : ContextCompat.getColor(mContext, R.color.FF737686));
        tv_didian.setText(TextUtils.isEmpty(data.getCity()) ? "未填写" : data.getCity());
        //职业
        zhiYepro = data.getProfession();
        //教育程度
        education = data.getEducation();
        //微信
        wechat_account = data.getWechat_account();
        //家乡
        hometown = data.getHometown();
        tv_hometown.setTextColor(TextUtils.isEmpty(hometown) ? ContextCompat.getColor(mContext, R.color.color_30D9C4) : ContextCompat.getColor(mContext, R.color.FF737686));
        tv_hometown.setText(TextUtils.isEmpty(hometown) ? "未填写" : hometown);
        //职业
        tv_zhiye.setTextColor(TextUtils.isEmpty(zhiYepro) ? ContextCompat.getColor(mContext, R.color.color_30D9C4) : ContextCompat.getColor(mContext, R.color.FF737686));
        tv_zhiye.setText(TextUtils.isEmpty(zhiYepro) ? "未填写" : zhiYepro);
        //教育程度
        tv_daxue.setTextColor(TextUtils.isEmpty(education) ? ContextCompat.getColor(mContext, R.color.color_30D9C4) : ContextCompat.getColor(mContext, R.color.FF737686));
        tv_daxue.setText(TextUtils.isEmpty(education) ? "未填写" : education);
        //微信号
        tv_weixin_num.setTextColor(TextUtils.isEmpty(wechat_account) ? ContextCompat.getColor(mContext, R.color.color_30D9C4) : ContextCompat.getColor(mContext, R.color.FF737686));
        // WeChat uses its own prompt text instead of "未填写" when empty.
        tv_weixin_num.setText(TextUtils.isEmpty(wechat_account) ? "填写微信，赢现金奖励，参与线下活动" : wechat_account);
        //身高
        tv_height.setTextColor(TextUtils.isEmpty(data.getHeight()) ? ContextCompat.getColor(mContext, R.color.color_30D9C4) : ContextCompat.getColor(mContext, R.color.FF737686));
        tv_height.setText(TextUtils.isEmpty(data.getHeight()) ? "未填写" : data.getHeight());
        //自我介绍
        introduce = data.getSelf_intro() == null ? "" : data.getSelf_intro();
        tv_introduce.setTextColor(TextUtils.isEmpty(introduce) ? ContextCompat.getColor(mContext, R.color.color_30D9C4) : ContextCompat.getColor(mContext, R.color.FF737686));
        tv_introduce.setText(TextUtils.isEmpty(introduce) ? "未填写" : data.getSelf_intro());
        //个性签名
        signature = data.getSignature();
        tv_sign.setTextColor(TextUtils.isEmpty(signature) ? ContextCompat.getColor(mContext, R.color.color_30D9C4) : ContextCompat.getColor(mContext, R.color.FF737686));
        tv_sign.setText(TextUtils.isEmpty(signature) ? "未填写" : data.getSignature());
        //相信
        if (data.getIntro() != null && data.getIntro().size() > 0)
        {
            // Joins the intro list with commas and no trailing comma: ["a", "b", "c"] becomes
            // "a,b,c"; an empty or null list shows the placeholder and leaves the intro field as
            // it was.
            StringBuilder stringBuffer = new StringBuilder();
            int size = data.getIntro().size();
            for (int i = 0; i < size; i++)
            {
                if (i == size - 1)
                {
                    stringBuffer.append(data.getIntro().get(i));
                } else
                {
                    stringBuffer.append(data.getIntro().get(i)).append(",");
                }
            }
            tv_xiangxiang.setTextColor(ContextCompat.getColor(mContext, R.color.FF737686));
            tv_xiangxiang.setText(stringBuffer.toString());
            intro = stringBuffer.toString();
        } else
        {
            tv_xiangxiang.setTextColor(ContextCompat.getColor(mContext, R.color.color_30D9C4));
            tv_xiangxiang.setText("未填写");
        }
        String s = JSON.toJSONString(data);
        Share.get().saveUserInfo(s);
        // 标签
        foodTagList = data.getTag().getFood();
        musicTagList = data.getTag().getMusic();
        gameTagList = data.getTag().getGame();
        movieTagList = data.getTag().getMovie();
        petTagList = data.getTag().getPet();
        placeTagList = data.getTag().getPlace();
        // Each stored list is drawn into its flow layout; the same lists are what later clicks
        // send to TagActivity.
        setTagData(foodTagList, tfl_food_tag);
        setTagData(gameTagList, tfl_game_tag);
        setTagData(musicTagList, tfl_music_tag);
        setTagData(movieTagList, tfl_film_tag);
        setTagData(petTagList, tfl_animal_tag);
        setTagData(placeTagList, tfl_footprint_tag);
    }

    public ArrayList<ProvinceEntity> getAddress(Context context, String string)
    {
        BufferedReader reader = null;
        try
        {
            StringBuilder builder = new StringBuilder();
            AssetManager assetManager = context.getAssets();
            reader = new BufferedReader(new InputStreamReader(assetManager.open(string), "utf-8"));
            String line;
            while ((line = reader.readLine()) != null)
            {
                builder.append(line);
            }
            ArrayList<ProvinceEntity> list = (ArrayList<ProvinceEntity>) JSON
                    .parseArray(builder.toString(), ProvinceEntity.class);
            return list;
        } catch (Exception e)
        {
            e.printStackTrace();
            return null;
        } finally
        {
            if (reader != null)
            {
                try
                {
                    reader.close();
                } catch (IOException e)
                {
                    e.printStackTrace();
                }
            }
        }
    }

    private String getTime(Date date)
    {
        return new SimpleDateFormat("yyyy-MM-dd").format(date);
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void changeInfo(Event.ChangInfos info)
    {
        switch (info.clazz)
        {
            case 0:
                tv_nicheng.setText(info.info);
                break;
            case 4:
                zhiYepro = info.info;
                tv_zhiye.setText(zhiYepro);
                tv_zhiye.setTextColor(TextUtils.isEmpty(zhiYepro) ? ContextCompat.getColor(mContext, R.color.color_30D9C4) : ContextCompat.getColor(mContext, R.color.FF737686));
                break;
            case 7:
                education = info.info;
                tv_daxue.setText(education);
                tv_daxue.setTextColor(TextUtils.isEmpty(education) ? ContextCompat.getColor(mContext, R.color.color_30D9C4) : ContextCompat.getColor(mContext, R.color.FF737686));
                break;
            case 9:
                wechat_account = info.info;
                tv_weixin_num.setText(wechat_account);
                tv_weixin_num.setTextColor(TextUtils.isEmpty(wechat_account) ? ContextCompat.getColor(mContext, R.color.color_30D9C4) : ContextCompat.getColor(mContext, R.color.FF737686));
                break;
            case 11:
                hometown = info.info;
                tv_hometown.setText(hometown);
                tv_hometown.setTextColor(TextUtils.isEmpty(hometown) ? ContextCompat.getColor(mContext, R.color.color_30D9C4) : ContextCompat.getColor(mContext, R.color.FF737686));
                break;
            case 12:
                introduce = info.info;
                tv_introduce.setText(introduce);
                tv_introduce.setTextColor(TextUtils.isEmpty(introduce) ? ContextCompat.getColor(mContext, R.color.color_30D9C4) : ContextCompat.getColor(mContext, R.color.FF737686));
                break;
            case 13:
                signature = info.info;
                tv_sign.setText(info.info);
                tv_sign.setTextColor(TextUtils.isEmpty(signature) ? ContextCompat.getColor(mContext, R.color.color_30D9C4) : ContextCompat.getColor(mContext, R.color.FF737686));
                break;
            case 14:
                intro = info.info;
                tv_xiangxiang.setText(info.info);
                tv_xiangxiang.setTextColor(TextUtils.isEmpty(info.info) ? ContextCompat.getColor(mContext, R.color.color_30D9C4) : ContextCompat.getColor(mContext, R.color.FF737686));
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void setFoodTag(Event.FoodTagS tagS)
    {
        foodTagList = tagS.tags;
        setTagData(foodTagList, tfl_food_tag);
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void setMusicTag(Event.MusicTagS tagS)
    {
        musicTagList = tagS.tags;
        setTagData(musicTagList, tfl_music_tag);
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void setGameTag(Event.GameTagS tagS)
    {
        gameTagList = tagS.tags;
        setTagData(gameTagList, tfl_game_tag);
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void setMovieTag(Event.MovieTagS tagS)
    {
        movieTagList = tagS.tags;
        setTagData(movieTagList, tfl_film_tag);
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void setPetTag(Event.PetTagS tagS)
    {
        petTagList = tagS.tags;
        setTagData(petTagList, tfl_animal_tag);
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void setPlaceTag(Event.PlaceTagS tagS)
    {
        placeTagList = tagS.tags;
        setTagData(placeTagList, tfl_footprint_tag);
    }

    public void setTagData(List<String> strings, TagFlowLayout tfl_tag)
    {
        tfl_tag.setAdapter(new TagAdapter<String>(strings) {
            @Override
            public View getView(FlowLayout parent, int position, String o)
            {
                TextView tagView = (TextView) mInflater.inflate(R.layout.flowlayout_user_info_textview, tfl_tag, false);
                tagView.setText((String) o);
                return tagView;
            }
        });
    }
}
