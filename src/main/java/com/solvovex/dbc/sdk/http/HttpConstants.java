/*
 * Header names and values shared by the encrypting request and decrypting response interceptors.
 */
package com.solvovex.dbc.sdk.http;

/**
 * http请求相关常量
 *
 */
public class HttpConstants {

    public static final String DBC_SECRET = "dbc_secret";

    public static final String TOKEN = "token";

    public static final String APP_ID= "appid";

    public static final String USER_ID = "userid";

}
