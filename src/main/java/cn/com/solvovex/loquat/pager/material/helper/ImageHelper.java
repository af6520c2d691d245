package cn.com.solvovex.loquat.pager.material.helper;

import android.widget.ImageView;

/**
 * Image setting used by the layouts' bindings.
 */
public class ImageHelper {

    public static void loadMipmapResource(ImageView view, int resId) {
        // resId must be a drawable or mipmap id, and the call must run on the main thread.
        view.setImageResource(resId);
    }
}
