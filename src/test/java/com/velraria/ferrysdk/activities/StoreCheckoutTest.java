package com.velraria.ferrysdk.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velraria.backend.BackendServer;
import com.velraria.ferrysdk.R;
import com.velraria.ferrysdk.extras.FerryApp;
import com.velraria.ferrysdk.models.FerryProductModel;
import com.velraria.rlutils.RLUtilsCallback;
import com.velraria.rlutils.RunnableCallback;
import com.velraria.rlutils.UserSessionModel;

import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J18-J21: ticket store, checkout, one-page and native checkout, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class StoreCheckoutTest {
    private static BackendServer server;
    private FerryApp app;

    @BeforeClass
    public static void start() throws Exception {
        server = new BackendServer(0).start();
        System.setProperty("ferry.backend", server.baseUrl());
    }

    @AfterClass
    public static void stop() {
        System.clearProperty("ferry.backend");
        server.stop();
    }

    @Before
    public void signIn() {
        app = (FerryApp) RuntimeEnvironment.getApplication();
        app.setRunnable(new RunnableCallback<UserSessionModel>() {
            @Override
            public void run(RLUtilsCallback<UserSessionModel> callback) {
                callback.callbackCall(new UserSessionModel("ava@example.com", "12", "test", "device-1", "ava@example.com"));
            }
        });
    }

    /** Runs the main looper until done (10 s at most). */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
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
}
