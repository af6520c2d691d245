/*
 * Hosts the message-center screen: it supplies the layout and passes the binding to
 * MessageCenterVM, which loads and manages the list. Whenever the activity restarts, it posts a
 * map with type REFRESH_MESSAGE_CENTER_LIST on the default EventBus, and the view model handles it
 * by checking page 1 for a newer message.
 */
package cn.com.solvovex.loquat.ui.message.messagecenter;

import android.os.Bundle;

import cn.com.solvovex.loquat.R;
import cn.com.solvovex.loquat.base.BaseAcitivity;
import cn.com.solvovex.loquat.databinding.ActivityMessageCenterBinding;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * 消息中心
 */
public class MessageCenterActivity extends BaseAcitivity<ActivityMessageCenterBinding> {

    @Override
    public int getLayoutID() {
        return R.layout.activity_message_center;
    }

    @Override
    public void init(Bundle saveInstanceState) {
        new MessageCenterVM(viewDataBinding, this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        HashMap hashMap = new HashMap();
        hashMap.put("type", "REFRESH_MESSAGE_CENTER_LIST");
        EventBus.getDefault().post(hashMap);
    }
}
