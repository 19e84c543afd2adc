/*
 * Runs the checkout screen for a cart of tickets. It shows the cart with coupon discounts, loads
 * the customer's default stored card, and submits a checkout mutation paid by stored card, Google
 * Pay token or Stripe payment method id, or as a zero-total order. Cart items and the booking type
 * come from the launching Intent. Each network step is an Apollo call wrapped in RxJava, run on
 * the io scheduler, observed on the main thread and registered in the shared composite disposable.
 * Checkout chains a profile query, a cost-rate query and the checkout mutation, then, unless
 * passes are kept in the cloud, locks each new pass to this device and refreshes the local pass
 * store before opening the wallet screen. The cart list, coupon holds and selected stored payment
 * are fields shared by the display code and the request builders, so every total and payload is
 * rebuilt from their current values.
 */
package com.velraria.ferrysdk.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;

import com.apollographql.apollo.ApolloMutationCall;
import com.apollographql.apollo.ApolloQueryCall;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.rx2.Rx2Apollo;
import com.github.razir.progressbutton.DrawableButtonExtensionsKt;
import com.github.razir.progressbutton.ProgressButtonHolderKt;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.wallet.AutoResolveHelper;
import com.google.android.gms.wallet.PaymentData;
import com.google.android.gms.wallet.PaymentDataRequest;
import com.google.android.gms.wallet.PaymentsClient;
import com.google.common.collect.Collections2;
import com.google.common.collect.Lists;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.velraria.ferrysdk.CustomerCheckoutMutation;
import com.velraria.ferrysdk.CustomerCostRateQuery;
import com.velraria.ferrysdk.CustomerPassLockMutation;
import com.velraria.ferrysdk.CustomerPassQuery;
import com.velraria.ferrysdk.CustomerProfileQuery;
import com.velraria.ferrysdk.PaymentGatewayInfoQuery;
import com.velraria.ferrysdk.PaymentMethodQuery;
import com.velraria.ferrysdk.R;
import com.velraria.ferrysdk.adapters.CsdkBannerAdapter;
import com.velraria.ferrysdk.adapters.FerryCouponAdapter;
import com.velraria.ferrysdk.adapters.FerryShoppingCartAdapter;
import com.velraria.ferrysdk.databinding.ActivityFerrySdkcheckoutBinding;
import com.velraria.ferrysdk.dialog.CouponDialog;
import com.velraria.ferrysdk.extras.FerrySDKPassesStoragePreference;
import com.velraria.ferrysdk.models.CouponHold;
import com.velraria.ferrysdk.models.FerryProductModel;
import com.velraria.ferrysdk.models.FerrySDKPassModel;
import com.velraria.ferrysdk.models.Tour;
import com.velraria.ferrysdk.models.configs.Stop;
import com.velraria.ferrysdk.type.PassLock;
import com.velraria.ferrysdk.type.Payment;
import com.velraria.ferrysdk.type.ReservationQtyInput;
import com.velraria.ferrysdk.type.TicketReservationInput;
import com.velraria.ferrysdk.utils.AssetUtils;
import com.velraria.ferrysdk.utils.CheckoutUtils;
import com.velraria.ferrysdk.utils.CsdkUtils;
import com.velraria.ferrysdk.utils.PaymentUtils;
import com.velraria.rlutils.RLUtils;
import com.velraria.rlutils.RLUtilsCallback;
import com.velraria.rlutils.UserSessionModel;
import com.stripe.android.PaymentConfiguration;
import com.stripe.android.googlepaylauncher.GooglePayEnvironment;
import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncher;

import dmax.dialog.SpotsDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import www.sanju.motiontoast.MotionToast;
import www.sanju.motiontoast.MotionToastStyle;

public class FerrySDKCheckoutActivity extends FerryBaseActivity {

    /**
     * Alias of this Activity, used as the Context inside lambdas and anonymous observers where
     * this would mean the inner object.
     */
    private Activity activity = this;
    /**
     * Request code passed to AutoResolveHelper for the Google Pay sheet and matched in
     * onActivityResult. The manage-payments screen uses 1 instead.
     */
    private final static int LOAD_PAYMENT_DATA_REQUEST_CODE = 991;
    /**
     * Stays null when no source supplies one. applyCoupon and finalizeCheckout then set it to 1
     * before building a reservation.
     */
    private Integer bookingTypeId;
    private ActivityFerrySdkcheckoutBinding binding;
    private FerryShoppingCartAdapter shoppingCartAdapter;
    /**
     * Default card chosen by fetchDefaultPayment, or null. checkout and finalizeCheckout read it
     * to decide whether a stored payment can pay.
     */
    private PaymentMethodQuery.StoredPayment storedPayment;
    /**
     * Replaced by the "cart_items" extra in onCreate. The cart adapter, the totals, the coupon
     * payload and the checkout payload all read this same list, so edits made through the adapter
     * show up in every later request.
     */
    private List<FerryProductModel> ticketModelList = new ArrayList<>();
    private PaymentsClient mPaymentsClient;
    /**
     * Holds returned by coupon validation. The list is replaced wholesale after each validation
     * and emptied when validation fails or the cart is empty.
     */
    private List<CouponHold> couponHolds = new ArrayList<>();
    /**
     * Created only in configureGooglePay when Stripe Google Pay is enabled, and null otherwise.
     */
    private GooglePayPaymentMethodLauncher googlePayPaymentMethodLauncher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before any of the view setup below.
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_ferry_sdkcheckout);

        // A present extra replaces the empty default list with the parcelled cart items.
        if (getIntent().hasExtra("cart_items")) {
            ticketModelList = getIntent().<FerryProductModel>getParcelableArrayListExtra("cart_items");
        }

        // The booking type comes from the first source present: a tour extra, then a stop extra,
        // then the app config. A tour extra whose booking type is null leaves the field null and
        // does not fall through to the stop or the config.
        if (getIntent().hasExtra("tour") && getIntent().getParcelableExtra("tour") != null) {
            Tour tour = getIntent().getParcelableExtra("tour");
            if (tour != null && tour.getBookingTypeId() != null)
                bookingTypeId = tour.getBookingTypeId();
        } else if (getIntent().hasExtra("stop") && getIntent().getParcelableExtra("stop") != null) {
            // The stop and the config give the booking type as a string, so it is parsed to an
            // Integer. The tour gives an Integer directly.
            Stop stop = getIntent().getParcelableExtra("stop");
            if (stop != null && stop.getBookingTypeId() != null)
                bookingTypeId = Integer.parseInt(stop.getBookingTypeId());
        } else {
            if (app.getConfig().getBookingTypeId() != null)
                bookingTypeId = Integer.parseInt(app.getConfig().getBookingTypeId());
        }

        // The Google button row and the "or" separator read the same flag, so they show and hide
        // together.
        binding.rlGoogle.setVisibility(app.getPropertyConfigManager().isGooglePayEnabled() ? View.VISIBLE : View.GONE);
        binding.tvOr.setVisibility(!app.getPropertyConfigManager().isGooglePayEnabled() ? View.GONE : View.VISIBLE);
        binding.rvBanners.setAdapter(new CsdkBannerAdapter(this, app.getConfig().getBanners()));

        initToolbar();
        init();

        // Once the user session is available, loads the default stored card. A null session is
        // handed to onUserSessionError inside fetchDefaultPayment.
        app.getUserSessionCallback(this::fetchDefaultPayment);
    }

    private void initToolbar() {
        binding.layoutToolbar.tvTitle.setText(R.string.fsdk_summary);
    }

    /**
     * Called by the Stripe launcher when its readiness check finishes. Visibility of the Google
     * Pay row follows a separate support check through the PaymentsClient, which reports
     * asynchronously. The row's enabled state follows the launcher's readiness.
     */
    private void onGooglePayReady(boolean isReady) {
        PaymentUtils.isGooglePaySupported(app, mPaymentsClient, supported -> binding.llGooglePay.setVisibility(supported ? View.VISIBLE : View.GONE));
        binding.llGooglePay.setEnabled(isReady);
    }

    /**
     * A completed result carries a Stripe payment method id, which starts checkout with no Google
     * token. Canceled and failed results only show the payment-failed toast.
     */
    private void onGooglePaymentMethodResult(GooglePayPaymentMethodLauncher.Result result) {
        if (result instanceof GooglePayPaymentMethodLauncher.Result.Completed) {
            String paymentMethodId = ((GooglePayPaymentMethodLauncher.Result.Completed) result).getPaymentMethod().id;
            app.getUserSessionCallback(userSessionModel -> checkout(userSessionModel, null, paymentMethodId));
        } else if (result instanceof GooglePayPaymentMethodLauncher.Result.Canceled) {
            handleCancel();
        } else if (result instanceof GooglePayPaymentMethodLauncher.Result.Failed) {
            handleCancel();
        }
    }

    private void requestStripeGooglePay(UserSessionModel userSessionModel) {
        // Google Pay through Stripe takes the amount in minor units, so the float total is scaled
        // by 100 and rounded to the nearest unit. For example, a 12.50 total becomes 1250.
        Float amount = 100 * getCartTotal();
        googlePayPaymentMethodLauncher.present(
                app.getPropertyConfigManager().getMerchantCurrency(),
                Math.round(amount)
        );
    }

    /**
     * Sums price × units added × quantity multiple over every cart line, then subtracts the coupon
     * discounts. Example: one line priced 5.00 with 2 added and a multiple of 3 gives 30.00, and a
     * 4.00 discount leaves 26.00. The result can reach zero or go below it when discounts exceed
     * the cart value.
     */
    public Float getCartTotal() {
        Float cartTotal = ticketModelList.stream().reduce(0f, (subtotal, element) -> (subtotal + (element.getTicketPrice() * element.getTicketAddedToCart() * element.getQtyMultipleOf())), (a, b) -> Float.sum(a, b));
        return cartTotal - getCouponDiscount();
    }

    /**
     * Adds up each hold's total discount as a float. A null or empty list gives 0.
     */
    public Float getCouponDiscount() {
        if (couponHolds == null || couponHolds.size() < 1)
            return 0f;
        return couponHolds.stream().reduce(0f, (subtotal, element) -> (subtotal + element.getTotalDiscount().floatValue()), (a, b) -> Float.sum(a, b));
    }

    /**
     * True when the discounted total is zero or negative, for example 10.00 of items with a 10.00
     * coupon. finalizeCheckout sends such orders with the "comp" payment type, and they need no
     * payment source.
     */
    public boolean isNoPayment() {
        return !(getCartTotal() > 0);
    }

    /**
     * Takes one of two paths. With Stripe enabled in config, the Stripe launcher is used.
     * Otherwise the payment gateway info is fetched and the Google Pay sheet is opened through the
     * PaymentsClient, and its result comes back in onActivityResult.
     */
    private void requestGooglePay(UserSessionModel userSessionModel) {
        if (app.getConfig().isEnableStripe()) {
            requestStripeGooglePay(userSessionModel);
        } else {
            binding.progressBar.setVisibility(View.VISIBLE);

            PaymentGatewayInfoQuery query = PaymentGatewayInfoQuery.builder()
                    .correlationId(userSessionModel.getCorrelationId())
                    .propertyId(userSessionModel.getPropertyId())
                    .build();

            ApolloQueryCall<PaymentGatewayInfoQuery.Data> call = app.getFerryApi().getApolloClient().query(query);
            mCompositeDisposable.add(
                    Rx2Apollo.from(call).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeWith(new DisposableObserver<Response<PaymentGatewayInfoQuery.Data>>() {
                                @Override
                                public void onNext(@NonNull Response<PaymentGatewayInfoQuery.Data> dataResponse) {
                                    binding.progressBar.setVisibility(View.GONE);
                                    // When gateway info is missing, the method stops after hiding
                                    // the spinner and no sheet is shown.
                                    if (dataResponse.data().paymentGatewayInfo() == null)
                                        return;

                                    promptGooglePay(dataResponse.data().paymentGatewayInfo());
                                }

                                @Override
                                public void onError(@NonNull Throwable e) {
                                    // Errors only hide the spinner; the user gets no message.
                                    binding.progressBar.setVisibility(View.GONE);
                                }

                                @Override
                                public void onComplete() {
                                }
                            })
            );
        }
    }

    /**
     * Builds the Google Pay request JSON from the cart and the gateway info. An empty Optional
     * means no request is made. resolveTask shows the sheet and routes its result to
     * onActivityResult under LOAD_PAYMENT_DATA_REQUEST_CODE.
     */
    private void promptGooglePay(PaymentGatewayInfoQuery.PaymentGatewayInfo paymentGatewayInfo) {
        try {
            Optional<JSONObject> paymentDataRequestJson = PaymentUtils.getPaymentDataRequest(ticketModelList, paymentGatewayInfo);
            if (!paymentDataRequestJson.isPresent()) {
                return;
            }

            PaymentDataRequest request =
                    PaymentDataRequest.fromJson(paymentDataRequestJson.get().toString());

            if (request != null) {
                AutoResolveHelper.resolveTask(
                        mPaymentsClient.loadPaymentData(request),
                        this,
                        LOAD_PAYMENT_DATA_REQUEST_CODE);
            }
        } catch (Exception e) {
            // Any failure while building or launching the request is only printed.
            e.printStackTrace();
        }
    }

    /**
     * Wires up the screen. The shopping cart adapter is assigned before updateShoppingCart runs,
     * because recaculateShoppingCart calls notifyDataSetChanged on it; reversing that order would
     * hit a null adapter.
     */
    private void init() {
        // The PaymentsClient is created first so onGooglePayReady can query it once the launcher
        // reports readiness.
        mPaymentsClient = PaymentUtils.createPaymentsClient(this, app);
        configureGooglePay();

        // Stops the cart list from scrolling on its own so it moves with the surrounding layout.
        binding.layoutShoppingCart.rvShoppingCart.setNestedScrollingEnabled(false);

        binding.layoutShoppingCart.rvShoppingCart.setAdapter(shoppingCartAdapter = new FerryShoppingCartAdapter(activity, ticketModelList));

        // The "select payment" prompt and the default card row both open the manage-payments
        // screen.
        binding.llSelectPayment.setOnClickListener(v -> {
            manageDefaultpayment();
        });

        binding.llDefaultPayment.setOnClickListener(v -> {
            manageDefaultpayment();
        });

        // Shows a spinner on the button and starts checkout with neither a Google token nor a
        // Stripe id. The order is then paid by the stored card, or sent as a zero-total order.
        binding.btnPurchaseTicket.setOnClickListener(v -> {
            AssetUtils.showProgressCenter(binding.btnPurchaseTicket);
            app.getUserSessionCallback(userSessionModel -> checkout(userSessionModel, null, null));
        });

        // Binds the button to the progress-button library, so the later showProgress and
        // hideProgress calls can swap its content in step with this activity's lifecycle.
        ProgressButtonHolderKt.bindProgressButton(this, binding.btnPurchaseTicket);

        // Draws the cart and re-validates any existing coupon holds.
        updateShoppingCart();
        binding.btnPurchaseTicket.setBackgroundColor(Color.parseColor(app.getConfig().getPrimaryColor()));

        // Coupon entry is offered only when the property config enables it.
        binding.tvApplyCoupon.setVisibility(app.getPropertyConfigManager().isEnabledCouponInApp() ? View.VISIBLE : View.GONE);
        binding.tvApplyCoupon.setOnClickListener(v -> {
            showCouponPrompt();
        });

        String notes = app.getConfig().getPurchaseNotes();
        // When the notes are null or empty, the view keeps the visibility set in the layout.
        if (notes != null && !notes.isEmpty()) {
            binding.tvPurchaseNotes.setVisibility(View.VISIBLE);
            binding.tvPurchaseNotes.setText(notes);
        }
    }

    /**
     * Shows the coupon dialog. A null code only closes the spinner. Any other code is validated
     * together with the current holds, and the cart is redrawn when validation finishes.
     */
    private void showCouponPrompt() {
        new CouponDialog().showDialog(this, couponCode -> {
            AlertDialog dialog = new SpotsDialog.Builder().setContext(this).build();
            dialog.show();

            if (couponCode == null) {
                dialog.dismiss();
                return;
            }

            applyCoupon(couponCode, false, data -> {
                dialog.dismiss();
                recaculateShoppingCart();
            });
            // Resets the coupon list to an adapter built with no holds. When applyCoupon completes
            // asynchronously, recaculateShoppingCart later replaces it with one built from the
            // current couponHolds.
            binding.layoutShoppingCart.rvCoupons.setAdapter(new FerryCouponAdapter(this, null));
        });
    }

    /**
     * Drops one hold and runs the cart update again, which sends the remaining coupon codes back
     * to the server for validation.
     */
    public void removeCoupon(CouponHold couponHold) {
        this.couponHolds.remove(couponHold);
        updateShoppingCart();
    }

    /**
     * Validates coupon codes against the current cart, stores the resulting holds, then calls
     * completionBlock. With autoApply, the codes of the existing holds are sent again; otherwise
     * the entered code is added to them.
     */
    private void applyCoupon(String couponCode, boolean autoApply, RLUtilsCallback<Object> completionBlock) {
        // Auto-apply with nothing held has nothing to validate, so it completes at once without a
        // request.
        if (couponCode == null && (couponHolds == null || couponHolds.size() < 1) && autoApply) {
            completionBlock.callbackCall(null);
            return;
        }

        // An empty cart cannot carry coupons, so the holds are cleared without a request.
        if (ticketModelList.size() < 1) {
            couponHolds = new ArrayList<>();
            completionBlock.callbackCall(null);
            return;
        }

        List<String> couponCodes;
        if (autoApply) {
            // Auto mode sends the code of every existing hold again, unchanged.
            couponCodes = new ArrayList<>(Collections2.transform(couponHolds, couponHold -> couponHold.getCouponCode()));
        } else {
            // Drops any existing hold whose code matches the new one, ignoring case, then appends
            // the new code so it is sent once. Example: holds "SAVE5" and "KIDS" with input "kids"
            // send ["SAVE5", "kids"].
            couponCodes = new ArrayList<>(Collections2.transform(Collections2.filter(couponHolds, couponHold -> couponHold.getCouponCode().compareToIgnoreCase(couponCode) != 0), couponHold -> couponHold.getCouponCode()));
            couponCodes.add(couponCode);
        }

        // One quantity per cart line: units added times the quantity multiple, truncated to int. 2
        // added with a multiple of 3 sends a qty of 6.
        ArrayList<ReservationQtyInput> itemsPayload = new ArrayList<>(Collections2.transform(ticketModelList, ticketModel -> {
            return ReservationQtyInput.builder().ticketId(ticketModel.getTicketId())
                    .qty((int) (ticketModel.getTicketAddedToCart() * ticketModel.getQtyMultipleOf()))
                    .build();
        }));

        // The whole reservation uses the first line's timed ticket type, defaulting to 1. The list
        // is non-empty here because of the empty-cart check above.
        Integer ticketTypeId = ticketModelList.get(0).getTimedTicketTypeId() == null ? 1 : ticketModelList.get(0).getTimedTicketTypeId();
        // The reservation date is today plus the configured number of extra days, in the device's
        // default time zone, formatted as MM/dd/yyyy. With 2 extra days, a Monday gives
        // Wednesday's date.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_YEAR, app.getConfig().getAdditionalDateForAvailability());
        Date date = calendar.getTime();
        String dateString = new SimpleDateFormat("MM/dd/yyyy").format(date);

        // The default is written back into the field, so later calls also see 1.
        if (bookingTypeId == null)
            bookingTypeId = 1;

        TicketReservationInput items = TicketReservationInput.builder()
                .date(dateString)
                .timedTicketTypeId(ticketTypeId)
                .bookingTypeId(bookingTypeId)
                .qtys(itemsPayload)
                .build();

        // A null result clears every hold, including ones that were valid before, because the list
        // is replaced; the error toast appears only for manually entered codes. A non-null result
        // replaces the holds.
        CheckoutUtils.applyCoupon(app, couponCodes, items, mCompositeDisposable, holds -> {
            if (holds == null) {
                couponHolds = new ArrayList<>();
                if (!autoApply) {
                    MotionToast.Companion
                            .createColorToast(activity,
                                    "Error!",
                                    "The coupon you entered is either invalid or expired",
                                    MotionToastStyle.ERROR,
                                    MotionToast.GRAVITY_BOTTOM,
                                    2000L,
                                    ResourcesCompat.getFont(activity, R.font.lato_medium));

                }
            } else {
                couponHolds = holds;
            }
            // Runs after either outcome, so the caller's spinner is dismissed and the cart
            // redrawn.
            completionBlock.callbackCall(null);
        });
    }

    /**
     * Opens payment management with request code 1. onActivityResult reloads the default card when
     * that screen returns, whatever its result code.
     */
    public void manageDefaultpayment() {
        Intent payments = new Intent(activity, FerrySDKManagePaymentsActivity.class);
        startActivityForResult(payments, 1);
    }

    /**
     * Redraws the total and the coupon list from the current fields, with no network call.
     */
    public void recaculateShoppingCart() {
        binding.layoutShoppingCart.tvTotalTitle.setTextColor(app.getConfig().getPrimaryColorInt());
        binding.layoutShoppingCart.tvTotal.setTextColor(app.getConfig().getPrimaryColorInt());
        // The total is shown with a fixed dollar sign and two decimals in the default locale, so
        // 26.5 shows as "$26.50".
        binding.layoutShoppingCart.tvTotal.setText("$" + String.format("%.02f", getCartTotal()));

        shoppingCartAdapter.notifyDataSetChanged();
        // A new coupon adapter is built each time, so the list always reflects the current
        // couponHolds object, even after applyCoupon replaces it.
        binding.layoutShoppingCart.rvCoupons.setAdapter(new FerryCouponAdapter(this, couponHolds));
    }

    /**
     * Redraws at once with the current holds, then re-validates them in auto mode and redraws
     * again. A blocking spinner covers the request.
     */
    public void updateShoppingCart() {
        recaculateShoppingCart();

        AlertDialog dialog = new SpotsDialog.Builder().setContext(this).build();
        dialog.show();
        applyCoupon(null, true, data -> {
            recaculateShoppingCart();
            dialog.dismiss();
        });
    }

    @Override
    protected void onDestroy() {
        // Disposes every pending Apollo subscription, so no callback touches views after the
        // activity is gone.
        mCompositeDisposable.clear();
        super.onDestroy();
    }

    /**
     * Loads the customer's stored payments and picks the first one flagged as default in the first
     * property. Missing data, no default, or an error all clear the selection, which brings back
     * the select-payment prompt.
     */
    public void fetchDefaultPayment(UserSessionModel userSessionModel) {
        if (userSessionModel == null) {
            onUserSessionError();
            return;
        }

        binding.progressBar.setVisibility(View.VISIBLE);

        PaymentMethodQuery query = PaymentMethodQuery.builder()
                .correlationId(userSessionModel.getCorrelationId())
                .token(userSessionModel.getToken())
                .propertyId(userSessionModel.getPropertyId())
                .build();

        ApolloQueryCall<PaymentMethodQuery.Data> call = app.getFerryApi().getApolloClient().query(query);
        mCompositeDisposable.add(
                Rx2Apollo.from(call).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableObserver<Response<PaymentMethodQuery.Data>>() {
                            @Override
                            public void onNext(@NonNull Response<PaymentMethodQuery.Data> dataResponse) {
                                // A response without a profile is treated the same as a customer
                                // with no card.
                                if (dataResponse == null || dataResponse.data() == null || dataResponse.data().customerProfile() == null) {
                                    FerrySDKCheckoutActivity.this.updatePaymentMethod(null);
                                    return;
                                }
                                List<PaymentMethodQuery.Property> properties = dataResponse.data().customerProfile().properties();
                                if (properties != null && !properties.isEmpty()) {
                                    // Only the first property's stored payments are searched for a
                                    // default.
                                    List<PaymentMethodQuery.StoredPayment> defaultPaymentsList = Lists.newArrayList(Collections2.filter(properties.get(0).storedPayments(), storedPayment -> storedPayment.isDefault()));
                                    if (defaultPaymentsList != null && !defaultPaymentsList.isEmpty()) {
                                        FerrySDKCheckoutActivity.this.updatePaymentMethod(defaultPaymentsList.get(0));
                                    } else {
                                        FerrySDKCheckoutActivity.this.updatePaymentMethod(null);
                                    }
                                } else {
                                    FerrySDKCheckoutActivity.this.updatePaymentMethod(null);
                                }
                            }

                            @Override
                            public void onError(@NonNull Throwable e) {
                                // Rx never calls onComplete after onError, so the progress bar is
                                // hidden here as well.
                                FerrySDKCheckoutActivity.this.updatePaymentMethod(null);
                                binding.progressBar.setVisibility(View.GONE);
                            }

                            @Override
                            public void onComplete() {
                                binding.progressBar.setVisibility(View.GONE);
                            }
                        })
        );
    }

    /**
     * Stores the selection that checkout reads, and swaps between the card row and the select
     * prompt. The card type is lower-cased to match the names setImageIcon checks.
     */
    public void updatePaymentMethod(PaymentMethodQuery.StoredPayment storedPayment) {
        this.storedPayment = storedPayment;
        if (storedPayment == null) {
            binding.llDefaultPayment.setVisibility(View.GONE);
            binding.llSelectPayment.setVisibility(View.VISIBLE);
        } else {
            binding.llDefaultPayment.setVisibility(View.VISIBLE);
            binding.llSelectPayment.setVisibility(View.GONE);
            binding.tvCardData.setText(storedPayment.cardNumber());
            setImageIcon(storedPayment.cardType().toLowerCase());
        }
    }

    /**
     * Matches exact lower-case type names. Any other type leaves the previous icon in place.
     */
    private void setImageIcon(String type) {
        if (type.equals("visa")) {
            binding.ivCardImage.setImageResource(R.drawable.ic_fsdk_visa_logo_black);
        } else if (type.equals("mastercard")) {
            binding.ivCardImage.setImageResource(R.drawable.ic_fsdk_mastercard);
        } else if (type.equals("discover")) {
            binding.ivCardImage.setImageResource(R.drawable.ic_fsdk_discover_black);
        } else if (type.equals("jcb")) {
            binding.ivCardImage.setImageResource(R.drawable.ic_fsdk_jcb_black);
        } else if (type.equals("american express")) {
            binding.ivCardImage.setImageResource(R.drawable.ic_fsdk_amex_black);
        } else if (type.equals("diners club")) {
            binding.ivCardImage.setImageResource(R.drawable.ic_fsdk_diners_club_black);
        }
    }

    /**
     * Starts checkout. It needs a payment source (a stored card with an id, a non-empty Google
     * token, or a Stripe method id) or a zero total. It then fetches the profile for the name and
     * email, fetches the cost rate, and hands both to finalizeCheckout. Every early stop
     * re-enables the purchase button and removes its spinner.
     */
    private void checkout(UserSessionModel userSessionModel, String googlePayToken, String stripePaymentMethodId) {

        if (userSessionModel == null) {
            onUserSessionError();
            binding.btnPurchaseTicket.setEnabled(true);
            DrawableButtonExtensionsKt.hideProgress(binding.btnPurchaseTicket, R.string.fsdk_purchase);
            return;
        }

        // && binds tighter than ||, so the card clause needs both a stored payment and its id,
        // while each of the other clauses is enough on its own.
        if (storedPayment != null && storedPayment.id() != null || !TextUtils.isEmpty(googlePayToken) || stripePaymentMethodId != null || isNoPayment()) {

            CustomerProfileQuery query = CustomerProfileQuery.builder().propertyId(userSessionModel.getPropertyId())
                    .token(userSessionModel.getToken())
                    .correlationId(userSessionModel.getCorrelationId())
                    .build();
            binding.progressBar.setVisibility(View.VISIBLE);

            ApolloQueryCall<CustomerProfileQuery.Data> call = app.getFerryApi().getApolloClient().query(query);
            mCompositeDisposable.add(
                    Rx2Apollo.from(call).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeWith(new DisposableObserver<Response<CustomerProfileQuery.Data>>() {
                                @Override
                                public void onNext(@NonNull Response<CustomerProfileQuery.Data> dataResponse) {
                                    // The profile's name and email go into the checkout once the
                                    // cost rate is known. isNoPayment is computed again at this
                                    // point from the current cart and holds.
                                    fetchCostRate(userSessionModel, costRate -> {
                                        finalizeCheckout(userSessionModel, dataResponse.data().customerProfile().firstName(), dataResponse.data().customerProfile().lastName(), dataResponse.data().customerProfile().email(), googlePayToken, stripePaymentMethodId, isNoPayment(), costRate);
                                    });
                                }

                                @Override
                                public void onError(@NonNull Throwable e) {
                                    // A failed profile query ends checkout and gives the button
                                    // back to the user.
                                    binding.btnPurchaseTicket.setEnabled(true);
                                    DrawableButtonExtensionsKt.hideProgress(binding.btnPurchaseTicket, R.string.fsdk_purchase);
                                    binding.progressBar.setVisibility(View.GONE);
                                }

                                @Override
                                public void onComplete() {
                                }
                            })
            );

        } else {
            // No payment source and a positive total: the user is asked to pick a payment method
            // and the button is restored.
            Toast.makeText(this, R.string.fsdk_please_select_payment_method, Toast.LENGTH_SHORT).show();
            binding.btnPurchaseTicket.setEnabled(true);
            DrawableButtonExtensionsKt.hideProgress(binding.btnPurchaseTicket, R.string.fsdk_purchase);
        }
    }

    /**
     * Locks the given passes to this device with one mutation, then refreshes the pass store
     * through updateLockPasses.
     */
    private void lockPasses(UserSessionModel userSessionModel, List<PassLock> locks, RLUtilsCallback<Object> callback) {
        CustomerPassLockMutation mutation = CustomerPassLockMutation.builder()
                .correlationId(userSessionModel.getCorrelationId())
                .locks(locks)
                .propertyId(userSessionModel.getPropertyId())
                .token(userSessionModel.getToken())
                .build();

        ApolloMutationCall<CustomerPassLockMutation.Data> call = app.getFerryApi().getApolloClient().mutate(mutation);
        mCompositeDisposable.add(
                Rx2Apollo.from(call).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableObserver<Response<CustomerPassLockMutation.Data>>() {
                            @Override
                            public void onNext(@NonNull Response<CustomerPassLockMutation.Data> dataResponse) {
                                // Locks are followed by a fresh pass query so the local store
                                // holds the locked state. The caller's callback runs after that
                                // refresh, and also when the lock or the refresh fails: the order
                                // is paid either way.
                                updateLockPasses(userSessionModel, callback);
                            }

                            @Override
                            public void onError(@NonNull Throwable e) {
                                binding.progressBar.setVisibility(View.GONE);
                                callback.callbackCall(null);
                            }

                            @Override
                            public void onComplete() {
                            }
                        })
        );
    }

    /**
     * Reloads the customer's passes from the server and writes them to the pass manager's local
     * store. The callback runs after the refresh on success and on failure.
     */
    private void updateLockPasses(UserSessionModel userSessionModel, RLUtilsCallback<Object> callback) {
        CustomerPassQuery query = CustomerPassQuery.builder()
                .correlationId(userSessionModel.getCorrelationId())
                .propertyId(userSessionModel.getPropertyId())
                .token(userSessionModel.getToken())
                .build();

        binding.progressBar.setVisibility(View.VISIBLE);
        ApolloQueryCall<CustomerPassQuery.Data> call = app.getFerryApi().getApolloClient().query(query);
        mCompositeDisposable.add(
                Rx2Apollo.from(call).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableObserver<Response<CustomerPassQuery.Data>>() {
                            @Override
                            public void onNext(@NonNull Response<CustomerPassQuery.Data> dataResponse) {
                                // Converts Apollo pass fragments to FerrySDKPassModel with a Gson
                                // round trip: the fragments are serialised to JSON and that JSON
                                // is parsed as a model array. The JSON field names of the two
                                // types must therefore match.
                                ArrayList passes = new ArrayList<>(Collections2.transform(dataResponse.data().customerProfile().passes(), pass -> pass.fragments().pass()));
                                String passesJson = new Gson().toJson(passes);
                                ArrayList<FerrySDKPassModel> passList = new ArrayList<>(Arrays.asList(new Gson().fromJson(passesJson, FerrySDKPassModel[].class)));
                                app.getSdkPassManager().setLocalPasses(passList, true);
                                binding.progressBar.setVisibility(View.GONE);
                                callback.callbackCall(null);
                            }

                            @Override
                            public void onError(@NonNull Throwable e) {
                                binding.progressBar.setVisibility(View.GONE);
                                callback.callbackCall(null);
                            }

                            @Override
                            public void onComplete() {
                            }
                        })
        );
    }

    /**
     * Reads the customer's cost rate from the first property. A missing profile, or a profile with
     * no properties, yields 1.
     */
    private void fetchCostRate(UserSessionModel userSessionModel, RLUtilsCallback<Integer> completionBlock) {

        CustomerCostRateQuery query = CustomerCostRateQuery.builder()
                .correlationId(userSessionModel.getCorrelationId())
                .propertyId(userSessionModel.getPropertyId())
                .token(userSessionModel.getToken())
                .build();

        ApolloQueryCall<CustomerCostRateQuery.Data> call = app.getFerryApi().getApolloClient().query(query);
        mCompositeDisposable.add(
                Rx2Apollo.from(call).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableObserver<Response<CustomerCostRateQuery.Data>>() {
                            @Override
                            public void onNext(@NonNull Response<CustomerCostRateQuery.Data> dataResponse) {

                                if (dataResponse.data().customerProfile() == null || dataResponse.data().customerProfile().properties() == null || dataResponse.data().customerProfile().properties().isEmpty()) {
                                    completionBlock.callbackCall(1);
                                    return;
                                }

                                completionBlock.callbackCall(dataResponse.data().customerProfile().properties().get(0).costRate());
                            }

                            @Override
                            public void onError(@NonNull Throwable e) {
                                // On error the completion block is not called, so checkout stops
                                // here with only the button and spinner restored.
                                e.printStackTrace();
                                binding.btnPurchaseTicket.setEnabled(true);
                                DrawableButtonExtensionsKt.hideProgress(binding.btnPurchaseTicket, R.string.fsdk_purchase);
                                binding.progressBar.setVisibility(View.GONE);
                            }

                            @Override
                            public void onComplete() {
                            }
                        })
        );
    }

    /**
     * Builds and sends the checkout mutation from the cart, coupon holds and payment source, then
     * routes the returned passes to the wallet screen.
     */
    private void finalizeCheckout(UserSessionModel userSessionModel, String firstName, String lastName, String email, String googlePayToken, String stripePaymentMethodId, boolean isNoPayment, int costRate) {
        // Stops when the cart is empty, or when there is no payment source and the order actually
        // costs something. Zero-total orders skip only the payment-source part of this guard.
        if ((storedPayment == null && TextUtils.isEmpty(googlePayToken) && stripePaymentMethodId == null) || ticketModelList == null || ticketModelList.size() < 1) {
            if (!isNoPayment || ticketModelList == null || ticketModelList.size() < 1) {
                binding.progressBar.setVisibility(View.GONE);
                binding.btnPurchaseTicket.setEnabled(true);
                DrawableButtonExtensionsKt.hideProgress(binding.btnPurchaseTicket, R.string.fsdk_purchase);
                return;
            }
        }

        // Payment type precedence: a zero total gives "comp" even when a card or token exists,
        // then a Stripe method id, then a Google token, and otherwise the stored card.
        String paymentType = "storedPayment";

        if (isNoPayment) {
            paymentType = "comp";
        } else if (stripePaymentMethodId != null) {
            paymentType = "magtek";
        } else if (!TextUtils.isEmpty(googlePayToken)) {
            paymentType = "googlePay";
        }

        // Uses the same quantity rule as applyCoupon: units times multiple, truncated to int.
        ArrayList<ReservationQtyInput> itemsPayload = new ArrayList<>(Collections2.transform(ticketModelList, ticketModel -> {
            return ReservationQtyInput.builder().ticketId(ticketModel.getTicketId())
                    .qty((int) (ticketModel.getTicketAddedToCart() * ticketModel.getQtyMultipleOf()))
                    .build();
        }));

        // As in applyCoupon, the first line's ticket type and today plus the configured days form
        // the single reservation that is sent.
        Integer ticketTypeId = ticketModelList.get(0).getTimedTicketTypeId() == null ? 1 : ticketModelList.get(0).getTimedTicketTypeId();

        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_YEAR, app.getConfig().getAdditionalDateForAvailability());
        Date date = calendar.getTime();

        String dateString = new SimpleDateFormat("MM/dd/yyyy").format(date);

        if (bookingTypeId == null)
            bookingTypeId = 1;

        TicketReservationInput items = TicketReservationInput.builder()
                .date(dateString)
                .timedTicketTypeId(ticketTypeId)
                .bookingTypeId(bookingTypeId)
                .qtys(itemsPayload)
                .build();

        // The mutation takes a list, but it always gets this one reservation.
        List<TicketReservationInput> itemsList = new ArrayList<>();
        itemsList.add(items);

        // The card id is sent only for a paid order without a Stripe method id, so a Google Pay
        // checkout still carries it when a default card is loaded.
        String storedPaymentId = (!isNoPayment && stripePaymentMethodId == null && storedPayment != null) ? storedPayment.id() : null;
        String commonWalletPaymentData = googlePayToken;
        // Stays empty unless a Stripe method id is present; it then becomes
        // {"type":"stripeWallet","payload":{"paymentMethod":"<id>"}}.
        String externalGatewayTransaction = "";

        if (stripePaymentMethodId != null) {
            JsonObject mainObject = new JsonObject();
            mainObject.addProperty("type", "stripeWallet");

            JsonObject payload = new JsonObject();
            payload.addProperty("paymentMethod", stripePaymentMethodId);

            mainObject.add("payload", payload);
            externalGatewayTransaction = new Gson().toJson(mainObject);
        }

        // Null when there are no holds; otherwise it carries the hold value of each held coupon.
        ArrayList inputs = null;

        if (couponHolds != null && couponHolds.size() >= 1) {
            inputs = new ArrayList<>(Collections2.transform(couponHolds, couponHold -> couponHold.getCouponHold()));
        }

        Payment payment = Payment.builder()
                .storedPaymentId(storedPaymentId)
                .commonWalletPaymentData(commonWalletPaymentData)
                .type(paymentType)
                .externalGatewayTransaction(externalGatewayTransaction)
                .couponHolds(inputs)
                .build();

        CustomerCheckoutMutation mutation = CustomerCheckoutMutation.builder()
                .propertyId(userSessionModel.getPropertyId())
                .token(userSessionModel.getToken())
                .items(itemsList)
                .correlationId(userSessionModel.getCorrelationId())
                .lastname(lastName)
                .firstname(firstName)
                .email(email)
                .costRateId(costRate)
                .payment(payment)
                .build();

        ApolloMutationCall<CustomerCheckoutMutation.Data> call = app.getFerryApi().getApolloClient().mutate(mutation);

        // Runs after a successful checkout. With cloud storage, the wallet opens directly.
        // Otherwise each returned pass is first locked to this device, and the wallet opens after
        // the lock step finishes, whether it succeeded or not.
        RLUtilsCallback<List<CustomerCheckoutMutation.Pass>> callback = passes -> {
            if (app.getSdkPassManager().getPassesStoragePreference() == FerrySDKPassesStoragePreference.CLOUD) {
                binding.progressBar.setVisibility(View.GONE);
                // Hands the launching Intent back as the OK result before this screen finishes.
                setResult(Activity.RESULT_OK, getIntent());
                RLUtils.callActivityWithFinish(activity, CsdkUtils.getWalletActivity(app), true);
            } else {
                // Current epoch time in whole seconds (12,345 ms gives 12). Every lock in this
                // batch shares the same value.
                Double currentTimesStamp = new Double(TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()));
                List<PassLock> locks = new ArrayList<>(Collections2.transform(passes, pass -> {
                    return PassLock.builder()
                            .passId(pass.fragments().pass().id())
                            .deviceId(userSessionModel.getDeviceToken())
                            .timestamp(currentTimesStamp.intValue()).build();
                }));

                lockPasses(userSessionModel, locks, passList -> {
                    setResult(Activity.RESULT_OK, getIntent());
                    RLUtils.callActivityWithFinish(activity, CsdkUtils.getWalletActivity(app), true);
                });
            }
        };

        mCompositeDisposable.add(
                Rx2Apollo.from(call).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableObserver<Response<CustomerCheckoutMutation.Data>>() {
                            @Override
                            public void onNext(@NonNull Response<CustomerCheckoutMutation.Data> dataResponse) {
                                // A server-reported error, or a checkout refused with no result,
                                // shows the payment-failed toast. onComplete still runs afterwards
                                // and restores the purchase button.
                                if (dataResponse.data() == null || dataResponse.data().checkout() == null || dataResponse.data().checkout().error() != null && dataResponse.data().checkout().error()) {
                                    binding.progressBar.setVisibility(View.GONE);
                                    handleError(0);
                                    return;
                                }

                                callback.callbackCall(dataResponse.data().checkout().order().passes());
                            }

                            @Override
                            public void onError(@NonNull Throwable e) {
                                // A transport failure restores the button by calling onComplete
                                // directly, since Rx does not call it after onError, and then
                                // shows the failure toast.
                                e.printStackTrace();
                                binding.progressBar.setVisibility(View.GONE);
                                onComplete();
                                handleError(0);
                            }

                            @Override
                            public void onComplete() {
                                // Restores the button after both success and a server-reported
                                // error. onError calls it too, for transport errors.
                                binding.btnPurchaseTicket.setEnabled(true);
                                DrawableButtonExtensionsKt.hideProgress(binding.btnPurchaseTicket, R.string.fsdk_purchase);
                            }
                        })
        );
    }

    /**
     * Handles results from the Google Pay sheet and from the manage-payments screen, which uses
     * request code 1.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case LOAD_PAYMENT_DATA_REQUEST_CODE:
                switch (resultCode) {
                    case Activity.RESULT_OK:
                        // An approved payment has its token read, and checkout starts with it.
                        handlePaymentSuccess(PaymentData.getFromIntent(data));
                        break;
                    case AutoResolveHelper.RESULT_ERROR:
                        // The error status code is passed on, but the user sees the same failure
                        // toast as for a cancel.
                        Status status = AutoResolveHelper.getStatusFromIntent(data);
                        handleError(status.getStatusCode());
                        break;
                    default:
                        // Any other result, including a user cancel, shows the failure toast.
                        handleCancel();
                        break;
                }
                break;
            case 1:
                // Returning from payment management reloads the default card, whatever the result
                // code.
                app.getUserSessionCallback(userSessionModel -> fetchDefaultPayment(userSessionModel));
                break;
        }
    }

    /**
     * Reads the payment token from the Google Pay response and starts the checkout with it.
     *
     * @param paymentData A response object returned by Google after a payer approves payment.
     */
    private void handlePaymentSuccess(PaymentData paymentData) {
        final String paymentInformation = paymentData.toJson();
        // A null JSON is handled as a cancel.
        if (paymentInformation == null) {
            handleCancel();
            return;
        }

        try {
            // The token is read from paymentMethodData.tokenizationData.token. A missing key
            // throws JSONException, which shows the failure toast.
            JSONObject paymentMethodData = new JSONObject(paymentInformation).getJSONObject("paymentMethodData");
            String token = paymentMethodData
                    .getJSONObject("tokenizationData")
                    .getString("token");

            app.getUserSessionCallback(userSessionModel -> checkout(userSessionModel, token, null));
        } catch (JSONException e) {
            handleCancel();
        }
    }

    /**
     * Any payment error is reported to the user the same way as a cancellation.
     *
     * @param statusCode the status code of the failed payment request.
     */
    private void handleError(int statusCode) {
        handleCancel();
    }

    /**
     * One failure message is used for cancels, payment errors and rejected checkouts alike.
     */
    private void handleCancel() {
        Toast.makeText(this, "Payment failed. Please try again or use different payment method", Toast.LENGTH_SHORT).show();
    }

    /**
     * Sets up Stripe's Google Pay launcher only when the property enables it. Otherwise the
     * launcher stays null and no click handler is attached to the Google button, so
     * requestGooglePay can only be reached through this setup.
     */
    private void configureGooglePay() {
        if (!app.getPropertyConfigManager().stripeGooglePayEnabled()) {
            return;
        }

        PaymentConfiguration.init(
                this,
                app.getPropertyConfigManager().getStripePublishableKey(),
                app.getPropertyConfigManager().getStripeAccountId()
        );

        // The row stays disabled until onGooglePayReady reports that the launcher is ready.
        binding.llGooglePay.setEnabled(false);
        binding.rlGoogle.setOnClickListener(button -> {
            app.getUserSessionCallback(this::requestGooglePay);
        });

        // Development mode selects Stripe's Test environment, and Production is used otherwise.
        GooglePayEnvironment environment = app.getConfig().isGooglePayDevelopmentMode() ? GooglePayEnvironment.Test : GooglePayEnvironment.Production;

        // The launcher reports readiness to onGooglePayReady and results to
        // onGooglePaymentMethodResult. requestStripeGooglePay later calls present on it with the
        // amount in minor units.
        googlePayPaymentMethodLauncher = new GooglePayPaymentMethodLauncher(
                this,
                new GooglePayPaymentMethodLauncher.Config(
                        environment,
                        app.getPropertyConfigManager().getMerchantCountryCode(),
                        app.getPropertyConfigManager().getMerchantName()),
                this::onGooglePayReady,
                this::onGooglePaymentMethodResult);

    }
}
