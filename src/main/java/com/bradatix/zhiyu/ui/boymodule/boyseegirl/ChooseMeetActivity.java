/*
 * Lets the user pick a meet way, a gift for that way and a venue, then sends the gift to the girl
 * given by girl_id. initViewsAndEvents starts two independent requests: getMeetWay fills the way
 * grid and the gift grid, and getMallList builds a three-column city, district and venue picker.
 * The shared fields select, lastItem and mall_id carry the current choices, and sendGift reads all
 * three when tv_choose is tapped. A successful send may post a chat message, plays a gift
 * animation and, after three seconds, either shows a tip dialog or posts a refresh event and
 * finishes.
 */
package com.bradatix.zhiyu.ui.boymodule.boyseegirl;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bigkoo.pickerview.OptionsPickerView;
import com.zenviren.network.net.Api;
import com.zenviren.network.net.BaseResponse;
import com.zenviren.network.net.HttpOnNextListener;
import com.zenviren.network.net.HttpOnNextListener2;
import com.zenviren.network.response.bean.HomeGiftInfoBean;
import com.zenviren.network.response.data.GirlMallListData;
import com.zenviren.network.response.data.ReviewData;
import com.zenviren.network.share.Event;
import com.zenviren.network.share.Share;
import com.zenviren.network.util.ToastSimple;
import com.zenviren.superAdapter.recycler.BaseViewHolder;
import com.zenviren.superAdapter.recycler.SuperAdapter;
import com.zenviren.widget.RoundRelativeLayout;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.base.BaseActivity;
import com.bradatix.zhiyu.dialog.GiftAnimDialog;
import com.bradatix.zhiyu.dialog.ProfitTipDialog;
import com.bradatix.zhiyu.dialog.TipEditInfoDialog;
import com.bradatix.zhiyu.dialog.TipImgTxtDialog;
import com.bradatix.zhiyu.ui.common.editinfo.EditInfoActivity;
import com.bradatix.zhiyu.ui.common.wallet.MyNewWalletAct;
import com.bradatix.zhiyu.util.GlideUtils;
import com.bradatix.zhiyu.util.SpanUtils;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 选择面基
 */
public class ChooseMeetActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Used by every request on this screen; assigned through injectDagger.
     */
    @Inject
    Api acApi;

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rec_way)
    RecyclerView rec_way;
    @BindView(R.id.tv_place)
    TextView tv_place;
    @BindView(R.id.rec_gift)
    RecyclerView rec_gift;
    @BindView(R.id.tv_baoshi)
    TextView tv_baoshi;
    @BindView(R.id.tv_choose)
    TextView tv_choose;

    /**
     * Created on the thread that builds the activity, so the delayed post-send step runs there;
     * onDestroy clears its queue.
     */
    private Handler handler = new Handler();
    private GiftAnimDialog animDialog;
    private ProfitTipDialog tipDialog;
    private TipImgTxtDialog giftDialog;
    /**
     * Holds the gifts of the currently selected meet way; its list is replaced when another way is
     * chosen.
     */
    private SuperAdapter<HomeGiftInfoBean.MeetWayGiftBean.ListBean> giftAdapter;
    private SuperAdapter<HomeGiftInfoBean.MeetWayGiftBean> wayAdapter;
    /**
     * Adapter position of the chosen meet way. It starts at 1 to match the gift list loaded from
     * index 1 in getMeetWay, and sendGift reads the way's key at this position.
     */
    private int select = 1;

    /**
     * mall_id starts as the venue passed in the bundle (or empty) and is replaced by the picker;
     * sendGift refuses to send while it is empty.
     */
    private String girl_id, mall_id;
    /**
     * The single gift whose select flag is true; onBind outlines gifts by that flag, and sendGift
     * sends this gift's id and shows its big icon.
     */
    private HomeGiftInfoBean.MeetWayGiftBean.ListBean lastItem;
    /**
     * Copied from the send response so the delayed step in sendGift can still read them three
     * seconds later.
     */
    private String sendMsg, giftTitle, giftContent;
    private int show_tip;
    private OptionsPickerView addressDialog;//城市选择


    @Override
    protected void injectDagger() {
        activityComponent().inject(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_choose_meet;
    }

    @Override
    protected void initViewsAndEvents() {
        girl_id = getBundle().getString("girl_id");
        // Defaults to an empty string so the isEmpty check in sendGift catches a missing venue.
        mall_id = getBundle().getString("girlmall_id", "");
        tv_title.setText("选Ta面基");
        iv_back.setOnClickListener(this);
        // Meet ways are laid out two per row.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 2);
        rec_way.setLayoutManager(layoutManager);
        tv_place.setOnClickListener(this);
        tv_choose.setOnClickListener(this);
        // The two requests do not depend on each other; the venue picker only exists once
        // getMallList has answered.
        getMeetWay();
        getMallList();
    }

    private void getMeetWay() {
        subscription = acApi.bigGiftDialogInfo(girl_id, new HttpOnNextListener<HomeGiftInfoBean>() {
            @Override
            public void onNext(HomeGiftInfoBean infoBean) {
                // The way adapter is built inside the response because it needs the returned way
                // list.
                wayAdapter = new SuperAdapter<HomeGiftInfoBean.MeetWayGiftBean>(mContext, infoBean.getMeet_way_gift(), R.layout.item_big_gift_send2) {
                    @Override
                    public void onBind(int viewType, BaseViewHolder holder, int realPosition, HomeGiftInfoBean.MeetWayGiftBean item) {
                        RoundRelativeLayout rtv = holder.getView(R.id.rtv_item);
                        ImageView iv_status = holder.getView(R.id.iv_status);
                        TextView tv_title = holder.getView(R.id.tv_title);
                        // Unlocked ways show their title and take part in selection; locked ways
                        // show title plus words in a smaller font, a lock icon and a grey
                        // background.
                        if (item.getUnlocked() == 1) {
                            tv_title.setText(item.getTitle());
                            // Comparing the position with select keeps exactly one unlocked way
                            // outlined and ticked.
                            if (select == realPosition) {
                                rtv.getDelegate().setStrokeColor(mContext.getResources().getColor(R.color.F8B730));
                                iv_status.setVisibility(View.VISIBLE);
                                GlideUtils.setResUserImage(mContext, R.drawable.ic_gift_select, iv_status);
                            } else {
                                rtv.getDelegate().setStrokeColor(mContext.getResources().getColor(R.color.E1E1E1));
                                iv_status.setVisibility(View.GONE);
                            }
                        } else {
                            tv_title.setText(new SpanUtils().appendLine(item.getTitle())
                                    .append(item.getWords())
                                    .setFontSize(getResources().getDimensionPixelSize(R.dimen.text_size22))
                                    .create());
                            iv_status.setVisibility(View.VISIBLE);
                            rtv.getDelegate().setStrokeColor(mContext.getResources().getColor(R.color.E1E1E1));
                            rtv.getDelegate().setBackgroundColor(mContext.getResources().getColor(R.color.F5F5F5));
                            GlideUtils.setResUserImage(mContext, R.drawable.zc_suo, iv_status);
                        }
                    }
                };
                wayAdapter.setOnItemClickListener(new SuperAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int viewType, int realPosition) {
                        // Taps on locked ways are ignored. On an unlocked way: record the new
                        // select, redraw, clear the old gift flag, swap in that way's gifts and
                        // preselect the first one; for example tapping position 0 shows way 0's
                        // gifts with its first gift marked.
                        if (infoBean.getMeet_way_gift().get(realPosition).getUnlocked() == 1) {
                            select = realPosition;
                            wayAdapter.notifyDataSetChanged();
                            lastItem.select = false;
                            giftAdapter.replaceAll(infoBean.getMeet_way_gift().get(select).getList());
                            lastItem = infoBean.getMeet_way_gift().get(select).getList().get(0);
                            lastItem.select = true;
                        }
                    }
                });
                rec_way.setAdapter(wayAdapter);
                // Index 1 matches the initial value of select, so the shown gifts belong to the
                // outlined way.
                initGift(infoBean.getMeet_way_gift().get(1).getList());
                // Shows the remaining gem balance with the number coloured.
                tv_baoshi.setText(new SpanUtils().append("剩余：").append(infoBean.getTotal_coin().getBaoshi() + "").setForegroundColor(getResources().getColor(R.color.F8B730)).append("宝石").create());

            }
        });
    }

    private void initGift(List<HomeGiftInfoBean.MeetWayGiftBean.ListBean> giftData) {
        // Gifts are laid out in two rows that scroll sideways.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 2, GridLayoutManager.HORIZONTAL, false);
        rec_gift.setLayoutManager(layoutManager);
        // The first gift is preselected, so the list passed in must not be empty.
        lastItem = giftData.get(0);
        lastItem.select = true;
        giftAdapter = new SuperAdapter<HomeGiftInfoBean.MeetWayGiftBean.ListBean>(mContext, giftData, R.layout.item_big_gift_rec) {
            @Override
            public void onBind(int viewType, BaseViewHolder holder, int realPosition, HomeGiftInfoBean.MeetWayGiftBean.ListBean item) {
                RoundRelativeLayout rtv = holder.getView(R.id.rtv_item);
                ImageView iv_gift_pic = holder.getView(R.id.iv_gift_pic);
                ImageView iv_select = holder.getView(R.id.iv_select);
                GlideUtils.setUrlImage(mContext, item.getIcon(), iv_gift_pic);//礼物图标
                holder.setText(R.id.tv_gift_name, item.getName());
                holder.setText(R.id.tv_gift_value, "(" + item.getCoin() + "宝石)");
                // The select flag, not the position, decides the outline, so the flags must stay
                // consistent with lastItem.
                if (item.select) {
                    rtv.getDelegate().setStrokeColor(mContext.getResources().getColor(R.color.F8B730));
                    iv_select.setVisibility(View.VISIBLE);
                } else {
                    rtv.getDelegate().setStrokeColor(mContext.getResources().getColor(R.color.D6D7DC));
                    iv_select.setVisibility(View.GONE);
                }
                ((BaseActivity) mContext).eventClick(rtv).subscribe(v -> {
                    if (lastItem != null) {
                        lastItem.select = false;
                    }
                    item.select = true;
                    lastItem = item;
                    notifyDataSetChanged();
                });
            }
        };
        rec_gift.setAdapter(giftAdapter);

    }

    public void getMallList() {
        // The request uses the stored default city id and location along with girl_id.
        subscription = acApi.getGiftMallList(Share.get().getDefaultCityId(), Share.get().getDefaultLocation(), girl_id, new HttpOnNextListener<GirlMallListData>() {
            @Override
            public void onNext(GirlMallListData data) {
                citySelect(data);
            }
        });
    }

    /**
     * Builds three lists whose indexes line up with the response: cities, districts per city and
     * venue names per district, plus the starting picker position.
     */
    private void citySelect(GirlMallListData data) {
        List<String> cityList = new ArrayList<>();//地市
        List<List<String>> districtList = new ArrayList<>();//地区
        List<List<List<String>>> mallList = new ArrayList<>();//主场

        int cityPosition = 0;
        // These are only taken from the starting city's matching district, so the picker's
        // starting position stays within that city and district.
        int districtIndex = 0, mallIndex = 0;
        int cityIndex = 0;
        // Example: if the default city is the third entry, cityIndex becomes 2.
        for (GirlMallListData.ListBean item : data.getList()) {
            boolean isStartCity = item.getId().equals(Share.get().getDefaultCityId());
            if (isStartCity) {
                cityIndex = cityPosition;
            }
            cityPosition++;
            cityList.add(item.getCity());
            List<String> districts = new ArrayList<>();
            List<List<String>> malls = new ArrayList<>();
            int districtPosition = 0;
            if (item.getDistrict() != null) {
                for (GirlMallListData.ListBean.DistrictBean district : item.getDistrict()) {
                    boolean isStartDistrict = isStartCity && district.getId().equals(Share.get().getDefaultDisId());
                    if (isStartDistrict) {
                        districtIndex = districtPosition;
                    }
                    districtPosition++;
                    districts.add(district.getName());
                    List<String> mall = new ArrayList<>();
                    int mallPosition = 0;
                    // districtPosition was already incremented, so minus one is the district of
                    // the current iteration.
                    for (GirlMallListData.ListBean.DistrictBean.MallListBean mallListBean : item.getDistrict().get(districtPosition - 1).getMall_list()) {
                        mall.add(mallListBean.getName());
                        // The label is set for a matching venue in any city, while mallIndex only
                        // moves inside the starting district.
                        if (TextUtils.equals(mall_id, mallListBean.getGirlmall_id())) {
                            tv_place.setText(mallListBean.getName());
                            if (isStartDistrict) {
                                mallIndex = mallPosition;
                            }
                        }
                        mallPosition++;
                    }
                    // An empty district gets its own name as a placeholder so the third column is
                    // never empty; the picker callback detects this case through the real list.
                    if (mall.size() == 0) {
                        mall.add(district.getName());
                    }
                    malls.add(mall);
                }
            }
            districtList.add(districts);
            mallList.add(malls);
        }
        // With no cities the picker is never built, so tapping tv_place does nothing.
        if (data.getList() != null && data.getList().size() > 0) {
            // The picker is built once; later calls only replace its data and starting position.
            if (addressDialog == null) {
                addressDialog = new OptionsPickerView.Builder(mContext, (options1, options2, options3, v) -> {
                    List<GirlMallListData.ListBean.DistrictBean> chosenDistricts = data.getList().get(options1).getDistrict();
                    // With no districts, or a district without venues (the placeholder), the
                    // picker closes without changing tv_place or mall_id.
                    if (chosenDistricts == null || chosenDistricts.isEmpty() || chosenDistricts.get(options2).getMall_list().isEmpty()) {
                        addressDialog.dismiss();
                        return;
                    }
                    // When the chosen district has venues, options3 indexes both the name list and
                    // the response list, so label and id match.
                    tv_place.setText(mallList.get(options1).get(options2).get(options3));
                    mall_id = data.getList().get(options1).getDistrict().get(options2).getMall_list().get(options3).getGirlmall_id();
                    addressDialog.dismiss();
                })
                        .setDividerColor(ContextCompat.getColor(mContext, R.color.E1E1E1))
                        .setTextColorCenter(ContextCompat.getColor(mContext, R.color.FF323653))
                        .setContentTextSize(16)
                        .setTitleText("挑选面基地方")
                        .setTitleSize(16)
                        .setTitleColor(ContextCompat.getColor(mContext, R.color.FF323653))
                        .setCancelColor(ContextCompat.getColor(mContext, R.color.FF323653))
                        .setSubmitColor(ContextCompat.getColor(mContext, R.color.FF323653))
                        .setTitleBgColor(ContextCompat.getColor(mContext, R.color.FFCE00))
                        .build();
            }
            addressDialog.setPicker(cityList, districtList, mallList);
            // Opens the picker on the default city and district and on the venue given by mall_id.
            addressDialog.setSelectOptions(cityIndex, districtIndex, mallIndex);
        }
    }

    private void sendGift() {
        // Does nothing until the meet way response has set up wayAdapter and lastItem.
        if (wayAdapter == null || lastItem == null) {
            return;
        }
        // The key of the currently selected meet way is sent along with the gift.
        String key = wayAdapter.getAllData().get(select).getKey();
        if (TextUtils.isEmpty(mall_id)) {
            ToastSimple.show2("未选择面基主场");
        } else {
            // Sends the venue, the selected gift's id, the value 1 and the way key.
            subscription = acApi.giftSend(mall_id, lastItem.getId(), 1, key, new HttpOnNextListener2<ReviewData>() {
                @Override
                public void onNext(ReviewData data) {
                    sendMsg = data.getMsg();
                    giftTitle = data.getTitle();
                    giftContent = data.getTip();
                    show_tip = data.getShow_tip();
                    // When the response asks for it, a text message goes to the returned chat
                    // account, with attributes carrying names, avatars, gift icon, template,
                    // venue, meet way and user id for the receiving side.
                    if (data.isIs_send_msg()) {
                        EMMessage message = EMMessage.createTxtSendMessage("[送礼消息]", data.getMsg_content().getEasemob_account());
                        //自定义属性，扩展字段
                        message.setAttribute("send_gift_msg", true);
                        message.setAttribute("userName", Share.get().getUserNickname());
                        message.setAttribute("userAvatar", Share.get().getUserAvatar());
                        message.setAttribute("friendsName", data.getMsg_content().getNickname());
                        message.setAttribute("friendsAvatar", data.getMsg_content().getAvatar());
                        message.setAttribute("gift_icon", data.getMsg_content().getGift_icon());
                        message.setAttribute("msg_template", data.getMsg_content().getMsg_template());
                        message.setAttribute("girlmall_id", data.getMsg_content().getGirlmall_id());
                        message.setAttribute("meet_way", data.getMsg_content().getMeet_way());
                        message.setAttribute("user_id", data.getMsg_content().getUser_id());
                        message.setAttribute("easemob_account", data.getMsg_content().getEasemob_account());
                        EMClient.getInstance().chatManager().sendMessage(message);
                    }
                    //礼物动画
                    if (animDialog == null) {
                        animDialog = new GiftAnimDialog(mContext);
                    }
                    animDialog.setContent(lastItem.getBig_icon(), sendMsg);
                    animDialog.setCancelable(false);
                    animDialog.show();
                    // After 3000 ms the animation closes; then either the tip dialog opens
                    // (show_tip is 1) or a gift bill refresh is posted and the screen finishes.
                    handler.postDelayed(() -> {
                        if (animDialog != null) {
                            animDialog.dismiss();
                        }
                        animDialog = null;
                        if (show_tip == 1) {
                            // Type 0 makes the tip's click post a gift bill refresh.
                            giftTip(giftContent, R.drawable.bg_gift_title, giftTitle, 0);
                        } else {
                            EventBus.getDefault().post(new Event.GiftBillRefresh());
                            finish();
                        }
                    }, 3000);

                }

                @Override
                public void onFail(BaseResponse response) {
                    super.onFail(response);
                    // 宝石余额不足
                    if (response.getResult() == 200002) {
                        // The balance dialog is built once; its confirm action opens the wallet
                        // screen.
                        if (tipDialog == null) {
                            tipDialog = new ProfitTipDialog(mContext);
                            tipDialog.setTitle("您的宝石余额不够哦~");
                            tipDialog.setLeftOkText("取消", getResources().getColor(R.color.FF027BFF));
                            tipDialog.setcancel("充值");
                            tipDialog.setClickListener(() -> {
                                startActivity(MyNewWalletAct.class);
                            });
                            tipDialog.setCancleListener(() -> {
                            });
                        }
                        tipDialog.show();
                    }
                }
            });
        }
    }

    /**
     * Dialog and click listener are created only on the first call, so the type seen then stays in
     * the listener; later calls only change content, background and title.
     */
    private void giftTip(String content, int bg, String title, int type) {
        if (giftDialog == null) {
            giftDialog = new TipImgTxtDialog(mContext);
            giftDialog.setCancelable(false);
            giftDialog.setCanceledOnTouchOutside(false);
            giftDialog.setClickListener(() -> {
                // Types 0 and 100003 post a refresh event; 100002 opens the edit info dialog; any
                // other type does nothing on click.
                if (type != 0 && type != 100003) {
                    if (type == 100002) {
                        TipEditInfoDialog editInfoDialog = new TipEditInfoDialog(mContext);
                        editInfoDialog.setClickListener(option -> {
                            switch (option) {
                                case 0:
                                    editInfoDialog.dismiss();
                                    break;
                                // Option 1 opens EditInfoActivity with gift 1001 and the current
                                // mall_id; both options then call close.
                                case 1:
                                    Bundle b = new Bundle();
                                    b.putInt("gift", 1001);
                                    b.putString("girlmall_id", mall_id);
                                    startActivity(EditInfoActivity.class, b);
                                    break;
                            }
                            close();
                        });
                        editInfoDialog.show();
                    }
                } else {
                    EventBus.getDefault().post(new Event.GiftBillRefresh());
                }
            });
        }
        giftDialog.setContent(content, bg, title);
        giftDialog.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing pending callbacks keeps the delayed post-send step from dismissing or finishing
        // after the activity is destroyed.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_place:
                // Null until the mall list has arrived and was non-empty.
                if (addressDialog != null) {
                    addressDialog.show();
                }
                break;
            case R.id.tv_choose:
                sendGift();
                break;
        }
    }
}
