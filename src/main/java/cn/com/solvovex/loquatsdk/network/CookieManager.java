/*
 * Caches the short and long tokens in static fields backed by FastPref: getters reload from
 * FastPref when the cached value is empty, and setters write both places. putCookie harvests
 * tokens from each response's Set-Cookie headers, and BaseRequest sends the short token as its
 * cookie.
 */
package cn.com.solvovex.loquatsdk.network;

import android.text.TextUtils;

import cn.com.solvovex.loquatsdk.utils.FastPref;
import cn.com.solvovex.loquatsdk.utils.LogUtils;

import java.util.List;

import okhttp3.Headers;
import okhttp3.ResponseBody;

/**
 * token 缓存管理类
 */
public abstract class CookieManager {
    private static final String TAG = "Debug_CookieManager";
    private static String SHORT_TOKEN = "";
    private static String LONG_TOKEN = "";

    /**
     * 获取短token
     * @return
     */
    public static String getShortToken() {
        // An empty cache means a FastPref read on every call until a non-empty token is stored.
        if (TextUtils.isEmpty(SHORT_TOKEN)) {
            SHORT_TOKEN = FastPref.getShortToken();
        }
        return SHORT_TOKEN;
    }

    /**
     * 获取长token
     * @return
     */
    public static String getLongToken() {
        if (TextUtils.isEmpty(LONG_TOKEN)) {
            LONG_TOKEN = FastPref.getLongToken();
        }
        return LONG_TOKEN;
    }

    public static void setLongToken(String longToken) {
        LONG_TOKEN = longToken;
        FastPref.setLongToken(longToken);
    }

    public static void setShortToken(String shortToken) {
        SHORT_TOKEN = shortToken;
        FastPref.setShortToken(shortToken);
    }

    /**
     * Writes "" for both tokens, in memory and in FastPref.
     */
    public static void clear() {
        setLongToken("");
        setShortToken("");
    }

    /**
     * Each Set-Cookie value naming LONG_TOKEN, which is checked first, or SHORT_TOKEN stores
     * everything after its first "=". For example, "SHORT_TOKEN=abc; Path=/" stores "abc; Path=/".
     */
    public static void  putCookie(  retrofit2.Response<ResponseBody> response ) {
        Headers headers = response.headers();
        if( headers == null )
            return;
        List<String> tokens = headers.values( "Set-Cookie" );
        if(tokens != null && tokens.isEmpty() == false){
            for( String str : tokens){
                try {
                    // 不输出token内容
                    LogUtils.D( TAG,"token received" );
                    if( str != null && str.contains( "LONG_TOKEN" ) ) {
                        setLongToken(str.substring(str.indexOf("=")+1,str.length()));
                    }else if( str != null && str.contains( "SHORT_TOKEN" ) ) {
                        setShortToken(str.substring(str.indexOf("=")+1,str.length()));
                    }
                } catch ( Exception e ) {
                    LogUtils.E( TAG , "abort token", e );
                }
            }
        }
    }
}
