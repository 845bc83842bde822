/*
 * Shows a list of home entries loaded by girlmallMyList, reloads it on every resume, and lets the
 * user reopen an entry. onResume calls getListData, whose callback fills the header text and
 * either builds the adapter once, swaps its data, or clears it and shows the empty image. Tapping
 * an item's reset control goes to mallCheck, which asks the server whether to warn first, then
 * reaches reStartMall either directly or through the two-button dialog. reStartMall reloads the
 * list on success. Each request stores its handle in the inherited subscription field, replacing
 * the one before.
 */
package com.bradatix.zhiyu.ui.girlmodule.homelist;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.zenviren.network.net.Api;
import com.zenviren.network.response.data.HomeListData;
import com.zenviren.network.share.Share;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.adapter.HomeListAdapter;
import com.bradatix.zhiyu.base.BaseActivity;
import com.bradatix.zhiyu.dialog.TipTitleOneDialog;
import com.bradatix.zhiyu.dialog.TipTitleTwoDialog;
import com.bradatix.zhiyu.ui.main.MainNewV180Activity;

import javax.inject.Inject;

/**
 * 女神主场列表页
 */

public class GirlHomeListActivity extends BaseActivity {
  @BindView(R.id.tv_title) TextView tv_title;
  @BindView(R.id.iv_back) ImageView iv_back;
  @BindView(R.id.iv_data_null) ImageView iv_data_null;
  @BindView(R.id.tv_mall_num) TextView tv_mall_num;
  @BindView(R.id.rec_home_list) RecyclerView rec_home_list;
  @BindView(R.id.tv_build_home) TextView tv_build_home;
  @Inject Api acApi;
  /**
   * Built on the first non-empty response and reused after that, so later reloads only replace its
   * data; it stays null while every response so far has been empty.
   */
  private HomeListAdapter mAdapter;
  /**
   * Both dialogs are created the first time they are needed and reused for later checks.
   */
  private TipTitleTwoDialog twoDialog;
  private TipTitleOneDialog oneDialog;


  @Override protected void injectDagger() {
    activityComponent().inject(this);
  }

  @Override protected int getContentViewId() {
    return R.layout.activity_girl_home_list;
  }

  @Override protected void initViewsAndEvents() {
    tv_title.setText("我的主场");
    eventClick(iv_back).subscribe(aVoid -> close());
    rec_home_list.setLayoutManager(new LinearLayoutManager(mContext, OrientationHelper.VERTICAL, false));
    eventClick(tv_build_home).subscribe(aVoid -> {
      Bundle bundle = new Bundle();
      bundle.putInt("num", 0);
      startActivity(MainNewV180Activity.class, bundle);
    });
  }

  /**
   * Reloading here, not once in initViewsAndEvents, keeps the list current when the user comes
   * back from another screen, such as the one opened by tv_build_home.
   */
  @Override public void onResume() {
    super.onResume();
    getListData();
  }


  /**
   * Example: a first response with 3 items creates the adapter. A later one with an empty or null
   * list clears it and shows iv_data_null. One with 2 items then calls replaceAll. A null response
   * leaves the header text as it was.
   */
  private void getListData() {
    subscription = acApi.girlmallMyList(homeListParentData -> {
        if (homeListParentData != null) {
          tv_mall_num.setText("• " + homeListParentData.getGm_detail());
          if (homeListParentData.getList() != null && homeListParentData.getList().size() > 0) {
            iv_data_null.setVisibility(View.GONE);
            if (mAdapter == null) {
              mAdapter = new HomeListAdapter(mContext, homeListParentData.getList(), R.layout.item_home_list_rec);
              mAdapter.setReSetListener((item, position) -> mallCheck(item));
              rec_home_list.setAdapter(mAdapter);
            } else {
              mAdapter.replaceAll(homeListParentData.getList());
            }
          } else {
            if (mAdapter != null)
              mAdapter.clear();
            iv_data_null.setVisibility(View.VISIBLE);
          }
        } else {
          if (mAdapter != null)
            mAdapter.clear();
          iv_data_null.setVisibility(View.VISIBLE);
        }
    });
  }

  /**
   * 重开前检查是否需要弹框提示
   *
   * @param listData 要重开的主场
   */
  private void mallCheck(HomeListData listData) {
    // A null response does nothing. When show_tip is 1 and show_btn is 1, only a notice is shown
    // and nothing is reopened. Any other show_btn asks for confirmation first. A show_tip other
    // than 1 reopens at once.
    subscription = acApi.v2GirlmallCheck(mallCheckData -> {
        if (mallCheckData != null) {
          if (mallCheckData.getShow_tip() == 1) {//需要显示
            if (mallCheckData.getShow_btn() == 1) {//只有确定按钮
              if (oneDialog == null) oneDialog = new TipTitleOneDialog(mContext);
              oneDialog.setTitle(mallCheckData.getTitle());
              oneDialog.setContent(mallCheckData.getTip_msg());
              oneDialog.show();
            } else {//确定和取消按钮
              if (twoDialog == null) twoDialog = new TipTitleTwoDialog(mContext);
              // The listener is set again on each check because the dialog is reused, so
              // confirming reopens the item tapped most recently.
              twoDialog.setClickListener(() -> reStartMall(listData));
              twoDialog.setTitle(mallCheckData.getTitle());
              twoDialog.setContent(mallCheckData.getTip_msg());
              twoDialog.show();
            }

          } else {//不需要弹框直接请求接口
            reStartMall(listData);
          }
        }
    });
  }

  /**
   * 重开主场请求与成功提示
   */
  private void reStartMall(HomeListData listData) {
    // The response body is ignored; success only triggers a reload so the list shows the new
    // state, then a toast.
    subscription = acApi.homeBegin(Share.get().getUserUid(), listData.getMall_id(), homeBeginData -> {
        getListData();
        showMessage2("重开成功");
    });
  }

}
