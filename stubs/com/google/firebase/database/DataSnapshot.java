/*
 * Stand-in for Firebase Realtime Database's DataSnapshot: the node that a read found in the
 * in-process tree of FirebaseDatabase.
 */
package com.google.firebase.database;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class DataSnapshot {
    private final Object node;

    DataSnapshot(Object node) {
        this.node = node;
    }

    /**
     * The child nodes in key order.
     */
    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (node instanceof TreeMap) {
            for (Object child : ((TreeMap<?, ?>) node).values()) {
                children.add(new DataSnapshot(child));
            }
        }
        return children;
    }

    /**
     * A leaf as the class asks, or a model whose public fields are filled from the node's
     * children; null where the node holds nothing.
     */
    public <T> T getValue(Class<T> valueType) {
        if (node == null) {
            return null;
        }
        if (!(node instanceof TreeMap)) {
            return valueType.cast(convert(node, valueType));
        }
        try {
            T value = valueType.getDeclaredConstructor().newInstance();
            for (Map.Entry<?, ?> entry : ((TreeMap<?, ?>) node).entrySet()) {
                Field field;
                try {
                    // Only public fields are filled; the real client also uses setters.
                    field = valueType.getField((String) entry.getKey());
                } catch (NoSuchFieldException e) {
                    continue;
                }
                if (!Modifier.isStatic(field.getModifiers())) {
                    field.set(value, convert(entry.getValue(), field.getType()));
                }
            }
            return value;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(e);
        }
    }

    private static Object convert(Object leaf, Class<?> type) {
        if (type == int.class || type == Integer.class) {
            // A string leaf is parsed here, where the real client refuses to turn a string into a
            // number.
            return leaf instanceof Number ? ((Number) leaf).intValue() : Integer.parseInt(leaf.toString());
        } else if (type == long.class || type == Long.class) {
            return leaf instanceof Number ? ((Number) leaf).longValue() : Long.parseLong(leaf.toString());
        } else if (type == boolean.class || type == Boolean.class) {
            return leaf instanceof Boolean ? leaf : Boolean.parseBoolean(leaf.toString());
        } else if (type == String.class) {
            return leaf.toString();
        }
        return leaf;
    }
}
