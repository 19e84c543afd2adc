/*
 * Looks up a vessel's name by route id from the vessel list of the configured property. The list
 * is fetched once through the GraphQL vessels query and kept in the vessels field; later lookups
 * reuse it without a network call. Lookups go through loadVessels, which answers from the cache or
 * from the query's result on the main thread.
 */
package com.velraria.ferrysdk.extras;

import com.apollographql.apollo.ApolloQueryCall;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.rx2.Rx2Apollo;
import com.velraria.ferrysdk.VesselsQuery;
import com.velraria.ferrysdk.utils.AssetUtils;
import com.velraria.ferrysdk.utils.UtilsKt;
import com.velraria.rlutils.RLUtilsCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class VesselManager {

    private FerryApp app;
    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    /**
     * Null until a query succeeds; a null list from the server stays null, so the next lookup
     * queries again.
     */
    private List<VesselsQuery.SearchVessel> vessels;

    public VesselManager(FerryApp app) {
        this.app = app;
    }

    /**
     * vesselNameCallback runs only when a vessel's abbreviation equals routeId, ignoring case;
     * with no match or a failed load it is never called.
     */
    public void fetchVesselNameByRouteId(String routeId, RLUtilsCallback<String> vesselNameCallback) {
        this.loadVessels(vessels -> {
            if (vessels != null) {
                // findFirst keeps the first match in server order when several vessels share an
                // abbreviation.
                vessels.stream().filter(v -> UtilsKt.getAbbreviationName(v).equalsIgnoreCase(routeId)).findFirst().ifPresent(v -> vesselNameCallback.callbackCall(UtilsKt.getName(v)));
            }
        });
    }

    private void loadVessels(RLUtilsCallback<List<VesselsQuery.SearchVessel>> callback){
        // Until the first response arrives the cache is empty, so lookups made before then each
        // start their own query.
        if(this.vessels != null) {
            callback.callbackCall(this.vessels);
            return;
        }

        // Same format as the order queries use: app name, build version in parentheses, then
        // "-Android".
        String correlationId = AssetUtils.getAppName(app) + "-(" + AssetUtils.buildVersion(app) + ")-Android";
        VesselsQuery vesselsQuery = VesselsQuery.builder()
                .correlationId(correlationId)
                .propertyId(this.app.getConfig().getPropertyId())
                .build();

        ApolloQueryCall<VesselsQuery.Data> queryCall = this.app.getFerryApi().getApolloClient().query(vesselsQuery);
        mCompositeDisposable.add(
                Rx2Apollo.from(queryCall)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableObserver<Response<VesselsQuery.Data>>() {
                            @Override
                            public void onNext(Response<VesselsQuery.Data> dataResponse) {
                                try {
                                    // A response without data throws here and is reported as null,
                                    // the same as a network error.
                                    vessels = dataResponse.getData().searchVessels();
                                    callback.callbackCall(vessels);
                                }catch (Exception e){
                                    e.printStackTrace();
                                    callback.callbackCall(null);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                callback.callbackCall(null);
                            }

                            @Override
                            public void onComplete() {
                            }
                        })
        );
    }

}
