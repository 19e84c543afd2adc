// Stands in for Firebase Realtime Database (firebase-database, not served): reads the backend stand-in's
// JSON for a path, GET {base}{path}.json. The base URL is the system property "ferry.backend", else
// the one given to setBaseUrl (the app's backend setting), else http://127.0.0.1:8765/.
package com.google.firebase.database;

public class FirebaseDatabase {
    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();
    private static String baseUrl = "http://127.0.0.1:8765/";

    public static FirebaseDatabase getInstance() { return INSTANCE; }

    public static void setBaseUrl(String url) { baseUrl = url; }

    static String baseUrl() {
        String base = System.getProperty("ferry.backend", baseUrl);
        return base.endsWith("/") ? base : base + "/";
    }

    public DatabaseReference getReference(String path) { return new DatabaseReference(path); }
}
