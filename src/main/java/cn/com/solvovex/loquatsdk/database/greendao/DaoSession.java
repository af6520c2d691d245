/*
 * Builds one session over a database that holds a DAO for each of the thirteen entity types and
 * hands them out through getters. The constructor copies each DaoConfig from the supplied map and
 * gives the copy an identity scope of the requested type. It then builds the DAO on that copy with
 * this session and registers it under its entity class, so the session's generic entity methods
 * can find it. clear() empties all of those scopes, and the DAOs keep working afterwards because
 * they hold the same config objects.
 */
package cn.com.solvovex.loquatsdk.database.greendao;

import cn.com.solvovex.loquatsdk.database.entities.account.Account;
import cn.com.solvovex.loquatsdk.database.entities.assets.AssetDetail;
import cn.com.solvovex.loquatsdk.database.entities.assets.AssetFile;
import cn.com.solvovex.loquatsdk.database.entities.assets.AssetHistory;
import cn.com.solvovex.loquatsdk.database.entities.assets.AssetNew;
import cn.com.solvovex.loquatsdk.database.entities.car.AssetCar;
import cn.com.solvovex.loquatsdk.database.entities.event.AuthEvent;
import cn.com.solvovex.loquatsdk.database.entities.event.AuthEventDetail;
import cn.com.solvovex.loquatsdk.database.entities.group.Label;
import cn.com.solvovex.loquatsdk.database.entities.group.LabelAsset;
import cn.com.solvovex.loquatsdk.database.entities.log.Friend;
import cn.com.solvovex.loquatsdk.database.entities.log.FriendRequest;
import cn.com.solvovex.loquatsdk.database.entities.log.MessageNew;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Master of DAO: knows all DAOs.
*/
public class DaoSession extends AbstractDaoSession {

    /**
     * One config per DAO, each a copy owned by this session; its identity scope is the entity
     * cache that clear() empties.
     */
    private final DaoConfig accountDaoConfig;
    private final DaoConfig assetDetailDaoConfig;
    private final DaoConfig assetFileDaoConfig;
    private final DaoConfig assetHistoryDaoConfig;
    private final DaoConfig assetNewDaoConfig;
    private final DaoConfig assetCarDaoConfig;
    private final DaoConfig authEventDaoConfig;
    private final DaoConfig authEventDetailDaoConfig;
    private final DaoConfig labelDaoConfig;
    private final DaoConfig labelAssetDaoConfig;
    private final DaoConfig friendDaoConfig;
    private final DaoConfig friendRequestDaoConfig;
    private final DaoConfig messageNewDaoConfig;

    /**
     * Each DAO is built once on the matching config above, and the getters return these same
     * instances for the life of the session.
     */
    private final AccountDao accountDao;
    private final AssetDetailDao assetDetailDao;
    private final AssetFileDao assetFileDao;
    private final AssetHistoryDao assetHistoryDao;
    private final AssetNewDao assetNewDao;
    private final AssetCarDao assetCarDao;
    private final AuthEventDao authEventDao;
    private final AuthEventDetailDao authEventDetailDao;
    private final LabelDao labelDao;
    private final LabelAssetDao labelAssetDao;
    private final FriendDao friendDao;
    private final FriendRequestDao friendRequestDao;
    private final MessageNewDao messageNewDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        // The base class keeps the database that all DAOs in this session run against.
        super(db);

        // Taking a clone gives this session its own config and scope, so another session built
        // from the same map gets a separate cache. The map needs an entry for every DAO class used
        // here; a missing one makes get return null and the clone call throw.
        accountDaoConfig = daoConfigMap.get(AccountDao.class).clone();
        // The type passed in decides what kind of cache each DAO keeps for entities it loads, and
        // the same type is applied to all thirteen configs.
        accountDaoConfig.initIdentityScope(type);

        assetDetailDaoConfig = daoConfigMap.get(AssetDetailDao.class).clone();
        assetDetailDaoConfig.initIdentityScope(type);

        assetFileDaoConfig = daoConfigMap.get(AssetFileDao.class).clone();
        assetFileDaoConfig.initIdentityScope(type);

        assetHistoryDaoConfig = daoConfigMap.get(AssetHistoryDao.class).clone();
        assetHistoryDaoConfig.initIdentityScope(type);

        assetNewDaoConfig = daoConfigMap.get(AssetNewDao.class).clone();
        assetNewDaoConfig.initIdentityScope(type);

        assetCarDaoConfig = daoConfigMap.get(AssetCarDao.class).clone();
        assetCarDaoConfig.initIdentityScope(type);

        authEventDaoConfig = daoConfigMap.get(AuthEventDao.class).clone();
        authEventDaoConfig.initIdentityScope(type);

        authEventDetailDaoConfig = daoConfigMap.get(AuthEventDetailDao.class).clone();
        authEventDetailDaoConfig.initIdentityScope(type);

        labelDaoConfig = daoConfigMap.get(LabelDao.class).clone();
        labelDaoConfig.initIdentityScope(type);

        labelAssetDaoConfig = daoConfigMap.get(LabelAssetDao.class).clone();
        labelAssetDaoConfig.initIdentityScope(type);

        friendDaoConfig = daoConfigMap.get(FriendDao.class).clone();
        friendDaoConfig.initIdentityScope(type);

        friendRequestDaoConfig = daoConfigMap.get(FriendRequestDao.class).clone();
        friendRequestDaoConfig.initIdentityScope(type);

        messageNewDaoConfig = daoConfigMap.get(MessageNewDao.class).clone();
        messageNewDaoConfig.initIdentityScope(type);

        // DAOs are built only after every config has its scope, since each constructor takes its
        // prepared config; passing this lets a DAO reach back to the session.
        accountDao = new AccountDao(accountDaoConfig, this);
        assetDetailDao = new AssetDetailDao(assetDetailDaoConfig, this);
        assetFileDao = new AssetFileDao(assetFileDaoConfig, this);
        assetHistoryDao = new AssetHistoryDao(assetHistoryDaoConfig, this);
        assetNewDao = new AssetNewDao(assetNewDaoConfig, this);
        assetCarDao = new AssetCarDao(assetCarDaoConfig, this);
        authEventDao = new AuthEventDao(authEventDaoConfig, this);
        authEventDetailDao = new AuthEventDetailDao(authEventDetailDaoConfig, this);
        labelDao = new LabelDao(labelDaoConfig, this);
        labelAssetDao = new LabelAssetDao(labelAssetDaoConfig, this);
        friendDao = new FriendDao(friendDaoConfig, this);
        friendRequestDao = new FriendRequestDao(friendRequestDaoConfig, this);
        messageNewDao = new MessageNewDao(messageNewDaoConfig, this);

        // Registering ties each entity class to its DAO, so session-wide calls that take an entity
        // object or class pick the right table.
        registerDao(Account.class, accountDao);
        registerDao(AssetDetail.class, assetDetailDao);
        registerDao(AssetFile.class, assetFileDao);
        registerDao(AssetHistory.class, assetHistoryDao);
        registerDao(AssetNew.class, assetNewDao);
        registerDao(AssetCar.class, assetCarDao);
        registerDao(AuthEvent.class, authEventDao);
        registerDao(AuthEventDetail.class, authEventDetailDao);
        registerDao(Label.class, labelDao);
        registerDao(LabelAsset.class, labelAssetDao);
        registerDao(Friend.class, friendDao);
        registerDao(FriendRequest.class, friendRequestDao);
        registerDao(MessageNew.class, messageNewDao);
    }
    
    /**
     * Drops every cached entity in all scopes, so later loads read rows from the database again
     * instead of returning instances already held; rows in the database are not touched.
     */
    public void clear() {
        accountDaoConfig.clearIdentityScope();
        assetDetailDaoConfig.clearIdentityScope();
        assetFileDaoConfig.clearIdentityScope();
        assetHistoryDaoConfig.clearIdentityScope();
        assetNewDaoConfig.clearIdentityScope();
        assetCarDaoConfig.clearIdentityScope();
        authEventDaoConfig.clearIdentityScope();
        authEventDetailDaoConfig.clearIdentityScope();
        labelDaoConfig.clearIdentityScope();
        labelAssetDaoConfig.clearIdentityScope();
        friendDaoConfig.clearIdentityScope();
        friendRequestDaoConfig.clearIdentityScope();
        messageNewDaoConfig.clearIdentityScope();
    }

    /**
     * Returns the same instance on every call, sharing this session's cache for accounts.
     */
    public AccountDao getAccountDao() {
        return accountDao;
    }

    public AssetDetailDao getAssetDetailDao() {
        return assetDetailDao;
    }

    public AssetFileDao getAssetFileDao() {
        return assetFileDao;
    }

    public AssetHistoryDao getAssetHistoryDao() {
        return assetHistoryDao;
    }

    public AssetNewDao getAssetNewDao() {
        return assetNewDao;
    }

    public AssetCarDao getAssetCarDao() {
        return assetCarDao;
    }

    /**
     * The AuthEvent DAO built in the constructor on this session's own config.
     */
    public AuthEventDao getAuthEventDao() {
        return authEventDao;
    }

    public AuthEventDetailDao getAuthEventDetailDao() {
        return authEventDetailDao;
    }

    public LabelDao getLabelDao() {
        return labelDao;
    }

    public LabelAssetDao getLabelAssetDao() {
        return labelAssetDao;
    }

    public FriendDao getFriendDao() {
        return friendDao;
    }

    public FriendRequestDao getFriendRequestDao() {
        return friendRequestDao;
    }

    /**
     * Like the other getters, it returns the single DAO created in the constructor and never
     * builds a new one.
     */
    public MessageNewDao getMessageNewDao() {
        return messageNewDao;
    }

}
