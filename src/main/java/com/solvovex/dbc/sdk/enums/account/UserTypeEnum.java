/*
 * Defines the three user-type codes with their labels, and checks whether a raw code string names
 * one of them or belongs to a given group.
 */
package com.solvovex.dbc.sdk.enums.account;

import cn.hutool.core.util.StrUtil;

/**
 * 用户类型
 *
 */
public enum UserTypeEnum {

    GR("001", "个人"),
    QY("002", "企业"),
    JG("003", "机构");

    private static final boolean empty = false;

    private String userType;

    private String desc;

    private UserTypeEnum(String userType, String desc) {
        this.userType = userType;
        this.desc = desc;
    }

    public String getUserType() {
        return userType;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * 检验用户类型是否在合法范围内，为空时不合法
     */
    public static boolean checkUserType(String userType) {
        // Blank input fails at once; otherwise the code must equal one constant's userType
        // exactly, so "002" passes while " 002" or "2" fail.
        if (StrUtil.isBlank(userType)) {
            return false;
        }
        if (!StrUtil.isBlank(userType)) {
            for (UserTypeEnum typeEnum : UserTypeEnum.values()) {
                if (typeEnum.getUserType().equals(userType)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Comparing from the constant's side means a null userType gives false rather than an
     * exception.
     */
    public static boolean isPersonalType(String userType) {
        return GR.getUserType().equals(userType);
    }

    public static boolean isGovernmentOrEnterprise(String userType) {
        return QY.getUserType().equals(userType) || JG.getUserType().equals(userType);
    }

}
