/*
 * Fetches the ticket products a user can buy for a computed date, in two chained GraphQL queries.
 * fetchProducts first asks fetchCostRate for the customer's cost rate, then builds the products
 * query from that rate, a date, a property and a booking type, and turns the first availability's
 * tickets into FerryProductModel objects sorted by their sort value. Both queries run on the io
 * scheduler and deliver on the main thread, and both subscriptions are added to the caller's
 * CompositeDisposable, so disposing it cancels the chain. Results go to callback; failures go to
 * failedCallback.
 */
package com.velraria.ferrysdk.extras;

import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.rx2.Rx2Apollo;
import com.google.gson.Gson;
import com.velraria.ferrysdk.CustomerCostRateQuery;
import com.velraria.ferrysdk.TicketProductsQuery;
import com.velraria.ferrysdk.models.FerryProductModel;
import com.velraria.rlutils.RLDateUtils;
import com.velraria.rlutils.RLUtilsCallback;
import com.velraria.rlutils.UserSessionModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

public class TicketAvailabilityManager {
    /**
     * Runs nothing without a session; the property id and booking type arguments, when null, fall
     * back to the session and the config.
     */
    public static void fetchProducts(UserSessionModel userSessionModel, CompositeDisposable compositeDisposable, FerryApp app, String propertyIdInjected, String bookingTypeInjected, RLUtilsCallback<List<FerryProductModel>> callback, RLUtilsCallback<Object> failedCallback) {
        if (userSessionModel == null){
            // No query is made; failedCallback receives null rather than a Throwable.
            failedCallback.callbackCall(null);
            return;
        }
        // The products query starts only after a cost rate arrives. If the cost-rate query errors,
        // failedCallback is called instead.
        fetchCostRate(userSessionModel, app, compositeDisposable, failedCallback,
                costRateId -> {
                    Calendar c = Calendar.getInstance();
                    // The search date is today plus the configured number of days; an offset of 3
                    // moves it three days ahead.
                    c.add(Calendar.DAY_OF_YEAR, app.getConfig().getAdditionalDateForAvailability());
                    Date searchDate = c.getTime();
                    // This formatter uses the device's default time zone, while the weekend branch
                    // below formats in the configured timezone.
                    SimpleDateFormat formatter = new SimpleDateFormat("MM/dd/yyyy");
                    String strDate = formatter.format(searchDate);


                    // When set, the closest upcoming weekend replaces the offset date entirely.
                    if (app.getConfig().isOnlyAvailableWeekends()) {
                        Calendar availableWeekDate = RLDateUtils.getClosestUpcomingWeekend();
                        strDate = RLDateUtils.getDateString(availableWeekDate, "MM/dd/yyyy", false, app.getConfig().getTimezone());
                    }

                    String propertyId = (propertyIdInjected == null) ? userSessionModel.getPropertyId() : propertyIdInjected;
                    String bookingTypeId = (bookingTypeInjected == null) ? app.getConfig().getBookingTypeId() : bookingTypeInjected;

                    TicketProductsQuery ticketsQuery = TicketProductsQuery.builder()
                            .bookingType(bookingTypeId)
                            .correlationId(userSessionModel.getCorrelationId())
                            .costRateId(costRateId)
                            .date(strDate)
                            .propertyId(propertyId)
                            .build();
                    compositeDisposable.add(
                            Rx2Apollo.from(app.getFerryApi().getApolloClient().query(ticketsQuery))
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribeWith(new DisposableObserver<Response<TicketProductsQuery.Data>>() {
                                        @Override
                                        public void onNext(Response<TicketProductsQuery.Data> dataResponse) {

                                            List<TicketProductsQuery.TicketAvailability> availabilities = dataResponse.getData() == null ? null : dataResponse.getData().ticketAvailability();
                                            // Missing or empty availability, or no data, is
                                            // reported as null through callback, not failedCallback.
                                            if (availabilities != null && !availabilities.isEmpty()) {

                                                // The query's ticket objects are turned into JSON
                                                // and parsed back as FerryProductModel, so only
                                                // fields whose names line up carry over.
                                                String ticketsDataJson = new Gson().toJson(new ArrayList<>(availabilities.get(0).ticketsData()));
                                                List<FerryProductModel> ferryProducts = new ArrayList<>(Arrays.asList(new Gson().fromJson(ticketsDataJson, FerryProductModel[].class)));
                                                // Every product gets the timed ticket type id of
                                                // that same first availability; later availabilities
                                                // are ignored.
                                                ferryProducts.forEach(p -> p.setTimedTicketTypeId(availabilities.get(0).TimedTicketTypeId()));

                                                // --- Sort the output based on the sort data input ----------------
                                                ferryProducts.sort(Comparator.comparingInt(FerryProductModel::getSort));

                                                callback.callbackCall(ferryProducts);
                                            } else {
                                                callback.callbackCall(null);
                                            }
                                        }

                                        // Errors here reach failedCallback.
                                        @Override
                                        public void onError(Throwable e) {
                                            failedCallback.callbackCall(e);
                                        }

                                        @Override
                                        public void onComplete() {
                                        }
                                    })
                    );
                }
        );
    }

    /**
     * Reports the cost rate of the profile's first property. It falls back to 1 when there is no
     * profile or the property list is empty. Errors are logged and go to failedCallback.
     */
    private static void fetchCostRate(UserSessionModel userSessionModel, FerryApp app, CompositeDisposable compositeDisposable, RLUtilsCallback<Object> failedCallback, RLUtilsCallback<Integer> callback) {
        // The session's token is sent with this query.
        CustomerCostRateQuery query = CustomerCostRateQuery.builder()
                .correlationId(userSessionModel.getCorrelationId())
                .propertyId(userSessionModel.getPropertyId())
                .token(userSessionModel.getToken())
                .build();
        compositeDisposable.add(
                Rx2Apollo.from(app.getFerryApi().getApolloClient().query(query))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableObserver<Response<CustomerCostRateQuery.Data>>() {
                            @Override
                            public void onNext(Response<CustomerCostRateQuery.Data> dataResponse) {
                                if (dataResponse.getData() != null && dataResponse.getData().customerProfile() != null && dataResponse.getData().customerProfile().properties() != null && !dataResponse.getData().customerProfile().properties().isEmpty()) {
                                    // The first property's costRate is passed on as it is.
                                    callback.callbackCall(dataResponse.getData().customerProfile().properties().get(0).costRate());
                                }else{
                                    callback.callbackCall(1);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                e.printStackTrace();
                                failedCallback.callbackCall(e);
                            }

                            @Override
                            public void onComplete() {
                            }
                        })
        );
    }
}
