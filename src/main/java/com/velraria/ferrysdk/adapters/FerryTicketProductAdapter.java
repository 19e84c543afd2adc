/*
 * Lists ticket products with their price and cart count, and lets plus and minus edit a cart list
 * shared with the calling screen. The cart holds the product objects themselves, found again by
 * ticket id in getCartItem, so the count stored on a product is its cart quantity. After each
 * change, cartChanged tells the host to recount and redraw. Subclasses override cartChanged and
 * onCreateViewHolder to reuse this logic with another screen and row layout. The adapter never
 * notifies itself.
 */
package com.velraria.ferrysdk.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.velraria.ferrysdk.R;
import com.velraria.ferrysdk.activities.FerrySDKTicketStoreActivity;
import com.velraria.ferrysdk.databinding.RowFerryTicketProductBinding;
import com.velraria.ferrysdk.extras.FerryApp;
import com.velraria.ferrysdk.models.FerryProductModel;

import java.util.List;

/**
 * Ticket products with their price and how many are in the cart. Plus and minus change the shared
 * cart list in place, then the screen refreshes. FerryStoreProductAdapter shows them in its own row.
 */
public class FerryTicketProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Protected so that subclasses can choose the host screen in cartChanged.
     */
    protected Activity activity;
    private FerryApp app;
    private List<FerryProductModel> products;
    /**
     * The caller's list, changed in place. The host screen reads the same list to total the cart.
     */
    private List<FerryProductModel> cart;

    public FerryTicketProductAdapter(Activity activity, List<FerryProductModel> products, List<FerryProductModel> cart, FerryApp app) {
        this.activity = activity;
        this.products = products;
        this.cart = cart;
        this.app = app;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        RowFerryTicketProductBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.row_ferry_ticket_product, viewGroup, false);
        return new MyViewHolder(binding.getRoot(), binding.ivPlus, binding.ivMinus, binding.tvName, binding.tvPrice, binding.tvCount);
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

    protected class MyViewHolder extends RecyclerView.ViewHolder {
        /**
         * Held as plain TextViews instead of a binding, so holders for other row layouts can reuse
         * this class.
         */
        private final TextView tvName, tvPrice, tvCount;

        protected MyViewHolder(View root, View ivPlus, View ivMinus, TextView tvName, TextView tvPrice, TextView tvCount) {
            super(root);
            this.tvName = tvName;
            this.tvPrice = tvPrice;
            this.tvCount = tvCount;
            // Both listeners read the position when clicked, so they act on the product the row
            // currently shows.
            ivPlus.setOnClickListener(view -> {
                FerryProductModel product = products.get(getAdapterPosition());
                FerryProductModel cartItem = getCartItem(product);
                // A product enters the cart with a count of 1; after that its count grows.
                if (cartItem == null) {
                    // The same product object goes into the cart, not a copy, so the list row and
                    // the cart line share one count.
                    product.setTicketAddedToCart(1);
                    cart.add(product);
                } else {
                    cartItem.setTicketAddedToCart(cartItem.getTicketAddedToCart() + 1);
                }
                cartChanged();
            });
            ivMinus.setOnClickListener(view -> {
                FerryProductModel cartItem = getCartItem(products.get(getAdapterPosition()));
                // Minus on a product that is not in the cart does nothing and skips cartChanged.
                if (cartItem == null) return;
                // As in the cart: minus at 1 removes the product instead of storing 0.
                if (cartItem.getTicketAddedToCart() > 1) cartItem.setTicketAddedToCart(cartItem.getTicketAddedToCart() - 1);
                else cart.remove(cartItem);
                cartChanged();
            });
        }

        private void bind(int position) {
            FerryProductModel product = products.get(position);
            tvName.setText(product.getTicketDescription());
            // The shown price covers a full multiple. For example, a price of 2.50 with
            // qtyMultipleOf 4 shows "$10.00".
            float price = product.getTicketPrice() * product.getQtyMultipleOf();
            // A zero or negative total shows the fsdk_free string. Otherwise the total has two
            // decimals, formatted in the device's default locale.
            tvPrice.setText(price <= 0 ? activity.getString(R.string.fsdk_free) : "$" + String.format("%.02f", price));
            FerryProductModel cartItem = getCartItem(product);
            // Products that are not in the cart show 0.
            tvCount.setText(String.valueOf(cartItem != null ? cartItem.getTicketAddedToCart() : 0));
        }
    }

    /** The cart's line for the product's ticket, or null when it is not in the cart. */
    private FerryProductModel getCartItem(FerryProductModel product) {
        for (FerryProductModel item : cart) {
            // Returns the first line with the same ticket id. Plus adds a line only when none
            // matches.
            if (item.getTicketId() == product.getTicketId()) return item;
        }
        return null;
    }

    /** The screen recounts the cart and redraws this list. */
    protected void cartChanged() {
        // Only the ticket store screen is refreshed. In any other host, the cart list still
        // changes but nothing redraws.
        if (activity instanceof FerrySDKTicketStoreActivity) {
            ((FerrySDKTicketStoreActivity) activity).updateShoppingCart();
            ((FerrySDKTicketStoreActivity) activity).updateTicketList();
        }
    }
}
