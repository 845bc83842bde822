/*
 * Binds system messages in a list-view SuperAdapter: title, time, content and an icon picked by
 * msg_type, with an unread tip while is_new is 1. A tap clears the unread mark at once, in both
 * the bean and the view. It then opens a screen chosen by the same msg_type: 107 opens profile
 * editing, 106 a user page, 102 and 105 a web page, and 103 the bill. Any other type only clears
 * the mark.
 */
package com.bradatix.zhiyu.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.view.View;

import com.zenviren.network.response.data.XiTongMsgData;
import com.zenviren.superAdapter.list.BaseViewHolder;
import com.zenviren.superAdapter.list.SuperAdapter;
import com.zenviren.widget.CircleImageView;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.base.BaseActivity;
import com.bradatix.zhiyu.ui.common.editinfo.EditInfoActivity;
import com.bradatix.zhiyu.ui.common.showmain.ShowMainActivity2;
import com.bradatix.zhiyu.ui.common.wallet.userbill.UserBillActivity;
import com.bradatix.zhiyu.ui.webface.WalletBannerH5Activity;

import java.util.List;

public class XitongMsgAdapter extends SuperAdapter<XiTongMsgData> {
    public XitongMsgAdapter(Context context, List<XiTongMsgData> datas, @LayoutRes int layoutId) {
        super(context, datas, layoutId);
    }


    @Override
    protected void onBind(int viewType, BaseViewHolder holder, int position, XiTongMsgData xitongMsgData) {
        CircleImageView iv_icon = holder.getView(R.id.iv_icon);
        CircleImageView iv_msg_tip = holder.getView(R.id.iv_msg_tip);
        holder.setText(R.id.tv_msg_ame,xitongMsgData.getTitle());
        holder.setText(R.id.tv_msg_time,xitongMsgData.getMsg_time());
        holder.setText(R.id.tv_con_msg,xitongMsgData.getMsg_content());
        // Read once at bind; the click handler captures this value, so it uses the type the row
        // had when bound.
        int msg_type = xitongMsgData.getMsg_type();
        // Only 102 and 103 have their own icons; every other type, including 105, 106 and 107,
        // uses news_xt.
        if(msg_type == 102){
           iv_icon.setImageResource(R.drawable.news_xyz);
        }else if(msg_type == 103){
            iv_icon.setImageResource(R.drawable.my_setting_xjk);

        }else {
            iv_icon.setImageResource(R.drawable.news_xt);
        }

        // Only 1 shows the tip; 0 or any other value hides it.
        if (xitongMsgData.getIs_new()==1){
            iv_msg_tip.setVisibility(View.VISIBLE);
        }else {
            iv_msg_tip.setVisibility(View.GONE);
        }
        ((BaseActivity) mContext).eventClick(holder.getItemView()).subscribe(aVoid -> {
            // Both the bean and the view are updated, so the tip stays hidden without waiting for
            // a rebind.
            xitongMsgData.setIs_new(0);
            iv_msg_tip.setVisibility(View.GONE);
            switch(msg_type){
                case 107:// 进入资料编辑界面
                    ((BaseActivity) mContext).startActivity(EditInfoActivity.class);
                    break;
                case 106:// 进入用户主页
                    Intent intent1 = new Intent(mContext, ShowMainActivity2.class);
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("user_id",xitongMsgData.getMsg_user_id());
                    intent1.putExtras(bundle1);
                    mContext.startActivity(intent1);
                    break;
                case 102: // 打开信用页面
                    Bundle bundle =new Bundle();
                    // Unlike 105, this link is fixed in code rather than taken from the message.
                    bundle.putString("link","http://api.example/credit");
                    ((BaseActivity) mContext).startActivity(WalletBannerH5Activity.class,bundle);
                    break;
                // The page comes from the message's h5_link and is passed under the same "link"
                // key as 102.
                case 105:// 运营消息：使用web跳转形式访问。
                   Bundle bundle2 =new Bundle();
                   bundle2.putString("link",xitongMsgData.getH5_link());
                   ((BaseActivity) mContext).startActivity(WalletBannerH5Activity.class,bundle2);
                   break;
                case 103:// 账户流水：跳转用户账单
                    ((BaseActivity) mContext).startActivity(UserBillActivity.class);
                    break;
            }
        });
    }
}
