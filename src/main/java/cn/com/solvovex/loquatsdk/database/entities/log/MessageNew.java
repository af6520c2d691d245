/*
 * Holds one message as ten strings plus a Long row key: sender and receiver ids and names, time,
 * type, reason, title and a data string, with several rows able to share one eventid. The full
 * constructor takes all eleven values in field order, and the empty one leaves every field null.
 */
package cn.com.solvovex.loquatsdk.database.entities.log;

import cn.com.solvovex.loquatsdk.database.entities.JavaBean;

/**
 * A message; id is the local row key, eventid ties the rows of one event together.
 */
public class MessageNew extends JavaBean {
    /**
     * Boxed Long, so it stays null until a key is given.
     */
    private Long id;
    private String eventid;// 事件ID
    private String fromid;// 发送人ID
    private String fromname;// 发送人
    private String toid;// 接收人ID
    private String toname;// 接收人
    /**
     * Kept as text; nothing here parses or checks its format.
     */
    private String time;// 时间
    private String type;// 消息类型
    private String reason;// 理由
    private String title;// 标题
    /**
     * Held as raw text; nothing here parses it, so callers read it as JSON themselves.
     */
    private String data;// JSON 数组

    /**
     * Eleven arguments, ten of them strings, in field order; a swapped pair of strings still
     * compiles, so callers must match this order exactly.
     */
    public MessageNew(Long id, String eventid, String fromid, String fromname, String toid, String toname, String time, String type, String reason, String title, String data) {
        this.id = id;
        this.eventid = eventid;
        this.fromid = fromid;
        this.fromname = fromname;
        this.toid = toid;
        this.toname = toname;
        this.time = time;
        this.type = type;
        this.reason = reason;
        this.title = title;
        this.data = data;
    }

    public MessageNew() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getEventid() {
        return eventid;
    }

    public void setEventid(String eventid) {
        this.eventid = eventid;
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

    public void setTime(String time) {
        this.time = time;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

}
