/*
 * Holds one contact's id, name, phone, avatar and user type as strings; the full constructor sets
 * all five in field order and the empty one leaves each null.
 */
package cn.com.solvovex.loquatsdk.database.entities.log;

import cn.com.solvovex.loquatsdk.database.entities.JavaBean;

/**
 * A friend (contact); friendid is the key.
 */
public class Friend extends JavaBean {
    private String friendid;// 好友ID
    private String name;// 名称
    private String phone;// 电话
    private String avatar;// 头像
    /**
     * Kept as a free string; no value is checked here.
     */
    private String type;// 用户类型

    /**
     * Argument order matches field order: id, name, phone, avatar, type; since all five are
     * strings, a swapped pair still compiles.
     */
    public Friend(String friendid, String name, String phone, String avatar, String type) {
        this.friendid = friendid;
        this.name = name;
        this.phone = phone;
        this.avatar = avatar;
        this.type = type;
    }

    public Friend() {
    }

    public String getFriendid() {
        return friendid;
    }

    public void setFriendid(String friendid) {
        this.friendid = friendid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

}
