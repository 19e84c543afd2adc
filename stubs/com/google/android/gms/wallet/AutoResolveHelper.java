// Stands in for Google Pay's AutoResolveHelper (play-services-wallet, not served): delivers the task's
// outcome to the activity's onActivityResult (OK with the payment data, cancelled, or RESULT_ERROR).
package com.google.android.gms.wallet;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;

import java.lang.reflect.Method;

public final class AutoResolveHelper {
    public static final int RESULT_ERROR = 1;
    private static final String EXTRA_STATUS = "com.google.android.gms.common.api.AutoResolveHelper.status";

    private AutoResolveHelper() { }

    /**
     * Calls onActivityResult itself once the task ends, without showing any payment sheet, and
     * every failure carries the same fixed status code.
     */
    public static void resolveTask(Task<PaymentData> task, Activity activity, int requestCode) {
        task.addOnCompleteListener(t -> {
            Intent data = new Intent();
            int resultCode = Activity.RESULT_CANCELED;
            if (t.isSuccessful()) {
                resultCode = Activity.RESULT_OK;
                data.putExtra(PaymentData.EXTRA, t.getResult().toJson());
            } else if (!t.isCanceled()) {
                resultCode = RESULT_ERROR;
                data.putExtra(EXTRA_STATUS, 8);
            }
            try {
                Method onActivityResult = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
                onActivityResult.setAccessible(true);
                onActivityResult.invoke(activity, requestCode, resultCode, data);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        });
    }

    public static Status getStatusFromIntent(Intent data) {
        return data == null || !data.hasExtra(EXTRA_STATUS) ? null : new Status(data.getIntExtra(EXTRA_STATUS, 0));
    }
}
