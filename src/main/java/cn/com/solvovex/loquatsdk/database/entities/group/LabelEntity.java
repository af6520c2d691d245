/*
 * Holds a label's id and name as plain string fields with getters and setters, with no key,
 * relation or DAO link of its own.
 */
package cn.com.solvovex.loquatsdk.database.entities.group;


/**
 * A label as the server lists it.
 */
public class LabelEntity {
    private String labelid;// 标签ID
    private String labelname;// 标签名称

    public LabelEntity() {
    }

    public String getLabelid() {
        return labelid;
    }

    public void setLabelid(String labelid) {
        this.labelid = labelid;
    }

    public String getLabelname() {
        return labelname;
    }

    public void setLabelname(String labelname) {
        this.labelname = labelname;
    }

}
