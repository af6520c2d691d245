/*
 * Holds the result of an update check: whether an update exists, the online version, a download
 * URL, per-version change logs and two separate forced-update flags.
 */
package cn.com.solvovex.loquatsdk.ui.update;

import cn.com.solvovex.loquatsdk.database.entities.JavaBean;

import java.util.List;

public class UpdateDetail extends JavaBean {
    /**
     * Set only through setForceUpdate and read by getForceUpdate; it is independent of the string
     * isForceUpdate, so the two can disagree.
     */
    private boolean forceUpdate;
    private String onlineVersion;
    private String hasUpdate;
    private String isForceUpdate;
    public String getIsForceUpdate() {
        return isForceUpdate;
    }
    public boolean getForceUpdate(){
        return forceUpdate;
    }
    public String getHasUpdate() {
        return hasUpdate;
    }

    private List<UpdateLog> updateLog;

    public void setUpdateUrl(String updateUrl) {
        this.updateUrl = updateUrl;
    }

    public void setForceUpdate(boolean forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    public boolean isForceUpdate() {
        // Only the exact string "1" means forced; null, "0" or "true" all give false.
        return "1".equals(isForceUpdate);
    }

    public void setIsForceUpdate(String isForceUpdate) {
        this.isForceUpdate = isForceUpdate;
    }

    public boolean hasUpdate() {
        // Case-sensitive: only "true" matches, so "TRUE", "1" or null report no update.
        return "true".equals(hasUpdate);
    }

    public void setHasUpdate(String hasUpdate) {
        this.hasUpdate = hasUpdate;
    }

    public String getOnlineVersion() {
        return onlineVersion;
    }

    public void setOnlineVersion(String onlineVersion) {
        this.onlineVersion = onlineVersion;
    }

    public List<UpdateLog> getUpdateLog() {
        return updateLog;
    }

    public void setUpdateLog(List<UpdateLog> updateLog) {
        this.updateLog = updateLog;
    }

    public String getUpdateUrl() {
        return updateUrl;
    }

    private String updateUrl;

}
