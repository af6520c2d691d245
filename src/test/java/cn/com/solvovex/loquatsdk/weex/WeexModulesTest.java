/*
 * Drives each registered Weex module through WeexPage: a test calls a module method by name with
 * the arguments a page would send, and reads the answers from the page's ok and fail lists and
 * from last(). The Android side is then played by hand: started activities are read from the
 * Robolectric shadow, built with Robolectric when their own behaviour matters, and their result is
 * handed back with receiveResult so that the module's callback fires. Dialogs, toasts and
 * broadcasts are checked through their shadows, and the main looper is idled wherever a module
 * posts work. Before each test the FileProvider cache is cleared, so roots from an earlier test's
 * folders do not carry over.
 */
package cn.com.solvovex.loquatsdk.weex;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.support.v4.content.FileProvider;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import cn.com.solvovex.loquat.ui.WebViewActivity;
import cn.com.solvovex.loquatsdk.R;
import cn.com.solvovex.loquatsdk.base.WeexUrl;
import cn.com.solvovex.loquatsdk.database.helper.account.AccountHelper;
import cn.com.solvovex.loquatsdk.modules.scanner.activity.ScannerActivity;
import cn.com.solvovex.loquatsdk.utils.BitmapUtil;
import cn.com.solvovex.loquatsdk.utils.PrefUtils;
import cn.com.solvovex.loquatsdk.utils.UIUtils;
import cn.com.solvovex.loquatsdk.view.FaceLivenessExpActivity;
import cn.com.solvovex.loquatsdk.view.PayPasswordFragment;
import cn.com.solvovex.loquatsdk.view.SelectDialogFragment;
import cn.com.solvovex.loquatsdk.weex.modules.PayPasswordModule;
import cn.com.solvovex.loquatsdk.weex.view.PictureSelectActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The local jobs of the registered Weex modules, each called as a page calls it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WeexModulesTest {
    /**
     * Set by onEvent when the EventBus delivers a String to this test.
     */
    private String event;

    /**
     * The private static cache is reached by its field name through reflection.
     */
    @Before
    public void forgetFileProviderRoots() {
        // FileProvider keeps the roots of the first test's folders in a static cache.
        ((Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
    }

    @Test
    public void navigatorOpensPagesAndScreensAndPopsAResultBack() throws Exception {
        WeexPage home = new WeexPage("home/home.js");
        home.call("navigator", "push", "{\"url\":\"data/next.js\",\"options\":{\"id\":3}}", true);
        // Pushing the same url a second time starts nothing; the options are passed as JSON in the
        // data extra.
        home.call("navigator", "push", "{\"url\":\"data/next.js\",\"options\":{}}", true);
        Intent next = shadowOf(home.activity).getNextStartedActivityForResult().intent;
        assertNull("the same page is not pushed twice", shadowOf(home.activity).getNextStartedActivityForResult());
        assertEquals("data/next.js", next.getStringExtra("url"));
        assertEquals(3, JSON.parseObject(next.getStringExtra("data")).getIntValue("id"));

        // The pushed intent opens the next page; pop finishes that page, and handing its result
        // back to home makes the page receive the popped data.
        WeexPage opened = new WeexPage(next);
        opened.call("navigator", "pop", "{\"data\":{\"ok\":1}}");
        assertTrue(opened.activity.isFinishing());
        shadowOf(home.activity).receiveResult(next, shadowOf(opened.activity).getResultCode(), shadowOf(opened.activity).getResultIntent());
        assertEquals(1, ((JSONObject) home.last()).getIntValue("ok"));
        // Cleared so the next check sees pushNative's intent and no leftover one.
        shadowOf(home.activity).clearNextStartedActivities();

        home.call("navigator", "pushNative", "cn.com.solvovex.loquat.ui.label.AssetAddLabelActivity", "{\"options\":{\"assetsid\":\"A1\"}}", false);
        Intent screen = shadowOf(home.activity).getNextStartedActivity();
        assertEquals("cn.com.solvovex.loquat.ui.label.AssetAddLabelActivity", screen.getComponent().getClassName());
        assertEquals("A1", JSON.parseObject(screen.getStringExtra("data")).getString("assetsid"));

        // pushH5 opens WebViewActivity, which takes the given title and loads the given url.
        home.call("navigator", "pushH5", JSON.parseObject("{\"title\":\"帮助\",\"url\":\"http://127.0.0.1:18080/help\"}"), false);
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, shadowOf(home.activity).getNextStartedActivity()).setup().get();
        assertEquals("帮助", web.getTitle().toString());
        WebView webView = (WebView) ((ViewGroup) web.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("http://127.0.0.1:18080/help", shadowOf(webView).getLastLoadedUrl());

        // dismiss from the top page finishes that page and the earlier home page as well.
        WeexPage top = new WeexPage("data/top.js");
        top.call("navigator", "dismiss");
        assertTrue(top.activity.isFinishing());
        assertTrue(home.activity.isFinishing());
    }

    @Test
    public void hostHelpersAnswerAndSheetsReportTheRowTapped() throws Exception {
        WeexPage page = new WeexPage("home/home.js");
        int width = page.activity.getResources().getDisplayMetrics().widthPixels;
        assertEquals(width, page.call("system", "getWidth"));
        assertEquals(Build.VERSION.SDK_INT, page.call("system", "osVersion"));
        // dip2px answers in units of a 750-wide screen, pixels * 750 / screen width; for example
        // 100 dp at density 1 on a 320 px screen gives 75000 / 320 = 234.
        assertEquals(UIUtils.dip2px(page.activity, 100) * 750 / width, page.call("activity", "dip2px", 100));
        assertEquals(WeexUrl.MESSAGE_API_URL, page.call("activity", "getServerURL"));
        // With a back handler registered, onBackPress gives the page one answer and leaves the
        // activity open.
        page.call("activity", "registerBackPressHandler");
        page.call("activity", "onBackPress");
        assertEquals(1, page.ok.size());
        assertFalse(page.activity.isFinishing());

        // Each sheet answers with the code of the row tapped, "cancle" and "zy" here.
        page.call("activity", "showMoreLoginStyleActionSheetView");
        tap("取消");
        page.call("activity", "showMoreAssetSliderDialog", JSON.parseObject("{\"common\":\"设为常用\"}"));
        tap("转让");
        // subList(1, 3) skips the answer from the back press.
        assertEquals(Arrays.<Object>asList("cancle", "zy"), page.ok.subList(1, 3));
    }

    @Test
    public void toastAndLockAnimationShowTheirText() throws Exception {
        WeexPage page = new WeexPage("home/home.js");
        // The toast uses its own layout, so the text is read from tv_toast_msg.
        page.call("modal", "toast", JSON.parseObject("{\"message\":\"已保存\"}"));
        assertEquals("已保存", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast_msg)).getText().toString());

        page.call("lockLoading", "startAnimation", "0", "正在解锁");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("正在解锁", ((TextView) dialog.findViewById(R.id.tv_loading)).getText().toString());
        // stopAnimation keeps the dialog on screen for a moment, and one second of looper time
        // closes it.
        page.call("lockLoading", "stopAnimation", true);
        assertTrue(dialog.isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void pageStoresKeysAndEncodesText() throws Exception {
        WeexPage page = new WeexPage("home/home.js");
        page.call("syncStorage", "put", "accountId", "a1");
        assertEquals("a1", page.call("syncStorage", "get", "accountId"));
        // A key that was never stored answers the string "undefined", not null.
        assertEquals("undefined", page.call("syncStorage", "get", "never"));
        page.call("fileSaveMap", "save", "tx", "{\"n\":1}");
        assertEquals("{\"n\":1}", page.call("fileSaveMap", "get", "tx"));
        // Encoding and decoding give the same text back; encoding the empty string gives the empty
        // string.
        String encoded = (String) page.call("stringCraft", "base64Encode", "资产");
        assertEquals("资产", page.call("stringCraft", "base64Decode", encoded));
        assertEquals("", page.call("stringCraft", "base64Encode", ""));
    }

    @Test
    public void accountIsSavedReadAndCleared() throws Exception {
        WeexPage page = new WeexPage("home/home.js");
        // credits is JSON text held inside a string; getThirdOpenInfo picks the entry whose type
        // matches.
        page.call("accountInfo", "saveAccountInfo", JSON.parseObject(
                "{\"userid\":\"U7\",\"accountid\":\"0xa7\",\"username\":\"李四\",\"credits\":\"[{\\\"type\\\":\\\"WX\\\",\\\"openid\\\":\\\"o7\\\"}]\"}"));
        assertEquals("0xa7", page.call("accountInfo", "getAccountId"));
        assertEquals("U7", page.call("accountInfo", "getUserId"));
        assertEquals("李四", ((JSONObject) page.call("accountInfo", "getAccountInfo")).getString("username"));
        assertEquals("o7", ((JSONObject) page.call("accountInfo", "getThirdOpenInfo", JSON.parseObject("{\"type\":\"WX\"}"))).getString("openid"));
        page.call("accountInfo", "clearAccountInfo");
        assertEquals(false, page.call("accountInfo", "isLogin"));
    }

    @Test
    public void payPasswordEntryAnswersTheDigitsTyped() throws Exception {
        WeexPage page = new WeexPage("home/home.js");
        // The keypad shows once the looper runs; newInstent() is used to reach the fragment whose
        // view is on screen.
        page.call("payPassword", "inputPayPassword", false, false, "", "请输入资产密码");
        shadowOf(Looper.getMainLooper()).idle();
        View keypad = PayPasswordFragment.newInstent().getView();
        int[] keys = {R.id.key_1, R.id.key_3, R.id.key_5, R.id.key_7, R.id.key_9, R.id.key_0};
        for (int key : keys) {
            keypad.findViewById(key).performClick();
        }
        // Six keys are tapped, and the page receives the six digits as password.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("135790", ((JSONObject) page.last()).getString("password"));
        // saveAssetPwd keeps the value in PayPasswordModule, and clearPwd leaves it as the empty
        // string.
        page.call("payPassword", "saveAssetPwd", "135790");
        assertEquals("135790", PayPasswordModule.getAssetPwd());
        page.call("payPassword", "clearPwd");
        assertEquals("", PayPasswordModule.getAssetPwd());
    }

    @Test
    public void faceCheckAnswersWithThePhotoTheDeviceTook() throws Exception {
        WeexPage page = new WeexPage("home/home.js");
        page.call("living", "faceIdentify");
        Intent check = shadowOf(page.activity).getNextStartedActivityForResult().intent;
        FaceLivenessExpActivity face = Robolectric.buildActivity(FaceLivenessExpActivity.class, check).setup().get();
        // One frame makes the face screen set its result, which is then handed back to the page
        // with the photo.
        face.onFaceFrame(Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888));
        shadowOf(page.activity).receiveResult(check, shadowOf(face).getResultCode(), shadowOf(face).getResultIntent());
        JSONObject result = (JSONObject) page.last();
        assertTrue(result.getBooleanValue("success"));
        assertFalse(result.getString("photo").isEmpty());
    }

    @Test
    public void qrCodesAreMadeSharedAndScanned() throws Exception {
        WeexPage page = new WeexPage("home/home.js");
        // createQrCode answers Base64 image text at the given size; decoding the pixels with zxing
        // reads the same text back.
        Bitmap code = BitmapUtil.base64ToBitmap((String) page.call("qrCode", "createQrCode", "WODE:U7", 240, 240));
        int[] pixels = new int[code.getWidth() * code.getHeight()];
        code.getPixels(pixels, 0, code.getWidth(), 0, 0, code.getWidth(), code.getHeight());
        assertEquals("WODE:U7", new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(code.getWidth(), code.getHeight(), pixels)))).getText());

        page.call("qrCode", "shareQrcode", "WODE:U7", 240, 240);
        // The started intent wraps an ACTION_SEND intent, and that intent's stream uri comes from
        // the app's FileProvider authority.
        Intent send = shadowOf(page.activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("cn.com.solvovex.loquat.provider", ((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getAuthority());

        page.call("qrCode", "scanCode");
        Intent scan = shadowOf(page.activity).getNextStartedActivityForResult().intent;
        ScannerActivity scanner = Robolectric.buildActivity(ScannerActivity.class, scan).setup().get();
        // A decoded code sets the scanner's result, and the page receives it under "code".
        scanner.handleDecode("C42");
        shadowOf(page.activity).receiveResult(scan, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("C42", ((JSONObject) page.last()).getString("code"));
    }

    @Test
    public void backOnTheScannerAnswersAnEmptyCode() throws Exception {
        WeexPage page = new WeexPage("home/home.js");
        page.call("qrCode", "scanCode");
        Intent scan = shadowOf(page.activity).getNextStartedActivityForResult().intent;
        ScannerActivity scanner = Robolectric.buildActivity(ScannerActivity.class, scan).setup().get();
        // Backing out of the scanner still answers the page, with an empty code.
        scanner.onBackPressed();
        assertTrue(scanner.isFinishing());
        shadowOf(page.activity).receiveResult(scan, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[{\"code\":\"\"}]", JSON.toJSONString(page.ok));
    }

    @Test
    public void filesAreOpenedAndPickedWithTheirContent() throws Exception {
        // The permissions are granted first, so the pickers go ahead.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        final WeexPage page = new WeexPage("home/home.js");
        // pickAssetsFile answers at once with a bundled PDF as Base64.
        page.call("filePicker", "pickAssetsFile");
        String pdf = (String) page.last();
        assertTrue(new String(Base64.decode(pdf, Base64.DEFAULT)).startsWith("%PDF"));
        // openFile writes the content to a file named after filename and fileformat and opens it
        // with ACTION_VIEW.
        page.call("filePicker", "openFile", JSON.parseObject("{\"filecontent\":\"" + pdf + "\",\"filename\":\"证明\",\"fileformat\":\"pdf\"}"));
        Intent view = shadowOf(page.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertTrue(view.getData().getPath().endsWith("证明.pdf"));

        File doc = file("a.txt", "hello");
        page.call("filePicker", "pickFile");
        Intent pick = shadowOf(page.activity).getNextStartedActivityForResult().intent;
        // The picked paths come back in the SELECTED_DOCS extra, and the page gets a JSON array
        // text of name, format and Base64 content for each file.
        shadowOf(page.activity).receiveResult(pick, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("SELECTED_DOCS", new ArrayList<>(Collections.singletonList(doc.getPath()))));
        JSONObject info = JSON.parseArray((String) page.last()).getJSONObject(0);
        assertEquals("a.txt", info.getString("filename"));
        assertEquals("txt", info.getString("fileformat"));
        assertEquals("hello", new String(Base64.decode(info.getString("filecontent"), Base64.DEFAULT)));

        // pickPhoto opens PictureSelectActivity with room for 9 pictures, and that screen opens
        // the gallery; each result is passed back one level.
        page.call("filePicker", "pickPhoto");
        Intent select = shadowOf(page.activity).getNextStartedActivityForResult().intent;
        assertEquals(9, select.getIntExtra("maxCount", 0));
        PictureSelectActivity picker = Robolectric.buildActivity(PictureSelectActivity.class, select).setup().get();
        Intent gallery = shadowOf(picker).getNextStartedActivityForResult().intent;
        shadowOf(picker).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file("p.png", "png-bytes"))));
        shadowOf(page.activity).receiveResult(select, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // The photo answer may arrive later, so the test waits for the third answer (the PDF, the
        // text file, then the photo).
        WeexPage.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return page.ok.size() == 3;
            }
        });
        JSONObject photo = JSON.parseArray((String) page.last()).getJSONObject(0);
        assertEquals("png-bytes", new String(Base64.decode(photo.getString("filecontent"), Base64.DEFAULT)));
    }

    @Test
    public void broadcastsAndEventsReachTheirReceivers() throws Exception {
        WeexPage page = new WeexPage("home/home.js");
        final List<Intent> got = new ArrayList<>();
        String pkg = page.activity.getPackageName();
        // The module prefixes each action with the package name and a colon.
        IntentFilter filter = new IntentFilter(pkg + ":closeAssetSelectDialogFragment");
        filter.addAction(pkg + ":num");
        page.activity.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                got.add(intent);
            }
        }, filter, Context.RECEIVER_EXPORTED);
        page.call("broadCast", "sendBroadCast", "closeAssetSelectDialogFragment");
        // The number arrives in a bundle extra named "data", under the key "num".
        page.call("broadCast", "sendBroadCastData", JSON.parseObject("{\"action\":\"num\",\"number\":\"3\"}"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, got.size());
        assertEquals("3", got.get(1).getBundleExtra("data").getString("num"));

        // Registered only around the call; the post is delivered before unregister, so event is
        // already set when checked.
        EventBus.getDefault().register(this);
        page.call("broadCast", "sendEventBus", "refreshAssets");
        EventBus.getDefault().unregister(this);
        assertEquals("refreshAssets", event);

        // The panel is found by its fragment tag once the looper has run; selectBroadCast then
        // passes its text back to the page.
        page.call("broadCast", "showSelectDialog");
        shadowOf(Looper.getMainLooper()).idle();
        SelectDialogFragment panel = (SelectDialogFragment) page.activity.getFragmentManager().findFragmentByTag("SelectDialogFragment");
        assertTrue(panel.getDialog().isShowing());
        page.call("broadCast", "selectBroadCast", "{\"sort\":\"holdtime\"}");
        assertEquals("{\"sort\":\"holdtime\"}", page.last());

        // loginBroadCast writes userid to the "account" preferences and saves the account row.
        page.call("broadCast", "loginBroadCast", JSON.parseObject("{\"userid\":\"U8\",\"accountid\":\"0xa8\",\"username\":\"王五\"}"));
        assertEquals("U8", PrefUtils.getInstance("account").getString("userid", ""));
        assertEquals("0xa8", new AccountHelper().getAccountId());
    }

    /**
     * Receives every String posted on the default EventBus while this test is registered.
     */
    @Subscribe
    public void onEvent(String event) {
        this.event = event;
    }

    @Test
    public void localStoreFiltersAssetsByPlaceAndKeepsFriends() throws Exception {
        WeexPage page = new WeexPage("home/home.js");
        // The account is saved first, so both assets belong to 0xa9.
        page.call("accountInfo", "saveAccountInfo", JSON.parseObject("{\"userid\":\"U9\",\"accountid\":\"0xa9\"}"));
        page.call("database", "saveAsset", JSON.parseObject("{\"assetsid\":\"A1\",\"assetsname\":\"身份证\",\"ismyself\":\"1\",\"ownerid\":\"0xa9\",\"holdtime\":\"1\"}"));
        page.call("database", "saveAsset", JSON.parseObject("{\"assetsid\":\"A2\",\"assetsname\":\"社保卡\",\"ismyself\":\"0\",\"ownerid\":\"0xa9\",\"holdtime\":\"2\"}"));
        // An empty filter lists both assets, and a keyword narrows the list to one; with isMyself
        // "1" only A1 is left.
        page.call("database", "sxAssets", new JSONObject());
        assertEquals(2, ((List<?>) page.last()).size());
        page.call("database", "sxAssets", JSON.parseObject("{\"keyword\":\"身份证\"}"));
        assertEquals(1, ((List<?>) page.last()).size());
        page.call("database", "queryNativeAssets", JSON.parseObject("{\"keyword\":\"\",\"order\":\"DESC\",\"group\":\"holdtime\",\"isMyself\":\"1\"}"));
        List<?> mine = (List<?>) page.last();
        assertEquals(1, mine.size());
        assertTrue(mine.get(0).toString().contains("A1"));

        page.call("database", "saveFriend", JSON.parseObject("{\"friendid\":\"F1\",\"name\":\"赵六\"}"));
        // checkFriendExist answers 1 or 0; it takes the id under "friend", while deleteFriend
        // takes it under "friendId".
        page.call("database", "checkFriendExist", JSON.parseObject("{\"friend\":\"F1\"}"));
        assertEquals(1, page.last());
        page.call("database", "deleteFriend", JSON.parseObject("{\"friendId\":\"F1\"}"));
        page.call("database", "checkFriendExist", JSON.parseObject("{\"friend\":\"F1\"}"));
        assertEquals(0, page.last());
    }

    @Test
    public void thirdPartySignInAnswersWithoutTheWeChatApp() throws Exception {
        WeexPage page = new WeexPage("login/Login.js");
        // Across both calls the page gets no success and exactly one failure message, saying the
        // app for the WX type is not installed.
        page.call("login", "canOpenThird", JSON.parseObject("{\"type\":\"WX\"}"));
        page.call("login", "loginThird", JSON.parseObject("{\"type\":\"WX\"}"));
        assertTrue(page.ok.isEmpty());
        assertEquals(Collections.<Object>singletonList("未安装微信"), page.fail);
    }

    /**
     * Writes the text as UTF-8 into the app's cache folder, replacing any file of that name, and
     * returns the file.
     */
    private static File file(String name, String content) throws Exception {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(content.getBytes("UTF-8"));
        }
        return f;
    }

    /** Taps the row with this text on the sheet shown last. */
    private static void tap(String text) {
        // The sheet's rows are the TextView children of the first view under the dialog's content;
        // an AssertionError is thrown when no row has the text.
        ViewGroup rows = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (text.equals(((TextView) rows.getChildAt(i)).getText().toString())) {
                rows.getChildAt(i).performClick();
                return;
            }
        }
        throw new AssertionError("no row " + text);
    }
}
