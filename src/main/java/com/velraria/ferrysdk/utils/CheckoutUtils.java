/*
 * Applies coupon codes to a ticket reservation. Once the user session is available, it sends the
 * discount mutation through the Apollo client on an IO thread. On the main thread it turns the
 * returned coupon holds into CouponHold models and passes them to the callback. Errors and empty
 * results reach the callback as null. The subscription is added to the caller's
 * CompositeDisposable, so the caller controls its disposal.
 */
package com.velraria.ferrysdk.utils;

import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.rx2.Rx2Apollo;
import com.google.common.collect.Collections2;
import com.google.gson.Gson;
import com.velraria.ferrysdk.ApplyDiscountMutation;
import com.velraria.ferrysdk.extras.FerryApp;
import com.velraria.ferrysdk.models.CouponHold;
import com.velraria.ferrysdk.type.TicketReservationInput;
import com.velraria.rlutils.RLUtilsCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public class CheckoutUtils {

    public static void applyCoupon(FerryApp ferryApp, List<String> codes, TicketReservationInput ticketReservationInput, CompositeDisposable compositeDisposable, RLUtilsCallback<List<CouponHold>> callback) {
        // The mutation needs the session's property id, correlation id and token, so it is built
        // only inside the session callback.
        ferryApp.getUserSessionCallback(model -> {
            ApplyDiscountMutation applyDiscountMutation = ApplyDiscountMutation.builder()
                    .propertyId(model.getPropertyId())
                    .correlationId(model.getCorrelationId())
                    .reservation(ticketReservationInput)
                    .couponCodes(codes)
                    .token(model.getToken())
                    .build();
            Disposable disposable = Rx2Apollo.from(ferryApp.getFerryApi().getApolloClient().mutate(applyDiscountMutation))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableObserver<Response<ApplyDiscountMutation.Data>>() {
                        @Override
                        public void onNext(Response<ApplyDiscountMutation.Data> response) {
                            // A missing response level (data, applyDiscount or its couponHolds
                            // list) ends with a null callback instead of an exception.
                            if (response.getData() == null || response.getData().applyDiscount() == null
                                    || response.getData().applyDiscount().couponHolds() == null) {
                                callback.callbackCall(null);
                                return;
                            }
                            // Only holds whose couponHold string is non-empty are kept. If, for
                            // example, all three returned holds are empty, the size check gives
                            // null rather than an empty list.
                            Collection<ApplyDiscountMutation.CouponHold> couponHolds = Collections2.filter(response.getData().applyDiscount().couponHolds(), couponHold -> couponHold.couponHold() != null && !couponHold.couponHold().isEmpty());
                            if (couponHolds.size() < 1) {
                                callback.callbackCall(null);
                                return;
                            }
                            // Gson writes the generated response objects to JSON and reads them
                            // back as CouponHold, matching fields by name to convert between the
                            // two types.
                            Gson gson = new Gson();
                            String couponHoldsJson = gson.toJson(couponHolds);
                            CouponHold[] couponHoldArray = gson.fromJson(couponHoldsJson, CouponHold[].class);
                            ArrayList<CouponHold> couponHoldHolder = new ArrayList<>(Arrays.asList(couponHoldArray));
                            callback.callbackCall(couponHoldHolder);
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            // The error is printed and then reported as null, the same way an
                            // empty result is.
                            throwable.printStackTrace();
                            callback.callbackCall(null);
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
            compositeDisposable.add(disposable);
        });
    }
}
