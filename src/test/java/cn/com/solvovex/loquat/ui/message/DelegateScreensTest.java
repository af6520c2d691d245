/*
 * Checks two delegate screens by first creating an event and a message through MsgUtils between
 * test accounts, then signing in as the holder and showing a screen for that eventid. The request
 * test creates the event on the asker's side with idCard() as data and sends it as APPLY_AUTH. The
 * grant test creates it on the holder's side with the same item as assets and sends it as AUTH,
 * and opens the screen through NavigatorModule.pushNative. Both expect one row whose name equals
 * the item name, and the second also presses terminate and expects the screen to finish.
 */
package cn.com.solvovex.loquat.ui.message;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.solvovex.dbc.sdk.MsgUtils;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import cn.com.solvovex.loquat.R;
import cn.com.solvovex.loquat.ui.message.searchmessage.detail.resufe.ShowDelegateActivity;
import cn.com.solvovex.loquat.ui.message.searchmessage.detail.showdelegate.TerminateAuthorizateActivity;
import cn.com.solvovex.loquatsdk.weex.modules.NavigatorModule;

import static cn.com.solvovex.loquat.ui.message.Users.as;
import static cn.com.solvovex.loquat.ui.message.Users.laidOut;
import static cn.com.solvovex.loquat.ui.message.Users.next;
import static cn.com.solvovex.loquat.ui.message.Users.ok;
import static cn.com.solvovex.loquat.ui.message.Users.show;
import static cn.com.solvovex.loquat.ui.message.Users.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The items of a request, and the assets of a grant opened from a page to terminate it. */
@RunWith(RobolectricTestRunner.class)
public class DelegateScreensTest {

    /**
     * Builds a one-element array holding a single item whose material and asset names are equal,
     * with an AUTH operation and one SHOW expiry entry; both tests read that name back from their
     * lists.
     */
    private static JSONArray idCard() throws Exception {
        return new JSONArray().put(new JSONObject().put("materialname", "居民身份证").put("assetsname", "居民身份证")
                .put("assetstypeid", "1001").put("operation", "AUTH").put("operationexpration", new JSONArray().put(new JSONObject().put("id", "SHOW"))));
    }

    @Test
    public void showDelegateListsTheRequestedItems() throws Exception {
        Users.start();
        JSONObject holder = Users.open("持证人", "001");
        JSONObject asker = Users.open("查验人", "001");
        // The eventid returned from creating the event is the key that the message and the
        // screen's intent both carry.
        String eventid = ok(MsgUtils.createEventByTo(as(asker).put("eventexplain", "请出示身份证").put("data", idCard()).toString())).getString("eventid");
        ok(MsgUtils.sendMsg(as(asker).put("fromid", asker.getString("userid")).put("toid", holder.getString("userid"))
                .put("eventid", eventid).put("type", "APPLY_AUTH").toString()));

        // Sign-in comes after the event and message exist, so the screen loads them as the holder.
        Users.signIn(holder);
        Activity screen = show(ShowDelegateActivity.class, new Intent().putExtra("eventid", eventid));
        RecyclerView items = screen.findViewById(R.id.rv_detail);
        // The adapter null check guards the row count while the list has no adapter yet.
        until(() -> items.getAdapter() != null && laidOut(items).getChildCount() == 1);
        assertEquals("居民身份证", ((TextView) items.getChildAt(0).findViewById(R.id.tv_asset_name)).getText().toString());
    }

    @Test
    public void terminateScreenFromAPageListsTheGrantedAssets() throws Exception {
        Users.start();
        JSONObject holder = Users.open("持证人", "001");
        JSONObject viewer = Users.open("查验人", "001");
        JSONArray assets = idCard();
        // A nanoTime-based assetsid gives each run its own asset id.
        assets.getJSONObject(0).put("assetsid", "A" + System.nanoTime());
        String eventid = ok(MsgUtils.createEventByFrom(as(holder).put("eventexplain", "出示身份证").put("assets", assets).toString())).getString("eventid");
        ok(MsgUtils.sendMsg(as(holder).put("fromid", holder.getString("userid")).put("toid", viewer.getString("userid"))
                .put("eventid", eventid).put("type", "AUTH").toString()));

        Users.signIn(holder);
        // A bare Activity is created and resumed first; the intent pushNative then starts is taken
        // with next().
        Robolectric.buildActivity(Activity.class).setup();
        // The options carry the eventid and isauth as the string "true", and no callback is
        // passed, with false as the last argument.
        new NavigatorModule().pushNative(TerminateAuthorizateActivity.class.getName(),
                "{\"options\":{\"eventid\":\"" + eventid + "\",\"isauth\":\"true\"}}", null, false);
        Activity screen = show(TerminateAuthorizateActivity.class, next());
        RecyclerView granted = screen.findViewById(R.id.rv_assets_detail);
        until(() -> granted.getAdapter() != null && laidOut(granted).getChildCount() == 1);
        assertEquals("居民身份证", ((TextView) granted.getChildAt(0).findViewById(R.id.tv_item_asset_name)).getText().toString());
        // Terminate is pressed only once the latest dialog has closed.
        until(() -> !ShadowDialog.getLatestDialog().isShowing());
        screen.findViewById(R.id.tv_termination_authorization).performClick();
        // Pressing terminate must finish the screen.
        assertTrue(screen.isFinishing());
    }
}
