/*
 * Holds one search hit as six String properties filled by name from the server's keys; absent keys
 * stay null. The property singedflag is matched by that exact spelling through its getter and
 * setter. Setters do not notify bound views.
 */
package cn.com.solvovex.loquat.ui.message.model;

import android.databinding.BaseObservable;

/**
 * A person or enterprise found by a search.
 */
public class PersonOrEnterpriseBean extends BaseObservable {
    private String userid;
    private String username;
    private String usertype;
    private String picurl;
    private String friendflag;
    private String singedflag;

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

    public String getSingedflag() {
        return singedflag;
    }

    public void setSingedflag(String singedflag) {
        this.singedflag = singedflag;
    }
}
