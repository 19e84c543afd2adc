/*
 * Shows ticket barcodes as foldable wallet rows, each with a folded face (ticketOverview) and an
 * open face (ticketContent) that repeat the same booking id, product name and purchase date.
 * onCreateViewHolder inflates a row and makes a tap anywhere on it toggle the fold, and
 * onBindViewHolder hands the position to the holder's bind, which fills both faces from barcodes.
 * Header and button colours are set in layers, each later layer overwriting the one before: config
 * colours, then stop route colours when a route was passed in, then a configured ticket header
 * colour. The open face's button opens the self-serve screen for the barcode's order.
 */
package com.velraria.ferrysdk.adapters;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.EncodeHintType;
import com.velraria.ferrysdk.R;
import com.velraria.ferrysdk.activities.FerrySDKHBSelfServeActivity;
import com.velraria.ferrysdk.databinding.RowCsdkFoldableBarcodeBinding;
import com.velraria.ferrysdk.extras.FerryApp;
import com.velraria.ferrysdk.models.AppWalletRule;
import com.velraria.ferrysdk.models.Barcode;
import com.velraria.ferrysdk.models.OrderModel;
import com.velraria.ferrysdk.models.StopRoute;
import com.velraria.ferrysdk.utils.BarcodeUtils;
import com.velraria.rlutils.RLUtils;

import java.util.List;

import net.glxn.qrgen.android.QRCode;

public class CsdkSingleBarcodeWalletAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Read by the holder at bind time, so changes to the list show only after the adapter is
     * notified; a null list gives zero rows.
     */
    List<Barcode> barcodes;
    private Activity activity;
    private FerryApp app;
    private LayoutInflater layoutInflater;
    private StopRoute stopRoute;

    public CsdkSingleBarcodeWalletAdapter(Activity activity, List<Barcode> barcodes) {
        this.activity = activity;
        app = (FerryApp) activity.getApplication();
        layoutInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.barcodes = barcodes;
    }

    /**
     * With a non-null stopRoute, every bind also runs configureStopRouteUI, which recolours the
     * row and can change the QR payload.
     */
    public CsdkSingleBarcodeWalletAdapter(Activity activity, List<Barcode> barcodes, StopRoute stopRoute) {
        this.activity = activity;
        app = (FerryApp) activity.getApplication();
        layoutInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.barcodes = barcodes;
        this.stopRoute = stopRoute;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView attaches the row view itself.
        RowCsdkFoldableBarcodeBinding mBinding = DataBindingUtil.inflate(layoutInflater, R.layout.row_csdk_foldable_barcode, parent, false);
        return new MyViewHolder(mBinding);

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder only ever creates MyViewHolder, so every holder from this adapter
        // passes this check and gets bound.
        if (holder instanceof MyViewHolder) ((MyViewHolder) holder).bind(position);
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty instead of throwing.
        return barcodes != null ? barcodes.size() : 0;
    }

    private class MyViewHolder extends RecyclerView.ViewHolder {
        private RowCsdkFoldableBarcodeBinding binding;

        private MyViewHolder(RowCsdkFoldableBarcodeBinding mBinding) {
            super(mBinding.getRoot());
            // Set once per holder, not per bind, so a recycled row keeps the same listener;
            // toggle(true) animates the fold.
            mBinding.getRoot().setOnClickListener(v -> {
                mBinding.foldingCell.toggle(true);
            });
            binding = mBinding;
        }

        private void bind(int position) {
            // position must be a valid index into barcodes, or get throws.
            final Barcode barcode = barcodes.get(position);
            binding.ticketOverview.tvBookingId.setText(barcode.getBookingId());
            binding.ticketOverview.tvName.setText(barcode.getProductName());
            binding.ticketOverview.tvPurchaseDate.setText(barcode.getPurchaseDate());

            binding.ticketContent.tvBookingId.setText(barcode.getBookingId());
            binding.ticketContent.tvName.setText(barcode.getProductName());
            binding.ticketContent.tvPurchaseDate.setText(barcode.getPurchaseDate());
            // The QR encodes the ticket number with a one-module quiet zone (MARGIN hint "1");
            // configureStopRouteUI may replace this image for timed-ticketing routes.
            binding.ticketContent.ivQRCode.setImageBitmap(QRCode.from(barcode.getTicketNumber()).withHint(EncodeHintType.MARGIN, "1").bitmap());

            binding.ticketContent.header.setBackgroundColor(app.getConfig().getSecondaryColorInt());
            binding.ticketOverview.header.setBackgroundColor(app.getConfig().getSecondaryColorInt());
            binding.ticketContent.btnViewThisReservation.setBackgroundColor(app.getConfig().getPrimaryColorInt());


            // A null rule hides the remaining-use and expiry section on both faces, so values left
            // over from a previously bound row stay out of view.
            AppWalletRule appWalletRule = BarcodeUtils.getAppWalletRule(barcode, app);
            binding.ticketOverview.llSecondaryInfo.setVisibility(appWalletRule == null ? View.GONE : View.VISIBLE);
            binding.ticketContent.llSecondaryInfo.setVisibility(appWalletRule == null ? View.GONE : View.VISIBLE);

            if (appWalletRule != null) {
                binding.ticketContent.tvRemainingUse.setText(String.valueOf(barcode.getRemainingUse(appWalletRule)));
                binding.ticketOverview.tvRemainingUse.setText(String.valueOf(barcode.getRemainingUse(appWalletRule)));

                // The expiry text is worked out in the configured timezone.
                binding.ticketContent.tvExpiresOn.setText(barcode.getExpiresIn(appWalletRule, app.getConfig().getTimezone()));
                binding.ticketOverview.tvExpiresOn.setText(barcode.getExpiresIn(appWalletRule, app.getConfig().getTimezone()));
            }

            // set ticket logo
            try {
                // getIdentifier returns 0 when no drawable has the configured name; any exception
                // here is swallowed and the logo stays as it was.
                int drawableId = activity.getResources().getIdentifier(app.getConfig().getTicketLogoFilename(), "drawable", app.getPackageName());
                binding.ticketContent.headerLogo.setImageResource(drawableId);
                binding.ticketOverview.headerLogo.setImageResource(drawableId);
            } catch (Exception e) {
            }

            if (stopRoute != null) {
                configureStopRouteUI(barcode);
            }

            // When the logo is hidden, the product name is centred so it doesn't sit offset beside
            // an empty slot.
            if (app.getConfig().isTicketHideLogo()) {
                binding.ticketContent.headerLogo.setVisibility(View.GONE);
                binding.ticketOverview.headerLogo.setVisibility(View.GONE);
                binding.ticketContent.tvName.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                binding.ticketOverview.tvName.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            }

            // Runs after the stop route colours, so a configured header colour wins over them;
            // Color.parseColor expects a form such as "#1A2B3C" and throws
            // IllegalArgumentException on text it can't parse.
            if (app.getConfig() != null && app.getConfig().getTicketHeaderColor() != null) {
                int color = Color.parseColor(app.getConfig().getTicketHeaderColor());
                binding.ticketContent.header.setBackgroundColor(color);
                binding.ticketOverview.header.setBackgroundColor(color);
                binding.ticketContent.btnViewThisReservation.setBackgroundColor(color);

            }

            // The lambda captures this bind's barcode; only the order id is filled into the
            // OrderModel, which is passed under the key "order".
            binding.ticketContent.btnViewThisReservation.setOnClickListener(view -> {
                Bundle bundle = new Bundle();
                OrderModel orderModel = new OrderModel();
                orderModel.setOrderId(barcode.getOrderId());
                bundle.putParcelable("order", orderModel);
                RLUtils.callActivityWithExtras(activity, FerrySDKHBSelfServeActivity.class, false, bundle);
            });
        }

        /**
         * Uses the route's secondary colour for both headers and the button, and for a
         * timed-ticketing origin it encodes a single backslash followed by the booking id in place
         * of the ticket number.
         */
        private void configureStopRouteUI(Barcode barcode) {
            binding.ticketContent.header.setBackgroundColor(stopRoute.getSecondaryColorInt());
            binding.ticketOverview.header.setBackgroundColor(stopRoute.getSecondaryColorInt());
            binding.ticketContent.btnViewThisReservation.setBackgroundColor(stopRoute.getSecondaryColorInt());

            if (stopRoute.getStopOrigin().getIsTimedTicketing()) {
                binding.ticketContent.ivQRCode.setImageBitmap(QRCode.from("\\" + barcode.getBookingId()).withHint(EncodeHintType.MARGIN, "1").bitmap());
            }
        }
    }
}
