/*
 * Checks the update check that runs when the app comes to the foreground. The backend's private
 * static seed is reached by reflection, and its online version is set to the installed
 * versionName. The check then only logs under 版本更新信息 and shows no dialog. The seeded value is put
 * back in a finally block, and a second foreground shows an AlertDialog offer that can be
 * dismissed.
 */
package cn.com.solvovex.loquat.ui.update;

import android.app.Dialog;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import cn.com.solvovex.loquat.ui.MainActivity;
import cn.com.solvovex.loquatsdk.utils.ActivityManager;
import server.BackendServer;

import static cn.com.solvovex.loquat.ui.ScreenHost.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The app coming to the foreground checks for an update: nothing when it is the online version, an optional offer when a newer one is online. */
@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest {

    @Test
    public void foregroundCheckOffersOnlyANewerVersion() throws Exception {
        login("alice");
        pushNative(MainActivity.class, "{\"from\":\"login\"}");
        java.lang.reflect.Field seed = BackendServer.class.getDeclaredField("seed");
        seed.setAccessible(true);
        // seed is static, so it is read with a null receiver; its version entry is changed in
        // place.
        JSONObject online = ((JSONObject) seed.get(null)).getJSONObject("version");
        // fastjson's JSONObject.put returns the previous value, so newer keeps the seeded online
        // version while the installed one takes its place.
        Object newer = online.put("onlineVersion", RuntimeEnvironment.getApplication().getPackageManager()
                .getPackageInfo(RuntimeEnvironment.getApplication().getPackageName(), 0).versionName);
        // The dialog in front before the check is kept so that assertSame can prove no new dialog
        // appeared.
        Dialog before = ShadowDialog.getLatestDialog();
        try {
            ActivityManager.getInstance().notifyForeground();
            // One log entry under this tag shows that the check ran once for this foreground.
            waitFor(() -> ShadowLog.getLogsForTag("版本更新信息").size() == 1);
        } finally {
            // The seed is static and shared, so it is restored even when the wait fails; the
            // second half relies on the seeded value.
            online.put("onlineVersion", newer);
        }
        assertSame("no offer for the version the app is", before, ShadowDialog.getLatestDialog());

        ActivityManager.getInstance().notifyForeground();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog offer = (AlertDialog) ShadowDialog.getLatestDialog();
        // The offer's message is expected to start with 2.0.6.
        assertTrue(((TextView) offer.findViewById(android.R.id.message)).getText().toString().startsWith("2.0.6"));
        // the dialog lives on SdkUtil's worker looper (callSdkMainThread), whose window Robolectric cannot lay out: no tap here
        assertEquals("下次再说", offer.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
        // A cancelable dialog with a 下次再说 button is what makes the offer optional.
        assertTrue(shadowOf(offer).isCancelable());
    }
}
