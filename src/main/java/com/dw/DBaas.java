/*
 * Exposes the mobile SDK's account, key, encryption, data-object, transaction and chain-query
 * operations as static Java methods. Each method passes its arguments straight to the matching
 * call on Dbaassdk_go_mobile and returns that call's string unchanged. The class keeps no state of
 * its own, so anything the SDK remembers between calls, such as the base URL and certificates
 * handed over by Begin, lives behind those calls. Structured inputs, whether hutool JSONObject
 * values or String arrays, are turned into JSON text first, because every SDK entry shown takes
 * and returns plain strings. Several methods document that failures come back inside the returned
 * string, split on "_" with "ERROR" first.
 */
package com.dw;

import cn.hutool.json.JSONArray;
import cn.hutool.json.JSONObject;

/**
 * Has only static methods and no fields, so nothing is constructed or set up on the Java side;
 * each call returns whatever text the SDK produced.
 */
public class DBaas {
	/**
	 * 创建自然人账户
	 * @param accountname
	 * @param password
	 * @param idnumber
	 * @param phone
	 * @param email
	 * @param gender
	 * @param address
	 * @param nationality
	 * @return
	 */
	public static String CreatePersonAccount(String accountname,String password,String idnumber,String phone,String email ,String gender,String address,String nationality){
		// The eight values are passed by position, so callers must keep this exact order: name,
		// password, ID number, phone, email, gender, address, nationality. Swapping two of them
		// still compiles but sends the wrong data.
		String res = dbaassdk_go_mobile.Dbaassdk_go_mobile.createPersonAccount(accountname,password,idnumber,phone, email, gender,address,nationality);
		return res;
	}

	/**
	 * 创建企业账户
	 * @param accountname
	 * @param password
	 * @param phone
	 * @param uscc
	 * @param address
	 * @param nationality
	 * @return
	 */
	public static String CreateCompanyAccount(String accountname,String password,String phone,String uscc,String address,String nationality){
		// Uses the same six-field layout as CreateGovernmentAccount. Only the SDK entry differs,
		// so which kind of account is created depends on which method is called, not on any
		// argument.
		String res = dbaassdk_go_mobile.Dbaassdk_go_mobile.createCompanyAccount(accountname, password,phone,uscc,address,nationality);
		return res;
	}

	/**
	 * 创建政府平台账户
	 * @param accountname
	 * @param password
	 * @param phone
	 * @param uscc
	 * @param address
	 * @param nationality
	 * @return
	 */
	public static String CreateGovernmentAccount(String accountname,String password,String phone,String uscc,String address,String nationality){
		String res = dbaassdk_go_mobile.Dbaassdk_go_mobile.createGovernmentAccount(accountname, password,phone,uscc,address,nationality);
		return res;
	}


	/**
	 * 账户认证上链接口
	 * @param accountid
	 * @param channel
	 * @param authenticator
	 * @return
	 */
	public static String AuthAccount(String accountid,String channel,String authenticator){
		// Only the account ID, channel and authenticator are sent, and the SDK's reply comes back
		// as it is.
		String res = dbaassdk_go_mobile.Dbaassdk_go_mobile.authAccount(accountid, channel,authenticator);
		return res;
	}

	/**
	 * 修改企业账户信息
	 * @param accountid
	 * @param accountname
	 * @param phone
	 * @param uscc
	 * @param address
	 * @param nationality
	 * @return
	 */
	public static String ModCompanyAccount(String accountid,String accountname,String phone,String uscc,String address,String nationality){
		// There is no password argument here. The account is picked by accountid, followed by the
		// same fields CreateCompanyAccount takes, minus the password.
		String res = dbaassdk_go_mobile.Dbaassdk_go_mobile.modCompanyAccount(accountid, accountname,phone,uscc,address,nationality);
		return res;
	}

	/**
	 * 修改政府平台户信息
	 * @param accountid
	 * @param accountname
	 * @param phone
	 * @param uscc
	 * @param address
	 * @param nationality
	 * @return
	 */
	public static String ModGovernmentAccount(String accountid,String accountname,String phone,String uscc,String address,String nationality){
		// Same argument layout as ModCompanyAccount; only the SDK entry differs.
		String res = dbaassdk_go_mobile.Dbaassdk_go_mobile.modGovernmentAccount(accountid, accountname,phone,uscc,address,nationality);
		return res;
	}

	/**
	 * 修改账户自然人账户信息
	 * @param accountid
	 * @param accountname
	 * @param idnumber
	 * @param phone
	 * @param email
	 * @param gender
	 * @param address
	 * @param nationality
	 * @return
	 */
	public static String ModPersonAccount(String accountid,String accountname,String idnumber,String phone,String email,String gender,String address,String nationality){
		// Keeps CreatePersonAccount's field order with accountid added in front and the password
		// left out.
		String res = dbaassdk_go_mobile.Dbaassdk_go_mobile.modPersonAccount(accountid, accountname,idnumber,phone,email,gender,address,nationality);
		return res;
	}

	/**
	 * 创建对象时生成一个ObjectID编号
	 * @param contractID 契约ID
	 * @param pwd 账户口令
	 */
	public static String NewObjectID(String contractID,  String pwd){
		// The contract ID and password go to the SDK, and the generated ID comes back as a string.
		String res = dbaassdk_go_mobile.Dbaassdk_go_mobile.newObjectID(contractID, pwd);
		return res;
	}

	/**
	 * 账户口令验证
	 * @param addr 要验证的地址
	 * @param pwd 账户口令
	 */
	public static String UnlockAccount(String addr , String pwd){
		String res = dbaassdk_go_mobile.Dbaassdk_go_mobile.unlockAccount(addr, pwd);
		return res;
	}

	/**
	 * 账户口令验证，带有效时间
	 * @param addr 要验证的地址
	 * @param pwd  账户口令
	 * @param duration 有效时间
	 */
	public static String UnlockAccount2(String addr , String pwd,String duration){
		// duration is a string, not a number, so its unit and format are whatever the SDK parses.
		// UnlockAccount is the same call without it.
		String res = dbaassdk_go_mobile.Dbaassdk_go_mobile.unlockAccount2(addr, pwd,duration);
		return res;
	}

    /**
     * 更新账号口令，生成新的密钥文件
     * @param addr  待更新口令的账号地址（公钥）
     * @param oldpassphrase 原口令
     * @param newpassphrase 新口令
     */
    public static String UpdatePassphrase(String addr , String oldpassphrase, String newpassphrase){
        // The address is followed by the old passphrase and then the new one; swapping the two
        // strings still compiles.
        String res = dbaassdk_go_mobile.Dbaassdk_go_mobile.updatePassphrase(addr, oldpassphrase, newpassphrase);
        return res;
    }

	/**
	 * 查询账户是否处于暂时解锁状态
	 * @param addr 要查询的账号地址
	 */
	public static String IsUnlocked(String addr){
		// The answer comes back as a string, not a boolean, so callers have to compare its text.
		String res = dbaassdk_go_mobile.Dbaassdk_go_mobile.isUnlocked(addr);
		return res;
	}

	/**
	 * 查询账户公钥
	 * @param addr 要查询的账号地址
	 */
	public static String GetPublicKey(String addr){
		String res = dbaassdk_go_mobile.Dbaassdk_go_mobile.getPublicKey(addr);
		return res;
	}

	/**
	 * 查询账户私钥
	 * @param addr 要查询的账号地址
	 */
	public static String GetPrivateKey(String addr){
		String res = dbaassdk_go_mobile.Dbaassdk_go_mobile.getPrivateKey(addr);
		return res;
	}


	/**
	 * 导入密钥文件,参数为原始密钥数据
	 * @param prk
	 * @param pwd
	 */
	public static String ImportAccount(String prk, String pwd){
		// Differs from ImportAccountPK only in what the first argument holds: raw key data here, a
		// file path there. Both forward pwd unchanged.
		return dbaassdk_go_mobile.Dbaassdk_go_mobile.importAccount(prk, pwd);
	}


	/**
	 * 导入密钥文件,参数为文件路径
	 * @param keyfile
	 * @param pwd
	 */
	public static String ImportAccountPK(String keyfile, String pwd){
		// keyfile is passed as a path string; the SDK resolves it, not this method.
		return dbaassdk_go_mobile.Dbaassdk_go_mobile.importAccountPK(keyfile, pwd);
	}

	/**
	 * Paired with DecryptedByAccount, which takes the same objectID and agentId followed by the
	 * data string.
	 */
	public static String EncryptedByAccount(String objectID, String agentId, String data){
		String res = dbaassdk_go_mobile.Dbaassdk_go_mobile.encryptedByAccount(objectID, agentId, data);
		return res;
	}

	public static String DecryptedByAccount(String objectID, String agentId, String data){
		String res = dbaassdk_go_mobile.Dbaassdk_go_mobile.decryptedByAccount(objectID, agentId, data);
		return res;
	}

	/**
	 * For the DES pair, both directions take the same deskey argument. The AES pair below instead
	 * takes publicKey when encrypting and privateKey when decrypting.
	 */
	public static String EncryptedByDES(String objectID, String deskey, String data){
		String res = dbaassdk_go_mobile.Dbaassdk_go_mobile.encryptedByDES(objectID, deskey, data);
		return res;
	}

	public static String DecryptedByDES(String objectID, String deskey, String edata){
		String res = dbaassdk_go_mobile.Dbaassdk_go_mobile.decryptedByDES(objectID, deskey, edata);
		return res;
	}

	/**
	 * All three arguments, including the key, are strings, so any binary key or data must already
	 * be encoded as text by the caller.
	 */
	public static String EncryptedByAES(String objectID, String publicKey, String data){
		String res = dbaassdk_go_mobile.Dbaassdk_go_mobile.encryptedByAES(objectID, publicKey, data);
		return res;
	}

	public static String DecryptedByAES(String objectID, String privateKey, String edata){
		String res = dbaassdk_go_mobile.Dbaassdk_go_mobile.decryptedByAES(objectID, privateKey, edata);
		return res;
	}

	/**
	 * 对数据进行签名，返回签名字节
	 * @param addr 用于签名的密钥地址
	 * @param data 签名数据
	 */
	public static String SignData(String addr, String data){
		// Signs with the key found at addr and returns the signature as a string rather than a
		// byte array.
		String res = dbaassdk_go_mobile.Dbaassdk_go_mobile.signData(addr,data);
		return res;
	}

	/**
	 * 对数据进行签名，返回签名字节
	 * @param chainName 区块链名称
	 * @param addr 用于签名的密钥地址
	 * @param data 签名数据
	 */
	public static String SignData_mc(String chainName, String addr, String data){
		// Same as SignData, with chainName added as the first argument.
		String res = dbaassdk_go_mobile.Dbaassdk_go_mobile.signData_mc(chainName, addr,data);
		return res;
	}

	/**
	 * 用指定的密钥为角色加密信封，objectID 为DAO的机器ID，agentID为要加密的账簿成员（角色），
	 * pk 为DAO的消息密钥
	 * 如果返回值带"ERROR"字样，则用"_"作分隔符；第一个子串为"ERROR"，第二个子串为错误信息
	 * @param objectID  DAO的机器ID
	 * @param agentID  账簿成员ID（角色）
	 * @param pk 密钥ID
	 */
	public static String EncTransLFByRole(String objectID, String agentID, String pk){
		// The reply must be checked for the documented ERROR_ form before it is used as an
		// envelope.
		String res = dbaassdk_go_mobile.Dbaassdk_go_mobile.encTransLFByRole(objectID, agentID,pk);
		return res;
	}

	/**
	 * 用指定的密钥为共享密钥加密信封，auxid 为要加密的共享密钥ID，
	 * pk 为DAO的消息密钥
	 * 如果返回值带"ERROR"字样，则用"_"作分隔符；第一个子串为"ERROR"，第二个子串为错误信息
	 * @param auxid  共享密钥ID
	 * @param agentID  账簿成员ID（角色）
	 * @param pk 密钥ID
	 */
	public static String EncTransLFByAutx(String auxid, String agentID, String pk){
		// Takes the same three-argument shape as EncTransLFByRole, with the shared-key ID in place
		// of the object ID.
		String res = dbaassdk_go_mobile.Dbaassdk_go_mobile.encTransLFByAutx(auxid, agentID,pk);
		return res;
	}


	/**
	 * 用指定的密钥为DAO上传LF文件，返回LF文件的哈希值
	 * @param objectID  DAO的机器ID
	 * @param filedata  LF的数据流
	 */
	public static String UpLoadLF(String objectID, String filedata){
		// filedata is a String, so binary file content must already be encoded as text by the
		// caller. The hash returned is the key GetLFByHash needs later.
		String res = dbaassdk_go_mobile.Dbaassdk_go_mobile.upLoadLF(objectID, filedata);
		return res;
	}

	/**
	 * 通过DAO的机器ID和LF文件的哈希值，获取LF文件
	 * @param objectID  DAO的机器ID
	 * @param filehash  LF的hash值
	 */
	public static String GetLFByHash(String objectID, String filehash){
		// Counterpart of UpLoadLF: pass the same objectID together with the hash that call
		// returned.
		String res = dbaassdk_go_mobile.Dbaassdk_go_mobile.getLFByHash(objectID, filehash);
		return res;
	}

	/**
	 * Both transaction lookups take only the txid and return the SDK's text unchanged.
	 */
	public static String ConfirmTransaction(String txid){
		String res = dbaassdk_go_mobile.Dbaassdk_go_mobile.confirmTransaction(txid);
		return res;
	}

	public static String GetTransaction(String txid){
		String res = dbaassdk_go_mobile.Dbaassdk_go_mobile.getTransaction(txid);
		return res;
	}

	/**
	 * 创建新的数字对象，并将数字对象的ID返回
	 * 如果返回的ID值包含ERROR字样，则用"_"作分隔符；第一个子串为"ERROR",第二个子串为错误码；
	 * 第三个子串为错误信息；第四个子串为调用者需要的提示信息
	 * @param objectID  DAO的机器ID
	 * @param DContent  DAO的数据密钥
	 * @param LFContent  DAO的消息结构
	 * @param OPKs  DAO的拥有密钥
	 * @param IPKs  DAO的
	 * @param SPKs  DAO的
	 */
	public static String NewDAObjectWithMED(String objectID, String DContent, JSONObject LFContent, JSONObject OPKs,JSONObject IPKs, JSONObject SPKs){
		// Each JSONObject is turned into text with toString before it reaches the SDK. A null
		// LFContent, OPKs, IPKs or SPKs therefore throws NullPointerException here, so pass an
		// empty JSONObject instead. DContent is already a string and goes through as it is.
		String res = dbaassdk_go_mobile.Dbaassdk_go_mobile.newDAObjectWithMED(objectID, DContent, LFContent.toString(),OPKs.toString(),IPKs.toString(),SPKs.toString());
		return res;
	}

	/**
	 * Like the other getters taking one object ID, this returns the SDK's text, which the caller
	 * must parse.
	 */
	public static String GetAccountLTxHash(String objectID){
		String res = dbaassdk_go_mobile.Dbaassdk_go_mobile.getAccountLTxHash(objectID);
		return res;
	}

	public static String GetDAOLCTxHash(String objectID){
		String res = dbaassdk_go_mobile.Dbaassdk_go_mobile.getDAOLCTxHash(objectID);
		return res;
	}


	public static String GetDAOStatus(String objectID){
		String res = dbaassdk_go_mobile.Dbaassdk_go_mobile.getDAOStatus(objectID);
		return res;
	}

	public static String GetDAOAutxCode(String objectID){
		String res = dbaassdk_go_mobile.Dbaassdk_go_mobile.getDAOAutxCode(objectID);
		return res;
	}

	/**
	 * 利用指定密钥ID查询数据对象的的内容，objectID为数字对象的ID，agentID为要访问的密钥ID
	 * 如果返回值带"ERROR"字样，则用"_"作分隔符；第一个子串为"ERROR"，第二个子串为错误信息
	 * @param objectID  DAO的机器ID
	 * @param agentID  账簿成员ID（角色）
	 */
	public static String GetDAOContent(String objectID, String agentID){
		// The reply may be content or an ERROR_ string, so split on "_" and check the first part
		// before using it.
		String res = dbaassdk_go_mobile.Dbaassdk_go_mobile.getDAOContent(objectID, agentID);
		return res;
	}

	/**
	 * 利用指定密钥ID查询数据对象的的LF内容，objectID为数字对象的ID，agentID为要访问的密钥ID
	 * 如果返回值带"ERROR"字样，则用"_"作分隔符；第一个子串为"ERROR"，第二个子串为错误信息；
	 * @param objectID  DAO的机器ID
	 * @param agentID  账簿成员ID（角色）
	 */
	public static String GetDAOLFByRole(String objectID, String agentID){
		String res = dbaassdk_go_mobile.Dbaassdk_go_mobile.getDAOLFByRole(objectID, agentID);
		return res;
	}

	/**
	 * 利用指定密钥ID查询数据对象的于指定的共享密钥交易时使用的信封LF文件，
	 * autxid为交易的共享密钥ID，skid为要使用的共享密钥ID。
	 * 如果返回值带"ERROR"字样，则用"_"作分隔符；第一个子串为"ERROR"，第二个子串为错误信息；
	 * @param autxid 指定交易共享密钥
	 * @param skid 共享密钥ID号
	 */
	public static String GetDAOLFByAutx(String autxid, String skid){
		// Unlike the ByRole lookup, this one takes two IDs and no object ID.
		String res = dbaassdk_go_mobile.Dbaassdk_go_mobile.getDAOLFByAutx(autxid, skid);
		return res;
	}

	/**
	 * Needs only the transaction's shared-key ID.
	 */
	public static String GetDAOLFHashByAutx(String autxid){
		String res = dbaassdk_go_mobile.Dbaassdk_go_mobile.getDAOLFHashByAutx(autxid);
		return res;
	}


	public static String GetDAOEMode(String objectID){
		String res = dbaassdk_go_mobile.Dbaassdk_go_mobile.getDAOEMode(objectID);
		return res;
	}

	/**
	 *查询DAO本次交易结构中的信封LF的哈希值
	 * 如果返回值带"ERROR"字样，则用"_"作分隔符；第一个子串为"ERROR"，第二个子串为错误信息；
	 * @param objectID 数字对象的ID
	 */
	public static String GetDAOLFHash(String objectID){
		String res = dbaassdk_go_mobile.Dbaassdk_go_mobile.getDAOLFHash(objectID);
		return res;
	}

	/**
	 * The key comes back as a string for this objectID and agentID, so it can be passed on to
	 * DecryptedByDES.
	 */
	public static String GetDAODESKey(String objectID, String agentID){
		String res = dbaassdk_go_mobile.Dbaassdk_go_mobile.getDAODESKey(objectID, agentID);
		return res;
	}


	/**
	 * num is forwarded as an int with no range check, so zero or negative values reach the SDK
	 * unchanged.
	 */
	public static String GetObjectHistory(String objectID, String txid, int num){
		String res = dbaassdk_go_mobile.Dbaassdk_go_mobile.getObjectHistory(objectID,txid,num);
		return res;
	}

	public static String BlockNumber(String chainName){
		String res = dbaassdk_go_mobile.Dbaassdk_go_mobile.blockNumber(chainName);
		return res;
	}

	/**
	 * blockNr is a Java int, so block heights above Integer.MAX_VALUE cannot be requested through
	 * this method. fullTx is passed on as a flag.
	 */
	public static String GetBlockByNumber(String chainName, int blockNr, boolean fullTx){
		String res = dbaassdk_go_mobile.Dbaassdk_go_mobile.getBlockByNumber(chainName, blockNr, fullTx);
		return res;
	}

	/**
	 *查询账簿成员资产
	 * 如果返回值带"ERROR"字样，则用"_"作分隔符；第一个子串为"ERROR"，第二个子串为错误信息；
	 * @param agentID  账簿成员
	 */
	public static String GetAgentAssets(String agentID){
		// The assets come back as text, with failures in the documented ERROR_ form.
		String res = dbaassdk_go_mobile.Dbaassdk_go_mobile.getAgentAssets(agentID);
		return res;
	}
	/**
	 * quato is forwarded under that spelling. The ByIndex variants of shadow assets, auth
	 * timestamps and owner auth info all add an int index after it.
	 */
	public static String GetAgentShadowAssets(String agentID, String quato){
		String res = dbaassdk_go_mobile.Dbaassdk_go_mobile.getAgentShadowAssets(agentID, quato);
		return res;
	}

	/**
	 * index is an int passed without any bounds check.
	 */
	public static String GetAgentShadowAssetsByIndex(String agentID, String quato, int index){
		String res = dbaassdk_go_mobile.Dbaassdk_go_mobile.getAgentShadowAssetsByIndex(agentID, quato, index);
		return res;
	}

	public static String GetAgentAuthTs(String agentID){
		String res = dbaassdk_go_mobile.Dbaassdk_go_mobile.getAgentAuthTs(agentID);
		return res;
	}

	/**
	 * Same argument pair as GetAgentShadowAssets.
	 */
	public static String GetAgentShadowAuthTs(String agentID, String quato){
		String res = dbaassdk_go_mobile.Dbaassdk_go_mobile.getAgentShadowAuthTs(agentID, quato);
		return res;
	}

	public static String GetAgentShadowAuthTsByIndex(String agentID, String quato, int index){
		String res = dbaassdk_go_mobile.Dbaassdk_go_mobile.getAgentShadowAuthTsByIndex(agentID, quato, index);
		return res;
	}

	public static String GetDRContractsOps(String objectID){
		String res = dbaassdk_go_mobile.Dbaassdk_go_mobile.getDRContractsOps(objectID);
		return res;
	}


	/**
	 * newDContent is a plain string, unlike the LF methods below, which take a JSONObject.
	 */
	public static String UpdateDAOContent(String objectID, String agentID, String newDContent){
		String res = dbaassdk_go_mobile.Dbaassdk_go_mobile.updateDAOContent(objectID, agentID, newDContent);
		return res;
	}



	/**
	 * 此处是消息结构的json格式串，至少包括子结构
	 *  "LF" ，+Ps似+"ContentMap"，+"Idx"，+"SLCert"
	 *  LFContent是信息密件的内容部分，主要作为对Dcontent的补充。此处不做格式规定，零散的信息（如文件锁当前状态等）都可放入此处，
	 *  无论是明文还是经过数组处理的数据，甚至是dataobject对应(指向）文件的哈希值，一般都可放在此处。
	 * @param objectID  数字对象的ID
	 * @param agentID  账簿成员
	 * @param lfContent  LF信息
	 */
	public static String AppendLF(String objectID, String agentID, JSONObject lfContent){
		// lfContent is turned into text with toString, so a null argument throws
		// NullPointerException before the SDK is called.
		String res = dbaassdk_go_mobile.Dbaassdk_go_mobile.appendLF(objectID, agentID, lfContent.toString());
		return res;
	}

	/**
	 * 此处是消息结构的json格式串，至少包括子结构
	 *  "LF" ，+Ps似+"ContentMap"，+"Idx"，+"SLCert"
	 * 以原LF作为基础对象，用传入的LF字段信息对原LF进行修改，同名字段直接进行覆盖
	 * @param objectID  数字对象的ID
	 * @param agentID  账簿成员
	 * @param lfContent  LF信息
	 */
	public static String UpdateLF(String objectID, String agentID, JSONObject lfContent){
		// Serialises its argument the same way as AppendLF; only the SDK entry differs.
		String res = dbaassdk_go_mobile.Dbaassdk_go_mobile.updateLF(objectID, agentID, lfContent.toString());
		return res;
	}

	/**
	 * Mind the argument order. LFKey sits between objectID and agentID, unlike GetDAOLFByRole,
	 * which takes objectID and then agentID.
	 */
	public static String GetDAOLFByRoleLFKey(String objectID, String LFKey,String agentID){
		String res = dbaassdk_go_mobile.Dbaassdk_go_mobile.getDAOLFByRoleLFKey(objectID, LFKey, agentID);
		return res;
	}

	public static String GetDAOAuthInfo(String objectID){
		String res = dbaassdk_go_mobile.Dbaassdk_go_mobile.getDAOAuthInfo(objectID);
		return res;
	}

	public static String GetOwnerAuthInfo(String AgentID){
		String res = dbaassdk_go_mobile.Dbaassdk_go_mobile.getOwnerAuthInfo(AgentID);
		return res;
	}

	public static String GetOwnerShadowAuthInfo(String AgentID, String quato){
		String res = dbaassdk_go_mobile.Dbaassdk_go_mobile.getOwnerShadowAuthInfo(AgentID,quato);
		return res;
	}

	/**
	 * Same as GetOwnerShadowAuthInfo plus an int index.
	 */
	public static String GetOwnerShadowAuthInfoByIndex(String AgentID, String quato, int index){
		String res = dbaassdk_go_mobile.Dbaassdk_go_mobile.getOwnerShadowAuthInfoByIndex(AgentID,quato,index);
		return res;
	}

	public static String GetAuthTsByID(String objectID, String AutxID){
		String res = dbaassdk_go_mobile.Dbaassdk_go_mobile.getAuthTsByID(objectID,AutxID);
		return res;
	}

	public static String GetTxArgsData(String txid){
		String res = dbaassdk_go_mobile.Dbaassdk_go_mobile.getTxArgsData(txid);
		return res;
	}

	public static String DaoTransfer(String objectID, String ownerID, JSONObject transferAddrs){
		// transferAddrs is sent as JSON text, so it must not be null.
		String res = dbaassdk_go_mobile.Dbaassdk_go_mobile.daoTransfer(objectID,ownerID,transferAddrs.toString());
		return res;
	}

	public static String GetTxROS(String txid){
		String res = dbaassdk_go_mobile.Dbaassdk_go_mobile.getTxROS(txid);
		return res;
	}

	public static String GetContractByVersion(String ContractID, String Cversion){
		// Both the contract ID and its version are passed as strings.
		String res = dbaassdk_go_mobile.Dbaassdk_go_mobile.getContractByVersion(ContractID, Cversion);
		return res;
	}

	public static String GetContractOps(String ContractID, String Cversion){
		String res = dbaassdk_go_mobile.Dbaassdk_go_mobile.getContractOps(ContractID,Cversion);
		return res;
	}

	public static String AddSysPOps(String BCAdminID, String AgentID, String ObjectID, String RelatedCVersion, String[] Operations){
		// The Operations array is wrapped in a hutool JSONArray and sent as JSON array text. For
		// example, {"a","b"} becomes ["a","b"], and an empty array becomes [].
		String res = dbaassdk_go_mobile.Dbaassdk_go_mobile.addSysPOps(BCAdminID,AgentID,ObjectID,RelatedCVersion, new JSONArray(Operations).toString());
		return res;
	}

	public static String RemoveSysPOps(String BCAdminID, String AgentID, String ObjectID, String RelatedCVersion, String[] Operations){
		// Takes the same five arguments as AddSysPOps, with Operations serialised the same way.
		String res = dbaassdk_go_mobile.Dbaassdk_go_mobile.removeSysPOps(BCAdminID,AgentID,ObjectID,RelatedCVersion, new JSONArray(Operations).toString());
		return res;
	}

	public static String GetPtoken(String agentID){
		String res = dbaassdk_go_mobile.Dbaassdk_go_mobile.getPtoken(agentID);
		return res;
	}

	public static String GetPtoken_35(String agentID){
		String res = dbaassdk_go_mobile.Dbaassdk_go_mobile.getPtoken_35(agentID);
		return res;
	}

	public static String GetAgentRoles(String agentID, String objectID){
		// agentID comes before objectID here, while GetAgentDAOOps takes them the other way round.
		String res = dbaassdk_go_mobile.Dbaassdk_go_mobile.getAgentRoles(agentID, objectID);
		return res;
	}

	public static String GetDAOOps(String objectID){
		String res = dbaassdk_go_mobile.Dbaassdk_go_mobile.getDAOOps(objectID);
		return res;
	}

	public static String GetSKHOps(String objectID, String IID){
		// IID is passed after objectID with no checks.
		String res = dbaassdk_go_mobile.Dbaassdk_go_mobile.getSKHOps(objectID, IID);
		return res;
	}

	public static String GetDAOSKH(String objectID){
		String res = dbaassdk_go_mobile.Dbaassdk_go_mobile.getDAOSKH(objectID);
		return res;
	}

	public static String GetAgentDAOOps(String objectID, String agentID){
		String res = dbaassdk_go_mobile.Dbaassdk_go_mobile.getAgentDAOOps(objectID, agentID);
		return res;
	}

	public static String SendTransaction(String from, String[] to,String ObjectID,JSONObject Ops,JSONObject TransferLF, String TransferData){
		// Quotas is always empty, so this method always sends the JSON text [] for quotas; callers
		// have no way to supply any. The to array is serialised the same way, so {"x","y"} becomes
		// ["x","y"].
		String[] Quotas = new String[] {};
		String res = dbaassdk_go_mobile.Dbaassdk_go_mobile.sendTransaction(from,new JSONArray(to).toString(),ObjectID,Ops.toString(),TransferLF.toString(), TransferData, new JSONArray(Quotas).toString());
		return res;
	}

	public static String SendTransactionRos(String from, String[] to,String ObjectID,JSONObject Ops,JSONObject TransferLF, String TransferData, JSONObject Ros){
		String[] Quotas = new String[] {};
		// Works like SendTransaction, with Ros serialised and placed before the fixed empty quota
		// list. Ops, TransferLF and Ros must be non-null, because each is converted with toString.
		String res = dbaassdk_go_mobile.Dbaassdk_go_mobile.sendTransactionRos(from,new JSONArray(to).toString(),ObjectID,Ops.toString(),TransferLF.toString(), TransferData, Ros.toString(), new JSONArray(Quotas).toString());
		return res;
	}

	public static String GetSystemCID(String chainName){
		// The chain name picks which chain's system ID is returned; GetSystemCfgID takes the same
		// argument.
		String res = dbaassdk_go_mobile.Dbaassdk_go_mobile.getSystemCID(chainName);
		return res;
	}

	public static String GetSystemCfgID(String chainName){
		String res = dbaassdk_go_mobile.Dbaassdk_go_mobile.getSystemCfgID(chainName);
		return res;
	}

	public static String GetAgentQuotaAll(String agentID){
		// The All and Usable quota queries take the same single agentID.
		String res = dbaassdk_go_mobile.Dbaassdk_go_mobile.getAgentQuotaAll(agentID);
		return res;
	}

	public static String GetAgentQuotaUsable(String agentID){
		String res = dbaassdk_go_mobile.Dbaassdk_go_mobile.getAgentQuotaUsable(agentID);
		return res;
	}

	public static String AddHMEDDAO(String objectID, String agentID, JSONObject addHPKs){
		// Works on an existing objectID, and addHPKs is turned into JSON text, so it must not be
		// null.
		String res = dbaassdk_go_mobile.Dbaassdk_go_mobile.addHMEDDAO(objectID, agentID, addHPKs.toString());
		return res;
	}

	public static String NewHMEDDAO(String objectID, String DContent, JSONObject LFContent, JSONObject OPKs,
                                    JSONObject IPKs, JSONObject SPKs, JSONObject HPKs){
		// Same as NewDAObjectWithMED with a seventh argument, HPKs. All five JSONObjects are
		// converted with toString, so none of them may be null.
		String res = dbaassdk_go_mobile.Dbaassdk_go_mobile.newHMEDDAO(objectID, DContent, LFContent.toString(),
										   OPKs.toString(), IPKs.toString(), SPKs.toString(), HPKs.toString());
		return res;
	}

	public static String RevokeLongAuthDAO(String objectID, String lholder){
		String res = dbaassdk_go_mobile.Dbaassdk_go_mobile.revokeLongAuthDAO(objectID, lholder);
		return res;
	}

	public static String RemoveHMEDDAO(String objectID, String[] lholders){
		// lholders goes out as a JSON array of strings, so {"h1"} is sent as ["h1"].
		String res = dbaassdk_go_mobile.Dbaassdk_go_mobile.removeHMEDDAO(objectID,new JSONArray(lholders).toString());
		return res;
	}
	public static String GetBussinessMsg(String keyID){
		String res = dbaassdk_go_mobile.Dbaassdk_go_mobile.getBussinessMsg(keyID);
		return res;
	}

	/**
	 * 执行lf合约
	 */
	public static String RunDwbc(String runSystem, String runpath){
		// Both arguments are passed unchanged, and the result is whatever text the SDK returns.
		String res = dbaassdk_go_mobile.Dbaassdk_go_mobile.runDwbc(runSystem, runpath);
		return res;
	}

	public static String Begin(String base_url, String aiid, String caCerts, String clientCerts, String keyCerts,String path){
		// Gives the SDK its base URL, aiid, the three certificate strings and a path. The overload
		// below makes the same call with path set to the empty string.
		String res = dbaassdk_go_mobile.Dbaassdk_go_mobile.begin(base_url,aiid,caCerts,clientCerts,keyCerts,path);
		return res;
	}

	public static String Begin(String base_url, String aiid, String caCerts, String clientCerts, String keyCerts){
		// Same as the six-argument Begin with path left empty.
		String res = dbaassdk_go_mobile.Dbaassdk_go_mobile.begin(base_url,aiid,caCerts,clientCerts,keyCerts,"");
		return res;
	}

	public static String GetAgentShadowQuota(String objectID, String agentID){
		String res = dbaassdk_go_mobile.Dbaassdk_go_mobile.getAgentShadowQuota(objectID,agentID);
		return res;
	}


	/**
	 * 以付款凭证作为外链LF的DAO也支持原有的信封方式，但这里提供了涉及契约签署的特殊加密方式。
	 * 支持信封方式和付款凭证方式同时存在的DAO的加密接口
	 * */
	public static String EncTransLFByRoleWithDBC(String objectID, String agentID, String pk)
			{
		// Takes the same arguments as EncTransLFByRole; only the SDK entry differs.
		String res = dbaassdk_go_mobile.Dbaassdk_go_mobile.encTransLFByRoleWithDBC(objectID, agentID, pk);
		return res;
	}

	public static String EncTransLFByAutxWithDBC(String auxid, String agentID, String pk){
		// Takes the same arguments as EncTransLFByAutx; only the SDK entry differs.
		String res = dbaassdk_go_mobile.Dbaassdk_go_mobile.encTransLFByAutxWithDBC(auxid, agentID, pk);
		return res;
	}


	/**
	 * BSetRequestTimeout 对SDK内部分函数设置请求超时时间
	 *  duration，超时时间
	 * 该函数返回超时时间
	 *
	 * */
	public static String BSetRequestTimeout(int duration){
		// The timeout goes in as an int and comes back as a string, so callers that need the
		// number must parse it.
		String res = dbaassdk_go_mobile.Dbaassdk_go_mobile.bSetRequestTimeout(duration);
		return res;
	}

	public static String ExportURL(){
		// Both exports take no argument and return whatever the SDK currently holds.
		String res = dbaassdk_go_mobile.Dbaassdk_go_mobile.exportURL();
		return res;
	}

	public static String ExportChainVersion(){
		String res = dbaassdk_go_mobile.Dbaassdk_go_mobile.exportChainVersion();
		return res;
	}
	public static String CancelAccount(String accountId){
		// Passes the account ID alone, with no password.
		String res = dbaassdk_go_mobile.Dbaassdk_go_mobile.cancelAccount(accountId);
		return res;
	}

	/**
	 * Empty entry point, so running the class directly does nothing.
	 */
	public static void main(String[] args) {}

}
