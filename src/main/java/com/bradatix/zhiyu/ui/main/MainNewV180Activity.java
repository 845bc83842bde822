package com.bradatix.zhiyu.ui.main;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.zenviren.network.manage.AppManager;
import com.zenviren.network.net.Api;
import com.zenviren.network.share.Event;
import com.zenviren.network.share.Share;
import com.hyphenate.chat.EMClient;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.base.BaseActivity;
import com.bradatix.zhiyu.base.BaseApp;
import com.bradatix.zhiyu.dialog.PromotionDialog;
import com.bradatix.zhiyu.share.DoEvent;
import com.bradatix.zhiyu.ui.blockfragment.MainDongFragment;
import com.bradatix.zhiyu.ui.blockfragment.MainDynamicsFragment;
import com.bradatix.zhiyu.ui.blockfragment.MainHotFragment;
import com.bradatix.zhiyu.ui.blockfragment.MainLuFragment;
import com.bradatix.zhiyu.ui.blockfragment.MainLuFuckRankFragment;
import com.bradatix.zhiyu.ui.blockfragment.MainLuHomeV211Fragment;
import com.bradatix.zhiyu.ui.blockfragment.MainLuInvitatFragment;
import com.bradatix.zhiyu.ui.blockfragment.MainLuNearFragment;
import com.bradatix.zhiyu.ui.blockfragment.MainLuNewGirlFragment;
import com.bradatix.zhiyu.ui.blockfragment.MainMineFragment;
import com.bradatix.zhiyu.ui.blockfragment.MainMsgFragment;
import com.bradatix.zhiyu.ui.common.follow.MainFollowIndexFragment;
import com.bradatix.zhiyu.ui.locatonac.LocationActivity;
import com.bradatix.zhiyu.ui.login.LoginActivity;
import com.bradatix.zhiyu.util.BindEventBus;
import com.bradatix.zhiyu.widget.MyViewPager;
import com.bradatix.zhiyu.widget.pageIndicator.TitleIndicator;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import javax.inject.Inject;

/**
 * 主界面: six bottom tabs, 首页 / 动动 / 发现 / 关注 / 消息 / 我的. A boy's 首页 is the channel home
 * (MainLuFragment) beside the 约路 lists (附近 / 新人, as the injector's notes name them), the hot
 * list and the rankings; a girl's is her homes, the boys to invite and the rankings
 * (主场 / 帅哥 / 榜单).
 * Once per start of the app it first passes through LocationActivity; back there leaves the app.
 * It logs in to IM if needed, sets the push alias, keeps red dots on the message, discovery and
 * mine tabs, offers the current promotion once, and sends the user back to login when the server
 * or push says the login is gone.
 */
@BindEventBus
public class MainNewV180Activity extends BaseActivity {
    private static final int TAB_HOME = 0, TAB_DYNAMICS = 2, TAB_MSG = 4, TAB_MINE = 5;
    private static final String[] TAB_TITLES = {"首页", "动动", "发现", "关注", "消息", "我的"};

    @BindView(R.id.bottom_navigation_bar)
    BottomNavigationBar bottom_navigation_bar;

    @Inject
    Api fgApi;

    private final Fragment[] fragments = new Fragment[TAB_TITLES.length];
    private final TextView[] tabLabels = new TextView[TAB_TITLES.length];
    private final View[] tabDots = new View[TAB_TITLES.length];
    private int currentTab = -1;
    /** what lights the message tab: notices (messageTotal, Event.MainMsg type 2) and friend requests */
    private boolean msgNoticeNew, friendNew;
    private boolean girl;
    /** the first comes before LocationActivity opens; another means the user backed out of it */
    private int resumesWithoutTabs;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_main_new_v180;
    }

    @Override
    protected void injectDagger() {
        activityComponent().inject(this);
    }

    @Override
    protected void initViewsAndEvents() {
        // Once per start of the app, LocationActivity first loads the profile, the configuration
        // and the city that the tabs use; it hands back here (onNewIntent, extra "other").
        if (!BaseApp.get(this).located) {
            BaseApp.get(this).located = true;
            startActivity(LocationActivity.class);
            return;
        }
        showTabs();
    }

    private void showTabs() {
        girl = Share.get().getUserGender() == 0;
        fragments[TAB_HOME] = HomeFragment.newInstance(girl);
        fragments[1] = new MainDongFragment();
        fragments[TAB_DYNAMICS] = new MainDynamicsFragment();
        fragments[3] = new MainFollowIndexFragment();
        fragments[TAB_MSG] = new MainMsgFragment();
        fragments[TAB_MINE] = new MainMineFragment();
        // After a re-creation the fragment manager brings the tabs back itself.
        for (int i = 0; i < fragments.length; i++) {
            Fragment restored = getSupportFragmentManager().findFragmentByTag(TAB_TITLES[i]);
            if (restored != null) fragments[i] = restored;
        }
        initTabs();
        selectTab(TAB_HOME);
        handleNum(getIntent());

        // BaseActivity logs in when the stored flag says offline; a stale flag from an earlier run
        // is caught here.
        if (Share.get().getEmcOnline() && !EMClient.getInstance().isLoggedInBefore()) {
            logonEMC(Share.get().getEaseMobUserName(), Share.get().getEaseMobPassWord());
        }
        setAliasAndTags();

        subscription = fgApi.actTip(data -> {
            if (data != null && !TextUtils.isEmpty(data.getTip())) {
                PromotionDialog dialog = new PromotionDialog(mContext);
                dialog.setData(data);
                dialog.show();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        if (fragments[TAB_HOME] == null) {
            if (++resumesWithoutTabs > 1) finish();
            return;
        }
        subscription = fgApi.messageTotal(data -> {
            if (data != null) {
                msgNoticeNew = data.getTotal_has_new() > 0;
                updateMsgDot();
            }
        });
        subscription = fgApi.momentsMsgNum(1, 10, bean -> {
            if (bean != null) {
                String num = bean.getNew_num();
                setDot(TAB_DYNAMICS, !TextUtils.isEmpty(num) && !"0".equals(num));
            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        if (fragments[TAB_HOME] == null) {
            showTabs();
        } else {
            handleNum(intent);
        }
    }

    /** "num" (from the home list's "build a home") opens that page of the home tab. */
    private void handleNum(Intent intent) {
        if (intent.getExtras() != null && intent.getExtras().containsKey("num")) {
            showHomePage(intent.getExtras().getInt("num"));
        }
    }

    private void showHomePage(int page) {
        selectTab(TAB_HOME);
        if (girl) {
            ((HomeFragment) fragments[TAB_HOME]).selectPage(page);
        }
    }

    private void initTabs() {
        LinearLayout bar = new LinearLayout(this);
        bar.setBackgroundColor(Color.WHITE);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());
        for (int i = 0; i < TAB_TITLES.length; i++) {
            final int index = i;
            FrameLayout cell = new FrameLayout(this);
            TextView label = new TextView(this);
            label.setText(TAB_TITLES[i]);
            label.setGravity(Gravity.CENTER);
            label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            label.setPadding(0, pad, 0, pad);
            cell.addView(label, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            TextView dot = new TextView(this);
            dot.setText("●");
            dot.setTextColor(Color.RED);
            dot.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
            dot.setVisibility(View.GONE);
            FrameLayout.LayoutParams dotParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END);
            dotParams.setMargins(0, pad / 2, pad, 0);
            cell.addView(dot, dotParams);
            cell.setOnClickListener(v -> selectTab(index));
            bar.addView(cell, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
            tabLabels[i] = label;
            tabDots[i] = dot;
        }
        bottom_navigation_bar.addView(bar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /** Tabs are shown and hidden, not replaced, so each keeps its state (and sees onHiddenChanged). */
    private void selectTab(int index) {
        if (index == currentTab) return;
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        Fragment target = fragments[index];
        for (Fragment fragment : fragments) {
            if (fragment != target && fragment.isAdded() && !fragment.isHidden()) ft.hide(fragment);
        }
        if (target.isAdded()) {
            ft.show(target);
        } else {
            ft.add(R.id.fl_content, target, TAB_TITLES[index]);
        }
        ft.commitAllowingStateLoss();
        currentTab = index;
        for (int i = 0; i < tabLabels.length; i++) {
            tabLabels[i].setTextColor(ContextCompat.getColor(mContext, i == index ? R.color.color_30D9C4 : R.color.color_bababa));
        }
    }

    private void setDot(int tab, boolean show) {
        tabDots[tab].setVisibility(show ? View.VISIBLE : View.GONE);
    }

    private void updateMsgDot() {
        setDot(TAB_MSG, msgNoticeNew || friendNew);
    }

    /** type 1: news in the mine menu, type 2: news among the message notices. */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onMainMsg(Event.MainMsg msg) {
        if (msg.type == 1) {
            setDot(TAB_MINE, msg.msg > 0);
        } else if (msg.type == 2) {
            msgNoticeNew = msg.msg > 0;
            updateMsgDot();
        }
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onFriendCount(Event.FriendCount friendCount) {
        friendNew = friendCount.count > 0;
        updateMsgDot();
    }

    /** Posted when a girl without a home is asked to open one: go to her homes. */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onSwitchFace(Event.SwitchFaceEvent event) {
        showHomePage(0);
    }

    /** The web page's "girl_main" link: the home tab at the given page. */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onSelectBuildMall(DoEvent.SelectBuildMall event) {
        showHomePage(event.pageInt);
    }

    /** Saved channel edits: the channel home reloads when it is next shown. */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onRefreshChannel(Event.RefreshChannel event) {
        Fragment[] pages = ((HomeFragment) fragments[TAB_HOME]).pages;
        if (pages != null && pages[0] instanceof MainLuFragment) {
            ((MainLuFragment) pages[0]).setIsloading(false);
        }
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void closeToLogin(Event.ExitToLogin event) {
        Share.clear();
        new Thread(() -> EMClient.getInstance().logout(true)).start();
        AppManager.get().finishAllActivity();
        Intent intent = new Intent(this, LoginActivity.class);
        // LoginActivity then tells the user the account was logged in elsewhere.
        intent.putExtra("closeToLogin", "closeToLogin");
        startActivity(intent);
    }

    /**
     * 首页 as pages under a title row: a girl's 主场 (her homes), 帅哥 (boys to invite) and 榜单
     * (rankings); a boy's 频道 (the channel home), 附近 and 新人, 热门 and 榜单.
     */
    public static class HomeFragment extends Fragment {
        private static final String[] GIRL_TITLES = {"主场", "帅哥", "榜单"};
        private static final String[] BOY_TITLES = {"频道", "附近", "新人", "热门", "榜单"};
        private MyViewPager viewpager;
        private int pendingPage = -1;
        Fragment[] pages;

        static HomeFragment newInstance(boolean girl) {
            HomeFragment fragment = new HomeFragment();
            Bundle args = new Bundle();
            args.putBoolean("girl", girl);
            fragment.setArguments(args);
            return fragment;
        }

        @Nullable
        @Override
        public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            LinearLayout root = new LinearLayout(getContext());
            root.setOrientation(LinearLayout.VERTICAL);
            root.setBackgroundColor(Color.WHITE);
            TitleIndicator title_indicator = new TitleIndicator(getContext());
            title_indicator.setId(R.id.title_indicator);
            int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 44, getResources().getDisplayMetrics());
            root.addView(title_indicator, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
            viewpager = new MyViewPager(getContext());
            viewpager.setId(R.id.viewpager);
            root.addView(viewpager, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

            boolean girl = getArguments().getBoolean("girl");
            final String[] titles = girl ? GIRL_TITLES : BOY_TITLES;
            // 附近 is the channel whose id is 1, as the channel home numbers it.
            pages = girl ? new Fragment[]{new MainLuHomeV211Fragment(), new MainLuInvitatFragment(), new MainLuFuckRankFragment()}
                    : new Fragment[]{new MainLuFragment(), MainLuNearFragment.newInstance(1), new MainLuNewGirlFragment(), MainHotFragment.newInstance(), new MainLuFuckRankFragment()};
            viewpager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
                @Override
                public Fragment getItem(int position) {
                    return pages[position];
                }

                @Override
                public Object instantiateItem(ViewGroup container, int position) {
                    Fragment page = (Fragment) super.instantiateItem(container, position);
                    pages[position] = page;
                    return page;
                }

                @Override
                public int getCount() {
                    return pages.length;
                }

                @Override
                public CharSequence getPageTitle(int position) {
                    return titles[position];
                }
            });
            viewpager.setOffscreenPageLimit(pages.length - 1);
            title_indicator.setItemUnderColor(ContextCompat.getColor(getContext(), R.color.color_30D9C4));
            title_indicator.setTextColorResId(R.color.selector_tab_main_text);
            title_indicator.setBoldType(true);
            title_indicator.setViewPager(viewpager);
            if (pendingPage >= 0) selectPage(pendingPage);
            return root;
        }

        void selectPage(int page) {
            if (viewpager == null) {
                pendingPage = page;
            } else if (page >= 0 && page < pages.length) {
                viewpager.setCurrentItem(page);
            }
        }
    }
}
