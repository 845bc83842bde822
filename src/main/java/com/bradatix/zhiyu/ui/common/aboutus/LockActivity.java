/*
 * Shows a numeric lock screen that closes only when the code entered on the lock view matches a
 * fixed string. Any other code puts the lock view into its error state. The back key is consumed,
 * so the screen cannot be left by pressing back.
 */
package com.bradatix.zhiyu.ui.common.aboutus;

import android.text.TextUtils;
import android.view.KeyEvent;

import butterknife.BindView;

import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.base.BaseActivity;
import com.bradatix.zhiyu.widget.LockView;

public class LockActivity extends BaseActivity  {

    @BindView(R.id.num_lock)
    LockView num_lock;

    @Override
    protected void injectDagger() {
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_lock;
    }

    @Override
    protected void initViewsAndEvents() {
        //解锁监听
        num_lock.setInputListener(new LockView.InputListener() {
            @Override
            public void inputFinish(String password) {
                // TextUtils.equals treats a null input as unequal to the literal, so null also
                // shows the error.
                if(TextUtils.equals(password,"9527")){
                    finish();
                }else{
                    num_lock.showErrorStatus();
                }
            }
        });
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)  {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (true)
                    return true;
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

}
