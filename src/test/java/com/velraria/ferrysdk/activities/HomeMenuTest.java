/*
 * Drives the home drawer, the image viewer and the web screen under Robolectric, and checks what
 * each one shows and which screen or address it opens. A class-wide Backend rule serves the
 * config, alerts, images and pages that the activities fetch at startup. Its baseUrl builds every
 * address the tests expect. Asynchronous loads are awaited by polling a condition with
 * Backend.await. Launches are read back from the shadow activity's queue of started intents, one
 * read per click, so each assertion sees only the intent of its own click.
 */
package com.velraria.ferrysdk.activities;

import static com.velraria.backend.Backend.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.piasy.biv.view.BigImageView;
import com.google.gson.Gson;
import com.velraria.backend.Backend;
import com.velraria.ferrysdk.R;
import com.velraria.ferrysdk.extras.FerryApp;
import com.velraria.ferrysdk.models.FerrySDKPassModel;
import com.velraria.ferrysdk.models.WebModel;
import com.velraria.rlutils.RLUtilsCallback;
import com.velraria.rlutils.RunnableCallback;
import com.velraria.rlutils.UserSessionModel;

import java.io.InputStream;
import java.util.List;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** J7 home menu, J9 static map image, J16 web page, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HomeMenuTest {
    /**
     * Applied once around the whole class, so all four tests share one server; a ClassRule field
     * must be public and static.
     */
    @ClassRule
    public static final Backend backend = new Backend();

    /**
     * J7: the config's flags pick the drawer items, the map page, alert badge and active-tickets pill show, and each item opens its screen;
     * the social icons show their images, and they and the config's FAQ, terms, privacy and contact items open the web screen on their address.
     */
    @Test
    public void drawerItemsOpenTheirScreens() throws Exception {
        // Gson fills only the id here; the activation time below is seconds since the epoch cast
        // to int, so 1700000000000 ms becomes 1700000000.
        FerrySDKPassModel pass = new Gson().fromJson("{\"id\": \"a\"}", FerrySDKPassModel.class);
        pass.setActivationTimestamp((int) (System.currentTimeMillis() / 1000));
        ((FerryApp) RuntimeEnvironment.getApplication()).getSdkPassManager().addActivePasses(List.of(pass));
        FerrySDKHomeActivity home = Robolectric.setupActivity(FerrySDKHomeActivity.class);
        TextView alerts = home.findViewById(R.id.tvAlert);
        // The alert count arrives asynchronously, so the badge is polled until it is shown before
        // its text is read.
        await(() -> alerts.getVisibility() == View.VISIBLE);
        assertEquals("1", alerts.getText().toString());
        // These visibilities follow the served config's flags: the map-page and blog items are
        // hidden, and notifications are shown.
        assertEquals(View.GONE, home.findViewById(R.id.tvViewMap).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.tvNotifications).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.tvBlog).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.llViewActiveTickets).getVisibility());
        // The fragment tagged InitialFragment is compared by simple class name; it is only
        // checked, never cast.
        assertEquals("MapWrapperFragment", home.getSupportFragmentManager().findFragmentByTag("InitialFragment").getClass().getSimpleName());
        // items and screens are parallel arrays: a click on items[i] must start screens[i], so
        // both need the same length and order.
        int[] items = {R.id.llViewActiveTickets, R.id.tvProfile, R.id.tvOrderHistory, R.id.tvPassActivation, R.id.tvServiceAlerts, R.id.tvPaymentMethods, R.id.tvUseTickets, R.id.tvNotifications, R.id.tvSchedules, R.id.tvTicketStorage};
        Class<?>[] screens = {FerrySDKTicketActivationActivity.class, FerryProfileActivity.class, FerrySDKOrderHistoryActivity.class, FerrySDKPassActivationHistory.class, FerrySDKServiceAlertsActivity.class,
                FerrySDKManagePaymentsActivity.class, FerryWalletActivity.class, FerrySDKNotificationActivity.class, FerrySDKStopListActivity.class, FerrySDKTicketStorageActivity.class};
        for (int i = 0; i < items.length; i++) {
            home.findViewById(items[i]).performClick();
            // getNextStartedActivity removes the intent from the queue, so each pass of the loop
            // reads the launch of its own click.
            assertEquals(screens[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
        for (int icon : new int[]{R.id.ivFacebook, R.id.ivTwitter, R.id.ivInstagram, R.id.ivYoutube, R.id.ivPinterest}) {
            assertEquals(View.VISIBLE, home.findViewById(icon).getVisibility());
            // A non-null drawable shows that the icon's image was set, not just that the view was
            // made visible.
            assertNotNull(((ImageView) home.findViewById(icon)).getDrawable());
        }
        home.findViewById(R.id.ivFacebook).performClick();
        Intent web = shadowOf(home).getNextStartedActivity();
        // The WebModel travels as a Parcelable extra under web_key; its url is baseUrl followed by
        // a path, here social/facebook.
        assertEquals(backend.baseUrl() + "social/facebook", ((WebModel) web.getParcelableExtra("web_key")).getUrl());
        int[] links = {R.id.tvFAQ, R.id.tvTermsOfService, R.id.tvPrivacyPolicy, R.id.tvContactUs};
        // pages[i] is the path expected after baseUrl when links[i] is clicked.
        String[] pages = {"faq", "terms-of-service", "privacy-policy", "contact-us"};
        for (int i = 0; i < links.length; i++) {
            assertEquals(View.VISIBLE, home.findViewById(links[i]).getVisibility());
            home.findViewById(links[i]).performClick();
            assertEquals(backend.baseUrl() + pages[i], ((WebModel) shadowOf(home).getNextStartedActivity().getParcelableExtra("web_key")).getUrl());
        }
    }

    /** J7: the menu's pass activation history lists the customer's activated pass. */
    @Test
    public void passActivationHistoryListsActivatedPasses() throws Exception {
        ((FerryApp) RuntimeEnvironment.getApplication()).setRunnable(new RunnableCallback<UserSessionModel>() {
            @Override
            public void run(RLUtilsCallback<UserSessionModel> callback) {
                // The session callback answers at once with a fixed user, so the history screen
                // fetches that customer's passes without a sign-in step.
                callback.callbackCall(new UserSessionModel("ava@example.com", "12", "test", "device-1", "ava@example.com"));
            }
        });
        FerrySDKPassActivationHistory history = Robolectric.setupActivity(FerrySDKPassActivationHistory.class);
        RecyclerView list = history.findViewById(R.id.rvPassActivationHistory);
        // The adapter appears only once the history has loaded asynchronously; waiting for it
        // avoids reading a null adapter.
        await(() -> list.getAdapter() != null);
        assertEquals(1, list.getAdapter().getItemCount());
        // Idling the main looper lets the RecyclerView lay out its rows; without this,
        // findViewHolderForAdapterPosition(0) can return null.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Harbor - Island ferry", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvName)).getText().toString());
    }

    /** J9: the config's static map image is loaded from the backend and decoded by the zoomable view (with native graphics, as the start runs). */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void staticMapImageIsShown() throws Exception {
        // Started with no extras, so the viewer takes its image from the config; the NATIVE
        // graphics mode lets the decode produce real pixels.
        FerryImageViewerActivity viewer = Robolectric.setupActivity(FerryImageViewerActivity.class);
        BigImageView image = viewer.findViewById(R.id.mBigImage);
        // The wait covers two steps: the subsampling view must exist, and it must report a source
        // width above zero.
        await(() -> image.getSSIV() != null && image.getSSIV().getSWidth() > 0);
        assertEquals(64, image.getSSIV().getSWidth());
        // The cached file is decoded directly, and its top-left pixel is compared as an ARGB int
        // with the backend's image.
        assertEquals(0xFF1E6FD9, BitmapFactory.decodeFile(image.getCurrentImageFile().getPath()).getPixel(0, 0));
    }

    /** J16: the web_key page loads and styles.css is injected when it starts; a followed link loads once, by the client alone. */
    @Test
    public void webPageLoadsWithStyles() throws Exception {
        // The page and its title are passed as a WebModel under web_key, the same extra the drawer
        // items send.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FerrySDKWebActivity.class).putExtra("web_key", new WebModel(backend.baseUrl() + "faq", "FAQ"));
        FerrySDKWebActivity web = Robolectric.buildActivity(FerrySDKWebActivity.class, intent).setup().get();
        WebView view = web.findViewById(R.id.webview);
        // The activity loads the url from the extra during setup, so it is already the last loaded
        // url.
        assertEquals(backend.baseUrl() + "faq", shadowOf(view).getLastLoadedUrl());
        // The shadow WebView fetches no pages, so onPageStarted is called by hand to trigger the
        // style injection.
        shadowOf(view).getWebViewClient().onPageStarted(view, backend.baseUrl() + "faq", null);
        byte[] css;
        // The expected payload is the asset's bytes in Base64 with NO_WRAP; the contains check
        // matches only if the activity encodes the same way, without line breaks.
        try (InputStream in = web.getAssets().open("styles.css")) {
            css = in.readAllBytes();
        }
        assertTrue(shadowOf(view).getLastEvaluatedJavascript().contains(Base64.encodeToString(css, Base64.NO_WRAP)));
        // A true return means the client handled the link itself; the next line shows that it
        // loaded the link into this same view.
        assertTrue(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, WalletJobsTest.link(backend.baseUrl() + "schedule")));
        assertEquals(backend.baseUrl() + "schedule", shadowOf(view).getLastLoadedUrl());
    }
}
