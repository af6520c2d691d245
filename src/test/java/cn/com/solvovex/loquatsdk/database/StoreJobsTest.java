/*
 * Tests the local database helpers on a real store under Robolectric: before each test the
 * signed-in user's database is opened and an account row for ME is saved, and each test then
 * writes rows through one helper and reads them back through that helper or another. Rows are
 * built from JSON with the entities' own parsers, so fields are filled the way a server reply
 * would fill them. Assets, labels and their links, friends, friend requests, messages and auth
 * events are covered in turn. The search checks go through SelectDataHolder, whose filters are set
 * before each query and cleared before a query with a different filter.
 */
package cn.com.solvovex.loquatsdk.database;

import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import cn.com.solvovex.loquatsdk.base.LoquatInit;
import cn.com.solvovex.loquatsdk.database.entities.account.Account;
import cn.com.solvovex.loquatsdk.database.entities.assets.AssetNew;
import cn.com.solvovex.loquatsdk.database.entities.event.AuthEvent;
import cn.com.solvovex.loquatsdk.database.entities.event.AuthEventDetail;
import cn.com.solvovex.loquatsdk.database.entities.group.Label;
import cn.com.solvovex.loquatsdk.database.entities.group.LabelAsset;
import cn.com.solvovex.loquatsdk.database.entities.log.Friend;
import cn.com.solvovex.loquatsdk.database.entities.log.FriendRequest;
import cn.com.solvovex.loquatsdk.database.entities.log.MessageNew;
import cn.com.solvovex.loquatsdk.database.helper.SelectDataHolder;
import cn.com.solvovex.loquatsdk.database.helper.account.AccountHelper;
import cn.com.solvovex.loquatsdk.database.helper.assets.AssetNewDaoHelper;
import cn.com.solvovex.loquatsdk.database.helper.event.EventDaoHelper;
import cn.com.solvovex.loquatsdk.database.helper.group.LabelAssetHelper;
import cn.com.solvovex.loquatsdk.database.helper.group.LabelHelper;
import cn.com.solvovex.loquatsdk.database.helper.log.FriendDaoHelper;
import cn.com.solvovex.loquatsdk.database.helper.log.FriendRequestDaoHelper;
import cn.com.solvovex.loquatsdk.database.helper.log.MessageNewDaoHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The local store's jobs, through the helpers as the app calls them, on the store the start opens. */
@RunWith(RobolectricTestRunner.class)
public class StoreJobsTest {
    /**
     * Account id of the signed-in user; asset() stamps it on every asset it builds, and the asset
     * refreshes are run for it.
     */
    private static final String ME = "acc-me";

    /**
     * Runs before every test, so each one starts signed in: after this, isLogin is true and
     * getAccountId returns ME.
     */
    @Before
    public void login() {
        // As BroadCast.loginBroadCast: the signed-in user's own database, then the account row.
        LoquatInit.initGreenDao(RuntimeEnvironment.getApplication(), "u-me");
        new AccountHelper().saveAccountInfo(new Gson().fromJson(
                "{\"accountid\":\"" + ME + "\",\"userid\":\"u-me\",\"username\":\"Me\",\"phone\":\"111\"}", Account.class));
    }

    /**
     * Builds an asset the way the server JSON carries it, with ismyself "1" and one entry in
     * third, so getThird() has size 1; the last digit of holdtime is the id's length, so "a1" and
     * "a22" get different hold times.
     */
    private static AssetNew asset(String id, String name, String owner, String type) {
        AssetNew a = AssetNew.fromJson("{\"assetsid\":\"" + id + "\",\"assetsname\":\"" + name + "\",\"ownerid\":\"" + owner
                + "\",\"ismyself\":\"1\",\"assetstypename\":\"" + type + "\",\"holdtime\":\"2024-01-0" + id.length() + "\","
                + "\"third\":[{\"id\":\"u-x\",\"name\":\"X\"}]}", AssetNew.class);
        // accountid is not part of the JSON, so it is set afterwards; the row then belongs to ME's
        // account whatever owner is given.
        a.setAccountid(ME);
        return a;
    }

    /**
     * Turns query rows, which come back as maps, into their assetsid values in row order, so a
     * whole result can be compared with one list.
     */
    private static List<String> ids(List<HashMap<String, Object>> rows) {
        List<String> out = new ArrayList<>();
        for (HashMap<String, Object> r : rows) {
            out.add(String.valueOf(r.get("assetsid")));
        }
        return out;
    }

    /**
     * updatePhone takes the user id to find the row, and getAcount finds the row by user id; after
     * clearAccountInfo, getUserId gives an empty string, not null.
     */
    @Test
    public void accountSaveReadClear() {
        AccountHelper helper = new AccountHelper();
        assertTrue(helper.isLogin());
        assertEquals(ME, helper.getAccountId());
        helper.updatePhone("222", "u-me");
        assertEquals("222", helper.getAccountInfo().getPhone());
        assertEquals("Me", helper.getAcount("u-me").getUsername());
        helper.clearAccountInfo();
        assertFalse(helper.isLogin());
        assertEquals("", helper.getUserId());
    }

    @Test
    public void assetRefreshSearchAndVoid() {
        AssetNewDaoHelper helper = new AssetNewDaoHelper();
        // Two of my assets first, then one owned by another account stored with the OTHER scope,
        // so the SELF refresh below leaves it in place.
        helper.refreshAssetsForAccount(Arrays.asList(asset("a1", "合同", ME, "文件"), asset("a22", "护照", ME, "证件")), ME, AssetNewDaoHelper.SELF);
        helper.refreshAssetsForAccount(Arrays.asList(asset("b1", "合同副本", "acc-other", "文件")), ME, AssetNewDaoHelper.OTHER);
        // Voids a1 locally; the next refresh lists a1 again without that flag, so the check below
        // shows that the local flag survives.
        helper.updateAssetsIsDelet("作废", "a1", "2024-02-01");
        // A SELF refresh drops my assets the server no longer lists, keeps the others' and the local void flag.
        helper.refreshAssetsForAccount(Arrays.asList(asset("a1", "合同", ME, "文件")), ME, AssetNewDaoHelper.SELF);
        // a22 was missing from the second SELF list, so it is gone.
        assertNull(helper.getAsset("a22"));
        assertEquals("acc-other", helper.getAsset("b1").getOwnerid());
        assertEquals("作废", helper.getAsset("a1").getIsDelet());
        assertEquals(1, helper.getAsset("b1").getThird().size());

        // search() reads its keyword, group and page size from the holder, so all three are set
        // before the call.
        SelectDataHolder.getInstance().setSerach("合同");
        SelectDataHolder.getInstance().setGroup("0");
        SelectDataHolder.getInstance().setPageSize(10);
        // search() returns grouped entries with their rows under "assets"; a1 also has the keyword
        // in its name but is voided, and only b1 is expected.
        List<HashMap<String, Object>> found = (List<HashMap<String, Object>>) helper.search().get(0).get("assets");
        assertEquals(Arrays.asList("b1"), ids(found));
        assertEquals("b1", helper.indexSearch("合同").get(0).get("assetsid"));
        // The void flag is a filter of its own, and it lists a1.
        assertEquals(Arrays.asList("a1"), ids(helper.sxAssetsbyIsDelet("作废")));

        // clear() comes first, so the keyword and group set above are not part of the type query;
        // type "2" is expected to give b1, the asset of the other account.
        SelectDataHolder.clear();
        SelectDataHolder.getInstance().setType("2");
        assertEquals(Arrays.asList("b1"), ids(helper.sxAssetsSelect()));
    }

    @Test
    public void labelsAndLinks() {
        new AssetNewDaoHelper().saveAsset(asset("a1", "合同", ME, "文件"));
        new AssetNewDaoHelper().saveAsset(asset("a2", "护照", ME, "证件"));
        new LabelHelper().saveLabel(new Label("L1", "工作"));
        LabelAssetHelper links = new LabelAssetHelper();
        LabelAsset link = new LabelAsset();
        link.setLabelid("L1");
        link.setAssetid("a1");
        // Saving the same link twice still leaves one asset on the label, as the count of 1 below
        // shows.
        links.saveLabel(link);
        links.saveLabel(link);

        // getLabelGroup resolves each link to its AssetNew, so the asset's name is read through
        // the label.
        Label label = new LabelHelper().getLabelGroup().get(0);
        assertEquals(1, label.getAssets().size());
        assertEquals("合同", label.getAssets().get(0).getAssetNew().getAssetsname());
        // The labelid field of this answer holds the label's name, not its id L1.
        assertEquals("工作", links.queryAssetLabel("a1").get(0).get("labelid"));
        // The count comes back as the string "1", not a number.
        assertEquals("1", links.queryLabelAssets().get(0).get("amount"));
        // a2 was never linked, so it is the asset without a label.
        assertEquals("a2", links.getNotLabelAssets().get(0).getAssetid());

        LabelAsset old = new LabelAsset();
        old.setLabelid("L1");
        old.setAssetid("a1");
        // delet needs the row's own id, which gainId looks up from the label and asset pair.
        old.setId(links.gainId(old).get(0));
        links.delet(old);
        assertTrue(links.getOneLabelAssetsql("L1").isEmpty());
    }

    @Test
    public void friendsAndRequests() {
        Friend f = Friend.fromJson("{\"friendid\":\"u-f\",\"name\":\"Fang\",\"phone\":\"13900\",\"avatar\":\"img\",\"type\":\"001\"}", Friend.class);
        FriendDaoHelper friends = new FriendDaoHelper();
        // The same friend listed twice leaves one row.
        friends.refreshFriendForAccount(Arrays.asList(f, f), ME);
        assertEquals(1, friends.getAllFriend().size());
        assertEquals("Fang", friends.getAllFriendMap("001").get(0).get("name"));
        // indexSearch matches part of a phone number: "390" lies inside "13900".
        assertEquals("u-f", friends.indexSearch("390").get(0).get("friendid"));
        friends.delete("u-f");
        assertTrue(friends.getAllFriend().isEmpty());

        FriendRequestDaoHelper requests = new FriendRequestDaoHelper();
        requests.refreshAssetsForAccount(Arrays.asList(FriendRequest.fromJson(
                "{\"applyid\":\"r1\",\"applicantid\":\"u-g\",\"applicantname\":\"Gao\",\"status\":\"0\"}", FriendRequest.class)));
        // The match here is on part of the applicant's name, "Ga".
        assertEquals("u-g", requests.getFriendRequestByApplicantid("Ga").get(0).getApplicantid());
        // delete is given the applicant's user id.
        requests.delete("u-g");
        assertTrue(requests.getFriendRequest().isEmpty());
    }

    @Test
    public void messages() {
        // The friend row supplies the avatar that queryFromaName returns further down.
        new FriendDaoHelper().saveFriend(Friend.fromJson("{\"friendid\":\"u-f\",\"name\":\"Fang\",\"avatar\":\"img\"}", Friend.class));
        MessageNewDaoHelper helper = new MessageNewDaoHelper();
        helper.save(MessageNew.fromJson("{\"eventid\":\"e1\",\"fromid\":\"u-f\",\"fromname\":\"Fang\",\"toid\":\"u-me\","
                + "\"toname\":\"Me\",\"time\":\"1\",\"type\":\"AUTH_APPLY\",\"title\":\"申请\",\"data\":\"[]\"}", MessageNew.class));
        // A later message of the same event replaces the row and keeps who sent it and the title.
        helper.update(MessageNew.fromJson("{\"eventid\":\"e1\",\"fromid\":\"u-me\",\"toid\":\"u-f\",\"time\":\"2\",\"type\":\"ACCEPT\"}", MessageNew.class));
        // The update replaced the row for e1 rather than adding a second one.
        assertEquals(1, helper.queryAllMessageNew().size());
        MessageNew m = helper.queryByEventId("e1");
        assertEquals("ACCEPT", m.getType());
        assertEquals("申请", m.getTitle());
        assertEquals("u-f", m.getFromid());
        // The row still counts as sent to u-me, as in the first message, even though the update
        // named u-f as receiver; it shows the updated time "2".
        assertEquals("2", helper.queryToMeMap("u-me").get(0).get("time"));
        HashMap<String, Object> partner = helper.queryFromaName("Fa").get(0);
        // The partner map gives the friend's id as userid and takes the avatar from the friend
        // row.
        assertEquals("u-f", partner.get("userid"));
        assertEquals("img", partner.get("avatar"));
        // Called with null, refreshMessage leaves the table empty.
        helper.refreshMessage(null);
        assertTrue(helper.queryAllMessageNew().isEmpty());
    }

    @Test
    public void events() {
        EventDaoHelper helper = new EventDaoHelper();
        // e1 and e2 share both reason and requester, and e3 differs in both; each list below is
        // expected to have two entries, not three.
        helper.saveEvent(new AuthEvent("e1", "查看", "u-f", "Fang", "1"));
        helper.saveEvent(new AuthEvent("e2", "查看", "u-f", "Fang", "2"));
        helper.saveEvent(new AuthEvent("e3", "办理", "u-g", "Gao", "3"));
        assertEquals(2, helper.getEvents().size());
        assertEquals(2, helper.getReason().size());
        // The detail is parsed with Gson, including its nested operation list, so getEventDetail
        // returns the nested ids.
        helper.saveEventDetail(new Gson().fromJson("{\"eventid\":\"e1\",\"operationexpration\":[{\"id\":\"SHOW\",\"name\":\"出示\",\"checked\":true}]}", AuthEventDetail.class));
        assertEquals("SHOW", helper.getEventDetail().get(0).getOperationexpration().get(0).getId());
    }
}
