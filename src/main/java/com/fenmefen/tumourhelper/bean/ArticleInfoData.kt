/*
 * A Serializable wrapper that nests one ArticleInfo in its article field.
 */
package com.fenmefen.tumourhelper.bean

import java.io.Serializable

data class ArticleInfoData(
    val article: ArticleInfo
): Serializable
