// Stand-in for AndroidPdfViewer (com.github.barteksc.pdfviewer), which is not served.
package com.github.barteksc.pdfviewer.listener;

import android.view.MotionEvent;

public interface OnTapListener {
    /** A single tap on the document; true when handled. */
    boolean onTap(MotionEvent e);
}
