/*
 * Drives the "search more" list for friends or enterprises. Each edit of the search field posts
 * the trimmed text to account/queryUserInfoByCondition and fills a SearchNewFriendAdapter from the
 * reply. A per-query sequence number lets only the newest reply touch the list. The instance
 * registers with EventBus: a sticky result list is shown as soon as it registers, and a refresh
 * string reruns the query for the current text.
 */
package cn.com.solvovex.loquat.ui.message.search.searchmore;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import cn.com.solvovex.loquat.BR;
import cn.com.solvovex.loquat.databinding.ActivitySearchMoreFriendBinding;
import cn.com.solvovex.loquat.ui.message.model.PersonOrEnterpriseBean;
import cn.com.solvovex.loquat.ui.message.search.SearchNewFriendAdapter;
import cn.com.solvovex.loquat.utill.DialogUtils;
import cn.com.solvovex.loquatsdk.database.helper.account.AccountHelper;
import cn.com.solvovex.loquatsdk.network.Response;
import cn.com.solvovex.loquatsdk.network.RetrofitManager;
import cn.com.solvovex.loquatsdk.utils.ActivityManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 此类作用：${查询更多}
 **/
public class SearchMoreFriendVM {
    ActivitySearchMoreFriendBinding viewDataBinding;
    private SearchNewFriendAdapter adapter;
    // Number of the latest query; replies to older queries are ignored.
    private int querySeq=0;
    //区分是查询好友还是企业
    int type=0;
    Activity context;
public SearchMoreFriendVM(ActivitySearchMoreFriendBinding viewDataBinding1,int type1,Activity context){
    viewDataBinding=viewDataBinding1;
    type=type1;
    this.context=context;
    init();
    initView();

}

    private void initView() {
        viewDataBinding.etShowSearch.setFocusable(true);
        viewDataBinding.etShowSearch.setFocusableInTouchMode(true);
        viewDataBinding.etShowSearch.requestFocus();

        viewDataBinding.moreRv.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        adapter=new SearchNewFriendAdapter(context,new DialogUtils(context));
        viewDataBinding.moreRv.setAdapter(adapter);

        viewDataBinding.etShowSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // This runs before every edit. For blank text, afterTextChanged follows and
                // loadData hides the panel again.
                viewDataBinding.llFriendAndEnterprise.setVisibility(View.VISIBLE);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                loadData(s.toString());
            }
        });

        // EventBus throws if the same subscriber registers twice, hence the check.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        ActivityManager.getInstance().unregisterOnDestroy(context, this);

    }

    /**
     * 加载数据
     * @param editable 比对条件
     */
    private void loadData(String editable) {
        // The counter advances even for blank input, so a reply still pending for earlier text is
        // dropped. Example: typing a is seq 1 and ab is seq 2; when reply 1 arrives querySeq is 2,
        // so it is ignored.
        final int seq=++querySeq;
        // Text of only spaces counts as empty: the panel is hidden and the list emptied without
        // any request.
        if(editable.length()==0||editable.toString().trim().length()==0){
            viewDataBinding.llFriendAndEnterprise.setVisibility(View.GONE);
            adapter.mList.clear();
            adapter.notifyDataSetChanged();
        }else{
            JSONObject jsonObject=new JSONObject();
            try {
                jsonObject.put("condition",editable.toString().trim());
                jsonObject.put("currentid",new AccountHelper().getUserId());
                if(type==1){
                    jsonObject.put("usertype","001");
                }else if(type==2){
                    jsonObject.put("usertype","002");
                }

            }catch (Exception e){
                e.printStackTrace();
            }

            // onError is empty, so a failed request leaves the previous list on screen.
            RetrofitManager.call("account/queryUserInfoByCondition", jsonObject, new RetrofitManager.CallBack<Response>() {
                @Override
                public void onSuccess(Response response) {
                    if(seq!=querySeq){
                        return;
                    }
                    // The Response is turned back into JSON text so fastjson can read its data
                    // object.
                    String data=JSON.toJSONString(response);
                    JSONObject objectData= JSONObject.parseObject(data).getJSONObject("data");
                    Log.e("数据是11111133",objectData.toJSONString());
                    JSONArray enterpriselist=objectData.getJSONArray("enterpriselist");
                    JSONArray personallist=objectData.getJSONArray("personallist");
                    // Enterprises are applied first and people second, so when both lists have
                    // entries the people list is what stays in the adapter.
                    if(enterpriselist.size()>0){
                        List<PersonOrEnterpriseBean> personOrEnterpriseBeans= JSON.parseArray(enterpriselist.toString(), PersonOrEnterpriseBean.class);
                        adapter.mList =personOrEnterpriseBeans;
                        adapter.notifyDataSetChanged();}else {
                        adapter.mList.clear();
                        adapter.notifyDataSetChanged();
                    }

                    if(personallist.size()>0){
                        List<PersonOrEnterpriseBean> personOrEnterpriseBeans= JSON.parseArray(personallist.toString(), PersonOrEnterpriseBean.class);
                        adapter.mList =personOrEnterpriseBeans;
                        // With type 2, an empty people list keeps the enterprise result; with any
                        // other type it empties the list.
                        adapter.notifyDataSetChanged();}else if(type!=2){
                        adapter.mList.clear();
                        adapter.notifyDataSetChanged();
                    }
                }

                @Override
                public void onError(Response response) {

                }
            });
        }
    }

    private void init() {
        viewDataBinding.setVariable(BR.searchMoreFriendVM,this);
    }

    /**
     * Sets the window's soft input mode so the keyboard is kept visible.
     */
    public void clickShow(){
        context.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    public void back(){context.finish();}

    /**
     * Setting empty text fires the TextWatcher, which already runs loadData with blank input; the
     * explicit clear below repeats that.
     */
    public void clear(){viewDataBinding.etShowSearch.setText("");// 清除搜索关键词
        adapter.mList.clear();
        adapter.notifyDataSetChanged();}

    /**
     * Because the subscription is sticky, a result list posted before this instance registered is
     * delivered on registration and shown at once.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onGetMessage(List<PersonOrEnterpriseBean> friends){
        adapter.mList=new ArrayList<>(friends);// own copy: the search screen still shows a subList of the posted list
        adapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(String type) {
        if(type.equals("REFRESH_FRIENDORENTERPRISE")){
            loadData(viewDataBinding.etShowSearch.getText().toString());
        }
    }
}
