/*
 * A screen with a search field, a cancel button and a list, which supplies its layout id and setup
 * through BaseActivity's overridable methods. Cancel closes the screen. Typing in the field only
 * writes log entries at each stage of a text change and leaves the list unchanged.
 */
package com.bradatix.im.dianpu;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.zenviren.widget.FilterEditText;
import com.orhanobut.logger.Logger;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.base.BaseActivity;

public class SearchDianPuActivity extends BaseActivity{
  @BindView(R.id.ft_search)
  FilterEditText ft_search;
  @BindView(R.id.tv_cancel)
  TextView tv_cancel;
  @BindView(R.id.lv_dianpu)
  ListView lv_dianpu;

  @Override
  protected int getContentViewId() {
    return R.layout.activity_search_dian_pu;
  }

  @Override
  protected void initViewsAndEvents() {
    ft_search.isSupportChinese(true);

    eventClick(tv_cancel).subscribe(s -> close());
    // Each of the three callbacks writes one error-level log line per edit, so a single keystroke
    // yields three entries.
    ft_search.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        Logger.e("beforeTextChanged");
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        Logger.e("onTextChanged");
      }

      @Override
      public void afterTextChanged(Editable s) {
        Logger.e("afterTextChanged");
      }
    });
  }

  /**
   * Left empty because nothing on this screen is injected.
   */
  @Override
  protected void injectDagger() {

  }
}
