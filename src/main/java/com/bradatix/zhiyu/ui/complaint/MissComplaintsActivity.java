/*
 * Shows missed-appointment rules fetched from the server, plus a button that opens
 * MissSubmitActivity in its image form. The accuseInfo request for the "standup_rules" key fills
 * the title, the button label, and a ListView whose rows pair each rule's title with its text. The
 * button's click handler is registered before the request, so it works even if the data never
 * arrives.
 */
package com.bradatix.zhiyu.ui.complaint;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.zenviren.network.net.Api;
import com.zenviren.network.response.data.AccuseInfoData;
import com.zenviren.superAdapter.list.BaseViewHolder;
import com.zenviren.superAdapter.list.SuperAdapter;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.base.BaseActivity;

import javax.inject.Inject;

public class MissComplaintsActivity extends BaseActivity {
    @Inject
    Api acAapi;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_miss)
    TextView tv_miss;
    @BindView(R.id.lv_data)
    ListView lv_data;

    @Override
    protected void injectDagger() {
        activityComponent().inject(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_miss_complaints;
    }

    @Override
    protected void initViewsAndEvents() {
        String userId=getBundle().getString("user_id");
        eventClick(iv_back).subscribe(aVoid -> close());
        eventClick(tv_miss).subscribe(aVoid -> {
            Bundle  bundle=new Bundle();
            bundle.putString("title","被爽约");
            // Tag 2 is not 1, so MissSubmitActivity hides the text box, loads its statement from
            // the server and requires at least one image.
            bundle.putInt("tag",2);
            bundle.putString("user_id",userId);
            startActivity(MissSubmitActivity.class,bundle);
        });
        // A null response leaves the labels and the list unchanged, and a response without rules
        // sets the labels but gives the list no adapter.
        subscription=acAapi.accuseInfo("standup_rules", accuseInfoData -> {
            if (accuseInfoData!=null) {
                tv_title.setText(accuseInfoData.getTitle());
                tv_miss.setText(accuseInfoData.getBtn_text());
                if (accuseInfoData.getRules() != null) {
                    SuperAdapter adapter=new SuperAdapter<AccuseInfoData.RulesBean>(mContext,accuseInfoData.getRules(),R.layout.item_miss_tip){
                        @Override
                        protected void onBind(int i, BaseViewHolder baseViewHolder, int i1, AccuseInfoData.RulesBean rulesBean) {
                            baseViewHolder.setText(R.id.tv_item,rulesBean.getTitle());
                            baseViewHolder.setText(R.id.tv_content,rulesBean.getText());
                        }
                    };
                    lv_data.setAdapter(adapter);
                }
            }
        });
    }
}
