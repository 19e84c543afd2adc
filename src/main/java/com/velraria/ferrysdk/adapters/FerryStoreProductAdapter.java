package com.velraria.ferrysdk.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.velraria.ferrysdk.R;
import com.velraria.ferrysdk.activities.FerrySDKOnepageCheckoutActivity;
import com.velraria.ferrysdk.databinding.RowFerryStoreProductBinding;
import com.velraria.ferrysdk.extras.FerryApp;
import com.velraria.ferrysdk.models.FerryProductModel;

import java.util.List;

/**
 * Ticket products with their price and how many are in the cart. Plus and minus change the shared
 * cart list in place, then the screen refreshes.
 */
public class FerryStoreProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Activity activity;
    private FerryApp app;
    private List<FerryProductModel> products;
    private List<FerryProductModel> cart;

    public FerryStoreProductAdapter(Activity activity, List<FerryProductModel> products, List<FerryProductModel> cart, FerryApp app) {
        this.activity = activity;
        this.products = products;
        this.cart = cart;
        this.app = app;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        RowFerryStoreProductBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.row_ferry_store_product, viewGroup, false);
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
        return products != null ? products.size() : 0;
    }

    private class MyViewHolder extends RecyclerView.ViewHolder {
        private RowFerryStoreProductBinding binding;

        private MyViewHolder(RowFerryStoreProductBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.ivPlus.setOnClickListener(view -> {
                FerryProductModel product = products.get(getAdapterPosition());
                FerryProductModel cartItem = getCartItem(product);
                // A product enters the cart with a count of 1; after that its count grows.
                if (cartItem == null) {
                    product.setTicketAddedToCart(1);
                    cart.add(product);
                } else {
                    cartItem.setTicketAddedToCart(cartItem.getTicketAddedToCart() + 1);
                }
                cartChanged();
            });
            binding.ivMinus.setOnClickListener(view -> {
                FerryProductModel cartItem = getCartItem(products.get(getAdapterPosition()));
                if (cartItem == null) return;
                // As in the cart: minus at 1 removes the product instead of storing 0.
                if (cartItem.getTicketAddedToCart() > 1) cartItem.setTicketAddedToCart(cartItem.getTicketAddedToCart() - 1);
                else cart.remove(cartItem);
                cartChanged();
            });
        }

        private void bind(int position) {
            FerryProductModel product = products.get(position);
            binding.tvName.setText(product.getTicketDescription());
            float price = product.getTicketPrice() * product.getQtyMultipleOf();
            binding.tvPrice.setText(price <= 0 ? activity.getString(R.string.fsdk_free) : "$" + String.format("%.02f", price));
            FerryProductModel cartItem = getCartItem(product);
            binding.tvCount.setText(String.valueOf(cartItem != null ? cartItem.getTicketAddedToCart() : 0));
        }
    }

    /** The cart's line for the product's ticket, or null when it is not in the cart. */
    private FerryProductModel getCartItem(FerryProductModel product) {
        for (FerryProductModel item : cart) {
            if (item.getTicketId() == product.getTicketId()) return item;
        }
        return null;
    }

    /** The screen recounts the cart and redraws this list. */
    private void cartChanged() {
        if (activity instanceof FerrySDKOnepageCheckoutActivity) {
            ((FerrySDKOnepageCheckoutActivity) activity).updateShoppingCart();
        }
    }
}
