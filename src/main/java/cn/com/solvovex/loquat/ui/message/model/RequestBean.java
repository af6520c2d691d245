/*
 * Holds one friend request as eight String properties, filled by name and left null when a key is
 * absent. Because status is a String, the listed states are checked as the text "0" to "3", not as
 * numbers. Setters do not notify bound views.
 */
package cn.com.solvovex.loquat.ui.message.model;

import android.databinding.BaseObservable;

/**
 * One friend request; status 0 add, 1 added, 2 expired, 3 waiting.
 */
public class RequestBean extends BaseObservable {
    private String friendid;
    private String friendname;
    private String picurl;
    private String usertype;
    private String friendflag;
    /**
     * Any value outside "0" to "3", including null, matches none of the listed states.
     */
    private String status;
    private String applytime;
    private String remark;

    public String getFriendid() {
        return friendid;
    }

    public void setFriendid(String friendid) {
        this.friendid = friendid;
    }

    public String getFriendname() {
        return friendname;
    }

    public void setFriendname(String friendname) {
        this.friendname = friendname;
    }

    public String getPicurl() {
        return picurl;
    }

    public void setPicurl(String picurl) {
        this.picurl = picurl;
    }

    public String getUsertype() {
        return usertype;
    }

    public void setUsertype(String usertype) {
        this.usertype = usertype;
    }

    public String getFriendflag() {
        return friendflag;
    }

    public void setFriendflag(String friendflag) {
        this.friendflag = friendflag;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getApplytime() {
        return applytime;
    }

    public void setApplytime(String applytime) {
        this.applytime = applytime;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
