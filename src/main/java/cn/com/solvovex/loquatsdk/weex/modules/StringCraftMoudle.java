/*
 * Gives Weex JavaScript synchronous Base64 encoding and decoding of strings; null or empty input
 * returns an empty string.
 */
package cn.com.solvovex.loquatsdk.weex.modules;

import android.util.Base64;

import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.common.WXModule;

public class StringCraftMoudle extends WXModule {

    @JSMethod(uiThread = false)
    public String base64Encode(String text){
        String result = "";
        if(text != null && !text.equals("")){
            // Flag 0 is Base64.DEFAULT, which adds a newline after every 76 output characters and
            // at the end; bytes use the platform default charset.
            result = Base64.encodeToString(text.getBytes(), 0);
        }
        return result;
    }

    @JSMethod(uiThread = false)
    public String base64Decode(String text){
        String result = "";
        if(text != null && !text.equals("")){
            // Malformed Base64 makes decode throw IllegalArgumentException.
            result = new String(Base64.decode(text.getBytes(), 0));
        }
        return result;
    }
}
