/*
 * Serializable response with success and status codes, message and nullable author data; the
 * one-argument constructor gives status 0 and no data.
 */
package com.fenmefen.tumourhelper.bean

import java.io.Serializable

data class AuthorsAck(
        val success: Int,
        val status: Int,
        val message: String,
        val data: AuthorDataBean?
) : Serializable {
    constructor(success: Int): this(success, 0, "", null)
}
