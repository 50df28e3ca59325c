package com.google.firebase.auth;

import java.util.UUID;

/**
 * Stand-in for Firebase Authentication, which no registry serves: no user is signed in at first,
 * and a sign-in is kept in this process only.
 */
public class FirebaseAuth {
    private static final FirebaseAuth instance = new FirebaseAuth();
    private FirebaseUser currentUser;

    public static FirebaseAuth getInstance() {
        return instance;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    /** Signs in a new anonymous user, unless one is signed in already. */
    public void signInAnonymously() {
        if (currentUser == null) {
            currentUser = new FirebaseUser(UUID.randomUUID().toString());
        }
    }
}
