/*
 * Plain data holder for one identity asset record: its type, tamper-proof level, issue date,
 * on-chain creator, hold time, owner and a visibility switch. Values go in all at once through the
 * full constructor, or one by one through setters after the no-argument constructor, and come out
 * through matching getters. Nothing is checked, parsed or derived, and no method reads another
 * field.
 */
package cn.com.solvovex.loquatsdk.database.entities.car;

public class AssetCar {
    private String assetsid;//身份标识
    private String operation;//事件类型
    private String operationname;//事件名称  例如身份拥有权
    private String assetstypename;//身份类型名称
    private String assetstypeid;//身份类型
    private String assetslevel;//防篡改等级
    private String assetsname;//身份名称
    /**
     * This date, and the times below, are raw strings, so no format is checked and any comparison
     * is textual unless the caller parses them.
     */
    private String effectivedate;//出证日期
    /**
     * The count is kept as text, so turning it into a number and handling null or non-numeric text
     * is left to the reader.
     */
    private String size;//资产数量
    /**
     * The only primitive field, so the no-argument constructor leaves it false rather than null.
     */
    private boolean checked;//开关控制是否可见
    private String creatorid;//上链用户ID
    private String creatorname;//上链用户名称
    private String holdtime;//上链时间
    private String operationexpration;//操作过期时间
    private String operationGroupname;//转赠群组个人id列表
    /**
     * A single String here, whereas AuthEventDetail keeps a field of the same name as a
     * JSON-converted List of ThirdItem.
     */
    private String third;//第三方查询接口
    private String creatorlevel;//上链用户级别
    /**
     * A yes/no value held as a String rather than a boolean, so callers compare text and must
     * allow for null.
     */
    private String ismyself;//是否自己上链
    private String ownerid;//拥有者ID

    public String getAssetstypeid() {
        return assetstypeid;
    }

    public void setAssetstypeid(String assetstypeid) {
        this.assetstypeid = assetstypeid;
    }

    /**
     * Sets all nineteen fields in declaration order. Eighteen of the parameters are adjacent
     * Strings, so swapping two of them, for example assetstypename and assetstypeid, still
     * compiles and shows up only as wrong data.
     */
    public AssetCar(String assetsid, String operation, String operationname, String assetstypename, String assetstypeid, String assetslevel,
                    String assetsname, String effectivedate, String size, boolean checked, String creatorid, String creatorname, String holdtime, String operationexpration, String operationGroupname, String third, String creatorlevel ,String ismyself,String ownerid) {
        this.assetsid = assetsid;
        this.operation = operation;
        this.operationname = operationname;
        this.assetstypename = assetstypename;
        this.assetstypeid = assetstypeid;
        this.assetslevel = assetslevel;
        this.assetsname = assetsname;
        this.effectivedate = effectivedate;
        this.size = size;
        this.checked = checked;
        this.creatorid = creatorid;
        this.creatorname = creatorname;
        this.holdtime = holdtime;
        this.operationexpration = operationexpration;
        this.operationGroupname = operationGroupname;
        this.third=third;
        this.creatorlevel = creatorlevel;
        this.ismyself = ismyself;
        this.ownerid = ownerid;
    }

    /**
     * Leaves every String null and checked false until setters fill them.
     */
    public AssetCar() {
    }

    public String getAssetsid() {
        return assetsid;
    }

    public void setAssetsid(String assetsid) {
        this.assetsid = assetsid;
    }

    public String getOperation() {
        return operation;
    }

    public void setOperation(String operation) {
        this.operation = operation;
    }

    /**
     * The boolean accessor uses the get prefix rather than is, so callers and reflection-based
     * tools must look it up by this name.
     */
    public boolean getChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getAssetstypename() {
        return assetstypename;
    }

    public void setAssetstypename(String assetstypename) {
        this.assetstypename = assetstypename;
    }

    public String getAssetsname() {
        return assetsname;
    }

    public void setAssetsname(String assetsname) {
        this.assetsname = assetsname;
    }

    public String getEffectivedate() {
        return effectivedate;
    }

    public void setEffectivedate(String effectivedate) {
        this.effectivedate = effectivedate;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getOperationname() {
        return operationname;
    }

    public void setOperationname(String operationname) {
        this.operationname = operationname;
    }

    public String getCreatorid() {
        return creatorid;
    }

    public void setCreatorid(String creatorid) {
        this.creatorid = creatorid;
    }

    public String getCreatorname() {
        return creatorname;
    }

    public void setCreatorname(String creatorname) {
        this.creatorname = creatorname;
    }

    public String getHoldtime() {
        return holdtime;
    }

    public void setHoldtime(String holdtime) {
        this.holdtime = holdtime;
    }

    public String getOperationexpration() {
        return operationexpration;
    }

    public void setOperationexpration(String operationexpration) {
        this.operationexpration = operationexpration;
    }

    public String getOperationGroupname() {
        return operationGroupname;
    }

    public void setOperationGroupname(String operationGroupname) {
        this.operationGroupname = operationGroupname;
    }

    public String getThird() {
        return third;
    }

    public void setThird(String third) {
        this.third = third;
    }

    public String getCreatorlevel() {
        return creatorlevel;
    }

    public void setCreatorlevel(String creatorlevel) {
        this.creatorlevel = creatorlevel;
    }

    public String getIsmyself() {
        return ismyself;
    }

    public void setIsmyself(String ismyself) {
        this.ismyself = ismyself;
    }

    public String getOwnerid() {
        return ownerid;
    }

    public void setOwnerid(String ownerid) {
        this.ownerid = ownerid;
    }

    public String getAssetslevel() {
        return assetslevel;
    }

    public void setAssetslevel(String assetslevel) {
        this.assetslevel = assetslevel;
    }
}
