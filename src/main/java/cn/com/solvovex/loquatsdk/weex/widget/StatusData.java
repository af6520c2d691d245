/*
 * Holds a source string and two flags, snapshot mode and reload needed, with plain getters and
 * setters; both flags start false and source stays null until set.
 */
package cn.com.solvovex.loquatsdk.weex.widget;

class StatusData {
    private String source;
    private boolean snapshotMode = false;
    private boolean needReload = false;

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public boolean isSnapshotMode() {
        return snapshotMode;
    }

    public void setSnapshotMode(boolean snapshotMode) {
        this.snapshotMode = snapshotMode;
    }

    public void setNeedReload(boolean needReload) {
        this.needReload = needReload;
    }

    public boolean isNeedReload() {
        return needReload;
    }
}
