/*
 * Holds one action string, fixed at construction in a final field.
 */
package com.brarovex.wallpaperlib.util;

public class MessageEvent {
    public final String action;

    public MessageEvent(String action) {
        this.action = action;
    }
}
