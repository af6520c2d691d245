/*
 * Lists the user's labels fetched from the server, each paired with the count of its locally
 * stored named assets, and opens TagEditAvtivity with the label's id and name when a row is
 * tapped. Creating a new label through TagAddActivity is allowed only while fewer than ten labels
 * are loaded. The list reloads whenever the event bus delivers REFRESH_TAG_LIST, which TagEditVM
 * posts after saving. REFRESH_TAG_LIST_ISEMPTY shows the empty view without reloading.
 */
package cn.com.solvovex.loquat.ui.label.tagmanagement;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.util.Log;
import android.view.View;

import cn.com.solvovex.loquat.R;
import cn.com.solvovex.loquat.base.BaseAcitivity;
import cn.com.solvovex.loquat.databinding.ActivityTagManagementBinding;
import cn.com.solvovex.loquat.ui.label.tagadd.TagAddActivity;
import cn.com.solvovex.loquat.ui.label.tagedit.TagEditAvtivity;
import cn.com.solvovex.loquat.ui.message.model.AuthorAsset;
import cn.com.solvovex.loquat.utill.DialogUtils;
import cn.com.solvovex.loquatsdk.database.helper.group.LabelAssetHelper;
import cn.com.solvovex.loquatsdk.network.Response;
import cn.com.solvovex.loquatsdk.network.RetrofitManager;
import cn.com.solvovex.loquatsdk.view.ImitateAlertDialog;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TagManagementActivity extends BaseAcitivity<ActivityTagManagementBinding> {
    /**
     * The loading dialog is created only on the first load; later loads leave the earlier dialog
     * object in place.
     */
    private Dialog dialog;
    /**
     * Cleared after the first successful response so that event-driven reloads run without a new
     * loading dialog.
     */
    private boolean isFirst = true;
    /**
     * Label rows as maps holding labelid, labelname and assetsnum. Its size drives the ten-label
     * limit, and the list itself is handed to the adapter.
     */
    ArrayList<HashMap<String, Object>> res = new ArrayList<>();

    @Override
    public int getLayoutID() {
        return R.layout.activity_tag_management;
    }

    @Override
    public void init(Bundle saveInstanceState) {
        getTag();
        viewDataBinding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        viewDataBinding.tvNewTag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //判断标签数量
                if (res.size() < 10) {
                    Intent intent = new Intent(TagManagementActivity.this, TagAddActivity.class);
                    startActivity(intent);
                } else {
                    // At ten or more labels, only an alert with a single confirm button is shown,
                    // and that button does nothing further.
                    new ImitateAlertDialog(context).builder()
                            .setGone().setMsg("已有10个标签")
                            .setPositiveButton("确定", true, R.color.item_select, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                }
                            }).show();
                }
            }
        });

        final SmartRefreshLayout smartRefreshLayout = viewDataBinding.tagSmartRefreshLayout;
        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(this).setEnableLastTime(true));
        // Pulling down only closes the refresh header; no data is reloaded here.
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                smartRefreshLayout.finishRefresh();
            }
        });
        // Registered after the views are set up; the matching unregister is in onDestroy.
        EventBus.getDefault().register(this);
    }

    public void getTag() {
        // Cleared before the request so rows from a previous load are not repeated.
        res.clear();
        DialogUtils dialogUtils = new DialogUtils(context);
        if (isFirst) {
            dialog = dialogUtils.createLoadingDialog("加载中");
        }
        // Sends an empty JSON body; the response's data.labellist array supplies each label's id
        // and name.
        RetrofitManager.call("assets/queryAllMyLabel", new JSONObject(), new RetrofitManager.CallBack<org.json.JSONArray>() {
            @Override
            public void onSuccess(Response response) {
                isFirst = false;

                String data = JSON.toJSONString(response);
                JSONObject jsonObject1 = JSONObject.parseObject(data);
                JSONObject jsonArrayData = jsonObject1.getJSONObject("data");
                com.alibaba.fastjson.JSONArray jsonArray1 = jsonArrayData.getJSONArray("labellist");
                for (int i = 0; i < jsonArray1.size(); i++) {
                    JSONObject jsonObject2 = (JSONObject) jsonArray1.get(i);
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("labelid", jsonObject2.getString("labelid"));
                    map.put("labelname", jsonObject2.getString("labelname"));
                    // The asset count comes from local storage, not from the server response.
                    map.put("assetsnum", compareLocal(map));
                    res.add(map);
                }
                Log.e("tagList2", res.toString());
                // A new adapter is created on each load rather than refreshing the old one.
                viewDataBinding.rvTag.setLayoutManager(new LinearLayoutManager(context, OrientationHelper.VERTICAL, false));
                TagManagementAdapter adapter = new TagManagementAdapter(res, context);
                viewDataBinding.rvTag.setAdapter(adapter);

                // The empty view is shown exactly when the new adapter reports no labels.
                if (adapter.getItemCount() != 0) {
                    viewDataBinding.tagEmpty.setVisibility(View.GONE);
                } else {
                    viewDataBinding.tagEmpty.setVisibility(View.VISIBLE);
                }
                // Dismissed after half a second, and only if the dialog exists and is still
                // showing, since later loads do not create one.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    }
                }, 500);

                adapter.setOnItemClickListener(new TagManagementAdapter.OnItemClickListener() {
                    @Override
                    public void onClick(ArrayList<HashMap<String, Object>> tagList, int position) {
                        Intent intent = new Intent(context, TagEditAvtivity.class);
                        // Appending an empty string turns the map value into text, so a missing
                        // value arrives as the string "null".
                        intent.putExtra("labelid", tagList.get(position).get("labelid") + "");
                        intent.putExtra("labelname", tagList.get(position).get("labelname") + "");
                        startActivity(intent);
                    }
                });
            }

            @Override
            public void onError(Response response) {
                dialogUtils.dismissWithFailure(dialog, response.getErrMsg());
            }
        });
    }

    /**
     * Counts a label's assets in the local database the same way loadList in TagEditVM builds its
     * list. Rows are converted to AuthorAsset through a JSON round trip, and those without an
     * asset name are removed, so the result matches the count the edit screen shows when it opens.
     */
    public int compareLocal(HashMap<String, Object> map) {
        LabelAssetHelper helper = new LabelAssetHelper();
        ArrayList<HashMap<String, Object>> arrayList = helper.getOneLabelAssetsql(map.get("labelid").toString());
        Type listType = new TypeToken<ArrayList<AuthorAsset>>() {
        }.getType();
        Gson gson = new Gson();
        List<AuthorAsset> tagAssetList = gson.fromJson(JSONObject.toJSONString(arrayList), listType);
        // Stepping i back after a removal keeps the shifted element from being skipped.
        for (int i = 0; i < tagAssetList.size(); i++) {
            if (tagAssetList.get(i).getAssetsname() == null) {
                tagAssetList.remove(i);
                i--;
            }
        }
        return tagAssetList.size();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(String type) {
        // REFRESH_TAG_LIST_ISEMPTY only shows the empty view and leaves res and the list as they
        // are; any other string is ignored.
        if (type.equals("REFRESH_TAG_LIST_ISEMPTY")) {
            viewDataBinding.tagEmpty.setVisibility(View.VISIBLE);
        } else if (type.equals("REFRESH_TAG_LIST")) {
            getTag();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
