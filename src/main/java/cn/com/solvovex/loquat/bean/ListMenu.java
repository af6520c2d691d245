/*
 * Serializable description of one message group, holding its identifying and styling values as
 * strings plus the SubListMenu entries it shows, with no logic beyond getters and setters.
 */
package cn.com.solvovex.loquat.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class ListMenu extends BaseInfo implements Serializable {
    //消息组群序号
    private String GroupNum;

    //消息组群标题
    private String Title;

    //背景名称，ui端定义
    private String Background;

    //右侧小点背景
    private String PointImageUrl;

    //是否显示图标，如果为0则不显示
    private String IsShowIcon;

    //消息显示方式（文本组or图标组、功能组）
    private String Type;

    //消息列表要显示的内容
    private ArrayList<SubListMenu> List;

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getBackground() {
        return Background;
    }

    public void setBackground(String background) {
        Background = background;
    }

    public String getGroupNum() {
        return GroupNum;
    }

    public void setGroupNum(String groupNum) {
        GroupNum = groupNum;
    }

    public String getPointImageUrl() {
        return PointImageUrl;
    }

    public void setPointImageUrl(String pointImageUrl) {
        PointImageUrl = pointImageUrl;
    }

    /**
     * The flag is a string, so the hide value noted on the field must be compared as text such as
     * "0", not as an int; null means the flag was never set.
     */
    public String getIsShowIcon() {
        return IsShowIcon;
    }

    public void setIsShowIcon(String isShowIcon) {
        IsShowIcon = isShowIcon;
    }

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }

    /**
     * Returns the stored list itself, so edits by the caller change this group's entries.
     */
    public ArrayList<SubListMenu> getList() {
        return List;
    }

    public void setList(ArrayList<SubListMenu> list) {
        List = list;
    }
}
