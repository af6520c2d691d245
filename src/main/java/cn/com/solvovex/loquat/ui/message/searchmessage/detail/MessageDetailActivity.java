/*
 * Shows the message detail screen for one other user. It reads a JSON string from the intent extra
 * "data" and sends its userid as othersid to "account/queryOthersAccountInfo". On success it
 * writes the returned username into the title. It then hands the binding, this activity and the
 * returned userid, usertype, friendflag and username to a new MessageDetailVM, which loads and
 * shows the messages. On failure it shows only a toast, and no view model is created.
 */
package cn.com.solvovex.loquat.ui.message.searchmessage.detail;

import android.os.Bundle;
import android.widget.Toast;

import cn.com.solvovex.loquat.R;
import cn.com.solvovex.loquat.base.BaseAcitivity;
import cn.com.solvovex.loquat.databinding.ActivityMessageDetailBinding;
import cn.com.solvovex.loquatsdk.network.Response;
import cn.com.solvovex.loquatsdk.network.RetrofitManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

//我的新消息活动
public class MessageDetailActivity extends BaseAcitivity<ActivityMessageDetailBinding>{
    /**
     * Points at the most recently initialized screen, because init assigns this to it.
     */
    public static MessageDetailActivity instance=null;
    @Override
    public int getLayoutID() {
        return R.layout.activity_message_detail;
    }

    @Override
    public void init(Bundle saveInstanceState) {
        instance=this;


        // The extra must be a JSON object string that carries a userid field.
        String data=getIntent().getStringExtra("data");
        JSONObject jsonObject= JSON.parseObject(data);

        //获取姓名
        JSONObject jsonMessage=new JSONObject();
        jsonMessage.put("othersid",jsonObject.get("userid"));
        RetrofitManager.call("account/queryOthersAccountInfo", jsonMessage, new RetrofitManager.CallBack() {

            @Override
            public void onSuccess(Response response) {
                // The response is turned back into JSON text and parsed again, so the nested data
                // object can be read by key.
                String data= JSON.toJSONString(response);
                JSONObject jsonObject= JSONObject.parseObject(data).getJSONObject("data");
                String username=jsonObject.getString("username");

                String userid=jsonObject.getString("userid");
                String usertype=jsonObject.getString("usertype");
                // The server's friendflag becomes the view model's isfriend. There, "0" hides the
                // add-friend bar and any other value shows it.
                String isfriend=jsonObject.getString("friendflag");


                ((ActivityMessageDetailBinding)viewDataBinding).tvName.setText(username);
                // The local variable is never read. The view model stays reachable because it
                // binds itself to the layout and later registers with EventBus.
                MessageDetailVM messageDetailVM=new MessageDetailVM((ActivityMessageDetailBinding)viewDataBinding,MessageDetailActivity.this,userid,usertype,isfriend,username);

            }

            @Override
            public void onError(Response response) {
                Toast.makeText(MessageDetailActivity.this, "获取用户信息失败", Toast.LENGTH_SHORT).show();
            }
        });



    }

}
