/*
 * String keys for chat and conversation info, plus string codes for three payment types.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.utils

class Constants {

    companion object{
        const val chatinfo = "chatInfo"

        const val PAYTYPE_WX = "1"
        const val PAYTYPE_ALI = "2"
        const val PAYTYPE_BALANCE = "4"

        const val CONVERSATIONINFO = "conversationInfo"
    }
}
