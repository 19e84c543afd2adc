/*
 * Shows each cart product as a row with its description, quantity and line price, and lets the
 * plus and minus buttons change the quantity directly in the caller's list. After each edit the
 * hosting activity is called through updateShoppingCart. After a minus press, the ticket store
 * activity also gets updateTicketList. Other activity types get no callback. The adapter makes no
 * notify call itself, so rows change on screen only through whatever those activity callbacks do.
 */
package com.velraria.ferrysdk.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.velraria.ferrysdk.R;
import com.velraria.ferrysdk.activities.FerrySDKCheckoutActivity;
import com.velraria.ferrysdk.activities.FerrySDKTicketStoreActivity;
import com.velraria.ferrysdk.databinding.RowFerryShoppingCartBinding;
import com.velraria.ferrysdk.extras.FerryApp;
import com.velraria.ferrysdk.models.FerryProductModel;

import java.util.List;

public class FerryShoppingCartAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Activity activity;
    private List<FerryProductModel> ticketModelList;
    private FerryApp app;

    public FerryShoppingCartAdapter(Activity activity, List<FerryProductModel> ticketModelList) {
        this.activity = activity;
        this.ticketModelList = ticketModelList;
        // The cast needs the application object to be a FerryApp; any other Application type
        // throws ClassCastException here.
        app = (FerryApp) activity.getApplication();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        RowFerryShoppingCartBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.row_ferry_shopping_cart, viewGroup, false);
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
        return ticketModelList != null ? ticketModelList.size() : 0;
    }

    private class MyViewHolder extends RecyclerView.ViewHolder {
        private RowFerryShoppingCartBinding binding;

        private MyViewHolder(RowFerryShoppingCartBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.ivPlus.setOnClickListener(view -> {
                int position = getAdapterPosition();
                // The list holds the same model objects the caller passed, so the activity sees
                // the new count without any copying; e.g. a count of 2 becomes 3.
                int newQuantity = ticketModelList.get(position).getTicketAddedToCart() + 1;
                ticketModelList.get(position).setTicketAddedToCart(newQuantity);
                if(activity instanceof FerrySDKTicketStoreActivity) ((FerrySDKTicketStoreActivity) activity).updateShoppingCart();
                else if(activity instanceof FerrySDKCheckoutActivity) ((FerrySDKCheckoutActivity) activity).updateShoppingCart();
            });
            binding.ivMinus.setOnClickListener(view -> {
                int position = getAdapterPosition();
                int currentQuantity = ticketModelList.get(position).getTicketAddedToCart();
                // A count above 1 drops by one, e.g. 3 becomes 2. At 1 or less the product leaves
                // the list entirely, which shifts every later row up by one index.
                if(currentQuantity > 1){
                    ticketModelList.get(position).setTicketAddedToCart(currentQuantity - 1);
                } else{
                    ticketModelList.remove(position);
                }
                if(activity instanceof FerrySDKTicketStoreActivity) {
                    ((FerrySDKTicketStoreActivity) activity).updateShoppingCart();
                    ((FerrySDKTicketStoreActivity) activity).updateTicketList();
                } else if(activity instanceof FerrySDKCheckoutActivity) ((FerrySDKCheckoutActivity) activity).updateShoppingCart();
            });
        }

        private void bind(int position) {
            FerryProductModel model = ticketModelList.get(position);
            binding.tvName.setText(model.getTicketDescription());
            binding.tvTotalCount.setText(String.valueOf(model.getTicketAddedToCart()));
            // Line price is count times unit price times the quantity multiple, e.g. 2 tickets at
            // 4.5 with a multiple of 1 give 9.0.
            float totalPrice = model.getTicketAddedToCart() * model.getTicketPrice() * model.getQtyMultipleOf();
            // The format always shows two decimals, so 9.0 prints as $9.00; the decimal separator
            // follows the default locale.
            binding.tvTotalPrice.setText("$" + String.format("%.02f", totalPrice));
        }
    }
}
