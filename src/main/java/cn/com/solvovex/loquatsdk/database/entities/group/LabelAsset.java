/*
 * Links one label to one asset as a row with its own Long key, the label's id and the asset's id.
 * getAssetNew loads the AssetNew whose key is assetid through the DaoSession given by
 * __setDaoSession and keeps it cached. setAssetNew writes the asset and its id together, so the
 * cached object and assetid stay in step.
 */
package cn.com.solvovex.loquatsdk.database.entities.group;

import cn.com.solvovex.loquatsdk.database.entities.assets.AssetNew;
import cn.com.solvovex.loquatsdk.database.greendao.AssetNewDao;
import cn.com.solvovex.loquatsdk.database.greendao.DaoSession;

import org.greenrobot.greendao.DaoException;

/**
 * 标签资产关系: one label (labelid) on one asset (assetid, an AssetNew key).
 */
public class LabelAsset {
    private Long id;
    private String labelid;
    private String assetid;

    private AssetNew assetNew;

    /**
     * Key that the cached assetNew was loaded or set for; getAssetNew loads again whenever this is
     * null or is not the same String object as assetid.
     */
    private transient String assetNew__resolvedKey;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    public LabelAsset(Long id, String labelid, String assetid) {
        this.id = id;
        this.labelid = labelid;
        this.assetid = assetid;
    }

    public LabelAsset() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getLabelid() {
        return this.labelid;
    }

    public void setLabelid(String labelid) {
        this.labelid = labelid;
    }

    public String getAssetid() {
        return this.assetid;
    }

    public void setAssetid(String assetid) {
        this.assetid = assetid;
    }

    /** To-one relationship, resolved on first access. */
    public AssetNew getAssetNew() {
        String __key = this.assetid;
        // A null assetid leaves the resolved key null, so each call with no asset id goes back to
        // the DAO.
        if (assetNew__resolvedKey == null || assetNew__resolvedKey != __key) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            AssetNewDao targetDao = daoSession.getAssetNewDao();
            AssetNew assetNewNew = targetDao.load(__key);
            synchronized (this) {
                assetNew = assetNewNew;
                assetNew__resolvedKey = __key;
            }
        }
        return assetNew;
    }

    /** Sets the asset and takes its id as assetid. */
    public void setAssetNew(AssetNew assetNew) {
        synchronized (this) {
            this.assetNew = assetNew;
            // Setting null clears both assetid and the resolved key, so the next getAssetNew call
            // loads again instead of reusing a cache.
            assetid = assetNew == null ? null : assetNew.getAssetsid();
            assetNew__resolvedKey = assetid;
        }
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
    }
}
