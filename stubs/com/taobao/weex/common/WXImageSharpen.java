// Stand-in for the Weex SDK (com.taobao.weex), which is not served: no JS engine, pages are recorded and modules run from Java.
package com.taobao.weex.common;

public enum WXImageSharpen { UNSHARPEN, SHARPEN }
