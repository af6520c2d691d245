/*
 * A JSON bean for one authorisation request: an event id, its reason, the target's id and name,
 * and a time, all strings. It extends JavaBean, so toJson and toHashMap use these field names as
 * keys.
 */
package cn.com.solvovex.loquatsdk.database.entities.event;

import cn.com.solvovex.loquatsdk.database.entities.JavaBean;

/**
 * An authorisation request kept for the history and reason lists.
 */
public class AuthEvent extends JavaBean {
    private String eventid;// 事件ID
    private String reason;// 申请理由
    private String toid;
    private String toname;
    private String time;

    /**
     * Arguments go in field order; the three trailing strings are easy to swap at a call site.
     */
    public AuthEvent(String eventid, String reason, String toid, String toname, String time) {
        this.eventid = eventid;
        this.reason = reason;
        this.toid = toid;
        this.toname = toname;
        this.time = time;
    }

    public AuthEvent() {
    }

    public String getEventid() {
        return eventid;
    }

    public void setEventid(String eventid) {
        this.eventid = eventid;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getToid() {
        return toid;
    }

    public void setToid(String toid) {
        this.toid = toid;
    }

    public String getToname() {
        return toname;
    }

    public void setToname(String toname) {
        this.toname = toname;
    }

    public String getTime() {
        return time;
    }

    /**
     * The time is stored as given; no format is checked here.
     */
    public void setTime(String time) {
        this.time = time;
    }

}
