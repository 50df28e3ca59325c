package com.google.firebase.database;

/**
 * Stand-in for the Firebase Realtime Database's reference to one path (see FirebaseDatabase).
 */
public class DatabaseReference {
    private final FirebaseDatabase database;
    private final String path;

    DatabaseReference(FirebaseDatabase database, String path) {
        this.database = database;
        this.path = path;
    }

    /** A child under a new key that sorts after the keys made before it. */
    public DatabaseReference push() {
        return new DatabaseReference(database, path + "/" + String.format("%08d", database.values.size()));
    }

    public void setValue(Object value) {
        database.values.put(path, value);
    }
}
