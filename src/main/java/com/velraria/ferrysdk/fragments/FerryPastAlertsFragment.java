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
import com.velraria.ferrysdk.databinding.FragmentFsdkPastAlertsBinding;
import com.velraria.ferrysdk.models.InAppMessageModel;

import java.util.ArrayList;
import java.util.List;

public class FerryPastAlertsFragment extends Fragment {
    private FragmentFsdkPastAlertsBinding binding;
    private FerryServiceAlertsAdapter serviceAlertsAdapter;
    /**
     * Holds the last list passed to setAlerts, so onViewCreated can apply it to a new view.
     */
    private List<InAppMessageModel> items;

    public FerryPastAlertsFragment() {
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_fsdk_past_alerts, container, false);
        // Loading shows until setAlerts delivers a list.
        binding.stateful.showLoading();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Before any setAlerts call there is nothing to replay, so loading stays shown.
        if(items != null){
            setAlerts(getActivity(), items);
        }
    }

    /**
     * May be called before or after the view is created. Before, the list is only stored.
     */
    public void setAlerts(Activity activity, List<InAppMessageModel> items) {
        // A failed read (null) is kept as an empty list, which shows the same no-alert state.
        this.items = items != null ? items : new ArrayList<>();
        if(binding == null){
            return;
        }
        // A null or empty list shows the no-service-alert state.
        if (items == null || items.size() == 0) {
            binding.stateful.showCustom(new CustomStateOptions()
                    .message(getString(R.string.fsdk_no_service_alert))
                    .image(R.drawable.ic_fsdk_broadcast_circle));
        } else {
            serviceAlertsAdapter = new FerryServiceAlertsAdapter(activity, items);
            binding.rvPastAlerts.setAdapter(serviceAlertsAdapter);
            binding.stateful.showContent();
        }
    }
}
