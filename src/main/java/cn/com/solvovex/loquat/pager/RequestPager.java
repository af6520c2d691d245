/*
 * Shows the to-do Weex page inside a pager. initView sets the optional title bar text and stores
 * the bundle URL in mConfigMap. It then finds the container and progress bar and calls
 * loadWXfromService, which swaps in a new RenderContainer and WXSDKInstance and fetches the bundle
 * by URL. refreshPage reloads the same URL through the same path.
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

import java.util.HashMap;

/**
 * 描述：代办页面
 */
public class RequestPager extends BasePager {

    private ViewGroup mContainer;

    private WXSDKInstance mInstance;

    private RenderContainer mRenderContainer;

    private HashMap<String, Object> mConfigMap = new HashMap<>();

    private HashMap<Integer, JSCallback> activityResultMap = new HashMap<>();

    private int autoRequestCode = 1000;


    private ProgressBar mProgressBar;

    private JSCallback backPressHandler;
    private Activity activity;

    private View titleBarView;
    private String title;



    /**
     * The title is kept and only applied to the title bar in initView.
     */
    public RequestPager(Activity activity, View titleBarView, String title) {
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
        // A null titleBarView skips the title; otherwise the bar must hold a TextView with id
        // center_title.
        if (titleBarView != null) {
            titleBarView.setVisibility(View.VISIBLE);
            TextView tv_title = (TextView) titleBarView.findViewById(R.id.center_title);
            tv_title.setText(title);
        }
        //参见 WeexUrl.java配置
        String url = WeexUrl.weexPage("data/request_home.js");
        // The config map holds only bundleUrl and is passed as render options on every later
        // reload.
        mConfigMap = new HashMap<>();
        mConfigMap.put("bundleUrl", url);
        // Fills mContainer before loadWXfromService uses it to add the render container.
        initUIAndData(view);
        loadWXfromService(url);
        return view;
    }

    private void initUIAndData(View view) {
        mContainer =  view.findViewById(R.id.container);
        mProgressBar =  view.findViewById(R.id.progress);
    }

    /**
     * Each call destroys the old instance and replaces the earlier RenderContainer in mContainer
     * with a new one.
     */
    private void loadWXfromService(String url) {
        if (mInstance != null) {
            mInstance.destroy();
        }
        if (mRenderContainer != null) {
            mContainer.removeView(mRenderContainer);
        }
        // Both the container and the instance are built on ActivityManager's current activity.
        RenderContainer renderContainer = new RenderContainer(ActivityManager.getInstance().currentActivity());
        mContainer.addView(renderContainer);
        mRenderContainer = renderContainer;

        mInstance = new WXSDKInstance(ActivityManager.getInstance().currentActivity());
        //renderContainer 用于渲染weex画面
        mInstance.setRenderContainer(renderContainer);
        //录制rootcomponent的轨迹信息
        mInstance.setBundleUrl(url);
        mInstance.setTrackComponent(true);
        // Unlike the personal page, this page always fetches its bundle by URL, even for a local
        // WeexUrl setting.
        mInstance.renderByUrl("newPageName", url, mConfigMap, null, WXRenderStrategy.APPEND_ASYNC);
    }

    @Override
    public RecyclerView getAdapterView()  {
        return null;
    }

    /*** 刷新代办页面*/
    @Override
    public void refreshPage() {
        // Requires initView to have run, since the reload uses mContainer and mConfigMap set
        // there.
        String url =  WeexUrl.weexPage("data/request_home.js");
        loadWXfromService(url);
    }
}
