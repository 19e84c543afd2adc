/*
 * Shows the ticket products on sale and keeps a shopping cart that leads to checkout. Intent
 * extras "tour" and "stop" supply propertyId and bookingTypeId; any value still missing is filled
 * from the session or the config when products are fetched. Products load through two chained
 * queries: the customer's cost rate first, then ticket availability for one date at that rate. The
 * tickets of the first availability entry become FerryProductModel items sorted by their sort
 * value. Both adapters get the same list objects held here, so any change to those lists is seen
 * by the activity and the adapters alike. A return from checkout (request code 1) closes this
 * screen.
 */
package com.velraria.ferrysdk.activities;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.apollographql.apollo.ApolloQueryCall;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.rx2.Rx2Apollo;
import com.google.gson.Gson;
import com.gturedi.views.CustomStateOptions;
import com.velraria.ferrysdk.CustomerCostRateQuery;
import com.velraria.ferrysdk.R;
import com.velraria.ferrysdk.TicketProductsQuery;
import com.velraria.ferrysdk.adapters.FerryShoppingCartAdapter;
import com.velraria.ferrysdk.adapters.FerryTicketProductAdapter;
import com.velraria.ferrysdk.databinding.ActivityFerrySdkticketStoreBinding;
import com.velraria.ferrysdk.models.FerryProductModel;
import com.velraria.ferrysdk.models.Tour;
import com.velraria.ferrysdk.models.configs.Stop;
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
import java.util.Date;
import java.util.List;

public class FerrySDKTicketStoreActivity extends FerryBaseActivity {

    private ActivityFerrySdkticketStoreBinding binding;
    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    private Activity activity = this;
    private FerryTicketProductAdapter ticketProductAdapter;
    private FerryShoppingCartAdapter shoppingCartAdapter;
    /**
     * Products shown in the ticket list. The product adapter holds this same instance.
     */
    private List<FerryProductModel> ticketsModelList = new ArrayList<>();
    /**
     * Cart contents, shared with both adapters. The checkout click casts it to ArrayList, which
     * holds because it is created as one here and only this instance is used.
     */
    private List<FerryProductModel> shoppingCartTicketModelList = new ArrayList<>();
    private Tour tour;
    private Stop stop;
    private String propertyId;
    private String bookingTypeId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_ferry_sdkticket_store);
        binding.layoutToolbar.tvTitle.setText(R.string.fsdk_title_ticket_store);
        init();
        // When both extras are present, the stop is read second, so its booking type and property
        // replace the tour's.
        if( getIntent().hasExtra("tour") ){
            tour = getIntent().getParcelableExtra("tour");
            bookingTypeId = tour.getBookingTypeId().toString();
            propertyId = tour.getPropertyId();
        }

        if( getIntent().hasExtra("stop") ){
            stop = getIntent().getParcelableExtra("stop");
            bookingTypeId = stop.getBookingTypeId();
            propertyId = stop.getPropertyId();
        }
        Log.d("hbappDebug", "coming here is ");
        app.getUserSessionCallback(userSessionModel -> fetchProducts(userSessionModel));
    }

    /**
     * Requires a session. Loading stays visible until updateUI or an error state replaces it.
     */
    private void fetchProducts(UserSessionModel model) {
        if (model == null) {
            onUserSessionError();
            return;
        }
        binding.stateful.showLoading();
        // The product query is built only after the cost rate arrives. If the cost rate request
        // fails, no product query is made and the failure is shown instead.
        fetchCostRate(model, costRate -> {

            // Availability date is today plus the configured number of extra days: 0 asks for
            // today, 1 for tomorrow. It is formatted as MM/dd/yyyy in the device's default time
            // zone.
            Calendar c = Calendar.getInstance();
            c.add(Calendar.DAY_OF_YEAR, app.getConfig().getAdditionalDateForAvailability());
            Date currentDate = c.getTime();
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM/dd/yyyy");
            String dateString = simpleDateFormat.format(currentDate);

            // With weekend-only availability, the offset date is dropped and the closest upcoming
            // weekend is used, formatted in the configured timezone instead.
            if( app.getConfig().isOnlyAvailableWeekends() ){
                dateString = RLDateUtils.getDateString(RLDateUtils.getClosestUpcomingWeekend(), "MM/dd/yyyy", false, app.getConfig().getTimezone());
            }

            // These fallbacks are written into the fields, so any later call reuses them rather
            // than reading the session or config again.
            if (propertyId == null) {
                propertyId = model.getPropertyId();
            }

            if( bookingTypeId == null ){
                bookingTypeId = app.getConfig().getBookingTypeId();
            }

            TicketProductsQuery query = TicketProductsQuery.builder()
                    .bookingType(bookingTypeId)
                    .correlationId(model.getCorrelationId())
                    .costRateId(costRate)
                    .date(dateString)
                    .propertyId(propertyId)
                    .build();

            Log.d("hbappDebug", "query is " + new Gson().toJson(query));
            ApolloQueryCall<TicketProductsQuery.Data> call = app.getFerryApi().getApolloClient().query(query);
            mCompositeDisposable.add(
                    Rx2Apollo.from(call)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeWith(new DisposableObserver<Response<TicketProductsQuery.Data>>() {
                                @Override
                                public void onNext(Response<TicketProductsQuery.Data> data) {
                                    // Missing data is treated like an empty availability list, so
                                    // the user sees the "No product available" state.
                                    if (data.data() == null) {
                                        updateUI(null);
                                        return;
                                    }
                                    Log.d("hbappDebug", "response is " + new Gson().toJson(data.getData().ticketAvailability()));
                                    updateUI(data.data().ticketAvailability());
                                }

                                @Override
                                public void onError(Throwable e) {
                                    // The loading state is replaced by a message, and nothing
                                    // retries the request.
                                    binding.stateful.showCustom(new CustomStateOptions().message("No internet connection, Please try again later").image(R.drawable.ic_fsdk_card));
                                }

                                @Override
                                public void onComplete() {

                                }
                            }));
        });
    }

    /**
     * Passes on the cost rate of the first customer property, or 1 when the profile or its
     * properties are missing or empty. The callback runs on the main thread; on an error it is
     * not called and the failure is shown.
     */
    private void fetchCostRate(UserSessionModel model, RLUtilsCallback<Integer> costRateCallback){
        CustomerCostRateQuery query = CustomerCostRateQuery.builder()
                .correlationId(model.getCorrelationId())
                .propertyId(model.getPropertyId())
                .token(model.getToken())
                .build();
        ApolloQueryCall<CustomerCostRateQuery.Data> call = app.getFerryApi().getApolloClient().query(query);
        mCompositeDisposable.add(
                Rx2Apollo.from(call)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableObserver<Response<CustomerCostRateQuery.Data>>() {
                            @Override
                            public void onNext(Response<CustomerCostRateQuery.Data> response) {
                                if( response.data() != null && response.data().customerProfile() != null
                                        && response.data().customerProfile().properties() != null
                                        && !response.data().customerProfile().properties().isEmpty() ) {
                                    // Only the first property's rate is used, even when the
                                    // profile lists several.
                                    CustomerCostRateQuery.Property prop = response.data().customerProfile().properties().get(0);
                                    costRateCallback.callbackCall(prop.costRate());
                                } else {
                                    // Any missing level on the path to the properties, or an empty
                                    // list, falls back to rate 1 rather than failing the product
                                    // load.
                                    costRateCallback.callbackCall(1);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                e.printStackTrace();
                                binding.stateful.showCustom(new CustomStateOptions().message("No internet connection, Please try again later").image(R.drawable.ic_fsdk_card));
                            }

                            @Override
                            public void onComplete() {

                            }
                        })
        );
    }

    /**
     * Must run before any fetch, because updateUI and the update methods use the adapters built
     * here. The checkout button starts gray to match the empty cart.
     */
    private void init() {
        ticketProductAdapter = new FerryTicketProductAdapter(activity, ticketsModelList, shoppingCartTicketModelList, app);
        binding.rvTickets.setAdapter(ticketProductAdapter);

        shoppingCartAdapter = new FerryShoppingCartAdapter(activity, shoppingCartTicketModelList);
        binding.layoutShoppingCart.rvShoppingCart.setAdapter(shoppingCartAdapter);
        binding.btnCheckout.setBackground(ContextCompat.getDrawable(activity, R.color.gray));
        binding.btnCheckout.setOnClickListener(view -> {

            // An empty cart only shows a toast. Otherwise the cart, tour and stop go to checkout,
            // and tour or stop may be null if that extra was not supplied.
            if (shoppingCartTicketModelList.size() == 0) {
                Toast.makeText(activity, app.getResources().getString(R.string.fsdk_empty_cart_checkout_warning), Toast.LENGTH_SHORT).show();
            } else {
                Intent intent = new Intent(activity, FerrySDKCheckoutActivity.class);
                intent.putParcelableArrayListExtra("cart_items", (ArrayList<FerryProductModel>) shoppingCartTicketModelList);
                intent.putExtra("tour", tour);
                intent.putExtra("stop", stop);
                // Request code 1 is the one onActivityResult reacts to.
                startActivityForResult(intent, 1);
            }
        });

        binding.layoutShoppingCart.tvTotalTitle.setTextColor(app.getConfig().getPrimaryColorInt());
        binding.layoutShoppingCart.tvTotal.setTextColor(app.getConfig().getPrimaryColorInt());
    }

    public void updateTicketList() {
        ticketProductAdapter.notifyDataSetChanged();
    }

    /**
     * Recomputes the cart total from scratch and repaints the checkout button and total label. It
     * must be called after the cart list changes, because the list is not watched.
     */
    public void updateShoppingCart() {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.layoutShoppingCart.rvShoppingCart.getLayoutParams();
        float total = 0;
        if (shoppingCartTicketModelList.size() > 0) {
            for (int i = 0; i < shoppingCartTicketModelList.size(); i++) {
                FerryProductModel model = shoppingCartTicketModelList.get(i);
                // Each line counts price × units added × qtyMultipleOf. Price 12.5 with 2 added
                // and a multiple of 2 adds 50.0. The total is shown as "$50.00", since the format
                // keeps two decimals.
                total += model.getTicketPrice() * model.getTicketAddedToCart() * model.getQtyMultipleOf();
            }
            // A non-empty cart colors the button with the configured primary color. An empty cart
            // sets it back to gray.
            binding.btnCheckout.setBackgroundColor(Color.parseColor(app.getConfig().getPrimaryColor()));
        } else {
            binding.btnCheckout.setBackground(ContextCompat.getDrawable(activity, R.color.gray));
        }

        binding.layoutShoppingCart.tvTotalTitle.setTextColor(app.getConfig().getPrimaryColorInt());
        binding.layoutShoppingCart.tvTotal.setTextColor(app.getConfig().getPrimaryColorInt());
        binding.layoutShoppingCart.tvTotal.setText("$" + String.format("%.02f", total));
        shoppingCartAdapter.notifyDataSetChanged();
    }

    /**
     * Null or empty input shows the "No product available" state. Otherwise only the first
     * availability entry is used.
     */
    private void updateUI(List<TicketProductsQuery.TicketAvailability> data){
        if( data == null || data.isEmpty() ) {
            binding.stateful.showCustom(new CustomStateOptions().message("No product available").image(R.drawable.ic_fsdk_card));
            return;
        }
        binding.stateful.showContent();
        String notes = app.getConfig().getPurchaseNotes();
        if( notes != null && !notes.isEmpty() ){
            binding.tvPurchaseNotes.setVisibility(View.VISIBLE);
            binding.tvPurchaseNotes.setText(notes);
        }

        // Gson writes the generated ticket data as JSON and reads it back as FerryProductModel,
        // matching fields by name.
        List<Object> products = new ArrayList<>(data.get(0).ticketsData());
        String json = new Gson().toJson(products);
        FerryProductModel[] array = new Gson().fromJson(json, FerryProductModel[].class);
        List<FerryProductModel> list = new ArrayList<>(Arrays.asList(array));

        // Each product carries the timed ticket type of the availability entry it came from.
        list.forEach(product -> {
            product.setTimedTicketTypeId(data.get(0).TimedTicketTypeId());
        });

        // Ascending by sort value: values 3, 1, 2 come out as 1, 2, 3.
        list.sort((p1, p2) -> p1.getSort() - p2.getSort());
        json = new Gson().toJson(list);

        // Items are appended to whatever the list already holds; it is not cleared first.
        ticketsModelList.addAll(list);
        ticketProductAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result code from request 1, including a cancel, closes this screen.
        switch (requestCode) {
            case 1:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Disposes pending queries, so a late cost-rate or product answer cannot update the
        // destroyed views.
        mCompositeDisposable.clear();
        super.onDestroy();
    }
}
