/*
 * Holds the observable state that data-binding layouts read for asset selection: tab index, sort
 * direction, select-all and selection flags, title, chosen assets and per-tab field options.
 * getInstance lazily creates one shared bean, and clearInstance drops it so the next call starts
 * from defaults. Every setter except setObservableArrayMaps calls notifyChange, which makes bound
 * expressions re-read the getters. The constructor fills ops with three preset field lists.
 * setSelectAsset stores a copy of its input with repeated asset ids removed.
 */
package cn.com.solvovex.loquat.ui.assetoperation;

import android.databinding.BaseObservable;
import android.databinding.ObservableArrayMap;
import android.util.Log;

import cn.com.solvovex.loquat.pager.material.base.Constant;

import java.util.ArrayList;
import java.util.HashMap;

public class PagerBean extends BaseObservable {
    private static PagerBean pagerBean;

    private int tabIndex = 0;
    private boolean isGroup = false;
    private HashMap<String, Object> ops = new HashMap<>();
    private boolean isDesc = true;
    private boolean isAll = false;
    private boolean isPassword = false;
    private boolean isSelect = false;
    /**
     * Raw list of asset maps; setSelectAsset swaps it for a new deduplicated list rather than the
     * caller's list.
     */
    private ArrayList selectAsset = new ArrayList();
    private String title = "选择资产";
    private boolean showSelfUpload = true;
    /**
     * Changes made through setObservableArrayMaps or addObservableArrayMap do not call
     * notifyChange on the bean.
     */
    private ArrayList <ObservableArrayMap<String, Object>> observableArrayMaps = new ArrayList<>();

    public PagerBean() {
        // Every new bean, including one that getInstance builds after clearInstance, starts with
        // the preset ops lists.
        innitOps();
    }


    public ArrayList<ObservableArrayMap<String, Object>> getObservableArrayMaps() {
        return observableArrayMaps;
    }

    public void setObservableArrayMaps(ArrayList<ObservableArrayMap<String, Object>> observableArrayMaps) {
        this.observableArrayMaps = observableArrayMaps;
    }

    public void addObservableArrayMap(ObservableArrayMap<String, Object> observableArrayMap) {
        this.observableArrayMaps.add(observableArrayMap);
    }

    public boolean isShowSelfUpload() {
        return showSelfUpload;
    }

    public void setShowSelfUpload(boolean showSelfUpload) {
        this.showSelfUpload = showSelfUpload;
        notifyChange();
    }

    public static void clearInstance() {
        // A layout already bound to the old bean keeps it; only later getInstance calls get a new
        // bean.
        pagerBean = null;
    }

    public static PagerBean getInstance() {
        if (pagerBean == null) {
            pagerBean = new PagerBean();
        }
        return pagerBean;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
        notifyChange();
    }

    public void innitOps() {
        // Key "0" gets two fields, label and asset name; each entry holds a display name, the
        // field key and select set to false.
        ArrayList<HashMap<String, Object>> list = new ArrayList<>();
        HashMap<String, Object> opsItem_0 = new HashMap<>();
        opsItem_0.put("name", "标签");
        opsItem_0.put("key", "label");
        opsItem_0.put("select", false);
        list.add(opsItem_0);

        opsItem_0 = new HashMap<>();
        opsItem_0.put("name", "资产名称");
        opsItem_0.put("key", "assetsname");
        opsItem_0.put("select", false);
        list.add(opsItem_0);

        ops.put("0", list);


        list = new ArrayList<>();
        opsItem_0 = new HashMap<>();
        opsItem_0.put("name", "标签");
        opsItem_0.put("key", "label");
        opsItem_0.put("select", false);
        list.add(opsItem_0);

        opsItem_0 = new HashMap<>();
        opsItem_0.put("name", "资产名称");
        opsItem_0.put("key", "assetsname");
        opsItem_0.put("select", false);
        list.add(opsItem_0);

        opsItem_0 = new HashMap<>();
        opsItem_0.put("name", "资产类型");
        opsItem_0.put("key", "assetstypename");
        opsItem_0.put("select", false);
        list.add(opsItem_0);

        opsItem_0 = new HashMap<>();
        opsItem_0.put("name", "发行机构");
        opsItem_0.put("key", "creatorname");
        opsItem_0.put("select", false);
        list.add(opsItem_0);

        // Key "1" adds asset type and issuer name to the same two, four fields in all.
        ops.put("1", list);

        list = new ArrayList<>();
        opsItem_0 = new HashMap<>();
        opsItem_0.put("name", "标签");
        opsItem_0.put("key", "label");
        opsItem_0.put("select", false);
        list.add(opsItem_0);

        opsItem_0 = new HashMap<>();
        opsItem_0.put("name", "资产名称");
        opsItem_0.put("key", "assetsname");
        opsItem_0.put("select", false);
        list.add(opsItem_0);

        opsItem_0 = new HashMap<>();
        opsItem_0.put("name", "权属人");
        opsItem_0.put("key", "ownername");
        opsItem_0.put("select", false);
        list.add(opsItem_0);


        // Key "2" adds owner name to label and asset name, three fields in all.
        ops.put("2", list);

        Log.i("opsList--innit", Constant.getInstance().getOps().toString());

    }


    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        notifyChange();
    }

    public boolean isPassword() {
        return isPassword;
    }

    public void setPassword(boolean password) {
        isPassword = password;
        notifyChange();
    }

    public int getTabIndex() {
        return tabIndex;
    }

    public void setTabIndex(int tabIndex) {
        this.tabIndex = tabIndex;
        notifyChange();
    }

    public boolean isGroup() {
        return isGroup;
    }

    public void setGroup(boolean group) {
        isGroup = group;
        notifyChange();
    }

    /**
     * Returns the live map, so changes made through it do not call notifyChange.
     */
    public HashMap<String, Object> getOps() {
        return ops;
    }

    public void setOps(HashMap<String, Object> ops) {
        this.ops = ops;
        notifyChange();
    }

    public boolean isDesc() {
        return isDesc;
    }

    public void setDesc(boolean desc) {
        this.isDesc = desc;
        notifyChange();
    }

    public String getEditTitle() {
        // Text for the select-all toggle: it reads select none when everything is selected,
        // otherwise select all.
        String s = "全不选";
        if (!this.isAll) {
            s = "全选";
        }
        return s;
    }

    public boolean isAll() {
        return isAll;
    }

    public void setAll(boolean all) {
        isAll = all;
        notifyChange();
    }

    public ArrayList getSelectAsset() {
        return selectAsset;
    }

    public void setSelectAsset(ArrayList selectAsset) {
        // getList needs each map to hold a non-null assetsid, since toString is called on it.
        this.selectAsset = getList(selectAsset);
        notifyChange();
    }

    /**
     * Keeps the first map for each assetsid in input order by checking each candidate against
     * everything kept so far; for ids 7, 9, 7 the result holds the first 7 and the 9, and an empty
     * input gives an empty list.
     */
    private ArrayList getList(ArrayList<HashMap<String, Object>> selectAsset) {
        ArrayList<HashMap> list = new ArrayList<>();
        for (HashMap<String, Object> map : selectAsset) {
            // The first map is added here, then the scan below finds it equal to itself, so it is
            // not added twice.
            if (list.isEmpty()) {
                list.add(map);
            }
            boolean isAdd = true;
            for (HashMap map0 : list) {
                // Ids are compared as strings, so Integer 1 and String "1" count as the same
                // asset.
                if (map0.get("assetsid").toString().equals(map.get("assetsid").toString())) {
                    isAdd = false;
                    break;
                }
            }
            if (isAdd) {
                list.add(map);
            }
        }
        return list;
    }


}
