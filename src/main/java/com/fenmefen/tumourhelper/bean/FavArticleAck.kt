/*
 * Response with codes, message and optional favourite count; unlike FavArticlAck, not
 * Serializable.
 */
package com.fenmefen.tumourhelper.bean

data class FavArticleAck(val success: Int, val status: Int, val message: String, val data: Data?) {
    /**
     * Defaults are zeros, an empty message and null data.
     */
    constructor() : this(0, 0, "", null)

    data class Data(val favs: Int)
}
