/*
 * Serializable reply wrapper whose optional data holds one prescription detail.
 */
package com.fenmefen.tumourhelper.bean

import java.io.Serializable

data class PresDetailAck(
    val success:Int,
    val status:Int,
    val message:String,
    val data: Data?
) :Serializable{
    /**
     * Defaults to zero codes, an empty message and null data.
     */
    constructor():this(0,0,"",null)
    data class Data(
        val detail: PrescriptionEventBean
    ):Serializable
}
