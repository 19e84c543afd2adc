/*
 * Lists stored payment cards. Each row shows the card number text, the card type, and a default
 * label that is visible only on the default card. Clicks go to the host activity: tapping the row
 * asks it to make that card the default, and tapping Edit asks it to edit the card. Both are
 * forwarded only when the host is a FerrySDKManagePaymentsActivity. The adapter itself does not
 * change the list or the default flag.
 */
package com.velraria.ferrysdk.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.velraria.ferrysdk.PaymentMethodQuery;
import com.velraria.ferrysdk.R;
import com.velraria.ferrysdk.activities.FerrySDKManagePaymentsActivity;
import com.velraria.ferrysdk.databinding.RowFerryPaymentMethodBinding;

import java.util.List;

/**
 * Stored cards: number, brand and the default mark. A tap makes the card the default; Edit opens
 * the card.
 */
public class FerryPaymentMethodAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Activity activity;
    private List<PaymentMethodQuery.StoredPayment> storedPayments;

    public FerryPaymentMethodAdapter(Activity activity, List<PaymentMethodQuery.StoredPayment> storedPayments) {
        this.activity = activity;
        this.storedPayments = storedPayments;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        RowFerryPaymentMethodBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.row_ferry_payment_method, viewGroup, false);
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
        return storedPayments != null ? storedPayments.size() : 0;
    }

    private class MyViewHolder extends RecyclerView.ViewHolder {
        private RowFerryPaymentMethodBinding binding;

        private MyViewHolder(RowFerryPaymentMethodBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The listeners are set once per holder and read the position when clicked, so they
            // follow the row's current card.
            binding.llMain.setOnClickListener(view -> {
                PaymentMethodQuery.StoredPayment storedPayment = storedPayments.get(getAdapterPosition());
                // isDefault is a boxed Boolean. Comparing through Boolean.TRUE.equals treats null
                // as not default and never unboxes a null. Tapping the card that is already the
                // default does nothing.
                if (Boolean.TRUE.equals(storedPayment.isDefault())) return;
                if (activity instanceof FerrySDKManagePaymentsActivity) ((FerrySDKManagePaymentsActivity) activity).setDefaultStoredPayment(storedPayment);
            });
            binding.tvEdit.setOnClickListener(view -> {
                // Edit is forwarded for every card, including the default one.
                if (activity instanceof FerrySDKManagePaymentsActivity) ((FerrySDKManagePaymentsActivity) activity).editStoredPayment(storedPayments.get(getAdapterPosition()));
            });
        }

        private void bind(int position) {
            PaymentMethodQuery.StoredPayment storedPayment = storedPayments.get(position);
            // The card number text is shown as the query returns it.
            binding.tvCardData.setText(storedPayment.cardNumber());
            binding.tvCardType.setText(storedPayment.cardType());
            // Same null handling as the click: a null flag hides the label. GONE removes the label
            // from the layout instead of leaving an empty space.
            binding.tvDefault.setVisibility(Boolean.TRUE.equals(storedPayment.isDefault()) ? View.VISIBLE : View.GONE);
        }
    }
}
