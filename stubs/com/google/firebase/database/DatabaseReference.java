/*
 * Stand-in for Firebase Realtime Database's DatabaseReference: a path in the in-process tree of
 * FirebaseDatabase. Reads are answered later on the main thread, as the real client does.
 */
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Map;
import java.util.TreeMap;

public class DatabaseReference {
    private final FirebaseDatabase database;
    private final String path;

    DatabaseReference(FirebaseDatabase database, String path) {
        this.database = database;
        this.path = path;
    }

    public DatabaseReference child(String pathString) {
        // Unlike the real client, this stub accepts any path string without checking for forbidden
        // characters.
        return new DatabaseReference(database, path.isEmpty() ? pathString : path + "/" + pathString);
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onDataChange(snapshot()));
    }

    public Task<DataSnapshot> get() {
        TaskCompletionSource<DataSnapshot> source = new TaskCompletionSource<>();
        new Handler(Looper.getMainLooper()).post(() -> source.setResult(snapshot()));
        return source.getTask();
    }

    /**
     * Writes the node at this path: a model object field by field, a map key by key, a string,
     * number or boolean as a leaf; null removes it.
     */
    public void setValue(Object value) {
        synchronized (database) {
            TreeMap<String, Object> parent = database.root;
            String[] keys = path.split("/");
            for (int i = 0; i < keys.length - 1; i++) {
                Object next = parent.get(keys[i]);
                if (!(next instanceof TreeMap)) {
                    next = new TreeMap<String, Object>();
                    parent.put(keys[i], next);
                }
                parent = (TreeMap<String, Object>) next;
            }
            Object node = toNode(value);
            if (node == null) {
                parent.remove(keys[keys.length - 1]);
            } else {
                parent.put(keys[keys.length - 1], node);
            }
        }
    }

    private DataSnapshot snapshot() {
        synchronized (database) {
            Object node = database.root;
            for (String key : path.split("/")) {
                if (key.isEmpty()) {
                    continue;
                }
                node = node instanceof TreeMap ? ((TreeMap<?, ?>) node).get(key) : null;
            }
            return new DataSnapshot(node);
        }
    }

    private static Object toNode(Object value) {
        if (value == null || value instanceof String || value instanceof Number || value instanceof Boolean) {
            return value;
        }
        TreeMap<String, Object> node = new TreeMap<>();
        if (value instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                Object child = toNode(entry.getValue());
                if (child != null) {
                    node.put(String.valueOf(entry.getKey()), child);
                }
            }
            return node;
        }
        try {
            // Only public fields are written here, while the real client also serializes through
            // public bean getters.
            for (Field field : value.getClass().getFields()) {
                Object child = Modifier.isStatic(field.getModifiers()) ? null : toNode(field.get(value));
                if (child != null) {
                    node.put(field.getName(), child);
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalArgumentException(e);
        }
        return node;
    }
}
