/*
 * Shows an invite screen that has a fixed three-item share grid, an activity banner with title and
 * description, and an invite summary, all filled from one api.shareInfo request. The response is
 * kept in invitFd, and its f2f field is decoded into bitmap. Grid taps read both, so they do
 * nothing until that response has arrived. A tap either opens a QR code dialog or starts an Umeng
 * share, and one ShareUMListener reports the outcome and records a statBehavior event on success.
 */
package com.bradatix.zhiyu.ui.common.invitingfriends;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.Html;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.zenviren.network.net.Api;
import com.zenviren.network.response.data.InvitFdData;
import com.zenviren.network.util.ToastSimple;
import com.zenviren.superAdapter.recycler.BaseViewHolder;
import com.zenviren.superAdapter.recycler.SuperAdapter;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.base.BaseActivity;
import com.bradatix.zhiyu.data.ShareIconData;
import com.bradatix.zhiyu.dialog.InvitingQRcodeDialog;
import com.bradatix.zhiyu.ui.webface.WalletBannerH5Activity;
import com.bradatix.zhiyu.util.GlideUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 邀请好友
 */

public class InvitingFriendsActivity extends BaseActivity {

    @Inject
    Api api;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rec_share)
    RecyclerView rec_share;
    @BindView(R.id.iv_activity_img)
    ImageView iv_activity_img;
    @BindView(R.id.tv_activity_title)
    TextView tv_activity_title;
    @BindView(R.id.tv_activity_time)
    TextView tv_activity_time;
    @BindView(R.id.tv_invite_total)
    TextView tv_invite_total;

    /**
     * One listener instance is shared by every share started from the grid.
     */
    private ShareUMListener shareUtils;
    /**
     * Created on the first face-to-face tap and reused afterwards, so it keeps the bitmap it was
     * given at that moment.
     */
    private InvitingQRcodeDialog invitingQRcodeDialog;
    /**
     * Decoded from the response's f2f field. It stays null until the response arrives, or if
     * decoding fails.
     */
    private Bitmap bitmap;
    /**
     * Holds the last non-null shareInfo response. While it is null, the share grid ignores taps.
     */
    private InvitFdData invitFd;

    @Override
    protected void injectDagger() {
        activityComponent().inject(this);
    }

    @Override
    protected void initViewsAndEvents() {
        setStatusBar(R.color.title_background);

        eventClick(iv_back).subscribe(aVoid -> {
            close();
        });
        shareUtils = new ShareUMListener();
        tv_title.setText("推荐好友");

        // Three columns put the three share items in a single row, and vertical scrolling is
        // disabled so the grid does not scroll on its own.
        rec_share.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // This order fixes the positions that the click switch below relies on: 0 is face-to-face,
        // 1 is WEIXIN and 2 is WEIXIN_CIRCLE.
        List<ShareIconData> shareIconDataList = new ArrayList<>();
        shareIconDataList.add(new ShareIconData("面对面邀请", R.drawable.ic_miamduimian));
        shareIconDataList.add(new ShareIconData("微信好友", R.drawable.ic_share_weixin));
        shareIconDataList.add(new ShareIconData("朋友圈", R.drawable.ic_share_quan));
        rec_share.setAdapter(new SuperAdapter<ShareIconData>(mContext, shareIconDataList, R.layout.item_rec_share) {
            @Override
            public void onBind(int viewType, BaseViewHolder holder, int position, ShareIconData item) {
                holder.setImageResource(R.id.iv_share_icon, item.getResId());
                holder.setText(R.id.tv_share_title, item.getName());

                eventClick(holder.getItemView()).subscribe(aVoid -> {
                    // Taps made before shareInfo returns are ignored because invitFd is still
                    // null.
                    if (invitFd != null) {
                        // Both share platforms get the same link, title, thumbnail and
                        // description. The face-to-face branch does not use this object.
                        UMWeb umWeb = new UMWeb(invitFd.getShare_link());
                        umWeb.setTitle(invitFd.getShare_title());                //标题
                        umWeb.setThumb(new UMImage(mContext, invitFd.getShare_thumb()));  //缩略图
                        umWeb.setDescription(invitFd.getShare_desc());    //描述
                        switch (position) {
                            case 0:

                                // The bitmap is attached only when the dialog is created. It may
                                // be null if decoding failed, and later taps reuse this dialog
                                // unchanged.
                                if (invitingQRcodeDialog == null) {
                                    invitingQRcodeDialog = new InvitingQRcodeDialog(mContext);
                                    invitingQRcodeDialog.setQRImg(bitmap);
                                }
                                invitingQRcodeDialog.show();
                                break;
                            case 1:
                                new ShareAction(InvitingFriendsActivity.this).setPlatform(SHARE_MEDIA.WEIXIN)
                                        .withMedia(umWeb)
                                        .setCallback(shareUtils)
                                        .share();
                                break;
                            case 2:
                                new ShareAction(InvitingFriendsActivity.this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)

                                        .withMedia(umWeb)
                                        .setCallback(shareUtils)
                                        .share();
                                break;
                        }
                    }
                });
            }
        });

        // A null response leaves invitFd and every view as they were.
        subscription = api.shareInfo(shareInfo -> {
            if (shareInfo != null) {
                invitFd = shareInfo;
                // A null or empty poster skips image loading.
                if (!TextUtils.isEmpty(shareInfo.getPoster())) {
                    GlideUtils.setUrlImage3(mContext, shareInfo.getPoster(), iv_activity_img);
                }

                tv_activity_title.setText(shareInfo.getTitle());
                tv_activity_time.setText(shareInfo.getDesc());
                tv_invite_total.setVisibility(View.GONE);
                // The banner becomes clickable only when act_link is non-empty. A tap then opens
                // WalletBannerH5Activity with the link stored under the "link" key.
                if (!TextUtils.isEmpty(shareInfo.getAct_link())) {
                    eventClick(iv_activity_img).subscribe(aVoid -> {
                        Bundle bundle = new Bundle();
                        bundle.putString("link", shareInfo.getAct_link());
                        startActivity(WalletBannerH5Activity.class, bundle);
                    });
                }
                // Android N added the flags parameter, so FROM_HTML_MODE_LEGACY is passed from N
                // onward and the one-argument form is used below it. Both branches render the same
                // markup. For example, with invite_num 3 the 3 sits inside big and #f8cc35 font
                // tags, followed by invite_baoshi, coin_type and a highlighted >>.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    tv_invite_total.setText(Html.fromHtml("已成功邀请<font color='#f8cc35'><big>" + shareInfo.getInvite_num() + "</big></font>人，累计获得<font color='#f8cc35'><big>" + shareInfo.getInvite_baoshi() + "</big></font>" + shareInfo.getCoin_type() + "<font color='#f8cc35'>>></font>", Html.FROM_HTML_MODE_LEGACY));
                } else {
                    tv_invite_total.setText((Html.fromHtml("已成功邀请<font color='#f8cc35'><big>" + shareInfo.getInvite_num() + "</big></font>人，累计获得<font color='#f8cc35'><big>" + shareInfo.getInvite_baoshi() + "</big></font>" + shareInfo.getCoin_type() + "<font color='#f8cc35'>>></font>")));
                }
                bitmap = stringtoBitmap(shareInfo.getF2f());
            }
        });
        // Opens InviteListActivity without extras.
        eventClick(tv_invite_total).subscribe(aVoid -> {

            startActivity(InviteListActivity.class);
        });
    }

    /**
     * Decodes a Base64 string with DEFAULT flags and turns the bytes into an image with
     * BitmapFactory. Malformed Base64 or a null argument raises an exception, which is caught and
     * logged. Bytes that are not a recognisable image make decodeByteArray return null. In either
     * case the caller gets null instead of an exception.
     */
    public Bitmap stringtoBitmap(String string) {
        //将字符串转换成Bitmap类型
        Bitmap bitmap = null;
        try {
            byte[] bitmapArray;
            bitmapArray = Base64.decode(string, Base64.DEFAULT);
            bitmap = BitmapFactory.decodeByteArray(bitmapArray, 0,
                    bitmapArray.length);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return bitmap;
    }

    /**
     * Turns share outcomes into toasts. Only a successful share also sends the p-invite, v-share,
     * click event through statBehavior with the injected api.
     */
    public class ShareUMListener implements UMShareListener {

        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            ToastSimple.show2("分享成功");
            statBehavior(api, "p-invite", "v-share", "click", null);
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            // The toast shows the throwable's own message text.
            ToastSimple.show2(throwable.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            ToastSimple.show2("分享取消");
        }
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_inviting_friends;
    }
}
