/*
 * Serializable response that carries a nullable list of TradeDrug.Brief items.
 */
package com.fenmefen.tumourhelper.bean

import java.io.Serializable

data class CommodityAck (
    val success : Int,
    val status : Int,
    val message : String,
    val data: MutableList<TradeDrug.Brief>?
    ) : Serializable {
    /**
     * The no-argument form gives success 0, status 1, an empty message and null data.
     */
    constructor() : this(0, 1, "", null)
}
