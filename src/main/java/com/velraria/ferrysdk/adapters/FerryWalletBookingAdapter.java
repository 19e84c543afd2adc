/*
 * Shows wallet bookings as folding cards, one per GroupedBarcode. The first barcode in each group
 * supplies the sailing date and time, departure, destination, order id and booking type, while the
 * whole group supplies the passenger count and the list of product names. The tour configs are
 * fetched once in the constructor and matched to each row by booking type id. The match decides
 * whether ticket notes appear and whether the sailing time or only the date is shown. Tapping a
 * card toggles its fold. A button, hidden for past sailings, opens the self-serve activity for the
 * booking's order.
 */
package com.velraria.ferrysdk.adapters;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.common.collect.Collections2;
import com.google.zxing.EncodeHintType;
import com.velraria.ferrysdk.R;
import com.velraria.ferrysdk.activities.FerrySDKHBSelfServeActivity;
import com.velraria.ferrysdk.databinding.RowCsdkFoldableBookingBinding;
import com.velraria.ferrysdk.extras.FerryApp;
import com.velraria.ferrysdk.models.AppTourConfig;
import com.velraria.ferrysdk.models.Barcode;
import com.velraria.ferrysdk.models.GroupedBarcode;
import com.velraria.ferrysdk.models.OrderModel;
import com.velraria.ferrysdk.utils.TourUtils;
import com.velraria.ferrysdk.utils.Utils;
import com.velraria.rlutils.RLDateUtils;
import com.velraria.rlutils.RLUtils;

import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import net.glxn.qrgen.android.QRCode;

public class FerryWalletBookingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Activity activity;
    List<GroupedBarcode> groupedBarcodes;
    private LayoutInflater layoutInflater;
    /**
     * Read once at construction, so every row is matched against the array obtained here.
     */
    private AppTourConfig[] appTourConfigs;
    private FerryApp app;

    public FerryWalletBookingAdapter(Activity activity, List<GroupedBarcode> list) {
        this.activity = activity;
        this.app = (FerryApp) activity.getApplication();
        this.layoutInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.groupedBarcodes = list;
        this.appTourConfigs = app.getPropertyConfigManager().getAppTourConfig();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowCsdkFoldableBookingBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_csdk_foldable_booking, parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyViewHolder) {
            ((MyViewHolder) holder).bind(position);
        }
    }

    @Override
    public int getItemCount() {
        return groupedBarcodes != null ? groupedBarcodes.size() : 0;
    }

    private class MyViewHolder extends RecyclerView.ViewHolder {
        private RowCsdkFoldableBookingBinding binding;

        private MyViewHolder(RowCsdkFoldableBookingBinding binding) {
            super(binding.getRoot());

            // Set once per holder; the toggle acts on whichever booking the holder is bound to.
            binding.getRoot().setOnClickListener(view -> binding.foldingCell.toggle(true));

            this.binding = binding;
        }

        private void bind(final int position) {
            final GroupedBarcode groupedBarcode = groupedBarcodes.get(position);
            List<Barcode> barcodes = groupedBarcode.getBarcodes();
            // Group-wide details come from this first barcode; a group with no barcodes would make
            // get(0) throw.
            final Barcode mBarcode = barcodes.get(0);
            Log.d("hbappDebug", "date is " + mBarcode.getTourDate() + " " + mBarcode.getTourTimeStart());

            // Joins the tour date and start time into one string parsed as "MM/dd/yyyy HH:mm:ss"
            // in the configured timezone; the result drives both the past-event check and the
            // sailing text below.
            Date date = RLDateUtils.getDate(mBarcode.getTourDate() + " " + mBarcode.getTourTimeStart(), "MM/dd/yyyy HH:mm:ss", app.getConfig().getTimezone());
            // Maps each barcode to its product name and joins them with newlines, so a group of
            // three barcodes lists three lines.
            String ticketNames = Collections2.transform(groupedBarcode.getBarcodes(), barcode -> barcode.getProductName()).stream().collect(Collectors.joining("\n"));
            boolean pastEvent = Utils.isPastEvent(date);

            binding.ticketContent.tvTickets.setText(ticketNames);
            // The pax count is the number of barcodes in the group and is written to both the
            // folded and unfolded faces.
            binding.ticketContent.tvName.setText(groupedBarcode.getBarcodes().size() + " Pax");
            binding.ticketOverview.tvName.setText(groupedBarcode.getBarcodes().size() + " Pax");
            binding.ticketContent.tvBookingId.setText(groupedBarcode.getBookingId());
            binding.ticketOverview.tvBookingId.setText(groupedBarcode.getBookingId());

            // The QR content is the booking id preceded by a single backslash, encoded with a
            // margin hint of "1".
            binding.ticketContent.ivQRCode.setImageBitmap(QRCode.from("\\" + groupedBarcode.getBookingId()).withHint(EncodeHintType.MARGIN, "1").bitmap());

            binding.ticketContent.btnViewThisReservation.setVisibility(pastEvent ? View.GONE : View.VISIBLE);

            binding.ticketContent.btnViewThisReservation.setBackgroundColor(app.getConfig().getPrimaryColorInt());

            // Rebound on every bind so the click uses this row's barcode; the OrderModel carries
            // only the order id and is passed under the key "order".
            binding.ticketContent.btnViewThisReservation.setOnClickListener(v -> {
                Bundle bundle = new Bundle();
                OrderModel orderModel = new OrderModel();
                orderModel.setOrderId(mBarcode.getOrderId());
                bundle.putParcelable("order", orderModel);
                RLUtils.callActivityWithExtras(activity, FerrySDKHBSelfServeActivity.class, false, bundle);
            });

            binding.ticketContent.llSecondaryInfo.setVisibility(View.VISIBLE);
            binding.ticketOverview.llSecondaryInfo.setVisibility(View.VISIBLE);
            binding.ticketContent.llFourthInfo.setVisibility(View.VISIBLE);
            // Departure goes into the purchase-date view and destination into the expires-on view,
            // on both faces.
            binding.ticketOverview.tvPurchaseDate.setText(mBarcode.getDeparture());
            binding.ticketOverview.tvExpiresOn.setText(mBarcode.getDestination());
            binding.ticketContent.tvPurchaseDate.setText(mBarcode.getDeparture());
            binding.ticketContent.tvExpiresOn.setText(mBarcode.getDestination());

            // Reset to hidden first so a recycled holder does not keep notes from an earlier row;
            // notes reappear only when a matching config has non-empty notes.
            binding.ticketContent.tvTicketNotes.setVisibility(View.GONE);
            AppTourConfig appTourConfig = TourUtils.getAppTourConfig(appTourConfigs, mBarcode.getBookingTypeId());
            if (appTourConfig != null && appTourConfig.getTicketNotes() != null && !appTourConfig.getTicketNotes().isEmpty()) {
                binding.ticketContent.tvTicketNotes.setVisibility(View.VISIBLE);
                binding.ticketContent.tvTicketNotes.setText(appTourConfig.getTicketNotes());
            }

            // Defaults to showing the time when there is no matching config or its flag is null;
            // the flag is unboxed only after that null check.
            boolean hideSailTime = false;
            if (appTourConfig != null && appTourConfig.getHideSailTime() != null) hideSailTime = appTourConfig.getHideSailTime();
            // Hiding the time selects a date-only pattern, otherwise date plus 12-hour time; the
            // label resource below is chosen to match.
            String sailingText = RLDateUtils.getDateString(date, hideSailTime ? "MM/dd/yyyy" : "MM/dd/yyyy h:mm a", true, app.getConfig().getTimezone());
            binding.ticketContent.tvRemainingUse.setText(sailingText);
            binding.ticketOverview.tvRemainingUse.setText(sailingText);
            binding.ticketContent.tvSailingDateTime.setText(hideSailTime ? R.string.fsdk_sailing_date : R.string.fsdk_sailing_time);
            binding.ticketOverview.tvSailingDateTime.setText(hideSailTime ? R.string.fsdk_sailing_date : R.string.fsdk_sailing_time);
        }
    }
}
