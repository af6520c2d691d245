/*
 * Drives the contact search and contact-picker screens under Robolectric against accounts made
 * through Users, then checks what each screen lists and which intent or result it passes on. The
 * search test types one friend's username, expects exactly one matching row, then follows the
 * 'more' intent to the full list and on to the profile intent. The pick test opens the picker
 * through NavigatorModule.pushNative with a callback, clicks a friend row, hands the picker's
 * result back to the opener and reads the JSON the callback received. It then opens a fresh picker
 * from the same intent and picks a row from the second fragment's list. Each test calls
 * Users.start before opening accounts and signs in before showing any screen.
 */
package cn.com.solvovex.loquat.ui.message;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.taobao.weex.bridge.JSCallback;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.concurrent.atomic.AtomicReference;

import cn.com.solvovex.loquat.R;
import cn.com.solvovex.loquat.ui.contacts.search.ContactsSearchActivity;
import cn.com.solvovex.loquat.ui.contacts.search.more.ContactsSearchMoreActivity;
import cn.com.solvovex.loquat.ui.message.detail.FriendOrEnterpriseDetailActivity;
import cn.com.solvovex.loquat.ui.selectcontact.ContactsSelectMainActivity;
import cn.com.solvovex.loquatsdk.weex.modules.NavigatorModule;

import static cn.com.solvovex.loquat.ui.message.Users.bound;
import static cn.com.solvovex.loquat.ui.message.Users.laidOut;
import static cn.com.solvovex.loquat.ui.message.Users.next;
import static cn.com.solvovex.loquat.ui.message.Users.show;
import static cn.com.solvovex.loquat.ui.message.Users.until;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Searching one's contacts, and picking a contact or a government for a page. */
@RunWith(RobolectricTestRunner.class)
public class ContactsScreensTest {

    /**
     * Reads the text of the time view in the given child row, which these tests compare with a
     * username, so the row must already be laid out when this is called.
     */
    private static String name(RecyclerView list, int row) {
        return ((TextView) list.getChildAt(row).findViewById(R.id.time)).getText().toString();
    }

    @Test
    public void searchFindsOneFriendThenMoreOpensItsProfile() throws Exception {
        Users.start();
        JSONObject ming = Users.open("李明", "001");
        // The nanoTime % 1000 suffix, a value from 0 to 999, varies this name between runs, while
        // the search below must match exactly one friend and not the third one added next.
        JSONObject hong = Users.open("王红" + System.nanoTime() % 1000, "001");
        Users.befriend(ming, hong);
        Users.befriend(ming, Users.open("张三", "001"));
        Users.signIn(ming);

        Activity search = show(ContactsSearchActivity.class, new Intent());
        ((EditText) search.findViewById(R.id.edit)).setText(hong.getString("username"));
        RecyclerView friends = search.findViewById(R.id.rv_friend);
        // One row means the typed username filtered out the other friend.
        until(() -> laidOut(friends).getChildCount() == 1);
        assertEquals(hong.getString("username"), name(friends, 0));

        // The intent this click starts must carry type "fri"; next() takes it so the more screen
        // can be built from it.
        bound(search, 11).performClick();
        Intent more = next();
        assertEquals("fri", more.getStringExtra("type"));
        Activity all = show(ContactsSearchMoreActivity.class, more);
        RecyclerView list = all.findViewById(R.id.rv);
        until(() -> laidOut(list).getChildCount() == 1);
        // Clicking the content view of the only row must start the profile screen with the
        // friend's userid as an extra.
        list.getChildAt(0).findViewById(R.id.content).performClick();
        Intent profile = next();
        assertEquals(FriendOrEnterpriseDetailActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals(hong.getString("userid"), profile.getStringExtra("userid"));
    }

    @Test
    public void pickedContactOrGovernmentGoesBackToTheOpener() throws Exception {
        Users.start();
        JSONObject ming = Users.open("李明", "001");
        JSONObject hong = Users.open("王红", "001");
        Users.befriend(ming, hong);
        Users.signIn(ming);

        // the opener is a page that asked navigator.pushNative for a result
        ContactsSelectMainActivity opener = show(ContactsSelectMainActivity.class, new Intent().putExtra("data", "{}"));
        AtomicReference<Object> picked = new AtomicReference<>();
        // The callback stores only what invoke receives, and invokeAndKeepAlive does nothing, so
        // picked holds the single result. The intent started for result from the opener is read
        // back from the opener's shadow below.
        new NavigatorModule().pushNative(ContactsSelectMainActivity.class.getName(), "{\"options\":{\"hasSelfUploadAsset\":false}}", new JSCallback() {
            @Override
            public void invoke(Object data) {
                picked.set(data);
            }

            @Override
            public void invokeAndKeepAlive(Object data) {
            }
        }, true);
        ShadowActivity.IntentForResult asked = shadowOf(opener).getNextStartedActivityForResult();
        ContactsSelectMainActivity picker = show(ContactsSelectMainActivity.class, asked.intent);
        // With one friend the first fragment's list is expected to hold two rows, and the row at
        // index 1 is the one whose click must yield that friend's data.
        RecyclerView friends = picker.fragments.get(0).getView().findViewById(R.id.rv_friend);
        until(() -> laidOut(friends).getChildCount() == 2);
        assertEquals(View.VISIBLE, picker.fragments.get(0).getView().findViewById(R.id.ll_fri).getVisibility());
        friends.getChildAt(1).findViewById(R.id.content).performClick();
        // The click must have set RESULT_OK on the picker before its result is handed back.
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        // receiveResult passes the picker's code and intent to the opener, and this is the route
        // by which the callback gets the choice; if it does not, picked stays null and the
        // getString calls below throw.
        shadowOf(opener).receiveResult(asked.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        com.alibaba.fastjson.JSONObject choice = (com.alibaba.fastjson.JSONObject) picked.get();
        assertEquals(hong.getString("userid"), choice.getString("userid"));
        assertEquals("王红", choice.getString("username"));
        assertEquals("001", choice.getString("usertype"));

        // A fresh picker from the same intent checks the second kind of choice without carrying
        // over the first picker's state.
        ContactsSelectMainActivity govPicker = show(ContactsSelectMainActivity.class, asked.intent);
        govPicker.findViewById(R.id.ly_gov).performClick();
        RecyclerView govs = govPicker.fragments.get(1).getView().findViewById(R.id.rv_goverment);
        // More than one row must be laid out because row 1 is used; the name shown in its
        // city_name view must come back as the username.
        until(() -> laidOut(govs).getChildCount() > 1);
        View row = govs.getChildAt(1).findViewById(R.id.ll);
        String shown = ((TextView) row.findViewById(R.id.city_name)).getText().toString();
        row.performClick();
        // Here the result is read straight from the picker's result intent, parsing its data extra
        // as JSON, without going back through the opener.
        com.alibaba.fastjson.JSONObject gov = JSON.parseObject(shadowOf(govPicker).getResultIntent().getStringExtra("data"));
        assertEquals(shown, gov.getString("username"));
        assertEquals("003", gov.getString("usertype"));
    }
}
