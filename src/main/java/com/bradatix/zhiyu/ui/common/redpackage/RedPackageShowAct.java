/*
 * Shows a red packet that the user opens to reveal a coin amount and kind, then either finishes or
 * hands off to SendAccostedGiftAct. Opening uses the launching intent's values when it came from
 * ReleaseDynamicsActivity, and otherwise asks the server through receiveRedpack. A server reply
 * can carry a list of people, which is stored in BaseApp so the next screen can read it. Three
 * seconds after the reveal, the handler gets 101 to open that screen or 100 to just finish. The
 * close button reads the same BaseApp list, so it routes to the next screen whenever a non-empty
 * list is stored there.
 */
package com.bradatix.zhiyu.ui.common.redpackage;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zenviren.network.net.Api;
import com.zenviren.network.net.BaseResponse;
import com.zenviren.network.net.HttpOnNextListener2;
import com.zenviren.network.response.data.RedPackageData;
import com.zenviren.network.share.Share;
import com.zenviren.network.util.ToastSimple;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.base.BaseApp;
import com.bradatix.zhiyu.base.BaseNoActivity;
import com.bradatix.zhiyu.util.WeakHandler;

import java.util.List;

import javax.inject.Inject;

import rx.functions.Action1;

public class RedPackageShowAct extends BaseNoActivity {

    @Inject
    Api api;
    @BindView(R.id.iv_red_content)
    ImageView iv_red_content;     //  背面图片
    @BindView(R.id.iv_red_package)
    ImageView iv_red_package;     //   翻转图片
    @BindView(R.id.ll_content)
    RelativeLayout ll_content;     //   拆红包布局
    @BindView(R.id.iv_red_type)
    ImageView iv_red_type;         //  勋章类型
    @BindView(R.id.tv_red_content)
    TextView tv_red_content;       //   勋章数
    @BindView(R.id.iv_close)
    ImageView iv_close;     //   关闭按钮


    /**
     * Guards message 101 so SendAccostedGiftAct is started at most once, even if 101 arrives from
     * both the close button and the delayed reveal.
     */
    private boolean isGoto = false;

    //  发送红包id
    private String type;

    /**
     * Only the value ReleaseDynamicsActivity matters: it makes opening local, with no server call.
     */
    private String from;
    /**
     * Shown when opening locally; coin_type is matched against "baoshi" and "cny", and any other
     * value leaves iv_red_type as it was.
     */
    private String coin_num;
    private String coin_type;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_redpackage_layout;
    }

    @Override
    protected void injectDagger() {
        activityComponent().inject(this);
    }

    @Override
    protected void initViewsAndEvents() {

        //  判断是哪里跳转过来的
        if (getIntent() != null && getIntent().getExtras() != null) {
            from = getIntent().getExtras().getString("from");
            coin_num = getIntent().getExtras().getString("coin_num");
            coin_type = getIntent().getExtras().getString("coin_type");
            // Extras that are absent stay null; type is the id passed to api.receiveRedpack.
            type = getIntent().getExtras().getString("type");
        }

        //  设置男女主播红包背面
        if (Share.get().getUserGender() == 0) {
            //   此处是0的情况 == 女
            iv_red_content.setBackgroundResource(R.drawable.icon_red_pack_baoshi);
        } else {
            //  如果是男生
            iv_red_content.setBackgroundResource(R.drawable.icon_red_pack_baoshi_nan);
        }

        //   关闭红包
        eventClick(iv_close).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                //    先处理显示打招呼的逻辑

                // 存在搭讪列表则跳转到发送打招呼页面
                List<RedPackageData.ChatUpListBean> list = BaseApp.getInstance().getList();
                // A non-empty list means there are people to greet. Pending 100 and 101 are
                // dropped so the delayed reveal message cannot also run, and 101 is sent at once
                // to open SendAccostedGiftAct.
                if (list != null && !list.isEmpty()) {
                    if (mHandler != null) {
                        mHandler.removeMessages(100);
                        mHandler.removeMessages(101);
                        mHandler.sendEmptyMessage(101);
                    }
                }

                close();
            }
        });

        //    拆红包
        eventClick(iv_red_package).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // In this branch the intent's values are shown and no handler message is sent, so
                // the screen stays until the close button is used.
                if (!TextUtils.isEmpty(from) && from.equals("ReleaseDynamicsActivity")) {
                    ll_content.setVisibility(View.VISIBLE);
                    iv_red_package.setVisibility(View.GONE);
                    tv_red_content.setText(coin_num);
                    if ("baoshi".equals(coin_type)) {
                        iv_red_type.setBackgroundResource(R.drawable.icon_red_baoshi);
                    } else if ("cny".equals(coin_type)) {
                        iv_red_type.setBackgroundResource(R.drawable.icon_rmb);
                    }
                } else {
                    receiveRedpack();
                }
            }
        });
    }

    /**
     * 100 only finishes; 101 opens SendAccostedGiftAct once, guarded by isGoto, and then finishes.
     */
    WeakHandler mHandler = new WeakHandler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 100:
                    finish();
                    break;
                case 101:
                    if (!isGoto) {
                        // 拆开红包isGoto =false 跳转到 发送打招呼 页面
                        isGoto = true;
                        startActivity(SendAccostedGiftAct.class);
                    }
                    finish();
                    break;
            }
            return false;
        }
    });

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping every pending message and nulling the field keeps a delayed 100 or 101 from
        // running after destruction; each sender checks mHandler for null first.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed, so the screen can only be left through the close button or the
        // handler's messages.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * A non-empty info means success: the amount and icon are shown, then the reply's chat_up_list
     * picks the exit. For example, a list of two people is stored in BaseApp and 101 fires after
     * 3000 ms, opening SendAccostedGiftAct; a null or empty list clears BaseApp and 100 finishes
     * after 3000 ms.
     */
    private void receiveRedpack() {
        //  拆红包
        subscription = api.receiveRedpack(type, new HttpOnNextListener2<RedPackageData>() {
            @Override
            public void onNext(RedPackageData redPackageData) {
                String info = redPackageData.getInfo();
                if (!TextUtils.isEmpty(info)) {
                    ll_content.setVisibility(View.VISIBLE);
                    iv_red_package.setVisibility(View.GONE);
                    tv_red_content.setText(redPackageData.getCoin_num());
                    String coin_type = redPackageData.getCoin_type();
                    if (coin_type.equals("baoshi")) {
                        iv_red_type.setBackgroundResource(R.drawable.icon_red_baoshi);
                    } else if (coin_type.equals("cny")) {
                        iv_red_type.setBackgroundResource(R.drawable.icon_rmb);
                    }
                    //   延时三秒后跳转礼物选择或关闭
                    List<RedPackageData.ChatUpListBean> chat_up_list = redPackageData.getChat_up_list();
                    if (chat_up_list != null && !chat_up_list.isEmpty()) {
                        BaseApp.getInstance().setList(chat_up_list);

                        if (mHandler != null) {
                            mHandler.sendEmptyMessageDelayed(101, 3000);
                        }

                    } else {
                        BaseApp.getInstance().clear();
                        if (mHandler != null) {
                            mHandler.sendEmptyMessageDelayed(100, 3000);
                        }

                    }

                } else {
                    // An empty info is toasted and the screen finishes at once.
                    ToastSimple.show2(info);
                    finish();
                }
            }

            @Override
            public void onFail(BaseResponse httpCode) {
                // A failed result and a network error both finish the screen, since there is
                // nothing to reveal.
                super.onFail(httpCode);
                finish();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                finish();
            }
        });
    }
}
