/*
 * Shows a route-grouped ticket's barcodes in a list, or a "No ticket" custom state when it has
 * none. The ticket comes in through the one-argument constructor. onCreateView restores the ticket
 * from the arguments if needed and inflates the binding. onViewCreated then calls configureUI,
 * which needs both the binding and the ticket set.
 */
package com.velraria.ferrysdk.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.gturedi.views.CustomStateOptions;
import com.velraria.ferrysdk.R;
import com.velraria.ferrysdk.adapters.CsdkSingleBarcodeWalletAdapter;
import com.velraria.ferrysdk.databinding.FragmentCsdkTicketBinding;
import com.velraria.ferrysdk.models.RouteGroupedTicket;

public class CsdkTicketFragment extends Fragment {
    private FragmentCsdkTicketBinding binding;
    private RouteGroupedTicket routeGroupedTicket;

    public CsdkTicketFragment() {
    }

    /**
     * This constructor also keeps the ticket in the arguments, from which a fragment that the
     * system recreates with the empty constructor reads it before its view is created.
     */
    public CsdkTicketFragment(RouteGroupedTicket routeGroupedTicket) {
        this.routeGroupedTicket = routeGroupedTicket;
        Bundle arguments = new Bundle();
        arguments.putParcelable("route_grouped_ticket", routeGroupedTicket);
        setArguments(arguments);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The ticket is read back from the arguments only when the field is null, such as after
        // recreation through the empty constructor, and it uses the same key that the constructor
        // wrote.
        if (routeGroupedTicket == null) {
            routeGroupedTicket = getArguments().getParcelable("route_grouped_ticket");
        }
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_csdk_ticket, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        configureUI();
    }

    public void configureUI() {
        // A null list and an empty list lead to the same custom state, so the adapter is only
        // built when there is at least one barcode.
        if (routeGroupedTicket.getBarcodes() == null || routeGroupedTicket.getBarcodes().size() == 0) {
            binding.stateful.showCustom(new CustomStateOptions()
                    .message("No ticket")
                    .image(R.drawable.ic_fsdk_ticket_diagonal_white));
        } else {
            // The adapter gets the barcodes together with the ticket's stop route, and showContent
            // then replaces whatever state the stateful view had.
            binding.recyclerView.setAdapter(new CsdkSingleBarcodeWalletAdapter(getActivity(), routeGroupedTicket.getBarcodes(), routeGroupedTicket.getStopRoute()));
            binding.stateful.showContent();
        }
    }
}
