/*
 * Stand-in for Firebase Realtime Database, which the registries do not serve: a small working
 * replacement of the server, one in-process tree of nodes. A node is a TreeMap of children by key,
 * or a leaf (a string, number or boolean).
 */
package com.google.firebase.database;

import java.util.TreeMap;

public class FirebaseDatabase {
    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    final TreeMap<String, Object> root = new TreeMap<>();

    private FirebaseDatabase() {
    }

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, "");
    }

    /**
     * Paths are not checked for characters Firebase forbids.
     */
    public DatabaseReference getReference(String path) {
        return getReference().child(path);
    }
}
