/*
 * Starts an activity for a result through a fragment added to the given FragmentActivity under the
 * tag "ActivityResultProxy". create() adds that fragment immediately. target, param and intent
 * then build the Intent. startForResult hands the fragment a wrapping callback, the request code
 * and the Intent. The wrapper removes the fragment before it forwards the result to the caller's
 * callback, so the fragment is attached only between create() and the first result.
 */
package cn.com.solvovex.loquatsdk.utils.activityresult;

import android.content.ComponentName;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

public class ActivityResultProxy {


    private FragmentActivity context;

    private Intent intent;

    private ActivityResultProxyFragment proxyFragment;

    private static final String TAG = "ActivityResultProxy";

    private ActivityResultProxy(FragmentActivity context) {
        this.context = context;
        getAvoidOnResultFragment(context);
        intent = new Intent();
    }

    public static ActivityResultProxy create(FragmentActivity context) {
        return new ActivityResultProxy(context);
    }

    private void getAvoidOnResultFragment(FragmentActivity context) {
        proxyFragment = new ActivityResultProxyFragment();
        FragmentManager fragmentManager = context.getSupportFragmentManager();
        fragmentManager.beginTransaction()
                .add(proxyFragment, TAG)
                .commitAllowingStateLoss();
        // Runs the add now, so the fragment is attached before startForResult uses it.
        // commitAllowingStateLoss lets the commit go through even after the activity has saved its
        // state.
        fragmentManager.executePendingTransactions();
    }


    public ActivityResultProxy target(Class<?> cls) {
        intent.setClass(context, cls);
        return this;
    }

    public ActivityResultProxy target(String className) {
        intent.setComponent(new ComponentName(context, className));
        return this;
    }

    public ActivityResultProxy param(String key, String value) {
        intent.putExtra(key, value);
        return this;
    }

    public ActivityResultProxy param(String key, int value) {
        intent.putExtra(key, value);
        return this;
    }

    /**
     * Replaces the built Intent outright, so earlier target and param calls are lost. Call this
     * first, then add targets and params.
     */
    public ActivityResultProxy intent(Intent intent) {
        this.intent = intent;
        return this;
    }

    public void startForResult(int requestCode, final ActivityResultCallback callback) {
        proxyFragment.callback(new ActivityResultCallback() {
            @Override
            public void onActivityResult(int requestCode, int resultCode, Intent data) {
                FragmentManager fragmentManager = context.getSupportFragmentManager();
                fragmentManager.beginTransaction()
                        .remove(proxyFragment)
                        .commitAllowingStateLoss();
                // The removal finishes synchronously, before the caller sees the result.
                fragmentManager.executePendingTransactions();
                // With a null callback the result only removes the fragment.
                if (callback != null) {
                    callback.onActivityResult(requestCode, resultCode, data);
                }
            }
        })
                .requestCode(requestCode)
                .startForResult(intent);
    }

}
