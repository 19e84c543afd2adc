/*
 * Lists the wallet grouped by tour, one row per GroupedBarcode, showing the ticket count and tour
 * name. Each row is coloured from its tour config when that config has a colour, otherwise from
 * the app's primary colour. The tour configs are fetched once in the constructor and matched per
 * row by booking type id. Tapping a row passes the whole group under "passes_list" and opens the
 * pass screen when the config marks the tour as a pass; otherwise it opens the booking list
 * screen.
 */
package com.velraria.ferrysdk.adapters;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.velraria.ferrysdk.R;
import com.velraria.ferrysdk.activities.FerrySDKWalletBookingActivity;
import com.velraria.ferrysdk.activities.FerryWalletActivity;
import com.velraria.ferrysdk.databinding.RowFerryTourWalletBinding;
import com.velraria.ferrysdk.extras.FerryApp;
import com.velraria.ferrysdk.models.AppTourConfig;
import com.velraria.ferrysdk.models.GroupedBarcode;
import com.velraria.ferrysdk.utils.TourUtils;
import com.velraria.rlutils.RLUtils;

import java.util.List;

public class FerryWalletTourAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Activity activity;
    List<GroupedBarcode> groupedTickets;
    private LayoutInflater layoutInflater;
    private AppTourConfig[] appTourConfigs;
    private FerryApp app;

    public FerryWalletTourAdapter(Activity activity, List<GroupedBarcode> groupedTickets) {
        this.activity = activity;
        this.app = (FerryApp) activity.getApplication();
        this.layoutInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.groupedTickets = groupedTickets;
        this.appTourConfigs = app.getPropertyConfigManager().getAppTourConfig();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowFerryTourWalletBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_ferry_tour_wallet, parent, false);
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
        return groupedTickets != null ? groupedTickets.size() : 0;
    }

    private class MyViewHolder extends RecyclerView.ViewHolder {
        private RowFerryTourWalletBinding binding;

        private MyViewHolder(RowFerryTourWalletBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        private void bind(final int position) {
            final GroupedBarcode groupedBarcode = groupedTickets.get(position);
            binding.tvTickets.setText("You have " + groupedBarcode.getBarcodes().size() + " tickets");
            binding.tvTourname.setText(groupedBarcode.getTourName());
            // Null when no config matches; the click handler and the colouring below both treat
            // that as the default case.
            AppTourConfig appTourConfig = TourUtils.getAppTourConfig(appTourConfigs, groupedBarcode.getBookingTypeId());

            // Set on every bind so the handler captures this row's group and config rather than
            // those of a previous row.
            binding.getRoot().setOnClickListener(v -> {
                Bundle bundle = new Bundle();
                bundle.putParcelable("passes_list", groupedBarcode);
                // Without a matching config the row opens the booking screen.
                if (appTourConfig != null && appTourConfig.getIsPass())
                    RLUtils.callActivityWithExtras(activity, FerryWalletActivity.class, false, bundle);
                else
                    RLUtils.callActivityWithExtras(activity, FerrySDKWalletBookingActivity.class, false, bundle);
            });

            // A non-empty tour colour is applied to the header as it stands, while the ticket
            // strip gets the same colour with "#B8" put in front.
            if (appTourConfig != null && appTourConfig.getColor()!=null && !appTourConfig.getColor().isEmpty()) {
                binding.llTourname.setBackgroundColor(RLUtils.getColor(appTourConfig.getColor()));
                binding.tvTickets.setBackgroundColor(RLUtils.getColor("#B8" + appTourConfig.getColor()));
            } else {
                // Fallback: the primary colour with any "#" removed, given the same "#B8" prefix
                // for the ticket strip.
                binding.llTourname.setBackgroundColor(RLUtils.getColor(app.getConfig().getPrimaryColor().replace("#", "")));
                binding.tvTickets.setBackgroundColor(RLUtils.getColor("#B8" + app.getConfig().getPrimaryColor().replace("#", "")));
            }
        }
    }
}
