/*
 * Event carrying an article id: message() makes a new object on each call and keeps the latest one
 * in instance.
 */
package com.fenmefen.tumourhelper.eventbus

class NewCommentEvent {

    var articleId: String? = null

    companion object {
        lateinit var instance: NewCommentEvent

        fun message(articleId: String): NewCommentEvent {
            instance = NewCommentEvent()
            instance.articleId = articleId
            return instance
        }
    }
}
