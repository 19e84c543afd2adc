/*
 * Shows the signed-in customer's first name, last name and email, and lets them save edited names
 * or delete their account. Each action first asks the app for the user session through
 * getUserSessionCallback. It then runs an Apollo GraphQL query or mutation on an IO thread and
 * handles the result on the main thread, while the stateful view switches between loading and
 * content. The profile loaded by fetchCustomerProfile is kept in a field, and saving needs its id,
 * so a save before a successful load only shows an error toast. Every subscription goes into
 * mCompositeDisposable, which is cleared in onDestroy.
 */
package com.velraria.ferrysdk.activities;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.apollographql.apollo.ApolloMutationCall;
import com.apollographql.apollo.ApolloQueryCall;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.rx2.Rx2Apollo;
import com.github.razir.progressbutton.DrawableButtonExtensionsKt;
import com.github.razir.progressbutton.ProgressButtonHolderKt;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.velraria.ferrysdk.CustomerDeleteUserMutation;
import com.velraria.ferrysdk.CustomerProfileQuery;
import com.velraria.ferrysdk.CustomerUpdateAccountMutation;
import com.velraria.ferrysdk.R;
import com.velraria.ferrysdk.databinding.ActivityFerryProfileBinding;
import com.velraria.ferrysdk.type.CustomerAccountInput;
import com.velraria.ferrysdk.utils.AssetUtils;
import com.velraria.ferrysdk.utils.StringUtils;
import com.velraria.rlutils.RunnableCallback;
import com.velraria.rlutils.UserSessionModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

public class FerryProfileActivity extends FerryBaseActivity {

    /**
     * Holds this activity so the anonymous observers below can use it as the Context for toasts.
     */
    private Activity activity = this;
    private ActivityFerryProfileBinding binding;
    /**
     * Null until a profile response with data arrives, and set back to null when a later response
     * carries no profile; the save handler refuses to send while it is null.
     */
    private CustomerProfileQuery.CustomerProfile profile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(activity, R.layout.activity_ferry_profile);

        // When the app supplies a logout runnable, the listener set below replaces this one.
        binding.btnLogout.setOnClickListener(view -> {
            logout();
        });

        binding.layoutNavbar.tvTitle.setText(R.string.fsdk_title_profile);

        // The profile loads once, when the activity is created; a null session is handled inside
        // fetchCustomerProfile.
        app.getUserSessionCallback(model -> {
            fetchCustomerProfile(model);
        });

        //show logout button
        RunnableCallback logoutRunnable = app.getLogoutRunnable();
        // The button is shown only when a runnable exists, and the runnable receives this
        // activity.
        if (logoutRunnable != null) {
            binding.btnLogout.setVisibility(View.VISIBLE);
            binding.btnLogout.setOnClickListener(view -> {
                logoutRunnable.run(this);
            });
        }


        // The button shows progress and is disabled before the session arrives, so repeated taps
        // cannot send the update twice.
        binding.btnPurchaseTicket.setOnClickListener(view -> {
            AssetUtils.showProgressCenter(binding.btnPurchaseTicket);
            binding.btnPurchaseTicket.setEnabled(false);

            app.getUserSessionCallback(model -> {
                String firstName = binding.etFirstName.getText().toString();
                String lastName = binding.etLastName.getText().toString();

                // Checks run in this order: first name, last name, loaded profile, session. For
                // example, a blank first name with a null session only shows the first-name toast.
                // Each early return must re-enable the button and restore its label itself,
                // because only updateProfile's observer does that otherwise.
                if (StringUtils.isBlank(firstName)) {
                    binding.btnPurchaseTicket.setEnabled(true);
                    DrawableButtonExtensionsKt.hideProgress(binding.btnPurchaseTicket, R.string.fsdk_save_changes);
                    Toast.makeText(this, "Please enter first name", Toast.LENGTH_SHORT).show();
                    return;
                } else if (StringUtils.isBlank(lastName)) {
                    binding.btnPurchaseTicket.setEnabled(true);
                    DrawableButtonExtensionsKt.hideProgress(binding.btnPurchaseTicket, R.string.fsdk_save_changes);
                    Toast.makeText(this, "Please enter last name", Toast.LENGTH_SHORT).show();
                    return;
                } else if (profile == null || profile.id() == null) {
                    binding.btnPurchaseTicket.setEnabled(true);
                    DrawableButtonExtensionsKt.hideProgress(binding.btnPurchaseTicket, R.string.fsdk_save_changes);
                    Toast.makeText(this, "Error. Please try again later", Toast.LENGTH_SHORT).show();
                    return;
                } else if (model == null) {
                    binding.btnPurchaseTicket.setEnabled(true);
                    DrawableButtonExtensionsKt.hideProgress(binding.btnPurchaseTicket, R.string.fsdk_save_changes);
                    onUserSessionError();
                    return;
                }

                updateProfile(model, firstName, lastName);
            });


        });


        // Only the positive button requests the session and starts the delete; Cancel just closes
        // the dialog.
        binding.tvDelete.setOnClickListener(view -> {
            new MaterialAlertDialogBuilder(this)
                    .setTitle("Delete account")
                    .setMessage("Are you sure you want to delete your account?")
                    .setPositiveButton("Yes", (dialog, which) -> {
                        app.getUserSessionCallback(this::deleteCustomer);
                    })
                    .setNegativeButton("Cancel", null)
                    .show();
        });


        // Registers the save button with the progress-button library against this activity's
        // lifecycle, for the progress drawable that showProgressCenter and hideProgress switch.
        ProgressButtonHolderKt.bindProgressButton(this, binding.btnPurchaseTicket);

    }

    /**
     * Sends the edited names together with the id of the loaded profile. The caller guarantees
     * that profile and its id are non-null. The loading view and button are reset when the call
     * completes or fails.
     */
    private void updateProfile(UserSessionModel userSessionModel, String firstname, String lastname) {
        binding.stateful.showLoading();

        CustomerUpdateAccountMutation mutation = CustomerUpdateAccountMutation.builder()
                .request(CustomerAccountInput.builder()
                        .firstName(firstname)
                        .lastName(lastname)
                        .id(profile.id()).build())

                .propertyId(userSessionModel.getPropertyId())
                .correlationId(userSessionModel.getCorrelationId())
                .build();

        ApolloMutationCall<CustomerUpdateAccountMutation.Data> apolloMutationCall = app.getFerryApi().getApolloClient()
                .mutate(mutation);

        // GraphQL errors in the response only raise a toast in onNext; the button and the loading
        // view are reset in onComplete, which follows onNext on success.
        mCompositeDisposable.add(Rx2Apollo
                .from(apolloMutationCall)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Response<CustomerUpdateAccountMutation.Data>>() {
                    @Override
                    public void onNext(Response<CustomerUpdateAccountMutation.Data> dataResponse) {
                        if (dataResponse.hasErrors()) {
                            Toast.makeText(activity, "Error. Please try again later", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(activity, "Error. Please try again later", Toast.LENGTH_SHORT).show();
                        // RxJava does not call onComplete after onError, so it is called here by
                        // hand to run the same reset of the view and the button.
                        onComplete();
                    }

                    @Override
                    public void onComplete() {
                        binding.stateful.showContent();
                        binding.btnPurchaseTicket.setEnabled(true);
                        DrawableButtonExtensionsKt.hideProgress(binding.btnPurchaseTicket, R.string.fsdk_save_changes);
                    }
                }));
    }

    /**
     * Deletes the account tied to the session token. A delete that completes without GraphQL
     * errors hands this activity to the app's logout runnable. If no runnable is set, the screen
     * just returns to its content.
     */
    private void deleteCustomer(UserSessionModel userSessionModel) {
        if (userSessionModel == null) {
            onUserSessionError();
            return;
        }
        binding.stateful.showLoading();

        CustomerDeleteUserMutation mutation = CustomerDeleteUserMutation.builder()
                .token(userSessionModel.getToken())
                .correlationId(userSessionModel.getCorrelationId())
                .build();

        ApolloMutationCall<CustomerDeleteUserMutation.Data> apolloMutationCall = app.getFerryApi().getApolloClient()
                .mutate(mutation);

        mCompositeDisposable.add(Rx2Apollo
                .from(apolloMutationCall)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Response<CustomerDeleteUserMutation.Data>>() {
                    @Override
                    public void onNext(Response<CustomerDeleteUserMutation.Data> dataResponse) {
                        // A refused delete ends the call here, so onComplete does not log out.
                        if (dataResponse.hasErrors()) {
                            // Disposing first stops the observer before onError runs. onError is
                            // called directly with null, and it ignores its argument.
                            dispose();
                            onError(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        binding.stateful.showContent();
                        Toast.makeText(activity, "Error. Please try again later", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {
                        binding.stateful.showContent();

                        //trigger logout
                        RunnableCallback<Activity> logoutRunnable = app.getLogoutRunnable();
                        if (logoutRunnable != null) {
                            logoutRunnable.run(activity);
                        }
                    }
                }));
    }

    /**
     * Loads the profile for the session's property id and token and fills the name and email
     * fields. A null session goes to onUserSessionError before any loading is shown.
     */
    private void fetchCustomerProfile(UserSessionModel userSessionModel) {
        if (userSessionModel == null) {
            onUserSessionError();
            return;
        }
        binding.stateful.showLoading();


        CustomerProfileQuery query = CustomerProfileQuery.builder()
                .propertyId(userSessionModel.getPropertyId())
                .correlationId(userSessionModel.getCorrelationId())
                .token(userSessionModel.getToken())
                .build();

        ApolloQueryCall<CustomerProfileQuery.Data> apolloQueryCall = app.getFerryApi().getApolloClient()
                .query(query);

        mCompositeDisposable.add(Rx2Apollo
                .from(apolloQueryCall)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Response<CustomerProfileQuery.Data>>() {
                    @Override
                    public void onNext(Response<CustomerProfileQuery.Data> dataResponse) {
                        CustomerProfileQuery.Data data = dataResponse.data();
                        // A response without data and a response without customerProfile both
                        // leave profile null, which also blocks later saves.
                        profile = data != null ? data.customerProfile() : null;

                        if (profile == null) {
                            Toast.makeText(activity, "Data fetching error. Please try again later", Toast.LENGTH_SHORT).show();
                            binding.stateful.showContent();
                            return;
                        }

                        // The names are shown after formatFirstLetterCapital, so saving unchanged
                        // fields sends the formatted text rather than the stored values.
                        binding.etLastName.setText(StringUtils.formatFirstLetterCapital(profile.lastName()));
                        binding.etFirstName.setText(StringUtils.formatFirstLetterCapital(profile.firstName()));
                        binding.etEmailAddress.setText(profile.email());
                        binding.stateful.showContent();
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(activity, "Data fetching error. Please try again later", Toast.LENGTH_SHORT).show();
                        binding.stateful.showContent();
                    }

                    // Left empty because onNext already restores the content view.
                    @Override
                    public void onComplete() {

                    }
                }));
    }

    @Override
    protected void onDestroy() {
        // Clearing disposes pending calls so their callbacks do not touch the binding after
        // destroy; the container itself stays usable.
        mCompositeDisposable.clear();
        super.onDestroy();
    }


    private void logout() {

    }
}
