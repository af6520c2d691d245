/*
 * Supplies a Weex image component whose host view is a ScaleImageView instead of the default image
 * view, and whose resize settings become Android scale types through one shared mapping.
 * initComponentHostView builds the view with MATRIX scaling. setResize and setResizeMode both pass
 * their string through getResizeMode and apply the result to that host view. The nested Creator
 * gives the framework a factory that uses the three-argument constructor.
 */
package cn.com.solvovex.loquatsdk.weex.widget;

import android.content.Context;
import android.os.Build;
import android.support.annotation.NonNull;
import android.util.Log;
import android.widget.ImageView;

import cn.com.solvovex.loquatsdk.customviews.ScaleImageView;

import com.taobao.weex.WXSDKInstance;
import com.taobao.weex.annotation.Component;
import com.taobao.weex.ui.ComponentCreator;
import com.taobao.weex.ui.action.BasicComponentData;
import com.taobao.weex.ui.component.WXComponent;
import com.taobao.weex.ui.component.WXImage;
import com.taobao.weex.ui.component.WXVContainer;

import java.lang.reflect.InvocationTargetException;

@Component(lazyload = false)
public class ScaleImage extends WXImage {
    private final String TAG = ScaleImage.class.getSimpleName();

    public ScaleImage(WXSDKInstance instance, WXVContainer parent, BasicComponentData basicComponentData) {
        super(instance, parent, basicComponentData);
    }

    public ScaleImage(WXSDKInstance instance, WXVContainer parent, String instanceId, boolean isLazy, BasicComponentData basicComponentData) {
        super(instance, parent, instanceId, isLazy, basicComponentData);
    }

    @Override
    protected ImageView initComponentHostView(@NonNull Context context) {
        // The view starts in MATRIX mode, the same type getResizeMode returns for "scale" and for
        // unknown values, so an image with no resize setting behaves like one set to "scale".
        // setCropToPadding exists only from API level 16, hence the version check; older devices
        // skip it.
        ScaleImageView image = new ScaleImageView(context);
        image.setScaleType(ImageView.ScaleType.MATRIX);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            image.setCropToPadding(true);
        }
        return image;
    }

    @Override
    public void setResizeMode(String resizeMode) {
        Log.d(TAG, "setResizeMode() called with: resizeMode = [" + resizeMode + "]");
        getHostView().setScaleType(getResizeMode(resizeMode));
    }

    @Override
    public void setResize(String resize) {
        Log.d(TAG, "setResize() called with: resize = [" + resize + "]");
        getHostView().setScaleType(getResizeMode(resize));
    }


    @Override
    public ImageView.ScaleType getResizeMode(String resizeMode) {
        ImageView.ScaleType scaleType;
        // Precondition: resizeMode must not be null, because switching on a null String throws
        // NullPointerException. Example: "cover" gives CENTER_CROP, while an unlisted value such
        // as "fill" falls to the default and gives MATRIX.
        switch (resizeMode) {
            case "contain":
                scaleType = ImageView.ScaleType.FIT_CENTER;
                break;
            case "cover":
                scaleType = ImageView.ScaleType.CENTER_CROP;
                break;
            case "stretch":
                scaleType = ImageView.ScaleType.FIT_XY;
                break;
            case "scale": {
                scaleType = ImageView.ScaleType.MATRIX;
                break;
            }
            default: {
                scaleType = ImageView.ScaleType.MATRIX;
                break;
            }
        }
        return scaleType;
    }

    public static class Creator implements ComponentCreator {
        @Override
        public WXComponent createInstance(WXSDKInstance instance, WXVContainer parent, BasicComponentData basicComponentData) throws IllegalAccessException, InvocationTargetException, InstantiationException {
            return new ScaleImage(instance, parent, basicComponentData);
        }
    }

}
