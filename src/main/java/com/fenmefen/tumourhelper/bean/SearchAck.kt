package com.fenmefen.tumourhelper.bean

/**
 * One page of search results by section. Cancers, prescriptions and drugs come with the first
 * page only; articles come with every page. The no-argument form has every section empty.
 */
data class SearchAck(
    val data: Data = Data()
) {
    data class Data(
        val cancerList: List<Article> = emptyList(),
        val presList: List<ArticlePres> = emptyList(),
        val drugList: List<TradeDrug.Brief> = emptyList(),
        val articleList: List<Article> = emptyList()
    )
}
