package cn.com.solvovex.loquatsdk.ui;

import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Base64;
import android.widget.TextView;

import cn.com.solvovex.loquatsdk.R;

import com.github.barteksc.pdfviewer.PDFView;

/**
 * Shows a PDF under a title. Extras: "title", "url" and "type": "0" when url is the file's address,
 * "1" when it is the file itself in base64 (a data: prefix is dropped).
 */
public class PdfViewActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.loquat_activity_pdf_view);
        ((TextView) findViewById(R.id.tv_title)).setText(getIntent().getStringExtra("title"));
        PDFView pdfView = (PDFView) findViewById(R.id.pdf_view);
        String url = getIntent().getStringExtra("url");
        // Any type other than "0", including none, is read as base64.
        if ("0".equals(getIntent().getStringExtra("type"))) {
            pdfView.fromUri(Uri.parse(url)).load();
        } else {
            // indexOf gives -1 when there is no comma, so the whole string is kept.
            // "data:application/pdf;base64,AAAA" keeps "AAAA".
            pdfView.fromBytes(Base64.decode(url.substring(url.indexOf(',') + 1), Base64.DEFAULT)).load();
        }
    }
}
