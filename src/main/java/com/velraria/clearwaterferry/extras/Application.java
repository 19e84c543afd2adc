package com.velraria.clearwaterferry.extras;

import android.app.Activity;
import android.content.Intent;

import com.squareup.picasso.Picasso;
import com.velraria.ferrysdk.extras.FerryApp;
import com.velraria.rlutils.RunnableCallback;

/**
 * The app: the SDK's application with the app's own managers. Logging out clears the session and
 * starts the app again from its launcher.
 */
public class Application extends FerryApp {

    private SessionManager sessionManager;
    private ReferralManager referralManager;
    private OrderManager orderManager;

    @Override
    public void onCreate() {
        super.onCreate();
        // Picasso.get() needs this or PicassoProvider; a process keeps one (Robolectric makes an Application per test)
        try {
            Picasso.setSingletonInstance(new Picasso.Builder(this).build());
        } catch (IllegalStateException alreadySet) {
        }
        setLogoutRunnable(new RunnableCallback<Activity>() {
            @Override
            public void run(Activity activity) {
                getSessionManager().setUserSession(null);
                activity.startActivity(getPackageManager().getLaunchIntentForPackage(getPackageName())
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            }
        });
    }

    public SessionManager getSessionManager() {
        if (sessionManager == null) {
            sessionManager = new SessionManager(this);
        }
        return sessionManager;
    }

    public ReferralManager getReferralManager() {
        if (referralManager == null) {
            referralManager = new ReferralManager(this);
        }
        return referralManager;
    }

    public OrderManager getOrderManager() {
        if (orderManager == null) {
            orderManager = new OrderManager(this);
        }
        return orderManager;
    }
}
