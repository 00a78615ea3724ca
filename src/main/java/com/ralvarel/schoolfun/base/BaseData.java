package com.ralvarel.schoolfun.base;

import java.io.Serializable;

/**
 * Envelope of every server answer: a code (200 means success) and a message; subclasses add data.
 */
public class BaseData implements Serializable {
    public int code;
    public String msg;

    public BaseData() {
    }

    public BaseData(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
