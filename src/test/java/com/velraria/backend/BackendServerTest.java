package com.velraria.backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.apollographql.apollo.ApolloCall;
import com.apollographql.apollo.ApolloClient;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.rx2.Rx2Apollo;
import com.velraria.ferrysdk.ApplyDiscountMutation;
import com.velraria.ferrysdk.CustomerCheckoutMutation;
import com.velraria.ferrysdk.CustomerOrderHistoryQuery;
import com.velraria.ferrysdk.CustomerPassActivationMutation;
import com.velraria.ferrysdk.CustomerPassLockMutation;
import com.velraria.ferrysdk.CustomerPassQuery;
import com.velraria.ferrysdk.CustomerPassUnlockMutation;
import com.velraria.ferrysdk.fragment.Pass;
import com.velraria.ferrysdk.type.PassActivation;
import com.velraria.ferrysdk.type.PassLock;
import com.velraria.ferrysdk.type.PassUnlock;
import com.velraria.ferrysdk.type.Payment;
import com.velraria.ferrysdk.type.ReservationQtyInput;
import com.velraria.ferrysdk.type.TicketReservationInput;

import java.util.Collections;
import java.util.List;

import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The first commit's operations against the backend stand-in. */
public class BackendServerTest {
    private BackendServer server;
    private ApolloClient client;

    @Before
    public void start() throws Exception {
        // Port 0 is passed, as in Backend, so each server gets its own free port and tests never
        // clash over one.
        server = new BackendServer(0).start();
        // The endpoint is the server's base URL with graphql appended; a plain OkHttpClient is
        // used, with nothing added to it.
        client = ApolloClient.builder().serverUrl(server.baseUrl() + "graphql").okHttpClient(new OkHttpClient()).build();
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Turns the call into an Rx stream and blocks for its first response. GraphQL errors come back
     * inside the Response, with hasErrors set, not as an exception, and the coupon test relies on
     * this.
     */
    private static <T> Response<T> send(ApolloCall<T> call) {
        return Rx2Apollo.from(call).blockingFirst();
    }

    /**
     * A null page asks for the first page; any later page is fetched by passing the previous
     * page's nextPage value back in.
     */
    private CustomerOrderHistoryQuery.OrderHistory history(String page) {
        return send(client.query(CustomerOrderHistoryQuery.builder().propertyIds(Collections.singletonList("12")).token("ava@example.com")
                .correlationId("c").email("ava@example.com").nextPage(page).build())).getData().orderHistory();
    }

    /** A reservation of adult one-way tickets (ticket 101) on a day with seats. */
    public static TicketReservationInput adults(int qty) {
        // The date is month/day/year, here 20 December 2030. The single quantity line is for
        // ticket 101, which is the productId that checkout later reports for each pass.
        return TicketReservationInput.builder().date("12/20/2030").timedTicketTypeId(1).bookingTypeId(1)
                .qtys(Collections.singletonList(ReservationQtyInput.builder().ticketId(101).qty(qty).build())).build();
    }

    /**
     * Always prices two adult tickets, so a coupon is held against the same order every time.
     */
    private Response<ApplyDiscountMutation.Data> discount(String code) {
        return send(client.mutate(ApplyDiscountMutation.builder().propertyId("12").correlationId("c").token("ava@example.com")
                .reservation(adults(2)).couponCodes(Collections.singletonList(code)).build()));
    }

    /**
     * Checks out one item, the same two-adult reservation, so a successful checkout yields one
     * pass per ticket, two in all.
     */
    private CustomerCheckoutMutation.Checkout checkout(Payment payment) {
        return send(client.mutate(CustomerCheckoutMutation.builder().propertyId("12").token("ava@example.com").correlationId("c")
                .items(Collections.singletonList(adults(2))).payment(payment).build())).getData().checkout();
    }

    @Test
    public void orderHistoryPagesNewestFirstUntilEndOfPages() {
        CustomerOrderHistoryQuery.OrderHistory first = history(null);
        // The first page starts with the newest order, 4003, whose first barcode QR value is
        // CF4003-1.
        assertEquals("4003", first.orders().get(0).orderId());
        assertEquals("CF4003-1", first.orders().get(0).barcodes().get(0).qr());
        // The page after that holds one order, and its nextPage is endOfPages instead of another
        // cursor.
        CustomerOrderHistoryQuery.OrderHistory last = history(first.nextPage());
        assertEquals(1, last.orders().size());
        assertEquals("endOfPages", last.nextPage());
    }

    @Test
    public void aKnownCouponIsHeldAndAnUnknownOneRefused() {
        ApplyDiscountMutation.CouponHold hold = discount("harbor10").getData().applyDiscount().couponHolds().get(0);
        // The known code reports a total discount of 0.9, compared within 1e-9, along with a hold
        // id that must not be empty.
        assertEquals(0.9, hold.totalDiscount(), 1e-9);
        assertFalse(hold.couponHold().isEmpty());
        // An unknown code does not throw; the response has errors and applyDiscount is null.
        Response<ApplyDiscountMutation.Data> refused = discount("NOSUCHCODE");
        assertTrue(refused.hasErrors());
        assertNull(refused.getData().applyDiscount());
    }

    @Test
    public void aChargeIsUnpaidUnlessTheGatewayPaysWhileAFullDiscountCompletes() {
        Payment card = Payment.builder().type("storedPayment").storedPaymentId("sp1").build();
        assertTrue(checkout(card).error());
        // A comp payment with no coupon hold is refused as well.
        assertTrue(checkout(Payment.builder().type("comp").build()).error());

        // The hold id from the FREERIDE coupon is what lets the comp payment go through.
        String hold = discount("FREERIDE").getData().applyDiscount().couponHolds().get(0).couponHold();
        List<CustomerCheckoutMutation.Pass> passes = checkout(Payment.builder().type("comp").couponHolds(Collections.singletonList(hold)).build()).order().passes();
        // Two passes, one for each adult ticket, each with product 101.
        assertEquals(2, passes.size());
        assertEquals("101", passes.get(0).fragments().pass().productId());

        // The flag is flipped only after both refusals above, so the earlier card checkout is
        // checked in the unpaid state.
        server.store.setPaid(true);
        assertFalse(checkout(card).error());
        // After the paid checkout, the first page of order history starts with the order it
        // created, 5005.
        assertEquals("5005", history(null).orders().get(0).orderId());
    }

    private Pass pass(String id) {
        // Reads the whole pass list from the customer profile and picks the pass by id; get()
        // throws if that pass is missing, which fails the test.
        return send(client.query(CustomerPassQuery.builder().propertyId("12").correlationId("c").token("ava@example.com").build())).getData()
                .customerProfile().passes().stream().map(p -> p.fragments().pass()).filter(p -> p.id().equals(id)).findFirst().get();
    }

    @Test
    public void lockUnlockAndActivationChangeThePass() {
        // Locking binds pass P4001-1 to device phone-1, so the next read of the pass shows that
        // device.
        send(client.mutate(CustomerPassLockMutation.builder().propertyId("12").correlationId("c").token("ava@example.com")
                .locks(Collections.singletonList(PassLock.builder().passId("P4001-1").deviceId("phone-1").timestamp(1).build())).build()));
        assertEquals("phone-1", pass("P4001-1").deviceId());
        // Unlocking the same pass with a later timestamp clears its device id again.
        send(client.mutate(CustomerPassUnlockMutation.builder().propertyId("12").correlationId("c").token("ava@example.com")
                .unlocks(Collections.singletonList(PassUnlock.builder().passId("P4001-1").timestamp(2).build())).build()));
        assertNull(pass("P4001-1").deviceId());

        // Activation is done on a different pass, P4001-2, so the lock and unlock steps above
        // cannot affect what is checked here.
        send(client.mutate(CustomerPassActivationMutation.builder().propertyId("12").correlationId("c").token("ava@example.com")
                .activations(Collections.singletonList(PassActivation.builder().passId("P4001-2").deviceId("phone-1").timestamp(1800000000).build())).build()));
        Pass active = pass("P4001-2");
        // The activated pass counts as active but not usable, and it keeps the activation
        // timestamp exactly as it was sent.
        assertTrue(active.isActive());
        assertFalse(active.isUsable());
        assertEquals(Integer.valueOf(1800000000), active.activationTimestamp());
    }
}
