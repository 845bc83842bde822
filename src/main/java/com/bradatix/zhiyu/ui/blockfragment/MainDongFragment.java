/*
 * Chooses which child fragment fills fl_content: the default screen when there is no stored user
 * info or it has no xingzuo value, and the index screen otherwise. The choice is made in
 * initViewsAndEvents and again in every onResume, so a change to the stored user info takes effect
 * when the user returns. Each child is created once and reused by later replacements.
 */
package com.bradatix.zhiyu.ui.blockfragment;

import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.zenviren.network.response.data.UserInfoData;
import com.zenviren.network.share.Share;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.base.BaseActivity;
import com.bradatix.zhiyu.base.LazyFragment;

public class MainDongFragment extends LazyFragment {
    private UserInfoData userInfoData;
    private MainDongIndexFragment mainDongIndexFragment;
    private MainDongDefaultFragment mainDongDefaultFragment;

    @Override
    protected void initDagger() {
        ((BaseActivity) mContext).activityComponent().inject(this);
    }

    @Override
    protected void initViewsAndEvents(View view) {
        check();
    }


    private void check(){
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        // The stored user info is a JSON string and is parsed again on every check, so edits saved
        // elsewhere are picked up.
        if(!TextUtils.isEmpty(Share.get().getUserInfo())){
            userInfoData = JSON.parseObject(Share.get().getUserInfo(), UserInfoData.class);
        }
        if (userInfoData == null || TextUtils.isEmpty(userInfoData.getXingzuo())){
            if (mainDongDefaultFragment == null){
                mainDongDefaultFragment = new MainDongDefaultFragment();
            }
            ft.replace(R.id.fl_content, mainDongDefaultFragment);
        }else {
            if (mainDongIndexFragment == null){
                mainDongIndexFragment = new MainDongIndexFragment();
            }
            ft.replace(R.id.fl_content, mainDongIndexFragment);
        }
        // commit queues the replacement; it is applied asynchronously, not before this method
        // returns.
        ft.commit();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_main_dongdong;
    }

    @Override
    public void onResume() {
        super.onResume();
        check();
    }
}
