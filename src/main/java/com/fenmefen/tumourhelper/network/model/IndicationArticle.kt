/*
 * Describes one article's title, url and link, plus a nullable shareUrl read from share_url.
 */
package com.fenmefen.tumourhelper.network.model

import com.google.gson.annotations.SerializedName

data class IndicationArticle(
    @SerializedName("share_url")
    val shareUrl: String?,
    val title: String,
    val url:String,
    val link:String
)
