package com.velraria.ferrysdk.utils;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;
import com.velraria.ferrysdk.extras.FerryApp;
import com.velraria.ferrysdk.models.InAppMessageModel;
import com.velraria.rlutils.RLUtilsCallback;

import java.util.ArrayList;
import java.util.List;

/** Service alerts from the realtime database; the general (active) ones are kept once read. */
public class ServiceAlertUtils {
    private static List<InAppMessageModel> generalServiceAlerts = new ArrayList<>();

    /** The active alerts of the last read (Utils.getInAppMessages), empty before one. */
    public static List<InAppMessageModel> getGeneralServiceAlerts(FerryApp app) {
        return generalServiceAlerts;
    }

    static void setGeneralServiceAlerts(List<InAppMessageModel> alerts) {
        generalServiceAlerts = alerts;
    }

    /**
     * The alerts at a realtime database path, those whose created..expiration window holds now when
     * current, the others when not; null when the read fails.
     */
    public static void readAlerts(String path, boolean current, RLUtilsCallback<List<InAppMessageModel>> callback) {
        FirebaseDatabase.getInstance().getReference(path).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                List<InAppMessageModel> alerts = new ArrayList<>();
                long now = System.currentTimeMillis();
                for (DataSnapshot child : dataSnapshot.getChildren()) {
                    InAppMessageModel alert = new Gson().fromJson(new Gson().toJson(child.getValue()), InAppMessageModel.class);
                    boolean inWindow = Long.parseLong(alert.getCreatedDate()) <= now && Long.parseLong(alert.getExpirationDate()) >= now;
                    if (inWindow == current) alerts.add(alert);
                }
                callback.callbackCall(alerts);
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                callback.callbackCall(null);
            }
        });
    }
}
