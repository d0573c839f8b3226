/*
 * Carries comment, favourite and like counts, plus favourite and like flags stored as Ints and a
 * nullable share link.
 */
package com.fenmefen.tumourhelper.network.model

import com.google.gson.annotations.SerializedName

data class FavInfo(
    val comments: Int,
    val favs: Int,
    val likes: Int,
    @SerializedName("is_fav")
    val isFav: Int,
    @SerializedName("is_like")
    val isLike: Int,
    @SerializedName("share_url")
    val shareUrl: String?,
)
