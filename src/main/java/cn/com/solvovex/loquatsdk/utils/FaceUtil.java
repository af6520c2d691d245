/*
 * Initializes the face SDK with the license values from Constant, then edits its face
 * configuration, setting eye and mouth liveness actions plus quality thresholds, and hands the
 * config back.
 */
package cn.com.solvovex.loquatsdk.utils;

import android.content.Context;

import cn.com.solvovex.loquatsdk.base.Constant;

import com.baidu.idl.face.platform.FaceConfig;
import com.baidu.idl.face.platform.FaceSDKManager;
import com.baidu.idl.face.platform.LivenessTypeEnum;
import com.taobao.weex.bridge.JSCallback;

import java.util.ArrayList;
import java.util.List;

public class FaceUtil {

    public void setFaceConfig(Context context, JSCallback callback) {
        List<LivenessTypeEnum> livenessList = new ArrayList<>();
        livenessList.clear();
        livenessList.add(LivenessTypeEnum.Eye);
        livenessList.add(LivenessTypeEnum.Mouth);

        // Initialization comes first so getFaceConfig reads the config of an initialized SDK.
        FaceSDKManager.getInstance().initialize(context,Constant.licenseID,Constant.licenseFileName);
        FaceConfig config = FaceSDKManager.getInstance().getFaceConfig();

        config.setLivenessTypeList(livenessList);
        // Asks the SDK to randomize the order of the eye and mouth actions rather than use list
        // order.
        config.setLivenessRandom(true);
        config.setBlurnessValue(0.5f);
        config.setBrightnessValue(40f);
        config.setCropFaceValue(400);
        config.setHeadPitchValue(10);
        config.setHeadRollValue(10);
        config.setHeadYawValue(10);
        config.setMinFaceSize(200);
        config.setNotFaceValue(0.6f);
        config.setOcclusionValue(0.5f);
        config.setCheckFaceQuality(true);
        config.setFaceDecodeNumberOfThreads(2);
        FaceSDKManager.getInstance().setFaceConfig(config);
    }

}
