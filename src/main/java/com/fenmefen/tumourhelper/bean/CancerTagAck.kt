/*
 * Tag response with success, status, message and nullable nested tag data; the one-argument
 * constructor gives status 0 and no data.
 */
package com.fenmefen.tumourhelper.bean

data class CancerTagAck(
        val success: Int,
        val status: Int,
        val message: String,
        val data: Data?
){
    constructor(success: Int): this(success, 0, "", null)
    data class Data(
            val tags: List<String>)
}
