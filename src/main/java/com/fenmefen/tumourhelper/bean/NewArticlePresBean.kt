/*
 * Mutable serializable holder whose fields are all nullable and default to null, so it can be
 * filled piece by piece.
 */
package com.fenmefen.tumourhelper.bean

import java.io.Serializable

data class NewArticlePresBean(
    var token: String? = null,
    var articleId: String? = null,
    var cancer: String? = null,
    var tags: List<String>? = null,
    var detail: List<DrugUse>? = null,
    var presName: String? = null
): Serializable
