/*
 * Shows the user's invite code and a horizontal strip of posters fetched from the server, and lets
 * the user pick one poster, save it to the gallery, share it, show a QR code or copy the code.
 * initViewsAndEvents starts two independent requests. getShareInfo fills invitFd with the link,
 * title and description used for sharing. getPosterList fills list, whose items pair a remote
 * image link with a local drawable, and sets shareCode for the QR dialog. After any item click
 * exactly one item has select 1, and both saving and sharing look for that item; sharing does
 * nothing until invitFd has arrived.
 */
package com.bradatix.zhiyu.ui.common.invitingfriends;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.ClipboardManager;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenviren.network.net.Api;
import com.zenviren.network.net.HttpOnNextListener2;
import com.zenviren.network.response.data.InvitFdData;
import com.zenviren.network.response.data.PosterListData;
import com.zenviren.network.share.Share;
import com.zenviren.network.util.ToastSimple;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.adapter.SharePosterAdapter;
import com.bradatix.zhiyu.base.BaseActivity;
import com.bradatix.zhiyu.data.SharePosterBean;
import com.bradatix.zhiyu.dialog.InvitingQRcodeDialog;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class InivitePosterShareAct extends BaseActivity {


    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_my_inivite_code)
    TextView tv_my_inivite_code;
    @BindView(R.id.rec_area_list)
    RecyclerView rec_area_list;


    /**
     * A single listener reused by every share action; it reports success, failure and cancel by
     * toast.
     */
    private ShareUMListener shareUtils;
    /**
     * Created on the first QR share and reused on later ones.
     */
    private InvitingQRcodeDialog invitingQRcodeDialog;
    @Inject
    Api api;

    /**
     * The poster items shown by mAdapter; this same list object is handed to the adapter, and
     * notifyDataSetChanged makes it redraw after items are added or reselected.
     */
    private List<SharePosterBean> list = new ArrayList<>();
    /**
     * Local poster art; item i of the server list is paired with entry i mod 4, so the fifth
     * poster (i = 4) reuses the first drawable.
     */
    private int[] resArr = {R.drawable.share_poster_11, R.drawable.share_poster_21, R.drawable.share_poster_31, R.drawable.share_poster_41};
    private SharePosterAdapter mAdapter;
    /**
     * Stays null until the share-info request returns data; shareinfo does nothing while it is
     * null.
     */
    private InvitFdData invitFd;
    /**
     * Set only when the poster list returns at least one entry, and passed to the QR dialog.
     */
    private String shareCode;
    /**
     * Decoded from the f2f field of the share info; null if that string is not decodable image
     * data.
     */
    private Bitmap bitmap;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_poster_share;
    }

    @Override
    protected void injectDagger() {
        activityComponent().inject(this);
    }

    @OnClick({R.id.iv_back, R.id.save_img, R.id.share_btn, R.id.img_copy_btn})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.save_img:
                // 0 means nothing is selected, because every item gets its drawable id from
                // resArr.
                int selectresId = 0;
                for (int i = 0; i < list.size(); i++) {
                    SharePosterBean sharePosterBean = list.get(i);
                    // The first item with select 1 wins; the click handler keeps at most one such
                    // item.
                    if (sharePosterBean.getSelect() == 1) {
                        selectresId = sharePosterBean.getResId();
                        break;
                    }
                }
                // An empty list, or a list where no poster has been tapped yet, ends here with a
                // prompt.
                if (selectresId == 0) {
                    ToastSimple.show2("请选择一张海报");
                    return;
                }
                //保存图片
                saveImageToGallery(BitmapFactory.decodeResource(getResources(), selectresId));
                // saveImageToGallery shows the saved message itself, and only when the file was
                // written.
                break;
            // Opens the bottom sheet whose buttons call shareinfo.
            case R.id.share_btn:
                //分享弹窗
                showMicro();
                break;
            case R.id.img_copy_btn:
                //一键复制
                ClipboardManager cmb = (ClipboardManager) mContext.getSystemService(
                        Context.CLIPBOARD_SERVICE);
                // Copies the same code that tv_my_inivite_code shows; if the clipboard service is
                // unavailable, nothing is copied and no toast appears.
                if (cmb != null) {
                    // 将文本内容放到系统剪贴板里。
                    cmb.setText(Share.get().getUserDongdong());
                    Toast.makeText(mContext, "复制成功", Toast.LENGTH_LONG).show();
                }
                break;
        }
    }


    @Override
    protected void initViewsAndEvents() {
        shareUtils = new ShareUMListener();
        tv_title.setText("邀请好友");
        tv_my_inivite_code.setText("邀请码：" + Share.get().getUserDongdong());

        // The adapter gets the list while it is still empty; getPosterList fills it later.
        mAdapter = new SharePosterAdapter(list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rec_area_list.setLayoutManager(linearLayoutManager);
        rec_area_list.setAdapter(mAdapter);


        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Every item's flag is rewritten so only the tapped position holds 1; the full
                // refresh redraws the old and the new selection together.
                for (int i = 0; i < list.size(); i++) {
                    SharePosterBean sharePosterBean = list.get(i);
                    if (position == i) {
                        sharePosterBean.setSelect(1);
                    } else {
                        sharePosterBean.setSelect(0);
                    }
                }
                mAdapter.notifyDataSetChanged();
            }
        });

        // The two requests do not depend on each other, so their callbacks may come back in either
        // order.
        getShareInfo();
        getPosterList();
    }


    /**
     * Builds a new full-width bottom dialog on each call; its buttons map to shareinfo codes:
     * ll_share_mdm to 0, ll_share_wechat to 1, ll_share_pyq to 2, ll_share_qq to 4, ll_share_qqf
     * to 5.
     */
    private void showMicro() {
        final Dialog dialog = new Dialog(mContext, R.style.BottomDialog);
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.invite_share_dialog, null);
        contentView.findViewById(R.id.ll_share_mdm).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                shareinfo(0);
            }
        });
        contentView.findViewById(R.id.ll_share_wechat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareinfo(1);
            }
        });

        contentView.findViewById(R.id.ll_share_pyq).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareinfo(2);
            }
        });

        contentView.findViewById(R.id.ll_share_qqf).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareinfo(5);
            }
        });

        contentView.findViewById(R.id.ll_share_qq).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareinfo(4);
            }
        });

        dialog.setContentView(contentView);
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        // Stretches the inflated content to the screen width; the layout params exist here because
        // setContentView has just attached the view.
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        dialog.show();
    }

    //保存图片到相册
    public void saveImageToGallery(Bitmap bmp) {
        // Writes into a "tiantian" folder at the root of external storage, naming each file by the
        // current time in milliseconds, so each save makes a new file.
        File appDir = new File(Environment.getExternalStorageDirectory(), "tiantian");
        if (!appDir.exists()) {
            // The result of mkdir is not checked; if the folder cannot be made, opening the stream
            // throws FileNotFoundException and the method returns without a toast.
            appDir.mkdir();
        }
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(appDir, fileName);
        try {
            FileOutputStream fos = new FileOutputStream(file);
            // JPEG at quality 100.
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return;
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }

        try {
            // insertImage runs only after the write above succeeded.
            MediaStore.Images.Media.insertImage(mContext.getContentResolver(), file.getAbsolutePath(), fileName, null);
        } catch (FileNotFoundException e) {
            // Unlike a write failure, a MediaStore failure is only logged: the scan broadcast and
            // the success toast still run.
            e.printStackTrace();
        }

        //最后通知图库更新
        mContext.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        ToastSimple.show2("保存成功");
    }


    /**
     * A null result leaves invitFd null, so every share option stays silent.
     */
    private void getShareInfo() {
        subscription = api.shareInfo(data -> {
            if (data != null) {
                invitFd = data;
                bitmap = stringtoBitmap(invitFd.getF2f());
            }
        });
    }

    /**
     * 0.二维码
     * 1.微信
     * 2.朋友圈
     * 3.微博
     * 4.QQ
     * 5.QQ空间
     */
    private void shareinfo(int i) {
        // Without share info the call returns with no message, even for the QR option, which does
        // not itself read invitFd.
        if (invitFd != null) {
            String shareimg = "";
            // The selected poster's remote link becomes the thumbnail; with no selection the same
            // prompt as for saving is shown.
            for (int j = 0; j < list.size(); j++) {
                SharePosterBean sharePosterBean = list.get(j);
                if (sharePosterBean.getSelect() == 1) {
                    shareimg = sharePosterBean.getLink();
                    break;
                }
            }
            if (TextUtils.isEmpty(shareimg)) {
                ToastSimple.show2("请选择一张海报");
                return;
            }
            // The shared item is a web card: link, title and description from the share info, with
            // the chosen poster as its thumbnail.
            UMWeb web = new UMWeb(invitFd.getShare_link());
            web.setTitle(invitFd.getShare_title());//标题
            UMImage image = new UMImage(mContext, shareimg);
            web.setThumb(image);  //缩略图

            web.setDescription(invitFd.getShare_desc());//描述

            switch (i) {
                case 1:
                    //WECHAT
                    new ShareAction(this)
                            .setPlatform(SHARE_MEDIA.WEIXIN)
                            .withMedia(web)
                            .setCallback(shareUtils)
                            .share();
                    break;
                case 2:
                    //WECHAT_CIRCLE
                    new ShareAction(this)
                            .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                            .withMedia(web)
                            .setCallback(shareUtils)
                            .share();
                    break;
                // Weibo also gets plain text made of the description and the title joined by a
                // space.
                case 3:
                    //SINA
                    new ShareAction(this)
                            .setPlatform(SHARE_MEDIA.SINA)
                            .withText(invitFd.getShare_desc() + " " + invitFd.getShare_title())
                            .withMedia(web)
                            .setCallback(shareUtils)
                            .share();
                    break;
                case 4:
                    //QQ
                    new ShareAction(this)
                            .setPlatform(SHARE_MEDIA.QQ)
                            .withMedia(web)
                            .setCallback(shareUtils)
                            .share();
                    break;
                case 5:
                    //QZONE
                    new ShareAction(this)
                            .setPlatform(SHARE_MEDIA.QZONE)
                            .withMedia(web)
                            .setCallback(shareUtils)
                            .share();
                    break;
                case 0:

                    // Created lazily once and kept for later QR shares.
                    if (invitingQRcodeDialog == null) {
                        invitingQRcodeDialog = new InvitingQRcodeDialog(mContext);
                    }
                    // show runs before setQRImg, so the image is set on a dialog already on
                    // screen; shareCode was assigned when the poster list arrived.
                    invitingQRcodeDialog.show();
                    invitingQRcodeDialog.setQRImg(shareCode);
                    break;
            }
        }

    }

    /**
     * Callbacks from the share SDK for every platform; onStart does nothing.
     */
    public class ShareUMListener implements UMShareListener {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            ToastSimple.show2("分享成功");
            // Only a successful share is counted, under page tag "p-invite" and view tag
            // "v-share".
            statBehavior(api, "p-invite", "v-share", "click", null);
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            // Shows the SDK's exception message as it is.
            ToastSimple.show2(throwable.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            ToastSimple.show2("分享取消");
        }
    }

    /**
     * Decodes standard Base64 into a bitmap; any exception, including one from null or malformed
     * input, is logged and yields null, and bytes that are not an image also give null because
     * decodeByteArray returns null for them.
     */
    public Bitmap stringtoBitmap(String string) {
        // 将字符串转换成Bitmap类型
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
     * Appends one item per server URL without clearing list first; it is called once, from
     * initViewsAndEvents, and no item is selected until the user taps one.
     */
    private void getPosterList() {
        subscription = api.getPosterList(new HttpOnNextListener2<PosterListData>() {
            @Override
            public void onNext(PosterListData data) {
                // A null or empty list leaves list, shareCode and the adapter untouched.
                if (data.getList() != null && !data.getList().isEmpty()) {
                    for (int i = 0; i < data.getList().size(); i++) {
                        SharePosterBean sharePosterBean = new SharePosterBean();
                        sharePosterBean.setLink(data.getList().get(i));
                        // The saved picture is the local art of the same place in the strip.
                        sharePosterBean.setResId(resArr[i % resArr.length]);
                        list.add(sharePosterBean);
                    }

                    shareCode = data.getShare_code();
                    mAdapter.notifyDataSetChanged();
                }
            }
        });

    }
}
