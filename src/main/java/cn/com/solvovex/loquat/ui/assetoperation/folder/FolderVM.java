/*
 * Drives the folder screen: the layout reaches this object through the folderVM binding variable
 * to call its actions. Assets are read from AssetCarDaoHelper into assetCarList, which is handed
 * to FolderAssetAdapter, and isEmpty keeps the empty view and dimmed buttons in step. Changes are
 * written to the database first and shown afterwards, and the adapter's
 * REFRESH_FOLDER_ASSET_AMOUNT event brings onGetMessage back to read the table and count again.
 * Authorize and entrust create an event per folder before pushing a QR page; transfer pushes its
 * page directly.
 */
package cn.com.solvovex.loquat.ui.assetoperation.folder;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;

import cn.com.solvovex.loquat.BR;
import cn.com.solvovex.loquat.R;
import cn.com.solvovex.loquat.databinding.ActivityFolderBinding;
import cn.com.solvovex.loquat.ui.selectasset.SelectAssetActivity;
import cn.com.solvovex.loquat.utill.DialogUtils;
import cn.com.solvovex.loquatsdk.base.WeexUrl;
import cn.com.solvovex.loquatsdk.database.entities.car.AssetCar;
import cn.com.solvovex.loquatsdk.database.helper.account.AccountHelper;
import cn.com.solvovex.loquatsdk.database.helper.assets.AssetCarDaoHelper;
import cn.com.solvovex.loquatsdk.utils.activityresult.ActivityResultCallback;
import cn.com.solvovex.loquatsdk.utils.activityresult.ActivityResultProxy;
import cn.com.solvovex.loquatsdk.utils.ActivityManager;
import cn.com.solvovex.loquatsdk.view.ImitateAlertDialog;
import cn.com.solvovex.loquatsdk.weex.modules.DataSdkModule;
import cn.com.solvovex.loquatsdk.weex.modules.NavigatorModule;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.taobao.weex.bridge.JSCallback;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 文件夹界面业务处理
 */
public class FolderVM {
    ActivityFolderBinding binding;
    private Activity context;
    FolderAssetAdapter folderAssetAdapter;
    /**
     * Shared with the adapter at construction; addAttachments and onGetMessage later point it at
     * new lists, while refresh copies contents into the adapter's own list.
     */
    List<AssetCar> assetCarList;
    /**
     * One dialog instance used for every warning here; each use sets a new message and button
     * before show.
     */
    private ImitateAlertDialog alertDialog;

    public FolderVM(ActivityFolderBinding binding, Activity context) {
        // The list is read before init runs, because isEmpty and the adapter both depend on it.
        assetCarList = new AssetCarDaoHelper().getAssets();
        this.binding = binding;
        this.context = context;
        this.init();
    }

    private void init() {
        alertDialog = new ImitateAlertDialog(context).builder();
        // 绑定布局变量的 BR id
        binding.setVariable(BR.folderVM, this);
        isEmpty();
        binding.rvFolder.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        folderAssetAdapter = new FolderAssetAdapter(assetCarList, context);
        binding.rvFolder.setAdapter(folderAssetAdapter);
        //多余的滑动特效取消
        binding.rvFolder.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // Counts a second getAssets read rather than assetCarList; both come from the same table
        // at construction.
        binding.folderAssetAmount.setText("共" + new AssetCarDaoHelper().getAssets().size() + "个资产");
        // Registers for the string events handled in onGetMessage; each FolderVM that is built,
        // including the one made on restart, registers itself.
        EventBus.getDefault().register(this);
        ActivityManager.getInstance().unregisterOnDestroy(context, this);
    }

    /**
     * 返回上一页
     */
    public void back() {
        context.finish();
    }

    /**
     * 清空当前列表
     */
    public void clearAll() {
        // Does nothing for an empty folder.
        if (assetCarList.size() != 0) {
            //先清库，后清界面
            new AssetCarDaoHelper().deleteAll();
            assetCarList.clear();
            // Passing the already empty shared list is fine because refresh clears before copying,
            // and the event it posts reads the now empty table, so the count shows 0.
            folderAssetAdapter.refresh(assetCarList);
            //添加清空动效
            final DialogUtils dialogUtils = new DialogUtils(context);
            // The loading dialog is switched straight to its success text; the delayed task below
            // closes it after 500 ms if it is still showing.
            final Dialog dialog = dialogUtils
                    .createLoadingDialog("正在删除");
            dialogUtils.dismissWithSuccess(dialog, "已清空");
            // new Handler() binds to the calling thread's looper, the main thread when an action
            // is tapped.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }
            }, 500);
            isEmpty();
        }

    }

    /**
     * 添加当前文件
     */
    public void addAttachments() {
        // The limit is checked only against the current list before the picker opens: with 9
        // assets the picker still opens, and the returned selection is stored whatever its size.
        if (assetCarList.size() < 10) {
            // The current ids are sent to the picker as a JSON array string in the asset
            // parameter.
            ArrayList<String> stringArrayList = new ArrayList<>();
            if (assetCarList != null && assetCarList.size() > 0) {
                for (AssetCar assetCar : assetCarList) {
                    stringArrayList.add(assetCar.getAssetsid());
                }
            }
            ActivityResultProxy.create((FragmentActivity) context)
                    .target(SelectAssetActivity.class)
                    .param("type", "")
                    .param("asset", JSONObject.toJSONString(stringArrayList))
                    .param("folder", "folder")
                    .startForResult(9999, new ActivityResultCallback() {
                        @Override
                        public void onActivityResult(int requestCode, int resultCode, Intent data) {
                            // requestCode is not checked; only RESULT_OK is handled, and a cancel
                            // leaves the folder unchanged.
                            if (resultCode == Activity.RESULT_OK) {
                                // The data extra holds the full selection as a JSON array of
                                // AssetCar, so the folder is replaced, not appended to: the table
                                // is emptied and each returned asset saved before the adapter
                                // refresh.
                                JSONArray json = JSONArray.parseArray(data.getStringExtra("data"));
                                assetCarList = JSON.parseArray(json.toJSONString(), AssetCar.class);
                                new AssetCarDaoHelper().deleteAll();
                                for (AssetCar assetCar : assetCarList) {
                                    new AssetCarDaoHelper().saveAssetCar(assetCar);
                                }
                                folderAssetAdapter.refresh(assetCarList);
                                // Called here because onGetMessage runs isEmpty again only when
                                // the count drops to zero.
                                isEmpty();
                            }
                        }
                    });
        } else {
            alertDialog.setGone().setMsg("最多添加10个资产")
                    .setPositiveButton("确定", true, R.color.item_select, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    }).show();
        }

    }

    /**
     * 当前文件夹授权
     */
    public void folderAuth() {
        // Nothing here checks for an empty folder, so with no assets an event is still requested
        // with an empty assets array.
        JSONArray assets = new JSONArray();
        for (AssetCar assetCar : assetCarList) {
            JSONArray operations = new JSONArray();
            JSONObject operation = new JSONObject();
            operation.put("checked", true);
            operation.put("name", "出示");
            operation.put("id", "SHOW");
            operations.add(operation);
            JSONArray operationexprations = new JSONArray();
            JSONObject operationexpration = new JSONObject();
            operationexpration.put("checked", true);
            operationexpration.put("name", "出示");
            operationexpration.put("id", "SHOW");
            operationexprations.add(operationexpration);
            // Each entry starts from the asset's fields by reflection, then gets operation AUTH
            // and two identical one-item lists naming the SHOW operation.
            HashMap<String, Object> map = objectToMap(assetCar);
            map.put("operation", "AUTH");
            map.put("operations", operations);
            map.put("operationexpration", operationexprations);
            map.put("ownername", assetCar.getCreatorname());
            map.put("third", null);
            assets.add(map);
        }


        JSONObject jsonObject = new JSONObject();
        jsonObject.put("eventexplain", "");
        jsonObject.put("assets", assets);

        // On success the reply's eventid serves as both the bar code and the QR code of the pushed
        // page, along with the same assets array; on failure the reply is only logged.
        new DataSdkModule().createEventByFrom(jsonObject, new JSCallback() {
            @Override
            public void invoke(Object data) {
                ActivityManager.getInstance().currentActivity();
                JSONObject res = (JSONObject) data;

                HashMap param = new HashMap();
                param.put("barCode", res.get("eventid"));
                param.put("qrCode", res.get("eventid"));
                param.put("tip", "请向对方出示二维码");
                param.put("type", "2");
                param.put("title", "委托码");
                param.put("reason", "");
                param.put("assets", assets);

                JSONObject in = new JSONObject();
                in.put("url", WeexUrl.weexPage("qrcode/ShowQrCodes.js"));
                in.put("animated", "true");
                in.put("name", "true");
                in.put("options", param);

                new NavigatorModule().push(in.toJSONString(), new JSCallback() {
                    @Override
                    public void invoke(Object data) {
                    }

                    @Override
                    public void invokeAndKeepAlive(Object data) {

                    }
                }, false);
            }

            @Override
            public void invokeAndKeepAlive(Object data) {

            }
        }, new JSCallback() {
            @Override
            public void invoke(Object data) {
                Log.e("Object1111", data.toString());
            }

            @Override
            public void invokeAndKeepAlive(Object data) {

            }
        });
    }

    /**
     * 当前文件夹委托
     */
    public void folderEntrust() {
        // Each asset whose ownerid differs from the logged-in account id shows the warning and
        // blocks the whole action; with two such assets the same dialog is shown twice. An empty
        // list passes the check.
        Boolean entrust = true;
        for (AssetCar assetCar : assetCarList) {
            // The account id is read again for each asset, and getOwnerid must not be null, since
            // equals is called on it.
            if (!assetCar.getOwnerid().equals(new AccountHelper().getAccountInfo().getAccountId())) {
                alertDialog.setGone().setMsg("他人委托的资产不能再进行委托")
                        .setPositiveButton("确定", true, R.color.item_select, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        }).show();
                entrust = false;
            }
        }
        if (entrust) {
            JSONArray assets = new JSONArray();
            for (AssetCar assetCar : assetCarList) {
                JSONArray operations = new JSONArray();
                JSONObject operation = new JSONObject();
                operation.put("checked", true);
                operation.put("name", "委托");
                operation.put("id", "SHOW");
                operations.add(operation);
                JSONArray operationexprations = new JSONArray();
                JSONObject operationexpration = new JSONObject();
                operationexpration.put("checked", true);
                operationexpration.put("name", "委托");
                operationexpration.put("id", "SHOW");
                operationexprations.add(operationexpration);
                HashMap<String, Object> map = objectToMap(assetCar);
                // Same shape as in folderAuth except for operation ENTRUST and entries named 委托,
                // still with id SHOW.
                map.put("operation", "ENTRUST");
                map.put("operations", operations);
                map.put("operationexpration", operationexprations);
                map.put("ownername", assetCar.getCreatorname());
                map.put("third", null);
                assets.add(map);
            }

            JSONObject jsonObject = new JSONObject();
            jsonObject.put("eventexplain", "");
            jsonObject.put("assets", assets);
            // Success and failure handling mirror folderAuth, including the 委托码 title and the
            // ShowQrCodes page.
            new DataSdkModule().createEventByFrom(jsonObject, new JSCallback() {
                @Override
                public void invoke(Object data) {
                    ActivityManager.getInstance().currentActivity();
                    JSONObject res = (JSONObject) data;
                    HashMap param = new HashMap();
                    param.put("barCode", res.get("eventid"));
                    param.put("qrCode", res.get("eventid"));
                    param.put("tip", "请向对方出示二维码");
                    param.put("type", "2");
                    param.put("title", "委托码");
                    param.put("reason", "");
                    param.put("assets", assets);
                    JSONObject in = new JSONObject();
                    in.put("url", WeexUrl.weexPage("qrcode/ShowQrCodes.js"));
                    in.put("animated", "true");
                    in.put("name", "true");
                    in.put("options", param);
                    new NavigatorModule().push(in.toJSONString(), new JSCallback() {
                        @Override
                        public void invoke(Object data) {
                        }

                        @Override
                        public void invokeAndKeepAlive(Object data) {

                        }
                    }, false);
                }

                @Override
                public void invokeAndKeepAlive(Object data) {

                }
            }, new JSCallback() {
                @Override
                public void invoke(Object data) {
                    Log.e("Object1111", data.toString());
                }

                @Override
                public void invokeAndKeepAlive(Object data) {

                }
            });
        }
    }

    /**
     * 当前文件夹转移
     */
    public void folderTranfer() {
        Boolean tranfer = true;
        for (AssetCar assetCar : assetCarList) {
            // Only assets with ismyself "0" that are owned by the current account pass; any other
            // asset shows the warning and blocks the transfer.
            if (!(assetCar.getIsmyself().equals("0") && assetCar.getOwnerid().equals(new AccountHelper().getAccountInfo().getAccountId()))) {
                alertDialog.setGone().setMsg("只有权威资产才能进行转移操作")
                        .setPositiveButton("确定", true, R.color.item_select, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        }).show();
                tranfer = false;
            }
        }
        // Unlike authorize and entrust, an empty folder does nothing here.
        if (tranfer && assetCarList.size() > 0) {
            ArrayList<HashMap<String, Object>> assets = new ArrayList<>();
            for (AssetCar assetCar : assetCarList) {
                // Maps carry only the reflected fields, with no operation keys, and no event is
                // created: the transfer page receives them with an empty reason.
                HashMap<String, Object> map = objectToMap(assetCar);
                assets.add(map);
            }
            JSONObject param = new JSONObject();
            param.put("reason", "");
            param.put("assets", assets);
            JSONObject in = new JSONObject();
            in.put("url", WeexUrl.weexPage("qrcode/transferQrCodes.js"));
            in.put("animated", "true");
            in.put("name", "true");
            in.put("options", param);
            new NavigatorModule().push(in.toJSONString(), new JSCallback() {
                @Override
                public void invoke(Object data) {

                }

                @Override
                public void invokeAndKeepAlive(Object data) {

                }
            }, false);
        }
    }

    /**
     * 判断文件夹是不是空
     */
    public void isEmpty() {
        // Only visual: it dims the action labels and icons to half opacity and swaps the list for
        // the empty view. setAlpha leaves the views clickable, so the action methods keep their
        // own checks.
        if (assetCarList.size() == 0) {
            binding.folderEmpty.setVisibility(View.VISIBLE);
            binding.tvAuth.setAlpha(0.5F);
            binding.tvEntrust.setAlpha(0.5F);
            binding.tvTranfer.setAlpha(0.5F);
            binding.imgAuth.setAlpha(0.5F);
            binding.imgEntrust.setAlpha(0.5F);
            binding.imgTranfer.setAlpha(0.5F);
            binding.tvFolderClearAll.setAlpha(0.5F);
            binding.rvFolder.setVisibility(View.GONE);
        } else {
            binding.folderEmpty.setVisibility(View.GONE);
            binding.tvAuth.setAlpha(1F);
            binding.tvEntrust.setAlpha(1F);
            binding.tvTranfer.setAlpha(1F);
            binding.imgAuth.setAlpha(1F);
            binding.imgEntrust.setAlpha(1F);
            binding.imgTranfer.setAlpha(1F);
            binding.tvFolderClearAll.setAlpha(1F);
            binding.rvFolder.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 监听文件夹界面刷新广播等事件
     *
     * @param type
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(String type) {
        // Delivered on the main thread, so the binding can be updated even when the event is
        // posted from elsewhere.
        switch (type) {
            case "REFRESH_FOLDER_ASSET_AMOUNT":
                // Reads the table again instead of trusting the list, so a delete done in the
                // adapter shows up; in the non-empty case visibility is left as it was.
                assetCarList = new AssetCarDaoHelper().getAssets();
                binding.folderAssetAmount.setText("共" + assetCarList.size() + "个资产");
                if (assetCarList.size() == 0) {
                    isEmpty();
                }
                // This follow-up string event reaches this method as well but matches no case, so
                // it does not loop.
                EventBus.getDefault().post("refrsh");
                break;
        }

    }

    /**
     * Copies each field declared on the object's own class, static ones included, into a map keyed
     * by the Java field name; inherited fields are not read. Null input gives null, and an
     * exception while reading stops the loop and returns the fields copied so far.
     */
    public static HashMap<String, Object> objectToMap(Object obj) {
        if (obj == null) {
            return null;
        }

        HashMap<String, Object> map = new HashMap<String, Object>();
        try {
            Field[] declaredFields = obj.getClass().getDeclaredFields();
            for (Field field : declaredFields) {
                field.setAccessible(true);
                map.put(field.getName(), field.get(obj));
            }
        } catch (Exception e) {

        }
        return map;
    }


}
