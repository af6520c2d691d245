/*
 * Weex module with no methods of its own; it only inherits WXModule.
 */
package cn.com.solvovex.loquatsdk.weex.modules;

import com.taobao.weex.common.WXModule;

public class AssetStoreModule extends WXModule {

}
