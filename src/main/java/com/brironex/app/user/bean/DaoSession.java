/*
 * greenDAO session that builds the single DAO for DaoAudioClassVo. The constructor copies that
 * DAO's config from the supplied map, gives the copy an identity scope of the requested type,
 * creates the DAO and registers it for the entity class. clear later empties that same identity
 * scope.
 */
package com.brironex.app.user.bean;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    /**
     * The session's own copy of the config; clear relies on it to reach the identity scope.
     */
    private final DaoConfig daoAudioClassVoDaoConfig;

    private final DaoAudioClassVoDao daoAudioClassVoDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloned so the identity scope set up next belongs to this session and not to the config
        // in the shared map; the map must contain an entry for DaoAudioClassVoDao.
        daoAudioClassVoDaoConfig = daoConfigMap.get(DaoAudioClassVoDao.class).clone();
        daoAudioClassVoDaoConfig.initIdentityScope(type);

        // The DAO receives the scoped copy and this session, so entities it loads are cached in
        // the session's scope.
        daoAudioClassVoDao = new DaoAudioClassVoDao(daoAudioClassVoDaoConfig, this);

        // Registering maps the entity class to this DAO, so the session's generic entity methods
        // can find it.
        registerDao(DaoAudioClassVo.class, daoAudioClassVoDao);
    }
    
    /**
     * Drops only cached entities from the identity scope; rows already in the database are
     * untouched.
     */
    public void clear() {
        daoAudioClassVoDaoConfig.clearIdentityScope();
    }

    public DaoAudioClassVoDao getDaoAudioClassVoDao() {
        return daoAudioClassVoDao;
    }

}
