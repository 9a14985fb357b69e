package com.zalvomex.gap;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;

/**
 * Shows one guide page from the app's assets, named by the extra "url", under the extra "title".
 */
public class faba_slide_4 extends AppCompatActivity {
    WebView web_view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_faba_slide_4);
        setTitle(getIntent().getStringExtra("title"));
        web_view = findViewById(R.id.web_view);
        // The "url" extra is only concatenated, so it must name a file inside assets, relative to
        // its root.
        web_view.loadUrl("file:///android_asset/" + getIntent().getStringExtra("url"));
    }
}
