// Stand-in for the camera, which is not served here: instead of a preview it is handed pictures
// (feed) and passes each one, as a preview frame, to the screen that started the preview.
package cn.com.solvovex.loquatsdk.modules.scanner.camera;

import android.graphics.Bitmap;

public final class CameraManager {

    private static final CameraManager INSTANCE = new CameraManager();
    private FrameCallback callback;

    public static CameraManager get() {
        return INSTANCE;
    }

    public synchronized void startPreview(FrameCallback callback) {
        this.callback = callback;
    }

    public synchronized void stopPreview() {
        callback = null;
    }

    /**
     * The picture in front of the lens; false when no preview is running.
     */
    public synchronized boolean feed(Bitmap frame) {
        if (callback == null) {
            return false;
        }
        callback.onFrame(frame);
        return true;
    }

    public interface FrameCallback {
        void onFrame(Bitmap frame);
    }
}
