// Stand-in for the Weex SDK (com.taobao.weex), which is not served: no JS engine, pages are recorded and modules run from Java.
package com.taobao.weex.ui;

import com.taobao.weex.WXSDKInstance;
import com.taobao.weex.ui.action.BasicComponentData;
import com.taobao.weex.ui.component.WXComponent;
import com.taobao.weex.ui.component.WXVContainer;

import java.lang.reflect.InvocationTargetException;

public class SimpleComponentHolder implements IFComponentHolder {
    private final ComponentCreator creator;

    public SimpleComponentHolder(Class<? extends WXComponent> clazz, ComponentCreator creator) {
        // The class argument is ignored here; the real holder keeps it and reads its
        // @WXComponentProp setters and @JSMethod methods so props and methods can be applied by
        // name.
        this.creator = creator;
    }

    /** Creates the component through its (instance, parent, data) or (instance, parent, isLazy, data) constructor. */
    public SimpleComponentHolder(final Class<? extends WXComponent> clazz) {
        this(clazz, new ComponentCreator() {
            @Override
            public WXComponent createInstance(WXSDKInstance instance, WXVContainer parent, BasicComponentData data)
                    throws IllegalAccessException, InvocationTargetException, InstantiationException {
                try {
                    return clazz.getConstructor(WXSDKInstance.class, WXVContainer.class, BasicComponentData.class)
                            .newInstance(instance, parent, data);
                } catch (NoSuchMethodException e) {
                    try {
                        return clazz.getConstructor(WXSDKInstance.class, WXVContainer.class, boolean.class, BasicComponentData.class)
                                .newInstance(instance, parent, false, data);
                    } catch (NoSuchMethodException e2) {
                        throw new InstantiationException(clazz + " has no component constructor");
                    }
                }
            }
        });
    }

    @Override
    public WXComponent createInstance(WXSDKInstance instance, WXVContainer parent, BasicComponentData data)
            throws IllegalAccessException, InvocationTargetException, InstantiationException {
        return creator.createInstance(instance, parent, data);
    }
}
