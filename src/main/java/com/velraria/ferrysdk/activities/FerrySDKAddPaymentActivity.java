/*
 * Shows the payment web app from the environment's SDK URL in a WebView and passes session data
 * into it. When a page with the same scheme, host and port as that URL starts loading, a script is
 * injected that sets window.xprops with the token and property id. The page talks back through
 * appInterface.postMessage: "retrieveToken" is answered by calling resolvePromise with the current
 * token, and "onStoredPaymentComplete" ends the activity with RESULT_OK two seconds later. Back
 * goes through the WebView history first.
 */
package com.velraria.ferrysdk.activities;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import com.velraria.ferrysdk.R;
import com.velraria.ferrysdk.databinding.ActivityFerrySdkaddPaymentBinding;

public class FerrySDKAddPaymentActivity extends FerryBaseActivity {
    ActivityFerrySdkaddPaymentBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ferry_sdkadd_payment);

        binding.layoutToolbar.tvTitle.setText(app.getResources().getString(R.string.fsdk_add_payment));

        // JavaScript must be on for the injected xprops script and for the page's calls to
        // appInterface.
        binding.webview.getSettings().setJavaScriptEnabled(true);
        binding.webview.clearCache(true);

        binding.webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                binding.stateful.showContent();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {

                // The token goes only into pages of the SDK origin. The check is repeated inside
                // the callback because the WebView may have moved to another page by the time the
                // session arrives.
                if (isSdkOrigin(url)) {
                    app.getUserSessionCallback(model -> {
                        if (model == null) {
                            binding.stateful.showContent();
                            onUserSessionError();
                            return;
                        }

                        if (!isSdkOrigin(binding.webview.getUrl())) {
                            return;
                        }

                        binding.webview.evaluateJavascript(getXprops(model.getToken(),
                                model.getPropertyId()
                        ), value -> {
                            // JavaScript executed
                        });

                    });
                }

                // Loading is shown on every page start, and onPageFinished switches back to
                // content.
                binding.stateful.showLoading();
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Every navigation is loaded in this same WebView; returning true cancels the
                // WebView's own handling of the request.
                view.loadUrl(request.getUrl().toString());
                return true;
            }
        });
        binding.webview.loadUrl(app.getEnv().getSdkUrl());
        binding.webview.addJavascriptInterface(new JsObject(), "appInterface");


    }


    @Override
    public void onBackPressed() {
        if (binding.webview.canGoBack()) {
            binding.webview.goBack();
        } else {
            super.onBackPressed();
        }
    }

    class JsObject {
        @JavascriptInterface
        public void postMessage(String message) {
            // compareTo returning 0 means an exact match, and any other message is ignored.
            if (message.compareTo("onStoredPaymentComplete") == 0) {
                redirectToManagePayment();
            } else if (message.compareTo("retrieveToken") == 0) {
                //fetch token
                app.getUserSessionCallback(model -> {
                    if (model == null) {
                        onUserSessionError();
                        return;
                    }

                    if (!isSdkOrigin(binding.webview.getUrl())) {
                        return;
                    }

                    // Resolves the promise that getAccessToken in the injected script stored under
                    // 'refreshToken'.
                    String script = "resolvePromise('" + model.getToken() + "')";
                    binding.webview.evaluateJavascript(script, new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String s) {
                            // JavaScript executed
                        }
                    });
                });


            }
        }
    }

    /**
     * Builds the script that sets window.xprops. Its getAccessToken stores resolve and reject
     * under the single key 'refreshToken' and posts "retrieveToken". resolvePromise resolves that
     * entry and deletes it, so one token request is pending at a time.
     */
    protected String getXprops(String userToken, String propertyId) {

        Log.d("hbappDebug", "property id is :" + propertyId);

        return "window.xprops = { " +
                "source: 'android', " +
                " propertyId: '" + propertyId + "' , " +
                "customerInfo: { token: '" + userToken + "' }, " +
                "flags: { initialPage: '/my-wallet', hideHeader: true },  " +
                "onStoredPaymentComplete: function(event) { " +
                "    window.appInterface.postMessage('onStoredPaymentComplete');" +
                "  }," +
                " getAccessToken: function() { return new Promise(function(resolve, reject) { " +
                " this.promises['refreshToken'] = { resolve, reject}; " +
                " window.appInterface.postMessage('retrieveToken'); " +
                "})" +
                "}" +
                "}; " +
                "var promises = {}; " +
                "function resolvePromise(token) { promises['refreshToken'].resolve(token);  delete promises['refreshToken'];  }" +
                "";

    }

    /**
     * Compares only scheme and host, ignoring case, and port, which must match exactly.
     * Uri.getPort gives -1 when no port is written, so a URL naming the default port explicitly
     * does not match a base URL that omits it. A null URL, or a base URL with no scheme or host,
     * gives false.
     */
    private boolean isSdkOrigin(String url) {
        if (url == null) {
            return false;
        }
        Uri target = Uri.parse(url);
        Uri base = Uri.parse(app.getEnv().getSdkUrl());
        return base.getScheme() != null && base.getScheme().equalsIgnoreCase(target.getScheme())
                && base.getHost() != null && base.getHost().equalsIgnoreCase(target.getHost())
                && base.getPort() == target.getPort();
    }

    private void redirectToManagePayment(){
        // After 2000 ms, returns the launching intent with RESULT_OK and closes the activity.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                setResult(RESULT_OK, getIntent());
                finish();
            }
        }, 2000);
    }


}
