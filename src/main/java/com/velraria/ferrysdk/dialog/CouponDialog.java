package com.velraria.ferrysdk.dialog;

import android.app.Activity;
import android.view.LayoutInflater;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.velraria.ferrysdk.R;
import com.velraria.ferrysdk.databinding.LayoutCouponDialogBinding;
import com.velraria.rlutils.RLUtilsCallback;

/**
 * Asks for a coupon code. Apply hands the trimmed code to the callback; cancelling or dismissing
 * hands null.
 */
public class CouponDialog {

    public void showDialog(Activity activity, RLUtilsCallback<String> callback) {
        LayoutCouponDialogBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.layout_coupon_dialog, null, false);
        // The callback runs once: Apply sets the code, and the dismiss listener reports it.
        final String[] couponCode = {null};
        new AlertDialog.Builder(activity)
                .setTitle(R.string.fsdk_apply_coupon)
                .setView(binding.getRoot())
                .setPositiveButton(R.string.fsdk_apply, (dialog, which) -> {
                    String code = binding.etCouponCode.getText().toString().trim();
                    if (!code.isEmpty()) couponCode[0] = code;
                })
                .setNegativeButton(R.string.fsdk_cancel, null)
                .setOnDismissListener(dialog -> callback.callbackCall(couponCode[0]))
                .show();
    }
}
