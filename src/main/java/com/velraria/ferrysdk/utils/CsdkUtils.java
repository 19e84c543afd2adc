/*
 * Holds the network calls and screen routing shared across the SDK. Queries are built from the
 * user session and sent through the Apollo client with RxJava on an IO thread, and results are
 * handled on the main thread. In most methods an RLUtilsCallback receives either a model converted
 * by a Gson round trip, or null. Order history pages through results by calling itself with the
 * barcodes gathered so far. Two methods pick which activity class to open, based on flags in the
 * app config.
 */
package com.velraria.ferrysdk.utils;

import android.util.Log;

import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.rx2.Rx2Apollo;
import com.google.common.collect.Collections2;
import com.google.gson.Gson;
import com.velraria.ferrysdk.CustomerOrderHistoryQuery;
import com.velraria.ferrysdk.GetProductsQuery;
import com.velraria.ferrysdk.GetPropertyConfigQuery;
import com.velraria.ferrysdk.GetTicketAvailabilityQuery;
import com.velraria.ferrysdk.TicketEnabledDatesQuery;
import com.velraria.ferrysdk.activities.CsdkCompassWalletActivity;
import com.velraria.ferrysdk.activities.CsdkCompassWalletRouteSelectionActivity;
import com.velraria.ferrysdk.activities.CsdkTourListActivity;
import com.velraria.ferrysdk.activities.FerrySDKDepartureSelectionActivity;
import com.velraria.ferrysdk.activities.FerrySDKHBWalletActivity;
import com.velraria.ferrysdk.activities.FerrySDKOnepageCheckoutActivity;
import com.velraria.ferrysdk.activities.FerrySDKTicketStoreActivity;
import com.velraria.ferrysdk.activities.FerrySDKWalletTourActivity;
import com.velraria.ferrysdk.activities.FerrySDKWebstoreActivity;
import com.velraria.ferrysdk.activities.FerryWalletActivity;
import com.velraria.ferrysdk.extras.FerryApp;
import com.velraria.ferrysdk.models.Barcode;
import com.velraria.ferrysdk.models.Product;
import com.velraria.ferrysdk.models.PropertyConfig;
import com.velraria.rlutils.RLDateUtils;
import com.velraria.rlutils.RLUtilsCallback;
import com.velraria.rlutils.UserSessionModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

public class CsdkUtils {
    /**
     * Flattens the enabled-dates response into one Calendar per available day. The response nests
     * years, then months, then days. The date range and month strings are passed to the query
     * unchanged.
     */
    public static void getEnabledDates(CompositeDisposable compositeDisposable, FerryApp csdkApp, UserSessionModel userSessionModel, String bookingType, String endDate, String firstMonth, String startDate, RLUtilsCallback<List<Calendar>> callback) {
        TicketEnabledDatesQuery ticketEnabledDatesQuery = TicketEnabledDatesQuery.builder()
                .bookingTypeId(bookingType)
                .correlationId(userSessionModel.getCorrelationId())
                .endDate(endDate)
                .firstMonth(firstMonth)
                .propertyId(userSessionModel.getPropertyId())
                .startDate(startDate)
                .build();
        compositeDisposable.add(Rx2Apollo.from(csdkApp.getFerryApi().getApolloClient().query(ticketEnabledDatesQuery))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Response<TicketEnabledDatesQuery.Data>>() {
                    @Override
                    public void onNext(Response<TicketEnabledDatesQuery.Data> response) {
                        Log.d("hbappDebug", "otuput result is " + new Gson().toJson(response.data()));
                        // A null response, data or enabledDates list gives a null callback. An
                        // empty enabledDates list gives an empty list.
                        if (response==null || response.data() == null ||
                        response.data().enabledDates() == null) {
                            callback.callbackCall(null);
                            return;
                        }
                        ArrayList<Calendar> finalCalendars = new ArrayList<Calendar>();
                        response.data().enabledDates().forEach(dates -> {
                            Integer currentYear = dates.fragments().enabledYear().year();
                            dates.fragments().enabledYear().months().forEach(months -> {
                                Integer currentMonth = months.month();
                                months.availability().forEach(availabilities -> {
                                    Integer currentDay = availabilities.day();
                                    // Each Calendar starts at the current moment, and only year,
                                    // month and day are replaced, so the time of day is the time
                                    // of the call.
                                    Calendar calendar = Calendar.getInstance();
                                    calendar.set(Calendar.YEAR, currentYear);
                                    // The response month is 1-based but Calendar.MONTH is 0-based:
                                    // month 3 becomes Calendar value 2, which is March.
                                    calendar.set(Calendar.MONTH, currentMonth - 1);
                                    calendar.set(Calendar.DAY_OF_MONTH, currentDay);
                                    finalCalendars.add(calendar);
                                });
                            });
                        });
                        callback.callbackCall(finalCalendars);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Errors reach the callback as null, the same as a missing response.
                        callback.callbackCall(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }

    /**
     * Requests ticket availability for the booking type on the given date.
     */
    public static void getTicketAvailabilty(UserSessionModel userSessionModel, String bookingTypeId, String date, CompositeDisposable compositeDisposable, FerryApp csdkApp, RLUtilsCallback<Object>callback) {
        // The query carries the session token along with the property and correlation ids.
        GetTicketAvailabilityQuery ticketAvailabilityQuery = GetTicketAvailabilityQuery.builder()
                .token(userSessionModel.getToken())
                .bookingTypeId(bookingTypeId)
                .correlationId(userSessionModel.getCorrelationId())
                .date(date)
                .propertyId(userSessionModel.getPropertyId())
                .build();
        compositeDisposable.add(Rx2Apollo.from(csdkApp.getFerryApi().getApolloClient().query(ticketAvailabilityQuery))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Response<GetTicketAvailabilityQuery.Data>>() {
                    @Override
                    public void onNext(Response<GetTicketAvailabilityQuery.Data> response) {
                        // Each response is written to the debug log as JSON.
                        Log.d("hbappDebug", "otuput result is " + new Gson().toJson(response));
                    }

                    @Override
                    public void onError(Throwable throwable) {

                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }

    /**
     * Fetches the property configuration for the session's property and converts it to
     * PropertyConfig. A null session answers null at once, without sending a request.
     */
    public static void getPropertyConfigs(FerryApp csdkApp, UserSessionModel userSessionModel, RLUtilsCallback<PropertyConfig> propertyConfigRLUtilsCallback) {
        if (userSessionModel == null) {
            propertyConfigRLUtilsCallback.callbackCall(null);
            return;
        }
        GetPropertyConfigQuery propertyQuery = GetPropertyConfigQuery.builder().propertyId(userSessionModel.getPropertyId()).build();
        Rx2Apollo.from(csdkApp.getFerryApi().getApolloClient().query(propertyQuery))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<Response<GetPropertyConfigQuery.Data>>() {
                    @Override
                    public void onNext(Response<GetPropertyConfigQuery.Data> response) {
                        // A missing response, data or propertyConfig gives null.
                        if (response == null || response.getData()==null || response.getData().propertyConfig() == null) {
                            propertyConfigRLUtilsCallback.callbackCall(null);
                            return;
                        }

                        // The JSON round trip maps the generated propertyConfig type onto the
                        // PropertyConfig model by field name.
                        String propertyConfigJson = new Gson().toJson(response.getData().propertyConfig());
                        PropertyConfig propertyConfig = new Gson().fromJson(propertyConfigJson, PropertyConfig.class);
                        propertyConfigRLUtilsCallback.callbackCall(propertyConfig);

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // A failed request reports null, the same as a missing config.
                        propertyConfigRLUtilsCallback.callbackCall(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Fetches the products for the session's property and delivers them as Product models.
     */
    public static void getProducts(FerryApp csdkApp, UserSessionModel userSessionModel, CompositeDisposable compositeDisposable, RLUtilsCallback<List<Product>> productRLUtilsCallback) {
        // Without a session the query is never sent.
        if (userSessionModel == null) {
            productRLUtilsCallback.callbackCall(null);
            return;
        }
        GetProductsQuery getProductsQuery = GetProductsQuery.builder()
                .propertyId(userSessionModel.getPropertyId())
                .build();
        compositeDisposable.add(Rx2Apollo.from(csdkApp.getFerryApi().getApolloClient().query(getProductsQuery))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Response<GetProductsQuery.Data>>() {
                    @Override
                    public void onNext(Response<GetProductsQuery.Data> response) {
                        if (response == null || response.data() == null || response.data().searchProducts() == null) {
                            Log.d("hbappDebug", "no products");
                            productRLUtilsCallback.callbackCall(null);
                            return;
                        }

                        // The same Gson round trip turns the generated searchProducts items into
                        // Product. An empty searchProducts list gives an empty list, not null.
                        Gson gson = new Gson();
                        String productsJson = gson.toJson(response.getData().searchProducts());
                        Product[] products = gson.fromJson(productsJson, Product[].class);
                        ArrayList<Product> productHolder = new ArrayList<>(Arrays.asList(products));
                        productRLUtilsCallback.callbackCall(productHolder);

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Errors are logged and reported as null.
                        Log.d("hbappDebug", "error");
                        productRLUtilsCallback.callbackCall(null);

                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }

    /**
     * Loads the customer's order history across all pages. Each page's barcodes are added to the
     * accumulated list. While the server returns a next-page marker, the method calls itself with
     * that list, so the callback fires once, on the last page, with the full sorted list.
     */
    public static void getOrderHistory(FerryApp csdkApp, UserSessionModel userSessionModel, CompositeDisposable compositeDisposable, List<Barcode> barcodeList, String nextPage, boolean removeDinner, RLUtilsCallback<List<Barcode>> barcodeRLUtilsCallback) {
        // A missing session or token ends the call with null before any request is made.
        if (userSessionModel == null || userSessionModel.getToken() == null) {
            barcodeRLUtilsCallback.callbackCall(null);
            return;
        }
        // Property ids come from the app config, not from the session's single property id.
        CustomerOrderHistoryQuery getOrderHistoryQuery = CustomerOrderHistoryQuery.builder()
                .token(userSessionModel.getToken())
                .propertyIds(csdkApp.getConfig().getPropertyIds())
                .correlationId(userSessionModel.getCorrelationId())
                .email(userSessionModel.getEmail())
                .nextPage(nextPage)
                .build();
        // On the first call a null list starts an empty accumulator, and a non-null list passed in
        // is added to directly. On later calls this is the filtered list built by the previous
        // page.
        List<Barcode> tmpBarcodes = barcodeList == null ? new ArrayList<>() : barcodeList;
        compositeDisposable.add(Rx2Apollo.from(csdkApp.getFerryApi().getApolloClient().query(getOrderHistoryQuery))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Response<CustomerOrderHistoryQuery.Data>>() {
                    @Override
                    public void onNext(Response<CustomerOrderHistoryQuery.Data> response) {
                        if (response == null || response.data() == null || response.data().orderHistory() == null || response.data().orderHistory().orders() == null) {
                            barcodeRLUtilsCallback.callbackCall(null);
                            return;
                        }

                        // Each order's barcodes are rebuilt as Barcode models, then given the
                        // order's booking, route, tour and date fields, which the response holds
                        // on the order rather than on each barcode.
                        response.data().orderHistory().orders().forEach(orders -> {
                            Gson gson = new Gson();
                            String barcodesJson = gson.toJson(orders.barcodes());
                            Barcode[] barcodes = gson.fromJson(barcodesJson, Barcode[].class);
                            List<Barcode> additionalBarcodes = new ArrayList<>(Arrays.asList(barcodes));
                            additionalBarcodes.forEach(barcode -> {
                                barcode.setBookingId(orders.bookingId());
                                barcode.setOrderId(orders.orderId());
                                barcode.setPurchaseDate(orders.purchaseDate());
                                barcode.setPropertyId(orders.propertyId());
                                barcode.setFromStopId(orders.fromStopId());
                                barcode.setToStopId(orders.toStopId());
                                barcode.setBookingTypeId(orders.bookingTypeId());
                                barcode.setTourName(orders.tourName());
                                barcode.setDeparture(orders.departure());
                                barcode.setDestination(orders.destination());
                                barcode.setTourDate(orders.tourDate());
                                barcode.setTourTimeStart(orders.tourTimeStart());
                                // Only whether the order has a return trip is kept, not the return
                                // trip itself.
                                barcode.setReturnTrip(orders.returnTrip()!=null);
                            });
                            tmpBarcodes.addAll(additionalBarcodes);
                        });
                        // Nulls are dropped. When removeDinner is true, barcodes with a count of 2
                        // or more are dropped too: a count of 1 is always kept, and a count of 3
                        // only when removeDinner is false. This runs on every page over the whole
                        // accumulated list.
                        List<Barcode> filteredBarcodes = new ArrayList<>(Collections2.filter(tmpBarcodes, barcode -> {
                            return barcode != null && (barcode.getCount() < 2 || !removeDinner);
                        }));
                        String newNextPage = response.data().orderHistory().nextPage();
                        // Paging stops when nextPage is null or contains "endOfPages". Otherwise
                        // the filtered list becomes the accumulator for the next request, and this
                        // page returns without calling back.
                        if (newNextPage != null && !newNextPage.contains("endOfPages")) {
                            getOrderHistory(csdkApp, userSessionModel, compositeDisposable, filteredBarcodes, newNextPage, removeDinner, barcodeRLUtilsCallback);
                            return;
                        }
                        // Sorts ascending by purchase date, parsing each date with the MM/dd/yyyy
                        // pattern.
                        filteredBarcodes.sort((barcode, barcode1) -> {
                            return RLDateUtils.getDate(barcode.getPurchaseDate(), "MM/dd/yyyy").compareTo(RLDateUtils.getDate(barcode1.getPurchaseDate(), "MM/dd/yyyy"));
                        });
                        barcodeRLUtilsCallback.callbackCall(filteredBarcodes);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // On error, the barcodes gathered so far are delivered, so a failure on a
                        // later page still returns the earlier pages' results.
                        barcodeRLUtilsCallback.callbackCall(tmpBarcodes);
                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }

    /**
     * Picks the wallet screen from config flags, checked in order with the first match winning.
     * The order is: wallet tour options, individual barcodes, ticket style or disabled login, then
     * compass ticketing (split by hybrid), otherwise FerryWalletActivity. For example, a config
     * with both individual barcodes and compass ticketing gets CsdkCompassWalletActivity from the
     * second check.
     */
    public static Class getWalletActivity(FerryApp app) {
        if (app.getConfig().isEnableWalletTourOptions()) {
            return FerrySDKWalletTourActivity.class;
        }
        if (app.getConfig().isUseIndividualBarcodes()) {
            return CsdkCompassWalletActivity.class;
        }
        if (app.getConfig().isVelrariaTicketStyle() || app.getConfig().isDisableLogin()) {
            return FerrySDKHBWalletActivity.class;
        }
        if (app.getConfig().isCompassTicketing()) {
            if (app.getConfig().isHybridTicketing()) {
                return CsdkCompassWalletRouteSelectionActivity.class;
            } else {
                return CsdkCompassWalletActivity.class;
            }
        } else {
            return FerryWalletActivity.class;
        }
    }

    /**
     * Picks the ticket store screen, with the first matching flag winning: ticket style, then
     * hybrid ticketing, then show all property tours, then onepage checkout, otherwise the plain
     * ticket store. For example, hybrid plus onepage checkout opens the departure selection
     * screen.
     */
    public static Class getTicketStoreActivity(FerryApp app) {
        if (app.getConfig().isVelrariaTicketStyle()) {
            return FerrySDKWebstoreActivity.class;
        }
        if (app.getConfig().isHybridTicketing()) {
            return FerrySDKDepartureSelectionActivity.class;
        }
        if (app.getConfig().isShowAllPropertyTours()) {
            return CsdkTourListActivity.class;
        }
        if (app.getConfig().isEnableOnepageCheckout()) {
            return FerrySDKOnepageCheckoutActivity.class;
        }
        return FerrySDKTicketStoreActivity.class;
    }
}
