/*
 * Keeps itself in a static field and starts the SDK through LoquatInit when the process starts.
 */
package cn.com.solvovex.loquatsdk.base;

import android.app.Application;

public class BaseWeexApplication extends Application {
    public static Application application;

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
        LoquatInit.init(this);
    }
}
