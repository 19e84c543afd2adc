/*
 * Shows the customer's stored payment cards and lets them add one, edit one or make one the
 * default. The list comes from a GraphQL query that runs once the app supplies a user session.
 * updateUI refills the shared cardModelList on the UI thread and refreshes the adapter that init
 * created over that same list. Adding and editing open other screens with request code 1, and
 * onActivityResult reloads the list for that code. Setting a default runs a mutation through Rx,
 * kept in mCompositeDisposable, which onDestroy clears. On success it either reloads the list or
 * returns RESULT_OK to the calling activity.
 */
package com.velraria.ferrysdk.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.apollographql.apollo.ApolloCall;
import com.apollographql.apollo.ApolloClient;
import com.apollographql.apollo.ApolloMutationCall;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;
import com.apollographql.apollo.rx2.Rx2Apollo;
import com.gturedi.views.CustomStateOptions;
import com.gturedi.views.StatefulLayout;
import com.velraria.ferrysdk.CustomerUpdateStoredPaymentMutation;
import com.velraria.ferrysdk.PaymentMethodQuery;
import com.velraria.ferrysdk.R;
import com.velraria.ferrysdk.adapters.FerryPaymentMethodAdapter;
import com.velraria.ferrysdk.databinding.ActivityFerrySdkmanagePaymentsBinding;
import com.velraria.ferrysdk.type.CustomerStoredPaymentActions;
import com.velraria.rlutils.UserSessionModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class FerrySDKManagePaymentsActivity extends FerryBaseActivity {


    private ActivityFerrySdkmanagePaymentsBinding binding;
    /**
     * Backing list for the adapter. updateUI clears and refills this same instance so the adapter
     * sees the change, so it must not be reassigned.
     */
    private List<PaymentMethodQuery.StoredPayment> cardModelList = new ArrayList<>();
    private FerryPaymentMethodAdapter paymentMethodAdapter;
    private StatefulLayout stateful;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding =
                DataBindingUtil.setContentView(activity, R.layout.activity_ferry_sdkmanage_payments);

        binding.layoutToolbar.tvTitle.setText(app.getString(R.string.fsdk_manage_payments));
        stateful = binding.stateful;
        // The session arrives through a callback. fetchPaymentMethods handles a null session
        // itself by reporting the session error.
        app.getUserSessionCallback(this::fetchPaymentMethods);

        init();

        // Request code 1 is the one onActivityResult matches to reload the list after returning.
        binding.btnAdd.setOnClickListener(v -> startActivityForResult(new Intent(activity, FerrySDKAddPaymentActivity.class), 1));
    }

    /**
     * Queries stored payments using the session's correlation id, token and property id. Every
     * outcome ends in updateUI, and null stands for "nothing to show", so a failed query also
     * shows the empty-card state.
     */
    private void fetchPaymentMethods(UserSessionModel userSession) {
        if (userSession == null) {
            onUserSessionError();
            return;
        }

        stateful.showLoading();

        PaymentMethodQuery query =
                PaymentMethodQuery
                        .builder()
                        .correlationId(userSession.getCorrelationId())
                        .token(userSession.getToken())
                        .propertyId(userSession.getPropertyId())
                        .build();

        ApolloClient client = app.getFerryApi().getApolloClient();

        // Apollo can deliver these callbacks off the main thread, which is why updateUI posts its
        // work with runOnUiThread.
        client.query(query).enqueue(new ApolloCall.Callback<PaymentMethodQuery.Data>() {
            @Override
            public void onResponse(Response<PaymentMethodQuery.Data> response) {

                if (response.data() != null && response.data().customerProfile() != null) {
                    // Only the properties list is passed on; updateUI reads the stored payments of
                    // its first entry.
                    updateUI(response.data().customerProfile().properties() );
                } else {
                    updateUI(null);
                }

            }

            @Override
            public void onFailure(ApolloException e) {
                updateUI(null);
            }
        });
    }

    private void init() {
        paymentMethodAdapter = new FerryPaymentMethodAdapter(activity, cardModelList);
        binding.recyclerView.setAdapter(paymentMethodAdapter);
    }

    @Override
    protected void onDestroy() {
        mCompositeDisposable.clear();
        super.onDestroy();
    }

    /**
     * Needs init to have created the adapter first, because it calls notifyDataSetChanged on it.
     * For example, properties [A with 2 cards, B with 1] show only A's 2 cards. If A has 0 cards,
     * the empty state appears through the second check below.
     */
    private void updateUI(List<PaymentMethodQuery.Property> list) {
        activity.runOnUiThread(() -> {
            // Also hides the bar that setDefaultStoredPayment shows while its mutation runs.
            binding.progressBar.setVisibility(View.GONE);
            if (list == null || list.isEmpty()) {
                stateful.showCustom(
                        new CustomStateOptions()
                                .message(app.getString(R.string.fsdk_you_havent_added_card))
                                .image(R.drawable.ic_fsdk_card));
                return;
            }

            cardModelList.clear();
            cardModelList.addAll(list.get(0).storedPayments());
            paymentMethodAdapter.notifyDataSetChanged();

            if (cardModelList.size() == 0) {
                stateful.showCustom(
                        new CustomStateOptions()
                                .message(app.getString(R.string.fsdk_you_havent_added_card))
                                .image(R.drawable.ic_fsdk_card));

            } else {
                stateful.showContent();
            }
        });
    }

    /**
     * Hands the card's fields to the edit screen as "sp_" extras. Request code 1 makes this list
     * reload when that screen returns.
     */
    public void editStoredPayment(PaymentMethodQuery.StoredPayment cardModel) {
        Intent intent = new Intent(activity, FerrySDKEditPaymentMethodActivity.class);
        intent.putExtra("sp_id", cardModel.id());
        intent.putExtra("sp_number", cardModel.cardNumber());
        intent.putExtra("sp_type", cardModel.cardType());
        intent.putExtra("sp_mo", cardModel.expMonth());
        intent.putExtra("sp_yr", cardModel.expYear());
        intent.putExtra("sp_default", cardModel.isDefault());
        startActivityForResult(intent, 1);
    }

    @Override
    public void onBackPressed() {
        if (getCallingActivity() == null) {
            super.onBackPressed();
        }

        // A caller that used startActivityForResult gets RESULT_OK together with this activity's
        // own launch intent.
        setResult(RESULT_OK, getIntent());
        finish();
    }

    /**
     * Sends the DEFAULT action for this card's id. The progress bar stays visible until onNext or
     * onError hides it.
     */
    public void setDefaultStoredPayment(PaymentMethodQuery.StoredPayment storedPayment) {

        app.getUserSessionCallback(userSession -> {
            if (userSession == null) {
                onUserSessionError();
                return;
            }

            String authToken = userSession.getToken();

            CustomerUpdateStoredPaymentMutation mutation =
                    CustomerUpdateStoredPaymentMutation
                            .builder()
                            .action(CustomerStoredPaymentActions.DEFAULT)
                            .correlationId(userSession.getCorrelationId())
                            .propertyId(userSession.getPropertyId())
                            .storedPaymentId(storedPayment.id())
                            .token(authToken)
                            .build();


            binding.progressBar.setVisibility(View.VISIBLE);

            ApolloClient client = app.getFerryApi().getApolloClient();
            ApolloMutationCall<CustomerUpdateStoredPaymentMutation.Data> call = client.mutate(mutation);

            Disposable disposable = Rx2Apollo.from(call)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableObserver<Response<CustomerUpdateStoredPaymentMutation.Data>>() {
                        @Override
                        public void onNext(Response<CustomerUpdateStoredPaymentMutation.Data> dataResponse) {

                            FerrySDKManagePaymentsActivity.this.binding.progressBar.setVisibility(View.GONE);
                            // Opened on its own, the list is reloaded to show the new default.
                            // Opened for a result, the screen returns RESULT_OK and closes
                            // instead.
                            if (getCallingActivity() == null) {
                                fetchPaymentMethods(userSession);
                            } else {
                                setResult(RESULT_OK, getIntent());
                                finish();
                            }
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            FerrySDKManagePaymentsActivity.this.binding.progressBar.setVisibility(View.GONE);
                            // A failed mutation is reported through the same handler as a missing
                            // session.
                            onUserSessionError();
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
            // Kept so that onDestroy's clear disposes it, which stops onNext or onError from
            // running after the activity is gone.
            mCompositeDisposable.add(disposable);

        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 1 is handled. resultCode is not checked, so the list reloads even when
        // the child screen was cancelled.
        switch (requestCode) {
            case 1:
                app.getUserSessionCallback(this::fetchPaymentMethods);
                break;
        }
    }
}
