/*
 * Shows one row per route group of wallet tickets, with the origin and destination stop names, a
 * "you have N ticket" label and the route's primary and secondary colours. bind reads everything
 * from the RouteGroupedTicket at the given position. Tapping a row opens
 * CsdkCompassTabbarWalletActivity with that group's barcodes and stop route.
 */
package com.velraria.ferrysdk.adapters;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.velraria.ferrysdk.R;
import com.velraria.ferrysdk.activities.CsdkCompassTabbarWalletActivity;
import com.velraria.ferrysdk.databinding.RowCsdkTicketRouteSelectionBinding;
import com.velraria.ferrysdk.extras.FerryApp;
import com.velraria.ferrysdk.models.RouteGroupedTicket;
import com.velraria.rlutils.RLUtils;

import java.util.List;

public class CsdkWalletRouteSelectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * A null list gives zero rows; positions index straight into it.
     */
    List<RouteGroupedTicket> groupedTickets;
    private Activity activity;
    private FerryApp app;
    private LayoutInflater layoutInflater;

    public CsdkWalletRouteSelectionAdapter(Activity activity, List<RouteGroupedTicket> groupedTickets) {
        this.activity = activity;
        app = (FerryApp) activity.getApplication();
        layoutInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.groupedTickets = groupedTickets;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        RowCsdkTicketRouteSelectionBinding mBinding = DataBindingUtil.inflate(layoutInflater, R.layout.row_csdk_ticket_route_selection, parent, false);
        return new MyViewHolder(mBinding);

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyViewHolder) ((MyViewHolder) holder).bind(position);
    }

    @Override
    public int getItemCount() {
        return groupedTickets != null ? groupedTickets.size() : 0;
    }

    private class MyViewHolder extends RecyclerView.ViewHolder {
        private RowCsdkTicketRouteSelectionBinding binding;

        private MyViewHolder(RowCsdkTicketRouteSelectionBinding mBinding) {
            super(mBinding.getRoot());
            binding = mBinding;
        }

        private void bind(int position) {
            final RouteGroupedTicket routeGroupedTicket = groupedTickets.get(position);

            // The group's stop route and both of its stops must be non-null, or the name lookups
            // throw.
            binding.tvStopOrigin.setText(routeGroupedTicket.getStopRoute().getStopOrigin().getName());
            binding.tvStopDestination.setText(routeGroupedTicket.getStopRoute().getStopDestination().getName());

            StringBuilder ticketLabel = new StringBuilder();
            // Joins the "you have" string, the count and the lower-cased ticket string with single
            // spaces; for example, with resources "You have" and "Ticket" and a count of 3 it
            // reads "You have 3 ticket".
            ticketLabel.append(app.getResources().getString(R.string.fsdk_you_have)).append(" ").append(routeGroupedTicket.getTicketCount()).append(" ").append(app.getResources().getString(R.string.fsdk_ticket).toLowerCase());
            binding.tvTicketCount.setText(ticketLabel.toString());

            // The top block takes the route's primary colour and the count label takes its
            // secondary colour.
            binding.llTop.setBackgroundColor(routeGroupedTicket.getStopRoute().getPrimaryColorInt());
            binding.tvTicketCount.setBackgroundColor(routeGroupedTicket.getStopRoute().getSecondaryColorInt());


            binding.getRoot().setOnClickListener(v -> {
                Bundle bundle = new Bundle();
                // The keys "barcodes" and "stop_route" are what the opened activity gets;
                // putParcelableArrayList only accepts an ArrayList of a Parcelable type, so
                // getBarcodes must return one.
                bundle.putParcelableArrayList("barcodes", routeGroupedTicket.getBarcodes());
                bundle.putParcelable("stop_route", routeGroupedTicket.getStopRoute());
                RLUtils.callActivityWithExtras(activity, CsdkCompassTabbarWalletActivity.class, false, bundle);
            });
        }
    }
}
