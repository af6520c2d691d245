/*
 * Holds one process-wide OkHttpClient with default settings.
 */
package cn.com.solvovex.loquatsdk.base;

import okhttp3.OkHttpClient;

public class NetworkInit {
    public static OkHttpClient CLIENT = new OkHttpClient();
}
