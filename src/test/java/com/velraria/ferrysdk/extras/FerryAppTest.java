package com.velraria.ferrysdk.extras;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.velraria.backend.BackendServer;
import com.velraria.ferrysdk.models.OrderModel;

import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** FerryApp's settings and managers, through the first commit's callers, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class FerryAppTest {
    private static BackendServer server;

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

    /** Runs the main looper until the callback has answered. */
    static <T> T await(List<T> answers) throws InterruptedException {
        for (int i = 0; i < 500 && answers.isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return answers.get(0);
    }

    /** J30: an order fetched by booking id and email is kept on the device, where a new OrderManager finds it. */
    @Test
    public void fetchedOrderIsStoredOnTheDevice() throws Exception {
        FerryApp app = (FerryApp) RuntimeEnvironment.getApplication();
        List<List<OrderModel>> answers = new ArrayList<>();
        app.getSdkOrderManager().getOrderBy("CF-4001", "ava@example.com", null, false, true, answers::add);
        assertEquals("CF-4001", await(answers).get(0).getBookingId());
        assertEquals("CF-4001", new OrderManager(app).getOrders().get(0).getBookingId());
    }
}
