// Stands in for Firebase Realtime Database's DatabaseReference (firebase-database, not served): one read
// of the path's JSON on a background thread; the listener is called on the main thread.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DatabaseReference {
    private final String path;

    DatabaseReference(String path) { this.path = path.replaceAll("^/+|/+$", ""); }

    /**
     * Reads over plain HTTP on every call, with no local cache or offline data, unlike Firebase.
     */
    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try (InputStream in = new URL(FirebaseDatabase.baseUrl() + path + ".json").openStream()) {
                Object value = plain(new JSONTokener(new String(in.readAllBytes(), StandardCharsets.UTF_8)).nextValue());
                String key = path.substring(path.lastIndexOf('/') + 1);
                main.post(() -> listener.onDataChange(new DataSnapshot(key, value)));
            } catch (Exception e) {
                main.post(() -> listener.onCancelled(new DatabaseError(String.valueOf(e))));
            }
        }).start();
    }

    /**
     * Reads once only, unlike Firebase, which calls the listener again on every change until it is
     * removed.
     */
    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        addListenerForSingleValueEvent(listener);
        return listener;
    }

    /** JSON as Firebase hands it out: Map, List, String, Long, Double, Boolean or null. */
    private static Object plain(Object json) {
        if (json instanceof JSONObject) {
            Map<String, Object> map = new LinkedHashMap<>();
            for (Iterator<String> keys = ((JSONObject) json).keys(); keys.hasNext(); ) {
                String k = keys.next();
                map.put(k, plain(((JSONObject) json).opt(k)));
            }
            return map;
        }
        if (json instanceof JSONArray) {
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < ((JSONArray) json).length(); i++) list.add(plain(((JSONArray) json).opt(i)));
            return list;
        }
        if (json instanceof Integer) return ((Integer) json).longValue();
        return json == JSONObject.NULL ? null : json;
    }
}
