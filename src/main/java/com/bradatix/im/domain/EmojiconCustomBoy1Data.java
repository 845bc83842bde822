/*
 * Builds one fixed group of 24 big-expression emoticons when the class loads, and every getData
 * caller receives that same instance. Each emoticon gets its local drawable from the icon array
 * and a remote path built from Constant.baseUrl and its 1-based position. Each also gets an
 * identity code in the em2001 to em2024 range.
 */
package com.bradatix.im.domain;

import com.hyphenate.easeui.domain.EaseEmojicon;
import com.hyphenate.easeui.domain.EaseEmojiconGroupEntity;
import com.bradatix.im.Constant;
import com.bradatix.zhiyu.R;

import java.util.Arrays;

public class EmojiconCustomBoy1Data {

  private static int[] icons_boy = {
      R.drawable.emoj_m_1,R.drawable.emoj_m_2,R.drawable.emoj_m_3,R.drawable.emoj_m_4,R.drawable.emoj_m_5,R.drawable.emoj_m_6,
      R.drawable.emoj_m_7,R.drawable.emoj_m_8,R.drawable.emoj_m_9,R.drawable.emoj_m_10,R.drawable.emoj_m_11,R.drawable.emoj_m_12,
      R.drawable.emoj_m_13,R.drawable.emoj_m_14,R.drawable.emoj_m_15,R.drawable.emoj_m_16,R.drawable.emoj_m_17,R.drawable.emoj_m_18,
      R.drawable.emoj_m_19,R.drawable.emoj_m_20,R.drawable.emoj_m_21,R.drawable.emoj_m_22,R.drawable.emoj_m_23,R.drawable.emoj_m_24
  };

  /**
   * Must stay below the icon array: static fields initialize in source order, so moving this line
   * above it would run createData while the array is still null.
   */
  private static final EaseEmojiconGroupEntity DATA = createData();

  private static EaseEmojiconGroupEntity createData(){
    EaseEmojiconGroupEntity data = new EaseEmojiconGroupEntity();
    EaseEmojicon[] datas;
    datas = new EaseEmojicon[icons_boy.length];
    for(int i = 0; i < datas.length; i++){
      datas[i] = new EaseEmojicon(icons_boy[i],null, EaseEmojicon.Type.BIG_EXPRESSION);
      datas[i].setBigIcon(icons_boy[i]);
      // For i = 0 the path ends in emoj_m_1.png and the code is em2001; for i = 23 they are
      // emoj_m_24.png and em2024.
      datas[i].setBigIconPath(Constant.baseUrl + "emoj_m_"+(i+1)+".png");
      datas[i].setName("动画表情");
      datas[i].setIdentityCode("em"+(1+2000+i));
    }
    // Arrays.asList wraps the array as a fixed-size list, so the list passed here cannot grow or
    // shrink.
    data.setEmojiconList(Arrays.asList(datas));
    data.setIcon(R.drawable.my_icon1);
    data.setType(EaseEmojicon.Type.BIG_EXPRESSION);
    return data;
  }

  public static EaseEmojiconGroupEntity getData(){
    return DATA;
  }

}
