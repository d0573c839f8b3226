package com.fenmefen.tumourhelper.bean

import java.io.Serializable

/**
 * Answer of verifyArticles: the articles that may be the doctor's own, for the doctor to confirm.
 */
data class ArticleVerifyAck(
    val success: Int,
    val status: Int,
    val message: String,
    val data: DataBean
) : Serializable {
    /**
     * Sets only success; status is 0, the message empty and the article list empty.
     */
    constructor(success: Int) : this(success, 0, "", DataBean(emptyList()))

    data class DataBean(val articles: List<ArticlesBean>) : Serializable {
        /**
         * One article; the ones the doctor ticks are sent back as they came (myArticles), so id
         * travels with them.
         */
        data class ArticlesBean(
            val id: String,
            val title: String,
            val keyword: String,
            val tags: String?
        ) : Serializable
    }
}
