/*
 * Hosts a wallet fragment in fl_content. At setup it puts the stored user gender in a bundle under
 * "sex", adds a GirlWalletFragment with that bundle, and finishes any open WalletBannerH5Activity.
 * On back press it lets the fragments handle the event before the activity does.
 */
package com.bradatix.zhiyu.ui.common.wallet;

import android.os.Bundle;

import com.zenviren.network.manage.AppManager;
import com.zenviren.network.net.Api;
import com.zenviren.network.share.Share;
import com.github.ikidou.fragmentBackHandler.BackHandlerHelper;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.base.BaseActivity;
import com.bradatix.zhiyu.base.BaseFragment;
import com.bradatix.zhiyu.ui.girlmodule.wallet.GirlWalletFragment;
import com.bradatix.zhiyu.ui.webface.WalletBannerH5Activity;

import javax.inject.Inject;

public class MyWalletActivity extends BaseActivity {
    @Inject
    Api api;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_my_wallet;
    }

    @Override
    protected void injectDagger() {
        activityComponent().inject(this);
    }

    @Override
    protected void initViewsAndEvents() {
        setStatusBar(R.color.title_background);

        Bundle bundle = new Bundle();
        // Gender is read from Share both here and in the branch below, so both reads see the same
        // stored value.
        bundle.putInt("sex", (Share.get().getUserGender()));
        if (Share.get().getUserGender() == 0) {
            GirlWalletFragment girlWalletFragment = new GirlWalletFragment();
            girlWalletFragment.setArguments(bundle);
            add(girlWalletFragment, R.id.fl_content, "GirlWalletFragment");
        } else {
            GirlWalletFragment boyWalletFragment = new GirlWalletFragment();
            boyWalletFragment.setArguments(bundle);
            add(boyWalletFragment , R.id.fl_content, "GirlWalletFragment");
        }

        // Closes the banner web screen through the app's activity manager, so going back from the
        // wallet does not return to it.
        AppManager.get().finishActivity(WalletBannerH5Activity.class);
    }

    /**
     * Adds without a back-stack entry, so pressing back does not remove this fragment on its own.
     * Like any commit, it throws IllegalStateException if called after the state has been saved.
     */
    public void add(BaseFragment fragment, int contentId, String tag) {
        getSupportFragmentManager()
                .beginTransaction()
                .add(contentId, fragment, tag)
                .commit();
    }

    /**
     * Puts the transaction on the back stack, so pressing back undoes the replace and shows the
     * previous fragment again.
     */
    public void replace(BaseFragment fragment, int contentId, String tag) {
        getSupportFragmentManager()
                .beginTransaction()
                .replace(contentId, fragment, tag)
                .addToBackStack(null)
                .commit();
    }

    @Override
    public void onBackPressed() {
        // handleBackPress returns true when a fragment consumed the press. Only an unhandled press
        // falls through to the default, which may pop the back stack or finish the activity.
        if (!BackHandlerHelper.handleBackPress(this)) {
            super.onBackPressed();
        }
    }
}
