// Stands in for Stripe Android's PaymentConfiguration (stripe-android, not used here): keeps the keys.
package com.stripe.android;

import android.content.Context;

public final class PaymentConfiguration {
    private static PaymentConfiguration instance;
    public final String publishableKey;
    public final String stripeAccountId;

    private PaymentConfiguration(String publishableKey, String stripeAccountId) {
        this.publishableKey = publishableKey;
        this.stripeAccountId = stripeAccountId;
    }

    public static void init(Context context, String publishableKey, String stripeAccountId) {
        instance = new PaymentConfiguration(publishableKey, stripeAccountId);
    }

    /**
     * This stub returns null before init. Stripe's getInstance instead restores the keys that init
     * saved, and throws when none were ever saved.
     */
    public static PaymentConfiguration getInstance(Context context) { return instance; }
}
