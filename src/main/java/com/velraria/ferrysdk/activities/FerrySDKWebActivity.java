/*
 * Shows a web page, given by a WebModel under "web_key", inside a WebView and adds the app's own
 * stylesheet to it. configureWebview enables JavaScript and installs a client that injects
 * styles.css when each page starts and finishes and keeps http and https links in the view. It
 * then shows the loading state and loads the URL. injectCSS reads the asset, base64-encodes it and
 * runs a script that appends it as a style element; its callback reveals the WebView five seconds
 * later.
 */
package com.velraria.ferrysdk.activities;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import com.velraria.ferrysdk.R;
import com.velraria.ferrysdk.databinding.ActivityFerrySdkwebBinding;
import com.velraria.ferrysdk.models.WebModel;

import java.io.InputStream;

public class FerrySDKWebActivity extends FerryBaseActivity {
    private ActivityFerrySdkwebBinding binding;
    private WebModel webModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_ferry_sdkweb);

        if (getIntent().hasExtra("web_key")) {
            webModel = getIntent().getParcelableExtra("web_key");
            // Without this extra, no page is loaded and the layout stays as inflated.
            configureWebview();
        }
    }

    private void configureWebview() {
        WebSettings webSettings = binding.webview.getSettings();
        // Needed for the injected style script to run.
        webSettings.setJavaScriptEnabled(true);
        binding.webview.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                // Each injection appends a new style element, so a page gets one at start and
                // another at finish.
                injectCSS();
                binding.stateful.showContent();
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                injectCSS();
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // http and https links load in this same view. Returning true for every other
                // scheme means the WebView does not load them.
                if (request.getUrl().toString().startsWith("http:") ||
                        request.getUrl().toString().startsWith("https:")) {
                    // Load the URL inside the webview.
                    view.loadUrl(request.getUrl().toString());
                    return true;
                }
                return true;
            }
        });

        binding.stateful.showLoading();
        binding.webview.loadUrl(webModel.getUrl());
    }

    private void injectCSS() {
        try {
            InputStream inputStream = getAssets().open("styles.css");
            byte[] buffer = new byte[inputStream.available()];
            inputStream.read(buffer);
            inputStream.close();
            // NO_WRAP keeps the output on one line, and the base64 alphabet has no quotes, so it
            // fits inside the script's single-quoted string.
            String encoded = Base64.encodeToString(buffer, Base64.NO_WRAP);
            Log.d("hbappDebug", "inject css styles content: " + encoded);
            String js = "javascript:(function() { " +
                    "var style = document.createElement('style');" +
                    "style.type = 'text/css';" +
                    // The browser base64-decodes the stylesheet
                    "style.innerHTML = window.atob('" + encoded + "');" +
                    "document.head.appendChild(style) })()";

            binding.webview.evaluateJavascript(js, new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String s) {
                    // The callback arrives on the UI thread, so this Handler posts to the main
                    // looper and the delayed runnable can touch the views.
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            binding.webview.setVisibility(View.VISIBLE);
                            binding.stateful.showContent();
                        }
                    }, 5000);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
