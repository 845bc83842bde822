/*
 * Shows a paged, pull-to-refresh list of invite entries and lets the user invite, chat with, open
 * the profile of, or play the video of each entry. initViewsAndEvents connects the refresh layout
 * and the adapter callbacks. Refresh resets page to 1 and load-more increments it, and both then
 * call getData, which fetches one chunk and either replaces or extends the adapter's rows. An
 * invite first asks the server for a check result, and its errcode picks which dialog appears;
 * only errcode 0 leads on to a second request that sends the invite. The fields page, subscription
 * and the lazily built dialogs carry state between these callbacks.
 */
package com.bradatix.zhiyu.ui.blockfragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.zenviren.network.net.Api;
import com.zenviren.network.net.BaseResponse;
import com.zenviren.network.net.HttpOnNextListener2;
import com.zenviren.network.response.data.V2InviteListData;
import com.zenviren.network.share.Event;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.bradatix.im.chat.ChatActivity;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.adapter.MainInvitatAdapter;
import com.bradatix.zhiyu.base.BaseActivity;
import com.bradatix.zhiyu.base.BaseFragment;
import com.bradatix.zhiyu.dialog.DoubleBtnTipDialog;
import com.bradatix.zhiyu.dialog.InvitMainDialog;
import com.bradatix.zhiyu.dialog.TipDialog;
import com.bradatix.zhiyu.dialog.TipTwoBtnImgTxtDialog;
import com.bradatix.zhiyu.ui.DetailPlayer;
import com.bradatix.zhiyu.ui.common.editinfo.EditInfoActivity;
import com.bradatix.zhiyu.ui.common.showmain.ShowMainActivity2;
import com.bradatix.zhiyu.widget.headfootrec.HeaderAndFooterRecyclerViewAdapter;
import com.bradatix.zhiyu.widget.headfootrec.RecyclerViewUtils;
import com.bradatix.zhiyu.widget.headfootrec.SampleFooter;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MainLuInvitatFragment extends BaseFragment {

    @BindView(R.id.rec_data)
    RecyclerView rec_data;
    @BindView(R.id.smartrefresh)
    SmartRefreshLayout smartrefresh;
    @BindView(R.id.iv_data_null)
    ImageView iv_data_null;
    /**
     * 1-based page number. getData reads it to choose between replacing and appending rows, so it
     * must be updated before each getData call.
     */
    private int page = 1;
    /**
     * Page size sent with every list request.
     */
    private int page_num = 10;
    private MainInvitatAdapter mAdapter;
    /**
     * Set by the component injection in initDagger; every request in this fragment goes through
     * it.
     */
    @Inject
    Api fgApi;
    /**
     * Dialogs are built on first need and then reused. The three tip dialogs set their text and
     * listeners only when first built, so a later check keeps the text from the first one.
     */
    private InvitMainDialog listDialog;
    private DoubleBtnTipDialog noMallDialog;
    private TipDialog auditingDialog;
    private TipTwoBtnImgTxtDialog upInfoDialog;

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_recyclerview;
    }

    @Override
    protected void initDagger() {
        ((BaseActivity) mContext).activityComponent().inject(this);
    }

    @Override
    protected void initViewsAndEvents(View view) {
        ((DefaultItemAnimator) rec_data.getItemAnimator()).setSupportsChangeAnimations(false);
        // Starts the initial refresh, so the first page is loaded by the refresh listener below
        // rather than by a direct getData call here.
        smartrefresh.autoRefresh();
        smartrefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to page 1 makes getData replace the list. Load-more is turned back on
                // because an earlier empty page may have turned it off.
                page = 1;
                getData();
                smartrefresh.setEnableLoadMore(true);
            }
        });
        smartrefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advance first, so getData appends because page is then above 1.
                page++;
                getData();
            }
        });
        iv_data_null.setImageResource(R.drawable.bg_main_invteted_null);
        // The adapter starts empty; rows arrive only from getData.
        ArrayList<V2InviteListData> list = new ArrayList<>();
        mAdapter = new MainInvitatAdapter(mContext, list, R.layout.item_main_invitat);
        mAdapter.setInvitedListener(new MainInvitatAdapter.InvitedListener() {
            @Override
            public void clickInvited(V2InviteListData invite, int position) {
                // Logs the click, then asks for invite eligibility. The errcode routes the result:
                // 0 shows the mall picker; 100025, 100026 and 100027/100028 each show a different
                // tip dialog with the server's text; any other code is shown in a toast. A null
                // result does nothing.
                statBehavior(fgApi,"p-girl-invite","v-invite","click",null);
                //限制不能发起邀请的情况
                subscription = fgApi.v2InviteCheck(checkData -> {
                    if (checkData != null) {
                        switch (checkData.getErrcode()) {
                            case 0:
                                // The picker itself is reused, but its list and confirm listener
                                // are set again on every click, so the chosen invitee and position
                                // are those of this click.
                                if (listDialog == null)
                                    listDialog = new InvitMainDialog(mContext);
                                listDialog.setHomeList(checkData.getMy_malls());
                                listDialog.setConfirmListener(mall -> {
                                    // Sends the picked mall id as a string together with this
                                    // row's user id. On success it marks the entry invited and
                                    // redraws only the row at the captured position. On failure it
                                    // shows the server's message.
                                    subscription = fgApi.girlmallInvite("" + mall.getGirlmall_id(), invite.getUser_id(), new HttpOnNextListener2() {
                                        @Override
                                        public void onNext(Object o) {
                                            showMessage2("邀请成功");
                                            invite.setInvited(1);
                                            mAdapter.notifyItemChanged(position);
                                        }

                                        @Override
                                        public void onFail(BaseResponse e) {
                                            showMessage2(e.getRes_info());
                                        }
                                    });
                                });
                                listDialog.show();
                                break;
                            case 100025:
                                // The confirm action posts a SwitchFaceEvent on the default
                                // EventBus for other listeners to handle.
                                if (noMallDialog == null) {
                                    noMallDialog = new DoubleBtnTipDialog(mContext);
                                    noMallDialog.setContent(checkData.getText() + "");
                                    noMallDialog.setConfirmListener(() -> EventBus.getDefault().post(new Event.SwitchFaceEvent()));
                                }
                                noMallDialog.show();
                                break;
                            case 100026:
                                if (auditingDialog == null) {
                                    auditingDialog = new TipDialog(mContext);
                                    auditingDialog.setContent(checkData.getText() + "");
                                }
                                auditingDialog.show();
                                break;
                            // Both codes share one dialog. OK opens EditInfoActivity, and cancel
                            // only closes it.
                            case 100027:
                            case 100028:
                                if (upInfoDialog == null) {
                                    upInfoDialog = new TipTwoBtnImgTxtDialog(mContext);
                                    upInfoDialog.setContent(checkData.getText() + "");
                                    upInfoDialog.setClickListener(new TipTwoBtnImgTxtDialog.ClickListener() {
                                        @Override
                                        public void clickOk() {
                                            startActivity(EditInfoActivity.class);
                                        }

                                        @Override
                                        public void clickCancel() {
                                        }
                                    });
                                }
                                upInfoDialog.show();
                                break;
                            default:
                                showMessage2("未知错误 errcode" + checkData.getErrcode());
                                break;
                        }
                    }
                });
            }

            @Override
            public void clickChat(V2InviteListData invite) {
                // Chat opens only when the entry has a chat account. Avatar and nickname are
                // concatenated with "", so a null value becomes the text "null" rather than a null
                // extra.
                if (!TextUtils.isEmpty(invite.getEasemob_account())) {
                    Intent bundle = new Intent(mContext, ChatActivity.class);
                    bundle.putExtra("userId", invite.getEasemob_account());
                    bundle.putExtra("userAvatar", invite.getAvatar() + "");
                    bundle.putExtra("userName", invite.getNickname() + "");
                    startActivity(bundle);
                }
            }

            @Override
            public void clickItem(V2InviteListData invite) {
                // Logs the click and opens the profile screen keyed by the entry's user_id.
                statBehavior(fgApi,"p-girl-invite","v-profile","click",null);
                Bundle bundle = new Bundle();
                bundle.putString("user_id", invite.getUser_id());
                startActivity(ShowMainActivity2.class, bundle);
            }

            @Override
            public void clickPlay(V2InviteListData invite) {
                // Hands the entry's video link and poster to the player screen.
                Bundle bundle = new Bundle();
                bundle.putString("videourl", invite.getVideo().getLink());
                bundle.putString("videoimg", invite.getVideo().getPoster());
                startActivity(DetailPlayer.class, bundle);
            }
        });
        // The wrapper lets a SampleFooter be attached below the rows while mAdapter keeps owning
        // the data.
        HeaderAndFooterRecyclerViewAdapter headerAndFooterRecyclerViewAdapter = new HeaderAndFooterRecyclerViewAdapter(mAdapter);
        rec_data.setAdapter(headerAndFooterRecyclerViewAdapter);
        rec_data.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        RecyclerViewUtils.setFooterView(rec_data, new SampleFooter(mContext));
    }

    /**
     * Fetches the current page. A non-empty result hides the empty image, then replaces the rows
     * on page 1 or appends them on later pages. A null or empty result on page 1 shows the empty
     * image and clears the rows; on a later page it turns off load-more. Example with 23 entries:
     * pages 1–3 give 10, 10 and 3 rows, and page 4 comes back empty, which stops further loading.
     */
    private void getData() {
        subscription = fgApi.v2InviteList(page, page_num, (List<V2InviteListData> list) -> {
            // Both indicators are finished whatever the result, because this one method serves
            // both refresh and load-more.
            smartrefresh.finishRefresh(true);
            smartrefresh.finishLoadMore(true);
            if (list != null && list.size() > 0) {
                iv_data_null.setVisibility(View.GONE);
                smartrefresh.setVisibility(View.VISIBLE);
                if (page == 1) {
                    mAdapter.replaceAll(list);
                } else {
                    mAdapter.addAll(list);
                }
            } else {
                if (page == 1) {
                    iv_data_null.setVisibility(View.VISIBLE);
                    smartrefresh.setVisibility(View.GONE);
                    mAdapter.clear();
                } else {
                    smartrefresh.setEnableLoadMore(false);
                }
            }
        });
    }
}
