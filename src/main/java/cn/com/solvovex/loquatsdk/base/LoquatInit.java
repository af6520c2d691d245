/*
 * Wires up the SDK once per process. It records the application, tracks activities and starts the
 * Weex engine. It registers the modules and components that pages call by name, starts the DBC SDK
 * set-up on its own thread, then prepares the network layer and opens the database. initGreenDao
 * replaces the DaoSession, so getDaoSession returns the database opened last.
 */
package cn.com.solvovex.loquatsdk.base;

import android.app.Application;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import com.taobao.weex.InitConfig;
import com.taobao.weex.WXSDKEngine;
import com.taobao.weex.common.WXException;
import com.taobao.weex.ui.SimpleComponentHolder;

import cn.com.solvovex.loquatsdk.database.greendao.DaoMaster;
import cn.com.solvovex.loquatsdk.database.greendao.DaoSession;
import cn.com.solvovex.loquatsdk.network.RetrofitManager;
import cn.com.solvovex.loquatsdk.utils.ActivityManager;
import cn.com.solvovex.loquatsdk.utils.PrefUtils;
import cn.com.solvovex.loquatsdk.utils.SdkUtil;
import cn.com.solvovex.loquatsdk.weex.adapter.ImageAdapter;
import cn.com.solvovex.loquatsdk.weex.modules.AccountInfoModule;
import cn.com.solvovex.loquatsdk.weex.modules.ActivityModule;
import cn.com.solvovex.loquatsdk.weex.modules.AssetStoreModule;
import cn.com.solvovex.loquatsdk.weex.modules.BroadCast;
import cn.com.solvovex.loquatsdk.weex.modules.DataSdkModule;
import cn.com.solvovex.loquatsdk.weex.modules.DatabaseModule;
import cn.com.solvovex.loquatsdk.weex.modules.FilePickerModule;
import cn.com.solvovex.loquatsdk.weex.modules.FileSaveMapModule;
import cn.com.solvovex.loquatsdk.weex.modules.FriendModule;
import cn.com.solvovex.loquatsdk.weex.modules.GroupStoreModule;
import cn.com.solvovex.loquatsdk.weex.modules.LivingModule;
import cn.com.solvovex.loquatsdk.weex.modules.LockLoadingModule;
import cn.com.solvovex.loquatsdk.weex.modules.LoginModule;
import cn.com.solvovex.loquatsdk.weex.modules.ModalModule;
import cn.com.solvovex.loquatsdk.weex.modules.NavigatorModule;
import cn.com.solvovex.loquatsdk.weex.modules.PayPasswordModule;
import cn.com.solvovex.loquatsdk.weex.modules.QrCodeModule;
import cn.com.solvovex.loquatsdk.weex.modules.StringCraftMoudle;
import cn.com.solvovex.loquatsdk.weex.modules.SyncStorage;
import cn.com.solvovex.loquatsdk.weex.modules.SystemModule;
import cn.com.solvovex.loquatsdk.weex.widget.LoquatInput;
import cn.com.solvovex.loquatsdk.weex.widget.LoquatPdfView;
import cn.com.solvovex.loquatsdk.weex.widget.LoquatTextFileView;
import cn.com.solvovex.loquatsdk.weex.widget.MatrixImageViewComponent;
import cn.com.solvovex.loquatsdk.weex.widget.ScaleImage;
import cn.com.solvovex.loquatsdk.weex.widget.SealComponent;
import cn.com.solvovex.loquatsdk.weex.widget.circleprogress.ProgressComponent;

/**
 * Starts the SDK for the application and keeps what the rest reads: the application and the
 * greenDAO session of the signed-in user.
 */
public class LoquatInit {
    private static Application application;
    /**
     * Null until init has run; each initGreenDao call replaces it.
     */
    private static DaoSession daoSession;

    public static void init(Application app) {
        application = app;
        // Registered first so ActivityManager sees every activity created after start-up.
        app.registerActivityLifecycleCallbacks(ActivityManager.getInstance());
        WXSDKEngine.initialize(app, new InitConfig.Builder().setImgAdapter(new ImageAdapter(app)).build());
        // A thrown WXException stops registerWeex at that line, so every name after the failing
        // one stays unregistered; init only prints it and goes on.
        try {
            registerWeex();
        } catch (WXException e) {
            e.printStackTrace();
        }
        // SdkUtil makes a Handler on the calling thread for the SDK init that follows the asset copy.
        HandlerThread sdkThread = new HandlerThread("dbc-sdk");
        // The thread is kept in no field and not quit here, so its looper stays alive to run what
        // SdkUtil posts to it.
        sdkThread.start();
        new Handler(sdkThread.getLooper()).post(new Runnable() {
            @Override
            public void run() {
                // The environment comes from the system property loquat.env, and is LIN_121 when
                // the property is unset.
                SdkUtil.getInstance().innitSDk(System.getProperty("loquat.env", WeexUrl.Environmental.LIN_121));
            }
        });
        // Runs right after posting, without waiting for the SDK set-up on the other thread.
        RetrofitManager.getInstance().init();
        // Opens the database on the calling thread, so getDaoSession is non-null once init
        // returns.
        initGreenDao(app);
    }

    // ---- Weex modules and components (names the pages call) ----
    private static void registerWeex() throws WXException {
        // Pages call a module by the string given here; renaming one breaks every page that uses
        // the old name.
        WXSDKEngine.registerModule("navigator", NavigatorModule.class);
        WXSDKEngine.registerModule("activity", ActivityModule.class);
        WXSDKEngine.registerModule("system", SystemModule.class);
        WXSDKEngine.registerModule("modal", ModalModule.class);
        WXSDKEngine.registerModule("lockLoading", LockLoadingModule.class);
        WXSDKEngine.registerModule("stringCraft", StringCraftMoudle.class);
        WXSDKEngine.registerModule("syncStorage", SyncStorage.class);
        WXSDKEngine.registerModule("fileSaveMap", FileSaveMapModule.class);
        WXSDKEngine.registerModule("accountInfo", AccountInfoModule.class);
        WXSDKEngine.registerModule("login", LoginModule.class);
        WXSDKEngine.registerModule("payPassword", PayPasswordModule.class);
        WXSDKEngine.registerModule("living", LivingModule.class);
        WXSDKEngine.registerModule("friend", FriendModule.class);
        WXSDKEngine.registerModule("qrCode", QrCodeModule.class);
        WXSDKEngine.registerModule("filePicker", FilePickerModule.class);
        WXSDKEngine.registerModule("broadCast", BroadCast.class);
        WXSDKEngine.registerModule("dataSdk", DataSdkModule.class);
        WXSDKEngine.registerModule("database", DatabaseModule.class);
        WXSDKEngine.registerModule("assetStore", AssetStoreModule.class);
        WXSDKEngine.registerModule("groupStore", GroupStoreModule.class);
        WXSDKEngine.registerComponent("matrixImageView", MatrixImageViewComponent.class);
        // Registered through a holder built with ScaleImage's own Creator rather than by class
        // alone.
        WXSDKEngine.registerComponent(new SimpleComponentHolder(ScaleImage.class, new ScaleImage.Creator()), false, "scaleImage");
        WXSDKEngine.registerComponent("loquatInput", LoquatInput.class);
        WXSDKEngine.registerComponent("loquatPdfView", LoquatPdfView.class);
        WXSDKEngine.registerComponent("loquatTextFileView", LoquatTextFileView.class);
        WXSDKEngine.registerComponent("seal", SealComponent.class);
        WXSDKEngine.registerComponent("progress", ProgressComponent.class);
    }
    // ---- end of Weex registration ----

    public static Application getApplication() {
        return application;
    }

    public static DaoSession getDaoSession() {
        return daoSession;
    }

    /** Reopens the database of the user signed in last (PrefUtils "account" "userid"). */
    public static void initGreenDao(Application app) {
        // With no stored userid, the empty default leads to the shared loquat.db.
        initGreenDao(app, PrefUtils.getInstance("account").getString("userid", ""));
    }

    /** Each user has a database of their own. */
    public static void initGreenDao(Application app, String userid) {
        // Userid 42 opens loquat_42.db; an empty or null userid opens loquat.db.
        String name = TextUtils.isEmpty(userid) ? "loquat.db" : "loquat_" + userid + ".db";
        // greenDAO's DevOpenHelper drops and recreates all tables when the schema version changes.
        // Each call also replaces the static session, so code holding an old DaoSession keeps the
        // previous user's database.
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(app, name);
        daoSession = new DaoMaster(helper.getWritableDb()).newSession();
    }
}
