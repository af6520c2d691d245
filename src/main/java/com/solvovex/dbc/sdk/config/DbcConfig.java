/*
 * Mutable settings bean carrying two endpoint URLs, application credentials, three integer sizing
 * values and socket connection details, filled through setters and read through getters. Nothing
 * is validated or defaulted except socketHeartBeat, so an unset string stays null and an unset int
 * stays 0.
 */
package com.solvovex.dbc.sdk.config;

public class DbcConfig {

    private String url;
    private String meUrl;
    private String appId;
    private String secretKey;
    /**
     * coreSize, maxCoreSize and workQueue start at 0 and accept any int, including negative
     * values; no check relates one to another.
     */
    private int coreSize;
    private int maxCoreSize;
    private int workQueue;

    private String socketUrl;
    private String socketAppId;
    private String socketAppToken;
    /**
     * The only preset field: it reads 5 until setSocketHeartBeat replaces it.
     */
    private int socketHeartBeat = 5;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getMeUrl() {
        return meUrl;
    }

    public void setMeUrl(String meUrl) {
        this.meUrl = meUrl;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getSecretKey() {
        return secretKey;
    }

    public void setSecretKey(String secretKey) {
        this.secretKey = secretKey;
    }

    public int getCoreSize() {
        return coreSize;
    }

    public void setCoreSize(int coreSize) {
        this.coreSize = coreSize;
    }

    public int getMaxCoreSize() {
        return maxCoreSize;
    }

    public void setMaxCoreSize(int maxCoreSize) {
        this.maxCoreSize = maxCoreSize;
    }

    public int getWorkQueue() {
        return workQueue;
    }

    public void setWorkQueue(int workQueue) {
        this.workQueue = workQueue;
    }

    public String getSocketUrl() {
        return socketUrl;
    }

    public void setSocketUrl(String socketUrl) {
        this.socketUrl = socketUrl;
    }

    public String getSocketAppId() {
        return socketAppId;
    }

    public void setSocketAppId(String socketAppId) {
        this.socketAppId = socketAppId;
    }

    public String getSocketAppToken() {
        return socketAppToken;
    }

    public void setSocketAppToken(String socketAppToken) {
        this.socketAppToken = socketAppToken;
    }

    public int getSocketHeartBeat() {
        return socketHeartBeat;
    }

    /**
     * Stores the value as given; 0 or a negative number is not rejected here.
     */
    public void setSocketHeartBeat(int socketHeartBeat) {
        this.socketHeartBeat = socketHeartBeat;
    }

    @Override
    public String toString() {
        // Strings print between single quotes, so a null url shows as url='null'; socketHeartBeat
        // is also quoted, giving socketHeartBeat='5' for the default.
        return "DbcConfig{" +
                "url='" + url + '\'' +
                ", meUrl='" + meUrl + '\'' +
                ", appId='" + appId + '\'' +
                ", secretKey='" + secretKey + '\'' +
                ", coreSize=" + coreSize +
                ", maxCoreSize=" + maxCoreSize +
                ", workQueue=" + workQueue +
                ", socketUrl='" + socketUrl + '\'' +
                ", socketAppId='" + socketAppId + '\'' +
                ", socketAppToken='" + socketAppToken + '\'' +
                ", socketHeartBeat='" + socketHeartBeat + '\'' +
                '}';
    }
}
