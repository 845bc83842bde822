/*
 * Builds the signed-in user's "mine" page: a profile header filled from values kept in Share, plus
 * three menu lists built from a server menu. initViewsAndEvents draws the header and any menu
 * already cached, so the page shows content before the network answers; onResume then fetches the
 * profile and the menu again. getMenu stores each menu reply as JSON under the "mine_menu" key in
 * SPUtils and then calls setMenu, which always rebuilds from that cached string, so the cache and
 * the screen stay in step. Every click handler routes by the item key that the adapters store as
 * the row's view tag.
 */
package com.bradatix.zhiyu.ui.blockfragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.ClipboardManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.zenviren.network.net.Api;
import com.zenviren.network.net.HttpOnNextListener;
import com.zenviren.network.response.bean.MyMenuBean;
import com.zenviren.network.response.data.UserInfoData;
import com.zenviren.network.share.Share;
import com.zenviren.superAdapter.recycler.BaseViewHolder;
import com.zenviren.superAdapter.recycler.IMultiItemViewType;
import com.zenviren.superAdapter.recycler.SuperAdapter;
import com.zenviren.widget.CircleImageView;
import com.bradatix.im.likeinvit.VisitListActivity;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.adapter.MainMineLineAdapter;
import com.bradatix.zhiyu.base.BaseActivity;
import com.bradatix.zhiyu.base.BaseFragment;
import com.bradatix.zhiyu.ui.boymodule.seegirllist.SeeGirlListActivity;
import com.bradatix.zhiyu.ui.common.changenickname.ChangeNicknameActivity;
import com.bradatix.zhiyu.ui.common.editinfo.EditEliteInfoAct;
import com.bradatix.zhiyu.ui.common.editinfo.EditInfoActivity;
import com.bradatix.zhiyu.ui.common.invitingfriends.InivitePosterShareAct;
import com.bradatix.zhiyu.ui.common.meettrip.MeetTripActivity;
import com.bradatix.zhiyu.ui.common.member.MemberActivity;
import com.bradatix.zhiyu.ui.common.member.NewmemberActivity;
import com.bradatix.zhiyu.ui.common.member.PartnerInfoActivity;
import com.bradatix.zhiyu.ui.common.myrelation.MyRelationActivity;
import com.bradatix.zhiyu.ui.common.redpackage.ShowH5Activity;
import com.bradatix.zhiyu.ui.common.setting.SettingActivity;
import com.bradatix.zhiyu.ui.common.setting.VideoPriceActivity;
import com.bradatix.zhiyu.ui.common.showmain.ShowMainActivity2;
import com.bradatix.zhiyu.ui.common.verify.UserVerifyActivty;
import com.bradatix.zhiyu.ui.common.wallet.MyNewWalletAct;
import com.bradatix.zhiyu.ui.girlmodule.homelist.GirlHomeListActivity;
import com.bradatix.zhiyu.ui.lifedynamics.LifeDongDynamicsActivity;
import com.bradatix.zhiyu.ui.webface.WalletBannerH5Activity;
import com.bradatix.zhiyu.util.GlideUtils;
import com.bradatix.zhiyu.util.SPUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MainMineFragment extends BaseFragment {

    /**
     * Filled by the activity component in initDagger; it must be injected before onResume issues
     * getMenu and getUserInfo, since both call it.
     */
    @Inject
    Api fgApi;
    @BindView(R.id.rl_info)
    RelativeLayout rl_info;
    @BindView(R.id.tv_edit)
    TextView tv_edit;
    @BindView(R.id.civ_icon)
    CircleImageView civ_icon;
    @BindView(R.id.rec_setting_grid)
    RecyclerView rec_setting_grid;
    @BindView(R.id.rec_setting_line)
    RecyclerView rec_setting_line;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_id)
    TextView tv_id;
    @BindView(R.id.tv_my_inivite_code)
    TextView tv_my_inivite_code;
    @BindView(R.id.img_copy_btn)
    TextView img_copy_btn;

    @BindView(R.id.rl_vip)
    RelativeLayout rl_vip;
    @BindView(R.id.tv_vip)
    TextView tv_vip;

    @BindView(R.id.rec_daili_grid)
    RecyclerView rec_daili_grid;

    /**
     * These adapters and lists are recreated on every setMenu call, and the click listeners index
     * these lists by adapter position; mDllistBeans holds only the oprate, plan and wallet items,
     * and listBeans holds all other items.
     */
    private SuperAdapter<MyMenuBean.TopBean> topAdapter;
    private List<MyMenuBean.ListBean> mDllistBeans;
    private MainMineLineAdapter lineAdapter;
    private List<MyMenuBean.ListBean> listBeans;
    private SuperAdapter<MyMenuBean.ListBean> mDaiLiAdapter;
    @BindView(R.id.iv_act)
    ImageView iv_act;

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_main_mine;
    }

    /**
     * Casts the host context to BaseActivity, so the fragment only works in such an activity; any
     * other host throws ClassCastException here.
     */
    @Override
    protected void initDagger() {
        ((BaseActivity) mContext).activityComponent().inject(this);
    }

    /**
     * Uses only locally stored data: the header comes from Share and the menu from the SPUtils
     * cache, which is empty on first run, so the menu stays blank until getMenu answers.
     */
    @Override
    protected void initViewsAndEvents(View view) {
        setInfo();
        setMenu();
    }

    /**
     * Fills the header from Share and wires its taps; the avatar and the whole info block both
     * open ShowMainActivity2 with the user's own uid as user_id.
     */
    public void setInfo() {
        GlideUtils.setUrlImage(getActivity(), Share.get().getUserAvatar(), civ_icon);
        tv_name.setText(Share.get().getUserNickname());
        // A preAgent of "0" means no inviter, so only the user's own number is shown; any other
        // value is appended as the inviter's number.
        String preAgent = Share.get().getPreAgent();
        if (!preAgent.equals("0")) {
            tv_id.setText("知遇号: " + Share.get().getUserDongdong() + "   邀请人知遇号:" + preAgent);
        } else {
            tv_id.setText("知遇号: " + Share.get().getUserDongdong());
        }
        // The invite code shown is the getUserDongdong value, the same value the copy button puts
        // on the clipboard.
        tv_my_inivite_code.setText("邀请码:" + Share.get().getUserDongdong());

        Drawable nav_up;
        if (Share.get().getUserVip() > 0) {// 判断是不是VIP
            nav_up = mContext.getResources().getDrawable(R.drawable.mine_vip);
        } else {
            nav_up = null;
        }
        // For non-VIP users nothing is set here, so any right drawable already on tv_name stays.
        if (nav_up != null) {
            // setCompoundDrawables draws with the drawable's own bounds, so they must be set first
            // or the icon is not shown; width comes from the intrinsic width and height from the
            // minimum height.
            nav_up.setBounds(0, 0, nav_up.getIntrinsicWidth(), nav_up.getMinimumHeight());
            tv_name.setCompoundDrawables(null, null, nav_up, null);
        }

        civ_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("user_id", Share.get().getUserUid());
                startActivity(ShowMainActivity2.class, bundle);
            }
        });
        rl_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("user_id", Share.get().getUserUid());
                startActivity(ShowMainActivity2.class, bundle);
            }
        });
        tv_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(EditInfoActivity.class);
            }
        });
        img_copy_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClipboardManager clip = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE); // 获取剪贴板管理器
                // The toast is shown only when the clipboard service is available.
                if (clip != null) {
                    clip.setText(Share.get().getUserDongdong()); // 复制
                    Toast.makeText(mContext, "复制成功", Toast.LENGTH_LONG).show();
                }
            }
        });
        // rl_vip is hidden in both branches; for gender 1 the VIP value is still written into
        // tv_vip and a tap is routed to MemberActivity.
        if (Share.get().getUserGender() == 1) {
            rl_vip.setVisibility(View.GONE);
            tv_vip.setText("" + Share.get().getUserVip());
            rl_vip.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(MemberActivity.class);
                }
            });
        } else {
            rl_vip.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        // Runs on every return to the page: the menu request rebuilds all three lists when it
        // answers, and the profile request updates avatar, name and VIP icon; the name is first
        // reset from Share so a value stored there shows at once.
        super.onResume();
        getMenu();
        getUserInfo();
        tv_name.setText(Share.get().getUserNickname());
    }

    /**
     * Fetches the profile by the stored uid and applies avatar, nickname and VIP icon; the
     * response is not written back to Share, so setInfo would still show the stored values. A null
     * response changes nothing.
     */
    private void getUserInfo() {
        String userUid = Share.get().getUserUid();
        subscription = fgApi.getUserProfile(userUid, new HttpOnNextListener<UserInfoData>() {
            @Override
            public void onNext(UserInfoData userInfoData) {
                if (userInfoData != null) {
                    GlideUtils.setUrlImage(getActivity(), userInfoData.getAvatar(), civ_icon);
                    tv_name.setText(userInfoData.getNickname());
                    Drawable nav_up;
                    if (userInfoData.getVip() > 0) {// 判断是不是VIP
                        nav_up = mContext.getResources().getDrawable(R.drawable.mine_vip);
                    } else {
                        nav_up = null;
                    }
                    if (nav_up != null) {
                        nav_up.setBounds(0, 0, nav_up.getIntrinsicWidth(), nav_up.getMinimumHeight());
                        tv_name.setCompoundDrawables(null, null, nav_up, null);
                    }
                }
            }
        });
    }

    // 获取菜单并缓存
    public void getMenu() {
        // On success the whole reply is serialized and stored before setMenu runs, so setMenu
        // reads it back from the cache instead of using bean directly; a null reply leaves the
        // cache and the screen unchanged.
        subscription = fgApi.getMenu(1, new HttpOnNextListener<MyMenuBean>() {
            @Override
            public void onNext(MyMenuBean bean) {
                if (bean != null) {
                    SPUtils.getInstance().put("mine_menu", JSON.toJSONString(bean));
                    setMenu();
                }
            }
        });
    }

    public void setMenu() {
        // An empty or missing cache string returns early, leaving all three lists as they were.
        String mine_menu = SPUtils.getInstance().getString("mine_menu", "");
        if (TextUtils.isEmpty(mine_menu)) {
            return;
        }
        MyMenuBean menuBean = JSON.parseObject(mine_menu, MyMenuBean.class);
        final List<MyMenuBean.TopBean> topList = menuBean.getTop();
        // Each top cell shows num and title, shows the red dot only while new_notice is 1, and
        // tags its row with the item key for the click switch.
        topAdapter = new SuperAdapter<MyMenuBean.TopBean>(getActivity(), topList, R.layout.item_mine_setting) {
            @Override
            public void onBind(int viewType, BaseViewHolder holder, int realPosition, MyMenuBean.TopBean item) {
                holder.setText(R.id.tv_num, item.getNum());
                holder.setText(R.id.tv_name, item.getTitle());
                holder.getView(R.id.rtv_red).setVisibility(item.getNew_notice() == 1 ? View.VISIBLE : View.GONE);
                itemView.setTag(item.getKey());
            }
        };

        topAdapter.setOnItemClickListener(new SuperAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType, int position) {
                // A click clears the notice flag and rebinds the cell so its red dot disappears,
                // before routing by key.
                topList.get(position).setNew_notice(0);
                topAdapter.notifyItemChanged(position);
                String tag = String.valueOf(view.getTag());
                switch (tag) {
                    case "signup_list":
                        startActivity(SeeGirlListActivity.class);
                        break;
                    // The three relation keys open one tabbed page: titles and counts of every top
                    // item are passed in order, and select is the index of the item whose key
                    // equals the clicked one. Example: keys signup_list, fans, favorite,
                    // chat_friends and a tap on favorite at position 2 give select 2 with all four
                    // titles. The clicked item always matches itself, so the start value 1 is
                    // always replaced; with duplicate keys the last match wins.
                    case "fans":
                    case "favorite":
                    case "chat_friends":
                        List<String> title = new ArrayList<>();
                        List<String> num = new ArrayList<>();
                        int select = 1;
                        for (int i = 0; i < topList.size(); i++) {
                            if (TextUtils.equals(topList.get(position).getKey(), topList.get(i).getKey())) {
                                select = i;
                            }
                            title.add(topList.get(i).getTitle());
                            num.add(topList.get(i).getNum());
                        }
                        Bundle bundle = new Bundle();
                        bundle.putStringArray("title", title.toArray(new String[]{}));
                        bundle.putStringArray("num", num.toArray(new String[]{}));
                        bundle.putInt("select", select);
                        startActivity(MyRelationActivity.class, bundle);
                        break;
                    case "girlmall_list":
                        startActivity(GirlHomeListActivity.class);
                        break;
                }
            }
        });
        // Five columns; nested scrolling is turned off for this grid.
        rec_setting_grid.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        rec_setting_grid.setAdapter(topAdapter);
        rec_setting_grid.setHasFixedSize(true);
        rec_setting_grid.setNestedScrollingEnabled(false);

        // Collects, across all groups and in menu order, only the oprate, plan and wallet items
        // for the separate three-column grid.
        mDllistBeans = new ArrayList<>();
        for (List<MyMenuBean.ListBean> list1 : menuBean.getList()) {
            for (MyMenuBean.ListBean listBean : list1) {
                String key = listBean.getKey();
                switch (key) {
                    case "oprate":// 我的合伙人
                    case "plan":// 精英计划
                    case "wallet":// 我的钱包
                        mDllistBeans.add(listBean);
                        break;
                }
            }
        }
        showDLAdapter();

        // Flattens the remaining items into listBeans and, for each group that gave at least one
        // item, records the running total of that group's full size, agent items included.
        // Example: groups [a, wallet, b] and [c] give listBeans a, b, c and totals 3, 4; a group
        // holding only agent items adds no total and its size is not counted. The totals are
        // passed to MainMineLineAdapter.
        listBeans = new ArrayList<>();
        List<Integer> list = new ArrayList<>();
        int anInt = 0;
        for (List<MyMenuBean.ListBean> list1 : menuBean.getList()) {
            boolean isShow = false;
            for (MyMenuBean.ListBean listBean : list1) {
                if (!listBean.getKey().equals("oprate") && !listBean.getKey().equals("wallet") && !listBean.getKey().equals("plan")) {
                    listBeans.add(listBean);
                    isShow = true;
                }
            }
            if (isShow == true) {
                anInt = anInt + list1.size();
                list.add(anInt);
            }
        }
        // Rows keyed user_verify use view type 1 with layout_base_line1; every other row uses type
        // 0 with layout_base_line.
        lineAdapter = new MainMineLineAdapter(getActivity(), listBeans, list, new IMultiItemViewType<MyMenuBean.ListBean>() {
            @Override
            public int getItemViewType(int position, MyMenuBean.ListBean mine) {
                if (TextUtils.equals(mine.getKey(), "user_verify")) {
                    return 1;
                } else {
                    return 0;
                }
            }

            @Override
            public int getLayoutId(int itemType) {
                if (itemType == 1) {
                    return R.layout.layout_base_line1;
                } else {
                    return R.layout.layout_base_line;
                }
            }
        });
        lineAdapter.setOnItemClickListener(new SuperAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType, int position) {
                // Clears the item's notice flag before routing by the row's key tag.
                listBeans.get(position).setNew_notice(0);
                String tag = String.valueOf(view.getTag());
                switch (tag) {
                    case "invite":
                        // The invite key also reports the click through statBehavior before
                        // opening the poster share page.
                        statBehavior(fgApi, "p-menu", "v-invite", "click", null);
                        startActivity(InivitePosterShareAct.class);
                        break;
                    case "user_verify":
                        startActivity(UserVerifyActivty.class);
                        break;
                    // help_center and new_task open the item's own link, mall opens its extra
                    // field under a fixed title, and credit and exchange_code use fixed links.
                    case "help_center":
                        // 使用常见问题的 h5链接
                        if (listBeans != null && listBeans.size() > 0) {
                            Bundle bundle = new Bundle();
                            bundle.putString("link", listBeans.get(position).getLink());
                            startActivity(WalletBannerH5Activity.class, bundle);
                        }
                        break;
                    case "visitor":
                        startActivity(VisitListActivity.class);
                        break;
                    case "setting":
                        startActivity(SettingActivity.class);
                        break;
                    case "schedule":
                        startActivity(MeetTripActivity.class);
                        break;
                    case "credit":
                        Bundle bundle1 = new Bundle();
                        bundle1.putString("link", "http://menu-host.example/credit");
                        startActivity(WalletBannerH5Activity.class, bundle1);
                        break;
                    case "my_moment":
                        Bundle bundle2 = new Bundle();
                        bundle2.putString("user_id", Share.get().getUserUid());
                        bundle2.putInt("showInfo", LifeDongDynamicsActivity.SHOW_MINE);
                        startActivity(LifeDongDynamicsActivity.class, bundle2);
                        break;
                    case "mall":
                        if (listBeans != null && listBeans.size() > 0) {
                            Bundle bundle3 = new Bundle();
                            bundle3.putString("link", listBeans.get(position).getExtra());
                            bundle3.putString("title", "知遇商城");
                            startActivity(ShowH5Activity.class, bundle3);
                        }
                        break;
                    case "new_task":
                        Bundle bundle4 = new Bundle();
                        bundle4.putString("link", listBeans.get(position).getLink());
                        startActivity(WalletBannerH5Activity.class, bundle4);
                        break;
                    case "wechat":
                        Bundle bundle5 = new Bundle();
                        bundle5.putInt("index", 4);
                        startActivity(ChangeNicknameActivity.class, bundle5);
                        break;
                    case "micro":
                        startActivity(VideoPriceActivity.class);
                        break;
                    case "member":
                        startActivity(NewmemberActivity.class);
                        break;
                    case "exchange_code":
                        Bundle bundle6 = new Bundle();
                        bundle6.putString("link", "http://menu-host.example/exchange");
                        startActivity(WalletBannerH5Activity.class, bundle6);
                        break;
                    case "oprate":
                        startActivity(PartnerInfoActivity.class);
                        break;
                    case "plan":
                        startActivity(EditEliteInfoAct.class);
                        break;
                    case "wallet":
                        startActivity(MyNewWalletAct.class);
                        break;
                }
            }
        });
        rec_setting_line.setLayoutManager(new LinearLayoutManager(getActivity()));
        rec_setting_line.setAdapter(lineAdapter);
        rec_setting_line.setHasFixedSize(true);
        // Only the first popup entry is used: show 1 reveals iv_act and makes it open that entry's
        // url, and any other value hides it. With no popup list the image keeps its current
        // visibility.
        if (menuBean.getPopup() != null && !menuBean.getPopup().isEmpty()) {
            final MyMenuBean.PopupBean popupBean = menuBean.getPopup().get(0);
            if (popupBean.getShow() == 1) {
                iv_act.setVisibility(View.VISIBLE);
                iv_act.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent2 = new Intent(getActivity(), WalletBannerH5Activity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("link", popupBean.getUrl());
                        intent2.putExtras(bundle);
                        startActivity(intent2);
                    }
                });
            } else {
                iv_act.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Builds the three-column grid from the items setMenu picked out; it runs once per setMenu,
     * after mDllistBeans is filled.
     */
    private void showDLAdapter() {
        mDaiLiAdapter = new SuperAdapter<MyMenuBean.ListBean>(mContext, mDllistBeans, R.layout.item_mine_daili_setting) {
            @Override
            public void onBind(int viewType, BaseViewHolder holder, int realPosition, MyMenuBean.ListBean item) {
                holder.setText(R.id.tv_name, item.getTitle());
                ImageView imageView = holder.getView(R.id.tv_img_num);
                itemView.setTag(item.getKey());
                // Icons are local drawables chosen by key, while the label is the server title.
                switch (item.getKey()) {
                    case "oprate":// 我的合伙人
                        GlideUtils.setResUserImage(mContext, R.drawable.my_daili_icon_new, imageView);
                        break;
                    case "plan":// 精英计划
                        GlideUtils.setResUserImage(mContext, R.drawable.my_user_verify_new, imageView);
                        break;
                    case "wallet":// 我的钱包
                        GlideUtils.setResUserImage(mContext, R.drawable.my_user_wallet_new, imageView);
                        break;
                }
            }
        };
        mDaiLiAdapter.setOnItemClickListener(new SuperAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType, int position) {
                // The tapped item's title is passed to the partner and elite pages so they show
                // the server's label; the wallet page gets no extras.
                String title = mDllistBeans.get(position).getTitle();
                String tag = String.valueOf(view.getTag());
                switch (tag) {
                    case "wallet":// 我的钱包
                        startActivity(MyNewWalletAct.class);
                        break;
                    case "oprate":// 我的合伙人/我的代理
                        Bundle bundle1 = new Bundle();
                        bundle1.putString("title", title);
                        startActivity(PartnerInfoActivity.class, bundle1);
                        break;
                    case "plan":// 精英计划
                        Bundle bundle = new Bundle();
                        bundle.putString("title", title);
                        startActivity(EditEliteInfoAct.class, bundle);
                        break;
                }
            }
        });
        rec_daili_grid.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        rec_daili_grid.setAdapter(mDaiLiAdapter);
        rec_daili_grid.setHasFixedSize(true);
        rec_daili_grid.setNestedScrollingEnabled(false);
        // The grid is hidden entirely when the menu has none of the three keys.
        if (!mDllistBeans.isEmpty()) {
            rec_daili_grid.setVisibility(View.VISIBLE);
        } else {
            rec_daili_grid.setVisibility(View.GONE);
        }
    }

}
