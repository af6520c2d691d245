/*
 * Compares dotted numeric version strings part by part, left to right, and returns at the first
 * part that differs.
 */
package cn.com.solvovex.loquatsdk.utils;

public class VersionUtil {

    /**
     * 比较两个标准的版本号的大小, 如果变量1大于变量2返回 1,小于变量2返回-1,等于变量2返回0.
     * @param version1 版本1
     * @param version2 版本2
     * @return 大小
     */
    public static int compareVersion(String version1, String version2){

        // A part that is not an int, or a null argument, throws inside this block. The exception
        // is logged and the method falls through to return 0, the same as for equal versions.
        try {
            String[] versionSplit1 = version1.split("\\.");
            String[] versionSplit2 = version2.split("\\.");

            // Missing parts of the shorter version count as 0: "1.0.0" equals "1.0", and "2.0"
            // beats "1.0.0".
            int length = Math.max(versionSplit1.length, versionSplit2.length);
            {
                int[] versionInts1 = new int[length];
                int[] versionInts2 = new int[length];
                for (int i = 0; i < versionInts1.length; i++) {
                    // Parts are compared as numbers, not text. For "1.10" against "1.9", the
                    // second part gives 10 > 9, so the result is 1.
                    versionInts1[i] = i < versionSplit1.length ? Integer.parseInt(versionSplit1[i]) : 0;
                    versionInts2[i] = i < versionSplit2.length ? Integer.parseInt(versionSplit2[i]) : 0;
                    if (versionInts1[i] < versionInts2[i]) {
                        return -1;
                    } else if (versionInts1[i] > versionInts2[i]) {
                        return 1;
                    }
                }
            }
        }catch (Exception e){
            LogUtils.E("VersionUtil", "版本号错误", e);
        }

        // Reached only when every part matched or parsing failed.
        return 0;
    }


}
