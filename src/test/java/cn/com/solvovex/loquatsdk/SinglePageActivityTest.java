/*
 * Exercises three paths by which SinglePageActivity hands events back to its Weex page: a result
 * from an activity started for result, a back press with a handler set, and a loginTimeOut
 * broadcast that opens LoginActivity. All steps share one activity and the got list, so the
 * expected sizes build up across them.
 */
package cn.com.solvovex.loquatsdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.alibaba.fastjson.JSONObject;
import com.taobao.weex.bridge.JSCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import cn.com.solvovex.loquatsdk.ui.login.LoginActivity;
import cn.com.solvovex.loquatsdk.weex.view.SinglePageActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SinglePageActivityTest {
    /**
     * Every value passed to the callback is appended here, whether through invoke or through
     * invokeAndKeepAlive.
     */
    private final List<Object> got = new ArrayList<>();
    private final JSCallback callback = new JSCallback() {
        @Override
        public void invoke(Object data) {
            got.add(data);
        }

        @Override
        public void invokeAndKeepAlive(Object data) {
            got.add(data);
        }
    };

    @Test
    public void handsResultsBackPressAndLoginTimeOutToThePage() {
        Intent page = new Intent().putExtra("url", "a/page.js").putExtra("data", "{\"id\":7}");
        SinglePageActivity activity = Robolectric.buildActivity(SinglePageActivity.class, page).setup().get();
        // The JSON in the data extra becomes the page's options, with id read back as the integer
        // 7.
        assertEquals(7, activity.getmInstance().getOptions().get("id"));

        Intent next = new Intent(activity, SinglePageActivity.class);
        // registerActivityResultCallback supplies the request code, tying the later result to
        // callback.
        activity.startActivityForResult(next, activity.registerActivityResultCallback(callback));
        shadowOf(activity).receiveResult(next, Activity.RESULT_OK, new Intent().putExtra("data", "{\"k\":\"v\"}"));
        // The result's data extra is parsed into a fastjson JSONObject before it reaches the
        // callback.
        assertEquals("v", ((JSONObject) got.get(0)).getString("k"));

        activity.setBackPressHandler(callback);
        activity.onBackPressed();
        // With a back-press handler set, the back press becomes the second callback value and the
        // activity does not finish.
        assertEquals(2, got.size());
        assertFalse(activity.isFinishing());

        // This takes the intent started earlier for the result, so the next read returns only what
        // the broadcast starts.
        shadowOf(activity).getNextStartedActivity();
        activity.sendBroadcast(new Intent(activity.getPackageName() + ":loginTimeOut"));
        // The broadcast is delivered only once the main looper idles.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
