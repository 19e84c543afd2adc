/*
 * Lists notification options, each with a title and a switch. Binding sets the switch from the
 * option's active flag. A tap writes the switch's new state back into the shared option list and
 * then asks FerrySDKNotificationActivity to update the subscription. The screen therefore reads
 * the changed state from the options it passed in.
 */
package com.velraria.ferrysdk.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.velraria.ferrysdk.R;
import com.velraria.ferrysdk.activities.FerrySDKNotificationActivity;
import com.velraria.ferrysdk.databinding.RowFerryNotificationBinding;
import com.velraria.ferrysdk.extras.NotificationOption;

import java.util.List;

/**
 * Notification options with a switch each. A change is stored on the option and the screen saves
 * the subscription.
 */
public class FerryNotificationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Activity activity;
    /**
     * The same list the screen passed in; the switch writes its changes into these objects.
     */
    private List<NotificationOption> options;

    public FerryNotificationAdapter(Activity activity, List<NotificationOption> options) {
        this.activity = activity;
        this.options = options;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        RowFerryNotificationBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.row_ferry_notification, viewGroup, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // Guarded cast; only MyViewHolder exists here.
        if (viewHolder instanceof MyViewHolder) {
            ((MyViewHolder) viewHolder).bind(i);
        }
    }

    @Override
    public int getItemCount() {
        // Null-safe count, so no options means an empty list.
        return options != null ? options.size() : 0;
    }

    private class MyViewHolder extends RecyclerView.ViewHolder {
        private RowFerryNotificationBinding binding;

        private MyViewHolder(RowFerryNotificationBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Only a tap counts as a change, so rebinding a recycled row saves nothing.
            binding.swNotification.setOnClickListener(view -> {
                // The state is stored before the screen is called, so the update sees the new
                // value. The position is read at tap time, so the option bound to the recycled row
                // is the one changed.
                options.get(getAdapterPosition()).setActive(binding.swNotification.isChecked());
                // Only FerrySDKNotificationActivity saves the change. Under another host, only the
                // option object changes.
                if (activity instanceof FerrySDKNotificationActivity) ((FerrySDKNotificationActivity) activity).updateNotificationSubscription();
            });
        }

        private void bind(int position) {
            NotificationOption option = options.get(position);
            binding.tvTitle.setText(option.getTitle());
            // A null active flag counts as off, so the switch shows unchecked.
            binding.swNotification.setChecked(Boolean.TRUE.equals(option.getActive()));
        }
    }
}
