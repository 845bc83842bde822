/*
 * Binds the search-history and call-record DAOs to one database connection. The constructor gives
 * each DAO its own copy of the shared config with an identity scope of the requested type. It then
 * registers both DAOs, so the base session can route entity operations to them by class. clear
 * empties both identity caches.
 */
package com.bradatix.zhiyu.db;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    private final DaoConfig searchHistoryBeanDaoConfig;
    private final DaoConfig videoOrVoiceCharegeBeanDaoConfig;

    private final SearchHistoryBeanDao searchHistoryBeanDao;
    private final VideoOrVoiceCharegeBeanDao videoOrVoiceCharegeBeanDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // The map must hold configs for both DAO classes, or get returns null and clone throws.
        // Cloning keeps this session's identity scope apart from other sessions built from the
        // same map.
        searchHistoryBeanDaoConfig = daoConfigMap.get(SearchHistoryBeanDao.class).clone();
        searchHistoryBeanDaoConfig.initIdentityScope(type);

        videoOrVoiceCharegeBeanDaoConfig = daoConfigMap.get(VideoOrVoiceCharegeBeanDao.class).clone();
        videoOrVoiceCharegeBeanDaoConfig.initIdentityScope(type);

        searchHistoryBeanDao = new SearchHistoryBeanDao(searchHistoryBeanDaoConfig, this);
        videoOrVoiceCharegeBeanDao = new VideoOrVoiceCharegeBeanDao(videoOrVoiceCharegeBeanDaoConfig, this);

        registerDao(SearchHistoryBean.class, searchHistoryBeanDao);
        registerDao(VideoOrVoiceCharegeBean.class, videoOrVoiceCharegeBeanDao);
    }
    
    public void clear() {
        // After clearing, loads read rows from the database again instead of returning cached
        // objects.
        searchHistoryBeanDaoConfig.clearIdentityScope();
        videoOrVoiceCharegeBeanDaoConfig.clearIdentityScope();
    }

    public SearchHistoryBeanDao getSearchHistoryBeanDao() {
        return searchHistoryBeanDao;
    }

    public VideoOrVoiceCharegeBeanDao getVideoOrVoiceCharegeBeanDao() {
        return videoOrVoiceCharegeBeanDao;
    }

}
