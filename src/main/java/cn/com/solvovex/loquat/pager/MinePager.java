/*
 * Shows the personal home Weex page inside a pager. initView sets the optional title bar text and
 * puts the bundle URL into mConfigMap. It then finds the container and progress bar and calls
 * loadWXfromService, which builds a fresh RenderContainer and WXSDKInstance and renders the
 * bundle. refreshPage reruns the same load, so it depends on initView having already set
 * mContainer and mConfigMap.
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
 * 描述：我的
 */
public class MinePager  extends BasePager {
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
     * Only stores the arguments; the title is not applied until initView runs.
     */
    public MinePager(Activity activity, View titleBarView, String title) {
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
        // When titleBarView is null the title step is skipped; otherwise the bar must contain a
        // TextView with id center_title.
        if (titleBarView != null) {
            titleBarView.setVisibility(View.VISIBLE);
            TextView tv_title = (TextView) titleBarView.findViewById(R.id.center_title);
            tv_title.setText(title);
        }
        //参见 WeexUrl.java配置
        String url = WeexUrl.weexPage("personal/personal_home.js");
        // A fresh map with only the bundleUrl key is built here and passed as render options;
        // refreshPage later reuses this same map.
        mConfigMap = new HashMap<>();
        mConfigMap.put("bundleUrl", url);
        // Must run before loadWXfromService, which adds the render container to mContainer and
        // would fail while mContainer is still null.
        initUIAndData(view);
        loadWXfromService(url);
        return view;
    }

    private void initUIAndData(View view) {
        mContainer =  view.findViewById(R.id.container);
        mProgressBar =  view.findViewById(R.id.progress);
    }

    /**
     * Builds a new RenderContainer and WXSDKInstance each call. The old container is removed
     * from mContainer first, so only one render container is kept.
     */
    private void loadWXfromService(String url) {
        // The previous instance is destroyed before the field is overwritten, so only the newest
        // instance stays live.
        if (mInstance != null) {
            mInstance.destroy();
        }
        if (mRenderContainer != null) {
            mContainer.removeView(mRenderContainer);
        }
        // The container and instance are built on the activity reported by ActivityManager, not on
        // the activity passed to the constructor.
        RenderContainer renderContainer = new RenderContainer(ActivityManager.getInstance().currentActivity());
        mRenderContainer = renderContainer;
        mContainer.addView(renderContainer);

        mInstance = new WXSDKInstance(ActivityManager.getInstance().currentActivity());
        //renderContainer 用于渲染weex画面
        mInstance.setRenderContainer(renderContainer);
        //录制rootcomponent的轨迹信息
        mInstance.setBundleUrl(url);
        mInstance.setTrackComponent(true);
        // The WeexUrl.isLocal flag chooses the source: the bundle text is read from assets and
        // given to render, or the URL is given to renderByUrl to fetch.
        if (WeexUrl.isLocal) {
            //注意:...assets/weex 下的 js包,采用render方法
            mInstance.render("newPageName",  WXFileUtils.loadAsset(url, ActivityManager.getInstance().currentActivity()), mConfigMap, null, WXRenderStrategy.APPEND_ASYNC);
        } else {
            //注意:服务器上的js包,采用renderByUrl方法
            mInstance.renderByUrl("newPageName", url, mConfigMap, null, WXRenderStrategy.APPEND_ASYNC);
        }
    }

    @Override
    public RecyclerView getAdapterView()  {
        return null;
    }

    /*** 刷新个人页面*/
    @Override
    public void refreshPage() {
        // Rebuilds the same bundle URL as initView and reloads it; mContainer and mConfigMap must
        // already be set by initView.
        String url = WeexUrl.weexPage("personal/personal_home.js");
        loadWXfromService(url);
    }
}
