/*
 * Shows activated passes one per row, each with its tour name and activation time, formatted in
 * the time zone from the application's config. Rows use a plain anonymous ViewHolder.
 * onBindViewHolder recovers the row's binding from the item view with DataBindingUtil.getBinding
 * instead of keeping it in a holder field. The activity's application context must be a FerryApp,
 * because binding casts it to read the config.
 */
package com.velraria.ferrysdk.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.velraria.ferrysdk.R;
import com.velraria.ferrysdk.databinding.RowFerryPassActivationHistoryBinding;
import com.velraria.ferrysdk.extras.FerryApp;
import com.velraria.ferrysdk.models.FerrySDKPassModel;
import com.velraria.rlutils.RLDateUtils;

import java.util.Date;
import java.util.List;

/**
 * One row per activated pass: its tour and when it was activated, in the property's time zone.
 */
public class FerryPassActivationHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Activity activity;
    private List<FerrySDKPassModel> passes;

    public FerryPassActivationHistoryAdapter(Activity activity, List<FerrySDKPassModel> passes) {
        this.activity = activity;
        this.passes = passes;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        RowFerryPassActivationHistoryBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.row_ferry_pass_activation_history, viewGroup, false);
        // No holder subclass is needed, because the binding is looked up again from itemView at
        // bind time.
        return new RecyclerView.ViewHolder(binding.getRoot()) { };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // getBinding finds the binding that DataBindingUtil.inflate attached to this root view in
        // onCreateViewHolder.
        RowFerryPassActivationHistoryBinding binding = DataBindingUtil.getBinding(viewHolder.itemView);
        FerrySDKPassModel pass = passes.get(i);
        binding.tvName.setText(pass.getTourName());
        // Activation timestamps are epoch seconds.
        binding.tvDate.setText(RLDateUtils.getDateString(new Date(pass.getActivationTimestamp() * 1000L), "MM/dd/yyyy hh:mm a", false,
                ((FerryApp) activity.getApplicationContext()).getConfig().getTimezone()));
    }

    @Override
    public int getItemCount() {
        // There is no null check here, so the list given to the constructor must not be null.
        return passes.size();
    }
}
