/*
 * Lets the user submit feedback text along with a contact entry. A live counter tracks the
 * feedback length. Tapping submit validates both fields, then calls api.feedback with the feedback
 * text and closes the screen on success. The Api instance is set through injectDagger, and the
 * click handler depends on it.
 */
package com.bradatix.zhiyu.ui.common.feedback;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.zenviren.network.net.Api;
import com.zenviren.widget.FilterEditText;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.base.BaseActivity;

import javax.inject.Inject;

public class FeedBackActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_next)
    ImageView iv_next;
    @BindView(R.id.tv_next)
    TextView tv_next;
    @BindView(R.id.fet_feed_back)
    FilterEditText fet_feed_back;
    @BindView(R.id.tv_text_amount)
    TextView tv_text_amount;
    @BindView(R.id.fet_contact_way)
    FilterEditText fet_contact_way;

    @Inject
    Api api;

    @Override
    protected void injectDagger() {
        activityComponent().inject(this);
    }

    @Override
    protected void initViewsAndEvents() {
        tv_title.setText("问题反馈");
        tv_next.setText("提交");
        fet_feed_back.isSupportChinese(true);
        fet_contact_way.setOnlySupportCharAndNum(true);

        RxTextView.afterTextChangeEvents(fet_feed_back)
                .subscribe(textViewAfterTextChangeEvent -> {
                    // Counts the untrimmed text, so leading and trailing spaces show up here even
                    // though validation trims them away.
                    tv_text_amount.setText(fet_feed_back.getText().toString().length() + "/200");
                });

        eventClick(iv_back).subscribe(o -> close());
        eventClick(tv_next).subscribe(o -> {
            // The checks run in order, and the first one that fails shows its message and stops.
            // For example, "  abcd  " trims to 4 characters and is rejected as shorter than 5.
            String feed = fet_feed_back.getText().toString().trim();
            if (TextUtils.isEmpty(feed)) {
                showMessage2("意见不能为空");
                return;
            } else if (feed.length() < 5) {
                showMessage2("意见不能低于5个字");
                return;
            }
            String contact = fet_contact_way.getText().toString().trim();
            if (TextUtils.isEmpty(contact)) {
                showMessage2("联系方式不能为空");
                return;
            }

            // The returned subscription goes into the inherited subscription field. The callback
            // shows the success message and then closes.
            subscription = api.feedback(feed, result -> {
                showMessage2("提交成功");
                close();
            });

        });
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_feed_back;
    }
}
