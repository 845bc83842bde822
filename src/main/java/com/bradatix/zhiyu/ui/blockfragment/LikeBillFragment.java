/*
 * Shows at most three entries of a gift list for one mall. When the list holds more, a link leads
 * to the full ranking; when it is empty, a placeholder panel appears. The arguments mall_id and
 * user_id are read once in initViewsAndEvents and used by every later request and click. getData
 * runs on each onResume and on every ReviewRefresh event; EventBus registration starts in
 * initViewsAndEvents and ends in onDestroy. Each non-empty result posts a HomeGiftRed event with
 * the full list size, and an empty result posts one with 0.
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
import com.zenviren.network.net.HttpOnNextListener;
import com.zenviren.network.response.bean.UnfetchedGiftBean;
import com.zenviren.network.share.Event;
import com.zenviren.network.share.Share;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.adapter.UnfetchGiftAdapter;
import com.bradatix.zhiyu.base.BaseActivity;
import com.bradatix.zhiyu.base.BaseFragment;
import com.bradatix.zhiyu.ui.common.rank.LikeRankActivity;
import com.bradatix.zhiyu.ui.common.showmain.ShowMainActivity2;
import com.bradatix.zhiyu.ui.girlmodule.girlseeboy.GirlSeeBoyInfoActivity;
import com.bradatix.zhiyu.widget.recyclerviewdecoration.RecyclerViewItemDecoration;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class LikeBillFragment extends BaseFragment {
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
    @Inject
    Api api;
    /**
     * Created on the first non-empty result and reused afterwards; later results go through clear
     * and replaceAll instead of a new adapter.
     */
    private UnfetchGiftAdapter adapter;
    /**
     * Rows handed to the adapter; onNext empties it at the start of every result before refilling
     * it.
     */
    private List<UnfetchedGiftBean.ListBean> unList = new ArrayList<>();
    private String mall_id;
    private String user_id;

    @Override
    protected void initDagger() {
        ((BaseActivity) mContext).activityComponent().inject(this);
    }

    @Override
    protected void initViewsAndEvents(View view) {
        EventBus.getDefault().register(this);
        // getArguments is used without a null check, so the fragment must be created with a Bundle
        // that carries mall_id and user_id.
        Bundle bundle = getArguments();
        mall_id = bundle.getString("mall_id");
        user_id = bundle.getString("user_id");
        iv_see_gift_null.setImageResource(R.drawable.ic_huimou_null);
        tv_null_tip.setText("暂时还没有收到礼物~~");
        rec_rank.setNestedScrollingEnabled(false);
        // Vertical scrolling is turned off here and nested scrolling just above, so the list never
        // scrolls on its own.
        LinearLayoutManager l = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rec_rank.setLayoutManager(l);
        rec_rank.addItemDecoration(new RecyclerViewItemDecoration.Builder(mContext).
                paddingStart(getResources().getDimensionPixelSize(R.dimen.x24)).
                paddingEnd(getResources().getDimensionPixelSize(R.dimen.x24)).
                thickness(2).
                color(getResources().getColor(R.color.EBEBEB)).create());
        // The ranking screen receives the same mall_id and user_id this fragment was given.
        eventClick(tv_see_more).subscribe ( aVoid -> {
            Bundle bundle1 = new Bundle();
            bundle1.putString("mall_id", mall_id);
            bundle1.putString("user_id", user_id);
            startActivity(LikeRankActivity.class, bundle1);
        });
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_show_renk_rec;
    }

    @Override
    public void onResume() {
        super.onResume();
        getData();
    }

    private void getData() {
        subscription = api.unfetchedGift(mall_id, 1, new HttpOnNextListener<UnfetchedGiftBean>() {
            @Override
            public void onNext(UnfetchedGiftBean data) {
                unList.clear();
                if(data.getList() != null && data.getList().size() > 0){
                    ll_gidt_see_null.setVisibility(View.GONE);
                    // Example: a response of 5 items copies items 0, 1 and 2 into unList and shows
                    // tv_see_more; a response of 2 items uses the response list itself and hides
                    // tv_see_more.
                    if(data.getList().size() > 3){
                        for(int i = 0; i < 3; i++){
                            unList.add(data.getList().get(i));
                        }
                    }else{
                        // From here on unList refers to the response's own list object, so the
                        // clear() at the start of the next onNext acts on that object.
                        unList = data.getList();
                    }
                    if(adapter == null){
                        adapter = new UnfetchGiftAdapter(mContext, unList, R.layout.item_unfetch_gift);
                        adapter.setMall_id(mall_id);
                        adapter.setUser_id(user_id);
                        // A tap on the user's own row opens their profile screen. For another
                        // user, only a stored gender of 0 records a stat and opens
                        // GirlSeeBoyInfoActivity; any other gender does nothing.
                        adapter.setItemClick(unfectchedBean -> {
                            // The row's user_id is turned into a string with + "" so that it can
                            // be compared with the stored uid string.
                            if(Share.get().getUserUid().equals(unfectchedBean.getUser_id() + "")){
                                Bundle b = new Bundle();
                                b.putString("user_id", unfectchedBean.getUser_id() + "");
                                startActivity(ShowMainActivity2.class, b);
                            }else{
                                if(Share.get().getUserGender() == 0){
                                    statBehavior(api, "p-girlmall", "v-fetch-gift", "click", null);
                                    Bundle b = new Bundle();
                                    b.putString("user_id", unfectchedBean.getUser_id() + "");
                                    // String concatenation turns a null nickname or avatar into
                                    // the text "null" rather than passing null.
                                    b.putString("user_name", unfectchedBean.getNickname() + "");
                                    b.putString("user_avatar", unfectchedBean.getAvatar() + "");
                                    b.putString("mall_id", mall_id);
                                    startActivity(GirlSeeBoyInfoActivity.class, b);
                                }
                            }
                        });
                        rec_rank.setAdapter(adapter);
                    }else{
                        // The click handler and ids were fixed when the adapter was created, so a
                        // later result only swaps the rows.
                        adapter.clear();
                        adapter.replaceAll(unList);
                    }
                    if(data.getList().size() > 3) {
                        tv_see_more.setVisibility(View.VISIBLE);
                    }else{
                        tv_see_more.setVisibility(View.GONE);
                    }
                    EventBus.getDefault().post(new Event.HomeGiftRed(data.getList().size()));
                }else{
                    // In the empty case neither tv_see_more's visibility nor the adapter's rows
                    // are touched, so both keep the state of the last non-empty result.
                    ll_gidt_see_null.setVisibility(View.VISIBLE);
                    EventBus.getDefault().post(new Event.HomeGiftRed(0));
                }
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Every ReviewRefresh posted while this fragment is registered is delivered on the main thread
     * and starts a new request.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void freshData(Event.ReviewRefresh data){
        getData();
    }
}
