/*
 * Shows a list of GirlMainData items as a horizontally scrolling RecyclerView in a full-width
 * dialog anchored to the bottom. The constructor sizes and animates the window through initSet
 * before initDialog. initViewsAndEvents creates the adapter, and setHomeList later pushes data
 * into that adapter through replaceAll.
 */
package com.bradatix.zhiyu.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import butterknife.BindView;

import com.zenviren.network.response.data.GirlMainData;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.adapter.HomeAreadapter;
import com.bradatix.zhiyu.base.BaseDialog;

import java.util.List;

public class HomeListDialog extends BaseDialog {

    @BindView(R.id.rec_home_list)
    RecyclerView rec_home_list;

    private List<GirlMainData> homeList;
    private HomeAreadapter mAdapter;

    @Override
    protected int getContentViewId() {
        return R.layout.dialog_home_list;
    }

    @Override
    protected void injectDagger() {
    }

    @Override
    protected void initViewsAndEvents() {
        rec_home_list.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));//水平排列
        // The adapter is built with whatever homeList holds at this point. setHomeList cannot have
        // run earlier without throwing, because mAdapter would still be null then.
        mAdapter = new HomeAreadapter(mContext, homeList, R.layout.item_home_area_rec);
        rec_home_list.setAdapter(mAdapter);
    }

    public HomeListDialog(@NonNull Context context) {
        super(context, R.style.MyZenvirenAlertDialog);
        initSet();
        initDialog();
    }

    public void initSet() {
        Window window = this.getWindow();
        // Clearing the decor view's padding keeps the MATCH_PARENT width from being inset at the
        // sides.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = android.view.ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = android.view.ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.BOTTOM;
        window.setAttributes(layoutParams);
        window.setWindowAnimations(R.style.dialogWindowAnim2); //添加动画
    }

    /**
     * 设置列表数据
     *
     * @param homeList
     */
    public void setHomeList(List<GirlMainData> homeList) {
        // Requires that initViewsAndEvents has already assigned mAdapter.
        this.homeList = homeList;
        mAdapter.replaceAll(homeList);
    }
}
