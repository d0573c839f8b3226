/*
 * Holds a mutable, Serializable response with success, status, message and an optional
 * ArticleDataBean payload.
 */
package com.fenmefen.tumourhelper.bean

import java.io.Serializable

data class ArticleAck(
    var success: Int = 0,
    var status: Int,
    var message: String,
    var data: ArticleDataBean?
) : Serializable {

    /**
     * Takes only success; status becomes 0, message empty and data null.
     */
    constructor(success: Int) : this(success, 0, "", null)
}
