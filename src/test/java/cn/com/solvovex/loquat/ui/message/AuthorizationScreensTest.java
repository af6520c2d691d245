/*
 * Tests the screen an asset holder uses to answer a request for an asset. Each test opens two
 * accounts through Users. The holder issues a 居民身份证 through AssetsUtils and stores it locally, and
 * the asker creates an AUTH event for that type and sends it as an APPLY_AUTH message. The request
 * screen is then built from the event id. Granting with a saved pay password must raise the
 * asker's to-assets count to 1. Closing the password prompt must send no ACCEPT_APPLY_AUTH
 * message, and refusing must start ShowDelegateActivity with the same event id.
 */
package cn.com.solvovex.loquat.ui.message;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.solvovex.dbc.sdk.AssetsUtils;
import com.solvovex.dbc.sdk.MsgUtils;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Callable;

import cn.com.solvovex.loquat.R;
import cn.com.solvovex.loquat.ui.message.model.MessageDetailBean;
import cn.com.solvovex.loquat.ui.message.searchmessage.detail.informationdetail.RequestAuthorizateActivity;
import cn.com.solvovex.loquat.ui.message.searchmessage.detail.informationdetail.RequestAuthorizateAdapter;
import cn.com.solvovex.loquat.ui.message.searchmessage.detail.resufe.ShowDelegateActivity;
import cn.com.solvovex.loquatsdk.database.entities.assets.AssetNew;
import cn.com.solvovex.loquatsdk.database.helper.assets.AssetNewDaoHelper;
import cn.com.solvovex.loquatsdk.view.PayPasswordFragment;
import cn.com.solvovex.loquatsdk.weex.modules.PayPasswordModule;

import static cn.com.solvovex.loquat.ui.message.Users.ok;
import static cn.com.solvovex.loquat.ui.message.Users.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** A request for an asset is answered on the request screen, granted or refused. */
@RunWith(RobolectricTestRunner.class)
public class AuthorizationScreensTest {

    /**
     * Copies only userid, username and token into a new org.json object, the common start of every
     * SDK request body here; callers chain further put calls onto the result.
     */
    private static JSONObject as(JSONObject u) throws Exception {
        return new JSONObject().put("userid", u.getString("userid")).put("username", u.getString("username")).put("token", u.getString("token"));
    }

    /** The holder's asset, on the chain and in the holder's store; then the asker's request for it. */
    private static String request(JSONObject holder, JSONObject asker) throws Exception {
        // One attached file, built with org.json because this test uses the org.json types rather
        // than fastjson.
        JSONObject file = new JSONObject().put("filename", "正面.png").put("filecontent", "aGVsbG8=").put("fileformat", "png").put("filesize", 0.001);
        // Owner and creator are both the holder, matching ismyself "1" on the local row below; the
        // assetsid read from the result is reused for that row.
        String assetsid = ok(AssetsUtils.issueAssets(as(holder).put("ownerid", holder.getString("userid")).put("creatorid", holder.getString("userid"))
                .put("assetstypeid", "1001").put("assetsname", "居民身份证").put("assetscontents", new JSONArray().put(file)).toString())).getString("assetsid");
        // The row must land in the holder's store, so the holder is signed in before the AssetNew
        // is written.
        Users.signIn(holder);
        AssetNew asset = new AssetNew();
        asset.setAssetsid(assetsid);
        asset.setAssetsname("居民身份证");
        asset.setAssetstypeid("1001");
        asset.setIsmyself("1");
        asset.setOwnerid(holder.getString("accountid"));
        new AssetNewDaoHelper().updateOrinsertSelf(asset);

        // The wanted material carries the same type id, 1001, as the stored asset, with operation
        // AUTH and a single SHOW entry.
        JSONObject wanted = new JSONObject().put("materialname", "居民身份证").put("assetstypeid", "1001").put("operation", "AUTH")
                .put("operationexpration", new JSONArray().put(new JSONObject().put("id", "SHOW")));
        // The asker creates the event first; its eventid then ties together the APPLY_AUTH
        // message, the request screen and the assertions.
        String eventid = ok(MsgUtils.createEventByTo(as(asker).put("eventexplain", "请出示身份证").put("data", new JSONArray().put(wanted)).toString())).getString("eventid");
        ok(MsgUtils.sendMsg(as(asker).put("fromid", asker.getString("userid")).put("toid", holder.getString("userid"))
                .put("eventid", eventid).put("type", "APPLY_AUTH").toString()));
        return eventid;
    }

    /** The request screen as MessageHandler opens it for an APPLY_AUTH, with the matching stored asset picked. */
    private static RequestAuthorizateActivity open(String eventid) throws Exception {
        final RequestAuthorizateActivity screen = Robolectric.buildActivity(RequestAuthorizateActivity.class,
                new Intent().putExtra("eventid", eventid).putExtra("type", "1")).setup().get();
        // The screen loads the event and matches stored assets asynchronously; the poll waits
        // until the first requested item has exactly one matching asset.
        until(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                RecyclerView.Adapter adapter = ((RecyclerView) screen.findViewById(R.id.rv_message_detail)).getAdapter();
                MessageDetailBean.ApplyDatalistBean item = ((RequestAuthorizateAdapter) adapter).mList.get(0);
                return item.getAssetNews().size() == 1;
            }
        });
        return screen;
    }

    @Test
    public void requestIsGrantedWithTheChosenAsset() throws Exception {
        Users.start();
        JSONObject holder = Users.open("持证人", "001");
        final JSONObject asker = Users.open("查验人", "001");
        String eventid = request(holder, asker);
        RequestAuthorizateActivity screen = open(eventid);
        // the pay password the holder entered earlier in this session
        PayPasswordModule.saveAssetPwd("111111");
        // No keypad is typed in this test; the password saved just above is the only one supplied.
        screen.findViewById(R.id.tv_sure).performClick();
        // The grant is checked from the asker's side: the count of assets given to the asker must
        // reach 1.
        until(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                return ok(AssetsUtils.getToAssetsNum(as(asker).toString())).getInt("num") == 1;
            }
        });
    }

    @Test
    public void cancelledPasswordSendsNoAccept() throws Exception {
        Users.start();
        JSONObject holder = Users.open("持证人", "001");
        JSONObject asker = Users.open("查验人", "001");
        open(request(holder, asker)).findViewById(R.id.tv_sure).performClick();
        // The prompt is reached through the static instance, so the poll waits for its view to
        // exist before closing it.
        until(() -> PayPasswordFragment.newInstent().getView() != null);
        PayPasswordFragment.newInstent().onCloseClick();
        // A fixed two-second wait gives any accept message time to arrive before the asker's inbox
        // is read; the check is for an absence, so polling could not end it early.
        Thread.sleep(2000);
        assertFalse(ok(MsgUtils.receiveMsg(as(asker).toString())).toString().contains("ACCEPT_APPLY_AUTH"));
    }

    @Test
    public void refusedRequestShowsItsItems() throws Exception {
        Users.start();
        JSONObject holder = Users.open("持证人", "001");
        JSONObject asker = Users.open("查验人", "001");
        String eventid = request(holder, asker);
        // Refusing starts ShowDelegateActivity; peek leaves the intent queued so it can be taken
        // and read below.
        open(eventid).findViewById(R.id.tv_refuse).performClick();
        until(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                Intent next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
                return next != null && ShowDelegateActivity.class.getName().equals(next.getComponent().getClassName());
            }
        });
        Intent shown = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The refusal screen must receive the same event id the request was created with.
        assertEquals(eventid, shown.getStringExtra("eventid"));
    }
}
