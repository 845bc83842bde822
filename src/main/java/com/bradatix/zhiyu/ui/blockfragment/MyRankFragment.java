/*
 * Shows the current user's rank and gift totals in one mall, given as mall_id in the arguments,
 * along with an optional success-chance block and a horizontal row of gifts sent. getRankInfo
 * fetches this data and fills every view. It runs at setup, on each onResume, and on each
 * GiftBillRefresh event. The fragment registers with EventBus at setup and unregisters in
 * onDestroy.
 */
package com.bradatix.zhiyu.ui.blockfragment;

import android.graphics.Rect;
import android.os.Build;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zenviren.network.net.Api;
import com.zenviren.network.response.data.MyRankData;
import com.zenviren.network.share.Event;
import com.zenviren.network.share.Share;
import com.zenviren.network.util.StringUtil;
import com.zenviren.widget.CircleImageView;
import com.zenviren.widget.RoundTextView;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.adapter.SendSmallGIftAdater;
import com.bradatix.zhiyu.base.BaseActivity;
import com.bradatix.zhiyu.base.BaseFragment;
import com.bradatix.zhiyu.ui.common.editinfo.EditInfoActivity;
import com.bradatix.zhiyu.util.GlideUtils;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import javax.inject.Inject;

/**
 * 我在主场的排名信息
 */
public class MyRankFragment extends BaseFragment {

    @BindView(R.id.ll_chance_layout)
    LinearLayout ll_chance_layout;
    @BindView(R.id.rtv_chance_num)
    RoundTextView rtv_chance_num;
    @BindView(R.id.tv_chance_title)
    TextView tv_chance_title;
    @BindView(R.id.tv_chance_tip)
    TextView tv_chance_tip;

    @BindView(R.id.civ_my_icon)
    CircleImageView civ_my_icon;
    @BindView(R.id.tv_mingci_tip)
    TextView tv_mingci_tip;
    @BindView(R.id.tv_sender_tip)
    TextView tv_sender_tip;
    @BindView(R.id.rec_gift)
    RecyclerView rec_gift;

    @Inject
    Api api;
    /**
     * Read from the arguments with no null check, so the fragment must be created with an
     * arguments bundle holding "mall_id".
     */
    String mall_id;

    /**
     * Created on the first non-empty gift list; later lists replace its items instead of creating
     * a new adapter.
     */
    private SendSmallGIftAdater smallGIftAdater;//礼物显示

    @Override
    protected void initDagger() {//dagger注入
        ((BaseActivity) mContext).activityComponent().inject(this);
    }

    @Override
    protected void initViewsAndEvents(View rootView) {
        // Paired with unregister in onDestroy so the bus stops calling freshData after the
        // fragment is destroyed.
        EventBus.getDefault().register(this);
        mall_id = getArguments().getString("mall_id");
        rec_gift.setNestedScrollingEnabled(false);
        // Adds an x14 gap before each gift except the first. Example: position 0 gets a left
        // offset of 0, and position 1 gets x14.
        rec_gift.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                outRect.left = getResources().getDimensionPixelSize(R.dimen.x14);
                if (parent.getChildLayoutPosition(view) == 0) {
                    outRect.left = 0;
                }
            }
        });
        // Horizontal row; vertical scrolling is turned off, and nested scrolling is off as set
        // above.
        rec_gift.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        getRankInfo();

        //点击头像
        eventClick(civ_my_icon).subscribe(o -> {
            // Tapping the avatar opens EditInfoActivity.
            startActivity(EditInfoActivity.class);
        });
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_my_rank;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetches on every resume so values changed on other screens show up here.
        getRankInfo();//刷新数据
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 礼物账单刷新时重新获取排名信息
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void freshData(Event.GiftBillRefresh event) {
        // Runs on the main thread, as the annotation requires, because getRankInfo's callback
        // updates views.
        getRankInfo();
    }

    /*获取排名与成功机率信息*/
    private void getRankInfo() {
        // A null response leaves every view with its previous content.
        subscription = api.rankMyinfo(mall_id, (MyRankData data) -> {
            if (data != null) {
                // The chance block is shown only when show is 1. Otherwise it is hidden, so a
                // refresh clears what an earlier response showed.
                if (data.getSuccuess_info() != null && data.getSuccuess_info().getShow() == 1) {
                    ll_chance_layout.setVisibility(View.VISIBLE);
                    // API 24 and later use the fromHtml overload that takes flags; older versions
                    // use the one-argument form. Example: a percent of 35 shows "35" in bold,
                    // enlarged twice, followed by a plain "%".
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        rtv_chance_num.setText(Html.fromHtml("<big><big><b>" + data.getSuccuess_info().getPercent() + "</b></big></big>%", Html.FROM_HTML_MODE_LEGACY));
                    } else {
                        rtv_chance_num.setText(Html.fromHtml("<big><big><b>" + data.getSuccuess_info().getPercent() + "</b></big></big>%"));
                    }
                    tv_chance_title.setText(data.getSuccuess_info().getTitle());
                    tv_chance_tip.setText(data.getSuccuess_info().getTip());
                } else {
                    ll_chance_layout.setVisibility(View.GONE);
                }
                //排名信息
                GlideUtils.setUrlUserImage(mContext, Share.get().getUserAvatar(), civ_my_icon);
                // The avatar comes from the locally stored user, not from the response. A rank of
                // 0 means no rank yet and shows plain text; any other rank is shown with its
                // number colored and enlarged.
                tv_mingci_tip.setText(data.getRank() == 0 ? "我的本次排名:暂无" : StringUtil.setNumberTextColor("我的本次排名:第" + data.getRank() + "名", mContext, R.color.F8B730, mContext.getResources().getDimensionPixelSize(R.dimen.text_size36)));
                tv_sender_tip.setText("我在该主场累计赠送：" + data.getTotal_num() + "份礼物，价值" + data.getTotal_coin() + "知遇币");
                // A null or empty gift list leaves the previously shown gifts in place.
                if (data.getList() != null && data.getList().size() > 0) {
                    if (smallGIftAdater == null) {
                        smallGIftAdater = new SendSmallGIftAdater(mContext, data.getList(), R.layout.item_info_gift_small);
                        rec_gift.setAdapter(smallGIftAdater);
                    } else {
                        smallGIftAdater.replaceAll(data.getList());
                    }
                }
            }
        });
    }
}
