/*
 * Gem wallet page. initViewsAndEvents() sets the title and wires back, the 明细 bill link and the
 * recharge button. onResume() fetches the balance into tv_baoshi_num each time the fragment comes
 * back to the foreground. fgApi is injected in initDagger() through the host activity's component.
 */
package com.bradatix.zhiyu.ui.boymodule.wallet;

import android.view.View;
import android.widget.TextView;

import com.zenviren.network.net.Api;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.base.BaseActivity;
import com.bradatix.zhiyu.base.BaseFragment;
import com.bradatix.zhiyu.ui.common.wallet.recharge.RechargeActivity;
import com.bradatix.zhiyu.ui.common.wallet.userbill.UserBillActivity;

import javax.inject.Inject;

/**
 * 我的宝石: the gem balance (re-read on every resume, so a recharge shows on return), recharge and
 * the bill list. Opened over the wallet page, which back returns to.
 */
public class BoyWalletFragment extends BaseFragment {

    @Inject
    Api fgApi;

    private TextView tv_baoshi_num;

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_boy_wallet;
    }

    /**
     * The cast requires the host to be a BaseActivity; any other host fails with
     * ClassCastException.
     */
    @Override
    protected void initDagger() {
        ((BaseActivity) mContext).activityComponent().inject(this);
    }

    @Override
    protected void initViewsAndEvents(View view) {
        ((TextView) view.findViewById(R.id.tv_title)).setText("我的宝石");
        TextView tv_next = view.findViewById(R.id.tv_next);
        tv_next.setText("明细");
        tv_baoshi_num = (TextView) view.findViewById(R.id.tv_baoshi_num);
        view.findViewById(R.id.iv_back).setOnClickListener(v -> mContext.onBackPressed());
        eventClick(tv_next).subscribe(o -> startActivity(UserBillActivity.class));
        eventClick(view.findViewById(R.id.rtv_recharge)).subscribe(o -> startActivity(RechargeActivity.class));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume stores a new request in subscription. The text is the balance plus 宝石, e.g.
        // 12 shows as "12宝石".
        subscription = fgApi.walletBaoshi(baoshi -> {
            // Skips the update while tv_baoshi_num has not been assigned yet.
            if (tv_baoshi_num != null) tv_baoshi_num.setText(baoshi + "宝石");
        });
    }
}
