/*
 * Serializable response with success, status, message and an optional favourite count nested in
 * Data.
 */
package com.fenmefen.tumourhelper.bean

import java.io.Serializable

data class FavArticlAck(val success: Int, val status: Int, val message: String, val data: Data?) :
    Serializable {
    /**
     * Success-only shortcut: status becomes 1, message empty and data null.
     */
    constructor(success: Int) : this(success,1,"",null)

    data class Data(val favs: Int) : Serializable
}
