/*
 * A response wrapper around one SingleArticleAck, whose data may be null.
 */
package com.fenmefen.tumourhelper.bean

data class ArticleBriefAck (
    var success: Int = 0,
    var status: Int = 1,
    var message: String,
    var data: SingleArticleAck?
)
