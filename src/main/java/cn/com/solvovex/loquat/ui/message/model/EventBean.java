/*
 * Carries the fields of one conversation event as plain text, read and written through bean
 * getters and setters. Status, status code, operation and flag values are strings, so code that
 * branches on them must compare strings, and a missing key leaves its field null. Like the other
 * beans here it extends BaseObservable without calling notifyPropertyChanged in any setter.
 */
package cn.com.solvovex.loquat.ui.message.model;

import android.databinding.BaseObservable;

/**
 * One event of a conversation with a contact.
 */
public class EventBean extends BaseObservable {
    private String eventid;
    private String creatorid;
    private String picurl;
    private String createtime;
    private String remark;
    private String showoperation;
    private String status;
    private String statuscode;
    /**
     * changeInfo and changeInfoFlag are camel-case properties, unlike the lower-case fields above,
     * and their getter and setter names follow that spelling.
     */
    private String changeInfo;
    private String changeInfoFlag;

    public String getEventid() {
        return eventid;
    }

    public void setEventid(String eventid) {
        this.eventid = eventid;
    }

    public String getCreatorid() {
        return creatorid;
    }

    public void setCreatorid(String creatorid) {
        this.creatorid = creatorid;
    }

    public String getPicurl() {
        return picurl;
    }

    public void setPicurl(String picurl) {
        this.picurl = picurl;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getShowoperation() {
        return showoperation;
    }

    public void setShowoperation(String showoperation) {
        this.showoperation = showoperation;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatuscode() {
        return statuscode;
    }

    public void setStatuscode(String statuscode) {
        this.statuscode = statuscode;
    }

    public String getChangeInfo() {
        return changeInfo;
    }

    public void setChangeInfo(String changeInfo) {
        this.changeInfo = changeInfo;
    }

    public String getChangeInfoFlag() {
        return changeInfoFlag;
    }

    public void setChangeInfoFlag(String changeInfoFlag) {
        this.changeInfoFlag = changeInfoFlag;
    }
}
