/*
 * Prescription-detail reply: status codes, a message and optional data wrapping one PresDetail.
 */
package com.fenmefen.tumourhelper.bean

data class MyArticlePresDetailAck( //我的患者开具处方生成的论文详情
    val data: Data?,
    val message: String,
    val status: Int,
    val success: Int
) {
    /**
     * No-argument form leaves data null, so callers must null-check before reading presDetail.
     */
    constructor() : this(null, "", 0, 0)

    data class Data(
        val presDetail: PresDetail
    ) {
        data class PresDetail(
            val cancer: String,
            val comments: List<Any>,
            val detail: List<DrugUse>,
            val id: String,
            val tags: List<String>
        )
    }
}
