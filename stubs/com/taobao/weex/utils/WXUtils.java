// Stand-in for the Weex SDK (com.taobao.weex), which is not served: no JS engine, pages are recorded and modules run from Java.
package com.taobao.weex.utils;

public class WXUtils {
    /** A number, or a number text with an optional "px" unit; df when there is none. */
    public static Integer getInteger(Object value, Integer df) {
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        if (value == null) {
            return df;
        }
        String text = value.toString().trim();
        if (text.endsWith("px")) {
            text = text.substring(0, text.length() - 2);
        }
        try {
            return (int) Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return df;
        }
    }
}
