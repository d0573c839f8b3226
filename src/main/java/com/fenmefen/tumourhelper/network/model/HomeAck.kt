/*
 * Pairs two optional lists, articles and recommendations, each null when not supplied.
 */
package com.fenmefen.tumourhelper.network.model

data class HomeAck(
    val articles: List<ArticleHeadline>? = null,
    val recommend: List<RecommendationHeadline>? = null
)
