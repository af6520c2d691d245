package cn.com.solvovex.loquatsdk.view;

import android.content.Intent;

import com.baidu.idl.face.platform.FaceStatusEnum;
import com.baidu.idl.face.platform.ui.FaceLivenessActivity;

import java.util.HashMap;

/**
 * Liveness check started by the face modules (request 666): a passed check returns result 666
 * with the best face picture as base64 in extra "photo".
 */
public class FaceLivenessExpActivity extends FaceLivenessActivity {

    @Override
    public void onLivenessCompletion(FaceStatusEnum status, String message, HashMap<String, String> base64ImageMap) {
        super.onLivenessCompletion(status, message, base64ImageMap);
        // Any other outcome sets no result and leaves the screen open.
        if (status == FaceStatusEnum.OK && base64ImageMap != null && !base64ImageMap.isEmpty()) {
            Intent intent = new Intent();
            // This takes the first value in the map's iteration order, and a HashMap keeps no
            // fixed order.
            intent.putExtra("photo", base64ImageMap.values().iterator().next());
            setResult(666, intent);
            finish();
        }
    }
}
