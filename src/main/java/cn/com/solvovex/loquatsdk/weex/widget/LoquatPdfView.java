/*
 * Shows a PDF inside a FrameLayout host, using one PDFView child that is rebuilt on every load.
 * The "src" and "snapshot" attributes are stored in a StatusData. Loading is then scheduled 100 ms
 * later on a main-thread Handler, either through reload or directly. load takes an http source as
 * a URI and decodes any other source as base64. It limits snapshot mode to the first page, fits
 * the page to the width after the first render, and forwards taps to the host's click. When the
 * host is detached it marks needReload, and reattaching it triggers a fresh reload.
 */
package cn.com.solvovex.loquatsdk.weex.widget;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.util.Base64;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnRenderListener;
import com.github.barteksc.pdfviewer.listener.OnTapListener;
import com.taobao.weex.WXSDKInstance;
import com.taobao.weex.annotation.Component;
import com.taobao.weex.ui.action.BasicComponentData;
import com.taobao.weex.ui.component.WXComponent;
import com.taobao.weex.ui.component.WXComponentProp;
import com.taobao.weex.ui.component.WXVContainer;

@Component(lazyload = false)
public class LoquatPdfView extends WXComponent<FrameLayout> {
    /**
     * Shared by the host's attach/detach callbacks and the loading code. It holds the source
     * string, the snapshot flag and the needReload flag.
     */
    private final StatusData data = new StatusData();
    private PDFView pdfView;
    /**
     * Bound to the main looper, so the delayed load calls run on the UI thread, where views may be
     * changed.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    public LoquatPdfView(WXSDKInstance instance, WXVContainer parent, int type, BasicComponentData basicComponentData) {
        super(instance, parent, type, basicComponentData);
    }

    public LoquatPdfView(WXSDKInstance instance, WXVContainer parent, BasicComponentData basicComponentData) {
        super(instance, parent, basicComponentData);
    }

    public LoquatPdfView(WXSDKInstance instance, WXVContainer parent, String instanceId, boolean isLazy, BasicComponentData basicComponentData) {
        super(instance, parent, instanceId, isLazy, basicComponentData);
    }

    public LoquatPdfView(WXSDKInstance instance, WXVContainer parent, boolean isLazy, BasicComponentData basicComponentData) {
        super(instance, parent, isLazy, basicComponentData);
    }

    @Override
    protected FrameLayout initComponentHostView(@NonNull Context context) {
        // An anonymous subclass, so the host can react to window attach and detach events.
        FrameLayout mFrameLayout = new FrameLayout(context) {
            @Override
            protected void onAttachedToWindow() {
                super.onAttachedToWindow();
                // The needReload flag is set only when the host was detached earlier. The document
                // is therefore rebuilt when the view returns, not on its first attach.
                if (data.isNeedReload()) {
                    LoquatPdfView.this.reload();
                }
            }

            @Override
            protected void onDetachedFromWindow() {
                super.onDetachedFromWindow();
                data.setNeedReload(true);
            }
        };

        // Gives the host an empty PDFView child before any source has been set.
        createPdf(mFrameLayout, context);
        return mFrameLayout;
    }

    private void createPdf(FrameLayout mFrameLayout, Context context) {
        // Clearing first means repeated calls leave exactly one PDFView in the host, and the
        // pdfView field always refers to that child.
        mFrameLayout.removeAllViews();
        //进行pdf view 的创建
        pdfView = new PDFView(context, null);
        pdfView.setBackgroundColor(Color.TRANSPARENT);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams
                (FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        mFrameLayout.addView(pdfView, params);
    }

    @WXComponentProp(name = "src")
    public void setSrc(String pdfUrl) {
        // The source is stored before reload, so the delayed load reads the new value.
        data.setSource(pdfUrl);
        reload();
    }

    @WXComponentProp(name = "snapshot")
    public void setSnapshotMode(String snapshotMode) {
        // Boolean.parseBoolean gives true only for "true" (any case); null and other strings give
        // false. This path calls load directly, so unlike reload it does not clear needReload.
        data.setSnapshotMode(Boolean.parseBoolean(snapshotMode));
        // 延迟100ms后重新加载
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                load();
            }
        }, 100);
    }

    /**
     * Drops everything up to and including the first comma, such as a data-URI prefix, and decodes
     * the rest. A value with no comma is decoded whole. Invalid base64 makes Base64.decode throw
     * IllegalArgumentException, which load catches.
     */
    private byte[] base64ToBytes(String src) {
        String imageSource = src;
        try {
            int start = src.indexOf(",");
            if (start >= 0) {
                imageSource = imageSource.substring(start + 1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Base64.decode(imageSource, Base64.DEFAULT);
    }

    private void load() {
        // Each load replaces the PDFView, which discards any earlier document. With a null or
        // empty source, the host is left showing a blank view.
        createPdf(getHostView(), getContext());
        if (data.getSource() == null || data.getSource().isEmpty()) return;
        //进行pdf文件的加载
        PDFView.Configurator configurator;
        //根据不同的加载数据源渲染pdf
        if (data.getSource().startsWith("http")) {
            configurator = pdfView.fromUri(Uri.parse(data.getSource()));
        } else {
            byte[] bytes;
            try {
                bytes = base64ToBytes(data.getSource());
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
                return;
            }
            configurator = pdfView.fromBytes(bytes);
        }
        if (data.isSnapshotMode()) {
            // Snapshot mode loads only page index 0 and disables the PDFView.
            configurator.pages(0);
            pdfView.setEnabled(false);
        } else {
            pdfView.setEnabled(true);
        }
        configurator.defaultPage(0);
        configurator.enableAntialiasing(true);
        //pdf 文件首次渲染后按宽度适配展示
        configurator.onRender(new OnRenderListener() {
            @Override
            public void onInitiallyRendered(int nbPages, float pageWidth, float pageHeight) {
                // Fitting waits for the first render, when the page sizes are known.
                pdfView.fitToWidth();
            }
        });

        configurator.onTap(new OnTapListener() {
            @Override
            public boolean onTap(MotionEvent e) {
                // Forwards the tap to the host's click handling, so click listeners on the host
                // fire. Returning false leaves the tap unconsumed by this listener.
                getHostView().performClick();
                return false;
            }
        });
        //最后调用加载方法，渲染pdf
        configurator.load();
    }

    public void reload() {
        // The old view is removed at once, and the new one is built 100 ms later. needReload is
        // cleared only after that load has run.
        getHostView().removeAllViews();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                LoquatPdfView.this.load();
                data.setNeedReload(false);
            }
        }, 100);
    }
}
