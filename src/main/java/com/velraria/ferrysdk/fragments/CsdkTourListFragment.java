/*
 * Loads tours for the configured property through an Apollo GraphQL query and lists them, with a
 * styled navbar title and optional HTML schedule notes from the app config. onCreateView inflates
 * the binding and takes the FerryApp from the application context, and the later steps use both.
 * The query runs on the io scheduler and its result is handled on the main thread. There the
 * response is copied into Tour models, sorted by weight, optionally grouped and handed to one of
 * two adapters. The subscription lives in a composite disposable that onDestroyView clears.
 */
package com.velraria.ferrysdk.fragments;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.apollographql.apollo.ApolloQueryCall;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.rx2.Rx2Apollo;
import com.google.gson.Gson;
import com.velraria.ferrysdk.GetToursQuery;
import com.velraria.ferrysdk.R;
import com.velraria.ferrysdk.activities.CsdkScheduleTourListActivity;
import com.velraria.ferrysdk.adapters.CsdkTourAdapter;
import com.velraria.ferrysdk.adapters.CsdkTourNoImageAdapter;
import com.velraria.ferrysdk.databinding.FragmentCsdkTourListBinding;
import com.velraria.ferrysdk.extras.FerryApp;
import com.velraria.ferrysdk.models.Tour;
import com.velraria.ferrysdk.utils.UtilsKt;
import com.velraria.rlutils.RLUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CsdkTourListFragment extends Fragment {
    private FragmentCsdkTourListBinding binding;
    private FerryApp app;
    /**
     * clear() rather than dispose() is used on this container, so it stays usable and a recreated
     * view can add a new tours subscription to it.
     */
    public CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_csdk_tour_list, container, false);
        // The cast requires the application class to be FerryApp, which supplies the config, the
        // API client and the property config manager used below.
        app = ((FerryApp) getActivity().getApplicationContext());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // fetchTours only shows loading and subscribes here, so its result arrives later on the
        // main thread, after configureUI and configureNotes have run.
        fetchTours();
        configureUI();
        configureNotes();
    }

    private void configureUI() {
        binding.layoutNavbar.tvTitle.setText(app.getConfig().getAppName());
        binding.layoutNavbar.tvTitle.setTextColor(app.getConfig().getPrimaryColorInt());
        Typeface tf;
        tf = ResourcesCompat.getFont(getActivity(), R.font.ddchardware_regular);
        binding.layoutNavbar.tvTitle.setTypeface(tf);
        // getDimensionPixelSize already returns pixels, so the size is set with COMPLEX_UNIT_PX to
        // keep it from being scaled a second time as sp.
        binding.layoutNavbar.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                getActivity().getResources().getDimensionPixelSize(R.dimen._14ssp));

    }

    private void fetchTours() {

        // Loading stays visible until onNext or onError replaces it with content or the empty
        // state.
        binding.stateful.showLoading();
        GetToursQuery getToursQuery = GetToursQuery.builder()
                .propertyId(app.getConfig().getPropertyId())
                .build();

        ApolloQueryCall<GetToursQuery.Data> query = app.getFerryApi().getApolloClient().query(getToursQuery);

        mCompositeDisposable.add(Rx2Apollo.from(query)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Response<GetToursQuery.Data>>() {
                    @Override
                    public void onNext(Response<GetToursQuery.Data> mGetToursQueryResponse) {

                        // If data or Tour is null, the empty state shows, as on an error.
                        if (mGetToursQueryResponse.data() != null && mGetToursQueryResponse.data().Tour() != null) {
                            // The generated query types are serialized to JSON and parsed back as
                            // Tour[], so the rest of the code works with the app's own model,
                            // matched by field names.
                            String jsonString = new Gson().toJson(mGetToursQueryResponse.data().Tour());

                            // The array is copied into an ArrayList so the sort and the optional
                            // grouping work on a list of its own.
                            List<Tour> sourceList = new ArrayList<>(Arrays
                                    .asList(new Gson().fromJson(jsonString, Tour[].class)));

                            // Sorts by weight, highest first. Weights are scaled by 100 and
                            // compared as doubles, so 0.755 comes before 0.75.
                            // getWeightScaled must parse as a double.
                            sourceList.sort((tour1, tour2) -> {
                                Double ptWeight1 = Double.parseDouble(tour1.getWeightScaled()) * 100;
                                Double ptWeight2 = Double.parseDouble(tour2.getWeightScaled()) * 100;
                                // The arguments are swapped so the larger weight sorts first.
                                // Equal weights return 0, and List.sort is stable, so those tours
                                // keep the order the server sent.
                                return Double.compare(ptWeight2, ptWeight1);
                            });

                            // Grouping applies only when an app config with tours grouping exists
                            // and the host is the schedule tour list activity, and otherwise the
                            // sorted list is used as it is.
                            if (app.getPropertyConfigManager().getAppConfig() != null
                                    && app.getPropertyConfigManager().getAppConfig().getToursGrouping() != null
                                    && getActivity() instanceof CsdkScheduleTourListActivity) {
                                sourceList = UtilsKt.filterAndGroupTours(sourceList, app.getPropertyConfigManager().getAppConfig());
                            }
                            // isHideTourImage selects the adapter without images, and both
                            // adapters receive the same sorted list.
                            binding.recyclerView.setAdapter(app.getConfig().isHideTourImage()
                                    ? new CsdkTourNoImageAdapter(getActivity(), sourceList)
                                    : new CsdkTourAdapter(getActivity(), sourceList));
                            binding.stateful.showContent();
                        } else {
                            binding.stateful.showEmpty();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Any failure shows the same empty state as a response without tours, and
                        // no error detail reaches the screen.
                        binding.stateful.showEmpty();
                    }

                    @Override
                    public void onComplete() {
                    }
                }));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A tours query still running is dropped with the views it would fill.
        mCompositeDisposable.clear();
    }

    /**
     * For null or empty notes this returns early and leaves the container's visibility as it is.
     * Otherwise the notes are rendered as HTML with tappable links in the primary colour.
     */
    private void configureNotes() {
        String scheduleNotes = app.getConfig().getScheduleNotes();
        if (scheduleNotes == null || scheduleNotes.isEmpty()) return;
        binding.tvNotesContainer.setVisibility(View.VISIBLE);
        RLUtils.setHtmlText(scheduleNotes, binding.tvScheduleNotes);
        // LinkMovementMethod makes the links produced from the HTML text respond to taps.
        binding.tvScheduleNotes.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvScheduleNotes.setLinkTextColor(RLUtils.getColor(app.getConfig().getPrimaryColor()));
    }

}
