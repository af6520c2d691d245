/*
 * Holds the profile of one person or enterprise as nine String properties read and written by
 * name, each null when its key is absent. The property addres keeps that spelling, so only a key
 * spelled the same way fills it.
 */
package cn.com.solvovex.loquat.ui.message.model;

import android.databinding.BaseObservable;

/**
 * The profile of a person or enterprise.
 */
public class PersonOrEnterpriseDetailBean extends BaseObservable {
    private String userid;
    private String username;
    private String usertype;
    private String picurl;
    private String friendflag;
    private String phone;
    private String idnumber;
    private String addres;
    private String explain;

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

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getIdnumber() {
        return idnumber;
    }

    public void setIdnumber(String idnumber) {
        this.idnumber = idnumber;
    }

    public String getAddres() {
        return addres;
    }

    public void setAddres(String addres) {
        this.addres = addres;
    }

    public String getExplain() {
        return explain;
    }

    public void setExplain(String explain) {
        this.explain = explain;
    }

    /**
     * Prints six of the nine fields; picurl, idnumber and explain are left out, so log lines built
     * from it never show them. A null field prints as null inside the quotes.
     */
    @Override
    public String toString() {
        return "PersonOrEnterpriseDetailBean{userid='" + userid + "', username='" + username + "', usertype='" + usertype
                + "', friendflag='" + friendflag + "', phone='" + phone + "', addres='" + addres + "'}";
    }
}
