/*
 * Builds a tabbed pager whose tabs come from a banner list fetched through the injected Api, along
 * with a search shortcut, a channel-list button, and an error view with a retry button. onResume
 * fetches only while isloading is false. A non-empty response rebuilds stringList and fragmentList
 * side by side, so index i of each describes the same tab, and initFragments then installs a fresh
 * pager adapter and indicator over them. A failed fetch swaps the content for the error layout,
 * and the retry button calls getIndexBanner again. setIsloading lets other code clear the flag so
 * the next onResume fetches again.
 */
package com.bradatix.zhiyu.ui.blockfragment;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zenviren.network.net.Api;
import com.zenviren.network.net.BaseResponse;
import com.zenviren.network.net.HttpOnNextListener2;
import com.zenviren.network.response.data.IndexBannerData;
import com.zenviren.widget.RoundTextView;
import com.orhanobut.logger.Logger;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.base.BaseActivity;
import com.bradatix.zhiyu.base.BaseFragment;
import com.bradatix.zhiyu.ui.common.channels.MyChannelAct;
import com.bradatix.zhiyu.ui.common.search.IndexSearchAct;
import com.bradatix.zhiyu.widget.MyViewPager;
import com.bradatix.zhiyu.widget.pageIndicator.TitleIndicator;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MainLuFragment extends BaseFragment {

    /**
     * Tab titles, kept index-aligned with fragmentList; the more button also reads them to pass
     * the current tab's title.
     */
    private List<String> stringList = new ArrayList<>();
    /**
     * Child fragments behind the pager, one per tab; replaced in full on each successful non-empty
     * fetch.
     */
    private List<Fragment> fragmentList = new ArrayList<>();


    @BindView(R.id.title_indicator)
    TitleIndicator title_indicator;

    @BindView(R.id.viewpager)
    MyViewPager viewpager;

    @BindView(R.id.tv_loacation)
    ImageView tv_loacation;

    @BindView(R.id.tv_more)
    TextView tv_more;

    @BindView(R.id.ll_error_layout)
    LinearLayout ll_error_layout;

    @BindView(R.id.ll_content)
    LinearLayout ll_content;

    @BindView(R.id.rtv_restart)
    RoundTextView rtv_restart;

    @BindView(R.id.ll_title)
    LinearLayout ll_title;

    /**
     * Set in initDagger through the activity component; getIndexBanner depends on it.
     */
    @Inject
    Api fgApi;

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_main_dong;
    }


    @Override
    protected void initDagger() {
        ((BaseActivity) mContext).activityComponent().inject(this);
    }

    @Override
    protected void initViewsAndEvents(View view) {
        tv_loacation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(IndexSearchAct.class);
            }
        });

        tv_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewpager != null) {
                    int pos = viewpager.getCurrentItem();
                    // The size check keeps the current index inside stringList. For example,
                    // before any tabs are built the list is empty, so a click does nothing.
                    if (stringList.size() > pos) {
                        Intent intent = new Intent(mContext, MyChannelAct.class);
                        intent.putExtra("index", stringList.get(pos));
                        // REORDER_TO_FRONT brings an existing instance of the channel screen
                        // forward instead of stacking a new one.
                        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        mContext.startActivity(intent);
                        mContext.overridePendingTransition(R.anim.translate_dialog_in, R.anim.tranlate_dialog_out);
                    }
                }
            }
        });

        // The title bar stays hidden until a response arrives, and onNext shows it.
        ll_title.setVisibility(View.GONE);

        rtv_restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getIndexBanner();
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        Logger.e("搜到==onResume==" + isloading);
        // Nothing in this class sets the flag back to false, so only the first resume fetches. A
        // failed fetch also leaves it true, so recovery goes through the retry button or
        // setIsloading(false).
        if (!isloading) {
            isloading = true;
            getIndexBanner();
        }
    }

    private void initFragments() {
        // A new adapter is created on each rebuild instead of notifying the old one.
        viewpager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragmentList.get(position);
            }

            @Override
            public int getCount() {
                return fragmentList.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {//获取标题。
                return stringList.get(position);
            }

            @Override
            public int getItemPosition(@NonNull Object object) {
                // POSITION_NONE makes ViewPager drop and recreate every page on a data-set change
                // rather than keep cached ones.
                return POSITION_NONE; //强制更新Pager
            }
        });

        // Keeps one page on each side of the visible one alive.
        viewpager.setOffscreenPageLimit(1);
        viewpager.setNoScroll(false);
        // Each rebuild returns the pager to the first tab.
        viewpager.setCurrentItem(0);

        title_indicator.setTextSize(0, getResources().getDimensionPixelSize(R.dimen.text_size32));
        title_indicator.setItemUnderHeight(getResources().getDimensionPixelSize(R.dimen.y6));
        title_indicator.setIsAllInScreen(false);
        title_indicator.setIsScrollFollow(true);
        title_indicator.setBoldType(true);
        title_indicator.setItemPaddingLeft(getResources().getDimensionPixelSize(R.dimen.x14));
        title_indicator.setItemPaddingRight(getResources().getDimensionPixelSize(R.dimen.x14));
        title_indicator.setLinePaddingLeft(getResources().getDimensionPixelSize(R.dimen.x35));
        title_indicator.setLinePaddingRight(getResources().getDimensionPixelSize(R.dimen.x35));
        title_indicator.setItemUnderColor(ContextCompat.getColor(mContext, R.color.color_30D9C4));
        title_indicator.setTextColorResId(R.color.selector_tab_main_text);
        title_indicator.setViewPager(viewpager);
    }

    /**
     * Set to true in onResume before the request starts; neither callback resets it.
     */
    private boolean isloading = false;

    public void getIndexBanner() {
        // The returned handle is stored in subscription, a field the base fragment declares.
        subscription = fgApi.getIndexBanner(new HttpOnNextListener2<IndexBannerData>() {
            @Override
            public void onNext(IndexBannerData data) {
                // Any response, even one with no tabs, hides the error view and shows the content
                // area and title bar.
                ll_content.setVisibility(View.VISIBLE);
                ll_error_layout.setVisibility(View.GONE);
                ll_title.setVisibility(View.VISIBLE);

                // With a null or empty list, the previous tabs and adapter stay as they were.
                if (data != null && data.getList() != null && data.getList().size() > 0) {
                    // Old children are removed and the transaction is executed immediately, so the
                    // FragmentPagerAdapter created next does not find them still attached under
                    // its item tags and reuse them for the new tabs.
                    if (!fragmentList.isEmpty()) {
                        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
                        for (Fragment mFragment : fragmentList) {
                            fragmentTransaction.remove(mFragment);
                        }
                        fragmentTransaction.commit();
                        getChildFragmentManager().executePendingTransactions();
                    }
                    fragmentList.clear();
                    stringList.clear();
                    for (int i = 0; i < data.getList().size(); i++) {
                        IndexBannerData.ListBean bean = data.getList().get(i);
                        int id = bean.getId();
                        // Id 1 gets the nearby-type fragment and a fixed title; every other id
                        // gets the other fragment type and the server's title. Both receive the id
                        // as a string, so id 3 becomes "3".
                        if (id == 1) {
                            stringList.add("附近");
                            fragmentList.add(MainNearPersonTuiFragment.getInstance(id + ""));
                        } else {
                            stringList.add(bean.getTitle());
                            MainNewPersonFragment mMainNewPersonFragment = MainNewPersonFragment.getInstance(id + "");
                            fragmentList.add(mMainNewPersonFragment);
                        }
                    }
                    initFragments();
                }
            }

            @Override
            public void onFail(BaseResponse baseResponse) {
                super.onFail(baseResponse);
                // A failure hides the content area but leaves the existing tabs and title bar as
                // they were.
                ll_content.setVisibility(View.GONE);
                ll_error_layout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ll_content.setVisibility(View.GONE);
                ll_error_layout.setVisibility(View.VISIBLE);
            }
        });
    }

    public void setIsloading(boolean isloading) {
        this.isloading = isloading;
    }
}
