/*
 * Holds five public string fields; Lombok @Data adds accessors, equals, hashCode and toString.
 */
package com.brarovex.wallpaperlib.model;

import lombok.Data;

@Data
public class Information {
    public String wallpaperOnline;
    public String wallpaperOffline;
    public String dateUpdate;
    public String dateUpdateApp;
    public String version;
}
