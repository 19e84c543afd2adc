/*
 * Shows the customer's activated passes. onCreate asks for the user session, fetchPasses queries
 * CustomerPassQuery with its token, property and correlation id on the io scheduler, and
 * showPasses either renders the list or an empty state. The GraphQL pass fragments are
 * round-tripped through Gson into FerrySDKPassModel, passes with no activation timestamp are
 * dropped, and the rest are ordered newest first. A missing session goes to the base activity's
 * session error, and any missing data or request error shows the same empty state.
 */
package com.velraria.ferrysdk.activities;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.apollographql.apollo.rx2.Rx2Apollo;
import com.google.gson.Gson;
import com.gturedi.views.CustomStateOptions;
import com.velraria.ferrysdk.CustomerPassQuery;
import com.velraria.ferrysdk.R;
import com.velraria.ferrysdk.adapters.FerryPassActivationHistoryAdapter;
import com.velraria.ferrysdk.databinding.ActivityFerrySdkpassActivationHistoryBinding;
import com.velraria.ferrysdk.models.FerrySDKPassModel;
import com.velraria.rlutils.UserSessionModel;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/** History of the pass activations: the customer's activated passes (CustomerPassQuery), newest first. */
public class FerrySDKPassActivationHistory extends FerryBaseActivity {

    private ActivityFerrySdkpassActivationHistoryBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ferry_sdkpass_activation_history);
        app.getUserSessionCallback(this::fetchPasses);
    }

    /**
     * Receives the session from the callback; a null session means the rider is not signed in.
     */
    private void fetchPasses(UserSessionModel session) {
        if (session == null) {
            onUserSessionError();
            return;
        }
        binding.stateful.showLoading();
        CustomerPassQuery query = CustomerPassQuery.builder().token(session.getToken()).propertyId(session.getPropertyId()).correlationId(session.getCorrelationId()).build();
        mCompositeDisposable.add(Rx2Apollo.from(app.getFerryApi().getApolloClient().query(query))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Null data at any level of the response is treated as no passes.
                    if (response.data() == null || response.data().customerProfile() == null || response.data().customerProfile().passes() == null) {
                        showPasses(null);
                        return;
                    }
                    // Gson maps the generated fragment objects onto FerrySDKPassModel by matching
                    // JSON field names.
                    String json = new Gson().toJson(response.data().customerProfile().passes().stream().map(pass -> pass.fragments().pass()).collect(Collectors.toList()));
                    // Sorting uses the timestamp's natural order reversed, so the largest
                    // timestamp is first; a pass never activated has no timestamp and is left out.
                    showPasses(Arrays.stream(new Gson().fromJson(json, FerrySDKPassModel[].class)).filter(pass -> pass.getActivationTimestamp() != null)
                            .sorted(Comparator.comparing(FerrySDKPassModel::getActivationTimestamp).reversed()).collect(Collectors.toList()));
                }, error -> showPasses(null)));
    }

    private void showPasses(List<FerrySDKPassModel> passes) {
        // Null and empty lists show the same message.
        if (passes == null || passes.isEmpty()) {
            binding.stateful.showCustom(new CustomStateOptions().message("No pass activations yet.").image(R.drawable.ic_ticket_white_diagonal));
            return;
        }
        binding.stateful.showContent();
        // A new adapter is set on each call.
        binding.rvPassActivationHistory.setAdapter(new FerryPassActivationHistoryAdapter(this, passes));
    }

    @Override
    protected void onDestroy() {
        // Clearing disposes any query still in flight, so its callbacks cannot touch the binding
        // after the activity is gone.
        mCompositeDisposable.clear();
        super.onDestroy();
    }
}
