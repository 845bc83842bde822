/*
 * Lists exchange offers fetched from the server and lets the user confirm one in a dialog, which
 * then sends that offer's coin and price back. initViewsAndEvents sets the title, the balance
 * text, the back button, the list and its adapter, then starts the list request. A tap on an offer
 * stores it in duiHuanData and shows the shared confirm dialog, whose OK action reads that field.
 * Server replies arrive through HttpOnNextListener2 callbacks, and each request is kept in the
 * inherited subscription field.
 */
package com.bradatix.zhiyu.ui.common.wallet.duihuangemstone;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.zenviren.network.net.Api;
import com.zenviren.network.net.HttpOnNextListener2;
import com.zenviren.network.response.data.ExchangeData;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.adapter.DuiHuanPartnerAdapter;
import com.bradatix.zhiyu.base.BaseActivity;
import com.bradatix.zhiyu.dialog.ProfitTipDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class DuiHUanFromParnterActivity extends BaseActivity {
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
    private DuiHuanPartnerAdapter mAdapter;
    /**
     * Last offer tapped. The dialog's OK action reads it, so it is always set before the dialog is
     * shown.
     */
    private ExchangeData duiHuanData;
    /**
     * Backing list given to the adapter. It is refilled in place whenever the list response
     * arrives.
     */
    private List<ExchangeData> mDataList=new ArrayList<>();
    @Override
    protected void injectDagger() {
        activityComponent().inject(this);
    }

    @Override
    protected void initViewsAndEvents() {
        tv_title.setText("兑换宝石");
        // With no extras the balance view keeps its layout text. A missing "account" key makes
        // getString return null, so the text reads with "null" in it.
        if(getIntent()!=null&&getIntent().getExtras()!=null){
            String account=getIntent().getExtras().getString("account");
            tv_my_dongbi.setText("余额"+account+"元");
        }
        eventClick(iv_back).subscribe(v -> close());
        rec_duihuan.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL,false));
        mAdapter = new DuiHuanPartnerAdapter(mContext,mDataList,R.layout.item_duihuan_rec);
        mAdapter.setDuiHuanListener(duiHuanData -> {
            this.duiHuanData=duiHuanData;
            // The dialog is built once and reused. Its listener reads this.duiHuanData rather than
            // the lambda argument, so later taps confirm the newest choice: tapping offer A,
            // closing, then tapping B and pressing OK sends B's coin and price.
            if(tipDialog==null){
                tipDialog=new ProfitTipDialog(mContext);
                tipDialog.setTitle("确定兑换？");
                tipDialog.setLeftOkText("取消",getResources().getColor(R.color.FF027BFF));
                tipDialog.setcancel("确定");
                tipDialog.setClickListener(() -> getPartnerExchange(""+this.duiHuanData.getCoin(),""+this.duiHuanData.getPrice()));
            }
            tipDialog.show();
        });
        rec_duihuan.setAdapter(mAdapter);
        getPartnerExchangeList();


    }

    @Override
    protected int getContentViewId()  {
        return R.layout.activity_dui_huan_partner;
    }

    private void getPartnerExchangeList() {
        subscription=api.getPartnerExchangeList(new HttpOnNextListener2<List<ExchangeData>>() {
            @Override
            public void onNext(List<ExchangeData> list) {
                // Clearing and then adding keeps the same list instance that the adapter was
                // constructed with.
                mDataList.clear();
                mDataList.addAll(list);
                mAdapter.replaceAll(mDataList);
                mAdapter.notifyDataSetChanged();
            }
        });
    }
    private void getPartnerExchange(String coin,String price) {
        subscription=api.getPartnerExchange(coin,price,new HttpOnNextListener2<Map<String,String>>() {
            @Override
            public void onNext(Map<String,String> map) {
                // Shows the server's "msg" entry. If the map has no such key, null is passed to
                // showMessage2.
                String msg=map.get("msg");
                showMessage2(msg);
            }
        });
    }
}
