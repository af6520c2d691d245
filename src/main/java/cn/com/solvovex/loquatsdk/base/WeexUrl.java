package cn.com.solvovex.loquatsdk.base;

import cn.com.solvovex.loquatsdk.utils.SPUtil;

/**
 * Where the Weex pages and the message API are. The hosts are settings (system properties
 * "loquat.weex.url" and "loquat.msgapi.url", optionally suffixed with "." and the environment),
 * pointing at this machine unless set.
 */
public class WeexUrl {
    /** The asset set the DBC SDK files come in with (SdkUtil stores it as "ASSET_FILE_VERSION"). */
    private static final String ASSET_FILE_VERSION = "1.0.14";

    public static class Environmental {
        public static final String TEST_39 = "39";
        public static final String LIN_121 = "121";
        public static final String DEV = "dev";
    }

    // Pages come from assets when true, from WEEX_URL otherwise.
    public static boolean isLocal = Boolean.getBoolean("loquat.weex.local");
    public static String WEEX_URL = System.getProperty("loquat.weex.url", "http://127.0.0.1:18080/weex/");
    public static String MESSAGE_API_URL = System.getProperty("loquat.msgapi.url", "http://127.0.0.1:18080/msgapi/");
    public static boolean isNetConnect = true;
    public static boolean isNetSwitch = false;
    public static boolean circulation_checkUserType = false;
    public static boolean circulation_checkUserType_selfUpload = false;
    private static String environmental;

    /**
     * The environment-specific property wins; if it is unset, the current value stays. Env "dev"
     * reads loquat.weex.url.dev.
     */
    public static void innit(String env) {
        environmental = env;
        WEEX_URL = System.getProperty("loquat.weex.url." + env, WEEX_URL);
        MESSAGE_API_URL = System.getProperty("loquat.msgapi.url." + env, MESSAGE_API_URL);
    }

    public static String weexPage(String relPath) {
        // Local pages are asset paths: "chat/a.js" gives "weex/chat/a.js".
        return isLocal ? "weex/" + relPath : WEEX_URL + relPath;
    }

    /** The environment files must be copied again when they are of another version or environment. */
    public static boolean isReloadAssetFile() {
        // String.valueOf turns a null environment (innit not yet called) into the text "null"
        // instead of throwing.
        return !ASSET_FILE_VERSION.equals(SPUtil.getInstance().getString("ASSET_FILE_VERSION"))
                || !String.valueOf(environmental).equals(SPUtil.getInstance().getString("environmental"));
    }
}
