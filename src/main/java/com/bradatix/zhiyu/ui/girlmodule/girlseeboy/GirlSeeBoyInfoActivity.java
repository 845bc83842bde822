/*
 * Shows one user's profile and the gifts received from that user under a mall id, and lets the
 * viewer fetch, return or act on those gifts. initViewsAndEvents reads user_id and mall_id from
 * the bundle and starts three requests: profile and gift list through the presenter, and the meet
 * feeling list through the Api. The View callbacks fill user_name, user_avatar, easemob_account,
 * meet_way and smallGIftAdater, and the click handlers read those fields, so each action waits on
 * its reply. The gift list holds big gifts first, then small ones.
 */
package com.bradatix.zhiyu.ui.girlmodule.girlseeboy;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zenviren.network.net.Api;
import com.zenviren.network.net.HttpOnNextListener;
import com.zenviren.network.response.bean.FeelingBean;
import com.zenviren.network.response.bean.GiftBean;
import com.zenviren.network.response.data.ReceiveByoneData;
import com.zenviren.network.response.data.UserInfoData;
import com.zenviren.network.share.Share;
import com.zenviren.widget.CircleImageView;
import com.zenviren.widget.RoundLinearLayout;
import com.zenviren.widget.RoundTextView;
import com.zenviren.widget.flowlayout.FlowLayout;
import com.zenviren.widget.flowlayout.TagAdapter;
import com.zenviren.widget.flowlayout.TagFlowLayout;
import com.bradatix.im.chat.ChatActivity;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.adapter.SendInfoBigGIftAdater;
import com.bradatix.zhiyu.adapter.SendInfoSmallGIftAdater;
import com.bradatix.zhiyu.base.BaseActivity;
import com.bradatix.zhiyu.dialog.GiftTipDialog;
import com.bradatix.zhiyu.dialog.MeetWayDialog;
import com.bradatix.zhiyu.dialog.TipDialog;
import com.bradatix.zhiyu.dialog.TipTitleTwoDialog;
import com.bradatix.zhiyu.ui.common.showmain.ShowMainActivity2;
import com.bradatix.zhiyu.ui.girlmodule.timeselect.MetTimeSetActivity;
import com.bradatix.zhiyu.util.GlideUtils;
import com.bradatix.zhiyu.widget.MyScrollView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class GirlSeeBoyInfoActivity extends BaseActivity implements GirlSeeBoyContract.View {

    /**
     * Used directly for the meet feeling request and for statBehavior logging, beside the
     * presenter's requests.
     */
    @Inject
    Api acApi;

    /**
     * Its methods start the profile, gift-list, fetch-one, fetch-all and return requests.
     */
    @Inject
    GirlSeeBoyPresent present;

    @BindView(R.id.iv_back)
    ImageView iv_back;

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.civ_user_icon)
    CircleImageView civ_user_icon;

    @BindView(R.id.iv_user_sex)
    ImageView iv_user_sex;
    @BindView(R.id.rll_sex)
    RoundLinearLayout rll_sex;

    @BindView(R.id.tv_user_name)
    TextView tv_user_name;

    @BindView(R.id.rtv_vip)
    RoundTextView rtv_vip;
    @BindView(R.id.tv_user_age)
    TextView tv_user_age;
    @BindView(R.id.rtv_xinzuo)
    RoundTextView rtv_xinzuo;
    @BindView(R.id.rtv_check)
    RoundTextView rtv_check;

    @BindView(R.id.tfl_user_tag)
    TagFlowLayout tfl_user_tag;

    @BindView(R.id.rll_tochat)
    RoundLinearLayout rll_tochat;

    @BindView(R.id.rec_gift_samll)
    RecyclerView rec_gift_samll;
    @BindView(R.id.ll_small_gift)
    LinearLayout ll_small_gift;

    @BindView(R.id.ll_select)
    LinearLayout ll_select;
    @BindView(R.id.rtv_select)
    RoundTextView rtv_select;

    @BindView(R.id.rll_selct)
    RoundLinearLayout rll_selct;

    @BindView(R.id.my_scv_info)
    MyScrollView my_scv_info;

    @BindView(R.id.tv_reminder_tip)
    TextView tv_reminder_tip;
    @BindView(R.id.ll_user_info)
    RelativeLayout ll_user_info;

    /**
     * Set in initViewsAndEvents before any request starts, so it is ready when the profile
     * callback builds tag views.
     */
    private LayoutInflater mInflater;
    /**
     * Holds both the big and small gifts of one reply plus their counts; it is created only in
     * giftReceiveByoneCallBack, so the gift buttons and callbacks that use it rely on that reply
     * having arrived.
     */
    private SendInfoSmallGIftAdater smallGIftAdater;
    private SendInfoBigGIftAdater bigGiftAdapter;
    /**
     * Built fresh on each receive click before the fetch request, and shown by
     * v2GiftFetchCallBack.
     */
    private GiftTipDialog giftTipDialog;
    private String user_id;
    /**
     * Both ids come from the starting bundle, go out with every gift request and are passed on to
     * MetTimeSetActivity.
     */
    private String mall_id;
    /**
     * These three stay empty until userProfileCallBack fills them; a non-empty easemob_account is
     * the test the chat and meeting actions use.
     */
    private String user_name;
    private String user_avatar;
    private String easemob_account;

    /**
     * Tags passed into giftBack and read back in giftBackCallBack to tell a big-gift row from a
     * small one; only that they differ matters.
     */
    private static final int SMALL_GIFT = 100;
    private static final int BIG_GIFT = 200;

    /**
     * Set when the feeling reply arrives; null before that.
     */
    private FeelingBean feelingBean;
    /**
     * Meet way of the first big gift, used when going to the meeting screen without the dialog;
     * null when the reply had no big gifts.
     */
    private String meet_way;


    @Override
    protected int getContentViewId() {
        return R.layout.activity_girl_see_boy_info;
    }

    @Override
    protected void injectDagger() {
        activityComponent().inject(this);
        present.attachView(this);
    }

    @Override
    protected void initViewsAndEvents() {
        setStatus(R.color.title_background);
        setStatusBar(R.color.title_background);
        // The starter must put both keys in the bundle; they go unchecked into the requests below.
        user_id = getBundle().getString("user_id");
        mall_id = getBundle().getString("mall_id");

        mInflater = getLayoutInflater();

        tv_title.setText("礼物详情");

        // Together with the non-scrolling layout manager below, this leaves scrolling to the
        // surrounding page.
        rec_gift_samll.setNestedScrollingEnabled(false);
        rec_gift_samll.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                //重写该方法返回false，该recycleview不可滑动，只能展开
                return false;
            }
        });

        // Profile data for user_id; userProfileCallBack is where the name, avatar and chat account
        // get stored.
        subscription = present.getUserProfile(user_id);
        // The meet-way dialog is built from this reply, so its button waits for it.
        subscription = acApi.feeling(user_id, "meet", new HttpOnNextListener<FeelingBean>() {
            @Override
            public void onNext(FeelingBean bean) {
                feelingBean = bean;
            }
        });

        // Gift list for this user and mall; giftReceiveByoneCallBack builds the adapter from it.
        subscription = present.giftReceiveByone(user_id, mall_id);


        eventClick(iv_back).subscribe(unit -> {
            close();
        });
        eventClick(rll_selct).subscribe(unit -> {
            // easemob_account is set only in userProfileCallBack, so this and the chat and meet
            // actions do nothing until the profile has loaded; this one also waits for the feeling reply.
            if (!TextUtils.isEmpty(easemob_account) && feelingBean != null) {
                // A new dialog on each click, built from the stored feeling reply.
                MeetWayDialog dialog = new MeetWayDialog(mContext, feelingBean);
                dialog.setCommit(new MeetWayDialog.OnCommitListener() {
                    @Override
                    public void commit(FeelingBean.MeetWaysBean bean) {
                        if (!TextUtils.isEmpty(easemob_account)) {
                            dialog.dismiss();
                            Bundle bundle = new Bundle();
                            bundle.putString("user_id", user_id);
                            bundle.putString("mall_id", mall_id);
                            bundle.putString("user_name", user_name);
                            bundle.putString("user_avatar", user_avatar);
                            bundle.putString("easemob_account", easemob_account);
                            // Unlike the rtv_select path, the meet way comes from the user's
                            // choice, and its tip is passed as well.
                            bundle.putString("meet_way", bean.getKey());
                            bundle.putString("tip", bean.getTip());
                            ((BaseActivity) mContext).startActivity(MetTimeSetActivity.class, bundle);
                        }

                    }
                });
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog1) {
                        // reset runs on every dismiss, including the one that follows a commit.
                        dialog.reset();
                    }
                });
                dialog.show();

            }
        });

        eventClick(rtv_select).subscribe(unit -> {

            // With small gifts present, only the fetch-all request starts here, and
            // v2GiftFetchAllCallBack moves on to the meeting screen; with none, big gifts lead
            // straight there.
            if (smallGIftAdater.getSmallGiftSize() > 0) {//小的一键领取
                subscription = present.v2GiftFetchAll(mall_id, user_id);
            } else {//大的带你见粉丝
                if (smallGIftAdater.getBigGiftSize() > 0) {
                    // Same event as in v2GiftFetchAllCallBack, so both ways into the meeting
                    // screen are logged alike.
                    statBehavior(acApi, "p-gift", "v-meet", "click", null);
                    if (!TextUtils.isEmpty(easemob_account)) {
                        Bundle bundle = new Bundle();
                        bundle.putString("user_id", user_id);
                        bundle.putString("mall_id", mall_id);
                        bundle.putString("user_name", user_name);
                        bundle.putString("user_avatar", user_avatar);
                        bundle.putString("easemob_account", easemob_account);
                        // The adapter's big count was set from the same list meet_way is taken
                        // from, so with that count above zero meet_way holds the first big gift's
                        // value.
                        bundle.putString("meet_way", meet_way);
                        ((BaseActivity) mContext).startActivity(MetTimeSetActivity.class, bundle);
                    }
                }

            }
        });


        eventClick(rll_tochat).subscribe(unit -> {
            if (!TextUtils.isEmpty(easemob_account)) {
                Intent intent = new Intent(mContext, ChatActivity.class);
                // The chat screen is keyed by easemob_account, not by user_id.
                intent.putExtra("userId", easemob_account);
                intent.putExtra("userAvatar", user_avatar);
                intent.putExtra("userName", user_name);
                mContext.startActivity(intent);
            }
        });

        // Needs only user_id, so this works before any reply arrives.
        eventClick(ll_user_info).subscribe(unit -> {
            Bundle bundle = new Bundle();
            bundle.putString("user_id", user_id);
            startActivity(ShowMainActivity2.class, bundle);
        });
        // Shown only when a tip is stored; otherwise the view keeps the visibility given in the
        // layout.
        if (!TextUtils.isEmpty(Share.get().getTextTipGiftDetai())) {
            tv_reminder_tip.setVisibility(View.VISIBLE);
            tv_reminder_tip.setText(Share.get().getTextTipGiftDetai());
        }

    }

    @Override
    public void userProfileCallBack(UserInfoData data) {
        // A null reply leaves the fields empty, which keeps the chat and meeting actions inert.
        if (data != null) {
            user_name = data.getNickname();
            user_avatar = data.getAvatar();
            easemob_account = data.getEasemob_account();
            GlideUtils.setUrlUserImage(mContext, data.getAvatar(), civ_user_icon);
            tv_user_name.setText(data.getNickname());
            // Gender 0 picks the girl icon and pink background; any other value picks the boy
            // ones.
            iv_user_sex.setImageResource(data.getGender() == 0 ? R.drawable.ic_girl_3030 : R.drawable.ic_boy_3030);
            rll_sex.setRvbackgroundColor(mContext.getResources().getColor(data.getGender() == 0 ? R.color.F0A1E3 : R.color.FF65CCFC));
            tv_user_age.setText(data.getAge());
            // The xingzuo label is shown only when the text is present and is not hidden again by
            // a later reply that lacks it.
            if (!TextUtils.isEmpty(data.getXingzuo())) {
                rtv_xinzuo.setVisibility(View.VISIBLE);
                rtv_xinzuo.setText(data.getXingzuo());
            }
            if (data.getVip() > 0) {
                rtv_vip.setVisibility(View.VISIBLE);
                // For example, a vip level of 3 shows VIP3.
                rtv_vip.setText("VIP" + data.getVip());
            } else {
                rtv_vip.setVisibility(View.GONE);
            }

            // Only the value 1 counts as verified; any other value hides the badge.
            if (data.getVerified() == 1) {
                rtv_check.setVisibility(View.VISIBLE);
            } else {
                rtv_check.setVisibility(View.GONE);
            }

            // Status 0 blocks the page: the dialog cannot be cancelled, and its button finishes
            // the activity.
            if (data.getStatus() == 0) {
                TipDialog dialog = new TipDialog(this);
                dialog.setCancelable(false);//点击空白不消失
                dialog.setBtnText("确定");
                dialog.setContent("因为对方内容涉及不良信息，账号已经被临时冻结");
                dialog.setClickListener(new TipDialog.ClickListener() {
                    @Override
                    public void clickOk() {
                        finish();
                    }
                });
                dialog.show();
            }

            TagAdapter adapter = new TagAdapter<String>(data.getPack_tag()) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    // Inflated against the flow layout as parent but not attached, so the item's
                    // layout params come from that parent while the unattached view is returned.
                    TextView tv = (TextView) mInflater.inflate(R.layout.tag_item_round, tfl_user_tag, false);
                    tv.setText(s);
                    return tv;
                }
            };

            tfl_user_tag.setAdapter(adapter);

        }

    }

    @Override
    public void giftReceiveByoneCallBack(ReceiveByoneData data) {
        if (data != null) {
            ll_small_gift.setVisibility(View.VISIBLE);
            // Big gifts come first, then small ones. With 2 big and 3 small, positions 0-1 are big
            // and 2-4 are small, and the adapter is told 3 small and 2 big.
            List<GiftBean> list = new ArrayList<>();
            list.addAll(data.getBig().getGift());
            list.addAll(data.getSmall().getGift());

            if (data.getBig().getGift().size() > 0) {
                meet_way = data.getBig().getGift().get(0).getMeet_way();
            }

            // The select row hides only when both groups report all fetched.
            if (data.getSmall().getAll_fetched() == 1 && data.getBig().getAll_fetched() == 1) {
                ll_select.setVisibility(View.GONE);
            } else {
                ll_select.setVisibility(View.VISIBLE);
            }
            // Each reply builds a new adapter, so fetched or removed state held by the previous
            // one is replaced.
            smallGIftAdater = new SendInfoSmallGIftAdater(mContext, list, R.layout.item_send_info_gift_small);
            smallGIftAdater.setSmallSize(data.getSmall().getGift().size());
            smallGIftAdater.setBigSize(data.getBig().getGift().size());
            smallGIftAdater.setReceiveListener((bean, position) -> {
                giftTipDialog = new GiftTipDialog(this);
                giftTipDialog.setGiftImg(bean.getBig_icon(), "");
                giftTipDialog.setGotoPkListener(new GiftTipDialog.GoToPKListener() {
                    @Override
                    public void getoPk() {

                    }
                });
                // v2GiftFetchCallBack shows the dialog created just above for this same click.
                subscription = present.v2GiftFetch(mall_id, "small", bean.getId(), bean, position);
            });

            smallGIftAdater.setBackListener((bean, position) -> {
                // Compares against the big count of this reply, which the lambda captured. With 2
                // big gifts, position 1 is returned as BIG_GIFT and position 2 as SMALL_GIFT.
                if (position < data.getBig().getGift().size()) {
                    showNormalDialog(bean, position, BIG_GIFT);
                } else {
                    showNormalDialog(bean, position, SMALL_GIFT);
                }

            });
            rec_gift_samll.setAdapter(smallGIftAdater);

        }
    }

    /**
     * Only the confirm button leads to a return request; the other button sends nothing from here.
     */
    private void showNormalDialog(GiftBean bean, int position, int tag) {
        TipTitleTwoDialog dialog = new TipTitleTwoDialog(mContext);
        dialog.setTitle("温馨提示");
        dialog.setContent("确定礼物退回吗?");
        dialog.setBtnText("我再想想", R.color.B9BBC4, "确定", R.color.FF027BFF);
        dialog.show();
        dialog.setClickListener(new TipTitleTwoDialog.ClickListener() {
            @Override
            public void clickOk() {
                backGift(bean, position, tag);
            }
        });

    }

    public void backGift(GiftBean bean, int postion, int tag) {
        subscription = present.giftBack(bean, postion, tag);
    }

    @Override
    public void giftBackCallBack(GiftBean bean, int position, int tag) {
        // A small-gift return removes the row and hides the whole gift section once no rows
        // remain; a big-gift return only removes the row.
        if (tag == SMALL_GIFT) {
            smallGIftAdater.remove(position);
            if (smallGIftAdater.getItemCount() <= 0) {
                ll_small_gift.setVisibility(View.GONE);
            }
        } else if (tag == BIG_GIFT) {
            smallGIftAdater.remove(position);
        }
    }


    @Override
    public void v2GiftFetchAllCallBack() {
        // Marks every row from the big count to the end, which is the small gifts. With 2 big
        // among 5 rows, indices 2, 3 and 4 are marked.
        for (int i = smallGIftAdater.getBigGiftSize(); i < smallGIftAdater.getAllData().size(); i++) {
            smallGIftAdater.getAllData().get(i).setFetched(1);
        }
        smallGIftAdater.notifyDataSetChanged();
        // With big gifts present, continue to the meeting screen as rtv_select does; with none,
        // nothing is left to act on, so the select row hides.
        if (smallGIftAdater.getBigGiftSize() > 0) {
            statBehavior(acApi, "p-gift", "v-meet", "click", null);
            if (!TextUtils.isEmpty(easemob_account)) {
                Bundle bundle = new Bundle();
                bundle.putString("user_id", user_id);
                bundle.putString("mall_id", mall_id);
                bundle.putString("user_name", user_name);
                bundle.putString("user_avatar", user_avatar);
                bundle.putString("easemob_account", easemob_account);
                bundle.putString("meet_way", meet_way);
                ((BaseActivity) mContext).startActivity(MetTimeSetActivity.class, bundle);
            }

        } else {
            ll_select.setVisibility(View.GONE);
        }
    }

    @Override
    public void v2GiftFetchCallBack(GiftBean bean, int position) {
        // Marks the stored bean fetched and refreshes only its row; giftTipDialog is the one built
        // for this click.
        bean.setFetched(1);
        smallGIftAdater.notifyItemChanged(position);
        giftTipDialog.show();
    }


}
