package com.solvovex.dbc.sdk;

/**
 * 二维码工具类
 *
 */
public class QrCodeUtils {

    /**
     * 按类型生成二维码
     * 需要参数:
     * mer_id：商户 ID
     * trans_out_id: 商户交易ID
     * valid_time   ：有效时间 时间戳
     * trans_pass ：交易密码
     *
     * @return
     */
    public static ResponseEntity generateQrCodeByType(String jsonstr) {
        // The JSON text is forwarded unchanged. The required fields are the ones listed above.
        return HttpUtil.submitData(DbcUrlConstant.GENERATE_QR_CODE_BY_TYPE, jsonstr);
    }

    /**
     * 生成支付码
     * 需要参数：
     * scan_time  生成扫描时间
     * scan_code  二维码id
     *
     * @return
     */
    public static ResponseEntity generatePayCode(String jsonstr) {
        // The JSON text is forwarded unchanged to the pay-code endpoint.
        return HttpUtil.submitData(DbcUrlConstant.GENERATE_PAY_CODE, jsonstr);
    }

    /**
     * 查询二维码内容
     * 需要参数
     * qr_code 二维码内容
     *
     * @return
     */
    public static ResponseEntity queryQrCodeInfo(String jsonstr) {
        return HttpUtil.submitData(DbcUrlConstant.QUERY_QR_CODE, jsonstr);
    }
}
