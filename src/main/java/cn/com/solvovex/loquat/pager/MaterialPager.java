/*
 * Renders the material Weex page into a container and reloads it on demand. The WXSDKInstance is
 * kept in a static field exposed by getmInstance, so all MaterialPager objects share one. Each
 * load destroys the stored instance, clears the container and adds a fresh RenderContainer built
 * on the activity currently in front. refreshPage delays that load with a once-a-second check
 * until this page's activity is in front.
 */
package cn.com.solvovex.loquat.pager;

import android.app.Activity;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.com.solvovex.loquat.R;
import cn.com.solvovex.loquatsdk.base.WeexUrl;
import cn.com.solvovex.loquatsdk.utils.ActivityManager;

import com.taobao.weex.RenderContainer;
import com.taobao.weex.WXSDKInstance;
import com.taobao.weex.bridge.JSCallback;
import com.taobao.weex.common.WXRenderStrategy;
import com.taobao.weex.utils.WXFileUtils;

import java.util.HashMap;

/**
 * 素材
 */
public class MaterialPager extends BasePager {
    private ViewGroup mContainer;
    /**
     * Because this field is shared by all MaterialPager objects, a load from one destroys the
     * instance another one rendered.
     */
    private static WXSDKInstance mInstance;
    private ProgressBar mProgressBar;
    private HashMap<String, Object> mConfigMap = new HashMap<>();
    private HashMap<Integer, JSCallback> activityResultMap = new HashMap<>();
    private int autoRequestCode = 1000;
    private JSCallback backPressHandler;
    private Activity activity;
    private Handler timehandler;
    private Runnable timerun;
    private View titleBarView;
    private String title;


    public MaterialPager(Activity activity, View titleBarView, String title) {
        super(activity);
        this.activity = activity;
        this.titleBarView = titleBarView;
        this.title = title;
    }

    @Override
    public void initData(int position) {
        super.initData(position);

    }


    public static WXSDKInstance getmInstance() {
        return mInstance;
    }

    @Override
    public View initView() {
        View view = View.inflate(mActivity, R.layout.activity_main_friend, null);
        if (titleBarView != null) {
            titleBarView.setVisibility(View.VISIBLE);
            TextView centerTitle = titleBarView.findViewById(R.id.center_title);
            centerTitle.setText(title);
        }
        String url = WeexUrl.weexPage("data/data_home.js");
        mConfigMap = new HashMap<>();
        mConfigMap.put("bundleUrl", url);
        initUIAndData(view);
        loadWXfromService(url);
        return view;
    }


    private void initUIAndData(View view) {
        mContainer = view.findViewById(R.id.container);
        mProgressBar = view.findViewById(R.id.progress);

    }

    /**
     * The previous RenderContainer is removed from mContainer before a new one is added on each
     * reload.
     */
    private void loadWXfromService(String url) {
        if (mInstance != null) {
            mInstance.destroy();
        }
        // The new container is created before the old views are cleared, with ActivityManager's
        // current activity as its context rather than mActivity.
        final RenderContainer renderContainer = new RenderContainer(ActivityManager.getInstance().currentActivity());
        // Every child of mContainer is removed, whatever its type, so after any load the container
        // holds only the current RenderContainer.
        mContainer.removeAllViews();
        mContainer.addView(renderContainer);
        mInstance = new WXSDKInstance(ActivityManager.getInstance().currentActivity());
        mInstance.setRenderContainer(renderContainer);
        mInstance.setBundleUrl(url);
        mInstance.setTrackComponent(true);
        // Both branches render under the page name newPageName with APPEND_ASYNC. The local branch
        // renders the asset text read from url, and the other lets the SDK fetch url.
        if (WeexUrl.isLocal) {
            mInstance.render("newPageName", WXFileUtils.loadAsset(url, ActivityManager.getInstance().currentActivity()), mConfigMap, null, WXRenderStrategy.APPEND_ASYNC);
        } else {
            mInstance.renderByUrl("newPageName", url, mConfigMap, null, WXRenderStrategy.APPEND_ASYNC);
        }
    }

    @Override
    public RecyclerView getAdapterView() {
        // This always returns null, so callers must not expect a RecyclerView from this page.
        return null;
    }

    @Override
    public void refreshPage() {
        // Each refresh starts its own polling loop on a new Handler; a pending loop from an earlier
        // call is cancelled first.
        if (timehandler != null && timerun != null) {
            timehandler.removeCallbacks(timerun);
        }
        // The no-argument Handler uses the calling thread's Looper, so refreshPage belongs on the
        // main thread or another Looper thread, where the polling also runs.
        timehandler = new Handler();
        // 等到本页所在的 Activity 回到前台后再重新加载
        timerun = new Runnable() {
            @Override
            public void run() {
                // This polls once a second until this page's Activity is in front, and stops once
                // it is finishing; the load happens only once that check passes.
                if (mActivity == ActivityManager.getInstance().currentActivity()) {
                    // The load waits for this activity because loadWXfromService takes its context
                    // from ActivityManager's current activity. For example, if refreshPage is
                    // called at 0 ms and this activity returns at 1500 ms, the 1000 ms check
                    // reposts and the 2000 ms check reloads.
                    String url = WeexUrl.weexPage("data/data_home.js");
                    loadWXfromService(url);

                } else if (!mActivity.isFinishing()) {
                    timehandler.postDelayed(this, 1000);
                }
            }
        };
        timehandler.postDelayed(timerun, 1000);
    }
}
