/*
 * A Serializable holder for a mutable list of articles, named result.
 */
package com.fenmefen.tumourhelper.bean

import java.io.Serializable

data class ArticleDataBean(
    val result: MutableList<Article>
) : Serializable
