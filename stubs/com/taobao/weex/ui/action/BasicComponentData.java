// Stand-in for the Weex SDK (com.taobao.weex), which is not served: no JS engine, pages are recorded and modules run from Java.
package com.taobao.weex.ui.action;

/** Carries nothing here: with no JS engine there is no page tree to describe a component. */
public class BasicComponentData {
}
