/*
 * Checks the profile screen's load, save, delete and logout paths and the notification preferences
 * against a Backend rule created anew for each test, so data saved or deleted in one test does not
 * reach the next. signIn runs before every test. profile() opens the screen and waits until the
 * email field is filled, which marks the profile as loaded. Outcomes are read from the views, the
 * latest toast and the next started activity.
 */
package com.velraria.ferrysdk.activities;

import static com.velraria.backend.Backend.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.velraria.backend.Backend;
import com.velraria.ferrysdk.R;
import com.velraria.ferrysdk.extras.FerryApp;
import com.velraria.ferrysdk.extras.FerrySDKNotificationManager;

import org.junit.Rule;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** J12 profile and J13 notification preferences, against the backend stand-in (a fresh one per test). */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    /**
     * A per-test rule, so networkErrorsAreShown can stop its server without affecting other tests.
     */
    @Rule
    public final Backend backend = new Backend();
    /**
     * Set in signIn before each test.
     */
    private FerryApp app;

    @Before
    public void signIn() {
        app = (FerryApp) RuntimeEnvironment.getApplication();
        // Every test starts signed in; signedOutSaveAndDeleteAreRefused clears the session later
        // with setRunnable(null).
        Backend.signIn(app);
    }

    private FerryProfileActivity profile() throws InterruptedException {
        FerryProfileActivity activity = Robolectric.setupActivity(FerryProfileActivity.class);
        TextView email = activity.findViewById(R.id.etEmailAddress);
        // The email fills in once the profile answer arrives, so non-empty text means the screen
        // holds loaded data.
        await(() -> email.getText().length() > 0);
        return activity;
    }

    private static String text(FerryProfileActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** J12: the profile's names and email show; saved names come back on the next visit; Logout runs the app's logout. */
    @Test
    public void savedNamesComeBack() throws Exception {
        FerryProfileActivity activity = profile();
        assertEquals("Ava", text(activity, R.id.etFirstName));
        assertEquals("ava@example.com", text(activity, R.id.etEmailAddress));
        ((TextView) activity.findViewById(R.id.etLastName)).setText("Lind");
        // btnPurchaseTicket acts as save here; waiting for it to be enabled again waits for the
        // save to finish.
        activity.findViewById(R.id.btnPurchaseTicket).performClick();
        await(() -> activity.findViewById(R.id.btnPurchaseTicket).isEnabled());
        // A fresh screen reloads from the server, so Lind shows that the save reached it.
        assertEquals("Lind", text(profile(), R.id.etLastName));
        activity.findViewById(R.id.btnLogout).performClick();
        // Logout starts the app's splash activity, which is compared by its class name string.
        assertEquals("com.velraria.clearwaterferry.activity.SplashActivity", shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** J12: a blank name is refused and nothing is sent. */
    @Test
    public void blankNameIsRefused() throws Exception {
        FerryProfileActivity activity = profile();
        ((TextView) activity.findViewById(R.id.etFirstName)).setText(" ");
        // A single space is refused just like an empty name.
        activity.findViewById(R.id.btnPurchaseTicket).performClick();
        assertEquals("Please enter first name", ShadowToast.getTextOfLatestToast());
        // A reload still shows Ava, so nothing was sent.
        assertEquals("Ava", text(profile(), R.id.etFirstName));
    }

    /** J12: after the confirm, the account is deleted and the app logs out; a delete that the server then refuses says so and does not. */
    @Test
    public void deleteAfterConfirmLogsOut() throws Exception {
        FerryProfileActivity activity = profile();
        // Tapping delete only opens a confirm dialog; no activity starts until the positive button
        // is clicked.
        activity.findViewById(R.id.tvDelete).performClick();
        assertTrue(shadowOf(activity).getNextStartedActivity() == null);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // peek, not get, so the polling does not consume the intent asserted next.
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals("com.velraria.clearwaterferry.activity.SplashActivity", shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The account is gone, so a new screen shows the fetch error and an empty email.
        FerryProfileActivity again = Robolectric.setupActivity(FerryProfileActivity.class);
        await(() -> "Data fetching error. Please try again later".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", text(again, R.id.etEmailAddress));
        // Deleting the missing account again is refused by the server, so there is an error and no
        // logout.
        confirmDelete(again);
        await(() -> "Error. Please try again later".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(again).getNextStartedActivity());
    }

    private static void confirmDelete(FerryProfileActivity activity) {
        activity.findViewById(R.id.tvDelete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs the callbacks posted by the dialog click before the caller checks the
        // result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** J12: with the backend gone, save, delete and loading the profile each end their loading and say so. */
    @Test
    public void networkErrorsAreShown() throws Exception {
        FerryProfileActivity activity = profile();
        // From here on, every request to the stopped server fails.
        backend.stop();
        activity.findViewById(R.id.btnPurchaseTicket).performClick();
        await(() -> activity.findViewById(R.id.btnPurchaseTicket).isEnabled());
        assertEquals("Error. Please try again later", ShadowToast.getTextOfLatestToast());
        confirmDelete(activity);
        // Two toasts: the save error, then the delete error.
        await(() -> ShadowToast.shownToastCount() == 2);
        // The first-name field being visible shows that the form came back after the loading
        // state.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tilFirstName).getVisibility());
        assertNull(shadowOf(activity).getNextStartedActivity());
        FerryProfileActivity again = Robolectric.setupActivity(FerryProfileActivity.class);
        // The third toast is the new screen's fetch error.
        await(() -> ShadowToast.shownToastCount() == 3);
        assertEquals("Data fetching error. Please try again later", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, again.findViewById(R.id.tilFirstName).getVisibility());
    }

    /** J12: signed out on the open screen, save and delete say so and send nothing. */
    @Test
    public void signedOutSaveAndDeleteAreRefused() throws Exception {
        FerryProfileActivity activity = profile();
        // Clearing the session runnable signs the customer out while the screen stays open.
        app.setRunnable(null);
        activity.findViewById(R.id.btnPurchaseTicket).performClick();
        // The button stays enabled because no request was started.
        assertTrue(activity.findViewById(R.id.btnPurchaseTicket).isEnabled());
        assertEquals("No internet connection, Please try again later", ShadowToast.getTextOfLatestToast());
        confirmDelete(activity);
        // Two toasts: the save refusal and the delete refusal.
        assertEquals(2, ShadowToast.shownToastCount());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /** J13: the options show the stored subscription; a switch change is saved. */
    @Test
    public void notificationChoiceIsSaved() throws Exception {
        // Stores subscription 4 before the screen opens; the empty callback ignores the result.
        app.getSdkNotificationManager().updateNotificationSubscription(4, v -> { });
        FerrySDKNotificationActivity activity = Robolectric.setupActivity(FerrySDKNotificationActivity.class);
        RecyclerView list = activity.findViewById(R.id.rvServiceAlerts);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, list.getAdapter().getItemCount());
        CompoundButton general = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.swNotification);
        // With the value 4, the first switch is off and the third is on.
        assertFalse(general.isChecked());
        assertTrue(((CompoundButton) list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.swNotification)).isChecked());
        general.performClick();
        // Turning on the first switch takes the stored value from 4 to 5, so that switch adds 1; a
        // new manager over the same storage reads the cached value.
        assertEquals(Integer.valueOf(5), new FerrySDKNotificationManager(app.getSdkStorageManager()).getCachedNotificationSubscription());
    }
}
