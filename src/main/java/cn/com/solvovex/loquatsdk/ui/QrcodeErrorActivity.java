package cn.com.solvovex.loquatsdk.ui;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import cn.com.solvovex.loquatsdk.R;

/**
 * Tells that the scanned code is invalid, expired or of the wrong kind.
 */
public class QrcodeErrorActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.loquat_activity_qrcode_error);
        // Sets no result, so the caller gets RESULT_CANCELED.
        findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
