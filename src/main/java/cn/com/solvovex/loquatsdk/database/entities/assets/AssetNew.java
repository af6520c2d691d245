/*
 * Holds one asset record as a flat bean of mostly String fields, two Boolean flags and two nested
 * lists, filled either through the all-field constructor or through setters. toHashMap turns the
 * whole bean into a String-to-String map by a Gson round trip, built with the settings from
 * newGsonExcludeTransient. equals and hashCode look only at a fixed subset of fifteen fields.
 * toString prints a different, wider subset, so neither shows every field. The class holds no
 * state beyond its own fields and needs no particular call order.
 */
package cn.com.solvovex.loquatsdk.database.entities.assets;

import android.support.annotation.NonNull;

import cn.com.solvovex.loquatsdk.database.entities.JavaBean;
import cn.com.solvovex.loquatsdk.database.entities.event.OpsItem;
import cn.com.solvovex.loquatsdk.database.entities.event.ThirdItem;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public class AssetNew extends JavaBean {
    /*资产ID*/
    private String assetsid;

    /*是否自己拥有*/
    private String ismyself;

    /*资产类型名称*/
    private String assetstypename;
    /*创建者ID*/
    private String creatorid;
    /*创建者姓名*/
    private String creatorname;
    /*持有者姓名*/
    private String ownername;
    /*持有时间*/
    private String holdtime;
    /*资产名称*/
    private String assetsname;
    /*资产类型*/
    private String assetstypeid;
    /*资产标签*/
    private String assetstlable;
    /*有效期*/
    private String effectivedate;

    /*资产状态*/
    private String status;
    /*文件删除时间*/
    private String deletetime;
    /*创建者等级*/
    private String creatorlevel;
    /*持有者等级*/
    private String ownerlevel;
    /*资产等级*/
    private String assetslevel;
    /*授权时间*/
    private String granttime;
    /*资产状态修改时间*/
    private String changetime;
    /*显示时间*/
    private String showtime;
    /*是否删除*/
    private String isDelet;
    /*资产大小*/
    private String size;
    /*电子合同ID*/
    private String contractid;
    /*电子合同版本*/
    private String contractversion;
    /*文件最近操作时间*/
    private String lastopstime;

    /*可见范围ID*/
    private String folderid;

    private String accountid;//物层用户id
    private String userid;//多应用用户id(用户id)
    private String operation;
    /**
     * Boolean wrappers, so each may be null, and a null flag is then absent from the toHashMap
     * output; a set flag appears there as the string "true" or "false".
     */
    private Boolean ispot;
    private Boolean iscommonuse;

    /**
     * Stored as the same list object that was passed in; neither list takes part in equals,
     * hashCode or toString.
     */
    private List<ThirdItem> third;

    private List<OpsItem> ops;

    /**
     * Not compared in equals, not hashed and not printed by toString.
     */
    private String ownerid;

    /**
     * Serializes this bean to JSON and parses that JSON back as a HashMap<String, String>, so the
     * keys are the field names exactly as declared, such as isDelet. Null fields are absent
     * because the builder does not turn on null serialization. For example, an asset with only
     * assetsid set to "a1" and ispot set to true gives a map with two entries, assetsid=a1 and
     * ispot=true.
     */
    @NonNull
    @Override
    public HashMap<String, String> toHashMap() {
        // A fresh Gson is built on every call rather than being shared.
        Gson gson = newGsonExcludeTransient();
        // The anonymous TypeToken subclass keeps the generic type HashMap<String, String>, which a
        // plain class literal would lose to erasure.
        TypeToken<HashMap<String, String>> token = new TypeToken<HashMap<String, String>>() {
        };
        HashMap<String, String> map = gson.fromJson(gson.toJson(this), token.getType());
        // Falls back to an empty map when Gson yields null, so callers get a non-null result they
        // can iterate directly.
        return map == null ? new HashMap<>() : map;
    }

    /**
     * Returns a new Gson that skips transient and static fields, the same exclusion Gson applies
     * by default; every call builds a separate instance with these settings.
     */
    public static Gson newGsonExcludeTransient() {
        return new GsonBuilder()
                .excludeFieldsWithModifiers(
                        Modifier.TRANSIENT, Modifier.STATIC
                )
                .create();
    }

    /**
     * Leaves every field null, so toHashMap on a fresh instance returns an empty map and toString
     * prints 'null' for each listed field.
     */
    public AssetNew() {
    }

    @Override
    public String toString() {
        // Prints nineteen fields, each wrapped in single quotes, with a null shown as 'null'. The
        // level fields, the grant, change and show times, isDelet, userid, operation, both Boolean
        // flags, both lists and ownerid are not printed.
        return "AssetNew{" +
                "assetsid='" + assetsid + '\'' +
                ", ismyself='" + ismyself + '\'' +
                ", assetstypename='" + assetstypename + '\'' +
                ", creatorid='" + creatorid + '\'' +
                ", creatorname='" + creatorname + '\'' +
                ", ownername='" + ownername + '\'' +
                ", holdtime='" + holdtime + '\'' +
                ", assetsname='" + assetsname + '\'' +
                ", assetstypeid='" + assetstypeid + '\'' +
                ", assetstlable='" + assetstlable + '\'' +
                ", effectivedate='" + effectivedate + '\'' +
                ", status='" + status + '\'' +
                ", deletetime='" + deletetime + '\'' +
                ", size='" + size + '\'' +
                ", contractid='" + contractid + '\'' +
                ", contractversion='" + contractversion + '\'' +
                ", lastopstime='" + lastopstime + '\'' +
                ", folderid='" + folderid + '\'' +
                ", accountid='" + accountid + '\'' +
                '}';
    }

    public String getIsDelet() {
        return isDelet;
    }

    public void setIsDelet(String isDelet) {
        this.isDelet = isDelet;
    }

    public String getCreatorlevel() {
        return creatorlevel;
    }

    public void setCreatorlevel(String creatorlevel) {
        this.creatorlevel = creatorlevel;
    }

    public String getOwnerlevel() {
        return ownerlevel;
    }

    public void setOwnerlevel(String ownerlevel) {
        this.ownerlevel = ownerlevel;
    }

    public String getOperation() {
        return operation;
    }

    public void setOperation(String operation) {
        this.operation = operation;
    }

    public String getOwnerid() {
        return ownerid;
    }

    public void setOwnerid(String ownerid) {
        this.ownerid = ownerid;
    }

    /**
     * Assigns all thirty-three fields, and the parameter order follows the order in which the
     * fields are declared. The third and ops lists are kept as the very objects the caller passed,
     * so later changes the caller makes to those lists are seen through this asset.
     */
    public AssetNew(String assetsid, String ismyself, String assetstypename, String creatorid, String creatorname, String ownername, String holdtime, String assetsname, String assetstypeid, String assetstlable, String effectivedate, String status, String deletetime, String creatorlevel, String ownerlevel, String assetslevel, String granttime, String changetime, String showtime, String isDelet, String size, String contractid, String contractversion, String lastopstime, String folderid, String accountid, String userid, String operation, Boolean ispot, Boolean iscommonuse, List<ThirdItem> third, List<OpsItem> ops, String ownerid) {
        this.assetsid = assetsid;
        this.ismyself = ismyself;
        this.assetstypename = assetstypename;
        this.creatorid = creatorid;
        this.creatorname = creatorname;
        this.ownername = ownername;
        this.holdtime = holdtime;
        this.assetsname = assetsname;
        this.assetstypeid = assetstypeid;
        this.assetstlable = assetstlable;
        this.effectivedate = effectivedate;
        this.status = status;
        this.deletetime = deletetime;
        this.creatorlevel = creatorlevel;
        this.ownerlevel = ownerlevel;
        this.assetslevel = assetslevel;
        this.granttime = granttime;
        this.changetime = changetime;
        this.showtime = showtime;
        this.isDelet = isDelet;
        this.size = size;
        this.contractid = contractid;
        this.contractversion = contractversion;
        this.lastopstime = lastopstime;
        this.folderid = folderid;
        this.accountid = accountid;
        this.userid = userid;
        this.operation = operation;
        this.ispot = ispot;
        this.iscommonuse = iscommonuse;
        this.third = third;
        this.ops = ops;
        this.ownerid = ownerid;
    }

    public String getAssetsid() {
        return assetsid;
    }

    public void setAssetsid(String assetsid) {
        this.assetsid = assetsid;
    }

    public String getIsmyself() {
        return ismyself;
    }

    public void setIsmyself(String ismyself) {
        this.ismyself = ismyself;
    }

    public String getAssetstypename() {
        return assetstypename;
    }

    public void setAssetstypename(String assetstypename) {
        this.assetstypename = assetstypename;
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

    public String getAssetsname() {
        return assetsname;
    }

    public void setAssetsname(String assetsname) {
        this.assetsname = assetsname;
    }

    public String getAssetstypeid() {
        return assetstypeid;
    }

    public void setAssetstypeid(String assetstypeid) {
        this.assetstypeid = assetstypeid;
    }

    public String getAssetstlable() {
        return assetstlable;
    }

    public void setAssetstlable(String assetstlable) {
        this.assetstlable = assetstlable;
    }

    public String getEffectivedate() {
        return effectivedate;
    }

    public void setEffectivedate(String effectivedate) {
        this.effectivedate = effectivedate;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getContractid() {
        return contractid;
    }

    public void setContractid(String contractid) {
        this.contractid = contractid;
    }

    public String getContractversion() {
        return contractversion;
    }

    public void setContractversion(String contractversion) {
        this.contractversion = contractversion;
    }

    public String getLastopstime() {
        return lastopstime;
    }

    public void setLastopstime(String lastopstime) {
        this.lastopstime = lastopstime;
    }

    public String getFolderid() {
        return folderid;
    }

    /**
     * Compares fifteen fields with Objects.equals, so two nulls count as a match. ownername,
     * deletetime, the three level fields, the grant, change, show and last-ops times, isDelet,
     * accountid, userid, operation, the flags, the lists and ownerid are ignored. Two assets that
     * differ only in ownername or accountid are therefore equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        // getClass is used rather than instanceof, so an instance of any subclass is never equal
        // to a plain AssetNew, even when their field values match.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        AssetNew asset = (AssetNew) o;
        return Objects.equals(this.assetsid, asset.assetsid) &&
                Objects.equals(this.ismyself, asset.ismyself) &&
                Objects.equals(this.assetstypename, asset.assetstypename) &&
                Objects.equals(this.creatorid, asset.creatorid) &&
                Objects.equals(this.creatorname, asset.creatorname) &&
                Objects.equals(this.holdtime, asset.holdtime) &&
                Objects.equals(this.assetsname, asset.assetsname) &&
                Objects.equals(this.assetstypeid, asset.assetstypeid) &&
                Objects.equals(this.assetstlable, asset.assetstlable) &&
                Objects.equals(this.effectivedate, asset.effectivedate) &&
                Objects.equals(this.status, asset.status) &&
                Objects.equals(this.size, asset.size) &&
                Objects.equals(this.contractid, asset.contractid) &&
                Objects.equals(this.contractversion, asset.contractversion) &&
                Objects.equals(this.folderid, asset.folderid);
    }

    /**
     * Hashes the same fifteen fields that equals compares, so equal assets always get equal hash
     * codes. Changing one of these fields while the asset is a HashMap key or sits in a HashSet
     * leaves the entry filed under its old hash.
     */
    @Override
    public int hashCode() {
        return Objects.hash(
                this.assetsid, this.ismyself, this.assetstypename,
                this.creatorid, this.creatorname, this.holdtime, this.assetsname,
                this.assetstypeid, this.assetstlable, this.effectivedate, this.status,
                this.size, this.contractid, this.contractversion,
                this.folderid
        );
    }

    public void setFolderid(String folderid) {
        this.folderid = folderid;
    }

    /**
     * getAccountId and getAccountid both return accountid, and setAccount writes the same field as
     * setAccountid. Either spelling of the pair reads and writes one shared value.
     */
    public String getAccountId() {
        return accountid;
    }

    public void setAccount(String account) {
        this.accountid = account;
    }

    public String getAccountid() {
        return accountid;
    }

    public void setAccountid(String accountid) {
        this.accountid = accountid;
    }

    public String getOwnername() {
        return ownername;
    }

    public void setOwnername(String ownername) {
        this.ownername = ownername;
    }

    public String getDeletetime() {
        return deletetime;
    }

    public void setDeletetime(String deletetime) {
        this.deletetime = deletetime;
    }

    public List<ThirdItem> getThird() {
        return third;
    }

    public void setThird(List<ThirdItem> third) {
        this.third = third;
    }

    public List<OpsItem> getOps() {
        return ops;
    }

    public void setOps(List<OpsItem> ops) {
        this.ops = ops;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public Boolean getIspot() {
        return ispot;
    }

    public void setIspot(Boolean ispot) {
        this.ispot = ispot;
    }

    public Boolean getIscommonuse() {
        return iscommonuse;
    }

    public void setIscommonuse(Boolean iscommonuse) {
        this.iscommonuse = iscommonuse;
    }

    public String getAssetslevel() {
        return assetslevel;
    }

    public void setAssetslevel(String assetslevel) {
        this.assetslevel = assetslevel;
    }

    public String getGranttime() {
        return granttime;
    }

    public void setGranttime(String granttime) {
        this.granttime = granttime;
    }

    public String getChangetime() {
        return changetime;
    }

    public void setChangetime(String changetime) {
        this.changetime = changetime;
    }

    public String getShowtime() {
        return showtime;
    }

    public void setShowtime(String showtime) {
        this.showtime = showtime;
    }
}
