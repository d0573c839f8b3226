/*
 * Describes one article's details: its comments and their count, favourite and like flags with
 * totals, views, source, URL and an optional translation.
 */
package com.fenmefen.tumourhelper.bean

import java.io.Serializable

data class ArticleInfo(
    val comment: List<Comment>,
    val comments: Int,
    val isFav: Int,
    val favs: Int,
    val isLike: Int,
    val likes: Int,
    val views: Int,
    val title: String,
    val source: String,
    val sourceId: String,
    val url: String,
    val hasPres: Int,
    val share: String,
    val translated: String?,
): Serializable
