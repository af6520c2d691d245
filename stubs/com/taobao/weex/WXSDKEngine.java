// Stand-in for the Weex SDK (com.taobao.weex), which is not served: no JS engine, pages are recorded and modules run from Java.
package com.taobao.weex;

import android.app.Application;

import com.taobao.weex.appfram.storage.WXStorageModule;
import com.taobao.weex.common.WXException;
import com.taobao.weex.common.WXModule;
import com.taobao.weex.ui.IFComponentHolder;
import com.taobao.weex.ui.SimpleComponentHolder;
import com.taobao.weex.ui.component.WXComponent;

import java.util.HashMap;
import java.util.Map;

/** Keeps the engine settings and the name to class maps of modules and components. */
public class WXSDKEngine {
    private static Application sApplication;
    private static InitConfig sConfig;
    private static final Map<String, Class<? extends WXModule>> sModules = new HashMap<>();
    private static final Map<String, IFComponentHolder> sComponents = new HashMap<>();

    public static void initialize(Application application, InitConfig config) {
        sApplication = application;
        sConfig = config;
        // The real initialize also starts the JS framework and registers the built-in modules and
        // components; this one registers only storage.
        sModules.put("storage", WXStorageModule.class);
    }

    public static Application getApplication() {
        return sApplication;
    }

    public static InitConfig getConfig() {
        return sConfig;
    }

    public static boolean registerModule(String name, Class<? extends WXModule> moduleClass) throws WXException {
        if (name == null || moduleClass == null) {
            throw new WXException("Invalid module: " + name);
        }
        sModules.put(name, moduleClass);
        return true;
    }

    public static boolean registerComponent(String type, Class<? extends WXComponent> componentClass) throws WXException {
        return registerComponent(new SimpleComponentHolder(componentClass), false, type);
    }

    public static boolean registerComponent(IFComponentHolder holder, boolean appendTree, String... names) throws WXException {
        if (holder == null || names.length == 0) {
            throw new WXException("Invalid component");
        }
        // appendTree is ignored here, unlike the real engine, which records it with the component
        // info.
        for (String name : names) {
            sComponents.put(name, holder);
        }
        return true;
    }

    public static Class<? extends WXModule> getModuleClass(String name) {
        return sModules.get(name);
    }

    public static IFComponentHolder getComponentHolder(String type) {
        return sComponents.get(type);
    }
}
