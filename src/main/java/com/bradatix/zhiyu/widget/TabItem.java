/*
 * Builds and styles one top tab: it holds a title and the Fragment class for that tab, and
 * inflates a view with a title, an underline, a red badge and a divider line. getTabView must be
 * called before setChecked, setGravity, hasRed or hasNoRed, because they use the child views it
 * stores in fields.
 */
package com.bradatix.zhiyu.widget;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenviren.widget.RoundTextView;
import com.bradatix.zhiyu.R;

public class TabItem {
    private Context mContext;
    private Class<? extends Fragment> tabFragment;
    private String tabTitle;
    private TextView top_title;
    private View top_underline,line;
    private RelativeLayout toptabLayout;

    private RoundTextView rtv_red;

    /**
     * The Class parameter has no type bound, so any class given here is stored as a Fragment class
     * without a check.
     */
    public TabItem(Context context, String tabTitle, Class tabFragment) {
        this.mContext = context;
        this.tabTitle = tabTitle;
        this.tabFragment = tabFragment;
    }

    public Class<? extends Fragment> getTabFragment() {
        return tabFragment;
    }

    public String getTabTitle() {
        return tabTitle;
    }

    /**
     * Each call inflates a new view and points the fields at its children, so later styling calls
     * affect only the most recently returned view.
     */
    public View getTabView(){
        View tabview= View.inflate(mContext, R.layout.tab_top_underline_item, null);
        top_title = tabview.findViewById(R.id.top_title);
        top_title.setText(tabTitle);
        top_underline=tabview.findViewById(R.id.top_underline);
        rtv_red= tabview.findViewById(R.id.rtv_red);
        toptabLayout=tabview.findViewById(R.id.toptabLayout);
        line= tabview.findViewById(R.id.line);
        return tabview;
    }

    public void setChecked(boolean isChecked){
       // A null title skips all styling, so such a tab is never recoloured.
       if(tabTitle!=null){
           // Checked uses one colour for both the title and the underline; unchecked gives the
           // title a second colour and the underline a third.
           if(isChecked){
               top_title.setTextColor(mContext.getResources().getColor(R.color.FF323653));
               top_underline.setBackgroundColor(mContext.getResources().getColor(R.color.FF323653));
           }else{
               top_title.setTextColor(mContext.getResources().getColor(R.color.FF737686));
               top_underline.setBackgroundColor(mContext.getResources().getColor(R.color.FF00000000));
           }
       }
    }

    public void setGravity(int gravity){
      // Any call to this also hides the divider line, whatever gravity is passed.
      line.setVisibility(View.GONE);
        toptabLayout.setGravity(gravity);
    }

    public void hasRed(){
        rtv_red.setVisibility(View.VISIBLE);
    }
    public void hasNoRed(){
        rtv_red.setVisibility(View.GONE);
    }

}
