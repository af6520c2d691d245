package cn.com.solvovex.loquat.ui.update;

import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import cn.com.solvovex.loquat.ui.MainActivity;
import cn.com.solvovex.loquatsdk.utils.ActivityManager;

import static cn.com.solvovex.loquat.ui.ScreenHost.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The app coming to the foreground checks for an update and offers the newer version. */
@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest {

    @Test
    public void foregroundCheckOffersTheNewerVersion() throws Exception {
        login("alice");
        pushNative(MainActivity.class, "{\"from\":\"login\"}");
        ActivityManager.getInstance().notifyForeground();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog offer = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(((TextView) offer.findViewById(android.R.id.message)).getText().toString().startsWith("2.0.6"));
        // the dialog lives on SdkUtil's worker looper (callSdkMainThread), whose window Robolectric cannot lay out: no tap here
        assertEquals("立即升级", offer.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
    }
}
