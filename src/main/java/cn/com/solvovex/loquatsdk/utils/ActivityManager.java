/*
 * Tracks the app's activities through the Android lifecycle callbacks, which only fire once this
 * object is registered with the Application. Created activities are appended to a stack of weak
 * references and removed again on destroy, which currentActivity and isActivityRunning read. A
 * shared isBackground flag is raised by screen-off broadcasts and by delayed checks after pause or
 * stop, and the next resume clears it and broadcasts the check-update action. EventBus subscribers
 * can be attached to an activity and are unregistered when that activity is destroyed.
 */
package cn.com.solvovex.loquatsdk.utils;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;

import cn.com.solvovex.loquatsdk.base.LoquatInit;

import org.greenrobot.eventbus.EventBus;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Stack;
import java.util.WeakHashMap;

public class ActivityManager implements Application.ActivityLifecycleCallbacks {

    /**
     * Volatile so the double-checked locking in getInstance does not hand out a partly built
     * instance.
     */
    private static volatile ActivityManager instance;

    /**
     * Oldest creation first, newest last; weak references keep the stack from holding destroyed
     * activities in memory, so entries may read back null.
     */
    private List<WeakReference<Activity>> activityStack;

    public abstract class AppstatesListener {

        public void notifyForeground() {

        }

        public void notifyBackground() {

        }
    }

    /**
     * One listener at most; setting a new one replaces the old, and it is invoked on every
     * activity creation.
     */
    private ActivityListener activityListener;

    // EventBus subscribers to unregister when their activity is destroyed.
    private final Map<Activity, List<Object>> eventSubscribers = new WeakHashMap<>();

    public interface ActivityListener {
        void onStart();
    }

    public ActivityListener getActivityListener() {
        return activityListener;
    }

    public void setActivityListener(ActivityListener activityListener) {
        this.activityListener = activityListener;
    }

    /**
     * The first call also marks the app as in the background and registers the screen-off
     * receiver, which needs LoquatInit.getApplication() to be available by then.
     */
    public static ActivityManager getInstance() {

        if (instance == null) {
            synchronized (ActivityManager.class) {
                if (instance == null) {
                    instance = new ActivityManager();
                    // Starting in the background makes the first onActivityResumed broadcast the
                    // check-update action.
                    instance.isBackground = true;
                    instance.listenForScreenTurningOff();
                }
            }
        }

        return instance;
    }

    /**
     * Returns the live list itself, so changes made by callers alter the tracked stack.
     */
    public List<WeakReference<Activity>> getActivityStack() {
        return activityStack;
    }

    private ActivityManager() {
        activityStack = new Stack<WeakReference<Activity>>();
    }

    public boolean isActivityRunning(Class<? extends Activity> activityClass) {
        boolean isRunning = false;
        if (activityStack != null) {
            for (WeakReference<Activity> ref : activityStack) {
                if (ref != null && ref.get() != null) {
                    // Exact class match: a subclass of activityClass does not count.
                    if (ref.get().getClass() == activityClass) {
                        isRunning = true;
                        break;
                    }
                }
            }
        }
        return isRunning;
    }

    private void listenForScreenTurningOff() {
        IntentFilter screenStateFilter = new IntentFilter(Intent.ACTION_SCREEN_OFF);
        LoquatInit.getApplication().registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                isBackground = true;
            }
        }, screenStateFilter);
    }

    /**
     * Returns null when the stack is empty or when the newest entry's activity has been collected.
     */
    public Activity currentActivity() {
        Activity activity = null;
        if (activityStack != null && !activityStack.isEmpty()) {
            activity = activityStack.get(activityStack.size() - 1).get();
        }

        return activity;
    }

    public void finishAllActivity() {
        if (activityStack == null) return;
        int len = activityStack.size();
        for (int i = 0; i < len; i++) {
            WeakReference<Activity> ref;
            Activity activity;
            // Entries whose activity was already collected are skipped rather than failing.
            if ((ref = activityStack.get(i)) != null && (activity = ref.get()) != null) {
                activity.finish();
            }
        }
        activityStack.clear();
    }

    public void dispose() {
        if (activityStack != null) {
            activityStack.clear();
        }
        // With the stack null the lifecycle callbacks stop tracking, and the next getInstance
        // builds a new manager, registering another screen-off receiver.
        activityStack = null;
        instance = null;
    }


    private boolean isBackground;

    @Override
    public void onActivityCreated(final Activity activity, Bundle savedInstanceState) {
        if (activityStack != null) {
            activityStack.add(new WeakReference<Activity>(activity));
        }

        if (activityListener != null) {
            activityListener.onStart();
        }

    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (isBackground) {
            isBackground = false;
            notifyForeground();
        }
    }

    @Override
    public void onActivityPaused(final Activity activity) {
        // Checks again one second later on this thread's looper; if Utils.isAppOnForeground still
        // reports true by then, the flag is left unchanged.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                boolean isActivityState = Utils.isAppOnForeground(activity);
                if (!isActivityState) {
                    isBackground = true;
                }
            }
        }, 1000);
    }

    @Override
    public void onActivityStopped(final Activity activity) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                boolean isActivityState = Utils.isAppOnForeground(activity);
                if (!isActivityState) {
                    isBackground = true;
                }
            }
        }, 1000);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    /**
     * Unregisters subscriber from EventBus once activity is destroyed.
     */
    public void unregisterOnDestroy(Activity activity, Object subscriber) {
        List<Object> subscribers = eventSubscribers.get(activity);
        if (subscribers == null) {
            subscribers = new ArrayList<>();
            eventSubscribers.put(activity, subscribers);
        }
        subscribers.add(subscriber);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Clears the saved lastUrl preference on every activity destruction, not only the last
        // one.
        SPUtil.getInstance().put("lastUrl", "");
        // Removing the entry drops this activity's subscriber list; isRegistered guards against
        // subscribers that were already unregistered or were added twice.
        List<Object> subscribers = eventSubscribers.remove(activity);
        if (subscribers != null) {
            for (Object subscriber : subscribers) {
                if (EventBus.getDefault().isRegistered(subscriber)) {
                    EventBus.getDefault().unregister(subscriber);
                }
            }
        }
        //在回退的时候将栈中的页面删除

        if (activityStack != null && !activityStack.isEmpty()) {
            // Stops at the destroyed activity; any cleared references met before it are pruned
            // along the way.
            for (int i = 0; i < activityStack.size(); i++) {
                WeakReference<Activity> ref = activityStack.get(i);
                if (ref != null && ref.get() != null) {
                    if (ref.get() == activity) {
                        activityStack.remove(i);
                        break;
                    }
                } else {
                    activityStack.remove(i);
                }
            }
        }
    }

    /**
     * Broadcasts "cn.com.solvovex.loquat:checkupdate" when the app returns to the foreground.
     */
    public void notifyForeground() {
        // Receivers must listen for this exact action string to react to the app returning to the
        // foreground.
        Intent intent = new Intent("cn.com.solvovex.loquat:checkupdate");
        LoquatInit.getApplication().sendBroadcast(intent);

    }

    public void notifyBackground() {
    }
}
