/*
 * Gathers a program theme, a time, content and an address, then publishes them and closes. The
 * theme arrives as an EventBus event, which relies on the BindEventBus registration, while the
 * time comes back as an activity result under REQUEST_DATE; both only fill fields and labels.
 * publish reads those fields when the publish button is tapped and is the only place they are
 * checked.
 */
package com.bradatix.zhiyu.ui.program;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.zenviren.network.net.Api;
import com.zenviren.network.net.HttpOnNextListener2;
import com.zenviren.network.share.Event;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.base.BaseActivity;
import com.bradatix.zhiyu.util.BindEventBus;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import javax.inject.Inject;

/**
 * 发布节目: pick a theme (SelectProgramAct answers with Event.SelectProgam) and a date and time
 * (SelectProgramDateAct answers with "result"), write what it is about and where, optionally
 * hide it, and publish it with monmentPub.
 */
@BindEventBus
public class addProgramAct extends BaseActivity {
    private static final int REQUEST_DATE = 101;

    @Inject
    Api acApi;

    private TextView tv_theme, tv_time;
    private EditText et_content, et_address;
    private CheckBox cb_hidden;
    /**
     * -1 means no theme has been chosen yet; publish refuses any negative id.
     */
    private int themeId = -1;
    /**
     * Null until a date result arrives, which publish treats as unset.
     */
    private String time;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_add_program;
    }

    @Override
    protected void injectDagger() {
        activityComponent().inject(this);
    }

    @Override
    protected void initViewsAndEvents() {
        ((TextView) findViewById(R.id.tv_title)).setText("发布节目");
        tv_theme = (TextView) findViewById(R.id.tv_theme);
        tv_time = (TextView) findViewById(R.id.tv_time);
        et_content = (EditText) findViewById(R.id.et_content);
        et_address = (EditText) findViewById(R.id.et_address);
        cb_hidden = (CheckBox) findViewById(R.id.cb_hidden);
        findViewById(R.id.iv_back).setOnClickListener(v -> close());
        eventClick((View) findViewById(R.id.rl_theme)).subscribe(aVoid -> startActivity(SelectProgramAct.class));
        // Started for a result, unlike the theme page, so the chosen time lands in
        // onActivityResult.
        eventClick((View) findViewById(R.id.rl_time)).subscribe(aVoid -> startResultActivity(SelectProgramDateAct.class, REQUEST_DATE));
        eventClick((View) findViewById(R.id.rtv_publish)).subscribe(aVoid -> publish());
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onTheme(Event.SelectProgam event) {
        themeId = event.id;
        tv_theme.setText(event.name);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a result without data leaves the earlier time in place.
        if (requestCode == REQUEST_DATE && resultCode == RESULT_OK && data != null) {
            time = data.getStringExtra("result");
            tv_time.setText(time);
        }
    }

    private void publish() {
        String content = et_content.getText().toString().trim();
        String address = et_address.getText().toString().trim();
        // Checks run in order and only the first failure is shown: with a theme but no time, the
        // user sees 请选择时间 even if content is also empty. Content is trimmed first, so text of only
        // spaces counts as empty; the address is never required.
        if (themeId < 0) {
            showMessage2("请选择节目");
        } else if (TextUtils.isEmpty(time)) {
            showMessage2("请选择时间");
        } else if (TextUtils.isEmpty(content)) {
            showMessage2("请填写节目内容");
        } else {
            // The theme id is sent as a string and the hidden flag as "1" or "0"; the id returned
            // on success is not used.
            subscription = acApi.monmentPub(themeId + "", time, content, address, cb_hidden.isChecked() ? "1" : "0",
                    new HttpOnNextListener2<Integer>() {
                        @Override
                        public void onNext(Integer id) {
                            showMessage2("发布成功");
                            close();
                        }
                    });
        }
    }
}
