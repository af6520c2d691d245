/*
 * Exercises the chain SDK directly, without Android or Weex, against the local backend named in
 * DbcUrlConstant. The SDK is initialised once per class from the dev settings, with the temp
 * directory holding local key files. Every test makes its own account through person(), so tests
 * share no account state. The flows covered are creating, locking and unlocking accounts,
 * exporting and importing keys, changing the pay password, and issuing an asset then reading it
 * back. Errors surface as DbcException, and each test checks either its message or its code.
 */
package com.solvovex.dbc.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import cn.hutool.core.codec.Base64;

import com.solvovex.dbc.sdk.dbaassdk.Serve;
import com.solvovex.dbc.sdk.dbaassdk.TE;
import com.solvovex.dbc.sdk.dbaassdk.model.account.ChainAccount;

import java.io.File;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;

/** The SDK's chain jobs, started from the shipped dev settings as the app starts them. */
public class ChainJobsTest {

    @BeforeClass
    public static void init() {
        String dev = new File("src/main/assets/dev").getAbsolutePath();
        DbcInit.initDbcSdkAndroid(dev + "/dbc-init.setting", dev + "/ca", System.getProperty("java.io.tmpdir"));
    }

    /**
     * Creates a personal account with fixed name, id number and phone under the given pay
     * password. It returns the account id, which starts with 0x.
     */
    private static String person(String payPassword) {
        ChainAccount account = new ChainAccount();
        account.setAccountName("alice");
        account.setPassword(payPassword);
        account.setIdNumber("110101199003071234");
        account.setPhone("13800000000");
        return TE.createPersonAccount(account);
    }

    @Test
    public void createAccount() {
        String id = person("111111");
        assertTrue(id.startsWith("0x"));
        assertTrue(TE.getPublicKey(id, "111111").length() > 0);
        // The SDK's URLs point at the local backend.
        assertTrue(DbcUrlConstant.CREATE_ACCOUNT.startsWith("http://127.0.0.1:18080/"));
    }

    @Test
    public void unlockAndIsUnlocked() {
        String id = person("111111");
        // A new account starts locked; a wrong password returns false and leaves it locked.
        assertFalse(TE.isUnlocked(id));
        assertFalse(TE.unlockAccount(id, "222222", 60));
        assertFalse(TE.isUnlocked(id));
        assertTrue(TE.unlockAccount(id, "111111", 60));
        assertTrue(TE.isUnlocked(id));
        try {
            // An address with no local key throws instead of returning false.
            TE.unlockAccount("0x0000000000000000000000000000000000000001", "111111", 10);
            fail();
        } catch (DbcException e) {
            // AccountUtils.ifHasPrivatekey tells "no local key" by this text
            assertEquals("no key for given address or file", e.getMessage());
        }
    }

    @Test
    public void exportAndImportPrivateKey() {
        String id = person("111111");
        String publicKey = TE.getPublicKey(id, "111111");
        String privateKey = TE.getPrivateKey(id, "111111");
        // Importing the exported key under 333333 replaces the local copy. The old password stops
        // working and the same public key is reached with the new one.
        TE.importAccount(privateKey, "333333");
        assertFalse(TE.unlockAccount(id, "111111"));
        assertEquals(publicKey, TE.getPublicKey(id, "333333"));
        try {
            // Text that is not a key throws with this message.
            TE.importAccount("not a key", "333333");
            fail();
        } catch (DbcException e) {
            assertEquals("invalid private key", e.getMessage());
        }
    }

    @Test
    public void payPasswordCheck() {
        String id = person("111111");
        try {
            // A wrong pay password throws rather than returning a key.
            TE.getPrivateKey(id, "999999");
            fail();
        } catch (DbcException e) {
            assertEquals("账户解锁失败", e.getMessage());
        }
        // updatePassphrase returns false when the old password no longer matches, so the second
        // change fails. The first change's new password then unlocks the account.
        assertTrue(TE.updatePassphrase(id, "111111", "444444"));
        assertFalse(TE.updatePassphrase(id, "111111", "555555"));
        assertTrue(TE.unlockAccount(id, "444444"));
    }

    @Test
    public void issueAssetAndReadItsContent() throws Exception {
        String issuer = person("111111");
        String issuerKey = TE.getPublicKey(issuer, "111111");
        // The asset object id is protected by DEFAULT_ASSETS_PWD and must be unlocked before the
        // issue transaction uses it.
        String assetsId = TE.newObjectId(DbcUrlConstant.DEFAULT_ASSETS_PWD, DbcUrlConstant.CID);
        assertTrue(TE.unlockAccount(assetsId, DbcUrlConstant.DEFAULT_ASSETS_PWD));

        JSONObject content = new JSONObject();
        // Content fields are stored in URL-safe Base64; decodeAssetsContent undoes this when the
        // content is read back below.
        content.put("assetsname", Base64.encodeUrlSafe("diploma"));
        content.put("assetstypeid", Base64.encodeUrlSafe("t1"));
        // This JSON text is the file's key: the file map is keyed by it, and the file is read back
        // by it later.
        String filekey = new JSONObject().put("filename", Base64.encodeUrlSafe("a.txt")).put("fileformat", "txt")
                .put("filesize", "0.0001").put("fileid", "1").toString();
        JSONObject keys = new JSONObject().put(issuer, issuerKey);
        String daObject = Serve.newDAObjectWithMED(assetsId, "CustomDefined", new JSONArray(), content.toString(),
                new JSONObject().put(filekey, "aGVsbG8="), keys, keys, new JSONObject(), "");
        JSONObject ops = MethodUtils.buildChainOps(DbcUrlConstant.CID, DbcUrlConstant.CVersion, "Issue");
        ops.put("DAObject", daObject);
        String tid = Serve.sendTransaction(issuer, new JSONArray().put(issuer), assetsId, ops, new JSONObject(),
                Base64.encodeUrlSafe(""));
        // For a successful send, parseTxHash gives back the same transaction hash.
        assertEquals(tid, MethodUtils.parseTxHash(tid));
        try {
            // the DAObject is used up: the second issue fails on the chain
            MethodUtils.parseTxHash(Serve.sendTransaction(issuer, new JSONArray().put(issuer), assetsId, ops,
                    new JSONObject(), ""));
            fail();
        } catch (DbcException e) {
            // The chain's refusal surfaces as error code 500.
            assertEquals("500", e.getErrCode());
        }

        JSONObject read = AssetsUtils.decodeAssetsContent(new JSONObject(Serve.getDAOContent(assetsId, issuer)));
        assertEquals("diploma", read.getString("assetsname"));
        // The file content comes back by the same file key, unchanged.
        assertEquals("aGVsbG8=", Serve.getDAOLFByRoleLFKey(assetsId, filekey, issuer));
        assertEquals("Issue", AssetsUtils.parseOp(Serve.getTransaction(tid).getString("op")));
        try {
            // An account outside the asset's key lists is refused with code 400.
            Serve.getDAOContent(assetsId, person("111111"));
            fail();
        } catch (DbcException e) {
            assertEquals("400", e.getErrCode());
        }
    }
}
