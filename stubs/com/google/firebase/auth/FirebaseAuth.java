// Stands in for Firebase Auth (firebase-auth, not served): email-link sign-in. Sending a sign-in link
// (with a continue URL, handled in the app) to a well-formed address succeeds; no mail is sent. A link
// that carries an email (its "email" query parameter, or that of the link in its "link" /
// "continueUrl" parameter) signs that user in; getCurrentUser returns them until signOut.
package com.google.firebase.auth;

import android.net.Uri;
import android.util.Patterns;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();
    private FirebaseUser currentUser;

    public static FirebaseAuth getInstance() { return INSTANCE; }

    public FirebaseUser getCurrentUser() { return currentUser; }

    public Task<Void> sendSignInLinkToEmail(String email, ActionCodeSettings settings) {
        if (email == null || !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            return Tasks.forException(new IllegalArgumentException("The email address is badly formatted."));
        }
        if (!settings.handleCodeInApp || settings.url == null) {
            return Tasks.forException(new IllegalArgumentException("A sign-in link needs a continue URL handled in the app."));
        }
        return Tasks.forResult(null);
    }

    public boolean isSignInWithEmailLink(String link) { return emailOf(link) != null; }

    public Task<AuthResult> signInWithEmailLink(String email, String link) {
        String linked = emailOf(link);
        if (linked == null || (email != null && !email.equalsIgnoreCase(linked))) {
            return Tasks.forException(new IllegalArgumentException("The email link is invalid for " + email));
        }
        FirebaseUser user = currentUser = new FirebaseUser(linked);
        return Tasks.forResult(() -> user);
    }

    public void signOut() { currentUser = null; }

    private static String emailOf(String link) {
        if (link == null) return null;
        Uri uri = Uri.parse(link);
        if (!uri.isHierarchical()) return null;
        String email = uri.getQueryParameter("email");
        if (email != null && email.contains("@")) return email;
        for (String inner : new String[]{"link", "continueUrl"}) {
            String nested = uri.getQueryParameter(inner);
            if (nested != null) return emailOf(nested);
        }
        return null;
    }
}
