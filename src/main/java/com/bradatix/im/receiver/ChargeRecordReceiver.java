/*
 * Reports the billing record of a finished call to the server. The receiver loads the record from
 * the local database by the msgID extra and copies its msgid, chat type, receiver id and start and
 * close times into a SendMicroChargeInfo. It then posts that object through a new Api built on the
 * app component's OkHttpClient. Only the success callback writes back, so a failed post leaves the
 * record at status 0, and the next broadcast with the same msgID sends it again.
 */
package com.bradatix.im.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.bradatix.zhiyu.base.BaseApp;
import com.bradatix.zhiyu.db.DBManager;
import com.bradatix.zhiyu.db.VideoOrVoiceCharegeBean;
import com.zenviren.network.net.Api;
import com.zenviren.network.net.HttpOnNextListener3;
import com.zenviren.network.response.entity.SendMicroChargeInfo;

/**
 * 通话计费广播：通话页结束时发出 start_post_charge_record（msgID 为本次通话记录的 key），
 * 把这条未上报的记录交给服务器计费，成功后标记为已上报（status 1）
 */
public class ChargeRecordReceiver extends BroadcastReceiver {
    public static final String ACTION = "start_post_charge_record";

    @Override
    public void onReceive(Context context, Intent intent) {
        VideoOrVoiceCharegeBean record = DBManager.me().getVideoOrVoiceRecord(intent.getStringExtra("msgID"));
        // An unknown msgID and a record whose status is not 0 both stop here, so a broadcast that
        // comes after a successful report sends nothing.
        if (record == null || record.getStatus() != 0) {
            return;
        }
        SendMicroChargeInfo info = new SendMicroChargeInfo();
        info.setMsgid(record.getMsgid());
        info.setChat_type(record.getChat_type());
        info.setReceive_user_id(record.getReceive_user_id());
        info.setStart_time(record.getStart_time());
        info.setClose_time(record.getClose_time());
        // 没有页面可挂进度框，context 传 null
        new Api(BaseApp.get(context).getAppComponent().getOkHttpClient(), null).sendMicroChargeInfo(info, new HttpOnNextListener3() {
            @Override
            public void onNext(Object o) {
                // This is the record read above; setting status 1 and saving it makes later
                // broadcasts for it stop at the status check.
                record.setStatus(1);
                DBManager.me().updateVideoOrVoiceRecord(record);
            }
        });
    }
}
