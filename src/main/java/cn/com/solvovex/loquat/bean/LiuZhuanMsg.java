/*
 * Serializable holder of an event id and a sender name, each read and written through its own
 * getter and setter; both fields start null.
 */
package cn.com.solvovex.loquat.bean;

import java.io.Serializable;

/**
 * 资产流转消息：the event it is about and who sent it.
 */
public class LiuZhuanMsg implements Serializable {
    private String eventid;
    private String fromname;

    public String getEventid() {
        return eventid;
    }

    public void setEventid(String eventid) {
        this.eventid = eventid;
    }

    public String getFromname() {
        return fromname;
    }

    public void setFromname(String fromname) {
        this.fromname = fromname;
    }
}
