/*
 * Key names and code values of the Code/Msg/Data response envelope, in a class that cannot be
 * instantiated.
 */
package com.solvovex.dbc.sdk.dbaassdk;

public class DbaasssdkConstants {
    public static final String BAAS_RET_CODE = "Code";
    public static final String BAAS_RET_OK_CODE = "1";
    public static final String BAAS_RET_ERR_CODE = "-1";
    public static final String BAAS_RET_MSG = "Msg";
    public static final String BAAS_RET_DATA = "Data";

    private DbaasssdkConstants(){}
}
