/*
 * Tests the friend and enterprise search screens and the message search against five matching
 * accounts made by searchAmongFive, which also signs in another user and reaches the search screen
 * through the main screen's tabs. The first list shows four of the five matches; the more link
 * starts SearchMoreFriendActivity, which lists all five, and narrowing the text to tag-3 leaves
 * one. Other tests check that the first screen still searches after the more screen is cancelled,
 * that a miss shows the empty view after either cancel control, and that a conversation found by
 * name can be deleted from its row.
 */
package cn.com.solvovex.loquat.ui.message;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solvovex.dbc.sdk.MsgUtils;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.com.solvovex.loquat.R;
import cn.com.solvovex.loquat.ui.MainActivity;
import cn.com.solvovex.loquat.ui.message.search.SearchFriendActivity;
import cn.com.solvovex.loquat.ui.message.search.searchmore.SearchMoreFriendActivity;
import cn.com.solvovex.loquat.ui.message.searchmessage.SearchMessageActivity;

import static cn.com.solvovex.loquat.ui.message.Users.as;
import static cn.com.solvovex.loquat.ui.message.Users.confirm;
import static cn.com.solvovex.loquat.ui.message.Users.laidOut;
import static cn.com.solvovex.loquat.ui.message.Users.next;
import static cn.com.solvovex.loquat.ui.message.Users.ok;
import static cn.com.solvovex.loquat.ui.message.Users.show;
import static cn.com.solvovex.loquat.ui.message.Users.until;
import static org.junit.Assert.assertEquals;

/** Finding enterprises beyond the first four, and finding and deleting a conversation; friends found again after "more"; nobody found after 取消 or clear. */
@RunWith(RobolectricTestRunner.class)
public class SearchScreensTest {

    @Test
    public void moreEnterprisesKeepTheirListWhenSearchedAgain() throws Exception {
        // Taking the tag from nanoTime % 100000 gives each run its own prefix, which the exact
        // counts below rely on.
        String tag = "企业" + System.nanoTime() % 100000;
        SearchFriendActivity search = searchAmongFive(tag, "002");
        ((EditText) search.findViewById(R.id.et_show_search)).setText(tag);
        RecyclerView shown = search.findViewById(R.id.enterprise_rv);
        // Five users match, yet four rows are expected; the rest are reached through ll_look.
        until(() -> laidOut(shown).getChildCount() == 4);

        search.findViewById(R.id.ll_look).performClick();
        Intent more = next();
        // The enterprise more intent must carry int type 2; the 0 is only the default if the extra
        // is missing.
        assertEquals(2, more.getIntExtra("type", 0));
        SearchMoreFriendActivity all = show(SearchMoreFriendActivity.class, more);
        RecyclerView list = all.findViewById(R.id.more_rv);
        until(() -> laidOut(list).getChildCount() == 5);
        ((EditText) all.findViewById(R.id.et_show_search)).setText(tag + "-3");
        // Each suffix is a single digit, so tag-3 matches only one of tag-1 to tag-5.
        until(() -> laidOut(list).getChildCount() == 1);
    }

    @Test
    public void friendSearchWorksAgainAfterTheMoreScreen() throws Exception {
        String tag = "司马" + System.nanoTime() % 100000;
        SearchFriendActivity search = searchAmongFive(tag, "001");
        ((EditText) search.findViewById(R.id.et_show_search)).setText(tag);
        RecyclerView shown = search.findViewById(R.id.message_rv);
        until(() -> laidOut(shown).getChildCount() == 4);

        // The friend more link is ll_friend_look, apart from the enterprise ll_look.
        search.findViewById(R.id.ll_friend_look).performClick();
        SearchMoreFriendActivity all = show(SearchMoreFriendActivity.class, next());
        RecyclerView list = all.findViewById(R.id.more_rv);
        ((EditText) all.findViewById(R.id.et_show_search)).setText(tag + "-3");
        until(() -> laidOut(list).getChildCount() == 1);
        // After cancelling the more screen, searching tag-2 on the first screen must still narrow
        // its list to one row.
        all.findViewById(R.id.tv_show_cancel).performClick();

        ((EditText) search.findViewById(R.id.et_show_search)).setText(tag + "-2");
        until(() -> laidOut(shown).getChildCount() == 1);
    }

    @Test
    public void nobodyFoundShowsTheEmptyViewAfterCancelOrClear() throws Exception {
        String tag = "司马" + System.nanoTime() % 100000;
        SearchFriendActivity search = searchAmongFive(tag, "001");
        EditText field = search.findViewById(R.id.et_show_search);
        RecyclerView shown = search.findViewById(R.id.message_rv);
        View empty = search.findViewById(R.id.empty_view);
        // The same check runs once after each of the two cancel controls.
        for (int button : new int[]{R.id.tv_show_cancel, R.id.iv_show_cancel}) {
            field.setText(tag);
            until(() -> laidOut(shown).getChildCount() == 4);
            search.findViewById(button).performClick();
            // et_search is tapped after cancelling, before a name that no user has is typed.
            search.findViewById(R.id.et_search).performClick();
            field.setText("无此人");
            // The miss must show empty_view rather than an empty list alone.
            until(() -> empty.getVisibility() == View.VISIBLE);
        }
    }

    /** Five users named tag-1..tag-5 of the given type, then another user's 好友 tab → add friend. */
    private static SearchFriendActivity searchAmongFive(String tag, String type) throws Exception {
        Users.start();
        for (int i = 1; i <= 5; i++) {
            // Names run from tag-1 to tag-5, all with the given type.
            Users.open(tag + "-" + i, type);
        }
        // The searching user is opened after the five, with its own name, and signed in.
        Users.signIn(Users.open("查询者", "001"));
        MainActivity main = show(MainActivity.class, new Intent());
        ((LinearLayout) main.findViewById(R.id.main_tabs)).getChildAt(3).performClick();
        main.findViewById(R.id.ll_add_friend).performClick();
        // The intent started by the add-friend click is the one the search screen is built from.
        return show(SearchFriendActivity.class, next());
    }

    @Test
    public void conversationFoundThenSwipeDeleted() throws Exception {
        Users.start();
        JSONObject ming = Users.open("李明", "001");
        JSONObject hong = Users.open("王红" + System.nanoTime() % 1000, "001");
        String eventid = ok(MsgUtils.createEventByTo(as(hong).put("eventexplain", "借阅档案").toString())).getString("eventid");
        ok(MsgUtils.sendMsg(as(hong).put("fromid", hong.getString("userid")).put("toid", ming.getString("userid"))
                .put("eventid", eventid).put("type", "APPLY_AUTH").toString()));

        Users.signIn(ming);
        SearchMessageActivity search = show(SearchMessageActivity.class, new Intent());
        ((EditText) search.findViewById(R.id.et_search)).setText(hong.getString("username"));
        RecyclerView found = search.findViewById(R.id.message_rv);
        until(() -> laidOut(found).getChildCount() == 1);
        assertEquals(hong.getString("username"), ((TextView) found.getChildAt(0).findViewById(R.id.message_name)).getText().toString());

        // btnDelete is clicked on the row, confirm is called, and the list must then have no rows.
        found.getChildAt(0).findViewById(R.id.btnDelete).performClick();
        confirm();
        until(() -> laidOut(found).getChildCount() == 0);
    }
}
