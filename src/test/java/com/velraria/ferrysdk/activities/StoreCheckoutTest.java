package com.velraria.ferrysdk.activities;

import static com.velraria.backend.Backend.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.apollographql.apollo.ApolloCall;
import com.google.gson.Gson;

import com.velraria.backend.Backend;
import com.velraria.ferrysdk.R;
import com.velraria.ferrysdk.extras.FerryApp;
import com.velraria.ferrysdk.extras.FerrySDKPassesStoragePreference;
import com.velraria.ferrysdk.extras.TicketAvailabilityManager;
import com.velraria.ferrysdk.models.FerryProductModel;
import com.velraria.ferrysdk.models.FerrySDKPassModel;
import com.velraria.ferrysdk.models.Tour;
import com.velraria.ferrysdk.models.configs.Stop;
import com.velraria.rlutils.UserSessionModel;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.internal.operators.observable.ObservableCreate;
import io.reactivex.plugins.RxJavaPlugins;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import org.junit.After;
import org.junit.Rule;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** J18-J21: ticket store, checkout, one-page and native checkout, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class StoreCheckoutTest {
    @Rule
    public final Backend backend = new Backend();
    private static final UserSessionModel AVA = new UserSessionModel("ava@example.com", "12", "c", "d", "ava@example.com");
    private FerryApp app;

    /** A fresh backend for each test, and a signed-in customer. */
    @Before
    public void signIn() {
        app = (FerryApp) RuntimeEnvironment.getApplication();
        Backend.signIn(app);
    }

    @After
    public void unhook() {
        RxJavaPlugins.reset();
    }

    /** The backend stops as the app starts its next call of the GraphQL operation: that call and all later ones fail as on a network error. */
    void stopAt(String operation) {
        RxJavaPlugins.setOnObservableSubscribe((observable, observer) -> {
            if (observable instanceof ObservableCreate) {
                Field field = ObservableCreate.class.getDeclaredField("source");
                field.setAccessible(true);
                Object source = field.get(observable);
                for (Field call : source.getClass().getDeclaredFields()) {
                    call.setAccessible(true);
                    if (call.get(source) instanceof ApolloCall && ((ApolloCall<?>) call.get(source)).operation().name().name().equals(operation)) backend.stop();
                }
            }
            return observer;
        });
    }

    /** Whether a shown view of the screen has this text. */
    static boolean shows(android.app.Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }

    /** The checkout screen with the cart's products (JSON of FerryProductModel), its default card loaded. */
    static FerrySDKCheckoutActivity checkout(String cart) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FerrySDKCheckoutActivity.class)
                .putParcelableArrayListExtra("cart_items", new ArrayList<>(Arrays.asList(new Gson().fromJson(cart, FerryProductModel[].class))));
        FerrySDKCheckoutActivity activity = Robolectric.buildActivity(FerrySDKCheckoutActivity.class, intent).setup().get();
        // Both rows show until the stored cards arrive; then one of them hides.
        await(() -> activity.findViewById(R.id.llDefaultPayment).getVisibility() != activity.findViewById(R.id.llSelectPayment).getVisibility());
        return activity;
    }

    /** Types the code into the coupon dialog and applies it. */
    static void applyCoupon(android.app.Activity activity, String code) throws Exception {
        activity.findViewById(R.id.tvApplyCoupon).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.etCouponCode)).setText(code);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String total(android.app.Activity activity) {
        return ((TextView) activity.findViewById(R.id.tvTotal)).getText().toString();
    }

    static void click(RecyclerView list, int row, int id) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.findViewHolderForAdapterPosition(row).itemView.findViewById(id).performClick();
    }

    /** J18: tomorrow's products at the customer's cost rate; + and - fill the cart and its total; checkout hands the cart on. */
    @Test
    public void ticketStoreCartGoesToCheckout() throws Exception {
        FerrySDKTicketStoreActivity activity = Robolectric.setupActivity(FerrySDKTicketStoreActivity.class);
        RecyclerView tickets = activity.findViewById(R.id.rvTickets);
        await(() -> tickets.getAdapter().getItemCount() > 0);
        assertEquals(3, tickets.getAdapter().getItemCount());
        click(tickets, 0, R.id.ivPlus);
        click(tickets, 0, R.id.ivPlus);
        click(tickets, 1, R.id.ivPlus);
        click(tickets, 1, R.id.ivMinus);
        click(tickets, 2, R.id.ivPlus);
        assertEquals("$10.50", ((TextView) activity.findViewById(R.id.tvTotal)).getText().toString());
        activity.findViewById(R.id.btnCheckout).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(FerrySDKCheckoutActivity.class.getName(), next.getComponent().getClassName());
        List<FerryProductModel> cart = next.getParcelableArrayListExtra("cart_items");
        assertEquals(2, cart.size());
        assertEquals(2, cart.get(0).getTicketAddedToCart());
        assertEquals(103, cart.get(1).getTicketId());
    }

    /** J18: a tour's store lists that tour's products; an empty cart is refused, and checkout carries the tour on. */
    @Test
    public void tourStoreListsItsProductsAndRefusesAnEmptyCart() throws Exception {
        Tour tour = new Gson().fromJson("{bookingTypeId: 3, propertyId: '12'}", Tour.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FerrySDKTicketStoreActivity.class).putExtra("tour", tour);
        FerrySDKTicketStoreActivity activity = Robolectric.buildActivity(FerrySDKTicketStoreActivity.class, intent).setup().get();
        RecyclerView tickets = activity.findViewById(R.id.rvTickets);
        await(() -> tickets.getAdapter().getItemCount() > 0);
        assertEquals(1, tickets.getAdapter().getItemCount());
        activity.findViewById(R.id.btnCheckout).performClick();
        assertEquals("Your cart is empty", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        click(tickets, 0, R.id.ivPlus);
        assertEquals("$120.00", total(activity));
        activity.findViewById(R.id.btnCheckout).performClick();
        assertEquals(Integer.valueOf(3), ((Tour) shadowOf(activity).getNextStartedActivity().getParcelableExtra("tour")).getBookingTypeId());
    }

    /** J19: the cart's total, a coupon held off it, the default card charged; the new passes are locked to the device, kept on it, and the wallet opens. */
    @Test
    public void checkoutPaysWithTheDefaultCardAndOpensTheWallet() throws Exception {
        FerrySDKCheckoutActivity activity = checkout("[{ticketId: 101, ticketPrice: 4.5, ticketAddedToCart: 2, timedTicketTypeId: 1}]");
        assertEquals("************4242", ((TextView) activity.findViewById(R.id.tvCardData)).getText().toString());
        assertEquals("$9.00", total(activity));
        applyCoupon(activity, "harbor10");
        await(() -> total(activity).equals("$8.10"));
        assertEquals("$8.10", total(activity));
        backend.setPaid(true);
        try {
            activity.findViewById(R.id.btnPurchaseTicket).performClick();
            await(() -> activity.isFinishing());
        } finally {
            backend.setPaid(false);
        }
        assertEquals(FerryWalletActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        List<FerrySDKPassModel> mine = new ArrayList<>();
        for (FerrySDKPassModel pass : app.getSdkPassManager().getLocalPasses()) if ("device-1".equals(pass.getDeviceId())) mine.add(pass);
        assertEquals(2, mine.size());
        assertEquals(mine.get(0).getOrderId(), mine.get(1).getOrderId());
    }

    /** J19: a charge that the billing stand-in refuses shows the failure and opens nothing. */
    @Test
    public void refusedPaymentShowsTheFailure() throws Exception {
        FerrySDKCheckoutActivity activity = checkout("[{ticketId: 102, ticketPrice: 2.0, ticketAddedToCart: 1}]");
        activity.findViewById(R.id.btnPurchaseTicket).performClick();
        await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Payment failed. Please try again or use different payment method", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        // More tickets than seats left: the backend refuses the checkout with no result.
        FerrySDKCheckoutActivity soldOut = checkout("[{ticketId: 201, ticketPrice: 0, ticketAddedToCart: 21}]");
        ShadowToast.reset();
        soldOut.findViewById(R.id.btnPurchaseTicket).performClick();
        await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Payment failed. Please try again or use different payment method", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(soldOut).getNextStartedActivity());
    }

    /** J19: a checkout without cart items orders nothing and gives the button back. */
    @Test
    public void emptyCartOrdersNothing() throws Exception {
        FerrySDKCheckoutActivity activity = checkout("[]");
        activity.findViewById(R.id.btnPurchaseTicket).performClick();
        await(() -> activity.findViewById(R.id.btnPurchaseTicket).isEnabled());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /** The checkout of a ticket paid with the default card, the backend stopping at the operation. */
    FerrySDKCheckoutActivity purchaseStoppingAt(String operation) throws Exception {
        FerrySDKCheckoutActivity activity = checkout("[{ticketId: 102, ticketPrice: 2.0, ticketAddedToCart: 1}]");
        backend.setPaid(true);
        stopAt(operation);
        activity.findViewById(R.id.btnPurchaseTicket).performClick();
        return activity;
    }

    /** J19: the cost rate failing on the network gives the button back and hides the progress. */
    @Test
    public void checkoutCostRateFailureGivesTheButtonBack() throws Exception {
        FerrySDKCheckoutActivity activity = purchaseStoppingAt("CustomerCostRate");
        await(() -> activity.findViewById(R.id.btnPurchaseTicket).isEnabled() && activity.findViewById(R.id.progressBar).getVisibility() == View.GONE);
    }

    /** J19: the order failing on the network gives the button back and tells the user. */
    @Test
    public void checkoutOrderFailureGivesTheButtonBack() throws Exception {
        FerrySDKCheckoutActivity activity = purchaseStoppingAt("CustomerCheckout");
        await(() -> activity.findViewById(R.id.btnPurchaseTicket).isEnabled());
        assertEquals("Payment failed. Please try again or use different payment method", ShadowToast.getTextOfLatestToast());
    }

    /** J19: a paid order whose passes cannot be locked opens the wallet all the same. */
    @Test
    public void paidOrderOpensTheWalletWhenTheLockFails() throws Exception {
        FerrySDKCheckoutActivity activity = purchaseStoppingAt("CustomerPassLock");
        await(() -> activity.isFinishing());
    }

    /** J19: a paid order whose locked passes cannot be reloaded opens the wallet all the same. */
    @Test
    public void paidOrderOpensTheWalletWhenThePassReloadFails() throws Exception {
        FerrySDKCheckoutActivity activity = purchaseStoppingAt("CustomerPass");
        await(() -> activity.isFinishing());
    }

    /** J20: two of a ticket in the one-page cart, paid with the default card, the backend stopping at the operation. */
    FerrySDKOnepageCheckoutActivity onePagePurchaseStoppingAt(String operation) throws Exception {
        FerrySDKOnepageCheckoutActivity activity = Robolectric.setupActivity(FerrySDKOnepageCheckoutActivity.class);
        RecyclerView tickets = activity.findViewById(R.id.rvTickets);
        await(() -> tickets.getAdapter() != null && ((TextView) activity.findViewById(R.id.tvPaymentMethod)).getText().toString().startsWith("XXXX"));
        click(tickets, 1, R.id.ivPlus);
        shadowOf(Looper.getMainLooper()).idle();
        backend.setPaid(true);
        stopAt(operation);
        activity.findViewById(R.id.btnPurchaseTicket).performClick();
        return activity;
    }

    /** J20: the cost rate failing on the network gives the button back and hides the progress. */
    @Test
    public void onePageCostRateFailureGivesTheButtonBack() throws Exception {
        FerrySDKOnepageCheckoutActivity activity = onePagePurchaseStoppingAt("CustomerCostRate");
        await(() -> activity.findViewById(R.id.btnPurchaseTicket).isEnabled() && activity.findViewById(R.id.progressBar).getVisibility() == View.GONE);
    }

    /** J20: the order failing on the network gives the button back and tells the user. */
    @Test
    public void onePageOrderFailureGivesTheButtonBack() throws Exception {
        FerrySDKOnepageCheckoutActivity activity = onePagePurchaseStoppingAt("CustomerCheckout");
        await(() -> activity.findViewById(R.id.btnPurchaseTicket).isEnabled());
        assertEquals("Payment failed. Please try again or use different payment method", ShadowToast.getTextOfLatestToast());
    }

    /** J20: a paid order whose passes cannot be locked opens the wallet all the same. */
    @Test
    public void onePagePaidOrderOpensTheWalletWhenTheLockFails() throws Exception {
        FerrySDKOnepageCheckoutActivity activity = onePagePurchaseStoppingAt("CustomerPassLock");
        await(() -> activity.isFinishing());
    }

    /** J18: the store's cost rate failing on the network ends the loading with a message. */
    @Test
    public void ticketStoreTellsOfAFailedCostRate() throws Exception {
        backend.stop();
        FerrySDKTicketStoreActivity activity = Robolectric.setupActivity(FerrySDKTicketStoreActivity.class);
        await(() -> shows(activity, "No internet connection"));
    }

    /** J18: the store's products failing on the network end the loading with a message. */
    @Test
    public void ticketStoreTellsOfFailedProducts() throws Exception {
        stopAt("TicketProducts");
        FerrySDKTicketStoreActivity activity = Robolectric.setupActivity(FerrySDKTicketStoreActivity.class);
        await(() -> shows(activity, "No internet connection"));
    }

    /** J20: the products' loader reports a cost rate failing on the network to its failed callback. */
    @Test
    public void productLoaderReportsAFailedCostRate() throws Exception {
        List<Object> failed = new ArrayList<>();
        stopAt("CustomerCostRate");
        TicketAvailabilityManager.fetchProducts(AVA, new CompositeDisposable(), app, null, null, products -> {}, failed::add);
        await(() -> !failed.isEmpty());
    }

    /** J20: the products' loader reports products failing on the network to its failed callback. */
    @Test
    public void productLoaderReportsFailedProducts() throws Exception {
        List<Object> failed = new ArrayList<>();
        stopAt("TicketProducts");
        TicketAvailabilityManager.fetchProducts(AVA, new CompositeDisposable(), app, null, null, products -> {}, failed::add);
        await(() -> !failed.isEmpty());
    }

    /** J19: a code the backend does not hold is refused with a message and takes nothing off. */
    @Test
    public void wrongCouponIsRefused() throws Exception {
        FerrySDKCheckoutActivity activity = checkout("[{ticketId: 101, ticketPrice: 4.5, ticketAddedToCart: 1}]");
        applyCoupon(activity, "NOPE");
        await(() -> ShadowToast.getLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().contains("invalid or expired"));
        assertEquals("$4.50", total(activity));
    }

    /** J19: an order that costs nothing completes without a charge, though billing answers unpaid. */
    @Test
    public void freeOrderCompletes() throws Exception {
        FerrySDKCheckoutActivity activity = checkout("[{ticketId: 201, ticketPrice: 0, ticketAddedToCart: 1, timedTicketTypeId: 2}]");
        activity.findViewById(R.id.btnPurchaseTicket).performClick();
        await(() -> activity.isFinishing());
        assertEquals(FerryWalletActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** J19: with the tickets kept in the cloud, the order opens the wallet at once: nothing is locked to the device. */
    @Test
    public void cloudStorageOpensTheWalletWithoutLocking() throws Exception {
        app.getSdkPassManager().setPassesStoragePreference(FerrySDKPassesStoragePreference.CLOUD);
        FerrySDKCheckoutActivity activity = checkout("[{ticketId: 201, ticketPrice: 0, ticketAddedToCart: 1}]");
        activity.findViewById(R.id.btnPurchaseTicket).performClick();
        await(() -> activity.isFinishing());
        assertEquals(FerryWalletActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(app.getSdkPassManager().getLocalPasses().isEmpty());
    }

    /** J20: products and cart on one screen, the products laid out inside the window; the default card pays and the wallet opens. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void onePageCheckoutBuysWithTheDefaultCard() throws Exception {
        FerrySDKOnepageCheckoutActivity activity = Robolectric.setupActivity(FerrySDKOnepageCheckoutActivity.class);
        RecyclerView tickets = activity.findViewById(R.id.rvTickets);
        TextView card = activity.findViewById(R.id.tvPaymentMethod);
        await(() -> tickets.getAdapter() != null && card.getText().toString().startsWith("XXXX"));
        assertEquals("XXXX ************4242", card.getText().toString());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(tickets.getAdapter().getItemCount(), tickets.getChildCount());
        int[] at = new int[2];
        for (int i = 0; i < tickets.getChildCount(); i++) {
            tickets.getChildAt(i).getLocationInWindow(at);
            assertTrue(at[1] >= 0 && at[1] + tickets.getChildAt(i).getHeight() <= activity.getWindow().getDecorView().getHeight());
        }
        for (int tap = 0; tap < 2; tap++) {
            tickets.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ivPlus).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("$4.00", total(activity));
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.rvCart)).getAdapter().getItemCount());
        backend.setPaid(true);
        try {
            activity.findViewById(R.id.btnPurchaseTicket).performClick();
            await(() -> activity.isFinishing());
        } finally {
            backend.setPaid(false);
        }
        assertEquals(FerryWalletActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * J21: the departure chosen among the timed-ticketing stops opens the native checkout with it; the destination
     * leaves it out, the picker enables the backend's dates, and checkout opens the summary.
     */
    @Test
    public void nativeCheckoutFromTheDepartureToTheSummary() throws Exception {
        FerrySDKDepartureSelectionActivity departures = Robolectric.setupActivity(FerrySDKDepartureSelectionActivity.class);
        ListView stops = departures.findViewById(R.id.lvStops);
        assertEquals(2, stops.getAdapter().getCount());
        stops.performItemClick(null, 1, 1);
        Intent intent = shadowOf(departures).getNextStartedActivity();
        assertEquals("Island Landing", ((Stop) intent.getParcelableExtra("stop")).getName());

        FerrySDKNativeCheckoutActivity activity = Robolectric.buildActivity(FerrySDKNativeCheckoutActivity.class, intent).setup().get();
        assertEquals("Island Landing", ((TextView) activity.findViewById(R.id.llDeparture).findViewById(R.id.tvSelection)).getText().toString());
        activity.findViewById(R.id.llDestination).performClick();
        ListView destinations = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertEquals(1, destinations.getAdapter().getCount());
        destinations.performItemClick(null, 0, 0);
        assertEquals("Harbor Terminal", ((TextView) activity.findViewById(R.id.llDestination).findViewById(R.id.tvSelection)).getText().toString());

        DatePickerDialog dates = (DatePickerDialog) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_dates_simple);
        await(() -> dates.getSelectableDays() != null && dates.getSelectableDays().length > 0);
        assertEquals(31, dates.getSelectableDays().length);
        Calendar today = Calendar.getInstance();
        assertEquals(today.get(Calendar.YEAR), dates.getSelectableDays()[0].get(Calendar.YEAR));
        assertEquals(today.get(Calendar.DAY_OF_YEAR), dates.getSelectableDays()[0].get(Calendar.DAY_OF_YEAR));

        activity.findViewById(R.id.tvCheckout).performClick();
        assertEquals(CsdkCheckoutSummaryActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** J21: signed out, the screen opens; without a departure chosen, the destination list offers every timed-ticketing stop. */
    @Test
    public void nativeCheckoutListsEveryDestinationBeforeADeparture() throws Exception {
        app.setRunnable(null);
        FerrySDKNativeCheckoutActivity activity = Robolectric.setupActivity(FerrySDKNativeCheckoutActivity.class);
        activity.findViewById(R.id.llDestination).performClick();
        assertEquals(2, ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().getAdapter().getCount());
    }
}
