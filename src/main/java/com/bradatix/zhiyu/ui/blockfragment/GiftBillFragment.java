/*
 * Shows the top three entries of a mall's gift ranking, taken from the "mall_id" argument, with a
 * placeholder when the ranking is empty. The list is reloaded in onResume and whenever a
 * GiftBillRefresh event arrives on the EventBus. The bus registration made in initViewsAndEvents
 * is released in onDestroy. Tapping "see more" logs a stat event and opens GiftRankActivity for
 * the same mall. Tapping an entry opens the user's own profile when it is their row; otherwise,
 * only for users of gender 0, it opens GirlSeeBoyInfoActivity.
 */
package com.bradatix.zhiyu.ui.blockfragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zenviren.network.net.Api;
import com.zenviren.network.response.data.RankGiftData;
import com.zenviren.network.share.Event;
import com.zenviren.network.share.Share;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.adapter.RankOldGiftAdapter;
import com.bradatix.zhiyu.base.BaseActivity;
import com.bradatix.zhiyu.base.BaseFragment;
import com.bradatix.zhiyu.ui.common.rank.GiftRankActivity;
import com.bradatix.zhiyu.ui.common.showmain.ShowMainActivity2;
import com.bradatix.zhiyu.ui.girlmodule.girlseeboy.GirlSeeBoyInfoActivity;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 礼物榜
 */
public class GiftBillFragment extends BaseFragment {
    @BindView(R.id.rec_rank)
    RecyclerView rec_rank;
    @BindView(R.id.iv_see_gift_null)
    ImageView iv_see_gift_null;
    @BindView(R.id.tv_see_more)
    TextView tv_see_more;
    @BindView(R.id.tv_null_tip)
    TextView tv_null_tip;
    @BindView(R.id.ll_gidt_see_null)
    LinearLayout ll_gidt_see_null;
    /**
     * Filled by the activity component in initDagger before it is used to load data or log stats.
     */
    @Inject
    Api api;
    /**
     * Created on the first non-empty response and updated with replaceAll afterwards, so the click
     * listener is attached only once.
     */
    private RankOldGiftAdapter oldAdapter;
    /**
     * Holds the entries shown, at most three; after a short response it refers to the response
     * list itself rather than a copy.
     */
    private List<RankGiftData> rankList = new ArrayList<>();
    private String mall_id;

    @Override
    protected void initDagger() {
        ((BaseActivity) mContext).activityComponent().inject(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_show_renk_rec;
    }

    @Override
    protected void initViewsAndEvents(View view) {

        // Registration is needed for freshData to receive refresh events; it is undone in
        // onDestroy.
        EventBus.getDefault().register(this);
        // The fragment must be created with arguments that contain "mall_id", because it is read
        // without a null check.
        mall_id = getArguments().getString("mall_id");
        iv_see_gift_null.setImageResource(R.drawable.ic_gifts_null);
        tv_null_tip.setText("暂时还没有收到礼物~~");
        rec_rank.setNestedScrollingEnabled(false);
        // The layout manager refuses vertical scrolling and nested scrolling is off, so the list
        // never scrolls by itself.
        rec_rank.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        eventClick(tv_see_more).subscribe(aVoid -> {
            statBehavior(api,"p-girlmall","v-rank-more","click",null);
            Bundle bundle = new Bundle();
            bundle.putString("mall_id", mall_id);
            startActivity(GiftRankActivity.class, bundle);
        });

    }
    /**
     * Reloads every time the fragment returns to the foreground, not only on first display.
     */
    @Override
    public void onResume() {
        super.onResume();
        getData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread, so getData's callback can touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void freshData(Event.GiftBillRefresh refresh) {
        getData();
    }

    /**
     * Requests page 1 and trims it to three. With 5 entries, the first 3 are copied and "see more"
     * is shown. With 2 entries, the list is used as is and "see more" is hidden.
     */
    private void getData() {
        subscription = api.getRankGift(mall_id, 1, rankList -> {
            // Cleared first so that an empty response leaves an empty list for replaceAll in the
            // else branch.
            this.rankList.clear();
            if (null != rankList && rankList.size() > 0) {
                ll_gidt_see_null.setVisibility(View.GONE);
                if (rankList.size() > 3) {
                    for (int i = 0; i < 3; i++) {
                        this.rankList.add(rankList.get(i));
                    }
                } else {
                    this.rankList = rankList;
                }
                if (null == oldAdapter) {
                    oldAdapter = new RankOldGiftAdapter(mContext, this.rankList, R.layout.item_rank_gift_rec);
                    oldAdapter.setItemClick(data -> {
                        // The current user's id string is compared with the entry's numeric id
                        // turned into a string, so a match means the user tapped their own row.
                        if (Share.get().getUserUid().equals(data.getUser_id()+"")) {
                            Bundle bundle = new Bundle();
                            bundle.putString("user_id", data.getUser_id() + "");
                            startActivity(ShowMainActivity2.class, bundle);
                        } else {
                            // For any gender other than 0, tapping another user's row does
                            // nothing.
                            if (Share.get().getUserGender() == 0) {
                                statBehavior(api,"p-girlmall","v-fetch-gift","click",null);
                                Bundle bundle = new Bundle();
                                bundle.putString("user_id", data.getUser_id() + "");
                                bundle.putString("user_name", data.getNickname() + "");
                                bundle.putString("user_avatar", data.getAvatar() + "");
                                bundle.putString("mall_id", mall_id);

                                startActivity(GirlSeeBoyInfoActivity.class, bundle);
                            }
                        }
                    });
                    rec_rank.setAdapter(oldAdapter);
                } else {
                    oldAdapter.replaceAll(this.rankList);
                }
                // The button depends on the full response size, not the trimmed list, so it
                // appears only when more than three entries exist.
                if (rankList.size() > 3) {
                    tv_see_more.setVisibility(View.VISIBLE);
                } else {
                    tv_see_more.setVisibility(View.GONE);
                }
            } else {
                // A null or empty response shows the placeholder and empties the adapter.
                ll_gidt_see_null.setVisibility(View.VISIBLE);
                tv_see_more.setVisibility(View.GONE);
                if (null != oldAdapter) {
                    oldAdapter.replaceAll(this.rankList);
                }
            }
        });
    }
}
