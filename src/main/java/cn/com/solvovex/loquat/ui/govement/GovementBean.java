/*
 * Observable model for one GovementAdapter item, either an organisation row or a letter header.
 * Every setter calls notifyChange, so views bound to any of its fields refresh.
 */
package cn.com.solvovex.loquat.ui.govement;

import android.databinding.BaseObservable;

public class GovementBean extends BaseObservable {

    private String userid;
    private String picurl;
    private String friendflag;
    private String usertype;
    private String username;
    private String py;
    /**
     * A value of 1 marks a letter header whose py is its letter; GovementAdapter treats any other
     * value as an organisation row.
     */
    private int pyType;

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
        notifyChange();
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
        notifyChange();
    }

    public String getUsertype() {
        return usertype;
    }

    public void setUsertype(String usertype) {
        this.usertype = usertype;
        notifyChange();
    }

    /**
     * The focus accessors read and write the friendflag field: "0" after a successful follow, "1"
     * after an unfollow.
     */
    public String getFocudflag() {
        return friendflag;
    }

    public void setFocudflag(String focudflag) {
        this.friendflag = focudflag;
        notifyChange();
    }

    public String getPicurl() {
        return picurl;
    }

    public void setPicurl(String picurl) {
        this.picurl = picurl;
        notifyChange();
    }

    public String getPy() {
        return py;
    }

    public void setPy(String py) {
        this.py = py;
        notifyChange();
    }

    public int getPyType() {
        return pyType;
    }

    public void setPyType(int pyType) {
        this.pyType = pyType;
        notifyChange();
    }
}
