/*
 * Shows a read-only summary of cart products, one row per product with a "count x description"
 * label and its line price. These rows have no buttons, and nothing here changes the list.
 */
package com.velraria.ferrysdk.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.velraria.ferrysdk.R;
import com.velraria.ferrysdk.databinding.RowFerryCartBinding;
import com.velraria.ferrysdk.extras.FerryApp;
import com.velraria.ferrysdk.models.FerryProductModel;

import java.util.List;

public class FerryStoreCartAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Activity activity;
    private FerryApp app;
    private List<FerryProductModel> items;

    /**
     * The FerryApp arrives as a parameter rather than being cast from the activity's application.
     */
    public FerryStoreCartAdapter(Activity activity, List<FerryProductModel> items, FerryApp app) {
        this.activity = activity;
        this.items = items;
        this.app = app;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        RowFerryCartBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.row_ferry_cart, viewGroup, false);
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
        return items != null ? items.size() : 0;
    }

    private class MyViewHolder extends RecyclerView.ViewHolder {
        private RowFerryCartBinding binding;

        private MyViewHolder(RowFerryCartBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        private void bind(int position) {
            FerryProductModel model = items.get(position);
            // Line price multiplies count, unit price and quantity multiple, e.g. 3 x 2.0 x 1
            // gives 6.0, shown as $6.00.
            float totalPrice = model.getTicketAddedToCart() * model.getTicketPrice() * model.getQtyMultipleOf();
            // A total of zero or below shows the free label instead of a dollar amount.
            binding.tvPrice.setText(totalPrice <= 0 ? activity.getString(R.string.fsdk_free) : "$" + String.format("%.02f", totalPrice));
            // The label puts the count first, e.g. a count of 2 gives "2 x " followed by the
            // description.
            String name = String.format("%d x %s", model.getTicketAddedToCart(), model.getTicketDescription());
            binding.tvName.setText(name);
        }
    }
}
