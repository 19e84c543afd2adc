package com.velraria.clearwaterferry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;


import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.velraria.backend.Backend;
import com.velraria.clearwaterferry.activity.CommerceActivity;
import com.velraria.clearwaterferry.activity.HomeActivity;
import com.velraria.clearwaterferry.activity.LoginActivity;
import com.velraria.clearwaterferry.activity.SplashActivity;
import com.velraria.clearwaterferry.activity.TourDetailActivity;
import com.velraria.clearwaterferry.extras.Application;
import com.velraria.clearwaterferry.model.AppBuilder;
import com.velraria.clearwaterferry.model.Tour;
import com.velraria.clearwaterferry.network.GraphqlRepository;
import com.velraria.clearwaterferry.network.NetworkModule;
import com.velraria.ferrysdk.GetPropertyConfigQuery;
import com.velraria.ferrysdk.activities.FerrySDKTicketStoreActivity;
import com.velraria.ferrysdk.activities.FerrySDKWebstoreActivity;
import com.velraria.rlutils.UserSessionModel;

import java.time.Duration;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import io.reactivex.schedulers.Schedulers;

import org.junit.Rule;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The app's jobs J1-J6 against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AppJobsTest {
    @Rule
    public final Backend backend = new Backend();
    private Application app;

    @Before
    public void app() {
        // The cast works because the test runs under this app's own Application class, which
        // provides the SDK database, storage and session used below.
        app = (Application) RuntimeEnvironment.getApplication();
    }

    /**
     * Each step moves the main looper's clock forward by 100 ms, so delayed posts and animations
     * run, then sleeps 10 ms of real time so network threads can post back. That is 300 steps at
     * most, 30 s of looper time, before the closing assert fails.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    private SplashActivity splash(String link) throws InterruptedException {
        // A null link builds a VIEW intent with no data, which is a launch with no deep link.
        Intent intent = new Intent(Intent.ACTION_VIEW, link == null ? null : Uri.parse(link));
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
        TextView description = splash.findViewById(R.id.tv_long_description);
        // Waits until the long description starts with the harbor-ferry text, which means the app
        // builder content has arrived and been bound.
        await(() -> description.getText().toString().startsWith("Ride the harbor ferries"));
        return splash;
    }

    /**
     * Only peeks, so the intent stays queued for a later getNextStartedActivity call.
     */
    private static Class<?> next(android.app.Activity activity) {
        Intent intent = shadowOf(activity).peekNextStartedActivity();
        // Returns null when nothing has been started yet, and Object.class for an implicit intent
        // or an unknown class, so await can tell "nothing yet" apart from "something else".
        return intent == null ? null : intent.getComponent() == null ? Object.class : classOf(intent.getComponent().getClassName());
    }

    /**
     * Returns Object.class instead of throwing, so the comparison in await simply stays false for
     * a class that cannot be loaded.
     */
    private static Class<?> classOf(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            return Object.class;
        }
    }

    @Test
    public void launchShowsTheAppBuilder() throws Exception {
        SplashActivity splash = splash(null);
        ImageView bg = splash.findViewById(R.id.iv_bg);
        // The background image loads on its own after the text, so the test waits for it
        // separately.
        await(() -> bg.getDrawable() != null);
        // Once the content is shown, the first-animation layout is gone.
        assertEquals(android.view.View.GONE, splash.findViewById(R.id.constraint_first_animation).getVisibility());
    }

    @Test
    public void nextImportsTheGtfsFeedAndOpensHome() throws Exception {
        SplashActivity splash = splash(null);
        splash.findViewById(R.id.fab_next).performClick();
        await(() -> next(splash) == HomeActivity.class);
        // The stop DAO query runs on the io scheduler and the test blocks for its result; any stop
        // at all means the GTFS feed was imported.
        assertTrue(app.getSdkDatabase().stopDao().getAll().subscribeOn(Schedulers.io()).blockingGet().size() > 0);
    }

    @Test
    public void loginRequiredAsksForTheLinkThatSignsIn() throws Exception {
        // The property now requires sign-in, so the next button leads to LoginActivity instead of
        // home.
        backend.setLoginRequired(true);
        SplashActivity splash = splash(null);
        splash.findViewById(R.id.fab_next).performClick();
        await(() -> next(splash) == LoginActivity.class);
        // getNextStartedActivity consumes the intent that next() only peeked at, and the login
        // screen is built from it.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        EditText email = login.findViewById(R.id.et_email);
        TextView message = login.findViewById(R.id.tv_message);
        email.setText("ava@example");
        login.findViewById(R.id.btn_send_link).performClick();
        // The bad address is rejected at once with no network call, so this assert needs no await.
        assertEquals("Enter a valid email address", message.getText().toString());
        email.setText("ava@example.com");
        login.findViewById(R.id.btn_send_link).performClick();
        // Only the valid address goes to the backend, so the reply message shows up
        // asynchronously.
        await(() -> message.getText().toString().startsWith("We sent"));
        assertEquals("We sent a sign-in link to ava@example.com. Open it from your mail to sign in.", message.getText().toString());
        // Opening the sign-in link on a new splash screen is what completes the sign-in; after
        // that, next goes to home.
        SplashActivity opened = splash("https://127.0.0.1/signin?email=ava@example.com");
        opened.findViewById(R.id.fab_next).performClick();
        await(() -> next(opened) == HomeActivity.class);
    }

    @Test
    public void emailLinkSignsInForTheSdk() throws Exception {
        SplashActivity splash = splash("https://127.0.0.1/signin?email=ava@example.com");
        splash.findViewById(R.id.fab_next).performClick();
        UserSessionModel[] session = new UserSessionModel[1];
        await(() -> {
            // The session arrives through a callback, so the request is made again on each poll,
            // and the one-element array holds the value that the lambda sets.
            app.getUserSessionCallback(s -> session[0] = s);
            return session[0] != null;
        });
        assertEquals("ava@example.com", session[0].getToken());
        assertEquals("12", session[0].getPropertyId());
        await(() -> next(splash) == HomeActivity.class);
    }

    /** J3: a sign-in link that reaches the splash screen already open is the one that the next button signs in with. */
    @Test
    public void linkToTheOpenSplashSignsIn() throws Exception {
        // The splash screen is already set up with no link before the sign-in link arrives.
        ActivityController<SplashActivity> open = Robolectric.buildActivity(SplashActivity.class, new Intent(Intent.ACTION_VIEW)).setup();
        // newIntent hands the link to the running activity, the path an already open screen takes.
        open.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("https://127.0.0.1/signin?email=ava@example.com")));
        open.get().findViewById(R.id.fab_next).performClick();
        UserSessionModel[] session = new UserSessionModel[1];
        await(() -> {
            app.getUserSessionCallback(s -> session[0] = s);
            return session[0] != null;
        });
        assertEquals("ava@example.com", session[0].getToken());
    }

    @Test
    public void deepLinkStoresReferralAndPendingOrder() throws Exception {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://velraria.app.link/x?hbRefCode=EMP7&orderId=ORD9"));
        // The link is resolved through the manifest, which proves that SplashActivity is the one
        // declared to handle it.
        ResolveInfo resolved = app.getPackageManager().resolveActivity(link, PackageManager.MATCH_DEFAULT_ONLY);
        assertEquals(SplashActivity.class.getName(), resolved.activityInfo.name);
        // setClassName turns the link into an explicit intent for the resolved class, so the
        // activity builds with the link's data still in place.
        Robolectric.buildActivity(classOf(resolved.activityInfo.name).asSubclass(android.app.Activity.class),
                link.setClassName(app, resolved.activityInfo.name)).setup();
        // The order id is saved asynchronously, so the test waits for pending_orders; by then the
        // referral code is checked straight away.
        await(() -> app.getSdkStorageManager().getString("pending_orders").contains("ORD9"));
        assertTrue(app.getSdkStorageManager().getString("employee_referral").contains("EMP7"));
    }

    private TourDetailActivity detail(String tourJson) {
        // Builds the tour from a JSON literal, so each test sets only the fields it needs.
        Tour tour = new Gson().fromJson(tourJson, Tour.class);
        return Robolectric.buildActivity(TourDetailActivity.class,
                new Intent(app, TourDetailActivity.class).putExtra("tour", (java.io.Serializable) tour)).setup().get();
    }

    /** Book Now on the tour's detail screen: the store that CommerceActivity starts for the tour. */
    private static Intent bookNow(TourDetailActivity detail) {
        // Book Now starts CommerceActivity. That activity is then set up from the recorded intent,
        // and the store it starts for the tour is what this method returns.
        detail.findViewById(R.id.tv_book_now).performClick();
        Intent book = shadowOf(detail).getNextStartedActivity();
        assertEquals(CommerceActivity.class.getName(), book.getComponent().getClassName());
        return shadowOf(Robolectric.buildActivity(CommerceActivity.class, book).setup().get()).getNextStartedActivity();
    }

    @Test
    public void tourDetailShowsTheTourAndBookNowListsItsTickets() throws Exception {
        Backend.signIn(app);
        // A pass tour of booking type 3 with an image, a title, a dress code in HTML and a meeting
        // place.
        TourDetailActivity detail = detail("{bookingTypeId:3,isPass:true,settings:[{id:image,value:'pass.png'}],localizedInfo:[{locale:en,values:["
                + "{id:title,value:'Season pass'},{id:dressCode,value:'<b>Any</b>'},{id:whatYouGet,value:'Unlimited rides'},"
                + "{id:whereToMeet,value:'Harbor Terminal'},{id:description,value:'Rides all season.'}]}]}");
        assertEquals("Season pass", ((TextView) detail.findViewById(R.id.tv_title)).getText().toString());
        // The dress code is shown as rendered HTML, so only its text, Any, appears without the
        // tags.
        assertEquals("Any", ((TextView) detail.findViewById(R.id.tv_dress_code)).getText().toString());
        assertEquals("Harbor Terminal", ((TextView) detail.findViewById(R.id.tv_where_to_meet)).getText().toString());
        ImageView image = detail.findViewById(R.id.iv_img);
        await(() -> image.getDrawable() != null);
        Intent sell = bookNow(detail);
        assertEquals(FerrySDKTicketStoreActivity.class.getName(), sell.getComponent().getClassName());
        FerrySDKTicketStoreActivity store = Robolectric.buildActivity(FerrySDKTicketStoreActivity.class, sell).setup().get();
        RecyclerView tickets = store.findViewById(R.id.rvTickets);
        await(() -> tickets.getAdapter() != null && tickets.getAdapter().getItemCount() > 0);
        // The RecyclerView makes no child rows until it is measured and laid out; the 1000x2000
        // box is big enough to hold every row.
        tickets.measure(0, 0);
        tickets.layout(0, 0, 1000, 2000);
        // The store lists one ticket, named after the tour's title.
        assertEquals(1, tickets.getChildCount());
        assertEquals("Season pass", ((TextView) tickets.getChildAt(0).findViewById(R.id.tvName)).getText().toString());

        // A tour that is not a pass, of booking type 5 with property 12, goes to the web store
        // instead.
        Intent web = bookNow(detail("{bookingTypeId:5,propertyId:'12',isPass:false,localizedInfo:[{locale:en,values:[{id:title,value:'Lighthouse tour'}]}]}"));
        assertEquals(FerrySDKWebstoreActivity.class.getName(), web.getComponent().getClassName());
        WebView page = Robolectric.buildActivity(FerrySDKWebstoreActivity.class, web).setup().get().findViewById(R.id.webview);
        await(() -> shadowOf(page).getLastLoadedUrl() != null);
        // The test calls onPageStarted itself with the last loaded URL. The script that the client
        // then evaluates must carry the tour's booking type and property.
        shadowOf(page).getWebViewClient().onPageStarted(page, shadowOf(page).getLastLoadedUrl(), null);
        assertTrue(shadowOf(page).getLastEvaluatedJavascript().contains("bookingTypeId: 5 , propertyId: '12'"));
    }

    @Test
    public void repositoryFetchesAndCaches() throws Exception {
        // The repository is wired from NetworkModule's own providers, the same dispatcher, Apollo
        // client and app that the app uses.
        GraphqlRepository repository = NetworkModule.INSTANCE.provideGraphqlRepository(
                NetworkModule.INSTANCE.provideCoroutineDispatcher(), NetworkModule.INSTANCE.provideApolloClient(app), app);
        AppBuilder appBuilder = repository.fetchAppBuilderAsyncForJava().get(20, TimeUnit.SECONDS);
        assertEquals("false", appBuilder.getApp().isLoginRequired());
        // assertSame proves that the second fetch returns the cached object and does not make a
        // new request.
        assertSame(appBuilder, repository.fetchAppBuilderAsyncForJava().get(20, TimeUnit.SECONDS));
        // runBlocking runs the suspend call from Java by passing the lambda's continuation c on to
        // it. Its result comes back as Object, hence the cast.
        GetPropertyConfigQuery.PropertyConfig config = (GetPropertyConfigQuery.PropertyConfig)
                BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> repository.fetchPropertyConfig(c));
        assertNotNull(config);
        // The property config is cached too: the second call returns the same instance.
        assertSame(config, BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> repository.fetchPropertyConfig(c)));
    }
}
