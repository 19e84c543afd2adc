/*
 * Shows a map with ferry stops as dock markers and live vessels from a realtime feed, plus buttons
 * for tickets, schedules and destination search. onCreateView inflates the binding and caches the
 * FerryApp, and onViewCreated then runs initViews, which asks for the map asynchronously, wires
 * the buttons and loads the user's passes to choose between the buy and use ticket buttons. When
 * onMapReady fires, it fetches property configs, places stop markers from the local database and
 * reconciles vessel markers, kept in markerList by vehicle id, on every realtime update. Marker
 * taps open a trip overview for vessels, or directions, a web page or a schedule for stops.
 * Subscriptions made in getStops, getVesselInfo and fetchPasses are held in mCompositeDisposable,
 * which onDestroy disposes.
 */
package com.velraria.ferrysdk.fragments;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.apollographql.apollo.ApolloQueryCall;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.rx2.Rx2Apollo;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.common.collect.Collections2;
import com.google.common.collect.Lists;
import com.google.firebase.database.FirebaseDatabase;
import com.google.gson.Gson;
import com.velraria.ferrysdk.CustomerPassQuery;
import com.velraria.ferrysdk.R;
import com.velraria.ferrysdk.activities.CsdkScheduleTourListActivity;
import com.velraria.ferrysdk.activities.FerryImageViewerActivity;
import com.velraria.ferrysdk.activities.FerrySDKScheduleActivity;
import com.velraria.ferrysdk.activities.FerrySDKSelectLocationActivity;
import com.velraria.ferrysdk.activities.FerrySDKStopListActivity;
import com.velraria.ferrysdk.activities.FerrySDKTripOverviewActivity;
import com.velraria.ferrysdk.activities.FerrySDKWebActivity;
import com.velraria.ferrysdk.databinding.FerryCustomMarkerInfoBinding;
import com.velraria.ferrysdk.databinding.FerryDockMarkerInfoBinding;
import com.velraria.ferrysdk.databinding.FragmentMapWrapperBinding;
import com.velraria.ferrysdk.extras.FerryApp;
import com.velraria.ferrysdk.extras.FerrySDKConfig;
import com.velraria.ferrysdk.extras.LatLngInterpolator;
import com.velraria.ferrysdk.extras.MarkerAnimation;
import com.velraria.ferrysdk.extras.MarkerBitmapType;
import com.velraria.ferrysdk.fragment.Pass;
import com.velraria.ferrysdk.misc.OnInfoWindowElemTouchListener;
import com.velraria.ferrysdk.models.AppConfig;
import com.velraria.ferrysdk.models.CalendarDayModel;
import com.velraria.ferrysdk.models.StopExceptionModel;
import com.velraria.ferrysdk.models.WebModel;
import com.velraria.ferrysdk.models.gtfs.Stop;
import com.velraria.ferrysdk.models.gtfs.query.StopWithRouteColor;
import com.velraria.ferrysdk.models.gtfs.query.VesselInfo;
import com.velraria.ferrysdk.models.gtfs.realtime.Entity;
import com.velraria.ferrysdk.models.gtfs.realtime.Position;
import com.velraria.ferrysdk.models.gtfs.realtime.Vehicle;
import com.velraria.ferrysdk.utils.AssetUtils;
import com.velraria.ferrysdk.utils.CsdkUtils;
import com.velraria.ferrysdk.utils.GoogleMapUtils;
import com.velraria.ferrysdk.utils.HomeActivityHelper;
import com.velraria.ferrysdk.utils.StopUtils;
import com.velraria.ferrysdk.utils.UtilsKt;
import com.velraria.rlutils.RLDateUtils;
import com.velraria.rlutils.RLUtils;
import com.velraria.rlutils.RLUtilsCallback;
import com.velraria.rlutils.UserSessionModel;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

/**
 * Implements OnMapReadyCallback so that getMapAsync(this) in initViews can hand the ready map to
 * onMapReady.
 */
public class MapWrapperFragment extends Fragment implements OnMapReadyCallback {
    /**
     * Set in onCreateView from the application context. Config, the SDK database, the location
     * manager and the API client are all reached through it, so it must be set before initViews or
     * onMapReady run.
     */
    public FerryApp app;
    private FragmentMapWrapperBinding binding;
    private SupportMapFragment mapFragment;
    private GoogleMap googleMap;
    /**
     * Receives the starting position of each vessel marker that addVessels creates.
     */
    private List<LatLng> latLngList = new ArrayList<>();
    /**
     * Holds only vessel markers, keyed by vehicle id. Stop markers are not stored here.
     * configureVessel compares its keys with feed entity ids to decide which entities to add, move
     * or delete.
     */
    private HashMap<String, Marker> markerList = new HashMap<>();
    /**
     * One shared popup view for every stop when the custom map popout is enabled. getInfoContents
     * refills its texts and buttons for each marker, so state left by one stop must be reset for
     * the next.
     */
    private ViewGroup infoWindow;
    private AppCompatButton llDirections, llNextDepartures;
    private AppCompatButton llNextDepartures1, llNextDepartures2;
    /**
     * Touch listeners for the buttons inside infoWindow. Each needs setMarker before a tap so that
     * onClickConfirmed receives the right marker.
     */
    private OnInfoWindowElemTouchListener infoButtonListener, nextDepartureListner;
    private OnInfoWindowElemTouchListener nextDepartureListner1, nextDepartureListner2;
    private TextView tvStop, tvStopTitle;

    /**
     * Passed to the realtime GTFS helper as the source of vessel positions.
     */
    FirebaseDatabase database = FirebaseDatabase.getInstance();
    /**
     * Disposed in onDestroy. Query subscriptions are added here so their callbacks stop touching
     * views after the fragment is gone.
     */
    public CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_map_wrapper, container, false);
        // The cast requires the application class to be FerryApp; any other application class
        // throws ClassCastException here.
        app = (FerryApp) getContext().getApplicationContext();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs here, not in onCreateView, because initViews looks up the child map fragment and
        // binding views that exist only once the view is created.
        initViews();
    }

    @Override
    public void onDestroy() {
        // Disposed, not cleared, so a vessel lookup started after destroy does not run either.
        mCompositeDisposable.dispose();
        super.onDestroy();
    }

    private void initViews() {

        // The layout must contain a SupportMapFragment with id map, or the next call throws
        // NullPointerException. onMapReady is invoked later, once the map is ready.
        mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);

        // The callback is empty. focusOnCurrentLocation reads the manager's location field
        // directly instead of waiting for this callback.
        app.getSdkLocationManager().initLocationService(new RLUtilsCallback<Location>() {
            @Override
            public void callbackCall(Location obj) {
            }
        });

        AssetUtils.tintMenuAsset(app, R.drawable.ic_fsdk_search_appcolor, binding.etSearchDestination);

        binding.llBuyTickets.setOnClickListener(view -> {
            RLUtils.callActivity(getActivity(), CsdkUtils.getTicketStoreActivity(app));
        });

        binding.llUseTickets.setOnClickListener(view -> {
            RLUtils.callActivity(getActivity(), CsdkUtils.getWalletActivity(app));
        });

        binding.cvSearch.setVisibility(View.VISIBLE);
        binding.tvSearchInfo.setVisibility(View.VISIBLE);

        // Color.parseColor throws IllegalArgumentException if the configured primary color string
        // cannot be parsed, which would abort the rest of initViews.
        binding.ivDollar.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(app.getConfig().getPrimaryColor())));
        binding.ivTicket.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(app.getConfig().getPrimaryColor())));
        binding.ivClock.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(app.getConfig().getPrimaryColor())));

        binding.llSchedules.setOnClickListener(view -> {
            // The web GTFS flag decides whether schedules open as a tour list or as the stop list.
            Class callableActivity = app.getPropertyConfigManager().isEnableWebGtfs() ? CsdkScheduleTourListActivity.class : FerrySDKStopListActivity.class;
            RLUtils.callActivity(getActivity(), callableActivity);
        });

        binding.fabTime.setOnClickListener(view -> {
            RLUtils.callActivity(getActivity(), FerryImageViewerActivity.class);
        });

        binding.cvSearch.setOnClickListener(view -> {
            RLUtils.callActivity(getActivity(), FerrySDKSelectLocationActivity.class);
        });
        binding.etSearchDestination.setOnClickListener(view -> {
            RLUtils.callActivity(getActivity(), FerrySDKSelectLocationActivity.class);
        });
        binding.fabMyLocation.setOnClickListener(v -> focusOnCurrentLocation());

        binding.fabMyLocation.setVisibility(app.getConfig().isHideCurrentLocation() ? View.GONE : View.VISIBLE);

        // The session, or null, is handed to fetchPasses, which switches between the buy and use
        // ticket buttons.
        app.getUserSessionCallback(this::fetchPasses);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Stored before anything else because addStopsToMap, the vessel marker methods and the
        // focus helpers all draw on this field.
        this.googleMap = googleMap;

        // Stops and vessels wait for property configs because stop grouping and stop update URLs
        // come from the fetched AppConfig. The callback ignores the success flag, so markers are
        // still added when the fetch fails.
        app.getPropertyConfigManager().fetchPropertyConfigs((success) -> {
            addStopsToMap();
            // Receives mCompositeDisposable so its subscriptions end with the fragment. Each
            // delivered list of entities is reconciled against the existing vessel markers.
            HomeActivityHelper.configureRealtimeGtfs(database, app, mCompositeDisposable, gtfsArray -> {
                configureVessel(gtfsArray);
            });
        });

        // The night style is applied unless light mode is configured; light mode keeps the default
        // map style.
        if (!app.getConfig().isMapLightMode()) {
            this.googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(getContext(), R.raw.style_map_night));
        }

        // Uses the configured max zoom only when it is set and positive. For example, null or 0
        // gives 14.5, and 16 gives 16. The minimum zoom is fixed at 10.
        double zoomLevel = app.getConfig().getMaxZoomLevel() != null && app.getConfig().getMaxZoomLevel() > 0 ?
                app.getConfig().getMaxZoomLevel() : 14.5;
        this.googleMap.setMaxZoomPreference((float) zoomLevel);
        this.googleMap.setMinZoomPreference(10);

        // In custom popout mode, the wrapper layout forwards touches to the buttons of the shared
        // infoWindow. The 49dp offset is converted to pixels for the current screen density.
        if (app.getConfig().isEnableCustomActionMapPopout()) {
            // set offset
            binding.wraperLayout.init(googleMap, getPixelsFromDp(getActivity(), 49));
            // info window custom layout
            infoWindow = (ViewGroup) getLayoutInflater().inflate(R.layout.ferry_dock_marker_info, null);
            llDirections = infoWindow.findViewById(R.id.btnDirection);
            llNextDepartures = infoWindow.findViewById(R.id.btnNextDepartures);
            llNextDepartures1 = infoWindow.findViewById(R.id.btnNextDepartures1);
            llNextDepartures2 = infoWindow.findViewById(R.id.btnNextDepartures2);
            // One flag hides all three next-departure buttons, so grouped stops lose their extra
            // group buttons too.
            if (app.getConfig().isHideMapPopupNextDeparture()) {
                llNextDepartures.setVisibility(View.GONE);
                llNextDepartures1.setVisibility(View.GONE);
                llNextDepartures2.setVisibility(View.GONE);
            }
            tvStopTitle = infoWindow.findViewById(R.id.tvStopTitle);
            tvStop = infoWindow.findViewById(R.id.tvStop);

            // set up listener for custom action
            infoButtonListener = new OnInfoWindowElemTouchListener(llDirections) {
                @Override
                protected void onClickConfirmed(View v, Marker marker) {
                    // The directions button passes false, which leads to a web page, navigation or
                    // location selection in redirectMarker.
                    redirectMarker(marker, false);
                }
            };
            nextDepartureListner = new OnInfoWindowElemTouchListener(llNextDepartures) {
                @Override
                protected void onClickConfirmed(View v, Marker marker) {
                    // The plain next-departures button uses group index 0 through the two-argument
                    // overload.
                    redirectMarker(marker, true);
                }
            };
            nextDepartureListner1 = new OnInfoWindowElemTouchListener(llNextDepartures1) {
                @Override
                protected void onClickConfirmed(View v, Marker marker) {
                    // The second group button passes index 1, so it opens the schedule for the
                    // second comma-separated part of the stop id.
                    redirectMarker(marker, true, 1);
                }
            };
            nextDepartureListner2 = new OnInfoWindowElemTouchListener(llNextDepartures2) {
                @Override
                protected void onClickConfirmed(View v, Marker marker) {
                    // The third group button passes index 2, so it opens the schedule for the
                    // third part of the stop id.
                    redirectMarker(marker, true, 2);
                }
            };

            // set update event for listener
            llDirections.setOnTouchListener(infoButtonListener);
            llNextDepartures.setOnTouchListener(nextDepartureListner);
            llNextDepartures1.setOnTouchListener(nextDepartureListner1);
            llNextDepartures2.setOnTouchListener(nextDepartureListner2);
        }

        // setMyLocationEnabled throws SecurityException without location permission. It is caught
        // so setup can go on, and the finally block still registers the click listener and the
        // info-window adapter.
        try {
            this.googleMap.getUiSettings().setMyLocationButtonEnabled(false);
            // for activating my location
            this.googleMap.setMyLocationEnabled(true);
        } catch (SecurityException securityException) {
            securityException.printStackTrace();
        } finally {
            // Info-window taps act on the marker tag. A VesselInfo opens the trip overview for
            // today. For a Stop, custom popout mode returns early because its own buttons handle
            // taps; native navigation goes through redirectMarker, and otherwise location
            // selection opens with the stop.
            this.googleMap.setOnInfoWindowClickListener(marker -> {
                Log.d("hbappDebug", "here is that event?");

                if (marker.getTag() instanceof VesselInfo) {
                    VesselInfo tag = (VesselInfo) marker.getTag();
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("vessel_info", tag);
                    bundle.putBoolean("is_today", true);
                    RLUtils.callActivityWithExtras(
                            getActivity(),
                            FerrySDKTripOverviewActivity.class,
                            false,
                            bundle
                    );
                }
                if (marker.getTag() instanceof Stop) {

                    if (app.getConfig().isEnableCustomActionMapPopout()) {
                        return;

                    }

                    if (app.getConfig().isUseNativeNavigation()) {
                        redirectMarker(marker, false);
                        return;
                    }

                    Stop tag = (Stop) marker.getTag();
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("stop", tag);
                    RLUtils.callActivityWithExtras(
                            getActivity(),
                            FerrySDKSelectLocationActivity.class,
                            false,
                            bundle
                    );
                }

            });
            // getInfoWindow returning null makes the Maps library call getInfoContents instead.
            // Here that happens only for stops in custom popout mode.
            this.googleMap.setInfoWindowAdapter(new GoogleMap.InfoWindowAdapter() {

                @Override
                public View getInfoWindow(Marker marker) {
                    if (marker.getTag() instanceof Stop && app.getConfig().isEnableCustomActionMapPopout()) {
                        return null;
                    }
                    // Default view: an empty vessel popup, used when the tag is neither a
                    // VesselInfo nor a Stop, or is null.
                    ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.ferry_custom_marker_info, null, false);

                    if (marker.getTag() instanceof VesselInfo) {
                        FerryCustomMarkerInfoBinding customMarkerInfoBinding = DataBindingUtil
                                .inflate(LayoutInflater.from(getActivity()), R.layout.ferry_custom_marker_info, null, false);
                        VesselInfo tag = (VesselInfo) marker.getTag();
                        if (tag != null) {
                            customMarkerInfoBinding.tvRouteName.setText(tag.getRouteLongName());
                            // The headsign is upper-cased and shown after a fixed "TO: " prefix.
                            // The header and vessel name use the route color.
                            customMarkerInfoBinding.tvHeadSign.setText("TO: " + tag.getHeadsign().toUpperCase());
                            customMarkerInfoBinding.llTop.setBackgroundColor(RLUtils.getColor(tag.getRouteColor()));

                            customMarkerInfoBinding.tvNextStop.setText(tag.getStopName());
                            customMarkerInfoBinding.tvTime.setText(AssetUtils.getSpannableStringTimeFromDepartureText(getActivity(), tag.getDepartureTime()));
                            customMarkerInfoBinding.tvVesselName.setText(tag.getVesselName());
                            customMarkerInfoBinding.tvVesselName.setTextColor(RLUtils.getColor(tag.getRouteColor()));
                            binding = customMarkerInfoBinding;
                        }
                    }
                    if (marker.getTag() instanceof Stop) {
                        FerryDockMarkerInfoBinding dockMarkerInfoBinding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()),
                                R.layout.ferry_dock_marker_info, null, false);

                        Stop tag = (Stop) marker.getTag();
                        if (tag != null) {
                            dockMarkerInfoBinding.tvStop.setText(tag.getStopName());
                            dockMarkerInfoBinding.tvStopTitle.setText("STOP:");
                            // A stop exception configured for this stop replaces the shown stop
                            // name with the exception's name.
                            StopExceptionModel stopExceptionModel = StopUtils.getStopException(app, tag);

                            if (stopExceptionModel != null) {
                                dockMarkerInfoBinding.tvStop.setText(stopExceptionModel.getName());
                            }
                            binding = dockMarkerInfoBinding;
                        }
                        if (app.getConfig().isHideMapPopupNextDeparture()) {
                            dockMarkerInfoBinding.llNextDepartures.setVisibility(View.GONE);
                            dockMarkerInfoBinding.btnNextDepartures.setVisibility(View.GONE);
                        }
                        // In this default stop popup, the directions row is shown and the separate
                        // direction button is hidden.
                        dockMarkerInfoBinding.llDirections.setVisibility(View.VISIBLE);
                        dockMarkerInfoBinding.btnDirection.setVisibility(View.GONE);

                        dockMarkerInfoBinding.llNextDepartures.setOnClickListener(v -> {
                            Log.d("hbappDebug", "next depatrue clicked");
                        });

                    }
                    return binding.getRoot();
                }

                @Override
                public View getInfoContents(Marker marker) {
                    // Reached for stops only in custom popout mode, the one case in which
                    // getInfoWindow returns null. tvStop, the buttons and the listeners are
                    // assigned only under that same flag, so they are set here.
                    if (!(marker.getTag() instanceof Stop)) {
                        return null;
                    }

                    Stop tag = (Stop) marker.getTag();
                    if (tag != null) {
                        tvStop.setText(tag.getStopName());
                        tvStopTitle.setText("STOP:");
                        StopExceptionModel stopExceptionModel = StopUtils.getStopException(app, tag);

                        if (stopExceptionModel != null) {
                            tvStop.setText(stopExceptionModel.getName());
                        }
                        // infoWindow is shared, so the extra group buttons are hidden first.
                        // Otherwise a grouped stop would leave them showing on the next plain
                        // stop's popup.
                        llNextDepartures1.setVisibility(View.GONE);
                        llNextDepartures2.setVisibility(View.GONE);
                        if (tag instanceof AppConfig.StopsGrouping) {
                            int i = 0;
                            // Button index i is later passed to redirectMarker as
                            // stopIdPartIndex and picks the i-th comma-separated part of the
                            // stop id. The group order here must match that id's order. Groups
                            // past the third get no button.
                            for (AppConfig.StopsGrouping.GroupOfStopId groupOfStopId : ((AppConfig.StopsGrouping) tag).getGroupOfStopIds()) {
                                switch (i) {
                                    case 0:
                                        llNextDepartures.setText(groupOfStopId.getName());
                                        break;
                                    case 1:
                                        llNextDepartures1.setText(groupOfStopId.getName());
                                        llNextDepartures1.setVisibility(View.VISIBLE);
                                        nextDepartureListner1.setMarker(marker);
                                        break;
                                    case 2:
                                        llNextDepartures2.setText(groupOfStopId.getName());
                                        llNextDepartures2.setVisibility(View.VISIBLE);
                                        nextDepartureListner2.setMarker(marker);
                                        break;
                                }
                                i++;
                            }
                        } else {
                            // Restores the default label, since an earlier grouped stop may have
                            // renamed this button.
                            llNextDepartures.setText(R.string.fsdk_next_departure);
                        }
                    }

                    // set marker for the given layout
                    infoButtonListener.setMarker(marker);
                    nextDepartureListner.setMarker(marker);
                    // This is the fragment's binding, not the local one in getInfoWindow. The
                    // wrapper is told which marker and view are on screen so it can route touches
                    // to the buttons.
                    binding.wraperLayout.setMarkerWithInfoWindow(marker, infoWindow);

                    return infoWindow;
                }
            });
        }
        // focus on Pier 11
        focusOnPier11();
    }

    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating. For example, 49dp at density
     * 2.0 gives 98.5, which becomes 98, and at density 2.75 it gives 135.25, which becomes 135.
     */
    public static int getPixelsFromDp(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }


    /**
     * Does nothing without a configured zoom position. Without a default zoom level it uses 9.
     */
    private void focusOnPier11() {
        if (app.getConfig().getZoomLatLng() == null) return;
        float zoomLevel = app.getConfig().getDefaultZoomLevel() != null ? app.getConfig().getDefaultZoomLevel().floatValue() : 9;
        GoogleMapUtils.animateToLocation(googleMap, app.getConfig().getZoomLatLng(), zoomLevel);
    }

    private void focusOnCurrentLocation() {
        // Uses the location manager's last known location. If none has arrived yet, the tap does
        // nothing.
        Location location = app.getSdkLocationManager().location;
        if (location == null) return;

        LatLng currentLatLng = new LatLng(location.getLatitude(), location.getLongitude());
        GoogleMapUtils.animateToLocation(googleMap, currentLatLng);
    }

    private void addStopsToMap() {
        // Stop loading is asynchronous; the callback receives null for an empty list or a query
        // error.
        getStops(stopList -> {
            if (stopList == null || stopList.size() < 1) return;

            // Grouping runs only when the fetched AppConfig defines stop groups. Entries that are
            // AppConfig.StopsGrouping are later recognised by getInfoContents and redirectMarker.
            if (app.getPropertyConfigManager().getAppConfig() != null
                    && app.getPropertyConfigManager().getAppConfig().getStopsGrouping() != null) {
                Log.d("hbappDebug", "tag is " + new Gson().toJson(app.getPropertyConfigManager().getAppConfig()));
                stopList = UtilsKt.filterAndGroupStops(stopList, app.getPropertyConfigManager().getAppConfig());
            }

            stopList.forEach(stop -> {
                // The try block is per stop, so one stop that fails to become a marker does not
                // keep the other stops off the map.
                try {
                    // Every dock marker gets the same icon, because no vehicle or route values are
                    // passed.
                    BitmapDescriptor dockIcon = HomeActivityHelper.getBitmapDescriptor(app, null, null, null, MarkerBitmapType.MARKER_BITMAP_TYPE_DOCK);
                    MarkerOptions markerOptions = new MarkerOptions();
                    markerOptions.icon(dockIcon);
                    LatLng currentLatLng = new LatLng(stop.getStopLat(), stop.getStopLon());
                    markerOptions.position(currentLatLng);
                    Marker marker = GoogleMapUtils.setMarker(googleMap, markerOptions);
                    // The Stop tag is what the click handler, the info-window adapter and
                    // redirectMarker check for.
                    marker.setTag(stop);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        });
    }

    private void getStops(RLUtilsCallback<List<Stop>> callback) {
        // Queries stops for the configured route types on the IO scheduler and delivers them on
        // the main thread. Empty results and errors both reach the callback as null, so callers
        // need only a null-or-empty check.
        Disposable disposable = app.getSdkDatabase().stopDao().getStopsWithTerminal(app.getConfig().getRouteTypes())
                .toObservable().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<List<Stop>>() {
                @Override
                public void onNext(List<Stop> value) {
                    if (value == null || value.size() < 1) {
                        callback.callbackCall(null);
                        return;
                    }
                    callback.callbackCall(value);
                }
                @Override
                public void onError(Throwable e) {
                    callback.callbackCall(null);
                }
                @Override
                public void onComplete() {

                }
        });
        mCompositeDisposable.add(disposable);
    }

    private void configureVessel(List<Entity> gtfsArray) {
        // The entities are split by markerList keys. For example, if markerList holds v1 and v2
        // and the feed has v1 and v3, then v3 is added, v1 is moved and v2 is deleted.
        List<Entity> newMarkers = Lists.newArrayList(Collections2.filter(gtfsArray, data -> !markerList.containsKey(data.getId())));

        if (app.getPropertyConfigManager() != null) {
            addVessels(newMarkers);
        } else {
            app.getPropertyConfigManager().fetchPropertyConfigs(config -> {
                addVessels(newMarkers);
            });
        }

        List<Entity> updateMarker = Lists.newArrayList(Collections2.filter(gtfsArray, data -> markerList.containsKey(data.getId())));
        updateVessels(updateMarker);

        // delete item that has been removed from response
        Set<String> knownVesselIds = markerList.keySet();
        Collection<String> gtfsIds = Collections2.transform(gtfsArray, data -> data.getId());
        List<String> vesselIdsToDelete = Lists.newArrayList(Collections2.filter(knownVesselIds, data -> !gtfsIds.contains(data)));
        deleteVessels(vesselIdsToDelete);
    }

    private void updateVessels(List<Entity> updateMarker) {
        // Each existing marker is looked up again for fresh trip info, given the new tag and
        // animated along a spherical path to its new position. A null lookup result still replaces
        // the tag, so the marker's taps and popup then fall to the default branches.
        if (updateMarker == null || updateMarker.size() < 1) return;

        for(Entity entity : updateMarker) {
            getVesselInfo(entity.getVehicle(), vesselInfo -> {
                try {
                    String id = entity.getVehicle().getVehicle().getId();
                    LatLng newLatLng = new LatLng(
                            entity.getVehicle().getPosition().getLatitude(),
                            entity.getVehicle().getPosition().getLongitude());

                    Marker marker = markerList.get(id);
                    marker.setTag(vesselInfo);
                    MarkerAnimation.animateMarkerToGB(marker, newLatLng, new LatLngInterpolator.Spherical());
                } catch (Exception e) {

                }
            });
        }
    }

    private void deleteVessels(List<String> vesselIdsToDelete) {
        // Each id's marker is removed from both the map and markerList, so a later feed containing
        // that id creates a new marker.
        if (vesselIdsToDelete == null || vesselIdsToDelete.size() < 1) return;

        for(String id : vesselIdsToDelete) {
            Marker marker = markerList.get(id);

            if (marker != null) {
                marker.remove();
                markerList.remove(id);
            }
        }
    }

    private void addVessels(List<Entity> newMarkers) {
        // Markers are created asynchronously, after each trip lookup. Vessels with no trip info
        // get no marker.
        if (newMarkers == null || newMarkers.size() < 1) return;

        for(Entity entity : newMarkers) {
            Vehicle vehicle = entity.getVehicle();
            getVesselInfo(vehicle, vesselInfo -> {
                if (vesselInfo == null) return;
                try {
                    // The vessel icon depends on the vehicle id, route id and route color, so
                    // vessels on different routes can be told apart.
                    BitmapDescriptor vesselIcon = HomeActivityHelper.getBitmapDescriptor(app, vehicle.getVehicle().getId(), vesselInfo.getRouteId(), vesselInfo.getRouteColor(), MarkerBitmapType.MARKER_BITMAP_TYPE_VESSEL);
                    Position position = vehicle.getPosition();
                    MarkerOptions markerOptions = new MarkerOptions();
                    markerOptions.icon(vesselIcon);
                    LatLng currentLatLng = new LatLng(position.getLatitude(), position.getLongitude());
                    markerOptions.position(currentLatLng);
                    markerOptions.snippet(entity.getVehicle().getTrip().getTripId());
                    Marker marker = GoogleMapUtils.setMarker(googleMap, markerOptions);
                    marker.setTag(vesselInfo);
                    // Stored under the vehicle's own id, which later feeds compare against their
                    // entity ids.
                    markerList.put(vehicle.getVehicle().getId(), marker);
                    latLngList.add(markerOptions.getPosition());
                } catch (Exception e) {

                }
            });
        }
    }

    private void getVesselInfo(Vehicle vehicle, RLUtilsCallback<VesselInfo> callback) {
        // With no trip id, the callback gets null at once, on the caller's thread, and no query
        // runs.
        if (vehicle.getTrip() == null || vehicle.getTrip().getTripId() == null || vehicle.getTrip().getTripId().isEmpty()) {
            callback.callbackCall(null);
            return;
        }

        try {
            // Looks up trip info by trip id and current stop sequence on the IO scheduler. Results
            // arrive on the main thread, with the vehicle's label set as the vessel name. Errors,
            // and exceptions thrown while building the query, all give null.
            app.getSdkDatabase().tripDao().getTripInfo(vehicle.getTrip().getTripId(), vehicle.getCurrentStopSequence())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleObserver<VesselInfo>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            mCompositeDisposable.add(d);
                        }

                        @Override
                        public void onSuccess(VesselInfo vesselInfo) {
                            if (vesselInfo != null) {
                                vesselInfo.setVesselName(vehicle.getVehicle().getLabel());
                                callback.callbackCall(vesselInfo);
                            } else {
                                callback.callbackCall(null);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            callback.callbackCall(null);
                            e.printStackTrace();
                        }
                    });
        } catch (Exception e) {
            callback.callbackCall(null);
        }
    }

    private void redirectMarker(Marker v, boolean isNextDeparture) {
        // The single-stop form uses part index 0, the whole id for an ungrouped stop.
        redirectMarker(v, isNextDeparture, 0);
    }

    /**
     * Handles both popup actions. isNextDeparture false means directions or info; true opens the
     * schedule for the stop. stopIdPartIndex picks the part of a grouped stop id.
     */
    private void redirectMarker(Marker v, boolean isNextDeparture, int stopIdPartIndex) {
        // Vessel markers and untagged markers are ignored.
        if (!(v.getTag() instanceof Stop)) {
            return;
        }
        FerrySDKConfig appConfig = app.getConfig();
        Stop stop = (Stop) v.getTag();

        // A configured stop update takes priority over a grouped stop's terminal page, because
        // this check runs first. It applies only to the directions action.
        if (UtilsKt.doesStopHaveAnyUpdate(app.getPropertyConfigManager().getAppConfig(), stop) && !isNextDeparture) {
            WebModel model = new WebModel(UtilsKt.getStopNewUrl(app.getPropertyConfigManager().getAppConfig(), stop),
                    stop.getStopName());
            Bundle bundle = new Bundle();
            bundle.putParcelable("web_key", model);
            RLUtils.callActivityWithExtras(getActivity(), FerrySDKWebActivity.class, false, bundle);
            return;
        }

        // For a grouped stop, the directions action opens the group's terminal info URL in the web
        // view.
        if (stop instanceof AppConfig.StopsGrouping && !isNextDeparture) {
            AppConfig.StopsGrouping stopsGrouping = (AppConfig.StopsGrouping) stop;
            WebModel model = new WebModel(stopsGrouping.getTerminalInfoURL(), stop.getStopName());
            Bundle bundle = new Bundle();
            bundle.putParcelable("web_key", model);
            RLUtils.callActivityWithExtras(getActivity(), FerrySDKWebActivity.class, false, bundle);
            return;
        }

        // check if the current using device can be talk to google maps using intent.
        if (!isNextDeparture) {
            if (appConfig != null && appConfig.isUseNativeNavigation()) {
                // The URI carries the stop's latitude and longitude for the Google Maps navigation
                // intent.
                Uri gmmIntentUri = Uri.parse("google.navigation:q=" + stop.getStopLat() + "," + stop.getStopLon() + "&mode=w");
                Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                mapIntent.setPackage("com.google.android.apps.maps");
                // If no app handles the intent, nothing opens, and the method still returns
                // instead of falling back to location selection.
                if (mapIntent.resolveActivity(getActivity().getPackageManager()) != null) {
                    startActivity(mapIntent);
                }
                return;
            }

            Bundle bundle = new Bundle();
            bundle.putParcelable("stop", stop);
            RLUtils.callActivityWithExtras(getActivity(), FerrySDKSelectLocationActivity.class, false, bundle);
        } else {
            // The next-departure path works in two steps: it first gets today's active service
            // ids, then finds the stop with route colors under those ids and opens the schedule
            // for the first match.
            String stopId = stop.getStopId();

            if (stop instanceof AppConfig.StopsGrouping) {
                // For grouped stops the id holds several ids joined by commas. For example,
                // "A,B,C" with index 1 gives "B". The index must be less than the number of parts.
                stopId = stop.getStopId().split(",")[stopIdPartIndex];
            }

            String finalStopId = stopId;
            // Defined before the service-id query but called only from its onSuccess, so the stop
            // lookup always uses today's ids.
            RLUtilsCallback<String[]> callback = (serviceIds) -> {
                app.getSdkDatabase().stopDao().getStopsWithTerminalRouteColors(serviceIds, finalStopId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new SingleObserver<List<StopWithRouteColor>>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onSuccess(List<StopWithRouteColor> stops) {
                                // An empty match shows a toast and opens no schedule.
                                if (stops.size() < 1) {
                                    Toast.makeText(getContext(), "Nothing found!", Toast.LENGTH_LONG).show();
                                } else {
                                    StopWithRouteColor stopWithRouteColor = stops.get(0);
                                    Bundle bundle = new Bundle();
                                    bundle.putParcelable("stop", stopWithRouteColor);
                                    RLUtils.callActivityWithExtras(
                                            getActivity(),
                                            FerrySDKScheduleActivity.class,
                                            false,
                                            bundle
                                    );
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                Toast.makeText(getContext(), "Data fetching error. Please try again later", Toast.LENGTH_LONG).show();
                            }
                        });
            };

            // Today's date is formatted as yyyyMMdd in the configured timezone, so the service day
            // follows the operator's timezone, not the device's.
            String stopToday = RLDateUtils.getTodayDateString("yyyyMMdd", app.getConfig().getTimezone());
            RLDateUtils.isWeekend(stopToday, "yyyyMMdd", app.getConfig().getTimezone());
            // The day model holds one flag per weekday for this date, and getServiceIds takes them
            // together with the date string.
            CalendarDayModel dayModel = CalendarDayModel.generateCalendarDay(RLDateUtils.getDate(stopToday, "yyyyMMdd"));
            app.getSdkDatabase().generalDao().getServiceIds(
                    stopToday,
                    dayModel.getMonday(),
                    dayModel.getTuesday(),
                    dayModel.getWednesday(),
                    dayModel.getThursday(),
                    dayModel.getFriday(),
                    dayModel.getSaturday(),
                    dayModel.getSunday()).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleObserver<String[]>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onSuccess(String[] serviceIds) {
                            callback.callbackCall(serviceIds);
                        }

                        @Override
                        public void onError(Throwable e) {
                            Toast.makeText(getContext(), "Data fetching error. Please try again later", Toast.LENGTH_LONG).show();
                        }
                    });
        }
    }

    private void fetchPasses(UserSessionModel userSessionModel) {
        // INVISIBLE, not GONE, keeps both buttons' layout space, so the one shown stays in place.
        // True means the user has a pass: use tickets is shown and buy tickets is hidden.
        RLUtilsCallback<Boolean> dynamicButtonCallback = response -> {
            binding.llBuyTickets.setVisibility(response ? View.INVISIBLE : View.VISIBLE);
            binding.llUseTickets.setVisibility(response ? View.VISIBLE : View.INVISIBLE);
        };

        // With no session or token, the buy button is shown without any network call.
        if (userSessionModel == null || userSessionModel.getToken() == null) {
            dynamicButtonCallback.callbackCall(false);
            return;
        }

        CustomerPassQuery customerPassQuery = CustomerPassQuery.builder()
                .token(userSessionModel.getToken())
                .propertyId(userSessionModel.getPropertyId())
                .correlationId(userSessionModel.getCorrelationId())
                .build();
        ApolloQueryCall<CustomerPassQuery.Data> customerProfileApolloQueryCall = app.getFerryApi().getApolloClient().query(customerPassQuery);
        // The pass query result arrives on the main thread, so the callback can change views
        // directly. An error leaves the buttons as they were.
        mCompositeDisposable.add(Rx2Apollo.from(customerProfileApolloQueryCall)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Response<CustomerPassQuery.Data>>() {
                    @Override
                    public void onComplete() {

                    }
                    @Override
                    public void onError(Throwable e) {

                    }
                    @Override
                    public void onNext(Response<CustomerPassQuery.Data> dataResponse) {
                        // Guards against a response without data before reading the customer
                        // profile.
                        CustomerPassQuery.CustomerProfile customerProfile = dataResponse.data() == null ? null : dataResponse.data().customerProfile();
                        if (customerProfile == null || dataResponse.data().customerProfile().passes() == null) {
                            dynamicButtonCallback.callbackCall(false);
                            return;
                        }
                        Collection<Pass> passCollection = Collections2.transform(dataResponse.data().customerProfile().passes(), passes -> passes.fragments().pass());
                        // A pass counts if it is active or usable. For example, one usable but
                        // inactive pass is enough to show the use tickets button.
                        List<Pass> passes = new ArrayList<>(Collections2.filter(passCollection, data -> data.isActive() || data.isUsable()));
                        if (passes.size() > 0) {
                            dynamicButtonCallback.callbackCall(true);
                        } else {
                            dynamicButtonCallback.callbackCall(false);
                        }
                    }
                }));
    }
}
