/*
 * Shows past orders, each order as a group of passes. With a session it queries the customer's
 * passes over GraphQL on the io scheduler and handles the result on the main thread. Without a
 * session, or when the query errors, it shows the passes the SDK pass manager holds locally
 * instead. processPasses shows an empty state for no passes. Otherwise it groups passes by order
 * id, sorts the groups newest first and sets a new adapter.
 */
package com.velraria.ferrysdk.activities;

import android.app.Activity;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.apollographql.apollo.ApolloClient;
import com.apollographql.apollo.ApolloQueryCall;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.rx2.Rx2Apollo;
import com.google.common.collect.Collections2;
import com.google.gson.Gson;
import com.gturedi.views.CustomStateOptions;
import com.velraria.ferrysdk.CustomerPassQuery;
import com.velraria.ferrysdk.R;
import com.velraria.ferrysdk.adapters.FerryOrderHistoryAdapter;
import com.velraria.ferrysdk.databinding.ActivityFerrySdkorderHistoryBinding;
import com.velraria.ferrysdk.extras.FerrySDKPassesManager;
import com.velraria.ferrysdk.models.FerrySDKGroupedPassModel;
import com.velraria.ferrysdk.models.FerrySDKPassModel;
import com.velraria.rlutils.UserSessionModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FerrySDKOrderHistoryActivity extends FerryBaseActivity {
    private ActivityFerrySdkorderHistoryBinding binding;
    private FerryOrderHistoryAdapter orderHistoryAdapter;
    private Activity activity = this;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding =
                DataBindingUtil.setContentView(activity, R.layout.activity_ferry_sdkorder_history);

        app.getUserSessionCallback(this::fetchPasses);
        binding.layoutToolbar.tvTitle.setText("Order History");
    }

    private void fetchPasses(UserSessionModel userSession) {
        // A missing session is reported, and the screen still shows the locally held passes.
        if (userSession == null) {
            onUserSessionError();
            List<FerrySDKPassModel> localPasses = app.getSdkPassManager().getLocalPasses();
            processPasses(localPasses);
            return;
        }

        CustomerPassQuery query =
                CustomerPassQuery
                        .builder()
                        .token(userSession.getToken())
                        .propertyId(userSession.getPropertyId())
                        .correlationId(userSession.getCorrelationId())
                        .build();
        // The loading state stays until processPasses switches to either content or the empty
        // state.
        binding.stateful.showLoading();
        ApolloClient client = app.getFerryApi().getApolloClient();
        ApolloQueryCall<CustomerPassQuery.Data> call = client.query(query);

        Disposable disposable =
                Rx2Apollo.from(call)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableObserver<Response<CustomerPassQuery.Data>>() {
                            @Override
                            public void onNext(Response<CustomerPassQuery.Data> dataResponse) {
                                // A response missing any level goes to the empty state, not to
                                // local passes. Only onError falls back to them.
                                if (dataResponse.data() == null || dataResponse.data().customerProfile() == null
                                        || dataResponse.data().customerProfile().passes() == null) {
                                    processPasses(null);
                                    return;
                                }

                                // Round-trip the pass fragments through JSON to map them onto FerrySDKPassModel
                                ArrayList<Object> gsonPasses =
                                        new ArrayList<>(

                                                Collections2.transform(
                                                        dataResponse.data().customerProfile().passes(),
                                                        input -> input.fragments().pass()
                                                ));

                                // Gson writes the fragment objects out by field name, so
                                // FerrySDKPassModel only picks up values whose field names match.
                                // Fields that do not match keep their defaults.
                                String json = new Gson().toJson( gsonPasses );
                                // The array from Gson is copied into an ArrayList so later code
                                // gets a growable list.
                                ArrayList<FerrySDKPassModel> passArrayList =
                                        new ArrayList<>(Arrays.asList(new Gson().fromJson
                                                (json, FerrySDKPassModel[].class)));

                                processPasses(passArrayList);
                            }

                            @Override
                            public void onError(Throwable e) {
                                // On a network or parse error, the locally held passes are shown
                                // instead.
                                List<FerrySDKPassModel> localPasses = app.getSdkPassManager().getLocalPasses();
                                processPasses(localPasses);
                            }

                            @Override
                            public void onComplete() {

                            }
                        });
        // Held with the activity's other subscriptions in mCompositeDisposable.
        mCompositeDisposable.add(disposable);
    }

    private void processPasses(List<FerrySDKPassModel> passModelList ) {
        // A null list and an empty list both show the "no order" state.
        if (passModelList == null || passModelList.size() < 1) {
            binding.stateful.showCustom(
                    new CustomStateOptions()
                            .message("You have no order yet.")
                            .image(R.drawable.ic_ticket_white_diagonal)
            );
        } else {
            binding.stateful.showContent();

            final List<FerrySDKGroupedPassModel> groupedPassModels = FerrySDKPassesManager.groupPassesByOrderId(passModelList);
            // Compares the first pass of each group, with the second date minus the first, so
            // larger dates come first. For example, groups dated 5 and 9 give 9 - 5 = 4, which is
            // positive, so the group dated 9 is placed before the one dated 5. Every group must
            // hold at least one pass.
            groupedPassModels.sort((groupedPassModel1, groupedPassModel2) -> {
                FerrySDKPassModel passModel1 = groupedPassModel1.getPasses().get(0);
                FerrySDKPassModel passModel2 = groupedPassModel2.getPasses().get(0);
                return passModel2.getDate() - passModel1.getDate();
            });

            // A new adapter is created and set for each result instead of refilling an existing
            // one.
            orderHistoryAdapter = new FerryOrderHistoryAdapter(activity , groupedPassModels);
            binding.rvOrderHistory.setAdapter(orderHistoryAdapter);
            orderHistoryAdapter.notifyDataSetChanged();
        }
    }
}
