/*
 * Scans camera frames until one decodes, then hands the text back to the caller as the activity
 * result. CameraManager feeds frames to onFrame between startPreview in onResume and stopPreview
 * in onPause. Each frame is turned into ARGB pixels and given to a multi-format reader. The first
 * frame that decodes goes to handleDecode, which beeps, packs the text with the current typeSelect
 * and finishes. typeSelect is the only state the chooser buttons and the result share.
 */
package cn.com.solvovex.loquatsdk.modules.scanner.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import cn.com.solvovex.loquatsdk.R;
import cn.com.solvovex.loquatsdk.modules.scanner.camera.CameraManager;
import cn.com.solvovex.loquatsdk.modules.scanner.manager.BeepManager;

import com.alibaba.fastjson.JSONObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

/**
 * Scan screen: decodes the camera frames with zxing and returns RESULT_OK with extra "data" =
 * {"code": text, "typeSelect": "0"|"1"}. With extra "page" it shows the two buttons that choose
 * typeSelect ("0" home, "1" mine).
 */
public class ScannerActivity extends AppCompatActivity implements CameraManager.FrameCallback {

    private BeepManager beepManager;
    /**
     * Sent in every result, so it stays "0" when the chooser row is never shown.
     */
    private String typeSelect = "0";
    private View scanHome;
    private View scanMine;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.loquat_activity_scanner);
        beepManager = new BeepManager(this);
        scanHome = findViewById(R.id.scan_home);
        scanMine = findViewById(R.id.scan_mine);
        // Any value of "page", even an empty one, enables the chooser; without it the buttons get
        // no listeners and typeSelect cannot change.
        if (getIntent().getStringExtra("page") != null) {
            findViewById(R.id.ll_scan).setVisibility(View.VISIBLE);
            View.OnClickListener choose = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // One listener serves both buttons: a click on scanMine gives "1" and a click
                    // on any other view gives "0".
                    selectType(v == scanMine ? "1" : "0");
                }
            };
            scanHome.setOnClickListener(choose);
            scanMine.setOnClickListener(choose);
            // Highlights the home button at start so the selection shown matches the default
            // typeSelect.
            selectType("0");
        }
    }

    /**
     * Sets the field and the selected states together, so for "0" or "1" exactly one button is
     * highlighted.
     */
    private void selectType(String type) {
        typeSelect = type;
        scanHome.setSelected("0".equals(type));
        scanMine.setSelected("1".equals(type));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Passes this activity as the FrameCallback whose onFrame receives the frames.
        CameraManager.get().startPreview(this);
    }

    @Override
    protected void onPause() {
        // Stopped before super.onPause so that no frames arrive while the activity is paused.
        CameraManager.get().stopPreview();
        super.onPause();
    }

    @Override
    public void onFrame(Bitmap frame) {
        int width = frame.getWidth();
        int height = frame.getHeight();
        // One ARGB int per pixel with a row stride of width; a 640x480 frame gives 307200 entries.
        int[] pixels = new int[width * height];
        frame.getPixels(pixels, 0, width, 0, 0, width, height);
        try {
            BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)));
            // A new reader is made for each frame, and decode throws NotFoundException when the
            // frame holds no code.
            handleDecode(new MultiFormatReader().decode(bitmap).getText());
        } catch (NotFoundException e) {
            // No code in this frame: keep scanning.
        }
    }

    /**
     * The extra is a JSON string such as {"code":"ABC","typeSelect":"1"}.
     */
    public void handleDecode(String code) {
        beepManager.playBeepSoundAndVibrate();
        JSONObject data = new JSONObject();
        data.put("code", code);
        data.put("typeSelect", typeSelect);
        setResult(RESULT_OK, new Intent().putExtra("data", data.toJSONString()));
        finish();
    }
}
