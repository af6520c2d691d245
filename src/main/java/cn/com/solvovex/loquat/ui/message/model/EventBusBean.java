/*
 * Groups an event type with the contact it concerns as four String fields with getters and
 * setters. Unlike the other beans in this package it does not extend BaseObservable.
 */
package cn.com.solvovex.loquat.ui.message.model;

/**
 * An EventBus event: its type and the contact it is about.
 */
public class EventBusBean {
    private String type;
    private String userid;
    private String friendFlag;
    private String userType;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getFriendFlag() {
        return friendFlag;
    }

    public void setFriendFlag(String friendFlag) {
        this.friendFlag = friendFlag;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }
}
