package com.solvovex.dbc.sdk.dbaassdk;

import cn.hutool.core.util.StrUtil;

import com.solvovex.dbc.sdk.DbcException;
import com.solvovex.dbc.sdk.dbaassdk.model.account.ChainAccount;
import com.dw.DBaas;

/**
 * DbaasSdk 账户相关操作
 *
 */
public class DbaasAccountFacade {

    /**
     * Static-only facade; the protected constructor lets only its alias TE extend it.
     */
    protected DbaasAccountFacade() {
    }

    /**
     * <p>
     * 解锁账户ID
     * <p>
     *
     * @param accountId    账户的ID
     * @param payPassword  资产密码
     *
     * @return boolean
     * @throws DbcException
     */
    public static boolean unlockAccount(String accountId, String payPassword) {
        // StrUtil.hasBlank treats null, empty and whitespace-only values as blank, so any of these
        // is rejected before the DBaas call.
        if (StrUtil.hasBlank(accountId, payPassword)) {
            throw new DbcException("解锁账户ID和资产密码不能为空", "400");
        }
        String retStr = DBaas.UnlockAccount(accountId, payPassword);
        return DbaassdkUtil.retData2Boolean(DbaassdkUtil.getRetData(retStr));
    }

    /**
     * <p>
     * 解锁账户ID（指定时长）
     * <p>
     *
     * @param accountId    账户的ID
     * @param payPassword  资产密码
     * @param duration     解锁时长
     *
     * @return boolean
     * @throws DbcException
     */
    public static boolean unlockAccount(String accountId, String payPassword, int duration) {
        // The duration check runs before the blank check, so a call with both a bad duration and
        // blank credentials reports the duration error.
        if (duration <= 0) {
            throw new DbcException("解锁时长必须大于0", "400");
        }
        if (StrUtil.hasBlank(accountId, payPassword)) {
            throw new DbcException("解锁账户ID和资产密码不能为空", "400");
        }
        // DBaas.UnlockAccount2 takes the duration as a string, so 300 is passed as "300".
        String retStr = DBaas.UnlockAccount2(accountId, payPassword, String.valueOf(duration));
        return DbaassdkUtil.retData2Boolean(DbaassdkUtil.getRetData(retStr));
    }

    /**
     * <p>
     * 获取公钥的值
     * <p>
     *
     * @param accountId   用户ID
     * @param payPassword 资金密码
     *
     * @return java.lang.String 返回值公钥值
     * @throws DbcException
     */
    public static String getPublicKey(String accountId, String payPassword) {
        if (StrUtil.hasBlank(accountId, payPassword)) {
            throw new DbcException("获取公钥时账户ID和资产密码不能为空", "400");
        }
        // The account must unlock successfully before the key is read; a false result becomes a
        // DbcException rather than a null key.
        boolean isUnlockSuccess = unlockAccount(accountId, payPassword);
        if (!isUnlockSuccess) {
            throw new DbcException("账户解锁失败", "400");
        }
        return (String) DbaassdkUtil.getRetData(DBaas.GetPublicKey(accountId));
    }

    /**
     * <p>
     * 获取私钥的值
     * <p>
     *
     * @param accountId   用户ID
     * @param payPassword 资金密码
     *
     * @return java.lang.String 返回值私钥值
     * @throws DbcException
     */
    public static String getPrivateKey(String accountId, String payPassword) {
        if (StrUtil.hasBlank(accountId, payPassword)) {
            throw new DbcException("获取私钥时账户ID和资产密码不能为空", "400");
        }
        // Same unlock-first rule as getPublicKey: the private key is only fetched after a
        // successful unlock with the given password.
        boolean isUnlockSuccess = unlockAccount(accountId, payPassword);
        if (!isUnlockSuccess) {
            throw new DbcException("账户解锁失败", "400");
        }
        return (String) DbaassdkUtil.getRetData(DBaas.GetPrivateKey(accountId));
    }

    /**
     * <p>
     * 导入账户私钥
     * <p>
     *
     * @param privateKey      私钥
     * @param payPassword     密码
     *
     * @throws DbcException
     */
    public static void importAccount(String privateKey, String payPassword) {
        if (StrUtil.hasBlank(privateKey, payPassword)) {
            throw new DbcException("导入账户私钥和资产密码不能为空", "400");
        }
        // The reply of DBaas.ImportAccount is passed through getRetData for checking; this method
        // gives no result of its own.
        DbaassdkUtil.getRetData(DBaas.ImportAccount(privateKey, payPassword));
    }

    /**
     * <p>
     * 通过私钥Keyfile的形式导入账户
     * <p>
     *
     * @param keyFile  私钥Keyfile文件路径
     * @param payPassword  解锁密码
     */
    public static void importAccountPk(String keyFile, String payPassword) {
        if (StrUtil.hasBlank(keyFile, payPassword)) {
            throw new DbcException("导入账户私钥文件地址和资产密码不能为空", "400");
        }
        // As with importAccount, the reply is checked through getRetData; keyFile is passed through
        // as a path string.
        DbaassdkUtil.getRetData(DBaas.ImportAccountPK(keyFile, payPassword));
    }

    /**
     * <p>
     * 判断用户是否解锁
     * <p>
     *
     * @param accountId  用户账户ID
     *
     * @return boolean
     */
    public static boolean isUnlocked(String accountId) {
        if (StrUtil.isBlank(accountId)) {
            // Only accountId is checked here, even though the message text mentions a key file and
            // a password.
            throw new DbcException("导入账户私钥文件地址和资产密码不能为空", "400");
        }
        return DbaassdkUtil.retData2Boolean(DbaassdkUtil.getRetData(DBaas.IsUnlocked(accountId)));
    }

    /**
     * <p>
     * 修改账户的资产密码
     * <p>
     *
     * @param accountId  账户ID
     * @param oldPassphrase  旧密码
     * @param newPassphrase  新密码
     *
     * @return boolean
     */
    public static boolean updatePassphrase(String accountId, String oldPassphrase, String newPassphrase) {
        if (StrUtil.hasBlank(accountId, oldPassphrase, newPassphrase)) {
            throw new DbcException("更改资产密码是账户ID、旧密码和新密码不能为空", "400");
        }
        String retStr = DBaas.UpdatePassphrase(accountId, oldPassphrase, newPassphrase);
        return DbaassdkUtil.retData2Boolean(DbaassdkUtil.getRetData(retStr));
    }

    /**
     * <p>
     * 新建个人账户功能
     * <p>
     *
     * @param chainAccount 账户注册信息实体
     *
     * @return java.lang.String  账户id
     */
    public static String createPersonAccount(ChainAccount chainAccount) {
        if (chainAccount == null) {
            throw new DbcException("创建账户信息不能为空", "400");
        }
        // Email, gender, address and nationality are normalised to "" when blank; name, password,
        // ID number and phone are passed as they are, including null.
        String retStr = DBaas.CreatePersonAccount(chainAccount.getAccountName(), chainAccount.getPassword(),
                chainAccount.getIdNumber(), chainAccount.getPhone(), getEmptyIfNull(chainAccount.getEmail()),
                getEmptyIfNull(chainAccount.getGender()), getEmptyIfNull(chainAccount.getAddress()),
                getEmptyIfNull(chainAccount.getNationality()));
        return (String) DbaassdkUtil.getRetData(retStr);
    }

    /**
     * <p>
     * 新建企业账户功能
     * <p>
     *
     * @param chainAccount 账户注册信息实体
     *
     * @return java.lang.String  账户id
     */
    public static String createCompanyAccount(ChainAccount chainAccount) {
        if (chainAccount == null) {
            throw new DbcException("创建账户信息不能为空", "400");
        }
        // Phone, address and nationality are optional and normalised to ""; name, password and
        // uscc are passed unchanged.
        String retStr = DBaas.CreateCompanyAccount(chainAccount.getAccountName(), chainAccount.getPassword(),
                getEmptyIfNull(chainAccount.getPhone()), chainAccount.getUscc(),
                getEmptyIfNull(chainAccount.getAddress()), getEmptyIfNull(chainAccount.getNationality()));
        return (String) DbaassdkUtil.getRetData(retStr);
    }

    /**
     * <p>
     * 新建机构账户功能
     * <p>
     *
     * @param chainAccount 账户注册信息实体
     *
     * @return java.lang.String  账户id
     */
    public static String createGovernmentAccount(ChainAccount chainAccount) {
        if (chainAccount == null) {
            throw new DbcException("创建账户信息不能为空", "400");
        }
        // Same argument shape as createCompanyAccount, but it calls the government-account
        // endpoint.
        String retStr = DBaas.CreateGovernmentAccount(chainAccount.getAccountName(), chainAccount.getPassword(),
                getEmptyIfNull(chainAccount.getPhone()), chainAccount.getUscc(),
                getEmptyIfNull(chainAccount.getAddress()), getEmptyIfNull(chainAccount.getNationality()));
        return (String) DbaassdkUtil.getRetData(retStr);
    }

    /**
     * <p>
     * Aes加密方法
     * <p>
     *
     * @param assetsId  资产Id
     * @param publicKey 公钥
     * @param data      需要加密的数据
     *
     * @return java.lang.String
     */
    public static String encryptedByAes(String assetsId, String publicKey, String data) {
        if (StrUtil.hasBlank(assetsId, publicKey, data)) {
            throw new DbcException("加密数据资产Id, 公钥、数据不能为空", "400");
        }
        String retStr = DBaas.EncryptedByAES(assetsId, publicKey, data);
        return (String) DbaassdkUtil.getRetData(retStr);
    }

    /**
     * <p>
     * Aes解密方法
     * <p>
     *
     * @param assetsId   资产Id
     * @param privateKey 私钥
     * @param data       加密之后的数据
     *
     * @return java.lang.String 解密之后的数据
     */
    public static String decryptedByAes(String assetsId, String privateKey, String data) {
        if (StrUtil.hasBlank(assetsId, privateKey, data)) {
            throw new DbcException("加密数据资产Id, 公钥、数据不能为空", "400");
        }
        String retStr = DBaas.DecryptedByAES(assetsId, privateKey, data);
        return (String) DbaassdkUtil.getRetData(retStr);
    }

    /**
     * <p>
     * NewObjectId方法
     * <p>
     *
     * @param pwd        密码
     * @param contractId 合约ID
     * @return java.lang.String
     */
    public static String newObjectId(String pwd, String contractId) {
        if (StrUtil.hasBlank(pwd, contractId)) {
            throw new DbcException("NewObjectId, 公钥、数据不能为空", "400");
        }
        // Argument order is swapped for DBaas.NewObjectID: contractId comes first, then pwd.
        String retStr = DBaas.NewObjectID(contractId, pwd);
        return (String) DbaassdkUtil.getRetData(retStr);
    }

    /**
     * <p>
     * 使用账户加密数据
     * <p>
     *
     * @param objectId  对象ID
     * @param accountId 账户ID
     * @param data      需要加密的数据
     *
     * @return java.lang.String 加密之后的数据
     */
    public static String encryptedByAccount(String objectId, String accountId, String data) {
        // data is not part of the blank check, so null or empty data is passed straight to DBaas.
        if (StrUtil.hasBlank(objectId, accountId)) {
            throw new DbcException("加密数据, 对象ID、账户id和家吗数据不能为空", "400");
        }
        String retStr = DBaas.EncryptedByAccount(objectId, accountId, data);
        return (String) DbaassdkUtil.getRetData(retStr);
    }

    /**
     * <p>
     * 使用账户解密数据
     * <p>
     *
     * @param objectId 要加密和解密的对象ID
     * @param accountId 账户ID
     * @param data      加密的数据
     *
     * @return java.lang.String 解密之后的数据
     */
    public static String decryptedByAccount(String objectId, String accountId, String data) {
        // As in encryptedByAccount, only objectId and accountId must be non-blank.
        if (StrUtil.hasBlank(objectId, accountId)) {
            throw new DbcException("加密数据, 对象ID、账户id和家吗数据不能为空", "400");
        }
        String retStr = DBaas.DecryptedByAccount(objectId, accountId, data);
        return (String) DbaassdkUtil.getRetData(retStr);
    }

    /**
     * Turns any blank value (null, empty or whitespace-only) into "", so "  " is sent as "".
     */
    private static String getEmptyIfNull(String value) {
        if (StrUtil.isBlank(value)) {
            return "";
        }
        return value;
    }

    /**
     * 注销账户
     */
    public static void cancelAccount(String accountId) {
        if(StrUtil.hasBlank(accountId)) {
            throw new DbcException("账户id不能为空", "400");
        }
        String res = DBaas.CancelAccount(accountId);
        // The result is discarded; the call is made only for whatever checking getRetData does on
        // the response.
        DbaassdkUtil.getRetData(res);
    }
}
