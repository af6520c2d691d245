package cn.com.solvovex.loquatsdk.database.entities.group;

import cn.com.solvovex.loquatsdk.database.entities.JavaBean;
import cn.com.solvovex.loquatsdk.database.greendao.DaoSession;
import cn.com.solvovex.loquatsdk.database.greendao.LabelAssetDao;

import java.util.List;

import org.greenrobot.greendao.DaoException;

/**
 * 标签: id is the server's labelid; assets are its links (LabelAsset.labelid), loaded on demand.
 */
public class Label extends JavaBean {
    private String id;
    private String name;

    private List<LabelAsset> assets;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /**
     * id is the labelid that getAssets matches against LabelAsset.labelid.
     */
    public Label(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public Label(String name) {
        this.name = name;
    }

    public Label() {
    }

    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    public List<LabelAsset> getAssets() {
        // The list is loaded once and cached; a detached label throws here only while nothing is
        // cached yet.
        if (assets == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            LabelAssetDao targetDao = daoSession.getLabelAssetDao();
            List<LabelAsset> assetsNew = targetDao._queryLabel_Assets(id);
            // The query runs outside the lock, so two threads may both query; the first result
            // stored is the one kept.
            synchronized (this) {
                if (assets == null) {
                    assets = assetsNew;
                }
            }
        }
        return assets;
    }

    /**
     * Replaces the cached list without touching the database; passing null makes the next
     * getAssets query again.
     */
    public void setAssets(List<LabelAsset> assets) {
        this.assets = assets;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
    }
}
