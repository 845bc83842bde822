/*
 * Shows the details of one venue passed in the launch bundle as a serialized DianPuData under
 * "dianpu", and turns taps into actions. Back closes the screen, and the location row opens a map
 * at the venue's coordinates. The phone row confirms in a dialog, asks for CALL_PHONE and then
 * dials from onPermissionSuccess. The send button closes DianPuListActivity, posts the venue on
 * EventBus and closes this screen. The "from" extra decides whether send is offered, and
 * telephoneNum carries the number from the tap to the permission callback.
 */
package com.bradatix.im.dianpu;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zenviren.network.manage.AppManager;
import com.zenviren.network.response.data.DianPuData;
import com.zenviren.network.share.Event;
import com.zenviren.network.util.NumberFormat;
import com.hyphenate.easeui.ui.EaseBaiduMapActivity;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.base.BaseActivity;
import com.bradatix.zhiyu.dialog.CallTelDialog;
import com.bradatix.zhiyu.util.GlideUtils;

import de.greenrobot.event.EventBus;

public class DianPuInfoActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView iv_back;//返回
    @BindView(com.zenviren.network.R.id.tv_title)
    TextView tv_title;//标题
    @BindView(R.id.iv_dianpu_icon)
    ImageView iv_dianpu_icon;
    @BindView(R.id.tv_dianpu_name)
    TextView tv_dianpu_name;
    @BindView(R.id.room_ratingbar)
    RatingBar room_ratingbar;
    @BindView(R.id.tv_renqi)
    TextView tv_renqi;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.ll_location)
    RelativeLayout ll_location;
    @BindView(R.id.tv_telephone)
    TextView tv_telephone;
    @BindView(R.id.ll_call_telephone)
    LinearLayout ll_call_telephone;
    @BindView(R.id.tv_send_dianpu)
    TextView tv_send_dianpu;
    private CallTelDialog callTelDialog;
    private DianPuData dianPuData;

    private String telephoneNum, fromContext;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_dian_pu_info;
    }

    @Override
    protected void injectDagger() {

    }

    @Override
    protected void initViewsAndEvents() {
        dianPuData = (DianPuData) getBundle().getSerializable("dianpu");
        fromContext = getBundle().getString("from");
        // The bundle must hold a "from" string, since equals is called on it directly; a value of
        // "chatFragment" hides the send button, and any other value keeps it.
        if (fromContext.equals("chatFragment")) {
            tv_send_dianpu.setVisibility(View.GONE);
        }
        tv_title.setText("场地详情");
        tv_dianpu_name.setText(dianPuData.getTitle());
        room_ratingbar.setRating((float) dianPuData.getRating());
        // getAvgPrice must parse as a number, otherwise Double.valueOf throws
        // NumberFormatException before the screen finishes setting up.
        tv_renqi.setText("人均：¥" + NumberFormat.dTs2(Double.valueOf(dianPuData.getAvgPrice())));
        tv_address.setText(dianPuData.getAddress());
        // A null or empty phone string shows a placeholder text instead of a blank field.
        tv_telephone.setText(TextUtils.isEmpty(dianPuData.getTelephones()) ? "暂无联系电话" : dianPuData.getTelephones());
        GlideUtils.setUrlImage(mContext, dianPuData.getCoverUrl(), iv_dianpu_icon);
        eventClick(iv_back).subscribe(o -> close());
        //场地位置
        eventClick(ll_location).subscribe(o -> {
            Intent intent = new Intent(mContext, EaseBaiduMapActivity.class);
            intent.putExtra("latitude", dianPuData.getGeoPoint().getLat());
            intent.putExtra("longitude", dianPuData.getGeoPoint().getLon());
            // The map label joins title and address with a comma, so "Hall" and "Main St" become
            // "Hall,Main St".
            intent.putExtra("address", dianPuData.getTitle()+","+dianPuData.getAddress());
            startActivity(intent);
        });
        //拨打电话
        eventClick(ll_call_telephone).subscribe(o -> {
            // Kept in a field because onPermissionSuccess runs later and reads the number from
            // here.
            telephoneNum = dianPuData.getTelephones();
            if (TextUtils.isEmpty(telephoneNum)) {
                showMessage2("该商铺暂无联系方式");
                return;
            }

            // The dialog is built on the first tap and reused; its number is set only then, which
            // holds because dianPuData does not change on this screen.
            if (callTelDialog == null) {
                callTelDialog = new CallTelDialog(mContext);
                callTelDialog.setTelNum(telephoneNum);
                callTelDialog.setCancelSure("取消", "确定");
                callTelDialog.setClickListener(() -> {
                    // Asks for CALL_PHONE under code 128; onPermissionSuccess ignores the code and
                    // always dials telephoneNum.
                    getPermission(128, Manifest.permission.CALL_PHONE);
                });
            }
            callTelDialog.show();

        });
        eventClick(tv_send_dianpu).subscribe(o -> {
            //发送
            AppManager.get().finishActivity(DianPuListActivity.class);
            // Subscribers of Event.SendDianPu receive the whole venue object; the list screen is
            // finished first, then this one, so neither stays on the stack.
            EventBus.getDefault().post(new Event.SendDianPu(dianPuData));
            close();

        });
    }

    @Override
    public void onPermissionSuccess(int permissionCode) {
        String number = telephoneNum;
        Intent intent;
        // Only a number of exactly 11 characters is called directly; "010-1234567" has 11
        // characters and is called, while "0101234567" has 10 and opens the dialer prefilled.
        if (number.length() != 11) {
            //非11位号码，直接调用本地拨号
            intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number));
        } else {
            intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + number));
        }
        // ACTION_CALL needs CALL_PHONE, so without the grant nothing starts and the tap has no
        // visible effect.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        startActivity(intent);
    }

    /**
     * A refused permission is ignored, so the user gets no message and no dialer.
     */
    @Override
    public void onPermissionFail(int permissionCode) {

    }
}
