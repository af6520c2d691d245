// Stand-in for AndroidPdfViewer (com.github.barteksc.pdfviewer), which is not served.
package com.github.barteksc.pdfviewer.listener;

public interface OnRenderListener {
    /** Called once the pages are first shown, with the page count and the first page's size. */
    void onInitiallyRendered(int nbPages, float pageWidth, float pageHeight);
}
