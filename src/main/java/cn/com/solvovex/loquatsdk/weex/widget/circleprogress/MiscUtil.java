package cn.com.solvovex.loquatsdk.weex.widget.circleprogress;

public class MiscUtil {

    /**
     * Format for String.format with the given number of decimals, e.g. 0 gives "%.0f".
     */
    public static String getPrecisionFormat(int precision) {
        // precision goes in unchecked. For example, 2 gives "%.2f", which formats 3.14159 as
        // "3.14".
        return "%." + precision + "f";
    }
}
