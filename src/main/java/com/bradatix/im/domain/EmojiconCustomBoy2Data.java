/*
 * Creates a second set of 24 big-expression emoticons once, at class load, and getData always
 * returns that one shared group. Each entry pairs a drawable with a remote path of the form
 * baseUrl plus emoj_m_2_ and its 1-based index. Identity codes run from em5001 to em5024, a range
 * apart from those used by the other three groups.
 */
package com.bradatix.im.domain;

import com.hyphenate.easeui.domain.EaseEmojicon;
import com.hyphenate.easeui.domain.EaseEmojiconGroupEntity;
import com.bradatix.im.Constant;
import com.bradatix.zhiyu.R;

import java.util.Arrays;

public class EmojiconCustomBoy2Data {

  private static int[] icons_boy = {
      R.drawable.emoj_m_2_1,R.drawable.emoj_m_2_2,R.drawable.emoj_m_2_3,R.drawable.emoj_m_2_4,R.drawable.emoj_m_2_5,R.drawable.emoj_m_2_6,
      R.drawable.emoj_m_2_7,R.drawable.emoj_m_2_8,R.drawable.emoj_m_2_9,R.drawable.emoj_m_2_10,R.drawable.emoj_m_2_11,R.drawable.emoj_m_2_12,
      R.drawable.emoj_m_2_13,R.drawable.emoj_m_2_14,R.drawable.emoj_m_2_15,R.drawable.emoj_m_2_16,R.drawable.emoj_m_2_17,R.drawable.emoj_m_2_18,
      R.drawable.emoj_m_2_19,R.drawable.emoj_m_2_20,R.drawable.emoj_m_2_21,R.drawable.emoj_m_2_22,R.drawable.emoj_m_2_23,R.drawable.emoj_m_2_24
  };

  /**
   * Declared after the icon array on purpose, since static initializers run top to bottom and
   * createData reads that array.
   */
  private static final EaseEmojiconGroupEntity DATA = createData();

  private static EaseEmojiconGroupEntity createData(){
    EaseEmojiconGroupEntity data = new EaseEmojiconGroupEntity();
    EaseEmojicon[] datas;
    datas = new EaseEmojicon[icons_boy.length];
    for(int i = 0; i < datas.length; i++){
      datas[i] = new EaseEmojicon(icons_boy[i],null, EaseEmojicon.Type.BIG_EXPRESSION);
      datas[i].setBigIcon(icons_boy[i]);
      // With i = 5 the path ends in emoj_m_2_6.png and the identity code is em5006.
      datas[i].setBigIconPath(Constant.baseUrl + "emoj_m_2_"+(i+1)+".png");
      datas[i].setName("动画表情");
      datas[i].setIdentityCode("em"+(1+5000+i));
    }
    data.setEmojiconList(Arrays.asList(datas));
    // The group's tab icon is my_icon2, the same icon the second female group uses.
    data.setIcon(R.drawable.my_icon2);
    data.setType(EaseEmojicon.Type.BIG_EXPRESSION);
    return data;
  }

  public static EaseEmojiconGroupEntity getData(){
    return DATA;
  }

}
