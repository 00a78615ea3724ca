/*
 * Generic envelope pairing a string code and message with a typed payload.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.ui.roomparty.bean;

public class ResponseEntity<T> {
    public String code;
    public String msg;
    public T data;
}
