/*
 * Saves one self-issued identity card as a local folder row, taps the folder's authorise button
 * and reads the intent that starts. That intent must carry the id of the single granted event the
 * backend now lists as sent by alice. The history screen opened through pushNative must then show
 * exactly one row, containing that event's createtime. Tapping the row must open
 * RequestAuthorizateActivity with the same eventid.
 */
package cn.com.solvovex.loquat.ui.history;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.com.solvovex.loquat.R;
import cn.com.solvovex.loquat.ui.assetoperation.folder.FolderActivity;
import cn.com.solvovex.loquat.ui.message.searchmessage.detail.informationdetail.RequestAuthorizateActivity;
import cn.com.solvovex.loquatsdk.database.entities.car.AssetCar;
import cn.com.solvovex.loquatsdk.database.helper.assets.AssetCarDaoHelper;

import static cn.com.solvovex.loquat.ui.ScreenHost.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The folder's assets authorised by code; the event is a row of the sent history that opens its detail. */
@RunWith(RobolectricTestRunner.class)
public class AssetHistoryTest {

    @Test
    public void folderAuthorisedThenOpenedFromSentHistory() throws Exception {
        JSONObject me = login("alice");
        // The card is also stored as an AssetCar row, a second local table besides the AssetNew
        // row that issue writes.
        AssetCar car = new AssetCar();
        car.setAssetsid(issue(me, "1001", "居民身份证", "1"));
        car.setAssetsname("居民身份证");
        car.setAssetstypeid("1001");
        car.setIsmyself("1");
        car.setOwnerid(me.getString("accountid"));
        car.setCreatorid(me.getString("userid"));
        car.setCreatorname("alice");
        new AssetCarDaoHelper().saveAssetCar(car);

        FolderActivity folder = Robolectric.buildActivity(FolderActivity.class).setup().get();
        folder.findViewById(R.id.folder_auth).performClick();
        // The authorise step finishes asynchronously; peek leaves the intent queued, so the
        // following getNextStartedActivity can take it.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent qr = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        JSONArray sent = call("msgapi/event/queryGrantedEventListFromMeInPage",
                "{\"page\":\"1\",\"pageSize\":\"10\",\"token\":\"" + me.getString("token") + "\"}").getJSONArray("eventlist");
        assertEquals(1, sent.size());
        String eventid = sent.getJSONObject(0).getString("eventid");
        // toUri(0) flattens the intent, extras included, into one string, so the check holds
        // wherever in the intent the event id is carried.
        assertTrue(qr.toUri(0).contains(eventid));

        AssetHistoryMainActivity history = pushNative(AssetHistoryMainActivity.class, "{}");
        waitFor(() -> {
            RecyclerView rows = history.findViewById(R.id.rv);
            return rows != null && rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1;
        });
        RecyclerView rows = history.findViewById(R.id.rv);
        // Arguments are evaluated left to right, so the message's layout call runs first and
        // creates the row view that the second texts call then reads.
        assertTrue(texts(layout(rows).getChildAt(0)), texts(rows.getChildAt(0)).contains(sent.getJSONObject(0).getString("createtime")));
        rows.getChildAt(0).performClick();
        RequestAuthorizateActivity detail = next(RequestAuthorizateActivity.class);
        assertEquals(eventid, detail.getIntent().getStringExtra("eventid"));
    }
}
