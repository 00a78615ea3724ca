/*
 * Serializable holder of fourteen integer fields, chat_sex, chat_city and twelve three-letter
 * ones, each 0 until set.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.data

import java.io.Serializable

class MatchRequestData : Serializable {

    var chat_sex:Int = 0
    var chat_city:Int = 0
    var ari:Int = 0
    var tau:Int = 0
    var gem:Int = 0
    var can:Int = 0
    var leo:Int = 0
    var vir:Int = 0
    var lib:Int = 0
    var sco:Int = 0
    var sag:Int = 0
    var cap:Int = 0
    var aqu:Int = 0
    var pis:Int = 0

}
