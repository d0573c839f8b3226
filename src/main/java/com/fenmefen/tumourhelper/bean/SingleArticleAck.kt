package com.fenmefen.tumourhelper.bean

/**
 * json对应的类
 */
data class SingleArticleAck(
    val article: Article
)
