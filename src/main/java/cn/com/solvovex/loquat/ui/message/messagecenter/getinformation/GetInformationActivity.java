/*
 * Lets the user pick pending assets from a list and claim them one after another. init turns the
 * "informationList" extra, a JSON array, into a list of maps with Gson. Each map is one row and
 * also holds its own "select" flag, which the row checkbox and the select-all button flip. collect
 * gathers the flagged maps and hands them to claim, which issues them strictly in order, each next
 * call starting from the previous success callback. When all succeed, a map typed
 * REFRESH_SUCCESSFULLY_CLAIM_ASSETS goes out on EventBus and the screen closes; on a failure the
 * chain stops and only the assets already claimed leave the list.
 */
package cn.com.solvovex.loquat.ui.message.messagecenter.getinformation;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;

import cn.com.solvovex.loquat.R;
import cn.com.solvovex.loquat.base.BaseAcitivity;
import cn.com.solvovex.loquat.databinding.ActivityGetInformationBinding;
import cn.com.solvovex.loquat.databinding.AdapterGetInformationBinding;
import cn.com.solvovex.loquat.pager.material.BaseAdapter;
import cn.com.solvovex.loquat.pager.material.base.BaseViewHolder;
import cn.com.solvovex.loquat.utill.DialogUtils;
import cn.com.solvovex.loquatsdk.weex.modules.DataSdkModule;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.taobao.weex.bridge.JSCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 领取资产：列出待领取的资产，选择后一键领取
 */
public class GetInformationActivity extends BaseAcitivity<ActivityGetInformationBinding> {
    private InformationAdapter adapter;
    private DialogUtils dialogUtils;

    @Override
    public int getLayoutID() {
        return R.layout.activity_get_information;
    }

    @Override
    public void init(Bundle saveInstanceState) {
        dialogUtils = new DialogUtils(this);
        // A missing extra gives null here, which is replaced below by an empty list so the adapter
        // never holds null.
        List<HashMap<String, Object>> list = new Gson().fromJson(getIntent().getStringExtra("informationList"),
                new TypeToken<ArrayList<HashMap<String, Object>>>() {
                }.getType());
        adapter = new InformationAdapter(this);
        viewDataBinding.rvGetInformation.setLayoutManager(new LinearLayoutManager(this));
        viewDataBinding.rvGetInformation.setAdapter(adapter);
        adapter.refreshData(list == null ? new ArrayList<HashMap<String, Object>>() : list);
        // The empty view shows only when the extra had no entries.
        viewDataBinding.getInformationAssetEmpty.setVisibility(adapter.mList.isEmpty() ? View.VISIBLE : View.GONE);
        viewDataBinding.getInformationBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        viewDataBinding.tvGetInformationSelectAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Select-all toggles: if every row is already selected all are cleared, otherwise
                // all are set. With three rows and two selected, isAllSelected is false, so all
                // three become selected. On an empty list isAllSelected returns true and the loop
                // does nothing.
                boolean all = !adapter.isAllSelected();
                for (HashMap<String, Object> item : adapter.mList) {
                    item.put("select", all);
                }
                adapter.notifyDataSetChanged();
            }
        });
        viewDataBinding.oneClickCollection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                collect();
            }
        });
    }

    /**
     * 一键领取：逐个签发选中的资产，全部完成后通知消息中心并关闭
     */
    private void collect() {
        final List<HashMap<String, Object>> selected = new ArrayList<>();
        for (HashMap<String, Object> item : adapter.mList) {
            if (Boolean.TRUE.equals(item.get("select"))) {
                selected.add(item);
            }
        }
        // With nothing selected, no dialog appears and no request is sent.
        if (selected.isEmpty()) {
            return;
        }
        final Dialog dialog = dialogUtils.createLoadingDialog("领取中");
        dialog.show();
        claim(selected, 0, dialog);
    }

    /**
     * Issues selected.get(index) and, on success, recurses with index + 1; index equal to the size
     * means every asset succeeded. For three selections the calls run with 0, 1, 2 and then 3,
     * which ends the chain. One dialog is shared by every step and closed only at the end or on
     * the first failure.
     */
    private void claim(final List<HashMap<String, Object>> selected, final int index, final Dialog dialog) {
        if (index == selected.size()) {
            // The SDK callbacks are not assumed to run on the main thread, so the dialog, the
            // event and finish are posted to it.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dialogUtils.dismissWithSuccess(dialog, "领取成功");
                    HashMap<String, Object> hashMap = new HashMap<>();
                    hashMap.put("type", "REFRESH_SUCCESSFULLY_CLAIM_ASSETS");
                    EventBus.getDefault().post(hashMap);
                    finish();
                }
            });
            return;
        }
        // The map is copied through JSON and the select key removed, so the issued payload omits
        // it while the row keeps its flag.
        JSONObject json = JSON.parseObject(JSON.toJSONString(selected.get(index)));
        json.remove("select");
        new DataSdkModule().invokeIssue(json, new JSCallback() {
            @Override
            public void invoke(Object o) {
                claim(selected, index + 1, dialog);
            }

            @Override
            public void invokeAndKeepAlive(Object o) {
            }
        }, new JSCallback() {
            @Override
            public void invoke(final Object o) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dialogUtils.dismissWithFailure(dialog, "" + ((JSONObject) JSON.toJSON(o)).getString("errMsg"));
                        // Entries before index were issued successfully: if the third of three
                        // fails (index 2), the first two are removed and the refresh event is
                        // posted; if the first fails, nothing changes and no event is sent.
                        if (index > 0) {
                            // removeAll compares maps by content, so any row equal to a claimed
                            // one is removed too.
                            adapter.mList.removeAll(selected.subList(0, index));
                            adapter.notifyDataSetChanged();
                            viewDataBinding.getInformationAssetEmpty.setVisibility(adapter.mList.isEmpty() ? View.VISIBLE : View.GONE);
                            HashMap<String, Object> hashMap = new HashMap<>();
                            hashMap.put("type", "REFRESH_SUCCESSFULLY_CLAIM_ASSETS");
                            EventBus.getDefault().post(hashMap);
                        }
                    }
                });
            }

            @Override
            public void invokeAndKeepAlive(Object o) {
            }
        });
    }

    /**
     * Rows are the raw maps, and the selection lives in each map under "select", so it survives
     * rebinds and collect reads it directly.
     */
    static class InformationAdapter extends BaseAdapter<HashMap<String, Object>, BaseViewHolder> {

        InformationAdapter(Context context) {
            super(context);
        }

        /**
         * Returns true for an empty list, since no row fails the check.
         */
        boolean isAllSelected() {
            for (HashMap<String, Object> item : mList) {
                if (!Boolean.TRUE.equals(item.get("select"))) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public BaseViewHolder onCreateVH(ViewGroup parent, int viewType) {
            return new BaseViewHolder(DataBindingUtil.inflate(inflater, R.layout.adapter_get_information, parent, false));
        }

        @Override
        public void onBindVH(BaseViewHolder baseViewHolder, final int position) {
            AdapterGetInformationBinding binding = (AdapterGetInformationBinding) baseViewHolder.getBinding();
            final HashMap<String, Object> item = mList.get(position);
            binding.assetsName.setText("" + item.get("assetsname"));
            // A missing size shows as empty text instead of the word null.
            binding.assetsSize.setText(item.get("assetssize") == null ? "" : "" + item.get("assetssize"));
            binding.assetsSelectIcon.setImageResource(Boolean.TRUE.equals(item.get("select"))
                    ? android.R.drawable.checkbox_on_background : android.R.drawable.checkbox_off_background);
            binding.assetsSelectClick.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Flips the flag in the shared map and rebinds just this row so the checkbox
                    // updates.
                    item.put("select", !Boolean.TRUE.equals(item.get("select")));
                    notifyItemChanged(position);
                }
            });
        }
    }
}
