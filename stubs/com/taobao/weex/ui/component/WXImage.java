// Stand-in for the Weex SDK (com.taobao.weex), which is not served: no JS engine, pages are recorded and modules run from Java.
package com.taobao.weex.ui.component;

import android.content.Context;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.widget.ImageView;

import com.taobao.weex.WXSDKInstance;
import com.taobao.weex.adapter.IWXImgLoaderAdapter;
import com.taobao.weex.common.WXImageStrategy;
import com.taobao.weex.ui.action.BasicComponentData;

public class WXImage extends WXComponent<ImageView> {
    public WXImage(WXSDKInstance instance, WXVContainer parent, BasicComponentData basicComponentData) {
        super(instance, parent, basicComponentData);
    }

    public WXImage(WXSDKInstance instance, WXVContainer parent, String instanceId, boolean isLazy, BasicComponentData basicComponentData) {
        super(instance, parent, instanceId, isLazy, basicComponentData);
    }

    @Override
    protected ImageView initComponentHostView(@NonNull Context context) {
        return new ImageView(context);
    }

    @WXComponentProp(name = "resizeMode")
    public void setResizeMode(String resizeMode) {
        getHostView().setScaleType(getResizeMode(resizeMode));
    }

    @WXComponentProp(name = "resize")
    public void setResize(String resize) {
        setResizeMode(resize);
    }

    /** Loads the image through the engine image adapter. */
    @WXComponentProp(name = "src")
    public void setSrc(String src) {
        IWXImgLoaderAdapter adapter = getInstance().getImgLoaderAdapter();
        if (src != null && adapter != null) {
            String url = getInstance().rewriteUri(Uri.parse(src), "image").toString();
            // The strategy carries only the instance id; the real WXImage also fills clipping,
            // sharpening, blur radius, placeholder and an image listener from attrs and styles
            // before loading.
            adapter.setImage(url, getHostView(), getAttrs().getImageQuality(), new WXImageStrategy(getInstanceId()));
        }
    }

    protected ImageView.ScaleType getResizeMode(String resizeMode) {
        if ("cover".equals(resizeMode)) {
            return ImageView.ScaleType.CENTER_CROP;
        } else if ("contain".equals(resizeMode)) {
            return ImageView.ScaleType.FIT_CENTER;
        }
        return ImageView.ScaleType.FIT_XY;
    }

    public interface Measurable {
        int getNaturalWidth();

        int getNaturalHeight();
    }
}
