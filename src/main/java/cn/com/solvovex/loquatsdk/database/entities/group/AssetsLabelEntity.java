/*
 * Links one label ID to one identity asset ID. The pair is built whole by the two-argument
 * constructor, or field by field through setters.
 */
package cn.com.solvovex.loquatsdk.database.entities.group;

import cn.com.solvovex.loquatsdk.database.entities.JavaBean;

/**
 * 身份标签
 */

public class AssetsLabelEntity extends JavaBean {
    private String labelid; //标签ID
    private String assetsid; //身份标识
    public AssetsLabelEntity() {
    }
    /**
     * The label comes first and the asset second; both are Strings, so a swapped call still
     * compiles.
     */
    public AssetsLabelEntity(String labelid, String assetsid) {
        this.labelid = labelid;
        this.assetsid = assetsid;
    }
    public String getLabelid() {
        return labelid;
    }
    public void setLabelid(String labelid) {
        this.labelid = labelid;
    }

    public String getAssetsid() {
        return assetsid;
    }

    public void setAssetsid(String assetsid) {
        this.assetsid = assetsid;
    }
}
