/*
 * Response whose optional Data wraps a list of PresBean results.
 */
package com.fenmefen.tumourhelper.bean

data class FavPresAck(val success: Int, val status: Int, val message: String, val data: Data?) {
    /**
     * Defaults are zeros, an empty message and null data.
     */
    constructor() : this(0, 0, "", null)

    data class Data(val result: List<PresBean>)
}
