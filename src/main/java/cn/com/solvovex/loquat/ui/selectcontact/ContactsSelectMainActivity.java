/*
 * Hosts a two-page ViewPager: ContactFragment at index 0 and GovermentFragment at index 1. Both
 * are given this Activity as the one to receive the chosen contact and be finished. "pageIndex" in
 * an observable map, bound as BR.status, tracks the page; the header tabs set it and switch pages,
 * and swiping updates it. As an IWeexActivity it hands out request codes for callbacks and, on a
 * result, passes the "data" JSON to the matching callback.
 */
package cn.com.solvovex.loquat.ui.selectcontact;

import android.content.Intent;
import android.databinding.ObservableArrayMap;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;

import cn.com.solvovex.loquat.BR;
import cn.com.solvovex.loquat.R;
import cn.com.solvovex.loquat.base.BaseAcitivity;
import cn.com.solvovex.loquat.databinding.ActivityContactsSelectMainBinding;
import cn.com.solvovex.loquatsdk.base.IWeexActivity;
import cn.com.solvovex.loquatsdk.weex.modules.NavigatorModule;

import com.alibaba.fastjson.JSONObject;
import com.taobao.weex.bridge.JSCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ContactsSelectMainActivity extends BaseAcitivity<ActivityContactsSelectMainBinding> implements IWeexActivity {
    private static final String TAG = ContactsSelectMainActivity.class.getSimpleName();

    @Override
    public int getLayoutID() {
        return R.layout.activity_contacts_select_main;
    }

    /**
     * Bound to the layout as BR.status; "pageIndex" holds 0 or 1 to match the page on screen.
     */
    ObservableArrayMap<String, Integer> objectObservableArrayMap = new ObservableArrayMap();


    private ViewPagerAdapter viewPagerAdapter;
    public List<Fragment> fragments = new ArrayList<>();

    @Override
    public void init(Bundle saveInstanceState) {
        viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());
        // The order in fragments fixes the page indexes used by the lyCon (0) and lyGov (1)
        // handlers.
        ContactFragment mostFragment = new ContactFragment();
        GovermentFragment latestFragment = new GovermentFragment();
        mostFragment.setActivityParent(this);
        latestFragment.setActivityParent(this);
        fragments.add(mostFragment);
        fragments.add(latestFragment);
        viewPagerAdapter.setFragments(fragments);
        viewDataBinding.vp.setAdapter(viewPagerAdapter);
        viewDataBinding.lyCon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                objectObservableArrayMap.put("pageIndex", 0);
                viewDataBinding.vp.setCurrentItem(0);
            }
        });
        viewDataBinding.lyGov.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                objectObservableArrayMap.put("pageIndex", 1);
                viewDataBinding.vp.setCurrentItem(1);
            }
        });
        objectObservableArrayMap.put("pageIndex", 0);
        viewDataBinding.setVariable(BR.status, objectObservableArrayMap);
        viewDataBinding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        viewDataBinding.vp.setCurrentItem(0);

        viewDataBinding.vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                // While dragging, onPageScrolled reports the leftmost visible page, so pageIndex
                // follows the swipe before it settles.
                objectObservableArrayMap.put("pageIndex", i);
            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    //************************implements IWeexActivity
    private HashMap<Integer, JSCallback> activityResultMap = new HashMap<>();
    /**
     * The next request code to try. It starts at 1000 and is never lowered when a callback is
     * removed.
     */
    private int autoRequestCode = 1000;

    /**
     * A result whose requestCode has no registered callback is only logged. A registered callback
     * fires once and is then removed.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        JSCallback callback = activityResultMap.get(requestCode);
        Log.d(TAG, "onActivityResult : " + (data != null ? data.getStringExtra("data") : "null"));
        if (callback != null) {
            if (data != null) {
                if (data.getStringExtra("data") != null) {
                    data.getStringExtra("data");
                }
            }

            // The callback gets the "data" JSON that every result producer puts. With no result
            // intent it receives an empty object.
            JSONObject jsonObject = new JSONObject();
            if (data != null && data.getStringExtra("data") != null) {
                jsonObject = JSONObject.parseObject(data.getStringExtra("data"));
            }
            callback.invoke(jsonObject);
            activityResultMap.remove(requestCode);
        }
    }

    @Override
    public int registerActivityResultCallback(JSCallback callback) {
        // Skips codes still waiting for a result. Example: the first call returns 1000. A second
        // call, made while 1000 is pending, finds it taken and returns 1001.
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
    public void performBackPress() {

    }

    @Override
    public void setBackPressHandler(JSCallback handler) {

    }

    @Override
    public int registerActivityStopCallback(NavigatorModule.ActivityListener listener) {
        return 0;
    }

}
