/*
 * Shows one card per job certification with two photo slots, one for the profession image and one
 * for another image, plus a verification badge. Each slot loads its stored image URL, or an add
 * icon when the URL is empty. The verification status decides whether the photos accept taps,
 * which go to the adapter's item-child click listener. It also decides which badge icon and text
 * appear.
 */
package com.bradatix.zhiyu.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.orhanobut.logger.Logger;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.data.entity.JobServiceBean;
import com.bradatix.zhiyu.util.GlideUtils;

import java.util.List;

public class ProfessionNewAdapter extends BaseQuickAdapter<JobServiceBean, BaseViewHolder> {

    public ProfessionNewAdapter(List<JobServiceBean> data) {
        super(R.layout.item_profession_new, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, JobServiceBean item) {
        helper.setText(R.id.tv_name, item.getName() + "认证");
        // Both image URLs are logged at error level on every bind.
        Logger.e("图片 =Profess==" + item.getProfess());
        Logger.e("图片 =Other==" + item.getOther());

        //职业相关图片
        if (!TextUtils.isEmpty(item.getProfess())) {
            //普通图片，服务器图片
            GlideUtils.setUrlImage(mContext, item.getProfess(), (ImageView) helper.getView(R.id.img_profess));
        } else {
            //图片为空的时候
            GlideUtils.setResUserImage(mContext, R.drawable.pro_add_icon, (ImageView) helper.getView(R.id.img_profess));
        }
        // As with the profession slot, an empty URL shows the add icon in place of a photo.
        if (!TextUtils.isEmpty(item.getOther())) {
            //普通图片，服务器图片
            GlideUtils.setUrlImage(mContext, item.getOther(), (ImageView) helper.getView(R.id.img_other));
        } else {
            //图片为空的时候
            GlideUtils.setResUserImage(mContext, R.drawable.pro_add_icon, (ImageView) helper.getView(R.id.img_other));
        }
        int status = item.getVerity();
        // Photos take taps only while unverified (-1) or rejected (2); in review (0) or passed (1)
        // any click listener left on a reused holder is cleared.
        if (status == -1 || status == 2) {
            helper.addOnClickListener(R.id.img_other);
            helper.addOnClickListener(R.id.img_profess);
        } else {
            helper.getView(R.id.img_other).setOnClickListener(null);
            helper.getView(R.id.img_profess).setOnClickListener(null);
        }
        // Only -1, 0, 1 and 2 are handled, and any other status leaves the badge and its text as
        // the recycled row had them. Status -1 removes both badge views from layout. Statuses 0, 1
        // and 2 show both views and give them matching text and drawable.
        switch (status) {
            case -1:
                //未认证
                helper.setGone(R.id.image_verity, false);
                helper.setGone(R.id.tv_verity, false);
                break;
            case 0:
                //审核中
                helper.setGone(R.id.image_verity, true);
                helper.setGone(R.id.tv_verity, true);
                helper.setText(R.id.tv_verity, "认证中");
                helper.setBackgroundRes(R.id.image_verity, R.drawable.verity_checking);
                break;
            case 1:
                //审核通过
                helper.setGone(R.id.image_verity, true);
                helper.setGone(R.id.tv_verity, true);
                helper.setText(R.id.tv_verity, "认证通过");
                helper.setBackgroundRes(R.id.image_verity, R.drawable.verity_ok);
                break;
            case 2:
                //审核失败
                helper.setGone(R.id.image_verity, true);
                helper.setGone(R.id.tv_verity, true);
                helper.setText(R.id.tv_verity, "认证不通过");
                helper.setBackgroundRes(R.id.image_verity, R.drawable.verity_no_pass);
                break;
        }
    }
}
