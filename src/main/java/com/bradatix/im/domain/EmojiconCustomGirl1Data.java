/*
 * Builds a fixed group of 24 big-expression emoticons at class load and shares that single
 * instance through getData. Each entry takes its drawable from the array, a remote path from
 * Constant.baseUrl plus emoj_f_ and the 1-based index, and an identity code from em3001 to em3024.
 */
package com.bradatix.im.domain;

import com.hyphenate.easeui.domain.EaseEmojicon;
import com.hyphenate.easeui.domain.EaseEmojiconGroupEntity;
import com.bradatix.im.Constant;
import com.bradatix.zhiyu.R;

import java.util.Arrays;

public class EmojiconCustomGirl1Data {

  private static int[] icons_girl = {
      R.drawable.emoj_f_1,R.drawable.emoj_f_2,R.drawable.emoj_f_3,R.drawable.emoj_f_4,R.drawable.emoj_f_5,R.drawable.emoj_f_6,
      R.drawable.emoj_f_7,R.drawable.emoj_f_8,R.drawable.emoj_f_9,R.drawable.emoj_f_10,R.drawable.emoj_f_11,R.drawable.emoj_f_12,
      R.drawable.emoj_f_13,R.drawable.emoj_f_14,R.drawable.emoj_f_15,R.drawable.emoj_f_16,R.drawable.emoj_f_17,R.drawable.emoj_f_18,
      R.drawable.emoj_f_19,R.drawable.emoj_f_20,R.drawable.emoj_f_21,R.drawable.emoj_f_22,R.drawable.emoj_f_23,R.drawable.emoj_f_24
  };

  /**
   * Depends on source order: icons_girl is initialized first, so createData finds the array
   * filled.
   */
  private static final EaseEmojiconGroupEntity DATA = createData();

  private static EaseEmojiconGroupEntity createData(){
    EaseEmojiconGroupEntity data = new EaseEmojiconGroupEntity();
    EaseEmojicon[] datas;
    datas = new EaseEmojicon[icons_girl.length];
    for(int i = 0; i < datas.length; i++){
      datas[i] = new EaseEmojicon(icons_girl[i],null, EaseEmojicon.Type.BIG_EXPRESSION);
      datas[i].setBigIcon(icons_girl[i]);
      // For i = 0 this yields emoj_f_1.png with code em3001; for i = 23 it yields emoj_f_24.png
      // with em3024.
      datas[i].setBigIconPath(Constant.baseUrl + "emoj_f_"+(i+1)+".png");
      datas[i].setName("动画表情");
      datas[i].setIdentityCode("em"+(1+3000+i));
    }
    data.setEmojiconList(Arrays.asList(datas));
    // The tab icon is my_icon1, the same icon the first male group uses, so the two groups look
    // alike in the tab bar.
    data.setIcon(R.drawable.my_icon1);
    data.setType(EaseEmojicon.Type.BIG_EXPRESSION);
    return data;
  }

  public static EaseEmojiconGroupEntity getData(){
    return DATA;
  }
}
