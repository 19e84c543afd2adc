/*
 * Builds and shows the rating prompt in one call and keeps nothing between calls, so each call
 * inflates a fresh layout and shows a new dialog.
 */
package com.velraria.ferrysdk.dialog;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.velraria.ferrysdk.R;
import com.velraria.ferrysdk.databinding.LayoutCsdkRatingsDialogBinding;

/**
 * Asks the rider to rate the app. Rate opens the app's store page; Later closes the prompt.
 */
public class RatingsDialog {

    public void showDialog(Activity activity) {
        // Inflated with no parent and left unattached, since the dialog attaches the root itself
        // through setView.
        LayoutCsdkRatingsDialogBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.layout_csdk_ratings_dialog, null, false);
        // The store URI is built from the host's own package name, so Rate opens the page of the
        // app the SDK runs inside.
        new AlertDialog.Builder(activity)
                .setTitle(R.string.fsdk_rate_app)
                .setView(binding.getRoot())
                .setPositiveButton(R.string.fsdk_rate, (dialog, which) ->
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName()))))
                .setNegativeButton(R.string.fsdk_later, null)
                .show();
    }
}
