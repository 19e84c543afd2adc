/*
 * Lets the user choose whether their passes are kept locally or in the cloud, and applies that
 * choice on the server. onCreate loads the customer's passes into the passes field. Later, a
 * change of the local switch records the preference and, when the list is not empty, sends a lock
 * mutation (local) or an unlock mutation (cloud) for every pass. It then refetches the passes and
 * hands them to the pass manager. Every network call runs on the io scheduler, answers on the main
 * thread and is held in one CompositeDisposable, which onDestroy clears.
 */
package com.velraria.ferrysdk.activities;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.apollographql.apollo.ApolloMutationCall;
import com.apollographql.apollo.ApolloQueryCall;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.rx2.Rx2Apollo;
import com.google.common.base.Function;
import com.google.common.collect.Collections2;
import com.google.gson.Gson;
import com.velraria.ferrysdk.CustomerPassLockMutation;
import com.velraria.ferrysdk.CustomerPassQuery;
import com.velraria.ferrysdk.CustomerPassUnlockMutation;
import com.velraria.ferrysdk.R;
import com.velraria.ferrysdk.databinding.ActivityFerrySdkticketStorageBinding;
import com.velraria.ferrysdk.extras.FerrySDKPassesStoragePreference;
import com.velraria.ferrysdk.fragment.Pass;
import com.velraria.ferrysdk.models.FerrySDKPassModel;
import com.velraria.ferrysdk.type.PassLock;
import com.velraria.ferrysdk.type.PassUnlock;
import com.velraria.rlutils.RLUtilsCallback;
import com.velraria.rlutils.UserSessionModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public class FerrySDKTicketStorageActivity extends FerryBaseActivity {

    private ActivityFerrySdkticketStorageBinding binding;
    private Activity activity = this;
    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    /**
     * Last list the server returned. It stays null until the first fetch answers, and it becomes
     * null if that fetch fails. While it is null or empty, updatePasses returns without sending
     * anything.
     */
    private List<CustomerPassQuery.Pass> passes;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_ferry_sdkticket_storage);
        binding.layoutToolbar.tvTitle.setText("Ticket Storage");

        configureStoragePreference();

        // Loading stays until the first fetch answers. fetchCustomerPasses calls back with an
        // empty list when the session is missing, and with null when the request fails or the
        // data or profile is absent.
        binding.stateful.showLoading();
        app.getUserSessionCallback(userSessionModel -> fetchCustomerPasses(userSessionModel, model -> {
            binding.stateful.showContent();
            // A null or empty answer is stored as it is, so later switch changes only save the
            // preference and send no mutation.
            passes = model;
        }));
    }

    /**
     * Keeps the two switches opposite each other, and lets only the local listener write the
     * preference. Turning cloud on runs the cloud listener, which unchecks local. The local
     * listener then gets false, re-checks cloud (already checked, so no listener fires) and calls
     * setStoragePreference(CLOUD). The loop stops because setChecked to the current state fires no
     * listener.
     */
    private void configureStoragePreference() {

        binding.switchLocal.setOnCheckedChangeListener((buttonView, isChecked) -> {
            binding.switchCloud.setChecked(!isChecked);
            setStoragePreference(isChecked ? FerrySDKPassesStoragePreference.LOCAL : FerrySDKPassesStoragePreference.CLOUD);
        });

        binding.switchCloud.setOnCheckedChangeListener((buttonView, isChecked) -> {
            binding.switchLocal.setChecked(!isChecked);
        });

        // The listeners are attached before this, so restoring the saved choice can itself run the
        // local listener and reach updatePasses, which returns at once while passes is still null.
        if (app.getSdkPassManager().getPassesStoragePreference() == FerrySDKPassesStoragePreference.CLOUD) {
            binding.switchCloud.setChecked(true);
        } else {
            binding.switchLocal.setChecked(true);
        }
    }

    /**
     * Saves the value in the pass manager, then gets the session and applies the same value to the
     * server's passes.
     */
    private void setStoragePreference(FerrySDKPassesStoragePreference value) {
        if (binding.switchCloud.isChecked()) {
            app.getSdkPassManager().setPassesStoragePreference(value);
        } else {
            app.getSdkPassManager().setPassesStoragePreference(value);
        }
        app.getUserSessionCallback(userSessionModel -> updatePasses(userSessionModel, value));
    }

    /**
     * Order matters here: the mutation must succeed before the refetch, and the refetch must
     * succeed before the local copy is replaced. The progress bar is shown here and hidden by
     * whichever step ends the chain.
     */
    private void updatePasses(UserSessionModel userSessionModel, FerrySDKPassesStoragePreference storagePreference) {

        if (passes == null || passes.isEmpty()) {
            return;
        }
        if (userSessionModel == null) {
            onUserSessionError();
            return;
        }
        binding.progressBar.setVisibility(View.VISIBLE);

        RLUtilsCallback<List<CustomerPassQuery.Pass>> callback = passList -> {
            // A failed refetch keeps the passes and their saved copy as they were.
            if (passList == null) {
                binding.progressBar.setVisibility(View.GONE);
                onUserSessionError();
                return;
            }
            passes = passList;

            // Each query pass is reduced to its Pass fragment. Gson then writes these as JSON and
            // reads them back as FerrySDKPassModel, matching fields by name, so the model needs
            // the same field names to be filled.
            List<Pass> myPasses = new ArrayList<>(Collections2.transform(passes, new Function<CustomerPassQuery.Pass, Pass>() {
                @NullableDecl
                @Override
                public Pass apply(@NullableDecl CustomerPassQuery.Pass input) {
                    return input.fragments().pass();
                }
            }));
            String json = new Gson().toJson(myPasses);
            FerrySDKPassModel[] array = new Gson().fromJson(json, FerrySDKPassModel[].class);
            List<FerrySDKPassModel> localPasses = new ArrayList<>(Arrays.asList(array));

            app.getSdkPassManager().setLocalPasses(localPasses, true);

            binding.progressBar.setVisibility(View.GONE);

        };

        // The refetch starts only from the mutation's onNext. The mutation's onError hides the
        // progress and tells the user, so no refetch follows a failed request.
        RLUtilsCallback<Object> fetchCallback = obj -> fetchCustomerPasses(userSessionModel, callback);
        // CLOUD unlocks the passes and anything else locks them, with one mutation covering the
        // whole list.
        if (storagePreference == FerrySDKPassesStoragePreference.CLOUD) {
            unlockPasses(userSessionModel, passes, fetchCallback);
        } else {
            lockPasses(userSessionModel, passes, fetchCallback);
        }
    }

    /**
     * Builds one PassLock per pass, tied to this device's token, sends them in a single mutation
     * and calls back from onNext with the raw response. The response is not inspected; the caller
     * only uses the call as a signal to refetch.
     */
    private void lockPasses(UserSessionModel model, List<CustomerPassQuery.Pass> passes, RLUtilsCallback<Object> callback) {

        // Seconds since the epoch, shared by every lock in this call; 1,700,000,000,000 ms becomes
        // 1,700,000,000. Math.toIntExact throws ArithmeticException once the seconds exceed
        // Integer.MAX_VALUE.
        Integer timestamp = Math.toIntExact(TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()));

        List<PassLock> locks = new ArrayList<>(
                Collections2.transform(
                        passes,
                        pass ->
                                PassLock.builder()
                                        .passId(pass.fragments().pass().id())
                                        .deviceId(model.getDeviceToken())
                                        .timestamp(timestamp)
                                        .build()));

        CustomerPassLockMutation mutation = CustomerPassLockMutation.builder()
                .correlationId(model.getCorrelationId())
                .locks(locks)
                .propertyId(model.getPropertyId())
                .token(model.getToken())
                .build();

        ApolloMutationCall<CustomerPassLockMutation.Data> call = app.getFerryApi().getApolloClient().mutate(mutation);
        mCompositeDisposable.add(
                Rx2Apollo.from(call)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableObserver<Response<CustomerPassLockMutation.Data>>() {
                            @Override
                            public void onNext(Response<CustomerPassLockMutation.Data> response) {
                                callback.callbackCall(response);
                            }

                            @Override
                            public void onError(Throwable e) {
                                binding.progressBar.setVisibility(View.GONE);
                                // The callback is not called on failure, so the passes and their
                                // saved copy stay as they were.
                                onUserSessionError();
                            }

                            @Override
                            public void onComplete() {

                            }
                        }));
    }

    /**
     * Same flow as lockPasses, but an unlock carries only the pass id and timestamp, with no
     * device token.
     */
    private void unlockPasses(UserSessionModel model, List<CustomerPassQuery.Pass> passes, RLUtilsCallback<Object> callback) {

        Integer timestamp = Math.toIntExact(TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()));
        List<PassUnlock> unlocks = new ArrayList<>(
                Collections2.transform(
                        passes,
                        pass ->
                                PassUnlock.builder()
                                        .timestamp(timestamp)
                                        .passId(pass.fragments().pass().id())
                                        .build()));

        CustomerPassUnlockMutation mutation = CustomerPassUnlockMutation.builder()
                .correlationId(model.getCorrelationId())
                .unlocks(unlocks)
                .propertyId(model.getPropertyId())
                .token(model.getToken())
                .build();

        ApolloMutationCall<CustomerPassUnlockMutation.Data> call = app.getFerryApi().getApolloClient().mutate(mutation);
        mCompositeDisposable.add(
                Rx2Apollo.from(call)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableObserver<Response<CustomerPassUnlockMutation.Data>>() {
                            @Override
                            public void onNext(Response<CustomerPassUnlockMutation.Data> response) {
                                callback.callbackCall(response);
                            }

                            @Override
                            public void onError(Throwable e) {
                                binding.progressBar.setVisibility(View.GONE);
                                // As with the lock, a failed unlock ends the chain here with no
                                // refetch.
                                onUserSessionError();
                            }

                            @Override
                            public void onComplete() {
                            }
                        }));
    }

    /**
     * Answers on the main thread. The callback gets an empty list for a missing session, and null
     * for a failed request or a response it cannot read.
     */
    private void fetchCustomerPasses(UserSessionModel userSessionModel, RLUtilsCallback<List<CustomerPassQuery.Pass>> callback) {
        // The empty list still reaches the callback, so onCreate's loading state clears even
        // without a session.
        if (userSessionModel == null) {
            onUserSessionError();
            callback.callbackCall(new ArrayList<>());
            return;
        }
        CustomerPassQuery query = CustomerPassQuery.builder()
                .correlationId(userSessionModel.getCorrelationId())
                .propertyId(userSessionModel.getPropertyId())
                .token(userSessionModel.getToken())
                .build();
        ApolloQueryCall<CustomerPassQuery.Data> call = app.getFerryApi().getApolloClient().query(query);
        mCompositeDisposable.add(
                Rx2Apollo.from(call)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableObserver<Response<CustomerPassQuery.Data>>() {
                            @Override
                            public void onNext(Response<CustomerPassQuery.Data> response) {
                                // A null data or profile throws here and becomes null. A null
                                // passes list is passed on as it is.
                                try {
                                    callback.callbackCall(response.data().customerProfile().passes());
                                } catch (Exception e) {
                                    callback.callbackCall(null);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                // A network or parse failure also answers with null, so the caller
                                // always gets exactly one callback per request.
                                callback.callbackCall(null);
                            }

                            @Override
                            public void onComplete() {
                            }
                        }));
    }

    @Override
    protected void onDestroy() {
        // Disposes every pending query and mutation, so no late answer touches the binding after
        // the screen is gone.
        mCompositeDisposable.clear();
        super.onDestroy();
    }
}
