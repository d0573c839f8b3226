/*
 * Event carrying an article id: message() makes a new object on each call and keeps the latest one
 * in instance.
 */
package com.fenmefen.tumourhelper.eventbus

class NewReplyEvent {

    var articleId: String? = null

    companion object {
        lateinit var instance: NewReplyEvent

        fun message(articleId: String): NewReplyEvent {
            instance = NewReplyEvent()
            instance.articleId = articleId
            return instance
        }
    }
}
