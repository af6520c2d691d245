/*
 * Drives the message-center list: it loads pages of ten messages from msg/queryCenterMsgList and
 * feeds them to MessageCenterAdapter through pull-to-refresh and load-more. On page 1 it also
 * prepends a claim row when the SDK reports unclaimed assets. The fields pagenum and
 * informationList and the adapter's list are shared between the loaders and the EventBus handler.
 * The handler uses them to refetch a single row after it is read, drop the claim row after a
 * successful claim, or insert a newer first message. The claim row appears only if
 * lodeReceiveAssets's callback finishes before loadMessage's delayed task runs.
 */
package cn.com.solvovex.loquat.ui.message.messagecenter;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;

import cn.com.solvovex.loquat.BR;
import cn.com.solvovex.loquat.databinding.ActivityMessageCenterBinding;
import cn.com.solvovex.loquat.utill.DialogUtils;
import cn.com.solvovex.loquatsdk.network.Response;
import cn.com.solvovex.loquatsdk.network.RetrofitManager;
import cn.com.solvovex.loquatsdk.utils.ActivityManager;
import cn.com.solvovex.loquatsdk.weex.modules.AccountInfoModule;
import cn.com.solvovex.loquatsdk.weex.modules.DataSdkModule;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.taobao.weex.bridge.JSCallback;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;

/**
 * 消息中心
 */
public class MessageCenterVM {
    private MessageCenterAdapter adapter;
    private Activity context;
    /**
     * The page most recently requested: load-more raises it before the request, onError lowers it
     * again, and onGetMessage reads it to tell whether only page 1 is loaded.
     */
    private int pagenum = 1;

    /**
     * One buffer reused by every load: it is cleared at the start of loadMessage and filled in the
     * response callback before being passed to the adapter.
     */
    ArrayList<HashMap<String, Object>> messageCenterList = new ArrayList<>();
    //领取资产的数据
    ArrayList<HashMap<String, Object>> informationList = null;
    //领取资产的data
    String information = "";
    //首次加载列表
    private boolean isFirst = true;
    /**
     * Loading dialog, created only while isFirst is true; isFirst turns false only on a successful
     * response, so after a failed first load the next load shows the dialog again.
     */
    private Dialog dialog;

    ActivityMessageCenterBinding binding;

    /**
     * Construction does all the work: it binds itself to the layout, starts both loads and
     * registers for EventBus events.
     */
    public MessageCenterVM(ActivityMessageCenterBinding binding, MessageCenterActivity context) {
        this.binding = binding;
        this.context = context;
        init();
    }

    /**
     * 初始化数据
     */
    private void init() {
        binding.setVariable(BR.messageCenterVM, this);
        //领取资产
        lodeReceiveAssets();
        //消息列表
        loadMessage(1);
        // loadMessage only schedules its work, so the adapter exists before the delayed request's
        // callback uses it.
        adapter = new MessageCenterAdapter(context);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        binding.rvMessageCenter.setLayoutManager(layoutManager);
        binding.rvMessageCenter.setAdapter(adapter);
        binding.rvMessageCenter.setOverScrollMode(View.OVER_SCROLL_NEVER);
//刷新头部 底部设置
        binding.messageCenterSmartRefreshLayout.setRefreshHeader(new ClassicsHeader(context).setEnableLastTime(true));//设置为上次刷新时间
        binding.messageCenterSmartRefreshLayout.setRefreshFooter(new ClassicsFooter(context));
        binding.messageCenterSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts at page 1; the spinner is closed at once, not when the response
                // arrives.
                pagenum = 1;
                loadMessage(pagenum);
                binding.messageCenterSmartRefreshLayout.finishRefresh();
            }
        });
        binding.messageCenterSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page number is raised before the request and lowered again in onError if the
                // request fails; the footer closes after one second either way.
                pagenum++;
                loadMessage(pagenum);
                binding.messageCenterSmartRefreshLayout.finishLoadmore(1000);
            }
        });
        EventBus.getDefault().register(this);
        ActivityManager.getInstance().unregisterOnDestroy(context, this);
    }

    //消息列表拼接数据
    public void loadMessage(int pagenum) {
        // Clearing happens at call time, before the delayed request fills the list again.
        messageCenterList.clear();
        DialogUtils dialogUtils = new DialogUtils(context);
        if (isFirst) {
            dialog = dialogUtils.createLoadingDialog("加载中");
        }
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The claim row is added only on page 1 and only if informationList was already
                // set when this task runs, 500 ms after the call.
                if (informationList != null && pagenum == 1) {
                    HashMap<String, Object> message = new HashMap<>();
                    //领取资产data
                    message.put("informationList", information);
                    message.put("msginfo", "你有" + informationList.size() + "个资产待领取,请及时查看");
                    // readstatus "1" hides the new-message dot, and operationtype CLAIM makes the
                    // adapter open GetInformationActivity with the stored JSON string.
                    message.put("readstatus", "1");
                    message.put("createtime", "");
                    message.put("operationtype", "CLAIM");
                    messageCenterList.add(message);
                }

                JSONObject jsonObject = new JSONObject();
                jsonObject.put("pagenum", pagenum);
                // The page size of 10 is assumed by the row-to-page arithmetic in onGetMessage.
                jsonObject.put("pagesize", 10);
                RetrofitManager.call("msg/queryCenterMsgList", jsonObject, new RetrofitManager.CallBack<JSONArray>() {
                    @Override
                    public void onSuccess(Response response) {
                        isFirst = false;
                        String data = JSON.toJSONString(response);
                        com.alibaba.fastjson.JSONArray messagelist = JSONObject.parseObject(data).getJSONObject("data").getJSONArray("msglist");
                        Gson gson = new Gson();
                        Type listType = new TypeToken<ArrayList<HashMap<String, Object>>>() {
                        }.getType();
                        messageCenterList.addAll(gson.fromJson(JSON.toJSONString(messagelist), listType));
                        // Page 1 replaces the adapter data and re-enables load-more; later pages
                        // are appended.
                        if (pagenum == 1) {
                            //刷新消息中心列表
                            adapter.refreshData(messageCenterList);
                            binding.messageCenterSmartRefreshLayout.setLoadmoreFinished(false);
                        } else {
                            //加载消息中心列表
                            adapter.loadMoreData(messageCenterList);
                            // Load-more stops only when a page comes back empty, so after a final
                            // partial page, such as 4 items, one more request is still made.
                            if (messageCenterList.size() == 0)
                            binding.messageCenterSmartRefreshLayout.setLoadmoreFinished(true);
                        }
                        if (dialog != null && dialog.isShowing())
                        dialog.dismiss();
                    }

                    @Override
                    public void onError(Response response) {
                        // Only a failed load-more whose page is still current is rolled back: for
                        // example, a failed page 3 sets pagenum back to 2. If a refresh has since
                        // reset pagenum to 1, it is left alone.
                        if (pagenum > 1 && MessageCenterVM.this.pagenum == pagenum) MessageCenterVM.this.pagenum--;
                        dialogUtils.dismissWithFailure(dialog, response.getErrMsg());
                    }
                });
            }
        }, 500);

    }

    //领取资产列表
    public void lodeReceiveAssets() {
        // Without a login no claim data is fetched, so informationList stays null and no claim row
        // is shown.
        if (!new AccountInfoModule().isLogin()) {
            return;
        }
        com.alibaba.fastjson.JSONArray jsonarry = new AccountInfoModule().getAccountInfo().getJSONArray("jsonarry");
        JSONObject jsonObject = new JSONObject();
        // The first entry of the account's jsonarry supplies the id number and id type.
        jsonObject.put("idnumber", jsonarry.getJSONObject(0).getString("idnumber"));
        jsonObject.put("idtype", jsonarry.getJSONObject(0).getString("idtype"));

        new DataSdkModule().receiveAssets(jsonObject, new JSCallback() {
            @Override
            public void invoke(Object o) {
                JSONObject jsonObject = (JSONObject) o;
                com.alibaba.fastjson.JSONArray jsonarry = jsonObject.getJSONArray("aseets");
                // An empty asset list leaves informationList null; otherwise the JSON string for
                // the intent and the parsed list used for the count are both kept.
                if (jsonarry.size() != 0) {
                    Gson gson = new Gson();
                    java.lang.reflect.Type listType = new TypeToken<ArrayList<HashMap<String, Object>>>() {
                    }.getType();
                    information = JSON.toJSONString(jsonarry);
                    informationList = gson.fromJson(JSON.toJSONString(jsonarry), listType);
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

    //返回
    public void back() {
        context.finish();

    }

    /**
     * Runs on the main thread for every HashMap posted on the default bus; each map must carry a
     * type, and types other than the three below are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(HashMap hashMap) {

        //更新数据
        if (hashMap.get("type").equals("REFRESH_MESSAGE_CENTER_READ_STATUS")) {
            // index is the adapter position sent by the adapter after a row is marked read.
            int indexPosition = (int) hashMap.get("index");
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("pagesize", "10");
            // Positions 0–9 map to page 1 and 10–19 to page 2 (one higher with the claim entry),
            // for example position 13 gives pagenum 2.
            jsonObject.put("pagenum", (informationList != null ? indexPosition - 1 : indexPosition) / 10 + 1);
            RetrofitManager.call("msg/queryCenterMsgList", jsonObject, new RetrofitManager.CallBack<JSONArray>() {
                @Override
                public void onSuccess(Response response) {
                    String data = JSON.toJSONString(response);
                    JSONObject objectData = JSONObject.parseObject(data).getJSONObject("data");
                    Gson gson = new Gson();
                    java.lang.reflect.Type listType2 = new TypeToken<HashMap<String, Object>>() {
                    }.getType();
                    // Checks the field pagenum, the last page loaded, not the page just requested.
                    // With only page 1 loaded, the slot in the page is the position minus one for
                    // the claim row; for example, position 3 with a claim row reads msglist[2].
                    if (pagenum == 1) {
                        int index = indexPosition;
                        if (informationList != null) {
                            index = index - 1;
                        }

                        JSONObject pageData = (JSONObject) objectData.getJSONArray("msglist").get(index);
                        HashMap<String, Object> hashMap = gson.fromJson(pageData.toJSONString(), listType2);
                        // The row is replaced in the adapter's list at its own position, and only
                        // that item is redrawn.
                        adapter.mList.set(indexPosition, hashMap);
                    } else {
                        // Integer division already floors here. With a claim row, position 13
                        // gives (13 - 1) / 10 = 1, then slot 13 - 10 - 1 = 2 of page 2, which is
                        // message index 12.
                        int indexPage = (int) Math.floor((informationList != null ? indexPosition - 1 : indexPosition) / 10);
                        int position = indexPosition - indexPage * 10;
                        if (informationList != null) {
                            position = position - 1;
                        }
                        Log.e("indexPosition777", position + "");

                        JSONObject pageData = (JSONObject) objectData.getJSONArray("msglist").get(position);
                        HashMap<String, Object> hashMap = gson.fromJson(pageData.toJSONString(), listType2);

                        adapter.mList.set(indexPosition, hashMap);
                    }
                    adapter.notifyItemChanged(indexPosition);
                }

                @Override
                public void onError(Response response) {

                }
            });

        }
        //历史领取资产成功刷新列表
        if (hashMap.get("type").equals("REFRESH_SUCCESSFULLY_CLAIM_ASSETS") && informationList != null) {
            // Removes the claim entry, which is always at index 0 while informationList is
            // non-null; a second claim event finds it gone.
            informationList = null;
            adapter.mList.remove(0);
            adapter.notifyItemRemoved(0);

        }
        //刷新消息列表
        if (hashMap.get("type").equals("REFRESH_MESSAGE_CENTER_LIST")) {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("pagesize", "10");
            // Only page 1 is fetched, and only its newest message is considered.
            jsonObject.put("pagenum", 1);
            RetrofitManager.call("msg/queryCenterMsgList", jsonObject, new RetrofitManager.CallBack<JSONArray>() {
                @Override
                public void onSuccess(Response response) {
                    String data = JSON.toJSONString(response);
                    JSONObject objectData = JSONObject.parseObject(data).getJSONObject("data");
                    Gson gson = new Gson();
                    java.lang.reflect.Type listType2 = new TypeToken<HashMap<String, Object>>() {
                    }.getType();
                    // An empty page leaves the list unchanged.
                    if (objectData.getJSONArray("msglist").size() == 0) return;
                    JSONObject pageData = (JSONObject) objectData.getJSONArray("msglist").get(0);
                    HashMap<String, Object> hashMap = gson.fromJson(pageData.toJSONString(), listType2);
                    // While the claim row occupies index 0, the first real message sits at index
                    // 1.
                    int index = 0;
                    if (informationList != null) {
                        ++index;
                    }
                    // A row is inserted when the list has no message at that slot or the newest
                    // createtime differs from it. At most one message is added per event, so if
                    // three arrived only the newest appears.
                    if (adapter.mList.size() <= index || !hashMap.get("createtime").equals(adapter.mList.get(index).get("createtime"))) {
                        adapter.mList.add(index, hashMap);
                        adapter.notifyDataSetChanged();
                    }
                }

                @Override
                public void onError(Response response) {

                }
            });

        }
    }
}
