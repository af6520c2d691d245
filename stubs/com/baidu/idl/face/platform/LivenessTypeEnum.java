// Stand-in for the Baidu face SDK, which is not served: the liveness actions the app asks for.
package com.baidu.idl.face.platform;

public enum LivenessTypeEnum {
    Eye("眨眨眼"), Mouth("张张嘴");

    public final String tip;

    LivenessTypeEnum(String tip) {
        this.tip = tip;
    }
}
