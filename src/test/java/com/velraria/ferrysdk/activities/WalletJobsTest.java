/*
 * Robolectric tests that drive the SDK's web store, payment-method, pass wallet, ticket storage,
 * tour wallet and order lookup screens against a Backend rule. Each test builds an activity, then
 * uses await to poll a condition while idling the paused main looper, which lets the HTTP and Rx
 * work finish and its main-thread callbacks run. Tests then act on views, JavaScript bridge
 * objects or dialogs and check started intents, toasts, dialog text and the app's order and pass
 * managers. Several tests call backend.stop() midway to drive the offline paths. The helpers row,
 * started, link and answer wrap steps the tests repeat.
 */
package com.velraria.ferrysdk.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.apollographql.apollo.rx2.Rx2Apollo;
import com.google.gson.Gson;
import com.velraria.backend.Backend;
import com.velraria.backend.BackendServerTest;
import com.velraria.ferrysdk.CustomerCheckoutMutation;
import com.velraria.ferrysdk.CustomerPassLockMutation;
import com.velraria.ferrysdk.R;
import com.velraria.ferrysdk.extras.FerryApp;
import com.velraria.ferrysdk.models.Barcode;
import com.velraria.ferrysdk.models.FerrySDKPassModel;
import com.velraria.ferrysdk.models.GroupedBarcode;
import com.velraria.ferrysdk.models.OrderModel;
import com.velraria.ferrysdk.type.PassLock;
import com.velraria.ferrysdk.type.Payment;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Proxy;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import java.util.function.BooleanSupplier;

import org.junit.Rule;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** J17 web store, J22 payment methods, J24 pass wallet and activation, J25 ticket storage, J26 season-pass orders, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class WalletJobsTest {
    /** A fresh stand-in per test: activations and card changes stay in their test. */
    @Rule
    public final Backend backend = new Backend();
    /**
     * Set before every test to the Robolectric application cast to FerryApp; the tests read its
     * order, pass and property-config managers and its API client through it.
     */
    private FerryApp app;

    /**
     * Runs before each test, after the Backend rule has started, so every test begins signed in
     * against a fresh backend.
     */
    @Before
    public void signIn() {
        app = (FerryApp) RuntimeEnvironment.getApplication();
        // The one-argument form is the default sign-in; failedActivationActivatesNothingAndSaysWhy
        // signs in with another email and then calls this form again to go back.
        Backend.signIn(app);
    }

    /**
     * Polls up to 300 rounds of 20 ms real sleep plus 50 ms of main-looper time. At worst that is
     * about 6 s of wall time and 15 s of looper time, so a task delayed by 2 s is reached after
     * about 40 rounds.
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        // The condition is checked before each round, so an already-true condition returns at once
        // without idling.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            // The sleep gives background threads time to post their results; idleFor then runs
            // whatever the main looper has due within the next 50 ms.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        // The condition is checked once more after the loop, so one that turns true on the last
        // round still passes; otherwise the test fails here.
        assertTrue(done.getAsBoolean());
    }

    /** The row view of a list position, once the list has laid it out. */
    static View row(RecyclerView list, int position) throws InterruptedException {
        // RecyclerView creates holders only on layout, so a holder can be null right after the
        // adapter's data changes, until the looper has run a layout pass.
        await(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * peekNextStartedActivity does not consume the intent, so the poll can repeat;
     * getNextStartedActivity then consumes it. Consecutive calls therefore return started intents
     * in start order.
     */
    static Intent started(Activity activity) throws InterruptedException {
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    /** J17: the page gets window.xprops; its order-complete message fetches the order, stores it and opens the wallet. */
    @Test
    public void webStoreOrderIsStoredAndOpensTheWallet() throws Exception {
        // setup() takes the activity through create, start and resume, which begins the
        // asynchronous page load.
        FerrySDKWebstoreActivity activity = Robolectric.buildActivity(FerrySDKWebstoreActivity.class).setup().get();
        WebView web = activity.findViewById(R.id.webview);
        // The load URL is set only after the activity's own asynchronous work, so the test waits
        // for it instead of checking at once.
        await(() -> backend.baseUrl().equals(shadowOf(web).getLastLoadedUrl()));
        // Robolectric's WebView loads no page, so the client's onPageStarted is called by hand;
        // that is where the activity evaluates its JavaScript.
        shadowOf(web).getWebViewClient().onPageStarted(web, backend.baseUrl(), null);
        // Property 12 is the same propertyId that the mutations in the other tests send.
        assertTrue(shadowOf(web).getLastEvaluatedJavascript().contains("bookingTypeId: 1 , propertyId: '12'"));

        ((FerrySDKWebstoreActivity.JsObject) shadowOf(web).getJavascriptInterface("appInterface"))
                .postMessage("{\"payload\": {\"order\": {\"bookingId\": \"CF-4001\", \"email\": \"Ava@example.com\"}}}");
        // The bridge message alone leads, through an order fetch, to starting FerryWalletActivity.
        assertEquals(FerryWalletActivity.class.getName(), started(activity).getComponent().getClassName());
        // The stored order id, 4001, comes from the order the backend returns for the booking
        // CF-4001.
        assertEquals("4001", app.getSdkOrderManager().getOrders().get(0).getOrderId());
    }

    /** A link that the page follows, as the WebView hands it to its client. */
    static WebResourceRequest link(String url) {
        // Only getUrl gets an answer. Every other method returns null, so a client that called a
        // method with a primitive return, such as isForMainFrame, would get a NullPointerException
        // when null is unboxed.
        return (WebResourceRequest) Proxy.newProxyInstance(WebResourceRequest.class.getClassLoader(), new Class<?>[] {WebResourceRequest.class},
                (proxy, method, args) -> method.getName().equals("getUrl") ? Uri.parse(url) : null);
    }

    /** J17: a link to another site opens outside the store's WebView; the page's scroll message scrolls it on the UI thread. */
    @Test
    public void webStoreOpensOtherSitesOutsideAndScrolls() throws Exception {
        FerrySDKWebstoreActivity activity = Robolectric.buildActivity(FerrySDKWebstoreActivity.class).setup().get();
        WebView web = activity.findViewById(R.id.webview);
        await(() -> backend.baseUrl().equals(shadowOf(web).getLastLoadedUrl()));
        // The client is called directly, as the WebView would call it when the page follows a
        // link.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, link("https://example.org/terms"));
        // The WebView's URL is still the store's, so the link did not load inside it.
        assertEquals(backend.baseUrl(), shadowOf(web).getLastLoadedUrl());
        assertEquals(Uri.parse("https://example.org/terms"), started(activity).getData());

        // A one-element array lets the lambda record a value, because locals that a lambda
        // captures must be effectively final.
        Thread[] scrolledOn = new Thread[1];
        web.setOnScrollChangeListener((view, x, y, oldX, oldY) -> scrolledOn[0] = Thread.currentThread());
        // JavaScript bridge calls arrive off the main thread, so the message is sent from a thread
        // of its own to match.
        Thread bridge = new Thread(() -> ((FerrySDKWebstoreActivity.ScrollListener) shadowOf(web).getJavascriptInterface("scrollListener"))
                .postMessage("{\"payload\": {\"position\": {\"top\": 120}}}"));
        bridge.start();
        // join makes sure postMessage has returned; the scroll it posts to the main looper runs
        // only during await's idling.
        bridge.join();
        // 120 is the top position carried by the message.
        await(() -> web.getScrollY() == 120);
        // The listener records the thread the scroll ran on, which must be the main looper's
        // thread.
        assertSame(Looper.getMainLooper().getThread(), scrolledOn[0]);
    }

    /** J17: the store's page loads though the customer's profile does not come, the backend gone. */
    @Test
    public void webStoreLoadsWithoutTheProfile() throws Exception {
        // The backend is stopped before the activity is built, so the profile request fails from
        // its first attempt.
        backend.stop();
        WebView web = Robolectric.buildActivity(FerrySDKWebstoreActivity.class).setup().get().findViewById(R.id.webview);
        // Passing this await is the whole check: the page still gets its load despite the failed
        // request.
        await(() -> backend.baseUrl().equals(shadowOf(web).getLastLoadedUrl()));
    }

    /** J22: the stored cards are listed; a tap makes one the default on the server; add and edit open their screens. */
    @Test
    public void paymentMethodsAreListedAndOneBecomesTheDefault() throws Exception {
        FerrySDKManagePaymentsActivity activity = Robolectric.buildActivity(FerrySDKManagePaymentsActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // The backend starts with two stored cards.
        await(() -> list.getAdapter().getItemCount() == 2);
        // Row 1 starts without the default label.
        assertEquals(View.GONE, row(list, 1).findViewById(R.id.tvDefault).getVisibility());

        // The tap sends the new default to the server; the label changes only after the answer
        // comes back.
        row(list, 1).findViewById(R.id.llMain).performClick();
        // The holder is looked up again on each poll, because rebinding can put a different view
        // at that position and a row view taken earlier could be stale.
        await(() -> list.findViewHolderForAdapterPosition(1) != null
                && list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tvDefault).getVisibility() == View.VISIBLE);
        // Only one card shows as default: row 0 has lost its label.
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.tvDefault).getVisibility());

        row(list, 0).findViewById(R.id.tvEdit).performClick();
        // started consumes this intent, so the call at the add button sees only the next one.
        Intent edit = started(activity);
        assertEquals(FerrySDKEditPaymentMethodActivity.class.getName(), edit.getComponent().getClassName());
        // sp1 is the id of the card at row 0, passed to the edit screen as sp_id.
        assertEquals("sp1", edit.getStringExtra("sp_id"));
        activity.findViewById(R.id.btnAdd).performClick();
        assertEquals(FerrySDKAddPaymentActivity.class.getName(), started(activity).getComponent().getClassName());
        // With the backend gone, a new default fails: the progress ends and the user is told.
        backend.stop();
        row(list, 0).findViewById(R.id.llMain).performClick();
        // The progress bar going to GONE shows that the failed request also ended the loading
        // state.
        await(() -> activity.findViewById(R.id.progressBar).getVisibility() == View.GONE);
        assertEquals("No internet connection, Please try again later", ShadowToast.getTextOfLatestToast());
    }

    /** J22: the edit screen removes the card on the server; the web wallet returns OK on the page's message. */
    @Test
    public void cardIsRemovedAndTheWebWalletReturnsOk() throws Exception {
        // The edit screen takes the card from these extras, not from the server.
        Intent intent = new Intent(app, FerrySDKEditPaymentMethodActivity.class).putExtra("sp_id", "sp2").putExtra("sp_number", "************4444")
                .putExtra("sp_type", "MasterCard").putExtra("sp_mo", 6).putExtra("sp_yr", 2029).putExtra("sp_default", false);
        FerrySDKEditPaymentMethodActivity edit = Robolectric.buildActivity(FerrySDKEditPaymentMethodActivity.class, intent).setup().get();
        // The text is type and number, a newline, then the expiry as month/year with the month not
        // zero-padded: 6 and 2029 give Expires 6/2029.
        assertEquals("MasterCard ************4444\nExpires 6/2029", ((TextView) edit.findViewById(R.id.tvCard)).getText().toString());
        edit.findViewById(R.id.btnRemove).performClick();
        // The screen finishes only after the server has answered the remove request.
        await(edit::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
        // A fresh list screen reloads from the backend; its count dropping from 2 to 1 shows the
        // removal reached the server.
        RecyclerView list = Robolectric.buildActivity(FerrySDKManagePaymentsActivity.class).setup().get().findViewById(R.id.recyclerView);
        await(() -> list.getAdapter().getItemCount() == 1);

        FerrySDKAddPaymentActivity add = Robolectric.buildActivity(FerrySDKAddPaymentActivity.class).setup().get();
        WebView web = add.findViewById(R.id.webview);
        ((FerrySDKAddPaymentActivity.JsObject) shadowOf(web).getJavascriptInterface("appInterface")).postMessage("onStoredPaymentComplete");
        // Two seconds of looper time are idled in one step, so a finish posted with a delay up to
        // that span also runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(add.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
    }

    /**
     * J24: the usable passes are grouped by product; using one adult and the bike activates them on the server and
     * opens the activation screen, which shows the QR, one rider, one bike, the countdown and the expiry.
     */
    @Test
    public void chosenPassesAreActivatedAndShown() throws Exception {
        FerryWalletActivity wallet = Robolectric.buildActivity(FerryWalletActivity.class).setup().get();
        RecyclerView usable = wallet.findViewById(R.id.rvUsableTickets);
        // Three usable groups come from the backend's passes; rows 0 and 1 are the adult and the
        // bike used below.
        await(() -> usable.getAdapter().getItemCount() == 3);
        row(usable, 0).findViewById(R.id.ivPlus).performClick();
        row(usable, 1).findViewById(R.id.ivPlus).performClick();
        wallet.findViewById(R.id.btnCheckout).performClick();
        Intent next = started(wallet);
        assertEquals(FerrySDKTicketActivationActivity.class.getName(), next.getComponent().getClassName());
        // Two passes are active, one for each group that was added.
        assertEquals(2, app.getSdkPassManager().getActivePasses().size());

        // The activation screen is built from the intent the wallet started, so it receives the
        // same extras.
        FerrySDKTicketActivationActivity ticket = Robolectric.buildActivity(FerrySDKTicketActivationActivity.class, next).setup().get();
        // Runs the tasks the screen posted on creation, such as drawing the QR and the countdown,
        // before they are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(((ImageView) ticket.findViewById(R.id.ivQRCode)).getDrawable());
        assertEquals("1", ((TextView) ticket.findViewById(R.id.tvRiderCount)).getText().toString());
        assertEquals("1", ((TextView) ticket.findViewById(R.id.tvBikeCount)).getText().toString());
        assertEquals(View.VISIBLE, ticket.findViewById(R.id.llBike).getVisibility());
        // The pattern accepts 01:29 and 01:30 for a 90-minute window, so seconds that pass after
        // activation do not fail the check.
        assertTrue(((TextView) ticket.findViewById(R.id.tvCountdown)).getText().toString().matches("01:(29|30):\\d\\d"));
        // The expected text uses h:mm a in America/New_York; a 3:05 in the afternoon gives EXPIRES
        // AT 3:05 PM.
        SimpleDateFormat time = new SimpleDateFormat("h:mm a");
        time.setTimeZone(TimeZone.getTimeZone("America/New_York"));
        // The activation timestamp is in seconds: adding 5400 gives 90 minutes, matching the
        // countdown, and multiplying by 1000 gives the milliseconds Date needs.
        long expiry = app.getSdkPassManager().getActivePasses().get(0).getActivationTimestamp() + 5400L;
        assertEquals("EXPIRES AT " + time.format(new Date(expiry * 1000)), ((TextView) ticket.findViewById(R.id.tvExpiresOn)).getText().toString());
    }

    /** J24: a bike without the adult ticket that it is paired with is not activated; the wallet explains why. */
    @Test
    public void pairedPassAloneIsRefused() throws Exception {
        FerryWalletActivity wallet = Robolectric.buildActivity(FerryWalletActivity.class).setup().get();
        RecyclerView usable = wallet.findViewById(R.id.rvUsableTickets);
        await(() -> usable.getAdapter().getItemCount() == 3);
        // Only row 1, the bike, is chosen; its adult at row 0 is left out.
        row(usable, 1).findViewById(R.id.ivPlus).performClick();
        wallet.findViewById(R.id.btnCheckout).performClick();
        // Idling lets the refusal dialog be shown before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        // android.R.id.message is the view that holds an AlertDialog's message text.
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals(wallet.getString(R.string.fsdk_activation_dependencies_body), message.getText().toString());
        assertTrue(app.getSdkPassManager().getActivePasses().isEmpty());
        // The wallet stays open: no activation screen replaces it.
        assertFalse(wallet.isFinishing());
    }

    /**
     * J24: an activation that the server refuses (the session's token is unknown), or that fails offline on a pass locked
     * here without its paired pass, activates nothing; the button comes back with the reason.
     */
    @Test
    public void failedActivationActivatesNothingAndSaysWhy() throws Exception {
        // Setting ANDROID_ID to device-1 makes the lock below belong to this device.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "device-1");
        // Locks pass P4001-3 to device-1 on the server before the wallet loads, so the wallet sees
        // it as locked here.
        Rx2Apollo.from(app.getFerryApi().getApolloClient().mutate(CustomerPassLockMutation.builder().propertyId("12").correlationId("c").token("ava@example.com")
                .locks(Collections.singletonList(PassLock.builder().passId("P4001-3").deviceId("device-1").timestamp(1).build())).build())).blockingFirst();
        FerryWalletActivity wallet = Robolectric.buildActivity(FerryWalletActivity.class).setup().get();
        RecyclerView usable = wallet.findViewById(R.id.rvUsableTickets);
        await(() -> usable.getAdapter().getItemCount() == 3);
        row(usable, 0).findViewById(R.id.ivPlus).performClick();
        row(usable, 1).findViewById(R.id.ivPlus).performClick();
        View use = wallet.findViewById(R.id.btnCheckout);
        // The email is switched after the rows are chosen, so the list was loaded signed in but
        // the activation sends a token the server does not know.
        Backend.signIn(app, "nobody@example.com");
        use.performClick();
        // The button is disabled while the activation request runs; its coming back enabled marks
        // that the request has ended.
        await(use::isEnabled);
        assertNull(shadowOf(wallet).peekNextStartedActivity());
        // The dialog's text ends with the server's error, Not signed in.
        assertTrue(((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString().endsWith("Not signed in"));

        // The normal sign-in is restored and the backend stopped, so the second try takes the
        // offline path.
        Backend.signIn(app);
        backend.stop();
        use.performClick();
        await(use::isEnabled);
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        // The offline refusal shows the same dependency message as pairedPassAloneIsRefused.
        assertEquals(wallet.getString(R.string.fsdk_activation_dependencies_body), message.getText().toString());
        assertTrue(app.getSdkPassManager().getActivePasses().isEmpty());
    }

    /** J24: signed out, the wallet opened for one booking type lists only the kept passes of that type. */
    @Test
    public void signedOutWalletKeepsTheBookingTypeFilter() throws Exception {
        app.setRunnable(null);
        // Two kept passes are stored on the device, one with booking type 1 and one with booking
        // type 3.
        app.getSdkPassManager().setLocalPasses(Arrays.asList(new Gson().fromJson("[{\"id\": \"a\", \"productId\": \"101\", \"bookingTypeId\": \"1\", \"validUntil\": 1,"
                + " \"isUsable\": true}, {\"id\": \"b\", \"productId\": \"301\", \"bookingTypeId\": \"3\", \"validUntil\": 1, \"isUsable\": true}]", FerrySDKPassModel[].class)), true);
        // Only bookingTypeId is set; the wallet opened with it as passes_list is filtered to type
        // 3.
        Barcode seasonPass = new Gson().fromJson("{\"bookingTypeId\": 3}", Barcode.class);
        Intent intent = new Intent(app, FerryWalletActivity.class).putExtra("passes_list", new GroupedBarcode(Collections.singletonList(seasonPass)));
        FerryWalletActivity wallet = Robolectric.buildActivity(FerryWalletActivity.class, intent).setup().get();
        // Only pass b, of type 3, is listed out of the two kept passes.
        assertEquals(1, ((RecyclerView) wallet.findViewById(R.id.rvUsableTickets)).getAdapter().getItemCount());
    }

    /**
     * J25: a refetch of the passes that fails after the lock keeps the passes saved on the device; a lock that fails is
     * reported; neither leaves the progress showing.
     */
    @Test
    public void failedStorageChangeKeepsThePassesAndSaysSo() throws Exception {
        FerrySDKTicketStorageActivity storage = Robolectric.buildActivity(FerrySDKTicketStorageActivity.class).setup().get();
        View progress = storage.findViewById(R.id.progressBar);
        ViewGroup stateful = storage.findViewById(R.id.stateful);
        // The first child of the stateful view is taken as the loading state; the test waits until
        // it is hidden.
        await(() -> stateful.getChildAt(0).getVisibility() != View.VISIBLE);
        ((Switch) storage.findViewById(R.id.switchCloud)).setChecked(true);
        // Switching to cloud leaves passes in local storage; the test waits for them and for the
        // progress to end.
        await(() -> !app.getSdkPassManager().getLocalPasses().isEmpty() && progress.getVisibility() == View.GONE);
        // Records how many passes are kept, to compare after the failed refetch.
        int kept = app.getSdkPassManager().getLocalPasses().size();

        // the network goes once the lock has answered, so the refetch of the passes fails
        Handler main = new Handler(Looper.getMainLooper());
        // Each task that the Rx main-thread scheduler would run first stops the backend and then
        // posts the task. So the lock's answer arrives, but the refetch that follows it finds no
        // server.
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.from(answer -> {
            backend.stop();
            main.post(answer);
        }));
        // The handler is reset in finally so that it cannot carry over to later tests, even if the
        // await fails.
        try {
            ((Switch) storage.findViewById(R.id.switchLocal)).setChecked(true);
            await(() -> progress.getVisibility() == View.GONE);
        } finally {
            RxAndroidPlugins.reset();
        }
        // The failed refetch left the saved passes as they were.
        assertEquals(kept, app.getSdkPassManager().getLocalPasses().size());
        // shownToastCount counts every toast in this test; exactly one so far reports the failed
        // refetch.
        assertEquals(1, ShadowToast.shownToastCount());

        ((Switch) storage.findViewById(R.id.switchCloud)).setChecked(true);
        // The backend is still stopped, so this lock fails and adds the second toast.
        await(() -> progress.getVisibility() == View.GONE);
        assertEquals(2, ShadowToast.shownToastCount());
    }

    /** J24: a pass locked to another device is listed as locked, not as usable. */
    @Test
    public void passLockedToAnotherDeviceIsListedAsLocked() throws Exception {
        // Locks P4002-1 to other-phone, a device id that differs from this one's.
        Rx2Apollo.from(app.getFerryApi().getApolloClient().mutate(CustomerPassLockMutation.builder().propertyId("12").correlationId("c").token("ava@example.com")
                .locks(Collections.singletonList(PassLock.builder().passId("P4002-1").deviceId("other-phone").timestamp(1).build())).build())).blockingFirst();
        FerryWalletActivity wallet = Robolectric.buildActivity(FerryWalletActivity.class).setup().get();
        RecyclerView locked = wallet.findViewById(R.id.rvLockedTickets);
        await(() -> locked.getAdapter().getItemCount() == 1);
        // The usable list drops from the three groups seen in the other tests to two.
        assertEquals(2, ((RecyclerView) wallet.findViewById(R.id.rvUsableTickets)).getAdapter().getItemCount());
    }

    /**
     * J27: the order history's usable tickets (a season pass, and two ferry tickets bought today), one card per tour with
     * its count; the pass tour opens the pass wallet, the ferry its bookings with their QR.
     */
    @Test
    public void walletByTourOpensTheBookingsOrThePassWallet() throws Exception {
        // setPaid(true) lets the checkout below succeed.
        backend.setPaid(true);
        // Buys two adult tickets with the stored card sp1; these are the ferry tickets the tour
        // screen lists with the season pass.
        Rx2Apollo.from(app.getFerryApi().getApolloClient().mutate(CustomerCheckoutMutation.builder().propertyId("12").token("ava@example.com").correlationId("c")
                .payment(Payment.builder().type("storedPayment").storedPaymentId("sp1").build())
                .items(Collections.singletonList(BackendServerTest.adults(2))).build())).blockingFirst();
        List<Object> loaded = new ArrayList<>();
        // The property configs must be loaded before the tour screen is built; the callback adds
        // to loaded, which the await watches.
        app.getPropertyConfigManager().fetchPropertyConfigs(loaded::add);
        await(() -> !loaded.isEmpty());
        FerrySDKWalletTourActivity tours = Robolectric.buildActivity(FerrySDKWalletTourActivity.class).setup().get();
        RecyclerView list = tours.findViewById(R.id.rvTours);
        View pass = row(list, 0);
        assertEquals("Season pass", ((TextView) pass.findViewById(R.id.tvTourname)).getText().toString());
        pass.performClick();
        // started consumes the wallet intent, so the next call returns the bookings intent.
        assertEquals(FerryWalletActivity.class.getName(), started(tours).getComponent().getClassName());
        View ferry = row(list, 1);
        // The count of 2 matches the two adults bought above.
        assertEquals("You have 2 tickets", ((TextView) ferry.findViewById(R.id.tvTickets)).getText().toString());
        ferry.performClick();
        Intent bookings = started(tours);
        assertEquals(FerrySDKWalletBookingActivity.class.getName(), bookings.getComponent().getClassName());

        FerrySDKWalletBookingActivity booking = Robolectric.buildActivity(FerrySDKWalletBookingActivity.class, bookings).setup().get();
        View ticket = row(booking.findViewById(R.id.rvTickets), 0);
        // CF-5004 is the booking id the backend gave the checkout above.
        assertEquals("CF-5004", ((TextView) ticket.findViewById(R.id.tvBookingId)).getText().toString());
        ticket.performClick();
        // isShown is true only when the view and all its ancestors are visible, so the tap has
        // expanded the row.
        assertTrue(ticket.findViewById(R.id.ivQRCode).isShown());
        assertNotNull(((ImageView) ticket.findViewById(R.id.ivQRCode)).getDrawable());
    }

    /**
     * Fills the latest dialog's input and presses its positive button. The idle lets that click's
     * handling run, so the next dialog is showing for the next call.
     */
    private static void answer(String text) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.input)).setText(text);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** J26: "+" finds the order by email and confirmation number and lists it; its row opens the reservation. */
    @Test
    public void orderFoundByEmailAndConfirmationIsListedAndOpens() throws Exception {
        FerrySDKHBWalletActivity activity = Robolectric.buildActivity(FerrySDKHBWalletActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rvTickets);
        // The list is empty before any lookup.
        assertEquals(0, list.getAdapter().getItemCount());
        activity.findViewById(R.id.ivAdd).performClick();
        // The email is typed with a capital A, and the order is still found.
        answer("Ava@example.com");
        // The second dialog asks for the confirmation number.
        answer("CF-4001");
        await(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("Your reservation is found", ShadowToast.getTextOfLatestToast());

        row(list, 0).performClick();
        Intent open = started(activity);
        // The row's intent carries the whole order as a parcelable extra named order.
        assertEquals("4001", open.<OrderModel>getParcelableExtra("order").getOrderId());
        FerrySDKHBSelfServeActivity reservation = Robolectric.buildActivity(FerrySDKHBSelfServeActivity.class, open).setup().get();
        TextView order = reservation.findViewById(R.id.tvOrder);
        // The reservation text is filled in asynchronously, so the test waits for it to be
        // non-empty.
        await(() -> order.getText().length() > 0);
        // The text has three lines: the confirmation number, the order id and the item bought.
        assertEquals("Confirmation #CF-4001\nOrder #4001\nAdult one-way", order.getText().toString());
    }

    /** J26: a confirmation number that the email has no order under is not found and nothing is stored. */
    @Test
    public void unknownConfirmationIsNotFound() throws Exception {
        FerrySDKHBWalletActivity activity = Robolectric.buildActivity(FerrySDKHBWalletActivity.class).setup().get();
        activity.findViewById(R.id.ivAdd).performClick();
        answer("ava@example.com");
        answer("CF-9999");
        // The await ends on the toast itself, since a failed lookup does not change the list.
        await(() -> "Unable to find your reservation".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.rvTickets)).getAdapter().getItemCount());
        // The failed lookup stored no order.
        assertTrue(app.getSdkOrderManager().getOrders().isEmpty());
    }
}
