/*
 * Shows a ferry ticket store and cart on one screen and takes the customer through purchase.
 * onCreate reads the property and booking type from a tour or stop extra, builds the UI and loads
 * products into adapters that share the activity's cart list. Each cart change re-sends the
 * entered coupon codes so the server can recompute discounts. Purchase runs checkout, then a
 * customer profile query, then a cost rate query, then the checkout mutation in finalizeCheckout.
 * Payment comes from the default stored card, a Google Pay token returned through
 * onActivityResult, or a Stripe payment method id from the launcher. After a successful order,
 * passes stored on the device are first locked to it and reloaded, and then the wallet screen
 * opens.
 */
package com.velraria.ferrysdk.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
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
import com.velraria.ferrysdk.adapters.FerryCouponAdapter;
import com.velraria.ferrysdk.adapters.FerryStoreCartAdapter;
import com.velraria.ferrysdk.adapters.FerryStoreProductAdapter;
import com.velraria.ferrysdk.databinding.ActivityFerrySdkonepageCheckoutBinding;
import com.velraria.ferrysdk.dialog.CouponDialog;
import com.velraria.ferrysdk.extras.FerrySDKPassesStoragePreference;
import com.velraria.ferrysdk.extras.TicketAvailabilityManager;
import com.velraria.ferrysdk.models.CouponHold;
import com.velraria.ferrysdk.models.FerryProductModel;
import com.velraria.ferrysdk.models.FerrySDKPassModel;
import com.velraria.ferrysdk.models.Tour;
import com.velraria.ferrysdk.models.configs.Stop;
import com.velraria.ferrysdk.type.CouponHoldInput;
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

public class FerrySDKOnepageCheckoutActivity extends FerryBaseActivity {
    /**
     * Request code for the Google Pay sheet started by AutoResolveHelper. onActivityResult
     * dispatches on it, so it must stay distinct from the code 1 used for the manage-payments
     * screen.
     */
    private static final int LOAD_PAYMENT_DATA_REQUEST_CODE = 991;
    private ActivityFerrySdkonepageCheckoutBinding binding;
    /**
     * Kept as text and turned into a number with Integer.parseInt in applyCoupon and
     * finalizeCheckout, where null becomes 1. It must therefore be null or a decimal integer, or
     * parsing throws.
     */
    private String bookingTypeId;
    private String propertyId;

    /**
     * The same list instance is handed to both adapters, so quantity changes made in the product
     * list show up in the cart list and in getCartTotal without copying. Each entry counts as
     * getTicketAddedToCart times getQtyMultipleOf tickets.
     */
    private List<FerryProductModel> cart = new ArrayList<>();
    /**
     * Replaced as a whole by the server's answer in applyCoupon and emptied when the cart is
     * empty. Its discounts are subtracted in getCartTotal, and its hold values go into the
     * checkout payment.
     */
    private List<CouponHold> couponHolds = new ArrayList<>();

    private FerryStoreCartAdapter cartAdapter;
    private FerryStoreProductAdapter storeProductAdapter;
    /**
     * Default card loaded by fetchDefaultPayment. A null value means no card is chosen, so
     * checkout then needs a wallet payment or a zero total.
     */
    private PaymentMethodQuery.StoredPayment storedPayment;

    /**
     * Stays null until fetchTickets succeeds.
     */
    private List<FerryProductModel> products;
    private PaymentsClient mPaymentsClient;
    private Tour tour;
    private Stop stop;

    private GooglePayPaymentMethodLauncher googlePayPaymentMethodLauncher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_ferry_sdkonepage_checkout);

        // When both extras are present, the stop block runs second, so its booking type and
        // property win.
        if (getIntent().hasExtra("tour")) {
            tour = getIntent().getParcelableExtra("tour");
            bookingTypeId = tour.getBookingTypeId().toString();
            propertyId = tour.getPropertyId();
        }

        if (getIntent().hasExtra("stop")) {
            stop = getIntent().getParcelableExtra("stop");
            bookingTypeId = stop.getBookingTypeId();
            propertyId = stop.getPropertyId();
        }

        // configureUI runs before any product has loaded, so the cart adapters are still null
        // there. recaculateShoppingCart null-checks them for this reason.
        configureUI();
        fetchTickets();
    }

    private void toggleCart(View view) {
        // A cart panel set to GONE counts as hidden, and the toggle opens it. The arrow icon is
        // swapped to match the new state.
        boolean isCartHidden = binding.llCart.getRoot().getVisibility() == View.GONE;
        binding.llCart.getRoot().setVisibility(isCartHidden ? View.VISIBLE : View.GONE);
        binding.llCartToggleIndicator.setImageResource(isCartHidden ? R.drawable.ic_fsdk_drop_down_arrow : R.drawable.ic_fsdk_up_arrow);
    }

    private void configureUI() {
        binding.llCart.tvApplyCoupon.setVisibility(app.getPropertyConfigManager().isEnabledCouponInApp() ? View.VISIBLE : View.GONE);
        binding.llCartToggle.setOnClickListener(this::toggleCart);
        binding.layoutToolbar.tvTitle.setText(R.string.fsdk_select_ticket_and_qty);
        binding.llCart.tvApplyCoupon.setOnClickListener(this::showCouponPrompt);
        // Initial visibility comes from the property config only. onGooglePayReady may later
        // change it after the device support check.
        binding.llCart.rlGoogle.setVisibility(app.getPropertyConfigManager().isGooglePayEnabled() ? View.VISIBLE : View.GONE);

        // The PaymentsClient is used by promptGooglePay for the non-Stripe Google Pay path. The
        // Stripe launcher is set up separately in configureGooglePay.
        mPaymentsClient = PaymentUtils.createPaymentsClient(this, app);
        configureGooglePay();
        // Loads the default card as soon as a session is available, so storedPayment is usually
        // set before the first purchase tap.
        app.getUserSessionCallback(this::fetchDefaultPayment);
        binding.llCart.llSelectPaymentMethod.setOnClickListener(v -> manageDefaultpayment());
        binding.llCart.btnPurchaseTicket.setOnClickListener(v -> {
            // An empty cart is refused before the progress spinner starts, so no request is sent.
            if (cart.size() < 1) {
                Toast.makeText(activity, app.getResources().getString(R.string.fsdk_empty_cart_checkout_warning), Toast.LENGTH_SHORT).show();
                return;
            }
            AssetUtils.showProgressCenter(binding.llCart.btnPurchaseTicket);
            // Neither wallet data nor a Stripe id is passed, so this path relies on the stored
            // card or on a zero total. The failure branches along the checkout chain call
            // hideProgress to restore the button.
            app.getUserSessionCallback(userSessionModel -> checkout(userSessionModel, null, null));
        });
        // Registers the button with the progress-button library for this activity, so the
        // showProgress and hideProgress calls used during checkout can draw on it.
        ProgressButtonHolderKt.bindProgressButton(FerrySDKOnepageCheckoutActivity.this, binding.llCart.btnPurchaseTicket);
        // With an empty cart and no holds, applyCoupon returns at once, so this call only
        // refreshes totals and flashes the spinner.
        updateShoppingCart();

        binding.llCart.btnPurchaseTicket.setBackgroundColor(Color.parseColor(app.getConfig().getPrimaryColor()));
        binding.llCart.tvApplyCoupon.setVisibility(app.getPropertyConfigManager().isEnabledCouponInApp() ? View.VISIBLE : View.GONE);

        String purchaseNotes = app.getConfig().getPurchaseNotes();
        if (purchaseNotes != null && !purchaseNotes.isEmpty()) {
            binding.llCart.tvPurchaseNotes.setVisibility(View.VISIBLE);
            binding.llCart.tvPurchaseNotes.setText(purchaseNotes);
        }

        recaculateShoppingCart();
    }

    /**
     * On failure the loading view is still swapped for content, but the adapters are never
     * created, so the lists stay empty and recaculateShoppingCart skips them.
     */
    private void fetchTickets() {
        binding.stateful.showLoading();

        app.getUserSessionCallback(userSessionModel ->
                TicketAvailabilityManager.fetchProducts(userSessionModel, mCompositeDisposable, app, propertyId, bookingTypeId, products -> {
                    binding.stateful.showContent();
                    this.products = products;
                    // Both adapters get the shared cart list. The product adapter also gets the
                    // full product list, so it can show what is already added.
                    binding.rvTickets.setAdapter(storeProductAdapter = new FerryStoreProductAdapter(activity, this.products, cart, app));
                    binding.llCart.rvCart.setAdapter(cartAdapter = new FerryStoreCartAdapter(activity, cart, app));
                }, throwable -> {
                    binding.stateful.showContent();
                }));
    }

    /**
     * Refreshes both lists and the totals after any cart or coupon change. The purchase button
     * turns gray only when the cart is empty and the total is not positive. The total is shown
     * with two decimals, so 12.5 renders as "$12.50". A fresh coupon adapter is set on each call,
     * so it always reflects the current couponHolds.
     */
    public void recaculateShoppingCart() {
        if (cartAdapter != null) {
            cartAdapter.notifyDataSetChanged();
        }
        if (storeProductAdapter != null) {
            storeProductAdapter.notifyDataSetChanged();
        }

        Float cartTotal = getCartTotal();
        // The total can go negative if discounts exceed the subtotal, so the cart size check keeps
        // the button active in that case.
        boolean isCartActive = cartTotal > 0 || cart.size() >= 1;

        binding.llCart.btnPurchaseTicket.setBackgroundColor(isCartActive ? Color.parseColor(app.getConfig().getPrimaryColor()) : ContextCompat.getColor(activity, R.color.gray));
        binding.llCart.tvTotalTitle.setTextColor(app.getConfig().getPrimaryColorInt());
        binding.llCart.tvTotal.setTextColor(app.getConfig().getPrimaryColorInt());
        binding.llCart.tvTotal.setText("$" + String.format("%.02f", cartTotal));
        binding.llCart.rvCoupons.setAdapter(new FerryCouponAdapter(this, couponHolds));
    }

    /**
     * The launcher's readiness only enables the button. Whether it is shown at all is decided
     * separately, and asynchronously, by PaymentUtils.isGooglePaySupported.
     */
    private void onGooglePayReady(boolean isReady) {
        PaymentUtils.isGooglePaySupported(app, mPaymentsClient, isSupported -> binding.llCart.rlGoogle.setVisibility(isSupported ? View.VISIBLE : View.GONE));
        binding.llCart.rlGoogle.setEnabled(isReady);
    }

    /**
     * A completed result carries the Stripe payment method id, which checkout passes on to
     * finalizeCheckout. Canceled and failed results show the same toast and send nothing.
     */
    private void onGooglePaymentMethodResult(GooglePayPaymentMethodLauncher.Result result) {
        if (result instanceof GooglePayPaymentMethodLauncher.Result.Completed) {
            String stripePaymentMethodId = ((GooglePayPaymentMethodLauncher.Result.Completed) result).getPaymentMethod().id;
            app.getUserSessionCallback(userSessionModel -> checkout(userSessionModel, null, stripePaymentMethodId));
        } else if (result instanceof GooglePayPaymentMethodLauncher.Result.Canceled) {
            handleCancel();
        } else if (result instanceof GooglePayPaymentMethodLauncher.Result.Failed) {
            handleCancel();
        }
    }

    private void requestStripeGooglePay(UserSessionModel userSessionModel) {
        // The amount already includes coupon discounts, because it comes from getCartTotal.
        Float cartTotal = getCartTotal();
        // Converts to minor currency units for the Stripe launcher, rounded to the nearest unit, so
        // 12.50 becomes 1250.
        cartTotal *= 100;
        // Math.round on a float yields an int amount, which is passed with the merchant currency.
        // The outcome arrives in onGooglePaymentMethodResult.
        googlePayPaymentMethodLauncher.present(app.getPropertyConfigManager().getMerchantCurrency(), Math.round(cartTotal));
    }

    /**
     * Sums price times added count times multiple for each item, then subtracts coupon discounts.
     * For example, price 10 with 2 added and multiple 1 gives 20, and price 5 with 1 added and
     * multiple 2 gives 10. With a 5 discount, the total is 25.
     */
    public Float getCartTotal() {
        Float subTotal = cart.stream().reduce(0f, (sub, product) -> (sub + product.getTicketPrice() * product.getTicketAddedToCart() * product.getQtyMultipleOf()), Float::sum);
        return subTotal - getCouponDiscount();
    }

    /**
     * Adds up getTotalDiscount across all holds and returns 0 when the list is null or empty.
     */
    public Float getCouponDiscount() {
        return couponHolds == null || couponHolds.size() < 1 ? 0f : couponHolds.stream()
                .reduce(0f,
                        (sub, hold) -> (sub + hold.getTotalDiscount().floatValue()),
                        Float::sum);
    }

    /**
     * True when the total is zero or negative, for example when a coupon covers the whole cart.
     * finalizeCheckout then sends the payment type "comp", and the payment-source checks are
     * skipped.
     */
    public boolean isNoPayment() {
        return !(getCartTotal() > 0);
    }

    /**
     * This is reached only from the Google Pay button, which configureGooglePay wires up only when
     * the property enables Stripe Google Pay. From there, the app config's isEnableStripe picks
     * the Stripe launcher; otherwise the payment gateway info is fetched and passed to
     * promptGooglePay.
     */
    private void requestGooglePay(UserSessionModel userSessionModel) {
        if (app.getConfig().isEnableStripe()) {
            requestStripeGooglePay(userSessionModel);
            return;
        }
        binding.progressBar.setVisibility(View.VISIBLE);
        PaymentGatewayInfoQuery query = PaymentGatewayInfoQuery.builder()
                .correlationId(userSessionModel.getCorrelationId())
                .propertyId(userSessionModel.getPropertyId())
                .build();

        ApolloQueryCall<PaymentGatewayInfoQuery.Data> apolloQueryCall = app.getFerryApi().getApolloClient().query(query);
        mCompositeDisposable.add(Rx2Apollo.from(apolloQueryCall)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Response<PaymentGatewayInfoQuery.Data>>() {
                    @Override
                    public void onNext(Response<PaymentGatewayInfoQuery.Data> data) {
                        binding.progressBar.setVisibility(View.GONE);
                        // Missing gateway info ends the attempt with the spinner hidden and no
                        // message.
                        if (data.data().paymentGatewayInfo() == null) {
                            return;
                        }
                        promptGooglePay(data.getData().paymentGatewayInfo());
                    }

                    @Override
                    public void onError(Throwable e) {
                        binding.progressBar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onComplete() {
                    }
                }));
    }

    /**
     * Builds the Google Pay request JSON from the cart and the gateway info, then opens the
     * payment sheet through AutoResolveHelper. The result comes back in onActivityResult under
     * LOAD_PAYMENT_DATA_REQUEST_CODE. An empty Optional, a null request or any exception ends the
     * attempt quietly, and exceptions are only printed.
     */
    private void promptGooglePay(PaymentGatewayInfoQuery.PaymentGatewayInfo paymentGatewayInfo) {
        try {
            Optional<JSONObject> paymentDataRequestJson = PaymentUtils.getPaymentDataRequest(cart, paymentGatewayInfo);
            if (!paymentDataRequestJson.isPresent()) {
                return;
            }
            PaymentDataRequest request = PaymentDataRequest.fromJson(paymentDataRequestJson.get().toString());
            if (request != null) {
                AutoResolveHelper.resolveTask(
                        mPaymentsClient.loadPaymentData(request),
                        this,
                        LOAD_PAYMENT_DATA_REQUEST_CODE
                );
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The spinner is created before the null check, so a dismissed dialog (null code) shows it
     * only briefly. A real code is sent in add mode, with bypassEmptyWarning false, so an invalid
     * code produces the error toast.
     */
    private void showCouponPrompt(View view) {
        new CouponDialog().showDialog(this, couponCode -> {
            AlertDialog alertDialog = new SpotsDialog.Builder().setContext(this).build();
            alertDialog.show();

            if (couponCode == null) {
                alertDialog.dismiss();
                return;
            }

            applyCoupon(couponCode, false, o -> {
                alertDialog.dismiss();
                recaculateShoppingCart();
            });
            // Runs right after applyCoupon is called. The coupon list shows an adapter over null
            // until recaculateShoppingCart, run from the completion block, sets one built from
            // couponHolds.
            binding.llCart.rvCoupons.setAdapter(new FerryCouponAdapter(this, null));
        });
    }

    /**
     * Only the local list changes here. updateShoppingCart then re-sends the remaining codes, so
     * the server recomputes the discounts without the removed hold.
     */
    public void removeCoupon(CouponHold couponHold) {
        couponHolds.remove(couponHold);
        updateShoppingCart();
    }

    /**
     * Works in two modes. With bypassEmptyWarning true it re-validates the codes already held,
     * which is what updateShoppingCart does. With false it adds couponCode to them. Each branch
     * shown ends by calling completionBlock, directly or from the server callback.
     */
    private void applyCoupon(String couponCode, boolean bypassEmptyWarning, RLUtilsCallback<Object> completionBlock) {
        // Re-validation with nothing held has nothing to send.
        if (couponCode == null && ((couponHolds == null || couponHolds.size() < 1)) && bypassEmptyWarning) {
            completionBlock.callbackCall(null);
            return;
        }

        // Without tickets there is nothing to discount, so all holds are dropped.
        if (cart.size() < 1) {
            couponHolds = new ArrayList<>();
            completionBlock.callbackCall(null);
            return;
        }

        ArrayList<String> coupons = null;
        if (bypassEmptyWarning) {
            coupons = new ArrayList<>(Collections2.transform(couponHolds, CouponHold::getCouponCode));
        } else {
            // An entered code replaces any held code equal to it when case is ignored, so it is
            // never sent twice. For example, holds SAVE10 and FALL plus the entry "save10" send
            // [FALL, save10].
            coupons = new ArrayList<>(Collections2.transform(Collections2.filter(couponHolds, couponHold -> couponHold.getCouponCode().compareToIgnoreCase(couponCode) != 0), CouponHold::getCouponCode));
            coupons.add(couponCode);
        }

        // Quantities are sent per ticket as added count times multiple, cast to int. For example,
        // 3 added with multiple 2 sends 6, and a fractional product is truncated.
        ArrayList<ReservationQtyInput> qty = new ArrayList<>(Collections2.transform(cart, product -> ReservationQtyInput.builder()
                .ticketId(product.getTicketId())
                .qty((int) (product.getTicketAddedToCart() * product.getQtyMultipleOf()))
                .build()));

        // The timed ticket type comes from the first cart item only, with 1 as the fallback. The
        // reservation is built the same way as in finalizeCheckout.
        Integer timedTicketTypeId = cart.get(0).getTimedTicketTypeId() == null ? 1 : cart.get(0).getTimedTicketTypeId();
        Calendar date = Calendar.getInstance();
        // The reservation day is today plus the configured number of days, formatted MM/dd/yyyy.
        // An offset of 0 gives today.
        date.add(Calendar.DATE, app.getConfig().getAdditionalDateForAvailability());
        Date d = date.getTime();
        String day = new SimpleDateFormat("MM/dd/yyyy").format(d);

        int bookingTypeId = this.bookingTypeId == null ? 1 : Integer.parseInt(this.bookingTypeId);
        TicketReservationInput item = TicketReservationInput.builder()
                .date(day)
                .timedTicketTypeId(timedTicketTypeId)
                .bookingTypeId(bookingTypeId)
                .qtys(qty)
                .build();

        // The lambda parameter shadows the field, hence this.couponHolds. A null answer clears all
        // holds, but the error toast appears only when a new code was entered, not during silent
        // re-validation.
        CheckoutUtils.applyCoupon(app, coupons, item, mCompositeDisposable, couponHolds -> {
            if (couponHolds == null) {
                this.couponHolds = new ArrayList<>();

                if (!bypassEmptyWarning) {
                    MotionToast.Companion.createColorToast(activity,
                            "Error!",
                            "The coupon you entered is either invalid or expired",
                            MotionToastStyle.ERROR,
                            MotionToast.GRAVITY_BOTTOM,
                            2000L,
                            ResourcesCompat.getFont(activity, R.font.lato_medium));
                }
            } else {
                this.couponHolds = couponHolds;
            }
            completionBlock.callbackCall(null);
        });
    }

    /**
     * Uses request code 1. onActivityResult reloads the default card for that code whatever the
     * result code is.
     */
    public void manageDefaultpayment() {
        Intent intent = new Intent(activity, FerrySDKManagePaymentsActivity.class);
        startActivityForResult(intent, 1);
    }

    /**
     * Refreshes totals at once, then re-validates the held coupons behind a spinner. Totals are
     * refreshed again once the server's discounts are in.
     */
    public void updateShoppingCart() {
        recaculateShoppingCart();

        AlertDialog alertDialog = new SpotsDialog.Builder().setContext(this).build();
        alertDialog.show();

        applyCoupon(null, true, o -> {
            recaculateShoppingCart();
            alertDialog.dismiss();
        });
    }

    /**
     * commonWalletPaymentData is the Google Pay token and stripePaymentMethodId is the Stripe id.
     * When both are null, the stored card is used. A null session restores the purchase button and
     * stops.
     */
    private void checkout(UserSessionModel userSessionModel, String commonWalletPaymentData, String stripePaymentMethodId) {
        if (userSessionModel == null) {
            onUserSessionError();
            binding.llCart.btnPurchaseTicket.setEnabled(true);
            DrawableButtonExtensionsKt.hideProgress(binding.llCart.btnPurchaseTicket, R.string.fsdk_purchase);
            return;
        }

        // Some payment source is required unless the total is zero or negative. A stored card
        // counts only if it has an id.
        if ((storedPayment == null || storedPayment.id() == null) && (commonWalletPaymentData == null || commonWalletPaymentData.isEmpty()) && stripePaymentMethodId == null && !isNoPayment()) {
            Toast.makeText(this, R.string.fsdk_please_select_payment_method, Toast.LENGTH_SHORT).show();
            binding.llCart.btnPurchaseTicket.setEnabled(true);
            DrawableButtonExtensionsKt.hideProgress(binding.llCart.btnPurchaseTicket, R.string.fsdk_purchase);
            return;
        }

        // The profile supplies the first name, last name and email sent with the order.
        CustomerProfileQuery query = CustomerProfileQuery.builder()
                .propertyId(userSessionModel.getPropertyId())
                .token(userSessionModel.getToken())
                .correlationId(userSessionModel.getCorrelationId())
                .build();

        binding.progressBar.setVisibility(View.VISIBLE);
        ApolloQueryCall<CustomerProfileQuery.Data> apolloQueryCall = app.getFerryApi().getApolloClient().query(query);
        mCompositeDisposable.add(Rx2Apollo.from(apolloQueryCall)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Response<CustomerProfileQuery.Data>>() {
                    @Override
                    public void onNext(Response<CustomerProfileQuery.Data> customerProfile) {
                        // isNoPayment is evaluated again here against the cart as it is when the
                        // profile arrives, not when the purchase was tapped.
                        fetchCostRate(userSessionModel, costRateId -> finalizeCheckout(
                                        userSessionModel,
                                        customerProfile.data().customerProfile().firstName(),
                                        customerProfile.data().customerProfile().lastName(),
                                        customerProfile.data().customerProfile().email(),
                                        commonWalletPaymentData,
                                        stripePaymentMethodId,
                                        isNoPayment(),
                                        costRateId)
                        );
                    }

                    @Override
                    public void onError(Throwable e) {
                        binding.llCart.btnPurchaseTicket.setEnabled(true);
                        DrawableButtonExtensionsKt.hideProgress(binding.llCart.btnPurchaseTicket, R.string.fsdk_purchase);
                        binding.progressBar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onComplete() {
                    }
                }));
    }

    /**
     * Sends one device lock per purchased pass in a single mutation. On success it reloads the
     * pass list, and both outcomes end by calling callback.
     */
    private void lockPasses(UserSessionModel userSessionModel, List<PassLock> mPassToLock, RLUtilsCallback<Object> callback) {
        CustomerPassLockMutation mutation = CustomerPassLockMutation
                .builder()
                .correlationId(userSessionModel.getCorrelationId())
                .locks(mPassToLock)
                .propertyId(userSessionModel.getPropertyId())
                .token(userSessionModel.getToken())
                .build();

        ApolloMutationCall<CustomerPassLockMutation.Data> apolloMutationCall = app.getFerryApi().getApolloClient().mutate(mutation);
        mCompositeDisposable.add(Rx2Apollo.from(apolloMutationCall)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Response<CustomerPassLockMutation.Data>>() {
                    @Override
                    public void onNext(Response<CustomerPassLockMutation.Data> data) {
                        // The pass list is reloaded only after the lock mutation answers; on error
                        // the wallet opens all the same, as the order is paid.
                        updateLockPasses(userSessionModel, callback);
                    }

                    @Override
                    public void onError(Throwable e) {
                        binding.progressBar.setVisibility(View.GONE);
                        callback.callbackCall(null);
                    }

                    @Override
                    public void onComplete() {
                    }
                }));
    }

    /**
     * Fetches all of the customer's passes and replaces the locally stored passes with them.
     * callback is called on both success and error, so the wallet hand-off after locking always
     * proceeds.
     */
    private void updateLockPasses(UserSessionModel userSessionModel, RLUtilsCallback<Object> callback) {
        CustomerPassQuery query = CustomerPassQuery.builder()
                .correlationId(userSessionModel.getCorrelationId())
                .propertyId(userSessionModel.getPropertyId())
                .token(userSessionModel.getToken())
                .build();

        binding.progressBar.setVisibility(View.VISIBLE);
        ApolloQueryCall<CustomerPassQuery.Data> apolloQueryCall = app.getFerryApi().getApolloClient().query(query);
        mCompositeDisposable.add(Rx2Apollo.from(apolloQueryCall)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Response<CustomerPassQuery.Data>>() {
                    @Override
                    public void onNext(Response<CustomerPassQuery.Data> dataResponse) {
                        // Keeps only each pass's fragment, which is then converted by Gson below.
                        List<Object> passFragments = new ArrayList<>(Collections2.transform(dataResponse.data().customerProfile().passes(), pass -> pass.fragments().pass()));

                        // Convert the query fragments into local pass models via their JSON form
                        String jsonString = new Gson().toJson(passFragments);
                        // Round-trips through JSON into FerrySDKPassModel, so the model's field
                        // names must match those of the fragment. The result is wrapped in a
                        // mutable ArrayList.
                        List<FerrySDKPassModel> ferrySDKPassModels = new ArrayList<FerrySDKPassModel>(Arrays.asList(new Gson().fromJson(jsonString, FerrySDKPassModel[].class)));
                        app.getSdkPassManager().setLocalPasses(ferrySDKPassModels, true);

                        binding.progressBar.setVisibility(View.GONE);
                        callback.callbackCall(null);
                    }

                    @Override
                    public void onError(Throwable e) {
                        binding.progressBar.setVisibility(View.GONE);
                        callback.callbackCall(null);
                    }

                    @Override
                    public void onComplete() {
                        // do nothing
                    }
                }));
    }

    /**
     * Hands the first property's costRate to callback, or 1 when the profile or its properties are
     * missing.
     */
    private void fetchCostRate(UserSessionModel userSessionModel, RLUtilsCallback<Integer> callback) {
        CustomerCostRateQuery query = CustomerCostRateQuery.builder()
                .correlationId(userSessionModel.getCorrelationId())
                .propertyId(userSessionModel.getPropertyId())
                .token(userSessionModel.getToken())
                .build();

        ApolloQueryCall<CustomerCostRateQuery.Data> apolloQueryCall = app.getFerryApi().getApolloClient().query(query);
        mCompositeDisposable.add(Rx2Apollo.from(apolloQueryCall)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Response<CustomerCostRateQuery.Data>>() {
                    @Override
                    public void onNext(Response<CustomerCostRateQuery.Data> data) {
                        if (data.data().customerProfile() == null || data.data().customerProfile().properties() == null || data.data().customerProfile().properties().isEmpty()) {
                            callback.callbackCall(1);
                            return;
                        }
                        callback.callbackCall(data.data().customerProfile().properties().get(0).costRate());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The callback is not called on error, so finalizeCheckout does not run
                        // for this attempt; the purchase button is restored for another one.
                        e.printStackTrace();
                        binding.llCart.btnPurchaseTicket.setEnabled(true);
                        DrawableButtonExtensionsKt.hideProgress(binding.llCart.btnPurchaseTicket, R.string.fsdk_purchase);
                        binding.progressBar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onComplete() {
                    }
                }));
    }

    /**
     * Builds the reservation and payment from the current cart and coupons and sends the checkout
     * mutation. On success it hands the new passes to the wallet flow defined below.
     */
    private void finalizeCheckout(UserSessionModel userSessionModel, String firstname, String lastname, String email, String commonWalletPaymentData, String stripePaymentMethodId, boolean isNoPayment, int costRate) {
        // Unless the order is free, it needs both a payment source and a non-empty cart. Unlike
        // checkout, this test only checks whether storedPayment is null, not whether it has an id.
        if (((storedPayment == null && (commonWalletPaymentData == null || commonWalletPaymentData.isEmpty()) && stripePaymentMethodId == null) || cart == null || cart.size() < 1) && !isNoPayment) {
            binding.progressBar.setVisibility(View.GONE);
            binding.llCart.btnPurchaseTicket.setEnabled(true);
            DrawableButtonExtensionsKt.hideProgress(binding.llCart.btnPurchaseTicket, R.string.fsdk_purchase);
            return;
        }

        // Payment type precedence: a free order is "comp" even if a Stripe id was passed, then a
        // Stripe id gives "magtek", then wallet data gives "googlePay", and otherwise the type is
        // "storedPayment".
        String type = isNoPayment ? "comp" : stripePaymentMethodId != null ? "magtek" : ((commonWalletPaymentData == null || commonWalletPaymentData.isEmpty()) ? "storedPayment" : "googlePay");
        ArrayList<ReservationQtyInput> qty = new ArrayList<>(Collections2.transform(cart, product -> ReservationQtyInput.builder()
                .ticketId(product.getTicketId())
                .qty((int) (product.getTicketAddedToCart() * product.getQtyMultipleOf()))
                .build()));


        Integer timedTicketTypeId = cart.get(0).getTimedTicketTypeId() == null ? 1 : cart.get(0).getTimedTicketTypeId();

        Calendar date = Calendar.getInstance();
        date.add(Calendar.DATE, app.getConfig().getAdditionalDateForAvailability());
        Date d = date.getTime();
        String day = new SimpleDateFormat("MM/dd/yyyy").format(d);

        int bookingTypeId = this.bookingTypeId == null ? 1 : Integer.parseInt(this.bookingTypeId);
        TicketReservationInput item = TicketReservationInput.builder()
                .date(day)
                .timedTicketTypeId(timedTicketTypeId)
                .bookingTypeId(bookingTypeId)
                .qtys(qty)
                .build();

        // The order always carries exactly one reservation covering every cart line.
        List<TicketReservationInput> items = new ArrayList<>();
        items.add(item);

        // The card id is sent unless the order is free or paid through Stripe. On the Google Pay
        // token path it is still filled whenever a default card is known.
        String storedPaymentId = !isNoPayment && stripePaymentMethodId == null && storedPayment != null ? storedPayment.id() : null;
        // Stays empty unless Stripe is used. Otherwise it holds
        // {"type":"stripeWallet","payload":{"paymentMethod":<id>}}.
        String externalGatewayTransaction = "";
        if (stripePaymentMethodId != null) {
            JsonObject json = new JsonObject();
            json.addProperty("type", "stripeWallet");

            JsonObject payload = new JsonObject();
            payload.addProperty("paymentMethod", stripePaymentMethodId);

            json.add("payload", payload);

            externalGatewayTransaction = new Gson().toJson(json);
        }
        // Sends each hold's getCouponHold value rather than its code, or null when there are no
        // holds.
        ArrayList<String> couponHoldInputs = couponHolds == null || couponHolds.size() < 1 ? null : new ArrayList<>(Collections2.transform(couponHolds, CouponHold::getCouponHold));
        Payment payment = Payment.builder()
                .storedPaymentId(storedPaymentId)
                .commonWalletPaymentData(commonWalletPaymentData)
                .type(type)
                .externalGatewayTransaction(externalGatewayTransaction)
                .couponHolds(couponHoldInputs)
                .build();

        CustomerCheckoutMutation mutation = CustomerCheckoutMutation
                .builder()
                .propertyId(userSessionModel.getPropertyId())
                .token(userSessionModel.getToken())
                .items(items)
                .correlationId(userSessionModel.getCorrelationId())
                .lastname(lastname)
                .firstname(firstname)
                .email(email)
                .costRateId(costRate)
                .payment(payment)
                .build();

        ApolloMutationCall<CustomerCheckoutMutation.Data> apolloQueryCall = app.getFerryApi().getApolloClient().mutate(mutation);

        // Runs only after a successful checkout. With CLOUD storage it goes straight to the
        // wallet. Otherwise the passes are locked to this device and reloaded first, and the
        // wallet opens from the lock callback.
        RLUtilsCallback<List<CustomerCheckoutMutation.Pass>> callback = (passes) -> {
            if (app.getSdkPassManager().getPassesStoragePreference() == FerrySDKPassesStoragePreference.CLOUD) {
                binding.progressBar.setVisibility(View.GONE);
                setResult(Activity.RESULT_OK, getIntent());
                RLUtils.callActivityWithFinish(activity, CsdkUtils.getWalletActivity(app), true);

            } else {
                // Passes kept on the device are locked to this device before opening the wallet
                Integer currentTimestamp = (int) TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis());
                // Each lock ties one new pass id to this device's token, and all locks share the
                // same timestamp.
                ArrayList<PassLock> mPassToLock = new ArrayList<>(Collections2.transform(passes, pass -> PassLock
                        .builder()
                        .passId(pass.fragments().pass().id())
                        .deviceId(userSessionModel.getDeviceToken())
                        .timestamp(currentTimestamp)
                        .build()));

                lockPasses(userSessionModel, mPassToLock, (v) -> {
                    setResult(Activity.RESULT_OK, getIntent());
                    RLUtils.callActivityWithFinish(activity, CsdkUtils.getWalletActivity(app), true);
                });
            }
        };

        mCompositeDisposable.add(Rx2Apollo.from(apolloQueryCall)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Response<CustomerCheckoutMutation.Data>>() {
                    @Override
                    public void onNext(Response<CustomerCheckoutMutation.Data> data) {
                        // error() is a Boolean, so it is null-checked before unboxing. A checkout
                        // refused with no result is a failure too.
                        if (data.data() == null || data.data().checkout() == null || data.data().checkout().error() != null && data.data().checkout().error()) {
                            binding.progressBar.setVisibility(View.GONE);
                            handleError(0);
                            return;
                        }
                        // The order's passes go to the callback above, which decides between the
                        // cloud and device flows.
                        List<CustomerCheckoutMutation.Pass> passes = data.data().checkout().order().passes();
                        callback.callbackCall(passes);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        binding.progressBar.setVisibility(View.GONE);
                        // RxJava does not call onComplete after onError, so it is called here
                        // directly to restore the purchase button.
                        onComplete();
                        handleError(0);
                    }

                    @Override
                    public void onComplete() {
                        // The purchase button is restored on completion, and through this
                        // method by onError on a failure.
                        binding.llCart.btnPurchaseTicket.setEnabled(true);
                        DrawableButtonExtensionsKt.hideProgress(binding.llCart.btnPurchaseTicket, R.string.fsdk_purchase);
                    }
                }));
    }

    /**
     * Handles two results: the Google Pay sheet under LOAD_PAYMENT_DATA_REQUEST_CODE and the
     * manage-payments screen under code 1. Other request codes are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case LOAD_PAYMENT_DATA_REQUEST_CODE:
                switch (resultCode) {
                    case Activity.RESULT_OK:
                        PaymentData paymentData = PaymentData.getFromIntent(data);
                        handlePaymentSuccess(paymentData);
                        break;
                    // The position of default among the case labels does not affect matching.
                    // RESULT_ERROR still reaches its own case, and every other code shows the
                    // cancel toast.
                    default:
                        handleCancel();
                        break;
                    case AutoResolveHelper.RESULT_ERROR:
                        Status status = AutoResolveHelper.getStatusFromIntent(data);
                        handleError(status.getStatusCode());
                        break;
                }
                break;
            // The user may have changed the default card, so it is reloaded on any result code.
            case 1:
                app.getUserSessionCallback(this::fetchDefaultPayment);
                break;
        }
    }

    /**
     * Takes paymentMethodData.tokenizationData.token from the Google Pay JSON and checks out with
     * it as the wallet data. A null JSON or a missing key shows the failure toast instead.
     */
    private void handlePaymentSuccess(PaymentData paymentData) {
        String paymentMethodString = paymentData.toJson();

        if (paymentMethodString == null) {
            handleCancel();
            return;
        }

        try {
            String commonWalletPaymentData = new JSONObject(paymentMethodString)
                    .getJSONObject("paymentMethodData")
                    .getJSONObject("tokenizationData").getString("token");
            app.getUserSessionCallback(userSessionModel -> checkout(userSessionModel, commonWalletPaymentData, null));
        } catch (JSONException e) {
            handleCancel();
        }
    }

    /**
     * The status code is not used, so every error shows the same failure toast as a cancel.
     */
    private void handleError(int statusCode) {
        handleCancel();
    }

    private void handleCancel() {
        Toast.makeText(this, "Payment failed. Please try again or use different payment method", Toast.LENGTH_SHORT).show();
    }

    /**
     * Loads the default stored card and hands it to updatePaymentMethod. A null session only
     * triggers the session error handler, while any missing level in the answer clears the
     * selection.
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
                .propertyId(userSessionModel.getPropertyId()).build();

        ApolloQueryCall<PaymentMethodQuery.Data> apolloQueryCall = app.getFerryApi().getApolloClient().query(query);
        mCompositeDisposable.add(Rx2Apollo.from(apolloQueryCall)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Response<PaymentMethodQuery.Data>>() {
                    @Override
                    public void onNext(Response<PaymentMethodQuery.Data> data) {
                        if (data == null || data.data() == null || data.data().customerProfile() == null) {
                            updatePaymentMethod(null);
                            return;
                        }

                        List<PaymentMethodQuery.Property> properties = data.data().customerProfile().properties();
                        if (properties == null || properties.isEmpty()) {
                            updatePaymentMethod(null);
                            return;
                        }

                        // Only cards flagged default in the first property are kept. If several
                        // are flagged, the first one wins.
                        List<PaymentMethodQuery.StoredPayment> storedPayments = Lists.newArrayList(
                                Collections2.filter(properties.get(0).storedPayments(), PaymentMethodQuery.StoredPayment::isDefault)
                        );

                        if (storedPayments == null || storedPayments.isEmpty()) {
                            updatePaymentMethod(null);
                            return;
                        }

                        updatePaymentMethod(storedPayments.get(0));
                    }

                    @Override
                    public void onComplete() {
                        // The progress bar is hidden on completion, and on error.
                        binding.progressBar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError(Throwable e) {
                        binding.progressBar.setVisibility(View.GONE);
                    }
                }));
    }

    /**
     * Sets the card that checkout and finalizeCheckout will use. The label shows "XXXX " followed
     * by cardNumber, so "4242" displays as "XXXX 4242".
     */
    public void updatePaymentMethod(PaymentMethodQuery.StoredPayment storedPayment) {
        this.storedPayment = storedPayment;
        if (storedPayment == null) {
            binding.llCart.tvPaymentMethod.setText(R.string.fsdk_select_payment_method);
            return;
        }

        binding.llCart.tvPaymentMethod.setText(String.format("XXXX %s", storedPayment.cardNumber()));
    }

    /**
     * Does nothing unless Stripe Google Pay is enabled, in which case the button never gets a
     * click listener. Stripe is initialised with the property's publishable key and account. The
     * button stays disabled until the launcher reports readiness to onGooglePayReady.
     */
    private void configureGooglePay() {
        if (!app.getPropertyConfigManager().stripeGooglePayEnabled()) {
            return;
        }

        PaymentConfiguration.init(
                FerrySDKOnepageCheckoutActivity.this,
                app.getPropertyConfigManager().getStripePublishableKey(),
                app.getPropertyConfigManager().getStripeAccountId()
        );

        binding.llCart.rlGoogle.setEnabled(false);
        binding.llCart.rlGoogle.setOnClickListener(v -> app.getUserSessionCallback(this::requestGooglePay));

        // The config flag chooses Stripe's Test or Production Google Pay environment.
        GooglePayEnvironment env = app.getConfig().isGooglePayDevelopmentMode() ? GooglePayEnvironment.Test : GooglePayEnvironment.Production;

        GooglePayPaymentMethodLauncher.Config config = new GooglePayPaymentMethodLauncher.Config(
                env,
                app.getPropertyConfigManager().getMerchantCountryCode(),
                app.getPropertyConfigManager().getMerchantName()
        );

        // Built during onCreate through configureUI, before the activity starts, because the
        // launcher registers for activity results on construction. Readiness goes to
        // onGooglePayReady and results go to onGooglePaymentMethodResult.
        googlePayPaymentMethodLauncher = new GooglePayPaymentMethodLauncher(
                this,
                config,
                this::onGooglePayReady,
                this::onGooglePaymentMethodResult
        );
    }
}
