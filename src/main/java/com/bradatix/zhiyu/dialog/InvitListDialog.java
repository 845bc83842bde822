/*
 * Bottom-anchored, full-width dialog that lists homes in a horizontal RecyclerView. Tapping a home
 * opens a ProfitTipDialog asking whether to invite him there, and this list dialog is dismissed at
 * once. When the tip dialog's click callback fires, the chosen home goes to the InvitHomeConfirm
 * listener. Callers supply data with setHomeList after construction.
 */
package com.bradatix.zhiyu.dialog;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zenviren.network.response.data.HomeListData;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.adapter.InvitAreadapter;
import com.bradatix.zhiyu.base.BaseDialog;

import java.util.List;

public class InvitListDialog extends BaseDialog {

    @BindView(R.id.rec_home_list)
    RecyclerView rec_home_list;
    @BindView(R.id.tv_title)
    TextView tv_title;


    private InvitAreadapter mAdapter;
    private List<HomeListData> homeList;

    private ProfitTipDialog tipDialog;

    public InvitListDialog(Context context) {
        super(context, R.style.MyZenvirenAlertDialog);
        // The window must be sized and placed by initSet before initDialog builds the content.
        initSet();//初始化设置
        initDialog();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.dialog_home_list;
    }

    @Override
    protected void injectDagger() {

    }

    @Override
    protected void initViewsAndEvents() {
        tv_title.setVisibility(View.VISIBLE);
        rec_home_list.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        // The adapter starts with homeList, which is still null here; setHomeList fills it later.
        mAdapter = new InvitAreadapter(mContext, homeList, R.layout.item_home_area_rec);
        mAdapter.setItemListener(data -> {
            // The confirmation dialog is created once and reused; its title and click callback are
            // replaced on every tap, so it always refers to the latest home.
            if (tipDialog == null) {
                tipDialog = new ProfitTipDialog(mContext);
                tipDialog.setLeftOkText("取消", mContext.getResources().getColor(R.color.FF027BFF));
                tipDialog.setcancel("确定");
            }
            tipDialog.setTitle("是否邀请他来" + data.getMall());
            tipDialog.setClickListener(() -> {
                if(listener!=null){
                    listener.confirmInvit(data);
                }
            });
            tipDialog.show();
            // Dismisses the list while the confirmation stays open, so the choice is completed in
            // the tip dialog.
            dismiss();
        });
        rec_home_list.setAdapter(mAdapter);
    }


    /**
     * Clears the decor padding and sets MATCH_PARENT width with bottom gravity, so the dialog
     * spans the screen edge to edge.
     */
    public void initSet() {
        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams params = window.getAttributes();
        //设置dialog 到 左右无空隙
        params.width = LinearLayout.LayoutParams.MATCH_PARENT;
        params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
        window.setWindowAnimations(R.style.dialogWindowAnim2);
    }


    /**
     * Relies on mAdapter, which is created in initViewsAndEvents, so call this only after
     * construction.
     */
    public void setHomeList(List<HomeListData> homeList) {
        this.homeList = homeList;
        mAdapter.replaceAll(homeList);
    }

    /**
     * Refreshes rows after the caller has changed the list it passed in.
     */
    public void notifData() {
        mAdapter.notifyDataSetChanged();
    }

    public InvitHomeConfirm listener;

    public void setConfirmListener(InvitHomeConfirm listener) {
        this.listener = listener;
    }

    public interface InvitHomeConfirm {
        void confirmInvit(HomeListData  position);
    }

}
