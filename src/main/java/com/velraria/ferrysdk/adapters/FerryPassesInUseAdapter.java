/*
 * Lists groups of passes currently in use, one row per group, with the pass count, tour name and
 * an expiry time. The expiry is derived from the first pass's activation time. It is formatted in
 * the configured time zone, read from the FerryApp that the constructor takes from the activity's
 * application. Tapping any row asks the host to open ticket activation, but only when the host is
 * a FerryWalletActivity; in any other activity the tap does nothing.
 */
package com.velraria.ferrysdk.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.velraria.ferrysdk.R;
import com.velraria.ferrysdk.activities.FerryWalletActivity;
import com.velraria.ferrysdk.databinding.RowFerryPassInuseBinding;
import com.velraria.ferrysdk.extras.FerryApp;
import com.velraria.ferrysdk.models.FerrySDKGroupedPassModel;
import com.velraria.ferrysdk.models.FerrySDKPassModel;
import com.velraria.rlutils.RLDateUtils;

import java.util.Date;
import java.util.List;

/**
 * Passes in use, grouped by product, with their expiry. A tap opens the active ticket screen.
 */
public class FerryPassesInUseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Activity activity;
    private FerryApp app;
    private List<FerrySDKGroupedPassModel> inUseList;

    public FerryPassesInUseAdapter(Activity activity, List<FerrySDKGroupedPassModel> inUseList) {
        this.activity = activity;
        // Cast once here so that bind can read the time zone config. The activity's application
        // must be a FerryApp.
        app = (FerryApp) activity.getApplication();
        this.inUseList = inUseList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        RowFerryPassInuseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.row_ferry_pass_inuse, viewGroup, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        if (viewHolder instanceof MyViewHolder) {
            ((MyViewHolder) viewHolder).bind(i);
        }
    }

    @Override
    public int getItemCount() {
        return inUseList != null ? inUseList.size() : 0;
    }

    private class MyViewHolder extends RecyclerView.ViewHolder {
        private RowFerryPassInuseBinding binding;

        private MyViewHolder(RowFerryPassInuseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The listener is set once per holder and does not depend on the position, so a
            // recycled holder needs no new listener.
            binding.getRoot().setOnClickListener(view -> {
                if (activity instanceof FerryWalletActivity) ((FerryWalletActivity) activity).redirectToTicketActivation();
            });
        }

        private void bind(int position) {
            FerrySDKGroupedPassModel group = inUseList.get(position);
            // The expiry is built from this first pass. For example, an activation at
            // 1,700,000,000 seconds gives 1,700,005,400 seconds, multiplied by 1000 for the Date
            // in milliseconds. The formatted result fills the fsdk_expires_at placeholder.
            FerrySDKPassModel firstPass = group.getPasses().get(0);
            // For example, 2 passes of "Harbor Loop" show "2 x Harbor Loop".
            binding.tvName.setText(String.format("%d x %s", group.getPasses().size(), firstPass.getTourName()));
            // In use for 90 minutes from activation (epoch seconds), as the activation screen counts; shown in the configured time zone.
            binding.tvExpires.setText(activity.getString(R.string.fsdk_expires_at, RLDateUtils.getDateString(new Date((firstPass.getActivationTimestamp() + 5400L) * 1000L), "MM/dd/yyyy h:mm a", false, app.getConfig().getTimezone())));
        }
    }
}
