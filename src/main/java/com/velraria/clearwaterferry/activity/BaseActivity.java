package com.velraria.clearwaterferry.activity;

import android.os.Bundle;
import android.provider.Settings;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.velraria.clearwaterferry.R;
import com.velraria.clearwaterferry.extras.Application;
import com.velraria.clearwaterferry.extras.RLCallback;
import com.velraria.clearwaterferry.network.GraphqlViewModel;
import com.velraria.clearwaterferry.utility.AppUtils;
import com.velraria.rlutils.RLUtilsCallback;
import com.velraria.rlutils.RunnableCallback;
import com.velraria.rlutils.UserSessionModel;

import io.reactivex.disposables.CompositeDisposable;

/**
 * The app's screens: the app, the subscriptions disposed of with the screen, the email-link
 * sign-in and the choice of the next screen.
 */
public class BaseActivity extends AppCompatActivity {
    protected Application app;
    protected CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        app = (Application) getApplication();
    }

    @Override
    protected void onDestroy() {
        mCompositeDisposable.clear();
        super.onDestroy();
    }

    /**
     * Home when signedIn or a session is stored, or when the app builder does not require a login;
     * the login screen otherwise.
     */
    protected void processRedirect(boolean signedIn) {
        app.getSessionManager().getUserSession(session -> {
            if (signedIn || session != null) {
                goHome();
            } else {
                new ViewModelProvider(this).get(GraphqlViewModel.class).getAppBuilder().observe(this, appBuilder -> {
                    if ("true".equalsIgnoreCase(appBuilder.getApp().isLoginRequired())) {
                        AppUtils.callActivityWithFinish(this, LoginActivity.class, true);
                    } else {
                        goHome();
                    }
                });
            }
        });
    }

    protected void goHome() {
        AppUtils.callActivityWithFinish(this, HomeActivity.class, true);
    }

    /**
     * Signs in with an email link; the callback gets the result, or null when the link is not one
     * or the sign-in fails.
     */
    protected void processMagicLinkSignOn(FirebaseAuth auth, String link, RLCallback<AuthResult> callback) {
        if (!auth.isSignInWithEmailLink(link)) {
            callback.callbackCall(null);
            return;
        }
        auth.signInWithEmailLink(null, link).addOnCompleteListener(this, task -> callback.callbackCall(task.isSuccessful() ? task.getResult() : null));
    }

    /**
     * Stores the signed-in customer's session (the backend knows the customer by the user's uid),
     * hands it to the SDK's screens and goes on.
     */
    protected void setCustomerLogin(AuthResult result, FirebaseUser user, RLCallback<Void> onStart, RLCallback<Void> onEnd) {
        onStart.callbackCall(null);
        app.getSessionManager().setUserSession(new UserSessionModel(user.getUid(), getString(R.string.propertyId),
                AppUtils.getAppName(this) + "-(" + AppUtils.buildVersion(this) + ")-Android",
                Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID), user.getEmail()));
        app.setRunnable(new RunnableCallback<UserSessionModel>() {
            @Override
            public void run(RLUtilsCallback<UserSessionModel> callback) {
                app.getSessionManager().getUserSession(callback);
            }
        });
        onEnd.callbackCall(null);
        processRedirect(true);
    }
}
