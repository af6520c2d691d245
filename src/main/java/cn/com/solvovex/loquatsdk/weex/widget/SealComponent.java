/*
 * Exposes SealView to Weex templates as a component. The framework calls initComponentHostView to
 * build the view, then each attribute named in a WXComponentProp annotation arrives as a string,
 * is converted where needed, and is forwarded to the matching SealView setter. The four
 * constructors only pass their arguments to WXComponent.
 */
package cn.com.solvovex.loquatsdk.weex.widget;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;

import com.taobao.weex.WXSDKInstance;
import com.taobao.weex.ui.action.BasicComponentData;
import com.taobao.weex.ui.component.WXComponent;
import com.taobao.weex.ui.component.WXComponentProp;
import com.taobao.weex.ui.component.WXVContainer;

public class SealComponent  extends WXComponent<SealView> {
    public SealComponent(WXSDKInstance instance, WXVContainer parent, String instanceId, boolean isLazy, BasicComponentData basicComponentData) {
        super(instance, parent, instanceId, isLazy, basicComponentData);
    }

    public SealComponent(WXSDKInstance instance, WXVContainer parent, boolean isLazy, BasicComponentData basicComponentData) {
        super(instance, parent, isLazy, basicComponentData);
    }

    public SealComponent(WXSDKInstance instance, WXVContainer parent, BasicComponentData basicComponentData) {
        super(instance, parent, basicComponentData);
    }

    public SealComponent(WXSDKInstance instance, WXVContainer parent, int type, BasicComponentData basicComponentData) {
        super(instance, parent, type, basicComponentData);
    }

    @Override
    protected SealView initComponentHostView(@NonNull Context context) {
        return new SealView(context);
    }

    @WXComponentProp(name = "name")
    public void setName(String name) {
        getHostView().setName(name);
    }
    @WXComponentProp(name = "bottomTxt")
    public void setTextSecond(String name) {
        getHostView().setTextSecond(name);
    }
    @WXComponentProp(name = "color")
    public void setColor(String color) {
        // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and a set of color
        // names, and throws IllegalArgumentException for anything else.
        getHostView().setColor(Color.parseColor(color));
    }
    @WXComponentProp(name = "level")
    public void setLevel(String level) {
        // The string must be a decimal integer, such as "3"; Integer.valueOf throws
        // NumberFormatException otherwise, and the result is unboxed for setLevel.
        getHostView().setLevel(Integer.valueOf(level));
    }



}
