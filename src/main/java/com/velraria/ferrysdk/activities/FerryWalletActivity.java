/*
 * Shows the user's ferry passes in three lists (usable, in use, locked) and lets them activate the
 * usable passes they picked. onCreate binds the layout and wires adapters over three shared lists.
 * It reads an optional booking type from the launching intent, then asks the app for a session,
 * which drives fetchPasses; that method queries the server or falls back to locally cached passes
 * and hands the result to processPasses, which fills the lists. The checkout button runs
 * processActivation, then activationConfirmation, then submitActivation, which sends an activation
 * mutation or activates locally, and both routes end in redirectToTicketActivation. Network work
 * runs on an IO thread, and results are delivered on the main thread.
 */
package com.velraria.ferrysdk.activities;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;

import com.apollographql.apollo.ApolloMutationCall;
import com.apollographql.apollo.ApolloQueryCall;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.rx2.Rx2Apollo;
import com.github.razir.progressbutton.DrawableButtonExtensionsKt;
import com.github.razir.progressbutton.ProgressButtonHolderKt;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.common.base.Function;
import com.google.common.collect.Collections2;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.google.gson.Gson;
import com.gturedi.views.CustomStateOptions;
import com.velraria.ferrysdk.CustomerPassActivationMutation;
import com.velraria.ferrysdk.CustomerPassQuery;
import com.velraria.ferrysdk.R;
import com.velraria.ferrysdk.adapters.FerryPassesInUseAdapter;
import com.velraria.ferrysdk.adapters.FerryPassesLockedAdapter;
import com.velraria.ferrysdk.adapters.FerryPassesUsableAdapter;
import com.velraria.ferrysdk.databinding.ActivityFerryWalletBinding;
import com.velraria.ferrysdk.extras.FerrySDKConfig;
import com.velraria.ferrysdk.extras.FerrySDKPassesManager;
import com.velraria.ferrysdk.fragment.Pass;
import com.velraria.ferrysdk.models.FerrySDKGroupedPassModel;
import com.velraria.ferrysdk.models.FerrySDKPassModel;
import com.velraria.ferrysdk.models.GroupedBarcode;
import com.velraria.ferrysdk.type.PassActivation;
import com.velraria.ferrysdk.utils.AssetUtils;
import com.velraria.rlutils.RLUtils;
import com.velraria.rlutils.UserSessionModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public class FerryWalletActivity extends FerryBaseActivity {

    /**
     * Assigned in onCreate before init runs; init and every later UI step read views through it,
     * so init must not run before setContentView.
     */
    ActivityFerryWalletBinding binding;
    /**
     * Holds the query and mutation subscriptions so onDestroy can dispose of them together.
     */
    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    private Activity activity = this;
    private FerryPassesUsableAdapter usablePassesAdapter;
    /**
     * The three grouped lists are owned here and handed by reference to the adapters.
     * processPasses fills them in place and then notifies. The usable adapter also gets the in-use
     * list, and the locked adapter gets both the in-use and usable lists, so a change to one list
     * is seen by every adapter holding it.
     */
    private List<FerrySDKGroupedPassModel> usablePassList = new ArrayList<>();
    private FerryPassesInUseAdapter inUsePassesAdapter;
    private List<FerrySDKGroupedPassModel> inUsePassList = new ArrayList<>();
    private FerryPassesLockedAdapter lockedPassesAdapter;
    private List<FerrySDKGroupedPassModel> lockedPassList = new ArrayList<>();
    /**
     * Null means no filter. Otherwise a pass is kept only when its booking type id string equals
     * this number's string, ignoring case; for example, 4 keeps passes whose id is "4".
     */
    private Integer bookingTypeId;

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ferry_wallet);
        binding.layoutToolbar.tvTitle.setText(R.string.fsdk_my_tickets);
        init();

        // The filter is set only when a GroupedBarcode was passed under "passes_list"; without it
        // every pass is shown.
        if(getIntent().getParcelableExtra("passes_list") != null) {
            GroupedBarcode groupedBarcode = getIntent().getParcelableExtra("passes_list");
            bookingTypeId = groupedBarcode.getBookingTypeId();
        }

        // The session arrives through a callback and may be null. fetchPasses uses that to choose
        // between the network and the cache.
        app.getUserSessionCallback(this::fetchPasses);
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    private void fetchPasses (UserSessionModel userSessionModel) {
        // If user session is unavailable, local cached passes are loaded
        if(userSessionModel == null) {
            onUserSessionError();
            // Cached passes get the same booking-type filter that onError applies.
            processPasses(Lists.newArrayList(Collections2.filter(app.getSdkPassManager().getLocalPasses(),
                    item -> bookingTypeId == null || item.getBookingTypeId().compareToIgnoreCase(bookingTypeId.toString()) == 0)));
            return;
        }

        // The query carries the session's token, property id and correlation id.
        CustomerPassQuery customerPassQuery = CustomerPassQuery.builder()
                .token(userSessionModel.getToken())
                .propertyId(userSessionModel.getPropertyId())
                .correlationId(userSessionModel.getCorrelationId()).build();

        // The loading state stays until processPasses switches to the content or the empty state.
        binding.stateful.showLoading();

        ApolloQueryCall<CustomerPassQuery.Data> apolloQueryCall = app.getFerryApi().getApolloClient().query(customerPassQuery);

        // The call runs on the IO scheduler, and callbacks are observed on the main thread so that
        // onNext and onError can touch views.
        mCompositeDisposable.add(Rx2Apollo.from(apolloQueryCall)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Response<CustomerPassQuery.Data>>() {
                    @RequiresApi(api = Build.VERSION_CODES.N)
                    @Override
                    public void onNext(@NonNull Response<CustomerPassQuery.Data> dataResponse) {
                        // Fetch pass list string and parse JSON string as FerrySDKPassModels
                        List<FerrySDKPassModel> passList;
                        // If any level of the response is missing (data, profile or passes), the
                        // list is null, and processPasses turns that into the "no tickets" state.
                        if(dataResponse.data() != null && dataResponse.data().customerProfile() !=null && dataResponse.data().customerProfile().passes() != null) {
                            // Each returned item is unwrapped to its Pass fragment before the
                            // booking-type filter runs.
                            Collection<Pass> usablePassQueryList = Collections2.transform(dataResponse.data().customerProfile().passes(), obj -> obj.fragments().pass());
                            ArrayList<Pass> filteredUsablePassQueryList = Lists.newArrayList(Collections2.filter(usablePassQueryList, pass -> {
                                if(bookingTypeId == null) {
                                    return true;
                                }
                                    return pass.bookingTypeId().compareToIgnoreCase(bookingTypeId.toString()) == 0;
                            }));
                            Gson gson = new Gson();
                            // The filtered Pass objects are serialized with Gson and read back as
                            // a FerrySDKPassModel array. A model field gets a value only where its
                            // name matches a serialized field of the fragment.
                            String passListString = gson.toJson(filteredUsablePassQueryList);
                            passList = Lists.newArrayList(new Gson().fromJson(passListString, FerrySDKPassModel[].class));
                        } else {
                            passList = null;
                        }
                        processPasses(passList);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // If error occurs, local cached passes are loaded instead
                        List<FerrySDKPassModel> localPasses = app.getSdkPassManager().getLocalPasses();
                        ArrayList<FerrySDKPassModel> filteredLocalPasses = Lists.newArrayList(Collections2.filter(localPasses, item -> {
                            if(bookingTypeId == null) {
                                return true;
                            }
                            return item.getBookingTypeId().compareToIgnoreCase(bookingTypeId.toString()) == 0;
                        }));
                        processPasses(filteredLocalPasses);
                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    private void processPasses(List<FerrySDKPassModel> passList) {
        // The empty state shows when the list is null or empty, or when every pass is cancelled or
        // is neither usable nor active; && binds tighter than ||. For example, with three passes
        // where one is cancelled and two are usable, the filter counts 1, not 3, so content is
        // shown.
        if(passList == null || passList.size() < 1 || Collections2.filter(passList, pass -> !pass.getIsUsable() && !pass.getIsActive() || pass.getCancelled()).size() == passList.size()) {
            binding.stateful.showCustom(new CustomStateOptions().message("You don't have any tickets yet.")
                    .image(R.drawable.ic_ticket_white_diagonal)
                    .buttonClickListener(v -> {
                        // The empty state's button opens FerrySDKTicketStoreActivity through
                        // RLUtils.
                        RLUtils.callActivityWithFinish(activity, FerrySDKTicketStoreActivity.class, true);
                    })
                    .buttonText("Buy Tickets"));
            return;
        }

        binding.btnCheckout.setVisibility(View.VISIBLE);
        binding.stateful.showContent();

        // Sorts in ascending order of validUntil, compared as int; for validUntil values 200 and
        // 100 the comparator returns 100, so the pass valid until 100 comes first.
        passList.sort((pass1, pass2) -> pass1.getValidUntil().intValue() - pass2.getValidUntil().intValue());

        // Filters out passes into the respective category
        List<FerrySDKPassModel> usablePasses = FerrySDKPassesManager.filterPass(passList, FerrySDKPassesManager.PassStatus.PASS_STATUS_USABLE, app);
        // In-use passes come from the pass manager's stored active passes, not from passList. They
        // therefore include passes activated earlier on this device, and the booking-type filter
        // does not apply to them.
        List<FerrySDKPassModel> activePasses = app.getSdkPassManager().getActivePasses();
        List<FerrySDKPassModel> lockedPasses = FerrySDKPassesManager.filterPass(passList, FerrySDKPassesManager.PassStatus.PASS_STATUS_LOCKED, app);

        // Group passes then add to adapter
        List<FerrySDKGroupedPassModel> usablePassGroupList = FerrySDKPassesManager.groupPasses(usablePasses);
        // Groups are appended to the existing list contents, not swapped in.
        usablePassList.addAll(usablePassGroupList);
        usablePassesAdapter.notifyDataSetChanged();

        List<FerrySDKGroupedPassModel> inUsePassGroupList = FerrySDKPassesManager.groupPasses(activePasses);
        inUsePassList.addAll(inUsePassGroupList);
        inUsePassesAdapter.notifyDataSetChanged();

        List<FerrySDKGroupedPassModel> lockedPassGroupList = FerrySDKPassesManager.groupPasses(lockedPasses);
        lockedPassList.addAll(lockedPassGroupList);
        lockedPassesAdapter.notifyDataSetChanged();
    }

    private void init() {
        // The adapters are created over the still-empty lists; data arrives later through
        // processPasses and notifyDataSetChanged.
        usablePassesAdapter = new FerryPassesUsableAdapter(activity, usablePassList, inUsePassList);
        binding.rvUsableTickets.setAdapter(usablePassesAdapter);

        inUsePassesAdapter = new FerryPassesInUseAdapter(activity, inUsePassList);
        binding.rvActiveTickets.setAdapter(inUsePassesAdapter);

        lockedPassesAdapter = new FerryPassesLockedAdapter(activity, lockedPassList, inUsePassList, usablePassList);
        binding.rvLockedTickets.setAdapter(lockedPassesAdapter);

        // A click shows progress in the button and starts the activation checks. Each path that
        // stops without leaving the screen restores the button with setEnabled(true) and
        // hideProgress.
        binding.btnCheckout.setOnClickListener(v -> {
            AssetUtils.showProgressCenter(binding.btnCheckout);
            processActivation();
        });

        // Registers the button with the progress-button library against this activity, so its
        // showProgress and hideProgress calls can draw on it.
        ProgressButtonHolderKt.bindProgressButton(this, binding.btnCheckout);
        // The primary color comes from a config string, and Color.parseColor throws
        // IllegalArgumentException for a format it does not recognize.
        binding.btnCheckout.setBackgroundColor(Color.parseColor(app.getConfig().getPrimaryColor()));
        binding.tvInfo.setBackgroundColor(app.getConfig().getPrimaryColorInt());
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    private void processActivation() {
        // Groups with a positive pending-use quantity are the user's current selection.
        List<FerrySDKGroupedPassModel> passesToActivation = Lists.newArrayList(Collections2.filter(usablePassList, p -> p.getPendingUseQty() > 0));
        Collection<String> productIdsPendingActivation = Collections2.transform(passesToActivation, p -> p.getProductId().toString());
        Collection<String> productIdsInUse = Collections2.transform(inUsePassList, ip -> ip.getProductId().toString());

        // Union of the product ids selected now and those already in use, compared as strings.
        Set<String> activationProductDependencies = Sets.union(productIdsPendingActivation.stream().collect(Collectors.toSet()), productIdsInUse.stream().collect(Collectors.toSet()));

        // Passes with paired products need one of them pending activation or in use
        boolean dependenciesCheck = Iterables.all(passesToActivation, p -> {
            // Each group is judged by its first pass's product, so a group needs at least one
            // pass. No paired products means the check passes.
            if(p.getPasses().get(0).getProduct().getPairedProducts() == null || p.getPasses().get(0).getProduct().getPairedProducts().size() == 0) {
                return true;
            }
            // Example: paired products {"7","9"}, selected {"3"} and in use {"9"} give a union
            // {"3","9"} whose intersection with the pairs is {"9"}, so the check passes. With
            // nothing in use, the intersection is empty and the alert shows.
            return Sets.intersection(activationProductDependencies, p.getPasses().get(0).getProduct().getPairedProducts().stream().collect(Collectors.toSet())).size() > 0;
        });

        if(dependenciesCheck) {
            activationConfirmation();
        } else {
            showDependenciesAlert();
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    private void showDependenciesAlert() {
        // The button is restored before the alert, because no activation follows.
        binding.btnCheckout.setEnabled(true);
        DrawableButtonExtensionsKt.hideProgress(binding.btnCheckout, R.string.fsdk_use_ticket);
        new MaterialAlertDialogBuilder(this)
                .setTitle(R.string.fsdk_activation_dependencies_title)
                .setMessage(R.string.fsdk_activation_dependencies_body)
                .setPositiveButton("OK", null)
                .show();
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    private void activationConfirmation() {
        // The pending selection is counted again here, apart from processActivation.
        Integer pendingActivationCount = Lists.newArrayList(Collections2.filter(usablePassList, p -> p.getPendingUseQty() > 0)).size();

        // With no selection, a no-ticket alert is shown and nothing is submitted.
        if(pendingActivationCount < 1) {
            binding.btnCheckout.setEnabled(true);
            DrawableButtonExtensionsKt.hideProgress(binding.btnCheckout, R.string.fsdk_use_ticket);
            new MaterialAlertDialogBuilder(activity)
                    .setTitle(R.string.fsdk_activation_confirmation_title)
                    .setMessage(R.string.fsdk_activation_no_ticket)
                    .setPositiveButton("OK", (dialog, which) -> {})
                    .show();
            return;
        }

        FerrySDKConfig config = app.getConfig();
        // With the prompt disabled, the session is requested at once. Otherwise only Yes requests
        // it, and both No and cancelling the dialog restore the button.
        if(!config.isActivationPromptEnabled()) {
            app.getUserSessionCallback(this::submitActivation);
        } else {
            new MaterialAlertDialogBuilder(activity)
                    .setTitle(R.string.fsdk_activation_popup_confirmation_title)
                    .setMessage(config.getActivationPromptMessage())
                    .setPositiveButton("Yes", (dialog, which) -> {
                        app.getUserSessionCallback(this::submitActivation);
                    })
                    .setNegativeButton("No", (dialog, which) -> {
                        binding.btnCheckout.setEnabled(true);
                        DrawableButtonExtensionsKt.hideProgress(binding.btnCheckout, R.string.fsdk_use_ticket);
                    })
                    .setOnCancelListener(dialog -> {
                        binding.btnCheckout.setEnabled(true);
                        DrawableButtonExtensionsKt.hideProgress(binding.btnCheckout, R.string.fsdk_use_ticket);
                    })
                    .show();
        }
    }

    /**
     * Restores the button and sets RESULT_OK with the launching intent as the result data. It then
     * opens the activation screen, adding the booking type as a string extra only when a filter is
     * set.
     */
    public void redirectToTicketActivation() {
        binding.btnCheckout.setEnabled(true);
        DrawableButtonExtensionsKt.hideProgress(binding.btnCheckout, R.string.fsdk_use_ticket);
        setResult(RESULT_OK, getIntent());
        Bundle extras = new Bundle();
        if (bookingTypeId != null) {
            extras.putString("booking_type_id", bookingTypeId.toString());
        }
        RLUtils.callActivityWithExtras(activity, FerrySDKTicketActivationActivity.class, true, extras);
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    private void submitActivation(UserSessionModel userSessionModel) {
        List<FerrySDKGroupedPassModel> passesToActivation = Lists.newArrayList(Collections2.filter(usablePassList, p -> p.getPendingUseQty() > 0));
        List<FerrySDKPassModel> pendingUsePasses = new ArrayList<>();

        // Constructs pendingUsePasses from the various passes that was updated in the passesToActivation groups
        for(FerrySDKGroupedPassModel passGroup : passesToActivation) {
            // Takes the first getPendingUseQty passes of each group; a group of 5 with quantity 2
            // adds the passes at index 0 and 1. subList throws IndexOutOfBoundsException if the
            // quantity exceeds the group size.
            pendingUsePasses.addAll(passGroup.getPasses().subList(0, passGroup.getPendingUseQty()));
        }

        // If no passes were collected, it returns before any request or local activation.
        if(pendingUsePasses.size() < 1) {
            return;
        }

        // Sets timestamp to current time
        Integer timestamp = Math.toIntExact(TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()));

        // If user session is unavailable, locally activate/cache tickets
        if(userSessionModel == null) {
            // Without a session, activation happens locally with no coordinates.
            attemptOfflineActivation(pendingUsePasses, null, null);
            return;
        }

        // One PassActivation per pass, carrying the pass id, the session's device token, null
        // latitude and longitude, and the shared request timestamp.
        List<PassActivation> passActivations = new ArrayList<>(Collections2.transform(pendingUsePasses, p -> PassActivation.builder().passId(p.getId()).deviceId(userSessionModel.getDeviceToken()).lat(null).long_(null).timestamp(timestamp).build()));

        CustomerPassActivationMutation customerPassActivationMutation = CustomerPassActivationMutation.builder()
                .activations(passActivations)
                .correlationId(userSessionModel.getCorrelationId())
                .propertyId(userSessionModel.getPropertyId())
                .token(userSessionModel.getToken()).build();

        ApolloMutationCall<CustomerPassActivationMutation.Data> mutationCall = app.getFerryApi().getApolloClient().mutate(customerPassActivationMutation);

        mCompositeDisposable.add(Rx2Apollo.from(mutationCall)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Response<CustomerPassActivationMutation.Data>>() {
                    @Override
                    public void onNext(@NonNull Response<CustomerPassActivationMutation.Data> dataResponse) {
                        // A refused activation activates nothing: the button comes back and the
                        // server's reason is shown.
                        if (dataResponse.hasErrors()) {
                            binding.btnCheckout.setEnabled(true);
                            DrawableButtonExtensionsKt.hideProgress(binding.btnCheckout, R.string.fsdk_use_ticket);
                            new MaterialAlertDialogBuilder(activity)
                                    .setTitle(R.string.fsdk_activation_confirmation_title)
                                    .setMessage(dataResponse.getErrors().get(0).getMessage())
                                    .setPositiveButton("OK", null)
                                    .show();
                            return;
                        }
                        // Sets current timestamp as the activation timestamps for all the passes
                        Integer timestamp = Math.toIntExact(TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()));
                        // Collections2.transform gives a lazy view; copying it into an ArrayList
                        // applies the function once per pass. That sets the timestamp on the very
                        // objects held in pendingUsePasses.
                        List<FerrySDKPassModel> passModels = new ArrayList<>(Collections2.transform(pendingUsePasses, new Function<FerrySDKPassModel, FerrySDKPassModel>() {
                            @NullableDecl
                            @Override
                            public FerrySDKPassModel apply(@NullableDecl FerrySDKPassModel input) {
                                input.setActivationTimestamp(timestamp);
                                return input;
                            }
                        }));
                        // On the online path the passes are stored only as active, not as pending
                        // activation.
                        app.getSdkPassManager().addActivePasses(passModels);
                        redirectToTicketActivation();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // A transport failure sends the same selected passes through the offline
                        // path.
                        attemptOfflineActivation(pendingUsePasses, null, null);
                    }

                    @Override
                    public void onComplete() {
                    }
                }));
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    private void attemptOfflineActivation(List<FerrySDKPassModel> pendingUsePasses, Double lat, Double lon) {
        // Activates locally only if the passes locked to self pass the dependency check
        List<FerrySDKPassModel> passesLockedToSelf = FerrySDKPassesManager.filterPass(pendingUsePasses, FerrySDKPassesManager.PassStatus.PASS_STATUS_LOCKED_TO_SELF, app);
        // Only the passes locked to self are checked here. A failed check shows the dependency
        // alert, which also restores the button, and nothing is stored.
        boolean dependenciesCheck = FerrySDKPassesManager.getDependenciesCheck(passesLockedToSelf);
        if(!dependenciesCheck) {
            showDependenciesAlert();
            return;
        }

        // Sets the activationTimestamp of all the passes as the current time
        Integer timestamp = Math.toIntExact(TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()));
        List<FerrySDKPassModel> passModels = new ArrayList<>(Collections2.transform(pendingUsePasses, new Function<FerrySDKPassModel, FerrySDKPassModel>() {
            @NullableDecl
            @Override
            public FerrySDKPassModel apply(@NullableDecl FerrySDKPassModel input) {
                // Each pass is changed in place, getting the shared timestamp and the given
                // coordinates; both callers pass null for the coordinates.
                input.setActivationTimestamp(timestamp);
                input.setActivationLat(lat);
                input.setActivationLon(lon);
                return input;
            }
        }));
        app.getSdkPassManager().addActivePasses(passModels);
        // Unlike the online path, the passes are also recorded as pending activation as well as
        // active.
        app.getSdkPassManager().addPendingActivationPasses(passModels);
        redirectToTicketActivation();
    }

    @Override
    protected void onDestroy() {
        // Clearing disposes of any query or mutation still running, so its callbacks do not reach
        // the views after the activity is destroyed.
        mCompositeDisposable.clear();
        super.onDestroy();
    }
}
