/*
 * Checks the government list screen against the backend. It starts with four rows, which the
 * comment below counts as one letter header and three authorities. Typing 公安 narrows the list to
 * the header and one match, whose follow button turns to 取消关注 while the backend then reports
 * focudflag "0". Tapping that row opens MessageDetailActivity for 市公安局.
 */
package cn.com.solvovex.loquat.ui.govement;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.com.solvovex.loquat.R;
import cn.com.solvovex.loquat.ui.message.searchmessage.detail.MessageDetailActivity;

import static cn.com.solvovex.loquat.ui.ScreenHost.*;
import static org.junit.Assert.assertEquals;

/** Government list: letters, search as typed, follow from the swipe button, open the followed one's messages. */
@RunWith(RobolectricTestRunner.class)
public class GovementListTest {

    @Test
    public void searchFollowAndOpen() throws Exception {
        JSONObject me = login("alice");
        GovementListActivity screen = pushNative(GovementListActivity.class, "{}");
        RecyclerView rows = screen.findViewById(R.id.rv_goverment);
        // three authorities under their letters: S 市人力…, 市公安局, 市不动产… all begin with 市 (S)
        waitFor(() -> rows.getAdapter().getItemCount() == 4);

        EditText edit = screen.findViewById(R.id.edit);
        edit.setText("公安");
        // Filtering follows the typed text, so the count is polled; 2 is the header plus the
        // single match, which is why child 1 is used below.
        waitFor(() -> rows.getAdapter().getItemCount() == 2);
        waitFor(() -> texts(layout(rows).getChildAt(1).findViewById(R.id.btn_top)).trim().equals("关注"));
        layout(rows).getChildAt(1).findViewById(R.id.btn_top).performClick();
        waitFor(() -> texts(layout(rows)).contains("取消关注"));
        assertEquals("0", call("msgapi/friend/queryGovernmentList", "{\"condition\":\"公安\",\"token\":\"" + me.getString("token") + "\"}")
                .getJSONArray("governmentlist").getJSONObject(0).getString("focudflag"));

        // The row's ll area, not its follow button, opens the messages; the JSON in the intent's
        // data extra names the authority.
        layout(rows).getChildAt(1).findViewById(R.id.ll).performClick();
        assertEquals("市公安局", JSONObject.parseObject(next(MessageDetailActivity.class).getIntent().getStringExtra("data")).getString("username"));
    }
}
