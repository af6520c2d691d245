/*
 * Exercises the label screens for a logged-in alice whose local store holds two self-issued
 * certificates, 证书1 and 证书2. One test taps a recommended chip on AssetLabelActivity, checks that a
 * repeat within 700 ms is ignored and that a later tap removes the chip, then adds it back and
 * saves. It then reads the label through both label helpers. The other test goes from the empty
 * tag management screen to TagAddActivity and picks both assets in SelectAssetActivity. It returns
 * the picker's result by hand, saves, and renames the new label in TagEditAvtivity.
 */
package cn.com.solvovex.loquat.ui.label;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

import cn.com.solvovex.loquat.R;
import cn.com.solvovex.loquat.ui.label.tagadd.TagAddActivity;
import cn.com.solvovex.loquat.ui.label.tagedit.TagEditAvtivity;
import cn.com.solvovex.loquat.ui.label.tagmanagement.TagManagementActivity;
import cn.com.solvovex.loquat.ui.selectasset.SelectAssetActivity;
import cn.com.solvovex.loquatsdk.database.entities.assets.AssetNew;
import cn.com.solvovex.loquatsdk.database.helper.assets.AssetNewDaoHelper;
import cn.com.solvovex.loquatsdk.database.helper.group.LabelAssetHelper;
import cn.com.solvovex.loquatsdk.database.helper.group.LabelHelper;

import static cn.com.solvovex.loquat.ui.ScreenHost.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Labels: chips on an asset, my labels list, a new label with assets picked, a label renamed. */
@RunWith(RobolectricTestRunner.class)
public class LabelScreensTest {
    /**
     * Reassigned by setUp before each test; it supplies the userid, accountid and token used
     * below.
     */
    private JSONObject me;

    @Before
    public void setUp() throws Exception {
        me = login("alice");
        // Ids are "A1" and "A2" followed by the userid, so each test can rebuild an id from me
        // alone.
        for (int i = 1; i <= 2; i++) {
            AssetNew asset = new AssetNew();
            asset.setAssetsid("A" + i + me.getString("userid"));
            asset.setAssetsname("证书" + i);
            asset.setAssetstypeid("1002");
            asset.setIsmyself("1");
            asset.setOwnerid(me.getString("accountid"));
            asset.setOwnername("alice");
        asset.setCreatorname("alice");
        asset.setHoldtime("2026-12-14 10:00:00");
            new AssetNewDaoHelper().updateOrinsertSelf(asset);
        }
    }

    @Test
    public void recommendedChipTappedOnceIsSavedOnTheAsset() throws Exception {
        // The assets extra is a JSON array with one object holding only the assetsid of 证书1.
        String id = "A1" + me.getString("userid");
        AssetLabelActivity screen = Robolectric.buildActivity(AssetLabelActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                AssetLabelActivity.class).putExtra("assets", "[{\"assetsid\":\"" + id + "\"}]")).setup().get();
        RecyclerView recommended = screen.findViewById(R.id.recomend_rv), chosen = screen.findViewById(R.id.rv);
        waitFor(() -> recommended.getAdapter().getItemCount() > 0);
        // The chip text is captured before any tap so it can be compared with what is stored at
        // the end.
        String first = ((ClickLabelAdapter) recommended.getAdapter()).mList.get(0).getText();
        layout(recommended).getChildAt(0).performClick();
        layout(recommended).getChildAt(0).performClick(); // within 700 ms: dropped by @SingleClick
        // Two rows after one accepted tap and one after removal, so the chosen list holds one row
        // besides the chip; the second tap left it unchanged.
        assertEquals(2, chosen.getAdapter().getItemCount());
        // The Robolectric clock is advanced instead of sleeping, so the next tap falls outside the
        // 700 ms window.
        ShadowSystemClock.advanceBy(Duration.ofMillis(800));
        layout(recommended).getChildAt(0).performClick(); // a second tap later takes the chip off
        assertEquals(1, chosen.getAdapter().getItemCount());
        ShadowSystemClock.advanceBy(Duration.ofMillis(800));
        // A third tap, again past the window, puts the chip back so that 完成 saves it.
        layout(recommended).getChildAt(0).performClick();

        tap(screen, "完成");
        waitFor(screen::isFinishing);
        // Both the asset's first label and the first label overall must equal the captured chip
        // text.
        assertEquals(first, new LabelAssetHelper().queryAssetLabelInfo(id).get(0).get("name"));
        assertEquals(first, new LabelHelper().getLabels().get(0).getName());
    }

    @Test
    public void newLabelWithPickedAssetsThenRenamed() throws Exception {
        TagManagementActivity tags = pushNative(TagManagementActivity.class, "{}");
        // With no labels, tag_empty shows; waiting for it ensures the list load has finished
        // before navigating on.
        waitFor(() -> tags.findViewById(R.id.tag_empty).isShown());
        tags.findViewById(R.id.tv_new_tag).performClick();

        TagAddActivity add = next(TagAddActivity.class);
        waitFor(() -> add.findViewById(R.id.ll_showOrHide).isShown());
        EditText name = add.findViewById(R.id.tag_add_et);
        // The field drops the space and the '!', leaving 工作资料; the IME done action then copies
        // that into tag_add_text.
        name.setText("工作 资料!");
        assertEquals("工作资料", name.getText().toString());
        name.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals("工作资料", ((TextView) add.findViewById(R.id.tag_add_text)).getText().toString());

        add.findViewById(R.id.add_attachments).performClick();
        SelectAssetActivity picker = next(SelectAssetActivity.class);
        RecyclerView assets = picker.findViewById(R.id.news_rv);
        waitFor(() -> assets.getAdapter() != null && assets.getAdapter().getItemCount() >= 2);
        for (int i = 0; i < 2; i++) {
            tap(layout(assets), "证书" + (i + 1));
        }
        tap(picker, "完成");
        assertTrue(picker.isFinishing());
        // The picker's result is not delivered automatically between these separately built
        // activities, so the request intent, result code and result data are handed to add
        // explicitly.
        shadowOf(add).receiveResult(shadowOf(add).getNextStartedActivityForResult().intent,
                shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // Both picked assets are now rows of the new label.
        assertEquals(2, ((RecyclerView) add.findViewById(R.id.rv_tag_add)).getAdapter().getItemCount());

        tap(add, "完成");
        waitFor(add::isFinishing);
        // tags is the first screen and is still alive; its list is polled until the saved label
        // shows as a single row.
        RecyclerView rows = tags.findViewById(R.id.rv_tag);
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1);
        // Only the digits of tv_tag_num are kept, so the count 2 is checked whatever text
        // surrounds it.
        assertEquals("2", texts(layout(rows).getChildAt(0).findViewById(R.id.tv_tag_num)).replaceAll("\\D", ""));

        layout(rows).getChildAt(0).performClick();
        TagEditAvtivity edit = next(TagEditAvtivity.class);
        EditText rename = edit.findViewById(R.id.tag_edit_et);
        // The edit screen opens with the current name already filled in.
        assertEquals("工作资料", rename.getText().toString());
        rename.setText("家庭");
        tap(edit, "完成");
        waitFor(edit::isFinishing);
        waitFor(() -> texts(layout(rows)).contains("家庭"));
        // Renaming keeps a single label and changes its stored name, checked both on screen and
        // through LabelHelper.
        assertEquals("家庭", new LabelHelper().getLabels().get(0).getName());
    }
}
