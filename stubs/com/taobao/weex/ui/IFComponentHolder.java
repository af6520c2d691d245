// Stand-in for the Weex SDK (com.taobao.weex), which is not served: no JS engine, pages are recorded and modules run from Java.
package com.taobao.weex.ui;

/** What WXSDKEngine keeps for a component tag. */
public interface IFComponentHolder extends ComponentCreator {
}
