/*
 * Describes one home article with text metadata, view, like and comment counts, an integer type
 * and its locations; equality compares every field.
 */
package com.fenmefen.tumourhelper.model

data class HomeArticle(
    val cancer: String,
    val comments: Int,
    val date: String,
    val drug: String,
    val id: String,
    val likes: Int,
    val link: String,
    val locations: List<Location>,
    val source: String,
    val source_id: String,
    val tag1: String,
    val tag2: String,
    val title: String,
    val type: Int,
    val views: Int
)
