/*
 * Holds one asset as fastjson or data binding reads it through its getters and setters, with
 * property names matching the lower-case keys. Every value is text except blocknumber, the
 * operationexpration list and the two booleans; absent keys leave Strings and the list null,
 * blocknumber 0 and the booleans false. It extends BaseObservable, but no setter calls
 * notifyPropertyChanged, so a bound view shows a new value only when its binding is evaluated
 * again.
 */
package cn.com.solvovex.loquat.ui.message.model;

import android.databinding.BaseObservable;
import java.util.List;

/**
 * One asset of an authorization, as the server and the local asset table name its fields.
 */
public class AuthorAsset extends BaseObservable {
    private String assetsid;
    private String assetsname;
    private String assetstypeid;
    private String assetsiconurl;
    private String creatorid;
    private String ownerid;
    private String holdtime;
    private String granttime;
    private String granthash;
    private String materialname;
    private String operation;
    /**
     * An int, so a missing key leaves 0.
     */
    private int blocknumber;
    /**
     * Each entry is an OperationexprationBean, a HashMap, so whatever keys arrive for it are kept
     * as they are.
     */
    private List<OperationexprationBean> operationexpration;
    /**
     * cancel and expand use is/set accessors, so their property names, and thus their keys, are
     * "cancel" and "expand".
     */
    private boolean cancel;
    private boolean expand;

    public String getAssetsid() {
        return assetsid;
    }

    public void setAssetsid(String assetsid) {
        this.assetsid = assetsid;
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

    public String getAssetsiconurl() {
        return assetsiconurl;
    }

    public void setAssetsiconurl(String assetsiconurl) {
        this.assetsiconurl = assetsiconurl;
    }

    public String getCreatorid() {
        return creatorid;
    }

    public void setCreatorid(String creatorid) {
        this.creatorid = creatorid;
    }

    public String getOwnerid() {
        return ownerid;
    }

    public void setOwnerid(String ownerid) {
        this.ownerid = ownerid;
    }

    public String getHoldtime() {
        return holdtime;
    }

    public void setHoldtime(String holdtime) {
        this.holdtime = holdtime;
    }

    public String getGranttime() {
        return granttime;
    }

    public void setGranttime(String granttime) {
        this.granttime = granttime;
    }

    public String getGranthash() {
        return granthash;
    }

    public void setGranthash(String granthash) {
        this.granthash = granthash;
    }

    public String getMaterialname() {
        return materialname;
    }

    public void setMaterialname(String materialname) {
        this.materialname = materialname;
    }

    public String getOperation() {
        return operation;
    }

    public void setOperation(String operation) {
        this.operation = operation;
    }

    public int getBlocknumber() {
        return blocknumber;
    }

    public void setBlocknumber(int blocknumber) {
        this.blocknumber = blocknumber;
    }

    public List<OperationexprationBean> getOperationexpration() {
        return operationexpration;
    }

    public void setOperationexpration(List<OperationexprationBean> operationexpration) {
        this.operationexpration = operationexpration;
    }

    public boolean isCancel() {
        return cancel;
    }

    public void setCancel(boolean cancel) {
        this.cancel = cancel;
    }

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }
}
