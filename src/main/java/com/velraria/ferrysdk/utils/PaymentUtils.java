/*
 * Builds Google Pay objects: a PaymentsClient set to the test or production environment, a
 * readiness check, and payment data request JSON from either a web page's JSON or a cart. Both
 * request paths go through request(), which wraps one card method from cardMethod() with FINAL
 * transaction info. The readiness check uses the same card method without a gateway. A missing
 * total or a JSON error yields Optional.empty() rather than an exception.
 */
package com.velraria.ferrysdk.utils;

import android.app.Activity;

import com.google.android.gms.wallet.IsReadyToPayRequest;
import com.google.android.gms.wallet.PaymentsClient;
import com.google.android.gms.wallet.Wallet;
import com.google.android.gms.wallet.WalletConstants;
import com.velraria.ferrysdk.PaymentGatewayInfoQuery;
import com.velraria.ferrysdk.extras.FerryApp;
import com.velraria.ferrysdk.models.FerryProductModel;
import com.velraria.rlutils.RLUtilsCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;
import java.util.Locale;
import java.util.Optional;

/** Google Pay: the client, whether it can pay, and the payment data request JSON. */
public class PaymentUtils {

    /**
     * The config's development-mode flag picks the test environment; otherwise production is used.
     */
    public static PaymentsClient createPaymentsClient(Activity activity, FerryApp app) {
        return Wallet.getPaymentsClient(activity, new Wallet.WalletOptions.Builder()
                .setEnvironment(app.getConfig().isGooglePayDevelopmentMode() ? WalletConstants.ENVIRONMENT_TEST : WalletConstants.ENVIRONMENT_PRODUCTION)
                .build());
    }

    /** False when the property has Google Pay off, else whether the client is ready to pay with a card. */
    public static void isGooglePaySupported(FerryApp app, PaymentsClient client, RLUtilsCallback<Boolean> callback) {
        // The property switch is checked before any Play services call, so a disabled property
        // answers false at once.
        if (!app.getPropertyConfigManager().isGooglePayEnabled()) {
            callback.callbackCall(false);
            return;
        }
        try {
            // Uses API version 2.0 with the card method alone and no tokenization block, since the
            // readiness check needs no gateway.
            JSONObject request = new JSONObject().put("apiVersion", 2).put("apiVersionMinor", 0)
                    .put("allowedPaymentMethods", new JSONArray().put(cardMethod(null, null)));
            // The callback gets true only when the task succeeded and its result is TRUE; a failed
            // task gives false.
            client.isReadyToPay(IsReadyToPayRequest.fromJson(request.toString()))
                    .addOnCompleteListener(task -> callback.callbackCall(task.isSuccessful() && Boolean.TRUE.equals(task.getResult())));
        } catch (JSONException e) {
            callback.callbackCall(false);
        }
    }

    /** The web page's request: its totalPrice, and currencyCode, gateway, gatewayMerchantId, merchantName when it gives them. */
    public static Optional<JSONObject> getPaymentDataRequest(JSONObject data) {
        // A missing totalPrice key makes request() return empty; a missing currencyCode defaults
        // to USD, and the other keys to null.
        return request(data.optString("totalPrice", null), data.optString("currencyCode", "USD"),
                data.optString("gateway", null), data.optString("gatewayMerchantId", null), data.optString("merchantName", null));
    }

    /** The cart's total (price times quantity) through the property's payment gateway. */
    public static Optional<JSONObject> getPaymentDataRequest(List<FerryProductModel> cart, PaymentGatewayInfoQuery.PaymentGatewayInfo info) {
        double total = 0;
        // Sums price times quantity: two tickets at 12.5 and one at 3 give 28.0, which is
        // formatted below as "28.00".
        for (FerryProductModel product : cart) total += product.getTicketPrice() * product.getTicketAddedToCart();
        // Locale.US keeps the decimal point a dot whatever the device locale; with no gateway info
        // the card method gets no tokenization block.
        return request(String.format(Locale.US, "%.2f", total), "USD", info == null ? null : info.gateway(), info == null ? null : info.gatewayMerchantId(), null);
    }

    private static Optional<JSONObject> request(String totalPrice, String currency, String gateway, String merchantId, String merchantName) {
        // Without a total no request can be built, so callers get empty.
        if (totalPrice == null) return Optional.empty();
        try {
            JSONObject request = new JSONObject().put("apiVersion", 2).put("apiVersionMinor", 0)
                    .put("allowedPaymentMethods", new JSONArray().put(cardMethod(gateway, merchantId)))
                    .put("transactionInfo", new JSONObject().put("totalPrice", totalPrice).put("totalPriceStatus", "FINAL").put("currencyCode", currency));
            // merchantInfo is added only when a name is given; the cart path never passes one.
            if (merchantName != null) request.put("merchantInfo", new JSONObject().put("merchantName", merchantName));
            return Optional.of(request);
        } catch (JSONException e) {
            return Optional.empty();
        }
    }

    private static JSONObject cardMethod(String gateway, String merchantId) throws JSONException {
        // The card method accepts PAN_ONLY and CRYPTOGRAM_3DS auth on the four listed networks.
        JSONObject card = new JSONObject().put("type", "CARD").put("parameters", new JSONObject()
                .put("allowedAuthMethods", new JSONArray().put("PAN_ONLY").put("CRYPTOGRAM_3DS"))
                .put("allowedCardNetworks", new JSONArray().put("AMEX").put("DISCOVER").put("MASTERCARD").put("VISA")));
        // A gateway adds the PAYMENT_GATEWAY tokenization block; without one the card method has
        // none.
        if (gateway != null) card.put("tokenizationSpecification", new JSONObject().put("type", "PAYMENT_GATEWAY")
                .put("parameters", new JSONObject().put("gateway", gateway).put("gatewayMerchantId", merchantId)));
        return card;
    }
}
