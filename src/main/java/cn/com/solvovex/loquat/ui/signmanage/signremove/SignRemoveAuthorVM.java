/*
 * Drives a screen where the user changes or revokes which issuers, and which asset types from each
 * issuer, a signing identity is authorized for. The constructor parses the signList JSON into a
 * list of issuer maps and hands it to the adapter. Each map has a status and an assetstypelist
 * whose entries carry selectstatus. Item clicks, the select-all toggle and SIGN_AUTHOR events from
 * EventBus all edit that list in place, then recompute the all flag and the bottom hint from the
 * scan helpers. sure() asks for a password and, depending on whether anything is still selected,
 * sends either a revoke or an update request through SdkUtil.
 */
package cn.com.solvovex.loquat.ui.signmanage.signremove;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;

import cn.com.solvovex.loquat.BR;
import cn.com.solvovex.loquat.databinding.ActivitySignRemoveAuthorizateBinding;
import cn.com.solvovex.loquat.ui.assetoperation.PagerBean;
import cn.com.solvovex.loquat.utill.DialogUtils;
import cn.com.solvovex.loquatsdk.utils.PayPasswordUtil;
import cn.com.solvovex.loquatsdk.utils.ActivityManager;
import cn.com.solvovex.loquatsdk.utils.SdkUtil;
import cn.com.solvovex.loquatsdk.view.ImitateAlertDialog;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.solvovex.dbc.sdk.ResponseEntity;
import com.solvovex.dbc.sdk.SignUpUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.taobao.weex.bridge.JSCallback;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Binds itself into the layout as the removevm variable and the PagerBean as pager, and stays
 * registered on EventBus from construction onward.
 */
public class SignRemoveAuthorVM {
    private Activity activity;
    private ActivitySignRemoveAuthorizateBinding binding;
    private SignRemoveGovAuthorAdapter signRemoveGovAuthorAdapter;
    /**
     * Value "0" hides the select-all row and any other value shows it; the same value is also
     * passed to the adapter.
     */
    private String status;
    /**
     * Raw JSON text; signuserid is re-parsed from it wherever needed, and signedissuerlist is read
     * once in init.
     */
    private String signList;
    private DialogUtils dialogUtil;
    private ImitateAlertDialog alertDialog;
    /**
     * These flags hold the results of the scan helpers and onGetMessage as fields, not locals, so
     * a scan that meets no asset-type entries returns whatever the previous call left.
     */
    private boolean isTrue = false;
    private boolean isSelect = false;
    private boolean isClickAll = false;
    private boolean isSignStatus = false;
    /**
     * Its all flag tracks whether every asset type of every issuer is selected and is shown
     * through the binding.
     */
    private PagerBean pagerBean;

    public SignRemoveAuthorVM(ActivitySignRemoveAuthorizateBinding viewDataBinding, Activity activity, String status, String signList) {
        this.binding = viewDataBinding;
        this.activity = activity;
        this.status = status;
        this.signList = signList;
        init();
    }

    private void init() {
        // The instance comes from getInstance rather than being built here, so its all flag is
        // cleared before any data is loaded.
        pagerBean = PagerBean.getInstance();
        pagerBean.setAll(false);
        binding.setVariable(BR.removevm, this);
        binding.setVariable(BR.pager, pagerBean);
        dialogUtil = new DialogUtils(activity);
        alertDialog = new ImitateAlertDialog(activity).builder();
        if (status.equals("0")) {
            binding.llClickAll.setVisibility(View.GONE);
        } else {
            binding.llClickAll.setVisibility(View.VISIBLE);
        }
        // The adapter receives the status and the signuserid pulled out of the parsed JSON.
        signRemoveGovAuthorAdapter = new SignRemoveGovAuthorAdapter(activity, status, JSON.parseObject(signList).getString("signuserid"));
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        binding.rvMoveAuthList.setLayoutManager(layoutManager);
        binding.rvMoveAuthList.setAdapter(signRemoveGovAuthorAdapter);
        Gson gson = new Gson();
        Type mapListType = new TypeToken<ArrayList<HashMap<String, Object>>>() {
        }.getType();
        // fastjson re-serializes the signedissuerlist node and Gson rebuilds it as plain HashMaps,
        // giving the adapter mutable maps that the handlers below can put into.
        List<HashMap<String, Object>> signAuthorList = gson.fromJson(JSON.toJSONString(JSON.parseObject(signList).get("signedissuerlist")), mapListType);
        if (signAuthorList.size() > 0) {
            binding.signAuthorEmpty.setVisibility(View.GONE);
            signRemoveGovAuthorAdapter.refreshData(signAuthorList);
            // With data present, the all flag starts true only when every asset type is already
            // selected; for example, issuers with lists [1,1] and [1] give true, but [1,1] and
            // [1,0] give false.
            if (isClickAll()){
                pagerBean.setAll(true);
            }else {
                pagerBean.setAll(false);
            }
        } else {
            binding.signAuthorEmpty.setVisibility(View.VISIBLE);
        }
        // A row click toggles a whole issuer and then refreshes the hint for the list as a whole.
        signRemoveGovAuthorAdapter.setOnSignGovAuthorClick(new SignRemoveGovAuthorAdapter.OnSignGovAuthorClick() {
            @Override
            public void onClick(HashMap<String, Object> object, int position) {
                binding.rlBottomShow.setVisibility(View.VISIBLE);
                // A detached copy of the issuer's asset types, edited and then stored back under
                // assetstypelist.
                List<HashMap<String, Object>>objectHashMap=dataConverse(JSON.toJSONString(object.get("assetstypelist")));
                // Status "1" becomes "0" with every asset type deselected; any other status
                // becomes "1" with all of its asset types selected.
                if (String.valueOf(object.get("status")).equals("1")) {
                    object.put("status", "0");
                    for (HashMap<String, Object> map : objectHashMap) {
                        map.put("selectstatus", "0");
                    }
                    object.put("assetstypelist", objectHashMap);
                    binding.llBottom.setVisibility(View.VISIBLE);
                    binding.tvItemTitle.setText("全不选将会解除授权,可能会使授权相关目标业务不可用");
                } else {
                    object.put("status", "1");
                    for (HashMap<String, Object> map : objectHashMap) {
                        map.put("selectstatus", "1");
                    }
                    object.put("assetstypelist", objectHashMap);
                    binding.llBottom.setVisibility(View.VISIBLE);
                    binding.tvItemTitle.setText("全选将自动授权该委办机构颁发的所有资产类型");
                }
                signRemoveGovAuthorAdapter.notifyItemChanged(position);
                // The hint is chosen over all issuers in order: everything selected, then nothing
                // selected (revocation warning), then some issuer still at status "1", and
                // otherwise the bottom bar is hidden.
                if (isClickAll()) {
                    pagerBean.setAll(true);
                    binding.llBottom.setVisibility(View.VISIBLE);
                    binding.tvItemTitle.setText("全选将自动授权该委办机构颁发的所有资产类型");
                } else {
                    pagerBean.setAll(false);
                    if (isStauts()) {
                        binding.llBottom.setVisibility(View.VISIBLE);
                        binding.tvItemTitle.setText("全不选将会解除授权,可能会使授权相关目标业务不可用");
                    } else if (isSignStatus()){
                        binding.llBottom.setVisibility(View.VISIBLE);
                        binding.tvItemTitle.setText("全选将自动授权该委办机构颁发的所有资产类型");
                    }else {
                        binding.llBottom.setVisibility(View.GONE);
                    }
                }
            }
        });
        // Registration is what lets onGetMessage receive posted maps from this point on.
        EventBus.getDefault().register(this);
        ActivityManager.getInstance().unregisterOnDestroy(activity, this);
    }

    //返回
    public void back() {
        activity.finish();
        // The flag lives on the shared instance, so it is cleared on leaving as well as in init.
        pagerBean.setAll(false);
    }

    //切换全选/全不选
    public void clickAll() {
        binding.llBottom.setVisibility(View.VISIBLE);
        // The flipped value decides the direction: true selects every issuer and asset type, false
        // clears them all.
        pagerBean.setAll(!pagerBean.isAll());
        binding.rlBottomShow.setVisibility(View.VISIBLE);
        binding.rlBottomShow.setVisibility(View.VISIBLE);
        // This is the adapter's own list, so the edits below change what the adapter shows and
        // what sure() sends.
        List<HashMap<String, Object>> mList = signRemoveGovAuthorAdapter.mList;
        if (pagerBean.isAll()) {
            binding.tvItemTitle.setText("全选将自动授权该委办机构颁发的所有资产类型");
            for (HashMap<String, Object> hashMap : mList) {
                hashMap.put("status", "1");
                // Each issuer gets a fresh copy of its asset types with every selectstatus
                // overwritten, stored back in place of the old list.
                List<HashMap<String, Object>> objectHashMap=dataConverse(JSON.toJSONString(hashMap.get("assetstypelist")));
                for (HashMap<String, Object> map : objectHashMap) {
                    map.put("selectstatus", "1");
                }
                hashMap.put("assetstypelist", objectHashMap);
            }

        } else {
            binding.tvItemTitle.setText("全不选将会解除授权,可能会使授权相关目标业务不可用");
            for (HashMap<String, Object> hashMap : mList) {
                hashMap.put("status", "0");
                List<HashMap<String, Object>> objectHashMap=dataConverse(JSON.toJSONString(hashMap.get("assetstypelist")));
                for (HashMap<String, Object> map : objectHashMap) {
                    map.put("selectstatus", "0");
                }
                hashMap.put("assetstypelist", objectHashMap);
            }
        }
        // A full refresh is used because every row may have changed.
        signRemoveGovAuthorAdapter.notifyDataSetChanged();
    }

    //确认修改
    public void sure() {
        // isStauts is true when no asset type is selected anywhere, which turns confirmation into
        // a revocation; otherwise the edited selection is sent as an update.
        if (isStauts()) {
            PayPasswordUtil.inputPassword(activity, false, true, "", "请输入资产密码", new PayPasswordUtil.OnPasswordInputListener() {
                @Override
                public void onPasswordInput(String password) {
                    // The work goes through runOnUiThread, so the loading dialog is created and
                    // shown on the main thread.
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Dialog dialog = dialogUtil.createLoadingDialog("解除中");
                            dialog.show();
                            JSONObject jsonObject = new JSONObject();
                            // Revocation needs only the signuserid taken from signList.
                            jsonObject.put("signuserid", JSON.parseObject(signList).getString("signuserid"));
                            new SdkUtil();
                            // callSdk receives the request, a success callback, a failure
                            // callback, and a Methoddo that performs the actual SDK call on the
                            // request.
                            SdkUtil.callSdk(jsonObject, new JSCallback() {
                                @Override
                                public void invoke(Object data) {
                                    activity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            HashMap hashDetail = new HashMap();
                                            hashDetail.put("type", "SIGN_DETAIL");
                                            // Two events go out: a map typed SIGN_DETAIL and the
                                            // plain string SIGN_ENTERPERISE.
                                            EventBus.getDefault().post(hashDetail);
                                            EventBus.getDefault().post("SIGN_ENTERPERISE");
                                            dialogUtil.dismissWithSuccess(dialog, "解除成功");
                                            // The Handler is created inside runOnUiThread and
                                            // therefore binds to the main looper. The success
                                            // dialog stays up for 1500 ms before it is dismissed
                                            // and the activity finishes.
                                            new Handler().postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    dialog.dismiss();
                                                    activity.finish();

                                                }
                                            }, 1500);
                                        }
                                    });
                                }

                                @Override
                                public void invokeAndKeepAlive(Object data) {

                                }
                            }, new JSCallback() {
                                @Override
                                public void invoke(Object data) {
                                    // On failure the payload text is logged and shown as the
                                    // failure message on the loading dialog.
                                    Log.e("数据是22222", data.toString());
                                    activity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            dialogUtil.dismissWithFailure(dialog, data.toString());
                                        }
                                    });

                                }

                                @Override
                                public void invokeAndKeepAlive(Object data) {

                                }
                            }, new SdkUtil.Methoddo() {
                                @Override
                                public ResponseEntity method(JSONObject jsonObject) {
                                    try {
                                        // Any exception from the SDK is printed and turned into a
                                        // null result for callSdk.
                                        return SignUpUtils.revokeSigned(jsonObject.toJSONString());
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        return null;
                                    }
                                }
                            });
                        }
                    });
                }

                @Override
                public void onCancel() {

                }
            });
        } else {
            PayPasswordUtil.inputPassword(activity, false, true, "", "请输入资产密码", new PayPasswordUtil.OnPasswordInputListener() {
                @Override
                public void onPasswordInput(String password) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Dialog dialog = dialogUtil.createLoadingDialog("更新中");
                            dialog.show();
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("signuserid", JSON.parseObject(signList).getString("signuserid"));
                            // The update carries the whole adapter list, with every issuer status
                            // and asset-type selectstatus as edited on this screen.
                            jsonObject.put("signedissuerlist", signRemoveGovAuthorAdapter.mList);
                            new SdkUtil();
                            SdkUtil.callSdk(jsonObject, new JSCallback() {
                                @Override
                                public void invoke(Object data) {
                                    activity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            HashMap hashDetail = new HashMap();
                                            hashDetail.put("type", "SIGN_DETAIL");
                                            // Only the SIGN_DETAIL event is posted after an
                                            // update, unlike the revoke path.
                                            EventBus.getDefault().post(hashDetail);
                                            dialogUtil.dismissWithSuccess(dialog, "更新成功");
                                            new Handler().postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    dialog.dismiss();
                                                    activity.finish();

                                                }
                                            }, 1500);
                                        }
                                    });
                                }

                                @Override
                                public void invokeAndKeepAlive(Object data) {

                                }
                            }, new JSCallback() {
                                @Override
                                public void invoke(Object data) {
                                    Log.e("数据是22222", data.toString());
                                    activity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            dialogUtil.dismissWithFailure(dialog, data.toString());
                                        }
                                    });
                                }

                                @Override
                                public void invokeAndKeepAlive(Object data) {

                                }
                            }, new SdkUtil.Methoddo() {
                                @Override
                                public ResponseEntity method(JSONObject jsonObject) {
                                    try {
                                        // Same flow as revocation, but the request goes to
                                        // updateSignedAssetsType.
                                        return SignUpUtils.updateSignedAssetsType(jsonObject.toJSONString());
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        return null;
                                    }
                                }
                            });
                        }
                    });
                }

                @Override
                public void onCancel() {

                }
            });
        }

    }
    /**
     * Gson rebuilds the given JSON text as new HashMaps. Callers therefore edit a copy and must
     * put it back into the issuer map for the change to take effect.
     */
    private List<HashMap<String, Object>> dataConverse(String data){

        Gson gson = new Gson();
        Type mapListType = new TypeToken<ArrayList<HashMap<String, Object>>>() {
        }.getType();
        List<HashMap<String, Object>> objectHashMap = gson.fromJson(data, mapListType);
        return objectHashMap;
    }
    /**
     * Runs on the main thread. It handles only maps typed SIGN_AUTHOR, which must carry an Integer
     * index into the adapter list and a list of asset-type maps for that issuer.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(HashMap map) {
        if ("SIGN_AUTHOR".equals(map.get("type"))) {
            binding.rlBottomShow.setVisibility(View.VISIBLE);
            int indexPos = (Integer) map.get("index");
            HashMap<String, Object> authorList = signRemoveGovAuthorAdapter.mList.get(indexPos);
            List<HashMap<String, Object>>objectHashMap= (List<HashMap<String, Object>>) map.get("list");
            // The first "0" marks the issuer as status "0", stores the list, clears the all flag
            // and stops; for example, [1,0,1] stops at the second entry. With an empty list,
            // isSelect keeps its previous value.
            for (HashMap<String, Object> list : objectHashMap) {
                if (list.get("selectstatus").equals("1")) {
                    isSelect = true;
                } else if (list.get("selectstatus").equals("0")) {
                    isSelect = false;
                    authorList.put("status", "0");
                    authorList.put("assetstypelist", objectHashMap);
                    // The second argument is a payload passed to the adapter for a partial rebind;
                    // 5 marks this partly deselected case.
                    signRemoveGovAuthorAdapter.notifyItemChanged(indexPos, 5);
                    if (pagerBean.isAll()) {
                        pagerBean.setAll(false);
                    }
                    break;
                }
            }
            // Every entry was "1", so the issuer becomes status "1" (payload 6), and the all flag
            // is recomputed across all issuers.
            if (isSelect) {
                authorList.put("status", "1");
                authorList.put("assetstypelist", objectHashMap);
                signRemoveGovAuthorAdapter.notifyItemChanged(indexPos,6);
                binding.llBottom.setVisibility(View.VISIBLE);
                binding.tvItemTitle.setText("全选将自动授权该委办机构颁发的所有资产类型");
                if (isClickAll()) {
                    binding.llBottom.setVisibility(View.VISIBLE);
                    binding.tvItemTitle.setText("全选将自动授权该委办机构颁发的所有资产类型");
                    pagerBean.setAll(true);
                } else {
                    pagerBean.setAll(false);
                }
            } else if (isStauts()) {
                pagerBean.setAll(false);
                binding.llBottom.setVisibility(View.VISIBLE);
                binding.tvItemTitle.setText("全不选将会解除授权,可能会使授权相关目标业务不可用");
            } else if (isSignStatus()) {
                binding.llBottom.setVisibility(View.VISIBLE);
                binding.tvItemTitle.setText("全选将自动授权该委办机构颁发的所有资产类型");
            } else {
                binding.llBottom.setVisibility(View.GONE);
                pagerBean.setAll(false);
            }
        }

    }

    /**
     * Returns true only when the asset types seen are all "0". The first "1" sets false and ends
     * both loops; for example, lists [0,0] and [0,1] give false on the second issuer.
     */
    private boolean isStauts() {
        Gson gson = new Gson();
        Type mapListType = new TypeToken<ArrayList<HashMap<String, Object>>>() {
        }.getType();
        for (int i = 0; i < signRemoveGovAuthorAdapter.mList.size(); i++) {
            List<HashMap<String, Object>> assettypelist = gson.fromJson(JSON.toJSONString(signRemoveGovAuthorAdapter.mList.get(i).get("assetstypelist")), mapListType);
            for (HashMap<String, Object> list : assettypelist) {
                if (list.get("selectstatus").equals("1")) {
                    isTrue = false;
                    break;
                } else if (list.get("selectstatus").equals("0")) {
                    isTrue = true;
                }

            }
            if (!isTrue) {
                break;
            }
        }
        return isTrue;
    }

    /**
     * Returns true only when every asset type seen is "1". The first "0" sets false and ends both
     * loops; for example, [1,1] and [1,0] give false.
     */
    private boolean isClickAll() {
        Gson gson = new Gson();
        Type mapListType = new TypeToken<ArrayList<HashMap<String, Object>>>() {
        }.getType();
        for (int i = 0; i < signRemoveGovAuthorAdapter.mList.size(); i++) {
            List<HashMap<String, Object>> assettypelist = gson.fromJson(JSON.toJSONString(signRemoveGovAuthorAdapter.mList.get(i).get("assetstypelist")), mapListType);
            for (HashMap<String, Object> list : assettypelist) {
                if (list.get("selectstatus").equals("1")) {
                    isClickAll = true;
                } else if (list.get("selectstatus").equals("0")) {
                    isClickAll = false;
                    break;
                }
            }
            if (!isClickAll) {
                break;
            }
        }
        return isClickAll;
    }

    /**
     * The inner loop scans every issuer and stops at the first with status "1", so the result is
     * true when any issuer has status "1". The outer loop repeats that same scan once per issuer.
     */
    private boolean isSignStatus() {
        for (int i = 0; i < signRemoveGovAuthorAdapter.mList.size(); i++) {
            for (HashMap<String, Object> list : signRemoveGovAuthorAdapter.mList) {
                if (list.get("status").equals("1")) {
                    isSignStatus = true;
                    break;
                } else if (list.get("status").equals("0")) {
                    isSignStatus = false;
                }
            }
        }
        return isSignStatus;
    }
}
