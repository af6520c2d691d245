// Stand-in for the Baidu face SDK, which is not served: the outcome of a liveness check.
package com.baidu.idl.face.platform;

public enum FaceStatusEnum {
    OK
}
