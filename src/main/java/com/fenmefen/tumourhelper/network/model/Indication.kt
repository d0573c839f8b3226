/*
 * Links one indication text to its articles; the list may be null.
 */
package com.fenmefen.tumourhelper.network.model

data class Indication(
    val indication:String,
    val articles: List<IndicationArticle>?
)
