/*
 * Robolectric tests of the folder screen and its local store, AssetCarDaoHelper. Each test signs
 * in through ScreenHost.login against the local backend and seeds assets. It then either drives
 * FolderActivity or calls the DAO directly. The first test picks rows in SelectAssetActivity and
 * hands the picker's result back to the folder. The second opens the detail of an asset that is
 * only on the server, which needs the pay password. The two screen tests reset PagerBean before
 * opening anything.
 */
package cn.com.solvovex.loquat.ui.assetoperation.folder;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.com.solvovex.loquat.R;
import cn.com.solvovex.loquat.ui.assetoperation.PagerBean;
import cn.com.solvovex.loquat.ui.selectasset.SelectAssetActivity;
import cn.com.solvovex.loquatsdk.database.entities.car.AssetCar;
import cn.com.solvovex.loquatsdk.database.helper.assets.AssetCarDaoHelper;
import cn.com.solvovex.loquatsdk.weex.view.SinglePageActivity;

import java.util.Arrays;

import static cn.com.solvovex.loquat.ui.ScreenHost.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The folder (cart): assets picked into it are listed and counted; a row removed leaves the rest. */
@RunWith(RobolectricTestRunner.class)
public class FolderTest {

    @Test
    public void pickAssetsIntoTheFolderThenRemoveOne() throws Exception {
        PagerBean.clearInstance(); // a fresh process: no tab left chosen by an earlier operation screen
        JSONObject me = login("alice");
        issue(me, "1001", "居民身份证", "1");
        issue(me, "1002", "社保卡", "1");
        FolderActivity folder = Robolectric.buildActivity(FolderActivity.class).setup().get(); // AssetsVM.toCar: no extras
        // The empty-folder view must show before anything is added.
        assertTrue(folder.findViewById(R.id.folder_empty).isShown());

        tap(folder, "添加");
        SelectAssetActivity picker = next(SelectAssetActivity.class);
        RecyclerView assets = picker.findViewById(R.id.news_rv);
        // The picker's rows arrive asynchronously and exist as views only once laid out, so each
        // poll lays the list out again.
        waitFor(() -> find(layout(assets), "居民身份证") != null && find(layout(assets), "社保卡") != null);
        tap(layout(assets), "居民身份证");
        tap(layout(assets), "社保卡");
        tap(picker, "完成");
        // Robolectric does not deliver results between activities, so the picker's result code and
        // intent are passed to the folder by hand, with the intent the folder started for a
        // result.
        shadowOf(folder).receiveResult(shadowOf(folder).getNextStartedActivityForResult().intent,
                shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        RecyclerView rows = folder.findViewById(R.id.rv_folder);
        TextView amount = folder.findViewById(R.id.folder_asset_amount);
        // Two picks give two rows in the store and the count "共2个资产".
        assertEquals(2, new AssetCarDaoHelper().getAssets().size());
        assertEquals("共2个资产", amount.getText().toString());
        assertTrue(texts(layout(rows)).contains("社保卡"));

        // Deleting the first row must lower the count text, the store and the adapter to 1
        // together.
        layout(rows).getChildAt(0).findViewById(R.id.folder_asset_delete).performClick();
        idle();
        assertEquals("共1个资产", amount.getText().toString());
        assertEquals(1, new AssetCarDaoHelper().getAssets().size());
        assertEquals(1, rows.getAdapter().getItemCount());
    }

    @Test
    public void detailOfAnAssetNotYetStoredOpensOnceFetched() throws Exception {
        PagerBean.clearInstance();
        JSONObject me = login("alice");
        String id = issued(me, me.getString("userid"), "1001", "居民身份证"); // not yet stored locally
        // The folder row points at an id with no local AssetNew, so opening its detail has to
        // fetch the asset.
        new AssetCarDaoHelper().saveAssetCar(car(id, me.getString("accountid")));
        FolderActivity folder = Robolectric.buildActivity(FolderActivity.class).setup().get();
        RecyclerView rows = folder.findViewById(R.id.rv_folder);
        layout(rows).getChildAt(0).findViewById(R.id.folder_asset_detail).performClick();
        typePassword();
        // The fetch answers later, so the test polls with peek. peek leaves the intent queued for
        // the getNextStartedActivity read below.
        waitFor(() -> {
            Intent started = shadowOf(folder.getApplication()).peekNextStartedActivity();
            return started != null && SinglePageActivity.class.getName().equals(started.getComponent().getClassName());
        });
        // The data extra is JSON whose AssetsId must equal the id the server issued.
        assertEquals(id, JSONObject.parseObject(shadowOf(folder.getApplication()).getNextStartedActivity().getStringExtra("data")).getString("AssetsId"));
    }

    @Test
    public void cachedAssetsAreReplacedAndClearedByOwner() throws Exception {
        String mine = login("alice").getString("accountid");
        AssetCarDaoHelper cars = new AssetCarDaoHelper();
        cars.saveAssetCar(car("A1", mine));
        cars.saveAssetCar(car("B1", "0xother"));
        // After the refresh, the store holds A1 and A2 for this owner plus B1 for the other owner.
        // That is 3 rows, so A1 is not stored twice and the other owner's row survives.
        cars.refreshAssetsForAccount(Arrays.asList(car("A1", mine), car("A2", mine)), mine);
        assertEquals(3, cars.getAssets().size());
        // After deleteAcount, one row is left and A1 is gone.
        cars.deleteAcount();
        assertEquals(1, cars.getAssets().size());
        assertNull(cars.getAssetCar("A1"));
    }

    /**
     * Builds a row with only its id, name and owner set.
     */
    private static AssetCar car(String assetsid, String ownerid) {
        AssetCar car = new AssetCar();
        car.setAssetsid(assetsid);
        car.setAssetsname("居民身份证");
        car.setOwnerid(ownerid);
        return car;
    }
}
