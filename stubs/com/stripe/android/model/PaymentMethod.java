// Stands in for Stripe Android's PaymentMethod (stripe-android, not used here).
package com.stripe.android.model;

public final class PaymentMethod {
    public final String id;

    public PaymentMethod(String id) { this.id = id; }
}
