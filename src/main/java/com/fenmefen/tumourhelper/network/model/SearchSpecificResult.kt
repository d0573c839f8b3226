/*
 * Holds one page of a single-type search, mapping the JSON keys next_page and has_more through
 * Gson annotations.
 */
package com.fenmefen.tumourhelper.network.model

import com.google.gson.annotations.SerializedName

data class SearchSpecificResult<out T>(
    val list: List<T>? = null,
    @SerializedName("next_page") val nextPage: Int = 1,
    @SerializedName("has_more") val hasMore: Boolean = false,
    val type: Int = 0
)
