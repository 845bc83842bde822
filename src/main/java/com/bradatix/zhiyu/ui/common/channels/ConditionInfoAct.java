/*
 * Filter screen that collects a city, a sex value and a verified-only flag, starting from intent
 * extras. On the search button it posts them as an Event.ConditionEvent on the default EventBus
 * and closes. Sex is -1 for no preference, 1 for the man option and 0 for the girl option, and the
 * city is an empty string when unrestricted. The city comes from a province/city picker built from
 * a JSON asset, and the switch sets the flag directly.
 */
package com.bradatix.zhiyu.ui.common.channels;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.OptionsPickerView;
import com.zenviren.network.share.Event;
import com.kyleduo.switchbutton.SwitchButton;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.base.BaseActivity;
import com.bradatix.zhiyu.data.entity.ProvinceEntity;

import de.greenrobot.event.EventBus;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class ConditionInfoAct extends BaseActivity {

	@BindView(R.id.tv_title)
	TextView tv_title;
	@BindView(R.id.tv_next)
	TextView tv_next;
	@BindView(R.id.tv_g_no)
	TextView tv_g_no;
	@BindView(R.id.tv_g_man)
	TextView tv_g_man;
	@BindView(R.id.tv_g_girl)
	TextView tv_g_girl;
	@BindView(R.id.tv_city)
	TextView tv_city;
	@BindView(R.id.voice_switchbutton)
	SwitchButton voice_switchbutton;

	private String city;
	private OptionsPickerView addressDialog;
	private ArrayList<ProvinceEntity> provinceList;
	private ArrayList<ArrayList<String>> cityList;
	private String from;
	private int sex;
	/**
	 * 1 means verified only; follows the switch state.
	 */
	private int is_verity = 0;

	@Override protected int getContentViewId() {
		return R.layout.activity_condition_info;
	}

	@Override protected void injectDagger() {

	}

	@Override protected void initViewsAndEvents() {
		if(getIntent() != null){
			from = getIntent().getStringExtra("from");
			city = getIntent().getStringExtra("city");
			// A missing sex extra defaults to -1, the no-preference option.
			sex = getIntent().getIntExtra("sex",-1);
			is_verity = getIntent().getIntExtra("is_verified", 0);
		}

		if(is_verity == 1){
			// Sets the switch without firing a change event; the listener is attached later in
			// this method.
			voice_switchbutton.setCheckedNoEvent(true);
		}else {
			voice_switchbutton.setCheckedNoEvent(false);
		}
		selectSex(sex);

		// An empty city is shown as 不限 (no limit) and stored as an empty string, the form that
		// goes into the event.
		if(!TextUtils.isEmpty(city)){
			tv_city.setText(city);
		}else {
			tv_city.setText("不限");
			city = "";
		}

		tv_title.setText("筛选");
		tv_next.setVisibility(View.VISIBLE);
		tv_next.setText("搜索");
		tv_next.setTextColor(Color.parseColor("#108EE8"));

		voice_switchbutton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if(isChecked){
					is_verity = 1;
				}else {
					is_verity = 0;
				}
			}
		});

	}



	@OnClick({R.id.ll_city, R.id.tv_g_girl, R.id.tv_g_man, R.id.tv_g_no, R.id.tv_next, R.id.iv_back })
	public void ViewClick(View view) {
		switch (view.getId()) {
			case R.id.ll_city:
				selectAddress();
				break;
			case R.id.tv_g_girl:
				selectSex(0);
				break;
			case R.id.tv_g_man:
				selectSex(1);
				break;
			case R.id.tv_g_no:
				selectSex(-1);
				break;
			case R.id.tv_next:
				// Posts whatever the fields hold now, then closes; no result intent is set, so
				// receivers get the values only through EventBus.
				Event.ConditionEvent event = new Event.ConditionEvent();
				event.city = city;
				event.sex = sex;
				event.from = from;
				event.is_verity = is_verity;
				EventBus.getDefault().post(event);
				close();
				break;
			case R.id.iv_back:
				close();
				break;
		}
	}

	/**
	 * Highlights the chosen option and stores it; values other than -1, 0 and 1 change neither the
	 * colours nor the field.
	 */
	private void selectSex(int sex) {

		if(sex == -1){
			tv_g_no.setTextColor(Color.parseColor("#2E2E2E"));
			tv_g_man.setTextColor(Color.parseColor("#ff999999"));
			tv_g_girl.setTextColor(Color.parseColor("#ff999999"));

			this.sex = -1;

		}else if(sex == 1){

			tv_g_no.setTextColor(Color.parseColor("#ff999999"));
			tv_g_man.setTextColor(Color.parseColor("#2E2E2E"));
			tv_g_girl.setTextColor(Color.parseColor("#ff999999"));

			this.sex = 1;

		}else if(sex == 0){
			tv_g_no.setTextColor(Color.parseColor("#ff999999"));
			tv_g_man.setTextColor(Color.parseColor("#ff999999"));
			tv_g_girl.setTextColor(Color.parseColor("#2E2E2E"));

			this.sex = 0;

		}

	}



	private void selectAddress() {
		//省市二级联动
		provinceList = getAddress(mContext,"province_cities_new.json");
		cityList = new ArrayList<>();
		if (provinceList == null) return;

		// cityList is index-aligned with provinceList, so the picker's options1 and options2
		// address cityList directly.
		for (int i = 0; i < provinceList.size(); i++) {//遍历省份
			ArrayList<String> cityList_first = new ArrayList<>();//该省的城市列表（第二级）
			List<ProvinceEntity.CitiesBean> cities = provinceList.get(i).getCities();
			for (int c=0; c< cities.size();c++){//遍历该省份的所有城市
				String cityName = cities.get(c).getCity();
				cityList_first.add(cityName);
			}
			cityList.add(cityList_first);
		}
		if (addressDialog == null) {
			addressDialog = new OptionsPickerView.Builder(mContext, new OptionsPickerView.OnOptionsSelectListener() {
				@Override
				public void onOptionsSelect(int options1, int options2, int options3, View v) {
					// The chosen city is shown as text, but 不限 is stored as the empty string, as
					// in initViewsAndEvents.
					city =  cityList.get(options1).get(options2) ;
					tv_city.setText(city);
					if(city.equals("不限")){
						city = "";
					}


				}
			}).setDividerColor(mContext.getResources().getColor(R.color.E1E1E1))
					.setTextColorCenter(mContext.getResources().getColor(R.color.FF323653))
					.setCancelColor(Color.parseColor("#ff999999"))
					.setContentTextSize(20)
					.build();
			addressDialog.setPicker(provinceList, cityList);
			//设置默认选中项
			addressDialog.setSelectOptions(5, 0);
		}
		addressDialog.show();
	}

	/**
	 * Reads the asset as UTF-8 and joins its lines without separators, which JSON tolerates, then
	 * parses it into ProvinceEntity objects. Any failure is printed and yields null, which makes
	 * selectAddress return without showing a dialog.
	 */
	public ArrayList<ProvinceEntity> getAddress(Context context, String path) {

		BufferedReader reader = null;
		StringBuilder sb = new StringBuilder();

		try {
			AssetManager assets = context.getAssets();
			reader = new BufferedReader(new InputStreamReader(assets.open(path), "utf-8"));

			String line;

			while ((line = reader.readLine()) != null) {
				sb.append(line);
			}
			ArrayList<ProvinceEntity> result = (ArrayList<ProvinceEntity>) JSON.parseArray(sb.toString(), ProvinceEntity.class);
			return result;

		} catch (Exception e) {
			e.printStackTrace();

		} finally {
			// Closing in finally covers both the return inside try and the exception path.
			if (null != reader) {
				try {
					reader.close();
				} catch (IOException e) {
					e.printStackTrace();

				}
			}
		}
		return null;


	}
}
