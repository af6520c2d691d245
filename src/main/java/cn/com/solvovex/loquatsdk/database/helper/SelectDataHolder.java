/*
 * Holds one process-wide set of asset-list query settings behind a static instance, read and
 * written through plain getters and setters. clear swaps in a fresh instance instead of resetting
 * fields. Code must call getInstance again after clear, because a reference kept from before still
 * sees the old values.
 */
package cn.com.solvovex.loquatsdk.database.helper;

/**
 * The asset list's current filter, sort, grouping and page, shared by the screens and the search
 * of AssetNewDaoHelper. Strings start (and are cleared back to) "".
 */
public class SelectDataHolder {
    /**
     * Replaced by clear, never reset field by field.
     */
    private static SelectDataHolder instance = new SelectDataHolder();

    private String owner = "";
    private String isMyself = "";
    private String creator = "";
    private String status = "";
    private String label = "";
    private String sort = "";
    private String serach = "";
    private String group = "";
    private String type = "";
    private String sortby = "";
    /**
     * page and pageSize start at 0, and the setters do not check them.
     */
    private int page;
    private int pageSize;

    public static SelectDataHolder getInstance() {
        return instance;
    }

    public static void clear() {
        // Only the static reference changes; earlier holders keep their values.
        instance = new SelectDataHolder();
    }

    public String getOwner() {
        return owner;
    }

    public void setOwner(String owner) {
        // Stores the value as given, null included, so the "" default holds only until a caller
        // sets something else; the same goes for every string setter.
        this.owner = owner;
    }

    public String getIsMyself() {
        return isMyself;
    }

    public void setIsMyself(String isMyself) {
        this.isMyself = isMyself;
    }

    public String getCreator() {
        return creator;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public String getSerach() {
        return serach;
    }

    public void setSerach(String serach) {
        this.serach = serach;
    }

    public String getGroup() {
        return group;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSortby() {
        return sortby;
    }

    public void setSortby(String sortby) {
        this.sortby = sortby;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

}
