/*
 * Read-only holder for one change-log entry: its version, log text and update date, all as
 * strings.
 */
package cn.com.solvovex.loquatsdk.ui.update;

public class UpdateLog {
    private String version;

    private String log;

    private String updateDate;

    public String getVersion() {
        return version;
    }

    public String getLog() {
        return log;
    }

    public String getUpdateDate() {
        return updateDate;
    }
}
