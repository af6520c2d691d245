package cn.com.solvovex.loquat.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.solvovex.dbc.sdk.AccountUtils;
import com.solvovex.dbc.sdk.DbcUrlConstant;
import com.solvovex.dbc.sdk.ResponseEntity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.concurrent.Callable;

import cn.com.solvovex.loquatsdk.R;
import cn.com.solvovex.loquatsdk.base.LoquatInit;
import cn.com.solvovex.loquatsdk.database.entities.account.Account;
import cn.com.solvovex.loquatsdk.database.helper.account.AccountHelper;
import cn.com.solvovex.loquatsdk.utils.SPUtil;
import cn.com.solvovex.loquatsdk.view.PayPasswordFragment;
import cn.com.solvovex.loquatsdk.weex.modules.NavigatorModule;
import server.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Test host for the asset screens: a user signed up on the backend replacement, screens opened as the app opens them. */
public final class ScreenHost {
    public static final String PAY = "111111";

    private ScreenHost() {
    }

    /** Opens an account (chain key kept here under the pay password), logs it in and stores it locally. */
    public static JSONObject login(String name) throws Exception {
        JSONObject me = account(name);
        noPromptLeft();
        LoquatInit.initGreenDao(RuntimeEnvironment.getApplication(), me.getString("userid"));
        AccountHelper.accountInstance = null;
        JSONObject row = (JSONObject) me.clone();
        row.remove("jsonarry");
        new AccountHelper().saveAccountInfo(Account.fromJson(row.toJSONString(), Account.class));
        SPUtil.getInstance().put("token", me.getString("token"));
        return me;
    }

    /** A fresh process: no pay-password prompt left showing on an earlier test's screen. */
    public static void noPromptLeft() throws Exception {
        java.lang.reflect.Field prompt = PayPasswordFragment.class.getDeclaredField("payPasswordFragment");
        prompt.setAccessible(true);
        prompt.set(null, null);
        PayPasswordFragment.iswhoe = false;
    }

    /** An account on the backend replacement, with a token. */
    public static JSONObject account(String name) throws Exception {
        // the port is shared with other test runs on this machine: wait a little for it, else use the server already there
        java.lang.reflect.Field http = BackendServer.class.getDeclaredField("http");
        http.setAccessible(true);
        for (int i = 0; i < 60 && http.get(null) == null; i++) {
            BackendServer.start();
            if (http.get(null) == null) {
                Thread.sleep(500);
            }
        }
        System.setProperty("http.agent", "Dalvik/2.1.0 (Linux; U; Android 15)");
        waitFor(() -> DbcUrlConstant.APPID != null && DbcUrlConstant.CREATE_ACCOUNT.startsWith("http://127.0.0.1"));
        String n = String.format("%08d", System.nanoTime() % 100000000L);
        ResponseEntity opened = AccountUtils.createAccount("{\"usertype\":\"001\",\"pursename\":\"u" + n + "\",\"username\":\"" + name
                + "\",\"idnumber\":\"1101011990" + n + "\",\"phone\":\"139" + n + "\",\"password\":\"a123456\",\"paypassword\":\"" + PAY + "\"}");
        assertEquals(opened.getErrMsg(), "200", opened.getErrCode());
        JSONObject me = JSON.parseObject(opened.getData().toString());
        me.put("token", call("account/getToken", "{\"userid\":\"" + me.getString("userid") + "\",\"password\":\"a123456\"}").getString("token"));
        return me;
    }

    /** Issues an asset by the creator (a user id) to the logged-in user through the page call dataSdk.issueAssets; the asset is only on the server and chain. */
    public static String issued(JSONObject me, String creator, String typeid, String name) throws Exception {
        JSONObject json = JSON.parseObject("{\"assetstypeid\":\"" + typeid + "\",\"assetsname\":\"" + name + "\",\"assetscontents\":"
                + "[{\"filename\":\"a.png\",\"filecontent\":\"aGVsbG8=\",\"fileformat\":\"png\",\"filesize\":0.001}]}");
        json.put("ownerid", me.getString("userid"));
        json.put("creatorid", creator);
        final Object[] answer = new Object[1];
        com.taobao.weex.bridge.JSCallback keep = new com.taobao.weex.bridge.JSCallback() {
            @Override
            public void invoke(Object data) {
                answer[0] = data;
            }

            @Override
            public void invokeAndKeepAlive(Object data) {
                invoke(data);
            }
        };
        new cn.com.solvovex.loquatsdk.weex.modules.DataSdkModule().issueAssets(json, keep, keep);
        waitFor(() -> answer[0] != null);
        return ((JSONObject) answer[0]).getString("assetsid");
    }

    /** Issues an asset to the logged-in user, by himself (ismyself "1": tab 0) or by the seed's G1001 ("0": tab 1), and keeps it in the local store. */
    public static String issue(JSONObject me, String typeid, String name, String ismyself) throws Exception {
        String creator = "1".equals(ismyself) ? me.getString("userid") : "G1001";
        String id = issued(me, creator, typeid, name);
        cn.com.solvovex.loquatsdk.database.entities.assets.AssetNew asset = new cn.com.solvovex.loquatsdk.database.entities.assets.AssetNew();
        asset.setAssetsid(id);
        asset.setAssetsname(name);
        asset.setAssetstypeid(typeid);
        asset.setIsmyself(ismyself);
        asset.setCreatorid(creator);
        asset.setOwnerid(me.getString("accountid"));
        asset.setOwnername(me.getString("username"));
        asset.setCreatorname(me.getString("username"));
        asset.setHoldtime("2026-12-14 10:00:00");
        new cn.com.solvovex.loquatsdk.database.helper.assets.AssetNewDaoHelper().updateOrinsertSelf(asset);
        return id;
    }

    /** A plain request to the backend replacement (unencrypted, as its tests send them). */
    public static JSONObject call(String path, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + BackendServer.PORT + "/" + path).openConnection();
        c.setDoOutput(true);
        c.setRequestMethod("POST");
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        JSONObject reply = JSON.parseObject(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
        assertEquals(reply.toJSONString(), "200", reply.getString("errCode"));
        return reply.getJSONObject("data");
    }

    /** Opens a screen as a Weex page's navigator.pushNative does. */
    public static <T extends Activity> T pushNative(Class<T> type, String options) {
        Robolectric.buildActivity(Activity.class).setup();
        new NavigatorModule().pushNative(type.getName(), "{\"options\":" + options + "}", null, false);
        return next(type);
    }

    /** Shows the activity the app started last, which must be of the given type. */
    public static <T extends Activity> T next(Class<T> type) {
        idle();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Runs the main looper a little (answers of RetrofitManager come one second late). */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    public static void waitFor(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 300; i++) {
            idle();
            if (done.call()) {
                return;
            }
            Thread.sleep(100);
        }
        StringBuilder seen = new StringBuilder("timed out; toast " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            seen.append("; dialog ").append(d.isShowing()).append(texts(d.getWindow().getDecorView()));
        }
        assertTrue(seen.toString(), done.call());
    }

    /** Types the pay password on the keypad the screen shows. */
    public static void typePassword() throws Exception {
        waitFor(() -> PayPasswordFragment.newInstent().getView() != null);
        View keypad = PayPasswordFragment.newInstent().getView();
        int[] keys = {R.id.key_0, R.id.key_1, R.id.key_2, R.id.key_3, R.id.key_4, R.id.key_5, R.id.key_6, R.id.key_7, R.id.key_8, R.id.key_9};
        for (char c : PAY.toCharArray()) {
            keypad.findViewById(keys[c - '0']).performClick();
        }
    }

    /** Taps the clickable view that holds the given text (a button's word). */
    public static void tap(View root, String text) {
        View v = find(root, text);
        assertTrue("no view with " + text, v != null);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        idle();
    }

    public static void tap(Activity screen, String text) {
        tap(screen.getWindow().getDecorView(), text);
    }

    public static View find(View root, String text) {
        if (root instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) root).getText()) && root.isShown()) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static String texts(View v) {
        if (v instanceof android.widget.TextView) {
            return " " + ((android.widget.TextView) v).getText();
        }
        StringBuilder b = new StringBuilder();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                b.append(texts(((ViewGroup) v).getChildAt(i)));
            }
        }
        return b.toString();
    }

    /** Lays a list out so its rows exist as views. */
    public static ViewGroup layout(ViewGroup list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }
}
