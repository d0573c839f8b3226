/*
 * Holds a single integer success field and nothing else.
 */
package com.fenmefen.tumourhelper.bean

data class UpdateFavoriteResultBean(
    val success: Int
)
