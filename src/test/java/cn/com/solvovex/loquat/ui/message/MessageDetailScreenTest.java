/*
 * Checks a conversation started by someone who is not yet a friend. The second user creates an
 * event and sends an APPLY_AUTH message to the first, and the first user's message search then
 * shows that conversation with its unread dot visible. Opening the chat for the second user's id
 * lists the event text and the name, after which the same search shows the dot gone. The chat's
 * add-friend and send-asset buttons are then checked by the intents they start.
 */
package cn.com.solvovex.loquat.ui.message;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.solvovex.dbc.sdk.MsgUtils;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.com.solvovex.loquat.R;
import cn.com.solvovex.loquat.ui.assetoperation.AssetOperationActivity;
import cn.com.solvovex.loquat.ui.message.searchmessage.SearchMessageActivity;
import cn.com.solvovex.loquat.ui.message.searchmessage.detail.MessageDetailActivity;
import cn.com.solvovex.loquat.ui.message.send.SendFriendActivity;

import static cn.com.solvovex.loquat.ui.message.Users.as;
import static cn.com.solvovex.loquat.ui.message.Users.laidOut;
import static cn.com.solvovex.loquat.ui.message.Users.next;
import static cn.com.solvovex.loquat.ui.message.Users.ok;
import static cn.com.solvovex.loquat.ui.message.Users.show;
import static cn.com.solvovex.loquat.ui.message.Users.until;
import static org.junit.Assert.assertEquals;

/** The conversation with someone who is not yet a friend; its unread dot until it is opened. */
@RunWith(RobolectricTestRunner.class)
public class MessageDetailScreenTest {

    @Test
    public void conversationListedThenAddFriendAndSendAsset() throws Exception {
        Users.start();
        JSONObject ming = Users.open("李明", "001");
        JSONObject hong = Users.open("王红", "001");
        // This event text is what the chat's single left bubble must show.
        String eventid = ok(MsgUtils.createEventByTo(as(hong).put("eventexplain", "借阅档案").toString())).getString("eventid");
        ok(MsgUtils.sendMsg(as(hong).put("fromid", hong.getString("userid")).put("toid", ming.getString("userid"))
                .put("eventid", eventid).put("type", "APPLY_AUTH").toString()));

        Users.signIn(ming);
        SearchMessageActivity search = show(SearchMessageActivity.class, new Intent());
        EditText name = search.findViewById(R.id.et_search);
        name.setText("王红");
        RecyclerView found = search.findViewById(R.id.message_rv);
        // The search must find the one row and show its iv_spot dot as VISIBLE, all before the
        // chat is opened.
        until(() -> laidOut(found).getChildCount() == 1 && found.getChildAt(0).findViewById(R.id.iv_spot).getVisibility() == View.VISIBLE);

        // The chat is keyed by a JSON data extra that holds only the userid.
        MessageDetailActivity chat = show(MessageDetailActivity.class,
                new Intent().putExtra("data", new JSONObject().put("userid", hong.getString("userid")).toString()));
        RecyclerView events = chat.findViewById(R.id.message_detail_rv);
        until(() -> events.getAdapter() != null && laidOut(events).getChildCount() == 1);
        assertEquals("借阅档案", ((TextView) events.getChildAt(0).findViewById(R.id.left_message)).getText().toString());
        assertEquals("王红", ((TextView) chat.findViewById(R.id.tv_name)).getText().toString());
        // Setting the same text again gives a fresh search result after the chat was opened, and
        // the dot must now be GONE.
        name.setText("王红");
        until(() -> laidOut(found).getChildCount() == 1 && found.getChildAt(0).findViewById(R.id.iv_spot).getVisibility() == View.GONE);

        TextView add = chat.findViewById(R.id.tv_add_friend);
        assertEquals("发送好友验证", add.getText().toString());
        // With no friendship yet, the button reads 发送好友验证 and starts the send screen with the
        // recipient's userid under reciepientid.
        add.performClick();
        Intent request = next();
        assertEquals(SendFriendActivity.class.getName(), request.getComponent().getClassName());
        assertEquals(hong.getString("userid"), request.getStringExtra("reciepientid"));

        // The send-asset intent must carry the other user's id, the name and type "send".
        chat.findViewById(R.id.ll_send_asset).performClick();
        Intent send = next();
        assertEquals(AssetOperationActivity.class.getName(), send.getComponent().getClassName());
        assertEquals(hong.getString("userid"), send.getStringExtra("toId"));
        assertEquals("王红", send.getStringExtra("toName"));
        assertEquals("send", send.getStringExtra("type"));
    }
}
