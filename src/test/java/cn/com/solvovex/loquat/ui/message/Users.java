package cn.com.solvovex.loquat.ui.message;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.content.Intent;
import android.view.ViewGroup;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.solvovex.dbc.sdk.AccountUtils;
import com.solvovex.dbc.sdk.ApplyUtils;
import com.solvovex.dbc.sdk.DbcUrlConstant;
import com.solvovex.dbc.sdk.ResponseEntity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Random;
import java.util.concurrent.Callable;

import cn.com.solvovex.loquatsdk.StartWait;
import cn.com.solvovex.loquatsdk.base.LoquatInit;
import cn.com.solvovex.loquatsdk.database.entities.account.Account;
import cn.com.solvovex.loquatsdk.database.helper.account.AccountHelper;
import cn.com.solvovex.loquatsdk.utils.SPUtil;
import server.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Test helper: users opened on the backend replacement, signed in on this device, and waiting for the screens. */
final class Users {
    private static final Random RANDOM = new Random();

    private Users() {
    }

    /** Starts the backend replacement and waits until this start has initialised the DBC SDK. */
    static void start() throws Exception {
        BackendServer.start();
        StartWait.sdkInitialised();
    }

    static JSONObject ok(ResponseEntity r) {
        // errCode must be "200". errMsg is the assertion message, so a failure shows the backend's
        // reason.
        assertEquals(r.getErrMsg(), "200", r.getErrCode());
        return r.getData();
    }

    /** A user opened through the SDK's own createAccount and getToken. */
    static JSONObject open(String name, String usertype) throws Exception {
        // The suffix is padded to eight digits, so 4217 becomes "00004217". That gives phone
        // "13800004217" (11 digits) and an 18-character idnumber.
        String n = String.format("%08d", RANDOM.nextInt(100000000));
        JSONObject u = ok(AccountUtils.createAccount(new JSONObject().put("usertype", usertype).put("pursename", "p" + n)
                .put("username", name).put("password", "pw" + n).put("paypassword", "111111").put("phone", "138" + n)
                .put("idtype", "A").put("idnumber", "3101011990" + n).toString()));
        // The token is fetched with the same password the account was created with.
        u.put("token", ok(AccountUtils.getToken(u.getString("userid"), "pw" + n)).getString("token"));
        return u;
    }

    /** Signs the user in on this device, as the login page does: its store, its account and its token. */
    static void signIn(JSONObject u) throws Exception {
        // The store is opened for this userid before the account is saved into it.
        LoquatInit.initGreenDao(RuntimeEnvironment.getApplication(), u.getString("userid"));
        // Cleared so the account saved below replaces any account an earlier signIn left held.
        AccountHelper.accountInstance = null;
        Account account = new Account();
        account.setUserid(u.getString("userid"));
        account.setAccountId(u.optString("accountid"));
        account.setUserName(u.getString("username"));
        account.setUserType(u.getString("usertype"));
        // A missing jsonarry stays null, not an empty string.
        account.setJsonarry(u.optString("jsonarry", null));
        new AccountHelper().saveAccountInfo(account);
        SPUtil.getInstance().put("token", u.getString("token"));
    }

    /** The user's SDK credentials, for actions made through the backend replacement. */
    static JSONObject as(JSONObject u) throws Exception {
        return new JSONObject().put("userid", u.getString("userid")).put("username", u.getString("username")).put("token", u.getString("token"));
    }

    /** a asks b to be friends and b accepts, both through the SDK. */
    static void befriend(JSONObject a, JSONObject b) throws Exception {
        ok(ApplyUtils.sentFriendRequest(as(a).put("applicantid", a.getString("userid")).put("reciepientid", b.getString("userid")).toString()));
        JSONArray requests = ok(ApplyUtils.queryFriendRequestToMe(as(b).toString())).getJSONArray("jsonarray");
        // The first pending request to b is taken, so a's must be the only one.
        ok(ApplyUtils.respondFriendRequest(as(b).put("applyid", requests.getJSONObject(0).getString("applyid")).put("status", "1").toString()));
    }

    /** A screen created, started and resumed with its intent. */
    static <T extends Activity> T show(Class<T> type, Intent intent) {
        return org.robolectric.Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The screen the app was last asked to start. */
    static Intent next() {
        // This removes the intent from the queue, so a second call returns the next one, or null.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Taps "确定" on the confirmation sheet now showing. */
    static void confirm() {
        ViewGroup sheet = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().getWindow().getDecorView()).findViewById(android.R.id.content);
        java.util.ArrayList<View> rows = new java.util.ArrayList<>();
        sheet.findViewsWithText(rows, "确定", View.FIND_VIEWS_WITH_TEXT);
        // Views whose text contains "确定", ignoring case, are matched, and the first is tapped.
        // With none, get(0) throws.
        rows.get(0).performClick();
    }

    /** Runs the main looper and lets the network threads work until the condition holds. */
    static void until(Callable<Boolean> condition) throws Exception {
        // There are 150 rounds, each advancing 200 ms of looper time and sleeping 50 ms of real
        // time. That is 30 s of looper time and at least 7.5 s of wall time before failing.
        for (int i = 0; i < 150; i++) {
            // Only runtime exceptions are retried. A checked exception from the condition ends the
            // wait at once.
            try {
                if (Boolean.TRUE.equals(condition.call())) {
                    return;
                }
            } catch (RuntimeException ignored) {
                // not there yet
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            // idleFor runs only the main looper. The real sleep gives the network threads time to
            // answer.
            Thread.sleep(50);
        }
        fail("condition never held");
    }

    /** The rows a RecyclerView shows, laid out. */
    static RecyclerView laidOut(RecyclerView list) {
        // A RecyclerView has no children until it is measured and laid out. The height is capped
        // at 4000 px, so rows beyond that are not counted.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list;
    }

    /** A view the binding wires without an id (its mboundViewN). */
    static View bound(Activity activity, int n) throws Exception {
        ViewDataBinding binding = DataBindingUtil.getBinding(((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        // The field is read by its generated name. An n with no such field throws
        // NoSuchFieldException.
        java.lang.reflect.Field field = binding.getClass().getDeclaredField("mboundView" + n);
        field.setAccessible(true);
        return (View) field.get(binding);
    }
}
