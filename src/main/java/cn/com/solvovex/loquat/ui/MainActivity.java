/*
 * Main screen: onCreate builds five tab pages into one content frame with one equal-width tab
 * label per page, shows the first, then registers a broadcast receiver and starts the message
 * service when logged in. Selecting a tab hides every other page, updates the title and asks the
 * chosen pager to load. The rest implements IWeexActivity for Weex pages: activity results go to
 * callbacks by generated request code, back presses may be diverted to a script handler, and stop
 * listeners fire once at the next onStop.
 */
package cn.com.solvovex.loquat.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.com.solvovex.loquat.R;
import cn.com.solvovex.loquat.core.bean.Tabs;
import cn.com.solvovex.loquat.pager.BasePager;
import cn.com.solvovex.loquat.pager.IndexNewPager;
import cn.com.solvovex.loquat.pager.MinePager;
import cn.com.solvovex.loquat.pager.NewFriendPager;
import cn.com.solvovex.loquat.pager.RequestPager;
import cn.com.solvovex.loquat.pager.material.NativeMaterialPager;
import cn.com.solvovex.loquat.ui.update.UpdateHelper;
import cn.com.solvovex.loquat.utill.MsgService;
import cn.com.solvovex.loquatsdk.base.IWeexActivity;
import cn.com.solvovex.loquatsdk.database.helper.account.AccountHelper;
import cn.com.solvovex.loquatsdk.ui.login.LoginActivity;
import cn.com.solvovex.loquatsdk.weex.modules.NavigatorModule;

import com.alibaba.fastjson.JSON;
import com.taobao.weex.bridge.JSCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 主页：the tab pages under a bottom tab bar, with the title bar above them. It also starts the
 * message polling and receives the app's broadcasts (toast, new messages, update check, login
 * time-out, network back).
 */
public class MainActivity extends AppCompatActivity implements IWeexActivity {
    private final List<BasePager> pagers = new ArrayList<>();
    private final List<Tabs> tabs = new ArrayList<>();
    private final List<TextView> tabViews = new ArrayList<>();
    private NativeMaterialPager materialPager;
    private TextView centerTitle;
    private boolean builtLoggedIn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        centerTitle = findViewById(R.id.center_title);
        View titleBar = findViewById(R.id.title_bar);
        // Login state at build time; onResume compares against it to rebuild the assets tab after
        // a later login.
        builtLoggedIn = new AccountHelper().isLogin();
        // The pagers take this activity from ActivityManager, which already holds it here. The home
        // page comes first: other parts fire its Weex events through IndexNewPager.getmInstance().
        addTab(new IndexNewPager(this, titleBar, "首页"), "首页");
        materialPager = new NativeMaterialPager(this, titleBar, "素材");
        addTab(materialPager, "素材");
        addTab(new RequestPager(this, titleBar, "代办"), "代办");
        addTab(new NewFriendPager(this, titleBar, "好友"), "好友");
        addTab(new MinePager(this, titleBar, "我的"), "我的");
        selectTab(0);
        registerBroadcasts();
        startMsgService();
    }

    private void addTab(BasePager pager, String title) {
        // The index this pager will have, captured before adding so the click listener selects the
        // right page: the third addTab call gets 2.
        final int position = pagers.size();
        Tabs tab = new Tabs();
        tab.setTitle(title);
        tab.setLayoutTitle(title);
        pagers.add(pager);
        tabs.add(tab);
        ((FrameLayout) findViewById(R.id.main_content)).addView(pager.mRootView,
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Each label is added below with width 0 and weight 1, so five tabs split the bar into
        // equal fifths.
        TextView tabView = new TextView(this);
        tabView.setText(tab.getTitle());
        tabView.setGravity(Gravity.CENTER);
        // The color state list follows the selected state that selectTab sets on each label.
        tabView.setTextColor(ContextCompat.getColorStateList(this, R.color.main_tab_text));
        tabView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectTab(position);
            }
        });
        ((LinearLayout) findViewById(R.id.main_tabs)).addView(tabView,
                new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        tabViews.add(tabView);
    }

    private void selectTab(int position) {
        for (int i = 0; i < pagers.size(); i++) {
            // Pages are hidden with GONE rather than removed, so each keeps its views while
            // another tab shows.
            pagers.get(i).mRootView.setVisibility(i == position ? View.VISIBLE : View.GONE);
            tabViews.get(i).setSelected(i == position);
        }
        centerTitle.setText(tabs.get(position).getLayoutTitle());
        BasePager pager = pagers.get(position);
        // initData runs on every selection, not only the first, and setPagerDataLoaded is set
        // after it each time.
        pager.initData(position);
        pager.setPagerDataLoaded(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The assets tab loads nothing while logged out: after a login it is built again.
        if (!builtLoggedIn && new AccountHelper().isLogin()) {
            // Set first so this rebuild runs at most once per activity instance.
            builtLoggedIn = true;
            materialPager.refreshPage();
            startMsgService();
        }
    }

    private void startMsgService() {
        if (!new AccountHelper().isLogin()) {
            return;
        }
        Intent intent = new Intent(this, MsgService.class);
        // From API 26 a service started from here must use startForegroundService, and the service
        // then has to call startForeground soon after.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(intent);
        } else {
            startService(intent);
        }
    }

    //************************broadcasts sent by the app
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Actions are told apart by suffix; the filter in registerBroadcasts decides which
            // full names arrive.
            if (action.endsWith(":toast")) {
                Bundle data = intent.getBundleExtra("data");
                // Expects a "data" bundle carrying the text under "msg".
                Toast.makeText(MainActivity.this, data.getString("msg"), Toast.LENGTH_SHORT).show();
            } else if (action.endsWith(":message")) {
                EventBus.getDefault().post("MESSAGE_REFRESH");
            } else if (action.endsWith(":checkupdate")) {
                UpdateHelper.checkUpdate();
            } else if (action.endsWith(":loginTimeOut")) {
                Intent login = new Intent(MainActivity.this, LoginActivity.class);
                // Clearing the task removes this and any other activities, so back from login does
                // not return here; finish ends this instance as well.
                login.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(login);
                finish();
            } else if (action.endsWith(":switchNet")) {
                Toast.makeText(MainActivity.this, "网络已连接", Toast.LENGTH_SHORT).show();
            }
        }
    };

    private void registerBroadcasts() {
        String pkg = getPackageName();
        IntentFilter filter = new IntentFilter();
        filter.addAction(pkg + ":toast");
        filter.addAction(pkg + ":message");
        // This one action uses a fixed prefix instead of the package name; the receiver still
        // matches it by its suffix.
        filter.addAction("cn.com.solvovex.loquat:checkupdate");
        filter.addAction(pkg + ":loginTimeOut");
        filter.addAction(pkg + ":switchNet");
        // From API 33 the receiver is registered as not exported, so other apps cannot deliver
        // these actions to it.
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(receiver, filter);
        }
    }

    @Override
    protected void onDestroy() {
        // Pairs with the registration in onCreate, so the receiver is live only while this
        // activity exists.
        unregisterReceiver(receiver);
        super.onDestroy();
    }

    //************************implements IWeexActivity
    private HashMap<Integer, JSCallback> activityResultMap = new HashMap<>();
    private int autoRequestCode = 1000;
    private JSCallback backPressHandler;
    private final List<NavigatorModule.ActivityListener> stopListeners = new ArrayList<>();

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result of a page pushed for a result goes to its callback once, as the page's "data".
        JSCallback callback = activityResultMap.remove(requestCode);
        if (callback != null) {
            callback.invoke(data == null ? new com.alibaba.fastjson.JSONObject() : JSON.parseObject(data.getStringExtra("data")));
        }
    }

    @Override
    public int registerActivityResultCallback(JSCallback callback) {
        // Skips codes still waiting for a result. Example: the first call returns 1000; a second
        // call while 1000 is pending returns 1001; if 1001 is answered first, the next call reuses
        // 1001.
        while (activityResultMap.get(autoRequestCode) != null) {
            autoRequestCode++;
        }
        activityResultMap.put(autoRequestCode, callback);
        return autoRequestCode;
    }

    @Override
    public int registerActivityStartCallback(JSCallback callback) {
        return 0;
    }

    @Override
    public void setBackPressHandler(JSCallback handler) {
        backPressHandler = handler;
    }

    @Override
    public void onBackPressed() {
        if (backPressHandler != null) {
            // invokeAndKeepAlive keeps the handler callable, so it receives every back press until
            // it is replaced.
            backPressHandler.invokeAndKeepAlive(null);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void performBackPress() {
        // Bypasses any back handler and goes straight to the default back behaviour.
        super.onBackPressed();
    }

    @Override
    public int registerActivityStopCallback(NavigatorModule.ActivityListener listener) {
        stopListeners.add(listener);
        // Returns the list size after adding, for example 1 for the first listener since the last
        // onStop.
        return stopListeners.size();
    }

    @Override
    protected void onStop() {
        super.onStop();
        for (NavigatorModule.ActivityListener listener : stopListeners) {
            listener.onStop();
        }
        // Cleared after firing, so each listener hears only one stop and must register again for
        // the next.
        stopListeners.clear();
    }
}
