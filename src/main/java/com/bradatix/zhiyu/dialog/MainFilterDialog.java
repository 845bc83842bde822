/*
 * Lets the user pick list filters: an age range, a height range, a video-verified switch, a city
 * and district, and a mall. The chosen values go to a FilterListener when the finish icon is
 * tapped. initViewsAndEvents seeds every value from Share and writes the matching labels. It then
 * asks the Api for the city list and, through getMallListData, for the malls of the current city
 * and district. Each row opens an OptionsPickerView that is built on first tap and kept, and its
 * callback updates both the stored value and the label. Changing the address refetches the malls
 * and drops the mall picker so it is rebuilt from the new list.
 */
package com.bradatix.zhiyu.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bigkoo.pickerview.OptionsPickerView;
import com.zenviren.network.net.Api;
import com.zenviren.network.response.data.AddressData;
import com.zenviren.network.response.data.GirlMainData;
import com.zenviren.network.share.Share;
import com.kyleduo.switchbutton.SwitchButton;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.base.BaseActivity;
import com.bradatix.zhiyu.base.BaseDialog;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MainFilterDialog extends BaseDialog {

    @BindView(R.id.rll_root)
    RelativeLayout rll_root;

    @BindView(R.id.iv_close)
    ImageView iv_close;

    @BindView(R.id.tv_age)
    TextView tv_age;
    @BindView(R.id.rll_age)
    RelativeLayout rll_age;
    @BindView(R.id.tv_height)
    TextView tv_height;
    @BindView(R.id.rll_height)
    RelativeLayout rll_height;
    @BindView(R.id.sb_video)
    SwitchButton sb_video;

    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.rll_address)
    RelativeLayout rll_address;

    @BindView(R.id.tv_market)
    TextView tv_market;
    @BindView(R.id.rll_market)
    RelativeLayout rll_market;

    @BindView(R.id.iv_over)
    ImageView iv_over;

    @Inject
    Api dgApi;

    private OptionsPickerView ageDilalog;
    private OptionsPickerView heightDialog;
    private OptionsPickerView addressDialog;
    private OptionsPickerView marketDialog;

    private FilterListener listener;

    private List<GirlMainData> marketList;
    private List<AddressData> addressList;

    /**
     * Current filter values, all as strings: age and height are "min-max" or empty for no limit,
     * only_verified is "1" or "0", and an area_id of "0" is shown as the whole city.
     */
    private String mall_id;
    private String only_verified;
    private String city_id;
    private String area_id;
    private String age;
    private String height;

    /**
     * Indexes used to preselect the address and mall pickers, filled when the city list and the
     * mall list arrive.
     */
    private int cityPosition;
    private int areaPosition;
    private int mallPosition;


    public MainFilterDialog(Context context) {
        super(context, R.style.MyZenvirenAlertDialog);
        initSetMATCHMATCH();
        initDialog();
    }

    @Override
    protected void injectDagger() {
        // mContext must be a BaseActivity because dgApi comes from that activity's component; any
        // other context fails the cast.
        BaseActivity baseActivity = (BaseActivity) mContext;
        baseActivity.activityComponent().inject(this);
    }

    @Override
    protected void initViewsAndEvents() {

        // Share is only read here; this dialog writes nothing back to it.
        city_id = Share.get().getDefaultCityId();
        area_id = Share.get().getDefaultDisId();

        mall_id = Share.get().getFilterMallId();
        age = Share.get().getFilterAge();
        height = Share.get().getFilterHeight();
        only_verified = Share.get().getOnlyVerified();

        // "1" turns the switch on; any other value leaves it off.
        if (only_verified.equals("1")) {
            sb_video.setChecked(true);
        } else {
            sb_video.setChecked(false);
        }

        if (TextUtils.isEmpty(age)) {
            tv_age.setText("不限");
        } else {
            // Splits at the last '-', so "20-25" shows as 20~25岁 and "20-20" collapses to 20岁.
            String minAge = age.substring(0, age.lastIndexOf("-"));
            String maxAge = age.substring(age.lastIndexOf("-") + 1, age.length());
            if (minAge.equals(maxAge)) {
                tv_age.setText(minAge + "岁");
            } else {
                tv_age.setText(minAge + "~" + maxAge + "岁");
            }
        }

        if (TextUtils.isEmpty(height)) {
            tv_height.setText("不限");
        } else {
            // Height keeps the unit on both ends, e.g. "160cm-170cm". The min loses its "cm"
            // before the tilde, giving 160~170cm, while "160cm-160cm" shows as 160cm.
            String minHeight = height.substring(0, height.lastIndexOf("-"));
            String maxHeight = height.substring(height.lastIndexOf("-") + 1, height.length());
            if (minHeight.equals(maxHeight)) {
                tv_height.setText(minHeight);
            } else {
                String minHeightNumber = minHeight.substring(0, minHeight.lastIndexOf("c"));
                tv_height.setText(minHeightNumber + "~" + maxHeight);
            }
        }


        //获取基本城市数据
        subscription = dgApi.girlmallCityList(list -> {
            // Finds the saved city's index for the address picker. tv_address is only set when a
            // matching city is found and, unless area_id is "0", a matching district too;
            // otherwise it stays as it was.
            addressList = list;
            for (int i = 0; i < addressList.size(); i++) {
                AddressData addressData = addressList.get(i);
                String id = addressData.getId();
                if (id.equals(city_id)) {
                    cityPosition = i;
                    // An area_id of "0" is labelled 全 plus the city name, with district index 0.
                    if (area_id.equals("0")) {
                        areaPosition = 0;
                        tv_address.setText("全" + addressData.getCity());
                    } else {
                        for (int j = 0; j < addressData.getDistrict().size(); j++) {
                            AddressData.DistrictBean districtBean = addressData.getDistrict().get(j);
                            if (districtBean.getId().equals(area_id)) {
                                areaPosition = j;
                                tv_address.setText(addressData.getCity() + "." + districtBean.getName());
                                break;
                            }
                        }
                    }
                    break;
                }
            }

        });

        //获取商城列表
        getMallListData();

        eventClick(iv_close).subscribe(o -> dismiss());

        //选择年龄
        eventClick(rll_age).subscribe(o -> {
            // Built once on the first tap and reused by later taps.
            if (ageDilalog == null) {
                //选项1
                final ArrayList<String> item1 = new ArrayList<>();
                //选项3
                final ArrayList<ArrayList<String>> item3 = new ArrayList<>();
                //每个选项3中的对象，在弹出窗中呈现时属于同级，但一个选项3中每个item却属于一级
                final ArrayList<ArrayList<ArrayList<String>>> item4 = new ArrayList<>();

                // The middle column is this single "~" entry shared by every row, so option2 is
                // always 0.
                final ArrayList<String> item22 = new ArrayList<>();
                item22.add("~");
                // Rows run for i = 17..50, which gives 34 rows. Row 17 becomes 不限 with a single 不限
                // maximum, and row i offers maxima i..50; e.g. row 20 offers 20 through 50, so the
                // max never falls below the min.
                for (int i = 17; i < 51; i=i+1) {
                    item3.add(item22);
                    //对于每个选项3中的item2,是三级的item.所以定义为item2
                    ArrayList<ArrayList<String>> item2_c = new ArrayList<>();
                    //对于每个选项3中的item3，是四级的item
                    ArrayList<String> item3_c = new ArrayList<>();

                    if (i == 17) {
                        item1.add("不限");
                        item3_c.add("不限");
                    } else {
                        item1.add(""+i);
                        for (int k = i; k < 51; k=k+1) {
                            item3_c.add(""+k);
                        }
                    }

                    item2_c.add(item3_c);
                    item4.add(item2_c);

                }

                // options2 indexes the third column. Choosing 不限 clears age, equal ends store
                // "20-20" and show 20岁, and distinct ends store "20-25" and show 20~25岁.
                ageDilalog = new OptionsPickerView.Builder(mContext, (options1, option2, options2, v) -> {
                    String minAge = item1.get(options1);
                    String maxAge = item4.get(options1).get(option2).get(options2);
                    if (minAge.equals(maxAge)) {
                        tv_age.setText(minAge);
                        if (minAge.equals("不限")) {
                            age = "";
                        } else {
                            age = minAge + "-" + maxAge;
                            tv_age.setText(minAge + "岁");
                        }
                    } else {
                        age = minAge + "-" + maxAge;
                        tv_age.setText(minAge + "~" + maxAge + "岁");
                    }
                }).setDividerColor(mContext.getResources().getColor(R.color.E1E1E1))
                        .setTextColorCenter(mContext.getResources().getColor(R.color.FF323653))
                        .setContentTextSize(20)
                        .setTitleText("年龄")
                        .setTitleSize(16)
                        .setTitleColor(mContext.getResources().getColor(R.color.FF323653))
                        .setCancelColor(mContext.getResources().getColor(R.color.B9BBC4))
                        .setSubmitColor(mContext.getResources().getColor(R.color.F8B730))
                        .setDecorView(rll_root)
                        .build();

                ageDilalog.setPicker(item1, item3, item4);
            }
            ageDilalog.show();


        });

        //选择身高
        eventClick(rll_height).subscribe(o -> {
            if (heightDialog == null) {
                //选项1
                final ArrayList<String> item1 = new ArrayList<>();
                //选项3
                final ArrayList<ArrayList<String>> item3 = new ArrayList<>();
                //每个选项3中的对象，在弹出窗中呈现时属于同级，但一个选项3中每个item却属于一级
                final ArrayList<ArrayList<ArrayList<String>>> item4 = new ArrayList<>();

                final ArrayList<String> item22 = new ArrayList<>();
                item22.add("~");
                // Same shape as the age picker over 150..190 cm, which gives 41 rows. Row 150 is
                // 不限, and row i offers i cm up to 190 cm.
                for (int i = 150; i < 191; i=i+1) {
                    item3.add(item22);
                    //对于每个选项3中的item2,是三级的item.所以定义为item2
                    ArrayList<ArrayList<String>> item2_c = new ArrayList<>();
                    //对于每个选项3中的item3，是四级的item
                    ArrayList<String> item3_c = new ArrayList<>();

                    if (i == 150) {
                        item1.add("不限");
                        item3_c.add("不限");
                    } else {
                        item1.add(i + "cm");
                        for (int k = i; k < 191; k=k+1) {
                            item3_c.add(k + "cm");
                        }
                    }

                    item2_c.add(item3_c);
                    item4.add(item2_c);
                }

                // The stored height keeps "cm" on both ends, e.g. "160cm-175cm" shown as
                // 160~175cm. Equal ends show just the value, e.g. 160cm, and 不限 clears height.
                heightDialog = new OptionsPickerView.Builder(mContext, (options1, option2, options2, v) -> {
                    String minHeight = item1.get(options1);
                    String maxHeight = item4.get(options1).get(option2).get(options2);
                    if (minHeight.equals(maxHeight)) {
                        tv_height.setText(minHeight);
                        if (minHeight.equals("不限")) {
                            height = "";
                        } else {
                            height = minHeight + "-" + maxHeight;
                        }
                    } else {
                        height = minHeight + "-" + maxHeight;
                        String minHeightNumber = minHeight.substring(0, minHeight.indexOf("c"));
                        tv_height.setText(minHeightNumber + "~" + maxHeight);
                    }
                }).setDividerColor(mContext.getResources().getColor(R.color.E1E1E1))
                        .setTextColorCenter(mContext.getResources().getColor(R.color.FF323653))
                        .setContentTextSize(20)
                        .setTitleText("身高")
                        .setTitleSize(16)
                        .setTitleColor(mContext.getResources().getColor(R.color.FF323653))
                        .setCancelColor(mContext.getResources().getColor(R.color.B9BBC4))
                        .setSubmitColor(mContext.getResources().getColor(R.color.F8B730))
                        .setDecorView(rll_root)
                        .build();

                heightDialog.setPicker(item1, item3, item4);
            }
            heightDialog.show();
        });

        //筛选视频认证
        sb_video.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Only the stored flag changes here; it takes effect when the finish icon passes it
            // on.
            if (isChecked) {
                only_verified = "1";
            } else {
                only_verified = "0";
            }
        });

        //城市地区加载
        eventClick(rll_address).subscribe(o -> {
            // Does nothing until the city list has arrived.
            if (addressList == null || addressList.size() <= 0) {
                return;
            }
            if (addressDialog == null) {
                final List<AddressData> options1Items = addressList;
                //选项2
                final List<List<String>> options2Items = new ArrayList<>();

                // Each city gets a district column. A city without districts gets a single 不限
                // entry, which the callback maps to area_id "0".
                for (AddressData addressData : options1Items) {
                    List<String> list = new ArrayList<>();

                    if (addressData.getDistrict() != null) {
                        for (AddressData.DistrictBean districtBean : addressData.getDistrict()) {
                            list.add(districtBean.getName());
                        }
                    } else {
                        list.add("不限");
                    }
                    options2Items.add(list);
                }

                addressDialog = new OptionsPickerView.Builder(mContext, (options1, option2, options2, v) -> {
                    // Dropping the mall picker forces a rebuild against the new area's malls on
                    // the next tap.
                    marketDialog = null;
                    city_id = options1Items.get(options1).getId();
                    // Cities with districts take the chosen district's id; others fall back to
                    // "0".
                    area_id = options1Items.get(options1).getDistrict() != null
                            ? options1Items.get(options1).getDistrict().get(option2).getId() : "0";
                    getMallListData();
                    String s1 = options1Items.get(options1).getCity();
                    String s2 = options2Items.get(options1).get(option2);
                    // A city named 不限 shows alone, a 不限 district shows 全 plus the city, and
                    // anything else shows the city and district joined by a dot.
                    if (s1.equals("不限")) {
                        tv_address.setText(s1);
                    } else {
                        if (s2.equals("不限")) {
                            tv_address.setText("全" + s1);
                        } else {
                            tv_address.setText(s1 + "." + s2);
                        }
                    }

                }).setDividerColor(mContext.getResources().getColor(R.color.E1E1E1))
                        .setTextColorCenter(mContext.getResources().getColor(R.color.FF323653))
                        .setContentTextSize(20)
                        .setTitleText("所在地区")
                        .setTitleSize(16)
                        .setTitleColor(mContext.getResources().getColor(R.color.FF323653))
                        .setCancelColor(mContext.getResources().getColor(R.color.B9BBC4))
                        .setSubmitColor(mContext.getResources().getColor(R.color.F8B730))
                        .setDecorView(rll_root)
                        .build();

                addressDialog.setPicker(options1Items, options2Items);
                // Preselects the city and district found when the city list loaded; both stay 0
                // when none matched.
                addressDialog.setSelectOptions(cityPosition, areaPosition);
            }
            addressDialog.show();
        });

        //城市商场加载
        eventClick(rll_market).subscribe(o -> {
            // Ignored until the mall list has loaded.
            if (marketList == null || marketList.size() <= 0) {
                return;
            }
            if (marketDialog == null) {
                marketDialog = new OptionsPickerView.Builder(mContext, (options1, option2, options2, v) -> {
                    // Index 0 is the 不限 entry added by getMallListData, so picking it sets mall_id
                    // to "0".
                    mall_id = marketList.get(options1).getId();
                    tv_market.setText(marketList.get(options1).getName());
                }).setDividerColor(mContext.getResources().getColor(R.color.E1E1E1))
                        .setTextColorCenter(mContext.getResources().getColor(R.color.FF323653))
                        .setContentTextSize(20)
                        .setTitleText("附近的人")
                        .setTitleSize(16)
                        .setTitleColor(mContext.getResources().getColor(R.color.FF323653))
                        .setCancelColor(mContext.getResources().getColor(R.color.B9BBC4))
                        .setSubmitColor(mContext.getResources().getColor(R.color.F8B730))
                        .setDecorView(rll_root)
                        .build();
                marketDialog.setPicker(marketList);
                // Starts at the mall matched when the list last loaded.
                marketDialog.setSelectOptions(mallPosition);
            }
            marketDialog.show();
        });


        eventClick(iv_over).subscribe(o -> {
            if (listener != null) {
                // All six values go out as they stand, including "" for an unlimited age or height
                // and "0" for any mall.
                listener.filterCallBack(mall_id, only_verified, city_id, area_id, age, height);
            }
            dismiss();
        });

    }

    private void getMallListData() {
        // Each call replaces marketList with the response for the current area_id and city_id.
        subscription = dgApi.getHomeList(area_id, city_id, list -> {
            marketList = list;
            GirlMainData girlMainData = new GirlMainData("0", "不限");
            // Adds a 不限 entry with id "0" at index 0, so real malls start at index 1.
            marketList.add(0, girlMainData);
            // Each miss resets mallPosition to 0, and the first hit stops the loop, so it ends as
            // the matched index or 0; e.g. mall_id "12" found at index 3 gives 3.
            for (int i = 0; i < marketList.size(); i++) {
                GirlMainData dgMainData = marketList.get(i);
                String id = dgMainData.getId();
                if (mall_id.equals(id)) {
                    tv_market.setText(dgMainData.getName());
                    mallPosition = i;
                    break;
                } else {
                    mallPosition = 0;
                }
            }
            // No match, or a match on the 不限 entry, shows 不限 and sets mall_id to "0". A saved mall
            // outside the new area is dropped this way.
            if (mallPosition == 0) {
                tv_market.setText("不限");
                mall_id = "0";
            }

        });
    }

    @Override
    protected int getContentViewId() {
        return R.layout.dialog_main_filter;
    }


    /**
     * Receives the finished filter; the second argument carries only_verified.
     */
    public interface FilterListener {
        void filterCallBack(String mall_id, String state_verified, String city_id, String area_id, String age, String height);
    }

    /**
     * An unset or null listener makes the finish icon just dismiss.
     */
    public void setFilterListener(FilterListener listener) {

        this.listener = listener;
    }

}
