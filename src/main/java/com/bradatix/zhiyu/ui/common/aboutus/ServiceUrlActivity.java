/*
 * Lets the user change the server base address that Share stores, then returns the app to the
 * login screen. The edit field starts filled with the default address. Confirming saves whatever
 * was typed, and two other buttons save one of two preset addresses instead. Every successful
 * choice closes the activity stack down to LoginActivity.
 */
package com.bradatix.zhiyu.ui.common.aboutus;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenviren.network.manage.AppManager;
import com.zenviren.network.net.Api;
import com.zenviren.network.share.Share;
import com.zenviren.network.util.ToastSimple;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.base.BaseActivity;
import com.bradatix.zhiyu.ui.login.LoginActivity;

import javax.inject.Inject;

public class ServiceUrlActivity extends BaseActivity {
    @Inject
    Api api;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.ed_service_url)
    EditText ed_service_url;

    @Override
    protected void injectDagger() {
        // Fills the @Inject field through the activity component.
        activityComponent().inject(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_service_url;
    }

    @Override
    protected void initViewsAndEvents() {

        tv_title.setVisibility(View.VISIBLE);
        // The title view is made visible here, and its text is set in code instead of in the
        // layout.
        tv_title.setText("设置服务地址");
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        ed_service_url.setText("http://api.service.example/api/");
    }

    @OnClick({R.id.tv_sure,R.id.tv_default,R.id.tv_default_test})
    public  void OnviewClick(View view){
        // The binding routes all three buttons to this method, so the branch is chosen by view id.
        switch (view.getId()){
            case R.id.tv_sure:
                String url = ed_service_url.getText().toString();
                // An empty field only shows a toast and keeps the stored address; any non-empty
                // text is saved as it stands.
                if(TextUtils.isEmpty(url)){
                    ToastSimple.show2("请输入后台地址");
                    return;
                }
                Share.get().saveWebUrl(url);
                // Only the typed address also sets the online flag to false; the two preset
                // buttons leave that flag unchanged.
                Share.get().saveEmcOnline(false);
                AppManager.get().finishAllToActivity(ServiceUrlActivity.this, LoginActivity.class);
                break;
            case R.id.tv_default:
                Share.get().saveWebUrl("http://api.service.example/api/");
                AppManager.get().finishAllToActivity(ServiceUrlActivity.this, LoginActivity.class);
                break;
            case R.id.tv_default_test:
                Share.get().saveWebUrl("http://api.service.example/");
                AppManager.get().finishAllToActivity(ServiceUrlActivity.this, LoginActivity.class);
                break;
        }
    }

}
