// Stands in for Google Pay's PaymentsClient (play-services-wallet, not served): Google Pay is not ready
// here, and a payment request comes back cancelled.
package com.google.android.gms.wallet;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class PaymentsClient {
    PaymentsClient() { }

    public Task<Boolean> isReadyToPay(IsReadyToPayRequest request) { return Tasks.forResult(false); }

    public Task<PaymentData> loadPaymentData(PaymentDataRequest request) { return Tasks.forCanceled(); }
}
