/*
 * Shows a layout whose single button opens EditInfoActivity; it reads no arguments and keeps no
 * state of its own.
 */
package com.bradatix.zhiyu.ui.blockfragment;

import android.view.View;

import butterknife.BindView;

import com.zenviren.widget.RoundTextView;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.base.BaseActivity;
import com.bradatix.zhiyu.base.LazyFragment;
import com.bradatix.zhiyu.ui.common.editinfo.EditInfoActivity;

public class MainDongDefaultFragment extends LazyFragment {
    @BindView(R.id.rtv_go)
    RoundTextView rtv_go;


    /**
     * Injection goes through the hosting activity's component, so mContext must be a BaseActivity
     * or this cast fails.
     */
    @Override
    protected void initDagger() {
        ((BaseActivity) mContext).activityComponent().inject(this);
    }

    @Override
    protected void initViewsAndEvents(View view) {
        rtv_go.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opened without a Bundle; the edit screen gets no extras from here.
                startActivity(EditInfoActivity.class);
            }
        });
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_main_default;
    }
}
