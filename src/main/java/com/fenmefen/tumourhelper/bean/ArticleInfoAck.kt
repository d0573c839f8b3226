/*
 * A response wrapper whose data holds article details, or is null.
 */
package com.fenmefen.tumourhelper.bean

import java.io.Serializable

data class ArticleInfoAck(
    val success: Int,
    val status: Int,
    val message: String,
    val data: ArticleInfoData?
): Serializable {
    /**
     * Ignores its argument and builds a failed reply with zero codes, no data and a
     * network-failure message.
     */
    constructor(
        success: Int,
    ) : this(0, 0, "网络连接失败", null)
}
