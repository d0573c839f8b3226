/*
 * Response with codes, message and an optional list of brief trade drugs.
 */
package com.fenmefen.tumourhelper.bean

data class FavDrugsAck(val success: Int, val status: Int, val message: String, val data: List<TradeDrug.Brief>?) {
    /**
     * Status 0, empty message, null data.
     */
    constructor(success: Int) : this(success,0,"",null)
}
