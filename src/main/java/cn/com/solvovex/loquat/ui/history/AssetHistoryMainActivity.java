/*
 * Hosts the asset-history screen: a ViewPager with a send page at index 0 and a receive page at
 * index 1, plus two tab views and a back button. init builds both fragments, gives each this
 * activity as its parent, and installs them in the pager adapter. An observable map bound to the
 * layout as status holds the key pageIndex, which lets the layout restyle the tabs. Tab clicks and
 * page swipes both update pageIndex, and tab clicks also move the pager.
 */
package cn.com.solvovex.loquat.ui.history;

import android.databinding.ObservableArrayMap;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import cn.com.solvovex.loquat.BR;
import cn.com.solvovex.loquat.R;
import cn.com.solvovex.loquat.base.BaseAcitivity;
import cn.com.solvovex.loquat.databinding.ActivityAssetHistoryMainBinding;
import cn.com.solvovex.loquat.ui.selectcontact.ViewPagerAdapter;

import com.taobao.weex.bridge.JSCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AssetHistoryMainActivity extends BaseAcitivity<ActivityAssetHistoryMainBinding> {
    private static final String TAG = AssetHistoryMainActivity.class.getSimpleName();
    private ViewPagerAdapter viewPagerAdapter;
    /**
     * Only ever holds pageIndex, set to 0 or 1 here or to the pager position; because the map is
     * observable, each put refreshes the bound layout.
     */
    ObservableArrayMap<String, Integer> objectObservableArrayMap = new ObservableArrayMap<>();
    /**
     * fragment列表
     */
    public List<Fragment> fragments = new ArrayList<>();
    private HashMap<Integer, JSCallback> activityResultMap = new HashMap<>();
    private int autoRequestCode = 1000;


    @Override
    public int getLayoutID() {
        return R.layout.activity_asset_history_main;
    }

    @Override
    public void init(Bundle saveInstanceState) {
        viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());
        SendFragment sendFragment = new SendFragment();
        ReceiverFragment receiverFragment = new ReceiverFragment();
        // Parents are set before the fragments are handed to the pager adapter.
        sendFragment.setActivityParent(AssetHistoryMainActivity.this);
        receiverFragment.setActivityParent(AssetHistoryMainActivity.this);
        fragments.add(sendFragment);
        fragments.add(receiverFragment);
        // List order fixes the page indexes: send is 0 and receiver is 1, matching the tab
        // handlers below.
        viewPagerAdapter.setFragments(fragments);
        viewDataBinding.vp.setAdapter(viewPagerAdapter);


        viewDataBinding.lySend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                objectObservableArrayMap.put("pageIndex",0);
                viewDataBinding.vp.setCurrentItem(0);
            }
        });
        viewDataBinding.lyRec.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                objectObservableArrayMap.put("pageIndex",1);
                viewDataBinding.vp.setCurrentItem(1);
            }
        });

        // Seeded before the binding receives the map, so the layout starts with the send tab
        // selected.
        objectObservableArrayMap.put("pageIndex",0);
        // binding variable id from the generated BR class
        viewDataBinding.setVariable(BR.status,objectObservableArrayMap);
        viewDataBinding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Matches the seeded pageIndex of 0, so tab state and visible page agree on first show.
        viewDataBinding.vp.setCurrentItem(0);
        viewDataBinding.vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }


            @Override
            public void onPageSelected(int position) {
                // Keeps pageIndex in step when the user swipes instead of tapping a tab.
                objectObservableArrayMap.put("pageIndex",position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

}
