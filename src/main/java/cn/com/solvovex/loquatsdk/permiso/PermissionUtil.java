/*
 * Runs a listener now or after a runtime permission prompt. checkPermission collects the
 * permissions that are not yet granted; below API 23 none are counted, so the listener runs at
 * once. When some are missing, a headless RequestFragment carries the missing list, the listener
 * and the arguments. The fragment asks in onCreate. In onRequestPermissionsResult it removes
 * itself and runs the listener only if every result is granted.
 */
package cn.com.solvovex.loquatsdk.permiso;

import android.app.Activity;
import android.app.Fragment;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs a method once its permissions are granted: at once when they already are, else after the
 * user grants them all in the system prompt (a denial drops the call).
 */
public class PermissionUtil {

    private static PermissionUtil instance;

    /**
     * Lazy singleton; the instance has no fields, so all callers share no state through it.
     */
    public static synchronized PermissionUtil getInstance() {
        if (instance == null) {
            instance = new PermissionUtil();
        }
        return instance;
    }

    public void checkPermission(ContextWrap contextWrap, String[] permissions, AsynMethodListener listener, Object... objects) {
        Activity activity = contextWrap.getActivity();
        List<String> missing = new ArrayList<>();
        if (Build.VERSION.SDK_INT >= 23) {
            for (String permission : permissions) {
                if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                    missing.add(permission);
                }
            }
        }
        // Also true for an empty permissions array, which runs the listener directly.
        if (missing.isEmpty()) {
            listener.executeMethod(objects);
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.permissions = missing.toArray(new String[0]);
        fragment.listener = listener;
        fragment.objects = objects;
        // The fragment's onCreate, and so the prompt, runs only after this commit executes, so the
        // listener always runs later; commitAllowingStateLoss avoids an exception when the
        // activity state has been saved.
        activity.getFragmentManager().beginTransaction().add(fragment, "PermissionUtil").commitAllowingStateLoss();
    }

    public interface AsynMethodListener {
        void executeMethod(Object... objects);
    }

    /**
     * Headless fragment that asks for the permissions and removes itself with the answer.
     */
    public static class RequestFragment extends Fragment {
        /**
         * Plain fields rather than arguments, so a fragment recreated by the system has them null,
         * which onCreate checks.
         */
        String[] permissions;
        AsynMethodListener listener;
        Object[] objects;

        @Override
        public void onCreate(android.os.Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (permissions == null) {
                // Recreated after a restart without its listener: nothing to run.
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            } else if (Build.VERSION.SDK_INT >= 23) {
                // The fixed request code 1 is not checked in the result callback.
                requestPermissions(permissions, 1);
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            // Removed first, so the fragment goes away whether the permissions were granted or
            // denied.
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            // A single denial ends the call: results [GRANTED, DENIED] run nothing.
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
            }
            // An empty result, as from an interrupted request, is treated as not granted.
            if (grantResults.length > 0) {
                listener.executeMethod(objects);
            }
        }
    }
}
