/*
 * Lets the user pick meeting days for one counterpart. It reads the counterpart and mall
 * identifiers from the launch bundle, fetches the selectable dates from the server, and shows them
 * in a two-column grid whose first entry starts selected. A toggle row flips the with_partner flag
 * between 0 and 1. Confirm gathers the selected dates, requires at least two, and posts them with
 * the flag and meet_way; on success with a non-empty chat account it opens the chat screen, sends
 * a text message, closes the profile screen, posts a refresh event and finishes with RESULT_OK.
 */
package com.bradatix.zhiyu.ui.girlmodule.timeselect;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zenviren.network.manage.AppManager;
import com.zenviren.network.net.Api;
import com.zenviren.network.net.HttpOnNextListener;
import com.zenviren.network.response.data.DateBean;
import com.zenviren.network.response.data.TimeOpsData;
import com.zenviren.network.share.Event;
import com.zenviren.network.share.Share;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.bradatix.im.chat.ChatActivity;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.adapter.MetTimeSetAdapter;
import com.bradatix.zhiyu.base.BaseActivity;
import com.bradatix.zhiyu.dialog.TipDialog;
import com.bradatix.zhiyu.ui.girlmodule.girlseeboy.GirlSeeBoyInfoActivity;
import com.bradatix.zhiyu.util.SpaceItemDecoration;

import de.greenrobot.event.EventBus;

import java.util.List;

import javax.inject.Inject;

public class MetTimeSetActivity extends BaseActivity {

    @Inject
    Api acApi;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rec_met_time)
    RecyclerView rec_met_time;

    @BindView(R.id.iv_sele_guimi)
    ImageView iv_sele_guimi;
    @BindView(R.id.ll_sele_guimi)
    LinearLayout ll_sele_guimi;
    @BindView(R.id.tv_confirm)
    TextView tv_confirm;
    @BindView(R.id.tv_tip)
    TextView tv_tip;

    /**
     * Confirm reads the selected flag of each entry in this list, the same list handed to the
     * adapter; it stays null until a fetch returns a non-empty list.
     */
    private List<DateBean> dates;
    private MetTimeSetAdapter adapter;
    /**
     * Sent as-is to scheduleChoose; starts at 0 and flips between 0 and 1 on each tap of the
     * toggle row.
     */
    private int with_partner = 0;
    /**
     * Filled from the launch bundle; a missing key leaves the value null, except meet_way, which
     * defaults to an empty string.
     */
    private String boy_id, girlmall_id, user_name, user_avatar, easemob_account, meet_way;

    @Override
    protected void injectDagger() {
        activityComponent().inject(this);
    }

    @Override
    protected void initViewsAndEvents() {
        boy_id = getBundle().getString("user_id");
        girlmall_id = getBundle().getString("mall_id");
        user_name = getBundle().getString("user_name");
        user_avatar = getBundle().getString("user_avatar");
        easemob_account = getBundle().getString("easemob_account");
        meet_way = getBundle().getString("meet_way", "");


        eventClick(iv_back).subscribe(o -> close());

        tv_title.setText("时间选择");
        rec_met_time.setNestedScrollingEnabled(false);
        SpaceItemDecoration spaceItemDecoration = new SpaceItemDecoration(getResources().getDimensionPixelSize(R.dimen.x20));
        rec_met_time.addItemDecoration(spaceItemDecoration);
        // Returning false from canScrollVertically stops the grid from scrolling by itself,
        // matching the disabled nested scrolling above.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rec_met_time.setLayoutManager(layoutManager);


        // Fetches the selectable dates; the returned subscription is stored in subscription, which
        // the confirm request later overwrites.
        subscription = acApi.v2ScheduleTimeOps(girlmall_id, boy_id, new HttpOnNextListener<TimeOpsData>() {

            @Override
            public void onNext(TimeOpsData timeOpsData) {
                if (timeOpsData != null) {
                    List<DateBean> newdata = timeOpsData.getList();
                    if (newdata != null && newdata.size() > 0) {
                        // Pre-selects the first date, so a non-empty list appears with one day
                        // already chosen; a null or empty list leaves the grid without an adapter.
                        DateBean dateBean = newdata.get(0);
                        dateBean.setSelecter(true);
                        dates = newdata;
                        adapter = new MetTimeSetAdapter(mContext, dates, R.layout.item_rv_item_met_time);
                        rec_met_time.setAdapter(adapter);
                    }
                    // Applies the schedule's saved meet_time_ops choice; skipped when no adapter
                    // exists, which happens when no dates have been loaded.
                    if (timeOpsData.getSchedule() != null && adapter != null)
                        adapter.chooseDate(timeOpsData.getSchedule().getMeet_time_ops());
                    if (!TextUtils.isEmpty(timeOpsData.getTip()))
                        tv_tip.setText(timeOpsData.getTip()+"");

                    // A non-empty error tip is shown in a dialog whose OK button finishes this
                    // screen.
                    if (!TextUtils.isEmpty(timeOpsData.getError_tip())) {
                        TipDialog tipDialog = new TipDialog(mContext);
                        tipDialog.setContent(timeOpsData.getError_tip());
                        tipDialog.setBtnText("确定");
                        tipDialog.show();
                        tipDialog.setClickListener(new TipDialog.ClickListener() {
                            @Override
                            public void clickOk() {
                                finish();
                            }
                        });
                    }
                }
            }
        });


        // Each tap flips with_partner and swaps the icon to match: 0 to 1 shows ic_time_sele, 1 to
        // 0 shows ic_time_notsele.
        eventClick(ll_sele_guimi, 100).subscribe(o -> {
            if (with_partner == 0) {
                with_partner = 1;
                iv_sele_guimi.setImageResource(R.drawable.ic_time_sele);
            } else {
                with_partner = 0;
                iv_sele_guimi.setImageResource(R.drawable.ic_time_notsele);
            }
        });

        eventClick(tv_confirm).subscribe(o -> {
            // i counts selected dates; with A and C selected out of A, B, C, the loop gives i = 2
            // and date = "A|C|".
            int i = 0;
            // selected dates joined with "|"
            String date = "";
            if (dates != null) {
                for (DateBean dateBean : dates) {
                    if (dateBean.isSelecter()) {
                        ++i;
                        date = date + dateBean.getDate() + "|";
                    }
                }
            }

            // Fewer than two selections, including when dates is still null, shows a message and
            // sends no request.
            if (i < 2) {
                showMessage2("面基的时间至少选择2天");
                return;
            }
            // Drops the trailing separator, so "A|C|" becomes "A|C"; the check above ensures date
            // is not empty here.
            String result = date.substring(0, date.length() - 1);
            subscription = acApi.scheduleChoose(boy_id, girlmall_id, result, with_partner, meet_way, new HttpOnNextListener() {
                @Override
                public void onNext(Object o) {
                    // All follow-up steps, including setting the result and closing, run only when
                    // a chat account was passed in; otherwise the request completes and the screen
                    // stays open.
                    if (!TextUtils.isEmpty(easemob_account)) {
                        Intent intent = new Intent(mContext, ChatActivity.class);
                        intent.putExtra("userId", easemob_account);
                        intent.putExtra("userAvatar", user_avatar);
                        intent.putExtra("userName", user_name);
                        // REORDER_TO_FRONT brings an already running chat activity to the front
                        // instead of stacking a new one.
                        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        startActivity(intent);
                        setMsg();

                        // Closes the profile screen through AppManager and posts a ReviewRefresh
                        // event for its subscribers.
                        AppManager.get().finishActivity(GirlSeeBoyInfoActivity.class);
                        EventBus.getDefault().post(new Event.ReviewRefresh());

                        // The result is set before close() so it is in place when the screen ends.
                        MetTimeSetActivity.this.setResult(RESULT_OK);
                        close();
                    }
                }
            });
        });

    }


    /**
     * Sends a text message to easemob_account through the chat client, attaching the current
     * user's nickname and avatar from Share and the counterpart's name and avatar from the bundle
     * as attributes.
     */
    private void setMsg() {
        EMMessage message = EMMessage.createTxtSendMessage("我同意了你发出的面基邀请，快去确定面基时间吧~", easemob_account);
        message.setAttribute("userName", Share.get().getUserNickname());
        message.setAttribute("userAvatar", Share.get().getUserAvatar());
        message.setAttribute("friendsName", user_name);
        message.setAttribute("friendsAvatar", user_avatar);
        EMClient.getInstance().chatManager().sendMessage(message);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_met_time_set;
    }


}
