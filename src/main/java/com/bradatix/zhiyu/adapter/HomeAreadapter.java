/*
 * Renders a row of selectable icons, each showing a poster and a name, and keeps exactly one item
 * selected once the user taps an entry. A tap on an unselected row clears the selected flag on
 * every element of the adapter's list mList, marks the tapped element, redraws the whole list, and
 * posts an Event.RfreshBoyMain carrying that element on the default EventBus so other screens can
 * react. The context passed in must be a BaseActivity, because click handling is wired through its
 * eventClick.
 */
package com.bradatix.zhiyu.adapter;

import android.content.Context;

import com.zenviren.network.response.data.GirlMainData;
import com.zenviren.network.share.Event;
import com.zenviren.superAdapter.recycler.BaseViewHolder;
import com.zenviren.superAdapter.recycler.SuperAdapter;
import com.zenviren.widget.CircleImageView;
import com.zenviren.widget.RoundLinearLayout;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.base.BaseActivity;
import com.bradatix.zhiyu.util.GlideUtils;

import de.greenrobot.event.EventBus;

import java.util.List;

import rx.functions.Action1;

public class HomeAreadapter extends SuperAdapter<GirlMainData>
{

    public HomeAreadapter(Context context, List<GirlMainData> list, int layout)
    {
        super(context, list, layout);
    }

    @Override
    public void onBind(int viewtype, BaseViewHolder holder,  int position, final GirlMainData homeAre)
    {
        CircleImageView cicImage = holder.getView(R.id.civ_home_icon);
        RoundLinearLayout rllstroke = holder.getView(R.id.rll_stroke);
        GlideUtils.setUrlImage(mContext, homeAre.getPoster(), cicImage);
        // Sets the border width on every bind, so recycled views never keep a width from an
        // earlier row.
        cicImage.setBorderWidth(mContext.getResources().getDimensionPixelSize(R.dimen.x2));
        // The stroke colour is set in both branches because views are recycled: a reused row that
        // was highlighted must be reset explicitly.
        if(homeAre.isSelected()){
            rllstroke.getDelegate().setStrokeColor(mContext.getResources().getColor(R.color.F8CC35));
        }else {
            rllstroke.getDelegate().setStrokeColor(mContext.getResources().getColor(R.color.FF00000000));
        }

        holder.setText(R.id.tv_home_name,homeAre.getName());
        ((BaseActivity)mContext).eventClick(holder.getItemView()).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid)
            {
                // Tapping the row that is already selected does nothing, so no duplicate refresh
                // event is posted.
                if(!homeAre.isSelected()){
                    for (GirlMainData data : mList){
                        data.setSelected(false);
                    }
                    homeAre.setSelected(true);
                    notifyDataSetChanged();
                    EventBus.getDefault().post(new Event.RfreshBoyMain(homeAre));
                }
            }
        });
    }
}
