/*
 * Holds one account record as plain string fields, with getters and setters and a toString for
 * logging. It contains no logic and does no validation, parsing or conversion. Several fields can
 * be reached through two accessor pairs that differ only in letter case, such as getAccountId and
 * getAccountid. Both names read and write the same field, so a value set through one is seen
 * through the other.
 */
package cn.com.solvovex.loquatsdk.database.entities.account;

import cn.com.solvovex.loquatsdk.database.entities.JavaBean;

public class Account extends JavaBean {
    /**
     * User type codes; nothing in this class compares usertype against them, so callers must do
     * that comparison themselves.
     */
    public static final String USERTYPE_ORG = "002";
    public static final String USERTYPE_PERSON = "001";

    /**
     * Every field is a String that defaults to null; any numeric or boolean use needs parsing and
     * null handling by the caller.
     */
    private String accountid;
    private String userid;
    private String username;
    private String usertype;

    private String phone;
    private String openway;
    private String openchannel;
    private String openagent;
    private String opentime;
    private String publickey;
    private String helpkey;
    private String viplevel;
    private String assetsmaxnum;
    /**
     * Kept as a raw string; this class never parses it.
     */
    private String jsonarry;

    private String pursename;
    private String headerimagedata;
    /**
     * Not included in toString, unlike most fields.
     */
    private String credits;

    @Override
    public String toString() {
        // Lists every field except viplevel, assetsmaxnum and credits, and prints unset fields as
        // null.
        return "Account{" +
                "accountid='" + accountid + '\'' +
                ", userid='" + userid + '\'' +
                ", username='" + username + '\'' +
                ", usertype='" + usertype + '\'' +
                ", phone='" + phone + '\'' +
                ", openway='" + openway + '\'' +
                ", openchannel='" + openchannel + '\'' +
                ", openagent='" + openagent + '\'' +
                ", opentime='" + opentime + '\'' +
                ", publickey='" + publickey + '\'' +
                ", helpkey='" + helpkey + '\'' +
                ", jsonarry='" + jsonarry + '\'' +
                ", pursename='" + pursename + '\'' +
                ", headerimagedata='" + headerimagedata + '\'' +
                '}';
    }

    /**
     * Returns the stored text unchanged; any JSON parsing is left to the caller.
     */
    public String getJsonarry() {
        return jsonarry;
    }

    public void setJsonarry(String jsonarry) {
        this.jsonarry = jsonarry;
    }

    public String getPursename() {
        return pursename;
    }

    public void setPursename(String pursename) {
        this.pursename = pursename;
    }

    public String getHeaderimagedata() {
        return headerimagedata;
    }

    public void setHeaderimagedata(String headerimagedata) {
        this.headerimagedata = headerimagedata;
    }


    /**
     * Level value kept as text, left out of toString.
     */
    public String getViplevel() {
        return viplevel;
    }

    public void setViplevel(String viplevel) {
        this.viplevel = viplevel;
    }

    /**
     * Count value kept as text; callers must parse it before comparing or adding, and handle null.
     */
    public String getAssetsmaxnum() {
        return assetsmaxnum;
    }

    public void setAssetsmaxnum(String assetsmaxnum) {
        this.assetsmaxnum = assetsmaxnum;
    }

    /**
     * All seventeen parameters are Strings, so arguments passed in the wrong order still compile;
     * the order must match the field list exactly.
     */
    public Account(String accountid, String userid, String username, String usertype, String phone, String openway, String openchannel, String openagent, String opentime, String publickey, String helpkey, String viplevel, String assetsmaxnum, String jsonarry, String pursename, String headerimagedata, String credits) {
        this.accountid = accountid;
        this.userid = userid;
        this.username = username;
        this.usertype = usertype;
        this.phone = phone;
        this.openway = openway;
        this.openchannel = openchannel;
        this.openagent = openagent;
        this.opentime = opentime;
        this.publickey = publickey;
        this.helpkey = helpkey;
        this.viplevel = viplevel;
        this.assetsmaxnum = assetsmaxnum;
        this.jsonarry = jsonarry;
        this.pursename = pursename;
        this.headerimagedata = headerimagedata;
        this.credits = credits;
    }

    /**
     * Leaves every field null, to be filled through the setters.
     */
    public Account() {
    }

    /**
     * Writes the same field as setAccountid and getAccountid further down.
     */
    public String getAccountId() {
        return accountid;
    }

    public void setAccountId(String accountId) {
        this.accountid = accountId;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    /**
     * Shares the username field with getUsername and setUsername.
     */
    public String getUserName() {
        return username;
    }

    public void setUserName(String userName) {
        this.username = userName;
    }

    /**
     * Shares the usertype field with getUsertype and setUsertype; values are compared against
     * USERTYPE_ORG and USERTYPE_PERSON only by callers.
     */
    public String getUserType() {
        return usertype;
    }

    public void setUserType(String userType) {
        this.usertype = userType;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * Shares openway with getOpenway and setOpenway.
     */
    public String getOpenWay() {
        return openway;
    }

    public void setOpenWay(String openWay) {
        this.openway = openWay;
    }

    public String getOpenChannel() {
        return openchannel;
    }

    public void setOpenChannel(String openChannel) {
        this.openchannel = openChannel;
    }

    /**
     * Lower-case spelling of the openagent accessors; getOpenagent and setOpenagent reach the same
     * field.
     */
    public String getopenagent() {
        return openagent;
    }

    public void setopenagent(String openagent) {
        this.openagent = openagent;
    }

    /**
     * Shares opentime with getOpentime and setOpentime; the time is stored as text in whatever
     * form it was given.
     */
    public String getOpenTime() {
        return opentime;
    }

    public void setOpenTime(String openTime) {
        this.opentime = openTime;
    }

    /**
     * Shares publickey with getPublickey and setPublickey.
     */
    public String getPublicKey() {
        return publickey;
    }

    public void setPublicKey(String publicKey) {
        this.publickey = publicKey;
    }

    /**
     * Shares helpkey with getHelpkey and setHelpkey.
     */
    public String getHelpKey() {
        return helpkey;
    }

    public void setHelpKey(String helpKey) {
        this.helpkey = helpKey;
    }

    /**
     * Second accessor pair for accountid, the same field as getAccountId.
     */
    public String getAccountid() {
        return accountid;
    }

    public void setAccountid(String accountid) {
        this.accountid = accountid;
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

    /**
     * Same field as getOpenWay and setOpenWay.
     */
    public String getOpenway() {
        return openway;
    }

    public void setOpenway(String openway) {
        this.openway = openway;
    }

    public String getOpenchannel() {
        return openchannel;
    }

    public void setOpenchannel(String openchannel) {
        this.openchannel = openchannel;
    }

    /**
     * Third spelling for openagent, alongside getopenagent and setopenagent.
     */
    public String getOpenagent() {
        return openagent;
    }

    public void setOpenagent(String openagent) {
        this.openagent = openagent;
    }

    public String getOpentime() {
        return opentime;
    }

    public void setOpentime(String opentime) {
        this.opentime = opentime;
    }

    /**
     * Same field as getPublicKey; the key text is stored and returned unchanged.
     */
    public String getPublickey() {
        return publickey;
    }

    public void setPublickey(String publickey) {
        this.publickey = publickey;
    }

    public String getHelpkey() {
        return helpkey;
    }

    public void setHelpkey(String helpkey) {
        this.helpkey = helpkey;
    }

    /**
     * Reached only through this pair and the full constructor; it is not part of toString.
     */
    public String getCredits() {
        return credits;
    }

    public void setCredits(String credits) {
        this.credits = credits;
    }
}
