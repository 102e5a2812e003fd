/*
 * Serializable holder of four string fields; Lombok @Data generates accessors, equals, hashCode
 * and toString.
 */
package com.brarovex.wallpaperlib.model;

import java.io.Serializable;

import lombok.Data;

@Data
public class Notification implements Serializable {
    public String date;
    public String id;
    public String contentEn;
    public String contentVi;
}
