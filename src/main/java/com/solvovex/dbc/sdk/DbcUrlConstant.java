/*
 * Holds the SDK's shared static settings: app and socket credentials, named remote service and
 * method pairs, lookup tables that turn operation, status and revoke codes into display labels,
 * and the HTTP endpoint strings for the DBC service. The endpoint fields are first built during
 * class initialization from DBC_URL while it is still empty, so they start as bare paths. initUrl
 * must run before any request so that each one is rebuilt on the configured base. initUrl also
 * copies the app id, secret and socket settings out of DbcConfig. All members are public and
 * static and most are mutable, so every caller reads and can change the same values.
 */
package com.solvovex.dbc.sdk;

import cn.hutool.cache.impl.LFUCache;
import com.solvovex.dbc.sdk.config.DbcConfig;

import java.util.HashMap;
import java.util.Map;

public class DbcUrlConstant {

    /**
     * Private so the class is never instantiated; all state is reached through static fields and
     * initUrl.
     */
    private DbcUrlConstant() {
    }

    /**
     * Base address of the DBC service. Static initializers run in textual order and this one comes
     * first, so the endpoint initializers below concatenate "" and start as paths such as
     * "/account/createAccount". initUrl replaces this value with DbcConfig.getUrl().
     */
    public static String DBC_URL = "";

    /**
     * Null until initUrl copies it from DbcConfig.getAppId(); SECRETKEY, SOCKETAPPID, WS_URL and
     * SOCKETAPPTOKEN below are likewise null until that call.
     */
    public static String APPID;

    public static String SECRETKEY;

    public static String SOCKETAPPID;

    /**
     * Taken from DbcConfig.getSocketUrl() and not built from DBC_URL, so the socket endpoint can
     * differ from the HTTP base.
     */
    public static String WS_URL;

    public static String SOCKETAPPTOKEN;

    /**
     * Declared final, so neither initUrl nor callers can change it.
     */
    public static final String CVersion = "1";

    /**
     * Not derived from DBC_URL, and initUrl never reassigns it. It keeps this initial value unless
     * code writes the field directly; the same holds for ME_URL.
     */
    public static String RS_URL = "http://203.0.113.10:9091/dwlesbserver/services/serviceproxy";

    public static String ME_URL = "http://127.0.0.1:8080/mercury/services/serviceproxy";

    /**
     * ENCRYPT_KEY and TEST_APPID are also left out of initUrl, so they keep their initial values
     * unless assigned directly.
     */
    public static String ENCRYPT_KEY = "YOUR_ENCRYPT_KEY";

    public static String TEST_APPID = "YOUR_TEST_APP_ID";

    public static final String DEFAULT_ASSETS_PWD = "888888";

    /**
     * Service and method names come in pairs: each ISSUE_*_SERVICE goes with the ISSUE_*_METHOD of
     * the same prefix. The YLCB and CBJF pairs share one service name and differ only in the
     * method.
     */
    public static String ISSUE_YLCB_SERVICE = "SiServiceAged";

    public static String ISSUE_YLCB_METHOD = "genAgedPayLicence";

    public static String ISSUE_CBJF_SERVICE = "SiServiceAged";

    public static String ISSUE_CBJF_METHOD = "tPrintCbProof";

    /**
     * The SBK issue pair and the QUERY_SBK_TX pair below name the same service, "ScmsCardService",
     * with different methods.
     */
    public static String ISSUE_SBK_SERVICE = "ScmsCardService";

    public static String ISSUE_SBK_METHOD = "genCardToBlockChain";

    public static String ISSUE_LDYG_SERVICE = "LRUService";

    public static String ISSUE_LDYG_METHOD = "uploadLdhtforqyl";

    public static String QUERY_SBK_TX_SERVICE = "ScmsCardService";

    public static String QUERY_SBK_TX_METHOD = "gPerPhoto";

    public static String GET_TSID = "getTsid";

    public static String DBC = "dbc";

    /**
     * CORE_SIZE, MAX_CORE_SIZE and WORK_QUEUE have no counterpart in DbcConfig. initUrl leaves
     * them at 5, 100 and 100.
     */
    public static int CORE_SIZE = 5;

    public static int MAX_CORE_SIZE = 100;

    public static int WORK_QUEUE = 100;


    /**
     * Another service/method pair, read together like the ISSUE_* fields above.
     */
    public static String ME_ACCOUNT_SERVICE = "AccountService";

    public static String ME_ISSUE_ASSETS_AGAIN_METHOD = "issueAssetsAgain";

    public static final String CID = "0x68d0a9e55734cbeb00fc32b46f3b8e2f06986ce1";

    public static String AUTH_AMOUNT = "99999";

    /**
     * Default of 5 seconds' worth of whatever unit callers use; initUrl overwrites it with
     * DbcConfig.getSocketHeartBeat(), so the default only survives if initUrl is never called.
     */
    public static int SOCKETHEARTBEAT=5;
    /**
     *  操作码
     */
    public static Map<String,String> OPS = new HashMap<>();
    static {
        // Full table of 17 operation codes. HashMap.get returns null for any code not listed, and
        // keys are case-sensitive, so "issue" misses the "Issue" entry.
        OPS.put("AppendLF","追加附件");
        OPS.put("AuthorizedUse","授权出示");
        OPS.put("Delegate","委托");
        OPS.put("ProxyAuth","委托出示");
        OPS.put("Recovery","还原");
        OPS.put("Update","修改");
        OPS.put("FullDelegate","全权委托");
        OPS.put("OwnerAuth","授权");
        OPS.put("OwnerFullAuth","全权授权");
        OPS.put("RevokeAuth","撤销授权");
        OPS.put("UpdateContent","修改内容");
        OPS.put("Cancel","注销");
        OPS.put("Issue","发行");
        OPS.put("ProxyFullAuth","全权代理");
        OPS.put("Revoke","撤销");
        OPS.put("UpdateLF","修改附件");
        // Transfer appears here but not in OPSHIS, so history lookups for it return null.
        OPS.put("Transfer","转移");
    }

    //历史交易操作名称
    public static Map<String,String> OPSHIS = new HashMap<>();
    static {
        // Holds the same codes as OPS minus Transfer (16 keys). AuthorizedUse and ProxyAuth share
        // one label here, so mapping a label back to a code is ambiguous.
        OPSHIS.put("AppendLF","追加附件");
        OPSHIS.put("AuthorizedUse","出示");
        OPSHIS.put("Delegate","委托");
        OPSHIS.put("ProxyAuth","出示");
        OPSHIS.put("Recovery","还原");
        OPSHIS.put("Update","修改");
        OPSHIS.put("FullDelegate","全权委托");
        OPSHIS.put("OwnerAuth","授权");
        OPSHIS.put("OwnerFullAuth","全权授权");
        OPSHIS.put("RevokeAuth","撤销授权");
        OPSHIS.put("UpdateContent","修改内容");
        OPSHIS.put("Cancel","注销");
        OPSHIS.put("Issue","发行");
        OPSHIS.put("ProxyFullAuth","全权代理");
        OPSHIS.put("Revoke","撤销");
        OPSHIS.put("UpdateLF","修改附件");
    }

    //操作码
    public static Map<String,String> OPERATION = new HashMap<>();
    static {
        // OPERATION and USEOPERATION together cover exactly the 17 keys of OPS. They overlap only
        // on ProxyAuth and ProxyFullAuth, which carry different labels in each map. This map holds
        // the delegation and owner-authorization codes.
        OPERATION.put("Delegate","委托");
        OPERATION.put("FullDelegate","全权委托");
        OPERATION.put("ProxyAuth","出示");
        OPERATION.put("OwnerAuth","授权出示");
        OPERATION.put("OwnerFullAuth","授权全权");
        OPERATION.put("ProxyFullAuth","代理全权授权");

    }

    //历史操作码
    public static Map<String,String> OPERATIONHIS = new HashMap<>();
    static {
        // A 4-key subset of OPERATION with identical labels. ProxyAuth and ProxyFullAuth are
        // absent, so lookups for them return null here.
        OPERATIONHIS.put("Delegate","委托");
        OPERATIONHIS.put("OwnerAuth","授权出示");
        OPERATIONHIS.put("OwnerFullAuth","授权全权");
        OPERATIONHIS.put("FullDelegate","全权委托");

    }

    //操作码
    public static Map<String,String> USEOPERATION = new HashMap<>();
    static {
        // Holds the remaining OPS codes plus the two proxy codes. If a code is added to OPS, it
        // must also go into this map or OPERATION, or the two stop covering OPS.
        USEOPERATION.put("AppendLF","追加附件");
        USEOPERATION.put("Recovery","还原");
        USEOPERATION.put("Update","修改");
        USEOPERATION.put("RevokeAuth","撤销授权");
        USEOPERATION.put("UpdateContent","修改内容");
        USEOPERATION.put("Cancel","注销");
        USEOPERATION.put("Issue","发行");
        USEOPERATION.put("Revoke","撤销");
        USEOPERATION.put("UpdateLF","修改附件");
        USEOPERATION.put("AuthorizedUse","使用出示");
        USEOPERATION.put("ProxyAuth","代理出示");
        USEOPERATION.put("ProxyFullAuth","代理授权");
        USEOPERATION.put("Transfer","转移");

    }

    public static Map<String,String> BG = new HashMap<>();
    static {
        // Four codes, all also present in OPS. The labels for AppendLF and UpdateLF differ from
        // those in OPS, so which table a caller reads changes the text shown.
        BG.put("AppendLF","追加资产文件");
        BG.put("Update","修改");
        BG.put("UpdateContent","修改内容");
        BG.put("UpdateLF","修改资产文件");
    }

    public static Map<String,String> STATUS = new HashMap<>();
    static {
        // Keys mix status codes (Normal, Canceled, ENTRUST, SHOW) with the operation code
        // AuthorizedUse. ENTRUST is also the value WT produces, so STATUS.get(WT.get("ProxyAuth"))
        // yields the ENTRUST status label.
        STATUS.put("Normal","正常");
        STATUS.put("AuthorizedUse","不正常");
        STATUS.put("ENTRUST","委托中");
        STATUS.put("SHOW","出示中");
        STATUS.put("Canceled","注销");
    }

    public static Map<String,String> DBCOP = new HashMap<>();
    static {
        // SHOW is also a STATUS key but carries a different label here; the two maps are separate
        // namespaces.
        DBCOP.put("PROXYTHIRD","指定第三方授权");
        DBCOP.put("PROXY","代理授权");
        DBCOP.put("SHOW","授权");

    }

    public static Map<String,String> WT = new HashMap<>();
    static {
        // WT and SQ map an operation code to a category code, which SQOPERATION then turns into a
        // label. For example, WT.get("ProxyFullAuth") gives "ENTRUST", then
        // SQOPERATION.get("ENTRUST") gives its label. A code in neither map gives null, and
        // SQOPERATION.get(null) on a HashMap also returns null.
        WT.put("ProxyAuth","ENTRUST");
        WT.put("ProxyFullAuth","ENTRUST");
    }

    public static Map<String,String> SQ = new HashMap<>();
    static {
        // The only SQ entry. Its value "AUTH" is the other key of SQOPERATION.
        SQ.put("AuthorizedUse","AUTH");
    }

    public static Map<String,String> SQOPERATION = new HashMap<>();
    static {
        // The key set here is exactly the set of values WT and SQ produce.
        SQOPERATION.put("AUTH","授权");
        SQOPERATION.put("ENTRUST","委托");
    }


    public static Map<String,String> ASSETSTYPE = new HashMap<>();
    static {
        // Maps an asset-type id to a short type name. Only two ids are listed; any other id yields
        // null.
        ASSETSTYPE.put("A100000042","CA");
        ASSETSTYPE.put("A100000041","CRL");
    }

    public static Map<String,String> REVOKETYPE = new HashMap<>();
    static {
        // Reason codes for ending an authorization: ended by the holder, by the requester, by the
        // receiver, or by an expired rule.
        REVOKETYPE.put("SEND_END","持有方主动终止授权");
        REVOKETYPE.put("REQUEST_END","请求方主动终止授权");
        REVOKETYPE.put("ACCEPT_END","接收方主动终止授权");
        REVOKETYPE.put("OVER_END","规则到期");

    }

    /**
     * DBC链账号URL
     */
    public static String CREATE_ACCOUNT = DBC_URL + "/account/createAccount";

    /**
     * Like the other endpoint fields, this was built from DBC_URL during class initialization,
     * when it was still "". Until initUrl rebuilds it, reading it gives a path with no host.
     */
    public static String CHECK_PASSWORD = DBC_URL + "/account/checkPassword";

    public static String CHECK_PURSENAME = DBC_URL + "/account/checkPursename";

    public static String CHECK_IDNUMBER = DBC_URL + "/account/checkIdnumber";

    public static String CHECK_PHONE = DBC_URL + "/account/checkPhone";

    public static String QUERY_ACCOUNT_INFO_BY_ID = DBC_URL + "/account/queryAccountInfoByUserId";
    public static String LIST_BC_ACCOUNT_BY_PURSE_IDS = DBC_URL + "/account/listBCAccountByPurseIds";

    public static String QUERY_USER_RELATION_INFO = DBC_URL + "/account/queryUserRelationInfo";

    public static String QUERY_USER_INFO = DBC_URL + "/account/queryUserInfo";

    public static String QUERY_USER_INFO_BY_USERNAME = DBC_URL + "/account/queryUserInfoByUserName";

    public static String QUERY_USER_INFO_BY_IDNUMBER = DBC_URL + "/account/queryUserInfoByIdnumber";

    public static String QUERY_TX = DBC_URL + "/account/queryTx";

    public static String UPDATE_LOGIN_PASSWORD = DBC_URL + "/account/updateLoginPassword";

    public static String RESET_LOGIN_PASSWORD = DBC_URL + "/account/resetLoginPassword";

    public static String UPDATE_PHONE = DBC_URL + "/account/updatePhone";

    public static String UPDATE_TX = DBC_URL + "/account/updateTx";

    public static String CANCEL_USER = DBC_URL + "/account/cancelUser";

    public static String QUERY_AGENCY_MSG = DBC_URL + "/account/queryAgencyMsg";

    public static String QUERY_INFO_BY_ACCOUNT_ID = DBC_URL + "/account/queryUserInfoByAccountId";

    public static String QUERY_ALL_INFO_BY_ACCOUNT_ID = DBC_URL + "/account/queryAllUserInfoByAccountId";

    public static String VERIFY_MSG_CODE = DBC_URL + "/common/verifyMsgCode";

    public static String SEND_MSG_CODE = DBC_URL + "/common/sendMsgCode";

    public static String SEND_TEMPLATE_MSG = DBC_URL + "/common/sendTemplateMsg";

    public static String QUERY_PURSE_NAME_BY_IDNUMBER = DBC_URL + "/account/queryPurseNameByIdnumber";

    public static String FORGET_LOGIN_PASSWORD = DBC_URL + "/account/forgotLoginPassword";

    public static String GET_OPEN_PURSE_ACCOUNT = DBC_URL + "/account/getOpenPurseAccount";

    public static String SAVE_AUTH_DATA = DBC_URL + "/account/saveAuthData";

    public static String QUERY_OLD_PURSE_NAME_BY_IDNUMBER = DBC_URL + "/account/queryOldPurseNameByIdnumber";

    public static String UPDATE_USER_INIT_FLAG = DBC_URL + "/account/updataUserInitFlag";

    public static String QUERY_USER_INFO_BY_IDORNUMBER = DBC_URL + "/account/queryUserInfoByIdOrNumber";

    /**
     * DBC链资产URL
     */
    public static String ISSUE_ASSETS = DBC_URL + "/assets/issueAssets";

    /**
     * All asset endpoints sit under the /assets path. initUrl rebuilds them in nearly the same
     * order, with UPDATE_ASSETS_OWNER_BATCH and QUERY_ALL_ASSETS_NUM moved later.
     */
    public static String QUERY_ASSETS_OWNER = DBC_URL + "/assets/queryAssetsOwner";

    public static String QUERY_NORMAL_ASSETS = DBC_URL + "/assets/queryNormalAssets";

    public static String QUERY_ASSETS_INFO = DBC_URL + "/assets/queryAssetsInfoWithContent";

    public static String QUERY_ASSETS_TO_ME = DBC_URL + "/assets/queryAssetsInfoToMe";

    public static String QUERY_ENTRUST_TO_OTHER = DBC_URL + "/assets/queryAssetsInfoEntrustToOther";

    public static String QUERY_SHOW_TO_ME = DBC_URL + "/assets/queryAssetsInfoShowToMe";

    public static String QUERY_SHOW_TO_OTHER = DBC_URL + "/assets/queryAssetsInfoShowToOther";

    public static String QUERY_ASSETSTYPE_NAME = DBC_URL + "/assets/queryAssetsTypeName";

    public static String QUERY_ASSETS_BY_ID = DBC_URL + "/assets/queryAssetsById";

    public static String QUERY_OWNER_ASSETS_BY_ID = DBC_URL + "/assets/queryOwnerAssetsById";

    public static String QUERY_ASSETS_HIS = DBC_URL + "/assets/queryAssetsHis";

    public static String QUERY_ASSETS_STATUS = DBC_URL + "/assets/queryAssetsStatus";

    public static String QUERY_ASSETS_TYPE = DBC_URL + "/assets/queryAssetsType";

    public static String QUERY_ASSETS_TYPE_BY_NAME = DBC_URL + "/assets/queryAssetsTypeByName";

    public static String QUERY_ASSETS_CID = DBC_URL + "/assets/queryAssetsCID";

    public static String UPDATE_ASSETS_STATUS = DBC_URL + "/assets/updateAssetsStatus";

    public static String UPDATE_ASSETS = DBC_URL + "/assets/updateAssets";

    public static String UPDATE_ASSETS_OWNER = DBC_URL + "/assets/updateAssetOwner";

    public static String UPDATE_ASSETS_OWNER_BATCH = DBC_URL + "/assets/updateAssetOwnerBatch";

    public static String QUERY_ASSETS_OPERATION = DBC_URL + "/assets/queryAssetsTypeOperation";

    public static String QUERY_ASSETS_TYPE_WITH_ISSUER_ID = DBC_URL + "/assets/queryAssetsTypeWithIssuerId";

    public static String QUERY_ASSETS_TYPE_ICON = DBC_URL + "/assets/queryAssetsTypeIcon";

    public static String QUERY_TO_ASSETS_NUM = DBC_URL + "/assets/getToAssetsNum";

    public static String QUERY_ALL_ASSETS_NUM = DBC_URL + "/assets/getAllAssetsNum";

    public static String ISSUE_CB_ASSETS = DBC_URL + "/assets/issueCBAssets";

    public static String QUERY_OWNER_ASSETS = DBC_URL + "/assets/queryOwnerAssets";

    public static String SAVE_ASSETS_CHANGE = DBC_URL + "/assets/saveAssetChange";

    public static String QUERY_ASSETS_CHANGE = DBC_URL + "/assets/listAssetChange";

    public static String DELETE_ASSETS_CHANGE = DBC_URL + "/assets/deleteAssetChange";

    public static String QUERY_COUNTRY_ASSETS = DBC_URL + "/assets/queryCountryAssets";

    public static String RECEIVE_ASSETS = DBC_URL + "/assets/receiveAssets";

    public static String SAVE_RECEIVE_ASSETS_HIS = DBC_URL + "/assets/saveReceiveAssetsHis";

    public static String QUERY_ASSETS_ID = DBC_URL + "/assets/queryAssetsIdByTypeId";

    public static String QUERY_OLD_NOT_MIGRATE_ASSETS = DBC_URL + "/assets/queryOldChainNotMigratedAssets";

    public static String QUERY_ASSETS_BY_IDS = DBC_URL + "/assets/queryAssetsByIds";

    public static String SAVE_ASSETS_CHANGE_BATCH = DBC_URL + "/assets/saveAssetChangeBatch";

    public static String QUERY_SIMPLE_ASSETS_List = DBC_URL + "/assets/querySimpleAssetsList";
    public static String QUERY_ASSETS_BY_TYPE_IDS = DBC_URL + "/assets/queryAssetsIdByTypeIds";
    public static String QUERY_SIGN_AUTH_AGREEMENT_INFO = DBC_URL + "/assets/querySignAuthAgreementInfo";
    public static String SAVE_ASSETS_CHANGE_TIME_AND_SEND_MSG = DBC_URL + "/assets/saveAssetsChangeTimeAndSendMsg";

    /**
     * 资产转移
     */
    public static String TRANSFER_ASSETS = DBC_URL + "/event/updateEventTransfer";

    /**
     * 查询资产状态
     */
    public static String GET_ASSETS_STATUS = DBC_URL + "/event/getEventAcceptStatus";

    /**
     * 共享授权
     */
    public static String SHOW_TO_OTHER = DBC_URL + "/show/showToOther";

    /**
     * 使用共享
     */
    public static String USE_SHOW = DBC_URL + "/show/useShow";

    /**
     * 点对点授权
     */
    public static String AUTH_TO_OTHER = DBC_URL + "/auth/authToOther";

    /**
     * 委托
     */
    public static String ENTRUST = DBC_URL + "/entrust/entrust";

    public static String QUERY_ENTRUST_BY_ID = DBC_URL + "/entrust/queryEntrustById";

    /**
     * Event endpoints sit under /event. TRANSFER_ASSETS and GET_ASSETS_STATUS above also point to
     * /event paths, despite their names.
     */
    public static String CREATE_EVENT_BY_FROM = DBC_URL + "/event/createEventByFrom";

    public static String SAVE_INSERT_EVENT = DBC_URL + "/event/saveInsertEvent";

    public static String UPDATE_EVENT_BY_TO = DBC_URL + "/event/updateEventByTo";

    public static String CREATE_EVENT_BY_TO = DBC_URL + "/event/createEventByTo";

    public static String UPDATE_EVENT_BY_FROM = DBC_URL + "/event/updateEventByFrom";

    public static String QUERY_EVENT_BY_ID = DBC_URL + "/event/queryInfoByEventId";

    public static String GRANT_TO_OTHER = DBC_URL + "/event/grantToOther";

    public static String QUERY_ENTRUST_HASH = DBC_URL + "/event/queryEventHash";

    public static String QUERY_CANDO_AUTH = DBC_URL + "/event/queryDoByEventId";

    public static String QUERY_EVENT_ID = DBC_URL + "/event/queryEventIdByHash";

    public static String GET_EVENT_DATA = DBC_URL + "/event/getEventData";

    public static String GET_EVENT_HIS = DBC_URL + "/event/getEventHis";

    public static String HAD_AUTH_OR_ENTRUST = DBC_URL + "/event/hadAuthOrEntrust";

    public static String UPDATE_FROM_INFO_BY_EVENT = DBC_URL + "/event/updateFromInfoByEventId";

    public static String UPDATE_TO_INFO_BY_EVENT = DBC_URL + "/event/updateToInfoByEventId";

    public static String UPDATE_EVENT_DELT_BY_FROM = DBC_URL + "/event/updateEventDetlByFrom";

    public static String UPDATE_EVENT_INFO_BY_FROM = DBC_URL + "/event/updateEventInfoByFrom";

    public static String QUERY_EVENT_INFO_BY_ID = DBC_URL + "/event/queryEventInfoById";

    public static String QUERY_EVENT_DETL_AUTH = DBC_URL + "/event/queryEventDetlAuth";

    public static String REVOKE_AUTH_UPDATE_HASH = DBC_URL + "/event/revokeAuthUpdateHash";

    public static String REVOKE_AUTH = DBC_URL + "/event/revokeAuth";

    public static String STORE_BUSSINESS_MSG = DBC_URL + "/event/storeBussinessMsg";

    public static String UPDATE_BUSSINESS_MSG = DBC_URL + "/event/updateBussinessMsg";

    public static String QUERY_BUSSINESS_MSG = DBC_URL + "/event/queryBussinessMsg";

    /**
     * Friend-request endpoints under /apply. Both sending and answering a request, and listing in
     * either direction, use separate paths.
     */
    public static String APPLY_FRIEND = DBC_URL + "/apply/sendFriendApply";

    public static String UPDATE_APPLY_FRIEND = DBC_URL + "/apply/updateFriendApply";

    public static String QUERY_APPLY_FRIEND_TO_ME = DBC_URL + "/apply/queryFriendApplyToMe";

    public static String QUERY_MY_APPLY_FRIEND = DBC_URL + "/apply/queryFriendApplyFromMe";

    /**
     * Message endpoints under /msg, separate from the message-code and template paths under
     * /common.
     */
    public static String SEND_MSG = DBC_URL + "/msg/sendMsg";

    public static String RECEIVE_MSG = DBC_URL + "/msg/receiveMsg";

    /**
     * Business endpoints under /business; CHECK_UPDATE, GET_TOKEN, CHECK_TOKEN and the INVOKE_*
     * fields declared among them use /common or /account instead.
     */
    public static String SAVE_BUSINESS = DBC_URL + "/business/saveBusiness";

    public static String GET_BUSINESS = DBC_URL + "/business/getBusiness";

    public static String GET_BUSINESS_BY_USER_ID = DBC_URL + "/business/getBusinessByUserId";

    public static String GET_IF_BUSINESS = DBC_URL + "/business/getIfBusiness";

    public static String SAVE_BACK = DBC_URL + "/business/saveBackup";

    public static String GET_BACK = DBC_URL + "/business/getBackup";

    public static String GET_BACK_TIME = DBC_URL + "/business/getBackupTime";

    public static String GUERY_SCENE_LIST = DBC_URL + "/business/querySceneList";

    public static String CHECK_UPDATE = DBC_URL + "/common/checkUpdate";

    public static String ONE_STOP = DBC_URL + "/business/oneStop";

    public static String GET_TOKEN = DBC_URL + "/account/getToken";

    public static String CHECK_TOKEN = DBC_URL + "/account/checkToken";

    public static String INVOKE_DWLESB = DBC_URL + "/common/invokeDwlesb";

    public static String INVOKE_SERVICE_DIRECT = DBC_URL + "/common/invokeServiceDirect";

    public static String INVOKE_ISSUE = DBC_URL + "/common/invokeIssue";

    public static String GET_SBK_TX = DBC_URL + "/common/getSbkTx";

    /**
     * Monitoring endpoints, all under /monitor.
     */
    public static String GET_ALLIANCE_CHAIN = DBC_URL + "/monitor/getAllianceChain";

    public static String GET_SERVICE_POINT = DBC_URL + "/monitor/getServicePoint";

    public static String GET_SERVICE_POINT_NUM = DBC_URL + "/monitor/getServicePointNum";

    public static String QUERY_ASSETSTYPE_NAME_AND_NUM = DBC_URL + "/monitor/queryAssetsTypeNameAndNum";

    public static String QUERY_ISSUE_ASSETS = DBC_URL + "/monitor/queryIssueAssets";

    public static String QUERY_ASSETS_NEW = DBC_URL + "/monitor/queryAssetsNew";

    public static String QUERY_USE_ASSETS_NUM = DBC_URL + "/monitor/queryUseAssetsNum";

    public static String QUERY_ACCOUNT_NUM = DBC_URL + "/monitor/queryAccountNum";

    public static String QUERY_NEW_ACCOUNT = DBC_URL + "/monitor/queryNewAccount";

    public static String QUERY_ACCOUNT_TRANSACTION_DETL = DBC_URL + "/monitor/queryAccountTransactionDetl";

    public static String QUERY_NEW_TRANSACTION = DBC_URL + "/monitor/queryNewTransaction";

    /**
     * Sign-up endpoints under /signup. QUERY_SIGN_AUTH_AGREEMENT_INFO above uses /assets, not this
     * prefix.
     */
    public static String AGREE_SIGN = DBC_URL + "/signup/agreeSign";

    public static String QUERY_SIGN_AUTH_AGREEMENT = DBC_URL + "/signup/querySignAuthAgreement";

    public static String QUERY_CHANGE_SIGN_ASSETSID = DBC_URL + "/signup/queryChangeSignAssetsId";

    public static String QUERY_UN_SIGN_ASSETSID = DBC_URL + "/signup/queryUnSignAssetsIdByTypeIds";

    public static String SIGN_UP_ASSETS = DBC_URL + "/signup/signUpAssets";

    public static String UPDATE_SIGNED_ASSETS_TYPE = DBC_URL + "/signup/updateSignedAssetsType";

    public static String REVOKE_SIGNED = DBC_URL + "/signup/revokeSigned";

    public static String QUERY_SIGNED_ASSETSID = DBC_URL + "/signup/querySignedAssetsId";
    public static String LIST_ASSETS_TYPE_AGREEMENT_AUTHORIZED_STATUS = DBC_URL + "/signup/listAssetsTypeAgreementAuthorizedStatus";
    public static String LIST_AGREEMENT_AUTHORIZED_PURSE_ID = DBC_URL + "/signup/listAgreementAuthorizedPurseId";
    public static String SAVE_PURSE_SIGNED_ASSETS = DBC_URL + "/signup/savePurseSignedAssets";

    /**
     * Lock endpoints: ADD_SERVICE_LOCK and UN_SERVICE_LOCK are separate paths under /lock.
     */
    public static String ADD_SERVICE_LOCK = DBC_URL + "/lock/addLock";

    public static String UN_SERVICE_LOCK = DBC_URL + "/lock/unLock";

    /**
     * QR-code endpoints under /qrcode.
     */
    public static String GENERATE_PAY_CODE = DBC_URL + "/qrcode/generatePayCode";

    public static String QUERY_QR_CODE = DBC_URL + "/qrcode/queryQrCodeInfo";

    public static String GENERATE_QR_CODE_BY_TYPE = DBC_URL + "/qrcode/generateQrCodeByType";

    /**
     * 缓存LFU方案 次数少的URL
     */
    public static LFUCache<String, ResponseEntity> cache = new LFUCache<>(100);


    /**
     * Copies connection settings from dbcConfig into the static fields and rebuilds each endpoint
     * as getUrl() plus its fixed path. It must run before any request; a later call overwrites
     * everything from the new config. A null dbcConfig throws NullPointerException at the first
     * getter, before any field changes. If getUrl() returns B, CREATE_ACCOUNT becomes B +
     * "/account/createAccount". If getUrl() returns null, Java string concatenation yields
     * "null/account/createAccount" and does not throw.
     */
    public static void initUrl(DbcConfig dbcConfig) {

        // DBC_URL is set first, but the endpoint lines below call dbcConfig.getUrl() again instead
        // of reading DBC_URL. They match it only if getUrl() returns the same value on each call.
        DBC_URL = dbcConfig.getUrl();
        APPID = dbcConfig.getAppId();
        SECRETKEY = dbcConfig.getSecretKey();
        SOCKETAPPID = dbcConfig.getSocketAppId();
        WS_URL = dbcConfig.getSocketUrl();
        SOCKETAPPTOKEN = dbcConfig.getSocketAppToken();
        // Replaces the default 5. CORE_SIZE, MAX_CORE_SIZE, WORK_QUEUE, RS_URL, ME_URL and
        // ENCRYPT_KEY get no assignment here and keep their current values.
        SOCKETHEARTBEAT = dbcConfig.getSocketHeartBeat();

        /**
         * DBC链账号URL
         */
        CREATE_ACCOUNT = dbcConfig.getUrl() + "/account/createAccount";

        // Each assignment repeats the path from the matching field initializer. If a path is
        // edited in one place but not the other, the endpoint differs before and after initUrl.
        CHECK_PASSWORD = dbcConfig.getUrl() + "/account/checkPassword";

        CHECK_PURSENAME = dbcConfig.getUrl() + "/account/checkPursename";

        CHECK_IDNUMBER = dbcConfig.getUrl() + "/account/checkIdnumber";

        CHECK_PHONE = dbcConfig.getUrl() + "/account/checkPhone";

        QUERY_ACCOUNT_INFO_BY_ID = dbcConfig.getUrl() + "/account/queryAccountInfoByUserId";
        LIST_BC_ACCOUNT_BY_PURSE_IDS = dbcConfig.getUrl() + "/account/listBCAccountByPurseIds";

        QUERY_USER_RELATION_INFO = dbcConfig.getUrl() + "/account/queryUserRelationInfo";

        QUERY_USER_INFO = dbcConfig.getUrl() + "/account/queryUserInfo";

        QUERY_USER_INFO_BY_USERNAME = dbcConfig.getUrl() + "/account/queryUserInfoByUserName";

        QUERY_USER_INFO_BY_IDNUMBER = dbcConfig.getUrl() + "/account/queryUserInfoByIdnumber";

        QUERY_TX = dbcConfig.getUrl() + "/account/queryTx";

        UPDATE_LOGIN_PASSWORD = dbcConfig.getUrl() + "/account/updateLoginPassword";

        RESET_LOGIN_PASSWORD = dbcConfig.getUrl() + "/account/resetLoginPassword";

        UPDATE_PHONE = dbcConfig.getUrl() + "/account/updatePhone";

        UPDATE_TX = dbcConfig.getUrl() + "/account/updateTx";

        CANCEL_USER = dbcConfig.getUrl() + "/account/cancelUser";

        QUERY_AGENCY_MSG = dbcConfig.getUrl() + "/account/queryAgencyMsg";

        QUERY_INFO_BY_ACCOUNT_ID = dbcConfig.getUrl() + "/account/queryUserInfoByAccountId";

        QUERY_ALL_INFO_BY_ACCOUNT_ID = dbcConfig.getUrl() + "/account/queryAllUserInfoByAccountId";

        VERIFY_MSG_CODE = dbcConfig.getUrl() + "/common/verifyMsgCode";

        SEND_MSG_CODE = dbcConfig.getUrl() + "/common/sendMsgCode";

        QUERY_PURSE_NAME_BY_IDNUMBER = dbcConfig.getUrl() + "/account/queryPurseNameByIdnumber";

        FORGET_LOGIN_PASSWORD = dbcConfig.getUrl() + "/account/forgotLoginPassword";

        GET_OPEN_PURSE_ACCOUNT = dbcConfig.getUrl() + "/account/getOpenPurseAccount";

        SAVE_AUTH_DATA = dbcConfig.getUrl() + "/account/saveAuthData";

        QUERY_OLD_PURSE_NAME_BY_IDNUMBER = dbcConfig.getUrl() + "/account/queryOldPurseNameByIdnumber";

        UPDATE_USER_INIT_FLAG = dbcConfig.getUrl() + "/account/updataUserInitFlag";

        QUERY_USER_INFO_BY_IDORNUMBER = dbcConfig.getUrl() + "/account/queryUserInfoByIdOrNumber";
        /**
         * DBC链资产URL
         */
        ISSUE_ASSETS = dbcConfig.getUrl() + "/assets/issueAssets";

        // Asset endpoints, rebuilt on the new base in the same /assets layout as the declarations.
        QUERY_ASSETS_OWNER = dbcConfig.getUrl() + "/assets/queryAssetsOwner";

        QUERY_NORMAL_ASSETS = dbcConfig.getUrl() + "/assets/queryNormalAssets";

        QUERY_ASSETS_INFO = dbcConfig.getUrl() + "/assets/queryAssetsInfoWithContent";

        QUERY_ASSETS_TO_ME = dbcConfig.getUrl() + "/assets/queryAssetsInfoToMe";

        QUERY_ENTRUST_TO_OTHER = dbcConfig.getUrl() + "/assets/queryAssetsInfoEntrustToOther";

        QUERY_SHOW_TO_ME = dbcConfig.getUrl() + "/assets/queryAssetsInfoShowToMe";

        QUERY_SHOW_TO_OTHER = dbcConfig.getUrl() + "/assets/queryAssetsInfoShowToOther";

        QUERY_ASSETSTYPE_NAME = dbcConfig.getUrl() + "/assets/queryAssetsTypeName";

        QUERY_ASSETS_BY_ID = dbcConfig.getUrl() + "/assets/queryAssetsById";

        QUERY_OWNER_ASSETS_BY_ID = dbcConfig.getUrl() + "/assets/queryOwnerAssetsById";

        QUERY_ASSETS_HIS = dbcConfig.getUrl() + "/assets/queryAssetsHis";

        QUERY_ASSETS_STATUS = dbcConfig.getUrl() + "/assets/queryAssetsStatus";

        QUERY_ASSETS_TYPE = dbcConfig.getUrl() + "/assets/queryAssetsType";

        QUERY_ASSETS_TYPE_BY_NAME = dbcConfig.getUrl() + "/assets/queryAssetsTypeByName";

        QUERY_ASSETS_CID = dbcConfig.getUrl() + "/assets/queryAssetsCID";

        UPDATE_ASSETS_STATUS = dbcConfig.getUrl() + "/assets/updateAssetsStatus";

        UPDATE_ASSETS = dbcConfig.getUrl() + "/assets/updateAssets";

        UPDATE_ASSETS_OWNER = dbcConfig.getUrl() + "/assets/updateAssetOwner";

        QUERY_ASSETS_OPERATION = dbcConfig.getUrl() + "/assets/queryAssetsTypeOperation";

        QUERY_ASSETS_TYPE_WITH_ISSUER_ID = dbcConfig.getUrl() + "/assets/queryAssetsTypeWithIssuerId";

        QUERY_ASSETS_TYPE_ICON = dbcConfig.getUrl() + "/assets/queryAssetsTypeIcon";

        QUERY_TO_ASSETS_NUM = dbcConfig.getUrl() + "/assets/getToAssetsNum";

        ISSUE_CB_ASSETS = dbcConfig.getUrl() + "/assets/issueCBAssets";

        QUERY_OWNER_ASSETS = dbcConfig.getUrl() + "/assets/queryOwnerAssets";

        SAVE_ASSETS_CHANGE = dbcConfig.getUrl() + "/assets/saveAssetChange";

        QUERY_ASSETS_CHANGE = dbcConfig.getUrl() + "/assets/listAssetChange";

        DELETE_ASSETS_CHANGE = dbcConfig.getUrl() + "/assets/deleteAssetChange";

        QUERY_COUNTRY_ASSETS = dbcConfig.getUrl() + "/assets/queryCountryAssets";

        RECEIVE_ASSETS = dbcConfig.getUrl() + "/assets/receiveAssets";

        SAVE_RECEIVE_ASSETS_HIS = dbcConfig.getUrl() + "/assets/saveReceiveAssetsHis";

        QUERY_ASSETS_ID = dbcConfig.getUrl() + "/assets/queryAssetsIdByTypeId";

        QUERY_OLD_NOT_MIGRATE_ASSETS = dbcConfig.getUrl() + "/assets/queryOldChainNotMigratedAssets";

        // Assigned here, not next to UPDATE_ASSETS_OWNER. Order does not matter, because each line
        // depends only on getUrl() and its own path.
        UPDATE_ASSETS_OWNER_BATCH = dbcConfig.getUrl() + "/assets/updateAssetOwnerBatch";

        QUERY_ASSETS_BY_IDS = dbcConfig.getUrl() + "/assets/queryAssetsByIds";

        SAVE_ASSETS_CHANGE_BATCH = dbcConfig.getUrl() + "/assets/saveAssetChangeBatch";
        QUERY_SIMPLE_ASSETS_List = dbcConfig.getUrl() + "/assets/querySimpleAssetsList";
        QUERY_ASSETS_BY_TYPE_IDS = dbcConfig.getUrl() + "/assets/queryAssetsIdByTypeIds";
        QUERY_SIGN_AUTH_AGREEMENT_INFO = dbcConfig.getUrl() + "/assets/querySignAuthAgreementInfo";
        SAVE_ASSETS_CHANGE_TIME_AND_SEND_MSG = dbcConfig.getUrl() + "/assets/saveAssetsChangeTimeAndSendMsg";

        // Placed after the batch asset lines, away from QUERY_TO_ASSETS_NUM where it is declared;
        // the result is the same either way.
        QUERY_ALL_ASSETS_NUM = dbcConfig.getUrl() + "/assets/getAllAssetsNum";

        /**
         * 资产转移
         */
        TRANSFER_ASSETS = dbcConfig.getUrl() + "/event/updateEventTransfer";
        /**
         * 查询资产状态
         */
        GET_ASSETS_STATUS = dbcConfig.getUrl() + "/event/getEventAcceptStatus";
        /**
         * 共享授权
         */
        SHOW_TO_OTHER = dbcConfig.getUrl() + "/show/showToOther";

        /**
         * 使用共享
         */
        USE_SHOW = dbcConfig.getUrl() + "/show/useShow";

        /**
         * 点对点授权
         */
        AUTH_TO_OTHER = dbcConfig.getUrl() + "/auth/authToOther";

        /**
         * 委托
         */
        ENTRUST = dbcConfig.getUrl() + "/entrust/entrust";

        // The entrust query keeps the /entrust prefix, while the event lines that follow use
        // /event.
        QUERY_ENTRUST_BY_ID = dbcConfig.getUrl() + "/entrust/queryEntrustById";

        CREATE_EVENT_BY_FROM = dbcConfig.getUrl() + "/event/createEventByFrom";

        SAVE_INSERT_EVENT = dbcConfig.getUrl() + "/event/saveInsertEvent";

        UPDATE_EVENT_BY_TO = dbcConfig.getUrl() + "/event/updateEventByTo";

        CREATE_EVENT_BY_TO = dbcConfig.getUrl() + "/event/createEventByTo";

        UPDATE_EVENT_BY_FROM = dbcConfig.getUrl() + "/event/updateEventByFrom";

        QUERY_EVENT_BY_ID = dbcConfig.getUrl() + "/event/queryInfoByEventId";

        GRANT_TO_OTHER = dbcConfig.getUrl() + "/event/grantToOther";

        QUERY_ENTRUST_HASH = dbcConfig.getUrl() + "/event/queryEventHash";

        QUERY_CANDO_AUTH = dbcConfig.getUrl() + "/event/queryDoByEventId";

        QUERY_EVENT_ID = dbcConfig.getUrl() + "/event/queryEventIdByHash";

        GET_EVENT_DATA = dbcConfig.getUrl() + "/event/getEventData";

        GET_EVENT_HIS = dbcConfig.getUrl() + "/event/getEventHis";

        HAD_AUTH_OR_ENTRUST = dbcConfig.getUrl() + "/event/hadAuthOrEntrust";

        UPDATE_FROM_INFO_BY_EVENT = dbcConfig.getUrl() + "/event/updateFromInfoByEventId";
        UPDATE_TO_INFO_BY_EVENT = dbcConfig.getUrl() + "/event/updateToInfoByEventId";
        UPDATE_EVENT_DELT_BY_FROM = dbcConfig.getUrl() + "/event/updateEventDetlByFrom";
        UPDATE_EVENT_INFO_BY_FROM = dbcConfig.getUrl() + "/event/updateEventInfoByFrom";
        QUERY_EVENT_INFO_BY_ID = dbcConfig.getUrl() + "/event/queryEventInfoById";
        QUERY_EVENT_DETL_AUTH = dbcConfig.getUrl() + "/event/queryEventDetlAuth";
        REVOKE_AUTH_UPDATE_HASH = dbcConfig.getUrl() + "/event/revokeAuthUpdateHash";
        REVOKE_AUTH = dbcConfig.getUrl() + "/event/revokeAuth";
        STORE_BUSSINESS_MSG = dbcConfig.getUrl() + "/event/storeBussinessMsg";
        UPDATE_BUSSINESS_MSG = dbcConfig.getUrl() + "/event/updateBussinessMsg";


        QUERY_BUSSINESS_MSG = dbcConfig.getUrl() + "/event/queryBussinessMsg";

        /**
         * 好友申请
         */
        APPLY_FRIEND = dbcConfig.getUrl() + "/apply/sendFriendApply";

        UPDATE_APPLY_FRIEND = dbcConfig.getUrl() + "/apply/updateFriendApply";

        QUERY_APPLY_FRIEND_TO_ME = dbcConfig.getUrl() + "/apply/queryFriendApplyToMe";

        QUERY_MY_APPLY_FRIEND = dbcConfig.getUrl() + "/apply/queryFriendApplyFromMe";

        /**
         * 消息发送
         */
        SEND_MSG = dbcConfig.getUrl() + "/msg/sendMsg";

        RECEIVE_MSG = dbcConfig.getUrl() + "/msg/receiveMsg";

        /**
         * 商事业管
         */
        SAVE_BUSINESS = dbcConfig.getUrl() + "/business/saveBusiness";

        GET_BUSINESS = dbcConfig.getUrl() + "/business/getBusiness";

        GET_BUSINESS_BY_USER_ID = dbcConfig.getUrl() + "/business/getBusinessByUserId";

        GET_IF_BUSINESS = dbcConfig.getUrl() + "/business/getIfBusiness";

        SAVE_BACK = dbcConfig.getUrl() + "/business/saveBackup";

        GET_BACK = dbcConfig.getUrl() + "/business/getBackup";

        GET_BACK_TIME = dbcConfig.getUrl() + "/business/getBackupTime";

        GUERY_SCENE_LIST = dbcConfig.getUrl() + "/business/querySceneList";

        CHECK_UPDATE = dbcConfig.getUrl() + "/common/checkUpdate";

        ONE_STOP = dbcConfig.getUrl() + "/business/oneStop";

        GET_TOKEN = dbcConfig.getUrl() + "/account/getToken";

        CHECK_TOKEN = dbcConfig.getUrl() + "/account/checkToken";

        INVOKE_DWLESB = dbcConfig.getUrl() + "/common/invokeDwlesb";

        INVOKE_SERVICE_DIRECT = dbcConfig.getUrl() + "/common/invokeServiceDirect";

        INVOKE_ISSUE = dbcConfig.getUrl() + "/common/invokeIssue";

        // SEND_TEMPLATE_MSG is rebuilt here among the /common lines, even though it is declared
        // next to SEND_MSG_CODE; searching only the account block above will miss it.
        SEND_TEMPLATE_MSG = dbcConfig.getUrl() + "/common/sendTemplateMsg";

        GET_SBK_TX = dbcConfig.getUrl() + "/common/getSbkTx";

        GET_ALLIANCE_CHAIN = dbcConfig.getUrl() + "/monitor/getAllianceChain";

        GET_SERVICE_POINT = dbcConfig.getUrl() + "/monitor/getServicePoint";

        GET_SERVICE_POINT_NUM = dbcConfig.getUrl() + "/monitor/getServicePointNum";

        QUERY_ASSETSTYPE_NAME_AND_NUM = dbcConfig.getUrl() + "/monitor/queryAssetsTypeNameAndNum";

        QUERY_ISSUE_ASSETS = dbcConfig.getUrl() + "/monitor/queryIssueAssets";

        QUERY_ASSETS_NEW = dbcConfig.getUrl() + "/monitor/queryAssetsNew";

        QUERY_USE_ASSETS_NUM = dbcConfig.getUrl() + "/monitor/queryUseAssetsNum";

        QUERY_ACCOUNT_NUM = dbcConfig.getUrl() + "/monitor/queryAccountNum";

        QUERY_NEW_ACCOUNT = dbcConfig.getUrl() + "/monitor/queryNewAccount";

        QUERY_ACCOUNT_TRANSACTION_DETL = dbcConfig.getUrl() + "/monitor/queryAccountTransactionDetl";

        QUERY_NEW_TRANSACTION = dbcConfig.getUrl() + "/monitor/queryNewTransaction";

        // Sign-up endpoints rebuilt on the new base, same /signup paths as declared.
        AGREE_SIGN = dbcConfig.getUrl() + "/signup/agreeSign";
        QUERY_SIGN_AUTH_AGREEMENT = dbcConfig.getUrl() + "/signup/querySignAuthAgreement";

        QUERY_CHANGE_SIGN_ASSETSID = dbcConfig.getUrl() + "/signup/queryChangeSignAssetsId";

        QUERY_UN_SIGN_ASSETSID = dbcConfig.getUrl() + "/signup/queryUnSignAssetsIdByTypeIds";

        SIGN_UP_ASSETS = dbcConfig.getUrl() + "/signup/signUpAssets";

        UPDATE_SIGNED_ASSETS_TYPE = dbcConfig.getUrl() + "/signup/updateSignedAssetsType";

        REVOKE_SIGNED = dbcConfig.getUrl() + "/signup/revokeSigned";

        QUERY_SIGNED_ASSETSID = dbcConfig.getUrl() + "/signup/querySignedAssetsId";

        LIST_ASSETS_TYPE_AGREEMENT_AUTHORIZED_STATUS = dbcConfig.getUrl() + "/signup/listAssetsTypeAgreementAuthorizedStatus";
        LIST_AGREEMENT_AUTHORIZED_PURSE_ID = dbcConfig.getUrl() + "/signup/listAgreementAuthorizedPurseId";
        SAVE_PURSE_SIGNED_ASSETS = dbcConfig.getUrl() + "/signup/savePurseSignedAssets";

        ADD_SERVICE_LOCK = dbcConfig.getUrl() + "/lock/addLock";

        UN_SERVICE_LOCK = dbcConfig.getUrl() + "/lock/unLock";

        GENERATE_PAY_CODE = dbcConfig.getUrl() + "/qrcode/generatePayCode";

        QUERY_QR_CODE = dbcConfig.getUrl() + "/qrcode/queryQrCodeInfo";

        // This is the last endpoint rebuilt. A new endpoint field added above needs a matching
        // line in this method; otherwise it stays a bare path after initialization.
        GENERATE_QR_CODE_BY_TYPE = dbcConfig.getUrl() + "/qrcode/generateQrCodeByType";

    }


}
