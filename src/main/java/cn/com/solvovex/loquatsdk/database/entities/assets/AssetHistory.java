/*
 * Holds one history record of an asset: the ids and names on the from and to sides, a time, the
 * high and eventexplain strings, and a nested HistoryOps. Through JavaBean, Gson writes ops as a
 * nested JSON object keyed by the field name.
 */
package cn.com.solvovex.loquatsdk.database.entities.assets;

import cn.com.solvovex.loquatsdk.database.entities.JavaBean;

/**
 * One history entry of an asset; hash is the key.
 */
public class AssetHistory extends JavaBean {
    private String hash;
    private String toname;
    private String toid;
    private String time;
    private String high;
    private HistoryOps ops;
    private String assetsid;
    private String fromid;
    private String fromname;
    private String eventexplain;

    /**
     * Arguments follow the field order, with ops sixth; swapping two of the many String arguments
     * still compiles, so check the order at call sites.
     */
    public AssetHistory(String hash, String toname, String toid, String time, String high, HistoryOps ops, String assetsid, String fromid, String fromname, String eventexplain) {
        this.hash = hash;
        this.toname = toname;
        this.toid = toid;
        this.time = time;
        this.high = high;
        this.ops = ops;
        this.assetsid = assetsid;
        this.fromid = fromid;
        this.fromname = fromname;
        this.eventexplain = eventexplain;
    }

    /**
     * Empty constructor for Gson and other code that fills the fields afterwards.
     */
    public AssetHistory() {
    }

    public String getHash() {
        return hash;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }

    public String getToname() {
        return toname;
    }

    public void setToname(String toname) {
        this.toname = toname;
    }

    public String getToid() {
        return toid;
    }

    public void setToid(String toid) {
        this.toid = toid;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getHigh() {
        return high;
    }

    public void setHigh(String high) {
        this.high = high;
    }

    /**
     * Returns the held HistoryOps object itself, so changes made to it show in this record.
     */
    public HistoryOps getOps() {
        return ops;
    }

    public void setOps(HistoryOps ops) {
        this.ops = ops;
    }

    public String getAssetsid() {
        return assetsid;
    }

    public void setAssetsid(String assetsid) {
        this.assetsid = assetsid;
    }

    public String getFromid() {
        return fromid;
    }

    public void setFromid(String fromid) {
        this.fromid = fromid;
    }

    public String getFromname() {
        return fromname;
    }

    public void setFromname(String fromname) {
        this.fromname = fromname;
    }

    public String getEventexplain() {
        return eventexplain;
    }

    public void setEventexplain(String eventexplain) {
        this.eventexplain = eventexplain;
    }

}
