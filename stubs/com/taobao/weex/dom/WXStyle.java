// Stand-in for the Weex SDK (com.taobao.weex), which is not served: no JS engine, pages are recorded and modules run from Java.
package com.taobao.weex.dom;

import java.util.HashMap;

public class WXStyle extends HashMap<String, Object> {
    /** The "filter" style, e.g. "blur(5px)". */
    public String getBlur() {
        Object filter = get("filter");
        return filter == null ? null : filter.toString();
    }
}
