package com.solvovex.dbc.sdk.config;

/**
 * Settings of the [baas] group: the chain gateway url, the aiid, the directory of the ca files
 * and the log path.
 */
public class BaasConfig {
    /**
     * No defaults here, unlike HttpClientConfig. Any setting not given stays null.
     */
    private String url;
    private String aiid;
    private String caPath;
    private String logPath;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getAiid() {
        return aiid;
    }

    public void setAiid(String aiid) {
        this.aiid = aiid;
    }

    public String getCaPath() {
        return caPath;
    }

    public void setCaPath(String caPath) {
        this.caPath = caPath;
    }

    public String getLogPath() {
        return logPath;
    }

    public void setLogPath(String logPath) {
        this.logPath = logPath;
    }
}
