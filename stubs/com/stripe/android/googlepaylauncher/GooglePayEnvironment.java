// Stands in for Stripe Android's GooglePayEnvironment (stripe-android, not used here).
package com.stripe.android.googlepaylauncher;

public enum GooglePayEnvironment { Production, Test }
