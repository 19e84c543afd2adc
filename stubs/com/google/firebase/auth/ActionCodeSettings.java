// Stands in for Firebase Auth's ActionCodeSettings (firebase-auth, not served): where a sign-in link
// continues (its URL, handled in the app).
package com.google.firebase.auth;

public class ActionCodeSettings {
    final String url;
    final boolean handleCodeInApp;

    private ActionCodeSettings(Builder builder) {
        url = builder.url;
        handleCodeInApp = builder.handleCodeInApp;
    }

    public static Builder newBuilder() { return new Builder(); }

    public static class Builder {
        private String url;
        private boolean handleCodeInApp;

        public Builder setUrl(String url) { this.url = url; return this; }

        public Builder setHandleCodeInApp(boolean handleCodeInApp) { this.handleCodeInApp = handleCodeInApp; return this; }

        /** The app that opens the link on the rider's phone: the phone's concern, nothing the stand-in keeps. */
        public Builder setAndroidPackageName(String packageName, boolean installIfNotAvailable, String minimumVersion) { return this; }

        public ActionCodeSettings build() { return new ActionCodeSettings(this); }
    }
}
