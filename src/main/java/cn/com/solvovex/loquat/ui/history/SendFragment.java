/*
 * Shows a paged list of events from event/queryGrantedEventListFromMeInPage, with pull-to-refresh
 * and load-more. init sets up the views, adapter and listeners, registers with EventBus and loads
 * page 1. testData requests the page held in pages and passes the data map to loadSuccess, which
 * replaces or appends rows and shows or hides the empty view. Tapping a row stores its position in
 * indexPosition and opens RequestAuthorizateActivity. A later REFRESH_MESSAGE_LIST event fetches
 * the page that holds that position again and replaces only that row.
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;

public class SendFragment extends Fragment implements BaseLoadDataListener <HashMap>{
  private   Activity   ActivityParent ;
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    public Activity getActivityParent() {
        return ActivityParent;
    }

    public void setActivityParent(Activity activityParent) {
        ActivityParent = activityParent;
    }

    /**
     * Set in init from getActivity() and returned by the getContext override below, so getContext
     * gives null until onCreateView has run, unless setContext supplied one.
     */
    private Activity context;
    private RecyclerView rv;
    private LinearLayout llRmpty;
    private SmartRefreshLayout smartRefreshLayout;
    private AssetHistoryAdapter adapter;
    private HistoryAdapterUtil historyAdapterUtil;
    /**
     * One-based number of the page last requested. Pull-to-refresh resets it to 1, load-more
     * raises it before the request, and a failed request lowers it again.
     */
    private int pages=1;
    ObservableArrayMap<String,Integer> objectObservableArrayMap=new ObservableArrayMap<>();
    @Nullable
    @Override
    public Activity getContext() {
        return context;
    }

    public void setContext(Activity context) {
        this.context = context;
    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_asset_history, container, false);
        init(view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Pairs with the register call in init, which runs on every onCreateView. Registering the
        // same subscriber a second time makes EventBus throw, and without this call events would
        // still reach a fragment whose views are gone.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    private void init(View view) {
        historyAdapterUtil=new HistoryAdapterUtil("send");
        rv=view.findViewById(R.id.rv);
        llRmpty=view.findViewById(R.id.ll_empty);
        smartRefreshLayout=view.findViewById(R.id.smartRefreshLayout);
        context=getActivity();
        adapter=new AssetHistoryAdapter(context);
        adapter.setHistoryAdapterUtil(historyAdapterUtil);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        rv.setLayoutManager(layoutManager);
        rv.setAdapter(adapter);
        //设置 Header
        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(context).setEnableLastTime(true));
        //设置 Footer
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(context));
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh always starts again from page 1 so that loadSuccess replaces the list
                // instead of appending to it.
                pages=1;
                testData();
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pages++;
                Log.e("indexPosition888",""+pages);
                testData();
            }
        });
        adapter.setOnItemCclickListener(new AssetHistoryAdapter.OnItemCclickListener() {
            @Override
            public void onClick(HashMap <String, Object> object, int position) {
                // Saved so that a REFRESH_MESSAGE_LIST event, received after the detail screen,
                // can fetch and replace this one row. Only the most recently tapped position is
                // kept.
                indexPosition=position;
                Log.e("indexPosition",""+indexPosition);
                Intent intent =new Intent(context, RequestAuthorizateActivity.class);
                intent.putExtra("eventid",object.get("eventid")+"");
                intent.putExtra("type","0");
                context.startActivity(intent);
            }
        });
        EventBus.getDefault().register(this);
        testData();
    }

    /**
     * Requests the page held in pages with a page size of 10. Success goes to loadSuccess. Failure
     * closes both refresh indicators, lowers pages and shows the server's error message.
     */
    void testData(){
        JSONObject jsonObject = new JSONObject ();
        jsonObject.put("pageSize","10");
        jsonObject.put("page",pages);
        RetrofitManager.call("event/queryGrantedEventListFromMeInPage", jsonObject, new RetrofitManager.CallBack <JSONArray> () {

            @Override
            public void onSuccess(Response response) {
                // The Response goes through fastjson to reach its "data" object, which Gson then
                // converts into a plain HashMap for loadSuccess.
                String day = JSON.toJSONString(response);
                JSONObject object = JSONObject.parseObject(day);
                JSONObject objectData = object.getJSONObject("data");
                //创建该对象
                Gson gson = new Gson();
                ArrayList <HashMap<String,Object>> maplist=new ArrayList <>();
                //创建一个Map类型的泛型集合
                Type listType2 = new TypeToken<HashMap<String,Object>>() {}.getType();
                HashMap<String,Object> list = gson.fromJson(objectData.toJSONString(), listType2);
                loadSuccess(list);
                Log.i("","");
            }
            @Override
            public void onError(Response response) {
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
                // Lowering pages only when it is above 1 keeps it at 1 or more. A failed request
                // for page 3 leaves pages at 2, so the next load-more asks for page 3 again.
                if (pages > 1) {
                    pages--;
                }
                MyToast.makeText(context,response.getErrMsg(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Serializes the "eventlist" entry again and parses it with Gson into a list of maps; numbers
     * held as Object come out as Double. Page 1 replaces the adapter data and ends the refresh.
     * Later pages append and end the load-more. The empty view is shown only when the adapter has
     * no items after the update.
     */
    @Override
    public void loadSuccess(HashMap list) {
        //创建该对象
        Gson gson = new Gson();
        //创建一个Map类型的泛型集合
        Type listType = new TypeToken<ArrayList<HashMap<String,Object>>>() {}.getType();
        if (pages==1){
            smartRefreshLayout.finishRefresh();
            adapter.refreshData(gson.fromJson(JSON.toJSONString(list.get("eventlist")), listType));
        }else {
            adapter.loadMoreData(gson.fromJson(JSON.toJSONString(list.get("eventlist")), listType));
            smartRefreshLayout. finishLoadMore();
        }

        if (adapter.getItemCount()>0){
            llRmpty.setVisibility(View.GONE);
        }else {
            llRmpty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void loadFailure(String errCode) {

    }

    @Override
    public void loadStart() {

    }

    @Override
    public void loadComplete() {

    }
    private int indexPosition;
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(EventBusBean eventBean){
        if(eventBean.getType().equals ("REFRESH_MESSAGE_LIST")){
            JSONObject jsonObject = new JSONObject ();
            jsonObject.put("pageSize","10");
            //请求所点击条目所在的页
            jsonObject.put("page",indexPosition / 10 + 1);
            RetrofitManager.call("event/queryGrantedEventListFromMeInPage", jsonObject, new RetrofitManager.CallBack <JSONArray> () {

                @Override
                public void onSuccess(Response response) {
                    String day = JSON.toJSONString(response);
                    JSONObject object = JSONObject.parseObject(day);
                    JSONObject objectData = object.getJSONObject("data");
                    //创建该对象
                    Gson gson = new Gson();
                    //创建一个Map类型的泛型集合
                    Type listType2 = new TypeToken<HashMap<String,Object>>() {}.getType();
                    // While pages is 1, only the first page is loaded, so the position itself is
                    // used as the index into the returned list.
                    if (pages==1){
                        JSONObject eventlist = (JSONObject)objectData.getJSONArray("eventlist").get(indexPosition);
                        HashMap<String,Object> list = gson.fromJson(eventlist.toJSONString(), listType2);
                        adapter.mList.set(indexPosition,list);
                    }else {
                        // Integer division already rounds down, so this is the zero-based page
                        // index. For position 23 it is 2, and index is 23 - 20 = 3, the row's
                        // place inside page 3's list.
                        int indexPage= (int) Math.floor(indexPosition / 10);
                        //分页了，取条目在该页内的位置
                        int index= indexPosition-indexPage*10;
                        Log.e("indexPosition777",""+index);
                        JSONObject eventlist = (JSONObject)objectData.getJSONArray("eventlist").get(index);
                        HashMap<String,Object> list = gson.fromJson(eventlist.toJSONString(), listType2);
                        adapter.mList.set(indexPosition,list);//Map集合
                    }
                    adapter.notifyItemChanged(indexPosition);

                }
                @Override
                public void onError(Response response) {
                    MyToast.makeText(context,response.getErrMsg(), Toast.LENGTH_SHORT).show();
                }
            });
        }

    }
}
