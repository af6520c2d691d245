// Stand-in for the Weex SDK (com.taobao.weex), which is not served: no JS engine, pages are recorded and modules run from Java.
package com.taobao.weex.ui.component;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;

import com.taobao.weex.WXSDKInstance;
import com.taobao.weex.dom.WXAttr;
import com.taobao.weex.dom.WXEvent;
import com.taobao.weex.dom.WXStyle;
import com.taobao.weex.ui.action.BasicComponentData;

import java.util.Map;

/**
 * A native element of a page. The host makes the view with createView() and applies props by
 * calling the @WXComponentProp setters; styles, attrs and events start empty.
 */
public abstract class WXComponent<T extends View> {
    private final WXSDKInstance mInstance;
    private final WXVContainer mParent;
    private final String mInstanceId;
    private final WXStyle mStyles = new WXStyle();
    private final WXAttr mAttrs = new WXAttr();
    private final WXEvent mEvents = new WXEvent();
    private T mHost;

    /**
     * Unlike real Weex, which fills styles, attrs and events from basicComponentData, this ignores
     * it and isLazy.
     */
    public WXComponent(WXSDKInstance instance, WXVContainer parent, String instanceId, boolean isLazy, BasicComponentData basicComponentData) {
        mInstance = instance;
        mParent = parent;
        mInstanceId = instanceId;
    }

    public WXComponent(WXSDKInstance instance, WXVContainer parent, boolean isLazy, BasicComponentData basicComponentData) {
        this(instance, parent, instance.getInstanceId(), isLazy, basicComponentData);
    }

    public WXComponent(WXSDKInstance instance, WXVContainer parent, BasicComponentData basicComponentData) {
        this(instance, parent, false, basicComponentData);
    }

    public WXComponent(WXSDKInstance instance, WXVContainer parent, int type, BasicComponentData basicComponentData) {
        this(instance, parent, basicComponentData);
    }

    protected abstract T initComponentHostView(@NonNull Context context);

    public void createView() {
        if (mHost == null) {
            mHost = initComponentHostView(getContext());
        }
    }

    public T getHostView() {
        return mHost;
    }

    public Context getContext() {
        return mInstance.getContext();
    }

    public WXSDKInstance getInstance() {
        return mInstance;
    }

    public String getInstanceId() {
        return mInstanceId;
    }

    public void bindData(WXComponent component) {
    }

    public WXStyle getStyles() {
        return mStyles;
    }

    public WXAttr getAttrs() {
        return mAttrs;
    }

    public WXEvent getEvents() {
        return mEvents;
    }

    public boolean containsEvent(String type) {
        return mEvents.contains(type);
    }

    /** With no page script, an element event goes to the listeners kept on the instance. */
    public void fireEvent(String type, Map<String, Object> params) {
        mInstance.fireGlobalEventCallback(type, params);
    }

    protected MeasureOutput measure(int width, int height) {
        MeasureOutput output = new MeasureOutput();
        output.width = width;
        output.height = height;
        return output;
    }

    public static class MeasureOutput {
        public int width;
        public int height;
    }
}
