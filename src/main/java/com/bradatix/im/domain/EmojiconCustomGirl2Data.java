/*
 * Builds another fixed set of 24 big-expression emoticons once, at class load, and getData returns
 * that same group on every call. Each entry's drawable comes from the array and its remote path
 * from baseUrl plus emoj_f_2_ and the 1-based index. Identity codes span em4001 to em4024, so they
 * do not collide with the 2000, 3000 or 5000 ranges of the other groups.
 */
package com.bradatix.im.domain;

import com.hyphenate.easeui.domain.EaseEmojicon;
import com.hyphenate.easeui.domain.EaseEmojiconGroupEntity;
import com.bradatix.im.Constant;
import com.bradatix.zhiyu.R;

import java.util.Arrays;

public class EmojiconCustomGirl2Data {
  private static int[] icons_girl = {
      R.drawable.emoj_f_2_1,R.drawable.emoj_f_2_2,R.drawable.emoj_f_2_3,R.drawable.emoj_f_2_4,R.drawable.emoj_f_2_5,R.drawable.emoj_f_2_6,
      R.drawable.emoj_f_2_7,R.drawable.emoj_f_2_8,R.drawable.emoj_f_2_9,R.drawable.emoj_f_2_10,R.drawable.emoj_f_2_11,R.drawable.emoj_f_2_12,
      R.drawable.emoj_f_2_13,R.drawable.emoj_f_2_14,R.drawable.emoj_f_2_15,R.drawable.emoj_f_2_16,R.drawable.emoj_f_2_17,R.drawable.emoj_f_2_18,
      R.drawable.emoj_f_2_19,R.drawable.emoj_f_2_20,R.drawable.emoj_f_2_21,R.drawable.emoj_f_2_22,R.drawable.emoj_f_2_23,R.drawable.emoj_f_2_24
  };

  /**
   * Has to stay after icons_girl, because static fields initialize in order and createData reads
   * the array.
   */
  private static final EaseEmojiconGroupEntity DATA = createData();

  private static EaseEmojiconGroupEntity createData(){
    EaseEmojiconGroupEntity data = new EaseEmojiconGroupEntity();
    EaseEmojicon[] datas;
    datas = new EaseEmojicon[icons_girl.length];
    for(int i = 0; i < datas.length; i++){
      datas[i] = new EaseEmojicon(icons_girl[i],null, EaseEmojicon.Type.BIG_EXPRESSION);
      datas[i].setBigIcon(icons_girl[i]);
      datas[i].setBigIconPath(Constant.baseUrl + "emoj_f_2_"+(i+1)+".png");
      datas[i].setName("动画表情");
      // With i = 9 the path ends in emoj_f_2_10.png and the identity code is em4010.
      datas[i].setIdentityCode("em"+(1+4000+i));
    }
    // The list wraps the array at a fixed size, and every entry shares the same display name.
    data.setEmojiconList(Arrays.asList(datas));
    data.setIcon(R.drawable.my_icon2);
    data.setType(EaseEmojicon.Type.BIG_EXPRESSION);
    return data;
  }

  public static EaseEmojiconGroupEntity getData(){
    return DATA;
  }
}
