/*
 * Holds a success flag, status, message and optional drug detail.
 */
package com.fenmefen.tumourhelper.bean

data class DrugAck(val success : Int,
                   val status : Int,
                   val message : String,
                   val data : TradeDrug.Detail?){
    /**
     * Success-only form: status 0, empty message, null data.
     */
    constructor(success : Int) : this(success,0,"",null)
}
