/*
 * Shows the user's verification overview and opens the screen for each kind. On every resume it
 * reloads the list from the server and sets each row's icon and status text from the entry's
 * verify_type. Taps other than back do nothing until that load has stored the response in bean.
 * After that each row opens its screen and, where that screen takes one, passes the entry's
 * verify_status under "status". The display matches entries by type, while taps pick entries by
 * their position in the list.
 */
package com.bradatix.zhiyu.ui.common.verify;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zenviren.network.net.Api;
import com.zenviren.network.net.HttpOnNextListener;
import com.zenviren.network.response.bean.UserVerifyBean;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.base.BaseActivity;

import java.util.List;

import javax.inject.Inject;

/**
 * 用户认证
 */
public class UserVerifyActivty extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.ll_1)
    LinearLayout ll_1;
    @BindView(R.id.ll_2)
    LinearLayout ll_2;
    @BindView(R.id.ll_3)
    LinearLayout ll_3;
    @BindView(R.id.ll_zhiye)
    LinearLayout ll_zhiye;
    @BindView(R.id.ll_cheliang)
    LinearLayout ll_cheliang;
    /**
     * Set by UserVerifyActivty_MembersInjector and used only to load the verification list.
     */
    @Inject
    Api acApi;
    @BindView(R.id.tv_zhiye_state)
    TextView tv_zhiye_state;
    @BindView(R.id.iv_zhiye)
    ImageView iv_zhiye;
    @BindView(R.id.iv_cheliang_icon)
    ImageView iv_cheliang_icon;
    @BindView(R.id.tv_cheliang_state)
    TextView tv_cheliang_state;
    @BindView(R.id.tv_state1)
    TextView tv_state1;
    @BindView(R.id.tv_state2)
    TextView tv_state2;
    @BindView(R.id.tv_state3)
    TextView tv_state3;
    @BindView(R.id.iv_icon1)
    ImageView iv_icon1;
    @BindView(R.id.iv_icon2)
    ImageView iv_icon2;
    @BindView(R.id.iv_icon3)
    ImageView iv_icon3;
    @BindView(R.id.img_mobile)
    ImageView img_mobile;
    @BindView(R.id.tv_mobile)
    TextView tv_mobile;

    /**
     * Stays null until the first response arrives. onClick ignores taps other than back until then.
     */
    private UserVerifyBean bean;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_user_verify_activty;
    }

    @Override
    protected void injectDagger() {
        activityComponent().inject(this);
    }

    @Override
    protected void initViewsAndEvents() {
        iv_back.setOnClickListener(this);
        ll_1.setOnClickListener(this);
        ll_2.setOnClickListener(this);
        ll_3.setOnClickListener(this);
        ll_zhiye.setOnClickListener(this);
        ll_cheliang.setOnClickListener(this);
        tv_title.setText("魅力认证");
        setStatus(R.color.title_background);
        setStatusBar(R.color.title_background);
    }

    @Override
    public void onResume() {
        // Loading here rather than in initViewsAndEvents refreshes the states whenever the user
        // comes back from a verification screen, for example after StuActivity submits and
        // finishes.
        super.onResume();
        getVerify();
    }

    /**
     * 认证信息
     */
    private void getVerify() {
        // The subscription is not kept. Each response repaints every row that has a matching
        // entry.
        acApi.getUserVerifyInfo(new HttpOnNextListener<UserVerifyBean>() {
            @Override
            public void onNext(UserVerifyBean userVerifyBean) {
                // The field is stored before the loop. The local list declared next has the same
                // name, so inside the loop bean means the list.
                bean = userVerifyBean;
                List<UserVerifyBean.ListBean> bean = userVerifyBean.getList();
                for (int i = 0; i < bean.size(); i++) {
                    UserVerifyBean.ListBean data = bean.get(i);
                    // Types map to rows out of layout order: 3 fills the first row, 1 the second,
                    // 2 the third, 4 the ll_zhiye row, 5 the ll_cheliang row and 10 the mobile
                    // row. Any other type is skipped.
                    switch (data.getVerify_type()) {
                        case 1://身份认证
                            // A status above 0 selects the filled icon and the accent color.
                            // Exactly 0 keeps the plain icon but still colors the text, and below
                            // 0 leaves the text color unchanged. For example, status 0 shows
                            // rz_sfrz with accent-colored text.
                            if (data.getVerify_status() > 0) {
                                iv_icon2.setImageResource(R.drawable.rz_sfrza);
                                tv_state2.setTextColor(getResources().getColor(R.color.color_30D9C4));
                            } else {
                                if (data.getVerify_status() == 0) {
                                    tv_state2.setTextColor(getResources().getColor(R.color.color_30D9C4));
                                }
                                iv_icon2.setImageResource(R.drawable.rz_sfrz);
                            }
                            // The label text comes from the server whatever the status is.
                            tv_state2.setText(data.getStatus_name());
                            break;
                        case 2://学历认证

                            if (data.getVerify_status() > 0) {
                                iv_icon3.setImageResource(R.drawable.rz_xlrza);
                                tv_state3.setTextColor(getResources().getColor(R.color.color_30D9C4));
                            } else {
                                if (data.getVerify_status() == 0) {
                                    tv_state3.setTextColor(getResources().getColor(R.color.color_30D9C4));
                                }
                                iv_icon3.setImageResource(R.drawable.rz_xlrz);
                            }
                            tv_state3.setText(data.getStatus_name());
                            break;
                        case 3://视频认证

                            if (data.getVerify_status() > 0) {
                                iv_icon1.setImageResource(R.drawable.rz_sprza);
                                tv_state1.setTextColor(getResources().getColor(R.color.color_30D9C4));
                            } else {
                                if (data.getVerify_status() == 0) {
                                    tv_state1.setTextColor(getResources().getColor(R.color.color_30D9C4));
                                }
                                iv_icon1.setImageResource(R.drawable.rz_sprz);
                            }
                            tv_state1.setText(data.getStatus_name());
                            break;
                        case 4://职业认证
                            if (data.getVerify_status() > 0) {
                                iv_zhiye.setImageResource(R.drawable.zhiyerenzheng_ok_icon);
                                tv_zhiye_state.setTextColor(getResources().getColor(R.color.color_30D9C4));
                            } else {
                                if (data.getVerify_status() == 0) {
                                    tv_zhiye_state.setTextColor(getResources().getColor(R.color.color_30D9C4));
                                }
                                iv_zhiye.setImageResource(R.drawable.zhiyerenzheng_icon);
                            }
                            tv_zhiye_state.setText(data.getStatus_name());
                            break;
                        case 5://车辆认证
                            if (data.getVerify_status() > 0) {
                                iv_cheliang_icon.setImageResource(R.drawable.chelianrenzheng_ok_icon);
                                tv_cheliang_state.setTextColor(getResources().getColor(R.color.color_30D9C4));
                            } else {
                                if (data.getVerify_status() == 0) {
                                    tv_cheliang_state.setTextColor(getResources().getColor(R.color.color_30D9C4));
                                }
                                iv_cheliang_icon.setImageResource(R.drawable.chelianrenzheng_icon);
                            }
                            tv_cheliang_state.setText(data.getStatus_name());
                            break;
                        case 10://手机
                            // The mobile row ignores verify_status and takes its icon and accent
                            // color in every case.
                            img_mobile.setImageResource(R.drawable.rz_mobile);
                            tv_mobile.setTextColor(getResources().getColor(R.color.color_30D9C4));
                            tv_mobile.setText(data.getStatus_name());
                            break;

                    }
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_back) {
            close();
            return;
        }
        // Without a loaded response there is no status to pass on; back was already handled above.
        if (bean == null) {
            return;
        }
        List<UserVerifyBean.ListBean> list = bean.getList();
        if (list == null) {
            return;
        }
        // Each row reads a fixed position: ll_1 index 0, ll_2 index 1, ll_3 index 2, ll_zhiye
        // index 3, ll_cheliang index 4. The size check before each get keeps a short list from
        // throwing; with a list of 2, ll_1 and ll_2 work and the other rows do nothing.
        switch (view.getId()) {
            case R.id.iv_back:
                close();
                break;
            case R.id.ll_1://视频认证
                if (list.isEmpty()) {
                    return;
                }
                UserVerifyBean.ListBean listBean = list.get(0);
                if (listBean == null) {
                    return;
                }
                Bundle bundle1 = new Bundle();
                // The opened screen reads this key; StuActivity, for instance, turns read-only for
                // the values 0 and 1.
                bundle1.putInt("status", listBean.getVerify_status());
                startActivity(VideoVerifyActivity.class, bundle1);
                break;
            case R.id.ll_2://身份认证
                if (list.size() < 2) {
                    return;
                }
                UserVerifyBean.ListBean itemData1 = list.get(1);
                if (itemData1 == null) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putInt("status", list.get(1).getVerify_status());
                startActivity(IDverifyActivity.class, bundle);
                break;
            case R.id.ll_3://学历认证
                if (list.size() < 3) {
                    return;
                }
                UserVerifyBean.ListBean itemData2 = list.get(2);
                if (itemData2 == null) {
                    return;
                }
                Bundle bundle2 = new Bundle();
                bundle2.putInt("status", itemData2.getVerify_status());
                startActivity(StuActivity.class, bundle2);
                break;
            case R.id.ll_zhiye://职业认证
                if (list.size() < 4) {
                    return;
                }
                UserVerifyBean.ListBean itemData3 = list.get(3);
                if (itemData3 == null) {
                    return;
                }
                // This row passes no status extra and only checks that its entry exists.
                startActivity(ProfessionNewActivity.class);
                break;
            case R.id.ll_cheliang://车辆认证
                if (list.size() < 5) {
                    return;
                }
                UserVerifyBean.ListBean itemData4 = list.get(4);
                if (itemData4 == null) {
                    return;
                }
                Bundle bundle3 = new Bundle();
                bundle3.putInt("status", itemData4.getVerify_status());
                startActivity(MyCarActivity.class, bundle3);
                break;
        }
    }
}
