/*
 * Holds one search's results as four headline lists, with pubmeds and trials sharing the
 * ArticleHeadline type.
 */
package com.fenmefen.tumourhelper.network.model

data class SearchResult(
    val drugs: List<DrugHeadline>,
    val prescriptions: List<PrescriptionHeadline>,
    val pubmeds: List<ArticleHeadline>,
    val trials: List<ArticleHeadline>
)
