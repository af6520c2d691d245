// Stand-in for the Weex SDK (com.taobao.weex), which is not served: no JS engine, pages are recorded and modules run from Java.
package com.taobao.weex.dom;

import java.util.ArrayList;

/** The event names a component listens for. */
public class WXEvent extends ArrayList<String> {
}
