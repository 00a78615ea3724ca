/*
 * Declares an empty class with no fields or methods.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.ui.im.custommessage;

public class CustomReceiveGiftMessage {

}
