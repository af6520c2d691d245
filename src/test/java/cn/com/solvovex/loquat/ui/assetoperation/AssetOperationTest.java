/*
 * Drives the asset operation screen against the local backend. bob is only registered, while alice
 * is logged in and holds two issued assets: one she issued herself (tab 0) and one from G1001 (tab
 * 1). The screen is opened twice, as a contact's message page opens it. The first pass authorises
 * the identity card through the operation strip and the keypad, checked by polling bob's
 * granted-to-me events. The second pass switches tabs and transfers the social security card,
 * checked by its removal from the local store. Last, the history screen must list a sent entry,
 * and its receive tab must select page 1.
 */
package cn.com.solvovex.loquat.ui.assetoperation;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import cn.com.solvovex.loquat.R;
import cn.com.solvovex.loquat.ui.history.AssetHistoryMainActivity;
import cn.com.solvovex.loquatsdk.database.helper.assets.AssetNewDaoHelper;

import static cn.com.solvovex.loquat.ui.ScreenHost.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Asset operation toward a contact: authorise one asset, transfer another; the history shows both. */
@RunWith(RobolectricTestRunner.class)
public class AssetOperationTest {

    /** The screen as a contact's message page opens it (MessageDetailVM: toId, toName, type "send"). */
    private static ActivityController<AssetOperationActivity> open(JSONObject to) {
        // toName is fixed to "bob" while toId comes from the given account; setup() runs create,
        // start and resume, so the view tree exists when the controller returns.
        return Robolectric.buildActivity(AssetOperationActivity.class, new Intent(RuntimeEnvironment.getApplication(), AssetOperationActivity.class)
                .putExtra("toId", to.getString("userid")).putExtra("toName", "bob").putExtra("type", "send")).setup();
    }

    /**
     * Queries the backend directly with the given account's token for the first page of up to ten
     * events; call asserts errCode "200", so a failed query fails the test rather than yielding an
     * empty list.
     */
    private static JSONArray events(JSONObject who, String list) throws Exception {
        return call("msgapi/event/" + list, "{\"page\":\"1\",\"pageSize\":\"10\",\"token\":\"" + who.getString("token") + "\"}").getJSONArray("eventlist");
    }

    @Test
    public void authoriseAndTransferToAContact() throws Exception {
        // bob is created before login because login leaves alice's token and database as the app's
        // current ones from here on.
        JSONObject bob = account("bob");
        JSONObject me = login("alice");
        // ismyself "1" makes alice the creator and puts the card in tab 0, while "0" makes G1001
        // the creator and puts it in tab 1; only the second id is kept, for the store check after
        // the transfer.
        issue(me, "1001", "居民身份证", "1");
        String card = issue(me, "1002", "社保卡", "0");

        ActivityController<AssetOperationActivity> first = open(bob);
        AssetOperationActivity ops = first.get();
        RecyclerView groups = ops.findViewById(R.id.news_rv);
        // layout is re-run on every poll because a RecyclerView creates row views only once
        // measured and laid out; without it, texts would find no rows.
        waitFor(() -> texts(layout(groups)).contains("居民身份证"));
        tap(groups, "居民身份证");
        // The operation strip is a fragment added under a tag after the tap, so it is polled for
        // rather than read at once.
        waitFor(() -> ops.getFragmentManager().findFragmentByTag("OpsDialogFragment") != null);
        tap(((OpsDialogFragment) ops.getFragmentManager().findFragmentByTag("OpsDialogFragment")).getView(), "授权");
        typePassword();
        // The grant reaches the server asynchronously after the six keypad digits, so bob's list
        // is polled until it holds exactly one event.
        waitFor(() -> events(bob, "queryGrantedEventListToMeInPage").size() == 1);
        assertTrue(events(bob, "queryGrantedEventListToMeInPage").toJSONString().contains("居民身份证"));

        // The first screen is torn down and a new one created, so the transfer runs on a fresh
        // screen rather than on the one the grant used.
        first.pause().stop().destroy();
        AssetOperationActivity again = open(bob).get();
        RecyclerView rows = again.findViewById(R.id.news_rv);
        // The transferable tab is reached as the sibling two places after self_uncheck in the same
        // parent; if the tab row's children change, that offset has to change with them.
        View tab0 = again.findViewById(R.id.self_uncheck);
        ((ViewGroup) tab0.getParent()).getChildAt(((ViewGroup) tab0.getParent()).indexOfChild(tab0) + 2).performClick(); // tab 1: transferable
        waitFor(() -> texts(layout(rows)).contains("社保卡"));
        tap(rows, "社保卡");
        waitFor(() -> again.getFragmentManager().findFragmentByTag("OpsDialogFragment") != null);
        OpsDialogFragment strip = (OpsDialogFragment) again.getFragmentManager().findFragmentByTag("OpsDialogFragment");
        tap(strip.getView(), "转让");
        // Completion is observed locally: the transferred card's id is polled until searchAssets
        // returns nothing for it.
        waitFor(() -> new AssetNewDaoHelper().searchAssets(card).isEmpty());
        // sent from a contact's messages (type "send"): no success page, the loading overlay is hidden

        AssetHistoryMainActivity history = pushNative(AssetHistoryMainActivity.class, "{}");
        // The sent list's RecyclerView and its adapter may not exist yet on the first polls, so
        // both are null-checked before rows are counted.
        waitFor(() -> {
            RecyclerView sent = history.findViewById(R.id.rv);
            return sent != null && sent.getAdapter() != null && sent.getAdapter().getItemCount() >= 1;
        });
        tap(history, "接收");
        // Tapping 接收 must move the pager to its second page, index 1.
        assertEquals(1, ((android.support.v4.view.ViewPager) history.findViewById(R.id.vp)).getCurrentItem());
    }
}
