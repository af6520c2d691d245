/*
 * Reads the "data" extra, which holds a JSON string, takes its "eventid" field and hands it to
 * TerminateAuthorizateVM to load and show the event.
 */
package cn.com.solvovex.loquat.ui.message.searchmessage.detail.showdelegate;

import android.os.Bundle;
import android.util.Log;

import cn.com.solvovex.loquat.R;
import cn.com.solvovex.loquat.base.BaseAcitivity;
import cn.com.solvovex.loquat.databinding.ActivityMessageTerminateInformationBinding;

import com.alibaba.fastjson.JSON;

public class TerminateAuthorizateActivity extends BaseAcitivity<ActivityMessageTerminateInformationBinding> {

    @Override
    public int getLayoutID() {
        return R.layout.activity_message_terminate_information;
    }

    @Override
    public void init(Bundle saveInstanceState) {
        String data = getIntent().getStringExtra("data");
        Log.e("时刻1111",data);
        // Throws if the extra is absent or not a JSON object. The view model rereads this same
        // extra later to check "isauth".
        String eventid = JSON.parseObject(data).getString("eventid");
        new TerminateAuthorizateVM(viewDataBinding,this,eventid);
    }

}
