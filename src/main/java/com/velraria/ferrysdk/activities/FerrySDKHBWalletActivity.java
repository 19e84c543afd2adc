/*
 * Shows the user's season-pass tickets kept by the SDK order manager, and lets the user add one by
 * finding a reservation. The plus icon opens two dialogs in a row, one for the email and then one
 * for the confirmation number. The typed values are stored in fields so that the second dialog's
 * OK can pass both to fetchBooking. A successful lookup calls fetchOrders, which reads the list
 * again from the order manager and rebuilds the adapter.
 */
package com.velraria.ferrysdk.activities;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.gturedi.views.CustomStateOptions;
import com.velraria.ferrysdk.R;
import com.velraria.ferrysdk.adapters.FerryHbWalletAdapter;
import com.velraria.ferrysdk.databinding.ActivityFerrySdkhbwalletBinding;
import com.velraria.ferrysdk.models.OrderModel;
import com.velraria.ferrysdk.type.PassType;
import com.velraria.ferrysdk.utils.AssetUtils;
import com.velraria.rlutils.RLUtilsCallback;

import java.util.ArrayList;
import java.util.List;

public class FerrySDKHBWalletActivity extends FerryBaseActivity {

    private ActivityFerrySdkhbwalletBinding binding;
    /**
     * fetchOrders replaces this whole list on each reload, and it holds whatever the order manager
     * returns, which may be null.
     */
    private List<OrderModel> orders = new ArrayList<>();
    /**
     * promptEmail's OK sets email and promptBookingId's OK sets bookingId, and fetchBooking then
     * reads both together.
     */
    private String email = null, bookingId = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_ferry_sdkhbwallet);

        binding.layoutToolbar.tvTitle.setText(R.string.fsdk_my_tickets);
        binding.layoutToolbar.ivAdd.setVisibility(View.VISIBLE);
        AssetUtils.tintMenuAsset(app, R.drawable.ic_fsdk_plus_circle_black, binding.layoutToolbar.ivAdd);
        // The plus icon starts the dialog chain: email first, then confirmation number.
        binding.layoutToolbar.ivAdd.setOnClickListener(v -> promptEmail());

        fetchPendingOrders();
    }

    private void fetchPendingOrders() {
        fetchOrders();
    }

    public void fetchOrders() {
        // Each reload makes a new adapter over the list just read, rather than updating the old
        // adapter.
        orders = app.getSdkOrderManager().getOrders(false, PassType.SEASONPASS);
        binding.rvTickets.setAdapter(new FerryHbWalletAdapter(activity, orders));
        binding.stateful.showLoading();

        // A null list and an empty list both show the "no tickets" empty state.
        if (orders == null || orders.isEmpty()) {
            binding.stateful.showCustom(new CustomStateOptions().message("You have not added any tickets yet.").image(R.drawable.ic_fsdk_ticket_diagonal));
        } else {
            binding.stateful.showContent();
        }
    }


    private void promptEmail() {
        MaterialAlertDialogBuilder promptsBuilder = new MaterialAlertDialogBuilder(this);

        promptsBuilder.setTitle("Please enter your email");
        LayoutInflater lyInflater = LayoutInflater.from(activity);
        View viewInflated = lyInflater.inflate(R.layout.layout_ferry_edit_text, (ViewGroup) binding.getRoot(), false);
        EditText input = viewInflated.findViewById(R.id.input);

        promptsBuilder.setView(viewInflated);

        promptsBuilder.setPositiveButton("OK", (dialog, which) ->
        {
            email = input.getText().toString();

            // The confirmation-number dialog opens only after the email is confirmed. Cancel ends
            // the chain and leaves both fields unchanged.
            promptBookingId();

        });

        promptsBuilder.setNegativeButton("Cancel", (dialog, which) ->
        {
            dialog.cancel();
        });

        promptsBuilder.show();
    }

    private void promptBookingId() {
        AlertDialog.Builder promptsBuilder = new AlertDialog.Builder(this);

        promptsBuilder.setTitle("Please enter your confirmation number");
        LayoutInflater lyInflater = LayoutInflater.from(this);
        View viewInflated = lyInflater.inflate(R.layout.layout_ferry_edit_text, (ViewGroup) binding.getRoot(), false);
        EditText input = viewInflated.findViewById(R.id.input);

        promptsBuilder.setView(viewInflated);

        promptsBuilder.setPositiveButton("OK", (dialog, which) ->
        {
            bookingId = input.getText().toString();
            // email is the value stored by the first dialog's OK.
            fetchBooking(email, bookingId);

        });

        promptsBuilder.setNegativeButton("Cancel", (dialog, which) ->
        {
            dialog.cancel();

        });

        promptsBuilder.show();
    }

    private void fetchBooking(String email, String bookingId) {

        // An empty text field gives "", so blank input stops here with a toast and no lookup is
        // made.
        if (email == null || bookingId == null || email.isEmpty() || bookingId.isEmpty()) {
            Toast toast = Toast.makeText(this, "Please enter email and confirmation number", Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
            return;
        }

        app.getSdkOrderManager().getOrderBy(bookingId, email.toLowerCase(), null, false, true, list ->
        {
            // Any non-empty result counts as found. The list is then read again from the order
            // manager, not built from this result.
            if (list != null && list.size() >= 1) {
                Toast toast = Toast.makeText(this, "Your reservation is found", Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();

                fetchOrders();
            } else {
                Toast toast = Toast.makeText(this, "Unable to find your reservation", Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            }
        });

    }

    /**
     * Looks up an order by id alone and reloads the list only if something matched. billFetched is
     * called with null whether or not there was a match, so the caller can go on either way.
     */
    private void fetchBooking(String orderId, RLUtilsCallback<Object> billFetched) {

        app.getSdkOrderManager().getOrderBy(null, null, orderId, false, true, list ->
        {
            if (list != null && list.size() > 0) {
                fetchOrders();
            }

            billFetched.callbackCall(null);
        });
    }

}
