/*
 * Opens SinglePageActivity under Robolectric and calls modules on its Weex instance directly, as
 * the bridge does. Each call gets two recorders: success answers collect in ok and failure answers
 * in fail, in arrival order, until a test removes them. Tests then poll with waitFor or
 * waitForAnswer, which advance the main looper between checks.
 */
package cn.com.solvovex.loquatsdk.weex;

import android.content.Intent;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.taobao.weex.bridge.JSCallback;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import org.robolectric.Robolectric;

import cn.com.solvovex.loquatsdk.weex.view.SinglePageActivity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A page shown in SinglePageActivity, calling the registered modules as the Weex bridge does. */
class WeexPage {
    final SinglePageActivity activity;
    /** What each JSCallback got: [0] the first callback of a call, [1] the second. */
    final List<Object> ok = new ArrayList<>(), fail = new ArrayList<>();

    WeexPage(Intent intent) {
        // setup() takes the activity through create, start and resume before the first call is
        // made.
        activity = Robolectric.buildActivity(SinglePageActivity.class, intent).setup().get();
    }

    WeexPage(String url) {
        this(new Intent().putExtra("url", url).putExtra("data", "{}"));
    }

    Object call(String module, String method, Object... args) throws Exception {
        // The varargs become a fastjson JSONArray, the form the bridge passes. The return value is
        // the method's synchronous result, which is how getToken answers; asynchronous answers
        // arrive through the recorders.
        return activity.getmInstance().callModuleMethod(module, method, (JSONArray) JSON.toJSON(Arrays.asList(args)),
                recorder(ok), recorder(fail));
    }

    Object last() {
        return ok.get(ok.size() - 1);
    }

    private static JSCallback recorder(final List<Object> into) {
        return new JSCallback() {
            @Override
            public void invoke(Object data) {
                synchronized (into) {
                    into.add(data);
                }
            }

            @Override
            public void invokeAndKeepAlive(Object data) {
                // A kept-alive answer is recorded exactly like a one-shot answer.
                invoke(data);
            }
        };
    }

    /** Runs the main looper (and its clock) until the condition holds (workers answer through it), at most 10 s. */
    static void waitFor(Callable<Boolean> condition) throws Exception {
        // Runs at most 100 rounds, each advancing the looper clock by 100 ms and sleeping 100 ms
        // of real time, so it gives up after about 10 s.
        for (int i = 0; i < 100 && !condition.call(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
        // Checked once more so that a condition that never held fails the test.
        assertTrue(condition.call());
    }

    void waitForAnswer() throws Exception {
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return !ok.isEmpty() || !fail.isEmpty();
            }
        });
    }
}
