/*
 * Runs a first-use guide: a banner of four images, then a page where the user picks places from a
 * two-column grid. initViewsAndEvents builds the banner, which creates the grid adapter through
 * initCustomView. It then requests the places for the saved default district and city and
 * preselects the first. selecList holds the chosen ids and mirrors each item's isChoose flag. The
 * finish button sends those ids to homeListBegin and closes the guide, and the back key is held
 * back so that button is the way out.
 */
package com.bradatix.zhiyu.ui.girlmodule.main;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.bingoogolapple.bgabanner.BGABanner;
import cn.bingoogolapple.bgabanner.BGABannerUtil;
import cn.bingoogolapple.bgabanner.BGALocalImageSize;

import com.zenviren.network.net.Api;
import com.zenviren.network.net.HttpOnNextListener;
import com.zenviren.network.response.data.GirlMainData;
import com.zenviren.network.share.Share;
import com.zenviren.network.util.ToastSimple;
import com.zenviren.superAdapter.recycler.BaseViewHolder;
import com.zenviren.superAdapter.recycler.SuperAdapter;
import com.zenviren.widget.RoundTextView;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class GirlGuideActivity extends BaseActivity {
  @BindView(R.id.banner_main_alpha) BGABanner bgaBanner;
  @BindView(R.id.iv_back) ImageView iv_back;
  @BindView(R.id.tv_title) TextView tv_title;
  @Inject Api acApi;

  /**
   * Ids of the chosen items in the order they were chosen. The click handler keeps the count
   * between one and the limit from Share.
   */
  private List<String> selecList = new ArrayList<>();
  private SuperAdapter<GirlMainData> adapter;

  @Override protected void injectDagger() {
    activityComponent().inject(this);
  }

  @Override protected int getContentViewId() {
    return R.layout.activity_girl_guide;
  }

  @Override protected void initViewsAndEvents() {
    List<View> views = new ArrayList<>();
    BGALocalImageSize localImageSize = new BGALocalImageSize(bgaBanner.getWidth(), bgaBanner.getHeight(), 0f, 0f);
    views.add(BGABannerUtil.getItemImageView(this, R.drawable.girl_guide1, localImageSize, ImageView.ScaleType.FIT_CENTER));
    views.add(BGABannerUtil.getItemImageView(this, R.drawable.girl_guide2, localImageSize, ImageView.ScaleType.FIT_CENTER));
    views.add(BGABannerUtil.getItemImageView(this, R.drawable.girl_guide3, localImageSize, ImageView.ScaleType.FIT_CENTER));
    views.add(BGABannerUtil.getItemImageView(this, R.drawable.girl_guide4, localImageSize, ImageView.ScaleType.FIT_CENTER));
    // initCustomView must run before the request below, because the response callback uses the
    // adapter it creates.
    views.add(initCustomView());
    bgaBanner.setData(views);
    tv_title.setText("新手引导 ");
    iv_back.setVisibility(View.GONE);
    iv_back.setOnClickListener(view -> finish());
    //添加默认选中项
    subscription = acApi.getHomeList(Share.get().getDefaultDisId(), Share.get().getDefaultCityId(), new HttpOnNextListener<List<GirlMainData>>() {
      @Override public void onNext(List<GirlMainData> girlMainData) {
        // A null or empty response leaves both the grid and selecList empty. Taps then do nothing,
        // and the finish button only shows a toast.
        if (girlMainData != null && girlMainData.size() > 0) {
          selecList.add(girlMainData.get(0).getId());
          girlMainData.get(0).isChoose = true;
          adapter.replaceAll(girlMainData);
        }
      }
    });
  }

  private View initCustomView() {
    View view = LayoutInflater.from(mContext).inflate(R.layout.view_test_girl_guide, null);
    RoundTextView bt_order_pay = view.findViewById(R.id.rtv_finish);
    TextView tv_tip_msg = view.findViewById(R.id.tv_location);
    tv_tip_msg.setText(Share.get().getDefaultCity() + "·" + Share.get().getDefaultDistrict());
    RecyclerView rv_place = view.findViewById(R.id.rv_place);
    rv_place.setLayoutManager(new GridLayoutManager(mContext, 2));
    adapter = new SuperAdapter<GirlMainData>(mContext, new ArrayList<>(), R.layout.item_girlguide_item) {
      @Override public void onBind(int type, BaseViewHolder helper, int realPos, final GirlMainData girlMainData) {
        helper.setText(R.id.tv_place, girlMainData.getName());
        if (!girlMainData.isChoose) {
          helper.getItemView().setBackground(mContext.getResources().getDrawable(R.drawable.girl_guide_unselect));
          helper.setTextColor(R.id.tv_place, getResources().getColor(R.color.B9BBC4));
        } else {
          helper.getItemView().setBackground(mContext.getResources().getDrawable(R.drawable.girl_guide_select));
          helper.setTextColor(R.id.tv_place, getResources().getColor(R.color.F8B730));
        }
      }
    };
    // Example with a limit of 3 and [a] chosen: tapping a shows a toast and changes nothing;
    // tapping b gives [a,b]; with [a,b,c], tapping d shows the limit toast. The limit is checked
    // only when adding.
    adapter.setOnItemClickListener((itemView, viewType, position) -> {
      if (selecList.size() > 0) {
        GirlMainData girlMainData = adapter.getAllData().get(position);
        if (selecList.size() == 1 && TextUtils.equals(girlMainData.getId(), selecList.get(0))) {
          ToastSimple.show2("请至少选择一个主场");
          return;
        }
        if (girlMainData.isChoose) {
          selecList.remove(girlMainData.getId());
        } else {
          if (selecList.size() >= Share.get().getGirlMallMaxNum()) {
            ToastSimple.show2("最多可以开启" + Share.get().getGirlMallMaxNum() + "个主场");
            return;
          }
          selecList.add(girlMainData.getId());
        }
        // The item's flag changes only after selecList has been updated, and only that row is
        // redrawn.
        girlMainData.setChoose();
        adapter.notifyItemChanged(position);
      }
    });
    bt_order_pay.setOnClickListener(v -> {
      if (selecList.size() > 0) {
        // The result callback is empty and the guide finishes at once, so saveMenuGuide(0) and the
        // stat call run whatever the server answers.
        subscription = acApi.homeListBegin(Share.get().getUserUid(), getMallId(selecList), homeBeginData -> {
        });
        Share.get().saveMenuGuide(0);
        statBehavior(acApi, "p-guide", "v-guide-comp", "click", "");
        finish();
      } else {
        ToastSimple.show2("请至少选择一个主场");
      }
    });
    rv_place.setAdapter(adapter);
    return view;
  }

  /**
   * List.toString gives "[12, 34]"; removing the brackets and spaces gives "12,34". Any brackets
   * or spaces inside an id are removed as well.
   */
  private String getMallId(List<String> list) {
    return list.toString().replace("[", "").replace("]", "").replaceAll(" ", "");
  }

  /**
   * Returning false without calling super keeps the default back handling from running, so the
   * guide stays open.
   */
  @Override public boolean onKeyDown(int keyCode, KeyEvent event) {
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      return false;
    }
    return super.onKeyDown(keyCode, event);
  }
}
