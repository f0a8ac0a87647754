/*
 * Carries a single image path in one public field.
 */
package com.example.countrybuild.bean;

public class ImgEntity {
    public String path;
}
