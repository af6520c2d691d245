package cn.com.solvovex.loquatsdk.database.entities.event;


/**
 * A third party of an asset, as the DBC SDK lists it (id and name).
 */
public class ThirdItem {
    private String id;// 第三方用户id
    private String name;// 第三方用户名

    /**
     * Both id and name stay null until set, since no constructor takes values.
     */
    public ThirdItem() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

}
