// Stands in for Stripe Android's GooglePayPaymentMethodLauncher (stripe-android, not used here): Google Pay
// is not ready, and present() comes back cancelled, each on the main thread.
package com.stripe.android.googlepaylauncher;

import android.os.Handler;
import android.os.Looper;

import androidx.activity.ComponentActivity;

import com.stripe.android.model.PaymentMethod;

public final class GooglePayPaymentMethodLauncher {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ResultCallback resultCallback;

    /**
     * The activity and config are ignored here. The library uses the activity to register for the
     * Google Pay result, and uses the config to ask Google Pay whether it can pay.
     */
    public GooglePayPaymentMethodLauncher(ComponentActivity activity, Config config, ReadyCallback readyCallback, ResultCallback resultCallback) {
        this.resultCallback = resultCallback;
        handler.post(() -> readyCallback.onReady(false));
    }

    /**
     * This stub does no readiness check. The library's present() throws unless Google Pay first
     * reported ready.
     */
    public void present(String currencyCode, int amount) {
        handler.post(() -> resultCallback.onResult(Result.Canceled.INSTANCE));
    }

    public static final class Config {
        public final GooglePayEnvironment environment;
        public final String merchantCountryCode;
        public final String merchantName;

        public Config(GooglePayEnvironment environment, String merchantCountryCode, String merchantName) {
            this.environment = environment;
            this.merchantCountryCode = merchantCountryCode;
            this.merchantName = merchantName;
        }
    }

    public interface ReadyCallback {
        void onReady(boolean isReady);
    }

    public interface ResultCallback {
        void onResult(Result result);
    }

    public abstract static class Result {
        public static final class Completed extends Result {
            private final PaymentMethod paymentMethod;

            public Completed(PaymentMethod paymentMethod) { this.paymentMethod = paymentMethod; }

            public PaymentMethod getPaymentMethod() { return paymentMethod; }
        }

        public static final class Canceled extends Result {
            public static final Canceled INSTANCE = new Canceled();
        }

        public static final class Failed extends Result {
            public final Throwable error;

            public Failed(Throwable error) { this.error = error; }
        }
    }
}
