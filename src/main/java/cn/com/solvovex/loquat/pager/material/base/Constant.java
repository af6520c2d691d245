/*
 * Observable singleton holding the asset tab's UI state: flags for tab index, grouping, sort
 * direction, edit and select-all modes, swipe and password state, plus the loaded asset groups and
 * a car list. getInstance creates the one instance on first use, and its constructor fills the
 * per-tab sort and group options. Selection is read back by walking the group maps for assets
 * whose "select" value is true.
 */
package cn.com.solvovex.loquat.pager.material.base;

import android.databinding.BaseObservable;
import android.databinding.ObservableArrayMap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * State of the asset tab shared by its view model, adapters and bindings, through one instance;
 * each setter calls notifyChange so every bound view refreshes.
 */
public class Constant extends BaseObservable {
    /**
     * Created by the first getInstance call and kept in this static field; nothing here resets it.
     */
    private static Constant constant;

    private int index = 0;
    private boolean isGroup = false;
    private boolean isDesc = true;
    private boolean isEdit = false;
    private boolean isAll = false;
    private boolean swipeStatus = false;
    private boolean isPassword = false;
    private String editTitle = "选择资产";
    private HashMap<String, Object> ops = new HashMap<>();
    private List<HashMap> assetList = new ArrayList<>();
    private HashMap<String, List<HashMap>> indexAssetList = new HashMap<>();
    private List<?> carList = new ArrayList<>();
    private ArrayList<ObservableArrayMap<String, Object>> observableArrayMaps = new ArrayList<>();

    private Constant() {
        innitOps();
    }

    public static Constant getInstance() {
        if (constant == null) {
            constant = new Constant();
        }
        return constant;
    }

    /**
     * The sort and group fields offered on each tab, keyed "0" to "2"; every entry starts
     * unselected.
     */
    private void innitOps() {
        // Tab "0" gets 2 options, tab "1" gets 4 and tab "2" gets 3.
        ops.put("0", opsList("标签", "label", "资产名称", "assetsname"));
        ops.put("1", opsList("标签", "label", "资产名称", "assetsname", "资产类型", "assetstypename", "发行机构", "creatorname"));
        ops.put("2", opsList("标签", "label", "资产名称", "assetsname", "权属人", "ownername"));
    }

    /**
     * Takes names and keys in pairs: four strings give two option maps. An odd count makes the
     * read of nameAndKey[i + 1] throw.
     */
    private static ArrayList<HashMap<String, Object>> opsList(String... nameAndKey) {
        ArrayList<HashMap<String, Object>> list = new ArrayList<>();
        for (int i = 0; i < nameAndKey.length; i += 2) {
            HashMap<String, Object> opsItem = new HashMap<>();
            opsItem.put("name", nameAndKey[i]);
            opsItem.put("key", nameAndKey[i + 1]);
            opsItem.put("select", false);
            list.add(opsItem);
        }
        return list;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
        notifyChange();
    }

    public boolean isGroup() {
        return isGroup;
    }

    public void setGroup(boolean group) {
        isGroup = group;
        notifyChange();
    }

    public boolean isDesc() {
        return isDesc;
    }

    public void setDesc(boolean desc) {
        isDesc = desc;
        notifyChange();
    }

    public boolean isEdit() {
        return isEdit;
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
        notifyChange();
    }

    public boolean isAll() {
        return isAll;
    }

    public void setSelectAll(boolean all) {
        isAll = all;
        notifyChange();
    }

    /**
     * Text of the select-all button: what a tap on it does next.
     */
    public String getTitle() {
        return isAll ? "全不选" : "全选";
    }

    public String getEditTitle() {
        return editTitle;
    }

    public void setEditTitle(String editTitle) {
        this.editTitle = editTitle;
        notifyChange();
    }

    /**
     * Returns the live map; changing options through it calls no notifyChange.
     */
    public HashMap<String, Object> getOps() {
        return ops;
    }

    public List<HashMap> getList() {
        return assetList;
    }

    /**
     * Keeps the caller's list itself rather than a copy, so later changes to that list show in
     * getList and getSelectList.
     */
    public void setAssetList(List<HashMap> assetList) {
        this.assetList = assetList;
        notifyChange();
    }

    /**
     * Remembers the groups per tab index, replacing any earlier list stored for that index.
     */
    public void setIndexAssetList(String index, List<HashMap> list) {
        indexAssetList.put(index, list);
        notifyChange();
    }

    /**
     * The selected assets of the shown groups, each asset once.
     */
    public ArrayList<HashMap<String, Object>> getSelectList() {
        return selected(assetList);
    }

    /**
     * The selected assets of the groups last loaded on tab index, each asset once.
     */
    public ArrayList<HashMap<String, Object>> getIndexSelectList(String index) {
        return selected(indexAssetList.get(index));
    }

    /**
     * groups holds group maps whose "assets" entry is a list of asset maps. An asset counts only
     * when its "select" value equals Boolean.TRUE, and repeats are dropped by comparing
     * String.valueOf(assetsid): an asset with id 7 found in two groups appears once, the first
     * occurrence kept, and assets without an id all share the key "null". A null groups list or a
     * group without "assets" adds nothing.
     */
    private static ArrayList<HashMap<String, Object>> selected(List<HashMap> groups) {
        ArrayList<HashMap<String, Object>> list = new ArrayList<>();
        ArrayList<String> ids = new ArrayList<>();
        if (groups == null) {
            return list;
        }
        for (HashMap group : groups) {
            List<HashMap<String, Object>> assets = (List<HashMap<String, Object>>) group.get("assets");
            if (assets == null) {
                continue;
            }
            for (HashMap<String, Object> asset : assets) {
                String id = String.valueOf(asset.get("assetsid"));
                if (Boolean.TRUE.equals(asset.get("select")) && !ids.contains(id)) {
                    ids.add(id);
                    list.add(asset);
                }
            }
        }
        return list;
    }

    public void setCarList(List<?> carList) {
        this.carList = carList;
        notifyChange();
    }

    /**
     * Both this and isShowCarNum derive from carList; setCarList calls notifyChange so bound views
     * read them again.
     */
    public String getCarNum() {
        return String.valueOf(carList.size());
    }

    public boolean isShowCarNum() {
        return carList.size() > 0;
    }

    public boolean isSwipeStatus() {
        return swipeStatus;
    }

    public void setSwipeStatus(boolean swipeStatus) {
        this.swipeStatus = swipeStatus;
        notifyChange();
    }

    public boolean isPassword() {
        return isPassword;
    }

    public void setIsPassword(boolean isPassword) {
        this.isPassword = isPassword;
        notifyChange();
    }

    public ArrayList<ObservableArrayMap<String, Object>> getObservableArrayMaps() {
        return observableArrayMaps;
    }

    /**
     * Unlike the setters, this adds without calling notifyChange.
     */
    public void addObservableArrayMap(ObservableArrayMap<String, Object> observableArrayMap) {
        observableArrayMaps.add(observableArrayMap);
    }
}
