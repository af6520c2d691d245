/*
 * Makes CirCleProgressView usable from Weex templates. The framework builds the host view in
 * initComponentHostView, then passes the maxvalue and mvalue attributes as strings, which are
 * parsed to floats and forwarded to the view's setMaxValue and setValue. The four constructors
 * only delegate to WXComponent.
 */
package cn.com.solvovex.loquatsdk.weex.widget.circleprogress;

import android.content.Context;
import android.support.annotation.NonNull;

import com.taobao.weex.WXSDKInstance;
import com.taobao.weex.ui.action.BasicComponentData;
import com.taobao.weex.ui.component.WXComponent;
import com.taobao.weex.ui.component.WXComponentProp;
import com.taobao.weex.ui.component.WXVContainer;

public class ProgressComponent  extends WXComponent<CirCleProgressView> {
    public ProgressComponent(WXSDKInstance instance, WXVContainer parent, String instanceId, boolean isLazy, BasicComponentData basicComponentData) {
        super(instance, parent, instanceId, isLazy, basicComponentData);
    }

    public ProgressComponent(WXSDKInstance instance, WXVContainer parent, boolean isLazy, BasicComponentData basicComponentData) {
        super(instance, parent, isLazy, basicComponentData);
    }

    public ProgressComponent(WXSDKInstance instance, WXVContainer parent, BasicComponentData basicComponentData) {
        super(instance, parent, basicComponentData);
    }

    public ProgressComponent(WXSDKInstance instance, WXVContainer parent, int type, BasicComponentData basicComponentData) {
        super(instance, parent, type, basicComponentData);
    }

    @Override
    protected CirCleProgressView initComponentHostView(@NonNull Context context) {
        return new CirCleProgressView(context);
    }

    @WXComponentProp(name = "maxvalue")
    public void setMaxValue(String maxValue) {
        // Float.parseFloat accepts forms such as "80" or "12.5" and throws NumberFormatException
        // for text that is not a number, or NullPointerException for null.
        getHostView().setMaxValue(Float.parseFloat(maxValue));
    }
    @WXComponentProp(name = "mvalue")
    public void setValue(String maxValue) {
        // The parsed number updates both the ring and the value label in the host view.
        getHostView().setValue(Float.parseFloat(maxValue));
    }
}
