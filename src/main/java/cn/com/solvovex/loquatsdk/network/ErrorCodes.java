/*
 * Holds the error code strings that BaseRequest.dealResponse switches on; the StringDef limits
 * annotated values to these four, and any other code falls to its default branch.
 */
package cn.com.solvovex.loquatsdk.network;

import android.support.annotation.StringDef;

public class ErrorCodes {
    @StringDef({SUCCESS,SHORT_TOKEN_EXPIRED,LONG_TOKEN_EXPIRED, FORCE_UPDATE})
    @interface ErrorCode {}

    public static final String SUCCESS              = "0";
    public static final String SHORT_TOKEN_EXPIRED  = "8888";
    public static final String LONG_TOKEN_EXPIRED   = "9999";
    public static final String FORCE_UPDATE         = "7777";
}
