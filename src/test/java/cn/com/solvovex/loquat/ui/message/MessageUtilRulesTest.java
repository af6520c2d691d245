/*
 * Calls MessageUtil's helpers directly with fixed inputs and checks the strings, colours and flags
 * they return. Only the first test signs in, as U1, because the role, side and confirm checks
 * compare ids with the signed-in user; the colour, sign-state and text checks pass no user.
 */
package cn.com.solvovex.loquat.ui.message;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The rules MessageUtil's binding helpers give the message screens. */
@RunWith(RobolectricTestRunner.class)
public class MessageUtilRulesTest {
    /**
     * JUnit makes a new test instance for each test method, so each test gets its own MessageUtil.
     */
    private final MessageUtil util = new MessageUtil();

    @Test
    public void rolesAndSidesFollowTheSignedInUser() throws Exception {
        // U1 is the id the helpers compare against; the other fields just fill the account.
        Users.signIn(new JSONObject().put("userid", "U1").put("username", "我").put("usertype", "001").put("token", "t"));
        // the creator's side and the event type ("0" sent, "1" requested) give the role
        assertEquals("接收方", util.determineUser("U1", "0"));
        assertEquals("发送方", util.determineUser("U1", "1"));
        assertEquals("发送方", util.determineUser("U2", "0"));
        assertEquals("请求方", util.determineUser("U2", "1"));
        // isFromOrTo is true for one's own id with "0" and for another id with "1", and false for
        // another id with "0".
        assertTrue(util.isFromOrTo("U1", "0"));
        assertTrue(util.isFromOrTo("U2", "1"));
        assertFalse(util.isFromOrTo("U2", "0"));
        // my bubbles go right, the other's left
        assertFalse(util.isLeftOrRight("U1"));
        assertTrue(util.isLeftOrRight("U2"));
        // isOppositeid is checked here only with the signed-in id.
        assertTrue(util.isOppositeid("U1"));
        // For AUTH_SUCCESS the confirm action shows only when the id is the signed-in one.
        assertTrue(util.isShowSure("AUTH_SUCCESS", "U1"));
        assertFalse(util.isShowSure("AUTH_SUCCESS", "U2"));
    }

    @Test
    public void statusColoursAndActions() {
        // Colours are compared as ARGB ints; for END the second argument switches between
        // 0xff999999 and 0xff333333.
        assertEquals(0xfff84a4a, util.colorText("REFUSE_AUTH", "0"));
        assertEquals(0xff999999, util.colorText("END", "0"));
        // an ended grant reads dark on the right and blue on the left
        assertEquals(0xff333333, util.colorText("END", "1"));
        assertEquals(0xff1b72e8, util.leftColorText("END", "1"));
        assertEquals(0xff13b38a, util.colorText("WAIT_AUTH", "1"));
        // For WAIT_AUTH with "0" as the third argument, the second argument decides: "1" gives
        // true and "0" false.
        assertTrue(util.displayAuthorized("WAIT_AUTH", "1", "0"));
        assertFalse(util.displayAuthorized("WAIT_AUTH", "0", "0"));
        // only "1" is signed, though any other status still reads as signed
        assertFalse(util.isSign("2"));
        assertEquals("已签约", util.signText("2"));
        assertEquals("已停用", util.signText("0"));
        assertEquals(0xffff3b30, util.signColorText("0"));
    }

    @Test
    public void texts() {
        assertEquals("出示", util.getType("AUTH"));
        assertEquals("委托", util.getType("ENTRUST"));
        assertEquals("", util.getType("REVOKE"));
        assertEquals("规则到期", util.terminationDescription("OVER_END"));
        // An 11-digit number keeps its first three and last four digits with the middle four
        // masked, so 13812345678 gives 138****5678, while the 5-digit 95500 is returned unchanged.
        assertEquals("138****5678", util.dealPhone("13812345678"));
        assertEquals("95500", util.dealPhone("95500"));
        // The value is formatted with two decimals and an M suffix, so 0.5 becomes 0.50M.
        assertEquals("0.50M", util.keepTwo(0.5));
        // A name of 请求资料 is not treated as a material name, while 居民身份证 is.
        assertFalse(util.ismaterialname("请求资料"));
        assertTrue(util.ismaterialname("居民身份证"));
    }
}
