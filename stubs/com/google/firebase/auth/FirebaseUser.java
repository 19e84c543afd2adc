// Stands in for Firebase Auth's FirebaseUser (firebase-auth, not served): the signed-in email.
package com.google.firebase.auth;

public class FirebaseUser {
    private final String email;

    FirebaseUser(String email) { this.email = email; }

    public String getEmail() { return email; }

    public String getUid() { return email; }
}
