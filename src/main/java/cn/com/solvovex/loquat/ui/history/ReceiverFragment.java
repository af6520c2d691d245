/*
 * Shows the paged list of events granted to the current account, fetched from
 * event/queryGrantedEventListToMeInPage ten at a time. init wires a RecyclerView with
 * AssetHistoryAdapter in receiver mode and a SmartRefreshLayout. Its refresh resets pages to 1 and
 * its load-more increments it, and both then call testData. testData posts the request and turns
 * the response's data object into a map, and loadSuccess then replaces or appends the eventlist
 * depending on pages. Tapping a row records its position and opens RequestAuthorizateActivity. A
 * later REFRESH_MESSAGE_LIST event refetches the page holding that position and replaces just that
 * row.
 */
package cn.com.solvovex.loquat.ui.history;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ObservableArrayMap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import cn.com.solvovex.loquat.R;
import cn.com.solvovex.loquat.base.BaseLoadDataListener;
import cn.com.solvovex.loquat.ui.message.model.EventBusBean;
import cn.com.solvovex.loquat.ui.message.searchmessage.detail.informationdetail.RequestAuthorizateActivity;
import cn.com.solvovex.loquatsdk.network.Response;
import cn.com.solvovex.loquatsdk.network.RetrofitManager;
import cn.com.solvovex.loquatsdk.view.MyToast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;

public class ReceiverFragment extends Fragment implements BaseLoadDataListener<HashMap> {
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

    }

    /**
     * Set to getActivity in init and returned by the getContext override, so it stays null until
     * onCreateView runs.
     */
    private Activity context;

    private RecyclerView rv;
    private AssetHistoryAdapter adapter;
    private LinearLayout llRmpty;
    private Activity ActivityParent;


    public Activity getActivityParent() {
        return ActivityParent;
    }

    public void setActivityParent(Activity activityParent) {
        ActivityParent = activityParent;
    }

    @Override
    @Nullable
    public Activity getContext() {
          return context;
      }

    public void setContext(Activity context) {
        this.context = context;
    }

    private SmartRefreshLayout smartRefreshLayout;
    /**
     * One-based page counter shared by testData, loadSuccess and onGetMessage; it decides whether
     * a reply replaces or extends the list.
     */
    private int pages = 1;
    private HistoryAdapterUtil historyAdapterUtil;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
         View view =  inflater.inflate(R.layout.fragment_asset_history,container,false);
        init(view);
        return  view;
    }

    ObservableArrayMap<String, Integer> objectObservableArrayMap = new ObservableArrayMap<>();

    private void init(View view) {
        rv =  view.findViewById(R.id.rv);
        smartRefreshLayout =  view.findViewById(R.id.smartRefreshLayout);
        llRmpty =  view.findViewById(R.id.ll_empty);

        // Any mode other than "send" makes the util show fromname and the sender title.
        historyAdapterUtil = new HistoryAdapterUtil("receiver");
        context=getActivity();
        adapter = new AssetHistoryAdapter(context);
        adapter.setHistoryAdapterUtil(historyAdapterUtil);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        rv.setLayoutManager(layoutManager);
        rv.setAdapter(adapter);

        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(context).setEnableLastTime(true));
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(context));
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting first makes loadSuccess treat the reply as a fresh first page.
                pages = 1;
                testData();
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before the request; onError steps it back if the load fails.
                pages++;
                testData();
            }
        });


        adapter.setOnItemCclickListener(new AssetHistoryAdapter.OnItemCclickListener() {
            @Override
            public void onClick(HashMap<String,Object> object, int position) {
                // Remembered so onGetMessage knows which row to refetch when the detail screen
                // posts its event.
                indexPosition=position;
                Intent intent = new Intent(context, RequestAuthorizateActivity.class);//延续之前授权详情
                intent.putExtra("eventid",""+object.get("eventid"));
                intent.putExtra("type", "0");
                context.startActivity(intent);
            }
        });

        // Registered on every view creation; unregistered in onDestroyView.
        EventBus.getDefault().register(this);
        // Initial load of page 1.
        testData();
    }
    // 用 @Subscribe 注解public 修饰方法,定义接受信息的方法，默认的threadMode为ThreadMode.POSTING:即发布的线程是哪个线程，处理方法将在哪个线程中执行；MAIN:UI线程中执行

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(EventBusBean eventBean) {
        // Any other event type is ignored.
        if (eventBean.getType().equals("REFRESH_MESSAGE_LIST")) {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("pageSize", "10");
            // request the page that holds the clicked item
            jsonObject.put("page", indexPosition / 10 + 1);
            RetrofitManager.call( "event/queryGrantedEventListToMeInPage", jsonObject, new RetrofitManager.CallBack<JSONArray>() {

                @Override
                public void onSuccess(Response response) {
                    String data = JSON.toJSONString(response);
                    JSONObject objectData = JSONObject.parseObject(data).getJSONObject("data");
                    Gson gson = new Gson();
                    Type listType = new TypeToken<HashMap<String,Object>>(){}.getType();
                    // With only the first page loaded, the clicked position is also its index
                    // inside the returned eventlist.
                    if(pages==1){
                        JSONObject pageData = (JSONObject) objectData.getJSONArray("eventlist").get(indexPosition);
                        HashMap<String,Object> map = gson.fromJson(pageData.toJSONString(),listType);
                        adapter.mList.set(indexPosition,map);
                    }else{//根据当前位置判断获取的是第几页的数据 根据直接根据下标获取json数据，加载到adapter中
                        // Maps the list position to its index inside the returned page. For
                        // example, position 23 gives 2.3, which floors to 2, so the index is 23 −
                        // 20 = 3 within page 3, the page requested above.
                        float page = (float) indexPosition/10;
                        int indexPage =(int)Math.floor(page);
                        int position =indexPosition-indexPage*10;
                        JSONObject pageData = (JSONObject) objectData.getJSONArray("eventlist").get(position);
                        HashMap<String,Object> map = gson.fromJson(pageData.toJSONString(),listType);
                        adapter.mList.set(indexPosition,map);
                    }
                    // Rebinds only the replaced row, leaving the other rows and the scroll
                    // position as they are.
                    adapter.notifyItemChanged(indexPosition);
                }

                @Override
                public void onError(Response response) {
                    MyToast.makeText(context, response.getErrMsg(), Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    private int indexPosition=0;


    void testData() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("pageSize", "10");
        jsonObject.put("page", pages);
        RetrofitManager.call("event/queryGrantedEventListToMeInPage", jsonObject, new RetrofitManager.CallBack<JSONArray>() {

            @Override
            public void onSuccess(Response response) {
                // Round-trips the Response through a JSON string so its data field can be read as
                // a fastjson object.
                String data = JSON.toJSONString(response);
                JSONObject objectData = JSONObject.parseObject(data).getJSONObject("data");
                Gson gson = new Gson();
                List<HashMap<String,Object>> list = new ArrayList<>();
                Type listType = new TypeToken<HashMap<String,Object>>(){}.getType();
                // The whole data object becomes the map; loadSuccess picks eventlist out of it.
                HashMap<String,Object> hashMap = gson.fromJson(objectData.toJSONString(),listType);
                loadSuccess(hashMap);
                Log.i("","");
            }

            @Override
            public void onError(Response response) {
                MyToast.makeText(context,response.getErrMsg(), Toast.LENGTH_SHORT).show();
                // A failed first page only ends the refresh. A failed later page steps pages back,
                // so the next load-more asks for the same page again.
                if (pages == 1) {
                    smartRefreshLayout.finishRefresh(false);
                } else {
                    pages--;
                    smartRefreshLayout.finishLoadMore(false);
                }
            }
        });
    }



    @Override
    public void loadSuccess(HashMap list) {
        Gson gson = new Gson();
        Type listType = new TypeToken<ArrayList<HashMap<String,Object>>>(){}.getType();
        // Page 1 replaces the adapter's rows and any later page appends to them; the matching
        // finish call stops the header or footer animation.
        if (pages == 1) {
            smartRefreshLayout.finishRefresh();
            // eventlist is serialised again and parsed by Gson into a list of maps, the row type
            // the adapter holds.
            adapter.refreshData((List<HashMap<String, Object>>) gson.fromJson(JSON.toJSONString(list.get("eventlist")),listType));
        } else {
            adapter.loadMoreData((List<HashMap<String, Object>>) gson.fromJson(JSON.toJSONString(list.get("eventlist")),listType));
            smartRefreshLayout.finishLoadMore();
        }
        // Checked after the update, so the empty view reflects the combined list and not just this
        // page.
        if (adapter.getItemCount() > 0) {
            llRmpty.setVisibility(View.GONE);
        } else {
            llRmpty.setVisibility(View.VISIBLE);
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

    }

    @Override
    public void onDestroyView() {
        // Unregistered before the view is torn down, so onGetMessage cannot update the adapter
        // once its views are gone.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }


}
