/*
 * Groups a list of home articles with a list of home recommendations.
 */
package com.fenmefen.tumourhelper.model

data class HomeAck(
    val articles: List<HomeArticle>,
    val recommend: List<HomeRecommend>
)
