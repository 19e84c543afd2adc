/*
 * Keeps the user's orders in memory and in SDK storage, and fetches single orders from the GraphQL
 * API. Stored orders are read lazily from the "orders" key on first access and cached in the
 * orders field. addOrder and setOrders rewrite the whole list to storage, so the cache and the
 * stored JSON stay in step. getOrderBy runs the order query off the main thread and, depending on
 * two flags, stores the result and merges it with the cached list before handing it to the
 * callback on the main thread.
 */
package com.velraria.ferrysdk.extras;

import com.apollographql.apollo.ApolloQueryCall;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.rx2.Rx2Apollo;
import com.google.common.collect.Collections2;
import com.google.common.collect.Lists;
import com.google.gson.Gson;
import com.velraria.ferrysdk.GetOrderQuery;
import com.velraria.ferrysdk.models.OrderModel;
import com.velraria.ferrysdk.models.ProductModel;
import com.velraria.ferrysdk.type.PassType;
import com.velraria.ferrysdk.utils.AssetUtils;
import com.velraria.rlutils.RLUtilsCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class OrderManager {

    private FerryApp app;

    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    /**
     * Built once in the constructor as the app name, the build version in parentheses, then
     * "-Android", and sent with every order query.
     */
    private String correlationId = "";

    /**
     * Null until the first getOrders call; afterwards it is the list every read returns or
     * filters.
     */
    private List<OrderModel> orders;

    public OrderManager(FerryApp app) {
        this.app = app;
        this.correlationId = AssetUtils.getAppName(app) + "-(" + AssetUtils.buildVersion(app) + ")-Android";
    }
    /**
     * Returns the cached list itself, so a caller that changes it changes the cache but not
     * storage until the next setOrders.
     */
    public List<OrderModel> getOrders(){
            // initialize the orders if null ---
            if(this.orders != null) return orders;

            //--- Pull orders from the user storage
            String ordersJson = this.app.getSdkStorageManager().getString("orders");
            if(ordersJson != null && ordersJson.isEmpty() == false) {
                // Arrays.asList gives a fixed-size list, so it is copied into an ArrayList so
                // later code can add to it; stored "[]" yields an empty list.
                this.orders = new ArrayList<>(Arrays.asList(new Gson().fromJson(ordersJson, OrderModel[].class)));
            }else{
                this.orders =  new ArrayList<>();
            }


            return this.orders;
    }
    /**
     * Loads exactly like getOrders, then returns getProductOrders' new list of copies instead of
     * the cache.
     */
    public List<OrderModel> getOrders(boolean include, PassType passType){
        // initialize the orders if null ---
        if(this.orders != null) return getProductOrders(include, passType, orders);

        //--- Pull orders from the user storage
        String ordersJson = this.app.getSdkStorageManager().getString("orders");
        if(ordersJson != null && ordersJson.isEmpty() == false) {
            this.orders = new ArrayList<>(Arrays.asList(new Gson().fromJson(ordersJson, OrderModel[].class)));
            return getProductOrders(include,passType, this.orders);
        }else{
            // With nothing stored the cached empty list is returned as is, which is what filtering
            // it would give anyway.
            this.orders =  new ArrayList<>();
        }


        return this.orders;
    }

    /**
     * With include true, keeps only products whose pass type equals passType.rawValue(), ignoring
     * case. With include false, keeps every other product, including those with no pass type. An
     * order left with no products is dropped. Kept orders are copies with only those products, so
     * the passed objects keep all of theirs.
     */
    public List<OrderModel> getProductOrders(boolean include, PassType passType, List<OrderModel> orders){
        List<OrderModel> newOrders = new ArrayList<>();
        orders.forEach(o -> {
            if(include == true){ // Should ONLY Return

                // Matching ignores case, so a product whose pass type is rawValue in lower case is
                // kept here and dropped by the other branch.
                List<ProductModel> selectedProducts =
                        Lists.newArrayList(Collections2.filter(o.getProducts(),
                                p -> p.getPassType() != null &&  p.getPassType().compareToIgnoreCase(passType.rawValue()) == 0));
                if (selectedProducts.size() > 0 ) {
                    // Serializing to JSON and parsing back yields a separate OrderModel, so
                    // setProducts below does not touch the order in the passed list.
                    OrderModel order = new Gson().fromJson(new Gson().toJson(o), OrderModel.class);
                    order.setProducts(selectedProducts);
                    newOrders.add(order);
                }

            }else{
                // Should NOT Return
                List<ProductModel> selectedProducts =
                        Lists.newArrayList(Collections2.filter(o.getProducts(),
                                p -> p.getPassType() == null || p.getPassType().compareToIgnoreCase(passType.rawValue()) != 0));
                if (selectedProducts.size() > 0 ) {
                    OrderModel order = new Gson().fromJson(new Gson().toJson(o), OrderModel.class);
                    order.setProducts(selectedProducts);
                    newOrders.add(order);
                }
            }
        });
        return newOrders;
    }

    /**
     * Replaces the cache and stores the whole list as one JSON array under "orders".
     */
    private void setOrders(List<OrderModel> orders){
            this.orders = orders;
            String ordersJson = new Gson().toJson(orders);

            // --- Store order preferences
            this.app.getSdkStorageManager().putString("orders", ordersJson);
    }

    /**
     * Calls getOrders first, so stored orders are loaded before the filter runs. Booking ids are
     * compared exactly, case included. Stored A, B plus a new B gives A, new B: a replaced booking
     * moves to the end.
     */
    public void addOrder(OrderModel order){


        // --- Drop any stored order with the same booking id
            List<OrderModel> filteredOrders = Lists.newArrayList(Collections2.filter(this.getOrders(),
                    ord -> ord.getBookingId().compareTo(order.getBookingId()) != 0));

            filteredOrders.add(order);
            setOrders(filteredOrders);

    }

    /**
     * Sends the three lookup values with the shared correlation id; the network call runs on the
     * io scheduler and the callback runs on the main thread.
     */
    public void getOrderBy(String bookingId, String email, String orderId, Boolean includeLocal, Boolean storeLocal, RLUtilsCallback<List<OrderModel>> callback){

        GetOrderQuery orderQuery = GetOrderQuery.builder()
                .correlationId(correlationId)
                .bookingId(bookingId)
                .email(email)
                .orderId(orderId)
                .build();
        ApolloQueryCall<GetOrderQuery.Data> queryCall = this.app.getFerryApi().getApolloClient().query(orderQuery);
        mCompositeDisposable.add(
                Rx2Apollo.from(queryCall)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableObserver<Response<GetOrderQuery.Data>>() {
                            @Override
                            public void onNext(Response<GetOrderQuery.Data> dataResponse) {
                                try {
                                    OrderModel orderModel = new OrderModel(dataResponse);
                                    // Handle Multiple Options
                                    if(!includeLocal && !storeLocal) {

                                        callback.callbackCall(new ArrayList<OrderModel>() {{ add(orderModel); }});

                                    }else if(!includeLocal && storeLocal){

                                        addOrder(orderModel);
                                        callback.callbackCall(new ArrayList<OrderModel>() {{ add(orderModel); }});

                                    }else if(includeLocal && storeLocal){

                                        addOrder(orderModel);
                                        callback.callbackCall(getOrders());

                                    }else if(includeLocal && !storeLocal){

                                        List<OrderModel> filteredOrders = new ArrayList<OrderModel>(){{
                                            add(orderModel);
                                        }};
                                        filteredOrders.addAll(getOrders());
                                        callback.callbackCall(filteredOrders);

                                    }
                                }catch (Exception e){
                                    // Any exception in this block, including from building
                                    // OrderModel or from unboxing a null flag, ends with a null
                                    // result, the same signal as onError.
                                    e.printStackTrace();
                                    callback.callbackCall(null);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                // delete removes this observer from the composite without
                                // disposing it, so finished calls do not pile up there.
                                mCompositeDisposable.delete(this);
                                callback.callbackCall(null);
                            }

                            @Override
                            public void onComplete() {
                                mCompositeDisposable.delete(this);
                            }
                        })
        );

    }


}
