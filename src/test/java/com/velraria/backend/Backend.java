package com.velraria.backend;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.velraria.ferrysdk.extras.FerryApp;
import com.velraria.rlutils.RLUtilsCallback;
import com.velraria.rlutils.RunnableCallback;
import com.velraria.rlutils.UserSessionModel;

import org.junit.rules.ExternalResource;

import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * The tests' backend stand-in on a free port of 127.0.0.1, the app's ferry.backend setting pointing at
 * it: a @ClassRule shares one in a class, a @Rule gives each test a fresh one. Also what the screen
 * tests share around it: ava's session and waiting on the main looper.
 */
public class Backend extends ExternalResource {
    private BackendServer server;

    @Override
    protected void before() throws Throwable {
        server = new BackendServer(0).start();
        System.setProperty("ferry.backend", server.baseUrl());
    }

    @Override
    protected void after() {
        System.clearProperty("ferry.backend");
        server.stop();
    }

    /** The backend goes away: the app's calls from now on fail as on a network error. */
    public void stop() {
        server.stop();
    }

    public String baseUrl() {
        return server.baseUrl();
    }

    /** The billing stand-in pays only when test code says so. */
    public void setPaid(boolean paid) {
        server.store.setPaid(paid);
    }

    /** The property's app builder requires riders to sign in, or not. */
    @SuppressWarnings("unchecked")
    public void setLoginRequired(boolean required) {
        Map<String, Object> appBuilder = (Map<String, Object>) server.store.list("properties").get(0).get("appBuilder");
        ((Map<String, Object>) appBuilder.get("app")).put("isLoginRequired", String.valueOf(required));
    }

    /** The property's tour of this booking type weighs this much. */
    @SuppressWarnings("unchecked")
    public void setTourWeight(int bookingTypeId, String weight) {
        for (Map<String, Object> tour : (List<Map<String, Object>>) server.store.list("properties").get(0).get("tours")) {
            if (tour.get("bookingTypeId").equals(bookingTypeId)) tour.put("weightScaled", weight);
        }
    }

    /** The property gets this vessel ahead of its others. */
    @SuppressWarnings("unchecked")
    public void addVessel(Map<String, Object> vessel) {
        ((List<Object>) server.store.list("properties").get(0).get("vessels")).add(0, vessel);
    }

    /** The SDK's screens see ava's customer session. */
    public static void signIn(FerryApp app) {
        signIn(app, "ava@example.com");
    }

    /** The SDK's screens see the session of the seed's customer with this email. */
    public static void signIn(FerryApp app, String email) {
        app.setRunnable(new RunnableCallback<UserSessionModel>() {
            @Override
            public void run(RLUtilsCallback<UserSessionModel> callback) {
                callback.callbackCall(new UserSessionModel(email, "12", "test", "device-1", email));
            }
        });
    }

    /** Runs the main looper until done (10 s at most). */
    public static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }
}
