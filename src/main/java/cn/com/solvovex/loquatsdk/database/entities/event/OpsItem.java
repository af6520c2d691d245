/*
 * One string key-value pair, the element that OpsConvert stores as a JSON list. Gson matches it by
 * field name, so renaming a field leaves that value null in rows already stored.
 */
package cn.com.solvovex.loquatsdk.database.entities.event;

public class OpsItem {
    private String opskey;
    private String opsvalue;

    public String getOpskey() {
        return opskey;
    }

    public void setOpskey(String opskey) {
        this.opskey = opskey;
    }

    public String getOpsvalue() {
        return opsvalue;
    }

    public void setOpsvalue(String opsvalue) {
        this.opsvalue = opsvalue;
    }
}
