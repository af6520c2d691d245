/*
 * Renders the home Weex page into a container and keeps its WXSDKInstance in a static field,
 * exposed by getmInstance and setmInstance, so all IndexNewPager objects share one slot.
 * refreshPage does not reload at once: it checks once a second until this page's activity is in
 * front, then calls loadWXfromService. That method destroys the stored instance and replaces the
 * tracked RenderContainer with a new one.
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
 * 首页
 */
public class IndexNewPager extends BasePager {

    private ViewGroup mContainer;
    /**
     * Because this field is static, a load destroys whatever instance is stored here, including
     * one created by another IndexNewPager or set through setmInstance.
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
    /**
     * This is the RenderContainer this pager last added, so a reload removes exactly that view and
     * leaves the container's other children alone.
     */
    private RenderContainer mRenderContainer;
    private View titleBarView;
    private String title;

    public IndexNewPager(Activity activity, View titleBarView, String title) {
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

    public static void setmInstance(WXSDKInstance mInstance) {
        IndexNewPager.mInstance = mInstance;
    }

    @Override
    public View initView() {
        View view = View.inflate(mActivity, R.layout.activity_main_friend, null);

        if (titleBarView != null) {
            titleBarView.setVisibility(View.VISIBLE);
            TextView centerTitle = titleBarView.findViewById(R.id.center_title);
            centerTitle.setText(title);
        }
        String url = WeexUrl.weexPage("home/home.js");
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

    private void loadWXfromService(String url) {
        if (mInstance != null) {
            mInstance.destroy();
        }
        if (mRenderContainer != null) {
            mContainer.removeView(mRenderContainer);
        }
        final RenderContainer renderContainer = new RenderContainer(ActivityManager.getInstance().currentActivity());
        mRenderContainer = renderContainer;
        mContainer.addView(renderContainer);
        mInstance = new WXSDKInstance(ActivityManager.getInstance().currentActivity());
        mInstance.setRenderContainer(renderContainer);
        mInstance.setBundleUrl(url);
        mInstance.setTrackComponent(true);
        if (WeexUrl.isLocal) {
            mInstance.render("newPageName", WXFileUtils.loadAsset(url, ActivityManager.getInstance().currentActivity()), mConfigMap, null, WXRenderStrategy.APPEND_ASYNC);
        } else {
            mInstance.renderByUrl("newPageName", url, mConfigMap, null, WXRenderStrategy.APPEND_ASYNC);
        }
    }

    @Override
    public RecyclerView getAdapterView() {
        return null;
    }

    @Override
    public void refreshPage() {
        // Each call creates a new Handler and Runnable; the earlier pending runnable is removed
        // first, so only one reload loop runs at a time.
        if (timehandler != null && timerun != null) {
            timehandler.removeCallbacks(timerun);
        }
        // The no-argument Handler binds to the calling thread's Looper. refreshPage must run on a
        // thread that has one, and the runnable later runs on that same thread.
        timehandler = new Handler();
        // 等到本页所在的 Activity 回到前台后再重新加载
        timerun = new Runnable() {
            @Override
            public void run() {
                // The check runs every 1000 ms until mActivity becomes the current activity, then
                // reloads once; while it is in the background and not finishing, the loop keeps posting itself.
                if (mActivity == ActivityManager.getInstance().currentActivity()) {
                    // Waiting matters because loadWXfromService builds its views with
                    // ActivityManager's current activity. For example, if refreshPage is called at
                    // 0 ms and this activity returns to the front at 2500 ms, the checks at 1000
                    // and 2000 ms repost and the one at 3000 ms reloads.
                    String url = WeexUrl.weexPage("home/home.js");
                    loadWXfromService(url);

                } else if (!activity.isFinishing()) {
                    timehandler.postDelayed(this, 1000);
                }
            }
        };
        timehandler.postDelayed(timerun, 1000);
    }

}
