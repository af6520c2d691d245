/*
 * Checks that the test Application is the instance held by BaseWeexApplication and LoquatInit, and
 * that the launcher intent opens LoginActivity. The Weex page it loads depends on stored state:
 * login/Login.js with nothing stored, login/login_account.js once SyncStorage holds accountId.
 * launch builds a new LoginActivity each time, so the second launch sees the value stored in
 * between.
 */
package cn.com.solvovex.loquatsdk;

import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.com.solvovex.loquatsdk.base.BaseWeexApplication;
import cn.com.solvovex.loquatsdk.base.LoquatInit;
import cn.com.solvovex.loquatsdk.base.WeexUrl;
import cn.com.solvovex.loquatsdk.ui.login.LoginActivity;
import cn.com.solvovex.loquatsdk.weex.modules.SyncStorage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void launcherShowsLoginPageForStoredAccount() {
        Application app = RuntimeEnvironment.getApplication();
        assertSame(app, BaseWeexApplication.application);
        assertSame(app, LoquatInit.getApplication());
        // The first launch runs before any accountId is stored.
        assertEquals(WeexUrl.weexPage("login/Login.js"), launch(app));
        new SyncStorage().put("accountId", "a1");
        assertEquals(WeexUrl.weexPage("login/login_account.js"), launch(app));
    }

    private static String launch(Application app) {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The launcher component is checked on every launch, before the activity is built.
        assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(LoginActivity.class, intent).setup().get().getmInstance().getBundleUrl();
    }
}
