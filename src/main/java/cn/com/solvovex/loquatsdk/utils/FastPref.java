/*
 * Static accessors for login and session values kept in one named preference file through
 * PrefUtils: short and long tokens, agency id and name, the last login name, the list of login
 * names and a file cache list. Every getter passes an empty string as its default.
 */
package cn.com.solvovex.loquatsdk.utils;

public class FastPref {
    private final static String TAG = "Debug_" + FastPref.class.getSimpleName();

    /**
     * Changing this name points every accessor at a different preference file, leaving values
     * saved under the old name unread.
     */
    private final static String SP_NAME = "LITCHI_SP";

    public static String getShortToken() {
        return PrefUtils.getInstance(SP_NAME).getString("shortToken", "");
    }

    public static void setShortToken(String temp) {
        PrefUtils.getInstance(SP_NAME).putString("shortToken", temp);
    }

    public static void setLastLoginName(String lastLoginName) {
        PrefUtils.getInstance(SP_NAME).putString("LastLoginName", lastLoginName);
    }

    /**
     * Key strings differ in case, such as "AgencyId" and "agencyName"; a getter only finds a value
     * under the exact key its setter used.
     */
    public static void setAgencyId(String agencyId) {
        PrefUtils.getInstance(SP_NAME).putString("AgencyId", agencyId);
    }

    public static String getAgencyId() {
        return PrefUtils.getInstance(SP_NAME).getString("AgencyId", "");
    }
    public static void setAgencyName(String agencyName) {
        PrefUtils.getInstance(SP_NAME).putString("agencyName", agencyName);
    }

    public static String getAgencyName() {
        return PrefUtils.getInstance(SP_NAME).getString("agencyName", "");
    }

    public static String getLastLoginName() {
        return PrefUtils.getInstance(SP_NAME).getString("LastLoginName", "");
    }

    public static String getLongToken() {
        return PrefUtils.getInstance(SP_NAME).getString("longToken", "");
    }

    public static void setLongToken(String temp) {
        PrefUtils.getInstance(SP_NAME).putString("longToken", temp);
    }

    public static String getLoginNames() {
        return PrefUtils.getInstance(SP_NAME).getString("LOGIN_NAMES", "");
    }

    public static void putLoginNames(String loginNames) {
        PrefUtils.getInstance(SP_NAME).putString("LOGIN_NAMES", loginNames);
    }

    public static String getFileCacheList() {
        return PrefUtils.getInstance(SP_NAME).getString("FILE_CACHE_LIST", "");
    }

    public static void putFileCacheList(String fileCacheList) {
        PrefUtils.getInstance(SP_NAME).putString("FILE_CACHE_LIST", fileCacheList);
    }

    //清空该偏好文件中保存的全部数据
    public static void clearSp() {
        // This clears both tokens along with every other key in the file.
        PrefUtils.getInstance(SP_NAME).getSp().edit().clear().apply();
    }
}
