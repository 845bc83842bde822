/*
 * Screen for editing one introduction text. It loads the current text from the launch bundle and
 * shows a live character count. On save it checks the trimmed text and sends it through the
 * injected Api. When the update callback runs, it posts a change event on EventBus and closes the
 * screen.
 */
package com.bradatix.zhiyu.ui.common.editinfo;

import android.text.TextUtils;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.zenviren.network.net.Api;
import com.zenviren.network.share.Event;
import com.zenviren.network.util.ToastSimple;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.base.BaseActivity;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

public class UserIntroduceActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.tv_next)
    TextView tv_next;
    @BindView(R.id.fet_introduce)
    EditText fet_introduce;

    @BindView(R.id.tv_text_amount)
    TextView tv_text_amount;
    /**
     * Filled by injectDagger through the activity component and used only by the save handler.
     */
    @Inject
    Api acApi;
    private String introduce;

    @Override
    protected void injectDagger() {
        activityComponent().inject(this);
    }

    @Override
    protected void initViewsAndEvents() {

        tv_title.setText("个人介绍");
        tv_next.setText("保存");

        eventClick(iv_back).subscribe(aVoid -> close());
        // Counts the raw, untrimmed length, so "hello " shows "6/200"; the 200 is only displayed
        // here, not enforced.
        RxTextView.afterTextChangeEvents(fet_introduce).subscribe(textViewAfterTextChangeEvent -> {
            tv_text_amount.setText(fet_introduce.getText().toString().length()+"/200");
        });
        introduce = getBundle().getString("introduce","");
        // Set after the watcher above is subscribed, so the counter reflects the loaded text.
        fet_introduce.setText(introduce);
        if (!TextUtils.isEmpty(introduce)){
            // Puts the cursor after the loaded text; skipped when the text is empty.
            fet_introduce.setSelection(introduce.length());
        }
        eventClick(tv_next).subscribe(aVoid -> {
            final String text = fet_introduce.getText().toString().trim();
            if (TextUtils.isEmpty(text)) {
                ToastSimple.show3("个人介绍不能为空", Gravity.CENTER);
                return;
            }
            // Runs on the trimmed text, so "  abc  " counts as 3 and is refused, while exactly 10
            // characters passes.
            if (text.length() < 10) {
                ToastSimple.show3("个人介绍不能少于10个字", Gravity.CENTER);
                return;
            }
            // In the callback, the same trimmed text and 12 sent in the request are posted in
            // Event.ChangInfos before the screen closes.
            subscription = acApi.v2UpUserInfo(text, 12, str -> {
                EventBus.getDefault().post(new Event.ChangInfos(text, 12));
                close();
            });
        });
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_user_introduce;
    }

}
