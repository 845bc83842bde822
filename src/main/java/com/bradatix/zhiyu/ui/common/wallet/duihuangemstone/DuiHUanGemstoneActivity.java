/*
 * Shows the user's remaining balance and a server list of gem exchange offers, and runs an
 * exchange after the user confirms one in a dialog. The DHType extra, default 1, sets the type
 * sent with both the list request and the exchange call. After a successful exchange the balance
 * is requested again, so the header shows the new amount.
 */
package com.bradatix.zhiyu.ui.common.wallet.duihuangemstone;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.zenviren.network.net.Api;
import com.zenviren.network.response.data.DuiHuanData;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.adapter.DuiHuanAdapter;
import com.bradatix.zhiyu.base.BaseActivity;
import com.bradatix.zhiyu.dialog.ProfitTipDialog;

import javax.inject.Inject;

public class DuiHUanGemstoneActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_my_dongbi)
    TextView tv_my_dongbi;
    @BindView(R.id.rec_duihuan)
    RecyclerView rec_duihuan;
    private ProfitTipDialog tipDialog;
    @Inject
    Api api;
    private DuiHuanData duiHuanData;
    /**
     * Exchange type sent to the server. It stays 1 unless the intent extras carry DHType.
     */
    private int type=1;
    @Override
    protected void injectDagger() {
        activityComponent().inject(this);
    }

    @Override
    protected void initViewsAndEvents() {
        // Read before the list request below, because that request sends type.
        if(getIntent().getExtras()!=null){
            type=getIntent().getExtras().getInt("DHType",1);
        }
        tv_title.setText("兑换宝石");
        eventClick(iv_back).subscribe(v -> close());
        rec_duihuan.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL,false));
        api.walletIncome(dong -> tv_my_dongbi.setText("剩余"+dong+"知遇币"));
        // The adapter is created only when the list arrives, so the RecyclerView has no adapter
        // until then.
        api.walletExchangeList("info",type, list -> {
            DuiHuanAdapter mAdapter = new DuiHuanAdapter(mContext, list,R.layout.item_duihuan_rec);
            mAdapter.setDuiHuanListener(duiHuanData -> {
                this.duiHuanData=duiHuanData;
                // The dialog is built once. Its OK action reads this.duiHuanData, so it uses the
                // most recently tapped offer rather than the one tapped when the dialog was
                // created.
                if(tipDialog==null){
                    tipDialog=new ProfitTipDialog(mContext);
                    tipDialog.setTitle("确定兑换？");
                    tipDialog.setLeftOkText("取消",getResources().getColor(R.color.FF027BFF));
                    tipDialog.setcancel("确定");
                    // Sends the chosen offer's gem and coin values. On success it shows a message
                    // and reloads the balance into the header.
                    tipDialog.setClickListener(() -> api.walletExchange("exchange", type, this.duiHuanData.getBaoshi(), this.duiHuanData.getDong(), o -> {
                        showMessage2("兑换成功");
                        api.walletIncome(dong -> tv_my_dongbi.setText("剩余"+dong+"知遇币"));
                    }));
                }
                tipDialog.show();
            });
            rec_duihuan.setAdapter(mAdapter);
        });
    }

    @Override
    protected int getContentViewId()  {
        return R.layout.activity_dui_huan_gemstone;
    }
}
