/*
 * Holds one friend request from an applicant to a recipient: their IDs and names, the application
 * and receipt times, the reason, a status code and head image data. The ten-argument constructor
 * fills every field in declaration order, and the no-argument one leaves all fields null for
 * setters to fill. Every value is a String, and nothing here checks or converts them.
 */
package cn.com.solvovex.loquatsdk.database.entities.log;

import cn.com.solvovex.loquatsdk.database.entities.JavaBean;

public class FriendRequest extends JavaBean {
    private String applyid;// 申请ID
    private String applicantid;// 申请人ID
    private String applicantname;// 申请人名称
    /**
     * Times are raw strings, so ordering requests by time requires parsing outside this class.
     */
    private String applytime;// 申请时间
    private String receivedtime;// 接收时间
    /**
     * The reciepient spelling is part of the accessor names, so callers must write getReciepientid
     * and getReciepientname exactly.
     */
    private String reciepientid;// 接受人ID
    private String reciepientname;// 接受人名称
    private String sqreason;// 申请理由
    /**
     * The status is a String code, so compare it with "0" to "3" as text; values outside that set
     * are not rejected.
     */
    private String status;// 0未查阅 1同意 2拒绝 3未处理
    /**
     * The image data is held as one String, and this class does not fix its encoding.
     */
    private String headimagedata;

    public String getHeadimagedata() {
        return headimagedata;
    }

    public void setHeadimagedata(String headimagedata) {
        this.headimagedata = headimagedata;
    }

    /**
     * Ten Strings in a row: a swapped pair, such as applytime and receivedtime, still compiles and
     * shows up only as wrong data.
     */
    public FriendRequest(String applyid, String applicantid, String applicantname, String applytime, String receivedtime, String reciepientid, String reciepientname, String sqreason, String status, String headimagedata) {
        this.applyid = applyid;
        this.applicantid = applicantid;
        this.applicantname = applicantname;
        this.applytime = applytime;
        this.receivedtime = receivedtime;
        this.reciepientid = reciepientid;
        this.reciepientname = reciepientname;
        this.sqreason = sqreason;
        this.status = status;
        this.headimagedata = headimagedata;
    }

    public FriendRequest() {
    }

    public String getApplyid() {
        return applyid;
    }

    public void setApplyid(String applyid) {
        this.applyid = applyid;
    }

    public String getApplicantid() {
        return applicantid;
    }

    public void setApplicantid(String applicantid) {
        this.applicantid = applicantid;
    }

    public String getApplicantname() {
        return applicantname;
    }

    public void setApplicantname(String applicantname) {
        this.applicantname = applicantname;
    }

    public String getApplytime() {
        return applytime;
    }

    public void setApplytime(String applytime) {
        this.applytime = applytime;
    }

    public String getReceivedtime() {
        return receivedtime;
    }

    public void setReceivedtime(String receivedtime) {
        this.receivedtime = receivedtime;
    }

    public String getReciepientid() {
        return reciepientid;
    }

    public void setReciepientid(String reciepientid) {
        this.reciepientid = reciepientid;
    }

    public String getReciepientname() {
        return reciepientname;
    }

    public void setReciepientname(String reciepientname) {
        this.reciepientname = reciepientname;
    }

    public String getSqreason() {
        return sqreason;
    }

    public void setSqreason(String sqreason) {
        this.sqreason = sqreason;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
