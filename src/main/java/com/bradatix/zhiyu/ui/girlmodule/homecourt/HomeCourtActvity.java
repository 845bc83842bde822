/*
 * Shows one mall's home-court screen: a collapsing header, an invite strip, a news marquee and
 * three tabbed list fragments. The screen is wired to a presenter for invite data and to the Api
 * for share, news, open and close calls. initViewsAndEvents reads mall_id and reOpen from the
 * extras, adds every fragment in one transaction and starts the first requests. Results come back
 * through the contract callbacks and Api listeners. EventBus handlers later supply the check-other
 * link, the home status and a user id, which enable the link button, the edit menu and the trends
 * data. Closing, reopening, or going back with reOpen set returns RESULT_OK to the caller.
 */
package com.bradatix.zhiyu.ui.girlmodule.homecourt;

import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenviren.network.net.Api;
import com.zenviren.network.net.HttpOnNextListener;
import com.zenviren.network.response.bean.CheckOther;
import com.zenviren.network.response.bean.ToastBean;
import com.zenviren.network.response.data.MallInviteListData;
import com.zenviren.network.response.data.MallShare;
import com.zenviren.network.share.Event;
import com.zenviren.network.share.Share;
import com.zenviren.network.util.DeviceUtils;
import com.zenviren.network.util.ToastSimple;
import com.shizhefei.view.indicator.FixedIndicatorView;
import com.shizhefei.view.indicator.Indicator;
import com.shizhefei.view.indicator.slidebar.ColorBar;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.adapter.MallInviteAdapter;
import com.bradatix.zhiyu.base.BaseActivity;
import com.bradatix.zhiyu.data.DialogListData;
import com.bradatix.zhiyu.dialog.ListItemDialog;
import com.bradatix.zhiyu.dialog.TipTitleTwoDialog;
import com.bradatix.zhiyu.listener.AppBarStateChangeListener;
import com.bradatix.zhiyu.listener.MOnTransitionTextListener;
import com.bradatix.zhiyu.ui.blockfragment.FeedInfoFragment;
import com.bradatix.zhiyu.ui.blockfragment.GiftBillFragment;
import com.bradatix.zhiyu.ui.blockfragment.HomeInfoFragment;
import com.bradatix.zhiyu.ui.blockfragment.LikeBillFragment;
import com.bradatix.zhiyu.ui.blockfragment.TrendsFragment;
import com.bradatix.zhiyu.ui.webface.WalletBannerH5Activity;
import com.bradatix.zhiyu.util.BindEventBus;
import com.bradatix.zhiyu.widget.UPMarqueeView;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@BindEventBus
public class HomeCourtActvity extends BaseActivity implements HomeCourtContract.View {
    /**
     * Package-private so the members injector can assign it; injectDagger attaches this activity
     * as the presenter's view only after injection.
     */
    @Inject
    HomeCourtPresent present;
    @Inject
    Api acApi;

    AppBarLayout appbar;
    NestedScrollView my_scv_info;
    Toolbar toolbar;
    TextView title_name;
    ImageView iv_back;
    ImageView iv_edit;
    /**
     * Tab order must match the switch in the indicator click listener: index 0 shows
     * likeBillFragment, 1 shows giftBillFragment and 2 shows trendsFragment.
     */
    private String[] tabNames = {"未领取", "礼物榜", "动态"};
    private GiftBillFragment giftBillFragment;
    private LikeBillFragment likeBillFragment;
    private TrendsFragment trendsFragment;
    private AppBarStateChangeListener appBarListener;
    TextView rll_see_other_girl;
    /**
     * Set only by setCheckOther; while it is null, tapping rll_see_other_girl does nothing.
     */
    private CheckOther checkd;
    private String mall_id;

    FixedIndicatorView vp_indicator;
    TextView tv_refresh;
    UPMarqueeView my_upview;
    RecyclerView rec_invitel_list;
    private MallInviteAdapter inviteAdapter;
    /**
     * Filled by the girlmallShare response and later handed to shareMethod from the edit menu.
     */
    private MallShare mallShare;
    private String user_id;
    /**
     * Read from the launching extras; when true, a back press reports RESULT_OK.
     */
    private boolean reOpen;

    @Override
    protected int getContentViewId() {
        setNoStatus();
        return R.layout.activity_home_court_actvity2;
    }

    @Override
    protected void injectDagger() {
        // Injection must come first so that present is non-null when attachView runs.
        activityComponent().inject(this);
        present.attachView(this);
    }

    @Override
    protected void initViewsAndEvents() {
        // Missing extras default to an empty mall id and reOpen false; every request and fragment
        // below uses this id.
        mall_id = getBundle().getString("mall_id", "");
        reOpen = getBundle().getBoolean("reOpen", false);
        appbar = (AppBarLayout) findViewById(R.id.appbar);
        my_scv_info = (NestedScrollView) findViewById(R.id.my_scv_info);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        title_name = (TextView) findViewById(R.id.title_name);
        iv_back = (ImageView) findViewById(R.id.iv_back);
        iv_edit = (ImageView) findViewById(R.id.iv_edit);
        rec_invitel_list = (RecyclerView) findViewById(R.id.rec_invitel_list);
        rll_see_other_girl = (TextView) findViewById(R.id.rll_see_other_girl);
        vp_indicator = (FixedIndicatorView) findViewById(R.id.vp_indicator);
        tv_refresh = (TextView) findViewById(R.id.tv_refresh);
        my_upview = (UPMarqueeView) findViewById(R.id.my_upview);
        // The toolbar gets a bottom margin and the scroll view a negative top margin of the same
        // dimension, so the scroll content is pulled up under the toolbar by exactly that amount.
        CollapsingToolbarLayout.LayoutParams params = (CollapsingToolbarLayout.LayoutParams) toolbar.getLayoutParams();
        params.bottomMargin = getResources().getDimensionPixelSize(R.dimen.y30);
        toolbar.setLayoutParams(params);


        CoordinatorLayout.LayoutParams params2 = (CoordinatorLayout.LayoutParams) my_scv_info.getLayoutParams();
        params2.topMargin = getResources().getDimensionPixelSize(R.dimen.y30) * (-1);
        my_scv_info.setLayoutParams(params2);
        // The gift and trends fragments share this one bundle, with met_base false.
        giftBillFragment = new GiftBillFragment();
        Bundle bundle = new Bundle();
        bundle.putString("mall_id", mall_id);
        bundle.putBoolean("met_base", false);
        giftBillFragment.setArguments(bundle);
        trendsFragment = new TrendsFragment();
        trendsFragment.setArguments(bundle);
        likeBillFragment = new LikeBillFragment();
        // Copied so that the user_id and met_base true set for likeBillFragment do not change the
        // bundle the other two fragments already hold.
        bundle = new Bundle(bundle);
        bundle.putString("user_id", user_id);
        bundle.putBoolean("met_base", true);
        likeBillFragment.setArguments(bundle);
        // The bar uses the selected text color; the transition listener moves tab text between
        // that color and the grey unselected one.
        ColorBar colorBar = new ColorBar(mContext, Color.parseColor("#323653"), getResources().getDimensionPixelSize(R.dimen.y6));
        colorBar.setWidth(getResources().getDimensionPixelSize(R.dimen.x40));
        vp_indicator.setScrollBar(colorBar);
        vp_indicator.setOnTransitionListener(new MOnTransitionTextListener().setColor(Color.parseColor("#323653"), Color.parseColor("#888888")));
        vp_indicator.setAdapter(new Indicator.IndicatorAdapter() {
            @Override
            public int getCount() {
                return tabNames.length;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup container) {
                // Inflates a fresh tab view on each call and ignores convertView.
                convertView = LayoutInflater.from(mContext).inflate(R.layout.tab_top, container, false);
                TextView textView = convertView.findViewById(R.id.tv_name);
                textView.setText(tabNames[position]);
                return convertView;
            }
        });
        // All three tab fragments share fl_content; hiding gift and trends leaves likeBillFragment
        // visible, which matches tab 0. The transaction stays open until the info fragments are
        // added further down.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.fl_content, giftBillFragment);
        transaction.add(R.id.fl_content, trendsFragment);
        transaction.add(R.id.fl_content, likeBillFragment);
        transaction.hide(giftBillFragment);
        transaction.hide(trendsFragment);
        vp_indicator.setOnIndicatorItemClickListener(new Indicator.OnIndicatorItemClickListener() {
            @Override
            public boolean onItemClick(View clickItemView, int position) {
                // Each click builds a new transaction that shows one fragment and hides the other
                // two, so exactly one tab fragment is visible; an unknown position commits an
                // empty transaction.
                FragmentTransaction transaction1 = getSupportFragmentManager().beginTransaction();
                switch (position) {
                    case 0:
                        transaction1.show(likeBillFragment);
                        transaction1.hide(giftBillFragment);
                        transaction1.hide(trendsFragment);
                        break;
                    case 1:
                        transaction1.show(giftBillFragment);
                        transaction1.hide(trendsFragment);
                        transaction1.hide(likeBillFragment);
                        break;
                    case 2:
                        transaction1.show(trendsFragment);
                        transaction1.hide(giftBillFragment);
                        transaction1.hide(likeBillFragment);
                        break;
                    default:
                        break;
                }
                transaction1.commit();
                return false;
            }
        });
        // The toolbar grows by the status bar height and is padded at the top by the same amount,
        // so its content keeps its original height below the status bar.
        toolbar.getLayoutParams().height += DeviceUtils.getStatusBarHeight(mContext);
        toolbar.setPadding(0, DeviceUtils.getStatusBarHeight(mContext), 0, 0);
        FeedInfoFragment feedInfoFragment = new FeedInfoFragment();
        HomeInfoFragment homeInfoFragment = new HomeInfoFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putString("mall_id", mall_id);
        feedInfoFragment.setArguments(bundle1);
        homeInfoFragment.setArguments(bundle1);
        transaction.add(R.id.fl_user_feed, feedInfoFragment);
        transaction.add(R.id.fl_home_info, homeInfoFragment);

        // A single commit adds all five fragments and applies the two hides together.
        transaction.commit();

        // This is a horizontal strip inside the NestedScrollView; disabling nested scrolling and
        // vertical scrolling leaves vertical drags to the outer scroll view.
        rec_invitel_list.setNestedScrollingEnabled(false);
        rec_invitel_list.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // Loads page 1; the result arrives in getInviteListCallBack.
        subscription = present.getInviteList(mall_id, 1);
        eventClick(iv_back).subscribe(next -> onBackPressed());
        eventClick(rll_see_other_girl).subscribe(next -> {
            if (checkd != null) {
                Bundle bundle1q = new Bundle();
                bundle1q.putString("link", checkd.getLink());
                startActivity(WalletBannerH5Activity.class, bundle1q);
            }
        });

        subscription = acApi.girlmallShare(mall_id, data -> {
            mallShare = data;
        });

        subscription = acApi.giftNews(data -> {
            // The marquee is set only when the news list is non-empty; otherwise it keeps its
            // current content.
            if (data != null && data.getNews() != null && data.getNews().size() > 0) {
                setMarqueeView(my_upview, data.getNews());
            }
        });

        eventClick(tv_refresh).subscribe(next -> {
            // Refresh requests page 1 again; getInviteListCallBack then replaces the items and
            // scrolls back to the start.
            subscription = present.getInviteList(mall_id, 1);
        });
        // Created here, but it only takes effect once onResume registers it, and onPause removes
        // it.
        appBarListener = new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                if (state == State.EXPANDED) {
                    //展开状态,返回键和三点图片修改
                    iv_back.setImageResource(R.drawable.ic_cc_back);
                    iv_edit.setImageResource(R.drawable.zc_kaiguan);
                } else if (state == State.COLLAPSED) {
                    //折叠状态 title显示,标题显示,返回键和三点图片修改
                    iv_back.setImageResource(R.drawable.ic_back);
                    // The title shows only when collapsed. The intermediate branch hides it, and
                    // the expanded branch leaves its visibility as the previous state set it.
                    title_name.setVisibility(View.VISIBLE);
                    iv_edit.setImageResource(R.drawable.ic_san_dian_fang);
                } else {
                    //中间状态
                    iv_back.setImageResource(R.drawable.ic_cc_back);
                    title_name.setVisibility(View.GONE);
                    iv_edit.setImageResource(R.drawable.zc_kaiguan);
                }
            }
        };


    }

    @Override
    public void getInviteListCallBack(List<MallInviteListData> inviteListDatas) {
        // A null or empty result is ignored, so the strip keeps its previous items. The first
        // non-empty list creates the adapter; later lists replace its data in place.
        if (inviteListDatas != null && inviteListDatas.size() > 0) {
            if (inviteAdapter == null) {
                inviteAdapter = new MallInviteAdapter(mContext, inviteListDatas, R.layout.item_mall_invite_rec);
                inviteAdapter.setItemClick((int position, MallInviteListData data) -> {
                    // The tapped item and its position travel through the presenter into
                    // girlmallInviteCallBack unchanged.
                    subscription = present.girlmallInvite(mall_id, data.getUser_id(), data, position);
                });
                rec_invitel_list.setAdapter(inviteAdapter);
            } else {
                inviteAdapter.replaceAll(inviteListDatas);
                rec_invitel_list.smoothScrollToPosition(0);
            }
        }


    }

    @Override
    public void girlmallInviteCallBack(MallInviteListData data, int position) {
        if (inviteAdapter != null) {
            // Marks the same object the adapter holds as invited, then redraws only that row; for
            // example, a tap on item 2 updates position 2 alone.
            data.setInvited_by_girl(1);
            inviteAdapter.notifyItemChanged(position);
        }
    }


    private void closeHome() {
        // Asks for confirmation first; only clickOk sends the close request. A successful response
        // shows the server message, returns RESULT_OK and finishes.
        TipTitleTwoDialog dialog = new TipTitleTwoDialog(HomeCourtActvity.this);
        dialog.setBtnText("我在想想", "确认关闭");
        dialog.setContent("确定关闭主场?");
        dialog.setClickListener(new TipTitleTwoDialog.ClickListener() {
            @Override
            public void clickOk() {
                subscription = acApi.closeHome(Share.get().getUserUid(), mall_id, new HttpOnNextListener<ToastBean>() {
                    @Override
                    public void onNext(ToastBean toastBean) {
                        ToastSimple.show2(toastBean.getMsg());
                        setResult(RESULT_OK);
                        finish();
                    }
                });
            }
        });
        dialog.show();
    }

    @Override
    public void onBackPressed() {
        // When the screen was opened with reOpen, leaving it reports RESULT_OK, just as a close or
        // reopen does.
        if (reOpen) {
            setResult(RESULT_OK);
        }
        super.onBackPressed();
    }

    private void openHome(String mall_id) {
        // The parameter shadows the field; the caller passes the mall id from the HomeStatus
        // event. A null response leaves the screen open.
        subscription = acApi.homeBegin(Share.get().getUserUid(), mall_id, data -> {
            if (data != null) {
                ToastSimple.show2("主场开启成功");
                setResult(RESULT_OK);
                finish();
            }
        });
    }


    @Override
    public void onPause() {
        super.onPause();
        // Paired with onResume, so the offset listener is attached only while the activity is in
        // the foreground.
        if (null != appBarListener)
            appbar.removeOnOffsetChangedListener(appBarListener);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (null != appBarListener)
            appbar.addOnOffsetChangedListener(appBarListener);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the presenter's view reference once the activity is destroyed.
        present.detachView();
    }


    @Subscribe(threadMode = ThreadMode.MainThread)
    public void setCheckOther(Event.EventCheckOther event) {
        // Stores the link target for the click handler and restyles the button to show the title.
        checkd = event.checkOther;
        rll_see_other_girl.setText(checkd.getTitle());
        rll_see_other_girl.setTextColor(getResources().getColor(R.color.E5FFFF));
    }

    /**
     * Built on the first edit tap and reused afterwards, so its entries reflect the home status
     * captured at that first tap.
     */
    private ListItemDialog firstDialog;

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void setHomeStatus(Event.HomeStatus homeStatus) {
        // Status 0 offers reopen (value 3), and any other status offers close (value 2); share
        // (value 1) is always listed. The switch below maps the chosen value to its action.
        eventClick(iv_edit).subscribe(next -> {
            if (firstDialog == null) {
                List<DialogListData> list = new ArrayList<>();
                if (homeStatus.getStatus() == 0) {
                    list.add(new DialogListData("重启主场", 3));
                } else {
                    list.add(new DialogListData("关闭主场", 2));
                }
                list.add(new DialogListData("分享", 1));
                firstDialog = new ListItemDialog(mContext);
                firstDialog.setListData(list);
                firstDialog.setClickCallBack(value -> {
                    switch (value) {
                        case 1://分享
                            shareMethod(mallShare);
                            break;
                        case 2://关闭主场
                            closeHome();
                            break;
                        case 3://重启主场
                            openHome(homeStatus.getMall_id());
                            break;
                        default:
                            break;
                    }
                });

            }
            firstDialog.show();
        });
    }


    @Subscribe(threadMode = ThreadMode.MainThread)
    public void setMallUserId(Event.MallUserId event) {
        // Stores the id and asks the trends fragment to load data for it.
        user_id = event.user_id;
        trendsFragment.getPkData(user_id);
    }
}
