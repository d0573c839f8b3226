/*
 * Serializable store-list reply whose no-argument constructor gives null data, an empty message
 * and zero codes.
 */
package com.fenmefen.tumourhelper.bean

import java.io.Serializable

data class SellersAck(
    val data: List<Store>?,
    val message: String,
    val status: Int,
    val success: Int
) : Serializable{
    constructor():this(null,"",0,0)
}
