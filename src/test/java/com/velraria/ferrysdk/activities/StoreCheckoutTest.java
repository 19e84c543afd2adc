package com.velraria.ferrysdk.activities;

import static com.velraria.backend.Backend.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import com.velraria.backend.Backend;
import com.velraria.ferrysdk.R;
import com.velraria.ferrysdk.extras.FerryApp;
import com.velraria.ferrysdk.extras.FerrySDKPassesStoragePreference;
import com.velraria.ferrysdk.models.FerryProductModel;
import com.velraria.ferrysdk.models.FerrySDKPassModel;
import com.velraria.ferrysdk.models.Tour;
import com.velraria.ferrysdk.models.configs.Stop;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.ClassRule;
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
    @ClassRule
    public static final Backend backend = new Backend();
    private FerryApp app;

    /** A fresh backend for each test, and a signed-in customer. */
    @Before
    public void signIn() {
        app = (FerryApp) RuntimeEnvironment.getApplication();
        Backend.signIn(app);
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
        await(() -> dates.getSelectableDays().length > 0);
        assertEquals(31, dates.getSelectableDays().length);

        activity.findViewById(R.id.tvCheckout).performClick();
        assertEquals(CsdkCheckoutSummaryActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
