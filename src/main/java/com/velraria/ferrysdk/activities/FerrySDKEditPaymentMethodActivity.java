/*
 * Edits one stored card described by the "sp_" extras. onCreate renders the card and wires two
 * buttons into update, which fetches the user session, sends a CustomerUpdateStoredPaymentMutation
 * for the card id with the chosen action, and on success returns RESULT_OK with the original
 * intent and finishes. GraphQL errors and request failures both end in the same toast, leaving the
 * screen open for another try.
 */
package com.velraria.ferrysdk.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.rx2.Rx2Apollo;
import com.velraria.ferrysdk.CustomerUpdateStoredPaymentMutation;
import com.velraria.ferrysdk.R;
import com.velraria.ferrysdk.databinding.ActivityFerrySdkeditPaymentMethodBinding;
import com.velraria.ferrysdk.type.CustomerStoredPaymentActions;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

/** One stored card (the "sp_" extras of the payments screen): make it the default or remove it, then RESULT_OK. */
public class FerrySDKEditPaymentMethodActivity extends FerryBaseActivity {

    private ActivityFerrySdkeditPaymentMethodBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ferry_sdkedit_payment_method);
        binding.layoutToolbar.tvTitle.setText(R.string.fsdk_edit);
        boolean isDefault = getIntent().getBooleanExtra("sp_default", false);
        // For type "Visa", number "1234", month 4 and year 2027 the text is "Visa 1234", then the
        // expiry string filled with "4/2027", then the default label only for the default card.
        binding.tvCard.setText(getIntent().getStringExtra("sp_type") + " " + getIntent().getStringExtra("sp_number") + "\n"
                + getString(R.string.fsdk_expires_at, getIntent().getSerializableExtra("sp_mo") + "/" + getIntent().getSerializableExtra("sp_yr"))
                + (isDefault ? "\n" + getString(R.string.fsdk_default) : ""));
        // The default card cannot be made default again, so its button is hidden.
        binding.btnDefault.setVisibility(isDefault ? View.GONE : View.VISIBLE);
        binding.btnDefault.setOnClickListener(v -> update(CustomerStoredPaymentActions.DEFAULT));
        binding.btnRemove.setOnClickListener(v -> update(CustomerStoredPaymentActions.INACTIVE));
    }

    private void update(CustomerStoredPaymentActions action) {
        // The session is read on each tap; without one the base activity's session error handling
        // runs and no request is sent.
        app.getUserSessionCallback(userSession -> {
            if (userSession == null) {
                onUserSessionError();
                return;
            }
            CustomerUpdateStoredPaymentMutation mutation = CustomerUpdateStoredPaymentMutation.builder()
                    .action(action)
                    .correlationId(userSession.getCorrelationId())
                    .propertyId(userSession.getPropertyId())
                    .storedPaymentId(getIntent().getStringExtra("sp_id"))
                    .token(userSession.getToken())
                    .build();
            // The request runs on the io scheduler with results on the main thread, and the
            // activity's composite disposable holds the subscription.
            mCompositeDisposable.add(Rx2Apollo.from(app.getFerryApi().getApolloClient().mutate(mutation))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableObserver<Response<CustomerUpdateStoredPaymentMutation.Data>>() {
                        @Override
                        public void onNext(Response<CustomerUpdateStoredPaymentMutation.Data> response) {
                            // A response with GraphQL errors goes through the same failure path as
                            // a network error.
                            if (response.hasErrors()) {
                                onError(null);
                                return;
                            }
                            // The original intent goes back, so the caller receives the same "sp_"
                            // extras it sent.
                            setResult(RESULT_OK, getIntent());
                            finish();
                        }

                        @Override
                        public void onError(Throwable e) {
                            Toast.makeText(activity, "The card was not changed", Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onComplete() {
                        }
                    }));
        });
    }
}
