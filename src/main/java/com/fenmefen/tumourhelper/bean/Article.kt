/*
 * Describes one article with identifiers, text, tags, counters and hospitals, Serializable so it
 * can be passed whole.
 */
package com.fenmefen.tumourhelper.bean

import java.io.Serializable

/**
 * Only comments, likes and views default to 0; views and isRead are var, so they can change after
 * construction.
 */
data class Article (
    val articleId: String,
    val category: String,
    val comments: Int = 0,
    val cancer: String,
    val version: String,
    val drug: String,
    val tag1: String,
    val tag2: String,
    val tag: String,
    val title: String,
    val type: Int,
    val likes: Int = 0,
    var views: Int = 0,
    val source: String,
    val sourceId: String,
    val link: String,
    val title_cn: String,
    var isRead: Int,
    val pub_date: String,
    val hospitals: List<String>
) : Serializable
