/*
 * Lets the user view and change their voice and video per-minute prices, message price and the two
 * call-accept switches, and shows wechat_price, which is changed on another screen. View setup
 * wires the switches and price rows, then starts two requests: getMicroChatInfo for the current
 * settings and getConfigPrice for the price options the pickers offer. onResume fetches the
 * settings again. The first settings response fills every field and sets mInfoLoaded, and later
 * responses refresh only wechat_price. Tapping tv_next sends all six values through
 * updateMicroInfo, and only once mInfoLoaded is set, so the zero defaults are never sent.
 */
package com.bradatix.zhiyu.ui.common.editinfo;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bigkoo.pickerview.OptionsPickerView;
import com.zenviren.network.net.Api;
import com.zenviren.network.net.HttpOnNextListener;
import com.zenviren.network.net.HttpOnNextListener2;
import com.zenviren.network.response.data.ConfigPriceData;
import com.zenviren.network.util.ToastSimple;
import com.kyleduo.switchbutton.SwitchButton;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.base.BaseActivity;
import com.bradatix.zhiyu.base.BaseFragment;
import com.bradatix.zhiyu.data.entity.VideoPriceEntity;
import com.bradatix.zhiyu.ui.common.changenickname.ChangeNicknameActivity;
import com.bradatix.zhiyu.util.MainLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.functions.Action1;

public class EditElitePriceFragment extends BaseFragment {

    /**
     * The voice, video and message pickers are each built on the first tap of their row and reused
     * after that; mWeiChatPriceDilalog is declared with them.
     */
    private OptionsPickerView mVoicePriceDilalog, mVideoPriceDilalog, mWeiChatPriceDilalog, mMessagePriceDilalog;

    /**
     * Option lists filled by getConfigPrice. A picker shows each entry's label and, when a row is
     * picked, copies that entry's price count into the matching price field.
     */
    private List<VideoPriceEntity> mVoicePriceEntity = new ArrayList<>();
    private List<VideoPriceEntity> mVideoPriceEntity = new ArrayList<>();
    private List<VideoPriceEntity> mWeiChatPriceEntity = new ArrayList<>();
    private List<VideoPriceEntity> mMessagePriceEntity = new ArrayList<>();

    @BindView(R.id.tv_next)
    TextView tv_next;

    @BindView(R.id.tv_voice_price)
    TextView tv_voice_price;
    @BindView(R.id.tv_video_price)
    TextView tv_video_price;
    @BindView(R.id.tv_wechat_price)
    TextView tv_wechat_price;
    @BindView(R.id.tv_message_price)
    TextView tv_message_price;

    @BindView(R.id.voice_switchbutton)
    SwitchButton voice_switchbutton;
    @BindView(R.id.video_switchbutton)
    SwitchButton video_switchbutton;
    @BindView(R.id.voice_price_btn)
    RelativeLayout voice_price_btn;
    @BindView(R.id.video_price_btn)
    RelativeLayout video_price_btn;

    @BindView(R.id.wechat_price_btn)
    RelativeLayout wechat_price_btn;
    @BindView(R.id.message_price_btn)
    RelativeLayout message_price_btn;

    /**
     * Values that updateMicroInfo sends. They are set from the first getMicroChatInfo response,
     * and after that chat_price and message_price change only through the pickers and
     * weichat_price only through later responses.
     */
    private int chat_price;//语音价格
    private int weichat_price;//微信价格
    private int message_price;//消息价格

    /**
     * Accept flags are 1 when the matching switch is checked and 0 when it is not; the switch
     * listeners keep them in step. video_price is set the same way as chat_price, through the
     * video picker.
     */
    private int video_accept;
    private int voice_accept;
    private int video_price;

    /**
     * Set once getMicroChatInfo has filled the fields from the server.
     */
    private volatile boolean mInfoLoaded;

    /**
     * Set by initDagger; all three requests in this fragment go through it.
     */
    @Inject
    Api acApi;

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_editelite_price;
    }

    /**
     * The host must be a BaseActivity, since mContext is cast to one to reach the activity
     * component; any other host throws ClassCastException.
     */
    @Override
    protected void initDagger() {
        ((BaseActivity) mContext).activityComponent().inject(this);
    }


    @Override
    protected void initViewsAndEvents(View view) {
        // Turns the checked state into the 1/0 form that updateMicroInfo sends. The field changes
        // right away but is saved only when tv_next is tapped.
        video_switchbutton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    video_accept = 1;
                } else {
                    video_accept = 0;
                }
            }
        });
        voice_switchbutton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    voice_accept = 1;
                } else {
                    voice_accept = 0;
                }
            }
        });
        voice_price_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker is given mVoicePriceEntity when it is built. options1 is the picked
                // row's index into that list. For example, with price counts 0, 5 and 10, picking
                // row 2 sets chat_price to 10 and the label to "10宝石/分钟".
                if (mVoicePriceDilalog == null) {
                    mVoicePriceDilalog = new OptionsPickerView.Builder(mContext, new OptionsPickerView.OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int option2, int options3, View v) {
                            // chat_price is the field that holds the voice price.
                            chat_price = mVoicePriceEntity.get(options1).getPriceCount();
                            tv_voice_price.setText(mVoicePriceEntity.get(options1).getPrice());
                        }
                    })
                            .setDividerColor(mContext.getResources().getColor(R.color.E1E1E1))
                            .setTextColorCenter(mContext.getResources().getColor(R.color.FF323653))
                            .setContentTextSize(20)
                            .setTitleText("语音价格")
                            .setTitleSize(16)
                            .setTitleColor(mContext.getResources().getColor(R.color.FF323653))
                            .setCancelColor(mContext.getResources().getColor(R.color.B9BBC4))
                            .setSubmitColor(mContext.getResources().getColor(R.color.F8B730))
                            .build();
                    mVoicePriceDilalog.setPicker(mVoicePriceEntity);
                }
                mVoicePriceDilalog.show();
            }
        });
        video_price_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Built in the same way as the voice picker, but backed by mVideoPriceEntity, and
                // writes video_price.
                if (mVideoPriceDilalog == null) {
                    mVideoPriceDilalog = new OptionsPickerView.Builder(mContext, new OptionsPickerView.OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int option2, int options3, View v) {
                            tv_video_price.setText(mVideoPriceEntity.get(options1).getPrice());
                            video_price = mVideoPriceEntity.get(options1).getPriceCount();
                        }
                    })
                            .setDividerColor(mContext.getResources().getColor(R.color.E1E1E1))
                            .setTextColorCenter(mContext.getResources().getColor(R.color.FF323653))
                            .setContentTextSize(20)
                            .setTitleText("视频价格")
                            .setTitleSize(16)
                            .setTitleColor(mContext.getResources().getColor(R.color.FF323653))
                            .setCancelColor(mContext.getResources().getColor(R.color.B9BBC4))
                            .setSubmitColor(mContext.getResources().getColor(R.color.F8B730))
                            .build();
                    mVideoPriceDilalog.setPicker(mVideoPriceEntity);
                }
                mVideoPriceDilalog.show();
            }
        });
        // This row opens ChangeNicknameActivity with index 4 instead of a picker. The new value
        // comes back through the fetch in onResume, which updates weichat_price after the first
        // load.
        wechat_price_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("index", 4);
                startActivity(ChangeNicknameActivity.class, bundle);
            }
        });
        message_price_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Backed by mMessagePriceEntity and writes message_price. A row whose count is 0
                // shows the zero-price label.
                if (mMessagePriceDilalog == null) {
                    mMessagePriceDilalog = new OptionsPickerView.Builder(mContext, new OptionsPickerView.OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int option2, int options3, View v) {
                            tv_message_price.setText(mMessagePriceEntity.get(options1).getPrice());
                            message_price = mMessagePriceEntity.get(options1).getPriceCount();
                        }
                    })
                            .setDividerColor(mContext.getResources().getColor(R.color.E1E1E1))
                            .setTextColorCenter(mContext.getResources().getColor(R.color.FF323653))
                            .setContentTextSize(20)
                            .setTitleText("消息价格")
                            .setTitleSize(16)
                            .setTitleColor(mContext.getResources().getColor(R.color.FF323653))
                            .setCancelColor(mContext.getResources().getColor(R.color.B9BBC4))
                            .setSubmitColor(mContext.getResources().getColor(R.color.F8B730))
                            .build();
                    mMessagePriceDilalog.setPicker(mMessagePriceEntity);
                }
                mMessagePriceDilalog.show();
            }
        });

        // Taps that come before the first settings response are ignored, so the server values
        // cannot be overwritten with zeros.
        eventClick(tv_next)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        if (!mInfoLoaded) {
                            return;
                        }
                        updateMicroInfo();
                    }
                });
        // The two requests run independently, and either may finish first. A picker opened before
        // getConfigPrice answers is set up with lists that are still empty.
        getMicroChatInfo();
        getConfigPrice();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetches again on every resume, for example after returning from the wechat_price screen.
        // If this fetch overlaps the one from initViewsAndEvents, whichever response arrives first
        // fills every field and the other refreshes only wechat_price.
        getMicroChatInfo();
    }

    private void getMicroChatInfo() {
        // The assignment replaces whatever request subscription the field held before.
        subscription = acApi.getMicroInfo(new HttpOnNextListener<Map<String, Integer>>() {
            @Override
            public void onNext(Map<String, Integer> result) {
                if (mInfoLoaded) {
                    // Later fetches take only the WeChat price, so unsaved picker and switch values stay.
                    weichat_price = result.get("wechat_price");
                    MainLooper.getInstance().post(new Runnable() {
                        @Override
                        public void run() {
                            // Any price of zero or less shows the zero-price label, and a positive
                            // price shows the number with its unit.
                            if (weichat_price > 0) {
                                tv_wechat_price.setText(weichat_price + "宝石");
                            } else {
                                tv_wechat_price.setText("免费");
                            }
                        }
                    });
                    return;
                }
                // Each map value is unboxed into an int field, so the response must carry all six
                // keys.
                chat_price = result.get("chat_price");
                video_price = result.get("video_price");
                voice_accept = result.get("voice_accept");
                video_accept = result.get("video_accept");
                message_price = result.get("message_price");
                weichat_price = result.get("wechat_price");
                // The flag is set before the UI post, so a tv_next tap that comes in between sends
                // the server values already stored in the fields.
                mInfoLoaded = true;
                // The views are updated by a Runnable posted through MainLooper instead of
                // directly from the callback.
                MainLooper.getInstance().post(new Runnable() {
                    @Override
                    public void run() {
                        // Voice and video always show the number, even when it is 0. Message and
                        // wechat_price switch to the zero-price label at 0.
                        tv_voice_price.setText(chat_price + "宝石/分钟");
                        tv_video_price.setText(video_price + "宝石/分钟");
                        if (weichat_price > 0) {
                            tv_wechat_price.setText(weichat_price + "宝石");
                        } else {
                            tv_wechat_price.setText("免费");
                        }

                        if (message_price > 0) {
                            tv_message_price.setText(message_price + "宝石");
                        } else {
                            tv_message_price.setText("免费");
                        }

                        // Only a value of exactly 1 checks a switch, and any other value unchecks
                        // it.
                        if (voice_accept == 1) {
                            voice_switchbutton.setChecked(true);
                        } else {
                            voice_switchbutton.setChecked(false);
                        }
                        if (video_accept == 1) {
                            video_switchbutton.setChecked(true);
                        } else {
                            video_switchbutton.setChecked(false);
                        }
                    }
                });


            }

        });
    }

    private void updateMicroInfo() {
        // Every value is sent as a decimal string, in the order wechat, message, chat,
        // voice_accept, video_price, video_accept. For example, message_price 5 and voice_accept 1
        // go out as "5" and "1". A status of 1 shows the success toast, and any other status shows
        // the failure toast.
        subscription = acApi.updatePriceUser(weichat_price + "", message_price + "", chat_price + "", voice_accept + "", video_price + "", video_accept + "", new HttpOnNextListener2<Integer>() {
            @Override
            public void onNext(Integer status) {
                if (status == 1)
                    ToastSimple.show2("设置成功");
                else
                    ToastSimple.show2("设置失败");
            }
        });
    }

    private void getConfigPrice() {
        // Turns each integer list from the config into picker entries, appending them in server
        // order. A 0 becomes the zero-price label with count 0, and any other n becomes n followed
        // by a unit. The unit is per minute for voice and video, per message for message, and
        // nothing for wechat.
        subscription = acApi.getConfigList(new HttpOnNextListener2<ConfigPriceData>() {
            @Override
            public void onNext(ConfigPriceData config) {

                // For example, a voice list of [0, 20] gives the entries "免费"/0 and "20宝石/分钟"/20.
                List<Integer> voice_data = config.getVoice_price_list();
                for (int i = 0; i < voice_data.size(); i++) {
                    VideoPriceEntity voice_price_entity = new VideoPriceEntity();
                    int chatmin = voice_data.get(i);
                    if (chatmin == 0) {
                        voice_price_entity.setPrice("免费");
                        voice_price_entity.setPriceCount(chatmin);
                    } else {
                        voice_price_entity.setPrice(chatmin + "宝石/分钟");
                        voice_price_entity.setPriceCount(chatmin);
                    }
                    mVoicePriceEntity.add(voice_price_entity);
                }
                // Message entries use the per-message unit instead of per minute.
                List<Integer> message_data = config.getMessage_price_list();
                for (int i = 0; i < message_data.size(); i++) {
                    VideoPriceEntity message_price_entity = new VideoPriceEntity();
                    int chatmin = message_data.get(i);
                    if (chatmin == 0) {
                        message_price_entity.setPrice("免费");
                        message_price_entity.setPriceCount(chatmin);
                    } else {
                        message_price_entity.setPrice(chatmin + "宝石/每条");
                        message_price_entity.setPriceCount(chatmin);
                    }
                    mMessagePriceEntity.add(message_price_entity);
                }
                // wechat entries carry only the "宝石" suffix, with no time or per-item unit.
                List<Integer> wechat_data = config.getWechat_price_list();
                for (int i = 0; i < wechat_data.size(); i++) {
                    VideoPriceEntity weichat_price_entity = new VideoPriceEntity();
                    int chatmin = wechat_data.get(i);
                    if (chatmin == 0) {
                        weichat_price_entity.setPrice("免费");
                        weichat_price_entity.setPriceCount(chatmin);
                    } else {
                        weichat_price_entity.setPrice(chatmin + "宝石");
                        weichat_price_entity.setPriceCount(chatmin);
                    }
                    mWeiChatPriceEntity.add(weichat_price_entity);
                }
                List<Integer> video_data = config.getVideo_price_list();
                for (int i = 0; i < video_data.size(); i++) {
                    VideoPriceEntity video_price_entity = new VideoPriceEntity();
                    int chatmin = video_data.get(i);
                    // Sets the count to the literal 0, which is the same value as chatmin in this
                    // branch.
                    if (chatmin == 0) {
                        video_price_entity.setPrice("免费");
                        video_price_entity.setPriceCount(0);
                    } else {
                        video_price_entity.setPrice(chatmin + "宝石/分钟");
                        video_price_entity.setPriceCount(chatmin);
                    }
                    mVideoPriceEntity.add(video_price_entity);
                }
            }
        });

    }
}
