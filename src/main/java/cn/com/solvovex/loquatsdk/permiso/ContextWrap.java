/*
 * Holds the Activity that PermissionUtil checks against and attaches its request fragment to; the
 * private constructor means instances come only from of().
 */
package cn.com.solvovex.loquatsdk.permiso;

import android.app.Activity;

/**
 * The activity a permission check asks from.
 */
public class ContextWrap {

    private final Activity activity;

    private ContextWrap(Activity activity) {
        this.activity = activity;
    }

    public static ContextWrap of(Activity activity) {
        return new ContextWrap(activity);
    }

    public Activity getActivity() {
        return activity;
    }
}
