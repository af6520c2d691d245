/*
 * Runs the contact search screen. Each edit of the search field sends the current text as a
 * username query through ContactModel, and the result map comes back in loadSuccess. That map is
 * split into friend, enterprise and government lists. Each list's full size goes into the
 * observable status map, while at most four rows go to its RecyclerView adapter, and tapping a row
 * opens MessageDetailActivity. The constructor runs init before initVIew, so the adapters, model
 * and bindings exist before the text watcher can fire a query. A main-thread EventBus event reruns
 * the same query.
 */
package cn.com.solvovex.loquat.ui.contacts.search;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ObservableArrayMap;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;

import cn.com.solvovex.loquat.BR;
import cn.com.solvovex.loquat.base.AdapterOnClickListener;
import cn.com.solvovex.loquat.base.BaseLoadDataListener;
import cn.com.solvovex.loquat.databinding.ActivityContactsSearchListBinding;
import cn.com.solvovex.loquat.ui.contacts.ContactListLineAdapter;
import cn.com.solvovex.loquat.ui.contacts.ContactModel;
import cn.com.solvovex.loquat.ui.contacts.ContactsListAdapter;
import cn.com.solvovex.loquat.ui.contacts.search.more.ContactsSearchMoreActivity;
import cn.com.solvovex.loquat.ui.message.searchmessage.detail.MessageDetailActivity;
import cn.com.solvovex.loquatsdk.utils.ActivityManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ContactsSearchVM implements BaseLoadDataListener<HashMap> {
    private ActivityContactsSearchListBinding binding;
    /**
     * State bound to the layout as status: keyword holds the current text length, gov, com and fri
     * hold the full result counts, and num holds the rows the adapters hold after a refresh.
     */
    ObservableArrayMap<String,Integer> objectObservableArrayMap = new ObservableArrayMap<>();
    private Activity context;
    private ContactsListAdapter comAdapter;
    private ContactsListAdapter friAdapter;
    private ContactsListAdapter govAdapter;

    private ContactModel contactModel;

    public ContactsSearchVM(ActivityContactsSearchListBinding binding, Activity activity) {
        this.binding = binding;
        this.context=activity;
        init();
        initVIew();
    }

    private void init() {
        // Registered here so onGetMessage receives posted String events; init runs once per
        // instance, from the constructor.
        EventBus.getDefault().register(this);
        // Unregistered when the owning activity is destroyed.
        ActivityManager.getInstance().unregisterOnDestroy(context, this);
        // Every key starts at 0, so the layout has values before the first query returns.
        objectObservableArrayMap.put("keyword", 0);
        objectObservableArrayMap.put("gov", 0);
        objectObservableArrayMap.put("com", 0);
        objectObservableArrayMap.put("fri", 0);
        objectObservableArrayMap.put("num", 0);
        // The three lists use the same line adapter class but separate instances, so each
        // RecyclerView keeps its own rows.
        friAdapter = new ContactListLineAdapter(context);
        comAdapter = new ContactListLineAdapter(context);
        govAdapter = new ContactListLineAdapter(context);
        // Round-trips the clicked row through fastjson so it can be read by key whatever its type.
        // Only username, userid, usertype, picurl and a fixed isfriend of "0" go to the detail
        // screen, as one JSON string extra named data; the position argument is not used.
        friAdapter.setAdapterOnClickListener(new AdapterOnClickListener() {
            @Override
            public void onClick(Object data, int positon) {
                String friendData = JSON.toJSONString(data);
                JSONObject jsonData = JSONObject.parseObject(friendData);
                Log.e("onClick",friendData);
                Intent intent = new Intent(context, MessageDetailActivity.class);
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("username", jsonData.getString("username"));
                jsonObject.put("userid", jsonData.getString("userid"));
                jsonObject.put("usertype", jsonData.getString("usertype"));
                jsonObject.put("isfriend","0");
                jsonObject.put("picurl", jsonData.getString("picurl"));
                intent.putExtra("data", jsonObject.toJSONString());
                context.startActivity(intent);
            }

            @Override
            public void onLongClick(Object data, int positon) {

            }
        });
        // Same hand-off as the friend list, for enterprise rows.
        comAdapter.setAdapterOnClickListener(new AdapterOnClickListener() {
            @Override
            public void onClick(Object data, int positon) {
                String friendData = JSON.toJSONString(data);
                JSONObject jsonData = JSONObject.parseObject(friendData);
                Log.e("onClick",friendData);
                Intent intent = new Intent(context, MessageDetailActivity.class);
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("username", jsonData.getString("username"));
                jsonObject.put("userid", jsonData.getString("userid"));
                jsonObject.put("usertype", jsonData.getString("usertype"));
                jsonObject.put("isfriend","0");
                jsonObject.put("picurl", jsonData.getString("picurl"));
                intent.putExtra("data", jsonObject.toJSONString());
                context.startActivity(intent);
            }

            @Override
            public void onLongClick(Object data, int positon) {

            }
        });
        // Same hand-off again, for government rows.
        govAdapter.setAdapterOnClickListener(new AdapterOnClickListener() {
            @Override
            public void onClick(Object data, int positon) {
                String friendData = JSON.toJSONString(data);
                JSONObject jsonData = JSONObject.parseObject(friendData);
                Log.e("onClick",friendData);
                Intent intent = new Intent(context, MessageDetailActivity.class);
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("username", jsonData.getString("username"));
                jsonObject.put("userid", jsonData.getString("userid"));
                jsonObject.put("usertype", jsonData.getString("usertype"));
                jsonObject.put("isfriend","0");
                jsonObject.put("picurl", jsonData.getString("picurl"));
                intent.putExtra("data", jsonObject.toJSONString());
                context.startActivity(intent);
            }

            @Override
            public void onLongClick(Object data, int positon) {

            }
        });
        contactModel = new ContactModel();
        // Each RecyclerView gets its own LinearLayoutManager, because one manager cannot be
        // attached to two RecyclerViews at once.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        binding.rvFriend.setLayoutManager(layoutManager);
        binding.rvFriend.setAdapter(friAdapter);

        LinearLayoutManager layoutManager2 = new LinearLayoutManager(context);
        binding.rvCompany.setLayoutManager(layoutManager2);
        binding.rvCompany.setAdapter(comAdapter);

        LinearLayoutManager layoutManager3 = new LinearLayoutManager(context);
        binding.rvGoverment.setLayoutManager(layoutManager3);
        binding.rvGoverment.setAdapter(govAdapter);
        // Exposes this object and the status map to the layout as vm and status; this is done
        // last, so the adapters and seeded counts already exist.
        binding.setVariable(BR.vm, this);
        binding.setVariable(BR.status, objectObservableArrayMap);
    }

    /**
     * Opens the list for one result type, passing the current field text as word; appending ""
     * turns the Editable into a String.
     */
    public void more(String type){
        Intent intent=new Intent(context,ContactsSearchMoreActivity.class);
        intent.putExtra("type",type);
        intent.putExtra("word",binding.edit.getText()+"");
        context.startActivity(intent);
    }


    /**
     * setText fires the text watcher, so clearing the field also reruns the query with the
     * empty-text key.
     */
    public void delWord() {
        binding.edit.setText("");
        objectObservableArrayMap.put("keyword", 0);
    }

    private void initVIew() {
        binding.edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The length goes into keyword, and every change, including clearing to empty,
                // reruns the query.
                objectObservableArrayMap.put("keyword",s.length());
                if (s.length() > 0) {
                    testData();
                } else {
                    testData();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    public void back(){
        context.finish();
    }

    /**
     * Builds the request {username: key} and passes this as the listener, so the answer arrives in
     * loadSuccess or loadFailure.
     */
    void testData() {
        JSONObject jsonObject=new JSONObject();
        String key;
        // Empty or null text is sent as the literal "===" instead of an empty username; for
        // example, typing "li" queries "li", and clearing the field queries "===".
        if(binding.edit.getText()==null||binding.edit.getText().length()<1){
            key="===";
        }else{
            key=binding.edit.getText()+"";
        }
        jsonObject.put("username",key);
        contactModel.loadData(jsonObject, this);
    }

    @Override
    public void loadSuccess(HashMap list) {
        // The result values arrive as untyped objects, so each one is serialized again with
        // fastjson and parsed by Gson into a list of string-keyed maps.
        Gson gson = new Gson();
        Type listType = new TypeToken<ArrayList<HashMap<String, Object>>>() {
        }.getType();
        ArrayList<HashMap<String,Object>> friendlist=gson.fromJson(JSON.toJSONString( list.get("friendlist")),listType);
        ArrayList<HashMap<String, Object>> governmentlist =gson.fromJson(JSON.toJSONString( list.get("governmentlist")),listType);
        ArrayList<HashMap<String, Object>> enterpriselist = gson.fromJson(JSON.toJSONString(list.get("enterpriselist")),listType);

        // Counts record the full list sizes, not the capped ones, so the layout can show a total
        // larger than the visible rows.
        objectObservableArrayMap.put("gov",governmentlist.size());
        objectObservableArrayMap.put("com",enterpriselist.size());
        objectObservableArrayMap.put("fri",friendlist.size());
        // Each adapter gets at most the first four rows. For example, 7 friends, 2 government and
        // 0 enterprise results give fri=7, gov=2 and com=0, while the adapters get 4, 2 and 0
        // rows.
        friAdapter.refreshData(friendlist.subList(0,friendlist.size()>4?4:friendlist.size()));
        govAdapter.refreshData(governmentlist.subList(0,governmentlist.size()>4?4:governmentlist.size()));
        comAdapter.refreshData(enterpriselist.subList(0,enterpriselist.size()>4?4:enterpriselist.size()));
        // num is read from the adapters after refreshData, not from the full list sizes.
        objectObservableArrayMap.put("num",govAdapter.getItemCount()+comAdapter.getItemCount()+friAdapter.getItemCount());
    }

    /**
     * A failure leaves the earlier results and counts on screen.
     */
    @Override
    public void loadFailure(String message) {

    }

    @Override
    public void loadStart() {

    }

    @Override
    public void loadComplete() {

    }

    /**
     * Delivered on the main thread, where testData reads the search field; only the
     * REFRESH_FRIENDORENTERPRISE string reruns the current query, and other strings are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(String type) {
        if ("REFRESH_FRIENDORENTERPRISE".equals(type)) {
            testData();
        }
    }

}
