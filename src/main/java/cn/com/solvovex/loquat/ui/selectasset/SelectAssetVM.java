/*
 * Drives the asset-selection screen. Construction registers with EventBus, binds itself and the
 * shared PagerBean to the layout, and wires the adapter's click listener. It then restores ids
 * passed in the intent's asset extra and loads the first page through AssetModel. Clicks add or
 * remove rows in selectList and copy the select flag into adapter rows and PagerBean's observable
 * maps. A fzl_click event then recomputes the titles from the current selection. selectFinish
 * returns 1 to 10 chosen assets as JSON in the data result extra.
 */
package cn.com.solvovex.loquat.ui.selectasset;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ObservableArrayMap;
import android.databinding.ObservableField;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import cn.com.solvovex.loquat.BR;
import cn.com.solvovex.loquat.databinding.ActivityAssetSelectBinding;
import cn.com.solvovex.loquat.pager.material.base.BaseLoadListener;
import cn.com.solvovex.loquat.ui.assetoperation.AssetModel;
import cn.com.solvovex.loquat.ui.assetoperation.PagerBean;
import cn.com.solvovex.loquatsdk.database.helper.account.AccountHelper;
import cn.com.solvovex.loquatsdk.database.helper.assets.AssetNewDaoHelper;
import cn.com.solvovex.loquatsdk.utils.SdkUtil;

import com.alibaba.fastjson.JSONObject;
import com.solvovex.dbc.sdk.MsgUtils;
import com.solvovex.dbc.sdk.ResponseEntity;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;

/**
 * 描述: 带回选中资产的vm
 */
public class SelectAssetVM implements BaseLoadListener<HashMap> {
    private ActivityAssetSelectBinding binding;
    private Activity activity;
    private PagerBean pagerBean;
    private SelectListAssetAdapter selectListAssetAdapter;
    /**
     * Picked asset rows, kept across tabs and reloads; getSelectList keeps only entries whose
     * select flag is true.
     */
    ArrayList<HashMap<String, Object>> selectList = new ArrayList<>();
    public ObservableField<String> title = new ObservableField<>();
    /**
     * Title base: the intent's type extra, or 选择资产 when that is missing or empty; set by
     * getAssetWord.
     */
    private String key = "";
    private AssetModel assetModel;
    /**
     * Ids from the intent's asset extra parsed by Gson, which gives null when the extra is
     * missing.
     */
    ArrayList<String> selectAssetList = new ArrayList<String>();

    public SelectAssetVM(ActivityAssetSelectBinding binding, Activity activity) {
        this.binding = binding;
        this.activity = activity;
        innit();
    }

    /**
     * 关闭界面
     */
    public void finish() {
        if (activity != null) {
            activity.finish();
        }
    }


    /**
     * 发送消息给SDK
     */
    public static void sendMsg(JSONObject  json){
        // The first callback sends the JSON string through MsgUtils.sendMsg; the second only logs
        // the reply.
        SdkUtil.getInstance().callSdkMainThread2(new SdkUtil.Methoddo() {
            @Override
            public ResponseEntity method(JSONObject jsonobject) {
                Log.i("资产流转-发送消息-入参",jsonobject.toString());
                return MsgUtils.sendMsg(jsonobject.toJSONString());
            }
        }, new SdkUtil.Handlerdo() {
            @Override
            public void method(JSONObject jsonobject) throws JSONException {
                Log.i("资产流转-发送消息",jsonobject.toString());
            }
        },json);



    }


    /**
     * Order matters: the adapter is attached before getAssetWord fills selectList, and both come
     * before firstLoadData, whose results are marked against selectList and shown through this
     * adapter.
     */
    private void innit() {
        EventBus.getDefault().register(this);
        assetModel = new AssetModel();
        pagerBean = PagerBean.getInstance();
        binding.setVariable(BR.pager, pagerBean);
        binding.setVariable(BR.assetOperationVM, this);
        selectListAssetAdapter = new SelectListAssetAdapter(activity);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        binding.newsRv.setLayoutManager(layoutManager);
        binding.newsRv.setEmptyView(binding.llEmpty);
        binding.newsRv.setAdapter(selectListAssetAdapter);
        selectListAssetAdapter.setOnSelectItemClickListener(new SelectListAssetAdapter.OnSelectItemClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            public void onClick(ObservableArrayMap<String, Object> objectObservableArrayMap, int position) {
                // Rows owned by the current account are always clickable; rows owned by another
                // account ignore clicks when their operation is AUTH.
                boolean canClick = true;
                if (new AccountHelper().getAccountInfo().getAccountid().equals(selectListAssetAdapter.mList.get(position).get("ownerid").toString())) {
                    canClick = true;
                } else {
                    if ("AUTH".equals(selectListAssetAdapter.mList.get(position).get("operation") + "")) {
                        canClick = false;
                    }
                }
                if (!canClick) {
                    return;
                }
                // A selected row clears PagerBean's select-all flag and is removed from selectList
                // by assetsid; an unselected row posts list_asset_edit_state and is added to
                // selectList.
                boolean oldState = (boolean) objectObservableArrayMap.getOrDefault("select", false);
                if (oldState) {//游标正在编辑状态需要将批量编辑取消
                    PagerBean.getInstance().setAll(false);
                    for (int i = 0; i < selectList.size(); i++) {
                        if (selectList.get(i).get("assetsid").equals(selectListAssetAdapter.mList.get(position).get("assetsid"))) {
                            selectList.remove(i);
                        }
                    }
                } else {
                    EventBus.getDefault().post("list_asset_edit_state");
                    selectList.add(selectListAssetAdapter.mList.get(position));
                }
                // The flag is written to both the adapter's backing row and the bound observable
                // copy, because onBindVH binds a copy of the row.
                selectListAssetAdapter.mList.get(position).put("select", !oldState);
                objectObservableArrayMap.put("select", !oldState);
                // assetLd copies the flag to PagerBean's maps, then fzl_click refreshes the titles
                // and PagerBean's selection.
                assetLd(objectObservableArrayMap);
                EventBus.getDefault().post("fzl_click");
            }
        });
        getAssetWord();
        firstLoadData();
    }

    /**
     * Map.getOrDefault needs API 24, hence the annotation.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    private void assetLd(ObservableArrayMap<String, Object> objectObservableArrayMap) {
        // Sets select to the new state on every PagerBean map with the same assetsid; only when
        // the state is false does it also clear select on matching adapter rows.
        boolean state = (boolean) objectObservableArrayMap.getOrDefault("select", false);
        for (ObservableArrayMap<String, Object> obj : PagerBean.getInstance().getObservableArrayMaps()) {
            if (obj.get("assetsid").toString().equals(objectObservableArrayMap.get("assetsid"))) {
                obj.put("select", state);
            }
        }
        if (state) return;
        for (HashMap asset : selectListAssetAdapter.mList) {
            if (asset.get("assetsid").toString().equals(objectObservableArrayMap.get("assetsid"))) {
                asset.put("select", false);
            }
        }
    }


    /**
     * 切换tab类型
     *
     * @param pos tab下标
     */
    public void changeTab(int pos) {
        // Storing the tab before reloading lets the load read the new tab, and fzl_click
        // recomputes the title afterwards.
        this.pagerBean.setTabIndex(pos);
        firstLoadData();
        EventBus.getDefault().post("fzl_click");
    }

    /**
     * 获取已选的资产
     */
    public ArrayList<HashMap<String, Object>> getSelectList() {
        // Returns a new list of the selectList entries whose select flag is true, skipping entries
        // without a select key; while the adapter is null the source stays empty, so the result is
        // empty.
        List<HashMap<String, Object>> list = new ArrayList<>();
        if (selectListAssetAdapter != null) {
            list = this.selectList;
        }
        ArrayList<HashMap<String, Object>> selectListAssets = new ArrayList<>();
        List<HashMap<String, Object>> assetList = new ArrayList<>();
        assetList = list;
        if (assetList == null) {
            return new ArrayList<>();
        }
        if (assetList != null) {
            for (HashMap<String, Object> asset : assetList) {
                if (asset.containsKey("select")) {
                    if ((boolean) asset.get("select")) {
                        selectListAssets.add(asset);
                    }
                }
            }
        }
        return selectListAssets;
    }

    /**
     * 判断是哪个操作来的
     */
    public void getAssetWord() {
        // Sets key, loads each preselected id's rows from AssetNewDaoHelper marked as selected,
        // then sets the title.
        String res = "选择资产";
        Intent intent = activity.getIntent();
        // An empty or missing "type" keeps the default title "选择资产" as the key.
        if (intent != null && intent.getStringExtra("type") != null && !"".equals(intent.getStringExtra("type"))) {
            res = intent.getStringExtra("type");
        }
        key = res;
        //赋值带回来的资产
        Gson gson = new Gson();
        selectAssetList = gson.fromJson(intent.getStringExtra("asset"), ArrayList.class);
        String num = "";
        if (selectAssetList != null && selectAssetList.size() > 0) {
            for (String id : selectAssetList) {
                // Every row returned for an id is marked selected and added, so one id can add
                // several rows.
                ArrayList<HashMap<String, Object>> hashMaps = new AssetNewDaoHelper().searchAssets(id);
                for (HashMap<String, Object> assets : hashMaps) {
                    assets.put("select", true);
                }
                selectList.addAll(hashMaps);
            }
            // The count is the number of ids passed, not rows found: with type 转让 and three ids
            // the title is 转让(3); without a type, three ids give 已选择3个资产 and none give 选择资产.
            num = "(" + selectAssetList.size() + ")";
        }
        if (activity.getIntent().getStringExtra("type") != null && !activity.getIntent().getStringExtra("type").isEmpty()) {
            title.set(key + num);
        } else {//如果没有资产则显示以前的
            if (selectAssetList != null && selectAssetList.size() > 0) {
                title.set("已选择" + (selectAssetList.size()) + "个资产");
            } else {
                title.set(key + num);
            }
        }


    }

    /**
     * 确认选择的资产
     */
    public void selectFinish() {
        //判断资产个数
        ArrayList<HashMap<String, Object>> assets = getSelectList();
        // Only 1 to 10 selected assets are accepted; otherwise a centred toast explains and the
        // screen stays open.
        if (assets.size() == 0) {
            Toast toast = Toast.makeText(this.activity,
                    "请选择资产", Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        } else if (assets.size() > 10) {
            Toast toast = Toast.makeText(this.activity,
                    "最多选择10个资产", Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        } else {
            Intent intent = new Intent();
            // The caller receives the chosen rows as one JSON string in the data extra, with
            // RESULT_OK.
            intent.putExtra("data", JSONObject.toJSONString(assets));
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
        }
    }

    /**
     * 初加载数据方法
     */
    public void firstLoadData() {
        // Loads through AssetModel with this as listener, so results arrive in loadSuccess.
        assetModel.load(0, 0, 100, this);

    }

    @Override
    public void loadSuccess(final List<HashMap> list) {
        // Marking runs on a new thread; adapter and title changes are posted back to the UI
        // thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (list.size() > 0) {
                    for (HashMap hashMap : list) {
                        if (hashMap != null) {
                            ArrayList<HashMap> assetList = (ArrayList<HashMap>) hashMap.get("assets");
                            for (HashMap asset : assetList) {
                                for (HashMap assets : selectList) {//判断点选的数据是否需要点亮
                                    // Ids are compared as strings, so a numeric id and its text
                                    // form still match.
                                    if (("" + assets.get("assetsid")).equals("" + asset.get("assetsid"))) {
                                        asset.put("select", true);
                                    }
                                }
                            }
                        }
                    }
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (selectListAssetAdapter == null) {
                                selectListAssetAdapter = new SelectListAssetAdapter(activity);
                            }
                            // Only the first group's assets list is shown; later groups are marked
                            // but not displayed.
                            ArrayList<HashMap<String, Object>> assetdata = (ArrayList<HashMap<String, Object>>) list.get(0).get("assets");
                            selectListAssetAdapter.refreshData(assetdata);
                            String num = "";
                            // Same title rule as getAssetWord, but counting currently selected
                            // entries instead of passed ids.
                            if (getSelectList() != null && getSelectList().size() > 0) {
                                num = "(" + getSelectList().size() + ")";
                            }
                            if (activity.getIntent().getStringExtra("type") != null && !activity.getIntent().getStringExtra("type").isEmpty()) {
                                title.set(key + num);
                            } else {
                                if (getSelectList().size() > 0) {
                                    title.set("已选择" + getSelectList().size() + "个资产");
                                } else {
                                    title.set(key + num);
                                }
                            }

                        }
                    });
                } else {
                    // An empty result only shows the empty view and leaves the adapter's rows as
                    // they were.
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            binding.llEmpty.setVisibility(View.VISIBLE);
                        }
                    });
                }
            }
        }).start();

    }


    /**
     * Failures, start and completion are ignored, so the list keeps its last contents.
     */
    @Override
    public void loadFailure(String s) {

    }

    @Override
    public void loadStart() {

    }

    @Override
    public void loadComplete() {

    }


    /**
     * eventbus 消息回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(String message) {

        // Runs on the main thread, and any other string is ignored. PagerBean gets the current
        // selection and the title 已选择N个资产, or 选择资产 when nothing is selected. The screen title uses
        // key plus (N) with a type, 已选择N个资产 without one, and key alone when empty.
        if ("fzl_click".equals(message)) {
            pagerBean.setSelectAsset(getSelectList());
            if (pagerBean.getSelectAsset().isEmpty()) {
                pagerBean.setTitle("选择资产");
                title.set(key);
            } else {
                if (activity.getIntent().getStringExtra("type") != null && !activity.getIntent().getStringExtra("type").isEmpty()) {
                    title.set(key + "(" + pagerBean.getSelectAsset().size() + ")");
                } else {
                    title.set("已选择" + pagerBean.getSelectAsset().size() + "个资产");
                }
                pagerBean.setTitle("已选择" + pagerBean.getSelectAsset().size() + "个资产");
            }
        }
    }
}
