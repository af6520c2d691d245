/*
 * Robolectric tests of the message centre against the local backend, through the helper Users.
 * Each test opens accounts and creates a notice with a DBC SDK call: a friend request, a pending
 * CBJF issue or a new asset. It then signs in as the recipient, opens MessageCenterActivity
 * through centre() and checks the row's text, its unread dot and the screen the row leads to.
 * tapNewAssetNotice and detailOpens split the new-asset path, so one test can start with a cached
 * pay password and the other can type it on the keypad.
 */
package cn.com.solvovex.loquat.ui.message;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.solvovex.dbc.sdk.ApplyUtils;
import com.solvovex.dbc.sdk.AssetsUtils;
import com.solvovex.dbc.sdk.ThirdUtils;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.com.solvovex.loquat.R;
import cn.com.solvovex.loquat.ui.ScreenHost;
import cn.com.solvovex.loquat.ui.message.messagecenter.MessageCenterActivity;
import cn.com.solvovex.loquat.ui.message.messagecenter.getinformation.GetInformationActivity;
import cn.com.solvovex.loquat.ui.message.newfriend.NewFriendActivity;
import cn.com.solvovex.loquatsdk.weex.modules.PayPasswordModule;
import cn.com.solvovex.loquatsdk.weex.view.SinglePageActivity;

import static cn.com.solvovex.loquat.ui.message.Users.as;
import static cn.com.solvovex.loquat.ui.message.Users.laidOut;
import static cn.com.solvovex.loquat.ui.message.Users.next;
import static cn.com.solvovex.loquat.ui.message.Users.ok;
import static cn.com.solvovex.loquat.ui.message.Users.show;
import static cn.com.solvovex.loquat.ui.message.Users.until;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The message centre lists notices, marks a tapped one read, opens a new asset and claims pending ones. */
@RunWith(RobolectricTestRunner.class)
public class MessageCenterScreenTest {

    private static RecyclerView centre() throws Exception {
        MessageCenterActivity screen = show(MessageCenterActivity.class, new Intent());
        // the pending assets come on their own thread while the first page waits 500 ms for them
        Thread.sleep(1000);
        // The rows may still be loading, so callers poll with until before reading them.
        return screen.findViewById(R.id.rv_message_center);
    }

    @Test
    public void tappedNoticeOpensNewFriendsAndTurnsRead() throws Exception {
        Users.start();
        JSONObject ming = Users.open("李明", "001");
        JSONObject hong = Users.open("王红", "001");
        // 李明 sends a friend request to 王红, which becomes the one notice in her centre.
        ok(ApplyUtils.sentFriendRequest(as(ming).put("applicantid", ming.getString("userid")).put("reciepientid", hong.getString("userid")).toString()));

        // Signs in as the recipient, so the centre lists notices addressed to her.
        Users.signIn(hong);
        RecyclerView notices = centre();
        until(() -> laidOut(notices).getChildCount() == 1);
        assertEquals("李明请求添加你为好友", ((TextView) notices.getChildAt(0).findViewById(R.id.message_content)).getText().toString());
        View dot = notices.getChildAt(0).findViewById(R.id.new_message_icon);
        // The unread dot shows before the notice is tapped.
        assertEquals(View.VISIBLE, dot.getVisibility());

        notices.getChildAt(0).findViewById(R.id.message_center_detail).performClick();
        // Tapping the detail marks the notice read: its dot turns GONE and the next screen started
        // is NewFriendActivity.
        until(() -> laidOut(notices).getChildAt(0).findViewById(R.id.new_message_icon).getVisibility() == View.GONE);
        assertEquals(NewFriendActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void pendingAssetIsClaimed() throws Exception {
        Users.start();
        JSONObject hong = Users.open("王红", "001");
        // issueCBJF is keyed by her id number and leaves one asset pending, hence "你有1个资产待领取".
        ThirdUtils.issueCBJF(new JSONObject().put("idnumber", hong.getString("idnumber")).toString());

        Users.signIn(hong);
        RecyclerView notices = centre();
        until(() -> laidOut(notices).getChildCount() == 1);
        assertEquals("你有1个资产待领取,请及时查看", ((TextView) notices.getChildAt(0).findViewById(R.id.message_content)).getText().toString());
        notices.getChildAt(0).findViewById(R.id.message_center_detail).performClick();

        // Builds the claim screen from the intent the notice tap started.
        GetInformationActivity claim = show(GetInformationActivity.class, next());
        RecyclerView pending = claim.findViewById(R.id.rv_get_information);
        assertEquals(1, laidOut(pending).getChildCount());
        assertEquals("养老保险参保证明", ((TextView) pending.getChildAt(0).findViewById(R.id.assets_name)).getText().toString());
        // Selects the one pending row and collects it. The claim screen then finishes, and the
        // centre's list empties.
        pending.getChildAt(0).findViewById(R.id.assets_select_click).performClick();
        claim.findViewById(R.id.one_click_collection).performClick();
        until(claim::isFinishing);
        until(() -> laidOut(notices).getChildCount() == 0);
        // Asking the backend again for her id number's pending assets must give an empty "aseets"
        // array, so the claim reached the server.
        assertEquals(0, ok(AssetsUtils.receiveAssets(as(hong).put("idnumber", hong.getString("idnumber")).toString())).getJSONArray("aseets").length());
    }

    /** A new asset issued to 王红, who is signed in and taps its notice in the centre; the asset's id. */
    private static String tapNewAssetNotice(String cachedPassword) throws Exception {
        Users.start();
        JSONObject issuer = Users.open("发证人", "001");
        JSONObject hong = Users.open("王红", "001");
        JSONObject file = new JSONObject().put("filename", "正面.png").put("filecontent", "aGVsbG8=").put("fileformat", "png").put("filesize", 0.001);
        // The issuer issues a 居民身份证 with one small file to 王红, and the server's assetsid is kept
        // to compare with the detail page.
        String assetsid = ok(AssetsUtils.issueAssets(as(issuer).put("ownerid", hong.getString("userid")).put("creatorid", issuer.getString("userid"))
                .put("assetstypeid", "1001").put("assetsname", "居民身份证").put("assetscontents", new JSONArray().put(file)).toString())).getString("assetsid");

        Users.signIn(hong);
        RecyclerView notices = centre();
        until(() -> laidOut(notices).getChildCount() == 1);
        // Stores the given password before the tap. The first test passes the pay password, and
        // the second passes an empty value and types the password on the keypad.
        PayPasswordModule.saveAssetPwd(cachedPassword);
        notices.getChildAt(0).findViewById(R.id.message_center_detail).performClick();
        return assetsid;
    }

    private static void detailOpens(String assetsid) throws Exception {
        // The detail opens only after work off the main thread, so the test polls with peek, which
        // leaves the intent for next() to read.
        until(() -> {
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            return started != null && SinglePageActivity.class.getName().equals(started.getComponent().getClassName());
        });
        assertEquals(assetsid, JSON.parseObject(next().getStringExtra("data")).getString("AssetsId"));
    }

    @Test
    public void newAssetNoticeOpensTheAssetDetail() throws Exception {
        // the pay password entered earlier in this session
        detailOpens(tapNewAssetNotice("111111"));
    }

    @Test
    public void newAssetNoticeAsksForThePasswordThenOpensTheDetail() throws Exception {
        // Clears any keypad left by an earlier test, so typePassword waits for the one this tap
        // shows.
        ScreenHost.noPromptLeft();
        String assetsid = tapNewAssetNotice("");
        ScreenHost.typePassword();
        detailOpens(assetsid);
    }
}
