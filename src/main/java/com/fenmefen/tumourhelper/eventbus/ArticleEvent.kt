/*
 * Event carrying an article's list index and id, plus optionally the article itself, filled in by
 * newEvent.
 */
package com.fenmefen.tumourhelper.eventbus

import com.fenmefen.tumourhelper.bean.Article

class ArticleEvent {

    var index = 0
    var articleId: String? = null
    var article : Article? = null

    companion object {
        /**
         * Each call builds a new event, and article defaults to null, so callers may pass only the
         * index and id.
         */
        fun newEvent(index: Int, articleId: String, article: Article? = null): ArticleEvent {
            val event = ArticleEvent()
            event.index = index
            event.articleId = articleId
            event.article = article
            return event
        }
    }
}
