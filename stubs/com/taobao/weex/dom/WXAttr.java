// Stand-in for the Weex SDK (com.taobao.weex), which is not served: no JS engine, pages are recorded and modules run from Java.
package com.taobao.weex.dom;

import com.taobao.weex.common.WXImageSharpen;

import java.util.HashMap;

public class WXAttr extends HashMap<String, Object> {
    public WXImageSharpen getImageSharpen() {
        return "sharpen".equals(get("sharpen")) ? WXImageSharpen.SHARPEN : WXImageSharpen.UNSHARPEN;
    }

    public WXImageQuality getImageQuality() {
        Object quality = get("quality");
        return quality == null ? WXImageQuality.AUTO : WXImageQuality.valueOf(quality.toString().toUpperCase());
    }
}
