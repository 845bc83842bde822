/*
 * Dialog that shows a QR code image with a close button; the image comes either from a Bitmap or
 * from a URL loaded through GlideUtils.
 */
package com.bradatix.zhiyu.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import butterknife.BindView;

import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.base.BaseDialog;
import com.bradatix.zhiyu.util.GlideUtils;

public class InvitingQRcodeDialog extends BaseDialog {

    @BindView(R.id.iv_qr_code)
    ImageView iv_qr_code;
    @BindView(R.id.iv_close)
    ImageView iv_close;


    public InvitingQRcodeDialog(Context context) {
        super(context, R.style.MyZenvirenAlertDialog);
        initDialog();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.dialog_inviting_qr_code;
    }

    @Override
    protected void injectDagger() {

    }

    @Override
    protected void initViewsAndEvents() {
        // eventClick returns a stream of clicks; subscribing makes each click close the dialog.
        eventClick(iv_close).subscribe(v -> dismiss());
    }

    /**
     * Both overloads need iv_qr_code to be bound, so call them only after construction.
     */
    public void setQRImg(Bitmap bitmap) {
        iv_qr_code.setImageBitmap(bitmap);
    }

    public void setQRImg(String logo_url) {
        GlideUtils.setUrlImageNull(mContext, logo_url, iv_qr_code);
    }
}
