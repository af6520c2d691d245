/*
 * Helpers for the asset list screens. They turn one list row, held as a HashMap or a data-binding
 * ObservableArrayMap, into display values such as the checkbox icon, the time text and the owner
 * or creator name, and they run the actions picked on a row or on a selection. Actions go through
 * the Weex bridge modules (DataSdkModule, DatabaseModule, ActivityModule, NavigatorModule) with
 * JSCallback results, or straight through AssetNewDaoHelper. State shared between calls lives in
 * the Constant singleton: the selection list, cart list, page index, edit flag and password flag.
 * Changes are announced by EventBus string posts such as RELOAD_ASSET, refrsh and delete, and by
 * global events fired on IndexNewPager's Weex instance. Many paths take the front activity from
 * ActivityManager and use it without a null check.
 */
package cn.com.solvovex.loquat.pager.material;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableArrayMap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.RequiresApi;
import android.util.Log;
import android.view.Gravity;
import android.widget.Toast;

import cn.com.solvovex.loquat.R;
import cn.com.solvovex.loquat.pager.IndexNewPager;
import cn.com.solvovex.loquat.pager.material.base.Constant;
import cn.com.solvovex.loquat.ui.label.AssetLabelActivity;
import cn.com.solvovex.loquatsdk.base.WeexUrl;
import cn.com.solvovex.loquatsdk.database.entities.account.Account;
import cn.com.solvovex.loquatsdk.database.helper.account.AccountHelper;
import cn.com.solvovex.loquatsdk.database.helper.assets.AssetNewDaoHelper;
import cn.com.solvovex.loquatsdk.network.RetrofitManager;
import cn.com.solvovex.loquatsdk.utils.ActivityManager;
import cn.com.solvovex.loquatsdk.utils.DateUtils;
import cn.com.solvovex.loquatsdk.utils.PayPasswordUtil;
import cn.com.solvovex.loquatsdk.weex.modules.ActivityModule;
import cn.com.solvovex.loquatsdk.weex.modules.DataSdkModule;
import cn.com.solvovex.loquatsdk.weex.modules.DatabaseModule;
import cn.com.solvovex.loquatsdk.weex.modules.NavigatorModule;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.taobao.weex.WXSDKInstance;
import com.taobao.weex.bridge.JSCallback;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * The class has no fields, so its instance methods keep no state between calls and one instance
 * can serve any number of rows; the static methods are the action entry points.
 */
public class AssetUtils {
    /**
     * Asks the server for image URLs for one asset type. The row's assetstypeid, and its creatorid
     * sent as issuerid, form the only entry of assetstypelist. typelist carries the single code
     * "1001". The response goes straight to callBack and is not handled here.
     */
    public static void loadAssetIcon(HashMap<String, Object> item, RetrofitManager.CallBack callBack){
        JSONObject param = new JSONObject();

        JSONArray assetstypelist = new JSONArray();
        JSONObject obj = new JSONObject();
        obj.put("assetstypeid",item.get("assetstypeid"));
        obj.put("issuerid",item.get("creatorid"));
        assetstypelist.add(obj);


        JSONArray typelist = new JSONArray();
        typelist.add("1001");
        param.put("assetstypelist",assetstypelist);
        param.put("typelist",typelist);
        RetrofitManager.call("assets/queryAssetsImgUrlByAssetsTypeId",param,callBack);


    }

    /**
     * Chooses the row's checkbox drawable. An ObservableArrayMap is copied into a new HashMap, a
     * HashMap is used as it is, and any other object leaves an empty map. The order of the tests
     * matters: a row owned by someone else with operation AUTH gets the cannot-choose icon even
     * when it is selected. With no logged-in account that test is skipped. If select is present it
     * must hold a Boolean.
     */
    public int rightImg(Object object) {
        HashMap<String, Object> item = new HashMap<>();
        if (object instanceof ObservableArrayMap) {
            item.putAll((ObservableArrayMap<String, Object>) object);
        }else if (object instanceof HashMap) {
            item = (HashMap<String, Object>) object;
        }
        int res ;

        // String concatenation turns a missing operation into the text "null", which simply fails
        // the AUTH comparison.
        String operation = item.get("operation")+"";
        Account account = new AccountHelper().getAccountInfo();

        // ownerid must be present whenever an account exists, because it is turned into a string
        // before the comparison.
        if(account!=null&&!new AccountHelper().getAccountInfo().getAccountid().equals(item.get("ownerid").toString())&&"AUTH".equals(operation)){
            res=R.drawable.icon_cannotchoose;
        }else if(item.containsKey("select")&&((boolean)item.get("select"))){
            res = R.drawable.checkbox_active;
        }else{
            res = R.drawable.checkbox_normal;
        }
        return res;
    }

    /**
     * Builds the bottom-left time text. The user's own rows read showtime and everyone else's rows
     * read granttime. If the chosen key is absent, String.valueOf gives "null" and holdtime is
     * read instead. For example, an own row with no showtime falls back to holdtime. The result is
     * then formatted with the year-month-day-hour-minute-second pattern. Objects of any other type
     * reach the formatter with an empty time.
     */
    public String bottomleft(Object object) {
        String res = "";
        Account account = new AccountHelper().getAccountInfo();

        String time = "";

        if (object instanceof ObservableArrayMap ) {
            ObservableArrayMap map = (ObservableArrayMap) object;
            if (account != null && new AccountHelper().getAccountInfo().getAccountid().equals(map.get("ownerid").toString())) {
                time = String.valueOf(map.get("showtime"));
            } else {
                time = String.valueOf(map.get("granttime"));
            }

            if (time == null || "null".equals(time)) {
                time = String.valueOf(map.get("holdtime"));
            }

        } else  if(object instanceof HashMap) {
            HashMap map = (HashMap)object;
            if (account != null && new AccountHelper().getAccountInfo().getAccountid().equals(map.get("ownerid").toString())) {
                time = String.valueOf(map.get("showtime"));
            } else {
                time = String.valueOf(map.get("granttime"));
            }
            if (time == null || "null".equals(time)) {
                time = String.valueOf(map.get("holdtime"));
            }
        }

        new DateUtils();
        // formatDateStr2Desc may return null or the text "null", for instance when holdtime was
        // also absent; both become an empty label.
        res = DateUtils.formatDateStr2Desc(time,DateUtils.dateFormatYMDHMS);
        if (res == null || "null".equals(res)) {
            res = "";
        }
        return res;
    }

    /**
     * Shows the owner name only on rows owned by someone else. The user's own rows, where
     * accountid equals ownerid, get an empty string. A missing ownername prints as "null" through
     * the concatenation.
     */
    public String topright(HashMap<String, Object> item){
        Account account = new AccountHelper().getAccountInfo();
        if(account!=null&&new AccountHelper().getAccountInfo().getAccountid().equals(item.get("ownerid").toString())){
            return "";
        }else {
            return item.get("ownername")+"";
        }

    }
    /**
     * Same rule as the HashMap overload, for rows held in an ObservableArrayMap.
     */
    public String topright(ObservableArrayMap<String, Object> map){
        Account account = new AccountHelper().getAccountInfo();
        if(account!=null&&new AccountHelper().getAccountInfo().getAccountid().equals(map.get("ownerid").toString())){
            return "";
        }else {
            return map.get("ownername")+"";
        }

    }

    /**
     * Hides the creator name when it equals the logged-in user's name, comparing userName text
     * rather than an id. creatorname must be present, because both branches call toString on it.
     */
    public String bottomcenter(HashMap<String, Object> item){
        Account account = new AccountHelper().getAccountInfo();
        if(account!=null&&account.getUserName().equals(item.get("creatorname").toString())){
            return "";
        }else {
            return item.get("creatorname").toString();
        }
    }
    /**
     * Same rule as the HashMap overload, for rows held in an ObservableArrayMap.
     */
    public String bottomcenter(ObservableArrayMap<String, Object> item){
        Account account = new AccountHelper().getAccountInfo();
        if(account!=null&&account.getUserName().equals(item.get("creatorname").toString())){
            return "";
        }else {
            return item.get("creatorname").toString();
        }
    }
    @RequiresApi(api = Build.VERSION_CODES.N)
    public String itemBottomRight(Object object){
        String res = "";

        return res;
    }


    /**
     * 调用出示接口
     * @param item
     * @param type
     */
    public static void show(HashMap<String, Object> item, String type) {
        // Builds one checked SHOW operation. Identical content goes into operations and into
        // operationexpration, each wrapped in its own single-element array.
        JSONArray operations = new JSONArray();
        JSONObject operation = new JSONObject();
        operation.put("checked", true);
        operation.put("name","出示");
        operation.put("id","SHOW");
        operations.add(operation);

        JSONArray operationexprations = new JSONArray();
        JSONObject operationexpration = new JSONObject();
        operationexpration.put("checked", true);
        operationexpration.put("name","出示");
        operationexpration.put("id","SHOW");
        operationexprations.add(operationexpration);

        // This changes the caller's own map: operation becomes the given type, which the dialog
        // callers pass as AUTH or ENTRUST, and third is cleared. The map itself then becomes the
        // only asset in the event.
        item.put("operation", type);
        item.put("ownername", item.get("ownername"));
        item.put("operations", operations);
        item.put("operationexpration", operationexprations);
        item.put("third",null);
        JSONArray assets = new JSONArray();
        assets.add(item);

        // On success createEventByFrom hands back a JSONObject. Its eventid becomes both the bar
        // code and the QR code on the ShowQrCodes Weex page, which also receives the same assets
        // array. The failure callback does nothing.
        DataSdkModule dataSdkModule = new DataSdkModule();
        JSONObject eventParam = new JSONObject();
        eventParam.put("eventexplain", "");
        eventParam.put("assets", assets);
        dataSdkModule.createEventByFrom(eventParam, new JSCallback() {
            @Override
            public void invoke(Object o) {
                Activity activity = ActivityManager.getInstance().currentActivity();
                JSONObject eventdata = (JSONObject)o;
                HashMap hashMap = new HashMap();
                hashMap.put("barCode",eventdata.get("eventid"));
                hashMap.put("qrCode",eventdata.get("eventid"));
                hashMap.put("tip","请向对方出示二维码");
                hashMap.put("type","2");
                hashMap.put("title","委托码");
                hashMap.put("reason","");
                hashMap.put("assets",assets);
                JSONObject object = new JSONObject();
                object.put("url", WeexUrl.weexPage("qrcode/ShowQrCodes.js"));
                object.put("animated", "true");
                object.put("name", "true");
                object.put("options", hashMap);
                // The push ignores its results because both callbacks are empty. Its last argument
                // is false, where the list-page pushes below pass true.
                new NavigatorModule().push(object.toJSONString(), new JSCallback() {
                    @Override
                    public void invoke(Object o) {

                    }

                    @Override
                    public void invokeAndKeepAlive(Object o) {

                    }
                }, false);

            }

            @Override
            public void invokeAndKeepAlive(Object o) {

            }
        }, new JSCallback() {
            @Override
            public void invoke(Object o) {

            }

            @Override
            public void invokeAndKeepAlive(Object o) {

            }
        });
    }


    /**
     * jsb  DatabaseModel调用添加到常用接口
     *
     * @param asset           资料
     * @param jsCallback      回调
     */
    public static void setCommon(HashMap asset, JSCallback jsCallback) {
        // Only assetsid is sent. updateCommonUsed reports success to the caller's jsCallback, and
        // the second callback, left empty, gets the other outcome. An asset without assetsid
        // throws here because of toString.
        JSONObject updateNotCommonlyUsed = new JSONObject();
        updateNotCommonlyUsed.put("assetsid", asset.get("assetsid").toString());
        new DatabaseModule().updateCommonUsed(updateNotCommonlyUsed, jsCallback, new JSCallback() {
            @Override
            public void invoke(Object o) {

            }

            @Override
            public void invokeAndKeepAlive(Object o) {

            }
        });

    }

    /**
     * jsb  DatabaseModel调用作废资料
     *
     * @param asset           资料
     * @param jsCallback      回调
     */
    public static void deletAsset(HashMap asset, JSCallback jsCallback) {
        // Marks the asset as voided rather than removing its row. IsDelet is set to the "作废" text
        // and deletetime to the current time, and both are sent with assetsid to
        // updateAssetIsDelet. showConfirm calls this with a null jsCallback.
        JSONObject updateNotCommonlyUsed = new JSONObject();
        updateNotCommonlyUsed.put("assetsid", asset.get("assetsid").toString());
        updateNotCommonlyUsed.put("IsDelet", "作废");
        String currentTime = DateUtils.getCurrentDate(DateUtils.dateFormatYMDHMS);
        updateNotCommonlyUsed.put("deletetime", currentTime);
        new DatabaseModule().updateAssetIsDelet(updateNotCommonlyUsed, jsCallback, new JSCallback() {
            @Override
            public void invoke(Object o) {

            }

            @Override
            public void invokeAndKeepAlive(Object o) {

            }
        });
    }

    /**
     * 取消常用
     *
     * @param asset
     */
    public static void cancleCommon(HashMap asset, JSCallback jsCallback) {
        // Unlike setCommon, the success path is wrapped. It first posts refrsh on EventBus and
        // then forwards the result to jsCallback, but only when one was given, so null is
        // accepted.
        JSONObject updateCommonUsed = new JSONObject();
        updateCommonUsed.put("assetsid", asset.get("assetsid").toString());
        new DatabaseModule().updateNotCommonlyUsed(updateCommonUsed, new JSCallback() {
            @Override
            public void invoke(Object o) {
                EventBus.getDefault().post("refrsh");
                if (jsCallback != null) {
                    jsCallback.invoke(o);
                }
            }

            @Override
            public void invokeAndKeepAlive(Object o) {

            }
        }, new JSCallback() {
            @Override
            public void invoke(Object o) {

            }

            @Override
            public void invokeAndKeepAlive(Object o) {

            }
        });
    }
    /**
     * 资料加入购物车
     *
     * @param selectList 选中的资料
     */
    public static void addToCar(ArrayList<HashMap<String, Object>> selectList, JSCallback jsCallback) {
        // Serialising the list and parsing it back turns the HashMaps into a fastjson JSONArray of
        // JSONObjects, the form the save call takes. The cart is cleared first, so the selection
        // replaces the cart contents instead of adding to them.
        String str = JSON.toJSONString(selectList);
        JSONArray ja = JSON.parseArray(str);
        new DatabaseModule().clearShoppingCar();
        new DatabaseModule().saveDataWithShoppingCarDataBase(ja,jsCallback);
    }

    /**
     * Shows no Toast itself. It broadcasts an intent whose action is the package name plus
     * ":toast", with the message stored under "msg" in a Bundle placed as the "data" extra. A
     * current activity must exist, because it is dereferenced without a check.
     */
    public static void toast(String msg){
        Activity currentActivity = ActivityManager.getInstance().currentActivity();
        String broadCastName = currentActivity.getApplication().getPackageName() + ":toast";
        Intent intent = new Intent(broadCastName);
        Bundle bundle = new Bundle();
        bundle.putString("msg", msg);
        intent.putExtra("data", bundle);
        currentActivity.sendBroadcast(intent);
    }

    /**
     * 首页多选，普通，浏览下才会弹出
     * @param item
     */
    public static void glideClick(HashMap<String, Object> item, int index) {
        // The dialog label follows the current state: iscommonuse equal to "1" offers to cancel
        // common use, and any other value, including a missing one, offers to set it. The index is
        // passed through to the dialog.
        JSONObject data = new JSONObject();
        String common = "1".equals((String) item.get("iscommonuse")) ? "取消常用" : "设为常用";
        data.put("common", common);
        data.put("index", index);
        ActivityModule activityModule = new ActivityModule();
        activityModule.showGlideClickDialog(data, new JSCallback() {
            @Override
            public void invoke(Object o) {
                // The dialog answers with an action key. Each known key runs one branch, and an
                // unknown key does nothing.
                String type=(String)o;
                if ("common".equals(type)){
                    // Toggles common use directly through AssetNewDaoHelper rather than through
                    // the DatabaseModule bridge, then posts RELOAD_ASSET and shows a toast.
                    if ("1".equals((String) item.get("iscommonuse"))) {

                        new AssetNewDaoHelper().updateNotCommonlyUsed(item.get("assetsid")+"");
                        EventBus.getDefault().post("RELOAD_ASSET");
                        Toast.makeText(ActivityManager.getInstance().currentActivity(),"取消常用成功",Toast.LENGTH_SHORT).show();
                    } else {
                        new AssetNewDaoHelper().updateIsCommonlyUsed(item.get("assetsid")+"");
                        EventBus.getDefault().post("RELOAD_ASSET");
                        Toast.makeText(ActivityManager.getInstance().currentActivity(),"设置常用成功",Toast.LENGTH_SHORT).show();
                    }

                    // Tells the Weex index page that the common set changed. This needs
                    // IndexNewPager to hold a live instance, since the instance is used without a
                    // check.
                    WXSDKInstance mInstance = IndexNewPager.getmInstance();
                    Map<String, Object> params = new HashMap<>();
                    params.put("data", "common");
                    mInstance.fireGlobalEventCallback("isCommonUsed", params);
                }else if ("label".equals(type)){
                    // Opens the label screen with a one-element JSON array under "assets", the
                    // same format edit sends for a multi-row selection.
                    Activity context = ActivityManager.getInstance().currentActivity();

                    Intent intent = new Intent(context, AssetLabelActivity.class);

                    ArrayList<HashMap> assets = new ArrayList<>();
                    assets.add(item);

                    intent.putExtra("assets", JSON.toJSONString(assets));
                    context.startActivity(intent);
                }else if("delet".equals(type)){
                    // Once voiding succeeds, this posts delete and RELOAD_ASSET, fires
                    // common_delet with an empty map, and shows a toast.
                    AssetUtils.deletAsset(item, new JSCallback() {
                        @Override
                        public void invoke(Object o) {
                            EventBus.getDefault().post("delete");
                            EventBus.getDefault().post("RELOAD_ASSET");
                            WXSDKInstance mInstance = IndexNewPager.getmInstance();
                            Map<String,Object> m = new HashMap();
                            mInstance.fireGlobalEventCallback("common_delet",m);
                            Toast.makeText(ActivityManager.getInstance().currentActivity(),"删除成功",Toast.LENGTH_SHORT).show();


                        }

                        @Override
                        public void invokeAndKeepAlive(Object o) {

                        }
                    });

                }else if ("auth".equals(type)){
                    // AUTH and ENTRUST both go through show, which rewrites this row's operation
                    // field before it builds the event.
                    AssetUtils.show(item, "AUTH");
                }else if ("entrust".equals(type)){
                    AssetUtils.show(item, "ENTRUST");
                }else if ("zy".equals(type)){
                    // Transfer opens transferQrCodes with this row as the only asset and an empty
                    // reason. No result callback is registered.
                    JSONObject data = new JSONObject();
                    ArrayList<HashMap<String, Object>> assets = new ArrayList<>();
                    assets.add(item);
                    data.put("reason", "");
                    data.put("assets", assets);
                    JSONObject object = new JSONObject();
                    object.put("url", WeexUrl.weexPage("qrcode/transferQrCodes.js"));
                    object.put("animated", "true");
                    object.put("name", "true");
                    object.put("options", data);
                    new NavigatorModule().push(object.toJSONString(), null, false);
                }
            }

            @Override
            public void invokeAndKeepAlive(Object o) {

            }
        });
    }




    /**
     * 首页多选，普通，收藏下更多才会弹出
     * @param item
     */
    public static void more(HashMap<String, Object> item, int index) {
        // Follows the same flow as glideClick but uses the slider dialog. It offers no auth or
        // entrust branch, and after a delete it posts refrsh instead of RELOAD_ASSET.
        JSONObject data = new JSONObject();
        String common = "1".equals((String) item.get("iscommonuse")) ? "取消常用" : "设为常用";
        data.put("common", common);
        data.put("index", index);
        ActivityModule activityModule = new ActivityModule();
        activityModule.showMoreAssetSliderDialog(data, new JSCallback() {
            @Override
            public void invoke(Object o) {
                String type=(String)o;
                if ("common".equals(type)){
                    if ("1".equals((String) item.get("iscommonuse"))) {
                        new AssetNewDaoHelper().updateNotCommonlyUsed(item.get("assetsid")+"");
                        EventBus.getDefault().post("RELOAD_ASSET");
                        Toast.makeText(ActivityManager.getInstance().currentActivity(),"取消常用成功",Toast.LENGTH_SHORT).show();

                    } else {
                        new AssetNewDaoHelper().updateIsCommonlyUsed(item.get("assetsid")+"");
                        EventBus.getDefault().post("RELOAD_ASSET");
                        Toast.makeText(ActivityManager.getInstance().currentActivity(),"设置常用成功",Toast.LENGTH_SHORT).show();

                    }

                    WXSDKInstance mInstance = IndexNewPager.getmInstance();
                    Map<String, Object> params = new HashMap<>();
                    params.put("data", "common");
                    mInstance.fireGlobalEventCallback("isCommonUsed", params);
                }else if ("label".equals(type)){
                    Activity context = ActivityManager.getInstance().currentActivity();

                    Intent intent = new Intent(context, AssetLabelActivity.class);

                    ArrayList<HashMap> assets = new ArrayList<>();
                    assets.add(item);

                    intent.putExtra("assets", JSON.toJSONString(assets));
                    context.startActivity(intent);
                }else if("delet".equals(type)){
                    JSONObject data = new JSONObject();
                    data.put("assetsid", item.get("assetsid"));
                    AssetUtils.deletAsset(item, new JSCallback() {
                        @Override
                        public void invoke(Object o) {
                            EventBus.getDefault().post("delete");
                            EventBus.getDefault().post("refrsh");
                            WXSDKInstance mInstance = IndexNewPager.getmInstance();
                            Map<String,Object> m = new HashMap();
                            mInstance.fireGlobalEventCallback("common_delet",m);
                            Toast.makeText(ActivityManager.getInstance().currentActivity(),"删除成功",Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void invokeAndKeepAlive(Object o) {

                        }
                    });


                }else if ("zy".equals(type)){
                    JSONObject data = new JSONObject();
                    ArrayList<HashMap<String, Object>> assets = new ArrayList<>();
                    assets.add(item);
                    data.put("reason", "");
                    data.put("assets", assets);
                    JSONObject object = new JSONObject();
                    object.put("url", WeexUrl.weexPage("qrcode/transferQrCodes.js"));
                    object.put("animated", "true");
                    object.put("name", "true");
                    object.put("options", data);
                    new NavigatorModule().push(object.toJSONString(), null, false);
                }

            }

            @Override
            public void invokeAndKeepAlive(Object o) {

            }
        });
    }


    /**
     * Opens the Weex shopping cart page. When the push callback fires, Constant's cart list is
     * reloaded from AssetModel so it holds what is stored at that moment.
     */
    public static void  goCarPager(){
        JSONObject object = new JSONObject();
        object.put("url", WeexUrl.weexPage("data/data_shoppingcar.js"));
        object.put("animated", "true");
        object.put("name", "true");
        object.put("options", new JSONObject());
        new NavigatorModule().push(object.toJSONString(), new JSCallback() {
            @Override
            public void invoke(Object o) {
                Constant.getInstance().setCarList(new AssetModel().getAssetIncar());
            }

            @Override
            public void invokeAndKeepAlive(Object o) {

            }
        }, true);
    }
    /**
     * Maps an asset type id to a drawable by reflection. The lowercased id must equal a field name
     * in R.drawable; for example, "A1" looks up R.drawable.a1. Any failure, including a null id or
     * a missing field, prints the stack trace and returns one fixed fallback drawable. getInt
     * ignores its argument because R fields are static.
     */
    public static  int getimages(String typeID){
        Class<R.drawable> cls = R.drawable.class;
        Field field = null;
        int r_id = 0;
        try {
            field = cls.getField(typeID.toLowerCase());
            Log.i("AssetUtil", "getimages: "+typeID);
            r_id = field.getInt(field.getName());
        } catch (Exception e) {
            e.printStackTrace();
            r_id = R.drawable.a100000035;
        }
        return r_id;
    }
    /**
     * Opens the search page. Like goCarPager, it reloads Constant's cart list when the push
     * callback fires.
     */
    public static  void  goSearchPager(){
        JSONObject object = new JSONObject();
        object.put("url", WeexUrl.weexPage("data/datahomesearch.js"));
        object.put("animated", "true");
        object.put("name", "true");
        object.put("options", new JSONObject());
        new NavigatorModule().push(object.toJSONString(), new JSCallback() {
            @Override
            public void invoke(Object o) {
                Constant.getInstance().setCarList(new AssetModel().getAssetIncar());
            }

            @Override
            public void invokeAndKeepAlive(Object o) {

            }
        }, true);
    }
    /**
     * Opens the upload page. Nothing is refreshed when its callback fires.
     */
    public static  void  goUploadPager(){
        JSONObject object = new JSONObject();
        object.put("url", WeexUrl.weexPage("digitalAssets/uploadAssets.js"));
        object.put("animated", "true");
        object.put("name", "true");
        object.put("options", new JSONObject());
        new NavigatorModule().push(object.toJSONString(), new JSCallback() {
            @Override
            public void invoke(Object o) {

            }

            @Override
            public void invokeAndKeepAlive(Object o) {

            }
        }, true);
    }

    /**
     * Handles the bottom bar used while rows are selected. The selection comes from Constant
     * rather than from a parameter, so Constant must be filled before the user picks an action.
     */
    public static void edit() {
        ActivityModule activityModule = new ActivityModule();
        activityModule.showAssetSelectBottomView(new JSCallback() {
            @Override
            public void invoke(Object o) {
                String type = (String) o;
                ArrayList<HashMap<String, Object>> selectList = Constant.getInstance().getSelectList();

                Activity currentActivity = ActivityManager.getInstance().currentActivity();

                // With nothing selected, only the toast broadcast is sent, and the early return
                // also skips the operation_click post.
                if (selectList.isEmpty()) {
                    String broadCastName = currentActivity.getApplication().getPackageName() + ":toast";
                    Intent intent = new Intent(broadCastName);
                    Bundle bundle = new Bundle();
                    bundle.putString("msg", "请选择资料");
                    intent.putExtra("data", bundle);
                    currentActivity.sendBroadcast(intent);
                    return;
                } else {
                    //关闭资料选择框
                    Context applicationContext = currentActivity.getApplicationContext();
                    // Every action on a non-empty selection first closes the selection dialog
                    // through a package-scoped broadcast, then posts an ASSET_QBADGE_READ map on
                    // EventBus.
                    String callBackName = applicationContext.getPackageName() + ":closeAssetSelectDialogFragment";
                    Log.i("BroadCast", callBackName);
                    applicationContext.sendBroadcast(new Intent(callBackName));

                    HashMap qMap = new HashMap();
                    qMap.put("type", "ASSET_QBADGE_READ");
                    EventBus.getDefault().post(qMap);

                    // This branch only sets common use and never clears it. A single reload post
                    // and a single toast follow the loop over all selected rows.
                    if ("common".equals(type)) {
                        for (HashMap<String, Object> item : selectList) {
                            new AssetNewDaoHelper().updateIsCommonlyUsed(item.get("assetsid")+"");
                        }
                        EventBus.getDefault().post("RELOAD_ASSET");
                        Toast.makeText(ActivityManager.getInstance().currentActivity(),"设置常用成功",Toast.LENGTH_SHORT).show();

                        WXSDKInstance mInstance = IndexNewPager.getmInstance();
                        Map<String, Object> params = new HashMap<>();
                        params.put("data", "common");
                        mInstance.fireGlobalEventCallback("isCommonUsed", params);
                    } else if ("label".equals(type)) {
                        Intent intent = new Intent(currentActivity, AssetLabelActivity.class);
                        intent.putExtra("assets", JSON.toJSONString(selectList));
                        currentActivity.startActivity(intent);
                    } else if ("package".equals(type)) {


                        // Caps the cart at 10 assets. With 11 or more selected, a centred toast
                        // appears and the cart is left unchanged. With 3 selected, addToCar clears
                        // the cart first, so exactly those 3 end up in it.
                        if (selectList.size() > 10) {
                            Toast toast = Toast.makeText(currentActivity, "最多选择10个资料", Toast.LENGTH_SHORT);
                            toast.setGravity(Gravity.CENTER,0,0);
                            toast.show();
                        } else {
                            addToCar(selectList, new JSCallback() {
                                @Override
                                public void invoke(Object o) {
                                    Constant.getInstance().setCarList(new AssetModel().getAssetIncar());
                                }

                                @Override
                                public void invokeAndKeepAlive(Object o) {

                                }
                            });
                        }
                    } else if ("delet".equals(type)) {
                        // Nothing is voided here; this branch only posts show_delete_confirm.
                        EventBus.getDefault().post("show_delete_confirm");
                    }
                }

                // Posted after every action on a non-empty selection, including the over-limit
                // package case.
                EventBus.getDefault().post("operation_click");

            }

            @Override
            public void invokeAndKeepAlive(Object o) {

            }
        });
    }


    /**
     * Clears the row's dot. ispot in the caller's map becomes "0" at once, so isShowPot returns
     * false for that same HashMap straight away. DatabaseModule.updatePot stores the change by
     * assetsid.
     */
    public static void updatePot(HashMap item){
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("assetsid",item.get("assetsid"));
        item.put("ispot","0");
        DatabaseModule databaseModule = new DatabaseModule();
        databaseModule.updatePot(jsonObject);
    }

    /**
     * Shows the dot only when Constant's page index is 1, edit mode is off and ispot is exactly
     * the string "1". An ObservableArrayMap is copied first, and any other object type gives
     * false.
     */
    public boolean isShowPot(Object object) {

        HashMap<String, Object> item = new HashMap<>();

        if (object instanceof  ObservableArrayMap){
            item.putAll((ObservableArrayMap<String, Object>) object);
        }else if (object instanceof HashMap) {
            item = (HashMap<String, Object>) object;
        }

        boolean isShowPot = false;
        if (Constant.getInstance().getIndex() == 1 && !Constant.getInstance().isEdit() && "1".equals(item.get("ispot"))) {
            isShowPot = true;
        }

        return isShowPot;

    }

    /**
     * Opens pay-password input only on the activity that is in front. While another activity is
     * current, it retries every 500 ms on a Handler bound to the calling thread's looper. The
     * retries stop once the activity is finishing.
     */
    public  static  void inputPaypassword(Activity activity){
        if (activity== ActivityManager.getInstance().currentActivity()){
            PayPasswordUtil.inputPassword(activity, true, true, "", "", new PayPasswordUtil.OnPasswordInputListener() {
                @Override
                public void onPasswordInput(String password) {
                    // An entered password sets Constant's password flag, posts refrsh and calls
                    // AssetModel.refrshOtherAsset with an empty callback. Cancelling clears the
                    // flag.
                    Constant.getInstance().setIsPassword(true);
                    EventBus.getDefault().post("refrsh");
                    new AssetModel().refrshOtherAsset(new JSCallback() {
                        @Override
                        public void invoke(Object o) {

                        }

                        @Override
                        public void invokeAndKeepAlive(Object o) {

                        }
                    });
                }

                @Override
                public void onCancel() {
                    Constant.getInstance().setIsPassword(false);
                }
            });
        }else {
            // the target activity is not in front yet, try again shortly
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!activity.isFinishing()) {
                        inputPaypassword(activity);
                    }
                }
            },500);
        }
    }

    /**
     * Clears the dot first, then picks the detail page. Own rows, where accountid equals ownerid,
     * open assetDetail. Other rows open the ENTRUST page when operation is ENTRUST, and the
     * general other-owner page for any other operation. A logged-in account and ownerid are
     * required, and operation is also required for rows owned by someone else.
     */
    public static void toDetail(HashMap item) {
        updatePot(item);
        if (new AccountHelper().getAccountInfo().getAccountid().equals(item.get("ownerid").toString())) {
            toAssetDetailPager(WeexUrl.weexPage("digitalAssets/assetDetail.js"), item);
        } else {
            String operation = item.get("operation").toString();
            if ("ENTRUST".equals(operation)) {
                toAssetDetailPager(WeexUrl.weexPage("digitalAssets/assetDetailOtherEnTrust.js"), item);
            }else {
                toAssetDetailPager(WeexUrl.weexPage("digitalAssets/assetDetailOther.js"), item);
            }
        }
    }

    /**
     * Sends the asset id, the cached pay password from PayPasswordUtil and the whole row to the
     * Weex page. When the push callback fires, Constant's cart list is reloaded.
     */
    public static void toAssetDetailPager(String pagerName, HashMap item) {
        JSONObject asset = new JSONObject();

        asset.put("AssetsId", item.get("assetsid"));
        asset.put("payPassword", PayPasswordUtil.getCache());
        asset.put("assetitem", item);

        JSONObject object = new JSONObject();
        object.put("url", pagerName);
        object.put("animated", "true");
        object.put("name", "true");
        object.put("options", asset);
        new NavigatorModule().push(object.toJSONString(), new JSCallback() {
            @Override
            public void invoke(Object o) {
                Constant.getInstance().setCarList(new AssetModel().getAssetIncar());
            }

            @Override
            public void invokeAndKeepAlive(Object o) {

            }
        }, true);

    }

    /**
     * Voids each selected asset with no callback, then posts delete once the element at the last
     * index is reached. An empty list posts nothing.
     */
    public static void showConfirm(ArrayList<HashMap> selectList) {
        for (final HashMap asset: selectList){
            deletAsset(asset, null);
            if (selectList.indexOf(asset) == selectList.size() - 1) {

                EventBus.getDefault().post("delete");
            }
        }
    }
}
