/*
 * Names integer response codes compared against BaseData.getCode(); CodeProcess treats only 401
 * and 402 specially.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.network;

public class ResponseCode {
    public static final int CODE_200 = 200;
    public static final int CODE_401 = 401;
    public static final int CODE_402 = 402;
    public static final int CODE_403 = 403;
    public static final int CODE_203 = 203;
    public static final int CODE_501 = 501;
    public static final int CODE_250 = 250;
}
