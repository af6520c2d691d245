/*
 * Plain mutable holder of pool limits and three timeouts. Each starts at the default written on
 * its field and is replaced only through its setter. toString prints all five values.
 */
package com.solvovex.dbc.sdk.config;

/**
 * Settings of the [http] group for the httpclient pool. Timeouts are in milliseconds; the
 * defaults apply when the group is absent.
 */
public class HttpClientConfig {
    /**
     * The setters do no range check, so zero or negative values are stored as given.
     */
    private int maxTotal = 200;
    /**
     * With the defaults, four routes that each hold 50 connections would use the whole maxTotal of
     * 200.
     */
    private int maxPerRouter = 50;
    /**
     * 5000 ms, that is 5 s.
     */
    private int connectTimeout = 5000;
    /**
     * 15000 ms, that is 15 s.
     */
    private int socketTimeout = 15000;
    /**
     * 30000 ms, that is 30 s, the largest of the three timeout defaults.
     */
    private int connectionRequestTimeout = 30000;

    public int getMaxTotal() {
        return maxTotal;
    }

    public void setMaxTotal(int maxTotal) {
        this.maxTotal = maxTotal;
    }

    public int getMaxPerRouter() {
        return maxPerRouter;
    }

    public void setMaxPerRouter(int maxPerRouter) {
        this.maxPerRouter = maxPerRouter;
    }

    public int getConnectTimeout() {
        return connectTimeout;
    }

    public void setConnectTimeout(int connectTimeout) {
        this.connectTimeout = connectTimeout;
    }

    public int getSocketTimeout() {
        return socketTimeout;
    }

    public void setSocketTimeout(int socketTimeout) {
        this.socketTimeout = socketTimeout;
    }

    public int getConnectionRequestTimeout() {
        return connectionRequestTimeout;
    }

    public void setConnectionRequestTimeout(int connectionRequestTimeout) {
        this.connectionRequestTimeout = connectionRequestTimeout;
    }

    @Override
    public String toString() {
        return "HttpClientConfig{" +
                "maxTotal=" + maxTotal +
                ", maxPerRouter=" + maxPerRouter +
                ", connectTimeout=" + connectTimeout +
                ", socketTimeout=" + socketTimeout +
                ", connectionRequestTimeout=" + connectionRequestTimeout +
                '}';
    }
}
