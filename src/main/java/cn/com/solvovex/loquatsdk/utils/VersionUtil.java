package cn.com.solvovex.loquatsdk.utils;

public class VersionUtil {

    /**
     * 比较两个标准的版本号的大小, 如果变量1大于变量2返回 1,小于变量2返回-1,等于变量2返回0.
     * @param version1 版本1
     * @param version2 版本2
     * @return 大小
     */
    public static int compareVersion(String version1, String version2){

        try {
            // Each part must parse as an int, so "1.2a" or an empty part throws and is logged
            // instead of compared.
            String[] versionSplit1 = version1.split("\\.");
            String[] versionSplit2 = version2.split("\\.");

            // A version with more parts always counts as greater, whatever its numbers: "1.0.0"
            // beats "2.0".
            if (versionSplit1.length > versionSplit2.length) {
                return 1;
            } else if (versionSplit1.length < versionSplit2.length) {
                return -1;
            } else {
                int[] versionInts1 = new int[versionSplit1.length];
                int[] versionInts2 = new int[versionSplit2.length];
                // Parts are compared left to right and the first unequal pair decides; "1.10"
                // beats "1.9" because parts are compared as numbers.
                for (int i = 0; i < versionInts1.length; i++) {
                    versionInts1[i] = Integer.parseInt(versionSplit1[i]);
                    versionInts2[i] = Integer.parseInt(versionSplit2[i]);
                    if (versionInts1[i] < versionInts2[i]) {
                        return -1;
                    } else if (versionInts1[i] > versionInts2[i]) {
                        return 1;
                    }
                }
            }
        }catch (Exception e){
            // Any parse failure, including a null argument, ends up returning 0 as if the versions
            // were equal.
            LogUtils.E("VersionUtil", "版本号错误", e);
        }

        return 0;
    }


}
