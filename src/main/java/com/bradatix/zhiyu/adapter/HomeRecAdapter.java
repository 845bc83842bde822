/*
 * Binds home-court cards for a list that uses several item view types, chosen by the
 * IMultiItemViewType passed in. Each card gets one of five background drawables, picked in a
 * repeating cycle by its position, along with a name, a popularity count and a poster loaded with
 * Glide. Only a tap on the poster image, not on the whole card, forwards the element to the
 * HomeItemClick callback set through setClickListener.
 */
package com.bradatix.zhiyu.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.zenviren.network.response.data.GirlMainData;
import com.zenviren.superAdapter.recycler.BaseViewHolder;
import com.zenviren.superAdapter.recycler.IMultiItemViewType;
import com.zenviren.superAdapter.recycler.SuperAdapter;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.base.BaseActivity;

import java.util.List;

import rx.functions.Action1;

public class HomeRecAdapter extends SuperAdapter<GirlMainData>
{
    public HomeRecAdapter(Context context, List<GirlMainData> list, IMultiItemViewType<GirlMainData> multiItem)
    {
        super(context, list, multiItem);
    }

    private HomeItemClick itemClick;
    @Override
    public void onBind(int viewtype, BaseViewHolder holder, int position,  final GirlMainData data)
    {
        // Positions are never negative, so num is always 0 to 4 and exactly one branch sets the
        // background; for example position 7 gives 7 % 5 = 2, which selects bg_home_court_3.
        int num = position % 5;
        if(num==0){
            holder.setImageResource(R.id.iv_item_bg,R.drawable.bg_home_court_1);
        }else if(num==1){
            holder.setImageResource(R.id.iv_item_bg,R.drawable.bg_home_court_2);
        }else if(num==2){
            holder.setImageResource(R.id.iv_item_bg,R.drawable.bg_home_court_3);
        }else if(num==3){
            holder.setImageResource(R.id.iv_item_bg,R.drawable.bg_home_court_4);
        }else if(num==4){
            holder.setImageResource(R.id.iv_item_bg,R.drawable.bg_home_court_5);
        }
        holder.setText(R.id.tv_home_name,data.getName());
        holder.setText(R.id.tv_pop_num,data.getPopularity()+"人");
        ImageView imageview = holder.getView(R.id.civ_home_item);
        // Loads the poster with Glide directly rather than through GlideUtils, so none of the
        // helper's load options apply here.
        Glide.with(mContext).load(data.getPoster()).into(imageview);
        ((BaseActivity)mContext).eventClick(imageview).subscribe(new Action1<Void>()
        {
            @Override
            public void call(Void aVoid)
            {
                // The callback is optional; with none set, taps on the poster do nothing.
                if(itemClick!=null){
                   itemClick.clickCallBack(data);
                }
            }
        });
    }


    public void setClickListener(HomeItemClick homeItemClick){
        this.itemClick = homeItemClick;
    }
    public interface HomeItemClick{
        void clickCallBack(GirlMainData data);
    }
}
