/*
 * Hosts two ranking child fragments, created with indices 0 and 1, in one container, and switches
 * between them with a radio group that shows one and hides the other. The child manager is
 * searched by tag first, so a recreated fragment reuses restored children instead of adding
 * duplicates. A rule button opens a web page screen with a fixed link, and a top area is made
 * visible only for one stored gender value.
 */
package com.bradatix.zhiyu.ui.blockfragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.zenviren.network.share.Share;
import com.zenviren.widget.RoundTextView;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.base.BaseFragment;
import com.bradatix.zhiyu.ui.webface.WalletBannerH5Activity;

public class MainLuFuckRankFragment extends BaseFragment {
    @BindView(R.id.radiogroup)
    RadioGroup radiogroup;

    @BindView(R.id.rb_nan)
    RadioButton rb_nan;

    @BindView(R.id.rb_nv)
    RadioButton rb_nv;

    @BindView(R.id.rtv_rule)
    RoundTextView rtv_rule;

    @BindView(R.id.rl_ranktop)
    RelativeLayout rl_ranktop;

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_lu_fuck_rank;
    }

    /**
     * No fields are injected, so nothing happens here.
     */
    @Override
    protected void initDagger() {

    }

    @Override
    protected void initViewsAndEvents(View view) {
        // Only a stored gender of 0 changes the visibility; for any other value the layout's own
        // setting stands.
        if (Share.get().getUserGender() == 0) {
            rl_ranktop.setVisibility(View.VISIBLE);
        }
        // The tags rank_0 and rank_1 are how restored children are found; if they changed, new
        // copies would be added on top of the restored ones.
        final MainLuRankFragment restored1 = (MainLuRankFragment) getChildFragmentManager().findFragmentByTag("rank_0");
        final MainLuRankFragment restored2 = (MainLuRankFragment) getChildFragmentManager().findFragmentByTag("rank_1");
        final MainLuRankFragment mf1 = restored1 != null ? restored1 : MainLuRankFragment.newInstance(0);
        final MainLuRankFragment mf2 = restored2 != null ? restored2 : MainLuRankFragment.newInstance(1);

        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // Only missing children are added. The second one starts hidden, so on a fresh start the
        // index-0 list is what shows.
        if (restored1 == null) {
            transaction.add(R.id.content, mf1, "rank_0");
        }
        if (restored2 == null) {
            transaction.add(R.id.content, mf2, "rank_1");
            transaction.hide(mf2);
        }
        transaction.commit();

        radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkId) {
                FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                // rb_nv shows the index-0 fragment and rb_nan the index-1 fragment; each case also
                // swaps both buttons' backgrounds to a matching pair of drawables.
                switch (group.getCheckedRadioButtonId()) {
                    case R.id.rb_nv:
                        rb_nv.setBackground(getResources().getDrawable(R.drawable.list_nv1));
                        rb_nan.setBackground(getResources().getDrawable(R.drawable.list_nan1));
                        transaction.show(mf1);
                        transaction.hide(mf2);
                        break;
                    case R.id.rb_nan:
                        rb_nv.setBackground(getResources().getDrawable(R.drawable.list_nv2));
                        rb_nan.setBackground(getResources().getDrawable(R.drawable.list_nan2));
                        transaction.show(mf2);
                        transaction.hide(mf1);
                        break;
                    default:
                        // Any other id still commits an empty transaction.
                        break;
                }
                transaction.commit();
            }
        });

        //跳转规则
        rtv_rule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The bundle is attached with putExtras, so the link reaches the web screen as an
                // Intent extra under the key "link".
                bundle.putString("link", "http://rank.example/app_page/gift_list/rank_rule.html");
                Intent intent = new Intent(getActivity(), WalletBannerH5Activity.class);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

}
