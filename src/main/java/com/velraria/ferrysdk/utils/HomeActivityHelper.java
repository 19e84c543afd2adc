/*
 * Two map helpers. One subscribes to the realtime database node named in the config and turns each
 * snapshot's children into Entity objects for a callback. The other draws a round marker bitmap
 * sized to the screen density. The listener stays attached, so the callback fires with the current
 * data and again on every change. The bitmap helper uses the route colour for a vessel and the
 * primary colour otherwise, and draws a dock as a white disc with a coloured centre and a vessel
 * as a coloured disc with a white centre.
 */
package com.velraria.ferrysdk.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;
import com.velraria.ferrysdk.extras.FerryApp;
import com.velraria.ferrysdk.extras.MarkerBitmapType;
import com.velraria.ferrysdk.models.gtfs.realtime.Entity;
import com.velraria.rlutils.RLUtils;
import com.velraria.rlutils.RLUtilsCallback;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.CompositeDisposable;

/** The map's realtime vessels and its marker images. */
public class HomeActivityHelper {

    /** Listens to the vehicle feed at the config's gtfsVesselReference and hands on its entities, each time it changes. */
    public static void configureRealtimeGtfs(FirebaseDatabase database, FerryApp app, CompositeDisposable disposables, RLUtilsCallback<List<Entity>> callback) {
        // Without a configured path there is nothing to listen to, and the callback is never
        // called.
        if (app.getConfig().getGtfsVesselReference() == null) return;
        database.getReference(app.getConfig().getGtfsVesselReference()).addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                List<Entity> entities = new ArrayList<>();
                for (DataSnapshot child : dataSnapshot.getChildren()) {
                    // Each child's raw value (maps and lists) is turned back into JSON and parsed
                    // with Gson, so Entity field names must match the JSON keys.
                    entities.add(new Gson().fromJson(new Gson().toJson(child.getValue()), Entity.class));
                }
                // Each call hands over the whole current list; an empty node gives an empty list.
                callback.callbackCall(entities);
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
            }
        });
    }

    /** A dock: a ring in the primary colour; a vessel: a dot in its route's colour (the primary colour when it has none). */
    public static BitmapDescriptor getBitmapDescriptor(FerryApp app, String vehicleId, String routeId, String routeColor, MarkerBitmapType type) {
        // This is 24 dp in pixels: at density 2.0 the bitmap is 48 by 48.
        int size = (int) (24 * app.getResources().getDisplayMetrics().density);
        // Only vessels use the route colour; docks always take the primary colour, whatever
        // routeColor holds.
        int color = type == MarkerBitmapType.MARKER_BITMAP_TYPE_VESSEL && routeColor != null && !routeColor.isEmpty()
                ? RLUtils.getColor(routeColor) : app.getConfig().getPrimaryColorInt();
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(type == MarkerBitmapType.MARKER_BITMAP_TYPE_DOCK ? Color.WHITE : color);
        // The first pass fills the circle inscribed in the square: white for a dock, the chosen
        // colour for a vessel.
        canvas.drawCircle(size / 2f, size / 2f, size / 2f, paint);
        paint.setColor(type == MarkerBitmapType.MARKER_BITMAP_TYPE_DOCK ? color : Color.WHITE);
        // The second pass swaps the colours and draws a centre of radius size/3 for a dock (16 px
        // in a 48 px bitmap, leaving an 8 px white rim) or size/6 for a vessel (an 8 px white
        // dot).
        canvas.drawCircle(size / 2f, size / 2f, size / (type == MarkerBitmapType.MARKER_BITMAP_TYPE_DOCK ? 3f : 6f), paint);
        return BitmapDescriptorFactory.fromBitmap(bitmap);
    }
}
