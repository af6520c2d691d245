/*
 * Serializable holder with the same shape as AdvertisementBean: a display-type string and a list
 * of AdvertisementSubBean items, behind plain accessors.
 */
package cn.com.solvovex.loquat.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class GridBean extends BaseInfo implements Serializable{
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

    /**
     * Returns the stored list itself, not a copy.
     */
    public ArrayList<AdvertisementSubBean> getList() {
        return List;
    }

    public void setList(ArrayList<AdvertisementSubBean> list) {
        List = list;
    }
}
