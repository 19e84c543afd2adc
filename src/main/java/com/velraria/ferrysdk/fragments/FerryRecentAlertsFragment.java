package com.velraria.ferrysdk.fragments;

import android.app.Activity;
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
import com.velraria.ferrysdk.adapters.FerryServiceAlertsAdapter;
import com.velraria.ferrysdk.databinding.FragmentFsdkRecentAlertsBinding;
import com.velraria.ferrysdk.models.InAppMessageModel;

import java.util.ArrayList;
import java.util.List;

public class FerryRecentAlertsFragment extends Fragment {
    private FragmentFsdkRecentAlertsBinding binding;
    private FerryServiceAlertsAdapter serviceAlertsAdapter;
    /**
     * Stores the last list passed to setAlerts, so it can be replayed on a new view.
     */
    private List<InAppMessageModel> items;


    public FerryRecentAlertsFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_fsdk_recent_alerts, container, false);
        // Stays in the loading state until setAlerts supplies data.
        binding.stateful.showLoading();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only a stored list is replayed. Before any setAlerts call loading stays visible.
        if(items != null){
            setAlerts(getActivity(), items);
        }
    }

    /**
     * Safe to call before onCreateView. In that case the list is kept and applied in
     * onViewCreated.
     */
    public void setAlerts(Activity activity, List<InAppMessageModel> items) {
        // A failed read (null) is kept as an empty list, which shows the same no-alert state.
        this.items = items != null ? items : new ArrayList<>();
        if(binding == null){
            return;
        }
        // A null or empty list shows the no-service-alert message and image.
        if (items == null || items.size() == 0) {
            binding.stateful.showCustom(new CustomStateOptions()
                    .message(getString(R.string.fsdk_no_service_alert))
                    .image(R.drawable.ic_fsdk_broadcast_circle));
        } else {
            serviceAlertsAdapter = new FerryServiceAlertsAdapter(activity, items);
            binding.rvRecentAlerts.setAdapter(serviceAlertsAdapter);
            binding.stateful.showContent();
        }
    }
}
