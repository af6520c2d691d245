/*
 * Serializable holder for one advertisement block, pairing a display-type string with a list of
 * AdvertisementSubBean items, read and written only through plain getters and setters.
 */
package cn.com.solvovex.loquat.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class AdvertisementBean extends BaseInfo implements Serializable {
    /**
     * Kept fixed so serialized instances stay readable after compatible changes to the class.
     */
    private static final long serialVersionUID = 6071869892362849605L;
    //显示方式（轮播、宫格图、图文列表、图文组合、图片组合）
    private String Type;

    //显示的内容列表
    private ArrayList<AdvertisementSubBean> List;

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }

    public ArrayList<AdvertisementSubBean> getList() {
        return List;
    }

    public void setList(ArrayList<AdvertisementSubBean> list) {
        List = list;
    }
}
