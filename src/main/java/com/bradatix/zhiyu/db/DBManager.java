/*
 * Owns the process-wide greenDAO session and wraps queries on two tables: video or voice call
 * records, and search history. init must run once before any other method, because each method
 * goes through daoSession, which stays null until then. Every read filters on the user id from
 * Share.get().getUserUid(), fetched anew on each call, so results follow the current user.
 */
package com.bradatix.zhiyu.db;

import android.content.Context;

import com.zenviren.network.share.Share;

import java.util.List;

public class DBManager {

    private static DBManager instance;
    private DaoSession daoSession;

    /**
     * Creates the single instance lazily. The second null check inside the lock stops two threads
     * that both passed the first check from each building an instance.
     */
    public static DBManager me() {
        if (instance == null) {
            synchronized (DBManager.class) {
                if (instance == null) {
                    instance = new DBManager();
                }
            }
        }
        return instance;
    }

    public void init(Context context) {
        /**
         * MySQLiteOpenHelper:数据库表升级时迁移数据
         * getEncryptedWritableDb：数据库加密
         */
        MySQLiteOpenHelper mySQLiteOpenHelper = new MySQLiteOpenHelper(context, "tiantianquan.db", null);
        DaoMaster daoMaster = new DaoMaster(mySQLiteOpenHelper.getEncryptedWritableDb("tiantianquan"));// 设置加密密码
        // Every later DAO call uses this one session, so calling init again replaces it with a
        // fresh session.
        daoSession = daoMaster.newSession();
    }


    // 保存视频/语音记录
    public void saveVideoOrVoiceRecord(VideoOrVoiceCharegeBean videoOrVoiceCharegeBean) {
        daoSession.getVideoOrVoiceCharegeBeanDao().insert(videoOrVoiceCharegeBean);
    }

    // 更新记录
    public void upVideoOrVoiceRecord(VideoOrVoiceCharegeBean videoOrVoiceCharegeBean) {
        daoSession.getVideoOrVoiceCharegeBeanDao().update(videoOrVoiceCharegeBean);
    }

    // 获取视频/语音记录
    public VideoOrVoiceCharegeBean getVideoOrVoiceRecord(String msgid, String receiverId, String chat_type) {
        String uid=Share.get().getUserUid();
        // All four keys must match together: message id, user, chat type and receiver. With
        // several matches, the Close_time descending order makes the first row the one that closed
        // last. No match gives null.
        List<VideoOrVoiceCharegeBean> videoOrVoiceCharegeBeans = daoSession.getVideoOrVoiceCharegeBeanDao().queryBuilder().where(VideoOrVoiceCharegeBeanDao.Properties.Msgid.eq(msgid), VideoOrVoiceCharegeBeanDao.Properties.Uuid.eq(uid),VideoOrVoiceCharegeBeanDao.Properties.Chat_type.eq(chat_type),VideoOrVoiceCharegeBeanDao.Properties.Receive_user_id.eq(receiverId)).orderDesc(VideoOrVoiceCharegeBeanDao.Properties.Close_time).list();
        if (!videoOrVoiceCharegeBeans.isEmpty()) {
            return videoOrVoiceCharegeBeans.get(0);
        }
        return null;
    }
    public List<VideoOrVoiceCharegeBean> getVideoOrVoice() {
        String uid=Share.get().getUserUid();
        // Returns all of the user's rows whose Status is 0, newest Close_time first, or an empty
        // list when none match.
        List<VideoOrVoiceCharegeBean> videoOrVoiceCharegeBeans = daoSession.getVideoOrVoiceCharegeBeanDao().queryBuilder().where(VideoOrVoiceCharegeBeanDao.Properties.Uuid.eq(uid), VideoOrVoiceCharegeBeanDao.Properties.Status.eq(0)).orderDesc(VideoOrVoiceCharegeBeanDao.Properties.Close_time).list();
        return videoOrVoiceCharegeBeans;
    }

    public VideoOrVoiceCharegeBean getVideoOrVoiceRecord(String msgid) {
        String uid=Share.get().getUserUid();
        // This is the same lookup but matches only message id and user, so it can return a row of
        // any chat type or receiver.
        List<VideoOrVoiceCharegeBean> videoOrVoiceCharegeBeans = daoSession.getVideoOrVoiceCharegeBeanDao().queryBuilder().where(VideoOrVoiceCharegeBeanDao.Properties.Msgid.eq(msgid), VideoOrVoiceCharegeBeanDao.Properties.Uuid.eq(uid)).orderDesc(VideoOrVoiceCharegeBeanDao.Properties.Close_time).list();
        if (!videoOrVoiceCharegeBeans.isEmpty()) {
            return videoOrVoiceCharegeBeans.get(0);
        }
        return null;
    }

    public void updateVideoOrVoiceRecord(VideoOrVoiceCharegeBean videoOrVoiceCharegeBean){
        daoSession.getVideoOrVoiceCharegeBeanDao().update(videoOrVoiceCharegeBean);

    }

    // 保存搜索历史
    public void saveHistory(SearchHistoryBean searchHistoryBean) {
        // Entries are collapsed by content. If the user already has one with this text, that row
        // takes the new start time and uuid instead of a duplicate being added, so a repeated
        // search is reordered by its new time rather than listed twice.
        SearchHistoryBean historyBean=getHistory(searchHistoryBean.getContent());
        if (historyBean==null){
            // greenDAO save inserts when the bean has no key and updates when it has one.
            daoSession.getSearchHistoryBeanDao().save(searchHistoryBean);
        }else {
            historyBean.setContent(searchHistoryBean.getContent());
            historyBean.setStart_time(searchHistoryBean.getStart_time());
            historyBean.setUuid(searchHistoryBean.getUuid());
            daoSession.getSearchHistoryBeanDao().update(historyBean);
        }
    }

    // 获取历史
    public List<SearchHistoryBean> getHistory() {
        String uid=Share.get().getUserUid();
        List<SearchHistoryBean> searchHistoryBeans = daoSession.getSearchHistoryBeanDao().queryBuilder().where(SearchHistoryBeanDao.Properties.Uuid.eq(uid)).orderDesc(SearchHistoryBeanDao.Properties.Start_time).list();
        return searchHistoryBeans;
    }

    // 获取历史
    public SearchHistoryBean getHistory(String content) {
        String uid=Share.get().getUserUid();
        // With several matches, the one with the latest Start_time is returned. None gives null.
        List<SearchHistoryBean> searchHistoryBeans = daoSession.getSearchHistoryBeanDao().queryBuilder().where(SearchHistoryBeanDao.Properties.Uuid.eq(uid),SearchHistoryBeanDao.Properties.Content.eq(content)).orderDesc(SearchHistoryBeanDao.Properties.Start_time).list();
        if (searchHistoryBeans!=null&&searchHistoryBeans.size()>0){
            return searchHistoryBeans.get(0);
        }
        return null;
    }

    // 清空历史
    public void clearHistory() {
        // Deletes only the current uid's history, the same rows getHistory reads.
        daoSession.getSearchHistoryBeanDao().deleteInTx(getHistory());
    }

}
