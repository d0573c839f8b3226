/*
 * Event with no payload: newInstance creates one object on its first call and returns that same
 * object on every later call.
 */
package com.fenmefen.tumourhelper.eventbus

class ArticleFavEvent {

    companion object {
        var instance: ArticleFavEvent? = null

        fun newInstance(): ArticleFavEvent {
            if (instance == null) {
                instance = ArticleFavEvent()
            }
            return instance!!
        }
    }
}
