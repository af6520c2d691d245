/*
 * Declares a Weex module with no methods beyond those WXModule provides.
 */
package cn.com.solvovex.loquatsdk.weex.modules;

import com.taobao.weex.common.WXModule;

public class GroupStoreModule extends WXModule {


}
