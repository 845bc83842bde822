/*
 * Lets the user pick per-minute gem prices for voice and video calls, turn each call type on or
 * off, and save the four values to the server. initViewsAndEvents builds the two fixed price
 * lists, wires the back, picker, switch and save clicks, and then asks the server for the current
 * settings. Four int fields carry the state: the server response, the pickers and the switches all
 * write them, and the save reads them. A save is sent only after a load has succeeded, which
 * mInfoLoaded records.
 */
package com.bradatix.zhiyu.ui.common.setting;

import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bigkoo.pickerview.OptionsPickerView;
import com.zenviren.network.net.Api;
import com.zenviren.network.net.HttpOnNextListener;
import com.zenviren.network.share.Share;
import com.zenviren.network.util.ToastSimple;
import com.kyleduo.switchbutton.SwitchButton;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.base.BaseActivity;
import com.bradatix.zhiyu.data.entity.VideoPriceEntity;
import com.bradatix.zhiyu.util.MainLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.functions.Action1;

public class VideoPriceActivity extends BaseActivity {

  @BindView(R.id.iv_back) ImageView iv_back;
  @BindView(R.id.tv_title) TextView tv_title;
  @BindView(R.id.tv_next) TextView tv_next;
  @BindView(R.id.voice_price_btn) RelativeLayout voice_price_btn;
  @BindView(R.id.video_price_btn) RelativeLayout video_price_btn;
  @BindView(R.id.tv_voice_price) TextView tv_voice_price;
  @BindView(R.id.tv_video_price) TextView tv_video_price;
  @BindView(R.id.voice_switchbutton) SwitchButton voice_switchbutton;
  @BindView(R.id.video_switchbutton) SwitchButton video_switchbutton;
  /**
   * Each picker is built on the first tap of its row and reused on later taps.
   */
  private OptionsPickerView mVoicePriceDilalog;
  private OptionsPickerView mVideoPriceDilalog;
  /**
   * Voice price in gems per minute; the voice picker and the loaded settings write it, and it is
   * the first value sent on save.
   */
  private int chat_price;
  /**
   * Accept flags hold 1 for on and 0 for off; the switch listeners keep them in step with the
   * switches.
   */
  private int video_accept;
  private int voice_accept;
  private int video_price;
  /**
   * Becomes true once the server's settings arrive; the save click reads it to choose between
   * sending and reloading.
   */
  private volatile boolean mInfoLoaded;
  private List<VideoPriceEntity> mVoicePriceEntity=new ArrayList<>();
  private List<VideoPriceEntity> mVideoPriceEntity=new ArrayList<>();
  @Inject Api acApi;

  @Override protected int getContentViewId() {
    return R.layout.acitivity_video_price;
  }

  @Override protected void injectDagger() {
    activityComponent().inject(this);
  }

  @Override protected void initViewsAndEvents() {
    // For any gender value other than 0 both price rows are disabled, so those users cannot open
    // the pickers, while the two switches stay enabled.
    if (Share.get().getUserGender()!=0) {
      video_price_btn.setEnabled(false);
      voice_price_btn.setEnabled(false);
    }
    tv_title.setText("收费设置");
    tv_next.setText("保存");
    // Voice options are indexes 0 to 10: index 0 is labelled free with count 0, and any other
    // index i costs i gems per minute, e.g. index 4 gives 4.
    for (int i=0;i<11;i++){
      VideoPriceEntity entity=new VideoPriceEntity();
      if (i==0){
        entity.setPrice("免费");
        entity.setPriceCount(0);
      }else {
        entity.setPrice(i+"宝石/分钟");
        entity.setPriceCount(i);
     }
      mVoicePriceEntity.add(entity);
    }
    // Video options are 12 entries: 0 (free), then 5, then 10*i-10 for i from 2, giving 10, 20 and
    // so on up to 100 at i=11; e.g. index 3 gives 20.
    for (int i=0;i<12;i++){
      VideoPriceEntity entity=new VideoPriceEntity();
      if (i==0){
        entity.setPrice("免费");
        entity.setPriceCount(0);
      }else if (i==1){
        entity.setPrice("5宝石/分钟");
        entity.setPriceCount(5);
      }else {
        entity.setPrice((10*i-10)+"宝石/分钟");
        entity.setPriceCount(10*i-10);
      }
      mVideoPriceEntity.add(entity);
    }
    eventClick(iv_back).subscribe(aVoid -> close());
    // Also fires when the loaded settings call setChecked and the state changes, which writes the
    // loaded value back into the field.
    video_switchbutton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked){
          video_accept=1;
        }else {
          video_accept=0;
        }
      }
    });
    voice_switchbutton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked){
          voice_accept=1;
        }else {
          voice_accept=0;
        }
      }
    });
    eventClick(voice_price_btn).subscribe(new Action1<Void>() {
      @Override public void call(Void aVoid) {
        if (mVoicePriceDilalog == null) {
          // options1 is the chosen row's index in mVoicePriceEntity, the same list passed to
          // setPicker, so the stored count and the shown label come from one entry.
          mVoicePriceDilalog =new OptionsPickerView.Builder(mContext, (options1, option2, options3, v) -> {
            chat_price=mVoicePriceEntity.get(options1).getPriceCount();
            tv_voice_price.setText(mVoicePriceEntity.get(options1).getPrice());
          }).setDividerColor(mContext.getResources().getColor(R.color.E1E1E1))
              .setTextColorCenter(mContext.getResources().getColor(R.color.FF323653)) //设置选中项文字颜色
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
    eventClick(video_price_btn).subscribe(new Action1<Void>() {
      @Override public void call(Void aVoid) {
        if (mVideoPriceDilalog == null) {
          // Same index scheme as the voice picker, against mVideoPriceEntity; e.g. choosing index
          // 1 stores 5.
          mVideoPriceDilalog =new OptionsPickerView.Builder(mContext, (options1, option2, options3, v) -> {
            tv_video_price.setText(mVideoPriceEntity.get(options1).getPrice());
            video_price=mVideoPriceEntity.get(options1).getPriceCount();
          }).setDividerColor(mContext.getResources().getColor(R.color.E1E1E1))
              .setTextColorCenter(mContext.getResources().getColor(R.color.FF323653)) //设置选中项文字颜色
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
    // Save goes through updateMicroInfo, which may reload the settings instead of sending them.
    eventClick(tv_next).subscribe(new Action1<Void>() {
      @Override public void call(Void aVoid) {
        updateMicroInfo();
      }
    });
    // Runs after the listeners are attached. Until the response arrives, all four values stay 0
    // and a save only requests the values again.
    getMicroChatInfo();
  }
  /**
   * Fills the four fields from the response map under the keys chat_price, video_price,
   * voice_accept and video_accept, then updates the labels and switches on the main looper. The
   * labels always show the number with the per-minute suffix, so a price of 0 appears as a number,
   * not as the picker's free label.
   */
  private void getMicroChatInfo(){
    acApi.getMicroInfo(new HttpOnNextListener<Map<String, Integer>>() {
      @Override public void onNext(Map<String, Integer> map) {
        chat_price=map.get("chat_price");
        video_price=map.get("video_price");
        voice_accept=map.get("voice_accept");
        video_accept=map.get("video_accept");
        // Set before the UI post, so a save tapped right after the response sends the loaded
        // values.
        mInfoLoaded=true;
        MainLooper.getInstance().post(new Runnable() {
          @Override public void run() {
            tv_voice_price.setText(chat_price+"宝石/分钟");
            tv_video_price.setText(video_price+"宝石/分钟");
            if (voice_accept==1){
              voice_switchbutton.setChecked(true);
            }else {
              voice_switchbutton.setChecked(false);
            }
            if (video_accept==1){
              video_switchbutton.setChecked(true);
            }else {
              video_switchbutton.setChecked(false);
            }
          }
        });
      }
    });
  }
  /**
   * Without loaded settings all four fields still hold 0, so this requests the settings again and
   * the user must tap save once more.
   */
  private void updateMicroInfo(){
    if (!mInfoLoaded) {
      getMicroChatInfo();
      return;
    }
    // All four values are sent as decimal strings, e.g. a chat_price of 3 becomes "3".
    acApi.updateMicroInfo(chat_price+"", video_price+"", voice_accept+"",
        video_accept+"",new HttpOnNextListener<String>() {
      @Override public void onNext(String s) {
        // Only the literal reply "1" counts as success; null or any other text shows the failure
        // toast and keeps the screen open.
        if (s!=null&&s.equals("1")){
          close();
          ToastSimple.show2("设置成功");
        }else {
          ToastSimple.show2("设置失败");
        }
      }
    });
  }
}
