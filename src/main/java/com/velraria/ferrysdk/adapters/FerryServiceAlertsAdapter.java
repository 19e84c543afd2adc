/*
 * Lists in-app service alerts, one row per message, with its title, message text and creation
 * date. The date is parsed from a string each time a row is bound, and a missing date leaves that
 * field blank. The rows have no click handling.
 */
package com.velraria.ferrysdk.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.velraria.ferrysdk.R;
import com.velraria.ferrysdk.databinding.RowFerryServiceAlertBinding;
import com.velraria.ferrysdk.models.InAppMessageModel;
import com.velraria.rlutils.RLDateUtils;

import java.util.Date;
import java.util.List;

/**
 * Lists service alerts with their title, creation date and message.
 */
public class FerryServiceAlertsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Activity activity;
    private List<InAppMessageModel> alertList;

    public FerryServiceAlertsAdapter(Activity activity, List<InAppMessageModel> alertList) {
        this.activity = activity;
        this.alertList = alertList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        RowFerryServiceAlertBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.row_ferry_service_alert, viewGroup, false);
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
        // A null list shows as an empty list.
        return alertList != null ? alertList.size() : 0;
    }

    private class MyViewHolder extends RecyclerView.ViewHolder {
        private RowFerryServiceAlertBinding binding;

        private MyViewHolder(RowFerryServiceAlertBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        private void bind(int position) {
            InAppMessageModel alert = alertList.get(position);
            binding.tvTitle.setText(alert.getTitle());
            binding.tvMessage.setText(alert.getMessage());
            // The creation date is epoch milliseconds as a string, shown in the device's zone.
            String created = alert.getCreatedDate();
            // Null or empty shows as blank. Any other text that is not a whole number makes
            // Long.parseLong throw NumberFormatException, which is not caught here.
            binding.tvDate.setText(created == null || created.isEmpty() ? "" : RLDateUtils.getDateString(new Date(Long.parseLong(created)), "MMM d, yyyy h:mm a", true, null));
        }
    }
}
