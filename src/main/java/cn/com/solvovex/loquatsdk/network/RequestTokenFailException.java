package cn.com.solvovex.loquatsdk.network;

/**
 * 获取长短Token失败
 */

 public class RequestTokenFailException extends Exception {
}
