/*
 * Shows a single complaint entry that opens MissSubmitActivity in its text form, passing tag 1, a
 * title and the user id received from the previous screen.
 */
package com.bradatix.zhiyu.ui.complaint;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.zenviren.widget.RoundRelativeLayout;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.base.BaseActivity;

public class ComplaitContentActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.rl_complait)
    RoundRelativeLayout rl_complait;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_complait_content;
    }

    @Override
    protected void injectDagger() {

    }

    @Override
    protected void initViewsAndEvents() {
        // Reads the launching bundle directly; ComplaintActivity starts this screen with a bundle
        // that holds user_id.
        String userId=getBundle().getString("user_id");
        tv_title.setText("投诉");
        eventClick(iv_back).subscribe(aVoid -> close());
        eventClick(rl_complait).subscribe(aVoid -> {
            Bundle bundle=new Bundle();
            bundle.putString("title","投诉");
            // Tag 1 makes MissSubmitActivity show the text box, where either an image or a
            // description of at least 10 characters is enough.
            bundle.putInt("tag",1);
            bundle.putString("user_id",userId);
            startActivity(MissSubmitActivity.class,bundle);
        });
    }
}
