/*
 * Drives the sign-management screens from start to finish under Robolectric. Each test signs in
 * alice and opens the signed-enterprises list. It reaches the authorisation screen either by
 * typing an enterprise name or by picking a government from a list, then signs with the pay
 * password. The result is checked both on screen and by calling the backend directly. The list
 * activity opened first stays alive for the whole test, so its RecyclerView is read again after
 * the later screens finish to see a new or removed signing. The two private helpers hold the
 * shared closing steps of a signing.
 */
package cn.com.solvovex.loquat.ui.signmanage;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.text.PDFTextStripper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.com.solvovex.loquat.R;
import cn.com.solvovex.loquatsdk.ui.PdfViewActivity;
import cn.com.solvovex.loquat.ui.signmanage.signadd.SignAddActivity;
import cn.com.solvovex.loquat.ui.signmanage.signadd.SignGovAdapter;
import cn.com.solvovex.loquat.ui.signmanage.signauthorizate.SignAuthorActivity;
import cn.com.solvovex.loquat.ui.signmanage.signclose.SignCloseActivity;
import cn.com.solvovex.loquat.ui.signmanage.signclose.signclosedetail.SignDetailActivity;
import cn.com.solvovex.loquat.ui.signmanage.signremove.SignRemoveActivity;
import cn.com.solvovex.loquat.ui.signmanage.signsearch.SignSearchActivity;
import cn.com.solvovex.loquat.ui.signmanage.signselect.SignSelectActivity;

import static cn.com.solvovex.loquat.ui.ScreenHost.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Sign management: find an enterprise, sign with it for asset types, read the signing, revoke it. */
@RunWith(RobolectricTestRunner.class)
public class SignManageTest {

    /** Taps 全选 twice, then 确定, and signs with the pay password. */
    private static void signAll(SignAuthorActivity author) throws Exception {
        // Two 全选 taps are made before 确定, and whatever selection they leave is what gets signed;
        // the callers only go on to check that a signing appears.
        tap(author, "全选");
        tap(author, "全选");
        tap(author, "确定");
        // The 确定 tap opens the pay-password prompt, which signedWithPassword answers.
        signedWithPassword();
    }

    /** Types the pay password and closes the 签约成功 dialog. */
    private static void signedWithPassword() throws Exception {
        typePassword();
        // The latest dialog is looked up again on every poll, because the dialog in front changes
        // once the success dialog appears.
        waitFor(() -> find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "签约成功") != null);
        // Closing the success dialog is what lets the authorisation screen finish, which the
        // callers check next.
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
    }

    @Test
    public void signWithAnEnterpriseThenRevoke() throws Exception {
        JSONObject me = login("alice");
        SignAddActivity signed = pushNative(SignAddActivity.class, "{}");
        RecyclerView rows = signed.findViewById(R.id.rv_sign);
        // Zero rows is also the count before loading, so the closed dialog is what shows the first
        // load for this new user has finished with an empty list.
        waitFor(() -> rows.getAdapter().getItemCount() == 0 && !ShadowDialog.getLatestDialog().isShowing());

        tap(signed, "添加");
        SignSearchActivity search = next(SignSearchActivity.class);
        EditText name = search.findViewById(R.id.et_sign_search);
        name.performClick();
        name.setText("城市商业银行");
        // The test waits for the field to stop being focusable before it goes on with 下一步.
        waitFor(() -> !name.isFocusable());
        tap(search, "下一步");

        SignAuthorActivity author = next(SignAuthorActivity.class);
        RecyclerView issuers = author.findViewById(R.id.rv_auth_list);
        // For 城市商业银行 the authorisation list is expected to hold three issuers, with 市公安局 first.
        waitFor(() -> issuers.getAdapter().getItemCount() == 3);
        assertEquals("市公安局", ((TextView) layout(issuers).getChildAt(0).findViewById(R.id.sign_name)).getText().toString());
        tap(author, "确定");
        // With no issuer selected, 确定 is refused with this toast, so no password prompt opens yet.
        assertEquals("请设置资产类型", ShadowToast.getTextOfLatestToast());
        // Selecting the first issuer's asset type is enough for the next 确定 to reach the password
        // prompt.
        layout(issuers).getChildAt(0).findViewById(R.id.ll_gov_select).performClick();
        tap(author, "确定");
        signedWithPassword();
        assertTrue(author.isFinishing());
        // Back on the list screen, the new signing must appear as its only row.
        waitFor(() -> rows.getAdapter().getItemCount() == 1);

        layout(rows).getChildAt(0).findViewById(R.id.content).performClick();
        SignDetailActivity detail = next(SignDetailActivity.class);
        waitFor(() -> find(detail.getWindow().getDecorView(), "城市商业银行") != null);
        // Revoking takes three steps in this order: 解除签约, the 确认解除 confirmation dialog, then the
        // pay password.
        tap(detail, "解除签约");
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认解除");
        typePassword();
        waitFor(detail::isFinishing);
        // The detail screen finishes itself, and the list that stayed behind drops back to zero
        // rows.
        waitFor(() -> rows.getAdapter().getItemCount() == 0);

        tap(signed, "已签约");
        SignCloseActivity closed = next(SignCloseActivity.class);
        RecyclerView revoked = closed.findViewById(R.id.rv_sign_close);
        waitFor(() -> revoked.getAdapter().getItemCount() == 1);
        // The backend query with status "0" is expected to list the revoked signing, and its first
        // entry must carry the id Q2001.
        assertEquals("Q2001", call("msgapi/signup/queryContractingAuthorityList",
                "{\"status\":\"0\",\"token\":\"" + me.getString("token") + "\"}").getJSONArray("signuserlist").getJSONObject(0).getString("signuserid"));
    }

    /**
     * Here the enterprise is picked through 选择 instead of by name, and the signed asset types are
     * narrowed afterwards from the detail screen.
     */
    @Test
    public void signWithAGovernmentPickedByLetterThenNarrowTheTypes() throws Exception {
        JSONObject me = login("alice");
        SignAddActivity signed = pushNative(SignAddActivity.class, "{}");
        tap(signed, "添加");
        SignSearchActivity search = next(SignSearchActivity.class);
        tap(search, "选择");
        SignSelectActivity select = next(SignSelectActivity.class);
        RecyclerView govs = select.findViewById(R.id.rv_sign_select);
        // The selection list is expected to hold four governments, and the second one (index 1) is
        // picked.
        waitFor(() -> govs.getAdapter().getItemCount() == 4);
        layout(govs).getChildAt(1).findViewById(R.id.content).performClick();

        SignAuthorActivity author = next(SignAuthorActivity.class);
        RecyclerView issuers = author.findViewById(R.id.rv_auth_list);
        waitFor(() -> issuers.getAdapter().getItemCount() == 3);
        signAll(author);
        // Signing finishes the select and search screens as well, so control returns straight to
        // the list.
        assertTrue(select.isFinishing() && search.isFinishing());
        RecyclerView rows = signed.findViewById(R.id.rv_sign);
        waitFor(() -> rows.getAdapter().getItemCount() == 1);
        // The id is read from the adapter's backing list, not from a view; String.valueOf covers a
        // value that is not stored as a String.
        String signuserid = String.valueOf(((SignGovAdapter) rows.getAdapter()).mList.get(0).get("signuserid"));

        layout(rows).getChildAt(0).findViewById(R.id.content).performClick();
        SignDetailActivity detail = next(SignDetailActivity.class);
        // ll_view becoming visible is taken as the sign that the detail has loaded, before 详情 is
        // tapped.
        waitFor(() -> detail.findViewById(R.id.ll_view).isShown());
        tap(detail, "详情");
        SignRemoveActivity edit = next(SignRemoveActivity.class);
        RecyclerView types = edit.findViewById(R.id.rv_move_auth_list);
        waitFor(() -> types.getAdapter().getItemCount() == 3);
        assertEquals("市公安局", ((TextView) layout(types).getChildAt(0).findViewById(R.id.sign_name)).getText().toString());
        // Tapping the first row, 市公安局, changes its selection before the edit is saved with 确定 and
        // the password.
        layout(types).getChildAt(0).findViewById(R.id.ll_gov_select).performClick();
        tap(edit, "确定");
        typePassword();
        // The backend is polled until the signing's asset types are exactly 1002, 1003, 1004.
        // List.equals compares order too, so the same ids in another order would keep waiting.
        waitFor(() -> call("msgapi/signup/querySignedInfo", "{\"signuserid\":\"" + signuserid + "\",\"token\":\"" + me.getString("token") + "\"}")
                .getJSONArray("assetstypeids").toJavaList(String.class).equals(java.util.Arrays.asList("1002", "1003", "1004")));
    }

    @Test
    public void signDetailShowsTheAgreement() throws Exception {
        login("alice");
        SignAddActivity signed = pushNative(SignAddActivity.class, "{}");
        tap(signed, "添加");
        tap(next(SignSearchActivity.class), "选择");
        SignSelectActivity select = next(SignSelectActivity.class);
        RecyclerView govs = select.findViewById(R.id.rv_sign_select);
        waitFor(() -> govs.getAdapter().getItemCount() == 4);
        layout(govs).getChildAt(1).findViewById(R.id.content).performClick();
        SignAuthorActivity author = next(SignAuthorActivity.class);
        waitFor(() -> ((RecyclerView) author.findViewById(R.id.rv_auth_list)).getAdapter().getItemCount() == 3);
        // the agreement offered before signing is opened from its address
        tap(author, "签约协议");
        // peekNextStartedActivity leaves the intent in place, so the following next() call can
        // still take the started PdfViewActivity.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        ViewGroup offered = (ViewGroup) ((ViewGroup) next(PdfViewActivity.class).findViewById(cn.com.solvovex.loquatsdk.R.id.pdf_view)).getChildAt(0);
        // One child under the pdf view's container means the offered agreement page has been
        // rendered, before signing goes on.
        waitFor(() -> offered.getChildCount() == 1);
        signAll(author);
        RecyclerView rows = signed.findViewById(R.id.rv_sign);
        waitFor(() -> rows.getAdapter().getItemCount() == 1);

        layout(rows).getChildAt(0).findViewById(R.id.content).performClick();
        SignDetailActivity detail = next(SignDetailActivity.class);
        waitFor(() -> detail.findViewById(R.id.ll_view).isShown());
        tap(detail, "查看");
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        // The intent is peeked before next() so that its url extra can still be read after next()
        // takes the activity.
        android.content.Intent asked = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        PdfViewActivity pdf = next(PdfViewActivity.class);
        assertEquals("《签约授权协议》", ((android.widget.TextView) pdf.findViewById(cn.com.solvovex.loquatsdk.R.id.tv_title)).getText().toString());
        // The url extra holds the PDF itself, Base64-encoded; the MIME decoder accepts line breaks
        // in it. PDFBox then extracts the text, which must name the signing user as 甲方.
        try (PDDocument agreement = PDDocument.load(java.util.Base64.getMimeDecoder().decode(asked.getStringExtra("url")))) {
            assertTrue(new PDFTextStripper().getText(agreement).contains("甲方：alice"));
        }
        ViewGroup pages = (ViewGroup) ((ViewGroup) pdf.findViewById(cn.com.solvovex.loquatsdk.R.id.pdf_view)).getChildAt(0);
        waitFor(() -> pages.getChildCount() == 1);
        // the page is drawn: dark text in its top half, white below
        Bitmap page = ((BitmapDrawable) ((ImageView) pages.getChildAt(0)).getDrawable()).getBitmap();
        int w = page.getWidth(), h = page.getHeight(), dark = 0;
        int[] px = new int[w * h];
        page.getPixels(px, 0, w, 0, 0, w, h);
        // For pixel index i, the row is i / w. For example, with w = 600, i = 1300 lies on row 2.
        // With h = 801, h / 2 = 400, so any pixel whose red channel is below 128 must lie in rows
        // 0 to 399.
        for (int i = 0; i < px.length; i++) {
            if (Color.red(px[i]) < 128) {
                assertTrue("ink at row " + i / w, i / w < h / 2);
                dark++;
            }
        }
        // More than 1000 dark pixels are needed, so a blank page or a few stray pixels fail the
        // test.
        assertTrue("dark pixels " + dark, dark > 1000);
    }
}
