/*
 * Exercises the detail screen for a seeded enterprise id and for a friend, reading the text of the
 * tv_add button as the relationship state. detail() shows the screen for a userid and returns once
 * that text has moved off the default b_add string, so callers see loaded data. Each action,
 * follow, unfollow or delete, is followed by a wait for the screen to finish, with confirm called
 * where the action needs it, and then a fresh detail() whose label shows the new state.
 */
package cn.com.solvovex.loquat.ui.message;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.com.solvovex.loquat.R;
import cn.com.solvovex.loquat.ui.message.detail.FriendOrEnterpriseDetailActivity;
import cn.com.solvovex.loquat.ui.message.searchmessage.detail.MessageDetailActivity;

import static cn.com.solvovex.loquat.ui.message.Users.confirm;
import static cn.com.solvovex.loquat.ui.message.Users.next;
import static cn.com.solvovex.loquat.ui.message.Users.show;
import static cn.com.solvovex.loquat.ui.message.Users.until;
import static org.junit.Assert.assertEquals;

/** The profile of a friend, an enterprise or a government, and what it offers. */
@RunWith(RobolectricTestRunner.class)
public class FriendDetailScreenTest {

    /** The detail screen of that user, once its profile has loaded. */
    private static Activity detail(String userid) throws Exception {
        // Loading is judged by the tv_add text changing away from the b_add string.
        Activity screen = show(FriendOrEnterpriseDetailActivity.class, new Intent().putExtra("userid", userid));
        TextView add = screen.findViewById(R.id.tv_add);
        until(() -> !add.getText().toString().equals(screen.getString(R.string.b_add)));
        return screen;
    }

    private static String label(Activity screen) {
        return ((TextView) screen.findViewById(R.id.tv_add)).getText().toString();
    }

    @Test
    public void followThenUnfollowASeedEnterprise() throws Exception {
        Users.start();
        Users.signIn(Users.open("关注者", "001"));
        // No account with the id Q2001 is opened here, so it must already exist before the test
        // runs.
        Activity bank = detail("Q2001");
        assertEquals("城市商业银行", ((TextView) bank.findViewById(R.id.tv_enterprise_name)).getText().toString());
        assertEquals("关注", label(bank));
        bank.findViewById(R.id.tv_add).performClick();
        // Following closes the screen; the next detail() builds a new one to read the changed
        // label.
        until(bank::isFinishing);

        Activity followed = detail("Q2001");
        assertEquals("取消关注", label(followed));
        // Unfollowing goes through tv_delete and a confirm, unlike following, which is a single
        // click on tv_add.
        followed.findViewById(R.id.tv_delete).performClick();
        confirm();
        until(followed::isFinishing);
        assertEquals("关注", label(detail("Q2001")));
    }

    @Test
    public void sendMessageThenDeleteFriend() throws Exception {
        Users.start();
        JSONObject ming = Users.open("李明", "001");
        JSONObject hong = Users.open("王红", "001");
        Users.befriend(ming, hong);
        Users.signIn(ming);

        Activity friend = detail(hong.getString("userid"));
        assertEquals("王红", ((TextView) friend.findViewById(R.id.tv_name)).getText().toString());
        // The chat intent carries the friend's userid inside a JSON data extra rather than as its
        // own extra.
        friend.findViewById(R.id.tv_send_message).performClick();
        Intent chat = next();
        assertEquals(MessageDetailActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(hong.getString("userid"), JSON.parseObject(chat.getStringExtra("data")).getString("userid"));

        Activity again = detail(hong.getString("userid"));
        assertEquals("删除好友", label(again));
        // For a friend, tv_add deletes, and confirm is called before the screen finishes.
        again.findViewById(R.id.tv_add).performClick();
        confirm();
        until(again::isFinishing);
        assertEquals("添加好友", label(detail(hong.getString("userid"))));
    }
}
