package cn.com.solvovex.loquatsdk.database.entities.event;


/**
 * One permitted operation of an authorisation, as the app builds it (id, name, checked).
 */
public class OperationItem {
    private String id;// 操作类型, 如 SHOW
    private String name;// 操作名称
    private boolean checked;

    /**
     * Fields start empty, with id and name null and checked false, until the setters fill them; no
     * constructor takes values.
     */
    public OperationItem() {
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

    public boolean getChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

}
