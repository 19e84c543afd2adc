/*
 * Hosts the web checkout page in a WebView and connects it to native Google Pay, session token,
 * logout, scroll and order-complete handling. onCreate first asks whether Google Pay is supported,
 * then gets the user session and customer profile, and only then sets the WebViewClient, loads the
 * SDK URL and registers five JavaScript bridge objects. At each page start the script from
 * getXprops is injected; it defines window.xprops callbacks that post to those bridges and global
 * resolve functions that native code later calls through evaluateJavascript. Google Pay results
 * come back through onActivityResult and settle the page's pending promise. A completed order sets
 * didPurchase, looks the order up and switches to the wallet activity.
 */
package com.velraria.ferrysdk.activities;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.apollographql.apollo.ApolloQueryCall;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.rx2.Rx2Apollo;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.wallet.AutoResolveHelper;
import com.google.android.gms.wallet.PaymentData;
import com.google.android.gms.wallet.PaymentDataRequest;
import com.google.android.gms.wallet.PaymentsClient;
import com.google.gson.Gson;
import com.velraria.ferrysdk.CustomerProfileQuery;
import com.velraria.ferrysdk.R;
import com.velraria.ferrysdk.databinding.ActivityFerrySdkwebstoreBinding;
import com.velraria.ferrysdk.models.OrderCompleteResponse;
import com.velraria.ferrysdk.models.ScrollChange;
import com.velraria.ferrysdk.models.Tour;
import com.velraria.ferrysdk.models.configs.Stop;
import com.velraria.ferrysdk.utils.CsdkUtils;
import com.velraria.ferrysdk.utils.PaymentUtils;
import com.velraria.rlutils.RLUtilsCallback;
import com.velraria.rlutils.RunnableCallback;
import com.velraria.rlutils.UserSessionModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.Optional;

import org.json.JSONException;
import org.json.JSONObject;

public class FerrySDKWebstoreActivity extends FerryBaseActivity {

    /**
     * Set by the order-complete bridge; once true, back press finishes with RESULT_OK instead of
     * stepping back through web history.
     */
    private boolean didPurchase;
    /**
     * This and propertyId start from config and may be overwritten in onCreate; both are spliced
     * into the xprops script, this one unquoted and propertyId inside single quotes.
     */
    private String bookingTypeId = null;
    private String propertyId = null;
    private Stop stop;
    private Tour tour;
    private PaymentsClient mPaymentsClient;
    /**
     * Passed to AutoResolveHelper; onActivityResult acts only on this code.
     */
    private static final int LOAD_PAYMENT_DATA_REQUEST_CODE = 991;
    private ActivityFerrySdkwebstoreBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_ferry_sdkwebstore);
        didPurchase = false;

        mPaymentsClient = PaymentUtils.createPaymentsClient(this, app);

        bookingTypeId = app.getConfig().getBookingTypeId();
        propertyId = app.getConfig().getPropertyId();

        // Extras are applied in order, so a "stop" overrides a "tour", and either overrides the
        // config ids.
        if (getIntent().hasExtra("tour")) {
            tour = getIntent().getParcelableExtra("tour");
            bookingTypeId = tour.getBookingTypeId().toString();
            propertyId = tour.getPropertyId();
        }

        if (getIntent().hasExtra("stop")) {
            stop = getIntent().getParcelableExtra("stop");
            bookingTypeId = stop.getBookingTypeId();
            propertyId = stop.getPropertyId();
        }

        // Needed for the injected xprops script and for the page to call the bridge objects.
        binding.webview.getSettings().setJavaScriptEnabled(true);

        // Runs once the Google Pay check answers: session, then profile, then WebView setup.
        // Nothing loads until fetchCustomerProfile calls back, which it does not do for a null
        // session or a response without a profile.
        RLUtilsCallback<Boolean> callback = (supportGooglePay) -> {
            app.getUserSessionCallback((userSession) -> {
                fetchCustomerProfile(userSession, (profile) -> {
                    binding.webview.setWebViewClient(new WebViewClient() {
                        @Override
                        public void onPageFinished(WebView view, String url) {
                            super.onPageFinished(view, url);
                        }

                        @Override
                        public void onPageStarted(WebView view, String url, Bitmap favicon) {
                            // Injected at the start of every navigation, including in-origin links
                            // and reloads, so each new page gets xprops; the returned value is
                            // ignored.
                            binding.webview.evaluateJavascript(getXprops(supportGooglePay, profile), new ValueCallback<String>() {
                                @Override
                                public void onReceiveValue(String value) {

                                }
                            });

                            super.onPageStarted(view, url, favicon);
                        }

                        @Override
                        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                            // Pages of other origins open outside, away from the bridges and the profile script.
                            if (!isSdkOrigin(request.getUrl().toString())) {
                                startActivity(new Intent(Intent.ACTION_VIEW, request.getUrl()));
                                return true;
                            }
                            // Returning true after loading here keeps the WebView from running its
                            // own default load for the same request.
                            view.loadUrl(request.getUrl().toString());
                            return true;
                        }
                    });

                    binding.webview.loadUrl(app.getEnv().getSdkUrl());
                    // These five names must match the window.* objects used in getXprops and the
                    // names removed in onDestroy.
                    binding.webview.addJavascriptInterface(new JsObject(), "appInterface");
                    binding.webview.addJavascriptInterface(new ScrollListener(), "scrollListener");
                    binding.webview.addJavascriptInterface(new GooglePayListener(), "googlePayListener");
                    binding.webview.addJavascriptInterface(new UserTokenListener(), "userTokenListener");
                    binding.webview.addJavascriptInterface(new UserLogoutListener(), "userLogoutListener");

                });
            });
        };
        // Entry point of the setup chain: the support flag becomes supportGooglePay in the xprops
        // script.
        PaymentUtils.isGooglePaySupported(app, mPaymentsClient, (availablePay) -> {
            callback.callbackCall(availablePay);
        });
    }

    /**
     * After a purchase, back returns RESULT_OK with the launching intent; otherwise it walks web
     * history before leaving.
     */
    public void onBackPressed() {
        if (didPurchase) {
            setResult(RESULT_OK, getIntent());
            activity.finish();
            return;
        }
        if (binding.webview.canGoBack()) {
            binding.webview.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Removes the same five bridge names registered in onCreate.
        binding.webview.removeJavascriptInterface("appInterface");
        binding.webview.removeJavascriptInterface("scrollListener");
        binding.webview.removeJavascriptInterface("googlePayListener");
        binding.webview.removeJavascriptInterface("userTokenListener");
        binding.webview.removeJavascriptInterface("userLogoutListener");
        super.onDestroy();
    }

    /**
     * Builds the script that assigns window.xprops and declares the global promises map with its
     * resolve functions. Names and email go through JSONObject.quote, so they land as JavaScript
     * string literals.
     */
    protected String getXprops(boolean supportGooglePay, CustomerProfileQuery.CustomerProfile profile) {
        String firstName = "";
        String lastName = "";
        String email = "";
        // Each name is added only when non-empty; e.g. first "Ann", last "" gives firstName:
        // "Ann", and no lastName key.
        if (profile != null && !profile.firstName().isEmpty()) {
            firstName = " firstName: " + JSONObject.quote(profile.firstName()) + ", ";
        }
        if (profile != null && !profile.lastName().isEmpty()) {
            lastName = " lastName: " + JSONObject.quote(profile.lastName()) + ", ";
        }
        if (profile != null) {
            email = profile.email();
        }
        String userObj = "";
        // billingInfo is emitted only when there is an email; names alone are dropped.
        if (!email.isEmpty()) {
            userObj = " billingInfo: {" + firstName + lastName + " email: " + JSONObject.quote(email) + ",  }, ";
        }

        // doGooglePay stores its resolver under 'token' and posts the event JSON to
        // googlePayListener; getAccessToken, nativeLogin and logout all store under
        // 'refreshToken', so a later call replaces an earlier pending entry. resolvePromise and
        // resolvePromiseUserToken resolve and delete those entries.
        return "window.xprops = { " +
                "flags: { " +
                    "disableApplePay: true," +
                    " disableGooglePay: false ," +
                    " initialPage: '/checkout'," +
                    " hideHeader: true }, " +
                " locale: 'en', " +
                    userObj + " " +
                    "source: 'android', " +
                    " bookingTypeId: " + bookingTypeId + " , propertyId: '" + propertyId + "' ," +
                    " onOrderComplete: function(response) {" +
                        " var json = JSON.stringify(response); " +
                        " window.appInterface.postMessage(json); }, " +
                    " customStyles: { palette: { primary: { main: '" + app.getConfig().getPrimaryColor() + "'}, secondary: { main: '" + app.getConfig().getSecondaryColor() + "'}}},"
                    + " onStageChange: function(event) { try { " +
                    "if (event && event.payload && event.payload.position && event.payload.position.top) {" +
                    " var json = JSON.stringify(event); " +
                    "    " +
                    "window.scrollListener.postMessage(json); } } catch (err) { } " +
                    " }, " +
                    "googlePayAvailable: function() { return new Promise(function(resolve, reject) { " +
                    " resolve(" + supportGooglePay + "); }" +
                    ")}, " +
                    "doGooglePay: function(event) { return new Promise(function(resolve, reject) { " +
                    " this.promises['token'] = { resolve, reject }; " +
                    " var json = JSON.stringify(event);" +
                    " window.googlePayListener.postMessage(json); }" +
                    ")}, " +
                    "getAccessToken: function() { return new Promise(function(resolve, reject) { " +
                    " this.promises['refreshToken'] = { resolve, reject}; " +
                    " window.userTokenListener.postMessage(''); }" +
                    ")}, " +
                    "nativeLogin: function() { return new Promise(function(resolve, reject) { " +
                    " this.promises['refreshToken'] = { resolve, reject}; " +
                    " window.userTokenListener.postMessage(''); }" +
                    ")}, " +
                    "logout: function() { return new Promise(function(resolve, reject) { " +
                    " this.promises['refreshToken'] = { resolve, reject}; " +
                    " window.userLogoutListener.postMessage(''); }" +
                    ")}," +
                    "};" +
                " var promises = {}; " +
                " function resolvePromiseUserToken(token) { promises['refreshToken'].resolve(token); " +
                " delete promises['refreshToken'];}; function resolvePromise(token) { promises['token'].resolve(token); " +
                    " delete promises['token'];};";
    }

    /**
     * Receives the stringified order-complete response; JavascriptInterface methods run on the
     * WebView's bridge thread, not the UI thread.
     */
    class JsObject {
        @JavascriptInterface
        public void postMessage(String json) {
            OrderCompleteResponse response = new Gson().fromJson(json, OrderCompleteResponse.class);
                // Set before the lookup so a back press during fetchOrder still reports RESULT_OK.
                didPurchase = true;
                fetchOrder(response.getPayload().getOrder().getBookingId(), response.getPayload().getOrder().getEmail());
        }
    }

    /**
     * Forwards the doGooglePay event JSON; the answer reaches the page later via onActivityResult.
     */
    class GooglePayListener {
        @JavascriptInterface
        public void postMessage(String json) {
            requestPayment(json);
        }
    }

    /**
     * Email is lowercased before the lookup. On the result it opens the wallet activity with
     * CLEAR_TOP and SINGLE_TOP, so an existing wallet instance is reused and activities above it
     * are cleared, then closes this one.
     */
    private void fetchOrder(String bookingId, String email) {
        app.getSdkOrderManager().getOrderBy(bookingId, email.toLowerCase(), null,false, true, (order) -> {
            Intent walletIntent = new Intent(this, CsdkUtils.getWalletActivity(app));
            walletIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(walletIntent);
            finish();
        });
    }

    /**
     * Answers getAccessToken, nativeLogin and logout-free token requests by resolving the
     * 'refreshToken' promise with the session token placed in single quotes.
     */
    class UserTokenListener {
        @JavascriptInterface
        public void postMessage(String json) {
            app.getUserSessionCallback((userSession) -> {
                String token = "resolvePromiseUserToken('" + userSession.getToken() + "')";
                // evaluateJavascript must run on the UI thread, and the session callback may not.
                binding.webview.post(() -> {
                    // Checked at delivery time because the page may have navigated away after
                    // asking.
                    if (!isSdkOrigin(binding.webview.getUrl())) {
                        return;
                    }
                    binding.webview.evaluateJavascript(token, new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String value) {
                        }

                    });
                });
            });
        }
    }

    private boolean isSdkOrigin(String url) {
        if (url == null) {
            return false;
        }
        Uri page = Uri.parse(url);
        Uri sdk = Uri.parse(app.getEnv().getSdkUrl());
        return page.getScheme() != null && page.getScheme().equalsIgnoreCase(sdk.getScheme())
                && page.getHost() != null && page.getHost().equalsIgnoreCase(sdk.getHost())
                && page.getPort() == sdk.getPort();
    }

    /**
     * Runs the app-supplied logout action on the UI thread with this activity; when none is set,
     * nothing happens, and the page's pending promise is not resolved here.
     */
    class UserLogoutListener {
        @JavascriptInterface
        public void postMessage(String json) {
            RunnableCallback<Activity> logoutRunnable = app.getLogoutRunnable();
            if (logoutRunnable != null) {
                binding.webview.post(() -> logoutRunnable.run(activity));
            }
        }
    }

    /**
     * The script posts only when event.payload.position.top is truthy, so a top of 0 never
     * arrives.
     */
    class ScrollListener {
        @JavascriptInterface
        public void postMessage(String json) {
            ScrollChange scroll = new Gson().fromJson(json, ScrollChange.class);
            if (scroll == null) return;
            binding.webview.post(() -> {
                // Adds the reported offset to the current scroll and truncates; e.g. scrollY 120
                // and top 35.6 give 155.
                int scrollY = (int) (binding.webview.getScrollY() + scroll.getPayload().getPosition().getTop());
                binding.webview.scrollTo(0, scrollY);
            });
        }
    }

    /**
     * Every branch for the payment code settles the page's 'token' promise: success with the
     * token, everything else with undefined.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // value passed in AutoResolveHelper
        switch (requestCode) {
            case LOAD_PAYMENT_DATA_REQUEST_CODE:
                switch (resultCode) {
                    case Activity.RESULT_OK:
                        PaymentData paymentData = PaymentData.getFromIntent(data);
                        handlePaymentSuccess(paymentData);
                        break;

                    case Activity.RESULT_CANCELED:
                        handleCancel();
                        break;
                    case AutoResolveHelper.RESULT_ERROR:
                        Status status = AutoResolveHelper.getStatusFromIntent(data);
                        handleError(status.getStatusCode());
                        break;
                    // Any other result code is treated like a cancel.
                    default:
                        handleCancel();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Reads paymentMethodData.tokenizationData.token from the result JSON; any missing step falls
     * back to handleCancel.
     */
    private void handlePaymentSuccess(PaymentData paymentData) {
        final String paymentInfo = paymentData.toJson();
        if (paymentInfo == null) {
            handleCancel();
            return;
        }

        JSONObject paymentMethodData, tokenizationData;
        try {
            paymentMethodData = new JSONObject(paymentInfo).getJSONObject("paymentMethodData");
            tokenizationData = paymentMethodData.getJSONObject("tokenizationData");
        } catch ( JSONException e ) {
            handleCancel();
            return;
        }

        final String pmToken;
        try {
            pmToken = tokenizationData.getString("token");
        } catch ( JSONException e ) {
            handleCancel();
            return;
        }

        // The token text is spliced unquoted, so the page receives whatever it evaluates to as
        // JavaScript.
        final String token = "resolvePromise(" + pmToken + ")";
        binding.webview.evaluateJavascript(token, new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {}
        });
    }

    /**
     * Errors are reported to the page the same way as a cancel; the status code is not passed on.
     */
    private void handleError(int statusCode) {
        handleCancel();
    }

    /**
     * Called on the bridge thread with the doGooglePay event JSON. If PaymentUtils builds no
     * request, it returns without settling the page's promise; parse or request failures are only
     * logged.
     */
    public void requestPayment(String data) {
        try {
            JSONObject dataObj = new JSONObject(data);
            Optional<JSONObject> paymentDataRequest = PaymentUtils.getPaymentDataRequest(dataObj);
            if (!paymentDataRequest.isPresent()) {
                return;
            }

            // Since loadPaymentData may show the UI asking the user to select a payment method, we use
            // AutoResolveHelper to wait for the user interacting with it. Once completed,
            // onActivityResult
            PaymentDataRequest request =
                    PaymentDataRequest.fromJson(paymentDataRequest.get().toString());

            if (request != null) {
                // The result arrives in onActivityResult under LOAD_PAYMENT_DATA_REQUEST_CODE,
                // whether or not a sheet is shown.
                AutoResolveHelper.resolveTask(
                        mPaymentsClient.loadPaymentData(request), this, LOAD_PAYMENT_DATA_REQUEST_CODE);
            }
        } catch ( Exception e ) {
           e.printStackTrace();
        }
    }

    /**
     * Resolves rather than rejects, so the page's doGooglePay promise settles with undefined.
     */
    private void handleCancel() {
        String token = "resolvePromise(" + "undefined" + ")";
        binding.webview.evaluateJavascript(token, new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {}
        });
    }

    /**
     * A null session goes to onUserSessionError without calling back. A session without a token
     * calls back with null, which getXprops treats as no billingInfo. Otherwise the profile query
     * runs on the io scheduler and answers on the main thread.
     */
    private void fetchCustomerProfile(UserSessionModel userSession, RLUtilsCallback<CustomerProfileQuery.CustomerProfile> callback) {
        if (userSession == null) {
            onUserSessionError();
            return;
        }
        if (userSession.getToken() == null) {
            callback.callbackCall(null);
            return;
        }
        CustomerProfileQuery query = CustomerProfileQuery.builder()
                .propertyId(userSession.getPropertyId())
                .correlationId(userSession.getCorrelationId())
                .token(userSession.getToken())
                .build();

        ApolloQueryCall<CustomerProfileQuery.Data> queryCall = app.getFerryApi().getApolloClient().query(query);

        // Kept in the inherited composite disposable.
        mCompositeDisposable.add(Rx2Apollo.from(queryCall)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Response<CustomerProfileQuery.Data>>() {

                    @Override
                    public void onError(Throwable throwable) {
                        // Network or query failure still loads the page, just without profile
                        // data.
                        callback.callbackCall(null);
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(Response<CustomerProfileQuery.Data> response) {
                        CustomerProfileQuery.CustomerProfile profile = response.data() != null ? response.data().customerProfile() : null;

                        // A response without a profile shows a toast and does not call back, so
                        // the page is not loaded.
                        if (profile == null) {
                            Toast.makeText(activity, "Data fetching error. Please try again later", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        callback.callbackCall(profile);
                    }

                }));
    }
}
