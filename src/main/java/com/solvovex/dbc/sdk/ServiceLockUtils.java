package com.solvovex.dbc.sdk;

/**
 * A static pass-through to the lock endpoints. No checks happen locally.
 */
public class ServiceLockUtils {
    /**
     * 添加锁定服务
     * 需要参数:
     * lockbusiness  被业务侧锁定的业务，用于审计和回滚
     * lockaccount  被业务侧锁定的账户，用于审计和回滚
     * locktime  锁定时间秒
     * token
     *
     * @return
     */
    public static ResponseEntity addServiceLock(String jsonstr) {
        // locktime is given in seconds. The JSON text is forwarded unchanged.
        return HttpUtil.submitData(DbcUrlConstant.ADD_SERVICE_LOCK, jsonstr);
    }

    /**
     * 解锁锁定服务
     * lockbusiness  被业务侧锁定的业务，用于审计和回滚
     * lockaccount  被业务侧锁定的账户，用于审计和回滚
     * token
     *
     * @return
     */
    public static ResponseEntity unServiceLock(String jsonstr) {
        // The lock to release is identified by the same lockbusiness and lockaccount pair used
        // when it was added.
        return HttpUtil.submitData(DbcUrlConstant.UN_SERVICE_LOCK, jsonstr);
    }
}
