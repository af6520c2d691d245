/*
 * Walks one friend request end to end under Robolectric: the first user finds the second by
 * username and sends a request with a note, the second accepts it on the new-friends screen, and
 * the first user's contact list then shows the second. Signing in switches whose data each screen
 * loads, so the three phases must run in this order. Between the screens the test reads the stored
 * request back through ApplyUtils. It waits on row counts, finishing and button text with
 * anonymous Callables.
 */
package cn.com.solvovex.loquat.ui.message;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.solvovex.dbc.sdk.ApplyUtils;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Callable;

import cn.com.solvovex.loquat.R;
import cn.com.solvovex.loquat.ui.contacts.ContactsListActivity;
import cn.com.solvovex.loquat.ui.message.newfriend.NewFriendActivity;
import cn.com.solvovex.loquat.ui.message.search.SearchFriendActivity;
import cn.com.solvovex.loquat.ui.message.send.SendFriendActivity;

import static cn.com.solvovex.loquat.ui.message.Users.bound;
import static cn.com.solvovex.loquat.ui.message.Users.laidOut;
import static cn.com.solvovex.loquat.ui.message.Users.ok;
import static cn.com.solvovex.loquat.ui.message.Users.until;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Two users find each other and become friends through the friend screens. */
@RunWith(RobolectricTestRunner.class)
public class FriendScreensTest {

    /**
     * setup() takes the activity built with this intent through create, start and resume before
     * the instance is returned.
     */
    private static <T extends Activity> T show(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Robolectric removes the intent it returns from the application's queue of started
     * activities, so each call gives a later one, or null if none is left.
     */
    private static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void searchSendAcceptThenContacts() throws Exception {
        Users.start();
        final JSONObject ming = Users.open("李明", "001");
        // The nanoTime % 1000 suffix varies the name between runs, and the search below must still
        // find exactly one user.
        final JSONObject hong = Users.open("王红" + System.nanoTime() % 1000, "001");

        // 李明 searches for 王红 and sends her a friend request
        Users.signIn(ming);
        SearchFriendActivity search = show(SearchFriendActivity.class, new Intent());
        ((EditText) search.findViewById(R.id.et_show_search)).setText(hong.getString("username"));
        final RecyclerView found = search.findViewById(R.id.message_rv);
        until(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return laidOut(found).getChildCount() == 1;
            }
        });
        TextView add = found.getChildAt(0).findViewById(R.id.friend_add);
        assertEquals("添加", add.getText().toString());
        // The add click must start the send screen with the recipient's userid under the extra
        // reciepientid.
        add.performClick();
        Intent send = next();
        assertEquals(hong.getString("userid"), send.getStringExtra("reciepientid"));
        final SendFriendActivity sendScreen = show(SendFriendActivity.class, send);
        ((EditText) sendScreen.findViewById(R.id.et_bz)).setText("我是李明");
        // The wait on isFinishing is what marks the request as sent before it is queried below.
        bound(sendScreen, 2).performClick();
        until(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return sendScreen.isFinishing();
            }
        });
        // The query runs with the second user's userid and token from the account that was opened.
        JSONObject asHong = new JSONObject().put("userid", hong.getString("userid")).put("token", hong.getString("token"));
        // The note is read from the first entry of jsonarray, so the request just sent must be
        // there.
        JSONArray toHong = ok(ApplyUtils.queryFriendRequestToMe(asHong.toString())).getJSONArray("jsonarray");
        assertEquals("我是李明", toHong.getJSONObject(0).getString("sqreason"));

        // 王红 sees the request among her new friends and accepts it
        Users.signIn(hong);
        NewFriendActivity newFriends = show(NewFriendActivity.class, new Intent());
        final RecyclerView requests = newFriends.findViewById(R.id.nearly_rv);
        until(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return laidOut(requests).getChildCount() == 1;
            }
        });
        final TextView agree = requests.getChildAt(0).findViewById(R.id.friend_add);
        assertEquals("同意", agree.getText().toString());
        // Accepting must change the button text to 已添加, which is the wait condition.
        agree.performClick();
        until(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "已添加".equals(agree.getText().toString());
            }
        });

        // 李明's contacts now list 王红 under her letter
        Users.signIn(ming);
        ContactsListActivity contacts = show(ContactsListActivity.class, new Intent());
        final RecyclerView friends = contacts.findViewById(R.id.rv_friend);
        until(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Two rows are expected, with the friend at index 1, following the comment above
                // about the letter.
                return laidOut(friends).getChildCount() == 2;
            }
        });
        assertEquals(hong.getString("username"), ((TextView) friends.getChildAt(1).findViewById(R.id.time)).getText().toString());
    }
}
