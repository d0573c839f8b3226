package com.fenmefen.tumourhelper.model

// 搜索结果
data class SearchResult(
    val drugs: List<Drug>?,
    val prescriptions: List<SearchPrescription>?,
    val pubmeds: List<HomeArticle>?,
    val trials: List<HomeArticle>?
)
