/*
 * Robolectric tests of SDK helpers and Weex modules, each driven the way the app calls it and
 * checked by the answer it hands back. They cover QR creation and scanning, code handling after a
 * scan, the pay-password keypad, face capture, the lock animation, the asset action sheet,
 * SdkUtil.callSdk, text files through FileSaveMapModule and DateUtils. Before each test the local
 * BackendServer is started, http.agent is set and the DBC SDK is initialised from the dev assets.
 * After each test, http.agent is restored. Screens started for a result are built from the intent
 * the host recorded, their result is passed back to the host by hand, and asynchronous answers are
 * awaited with waitFor.
 */
package cn.com.solvovex.loquatsdk.utils;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import cn.com.solvovex.loquatsdk.R;
import cn.com.solvovex.loquatsdk.base.LoquatInit;
import cn.com.solvovex.loquatsdk.modules.scanner.activity.ScannerActivity;
import cn.com.solvovex.loquatsdk.modules.scanner.camera.CameraManager;
import cn.com.solvovex.loquatsdk.ui.QrcodeErrorActivity;
import cn.com.solvovex.loquatsdk.utils.qrcode.CodeHandler;
import cn.com.solvovex.loquatsdk.utils.qrcode.Scanner;
import cn.com.solvovex.loquatsdk.view.PayPasswordFragment;
import cn.com.solvovex.loquatsdk.view.FaceLivenessExpActivity;
import cn.com.solvovex.loquatsdk.weex.modules.AccountInfoModule;
import cn.com.solvovex.loquatsdk.weex.modules.ActivityModule;
import cn.com.solvovex.loquatsdk.weex.modules.DataSdkModule;
import cn.com.solvovex.loquatsdk.weex.modules.FileSaveMapModule;
import cn.com.solvovex.loquatsdk.weex.modules.LivingModule;
import cn.com.solvovex.loquatsdk.weex.modules.LockLoadingModule;
import cn.com.solvovex.loquatsdk.weex.modules.SyncStorage;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.solvovex.dbc.sdk.AccountUtils;
import com.solvovex.dbc.sdk.DbcInit;
import com.solvovex.dbc.sdk.ResponseEntity;
import com.solvovex.dbc.sdk.ResponseWrapper;
import com.taobao.weex.WXSDKInstance;
import com.taobao.weex.bridge.JSCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import server.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Jobs of the SDK's utils, views and screens, through the code the app calls. */
@RunWith(RobolectricTestRunner.class)
public class SdkUtilsJobsTest {
    /**
     * signIn increments this counter and formats it to three digits into the purse name, id number
     * and phone, so each account differs. For example, 42 gives pay042 and phone 13900000042.
     * Starting from nanoTime varies the numbers between runs.
     */
    private static int accounts = (int) (System.nanoTime() % 900);
    private String agent;
    private FragmentActivity host;

    @Before
    public void start() throws Exception {
        BackendServer.start();
        // What the device's runtime reports, so the DBC SDK takes its Android (HttpURLConnection) path.
        agent = System.setProperty("http.agent", "Dalvik/2.1.0 (Linux; U; Android 15)");
        String dev = new File("src/main/assets/dev").getAbsolutePath();
        // Reads dbc-init.setting and the ca folder from the source assets, relative to the working
        // directory, and passes the app's files folder as the third path.
        DbcInit.initDbcSdkAndroid(dev + "/dbc-init.setting", dev + "/ca", LoquatInit.getApplication().getFilesDir().getAbsolutePath());
        // The host starts every screen under test, and its shadow records the intents it starts.
        host = Robolectric.setupActivity(FragmentActivity.class);
    }

    @After
    public void restoreAgent() {
        // System.setProperty rejects a null value, so a property that was absent is cleared
        // instead.
        if (agent == null) {
            System.clearProperty("http.agent");
        } else {
            System.setProperty("http.agent", agent);
        }
    }

    @Test
    public void qrCodeMadeHereIsReadBackByTheScanner() {
        final String[] scanned = new String[1];
        // scanCode starts ScannerActivity for a result without a page extra, which scanner(null)
        // checks.
        Scanner.scanCode(host, callback(scanned));
        ScannerActivity scanner = scanner(null);
        // The image is made by QrCodeUtil itself, so the content must survive a round trip through
        // createQRCode and the scanner's decoding.
        assertTrue(CameraManager.get().feed(QrCodeUtil.createQRCode("WODE:U1001:张三", 240, 240, null)));
        giveResult(scanner);
        assertEquals("WODE:U1001:张三", scanned[0]);
    }

    @Test
    public void homeScannerHandsBackTheChosenType() {
        final String[] scanned = new String[1];
        Scanner.scanAutoCode(host, callback(scanned));
        // scanAutoCode marks its intent with page "page".
        ScannerActivity scanner = scanner("page");
        // Choosing scan_mine before decoding makes the result JSON carry typeSelect "1" next to
        // the code.
        scanner.findViewById(R.id.scan_mine).performClick();
        scanner.handleDecode("C42");
        giveResult(scanner);
        JSONObject result = JSON.parseObject(scanned[0]);
        assertEquals("C42", result.getString("code"));
        assertEquals("1", result.getString("typeSelect"));
    }

    @Test
    public void homeScanOfAPersonalCodeShowsTheErrorPage() {
        signIn();
        // The home handler, given a personal code with typeSelect "0", opens the error page.
        CodeHandler.handle("FUN_HOME", host, "{\"type\":\"WODE\",\"typeSelect\":\"0\",\"userid\":\"G1001\"}", null);
        assertEquals(QrcodeErrorActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void friendScanOfAPersonalCodeOpensTheRequestPage() throws Exception {
        signIn();
        CodeHandler.handle("FUN_FRI", host, "{\"type\":\"WODE\",\"userid\":\"G1001\"}", null);
        final Intent[] started = new Intent[1];
        // The short-circuit keeps the first intent found, so later polls do not take another one
        // off the queue.
        waitFor(() -> started[0] != null || (started[0] = shadowOf(host).getNextStartedActivity()) != null);
        assertEquals("G1001", started[0].getStringExtra("reciepientid"));
        assertEquals("cn.com.solvovex.loquat.ui.message.send.SendFriendActivity",
                host.getPackageManager().resolveActivity(started[0], 0).activityInfo.name);
    }

    @Test
    public void payPasswordIsCheckedAgainstTheAccountKey() throws Exception {
        signIn();
        final String[] entered = new String[1];
        PayPasswordUtil.inputPassword(host, false, true, "", "请输入资产密码", new PayPasswordUtil.OnPasswordInputListener() {
            @Override
            public void onPasswordInput(String password) {
                entered[0] = password;
            }

            @Override
            public void onCancel() {
            }
        });
        // Idling lets the fragment attach, so getView below is not null.
        shadowOf(Looper.getMainLooper()).idle();
        final View keypad = PayPasswordFragment.newInstent().getView();
        // A wrong password shows the tip and leaves the keypad up, so the right one can then be
        // typed on the same view.
        type(keypad, "222222");
        waitFor(() -> "资产密码不正确".contentEquals(((TextView) keypad.findViewById(R.id.tv_tip)).getText()));
        type(keypad, "111111");
        waitFor(() -> entered[0] != null);
        assertEquals("111111", entered[0]);
        // The accepted password is also cached in PayPasswordUtil.
        assertEquals("111111", PayPasswordUtil.getCache());
        // The dismissal runs on the main looper, so the fragment is still added until it idles.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(PayPasswordFragment.newInstent().isAdded());
    }

    @Test
    public void faceCheckHandsThePhotoToThePage() throws Exception {
        LivingModule living = new LivingModule();
        living.mWXSDKInstance = new WXSDKInstance(host);
        final Object[] answer = new Object[1];
        living.faceIdentify(store(answer, 0));
        // The face screen is built from the intent the module started on the host for a result.
        Intent intent = shadowOf(host).getNextStartedActivityForResult().intent;
        FaceLivenessExpActivity face = Robolectric.buildActivity(FaceLivenessExpActivity.class, intent).setup().get();
        // One 16x16 frame is enough for the screen to finish. Its result, handed to the host,
        // reaches the callback in slot 0 with success and a non-empty photo.
        face.onFaceFrame(Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888));
        assertTrue(face.isFinishing());
        shadowOf(host).receiveResult(intent, shadowOf(face).getResultCode(), shadowOf(face).getResultIntent());
        JSONObject result = (JSONObject) answer[0];
        assertTrue(result.getBoolean("success"));
        assertTrue(result.getString("photo").length() > 0);
    }

    @Test
    public void lockAnimationClosesOneSecondAfterSuccess() {
        LockLoadingModule lock = new LockLoadingModule();
        lock.mWXSDKInstance = new WXSDKInstance(host);
        lock.startAnimation("0", "解锁中");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("解锁中", ((TextView) dialog.findViewById(R.id.tv_loading)).getText().toString());
        // stopAnimation(true) leaves the dialog up, and it closes only after the main looper's
        // clock moves one second.
        lock.stopAnimation(true);
        assertTrue(dialog.isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void assetSheetAnswersThePageWithTheChosenAction() {
        ActivityModule module = new ActivityModule();
        module.mWXSDKInstance = new WXSDKInstance(host);
        final Object[] answer = new Object[1];
        module.showGlideClickDialog(JSON.parseObject("{\"common\":\"设为常用\",\"index\":0}"), store(answer, 0));
        ArrayList<View> rows = new ArrayList<>();
        // Finds the sheet row with the text "委托", and tapping it answers the page with "entrust".
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(rows, "委托", View.FIND_VIEWS_WITH_TEXT);
        rows.get(0).performClick();
        assertEquals("entrust", answer[0]);
    }

    @Test
    public void sdkCallAnswersWithTheDataOrTheError() throws Exception {
        final Object[] answers = new Object[2];
        SdkUtil.callSdk(new JSONObject(), store(answers, 0), store(answers, 1),
                json -> ResponseWrapper.rightRes(new org.json.JSONObject().put("os", json.getString("os"))));
        waitFor(() -> answers[0] != null);
        assertEquals("android", ((JSONObject) answers[0]).getString("os"));
        // A wrong response reaches the second callback, in slot 1, with just its message.
        SdkUtil.callSdk(new JSONObject(), store(answers, 0), store(answers, 1), json -> ResponseWrapper.wrongRes("500", "余额不足"));
        waitFor(() -> answers[1] != null);
        assertEquals("余额不足", answers[1]);
    }

    @Test
    public void pageSavesATextFileAndReadsItBack() {
        new FileSaveMapModule().saveTxt("私钥内容", "key.txt");
        assertEquals("私钥内容", new FileSaveMapModule().getStringTxt("key.txt"));
        // A missing file reads as an empty string rather than failing.
        assertEquals("", new FileSaveMapModule().getStringTxt("none.txt"));
        try {
            // The folder does not exist, so the write fails, and the exception must reach the
            // caller.
            new FileSaveMapModule().savePrivateKey("私钥内容", "no-such-folder/key.txt");
            fail("a key that could not be written was taken as saved");
        } catch (RuntimeException expected) {
        }
    }

    @Test
    public void friendRequestExpiresAfterThreeDays() {
        // 4320 minutes is three days (3 × 24 × 60). An old timestamp is at least that far back,
        // and the current time is less.
        assertTrue(DateUtils.nearlyOrAfterMinutes("2001-02-03 04:05:06") >= 4320);
        assertTrue(DateUtils.nearlyOrAfterMinutes(DateUtils.getCurrentDate(DateUtils.dateFormatYMDHMS)) < 4320);
        // For an old timestamp, the description is just its day.
        assertEquals("2001-02-03", DateUtils.formatDateStr2Desc("2001-02-03 04:05:06", DateUtils.dateFormatYMDHMS));
    }

    /** Opens an account on this device (pay password 111111) and signs in as the pages do. */
    private static void signIn() {
        String n = String.format("%03d", ++accounts);
        ResponseEntity opened = AccountUtils.createAccount("{\"usertype\":\"001\",\"pursename\":\"pay" + n + "\",\"username\":\"张三\","
                + "\"idnumber\":\"110101900307" + n + "\",\"phone\":\"13900000" + n + "\",\"password\":\"a123456\",\"paypassword\":\"111111\"}");
        assertEquals(opened.getErrMsg(), "200", opened.getErrCode());
        JSONObject account = JSON.parseObject(opened.getData().toString());
        // Stores the account, user id and login password where the pages keep them. getToken then
        // has to return a token longer than one character.
        new AccountInfoModule().saveAccountInfo(account);
        new SyncStorage().put("loginuserid", account.getString("userid"));
        new SyncStorage().put("loginpassword", "a123456");
        assertTrue(new DataSdkModule().getToken().length() > 1);
    }

    private ScannerActivity scanner(String page) {
        // Takes the intent the host started for a result and checks its page extra before building
        // the scanner from it.
        Intent intent = shadowOf(host).getNextStartedActivityForResult().intent;
        assertEquals(page, intent.getStringExtra("page"));
        ActivityController<ScannerActivity> controller = Robolectric.buildActivity(ScannerActivity.class, intent).setup();
        return controller.get();
    }

    private void giveResult(ScannerActivity scanner) {
        // The scanner must have finished itself before its result is handed to the host. Idling
        // then lets the callback run.
        assertTrue(scanner.isFinishing());
        shadowOf(host).receiveResult(scanner.getIntent(), shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Scanner.ScanCodeCallback callback(final String[] scanned) {
        return new Scanner.ScanCodeCallback() {
            @Override
            public void onScanned(String content, boolean handle) {
                scanned[0] = content;
            }

            @Override
            public void onCancel() {
            }
        };
    }

    private static void type(View keypad, String digits) {
        int[] keys = {R.id.key_0, R.id.key_1, R.id.key_2, R.id.key_3, R.id.key_4, R.id.key_5, R.id.key_6, R.id.key_7, R.id.key_8, R.id.key_9};
        // Each digit indexes the key table; for example, '3' - '0' = 3 selects key_3.
        for (char c : digits.toCharArray()) {
            keypad.findViewById(keys[c - '0']).performClick();
        }
    }

    /**
     * Both invoke paths write into slot i, so a test can tell its success and error answers apart.
     */
    private static JSCallback store(final Object[] answers, final int i) {
        return new JSCallback() {
            @Override
            public void invoke(Object data) {
                answers[i] = data;
            }

            @Override
            public void invokeAndKeepAlive(Object data) {
                invoke(data);
            }
        };
    }

    /** Runs the main looper, its clock with it, until the condition holds (workers answer through it), at most 10 s. */
    private static void waitFor(Callable<Boolean> condition) throws Exception {
        // Up to 100 rounds, each advancing the main looper 100 ms and sleeping 100 ms, so about 10
        // s. The final assert fails if the condition still does not hold.
        for (int i = 0; i < 100 && !condition.call(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            Thread.sleep(100);
        }
        assertTrue(condition.call());
    }
}
