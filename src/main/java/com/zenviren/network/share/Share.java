/*
 * Gives static access to stored settings. get builds a ShareData implementation from a
 * FavorAdapter over the AppHolder application, and clear writes reset values to a fixed set of
 * user keys.
 */
package com.zenviren.network.share;

import com.cocosw.favor.FavorAdapter;
import com.zenviren.network.base.AppHolder;

public class Share {

  public static ShareData get() {
    // Nothing is cached, so each call, including every line of clear, builds a new adapter and
    // proxy.
    return new FavorAdapter.Builder(AppHolder.app()).build().create(ShareData.class);
  }

  /**
   * Overwrites each key rather than removing it; gender is reset to -1 rather than 0.
   */
  public static void clear() {
    get().saveAccessToken("");
    get().saveUserUid("");
    get().saveUserNickname("");
    get().saveUserAvatar("");
    get().saveUserDongdong("");
    get().saveUserGender(-1);
    get().saveEaseMobUserName("");
    get().saveEaseMobPassWord("");
    get().saveRegSend("");
    get().saveUserPhone("");
    get().saveDefaultDisId("");
    get().saveDefaultCityId("");
    get().saveSelectAction(false); // 男生是否已经选择技能过了，用于显示主界面的开关按钮
    get().saveBoxShow(0); // 宝箱是否显示
    get().saveBoxLink(""); // 宝箱h5连接
  }
}
