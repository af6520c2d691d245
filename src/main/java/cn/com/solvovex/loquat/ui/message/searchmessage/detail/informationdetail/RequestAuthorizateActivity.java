/*
 * Opens the message detail screen. It takes eventid and type either from the fields of a JSON
 * string extra named "data" or from separate extras, and passes them with the binding to
 * RequestAuthorizateVM.
 */
package cn.com.solvovex.loquat.ui.message.searchmessage.detail.informationdetail;

import android.content.Intent;
import android.os.Bundle;

import cn.com.solvovex.loquat.R;
import cn.com.solvovex.loquat.base.BaseAcitivity;
import cn.com.solvovex.loquat.databinding.ActivityMessageDetailInformationBinding;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

public class RequestAuthorizateActivity extends BaseAcitivity<ActivityMessageDetailInformationBinding> {
    @Override
    public int getLayoutID() {
        return R.layout.activity_message_detail_information;
    }

    @Override
    public void init(Bundle saveInstanceState) {
        Intent intent = getIntent();
        JSONObject jsonObject = JSON.parseObject(intent.getStringExtra("data"));
        // A data extra that yields no JSON object falls through to the plain eventid and type
        // extras.
        if (jsonObject != null) {
            String data = jsonObject.getString("eventid");
            String type = jsonObject.getString("type");
            new RequestAuthorizateVM(viewDataBinding, this, data, type);
        } else {
            String data = intent.getStringExtra("eventid");
            String type = intent.getStringExtra("type");
            new RequestAuthorizateVM(viewDataBinding, this, data, type);

        }

    }
}
