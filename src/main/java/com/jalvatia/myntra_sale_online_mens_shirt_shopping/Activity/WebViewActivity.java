/*
 * On creation, reads the URL string extra from the starting intent and loads it into the layout's
 * WebView.
 */
package com.jalvatia.myntra_sale_online_mens_shirt_shopping.Activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.jalvatia.myntra_sale_online_mens_shirt_shopping.R;

/**
 * Shows the page of its "URL" extra; links open inside the same view.
 */
public class WebViewActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);

        WebView webView = findViewById(R.id.webview);
        // The default client is set before loadUrl, so redirects of the first page also stay in
        // this view.
        webView.setWebViewClient(new WebViewClient());
        // getStringExtra gives null when the extra is absent.
        webView.loadUrl(getIntent().getStringExtra("URL"));
    }
}
