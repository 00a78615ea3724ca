/*
 * Holds two string constants for other code: a base address and a query suffix.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.global;

public class GlobalData {
    public static final String IMAGEURL = "http://media-bucket.example/";

    public static final String IMAGE_MP4_IMAGE_ADD = "?vframe/jpg/offset/1";
}
