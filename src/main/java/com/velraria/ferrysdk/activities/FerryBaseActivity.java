/*
 * Base screen for the SDK. onCreate stores the activity itself, the application cast to FerryApp
 * and its Apollo client, so subclasses can use them after calling super.onCreate. It also gives
 * each screen a composite disposable and a centred toast for session errors.
 */
package com.velraria.ferrysdk.activities;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.apollographql.apollo.ApolloClient;
import com.velraria.ferrysdk.extras.FerryApp;

import io.reactivex.disposables.CompositeDisposable;

public class FerryBaseActivity extends AppCompatActivity {

    public FerryApp app;
    public Activity activity;
    public ApolloClient apolloClient;

    /**
     * Created with the activity, so it is ready before onCreate; the wallet screens add requests
     * here and clear it in onDestroy.
     */
    public CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        // The cast needs the host application class to be a FerryApp, otherwise it throws
        // ClassCastException.
        app = (FerryApp) getApplicationContext();
        apolloClient = app.getFerryApi().getApolloClient();
    }

    protected void onUserSessionError() {
        Toast toast = Toast.makeText(this, "No internet connection, Please try again later", Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The application reference is read again on every resume.
        app = (FerryApp) getApplicationContext();
    }
}
