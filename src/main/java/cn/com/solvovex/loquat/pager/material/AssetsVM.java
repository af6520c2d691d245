/*
 * View-model for the asset page, bound into PagerMaterailBinding along with the shared Constant
 * singleton. It drives a horizontal sort bar, an asset list that shows either as groups
 * (GroupAdapter) or as a two-column grid (GridAdapter), pull-to-refresh and an unread badge. Pages
 * are requested from AssetModel, which reports back through loadSuccess and loadComplete.
 * Selection is held in two places: the local selectAssetsList, which selectAll and "asset_click"
 * events fill, and Constant's select list. "select" flags are written into the asset maps so the
 * adapters can render them. Parts of the page talk through EventBus string and map events; posting
 * "edit_click" makes onGetMessage(String) recompute the title and whether the sort bar can be
 * clicked.
 */
package cn.com.solvovex.loquat.pager.material;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.Gravity;

import cn.com.solvovex.loquat.BR;
import cn.com.solvovex.loquat.databinding.PagerMaterailBinding;
import cn.com.solvovex.loquat.pager.IndexNewPager;
import cn.com.solvovex.loquat.pager.material.base.BaseLoadListener;
import cn.com.solvovex.loquat.pager.material.base.Constant;
import cn.com.solvovex.loquat.ui.assetoperation.folder.FolderActivity;
import cn.com.solvovex.loquatsdk.database.helper.account.AccountHelper;
import cn.com.solvovex.loquatsdk.database.helper.assets.AssetNewDaoHelper;
import cn.com.solvovex.loquatsdk.utils.ActivityManager;
import cn.com.solvovex.loquatsdk.utils.UIUtils;
import cn.com.solvovex.loquatsdk.utils.dialog.DialogUtil;
import cn.com.solvovex.loquatsdk.weex.modules.DatabaseModule;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.taobao.weex.WXSDKInstance;
import com.taobao.weex.bridge.JSCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import q.rorbin.badgeview.QBadgeView;

public class AssetsVM implements BaseLoadListener<HashMap> {
    private PagerMaterailBinding binding;
    private Activity activity;
    private GroupAdapter adapter;
    private OpsAdapter opsAdapter;
    private Constant constant;
    private AssetModel assetModel;
    /**
     * Zero-based page counter: firstLoadData and changeTab reset it to 0 and loadMoreData
     * increments it. loadSuccess appends only when it is above 1, so results for pages 0 and 1
     * both go through the replace path.
     */
    private int currPage = 0;
    /**
     * Passed unchanged to every AssetModel.load call.
     */
    private int pageSize = 100;
    private int loadType; //0是初始加载，1是加载更多
    /**
     * Mirrors the tab index. init pushes it to the layout once as BR.index, and changeTab
     * overwrites the field.
     */
    private int index = 0;
    private QBadgeView qBadgeView;
    /**
     * Makes firstLoadData show the refresh animation and the payment-password prompt at most once,
     * on the first load that finds the model empty.
     */
    private boolean isfirst = true;
    /**
     * Set by the pull-to-refresh listener. In edit mode, loadSuccess consumes it to re-mark items
     * found in Constant's select list, then clears it.
     */
    private boolean isRefresh = false;
    /**
     * True once this view-model has driven a selection (through selectAll or editorAssetPage);
     * toEdit clears it. It decides whether the title counts selectAssetsList or Constant's list,
     * and whether loadSuccess publishes the selection or the loaded list as the asset list.
     */
    private boolean isSelect = false;
    private static boolean isEdit = false;
    private static boolean isPassword = false;
    private GridAdapter gridAdapter;
    private boolean isAdd = false;
    private int number = 0;
    /**
     * Copies the open/closed state of swipe menus into constant. cellType attaches it again to
     * every new GroupAdapter.
     */
    private SwipeMenuLayout.SwipeListener swipeListener;


    /**
     * Runs init, which needs activity for the badge, adapters, refresh header and password prompt.
     */
    public AssetsVM(Activity activity, GroupAdapter adapter, PagerMaterailBinding binding) {
        this.adapter = adapter;
        this.binding = binding;
        this.activity = activity;
        init();
    }

    public AssetsVM(GroupAdapter adapter, PagerMaterailBinding binding) {
        this.adapter = adapter;
        this.binding = binding;
        init();
    }

    /**
     * Toggles edit mode on the singleton; constant is that same instance, so the check below sees
     * the new value. Local selection and its wrapper are cleared first in both directions.
     * Entering edit hides the badge and clears every item's flag. Leaving edit restores the badge
     * from the unread count in AssetNewDaoHelper, then unselects everything and closes the
     * selection dialog.
     */
    public void toEdit() {
        isSelect = false;
        selectAssetsList.clear();
        hashMap.clear();
        hashMapList.clear();
        Constant.getInstance().setEdit(!Constant.getInstance().isEdit());
        Constant.getInstance().setSelectAll(false);
        if (constant.isEdit()) {
            if (qBadgeView != null) {
                qBadgeView.hide(true);
            }
            AssetUtils.edit();
            selectAll(false);
        } else {
            if (qBadgeView != null) {
                if (new AssetNewDaoHelper().getAssetNewsList().size() == 0) {
                    qBadgeView.hide(true);
                } else {
                    qBadgeView.setBadgeNumber(-11);
                }
            }
            // Pre-setting select-all to true makes selectAll() flip it to false, so every item
            // gets select=false and addOrRemove drops it from selectAssetsList.
            constant.setSelectAll(true);
            selectAll();
            // The action is the package name, a colon and the dialog name; a receiver has to
            // register exactly this string.
            String realAction = activity.getApplicationContext().getPackageName() + ":"
                    + "closeAssetSelectDialogFragment";
            Log.i("BroadCast", realAction);
            activity.getApplicationContext().sendBroadcast(new Intent(realAction));
        }

    }

    //编辑下面的选择全部按钮
    public void selectAll(boolean select) {
        // Rewrites only the "select" flags and leaves selectAssetsList alone. In grid mode the
        // grid's mList holds the asset maps directly; in list mode each group map keeps its assets
        // under "assets".
        isSelect = true;

        if (constant.isGroup()) {
            for (HashMap map : gridAdapter.mList) {
                map.put("select", select);
            }
        } else {
            for (HashMap map : adapter.mList) {
                ArrayList<HashMap> list = new ArrayList<>();
                list = (ArrayList<HashMap>) map.get("assets");
                for (HashMap l : list) {
                    l.put("select", select);
                }
            }
        }
        if (constant.isGroup()) {
            gridAdapter.notifyDataSetChanged();
        } else {
            adapter.notifyDataSetChanged();
        }

        // Subscribers of "edit_click", including onGetMessage(String) below, refresh the title and
        // the sort bar's clickability.
        EventBus.getDefault().post("edit_click");
    }

    //编辑时候点击的按钮
    public void selectAll() {
        // Flips Constant's select-all and applies it. Example: isAll false becomes true, so every
        // visible item is flagged and added to selectAssetsList; pressing again unflags every item
        // and removes each one.
        isSelect = true;
        constant.setSelectAll(!constant.isAll());

        if (constant.isGroup()) {
            for (HashMap map : gridAdapter.mList) {
                map.put("select", constant.isAll());
                addOrRemove(map);
            }
        } else {
            for (HashMap map : adapter.mList) {
                ArrayList<HashMap> list = new ArrayList<>();
                list = (ArrayList<HashMap>) map.get("assets");
                for (HashMap l : list) {
                    l.put("select", constant.isAll());
                    addOrRemove(l);
                }
            }
        }
        if (constant.isGroup()) {
            gridAdapter.notifyDataSetChanged();
        } else {
            adapter.notifyDataSetChanged();
        }
        EventBus.getDefault().post("edit_click");
    }

    /**
     * Runs only while isSelect is set. When select-all is on, it adds the map unless an entry with
     * an equal "assetsid" is already present, so repeated calls add no duplicates. When select-all
     * is off, it removes entries whose "assetsid" matches.
     */
    private void addOrRemove(HashMap map) {
        if (isSelect) {
            if (constant.isAll()) {
                boolean flag = true;
                for (HashMap map1 : selectAssetsList) {
                    if (map1.get("assetsid").equals(map.get("assetsid"))) {
                        flag = false;
                        break;
                    }
                }
                if (flag) {
                    selectAssetsList.add(map);
                }
            } else {
                for (int i = 0; i < selectAssetsList.size(); i++) {
                    if (selectAssetsList.get(i).get("assetsid").equals(map.get("assetsid"))) {
                        selectAssetsList.remove(i);
                    }
                }
            }
        }
    }

    /**
     * Returns whichever adapter the current mode (grid or grouped list) has on screen.
     */
    public BaseAdapter getAdapter() {
        BaseAdapter res;
        if (constant.isGroup()) {
            res = gridAdapter;
        } else {
            res = adapter;
        }
        return res;
    }

    //跳转到文件夹页面
    public void toCar() {
        Log.i("已选资产", adapter.mList.toString());
        Intent intent = new Intent(activity, FolderActivity.class);
        activity.startActivity(intent);
    }

    public void toSearch() {
        Log.i("已选资产", adapter.mList.toString());
        AssetUtils.goSearchPager();
    }

    public void toUpload() {
        Log.i("已选资产", adapter.mList.toString());
        AssetUtils.goUploadPager();
    }

    /**
     * Ignored while edit mode has a non-empty selection in Constant, because reloading would
     * replace the items being edited. Otherwise flips the sort direction and reloads from page 0.
     */
    public void orderClick() {
        if (Constant.getInstance().getSelectList().isEmpty() == false
                && Constant.getInstance().isEdit()) {
            return;
        }
        constant.setDesc(!constant.isDesc());
        firstLoadData();
    }

    /**
     * Blocked under the same edit-with-selection condition. Each switch builds a fresh adapter and
     * layout manager (two columns for the grid). It then reloads from page 0 and rebuilds the sort
     * bar, whose entries depend on the mode.
     */
    public void cellType() {
        if (Constant.getInstance().getSelectList().isEmpty() == false
                && Constant.getInstance().isEdit()) {
            return;
        }
        constant.setGroup(!constant.isGroup());

        if (constant.isGroup()) {
            gridAdapter = new GridAdapter(activity);
            binding.newsRv.setLayoutManager(new GridLayoutManager(activity, 2));
            binding.newsRv.setAdapter(gridAdapter);
        } else {
            adapter = new GroupAdapter(activity);
            adapter.setSwipeListener(swipeListener);
            LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
            binding.newsRv.setLayoutManager(layoutManager);
            binding.newsRv.setAdapter(adapter);
        }
        firstLoadData();
        loadOpsData();
    }


    /**
     * Order matters here. The selection lists, badge, constant and model must exist before the
     * bindings, the sort bar and the first load use them. The swipe listener must exist before it
     * is attached to the adapter. Registering with EventBus comes last, once every handler's
     * fields are ready.
     */
    private void init() {
        //如果未登录则直接返回
        if (!new AccountHelper().isLogin()) return;
        selectAssetsList = new ArrayList<>();
        hashMap = new HashMap<>();
        hashMapList = new ArrayList<>();
        qBadgeView = new QBadgeView(activity);
        qBadgeView.setBadgeGravity(Gravity.END | Gravity.TOP);
        qBadgeView.setGravityOffset(0, 0, true);
        qBadgeView.setBadgePadding(4, true);
        qBadgeView.setBadgeTextSize(7, true);
        qBadgeView.setBadgeNumber(-11);
        qBadgeView.bindTarget(binding.llQwfx);
        constant = Constant.getInstance();

        assetModel = new AssetModel();


        swipeListener = new SwipeMenuLayout.SwipeListener() {
            @Override
            public void onOpen() {
                constant.setSwipeStatus(true);
            }

            @Override
            public void onClose() {
                constant.setSwipeStatus(false);
            }
        };
        // Seeds the shared car list from the model.
        constant.setCarList(assetModel.getAssetIncar());
        binding.setVariable(BR.index, index);
        binding.setVariable(BR.constant, constant);
        binding.setVariable(BR.assetVM, this);
        binding.executePendingBindings();
        //初始化顶部recycleview
        binding.newsRv.setEmptyView(binding.llEmpty);
        binding.newsRv.setPullRefreshEnabled(false);
        opsAdapter = new OpsAdapter(activity);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
        binding.opsRv.setLayoutManager(layoutManager);
        binding.opsRv.setAdapter(opsAdapter);
        // A tap on a sort-bar entry reloads from page 0, except while edit mode holds a selection.
        opsAdapter.setOnclicklistener(new OpsAdapter.Onclicklistener() {
            @Override
            public void onClick() {
                if (Constant.getInstance().getSelectList().isEmpty() == false
                        && Constant.getInstance().isEdit()) {
                    return;
                }
                firstLoadData();
            }
        });
        //设置刷新框架
        binding.smartRefreshLayout.setEnableLoadMore(false);
        binding.smartRefreshLayout.setRefreshHeader(new ClassicsHeader(activity).setEnableLastTime(true));
        binding.smartRefreshLayout.setRefreshFooter(new ClassicsFooter(activity));
        binding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The flag must be set before refresh() so that the loadSuccess which follows
                // re-applies the edit-mode selection marks.
                isRefresh = true;
                refresh();
            }
        });

        loadOpsData();
        //初始化列表分类recycleview
        adapter.setSwipeListener(swipeListener);
        //首次加载数据
        firstLoadData();

        EventBus.getDefault().register(this);
        ActivityManager.getInstance().unregisterOnDestroy(activity, this);

    }

    /**
     * Reads the sort-bar entries for the current tab from Constant.getOps(), keyed by the index as
     * a string (tab 1 reads key "1"). In grid mode, entries whose "key" is "label" or
     * "assetstypename" are left out. The result replaces the adapter's list.
     */
    private void loadOpsData() {
        //加载顶部排序栏数据
        ArrayList<HashMap> mList = (ArrayList) constant.getOps().get("" + constant.getIndex());
        ArrayList<HashMap> res = new ArrayList<>();
        for (HashMap map : mList) {
            if (Constant.getInstance().isGroup()) {
                if ("label".equals("" + map.get("key")) || "assetstypename".equals("" + map.get("key"))) {
                    continue;
                }
            }
            res.add(map);
        }
        opsAdapter.mList = (List) res;
        opsAdapter.notifyDataSetChanged();
    }

    //第一次加载
    public void firstLoadData() {
        // Resets paging to the first page in replace mode before requesting it.
        loadType = 0;
        currPage = 0;
        assetModel.load(loadType, currPage, pageSize, this);
        // The model is checked right after load is requested. An empty model on the very first
        // call shows the refresh animation and asks for the payment password once.
        if (assetModel.getAssets().isEmpty() && isfirst) {
            binding.newsRv.startRefrshVIew();
            //弹出输入框
            AssetUtils.inputPaypassword(activity);
            isfirst = false;
        }
    }


    //客户端刷新
    public void refresh() {

        Handler handler = new Handler();
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (assetModel != null) {
                    assetModel.refresh(new JSCallback() {
                        @Override
                        public void invoke(Object data) {
                            handler.postDelayed(new Runnable() {
                                @RequiresApi(api = Build.VERSION_CODES.P)
                                @Override
                                public void run() {
                                    Log.i("上传刷新", "刷新页面");

                                    //刷新页面
                                    firstLoadData();

                                    WXSDKInstance mWXSDKInstance = IndexNewPager.getmInstance();
                                    Map<String, Object> params = new HashMap<>();
                                    String eventName = "common_delet";
                                    mWXSDKInstance.fireGlobalEventCallback(eventName, params);
                                    mWXSDKInstance.fireGlobalEventCallback("ws_new_asset", params);
                                }
                            }, 4000);
                        }

                        @Override
                        public void invokeAndKeepAlive(Object data) {

                        }
                    });
                }
            }
        }).start();

    }

    //加载更多
    public void loadMoreData() {
        // Moves to the next page in append mode: currPage goes 0, 1, 2, and loadSuccess appends
        // only from 2 onward.
        loadType = 1;
        currPage++;
        assetModel.load(loadType, currPage, pageSize, this);
    }

    public void loadData() {
        // Repeats the last request with the current loadType and currPage.
        assetModel.load(loadType, currPage, pageSize, this);
    }

    //切换tab的监听
    public void changeTab(int pos) {
        // Tapping the current tab does nothing. Otherwise the new index is stored in constant and
        // locally, and paging resets before loading.
        if (pos == constant.getIndex()) {
            return;
        }
        constant.setIndex(pos);
        index = pos;
        loadType = 0;
        currPage = 0;
        assetModel.load(loadType, currPage, pageSize, this);
        loadOpsData();
        // Recomputes select-all for the new tab from its per-tab select list. In grid mode the
        // list's size is compared with the grid's item count. In list mode it is compared with the
        // number of "assetsname" occurrences in the first group's assets; for example, two assets
        // that each carry that key count as 2. Without isSelect, select-all is simply cleared.
        if (isSelect) {
            if (constant.isGroup()) {
                if (Constant.getInstance().getIndexSelectList(String.valueOf(constant.getIndex())).size() > 0) {
                    if (Constant.getInstance().getIndexSelectList(String.valueOf(constant.getIndex())).size() == gridAdapter.getItemCount()) {
                        Constant.getInstance().setSelectAll(true);
                    } else {
                        Constant.getInstance().setSelectAll(false);
                    }
                } else {
                    Constant.getInstance().setSelectAll(false);
                }
            } else {
                if (Constant.getInstance().getIndexSelectList(String.valueOf(constant.getIndex())).size() > 0) {
                    if (Constant.getInstance().getIndexSelectList(String.valueOf(constant.getIndex())).size() == countWordTimesByRegex(adapter.mList.get(0).get("assets").toString(), "assetsname")) {
                        Constant.getInstance().setSelectAll(true);
                    } else {
                        Constant.getInstance().setSelectAll(false);
                    }
                } else {
                    Constant.getInstance().setSelectAll(false);
                }
            }
        } else {
            constant.setSelectAll(false);
        }
        EventBus.getDefault().post("edit_click");
    }

    /**
     * A single reused wrapper, {"assets": selectAssetsList}, inside a one-element list. It is
     * published through constant.setAssetList so consumers see the selection in the same group
     * shape as loaded data. Its "assets" value is the live selection list.
     */
    List<HashMap> hashMapList;
    HashMap hashMap;

    /**
     * word is compiled as a regular expression, so any metacharacters in it act as regex syntax.
     * Non-overlapping matches are counted, so "assetsname=a, assetsname=b" with "assetsname" gives
     * 2. A null or empty argument returns 0.
     */
    public static int countWordTimesByRegex(String text, String word) {
        int times = 0;
        if (isEmpty(text) || isEmpty(word)) {
            return times;
        }
        Pattern p = Pattern.compile(word);
        Matcher m = p.matcher(text);
        while (m.find()) {
            times++;
        }
        return times;
    }

    private static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    /**
     * Asset maps selected through this view-model. Entries are matched by "assetsid".
     */
    ArrayList<HashMap<String, Object>> selectAssetsList;

    @Override
    public void loadSuccess(List<HashMap> list) {
        //关闭刷新框架
        if (binding.smartRefreshLayout.isRefreshing()) {
            binding.smartRefreshLayout.finishRefresh();
        }
        if (constant.isEdit() == true) {
            if (isRefresh) {
                for (HashMap map : list) {
                    ArrayList<HashMap> list1 = (ArrayList<HashMap>) map.get("assets");
                    for (HashMap map1 : list1) {
                        for (HashMap<String, Object> map2 : constant.getSelectList()) {
                            if (String.valueOf(map2.get("assetsid")).equals(String.valueOf(map1.get("assetsid")))) {
                                map1.put("select", true);
                            }
                        }
                    }
                }
                isRefresh = false;
            }
        }

        for (HashMap map : list) {
            ArrayList<HashMap> list1 = (ArrayList<HashMap>) map.get("assets");
            for (HashMap map1 : list1) {
                for (HashMap<String, Object> map2 : selectAssetsList) {
                    if (String.valueOf(map2.get("assetsid")).equals(String.valueOf(map1.get("assetsid")))) {
                        map1.put("select", true);
                    }
                }
            }
        }
        Log.i("上传刷新", list.toString());

        // Append path: the loaded groups are added to Constant's list, which is then stored both
        // as the asset list and under the current tab. The grid receives only the first group's
        // assets, or an empty list when nothing came back.
        if (currPage > 1) {
            List<HashMap> list1 = constant.getList();
            list1.addAll(list);
            constant.setAssetList(list1);
            constant.setIndexAssetList(String.valueOf(constant.getIndex()), list1);
            if (constant.isGroup()) {
                gridAdapter.loadMoreData(list.size() > 0 ? (ArrayList<HashMap>) list.get(0).get("assets") : new ArrayList<>());
            } else {
                adapter.loadMoreData(list);
            }
        } else {
            // Replace path: during a selection, the per-tab list gets the loaded data while the
            // published asset list is the selection wrapper; otherwise both get the loaded data.
            if (isSelect) {
                hashMapList.clear();
                hashMap.put("assets", selectAssetsList);
                hashMapList.add(hashMap);
                constant.setIndexAssetList(String.valueOf(constant.getIndex()), list);
                constant.setAssetList(hashMapList);
            } else {
                constant.setAssetList(list);
                constant.setIndexAssetList(String.valueOf(constant.getIndex()), list);
            }
            if (constant.isGroup()) {
                gridAdapter.refreshData(list.size() > 0 ? (ArrayList<HashMap>) list.get(0).get("assets") : new ArrayList<>());
            } else {
                adapter.refreshData(list);
            }

        }
    }

    @Override
    public void loadFailure(String message) {


    }

    @Override
    public void loadStart() {
    }

    @Override
    public void loadComplete() {
        //关闭刷新框架
        binding.newsRv.refreshComplete();
        binding.newsRv.loadMoreComplete();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(final HashMap map) {


        // "data" equal to "0" hides the badge; any other value shows it. When "value" is anything
        // but "1", the page also starts a fresh selection through editorAssetPage.
        if ("ASSET_UN_READ".equals(map.get("type"))) {
            if (map.get("value") != null && "1".equals(map.get("value"))) {
                if ("0".equals(map.get("data"))) {
                    qBadgeView.hide(true);
                } else {
                    qBadgeView.setBadgeNumber(-11);
                }
            } else {
                if ("0".equals(map.get("data"))) {
                    qBadgeView.hide(true);
                } else {
                    qBadgeView.setBadgeNumber(-11);
                }
                editorAssetPage();
            }


        } else if ("ASSET_QBADGE_READ".equals(map.get("type"))) {
            if (qBadgeView != null) {
                // The badge follows the unread count stored by AssetNewDaoHelper: hidden at 0,
                // shown otherwise.
                if (new AssetNewDaoHelper().getAssetNewsList().size() == 0) {
                    qBadgeView.hide(true);
                } else {
                    qBadgeView.setBadgeNumber(-11);
                }
            }
        } else if ("asset_click".equals(map.get("type"))) {

            // "state" is the item's state before the click: false means it has just been selected
            // and is appended, without a duplicate check; true removes entries with a matching
            // "assetsid".
            boolean state = (boolean) map.get("state");
            HashMap<String, Object> hashMap = (HashMap<String, Object>) map.get("data");
            if (state == false) {
                selectAssetsList.add(hashMap);
            } else {
                for (int i = 0; i < selectAssetsList.size(); i++) {
                    if (selectAssetsList.get(i).get("assetsid").equals(hashMap.get("assetsid"))) {
                        selectAssetsList.remove(i);
                    }
                }
            }

            EventBus.getDefault().post("edit_click");
        }
    }

    /**
     * Starts an empty selection. isSelect is set first so that selectAll(false) and the
     * "edit_click" it posts use the local list. The title is then reset to the default prompt.
     */
    private void editorAssetPage() {
        isSelect = true;
        selectAssetsList.clear();
        hashMap.clear();
        hashMapList.clear();
        selectAll(false);
        Constant.getInstance().setEditTitle("选择资产");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(String type) {
        if ("refrsh".equals(type)) {

            // Reloads from the server, reloads the car list through a new AssetModel, and resets
            // the title and select-all.
            refresh();
            Constant.getInstance().setCarList(new AssetModel().getAssetIncar());
            Constant.getInstance().setEditTitle("选择资产");
            Constant.getInstance().setSelectAll(false);

        } else if ("edit".equals(type)) {
            constant.setEdit(true);
            AssetUtils.edit();
        } else if ("tab0".equals(type)) {
            // "tab0" and "tab1" reload and rebuild the sort bar only when the index actually
            // changes.
            if (constant.getIndex() != 0) {
                constant.setIndex(0);
                firstLoadData();
                loadOpsData();
            }

        } else if ("tab1".equals(type)) {
            if (constant.getIndex() != 1) {
                constant.setIndex(1);
                firstLoadData();
                loadOpsData();
            }
        } else if ("upload".equals(type)) {
            refresh();
        } else if ("assetpPass".equals(type)) {
            Constant.getInstance().setIsPassword(true);
        } else if ("clearCar".equals(type)) {
            // Clears the stored shopping car, then replaces the shared car list with an empty one.
            new DatabaseModule().clearShoppingCar();
            Constant.getInstance().setCarList(new ArrayList<HashMap<String, Object>>());
        } else if ("edit_click".equals(type)) {
            // The title counts selectAssetsList when isSelect is set, otherwise Constant's select
            // list. For example, 3 entries give "已选择3个资产". Any selection disables the sort bar,
            // and an empty one enables it again. With isSelect and a non-empty selection, the
            // wrapper is published as the asset list.
            if (isSelect) {
                if (selectAssetsList.size() == 0) {
                    Constant.getInstance().setEditTitle("选择资产");
                    if (opsAdapter != null) {
                        opsAdapter.setClick(true);
                    }
                } else {
                    if (opsAdapter != null) {
                        opsAdapter.setClick(false);
                    }
                    Constant.getInstance().setEditTitle("已选择" + selectAssetsList.size() + "个资产");
                    hashMapList.clear();
                    hashMap.put("assets", selectAssetsList);
                    hashMapList.add(hashMap);
                    constant.setAssetList(hashMapList);

                }
            } else {
                if (Constant.getInstance().getSelectList().isEmpty()) {
                    Constant.getInstance().setEditTitle("选择资产");
                    if (opsAdapter != null) {
                        opsAdapter.setClick(true);
                    }
                } else {
                    if (opsAdapter != null) {
                        opsAdapter.setClick(false);
                    }
                    Constant.getInstance().setEditTitle("已选择" + Constant.getInstance().getSelectList().size() + "个资产");
                }
            }

        } else if ("delete".equals(type)) {
            firstLoadData();
            EventBus.getDefault().post("edit_click");
        } else if ("show_delete_confirm".equals(type)) {
            // On confirm, every map in Constant's select list goes to AssetUtils.deletAsset
            // without a callback. After the last one, found by indexOf equal to size minus 1, it
            // posts "delete" and "refrsh" and fires the Weex event "common_delet". With 3
            // selected, that happens on index 2.
            UIUtils.showDialog(activity, "提示", "删除全部选中资产？", new DialogUtil.OnPositiveClickedListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    ArrayList<HashMap<String, Object>> list = Constant.getInstance().getSelectList();
                    for (HashMap<String, Object> map : list) {

                        AssetUtils.deletAsset(map, null);

                        if (list.indexOf(map) == list.size() - 1) {
                            EventBus.getDefault().post("delete");
                            EventBus.getDefault().post("refrsh");
                            WXSDKInstance mWXSDKInstance = IndexNewPager.getmInstance();
                            Map<String, Object> params = new HashMap<>();
                            String eventName = "common_delet";
                            mWXSDKInstance.fireGlobalEventCallback(eventName, params);
                        }
                    }
                }
            }, new UIUtils.DialogNegtiveClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
        } else if ("operation_click".equals(type)) {
            // Leaves edit mode, closes the selection dialog through the same broadcast action as
            // toEdit, and re-enables the sort bar.
            Constant.getInstance().setEdit(false);
            String realAction = activity.getApplicationContext().getPackageName() + ":"
                    + "closeAssetSelectDialogFragment";
            Log.i("BroadCast", realAction);
            activity.getApplicationContext().sendBroadcast(new Intent(realAction));
            if (opsAdapter != null) {
                opsAdapter.setClick(true);
            }

        } else if ("edit_state".equals(type)) {
            //资产列表
            if (isSelect) {
                // Only ever sets select-all to true, and only when the selected count equals the
                // number of "assetsname" occurrences in the first group's assets; this never
                // clears it.
                if (Constant.getInstance().getIndexSelectList(String.valueOf(constant.getIndex())).size() > 0) {
                    if (Constant.getInstance().getIndexSelectList(String.valueOf(constant.getIndex())).size() == countWordTimesByRegex(adapter.mList.get(0).get("assets").toString(), "assetsname")) {
                        Constant.getInstance().setSelectAll(true);
                    }
                }
            } else {
                if (Constant.getInstance().getSelectList().size() == countWordTimesByRegex(adapter.mList.get(0).get("assets").toString(), "assetsname")) {
                    Constant.getInstance().setSelectAll(true);
                }
            }
        } else if ("grid_edit_state".equals(type)) {
            //资产宫格列表
            Log.e("adsfafqwfdgfafa", String.valueOf(Constant.getInstance().getSelectList().size()));
            // The grid version of the check above: it compares against the grid's item count, or
            // against the grid's list size when isSelect is not set.
            if (isSelect) {
                if (Constant.getInstance().getIndexSelectList(String.valueOf(constant.getIndex())).size() > 0) {
                    if (Constant.getInstance().getIndexSelectList(String.valueOf(constant.getIndex())).size() == gridAdapter.getItemCount()) {
                        Constant.getInstance().setSelectAll(true);
                    }
                }
            } else {
                if (Constant.getInstance().getSelectList().size() == gridAdapter.mList.size()) {
                    Constant.getInstance().setSelectAll(true);
                }
            }
        }else if("RELOAD_ASSET".equals(type)){
            // Reloads the current tab from page 0.
            firstLoadData();
        }

    }
}
