/*
 * Holds one entry of the contactslist array that MessageVM maps with JSON.parseArray, each key
 * filling the property of the same name. Every field is a String, so flags, read status and times
 * stay text, and a missing key leaves its field null. Setters do not notify bound views despite
 * the BaseObservable base.
 */
package cn.com.solvovex.loquat.ui.message.model;

import android.databinding.BaseObservable;

/**
 * One contact of the conversation list.
 */
public class ContactBean extends BaseObservable {
    private String userid;
    private String username;
    private String usertype;
    private String picurl;
    /**
     * Kept as the server's string; compare it as text, not as a number.
     */
    private String friendflag;
    private String readstatus;
    private String createtime;
    private String eventexplain;

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getUsertype() {
        return usertype;
    }

    public void setUsertype(String usertype) {
        this.usertype = usertype;
    }

    public String getPicurl() {
        return picurl;
    }

    public void setPicurl(String picurl) {
        this.picurl = picurl;
    }

    public String getFriendflag() {
        return friendflag;
    }

    public void setFriendflag(String friendflag) {
        this.friendflag = friendflag;
    }

    public String getReadstatus() {
        return readstatus;
    }

    public void setReadstatus(String readstatus) {
        this.readstatus = readstatus;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getEventexplain() {
        return eventexplain;
    }

    public void setEventexplain(String eventexplain) {
        this.eventexplain = eventexplain;
    }
}
