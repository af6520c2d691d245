package cn.com.solvovex.loquatsdk;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.solvovex.dbc.sdk.DbcUrlConstant;

import java.time.Duration;

import cn.com.solvovex.loquatsdk.utils.SPUtil;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Test helper: waits until the start of this test's Application has initialised the DBC SDK. */
public final class StartWait {
    private StartWait() {
    }

    public static void sdkInitialised() throws InterruptedException {
        // the start copies the settings, then posts the SDK init a second later on its "dbc-sdk" thread
        for (int i = 0; DbcUrlConstant.APPID == null || SPUtil.getInstance().getString("ASSET_FILE_VERSION", "").isEmpty(); i++) {
            if (i == 150) {
                fail("the start never initialised the DBC SDK");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(50);
        }
        HandlerThread sdk = null;
        // Earlier tests in the same JVM may leave "dbc-sdk" threads behind; the highest id is the
        // newest, the one of this start.
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            if (t instanceof HandlerThread && "dbc-sdk".equals(t.getName()) && (sdk == null || t.getId() > sdk.getId())) {
                sdk = (HandlerThread) t;
            }
        }
        // An array so the anonymous Runnable can write the flag.
        final boolean[] initialised = {false};
        // Posted a second out on the same looper after the init was posted, so by the time it runs
        // the init has run.
        new Handler(sdk.getLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                initialised[0] = true;
            }
        }, 1000);
        // the SDK thread's clock is the main looper's: it moves only as the main looper idles
        for (int i = 0; !initialised[0]; i++) {
            if (i == 150) {
                fail("the start never initialised the DBC SDK");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(50);
        }
    }
}
