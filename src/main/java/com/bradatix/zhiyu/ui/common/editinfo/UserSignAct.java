/*
 * Lets the user edit a signature of at most 30 characters, showing a live count and switching the
 * confirm button's background between an empty look and a filled look. On confirm, blank input is
 * refused with a centred toast. When the intent's from extra is EditInfoActivity, the text goes to
 * the server first, and a ChangInfos event with code 13 is posted only after success. Otherwise a
 * ChangInfos event with code 12 is posted at once. Both paths close the screen after posting.
 */
package com.bradatix.zhiyu.ui.common.editinfo;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.zenviren.network.net.Api;
import com.zenviren.network.net.HttpOnNextListener;
import com.zenviren.network.share.Event;
import com.zenviren.network.util.ToastSimple;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.base.BaseActivity;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

import rx.functions.Action1;

public class UserSignAct extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.content)
    EditText content;
    @BindView(R.id.tv_length)
    TextView tv_length;
    @BindView(R.id.sure)
    TextView sure;
    @Inject
    Api acApi;
    private String from;
    private String signature;
    /**
     * The input filter, the counter text and the limit toast all use this value, so changing it
     * changes all three.
     */
    private int maxLen = 30;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_user_sign;
    }

    @Override
    protected void injectDagger() {
        ((BaseActivity) mContext).activityComponent().inject(this);
    }

    @Override
    protected void initViewsAndEvents() {
        eventClick(this.iv_back).subscribe(v -> close());
        this.tv_title.setText("个性签名");
        // Either extra may be absent, which leaves from or signature null; a null from takes the
        // local-event branch on confirm.
        if (getIntent() != null) {
            from = getIntent().getStringExtra("from");
            signature = getIntent().getStringExtra("signature");
        }
        this.content.setHint("");
        // The text watcher is attached later, so this prefill does not trigger it, and the counter
        // and button look are set here by hand; for example, a 12-character signature shows 12/30.
        if(!TextUtils.isEmpty(signature)){
            this.content.setText(signature);
            int length = signature.length();
            this.tv_length.setText(length + "/" + maxLen);
            sure.setBackgroundResource(R.drawable.shape_gradient_22f4da_83f1ff);
        }
        //设置可输入的长度
        InputFilter.LengthFilter lengthFilter = new InputFilter.LengthFilter(maxLen);
        // setFilters replaces any filters the EditText had, so this length filter is the only one.
        this.content.setFilters(new InputFilter[]{lengthFilter});
        this.content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s)) {
                    tv_length.setText("0/" + maxLen);
                    sure.setBackgroundResource(R.drawable.btn_auth_bg);
                } else {
                    int length = s.length();
                    tv_length.setText(length + "/" + maxLen);
                    sure.setBackgroundResource(R.drawable.shape_gradient_22f4da_83f1ff);
                    // The filter stops input at maxLen, so this toast fires on every edit that
                    // leaves exactly 30 characters, not only the first time the limit is reached.
                    if (length == maxLen) {
                        ToastSimple.show2("最多输入" + maxLen + "个字符");
                    }
                }
            }
        });
        eventClick(sure).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Because of the trim, input made only of spaces counts as empty and is rejected.
                String info = content.getText().toString().trim();
                if (TextUtils.isEmpty(info)) {
                    ToastSimple.show3("个性签名不能为空", Gravity.CENTER);
                    return;
                }
                if (!TextUtils.isEmpty(from) && from.equals("EditInfoActivity")) {
                    updateUserSign(info);
                } else {
                    EventBus.getDefault().post(new Event.ChangInfos(info, 12));
                    close();
                }
            }
        });
    }

    private void updateUserSign(final String info) {
        // The event is posted and close is called only inside onNext, so the screen closes only
        // after the request reports success.
        subscription = acApi.v2UpUserInfo(info, 15, new HttpOnNextListener() {
            @Override
            public void onNext(Object o) {
                EventBus.getDefault().post(new Event.ChangInfos(info, 13));
                close();
            }
        });
    }
}
