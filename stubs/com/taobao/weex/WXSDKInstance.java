// Stand-in for the Weex SDK (com.taobao.weex), which is not served: no JS engine, pages are recorded and modules run from Java.
package com.taobao.weex;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.parser.ParserConfig;
import com.alibaba.fastjson.util.TypeUtils;
import com.taobao.weex.adapter.IWXImgLoaderAdapter;
import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.bridge.JSCallback;
import com.taobao.weex.common.WXModule;
import com.taobao.weex.common.WXPerformance;
import com.taobao.weex.common.WXRenderStrategy;
import com.taobao.weex.performance.WXInstanceApm;

import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One page. render/renderByUrl record the page and show its name in the container; the modules a
 * page calls (callModuleMethod) are bound to the instance, which forwards activity events to them.
 */
public class WXSDKInstance {
    private static int sNextId = 1;
    private final Context mContext;
    private final String mInstanceId = String.valueOf(sNextId++);
    private final Map<String, WXModule> mModules = new HashMap<>();
    private final Map<String, List<JSCallback>> mEventListeners = new HashMap<>();
    private final WXInstanceApm mApm = new WXInstanceApm();
    private final WXPerformance mPerformance = new WXPerformance();
    private RenderContainer mRenderContainer;
    private String mBundleUrl;
    private String mPageName;
    private String mTemplate;
    private Map<String, Object> mOptions;
    private boolean mDestroyed;

    public interface ImageNetworkHandler {
        String fetchLocal(String url);
    }

    public WXSDKInstance(Context context) {
        mContext = context;
    }

    public Context getContext() {
        return mContext;
    }

    public Context getUIContext() {
        return mContext;
    }

    public String getInstanceId() {
        return mInstanceId;
    }

    public void setRenderContainer(RenderContainer container) {
        mRenderContainer = container;
    }

    public void setBundleUrl(String url) {
        mBundleUrl = url;
    }

    public String getBundleUrl() {
        return mBundleUrl;
    }

    /**
     * The flag is dropped here; the real instance keeps it to track components.
     */
    public void setTrackComponent(boolean track) {
    }

    public void render(String pageName, String template, Map<String, Object> options, String jsonInitData, WXRenderStrategy flag) {
        // No bundle runs here: the real render hands the template to the JS engine to build native
        // views, while this one only records the arguments and shows a text placeholder.
        record(pageName, template, options);
    }

    public void renderByUrl(String pageName, String url, Map<String, Object> options, String jsonInitData, WXRenderStrategy flag) {
        // The real renderByUrl downloads the bundle from url before rendering; here nothing is
        // fetched, and url is kept only when no bundle address was set.
        if (mBundleUrl == null) {
            mBundleUrl = url;
        }
        record(pageName, null, options);
    }

    private void record(String pageName, String template, Map<String, Object> options) {
        mPageName = pageName;
        mTemplate = template;
        mOptions = options;
        if (mRenderContainer != null) {
            TextView page = new TextView(mContext);
            page.setText("Weex page: " + mBundleUrl);
            mRenderContainer.removeAllViews();
            mRenderContainer.addView(page);
        }
    }

    public String getPageName() {
        return mPageName;
    }

    public String getTemplate() {
        return mTemplate;
    }

    public Map<String, Object> getOptions() {
        return mOptions;
    }

    public void addEventListener(String event, JSCallback callback) {
        List<JSCallback> list = mEventListeners.get(event);
        if (list == null) {
            mEventListeners.put(event, list = new ArrayList<>());
        }
        list.add(callback);
    }

    public void fireGlobalEventCallback(String event, Map<String, Object> params) {
        List<JSCallback> list = mEventListeners.get(event);
        // Listeners run at once on the calling thread; the real instance sends global events to
        // the page's JS runtime instead.
        if (list != null && !mDestroyed) {
            for (JSCallback callback : new ArrayList<>(list)) {
                callback.invokeAndKeepAlive(params);
            }
        }
    }

    /** Relative addresses are resolved against the page address. */
    public Uri rewriteUri(Uri uri, String type) {
        if (uri.getScheme() != null || mBundleUrl == null) {
            return uri;
        }
        return Uri.parse(java.net.URI.create(mBundleUrl).resolve(uri.toString()).toString());
    }

    public ImageNetworkHandler getImageNetworkHandler() {
        return null;
    }

    public IWXImgLoaderAdapter getImgLoaderAdapter() {
        InitConfig config = WXSDKEngine.getConfig();
        return config == null ? null : config.getImgAdapter();
    }

    public WXInstanceApm getApmForInstance() {
        return mApm;
    }

    public WXPerformance getWXPerformance() {
        return mPerformance;
    }

    /**
     * Calls a registered module method as the bridge does for a page: the module object is made
     * once per instance and bound to it; the method is the @JSMethod of that name whose value
     * parameters match the count of args (JSON values converted to the parameter types); each
     * JSCallback parameter gets the next of callbacks (the last one is reused). Runs on the
     * calling thread. Returns what the method returns.
     */
    public Object callModuleMethod(String module, String method, JSONArray args, JSCallback... callbacks) throws Exception {
        Class<? extends WXModule> moduleClass = WXSDKEngine.getModuleClass(module);
        if (moduleClass == null) {
            throw new IllegalArgumentException("No module registered as " + module);
        }
        Method target = null;
        for (Method m : moduleClass.getMethods()) {
            if (m.getName().equals(method) && m.isAnnotationPresent(JSMethod.class)) {
                int values = 0;
                for (Class<?> type : m.getParameterTypes()) {
                    values += type == JSCallback.class ? 0 : 1;
                }
                if (target == null || values == args.size()) {
                    target = m;
                }
            }
        }
        if (target == null) {
            throw new IllegalArgumentException("No method " + method + " in module " + module);
        }
        WXModule instance = mModules.get(module);
        if (instance == null) {
            instance = moduleClass.newInstance();
            instance.mWXSDKInstance = this;
            mModules.put(module, instance);
        }
        Class<?>[] types = target.getParameterTypes();
        Object[] values = new Object[types.length];
        int arg = 0;
        int callback = 0;
        for (int i = 0; i < types.length; i++) {
            if (types[i] == JSCallback.class) {
                values[i] = callbacks.length == 0 ? null : callbacks[Math.min(callback++, callbacks.length - 1)];
            } else {
                Object value = arg < args.size() ? TypeUtils.cast(args.get(arg), types[i], ParserConfig.getGlobalInstance()) : null;
                arg++;
                values[i] = value == null && types[i].isPrimitive() ? Array.get(Array.newInstance(types[i], 1), 0) : value;
            }
        }
        return target.invoke(instance, values);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        for (WXModule module : mModules.values()) {
            module.onActivityResult(requestCode, resultCode, data);
        }
    }

    public void onActivityResume() {
        for (WXModule module : mModules.values()) {
            module.onActivityResume();
        }
    }

    public void onActivityPause() {
        for (WXModule module : mModules.values()) {
            module.onActivityPause();
        }
    }

    public void onActivityDestroy() {
        destroy();
    }

    public void destroy() {
        for (WXModule module : mModules.values()) {
            module.onActivityDestroy();
        }
        mModules.clear();
        mEventListeners.clear();
        mDestroyed = true;
    }
}
