/*
 * Dialog that lists malls horizontally under a settable title and reports the tapped one to an
 * invite listener. When the stored user gender is 0, a reused ProfitTipDialog asks for
 * confirmation first. For any other gender, the listener is called directly. In both cases this
 * dialog then closes.
 */
package com.bradatix.zhiyu.dialog;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.zenviren.network.response.data.HomeListData;
import com.zenviren.network.share.Share;
import com.zenviren.widget.RoundTextView;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.adapter.InvitAreadapter;
import com.bradatix.zhiyu.base.BaseDialog;

import java.util.List;

public class InvitMainDialog extends BaseDialog {

    @BindView(R.id.rec_home_list)
    RecyclerView rec_home_list;
    @BindView(R.id.rtv_title)
    RoundTextView rtv_title;

    private InvitAreadapter mAdapter;
    private List<HomeListData> homeList;

    private ProfitTipDialog tipDialog;

    public InvitMainDialog(Context context) {
        super(context, R.style.MyZenvirenAlertDialog);
        // No window sizing step runs here, unlike InvitListDialog, so the window layout comes from
        // the style and BaseDialog.
        initDialog();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.dialog_invit_main;
    }

    @Override
    protected void injectDagger() {

    }

    @Override
    protected void initViewsAndEvents() {
        rec_home_list.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mAdapter = new InvitAreadapter(mContext, homeList, R.layout.item_mail_mall_list);
        mAdapter.setItemListener(data -> {
            // Only gender 0 goes through the confirmation dialog; its click callback is replaced
            // on each tap so it carries the current item.
            if (Share.get().getUserGender() == 0) {
                if (tipDialog == null) {
                    tipDialog = new ProfitTipDialog(mContext);
                    tipDialog.setLeftOkText("取消", mContext.getResources().getColor(R.color.FF027BFF));
                    tipDialog.setcancel("确定");
                }
                tipDialog.setTitle("是否邀请他来" + data.getMall());
                tipDialog.setClickListener(() -> {
                    if (listener != null) {
                        listener.confirmInvit(data);
                    }
                });
                tipDialog.show();
            } else {
                // This branch calls the listener without a null check, so a listener must be set
                // before users can tap.
                listener.confirmInvit(data);
            }
            dismiss();
        });
        rec_home_list.setAdapter(mAdapter);
    }

    public void setContentTitle(String title) {
        rtv_title.setText(title);
    }

    public void setHomeList(List<HomeListData> homeList) {
        this.homeList = homeList;
        mAdapter.replaceAll(homeList);
    }

    /**
     * Typed with InvitListDialog's interface, so one listener implementation can serve both
     * dialogs.
     */
    public InvitListDialog.InvitHomeConfirm listener;

    public void setConfirmListener(InvitListDialog.InvitHomeConfirm listener) {
        this.listener = listener;
    }

    public interface InvitHomeConfirm {
        void confirmInvit(HomeListData position);
    }

}
