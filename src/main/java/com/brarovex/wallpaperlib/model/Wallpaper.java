/*
 * Serializable holder of six string fields, an int total and a boolean ads flag; Lombok @Data
 * generates accessors, equals, hashCode and toString.
 */
package com.brarovex.wallpaperlib.model;

import java.io.Serializable;

import lombok.Data;

@Data
public class Wallpaper implements Serializable {
    public String id;
    public String titleEn;
    public String titleVn;
    public String image;
    public String date;
    public String path;
    public int total;
    public boolean ads;
}
