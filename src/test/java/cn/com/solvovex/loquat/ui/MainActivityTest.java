/*
 * Checks MainActivity under Robolectric as a Weex page reaches it. Before each test, login() opens
 * a local database for U1, saves that account and stores three own assets. open() then starts the
 * screen through NavigatorModule.pushNative and builds MainActivity from the intent that was
 * fired. The tests click tabs and list items, pull to refresh, and send push, toast, result and
 * login-timeout events. They read the outcome back from views, adapters, started intents and the
 * process-wide Constant. One test also logs in through ScreenHost, issues assets and answers the
 * pay password prompt.
 */
package cn.com.solvovex.loquat.ui;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.taobao.weex.bridge.JSCallback;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import cn.com.solvovex.loquat.R;
import cn.com.solvovex.loquat.jpush.PushService;
import cn.com.solvovex.loquat.pager.IndexNewPager;
import cn.com.solvovex.loquat.pager.material.GridAdapter;
import cn.com.solvovex.loquat.pager.material.GroupAdapter;
import cn.com.solvovex.loquat.pager.material.base.Constant;
import cn.com.solvovex.loquat.utill.MsgService;
import cn.com.solvovex.loquatsdk.base.LoquatInit;
import cn.com.solvovex.loquatsdk.base.WeexUrl;
import cn.com.solvovex.loquatsdk.database.entities.account.Account;
import cn.com.solvovex.loquatsdk.database.entities.assets.AssetNew;
import cn.com.solvovex.loquatsdk.database.helper.account.AccountHelper;
import cn.com.solvovex.loquatsdk.database.helper.assets.AssetNewDaoHelper;
import cn.com.solvovex.loquatsdk.ui.login.LoginActivity;
import cn.com.solvovex.loquatsdk.weex.modules.BroadCast;
import cn.com.solvovex.loquatsdk.weex.modules.NavigatorModule;
import cn.jpush.android.api.JPushInterface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home screen as pages reach it: tabs, home page, the native assets tab, push and broadcasts. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private Application app;

    @Before
    public void login() {
        app = RuntimeEnvironment.getApplication();
        LoquatInit.initGreenDao(app, "U1");
        // accountInstance is a static field, reset here before the account is saved.
        AccountHelper.accountInstance = null;
        Account account = new Account();
        account.setUserid("U1");
        account.setAccountId("0xa1");
        account.setUserName("alice");
        new AccountHelper().saveAccountInfo(account);
        // Three assets, A1 to A3, named 证书1 to 证书3, each marked ismyself 1 and owned by account
        // 0xa1, the account id saved above.
        for (int i = 1; i <= 3; i++) {
            AssetNew asset = new AssetNew();
            asset.setAssetsid("A" + i);
            asset.setAssetsname("证书" + i);
            asset.setIsmyself("1");
            asset.setOwnerid("0xa1");
            asset.setOwnername("alice");
            new AssetNewDaoHelper().updateOrinsertSelf(asset);
        }
    }

    /** Opens MainActivity as a Weex page's navigator.pushNative does. */
    private MainActivity open() {
        // An activity is already set up when pushNative runs, as a Weex page's activity would be.
        Robolectric.buildActivity(Activity.class).setup();
        new NavigatorModule().pushNative(MainActivity.class.getName(), "{\"options\":{\"from\":\"login\"}}", null, false);
        // MainActivity is built from the intent that pushNative started, so the screen receives
        // the same extras and options.
        Intent intent = shadowOf(app).getNextStartedActivity();
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    private static List<HashMap> assetsShown(RecyclerView list) {
        List<HashMap> assets = new ArrayList<>();
        // Either adapter may be in place. Grouped entries keep their assets under the key assets
        // and are flattened into one list. Any other adapter type would throw ClassCastException
        // in the else branch.
        if (list.getAdapter() instanceof GridAdapter) {
            assets.addAll(((GridAdapter) list.getAdapter()).mList);
        } else {
            for (HashMap group : ((GroupAdapter) list.getAdapter()).mList) {
                assets.addAll((List<HashMap>) group.get("assets"));
            }
        }
        return assets;
    }

    @Test
    public void opensWithTabsHomePageAndStoredAssets() {
        MainActivity main = open();
        LinearLayout tabs = main.findViewById(R.id.main_tabs);
        // Five tabs. The first screen shows the home title, and the home page's bundle URL is
        // home/home.js.
        assertEquals(5, tabs.getChildCount());
        assertEquals("首页", ((TextView) main.findViewById(R.id.center_title)).getText().toString());
        assertEquals(WeexUrl.weexPage("home/home.js"), IndexNewPager.getmInstance().getBundleUrl());
        // Opening the screen starts MsgService, taken as the next started service.
        assertEquals(MsgService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());

        // Tab 1 shows the assets list, and the three stored assets must be among the names it
        // shows.
        tabs.getChildAt(1).performClick();
        assertEquals("素材", ((TextView) main.findViewById(R.id.center_title)).getText().toString());
        RecyclerView list = main.findViewById(R.id.news_rv);
        assertTrue(list.isShown());
        List<String> names = namesShown(list);
        assertTrue(names.toString(), names.containsAll(java.util.Arrays.asList("证书1", "证书2", "证书3")));
    }

    private static List<String> namesShown(RecyclerView list) {
        List<String> names = new ArrayList<>();
        // Names are read through assetsShown, so grid and grouped lists give the same result.
        for (HashMap asset : assetsShown(list)) {
            names.add(String.valueOf(asset.get("assetsname")));
        }
        return names;
    }

    @Test
    public void assetsTabFetchesOwnAssetsAfterPayPasswordAndOnPullToRefresh() throws Exception {
        // Constant is shared by the whole process, so its index is reset to 0 first.
        Constant.getInstance().setIndex(0);
        JSONObject me = ScreenHost.login("alice");
        for (String name : new String[]{"学位证", "驾驶证", "护照"}) {
            // Each call issues one asset of type 1001 with this name to my own user id.
            ScreenHost.issued(me, me.getString("userid"), "1001", name);
        }
        MainActivity main = open();
        ((LinearLayout) main.findViewById(R.id.main_tabs)).getChildAt(1).performClick();
        // The assets tab asks for the pay password, and the three issued names appear only after
        // it is answered.
        ScreenHost.typePassword();
        RecyclerView list = main.findViewById(R.id.news_rv);
        ScreenHost.waitFor(() -> namesShown(list).containsAll(java.util.Arrays.asList("学位证", "驾驶证", "护照")));

        ScreenHost.issued(me, me.getString("userid"), "1001", "结婚证");
        SmartRefreshLayout pull = main.findViewById(R.id.smartRefreshLayout);
        // autoRefresh returns true when it starts a refresh. Afterwards the list must hold 4
        // names: the three issued earlier plus 结婚证.
        assertTrue(pull.autoRefresh());
        ScreenHost.waitFor(() -> !pull.isRefreshing() && namesShown(list).contains("结婚证"));
        assertEquals(4, namesShown(list).size());
    }

    @Test
    public void gridSelectAllOnlyWhenEveryAssetIsTapped() {
        MainActivity main = open();
        ((LinearLayout) main.findViewById(R.id.main_tabs)).getChildAt(1).performClick();
        // cell_type switches the list to the grid over the three stored assets.
        main.findViewById(R.id.cell_type).performClick();
        RecyclerView list = main.findViewById(R.id.news_rv);
        // RecyclerView creates item views only during layout, so the list is measured and laid out
        // at 1080x1920 by hand before its children are counted.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertEquals(3, list.getChildCount());
        // the Weex page's "edit" (BroadCast.sendEventBus) opens selection
        new BroadCast().sendEventBus("edit");
        assertTrue(Constant.getInstance().isEdit());
        // Tapping items 1 and 2 leaves isAll false; tapping item 0 as well selects all three and
        // makes isAll true.
        for (int i = 1; i < 3; i++) {
            list.getChildAt(i).performClick();
            assertFalse(Constant.getInstance().isAll());
        }
        list.getChildAt(0).performClick();
        assertTrue(Constant.getInstance().isAll());
        // back to the list (Constant is one for the whole process)
        main.findViewById(R.id.edit_cancle).performClick();
        main.findViewById(R.id.cell_type).performClick();
        assertFalse(Constant.getInstance().isGroup());
    }

    @Test
    public void pushOpenedAndAppBroadcastsAreHandled() {
        MainActivity main = open();
        Bundle push = new Bundle();
        // Notification id 7 must reach the intent that PushService uses to reopen MainActivity.
        push.putInt(JPushInterface.EXTRA_NOTIFICATION_ID, 7);
        Robolectric.buildService(PushService.class,
                new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED).putExtras(push)).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(7, opened.getIntExtra(JPushInterface.EXTRA_NOTIFICATION_ID, 0));

        Bundle toast = new Bundle();
        toast.putString("msg", "已保存");
        // A broadcast with action <package>:toast shows the bundle's msg as a toast.
        main.sendBroadcast(new Intent(app.getPackageName() + ":toast").putExtra("data", toast));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("已保存", ShadowToast.getTextOfLatestToast());

        // a page pushed for a result from the home screen hands its "data" back to the caller
        final List<Object> results = new ArrayList<>();
        // With the last argument true, the page is pushed for a result, and invoke receives the
        // returned data.
        new NavigatorModule().push("{\"url\":\"data/data_shoppingcar.js\",\"options\":{}}", new JSCallback() {
            @Override
            public void invoke(Object data) {
                results.add(data);
            }

            @Override
            public void invokeAndKeepAlive(Object data) {
            }
        }, true);
        Intent page = shadowOf(app).getNextStartedActivity();
        // The result is delivered as if the started page had finished, and its data string reaches
        // invoke as a JSONObject with count 2.
        shadowOf(main).receiveResult(page, Activity.RESULT_OK, new Intent().putExtra("data", "{\"count\":2}"));
        assertEquals(2, ((JSONObject) results.get(0)).getIntValue("count"));

        // The loginTimeOut broadcast must start LoginActivity and finish the home screen.
        main.sendBroadcast(new Intent(app.getPackageName() + ":loginTimeOut"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(LoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
    }
}
