/*
 * Hosts one transparent TextView that fills a FrameLayout; no code here gives that TextView any
 * text. It uses the same detach/reattach pattern as the PDF component. Detaching sets needReload
 * in a StatusData, and reattaching calls reload, which swaps in a new TextView at once, with no
 * delay, and clears the flag.
 */
package cn.com.solvovex.loquatsdk.weex.widget;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.taobao.weex.WXSDKInstance;
import com.taobao.weex.annotation.Component;
import com.taobao.weex.ui.action.BasicComponentData;
import com.taobao.weex.ui.component.WXComponent;
import com.taobao.weex.ui.component.WXVContainer;

@Component(lazyload = false)
public class LoquatTextFileView extends WXComponent<FrameLayout> {
    /**
     * Only the needReload flag of this StatusData is used here.
     */
    private final StatusData data = new StatusData();
    private TextView textView;

    public LoquatTextFileView(WXSDKInstance instance, WXVContainer parent, int type, BasicComponentData basicComponentData) {
        super(instance, parent, type, basicComponentData);
    }

    public LoquatTextFileView(WXSDKInstance instance, WXVContainer parent, BasicComponentData basicComponentData) {
        super(instance, parent, basicComponentData);
    }

    public LoquatTextFileView(WXSDKInstance instance, WXVContainer parent, String instanceId, boolean isLazy, BasicComponentData basicComponentData) {
        super(instance, parent, instanceId, isLazy, basicComponentData);
    }

    public LoquatTextFileView(WXSDKInstance instance, WXVContainer parent, boolean isLazy, BasicComponentData basicComponentData) {
        super(instance, parent, isLazy, basicComponentData);
    }

    @Override
    protected FrameLayout initComponentHostView(@NonNull Context context) {
        FrameLayout mFrameLayout = new FrameLayout(context) {
            @Override
            protected void onAttachedToWindow() {
                super.onAttachedToWindow();
                if (data.isNeedReload()) {
                    LoquatTextFileView.this.reload();
                }
            }

            @Override
            protected void onDetachedFromWindow() {
                super.onDetachedFromWindow();
                data.setNeedReload(true);
            }
        };

        // Despite its name, createPdf creates the TextView child.
        createPdf(mFrameLayout, context);
        return mFrameLayout;
    }

    private void createPdf(FrameLayout mFrameLayout, Context context) {
        //进行text view 的创建
        textView = new TextView(context, null);
        textView.setBackgroundColor(Color.TRANSPARENT);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams
                (FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        mFrameLayout.addView(textView, params);
    }

    public void reload() {
        // Unlike the PDF component's version, createPdf here does not clear the host. Without this
        // removal, each reload would stack one more TextView.
        getHostView().removeAllViews();
        createPdf(getHostView(), getContext());

        data.setNeedReload(false);
    }
}
