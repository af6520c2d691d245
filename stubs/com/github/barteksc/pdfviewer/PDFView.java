// Stand-in for AndroidPdfViewer (com.github.barteksc.pdfviewer), which is not served: the document
// (bytes, a file/content Uri or an http(s) address) is rendered off the main thread with PDFBox
// (org.apache.pdfbox, each page drawn at the view's density) and shown as a scrolling column of
// page images.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.github.barteksc.pdfviewer.listener.OnRenderListener;
import com.github.barteksc.pdfviewer.listener.OnTapListener;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.rendering.ImageType;
import org.apache.pdfbox.rendering.PDFRenderer;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class PDFView extends ScrollView {
    private final LinearLayout column;
    private final Handler main = new Handler(Looper.getMainLooper());
    private GestureDetector tapDetector;
    private boolean fitWidth;

    public PDFView(Context context, AttributeSet set) {
        super(context, set);
        column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        addView(column, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public Configurator fromUri(Uri uri) {
        return new Configurator(uri, null);
    }

    public Configurator fromBytes(byte[] bytes) {
        return new Configurator(null, bytes);
    }

    /** Every page is stretched to the view's width, keeping its aspect ratio. */
    public void fitToWidth() {
        fitWidth = true;
        for (int i = 0; i < column.getChildCount(); i++) {
            column.getChildAt(i).setLayoutParams(pageParams());
        }
    }

    private LinearLayout.LayoutParams pageParams() {
        return new LinearLayout.LayoutParams(fitWidth ? LayoutParams.MATCH_PARENT : LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (tapDetector != null) tapDetector.onTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    public class Configurator {
        private final Uri uri;
        private final byte[] bytes;
        private int[] pageNumbers;
        private int defaultPage;
        private boolean antialiasing = true;
        private OnRenderListener onRender;
        private OnTapListener onTap;

        private Configurator(Uri uri, byte[] bytes) {
            this.uri = uri;
            this.bytes = bytes;
        }

        /** Only these pages (0-based), in this order. */
        public Configurator pages(int... pageNumbers) {
            this.pageNumbers = pageNumbers;
            return this;
        }

        public Configurator defaultPage(int defaultPage) {
            this.defaultPage = defaultPage;
            return this;
        }

        public Configurator enableAntialiasing(boolean antialiasing) {
            this.antialiasing = antialiasing;
            return this;
        }

        public Configurator onRender(OnRenderListener onRender) {
            this.onRender = onRender;
            return this;
        }

        public Configurator onTap(OnTapListener onTap) {
            this.onTap = onTap;
            return this;
        }

        public void load() {
            column.removeAllViews();
            tapDetector = onTap == null ? null : new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapConfirmed(MotionEvent e) {
                    return onTap.onTap(e);
                }
            });
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        show(render(documentFile()));
                    } catch (Exception e) {
                        Log.e("PDFView", "cannot load document", e);
                    }
                }
            }).start();
        }

        private File documentFile() throws Exception {
            if (uri != null && "file".equals(uri.getScheme())) return new File(uri.getPath());
            File f = File.createTempFile("pdfview", ".pdf", getContext().getCacheDir());
            try (InputStream in = bytes != null ? new java.io.ByteArrayInputStream(bytes)
                    : uri.getScheme() != null && uri.getScheme().startsWith("http") ? new URL(uri.toString()).openStream()
                    : getContext().getContentResolver().openInputStream(uri);
                 OutputStream out = new FileOutputStream(f)) {
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            }
            return f;
        }

        private List<Bitmap> render(File file) throws Exception {
            List<Bitmap> out = new ArrayList<>();
            float dpi = getResources().getDisplayMetrics().densityDpi;
            try (PDDocument document = PDDocument.load(file)) {
                PDFRenderer renderer = new PDFRenderer(document);
                int count = document.getNumberOfPages();
                int[] wanted = pageNumbers;
                if (wanted == null) {
                    wanted = new int[count];
                    for (int i = 0; i < count; i++) wanted[i] = i;
                }
                for (int index : wanted) {
                    if (index < 0 || index >= count) continue;
                    BufferedImage page = renderer.renderImageWithDPI(index, dpi, ImageType.RGB);
                    int w = page.getWidth(), h = page.getHeight();
                    out.add(Bitmap.createBitmap(page.getRGB(0, 0, w, h, null, 0, w), w, h, Bitmap.Config.ARGB_8888));
                }
            }
            return out;
        }

        private void show(final List<Bitmap> bitmaps) {
            main.post(new Runnable() {
                @Override
                public void run() {
                    column.removeAllViews();
                    for (Bitmap bitmap : bitmaps) {
                        ImageView page = new ImageView(getContext());
                        page.setAdjustViewBounds(true);
                        page.setScaleType(ImageView.ScaleType.FIT_CENTER);
                        page.setImageBitmap(bitmap);
                        if (!antialiasing) page.getDrawable().setFilterBitmap(false);
                        column.addView(page, pageParams());
                    }
                    if (onRender != null && !bitmaps.isEmpty()) {
                        onRender.onInitiallyRendered(bitmaps.size(), bitmaps.get(0).getWidth(), bitmaps.get(0).getHeight());
                    }
                    if (defaultPage > 0 && defaultPage < column.getChildCount()) {
                        post(new Runnable() {
                            @Override
                            public void run() {
                                scrollTo(0, column.getChildAt(defaultPage).getTop());
                            }
                        });
                    }
                }
            });
        }
    }
}
