/*
 * Lists general service alerts above the stop list, binding each message's title and body to a
 * row. Holders keep their data binding; each bind resets both text views from the message at that
 * position.
 */
package com.velraria.ferrysdk.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.velraria.ferrysdk.R;
import com.velraria.ferrysdk.databinding.RowFerryInappMessageBinding;
import com.velraria.ferrysdk.models.InAppMessageModel;

import java.util.List;

/**
 * Shows the general service alerts above the stop list: title and message.
 */
public class FerryInAppMessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Activity activity;
    /**
     * The adapter reads this list on every bind; a null list means no rows.
     */
    private List<InAppMessageModel> messageList;

    public FerryInAppMessageAdapter(Activity activity, List<InAppMessageModel> messageList) {
        this.activity = activity;
        this.messageList = messageList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        RowFerryInappMessageBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.row_ferry_inapp_message, viewGroup, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // Guarded cast; only MyViewHolder is created here.
        if (viewHolder instanceof MyViewHolder) {
            ((MyViewHolder) viewHolder).bind(i);
        }
    }

    @Override
    public int getItemCount() {
        // Returns zero for a null list, so the alert area stays empty when there are no messages.
        return messageList != null ? messageList.size() : 0;
    }

    private class MyViewHolder extends RecyclerView.ViewHolder {
        private RowFerryInappMessageBinding binding;

        private MyViewHolder(RowFerryInappMessageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        private void bind(int position) {
            InAppMessageModel message = messageList.get(position);
            binding.tvTitle.setText(message.getTitle());
            // Both fields are set on every bind, so a recycled row never keeps an earlier alert's
            // text.
            binding.tvMessage.setText(message.getMessage());
        }
    }
}
