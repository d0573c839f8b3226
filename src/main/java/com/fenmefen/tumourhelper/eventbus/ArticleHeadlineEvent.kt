/*
 * Data-class event pairing a headline with its index, which is -1 when none is given.
 */
package com.fenmefen.tumourhelper.eventbus

import com.fenmefen.tumourhelper.network.model.ArticleHeadline

data class ArticleHeadlineEvent(var headline: ArticleHeadline? = null,
                                var index: Int = -1)
