/*
 * A bottom-sheet dialog for inviting friends. It shows campaign text and invite totals from
 * Api.shareInfo and offers six share targets in a fixed three-column grid. Each grid cell's
 * position selects its action. Position 0 opens a QR-code dialog built from the Base64 image that
 * shareInfo returns. The other positions send a Umeng web share of the same link, title, thumbnail
 * and description to a social platform. Tapping does nothing until shareInfo has delivered its
 * data, because every share action reads that cached response.
 */
package com.bradatix.zhiyu.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.Html;
import android.util.Base64;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;

import com.zenviren.network.net.Api;
import com.zenviren.network.response.data.InvitFdData;
import com.zenviren.superAdapter.recycler.BaseViewHolder;
import com.zenviren.superAdapter.recycler.SuperAdapter;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.base.BaseActivity;
import com.bradatix.zhiyu.base.BaseDialog;
import com.bradatix.zhiyu.data.ShareIconData;
import com.bradatix.zhiyu.ui.common.invitingfriends.InviteListActivity;
import com.bradatix.zhiyu.util.UMShareUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * A bottom-sheet dialog for sharing an invite link or a QR code to invite friends.
 */
public class ShareInvitDialog extends BaseDialog {

    @BindView(R.id.tv_activity_title)
    TextView tv_activity_title;
    @BindView(R.id.tv_activity_time)
    TextView tv_activity_time;
    @BindView(R.id.rec_share)
    RecyclerView rec_share;
    @BindView(R.id.tv_invite_total)
    TextView tv_invite_total;

    @Inject
    Api dgApi;

    /**
     * Cached shareInfo response; it stays null until the request answers.
     */
    private InvitFdData invitFd;

    /**
     * One callback object shared by every ShareAction started from this dialog.
     */
    private UMShareUtils shareUtils;
    /**
     * Created on the first face-to-face tap and shown again on later taps.
     */
    private InvitingQRcodeDialog invitingQRcodeDialog;
    /**
     * QR image decoded from the shareInfo response. It is null before the response, or if decoding
     * failed.
     */
    private Bitmap bitmap;

    public ShareInvitDialog(Context context) {
        // Sets up the window before the shared dialog setup, in the same order as the other
        // bottom-sheet dialogs.
        super(context, R.style.MyZenvirenAlertDialog);
        initSet();
        initDialog();
    }

    /**
     * The cast requires a BaseActivity context.
     */
    @Override
    protected void injectDagger() {
        ((BaseActivity) mContext).activityComponent().inject(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.dialog_share_invite;
    }

    @Override
    protected void initViewsAndEvents() {

        shareUtils = new UMShareUtils();

        // Three columns with vertical scrolling turned off, so the six icons lay out as two fixed
        // rows inside the sheet.
        rec_share.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        // The order of this list is the contract for the switch below: index 0 is face-to-face,
        // then QQ, WeChat, Weibo, Moments and QZone. Reordering entries without changing the cases
        // sends taps to the wrong platform.
        List<ShareIconData> list = new ArrayList<>();
        list.add(new ShareIconData("面对面邀请", R.drawable.ic_miamduimian));
        list.add(new ShareIconData("QQ好友", R.drawable.ic_share_qq));
        list.add(new ShareIconData("微信好友", R.drawable.ic_share_weixin));
        list.add(new ShareIconData("新浪微博", R.drawable.ic_share_weibo));
        list.add(new ShareIconData("朋友圈", R.drawable.ic_share_quan));
        list.add(new ShareIconData("QQ空间", R.drawable.ic_share_kongjan));


        rec_share.setAdapter(new SuperAdapter<ShareIconData>(mContext, list, R.layout.item_rec_share) {
            @Override
            public void onBind(int viewType, BaseViewHolder viewHolder, int position, ShareIconData item) {
                viewHolder.setImageResource(R.id.iv_share_icon, item.getResId());
                viewHolder.setText(R.id.tv_share_title, item.getName());

                eventClick(viewHolder.getItemView()).subscribe((e) -> {

                    // Clicks before shareInfo returns are dropped, since every share needs the
                    // link and title.
                    if (invitFd != null) {
                        // The web media is built on every tap, even for case 0, which does not use
                        // it.
                        UMWeb web = new UMWeb(invitFd.getShare_link());
                        web.setTitle(invitFd.getShare_title());//标题
                        web.setThumb(new UMImage(mContext, invitFd.getShare_thumb()));  //缩略图

                        web.setDescription(invitFd.getShare_desc());//描述

                        switch (position) {
                            //面对面邀请
                            case 0:

                                if (invitingQRcodeDialog == null) {
                                    invitingQRcodeDialog = new InvitingQRcodeDialog(mContext);
                                    // The bitmap is passed only when the QR dialog is first
                                    // created.
                                    invitingQRcodeDialog.setQRImg(bitmap);
                                }
                                invitingQRcodeDialog.show();

                                break;
                            //QQ好友
                            case 1:
                                new ShareAction((BaseActivity) mContext).setPlatform(SHARE_MEDIA.QQ)//传入平台
                                        .withMedia(web)
                                        .setCallback(shareUtils)//回调监听器
                                        .share();
                                break;
                            //微信好友
                            case 2:
                                new ShareAction((BaseActivity) mContext).setPlatform(SHARE_MEDIA.WEIXIN)
                                        .withMedia(web)
                                        .setCallback(shareUtils)//回调监听器
                                        .share();
                                break;
                            //新浪微博
                            case 3:
                                // Weibo is the only target that also gets a plain-text line, made
                                // of the description followed by the title.
                                new ShareAction((BaseActivity) mContext).setPlatform(SHARE_MEDIA.SINA)
                                        .withText(invitFd.getShare_desc() + " " + invitFd.getShare_title())
                                        .withMedia(web)
                                        .setCallback(shareUtils)//回调监听器
                                        .share();
                                break;
                            //朋友圈
                            case 4:
                                new ShareAction((BaseActivity) mContext).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                                        .withMedia(web)
                                        .setCallback(shareUtils)//回调监听器
                                        .share();
                                break;
                            //QQ空间
                            case 5:
                                new ShareAction((BaseActivity) mContext).setPlatform(SHARE_MEDIA.QZONE)
                                        .withMedia(web)
                                        .setCallback(shareUtils)//回调监听器
                                        .share();
                                break;

                        }


                    }

                });

            }
        });


        // The lambda parameter hides the field, so the response is stored through this.invitFd.
        subscription = dgApi.shareInfo(invitFd -> {
            if (invitFd != null) {
                this.invitFd = invitFd;
                tv_activity_title.setText(invitFd.getTitle());
                tv_activity_time.setText(invitFd.getDesc());

                // Android N and later take the two-argument fromHtml with the legacy mode; older
                // versions use the one-argument form. The markup is the same in both. With 3
                // invites and 60 earned it reads "已成功邀请3人，累计获得60" plus the coin type and a
                // trailing ">>". Each number is enlarged twice and shown in the yellow colour.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    tv_invite_total.setText(Html.fromHtml("已成功邀请" + "<font color='#f8cc35'>"
                            + "<big><big>" + invitFd.getInvite_num() + "</big></big>"
                            + "</font>" + "人，累计获得" + "<font color='#f8cc35'>"
                            + "<big><big>" + invitFd.getInvite_baoshi() + "</big></big>"
                            + "</font>" + invitFd.getCoin_type() + "<font color='#f8cc35'>>></font>", Html.FROM_HTML_MODE_LEGACY));
                } else {

                    tv_invite_total.setText(Html.fromHtml("已成功邀请" + "<font color='#f8cc35'>"
                            + "<big><big>" + invitFd.getInvite_num() + "</big></big>"
                            + "</font>" + "人，累计获得" + "<font color='#f8cc35'>"
                            + "<big><big>" + invitFd.getInvite_baoshi() + "</big></big>"
                            + "</font>" + invitFd.getCoin_type() + "<font color='#f8cc35'>>></font>"));


                }

                //解码二维码图片
                bitmap = stringtoBitmap(invitFd.getF2f());
            }
        });

        eventClick(tv_invite_total).subscribe((e) -> {
            startActivity(InviteListActivity.class);
        });

    }

    /**
     * Same bottom-sheet window setup as the gift dialog: full width, wrapped height, anchored to
     * the bottom, with zero decor padding.
     */
    public void initSet() {
        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;//设置dialog的宽度为当前手机屏幕的宽度
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params); //设置属性
        window.setWindowAnimations(R.style.dialogWindowAnim2);//设置进入退出动画
    }

    /**
     * 将Base64字符串转为bitmap，失败时返回null
     */
    public Bitmap stringtoBitmap(String string) {
        // 将字符串转换成Bitmap类型
        Bitmap bitmap = null;
        try {
            // Any exception from decoding is caught and logged, and null is returned instead.
            byte[] bitmapArray = Base64.decode(string, Base64.DEFAULT);
            // decodeByteArray itself returns null when the bytes are not a recognised image.
            bitmap = BitmapFactory.decodeByteArray(bitmapArray, 0, bitmapArray.length);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

}
