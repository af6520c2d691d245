/*
 * Runs message search. Each edit of the field sends the text to event/queryContactsListByName and
 * shows the returned contacts in a FriendMessageAdapter in highlight mode, switching the empty
 * view and the cancel icon. A sequence number lets only the reply to the newest query be applied.
 * An EventBus refresh string reruns the current query. The subscription follows the root view as
 * it is attached to and detached from the window.
 */
package cn.com.solvovex.loquat.ui.message.searchmessage;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import cn.com.solvovex.loquat.BR;
import cn.com.solvovex.loquat.databinding.ActivitySearchMessageBinding;
import cn.com.solvovex.loquat.ui.message.model.ContactBean;
import cn.com.solvovex.loquatsdk.database.helper.account.AccountHelper;
import cn.com.solvovex.loquatsdk.network.Response;
import cn.com.solvovex.loquatsdk.network.RetrofitManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 此类作用：${消息}
 **/
public class SearchMessageVM {
    ActivitySearchMessageBinding messageBinding;
    Activity context;
    private FriendMessageAdapter adapter;
    // Number of the latest query; replies to older queries are ignored.
    private int querySeq=0;
    public SearchMessageVM( ActivitySearchMessageBinding messageBinding1, Activity context1){
        messageBinding=messageBinding1;
        context=context1;
        initView();
    }
    /**
     * Emptying the field also fires the TextWatcher, which hides ivCancel and empties the list
     * through gainData; this method does the same directly.
     */
    public void clear() {
        messageBinding.etSearch.setText("");
        messageBinding.ivCancel.setVisibility(View.GONE);
        adapter.mList.clear();
        adapter.notifyDataSetChanged();
    }

    public void back(){
        context.finish();
    }
    private void initView() {
        messageBinding.etSearch.setFocusable(true);
        messageBinding.etSearch.setFocusableInTouchMode(true);
        messageBinding.etSearch.requestFocus();
        context.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

        messageBinding. messageRv.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        // "1" puts the adapter in highlight mode, so the keyword must be set before rows bind.
        adapter=new FriendMessageAdapter(context,"1");
        messageBinding. messageRv.setAdapter(adapter);
        messageBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The cancel icon shows whenever the field holds any text, spaces included.
                if(messageBinding.etSearch.getText().length()==0){
                    messageBinding.ivCancel.setVisibility(View.GONE);
                }else {
                    messageBinding.ivCancel.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                gainData(s.toString());
            }
        });
        messageBinding.setVariable(BR.searchMsgVm,this);
        // The first registration is made here because the attach listener reacts only to later
        // attach events; a root that is already attached gets no callback for that.
        EventBus.getDefault().register(this);
        // The subscription follows the screen's views: it is dropped when they leave the window.
        messageBinding.getRoot().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                // The guard is needed because the direct registration above may still be active,
                // and EventBus rejects a second registration.
                if (!EventBus.getDefault().isRegistered(SearchMessageVM.this)) {
                    EventBus.getDefault().register(SearchMessageVM.this);
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                EventBus.getDefault().unregister(SearchMessageVM.this);
            }
        });
    }
    /**
     * 获取数据
     */
    private void gainData(String editable) {
        // The counter advances before the empty check, so clearing the field also discards a reply
        // still in flight. Example: the query for ab is seq 2; clearing makes querySeq 3, so reply
        // 2 is dropped.
        final int seq=++querySeq;
        // Only the raw length is tested; the name that is sent is trimmed.
        if(editable.length()>0){
            messageBinding.ivCancel.setVisibility(View.VISIBLE);
            JSONObject jsonObject=new JSONObject();
            try {
                jsonObject.put("username",editable.trim());
                jsonObject.put("userid",new AccountHelper().getUserId());
            }catch (Exception e){
                e.printStackTrace();
            }
            RetrofitManager.call("event/queryContactsListByName", jsonObject, new RetrofitManager.CallBack<Response>() {
                @Override
                public void onSuccess(Response response) {
                    if(seq!=querySeq){
                        return;
                    }
                    String data=JSON.toJSONString(response);
                    JSONObject objectData= JSONObject.parseObject(data).getJSONObject("data");
                    Log.e("objectData1111",objectData.toString());
                    JSONArray contactslist=objectData.getJSONArray("contactslist");
                    List<ContactBean> contactBeans= JSON.parseArray(contactslist.toString(), ContactBean.class);
                    // The highlight keyword is this query's untrimmed text. It is set before
                    // notify so that the rows bind with it.
                    adapter.setSearchText(editable.toString());
                    adapter.mList =contactBeans;
                    adapter.notifyDataSetChanged();
                    // The empty view shows only the result of the last reply that was applied.
                    if(adapter.mList.size()>0){
                        messageBinding.emptyView.setVisibility(View.GONE);
                    }else{
                        messageBinding.emptyView.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onError(Response response) {

                }
            });
        }else {
            adapter.mList.clear();
            adapter.notifyDataSetChanged();
        }

    }
    @Subscribe( threadMode = ThreadMode.MAIN)
    public void onGetMessage(String type) {
        if(type.equals("MESSAGE_REFRESH")){
            gainData(messageBinding.etSearch.getText().toString());
        }
    }
}
