/*
 * Hosts the friend Weex page inside an inflated layout. initView finds the container and renders
 * the page, and refreshPage re-renders it. Both go through loadWXfromService, which destroys the
 * previous WXSDKInstance before building the next. WeexUrl.isLocal decides whether the bundle is
 * read from assets or fetched by URL.
 */
package cn.com.solvovex.loquat.pager;

import android.app.Activity;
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
 * 好友
 */
public class FriendPager extends BasePager {
    private ViewGroup mContainer;
    private WXSDKInstance mInstance;
    private HashMap<String, Object> mConfigMap = new HashMap<>();
    private HashMap<Integer, JSCallback> activityResultMap = new HashMap<>();
    private int autoRequestCode = 1000;
    private JSCallback backPressHandler;
    private Activity activity;
    private ProgressBar mProgressBar;
    private View titleBarView;
    private String title;

    public FriendPager(Activity activity, View titleBarView, String title) {
        super(activity);
        this.activity = activity;
        this.titleBarView = titleBarView;
        this.title = title;
    }

    @Override
    public void initData(int position) {
        super.initData(position);
    }


    @Override
    public View initView() {
        View view = View.inflate(mActivity, R.layout.activity_main_friend, null);
        if (titleBarView != null) {
            titleBarView.setVisibility(View.VISIBLE);
            TextView centerTitle = titleBarView.findViewById(R.id.center_title);
            centerTitle.setText(title);
        }

        String url = WeexUrl.weexPage("friend/FriendMainPage.js");
        mConfigMap = new HashMap<>();
        mConfigMap.put("bundleUrl", url);

        initUIAndData(view);
        loadWXfromService(url);
        return view;
    }


    private void initUIAndData(View view) {
        // mContainer has no field initializer, so this assignment, made while BasePager's
        // constructor runs, keeps its value afterwards.
        mContainer = view.findViewById(R.id.container);
        mProgressBar = view.findViewById(R.id.progress);

    }

    /**
     * Destroys any previous Weex instance and removes its RenderContainer from mContainer before
     * building a new one.
     */
    private void loadWXfromService(String url) {
        if (mInstance != null) {
            mInstance.destroy();
            // Walking from the last child down means a removal never shifts the index of a child
            // not yet checked. Children that are not RenderContainers stay in place.
            for (int i = mContainer.getChildCount() - 1; i >= 0; i--) {
                if (mContainer.getChildAt(i) instanceof RenderContainer) {
                    mContainer.removeViewAt(i);
                }
            }
        }
        // The container and instance take the activity currently in front from ActivityManager
        // rather than mActivity. A reload while another activity is in front binds to that other
        // activity.
        final RenderContainer renderContainer = new RenderContainer(ActivityManager.getInstance().currentActivity());
        mContainer.addView(renderContainer);
        mInstance = new WXSDKInstance(ActivityManager.getInstance().currentActivity());
        mInstance.setRenderContainer(renderContainer);
        mInstance.setBundleUrl(url);
        mInstance.setTrackComponent(true);
        if (WeexUrl.isLocal) {
            // In local mode the url is used as an asset path and its text is rendered directly;
            // otherwise the SDK fetches the url itself.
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
        // This reloads immediately, unlike the home and material pages, which wait until their
        // activity is in front.
        String url = WeexUrl.weexPage("friend/FriendMainPage.js");
        loadWXfromService(url);
    }
}
