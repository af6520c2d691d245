// Stand-in for the Weex SDK (com.taobao.weex), which is not served: no JS engine, pages are recorded and modules run from Java.
package com.taobao.weex;

import android.content.Context;
import android.widget.FrameLayout;

public class RenderContainer extends FrameLayout {
    public RenderContainer(Context context) {
        super(context);
    }
}
