/*
 * A second process-wide OkHttpClient with default settings, separate from NetworkInit's.
 */
package cn.com.solvovex.loquatsdk.base;

import okhttp3.OkHttpClient;

public class NetworkInitNew {
    public static OkHttpClient CLIENT = new OkHttpClient();
}
