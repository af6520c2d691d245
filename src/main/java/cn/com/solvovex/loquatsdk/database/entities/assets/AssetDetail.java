/*
 * Holds the details of one asset as a flat set of fields, with getters and setters for each. The
 * file list and the numeric size are the only fields that are not strings. The class does no
 * validation, conversion or copying of what it is given. A value passed to a setter or to the
 * constructor is returned as is by the matching getter.
 */
package cn.com.solvovex.loquatsdk.database.entities.assets;

import cn.com.solvovex.loquatsdk.database.entities.JavaBean;

import java.util.List;

public class AssetDetail extends JavaBean {
    /**
     * All String fields default to null, and flag-like ones such as ifcheck and ismyself are text
     * rather than booleans, so callers must compare strings.
     */
    private String assetsname;
    private String assetsid;
    private String assetstypeid;
    private String assetstypename;
    private String creatorid;
    private String creatorname;
    private String ownername;
    private String ownerid;
    private String creatorlevel;
    private String creatorusertype;
    private String high;
    private String holdhash;
    private String status;
    private String ownerlevel;
    private String ownerusertype;
    private String blockchainstatus;
    /**
     * Stores the caller's list reference itself, so later changes to that list show through
     * getFile.
     */
    private List<FileItem> file;
    private String holdtime;
    private String ifcheck;
    private String ismyself;
    /**
     * The only primitive field, so it defaults to 0.0 rather than null and cannot express an
     * unknown size.
     */
    private double size;
    private String cid;
    private String cversion;
    private String effectivedate;
    private String assetslevel;
    private String assetsleveltype;
    private String granthash;
    private String idnumber;

    /**
     * Takes twenty-eight positional arguments, most of them Strings, so a swapped pair still
     * compiles; the order must follow the field list.
     */
    public AssetDetail(String assetsname, String assetsid, String assetstypeid, String assetstypename, String creatorid, String creatorname, String ownername, String ownerid, String creatorlevel, String creatorusertype, String high, String holdhash, String status, String ownerlevel, String ownerusertype, String blockchainstatus, List<FileItem> file, String holdtime, String ifcheck, String ismyself, double size, String cid, String cversion, String effectivedate, String assetslevel, String assetsleveltype, String granthash, String idnumber) {
        this.assetsname = assetsname;
        this.assetsid = assetsid;
        this.assetstypeid = assetstypeid;
        this.assetstypename = assetstypename;
        this.creatorid = creatorid;
        this.creatorname = creatorname;
        this.ownername = ownername;
        this.ownerid = ownerid;
        this.creatorlevel = creatorlevel;
        this.creatorusertype = creatorusertype;
        this.high = high;
        this.holdhash = holdhash;
        this.status = status;
        this.ownerlevel = ownerlevel;
        this.ownerusertype = ownerusertype;
        this.blockchainstatus = blockchainstatus;
        this.file = file;
        this.holdtime = holdtime;
        this.ifcheck = ifcheck;
        this.ismyself = ismyself;
        this.size = size;
        this.cid = cid;
        this.cversion = cversion;
        this.effectivedate = effectivedate;
        this.assetslevel = assetslevel;
        this.assetsleveltype = assetsleveltype;
        this.granthash = granthash;
        this.idnumber = idnumber;
    }

    /**
     * Leaves every String null, the list null and size 0.0 until the setters fill them.
     */
    public AssetDetail() {
    }

    /**
     * Returns the stored identifier text unchanged.
     */
    public String getIdnumber() {
        return idnumber;
    }

    public void setIdnumber(String idnumber) {
        this.idnumber = idnumber;
    }

    /**
     * Hash kept as text and returned as given.
     */
    public String getGranthash() {
        return granthash;
    }

    public void setGranthash(String granthash) {
        this.granthash = granthash;
    }

    /**
     * Level and level type are separate text fields; neither is checked against the other.
     */
    public String getAssetslevel() {
        return assetslevel;
    }

    public void setAssetslevel(String assetslevel) {
        this.assetslevel = assetslevel;
    }

    public String getAssetsleveltype() {
        return assetsleveltype;
    }

    public void setAssetsleveltype(String assetsleveltype) {
        this.assetsleveltype = assetsleveltype;
    }

    /**
     * Name is returned as stored, possibly null.
     */
    public String getAssetsname() {
        return assetsname;
    }

    public void setAssetsname(String assetsname) {
        this.assetsname = assetsname;
    }

    public String getAssetsid() {
        return assetsid;
    }

    public void setAssetsid(String assetsid) {
        this.assetsid = assetsid;
    }

    public String getAssetstypeid() {
        return assetstypeid;
    }

    public void setAssetstypeid(String assetstypeid) {
        this.assetstypeid = assetstypeid;
    }

    public String getAssetstypename() {
        return assetstypename;
    }

    public void setAssetstypename(String assetstypename) {
        this.assetstypename = assetstypename;
    }

    /**
     * Creator and owner each have their own id, name, level and user type fields, which are set
     * independently.
     */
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

    public String getOwnername() {
        return ownername;
    }

    public void setOwnername(String ownername) {
        this.ownername = ownername;
    }

    public String getOwnerid() {
        return ownerid;
    }

    public void setOwnerid(String ownerid) {
        this.ownerid = ownerid;
    }

    public String getCreatorlevel() {
        return creatorlevel;
    }

    public void setCreatorlevel(String creatorlevel) {
        this.creatorlevel = creatorlevel;
    }

    public String getCreatorusertype() {
        return creatorusertype;
    }

    public void setCreatorusertype(String creatorusertype) {
        this.creatorusertype = creatorusertype;
    }

    /**
     * Stored as text; any numeric use must parse it.
     */
    public String getHigh() {
        return high;
    }

    public void setHigh(String high) {
        this.high = high;
    }

    /**
     * Hash kept as text exactly as given.
     */
    public String getHoldhash() {
        return holdhash;
    }

    public void setHoldhash(String holdhash) {
        this.holdhash = holdhash;
    }

    /**
     * Status value is free text; no allowed set is enforced here.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getOwnerlevel() {
        return ownerlevel;
    }

    public void setOwnerlevel(String ownerlevel) {
        this.ownerlevel = ownerlevel;
    }

    public String getOwnerusertype() {
        return ownerusertype;
    }

    public void setOwnerusertype(String ownerusertype) {
        this.ownerusertype = ownerusertype;
    }

    /**
     * Returns the stored reference, possibly null, not a copy, so changes made through it alter
     * this object.
     */
    public List<FileItem> getFile() {
        return file;
    }

    /**
     * Keeps the given list itself; null is accepted.
     */
    public void setFile(List<FileItem> file) {
        this.file = file;
    }

    /**
     * Time kept as text in whatever form it was supplied.
     */
    public String getHoldtime() {
        return holdtime;
    }

    public void setHoldtime(String holdtime) {
        this.holdtime = holdtime;
    }

    public String getIfcheck() {
        return ifcheck;
    }

    public void setIfcheck(String ifcheck) {
        this.ifcheck = ifcheck;
    }

    /**
     * Compared as a string by callers, since it is not a boolean.
     */
    public String getIsmyself() {
        return ismyself;
    }

    public void setIsmyself(String ismyself) {
        this.ismyself = ismyself;
    }

    /**
     * Returns 0.0 when no size was ever set.
     */
    public double getSize() {
        return size;
    }

    public void setSize(double size) {
        this.size = size;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    /**
     * Version kept as text; no ordering between versions is defined here.
     */
    public String getCversion() {
        return cversion;
    }

    public void setCversion(String cversion) {
        this.cversion = cversion;
    }

    /**
     * Date kept as text; no parsing or range check happens here.
     */
    public String getEffectivedate() {
        return effectivedate;
    }

    public void setEffectivedate(String effectivedate) {
        this.effectivedate = effectivedate;
    }

    /**
     * Free-text status, separate from the general status field and set independently of it.
     */
    public String getBlockchainstatus() {
        return blockchainstatus;
    }

    public void setBlockchainstatus(String blockchainstatus) {
        this.blockchainstatus = blockchainstatus;
    }
}
