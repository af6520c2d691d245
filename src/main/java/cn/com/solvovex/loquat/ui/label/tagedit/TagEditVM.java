/*
 * Backs the label edit screen. It loads the label's locally stored assets into a list, filters
 * what is typed in the name field, lets the user pick assets through SelectAssetActivity, and on
 * save sends the new name and asset ids to the server. After a successful save it rewrites the
 * local label and its label-asset rows, posts REFRESH_TAG_LIST on the event bus so the management
 * list reloads, and closes the activity. At save time the adapter's list decides the new
 * membership, while tagOldList keeps the rows loaded at the start so they can be deleted locally.
 */
package cn.com.solvovex.loquat.ui.label.tagedit;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;

import cn.com.solvovex.loquat.BR;
import cn.com.solvovex.loquat.databinding.ActivityTagEditBinding;
import cn.com.solvovex.loquat.ui.label.tagadd.TagAddAssetAdapter;
import cn.com.solvovex.loquat.ui.message.model.AuthorAsset;
import cn.com.solvovex.loquat.ui.selectasset.SelectAssetActivity;
import cn.com.solvovex.loquat.utill.DialogUtils;
import cn.com.solvovex.loquatsdk.database.entities.group.Label;
import cn.com.solvovex.loquatsdk.database.entities.group.LabelAsset;
import cn.com.solvovex.loquatsdk.database.helper.group.LabelAssetHelper;
import cn.com.solvovex.loquatsdk.database.helper.group.LabelHelper;
import cn.com.solvovex.loquatsdk.network.Response;
import cn.com.solvovex.loquatsdk.network.RetrofitManager;
import cn.com.solvovex.loquatsdk.utils.ActivityManager;
import cn.com.solvovex.loquatsdk.utils.activityresult.ActivityResultCallback;
import cn.com.solvovex.loquatsdk.utils.activityresult.ActivityResultProxy;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TagEditVM {
    private Activity context;
    TagAddAssetAdapter adapterTagAddAsset;
    /**
     * Assets shown at load time. The adapter is built on this list, and onGetMessage reads its
     * size for the counter.
     */
    private List<AuthorAsset> tagAssetList = new ArrayList<>();
    /**
     * Replaced by each asset selection result and then pushed into the adapter; tagAssetList
     * itself is not reassigned there.
     */
    private List<AuthorAsset> tagNewAssetList = new ArrayList<>();
    /**
     * Snapshot of the assets loaded in loadList, used after a successful save to find and delete
     * the label's previous local rows.
     */
    private List<AuthorAsset> tagOldList = new ArrayList<>();
    private String labelid;
    private String labelname;
    ActivityTagEditBinding binding;

    public TagEditVM(ActivityTagEditBinding activityEditTagBinding, Activity context,String labelid,String labelname) {
        this.binding = activityEditTagBinding;
        this.context = context;
        this.labelid=labelid;
        this.labelname=labelname;
        // init needs binding and labelid to be set first, because it binds this object and loads
        // the list straight away.
        init();
    }

    private void init() {
        // Exposes this object to the layout's data binding under the tagEditVM variable.
        binding.setVariable(BR.tagEditVM, this);
        loadList();
        binding.tagEditEt.setText(labelname);
        // Subscribes so that onGetMessage receives string events posted on the default bus.
        EventBus.getDefault().register(this);
        ActivityManager.getInstance().unregisterOnDestroy(context, this);
        binding.tagEditEt.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable editable) {
                String text = editable.toString();
                // The listener is detached while the text is rewritten, because replacing the
                // editable would otherwise call afterTextChanged again, recursively.
                binding.tagEditEt.removeTextChangedListener(this);
                // Keeps only ASCII letters, digits and CJK ideographs in U+4E00 to U+9FA5; for
                // example, typing "ab c!1" leaves "abc1".
                String regEx = "[^a-zA-Z0-9\u4E00-\u9FA5]";
                Pattern pattern = Pattern.compile(regEx);
                String res = pattern.matcher(text).replaceAll("").trim();
                editable.replace(0, editable.length(), res.trim());
                binding.tagEditEt.addTextChangedListener(this);
            }
        });
    }

    public void loadList() {
        // Cleared first so that a repeated call does not pile up old entries.
        tagOldList.clear();
        DialogUtils dialogUtils = new DialogUtils(context);
        final Dialog dialog = dialogUtils.createLoadingDialog("加载中");
        //本地取值
        LabelAssetHelper helper=new LabelAssetHelper();
        // Reads the label's asset rows from the local database, not the server. They become
        // AuthorAsset objects by serialising to JSON with fastjson and parsing back with Gson.
        ArrayList<HashMap<String, Object>> arrayList = helper.getOneLabelAssetsql(labelid);
        Type listType = new TypeToken<ArrayList<AuthorAsset>>() {
        }.getType();
        Gson gson = new Gson();
        tagAssetList = gson.fromJson(JSONObject.toJSONString(arrayList), listType);
        // Rows without an asset name are dropped. i is stepped back after each removal so the
        // element shifted into slot i is still checked; with names [null, null, "x"], both nulls
        // go and only "x" remains.
        for (int i = 0; i < tagAssetList.size(); i++) {
            if (tagAssetList.get(i).getAssetsname() == null) {
                tagAssetList.remove(i);
                i--;
            }
        }
        tagOldList.addAll(tagAssetList);
        binding.assetsNum.setText("(" + tagAssetList.size() + ")");
        binding.rvTagEdit.setLayoutManager(new LinearLayoutManager(context, OrientationHelper.VERTICAL, false));
        adapterTagAddAsset = new TagAddAssetAdapter(tagAssetList, context);
        adapterTagAddAsset.backgroundSet = true;
        binding.rvTagEdit.setAdapter(adapterTagAddAsset);

        // The load is synchronous, so the dialog switches to its success state at once and is
        // dismissed half a second later.
        dialogUtils.dismissWithSuccess(dialog, "加载成功");
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dialog.dismiss();
            }
        }, 500);

    }

    public void back() {
        context.finish();
    }

    /**
     * Sends the server the labelid, the current text of the name field and the asset ids in the
     * adapter's display order. Local storage only changes in onSuccess, so a failed request leaves
     * it as it was.
     */
    public void finish() {
        DialogUtils dialogUtils = new DialogUtils(context);
        final Dialog dialog = dialogUtils.createLoadingDialog("加载中");
        JSONArray jsonArray=new JSONArray();
        for (AuthorAsset au:adapterTagAddAsset.getTagAssetList()){
            jsonArray.add(au.getAssetsid());
        }
        JSONObject jsonObject=new JSONObject();
        jsonObject.put("labelid",labelid);
        jsonObject.put("labelname",binding.tagEditEt.getText().toString());
        jsonObject.put("assetsidlist",jsonArray);
        RetrofitManager.call("assets/updateLabelNameAndAssetsList", jsonObject, new RetrofitManager.CallBack<org.json.JSONArray>() {
            @Override
            public void onSuccess(Response response) {
                String data = JSON.toJSONString(response);
                JSONObject jsonObject1 = JSONObject.parseObject(data);
                JSONObject jsonArrayData = jsonObject1.getJSONObject("data");
                // The label id from the response, not the labelid field, keys the local update,
                // and the name is read again from the field.
                Label label=new Label(jsonArrayData.getString("labelid"),binding.tagEditEt.getText().toString());
                LabelHelper labelHelper=new LabelHelper();
                labelHelper.update(label);
                List<LabelAsset> oldlabelAsset=new ArrayList<>();
                Log.e("HashMap<String, Object>",tagOldList.toString());

                // For each asset loaded at the start, the matching local row id is looked up with
                // gainId and taken from its first result, so the entry can be removed through
                // delet.
                for (AuthorAsset au1:tagOldList){
                    LabelAsset  labelAsset1=new LabelAsset();
                    labelAsset1.setAssetid(au1.getAssetsid());
                    labelAsset1.setLabelid(jsonArrayData.getString("labelid"));
                    LabelAssetHelper labelAssetHelper1=new LabelAssetHelper();
                    Long id= (Long) labelAssetHelper1.gainId(labelAsset1).get(0);
                    labelAsset1.setId(id);
                    oldlabelAsset.add(labelAsset1);
                }
                List<LabelAsset> newlabelAsset=new ArrayList<>();
                for (AuthorAsset au1:adapterTagAddAsset.getTagAssetList()){
                    LabelAsset  labelAsset1=new LabelAsset();
                    labelAsset1.setAssetid(au1.getAssetsid());
                    labelAsset1.setLabelid(jsonArrayData.getString("labelid"));
                    newlabelAsset.add(labelAsset1);
                }
                        // All previous rows are deleted before the adapter's current assets are
                        // saved, so local membership ends up exactly as sent. An asset present in
                        // both lists is deleted and then saved again.
                        for (LabelAsset a:oldlabelAsset){
                            LabelAssetHelper labelAssetHelper=new LabelAssetHelper();
                            labelAssetHelper.delet(a);
                        }
                for (LabelAsset a:newlabelAsset){
                    LabelAssetHelper labelAssetHelper=new LabelAssetHelper();
                    labelAssetHelper.saveLabel(a);
                }

                dialogUtils.dismissWithSuccess(dialog, "已保存");
                // TagManagementActivity reloads its list when it receives this event.
                EventBus.getDefault().post("REFRESH_TAG_LIST");
                // Closing waits one second so the success state stays visible.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dialog.dismiss();
                        context.finish();
                    }
                }, 1000);
            }

            @Override
            public void onError(Response response) {
                // On failure the dialog shows the server's message, and the screen stays open with
                // nothing stored locally.
                dialogUtils.dismissWithFailure(dialog, response.getErrMsg());
            }
        });
    }


    /**
     * Passes the ids currently in tagAssetList to SelectAssetActivity as a JSON array in the asset
     * parameter; request code 9999 marks the result.
     */
    public void addAssets() {
        ArrayList<String> stringArrayList = new ArrayList<>();
        if (tagAssetList != null && tagAssetList.size() > 0) {
            for (AuthorAsset a : tagAssetList) {
                stringArrayList.add(a.getAssetsid());
            }
        }
        ActivityResultProxy.create((FragmentActivity) context)
                .target(SelectAssetActivity.class)
                .param("type", "")
                .param("asset", JSONObject.toJSONString(stringArrayList))
                .startForResult(9999, new ActivityResultCallback() {
                    @Override
                    public void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
                        // Any result other than RESULT_OK, such as backing out, leaves the list
                        // unchanged. On success the returned JSON array replaces the adapter's
                        // contents and the counter shows its size.
                        if (resultCode == Activity.RESULT_OK) {
                            String jsonArr = data.getStringExtra("data");
                            JSONArray ja = JSONArray.parseArray(jsonArr);
                            tagNewAssetList = JSON.parseArray(ja.toJSONString(), AuthorAsset.class);
                            binding.assetsNum.setText("(" + tagNewAssetList.size() + ")");
                            adapterTagAddAsset.refresh(tagNewAssetList);
                        }
                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(String type) {
        // Only this event updates the counter, and it reads tagAssetList, the list the adapter was
        // built on in loadList.
        if (type.equals("REFRESH_TAG_ADD_Asset_Delete")) {
            binding.assetsNum.setText("(" + tagAssetList.size() + ")");
        }
    }

}
