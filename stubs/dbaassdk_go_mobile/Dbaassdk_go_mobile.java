// Stand-in for the chain's native client library (gomobile build), which is not served. It keeps
// a small chain of its own in memory: a key store whose private keys are sealed by their
// pass-phrase, the account registry, digital objects (DAOs) with content, files and holders,
// transactions that apply their operation in a new block, and the grant tokens they create.
// Every function answers {"Code":1,"Msg":"","Data":...} or {"Code":-1,"Msg":error}.
// Names the SDK never reaches answer an error saying they are not available here.
package dbaassdk_go_mobile;

import cn.hutool.core.codec.Base64;
import cn.hutool.core.date.DateUtil;
import cn.hutool.core.io.FileUtil;
import cn.hutool.core.util.HexUtil;
import cn.hutool.core.util.StrUtil;
import cn.hutool.crypto.SecureUtil;
import cn.hutool.crypto.symmetric.AES;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONArray;
import org.json.JSONObject;

public final class Dbaassdk_go_mobile {

    private Dbaassdk_go_mobile() {
    }

    static final String NO_KEY = "no key for given address or file";

    /** Discrete-log group of the key pairs: a 1024-bit safe prime, generator 2. */
    private static final BigInteger P = new BigInteger("C0B3028D0C6F8848F91908AFD1FB481ECF6124167259FE4DFD4F25AEBD5D0F8D"
            + "FF13F7FB778F69334FED07023A5F97EF1A8E46D2A6F7CA78C7BF4612C056591DD31E21B32E44879E1F46DD60741C4222B7691A80EC27F4"
            + "27723CCBAC81D257423615E5549B864E0CD52F37CE1511A5CE541BFCFD65BAF2CFE839466A398A0627", 16);
    private static final BigInteger G = BigInteger.valueOf(2);
    private static final SecureRandom RANDOM = new SecureRandom();

    /** The operations of the contract every DAO is bound to; the owner may run the first ten. */
    private static final List<String> CONTRACT_OPS = Arrays.asList("OwnerAuth", "Delegate", "FullDelegate",
            "OwnerFullAuth", "RevokeAuth", "Transfer", "Cancel", "UpdateContent", "AppendLF", "UpdateLF",
            "Issue", "AuthorizedUse", "ProxyAuth", "ProxyFullAuth", "Update");

    private static String baseUrl = "";
    private static final Map<String, Account> accounts = new HashMap<>();
    private static final Map<String, Key> keystore = new HashMap<>();
    private static final Map<String, Dao> daos = new HashMap<>();
    private static final Map<String, Tx> txs = new HashMap<>();
    private static final Map<String, Token> tokens = new LinkedHashMap<>();
    private static final Map<String, Draft> drafts = new HashMap<>();
    private static final Map<String, String> files = new HashMap<>();
    private static final Map<String, String> businessMsgs = new HashMap<>();
    private static final AtomicLong ids = new AtomicLong();
    private static long height;

    private static class Account {
        String pub;
        String kind;
        JSONObject info;
        boolean canceled;
    }

    private static class Key {
        String salt;
        String sealed;
        String prk;
        long unlockedUntil;
    }

    private static class Dao {
        String id, cid, cversion, owner, issuer, content, status = "Normal", type;
        double amount;
        Map<String, String> lf = new LinkedHashMap<>();
        JSONObject opks, ipks, spks, hpks = new JSONObject();
        List<String> txs = new ArrayList<>();
    }

    private static class Token {
        String id, obj, holder, grantor, ops;
        int poNum;
        Object receiver = JSONObject.NULL;
        long time;
        JSONObject lf;
    }

    private static class Tx {
        String id, from, obj, transferData, status = "success", failure;
        JSONArray to;
        JSONObject ops;
        long block, time;
    }

    /** A prepared change to a DAO, handed out as a DAObject payload and applied by a transaction. */
    private interface Draft {
        Dao apply(Dao dao, Tx tx);
    }

    private static final class ChainError extends RuntimeException {
        ChainError(String msg) {
            super(msg);
        }
    }

    private interface Call {
        Object run();
    }

    private static synchronized String reply(Call call) {
        JSONObject r = new JSONObject();
        try {
            Object data = call.run();
            r.put("Code", 1);
            r.put("Msg", "");
            r.put("Data", data == null ? JSONObject.NULL : data);
        } catch (RuntimeException e) {
            r.put("Code", -1);
            r.put("Msg", String.valueOf(e.getMessage()));
            r.put("Data", "");
        }
        return r.toString();
    }

    private static String unavailable(String name) {
        return reply(() -> {
            throw new ChainError(name + " is not available in this client");
        });
    }

    // ---------------------------------------------------------------- keys and accounts

    private static byte[] nextBytes(int n) {
        byte[] b = new byte[n];
        RANDOM.nextBytes(b);
        return b;
    }

    private static String hash(String text) {
        return SecureUtil.sha256(text);
    }

    private static String newId() {
        return "0x" + hash(System.nanoTime() + "-" + ids.incrementAndGet() + "-" + RANDOM.nextLong());
    }

    private static String publicOf(String prk) {
        return G.modPow(new BigInteger(prk, 16), P).toString(16);
    }

    private static String addressOf(String pub) {
        return "0x" + hash(pub).substring(0, 40);
    }

    private static AES sealer(String passphrase, String salt) {
        return SecureUtil.aes(Arrays.copyOf(HexUtil.decodeHex(hash(salt + passphrase)), 16));
    }

    private static void seal(Key key, String prk, String passphrase) {
        key.salt = HexUtil.encodeHexStr(nextBytes(8));
        key.sealed = sealer(passphrase, key.salt).encryptHex(prk);
    }

    /** The private key, or null when the pass-phrase does not open the sealed key. */
    private static String unseal(String addr, String passphrase) {
        Key key = key(addr);
        try {
            String prk = sealer(passphrase, key.salt).decryptStr(key.sealed);
            return addr.equals(addressOf(publicOf(prk))) ? prk : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static Key key(String addr) {
        Key key = keystore.get(addr);
        if (key == null) {
            throw new ChainError(NO_KEY);
        }
        return key;
    }

    private static String unlockedKey(String addr) {
        Key key = key(addr);
        if (key.prk == null || key.unlockedUntil < System.currentTimeMillis()) {
            throw new ChainError("authentication needed: password or unlock");
        }
        return key.prk;
    }

    private static String store(String prk, String passphrase, String kind, JSONObject info) {
        if (StrUtil.isBlank(passphrase)) {
            throw new ChainError("passphrase must not be empty");
        }
        String pub = publicOf(prk);
        String addr = addressOf(pub);
        Key key = new Key();
        seal(key, prk, passphrase);
        keystore.put(addr, key);
        Account account = accounts.get(addr);
        if (account == null) {
            account = new Account();
            account.pub = pub;
            account.kind = kind;
            account.info = info;
            accounts.put(addr, account);
        }
        return addr;
    }

    private static String newKey(String passphrase, String kind, JSONObject info) {
        BigInteger d = new BigInteger(256, RANDOM).setBit(255);
        return store(d.toString(16), passphrase, kind, info);
    }

    private static String publicKey(String addr) {
        Account account = accounts.get(addr);
        if (account == null || account.canceled) {
            throw new ChainError(NO_KEY);
        }
        return account.pub;
    }

    private static JSONObject info(String... pairs) {
        JSONObject o = new JSONObject();
        for (int i = 0; i + 1 < pairs.length; i += 2) {
            o.put(pairs[i], pairs[i + 1]);
        }
        return o;
    }

    /** Hybrid encryption for a public key: ephemeral key, shared secret, AES. */
    private static String encryptFor(String pub, String data) {
        BigInteger k = new BigInteger(256, RANDOM).setBit(255);
        String secret = new BigInteger(pub, 16).modPow(k, P).toString(16);
        return G.modPow(k, P).toString(16) + ":" + sealer(secret, "").encryptBase64(data);
    }

    private static String decryptWith(String prk, String data) {
        int sep = data.indexOf(':');
        if (sep < 0) {
            throw new ChainError("malformed cipher text");
        }
        String secret = new BigInteger(data.substring(0, sep), 16).modPow(new BigInteger(prk, 16), P).toString(16);
        try {
            return sealer(secret, "").decryptStr(data.substring(sep + 1));
        } catch (RuntimeException e) {
            throw new ChainError("could not decrypt with the given key");
        }
    }

    public static String createPersonAccount(String name, String password, String idnumber, String phone,
                                             String email, String gender, String address, String nationality) {
        return reply(() -> newKey(password, "person", info("name", name, "idnumber", idnumber, "phone", phone,
                "email", email, "gender", gender, "address", address, "nationality", nationality)));
    }

    public static String createCompanyAccount(String name, String password, String phone, String uscc,
                                              String address, String nationality) {
        return reply(() -> newKey(password, "company", info("name", name, "phone", phone, "uscc", uscc,
                "address", address, "nationality", nationality)));
    }

    public static String createGovernmentAccount(String name, String password, String phone, String uscc,
                                                 String address, String nationality) {
        return reply(() -> newKey(password, "government", info("name", name, "phone", phone, "uscc", uscc,
                "address", address, "nationality", nationality)));
    }

    public static String newObjectID(String contractID, String pwd) {
        return reply(() -> newKey(pwd, "object", info("cid", contractID)));
    }

    public static String unlockAccount(String addr, String pwd) {
        return unlockAccount2(addr, pwd, "0");
    }

    /** duration in seconds; 0 keeps the key open until the program ends. */
    public static String unlockAccount2(String addr, String pwd, String duration) {
        return reply(() -> {
            String prk = unseal(addr, pwd);
            if (prk == null) {
                return false;
            }
            long secs = Long.parseLong(duration.trim());
            Key key = key(addr);
            key.prk = prk;
            key.unlockedUntil = secs <= 0 ? Long.MAX_VALUE : System.currentTimeMillis() + secs * 1000;
            return true;
        });
    }

    public static String isUnlocked(String addr) {
        return reply(() -> {
            Key key = key(addr);
            return key.prk != null && key.unlockedUntil >= System.currentTimeMillis();
        });
    }

    public static String updatePassphrase(String addr, String oldPassphrase, String newPassphrase) {
        return reply(() -> {
            String prk = unseal(addr, oldPassphrase);
            if (prk == null || StrUtil.isBlank(newPassphrase)) {
                return false;
            }
            seal(key(addr), prk, newPassphrase);
            return true;
        });
    }

    public static String getPublicKey(String addr) {
        return reply(() -> {
            key(addr);
            return publicKey(addr);
        });
    }

    public static String getPrivateKey(String addr) {
        return reply(() -> unlockedKey(addr));
    }

    public static String importAccount(String prk, String pwd) {
        return reply(() -> {
            if (!prk.matches("[0-9a-fA-F]{16,}")) {
                throw new ChainError("invalid private key");
            }
            return store(prk.toLowerCase(), pwd, "imported", new JSONObject());
        });
    }

    public static String importAccountPK(String keyfile, String pwd) {
        if (!FileUtil.isFile(keyfile)) {
            return reply(() -> {
                throw new ChainError("open " + keyfile + ": no such file or directory");
            });
        }
        return importAccount(FileUtil.readUtf8String(keyfile).trim(), pwd);
    }

    public static String cancelAccount(String accountId) {
        return reply(() -> {
            Account account = accounts.get(accountId);
            if (account == null) {
                throw new ChainError(NO_KEY);
            }
            account.canceled = true;
            keystore.remove(accountId);
            return accountId;
        });
    }

    public static String encryptedByAccount(String objectID, String agentID, String data) {
        return reply(() -> encryptFor(publicKey(agentID), data));
    }

    public static String decryptedByAccount(String objectID, String agentID, String data) {
        return reply(() -> decryptWith(unlockedKey(agentID), data));
    }

    public static String encryptedByAES(String objectID, String publicKey, String data) {
        return reply(() -> encryptFor(publicKey, data));
    }

    public static String decryptedByAES(String objectID, String privateKey, String data) {
        return reply(() -> decryptWith(privateKey, data));
    }

    public static String encryptedByDES(String objectID, String deskey, String data) {
        return reply(() -> sealer(deskey, objectID).encryptBase64(data));
    }

    public static String decryptedByDES(String objectID, String deskey, String data) {
        return reply(() -> sealer(deskey, objectID).decryptStr(data));
    }

    // ---------------------------------------------------------------- objects

    private static Dao dao(String id) {
        Dao dao = daos.get(id);
        if (dao == null) {
            throw new ChainError("DAO not found: " + id);
        }
        return dao;
    }

    private static boolean hasRole(Dao dao, String agent) {
        if (agent.equals(dao.owner) || agent.equals(dao.issuer) || dao.spks.has(agent) || dao.hpks.has(agent)) {
            return true;
        }
        for (Token t : tokens.values()) {
            if (t.obj.equals(dao.id) && t.holder.equals(agent) && t.poNum > 0) {
                return true;
            }
        }
        return false;
    }

    private static Dao readable(String objectID, String agent) {
        Dao dao = dao(objectID);
        if (!hasRole(dao, agent)) {
            throw new ChainError("agent " + agent + " has no role on " + objectID);
        }
        return dao;
    }

    private static JSONObject hashes(Map<String, String> lf) {
        return new JSONObject(lf);
    }

    private static JSONObject contents(JSONObject lfHashes) {
        JSONObject out = new JSONObject();
        Iterator<String> keys = lfHashes.keys();
        while (keys.hasNext()) {
            String k = keys.next();
            out.put(k, files.get(lfHashes.getString(k)));
        }
        return out;
    }

    private static String putFile(String content) {
        String h = "0x" + hash(content);
        files.put(h, content);
        return h;
    }

    private static void putFiles(Dao dao, String lfJson) {
        JSONObject lf = new JSONObject(lfJson);
        Iterator<String> keys = lf.keys();
        while (keys.hasNext()) {
            String k = keys.next();
            dao.lf.put(k, putFile(lf.getString(k)));
        }
    }

    private static String draft(String objectID, Draft draft) {
        String handle = newId();
        drafts.put(handle, (dao, tx) -> {
            if (!objectID.equals(tx.obj)) {
                throw new ChainError("DAObject was prepared for " + objectID);
            }
            return draft.apply(dao, tx);
        });
        return handle;
    }

    private static String newDao(String objectID, String dContent, String lfContent, String opks, String ipks,
                                 String spks, String hpks) {
        if (!accounts.containsKey(objectID) || daos.containsKey(objectID)) {
            throw new ChainError("object id is unknown or already issued: " + objectID);
        }
        return draft(objectID, (none, tx) -> {
            Dao dao = new Dao();
            dao.id = objectID;
            dao.content = dContent;
            dao.opks = new JSONObject(opks);
            dao.ipks = new JSONObject(ipks);
            dao.spks = new JSONObject(spks);
            dao.hpks = new JSONObject(hpks);
            putFiles(dao, lfContent);
            return dao;
        });
    }

    public static String newDAObjectWithMED(String objectID, String dContent, String lfContent, String opks,
                                            String ipks, String spks) {
        return reply(() -> newDao(objectID, dContent, lfContent, opks, ipks, spks, "{}"));
    }

    public static String newHMEDDAO(String objectID, String dContent, String lfContent, String opks, String ipks,
                                    String spks, String hpks) {
        return reply(() -> newDao(objectID, dContent, lfContent, opks, ipks, spks, hpks));
    }

    public static String addHMEDDAO(String objectID, String agentID, String addHPKs) {
        return reply(() -> {
            dao(objectID);
            JSONObject add = new JSONObject(addHPKs);
            return draft(objectID, (dao, tx) -> {
                Iterator<String> keys = add.keys();
                while (keys.hasNext()) {
                    String k = keys.next();
                    dao.hpks.put(k, add.get(k));
                }
                return dao;
            });
        });
    }

    public static String revokeLongAuthDAO(String objectID, String lholder) {
        return reply(() -> {
            dao(objectID);
            return draft(objectID, (dao, tx) -> {
                dao.hpks.remove(lholder);
                return dao;
            });
        });
    }

    public static String daoTransfer(String objectID, String ownerID, String transferAddrs) {
        return reply(() -> {
            if (!ownerID.equals(dao(objectID).owner)) {
                throw new ChainError(ownerID + " does not own " + objectID);
            }
            String newOwner = new JSONObject(transferAddrs).keys().next();
            return draft(objectID, (dao, tx) -> {
                dao.owner = newOwner;
                return dao;
            });
        });
    }

    public static String appendLF(String objectID, String agentID, String lfContent) {
        return reply(() -> {
            readable(objectID, agentID);
            return draft(objectID, (dao, tx) -> {
                putFiles(dao, lfContent);
                return dao;
            });
        });
    }

    public static String updateLF(String objectID, String agentID, String lfContent) {
        return appendLF(objectID, agentID, lfContent);
    }

    public static String updateDAOContent(String objectID, String agentID, String newDContent) {
        return reply(() -> {
            readable(objectID, agentID);
            return draft(objectID, (dao, tx) -> {
                dao.content = newDContent;
                return dao;
            });
        });
    }

    public static String getDAOContent(String objectID, String agentID) {
        return reply(() -> readable(objectID, agentID).content);
    }

    public static String getDAOLCTxHash(String objectID) {
        return reply(() -> {
            List<String> list = dao(objectID).txs;
            return list.get(list.size() - 1);
        });
    }

    public static String getDAOStatus(String objectID) {
        return reply(() -> {
            Dao dao = daos.get(objectID);
            return dao == null ? null : new JSONObject().put("NNStatus", dao.status).put("NStatus", String.valueOf(dao.amount));
        });
    }

    public static String getDAOLFHash(String objectID) {
        return reply(() -> daos.containsKey(objectID) ? hashes(daos.get(objectID).lf) : null);
    }

    public static String getDAOLFByRole(String objectID, String agentID) {
        return reply(() -> contents(hashes(readable(objectID, agentID).lf)));
    }

    public static String getDAOLFByRoleLFKey(String objectID, String lfKey, String agentID) {
        return reply(() -> {
            Dao dao = readable(objectID, agentID);
            String h = dao.lf.containsKey(lfKey) ? dao.lf.get(lfKey) : lfKey;
            if (!dao.lf.containsValue(h)) {
                throw new ChainError("no LF " + lfKey + " in " + objectID);
            }
            return files.get(h);
        });
    }

    public static String encTransLFByRole(String objectID, String agentID, String pk) {
        return reply(() -> hashes(readable(objectID, agentID).lf));
    }

    public static String encTransLFByRoleWithDBC(String objectID, String agentID, String pk) {
        return encTransLFByRole(objectID, agentID, pk);
    }

    public static String getDRContractsOps(String objectID) {
        return reply(() -> new JSONObject().put(dao(objectID).cid, new JSONArray(CONTRACT_OPS)));
    }

    public static String getAgentDAOOps(String objectID, String agentID) {
        return reply(() -> {
            Dao dao = dao(objectID);
            JSONArray ops = new JSONArray();
            if (agentID.equals(dao.owner) && !"Canceled".equals(dao.status)) {
                for (String op : CONTRACT_OPS.subList(0, 10)) {
                    ops.put(op);
                }
            }
            for (Token t : tokens.values()) {
                if (t.obj.equals(objectID) && t.holder.equals(agentID) && t.poNum > 0) {
                    for (String op : t.ops.split(",")) {
                        ops.put(op);
                    }
                }
            }
            return ops;
        });
    }

    public static String upLoadLF(String objectID, String filedata) {
        return reply(() -> {
            dao(objectID);
            return putFile(filedata);
        });
    }

    public static String getLFByHash(String objectID, String filehash) {
        return reply(() -> {
            dao(objectID);
            String data = files.get(filehash);
            if (data == null) {
                throw new ChainError("no LF for hash " + filehash);
            }
            return data;
        });
    }

    // ---------------------------------------------------------------- grant tokens

    private static Token token(String autx) {
        Token t = tokens.get(autx);
        if (t == null) {
            throw new ChainError("no authorization " + autx);
        }
        return t;
    }

    private static Token heldToken(String autx, String holder) {
        Token t = token(autx);
        if (!t.holder.equals(holder)) {
            throw new ChainError(holder + " does not hold " + autx);
        }
        return t;
    }

    public static String getAgentAuthTs(String agentID) {
        return reply(() -> {
            JSONObject out = new JSONObject();
            for (Token t : tokens.values()) {
                if (t.holder.equals(agentID)) {
                    out.put(t.id, new JSONObject().put("Ops", t.ops).put("PONum", t.poNum)
                            .put("DesignatedReceiver", t.receiver).put("AuthTimeStamp", t.time));
                }
            }
            return out;
        });
    }

    public static String getDAOLFByAutx(String autxid, String skid) {
        return reply(() -> contents(heldToken(autxid, skid).lf));
    }

    public static String getDAOLFHashByAutx(String autxid) {
        return reply(() -> token(autxid).lf);
    }

    public static String encTransLFByAutx(String auxid, String agentID, String pk) {
        return reply(() -> heldToken(auxid, agentID).lf);
    }

    public static String encTransLFByAutxWithDBC(String auxid, String agentID, String pk) {
        return encTransLFByAutx(auxid, agentID, pk);
    }

    private static void grant(Tx tx, Dao dao, String holder, String ops, int amount, JSONObject lf) {
        Token t = new Token();
        t.id = tx.id + "-" + holder + "-" + dao.id;
        t.obj = dao.id;
        t.holder = holder;
        t.grantor = tx.from;
        t.ops = ops;
        t.poNum = amount;
        t.time = tx.time / 1000;
        t.lf = lf.length() == 0 ? hashes(dao.lf) : lf;
        String diid = tx.ops.optString("DIID");
        if (diid.startsWith("[") && new JSONArray(diid).length() > 0) {
            t.receiver = new JSONArray(diid);
        }
        tokens.put(t.id, t);
    }

    // ---------------------------------------------------------------- transactions

    private static void owned(Dao dao, String from) {
        if (!from.equals(dao.owner)) {
            throw new ChainError(from + " does not own " + dao.id);
        }
    }

    private static Dao applyDraft(Tx tx, Dao dao) {
        Draft draft = drafts.remove(tx.ops.optString("DAObject"));
        if (draft == null) {
            throw new ChainError("unknown DAObject");
        }
        return draft.apply(dao, tx);
    }

    private static void apply(Tx tx, JSONObject transferLF, JSONObject ros) {
        String opName = tx.ops.optString("OpName");
        String ops = tx.ops.optString("Ops", opName);
        int amount = tx.ops.optInt("AuthAmount", 1);
        String autx = tx.ops.optString("AutxCode");
        String to0 = tx.to.length() > 0 ? tx.to.getString(0) : "";
        if (ros != null) {
            Iterator<String> keys = ros.keys();
            while (keys.hasNext()) {
                String in = keys.next();
                List<String> list = dao(in).txs;
                if (!list.get(list.size() - 1).equals(ros.getString(in))) {
                    throw new ChainError("input " + in + " has moved on");
                }
            }
        }
        if (opName.startsWith("Issue")) {
            Dao dao = applyDraft(tx, null);
            dao.owner = to0;
            dao.issuer = tx.from;
            dao.cid = tx.ops.optString("CID");
            dao.cversion = tx.ops.optString("CVersion");
            dao.type = tx.ops.optString("DAOType");
            dao.amount = tx.ops.optDouble("DAOAmount", 0);
            daos.put(dao.id, dao);
            if ("IssueAndLongAuth".equals(opName)) {
                JSONArray holders = new JSONArray(tx.ops.optString("Holders", "[]"));
                for (int i = 0; i < holders.length(); i++) {
                    grant(tx, dao, holders.getString(i), ops, amount, new JSONObject());
                }
            }
            dao.txs.add(tx.id);
            return;
        }
        Dao dao = dao(tx.obj);
        if ("Canceled".equals(dao.status)) {
            throw new ChainError(dao.id + " is canceled");
        }
        switch (opName) {
            case "OwnerAuth":
            case "OwnerFullAuth":
            case "Delegate":
            case "FullDelegate":
                owned(dao, tx.from);
                grant(tx, dao, to0, ops, amount, transferLF);
                break;
            case "ProxyAuth":
            case "ProxyFullAuth": {
                Token t = heldToken(autx, tx.from);
                if (t.poNum <= 0) {
                    throw new ChainError("authorization " + autx + " is used up");
                }
                if (amount <= 0) {
                    t.poNum = 0;
                } else {
                    t.poNum--;
                    grant(tx, dao, to0, ops, amount, transferLF.length() == 0 ? t.lf : transferLF);
                }
                break;
            }
            case "AuthorizedUse": {
                Token t = heldToken(autx, tx.from);
                if (t.poNum <= 0) {
                    throw new ChainError("authorization " + autx + " is used up");
                }
                t.poNum--;
                break;
            }
            case "RevokeAuth":
                if (!tx.from.equals(token(autx).grantor)) {
                    owned(dao, tx.from);
                }
                tokens.remove(autx);
                break;
            case "AppendLongAuth":
                owned(dao, tx.from);
                applyDraft(tx, dao);
                for (int i = 0; i < tx.to.length(); i++) {
                    grant(tx, dao, tx.to.getString(i), ops, amount, new JSONObject());
                }
                break;
            case "RevokeLongAuth":
                owned(dao, tx.from);
                applyDraft(tx, dao);
                tokens.remove(autx);
                break;
            case "Transfer":
                owned(dao, tx.from);
                applyDraft(tx, dao);
                break;
            case "Cancel":
                owned(dao, tx.from);
                dao.status = "Canceled";
                break;
            case "AppendLF":
            case "UpdateLF":
            case "UpdateContent":
            case "Update":
                applyDraft(tx, dao);
                break;
            case "PreTransfer":
            case "TransferAck":
            case "TransferRevoke":
            case "AddHistory":
                break;
            default:
                throw new ChainError("unknown operation " + opName);
        }
        dao.txs.add(tx.id);
    }

    private static String send(String from, String to, String objectID, String ops, String transferLF,
                               String transferData, String ros) {
        return reply(() -> {
            Tx tx = new Tx();
            tx.id = newId();
            tx.from = from;
            tx.to = new JSONArray(to);
            tx.obj = objectID;
            tx.ops = new JSONObject(ops);
            tx.transferData = transferData;
            tx.time = System.currentTimeMillis();
            tx.block = ++height;
            try {
                apply(tx, new JSONObject(transferLF), ros == null ? null : new JSONObject(ros));
            } catch (RuntimeException e) {
                tx.status = "failed";
                tx.failure = e.getMessage();
            }
            txs.put(tx.id, tx);
            return tx.id;
        });
    }

    public static String sendTransaction(String from, String to, String objectID, String ops, String transferLF,
                                         String transferData, String quotas) {
        return send(from, to, objectID, ops, transferLF, transferData, null);
    }

    public static String sendTransactionRos(String from, String to, String objectID, String ops, String transferLF,
                                            String transferData, String ros, String quotas) {
        return send(from, to, objectID, ops, transferLF, transferData, ros);
    }

    private static Tx tx(String txid) {
        Tx tx = txs.get(txid);
        if (tx == null) {
            throw new ChainError("transaction not found: " + txid);
        }
        return tx;
    }

    public static String confirmTransaction(String txid) {
        return reply(() -> tx(txid).status);
    }

    public static String getTransaction(String txid) {
        return reply(() -> {
            Tx tx = tx(txid);
            JSONObject args = new JSONObject();
            for (String k : new String[]{"OpName", "Ops", "AuthAmount", "AutxCode"}) {
                if (tx.ops.has(k)) {
                    args.put(k, tx.ops.get(k));
                }
            }
            return new JSONObject().put("blockNumber", tx.block).put("txType", "DAOTransaction")
                    .put("timestamp", DateUtil.formatDateTime(new Date(tx.time))).put("from", tx.from)
                    .put("status", tx.status).put("op", "dwbc." + tx.ops.optString("OpName") + "(" + args + ")");
        });
    }

    public static String getTxArgsData(String txid) {
        return reply(() -> tx(txid).transferData);
    }

    /** The object's transactions, newest first, after txid when given; num 0 gives them all. */
    public static String getObjectHistory(String objectID, String txid, long num) {
        return reply(() -> {
            List<String> list = dao(objectID).txs;
            int start = list.size() - 1;
            if (StrUtil.isNotBlank(txid)) {
                start = list.indexOf(txid) - 1;
            }
            JSONArray out = new JSONArray();
            for (int i = start; i >= 0 && (num <= 0 || out.length() < num); i--) {
                Tx tx = txs.get(list.get(i));
                out.put(new JSONObject().put("from", tx.from).put("to", tx.to).put("blockNumber", tx.block)
                        .put("txHash", tx.id).toString());
            }
            return out;
        });
    }

    public static String blockNumber(String chainName) {
        return reply(() -> height);
    }

    public static String getBussinessMsg(String keyID) {
        return reply(() -> {
            String msg = businessMsgs.get(keyID);
            if (msg == null) {
                throw new ChainError("no business message for " + keyID);
            }
            return Base64.encode(msg, StandardCharsets.UTF_8);
        });
    }

    // ---------------------------------------------------------------- connection

    public static String begin(String baseUrl, String aiid, String caCerts, String clientCerts, String keyCerts,
                               String path) {
        return reply(() -> {
            if (StrUtil.hasBlank(baseUrl, aiid, caCerts, clientCerts, keyCerts)) {
                throw new ChainError("url, aiid and the certificates are required");
            }
            Dbaassdk_go_mobile.baseUrl = baseUrl;
            return baseUrl;
        });
    }

    public static String runDwbc(String runSystem, String runpath) {
        return reply(() -> runSystem);
    }

    public static String exportURL() {
        return reply(() -> baseUrl);
    }

    // ---------------------------------------------------------------- not reached by the SDK

    public static String authAccount(String a, String b, String c) { return unavailable("authAccount"); }
    public static String modCompanyAccount(String a, String b, String c, String d, String e, String f) { return unavailable("modCompanyAccount"); }
    public static String modGovernmentAccount(String a, String b, String c, String d, String e, String f) { return unavailable("modGovernmentAccount"); }
    public static String modPersonAccount(String a, String b, String c, String d, String e, String f, String g, String h) { return unavailable("modPersonAccount"); }
    public static String signData(String a, String b) { return unavailable("signData"); }
    public static String signData_mc(String a, String b, String c) { return unavailable("signData_mc"); }
    public static String getAccountLTxHash(String a) { return unavailable("getAccountLTxHash"); }
    public static String getDAOAutxCode(String a) { return unavailable("getDAOAutxCode"); }
    public static String getDAOEMode(String a) { return unavailable("getDAOEMode"); }
    public static String getDAODESKey(String a, String b) { return unavailable("getDAODESKey"); }
    public static String getBlockByNumber(String a, long b, boolean c) { return unavailable("getBlockByNumber"); }
    public static String getAgentAssets(String a) { return unavailable("getAgentAssets"); }
    public static String getAgentShadowAssets(String a, String b) { return unavailable("getAgentShadowAssets"); }
    public static String getAgentShadowAssetsByIndex(String a, String b, long c) { return unavailable("getAgentShadowAssetsByIndex"); }
    public static String getAgentShadowAuthTs(String a, String b) { return unavailable("getAgentShadowAuthTs"); }
    public static String getAgentShadowAuthTsByIndex(String a, String b, long c) { return unavailable("getAgentShadowAuthTsByIndex"); }
    public static String getDAOAuthInfo(String a) { return unavailable("getDAOAuthInfo"); }
    public static String getOwnerAuthInfo(String a) { return unavailable("getOwnerAuthInfo"); }
    public static String getOwnerShadowAuthInfo(String a, String b) { return unavailable("getOwnerShadowAuthInfo"); }
    public static String getOwnerShadowAuthInfoByIndex(String a, String b, long c) { return unavailable("getOwnerShadowAuthInfoByIndex"); }
    public static String getAuthTsByID(String a, String b) { return unavailable("getAuthTsByID"); }
    public static String getTxROS(String a) { return unavailable("getTxROS"); }
    public static String getContractByVersion(String a, String b) { return unavailable("getContractByVersion"); }
    public static String getContractOps(String a, String b) { return unavailable("getContractOps"); }
    public static String addSysPOps(String a, String b, String c, String d, String e) { return unavailable("addSysPOps"); }
    public static String removeSysPOps(String a, String b, String c, String d, String e) { return unavailable("removeSysPOps"); }
    public static String getPtoken(String a) { return unavailable("getPtoken"); }
    public static String getPtoken_35(String a) { return unavailable("getPtoken_35"); }
    public static String getAgentRoles(String a, String b) { return unavailable("getAgentRoles"); }
    public static String getDAOOps(String a) { return unavailable("getDAOOps"); }
    public static String getSKHOps(String a, String b) { return unavailable("getSKHOps"); }
    public static String getDAOSKH(String a) { return unavailable("getDAOSKH"); }
    public static String getSystemCID(String a) { return unavailable("getSystemCID"); }
    public static String getSystemCfgID(String a) { return unavailable("getSystemCfgID"); }
    public static String getAgentQuotaAll(String a) { return unavailable("getAgentQuotaAll"); }
    public static String getAgentQuotaUsable(String a) { return unavailable("getAgentQuotaUsable"); }
    public static String removeHMEDDAO(String a, String b) { return unavailable("removeHMEDDAO"); }
    public static String getAgentShadowQuota(String a, String b) { return unavailable("getAgentShadowQuota"); }
    public static String bSetRequestTimeout(long a) { return unavailable("bSetRequestTimeout"); }
    public static String exportChainVersion() { return unavailable("exportChainVersion"); }
}
